/*
 * Sets the bill view's toolbar title. When the activity's userId is 0, the title is "Bill No-"
 * followed by billId, and nothing is queried. Otherwise the userModel row for that userId is read
 * through Room, and its billNumber becomes the title. If no row matches, the title is left
 * unchanged.
 */
package app.billview

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bill.data.ItemDao
import app.bill.data.RowQuery
import app.bill.model.BillNumberQuery as UserModel
import com.velvoto.taltanix.activity.BillViewActivity
import com.google.android.material.appbar.MaterialToolbar

class BillTitleLoader(private val activity: BillViewActivity) {
    suspend fun load() {
        if (activity.userId == 0L) {
            (activity.binding.toolbar as MaterialToolbar).title = "Bill No-" + activity.billId
            return
        }
        val dao = activity.dbViewModel.database.dao as ItemDao
        // The query has one placeholder, so it is acquired with an argument count of 1 and bound
        // at index 1.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM userModel WHERE userId=?", 1)
        statement.bindLong(1, activity.userId)
        val signal = CancellationSignal()
        // The read runs through CoroutinesRoom.execute outside a transaction, which is what the
        // false argument selects. The row is mapped by RowQuery.
        val userModel = CoroutinesRoom.execute(dao.database, false, signal, RowQuery(dao, statement, 1)) as UserModel?
        if (userModel != null) {
            (activity.binding.toolbar as MaterialToolbar).title = userModel.billNumber
        }
    }
}
