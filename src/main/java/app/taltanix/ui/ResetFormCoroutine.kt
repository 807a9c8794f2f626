package app.taltanix.ui

import android.view.View
import android.widget.EditText
import android.widget.TableRow
import app.print.BillUtils
import com.velvoto.taltanix.R
import com.google.android.material.datepicker.y_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun BillFormFragment.ResetFormCoroutine() {
    // Reset the whole form to a fresh, empty bill. savePending is set while the
    // fields are cleared, and the bill number caption becomes the latest bill
    // id + 1 (or 1 when there is none).
    // reset working bill-id to "new bill"
    selectedBillId = 0L
    // Stays true until the last line; if any step in between throws, it is never reset.
    savePending = true
    binding!!.emailInput.setText("")
    binding!!.searchInput.setText("")
    binding!!.nameInput.setText("")
    // reset to latest+1
    val maxId = viewModel.getLatestBillId()
    val binding = this.binding!!
    // A latest id of 41 gives caption "42"; no bill gives "1".
    val caption = (maxId?.plus(1) ?: 1).toString()
    binding.captionText.setText(caption)

    // Reset date to today and clear the line-item rows
    dateMillis = y_2.d().timeInMillis
    binding.hintText.setText(SimpleDateFormat(prefs.getDateFormat(), Locale.getDefault())
        .format(Date(dateMillis)))

    val rowCount = binding.detailsTable.childCount
    // Every child must be a TableRow, or the cast throws ClassCastException.
    for (i in 0 until rowCount) {
        val row = binding.detailsTable.getChildAt(i) as TableRow
        // Clears cells 1 to 5 only; cell 0 keeps the row number and cell 6 keeps its text.
        for (j in 1 until 6) {
            (row.getChildAt(j) as? EditText)?.setText("")
        }
    }
    val detailsCount = rowLimit + 1
    // Keeps the first rowLimit + 1 children; e.g. rowLimit 5 with 9 children removes 3.
    val rowsToRemove = binding.detailsTable.childCount - detailsCount
    if (rowsToRemove > 0) binding.detailsTable.removeViews(detailsCount, rowsToRemove)

    binding.phoneInput.setText("")
    binding.nameLabel.text = BillUtils.formatAmount(prefs, 0.0)
    binding.addressInput.setText("")
    binding.zipInput.setText("")
    binding.countryInput.setText("")
    binding.cityInput.setText("")
    binding.stateInput.setText("")
    binding.errorText.text = BillUtils.formatAmount(prefs, 0.0)
    binding.footerText.setText(getString(R.string.text_thank_you))
    binding.termsCheckBox.isChecked = true

    binding.fifthChip.visibility = View.GONE
    savePending = false
}

/** A new bill on the form: reset, then rowLimit empty item rows. */
suspend fun BillFormFragment.reloadAll() {
    ResetFormCoroutine()
    fillRowsCoroutine(rowLimit)
}

suspend fun BillFormFragment.resetBillForm() = reloadAll()
