/*
 * Runs restoreFromBackup and reports its Result. On success it closes the loading dialog, shows
 * the message and restarts the app. On failure it closes the dialog and shows the exception
 * message.
 */
package app.taltanix.ui

import app.print.BillUtils

internal suspend fun SettingsFragment.restoreBackupJob() {
    val result = restoreFromBackup()

    result.fold(
        onSuccess = { msg ->
            loadingDialog.dismiss()
            BillUtils.showStyledToast(requireActivity(), "Restore success", msg, 1, 2000)
            restartApp(requireContext())
        },
        onFailure = { e->
            loadingDialog.dismiss()
            BillUtils.showStyledToast(requireActivity(), "Restore failed!", e.message.toString(), 2, 2000)
        }
    )
}
