package app.bill.data

import androidx.room.withTransaction
import app.bill.model.ChipItem
import app.billview.PdfOpenCallback
import com.velvoto.taltanix.database.DbViewModel

class TransactionRunner(private val viewModel: DbViewModel, private val block: ChipItem) {
    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        // Room's withTransaction runs the callback in one transaction and rolls it back if it
        // throws.
        itemDao.db.withTransaction(PdfOpenCallback(1, itemDao, block))
    }
}
