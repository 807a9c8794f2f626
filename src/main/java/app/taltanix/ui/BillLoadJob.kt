/*
 * Reads one bill on the IO dispatcher and copies its items and header fields into the bill form.
 * If no bill has that id, the given EditText gets an error instead. savePending stays true while
 * the fields are filled and is cleared once they are all set.
 */
package app.taltanix.ui

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.print.BillUtils

internal suspend fun BillFormFragment.loadBillJob(editText: EditText, loading: Dialog, bid: Long) {
    loadingDialog.show()

    val bl = withContext(Dispatchers.IO) {
        getViewModel().getBillOnce(bid)
    }
    // When no bill is found, the spinner stays open for one second before it closes.
    if (bl == null) {
        delay(1000)
        loadingDialog.dismiss()
        editText.error = "Bill not fount!"
        return
    }
    resetBillForm()
    // A bill with more items than the form's rows gets the rows it needs.
    fillRowsCoroutine(bl.items?.size ?: 0)
    savePending = true
    lifecycleScope.launch {
        BillUtils.showStyledToast(requireActivity(), null, "${bl.items?.size ?: 0} items", 1, 2000)
    }
    // Each item fills one row, with columns 1 to 6 of editTextGrid.
    bl.items?.forEachIndexed { i, item ->
        // Row 0 of the grid holds the column headers, so items start at row 1
        editTextGrid[i + 1][1]?.setText(item.name)
        // The quantity text is split across two columns. Digits and dots go to column 2, and
        // letters and spaces go to column 6. For example, "2.5 kg" gives "2.5" and " kg".
        editTextGrid[i + 1][2]?.setText(java.util.regex.Pattern.compile("[^0-9.]").matcher(item.quantity).replaceAll(""))
        editTextGrid[i + 1][3]?.setText(item.rate)
        editTextGrid[i + 1][4]?.setText(item.amount)
        editTextGrid[i + 1][5]?.setText(item.id.toString())
        editTextGrid[i + 1][6]?.setText(java.util.regex.Pattern.compile("[^A-Za-z\\s]").matcher(item.quantity).replaceAll(""))
    }
    selectedBillId = bl.info.userId
    binding.billNameInput.setText(bl.info.billName)
    binding.customerNameInput.setText(bl.info.customerName)
    binding.descriptionInput.setText(bl.info.description)
    binding.billNumberText.setText(bl.info.billNumber.toString())
    binding.dateText.setText(BillUtils.formatDate(bl.info.date, prefs.dateFormat))
    binding.totalAmountText.setText(BillUtils.formatAmount(prefs, bl.info.totalAmount))
    binding.paidCheckBox.isChecked = bl.info.isPaid
    binding.discountInput.setText(bl.info.discount.toString())
    binding.chargesInput.setText(bl.info.charges.toString())
    // The net amount is the total minus the discount plus the charges, so 100 − 10 + 5 shows as
    // 95.
    binding.netAmountText.setText(BillUtils.formatAmount(prefs, bl.info.totalAmount - bl.info.discount + bl.info.charges))
    binding.paidAmountInput.setText(bl.info.paidAmount.toString())
    binding.dueAmountInput.setText(bl.info.dueAmount.toString())
    binding.loadedBillPanel.visibility = View.VISIBLE
    savePending = false

    // The passed dialog closes first, and the spinner closes half a second later.
    loading.dismiss()
    delay(500)
    loadingDialog.dismiss()
}
