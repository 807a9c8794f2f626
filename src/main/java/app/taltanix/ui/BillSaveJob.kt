package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BillFormFragment.saveBillJob(): Long? {
    // An empty or non-numeric bill number matches no bill.
    val number = binding.billNumberText.text.toString().toLongOrNull()
    val vm = getViewModel()
    // Rows are inserted only when a bill with this number exists. If that gives null, the latest
    // bill id is returned instead.
    number?.let { vm.getBill(it) }?.let { b ->
        val billId = selectedBillId
        val bill = withContext(Dispatchers.IO) { insertBillRows(billId, b.billNumber) }
        if (bill != null) return bill
    }
    return withContext(Dispatchers.IO) {
        getLatestBillId()
    }
}

/** Saves the form's item rows under billNumber; gives that bill id. */
internal suspend fun BillFormFragment.insertBillRows(customerId: Long, billNumber: Long): Long? = billRowSaveCoroutine(billNumber)

internal suspend fun BillFormFragment.getLatestBillId() = getViewModel().getLatestBillId()
