/*
 * Gives callers one entry point to stored settings and reward history. Company, branch, language
 * and login state go through AppPreference, while reward-history lists and counts go through the
 * database's reward-history DAO. List queries return LiveData, while count queries return a plain
 * Int from the call itself.
 */
package com.rentera.mhcreward.utils

import android.content.Context

import androidx.lifecycle.LiveData

import com.rentera.mhcreward.data.AppDatabase
import com.rentera.mhcreward.data.AppPreference
import com.rentera.mhcreward.data.entity.Company
import com.rentera.mhcreward.data.entity.CompanyBranch
import com.rentera.mhcreward.data.entity.RewardHistory
import com.rentera.mhcreward.extensions.isNotNull

import java.sql.Date

class Local(val ctx: Context) {
    /**
     * db and pref are each built from ctx on first use and then reused, so constructing Local
     * opens neither store.
     */
    private val db: AppDatabase by lazy { AppDatabase.getDatabase(ctx) }
    private val pref: AppPreference by lazy { AppPreference(ctx) }

    /**
     * Not cached: every read goes back to the preference store.
     */
    val branch: CompanyBranch
        get() = pref.getBranch()

    val company: Company
        get() = pref.getCompany()

    val language: String
        get() = pref.getLanguage()

    fun saveLanguage(lang: String) {
        pref.saveLanguage(lang)
    }

    fun saveBranch(branch: CompanyBranch) {
        pref.saveBranch(branch)
    }

    fun saveCompany(company: Company) {
        pref.saveCompany(company)
    }

    fun isAlreadyLogin(): Boolean {
        return pref.isAlreadyLogin()
    }

    fun existLanguage(): Boolean {
        return pref.existLanguage()
    }


    fun removeCompany() {
        pref.removeCompany()
    }

    fun getRewardHistory(startDate: Date, endDate: Date): LiveData<List<RewardHistory>> {
        return db.rewardHistoryDao().getRewardHistoryBetween(startDate, endDate)
    }

    /**
     * Three overloads count rows by discount type, by date range, or across the whole table, each
     * returning the DAO's result unchanged.
     */
    fun getRewardHistoryCount(discountType: String): Int {
        return db.rewardHistoryDao().getRewardHistoryCount(discountType)
    }

    fun getRewardHistoryCount(from: Date, to: Date): Int {
        return db.rewardHistoryDao().getRewardHistoryCount(from, to)
    }

    fun getRewardHistoryCount(): Int {
        return db.rewardHistoryDao().getRewardHistoryCountInt()
    }

    fun getRewardHistoryByRewardTitle(): LiveData<List<RewardHistory>> {
        return db.rewardHistoryDao().getRewardHistoryByRewardTitle()
    }

    fun getRewardHistoryByDate(): LiveData<List<RewardHistory>> {
        return db.rewardHistoryDao().getRewardHistoryByDate()
    }

    fun getRewardHistoryByDiscount(discountType: String): LiveData<List<RewardHistory>> {
        return db.rewardHistoryDao().getRewardHistoryByDiscount(discountType)
    }

    /**
     * Hands the whole list to a single deleteInsert call, in one transaction, so that a count read
     * meanwhile never sees the table emptied between the delete and the insert.
     */
    fun saveRewardHistory(list: List<RewardHistory>) {
        db.runInTransaction(Runnable { db.rewardHistoryDao().deleteInsert(list) })
    }

    /**
     * Maps each Order case to one query. A DateOrder with a from date gives a range query,
     * TitleOrder sorts by reward title, and ValueOrder and PercentOrder filter by discount type. A
     * null order falls to the else branch and gets the plain date ordering.
     */
    fun getRewardHistory(sortedBy: Order?): LiveData<List<RewardHistory>> {
        return when (sortedBy) {
            is Order.DateOrder -> {
                // Query a date range only when a start date is set
                if (sortedBy.from.isNotNull()) getRewardHistory(sortedBy.from!!, sortedBy.to!!) else getRewardHistoryByDate()
            }

            is Order.TitleOrder -> {
                getRewardHistoryByRewardTitle()
            }
            is Order.ValueOrder -> {
                // The two discount-type strings differ in case, "value" here and "Percentage"
                // below, and reach the DAO unchanged.
                getRewardHistoryByDiscount("value")
            }
            is Order.PercentOrder -> {
                getRewardHistoryByDiscount("Percentage")
            }
            else -> getRewardHistoryByDate()
        }
    }

    /**
     * Unlike saveRewardHistory, this DAO call is not wrapped in runInTransaction.
     */
    fun deleteRewardHistory() {
        db.rewardHistoryDao().delete()
    }

}
