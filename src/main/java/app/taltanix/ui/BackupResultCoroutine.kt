package app.taltanix.ui

import app.print.BillUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

suspend fun SettingsFragment.backupResultCoroutine(sheet: BottomSheetDialog) {
    // Run the backup; on success dismiss the loading dialog and the given sheet
    // and show the destination path. Failure dismisses only the loading dialog
    // and shows the error.
    fetchCurrentUser()
        .onSuccess { successMessage ->
        loadingDialog.dismiss()
        // The sheet stays open after a failure, since only this branch dismisses it.
        sheet.dismiss()
            BillUtils.showStyledToast(requireActivity(), "Backup Successfully", successMessage, 1, 5000)
        }
        .onFailure { error ->
            loadingDialog.dismiss()
            // A null error message shows as the text "null" after toString().
            BillUtils.showStyledToast(requireActivity(), "Backup Failed!", error.message.toString(), 2, 2000)
        }
}
