/*
 * Runs UnitInsertCoroutine, imported under the alias PdfOpenCallback, with flag 1 and the given
 * ChipItem inside Room's withTransaction on the item DAO's database. This makes its writes commit
 * or roll back together, and it calls withTransaction directly where the neighbouring classes go
 * through QueryRunner.
 */
package app.bill.data

import androidx.room.withTransaction
import app.bill.model.ChipItem
import app.bill.data.UnitInsertCoroutine as PdfOpenCallback
import com.velvoto.taltanix.database.DbViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransactionRunner(private val viewModel: DbViewModel, private val block: ChipItem) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as the coroutine block; the completion is not kept. */
    constructor(viewModel: DbViewModel, block: ChipItem, completion: Continuation<*>?) : this(viewModel, block)

    /**
     * The scope passed to the coroutine block is ignored; the call forwards to the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        itemDao.db.withTransaction(PdfOpenCallback(1, itemDao, block))
    }
}
