/*
 * Reads the bill form's text fields into a Bill2 for the given id. The date is parsed with the
 * preferred date format. The total is stripped down to digits and dots. If that total is zero, the
 * function waits one second and returns null instead of a bill.
 */
package app.taltanix.ui

import android.content.SharedPreferences
import app.bill.model.Bill2
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun BillFormFragment.buildBillFromForm(bid: Long): Bill2? {
    val bil = binding.billNameInput.text.toString().trim()
    val cn = binding.customerNameInput.text.toString().trim()
    val dsc = binding.descriptionInput.text.toString().trim()
    // A blank or non-numeric bill number becomes 1.
    val bn = binding.billNumberText.text.toString().trim().toLongOrNull() ?: 1L
    val tm = binding.dateText.text.toString().trim()
    val tmfm = prefs.dateFormat

    // A date that can't be parsed is stored as 0.
    val bi = try {
        SimpleDateFormat(tmfm, Locale.getDefault()).parse(tm)?.time ?: 0L
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    val ta = binding.totalAmountText.text.toString().trim()
    var taxAmount = binding.paidAmountInput.text.toString().trim().toDoubleOrNull() ?: 0.0
    var tt = binding.dueAmountInput.text.toString().trim().toDoubleOrNull() ?: 0.0
    val disc = binding.discountInput.text.toString().trim().toDoubleOrNull() ?: 0.0
    val pay = binding.chargesInput.text.toString().trim().toDoubleOrNull() ?: 0.0
    // For example, "$1,250.50" becomes 1250.50.
    val tma = java.util.regex.Pattern.compile("[^0-9.]").matcher(ta).replaceAll("").toDoubleOrNull() ?: 0.0

    if (tma == 0.0) {
        kotlinx.coroutines.delay(1000)
        return null
    }

    // A checked paid box overrides the typed amounts: total 100, discount 10 and charges 5 give
    // paid 95 and due 0.
    if (binding.paidCheckBox.isChecked) {
        taxAmount = tma - disc + pay
        tt = 0.0
    }

    val sg = (prefs.preferences as SharedPreferences).getString("selected_signature_path", null) ?: ""

    // The bill counts as paid whenever its due amount is 0.
    return Bill2(
        billNumber = bn,
        id = bid,
        date = bi,
        billName = bil,
        customerName = cn,
        description = dsc,
        totalAmount = tma,
        paidAmount = taxAmount,
        dueAmount = tt,
        discount = disc,
        charges = pay,
        signaturePath = sg,
        isPaid = tt == 0.0
    )
}
