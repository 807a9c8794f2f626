/*
 * Restores data from a backup file through the settings fragment, dismisses the loading dialog,
 * and shows a styled toast with the outcome.
 */
package app.taltanix.ui

import app.print.BillUtils
import java.io.File

class RestoreTask(
    private val fragment: SettingsFragment,
    private val backupFile: File
) {

    suspend fun run() {
        val result = fragment.exportToUri(
            fragment.requireContext(),
            backupFile.absolutePath
        )

        result.onSuccess {
            fragment.loadingDialog.dismiss()
            BillUtils.showStyledToast(
                fragment.requireActivity(),
                "Restore success",
                it,
                1,
                2000L
            )
            // Only the success path restarts the app, and a failure leaves it running.
            fragment.restartApp(fragment.requireActivity())
        }

        result.onFailure {
            fragment.loadingDialog.dismiss()
            // A null exception message is shown as the text "null".
            BillUtils.showStyledToast(
                fragment.requireActivity(),
                "Restore failed!",
                it.message.toString(),
                2,
                2000L
            )
        }
    }
}
