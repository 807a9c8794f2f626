package app.taltanix.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the bill row for [uid], refreshes the stored user, saves the row under [endId]
 * and returns the id produced by the final save, or null when there is no bill row.
 */
internal suspend fun BillFragment.rangeLoad(uid: Long, endId: Long): Long? {
    // A null row ends the load before the user is refreshed or anything is saved.
    val billRow = withContext(Dispatchers.IO) {
        bfForm.toBillsRows { uid }
    } ?: return null

    val userModel = withContext(Dispatchers.IO) { getUser(uid) }
    viewModel.updateUser(userModel)

    // The row is stored under endId, not its own id, and the final save below uses the same endId.
    viewModel.insertBill(billRow.copy(id = endId))
    return withContext(Dispatchers.IO) { bfRecycler.saveRow(endId) }
}
