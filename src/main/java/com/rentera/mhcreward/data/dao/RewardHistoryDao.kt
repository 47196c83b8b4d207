/*
 * Caches reward history rows and reads them back, mostly limited to rows whose icon is 'In'.
 * deleteInsert swaps the whole table for a fresh list; LiveData queries re-emit when the table
 * changes, while Int and List queries run on the caller's thread.
 */
package com.rentera.mhcreward.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rentera.mhcreward.data.entity.RewardHistory
import java.sql.Date

@Dao
abstract class RewardHistoryDao : BaseDao<RewardHistory> {

    /**
     * Clears every row first, so an empty list leaves the table empty.
     */
    fun deleteInsert(list: List<RewardHistory>) {
        delete()
        insert(list)
    }

    @Query("SELECT * FROM rewardhistory WHERE icon = 'In'")
    abstract fun getRewardHistory(): LiveData<List<RewardHistory>>

    /**
     * A synchronous count; Room rejects such calls on the main thread unless the database allows
     * it.
     */
    @Query("SELECT COUNT(*) FROM rewardhistory WHERE discounttype = :discountType AND icon = 'In'")
    abstract fun getRewardHistoryCount(discountType: String): Int

    @Query("SELECT COUNT(*) FROM rewardhistory WHERE icon = 'In'")
    abstract fun getRewardHistoryCountInt(): Int

    /**
     * Both bounds are inclusive, so a row dated exactly at from or to is counted.
     */
    @Query("SELECT COUNT(*) FROM rewardhistory WHERE icon = 'In' AND date >= :from AND date <= :to")
    abstract fun getRewardHistoryCount(from: Date, to: Date): Int

    @Query("SELECT * FROM rewardhistory WHERE icon = 'In' ORDER BY createdDate DESC")
    abstract fun getRewardHistoryByDate(): LiveData<List<RewardHistory>>

    @Query("SELECT * FROM rewardhistory WHERE icon = 'In' AND date >= :startDate AND date <= :endDate")
    abstract fun getRewardHistory(startDate: Date, endDate: Date): LiveData<List<RewardHistory>>

    @Query("SELECT * FROM rewardhistory WHERE icon = 'In'ORDER BY rewardtitle DESC")
    abstract fun getRewardHistoryByRewardTitle(): LiveData<List<RewardHistory>>

    /**
     * Unlike the other reads, this query and the discount query below include rows with any icon
     * value; this one filters on createdDate rather than date.
     */
    @Query("SELECT * FROM rewardhistory WHERE createdDate >= :from AND createdDate <= :to")
    abstract fun getRewardHistoryBetween(from: Date, to: Date): LiveData<List<RewardHistory>>

    @Query("SELECT * FROM rewardhistory WHERE discounttype = :discountType ORDER BY createdDate DESC")
    abstract fun getRewardHistoryByDiscount(discountType: String): LiveData<List<RewardHistory>>

    @Query("DELETE FROM rewardhistory")
    abstract fun delete()

    @Query("SELECT * FROM rewardhistory WHERE icon = 'In'")
    abstract fun getRewardHistoryList(): List<RewardHistory>
}
