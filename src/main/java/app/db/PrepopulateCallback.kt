package app.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.bill.data.UnitSeeder
import app.units.UnitDao
import com.velvoto.taltanix.database.DbDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Room callback of DbDatabase: when the database file is first created, seeds the default units. */
class PrepopulateCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        scope.launch {
            // DatabaseProvider stores the built database in DbDatabase.instance before its first open.
            UnitSeeder(UnitDao(), DbDatabase.instance!!)()
        }
    }
}
