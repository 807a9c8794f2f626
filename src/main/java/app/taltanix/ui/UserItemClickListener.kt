/*
 * Turns an AdapterView click into a call to the form: the picked item is read as a UserModel and
 * passed to owner.showBill.
 */
package app.taltanix.ui

import android.view.View
import android.widget.AdapterView
import app.bill.model.BillNumberQuery as UserModel

/**
 * Casts the clicked row to [UserModel] and passes it to [BillFormFragment.showBill].
 */
class UserItemClickListener(private val owner: BillFormFragment, private val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Both branches run the same code, so every kind value behaves alike.
        when (kind) {
            0 -> {
                // A ClassCastException is thrown if the adapter's item at this position is not a
                // UserModel.
                val selectedItem = parent.getItemAtPosition(position) as UserModel
                owner.showBill(selectedItem)
            }
            else -> {
                val selectedItem = parent.getItemAtPosition(position) as UserModel
                owner.showBill(selectedItem)
            }
        }
    }
}
