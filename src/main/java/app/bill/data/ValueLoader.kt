package app.bill.data

import app.db.QueryRunner
import com.velvoto.taltanix.database.DbViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs DeleteItemCoroutine for the given id with flag 2 through QueryRunner on the item DAO's
 * database; ItemLoader makes the same call with flag 0.
 */
class ValueLoader(private val viewModel: DbViewModel, private val id: Long) : suspend (CoroutineScope) -> Unit {
    /** Java launches it as the coroutine block; the completion is not kept. */
    constructor(viewModel: DbViewModel, id: Long, completion: Continuation<*>?) : this(viewModel, id)

    /**
     * As a coroutine block it ignores the scope and forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val itemDao = viewModel.database.itemDao as ItemDao
        QueryRunner.execute(itemDao.db, DeleteItemCoroutine(itemDao, id, 2))
    }
}
