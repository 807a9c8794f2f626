// Stand-in for the minified androidx.room.RoomDatabase (t0.u_2): extends the real class; the minified members hand on to it.
package t0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class u_2 extends RoomDatabase {
    /** The invalidation tracker (getInvalidationTracker()); the subclass's createInvalidationTracker() makes a RoomTracker. */
    public final RoomTracker e;

    public u_2() {
        super();
        this.e = (RoomTracker) getInvalidationTracker();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void q() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void k() {
        endTransaction();
    }

    /** getOpenHelper */
    public SupportSQLiteOpenHelper h() {
        return getOpenHelper();
    }
}
