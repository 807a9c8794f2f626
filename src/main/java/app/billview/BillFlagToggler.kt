package app.billview

import app.model.Bill
import com.velvoto.taltanix.activity.BillViewActivity

class BillFlagToggler(
    private val activity: BillViewActivity,
    private val bill: Bill
) {
    suspend fun toggle() {
        val current = bill.details
        // Only the flag is inverted; bill.details itself is left unchanged.
        val toggled = current.copy(
            flagged = !current.flagged
        )
        activity.dbViewModel.insertBill(toggled)
    }
}
