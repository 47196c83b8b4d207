/*
 * Declares the Room database holding public rewards, reward history and company branches, with
 * Date fields stored through DateTypeConverter. Callers take DAOs from the single instance that
 * getDatabase builds lazily, using double-checked locking on the companion object.
 */
package com.rentera.mhcreward.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.rentera.mhcreward.data.converter.DateTypeConverter
import com.rentera.mhcreward.data.dao.CompanyBranchDao
import com.rentera.mhcreward.data.dao.PublicRewardDao
import com.rentera.mhcreward.data.dao.RewardHistoryDao
import com.rentera.mhcreward.data.entity.CompanyBranch
import com.rentera.mhcreward.data.entity.PublicReward
import com.rentera.mhcreward.data.entity.RewardHistory

@Database(
    entities = [PublicReward::class, RewardHistory::class, CompanyBranch::class],
    version = 2
)
@TypeConverters(DateTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun publicRewardsDao(): PublicRewardDao
    abstract fun rewardHistoryDao(): RewardHistoryDao
    abstract fun companyBranchDao(): CompanyBranchDao

    companion object {

        /**
         * Volatile so the unlocked read in getDatabase sees an instance published by another
         * thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(ctx: Context): AppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null)
                return tempInstance

            synchronized(this) {
                // Another thread may have built the instance while this one waited for the lock.
                INSTANCE?.let { return it }

                // Uses the application context so the singleton holds no Activity; main-thread
                // queries are allowed, and a version change without a migration drops and
                // recreates the tables, losing stored rows.
                val instance = Room.databaseBuilder(
                    ctx.applicationContext, AppDatabase::class.java, "mhc_rewards"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE = instance

                return instance

            }

        }

    }
}
