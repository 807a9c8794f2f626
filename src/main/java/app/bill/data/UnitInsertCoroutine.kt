package app.bill.data

import app.bill.model.ChipItem

/**
 * Transaction block (withTransaction) adding a unit: inserted only when no unit of that name
 * exists yet.
 */
class UnitInsertCoroutine(private val kind: Int, private val dao: ItemDao, private val unit: ChipItem) : suspend () -> Unit {
    override suspend fun invoke() {
        val statement = t0.x_2.c("SELECT EXISTS(SELECT 1 FROM unitModel WHERE name = ?)", 1)
        statement.l(unit.name, 1)
        if (RowQuery(dao, statement, 9).call() != true) {
            dao.insertAndReturnId(dao.amendBillFully.insertAdapter, unit)
        }
    }
}
