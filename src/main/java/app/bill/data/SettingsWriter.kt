/*
 * Computes a string from the Long value by running TimestampSuspendLambda on Dispatchers.IO, then
 * hands that string to the BillScreenUpdater.
 */
package app.bill.data

import app.taltanix.ui.BillScreenUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsWriter(private val repository: BillScreenUpdater, private val value: Long) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val formatted = withContext(Dispatchers.IO, TimestampSuspendLambda(value, null) as suspend CoroutineScope.() -> String)
        // withContext resumes on the caller's dispatcher, so the updater runs there rather than on
        // the IO pool.
        repository.invoke(formatted)
    }
}
