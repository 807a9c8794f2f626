package app.bill.data

import androidx.room.RoomSQLiteQuery
import app.bill.model.ChipItem

/**
 * Transaction block (withTransaction) adding a unit: inserted only when no unit of that name
 * exists yet.
 */
class UnitInsertCoroutine(private val kind: Int, private val dao: ItemDao, private val unit: ChipItem) : suspend () -> Unit {
    override suspend fun invoke() {
        val statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM unitModel WHERE name = ?)", 1)
        statement.bindString(1, unit.name)
        if (RowQuery(dao, statement, 9).call() != true) {
            dao.insertAndReturnId(dao.amendBillFully.insertAdapter, unit)
        }
    }
}
