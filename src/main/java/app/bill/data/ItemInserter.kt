/*
 * Runs ItemWriteCoroutine with flag 1 for the given BillNote through QueryRunner on the item DAO's
 * database. ItemUpdater makes the same call with flag 0.
 */
package app.bill.data

import app.bill.model.BillNote
import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ItemInserter(private val viewModel: DbViewModel, private val item: BillNote) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as the coroutine block; the completion is not kept. */
    constructor(viewModel: DbViewModel, item: BillNote, completion: Continuation<*>?) : this(viewModel, item)

    /**
     * As a coroutine block it ignores the scope and forwards to the no-argument invoke, so both
     * entry points do the same write.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        QueryRunner.execute(itemDao.db, ItemWriteCoroutine(itemDao, item, 1))
    }
}
