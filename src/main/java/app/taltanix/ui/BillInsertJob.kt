package app.taltanix.ui

import data.Bill2

/**
 * Calls the repository DAO directly and returns the result of its insert.
 */
internal suspend fun BillFragment.insertBillJob(bill: Bill2) =  getViewModel().repository.billDao.insert(bill)
