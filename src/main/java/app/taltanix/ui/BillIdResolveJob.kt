package app.taltanix.ui

import data.BillNumberQuery

internal suspend fun BillFragment.resolveBillId(old: BillNumberQuery): Long {
    var bid = old.id
    // Inserts only when the name is non-empty and no id exists yet. An empty name with id 0
    // returns 0.
    if (old.name.isNotEmpty() && bid == 0L) {
        bid = getViewModel().repository.billDao.insert(old)
    }
    return bid
}
