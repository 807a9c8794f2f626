// Stand-in for the minified androidx.core.splashscreen.SplashScreen.Impl31 (P.b_2): the SDK 31+ branch; o() is the real installSplashScreen, which picks Impl31 there.
package P;

import android.app.Activity;

public final class b_2 extends B2.AppPreferences {
    public b_2(Activity activity) {
        super(10, activity);
    }
}
