/*
 * Sets the bill number field to the latest bill id plus one, or to 1 if there are none.
 */
package app.taltanix.ui

internal suspend fun BillFormFragment.nextNumberJob() {
    val bn = getViewModel().getLatestBillId()
    binding.billNumberText.setText(((bn ?: 0L) + 1L).toString())
}
