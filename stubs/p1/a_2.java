// Stand-in for the minified com.google.android.gms.ads.interstitial.InterstitialAd (p1.a_2; AdMob can't run here): loads a blank ad.
package p1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    /** show */
    public abstract void b(Activity activity);

    /** InterstitialAd.load: answers on the main thread with a blank ad. */
    public static void load(Context context, String adUnitId, e1.e_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.d(new com.google.android.gms.internal.ads.va()));
    }
}
