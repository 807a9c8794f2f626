/*
 * Inserts the given bill through the view model's bill DAO.
 */
package app.taltanix.ui

import app.bill.model.Bill2

internal suspend fun BillFormFragment.insertBillJob(bill: Bill2) =  getViewModel().database.billDao.insert(bill)
