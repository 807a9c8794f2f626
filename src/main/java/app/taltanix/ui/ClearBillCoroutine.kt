/*
 * Clears the bill form by handing the work entirely to reloadAll.
 */
package app.taltanix.ui

suspend fun BillFormFragment.clearBillCoroutine() {
    reloadAll()
}
