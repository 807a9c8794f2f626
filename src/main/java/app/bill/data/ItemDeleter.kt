package app.bill.data

import app.bill.model.ChipItem
import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel

class ItemDeleter(private val viewModel: DbViewModel, private val unit: ChipItem) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        // The cast throws if itemDao is not an ItemDao.
        QueryRunner.execute(itemDao.db, UnitDeleteCoroutine(itemDao, unit, 1))
    }
}
