/*
 * Starts a system print job for a loaded web page each time the WebView reports a finished page
 * load, so printing follows loading rather than an explicit call. The print adapter comes from the
 * WebView given to the constructor, not from the view passed to the callback. The job is titled
 * Bill Document and requests fixed defaults for paper, resolution and margins.
 */
package app.print

import android.content.Context
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.File

class BillPrintClient(
    private val context: Context,
    private val webView: WebView
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter = webView.createPrintDocumentAdapter("BillDocument")

        // Requests A4 paper at 300 by 300 dpi with no minimum margins.
        val printAttributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(
                PrintAttributes.Resolution(
                    "default",
                    "default",
                    300,
                    300
                )
            )
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()

        val downloadsDir = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)

        val fileName = "BillDocument.pdf"
        File(downloadsDir, fileName)

        printManager.print(
            "Bill Document",
            printAdapter,
            printAttributes,
        )
    }
}
