/*
 * Runs TransactionDeleteCoroutine with flag 1 and the given BillNumberQuery through QueryRunner on
 * the item DAO's database.
 */
package app.bill.data

import app.bill.model.BillNumberQuery
import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel

class InvoiceRefresher(private val viewModel: DbViewModel, private val settings: BillNumberQuery) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        QueryRunner.execute(itemDao.db, TransactionDeleteCoroutine(itemDao, settings, 1))
    }
}
