package app.taltanix.ui

suspend fun BillFragment.clearBillCoroutine() {
    // Clearing is done by reloading all of the fragment's data.
    reloadAll()
}
