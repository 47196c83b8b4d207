/*
 * Keeps the companyBranch table as a cached copy: deleteInsert clears it and writes a new list,
 * and observers read one row through LiveData.
 */
package com.rentera.mhcreward.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rentera.mhcreward.data.entity.CompanyBranch

@Dao
abstract class CompanyBranchDao : BaseDao<CompanyBranch> {

    fun deleteInsert(list: List<CompanyBranch>) {
        delete()
        insert(list)
    }

    /**
     * With no ORDER BY, if several rows exist, whichever one SQLite returns first is emitted.
     */
    @Query("SELECT * FROM companyBranch LIMIT 1")
    abstract fun getCompanyBranch(): LiveData<CompanyBranch>

    @Query("DELETE FROM companyBranch")
    abstract fun delete(): Int
}
