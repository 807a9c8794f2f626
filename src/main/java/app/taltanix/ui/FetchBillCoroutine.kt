package app.taltanix.ui

suspend fun BillFragment.fetchBillCoroutine(billId: Long): String {
    val dbViewModel = getViewModel()

    // Returns the string result from the view model for this id.
    return dbViewModel.deleteBillById(billId)

}
