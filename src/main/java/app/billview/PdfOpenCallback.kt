package app.billview

import android.widget.Toast
import app.print.BillUtils
import com.velvoto.taltanix.activity.BillViewActivity
import java.io.File

/** The receipt screen's PDF result: closes the loading dialog, then shares the file, or says it failed. */
class PdfOpenCallback(private val activity: BillViewActivity, private val file: File) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.dialogHelper.dismiss()
        if (success) {
            BillUtils.sharePdf(activity, file)
        } else {
            Toast.makeText(activity, "Failed to create PDF, please try again.", Toast.LENGTH_SHORT).show()
        }
    }
}
