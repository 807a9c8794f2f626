package app.pdf

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Layout result of PdfPrintTask: once laid out, every page is written to the file; a failure resumes with false. */
class LayoutCallback(
    private val adapter: PrintDocumentAdapter,
    private val pfd: ParcelFileDescriptor,
    private val cont: CancellableContinuation<Boolean>
) : PrintDocumentAdapter.LayoutResultCallback() {

    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        adapter.onWrite(arrayOf(PageRange.ALL_PAGES), pfd, CancellationSignal(), WriteCallback(pfd, cont))
    }

    override fun onLayoutFailed(error: CharSequence?) = finish(pfd, cont, false)

    override fun onLayoutCancelled() = finish(pfd, cont, false)
}

/** Write result of PdfPrintTask: closes the file and resumes with true once written, else false. */
class WriteCallback(
    private val pfd: ParcelFileDescriptor,
    private val cont: CancellableContinuation<Boolean>
) : PrintDocumentAdapter.WriteResultCallback() {

    override fun onWriteFinished(pages: Array<out PageRange>?) = finish(pfd, cont, true)

    override fun onWriteFailed(error: CharSequence?) = finish(pfd, cont, false)

    override fun onWriteCancelled() = finish(pfd, cont, false)
}

private fun finish(pfd: ParcelFileDescriptor, cont: CancellableContinuation<Boolean>, ok: Boolean) {
    pfd.close()
    if (cont.isActive) cont.resume(ok)
}
