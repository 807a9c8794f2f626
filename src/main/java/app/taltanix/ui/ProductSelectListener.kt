/*
 * Handles a click on a product suggestion: it writes the item's name, price and category into the
 * three given fields, skipping null ones, and then moves focus to the fourth field.
 */
package app.taltanix.ui

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.bill.model.BillNote as ProductModel

class ProductSelectListener(
    private val nameInput: AutoCompleteTextView,
    private val quantityInput: EditText?,
    private val priceInput: EditText?,
    private val focusTarget: EditText?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // A ClassCastException is thrown if the adapter holds anything other than ProductModel
        // items.
        val selectedItem = parent.getItemAtPosition(position) as ProductModel
        nameInput.setText(selectedItem.name)
        quantityInput?.setText(selectedItem.price)
        priceInput?.setText(selectedItem.category)
        focusTarget?.requestFocus()
    }
}
