// Stand-in for Room's InvalidationTracker as the minified code reads it (field e of t0.u_2): extends the real class.
package t0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import androidx.lifecycle.H_2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class RoomTracker extends InvalidationTracker {
    public RoomTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    /** createLiveData(tables, inTransaction, callable), as the minified LiveData (H_2) */
    public H_2 b(String[] tables, boolean inTransaction, Callable callable) {
        return new H_2(createLiveData(tables, inTransaction, callable));
    }
}
