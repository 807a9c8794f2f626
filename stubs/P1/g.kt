// Stand-in for the minified androidx.room.CoroutinesRoom (P1.g): hands on to the real CoroutinesRoom.execute.
package P1

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object g {
    /** suspend CoroutinesRoom.execute(db, inTransaction, signal, callable) */
    @JvmStatic
    suspend fun h(db: RoomDatabase, inTransaction: Boolean, signal: CancellationSignal?, callable: Callable<*>): Any? =
        CoroutinesRoom.execute(db, inTransaction, signal, callable)
}
