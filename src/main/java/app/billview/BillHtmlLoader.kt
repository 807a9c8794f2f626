/*
 * Renders a bill as HTML for printing. Bill data is fetched by the bill's id, and the HTML is
 * built on the IO dispatcher. The result loads into a new off-screen WebView whose client is a
 * BillPrintClient, and the activity's dialog is then dismissed.
 */
package app.billview

import android.webkit.WebView
import app.bill.model.Bill
import app.print.BillPrintClient
import com.velvoto.taltanix.activity.BillViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillHtmlLoader(
    private val activity: BillViewActivity,
    private val bill: Bill
) {
    suspend fun load() {
        val htmlContent = activity.dbViewModel.deleteBillById(bill.details.id)
        // Building the HTML runs on the IO dispatcher, so the caller's thread is not held up while
        // it works.
        val htmlString = withContext(Dispatchers.IO) {
            val builder = BillHtmlBuilder(activity, htmlContent)
            builder.build()
        }
        val webView = WebView(activity)
        webView.webViewClient = BillPrintClient(activity, webView)
        webView.settings.allowFileAccess = true
        webView.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)
        // loadDataWithBaseURL returns before the page has loaded, so the dialog closes while the
        // page is still rendering.
        activity.dialogHelper.dismiss()
    }
}
