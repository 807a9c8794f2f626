/*
 * Runs DeleteItemCoroutine for the given id with flag 0 through QueryRunner on the item DAO's
 * database.
 */
package app.bill.data

import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel

class ItemLoader(private val viewModel: DbViewModel, private val id: Long) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        QueryRunner.execute(itemDao.db, DeleteItemCoroutine(itemDao, id, 0))
    }
}
