/*
 * Room opens the file through createOpenHelper, whose delegate creates, drops and checks exactly
 * the tables in TABLES, so the schema, the drop list and the validation all read one array.
 * RoomOpenHelper gets schema version 2 and the identity hash, and uses them to create, migrate and
 * check the file. Each DAO is built once per database instance, on its first request.
 * clearAllTables empties every listed table in a single transaction.
 */
package com.rentera.mhcreward.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rentera.mhcreward.data.dao.CompanyBranchDao;
import com.rentera.mhcreward.data.dao.CompanyBranchDao_Impl;
import com.rentera.mhcreward.data.dao.PublicRewardDao;
import com.rentera.mhcreward.data.dao.PublicRewardDao_Impl;
import com.rentera.mhcreward.data.dao.RewardHistoryDao;
import com.rentera.mhcreward.data.dao.RewardHistoryDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * Room implementation of AppDatabase, kept by hand like the DAO implementations: Room.databaseBuilder
 * loads this class by name. The three tables hold the columns, in order and type, that the DAO
 * implementations bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each row is table name, CREATE statement and expected column count. The count must equal the
  // columns the statement declares (6 for publicreward, 7 for companyBranch), or onValidateSchema
  // rejects even a freshly created file.
  private static final String[][] TABLES = {
      {"reward_history_table", "CREATE TABLE IF NOT EXISTS `reward_history_table` (`reward_id` TEXT, `brandimage` TEXT, `id` TEXT NOT NULL, `gender` TEXT, `code` TEXT, `city` TEXT, `description` TEXT, `remark` TEXT, `expiredate` TEXT, `title` TEXT, `type` TEXT, `startdate` TEXT, `discount` INTEGER, `point` INTEGER, `branchaddress` TEXT, `companyid` INTEGER, `townshipid` INTEGER, `lat` REAL, `email` TEXT, `branchname` TEXT, `address` TEXT, `lng` REAL, `discounttype` TEXT, `cityid` INTEGER, `profileImg` TEXT, `detailimage` TEXT, `registerid` INTEGER, `phone` TEXT, `dob` TEXT, `companyimage` TEXT, `name` TEXT, `customercode` TEXT, `createdDate` TEXT, `updatedDate` TEXT, `appliedtime` TEXT, `age` INTEGER, `township` TEXT, `status` INTEGER, `genderAge` TEXT NOT NULL, `cityTownship` TEXT NOT NULL, `pointInfo` TEXT NOT NULL, `discountInfo` TEXT NOT NULL, `timeAgo` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))", "44"},
      {"publicreward", "CREATE TABLE IF NOT EXISTS `publicreward` (`id` TEXT NOT NULL, `rewardid` INTEGER, `registerId` INTEGER, `createdDate` TEXT, `updatedDate` TEXT, `appliedTime` TEXT, PRIMARY KEY(`id`))", "6"},
      {"companyBranch", "CREATE TABLE IF NOT EXISTS `companyBranch` (`id` TEXT NOT NULL, `branchAddress` TEXT, `companyId` TEXT, `branchName` TEXT, `customerCode` TEXT, `createdDate` TEXT, `updatedDate` TEXT, PRIMARY KEY(`id`))", "7"}
  };

  // Changes whenever the schema above changes, so that an old file is rebuilt, not misread.
  private static final String IDENTITY_HASH = "mhc_rewards_schema_2";

  // Set once under the lock in the matching getter; volatile lets the unlocked read in that getter
  // see a fully built DAO. The two fields below follow the same rule.
  private volatile RewardHistoryDao _rewardHistoryDao;

  private volatile PublicRewardDao _publicRewardDao;

  private volatile CompanyBranchDao _companyBranchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. IDENTITY_HASH is given as both the current and the legacy hash,
    // so a file stamped with it passes RoomOpenHelper's identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          _db.execSQL(_table[1]);
        }
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the hash that the identity check reads back later; INSERT OR
        // REPLACE keeps a single row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          // Only the listed tables are dropped; room_master_table stays.
          _db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // The invalidation tracker is wired here, so the LiveData queries refresh after writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before any user callback runs, so both
        // already find the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Each table must be there with the number of columns that its DAO reads.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        for (String[] _table : TABLES) {
          // TableInfo.read reads the live columns from SQLite; a missing table yields none and
          // fails the check.
          final int _found = TableInfo.read(_db, _table[0]).columns.size();
          // Only the count is compared here; column names and types are not checked.
          if (_found != Integer.parseInt(_table[2])) {
            return new RoomOpenHelper.ValidationResult(false, _table[0] + ": expected " + _table[2] + " columns, found " + _found);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps declare no shadow tables and no views. Writes to the three named tables are
    // what invalidate observers, such as the DAOs' LiveData queries.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
        "reward_history_table", "publicreward", "companyBranch");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all the deletes, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      for (String[] _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RewardHistoryDao rewardHistoryDao() {
    // The unlocked check skips the lock once the DAO exists. The second check, under the lock,
    // keeps two threads that both saw null from building two instances.
    if (_rewardHistoryDao != null) {
      return _rewardHistoryDao;
    }
    synchronized (this) {
      if (_rewardHistoryDao == null) {
        _rewardHistoryDao = new RewardHistoryDao_Impl(this);
      }
      return _rewardHistoryDao;
    }
  }

  @Override
  public PublicRewardDao publicRewardsDao() {
    if (_publicRewardDao != null) {
      return _publicRewardDao;
    }
    synchronized (this) {
      if (_publicRewardDao == null) {
        _publicRewardDao = new PublicRewardDao_Impl(this);
      }
      return _publicRewardDao;
    }
  }

  @Override
  public CompanyBranchDao companyBranchDao() {
    if (_companyBranchDao != null) {
      return _companyBranchDao;
    }
    synchronized (this) {
      if (_companyBranchDao == null) {
        _companyBranchDao = new CompanyBranchDao_Impl(this);
      }
      return _companyBranchDao;
    }
  }
}
