/*
 * Passes the BillNote straight to the database's writeValues, with no DAO or QueryRunner step in
 * between.
 */
package app.bill.data

import app.bill.model.BillNote
import com.velvoto.taltanix.database.DbViewModel

class ItemSaver(private val viewModel: DbViewModel, private val item: BillNote) {
    suspend operator fun invoke() {
        viewModel.database.writeValues(item)
    }
}
