// Stand-in for the minified androidx.room.RoomSQLiteQuery (t0.x_2): wraps a real RoomSQLiteQuery (a final class) and hands every call on.
package t0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class x_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public x_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount) */
    public static x_2 c(String sql, int argCount) {
        return new x_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong(index, value) */
    public void j(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString(index, value) */
    public void l(String value, int index) {
        query.bindString(index, value);
    }

    /** release */
    public void f() {
        query.release();
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
