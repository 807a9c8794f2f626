package app.taltanix.ui

import app.bill.model.BillNumberQuery

internal suspend fun BillFormFragment.resolveBillId(old: BillNumberQuery): Long {
    var bid = old.id
    // Inserts only when the name is non-empty and no id exists yet; the new id is kept so that
    // later saves of this form reuse it. An empty name with id 0 returns 0.
    if (!old.name.isNullOrEmpty() && bid == 0L) {
        bid = getViewModel().database.billDao.insert(old)
        selectedBillId = bid
    }
    return bid
}
