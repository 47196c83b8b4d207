/*
 * Refreshes reward history from the remote source into local storage in the same way as
 * MainRepository, and forwards sorted, date-ranged and counted queries to the local store.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.utils.Order

import io.reactivex.Completable

import java.sql.Date

class ReportRepository(val ctx: Context) : Repository(ctx){

    fun loadRewardHistory(): Completable = remote.loadRewardHistory(local.branch.id)
        .map {
            it.forEach { item -> item.convert(ctx) }
            local.saveRewardHistory(it)
        }
        .ignoreElement()

    fun getRewardHistory(sortedBy: Order) = local.getRewardHistory(sortedBy)
    fun getRewardHistoryCount(discountType: String) = local.getRewardHistoryCount(discountType)
    /**
     * This overload takes java.sql.Date, so callers must pass that type rather than a plain
     * java.util.Date.
     */
    fun getRewardHistoryCount(from: Date, to: Date) = local.getRewardHistoryCount(from, to)
    fun getRewardHistory(startDate: Date, endDate: Date): LiveData<List<RewardHistory>> = local.getRewardHistory(startDate, endDate)
    fun getRewardHistoryCount() = local.getRewardHistoryCount()

}
