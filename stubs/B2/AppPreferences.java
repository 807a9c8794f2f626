// Stand-in for the R8-merged B2.AppPreferences: kind 10 = androidx SplashScreen.Impl (o() hands on to the real
// installSplashScreen) and the Hilt SavedStateHandleHolder (value = its CreationExtras). Its preferences role is the
// app's own app.common.AppPreferences.
package B2;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class AppPreferences {
    public Object value;
    public final int kind;
    public final Activity activity;

    public AppPreferences() {
        this(0, null);
    }

    public AppPreferences(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void o() {
        SplashScreen.installSplashScreen(activity);
    }
}
