package com.velvoto.taltanix.database

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.google.android.gms.internal.ads.kd
import data.ChipGroupBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Bill2
import preferences.AppPreferences

class DbViewModel(
    private val database: ChipGroupBinding,
    private val repository: AppPreferences
) : ViewModel() {

    private val _bills = MutableLiveData<List<Bill2>?>()
    /**
     * Collects billsFlow only while the LiveData has active observers.
     */
    val bills = database.billsFlow.asLiveData()

    private val billQueryLive = MutableLiveData<BillQuery>()

    /**
     * Nothing is emitted until a BillQuery is posted; each new query replaces the previous lookup,
     * which runs on the IO dispatcher.
     */
    val billsByQuery = billQueryLive.switchMap { query ->
        liveData(Dispatchers.IO) {
            // The same query text fills both of the first two DAO parameters.
            emit(
                database.billDao.getBillsByQuery(query.query, query.query, query.by)
            )
        }
    }

    /**
     * Shares billQueryLive with billsByQuery, so one posted query refreshes both lists.
     */
    val recentBills = billQueryLive.switchMap { query ->
        liveData(Dispatchers.IO) {
            emit(
                database.billDao.getRecentBillsByQuery(query.query, query.query, query.by)
            )
        }
    }

    val billSource = database.billSource

    var pendingJob: p1.a_2? = null
    var adLoader: kd? = null



    suspend fun insertBill(bill2: Bill2) {
        database.billDao.insertBill(bill2)
    }

    /**
     * Switches to IO itself, unlike insertBill, which runs in the caller's context.
     */
    suspend fun deleteBillById(billId: Long) = withContext(Dispatchers.IO) {
        database.billDao.deleteBillById(billId)
    }


    val pendingBill = MutableLiveData<Bill2?>()



    val selectedBill = MutableLiveData<Bill2?>()

    private val _isLoading = MutableLiveData<Boolean?>(false)


    suspend fun getBillOnce(billId: Long): Bill2? {
        return database.billDao.getBillByIdOnce(billId)
    }

    suspend fun getBill(billId: Long): Bill2? {
        return database.billDao.getBillById(billId)
    }

    suspend fun getLatestBillId(): Long? {
        return database.billDao.getLatestBillId()
    }
}
