package app.bill.data

import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel

class ValueLoader(private val viewModel: DbViewModel, private val id: Long) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        // Same as ItemLoader except for the trailing argument, 2 here.
        QueryRunner.execute(itemDao.db, DeleteItemCoroutine(itemDao, id, 2))
    }
}
