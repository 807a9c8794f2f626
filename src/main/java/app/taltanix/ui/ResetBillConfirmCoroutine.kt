/*
 * Decides whether resetting the form needs confirmation. Only a positive balance with no stored
 * bill for the caption id asks first; every other path calls reloadAll at once.
 */
package app.taltanix.ui

import android.content.DialogInterface
import com.velvoto.taltanix.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.regex.Pattern

suspend fun BillFormFragment.resetBillConfirmCoroutine(){

    // Every character except digits and dots is stripped, so "Rs 120.50" gives 120.5. Text that
    // still fails to parse, such as "1.2.3", makes the balance 0.0.
    val balance = if(Pattern.compile("[^0-9.]")
        .matcher(binding!!.errorText.text.toString()).replaceAll("")
            .toDoubleOrNull() != null)  Pattern.compile("[^0-9.]")
        .matcher(binding!!.errorText.text.toString()).replaceAll("")
        .toDoubleOrNull()
    else 0.0

    if (balance!! > 0.0) {
        val dbViewModel = getViewModel()
        // The caption must hold a numeric id; toLong throws on any other text.
        val billId = binding!!.captionText.text.toString().toLong()
        val bill =  dbViewModel.getBill(billId)
        if (bill == null) {
            MaterialAlertDialogBuilder(requireContext()).setIcon(R.drawable.baseline_error_24)
                .setMessage("Reset the current bill?")
                .setPositiveButton(
                    "Reset"
                ) { _: DialogInterface?, _: Int ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // A new scope is needed because the button callback runs outside any
                        // coroutine. Reset starts a new bill on the form.
                        reloadAll()
                    }
                }.setNegativeButton(R.string.cancel, null).create().show()
        } else {
           // A bill already stored under this id is reset without asking.
           reloadAll()
        }
    } else {
        reloadAll()
    }

}
