/*
 * Updates via loadProfile, closes the loading dialog, toasts the outcome, then hides fifthChip.
 */
package app.taltanix.ui

import android.view.View
import app.print.BillUtils

suspend fun BillFormFragment.updateBillResultCoroutine() {
    val billId = loadProfile()
    loadingDialog.dismiss()
    if (billId == null) {
        BillUtils.showStyledToast(
            requireActivity(), "Failed!",
            "Bill update failed", 2, 2000
        )
    } else {
        BillUtils.showStyledToast(
            requireActivity(), "Bill Updated!!",
            "Bill update successfully!", 1, 2000
        )
    }
    // This runs after the if-else, so the chip is hidden on both success and failure.
    binding!!.fifthChip.visibility = View.GONE

}
