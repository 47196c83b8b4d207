/*
 * Declares the Room insert, update and delete methods that each entity DAO inherits by naming its
 * entity type.
 */
package com.rentera.mhcreward.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    /**
     * Uses Room's default ABORT strategy, so a duplicate key fails here instead of replacing the
     * row.
     */
    @Insert
    fun insert(obj: T)

    @Update
    fun update(obj: T)

    @Delete
    fun delete(obj: T)
}
