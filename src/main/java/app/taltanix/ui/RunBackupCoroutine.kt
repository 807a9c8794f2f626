package app.taltanix.ui

import app.print.BillUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

suspend fun SettingsFragment.runBackupCoroutine(sheet: BottomSheetDialog) {
    // Back up the database with the fragment's context; on success dismiss the
    // loading dialog and the given sheet and show the destination path. Failure
    // dismisses only the loading dialog and shows the error.
    val result = backupDatabaseCoroutine(requireContext())
    result
        .onSuccess { successMessage ->
        loadingDialog.dismiss()
        // Only success closes the sheet; after a failure it stays open.
        sheet.dismiss()
            BillUtils.showStyledToast(requireActivity(), "Backup Successfully", successMessage, 1, 5000)
        }
        .onFailure { error ->
            loadingDialog.dismiss()
            // A null error message shows as the text "null" after toString().
            BillUtils.showStyledToast(requireActivity(), "Backup Failed!", error.message.toString(), 2, 2000)

        }
}
