// Stand-in for the suspend block of the minified CoroutinesRoom.createFlow (t0.e_2): holds its arguments; N0.n_2 makes the real flow from them.
package t0;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class e_2 {
    public final boolean inTransaction;
    public final RoomDatabase db;
    public final String[] tables;
    public final Callable callable;

    public e_2(boolean inTransaction, RoomDatabase db, String[] tables, Callable callable, Continuation continuation) {
        this.inTransaction = inTransaction;
        this.db = db;
        this.tables = tables;
        this.callable = callable;
    }
}
