/*
 * Saves via loadProfile, closes the loading dialog, then shows a failure or success toast
 * depending on whether an id came back.
 */
package app.taltanix.ui

import app.print.BillUtils

suspend fun BillFormFragment.saveBillResultCoroutine(){
    val billId = loadProfile()
    loadingDialog.dismiss()
    if (billId == null) {
        BillUtils.showStyledToast(
            requireActivity(), "Field Empty..",
            "Bill save Failed!", 2, 2000
        )
    } else {
        BillUtils.showStyledToast(
            requireActivity(), "Bill Saved!",
            "Bill saved successfully!", 1, 2000
        )

    }

}
