/*
 * Serves the saved company and branch, clears them on logout, and syncs reward history from the
 * remote source into local storage.
 */
package com.rentera.mhcreward.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.utils.Order

import io.reactivex.Completable

class MainRepository(val ctx: Context) : Repository(ctx) {

    fun getCompany() = local.company
    fun getCompanyBranch() = local.branch

    fun logOut() {
        local.deleteRewardHistory()
        local.removeCompany()
    }

    /**
     * Reads the saved branch id when called, so a branch must already be saved; each fetched item
     * is converted with ctx before the whole list is saved.
     */
    fun loadRewardHistory(): Completable = remote.loadRewardHistory(local.branch.id)
        .map {
            it.forEach { item -> item.convert(ctx) }
            local.saveRewardHistory(it)
        }
        .ignoreElement()

    fun getRewardHistory(sortedBy: Order): LiveData<List<RewardHistory>> = local.getRewardHistory(sortedBy)

}
