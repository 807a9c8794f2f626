// Stand-in for the minified static holder G2.b_2: hands on to the real androidx.room.util.CursorUtil and kotlin.io.CloseableKt.
package G2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    private b_2() {
    }

    /** CursorUtil.getColumnIndex */
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** closeFinally */
    public static void e(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
