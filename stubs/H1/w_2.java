// Stand-in for the minified com.google.android.gms.common.internal.Preconditions (H1.w_2; Google Play services can't run here).
package H1;

import android.os.Looper;

public final class w_2 {
    /** checkMainThread */
    public static void c(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }
}
