/*
 * Deletes the bill with the given id through the view model.
 */
package app.taltanix.ui

internal suspend fun BillFormFragment.fetchBillJob(bid: Long) = getViewModel().deleteBillById(bid)
