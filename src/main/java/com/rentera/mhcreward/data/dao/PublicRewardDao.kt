/*
 * Mirrors the reward list in the publicreward table: deleteInsert swaps in a new list, and
 * getRewards emits the full table as LiveData.
 */
package com.rentera.mhcreward.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rentera.mhcreward.data.entity.PublicReward

@Dao
abstract class PublicRewardDao : BaseDao<PublicReward> {

    /**
     * All rows are deleted first, so an empty list leaves the table empty.
     */
    fun deleteInsert(list: List<PublicReward>) {
        delete()
        insert(list)
    }

    @Query("SELECT * FROM publicreward")
    abstract fun getRewards(): LiveData<List<PublicReward>>

    @Query("DELETE FROM publicreward")
    abstract fun delete(): Int
}
