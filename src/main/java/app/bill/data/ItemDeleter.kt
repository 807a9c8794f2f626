/*
 * Runs UnitDeleteCoroutine with flag 1 for the given ChipItem through QueryRunner on the item
 * DAO's database.
 */
package app.bill.data

import app.bill.model.ChipItem
import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ItemDeleter(private val viewModel: DbViewModel, private val unit: ChipItem) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as the coroutine block; the completion is not kept. */
    constructor(viewModel: DbViewModel, unit: ChipItem, completion: Continuation<*>?) : this(viewModel, unit)

    /**
     * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed straight in as a
     * coroutine block; the scope is ignored and the call forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        QueryRunner.execute(itemDao.db, UnitDeleteCoroutine(itemDao, unit, 1))
    }
}
