/*
 * Saves via loadProfile, builds the bill's HTML on the IO dispatcher, and loads it into a new
 * WebView. That WebView's page events go to BillPrintClient and are not added to any layout here.
 */
package app.taltanix.ui

import android.webkit.WebView
import app.print.BillPrintClient
import app.print.BillUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.showBillHtmlCoroutine() {

    val billIdStr = loadProfile()

    if (billIdStr == null) {
        loadingDialog.dismiss()
        BillUtils.showStyledToast(
            requireActivity(), null,
            "Field Empty..", 2, 2000
        )
    } else {
        // The id from loadProfile feeds fetchBillCoroutine, whose text becomes IndexHtmlLoader's
        // input.
        val bill = withContext(Dispatchers.IO) { fetchBillCoroutine(billIdStr) }

        val billHtml = withContext(Dispatchers.IO, IndexHtmlLoader(this@showBillHtmlCoroutine, bill, null) as suspend CoroutineScope.() -> String)

        val context = this.requireContext()
        val webView = WebView(context)

        webView.webViewClient = BillPrintClient(context, webView)
        webView.settings.setAllowFileAccess(true)
        // With a null base URL, the HTML loads as in-memory data; file access is enabled first.
        webView.loadDataWithBaseURL(null, billHtml, "text/html", "UTF-8", null)
        // The dialog closes once loading starts, not when the page finishes.
        loadingDialog.dismiss()
    }
}
