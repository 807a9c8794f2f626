// Stand-in for AdMob's client logger (o1.j; can't run here): writes to the Android log under "Ads".
package o1;

import android.util.Log;

public final class j {
    public static void d(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
