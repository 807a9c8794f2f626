/*
 * Parses a bill id from text and runs loadBillJob for it on the main thread with the row's edit
 * text and the holder's dialog.
 */
package app.taltanix.ui

import app.ui.dialog.RowBinding
import i.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.loadRowCoroutine(id: String, rowDataBinding: RowBinding, billHolder: e_2) {
    // Non-numeric text falls back to 1, so "abc" loads bill 1.
    val billIdParam = id.toLongOrNull() ?: 1L
    withContext(Dispatchers.Main) {
        this@loadRowCoroutine.loadBillJob(rowDataBinding.editText,
            billHolder.dialog, billIdParam)
    }
}
