package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BillFormFragment.ReloadDataCoroutine() {
    // Add one line-item row on the main thread, then rebuild the edit-text grid.
    withContext(Dispatchers.Main){
        InflateRowCoroutine()
    }
    // Runs after the main-thread inflate returns, so the grid includes the new row.
    buildEditTextGrid()
}
