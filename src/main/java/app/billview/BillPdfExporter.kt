/*
 * Writes a bill to a PDF in the app cache directory, named BILL_ followed by the bill id and .pdf.
 * The HTML is built on the IO dispatcher from data fetched by the bill's id. The file is produced
 * by a shared PdfExporter, and a PdfOpenCallback for the same path is passed along with it.
 */
package app.billview

import app.bill.model.Bill
import app.pdf.PdfExporter
import com.velvoto.taltanix.activity.BillViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class BillPdfExporter(
    private val activity: BillViewActivity,
    private val bill: Bill
) {
    suspend fun export() {
        val pdfPath = File(activity.cacheDir, "BILL_" + bill.details.id + ".pdf")
        val htmlContent = activity.dbViewModel.deleteBillById(bill.details.id)
        val htmlString = withContext(Dispatchers.IO) {
            val builder = BillHtmlBuilder(activity, htmlContent)
            builder.build()
        }
        // The PdfExporter is created on first use and then reused by later exports through
        // PdfExporter.instance.
        if (PdfExporter.instance == null) {
            PdfExporter.instance = PdfExporter(0)
        }
        val exporter = PdfExporter.instance!!
        exporter.export(
            activity, htmlString, pdfPath,
            PdfOpenCallback(activity, pdfPath)
        )
    }
}
