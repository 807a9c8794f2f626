package app.bill.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bill.model.Bill
import app.bill.model.Bill2
import app.bill.model.BillNote
import app.bill.model.BillNumberQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The repository over ItemDao (Room) that DbViewModel reads as `database`: bills, customers and
 * products. The callers name the DAO itemDao, dao, j, billDao and noteDao.
 */
class BillRepository(@JvmField val itemDao: ItemDao) {
    @JvmField val dao: ItemDao = itemDao
    @JvmField val j: ItemDao = itemDao
    val billDao: BillRepository get() = this
    val noteDao: BillRepository get() = this

    /** Every bill with its items, newest first; re-runs when billModel or itemsModel change. */
    val billsFlow: Flow<List<Bill>> = @Suppress("UNCHECKED_CAST") (CoroutinesRoom.createFlow(itemDao.db, true,
        arrayOf("itemsModel", "billModel"),
        RowQuery(itemDao, RoomSQLiteQuery.acquire("SELECT * FROM billModel ORDER BY billId DESC", 0), 7)) as Flow<List<Bill>>)

    private suspend fun write(block: () -> Any?): Any? = CoroutinesRoom.execute(itemDao.db, true, Callable { block() })

    /** Inserts or replaces the bill row; returns its billId. */
    suspend fun insert(bill: Bill2): Long = write { itemDao.insertAndReturnId(itemDao.billInsertAdapter, bill) } as Long

    /** Inserts or replaces the customer row; returns its userId. */
    suspend fun insert(customer: BillNumberQuery): Long =
        write { itemDao.insertAndReturnId(itemDao.paymentInsertAdapter, customer) } as Long

    /** Inserts or replaces the product row; returns its productId. */
    suspend fun insert(product: BillNote): Long =
        write { itemDao.insertAndReturnId(itemDao.expenseInsertAdapter, product) } as Long

    suspend fun insertBill(bill: Bill2) {
        insert(bill)
    }

    suspend fun writeValues(product: BillNote) {
        insert(product)
    }

    /** Flow-collector side: each product emitted is written. */
    suspend fun emit(value: Any?) {
        writeValues(value as BillNote)
    }

    /** The bill with its items, or null. */
    suspend fun getBillByIdOnce(billId: Long): Bill? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM billModel WHERE billId = ?", 1)
        statement.bindLong(1, billId)
        return CoroutinesRoom.execute(itemDao.db, true, null, RowQuery(itemDao, statement, 4)) as Bill?
    }

    /** The bill row alone, or null. */
    suspend fun getBillById(billId: Long): Bill2? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM billModel WHERE billId = ?", 1)
        statement.bindLong(1, billId)
        return CoroutinesRoom.execute(itemDao.db, false, null, RowQuery(itemDao, statement, 5)) as Bill2?
    }

    /** The highest billId, or null with no bill. */
    suspend fun getLatestBillId(): Long? {
        val statement = RoomSQLiteQuery.acquire("SELECT MAX(billId) FROM billModel", 0)
        return CoroutinesRoom.execute(itemDao.db, false, null, RowQuery(itemDao, statement, 6)) as Long?
    }
}
