package com.velvoto.taltanix.database

import android.app.Activity
import androidx.lifecycle.H_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.room.RoomSQLiteQuery
import app.bill.data.AdContentCallback
import app.bill.data.BillRangeQuery
import app.bill.data.InvoiceHtmlBuilder
import app.bill.data.RowQuery
import app.bill.model.Bill
import app.bill.model.BillSummary
import com.google.android.gms.internal.ads.kd
import app.bill.data.BillRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bill.model.Bill2
import app.common.AppPreferences

class DbViewModel(
    @JvmField val database: BillRepository,
    @JvmField val repository: AppPreferences
) : ViewModel() {

    private val _bills = MutableLiveData<List<Bill2>?>()
    /**
     * Collects billsFlow only while the LiveData has active observers.
     */
    val bills = database.billsFlow.asLiveData()

    /** Whether the soft keyboard is shown: KeyboardVisibilityListener writes it, MainActivity hides the nav. */
    @JvmField val keyboardVisible = H_2()

    /** The bill-list range, a Long array {from, to} in millis. */
    @JvmField val billQuery = H_2()

    /**
     * Nothing is emitted until a range is posted; each new range replaces the previous lookup
     * (the bills of the range with their items).
     */
    @Suppress("UNCHECKED_CAST")
    val billsByQuery: LiveData<List<Bill>> = billQuery.switchMap { range ->
        BillRangeQuery(this, 0).invoke(range) as LiveData<List<Bill>>
    }

    /**
     * Shares billQuery with billsByQuery, so one posted range refreshes both: the totals
     * (due, received, total) of the range.
     */
    @Suppress("UNCHECKED_CAST")
    val recentBills: LiveData<BillSummary?> = billQuery.switchMap { range ->
        BillRangeQuery(this, 1).invoke(range) as LiveData<BillSummary?>
    }

    /** All products, by name (the products tab). */
    @JvmField val allBills: H_2 = database.itemDao.db.e.b(arrayOf("productmodel"), false,
        RowQuery(database.itemDao, RoomSQLiteQuery.acquire("SELECT * FROM productmodel ORDER BY productName ASC", 0), 10))

    /** All units (the chips of the product sheet). */
    @JvmField val roomHelper: H_2 = database.itemDao.db.e.b(arrayOf("unitModel"), false,
        RowQuery(database.itemDao, RoomSQLiteQuery.acquire("SELECT * FROM unitModel", 0), 14))

    @JvmField
    var pendingJob: p1.a_2? = null
    @JvmField
    var adLoader: kd? = null



    suspend fun insertBill(bill2: Bill2) {
        database.billDao.insertBill(bill2)
    }

    /**
     * Switches to IO itself, unlike insertBill, which runs in the caller's context.
     * Gives the invoice HTML of the bill (print and PDF).
     */
    suspend fun deleteBillById(billId: Long) = withContext(Dispatchers.IO) {
        InvoiceHtmlBuilder(this@DbViewModel, billId)()
    }


    /** Free bill rows left (pref my_rows), shown in settings. */
    @JvmField val pendingBill = H_2()


    /** Whether an interstitial ad is loaded. */
    @JvmField val selectedBill = H_2()

    private val _isLoading = MutableLiveData<Boolean?>(false)

    /** Whether a rewarded ad is loaded. */
    @JvmField val isLoading = H_2()

    /** Shows the loaded rewarded ad; onReward runs when the user earns the reward. */
    fun showRewardedAd(activity: Activity, onReward: () -> Unit) {
        val ad = adLoader ?: return
        ad.setFullScreenContentCallback(AdContentCallback(this))
        ad.show(activity) { onReward() }
    }

    suspend fun getBillOnce(billId: Long): Bill? {
        return database.billDao.getBillByIdOnce(billId)
    }

    suspend fun getBill(billId: Long): Bill2? {
        return database.billDao.getBillById(billId)
    }

    suspend fun getLatestBillId(): Long? {
        return database.billDao.getLatestBillId()
    }
}
