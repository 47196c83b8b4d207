/*
 * Keeps a reward-history report for a screen. The list comes from ReportRepository as LiveData and
 * is passed on through a MediatorLiveData. An Rx subscription, held in a CompositeDisposable, asks
 * the repository to load history. filter swaps the order, reloads the data, recounts the items and
 * swaps the mediator's source. viewStatus follows whether the last list was empty, and exportExcel
 * writes the current list to a spreadsheet.
 */
package com.rentera.mhcreward.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentera.mhcreward.R
import com.rentera.mhcreward.data.ViewStatus
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.repository.ReportRepository
import com.rentera.mhcreward.utils.DateUtils
import com.rentera.mhcreward.utils.ExcelExporter
import com.rentera.mhcreward.utils.Order
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ReportViewModel(val ctx: Context) : ViewModel() {

    /**
     * Order in use; filter replaces it, and initRewardsHistory reads it on the first access to
     * reportHistory.
     */
    var order: Order = Order.DateOrder(0)

    private val repo: ReportRepository by lazy { ReportRepository(ctx) }

    /**
     * Set only in initRewardsHistory. filter touches reportHistory as the receiver first, so the
     * lazy init assigns this before it is read.
     */
    private lateinit var liveDataHistory: LiveData<List<RewardHistory>>

    val reportHistory: MediatorLiveData<List<RewardHistory>> by lazy { initRewardsHistory() }

    private val disposer: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Filled at construction with the unfiltered count; filterTotalItems later replaces it.
     */
    var totalItems: MutableLiveData<Int> =
        MutableLiveData<Int>().apply { value = repo.getRewardHistoryCount() }

    val viewStatus = MutableLiveData<ViewStatus>().apply {
        value = ViewStatus(View.GONE)
    }

    private fun initRewardsHistory(): MediatorLiveData<List<RewardHistory>> {
        loadRewardsHistory()
        liveDataHistory = repo.getRewardHistory(order)
        return MediatorLiveData<List<RewardHistory>>().apply {
            // Copies each emitted list into the mediator and sets the empty-state view from it.
            addSource(liveDataHistory) {
                value = it
                changeViewStatus(it.isEmpty())
            }
        }
    }

    private fun loadRewardsHistory() {
        // Errors and completion are ignored; the subscription is added to disposer so onCleared
        // can cancel it.
        repo.loadRewardHistory()
            .subscribeBy(onError = {}, onComplete = {}).addTo(disposer)
    }

    // Shows the empty-state view when there is no history to display
    internal fun changeViewStatus(isEmpty: Boolean) {
        if (isEmpty)
            viewStatus.postValue(ViewStatus(View.VISIBLE))
        else viewStatus.postValue(ViewStatus(View.GONE))
    }

    private fun filterTotalItems(sortedBy: Order) {
        // Each Order subtype picks its own count query. DateOrder needs non-null from and to, or
        // the !! throws NullPointerException.
        when (sortedBy) {
            is Order.ValueOrder -> totalItems.postValue(
                repo.getRewardHistoryCount("value")
            )
            is Order.PercentOrder -> totalItems.postValue(
                repo.getRewardHistoryCount("Percentage")
            )
            is Order.DateOrder -> totalItems.postValue(repo.getRewardHistoryCount(sortedBy.from!!, sortedBy.to!!))
            else -> totalItems.postValue(repo.getRewardHistoryCount())
        }
    }

    fun filter(sortedBy: Order, onCompleted: () -> Unit = {}) {
        order = sortedBy
        loadRewardsHistory()
        filterTotalItems(sortedBy)

        // Detaching the old query stops it from still writing into reportHistory alongside the new
        // one.
        reportHistory.removeSource(liveDataHistory)

        liveDataHistory = repo.getRewardHistory(order)
        reportHistory.addSource(liveDataHistory) {
            reportHistory.value = it
            changeViewStatus(it.isEmpty())
            // Runs on every emission of the new source, not only the first.
            onCompleted.invoke()
        }
    }

    private fun getResString(res: Int): String {
        return ctx.getString(res)
    }

    fun exportExcel(finish: (title: String, message: String, path: String?) -> Unit) {
        val title = getResString(R.string.export_title)
        val field = listOf(
            "No.", "Reward Title",
            "Gender", "Age",
            "Township", "City",
            "Discount", "Point",
            "Date"
        )
        // Exports reportHistory's last delivered list. stop passes the written file's path to
        // finish, and fail passes null.
        ExcelExporter<RewardHistory>(
            fileName = "RewardsReport_${DateUtils.getCurrentDateTime()}",
            start = { },
            stop = {
                finish(
                    title,
                    getResString(R.string.export_success_msg),
                    it
                )
            },
            fail = {
                finish(title, getResString(R.string.export_fail_msg), null)
            }
        ).export("RewardsReport", field, reportHistory.value)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load subscriptions still running.
        disposer.dispose()
    }
}
