package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncTask(
    private val fragment: BillFormFragment
) {

    /**
     * The steps run in order on the IO dispatcher, each taking the previous result.
     */
    suspend fun run(): Any? {

        val input = withContext(Dispatchers.IO) {
            app.taltanix.ui.BillDataCollector(fragment.selectedBillId)
        }

        val resolvedId = withContext(Dispatchers.IO) {
            app.taltanix.ui.BillIdResolveJob(input)
        }

        // Without a bill, insert and row save are skipped and null is returned.
        val bill = withContext(Dispatchers.IO) {
            app.taltanix.ui.BillFromFormJob(resolvedId)
        } ?: return null

        val billId = withContext(Dispatchers.IO) {
            app.taltanix.ui.BillInsertJob(bill)
        }

        return withContext(Dispatchers.IO) {
            app.taltanix.ui.BillRowSaveCoroutine(billId)
        }
    }
}
