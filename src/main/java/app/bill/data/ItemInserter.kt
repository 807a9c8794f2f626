package app.bill.data

import app.bill.model.BillNote
import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel

class ItemInserter(private val viewModel: DbViewModel, private val item: BillNote) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        // Same as ItemUpdater except for the trailing argument, 1 here.
        QueryRunner.execute(itemDao.db, ItemWriteCoroutine(itemDao, item, 1))
    }
}
