/*
 * Turns a bill id into table text, then HTML, then a PDF step, switching between the IO and Main
 * dispatchers for each stage.
 */
package app.taltanix.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.fetchBillCoroutine(billId: Long): String {
    val dbViewModel = getViewModel()

    // The String result comes straight from the view model's deleteBillById for this id and is
    // passed on to IndexHtmlLoader as the tables text.
    return dbViewModel.deleteBillById(billId)

}

/** The bill's tables HTML in assets/index.html, made into BILL_<id>.pdf and shared (share: to WhatsApp). */
suspend fun BillFormFragment.loadAndShowBill(billId: Long, share: Boolean) {
    val tables = withContext(Dispatchers.IO) { fetchBillCoroutine(billId) }
    // IndexHtmlLoader and PdfGenerateCoroutine are cast to suspend blocks so withContext can run
    // them as its block argument.
    val html = withContext(Dispatchers.IO, IndexHtmlLoader(this, tables, null) as suspend CoroutineScope.() -> String)
    withContext(Dispatchers.Main, PdfGenerateCoroutine(this, html, billId, share, null) as suspend CoroutineScope.() -> Any)
}

/**
 * The receiver is ignored; the call runs on the fragment argument.
 */
suspend fun BillFormFragment.loadAndShowBill(fragment: BillFormFragment, billId: Long, share: Boolean) = fragment.loadAndShowBill(billId, share)
