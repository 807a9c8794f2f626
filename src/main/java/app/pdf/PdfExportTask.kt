/*
 * Runs one PDF print under a five-second limit, then clears the exporter's printing flag and
 * passes the outcome to the callback.
 */
package app.pdf

import android.webkit.WebView
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File

class PdfExportTask(
    private val owner: PdfExporter,
    private val callback: (Boolean) -> Unit,
    private val html: String,
    private val webView: WebView,
    private val file: File
) {

    suspend fun run() {

        // A timed-out print counts as a failure
        val result = withTimeoutOrNull(5000L) {

            PdfPrintTask(
                html = html,
                owner = owner,
                webView = webView,
                file = file
            ).run()

        } ?: false

        // This runs after success, after a false result and after a timeout alike.
        owner.isPrinting = false
        callback(result)
    }
}
