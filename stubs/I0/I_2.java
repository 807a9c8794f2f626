// Stand-in for the minified static holder I0.I_2: hands on to the real androidx.room.util.DBUtil.query and kotlin.io.TextStreamsKt.readText.
package I0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class I_2 {
    private I_2() {
    }

    /** DBUtil.query(db, query, maybeCopy, null) */
    public static Cursor A(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** readText */
    public static String B(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
