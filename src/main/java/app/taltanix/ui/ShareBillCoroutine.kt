/*
 * Saves via loadProfile, then either reports a failed share or passes the returned id to
 * loadAndShowBill with sharing on.
 */
package app.taltanix.ui

import app.print.BillUtils

suspend fun BillFormFragment.shareBillCoroutine() {
    val billId = loadProfile()
    if (billId == null) {
        // Only the failure path dismisses the loading dialog in this function.
        loadingDialog.dismiss()
        BillUtils.showStyledToast(
            requireActivity(), "Field Empty..",
            "Whatsapp sharing failed", 2, 2000
        )
    } else {
        loadAndShowBill(
            this@shareBillCoroutine,
            billId,
            true
        )
    }

}
