package app.taltanix.ui

import app.print.BillUtils

/**
 * Loads the profile id and shows its bill; when no id is found the loading
 * dialog is closed and an "empty field" message is shown instead.
 */
internal suspend fun BillFormFragment.entryLoad() {
    val userId = loadProfile()
    if (userId == null) {
        // Without this the loading dialog stays open, because no bill load follows a missing id.
        loadingDialog.dismiss()
        BillUtils.showStyledToast(requireActivity(), null, "Field Empty..", 2, 2000L)
    } else {
        loadAndShowBill(userId, false)
    }
}
