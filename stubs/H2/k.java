// Stand-in for Play Core's internal logger (H2.k; Play can't run here): formats and writes to the Android log.
package H2;

import android.util.Log;

import java.util.Locale;

public final class k {
    /** tag */
    public final String j_2;

    public k(String tag) {
        this.j_2 = tag;
    }

    public static String g(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    /** info */
    public final void f(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", g(j_2, format, args));
    }
}
