// Stand-in for the minified androidx.work.Logger (I0.z_2): logs through android.util.Log.
package I0;

import android.util.Log;

public final class z_2 {
    private static final z_2 INSTANCE = new z_2();

    /** Logger.get() */
    public static z_2 d() {
        return INSTANCE;
    }

    /** warning(tag, message) */
    public void g(String tag, String message) {
        Log.w(tag, message);
    }
}
