package app.pdf

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Writes an HTML page to a PDF file: the page is loaded into an off-screen WebView and, once loaded and its
 * document.readyState read, printed to the file by PdfExportTask; the callback gets true or false.
 * One export at a time (isPrinting); kind is the merged-class id the callers pass (0).
 */
class PdfExporter(private val kind: Int) {
    var isPrinting = false

    // Held until the next export: a WebView that nothing holds may be collected while it loads.
    private var webView: WebView? = null

    fun export(context: Context, html: String, file: File, callback: (Boolean) -> Unit) {
        if (isPrinting) {
            callback(false)
            return
        }
        isPrinting = true
        val webView = WebView(context)
        this.webView = webView
        webView.settings.allowFileAccess = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                view.evaluateJavascript("document.readyState") { state ->
                    MainScope().launch { PdfExportTask(this@PdfExporter, callback, state, view, file).run() }
                }
            }
        }
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /** The bill form's name for export; its callback is a plain Function1 (ExportCallbacks). */
    fun convert(context: Context, html: String, file: File, callback: Function1<Any?, Any?>) =
        export(context, html, file) { callback(it) }

    companion object {
        @JvmField
        var instance: PdfExporter? = null
    }
}
