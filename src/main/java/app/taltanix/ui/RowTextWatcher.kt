/*
 * Keeps a bill form's figures in step while the user types. A change first re-derives the edited
 * row, then sums every row into nameLabel. Next it reconciles the addressInput/phoneInput and
 * countryInput/stateInput percentage-amount pairs, writes subtotal minus phoneInput plus
 * stateInput into errorText, and sets cityInput to that total minus zipInput. Each block reads
 * what the block before wrote into the views, so their order matters. The fragment's dirty flag
 * stops the setText calls made here from starting another pass.
 */
package app.taltanix.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TableRow
import androidx.lifecycle.viewModelScope
import app.print.BillUtils
import com.velvoto.taltanix.database.DbViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

/**
 * Watches one bill row's cells, or the totals fields when rowIndex is -1, and recomputes the
 * dependent fields and all totals on each keystroke. Figures are written with a dot (Locale.US),
 * as every field is read back with toDoubleOrNull.
 */
class RowTextWatcher(private val fragment: BillFormFragment, private val rowIndex: Int) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // dirty is set before any setText, so the text changes caused here fire watchers that
        // return at once. It is cleared only at the end, and nothing runs while savePending is
        // set.
        if (!fragment.savePending && !fragment.dirty) {
            fragment.dirty = true
            if (rowIndex != -1) {
                val editTexts = fragment.editTextGrid
                var qty = 0.0
                var rate = 0.0
                var total = 0.0
                // Columns 2, 3 and 4 of the row are read as quantity, rate and amount, and blank
                // or unparsable cells count as 0.
                val qtyVal = editTexts[rowIndex][2]?.text.toString().toDoubleOrNull()
                if (qtyVal != null) {
                    qty = qtyVal
                }
                val rateVal = editTexts[rowIndex][3]?.text.toString().toDoubleOrNull()
                if (rateVal != null) {
                    rate = rateVal
                }
                val totalVal = editTexts[rowIndex][4]?.text.toString().toDoubleOrNull()
                if (totalVal != null) {
                    total = totalVal
                }
                // The focused cell decides which cell is derived: with quantity focused, 3 × 2.5
                // writes the formatted 7.5 into the amount.
                if (editTexts[rowIndex][2]!!.hasFocus()) {
                    editTexts[rowIndex][4]?.setText(BillUtils.formatAmount(fragment.prefs, qty * rate))
                } else if (editTexts[rowIndex][3]!!.hasFocus()) {
                    // A rate typed while the quantity is empty or 0 sets the quantity to 1, so the
                    // amount equals the rate.
                    if (qty == 0.0) {
                        editTexts[rowIndex][2]?.setText("1")
                        editTexts[rowIndex][4]?.setText(BillUtils.formatAmount(fragment.prefs, 1.0 * rate))
                    } else {
                        editTexts[rowIndex][4]?.setText(BillUtils.formatAmount(fragment.prefs, qty * rate))
                    }
                } else if (editTexts[rowIndex][4]!!.hasFocus() && qty != 0.0) {
                    // An amount typed with a quantity back-computes the rate, for example 10 over
                    // 4 gives "2.50".
                    editTexts[rowIndex][3]?.setText(String.format(Locale.US, "%.2f", total / qty))
                } else if (editTexts[rowIndex][4]!!.hasFocus() && qty == 0.0 && rate == 0.0) {
                    editTexts[rowIndex][2]?.setText("1")
                    editTexts[rowIndex][3]?.setText(total.toString())
                }
            }
            val numViews = fragment.binding.detailsTable.childCount
            var subTotal = 0.0
            // Child 0 of the table is skipped, and only column 4 of each later row is summed.
            for (childIndex in 1..numViews - 1) {
                val details = fragment.binding.detailsTable.getChildAt(childIndex) as TableRow
                val textView = details.getChildAt(4) as EditText
                val numValue = textView.text.toString()
                // Everything but digits and dots is stripped so formatted amounts parse:
                // "$1,234.50" becomes 1234.50. A value such as "1.2.3" still fails to parse and
                // adds nothing.
                val p = Pattern.compile("[^0-9.]")
                val m = p.matcher(numValue)
                val value = m.replaceAll("").toDoubleOrNull()
                if (value != null) {
                    subTotal += value
                }
            }
            val formatSubTotal = BillUtils.formatAmount(fragment.prefs, subTotal)
            // The subtotal is written out and read back, so later steps use the formatted figure,
            // not the raw sum.
            fragment.binding.nameLabel.setText(formatSubTotal)
            var nameLabelValue: String = fragment.binding.nameLabel.text.toString()
            var p = Pattern.compile("[^0-9.]")
            var m = p.matcher(nameLabelValue)
            nameLabelValue = m.replaceAll("")
            var subTotalValue: Double? = nameLabelValue.toDoubleOrNull()
            subTotal = subTotalValue ?: 0.0
            var taxRate: Double? = fragment.binding.addressInput.text.toString().toDoubleOrNull()
            if (taxRate == null) taxRate = 0.0
            var totalAmount: Double? = fragment.binding.phoneInput.text.toString().toDoubleOrNull()
            if (totalAmount == null) totalAmount = 0.0
            // addressInput holds a percentage and phoneInput an amount. An empty percentage with a
            // given amount derives the percentage: 15 on 300 gives 5.00 (0.00 with no subtotal).
            if (!fragment.binding.addressInput.hasFocus() && taxRate == 0.0 && totalAmount != 0.0) {
                fragment.binding.addressInput.setText(String.format(Locale.US, "%.2f", if (subTotal == 0.0) 0.0 else totalAmount / subTotal * 100))
            } else {
                // The focused field of the pair drives the other one.
                if (fragment.binding.addressInput.hasFocus() || fragment.binding.phoneInput.hasFocus()) {
                    if (fragment.binding.addressInput.hasFocus()) {
                        fragment.binding.phoneInput.setText(String.format(Locale.US, "%.2f", subTotal * taxRate / 100))
                    } else if (fragment.binding.phoneInput.hasFocus()) {
                        fragment.binding.addressInput.setText(String.format(Locale.US, "%.2f", if (subTotal == 0.0) 0.0 else totalAmount / subTotal * 100))
                    }
                } else {
                    // With neither field focused, the amount follows the percentage: 10 on 200
                    // gives "20.00".
                    fragment.binding.phoneInput.setText(String.format(Locale.US, "%.2f", subTotal * taxRate / 100))
                }
            }
            nameLabelValue = fragment.binding.nameLabel.text.toString()
            p = Pattern.compile("[^0-9.]")
            m = p.matcher(nameLabelValue)
            nameLabelValue = m.replaceAll("")
            subTotalValue = nameLabelValue.toDoubleOrNull()
            subTotal = subTotalValue ?: 0.0
            totalAmount = fragment.binding.phoneInput.text.toString().toDoubleOrNull()
            // The second pair works on the subtotal minus phoneInput's amount: 300 − 15 = 285.
            val subTotalTax = subTotal - (totalAmount ?: 0.0)
            taxRate = fragment.binding.countryInput.text.toString().toDoubleOrNull()
            if (taxRate == null) taxRate = 0.0
            val stateRate: Double = fragment.binding.stateInput.text.toString().toDoubleOrNull() ?: 0.0
            // This repeats the first pair's rules for countryInput and stateInput: 10 on 285 gives
            // "28.50", and 28.50 with an empty percentage gives "10.00".
            if (!fragment.binding.countryInput.hasFocus() && taxRate == 0.0 && stateRate != 0.0) {
                fragment.binding.countryInput.setText(String.format(Locale.US, "%.2f", if (subTotalTax == 0.0) 0.0 else stateRate / subTotalTax * 100))
            } else {
                if (fragment.binding.countryInput.hasFocus() || fragment.binding.stateInput.hasFocus()) {
                    if (fragment.binding.countryInput.hasFocus()) {
                        fragment.binding.stateInput.setText(String.format(Locale.US, "%.2f", subTotalTax * taxRate / 100))
                    } else if (fragment.binding.stateInput.hasFocus()) {
                        fragment.binding.countryInput.setText(String.format(Locale.US, "%.2f", if (subTotalTax == 0.0) 0.0 else stateRate / subTotalTax * 100))
                    }
                } else {
                    fragment.binding.stateInput.setText(String.format(Locale.US, "%.2f", subTotalTax * taxRate / 100))
                }
            }
            nameLabelValue = fragment.binding.nameLabel.text.toString()
            p = Pattern.compile("[^0-9.]")
            m = p.matcher(nameLabelValue)
            nameLabelValue = m.replaceAll("")
            subTotalValue = nameLabelValue.toDoubleOrNull()
            subTotal = subTotalValue ?: 0.0
            totalAmount = fragment.binding.phoneInput.text.toString().toDoubleOrNull()
            // Example: 300 − 15 + 28.50 = 313.50.
            val after = subTotal - (totalAmount ?: 0.0) + (fragment.binding.stateInput.text.toString().toDoubleOrNull() ?: 0.0)
            val total = BillUtils.formatAmount(fragment.prefs, after)
            fragment.binding.errorText.setText(total)

            // Hand the rounded total on from the view model's scope
            val model: DbViewModel = fragment.viewModel
            // toLong drops the fraction, so 313.50 is passed on as 313.
            val amount = after.toLong()
            // The coroutine runs in viewModelScope, which is tied to the view model's lifetime
            // rather than this watcher's.
            model.viewModelScope.launch {
                fragment.onTotalChanged(amount)
            }
            // cityInput is only recomputed while termsCheckBox is unchecked: 313.50 with zipInput
            // 100 gives "213.50".
            if (!fragment.binding.termsCheckBox.isChecked) {
                nameLabelValue = fragment.binding.errorText.text.toString()
                p = Pattern.compile("[^0-9.]")
                m = p.matcher(nameLabelValue)
                nameLabelValue = m.replaceAll("")
                var errorVal: Double? = nameLabelValue.toDoubleOrNull()
                val errorTextDouble: Double? = if (errorVal != null) errorVal else 0.0
                var zipVal: Double? = fragment.binding.zipInput.text.toString().toDoubleOrNull()
                if (zipVal == null) zipVal = 0.0
                fragment.binding.cityInput.setText(String.format(Locale.US, "%.2f", errorTextDouble!! - zipVal))
            }
            // Clearing the flag lets the next user keystroke trigger a full recalculation.
            fragment.dirty = false
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
