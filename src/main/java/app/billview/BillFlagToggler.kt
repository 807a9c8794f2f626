/*
 * Flips a bill's paid flag and saves the updated copy through the activity's database view model.
 */
package app.billview

import app.bill.model.Bill
import com.velvoto.taltanix.activity.BillViewActivity

class BillFlagToggler(
    private val activity: BillViewActivity,
    private val bill: Bill
) {
    suspend fun toggle() {
        val current = bill.details
        val toggled = current.copy(
            isBillPaid = !current.isBillPaid
        )
        activity.dbViewModel.insertBill(toggled)
    }
}
