/*
 * Exposes the reward history, a loading flag and an empty-state visibility as LiveData, backed by
 * MainRepository. The first read of reportHistory starts a load and attaches the repository query
 * for the current order. refresh and filter later swap that query for a new one. Rx loads are
 * collected in one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentera.mhcreward.data.LoadingStatus
import com.rentera.mhcreward.data.ViewStatus
import com.rentera.mhcreward.data.entity.Company
import com.rentera.mhcreward.data.entity.CompanyBranch
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.repository.MainRepository
import com.rentera.mhcreward.utils.Order
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class MainViewModel(val ctx: Context) : ViewModel() {

    private var repo = MainRepository(ctx)
    /**
     * The query currently feeding reportHistory; it is kept so refresh and filter can detach it
     * before attaching a new one.
     */
    private lateinit var liveDataHistory: LiveData<List<RewardHistory>>
    var order: Order = Order.DateOrder(0)
    private val disposer: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Lazy, so the first load and query start only when the UI first reads this value.
     */
    val reportHistory: MediatorLiveData<List<RewardHistory>> by lazy { initRewardsHistory() }
    val loadingStatus = MutableLiveData<LoadingStatus>().apply { value = LoadingStatus(false, false) }
    val viewStatus = MutableLiveData<ViewStatus>().apply { value = ViewStatus(View.GONE) }

    private fun initRewardsHistory(): MediatorLiveData<List<RewardHistory>> {
        loadRewardsHistory()
        val data = MediatorLiveData<List<RewardHistory>>()
        liveDataHistory = repo.getRewardHistory(order)
        data.addSource(liveDataHistory) { list ->
            data.value = list
            changeViewStatus(list.isEmpty())
            reportHistory.value = list
        }
        return data
    }

    private fun loadRewardsHistory() {
        // The flag is set before subscribing, and either completion or error clears it again.
        loadingStatus.postValue(LoadingStatus(status = true))
        repo.loadRewardHistory().subscribeBy(
            onError = { loadingStatus.postValue(LoadingStatus(status = false)) },
            onComplete = { loadingStatus.postValue(LoadingStatus(status = false)) }
        ).addTo(disposer)

    }

    /**
     * postValue lets this run from any thread; an empty list shows the empty-state view (VISIBLE)
     * and a non-empty list hides it (GONE).
     */
    internal fun changeViewStatus(isEmpty: Boolean) {
        if (isEmpty) {
            viewStatus.postValue(ViewStatus(View.VISIBLE))
        } else {
            viewStatus.postValue(ViewStatus(View.GONE))
        }
    }

    fun refresh() {
        loadRewardsHistory()
        // Detaching first stops the old query from still writing into reportHistory.
        reportHistory.removeSource(liveDataHistory)
        liveDataHistory = repo.getRewardHistory(order)
        reportHistory.addSource(liveDataHistory) {
            reportHistory.value = it
            changeViewStatus(it.isEmpty())
        }
    }

    fun filter(sortedBy: Order, onCompleted: () -> Unit = {}) {
        loadRewardsHistory()
        // order is stored before the query is built, so later refresh calls keep this sort.
        order = sortedBy
        reportHistory.removeSource(liveDataHistory)
        liveDataHistory = repo.getRewardHistory(order)
        reportHistory.addSource(liveDataHistory) {
            reportHistory.value = it
            changeViewStatus(it.isEmpty())
            // Runs on every emission of the new query, not only the first one.
            onCompleted()
        }
    }

    fun getCompany(): Company {
        return repo.getCompany()
    }

    fun getCompanyBranch(): CompanyBranch {
        return repo.getCompanyBranch()
    }

    fun logOut() {
        repo.logOut()
    }

    override fun onCleared() {
        super.onCleared()
        disposer.dispose()
    }
}
