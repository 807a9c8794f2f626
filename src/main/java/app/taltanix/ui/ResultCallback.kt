/*
 * Acts as a one-argument callback for SettingsFragment, with its behaviour chosen by type. Type 0
 * handles an ad-load result, 1 a Google sign-in result, and any other value shows a row count.
 * Each branch casts p1 to the type it expects, so a wrong argument throws ClassCastException.
 */
package app.taltanix.ui

import androidx.core.content.edit
import app.print.BillUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ResultCallback(
    private val type: Int,
    private val owner: SettingsFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val booleanValue = p1 as Boolean
                val binding = owner
                if (booleanValue) {
                    binding.loadingDialog.dismiss()
                    binding.downloading = false
                    // The dialog and the flag are both cleared before the ad is shown, and
                    // downloadUserProfile is handed to showRewardedAd as its action.
                    binding.viewModel.showRewardedAd(binding.requireActivity()) { binding.downloadUserProfile() }
                } else {
                    binding.loadingDialog.dismiss()
                    // The failure toast shows only when a download was requested; the flag is
                    // reset either way.
                    if (binding.downloading) {
                        BillUtils.showStyledToast(
                            binding.requireActivity(),
                            null,
                            "Could not load ad please try again!",
                            2, 2000L
                        )
                    }
                    binding.downloading = false
                }
            }
            1 -> {
                val account = p1 as GoogleSignInAccount?
                val binding = owner
                // A null account shows no toast and changes no setting.
                if (account != null) {
                    BillUtils.showStyledToast(
                        binding.requireActivity(),
                        null,
                        "Sign-in Successful",
                        1, 2000L
                    )
                    binding.setupDriveCredential(account)
                }
                // Auto backup is turned on only when an account came back.
                if (account != null && binding.isSigningIn) {
                    binding.sharePref.sharedPreferences.edit { putBoolean("auto_backup", true) }
                }
            }
            else -> {
                val intValue = p1 as Int
                // Throws when the settings view no longer exists.
                val binding = owner.binding!!
                val sdf = NumberFormat.getInstance(Locale.US) as DecimalFormat
                // DecimalFormat uses only the last grouping size, 3, so 1234567 prints as
                // 1,234,567 and not in two-digit groups.
                sdf.applyPattern("#,##,##,###")
                binding.totalDataNumber.text =
                    "Total Rows: " + sdf.format(intValue)
            }
        }
    }
}
