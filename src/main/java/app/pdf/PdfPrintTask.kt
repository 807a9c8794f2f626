/*
 * Prints the WebView's current content to an A4 PDF file and suspends until the print reports a
 * result, which becomes the Boolean returned. After a render delay, it builds the print adapter
 * and attributes, then recreates the target file and opens it read-write. It hands the adapter,
 * the file descriptor and the continuation to LayoutCallback, so the continuation is resumed from
 * that callback chain. Setup failures resume with false rather than throwing out of run.
 */
package app.pdf

import android.os.ParcelFileDescriptor
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

class PdfPrintTask(
    private val html: String,
    private val owner: PdfExporter,
    private val webView: WebView,
    private val file: File
) {

    suspend fun run(): Boolean {

        // Give the WebView time to render before printing; less if it already reported complete
        val drawDelay =
            if (html == "\"complete\"") 500L else 1000L

        delay(drawDelay)

        return suspendCancellableCoroutine { cont ->

            try {

                val adapter =
                    webView.createPrintDocumentAdapter("PDF_Document")

                // The output is 300 by 300 dpi with no minimum margins, and one attributes object
                // serves as both the old and the new layout in onLayout.
                val attrs =
                    PrintAttributes.Builder()
                        .setMediaSize(
                            PrintAttributes.MediaSize.ISO_A4
                        )
                        .setResolution(
                            PrintAttributes.Resolution(
                                "pdf",
                                "pdf",
                                300,
                                300
                            )
                        )
                        .setMinMargins(
                            PrintAttributes.Margins.NO_MARGINS
                        )
                        .build()

                val pfd =
                    try {

                        // Deleting the file and then creating it again leaves it empty, so no
                        // bytes from an earlier export remain in it.
                        if (file.exists()) file.delete()

                        file.createNewFile()

                        ParcelFileDescriptor.open(
                            file,
                            ParcelFileDescriptor.MODE_READ_WRITE
                        )

                    } catch (e: Exception) {
                        // Any failure while preparing or opening the file gives null here, and the
                        // check below then ends the export with false.
                        null
                    }

                if (pfd == null) {
                    cont.resume(false)
                    return@suspendCancellableCoroutine
                }

                // The callbacks close the file when they finish; a cancelled export (its timeout)
                // closes it here.
                cont.invokeOnCancellation { pfd.close() }
                try {
                    // There is no cancellation signal and no extras bundle; from here
                    // LayoutCallback owns the descriptor and the continuation.
                    adapter.onLayout(
                        attrs,
                        attrs,
                        null,
                        LayoutCallback(
                            adapter,
                            pfd,
                            cont
                        ),
                        null
                    )
                } catch (e: Exception) {
                    // The descriptor is closed before rethrowing so it does not stay open when
                    // onLayout throws, and the outer catch then resumes with false.
                    pfd.close()
                    throw e
                }

            } catch (e: Exception) {

                // Any exception during adapter creation, attribute building or layout reports
                // failure instead of escaping run.
                cont.resume(false)
            }
        }
    }
}
