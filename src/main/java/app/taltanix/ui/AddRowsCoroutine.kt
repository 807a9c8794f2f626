/*
 * Inflates count rows one by one on the main thread; a count of zero or less adds none.
 */
package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.addRowsCoroutine(count: Int) {
    for (i in 0 until count) {
        withContext(Dispatchers.Main) {
            InflateRowCoroutine()
        }
    }
}
