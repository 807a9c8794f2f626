package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.fillRowsCoroutine(targetRows: Int) {
    // Ensure the table has at least `targetRows` line-item rows (rows already on
    // screen are kept; only missing ones are added), then rebuild the edit-text grid.
    val existing = binding!!.detailsTable.childCount - 1
    // The table's first child is not counted; e.g. 5 targets with 3 existing rows adds 2, and
    // surplus rows are never removed.
    val toAdd = (targetRows - existing).coerceAtLeast(0)
    withContext(Dispatchers.Main) {
        addRowsCoroutine(toAdd)
    }
    buildEditTextGrid()
}
