/*
 * Saves a bill form in five steps, each run on the IO dispatcher. It collects the bill-number
 * query, resolves the bill id, builds the bill, inserts it, and then saves its rows.
 */
package app.taltanix.ui

import app.bill.model.BillNumberQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTask(
    private val fragment: BillFormFragment
) {

    suspend fun run(): Any? {

        // BillDataCollector is cast to a suspending lambda and called with the IO scope as its
        // receiver to produce the query.
        val input = withContext(Dispatchers.IO) {
            (app.taltanix.ui.BillDataCollector(fragment, fragment.selectedBillId, null) as suspend CoroutineScope.() -> BillNumberQuery)(this)
        }

        val resolvedId = withContext(Dispatchers.IO) {
            fragment.resolveBillId(input)
        }

        // A null bill ends the chain before the insert and the row save.
        val bill = withContext(Dispatchers.IO) {
            fragment.buildBillFromForm(resolvedId)
        } ?: return null

        val billId = withContext(Dispatchers.IO) {
            fragment.insertBillJob(bill)
        }

        // The row-save result comes back as Any?, and loadProfile casts it to Long?.
        return withContext(Dispatchers.IO) {
            fragment.billRowSaveCoroutine(billId)
        }
    }
}

/** Saves the form (customer, bill, item rows) and gives the bill id, or null when the form has no total. */
suspend fun BillFormFragment.loadProfile() = SyncTask(this).run() as Long?
