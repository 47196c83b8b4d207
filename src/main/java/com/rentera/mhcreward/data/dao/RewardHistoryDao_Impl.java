/*
 * Stores, updates, removes and reads reward history records in the SQLite table
 * reward_history_table through Room, mapping each row to and from a 44-field RewardHistory object.
 * Writes go through three entity adapters and one shared statement built once in the constructor,
 * and each write runs inside its own database transaction. Reads come in two forms: LiveData
 * queries that Room re-runs whenever the table changes, and blocking queries that return a list or
 * a count at once. Every read and write shares one DateTypeConverter, which turns the dateTime
 * Date into a Long column value and back.
 */
package com.rentera.mhcreward.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rentera.mhcreward.data.converter.DateTypeConverter;
import com.rentera.mhcreward.data.entity.RewardHistory;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract RewardHistoryDao on top of one RoomDatabase. Every SQL statement names
 * reward_history_table explicitly, so renaming the table or any column means changing the query
 * strings, the bind positions and the cursor column lookups together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RewardHistoryDao_Impl extends RewardHistoryDao {
  // Database that owns every transaction, statement and invalidation tracker used here; all
  // methods run their SQL through this one instance.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by all three insert overloads; one
  // adapter serves single, varargs and list inserts.
  private final EntityInsertionAdapter<RewardHistory> __insertionAdapterOfRewardHistory;

  // One converter instance is shared by the insert and update bindings and by every query, so the
  // same Date-to-Long mapping applies both when writing dateTime and when reading it back or
  // comparing against it.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Deletes one row chosen only by its id column; every other field of the passed entity is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<RewardHistory> __deletionAdapterOfRewardHistory;

  // Rewrites every column of the row whose id matches the entity's id, using the 45-parameter
  // UPDATE built below.
  private final EntityDeletionOrUpdateAdapter<RewardHistory> __updateAdapterOfRewardHistory;

  // Compiled once and reused for the no-argument delete(), which clears the whole table; callers
  // must acquire it before use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds all write statements up front against the given database, so later insert, update and
  // delete calls only bind values and execute them.
  public RewardHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind positions in bind must stay in step: position 1
    // is reward_id, position 3 is id, position 44 is dateTime, and the same order appears in the
    // UPDATE below.
    this.__insertionAdapterOfRewardHistory = new EntityInsertionAdapter<RewardHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing one on a unique or primary
        // key constraint, SQLite deletes the old row and inserts the new one instead of failing,
        // so inserting an entity whose key is already stored overwrites it.
        return "INSERT OR REPLACE INTO `reward_history_table` (`reward_id`,`brandimage`,`id`,`gender`,`code`,`city`,`description`,`remark`,`expiredate`,`title`,`type`,`startdate`,`discount`,`point`,`branchaddress`,`companyid`,`townshipid`,`lat`,`email`,`branchname`,`address`,`lng`,`discounttype`,`cityid`,`profileImg`,`detailimage`,`registerid`,`phone`,`dob`,`companyimage`,`name`,`customercode`,`createdDate`,`updatedDate`,`appliedtime`,`age`,`township`,`status`,`genderAge`,`cityTownship`,`pointInfo`,`discountInfo`,`timeAgo`,`dateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 44 placeholders from the entity in column order; each nullable getter is checked
      // first so a Java null is stored as SQL NULL rather than passed to bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, RewardHistory value) {
        // Text fields follow one pattern: bindNull when the getter returns null, bindString
        // otherwise; placeholder indexes are 1-based, matching the first column reward_id.
        if (value.getRewardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRewardId());
        }
        if (value.getBrandimage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandimage());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getExpiredate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiredate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartdate());
        }
        // Whole-number fields such as discount, point, companyid and age are bound with bindLong,
        // so they are stored as SQLite integers and later compare and sort numerically rather than
        // as text.
        if (value.getDiscount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDiscount());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoint());
        }
        if (value.getBranchaddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBranchaddress());
        }
        if (value.getCompanyid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCompanyid());
        }
        if (value.getTownshipid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTownshipid());
        }
        // Latitude and longitude are bound with bindDouble, so a fractional coordinate such as
        // 16.8 keeps its fraction instead of being cut to an integer.
        if (value.getLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLat());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmail());
        }
        if (value.getBranchname() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBranchname());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        if (value.getLng() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLng());
        }
        if (value.getDiscounttype() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDiscounttype());
        }
        if (value.getCityid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCityid());
        }
        if (value.getProfileImg() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProfileImg());
        }
        if (value.getDetailimage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDetailimage());
        }
        if (value.getRegisterid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getRegisterid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhone());
        }
        if (value.getDob() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDob());
        }
        if (value.getCompanyimage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCompanyimage());
        }
        if (value.getName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getName());
        }
        if (value.getCustomercode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomercode());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdatedDate());
        }
        if (value.getAppliedtime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAppliedtime());
        }
        if (value.getAge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAge());
        }
        if (value.getTownship() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTownship());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getStatus());
        }
        if (value.getGenderAge() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGenderAge());
        }
        if (value.getCityTownship() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCityTownship());
        }
        if (value.getPointInfo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPointInfo());
        }
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDiscountInfo());
        }
        if (value.getTimeAgo() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTimeAgo());
        }
        // dateTime is not stored as a Date; the shared converter turns it into a Long first, and a
        // null result from the converter is stored as SQL NULL at placeholder 44.
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp);
        }
      }
    };
    // Delete adapter: one placeholder, bound from the entity's id, so two entities with the same
    // id delete the same row.
    this.__deletionAdapterOfRewardHistory = new EntityDeletionOrUpdateAdapter<RewardHistory>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares with =, and in SQL a comparison with NULL is never true, so an
        // entity whose id is null deletes nothing.
        return "DELETE FROM `reward_history_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardHistory value) {
        // A null id still has to be bound, because the statement is reused and every placeholder
        // must hold a value before it runs.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter: the SET list repeats the insert's 44 columns in the same order, and a 45th
    // placeholder selects the row by id.
    this.__updateAdapterOfRewardHistory = new EntityDeletionOrUpdateAdapter<RewardHistory>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite stop this statement and undo its changes if a constraint is
        // violated, and the error then reaches the caller through update(); a missing id simply
        // updates zero rows.
        return "UPDATE OR ABORT `reward_history_table` SET `reward_id` = ?,`brandimage` = ?,`id` = ?,`gender` = ?,`code` = ?,`city` = ?,`description` = ?,`remark` = ?,`expiredate` = ?,`title` = ?,`type` = ?,`startdate` = ?,`discount` = ?,`point` = ?,`branchaddress` = ?,`companyid` = ?,`townshipid` = ?,`lat` = ?,`email` = ?,`branchname` = ?,`address` = ?,`lng` = ?,`discounttype` = ?,`cityid` = ?,`profileImg` = ?,`detailimage` = ?,`registerid` = ?,`phone` = ?,`dob` = ?,`companyimage` = ?,`name` = ?,`customercode` = ?,`createdDate` = ?,`updatedDate` = ?,`appliedtime` = ?,`age` = ?,`township` = ?,`status` = ?,`genderAge` = ?,`cityTownship` = ?,`pointInfo` = ?,`discountInfo` = ?,`timeAgo` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      // Binds the same 44 values as the insert adapter in the same positions, then binds the id a
      // second time at position 45 for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, RewardHistory value) {
        if (value.getRewardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRewardId());
        }
        if (value.getBrandimage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandimage());
        }
        // id is also written into the SET list at position 3 from the same getter as the WHERE
        // value, so the row keeps the id it was found by.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemark());
        }
        if (value.getExpiredate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiredate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartdate());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDiscount());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPoint());
        }
        if (value.getBranchaddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBranchaddress());
        }
        if (value.getCompanyid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCompanyid());
        }
        if (value.getTownshipid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getTownshipid());
        }
        if (value.getLat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLat());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmail());
        }
        if (value.getBranchname() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBranchname());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddress());
        }
        if (value.getLng() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.getLng());
        }
        if (value.getDiscounttype() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDiscounttype());
        }
        if (value.getCityid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getCityid());
        }
        if (value.getProfileImg() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProfileImg());
        }
        if (value.getDetailimage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDetailimage());
        }
        if (value.getRegisterid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getRegisterid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPhone());
        }
        if (value.getDob() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDob());
        }
        if (value.getCompanyimage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCompanyimage());
        }
        if (value.getName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getName());
        }
        if (value.getCustomercode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCustomercode());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUpdatedDate());
        }
        if (value.getAppliedtime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAppliedtime());
        }
        if (value.getAge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getAge());
        }
        if (value.getTownship() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTownship());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getStatus());
        }
        if (value.getGenderAge() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGenderAge());
        }
        if (value.getCityTownship() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCityTownship());
        }
        if (value.getPointInfo() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPointInfo());
        }
        if (value.getDiscountInfo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDiscountInfo());
        }
        if (value.getTimeAgo() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTimeAgo());
        }
        // dateTime goes through the same converter as on insert, so an updated row compares
        // against range queries exactly as a freshly inserted one does.
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDateTime());
        if (_tmp == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp);
        }
        // Position 45 feeds WHERE `id` = ?; removing or moving this bind would leave the
        // placeholder without the value that selects the row.
        if (value.getId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getId());
        }
      }
    };
    // A statement with no placeholders, shared across calls to delete(); Room hands out one
    // compiled copy at a time through acquire and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing it removes every row in reward_history_table at once.
        final String _query = "delete from reward_history_table";
        return _query;
      }
    };
  }

  // Writes one entity through the INSERT OR REPLACE adapter inside its own transaction; a key
  // clash replaces the old row rather than throwing.
  @Override
  public void insert(final RewardHistory rewardHistory) {
    // Guards against running this blocking call inside a coroutine-based Room transaction, where
    // it could block the thread that transaction depends on.
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction so that, if binding or executing throws, nothing is
    // written; the finally block always ends the transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRewardHistory.insert(rewardHistory);
      // Marks the work for commit only after the insert returned normally; if an exception skips
      // this line, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction commits or rolls back, and the commit lets Room's invalidation
      // tracker see the change, which triggers the LiveData queries below that watch this table.
      __db.endTransaction();
    }
  }

  // Inserts any number of entities in one transaction; with zero arguments nothing is written, and
  // if one insert throws, the rollback also discards the ones before it.
  @Override
  public void insert(final RewardHistory... rewardHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same compiled statement once per element in array order, so a later
      // element with the same key replaces an earlier one.
      __insertionAdapterOfRewardHistory.insert(rewardHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a list of entities in one transaction and returns the SQLite row ids they received, in
  // the same order as the input list.
  @Override
  public List<Long> insert(final List<? extends RewardHistory> rewardHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList reuses the compiled INSERT for each element and collects each row
      // id; an empty input list yields an empty list and writes nothing.
      List<Long> _result = __insertionAdapterOfRewardHistory.insertAndReturnIdsList(rewardHistory);
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block still ends the transaction and commits
      // before the caller receives the ids.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity's id, in its own transaction; an unknown id or a
  // null id removes nothing and does not throw.
  @Override
  public void delete(final RewardHistory rewardHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id and executes the DELETE once for this entity.
      __deletionAdapterOfRewardHistory.handle(rewardHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all stored columns of the row with the entity's id in one transaction; fields left
  // null in the entity become NULL in the table.
  @Override
  public void update(final RewardHistory rewardHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has that id the UPDATE changes zero rows and returns normally, so update never
      // inserts a missing record; use insert for that.
      __updateAdapterOfRewardHistory.handle(rewardHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties reward_history_table in a single transaction using the shared prepared statement, and
  // any LiveData query watching the table is refreshed afterwards.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and kept for the whole call,
    // so no other caller can use the same compiled copy while this one runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the table-wide DELETE; its row count is not passed back to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing happens after endTransaction and inside finally, so the shared statement is
      // returned even when the delete throws; skipping it would keep that copy checked out.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns all rows as LiveData, ordered by appliedtime from highest to lowest, and re-queried
  // whenever reward_history_table changes while the LiveData is observed.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistory() {
    // appliedtime is stored as text (bound with bindString), so desc sorts by character order: "9"
    // sorts ahead of "10", and the order matches time order only when the stored strings are
    // fixed-width.
    final String _sql = "select * from reward_history_table order by appliedtime desc";
    // The query has no placeholders, so 0 arguments are reserved; the statement is held for as
    // long as the LiveData lives instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching reward_history_table means any insert, update or delete through this DAO causes
    // Room to run the callable again; false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        // Runs the held statement against the current table contents each time the LiveData
        // refreshes; the cursor is read directly, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the reads
          // below do not depend on the column order that select * returns; a missing column throws
          // here.
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // Sized from the cursor's row count so adding every row never grows the list; an empty
          // table gives an empty list rather than null.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          // Each pass builds one RewardHistory from the current row; moveToNext returns false
          // after the last row, ending the loop.
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            // Text columns are read with getString, which gives null for SQL NULL, so no separate
            // null check is needed for them.
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            // Integer columns are checked with isNull first, because getInt has no null result;
            // this keeps a stored NULL discount as null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            // The same null check guards the double columns, so a missing coordinate reaches the
            // entity as null rather than 0.0.
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            // dateTime is read as a Long, with SQL NULL kept as null, and then handed to the
            // converter, the reverse of the mapping used when binding on insert and update.
            final Date _tmpDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // fromTimestamp turns the stored Long back into a java.sql.Date; whatever it returns
            // for a null input becomes the entity's dateTime.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp);
            // Constructor arguments follow the same 44-column order as the INSERT, so adding or
            // reordering a column means changing this call as well.
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          // The list returned here becomes the LiveData's new value; each refresh builds a fresh
          // list rather than changing the previous one.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws, while the
          // statement itself stays open for the next refresh.
          _cursor.close();
        }
      }

      // The statement is returned to Room's pool only when this callable is garbage-collected,
      // because the LiveData may need to run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, as LiveData, the rows whose stored dateTime lies between the two dates, newest
  // dateTime first, re-queried whenever the table changes.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistory(final Date firstDate,
      final Date lastDate) {
    // Both bounds are inclusive: if firstDate converts to 100 and lastDate to 200, rows stored as
    // 100, 150 and 200 match, while 99 and 201 do not; rows with NULL dateTime never match.
    final String _sql = "select * from reward_history_table where dateTime>=? and dateTime<=? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The two arguments are bound once, here, before the LiveData exists, so every later refresh
    // compares against the same two values even as the table changes.
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateTypeConverter.dateToTimestamp(firstDate);
    // A null bound is stored as SQL NULL, and a comparison with NULL is never true, so a null
    // firstDate or lastDate makes the query return an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The upper bound fills the second placeholder, the one after <=; swapping the two binds would
    // select nothing whenever firstDate converts to a value below lastDate.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateTypeConverter.dateToTimestamp(lastDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The same bound statement is re-run on each table change; changing the range means calling
    // this method again to get a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        // Each refresh opens a new cursor on the held statement, so rows written after the first
        // run appear as long as their dateTime falls inside the fixed range.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // Rows arrive already ordered by dateTime descending, and the list keeps that order
          // because rows are appended one by one.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            // A NULL discount is kept as null, so it stays distinct from a real discount of 0.
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            final Date _tmpDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // Converts each row's stored dateTime Long back to a Date the same way the other
            // queries do, so the entity carries a Date comparable with the query bounds.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp_1);
            // Builds the entity from the 44 values in column order; the order here must match the
            // constructor's parameter list.
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every refresh; the statement stays held by this callable.
          _cursor.close();
        }
      }

      // The pooled statement with its two bound dates is released only when the callable is
      // garbage-collected, not after a single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL and binds as the two-date getRewardHistory overload, so for equal inputs
  // both return LiveData with the same rows in the same order.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistoryBetween(final Date firstDate,
      final Date lastDate) {
    // Inclusive on both ends and ordered by dateTime descending; with converted bounds 100 and
    // 200, a row at 200 comes first and a row at 100 last.
    final String _sql = "select * from reward_history_table where dateTime>=? and dateTime<=? order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateTypeConverter.dateToTimestamp(firstDate);
    // As in the other range query, a null date bound makes both comparisons fail for every row, so
    // observers get an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateTypeConverter.dateToTimestamp(lastDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Registers on reward_history_table only, so a write to any other table does not refresh this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // An empty range yields an empty list, never null, so observers can iterate the value
          // without a null check.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            final Date _tmpDateTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // The stored Long is turned back into a Date by the shared converter, keeping reads
            // symmetric with the binds above.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp_1);
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally ensures an exception during mapping does not leave it
          // open.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, since it must stay bound
      // for later refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows whose discounttype equals the given text, running once on the calling thread and
  // returning an int rather than LiveData.
  @Override
  public int getRewardHistoryCount(final String type) {
    // The match uses =, so it is exact and case-sensitive under SQLite's default BINARY
    // comparison: "Percent" does not match "percent".
    final String _sql = "select count(*) from reward_history_table where discounttype=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as SQL NULL, and discounttype = NULL is never true, so the count is 0
    // even when rows have a NULL discounttype.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The check runs after binding but before the query, so a call from inside a coroutine-based
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) with no GROUP BY yields exactly one row, so moveToFirst succeeds and column 0
      // holds the count; the 0 fallback applies only if the cursor comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this statement is released right after one use, inside
      // finally, so it returns to the pool even when the query throws.
      _statement.release();
    }
  }

  // Counts rows whose dateTime lies between the two dates, both ends included, with the same
  // bounds rules as the range LiveData queries but computed once.
  @Override
  public int getRewardHistoryCount(final Date firstDate, final Date lastDate) {
    // Example: with converted bounds 100 and 200 and stored values 99, 100, 150 and 200, the count
    // is 3.
    final String _sql = "select count(*) from reward_history_table where dateTime>=? and dateTime<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateTypeConverter.dateToTimestamp(firstDate);
    // A null firstDate binds NULL, which makes the >= test fail for every row, so the method
    // returns 0.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateTypeConverter.dateToTimestamp(lastDate);
    // The same rule applies to lastDate: a null upper bound gives a count of 0 regardless of the
    // table contents.
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single count row is read by position 0, because count(*) is the only column in the
      // result.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are freed before the count is handed back.
      _statement.release();
    }
  }

  // Returns the total number of rows in reward_history_table, computed once on the calling thread;
  // an empty table gives 0.
  @Override
  public int getRewardHistoryCountInt() {
    // With no WHERE clause the aggregate covers every row and produces one result row holding the
    // total.
    final String _sql = "select count(*) from reward_history_table  order by appliedtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When the table is empty, count(*) still yields one row holding 0, so the result is 0
      // either way.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool as soon as the count is read, since this query never
      // runs again.
      _statement.release();
    }
  }

  // Returns all rows as LiveData sorted by title A to Z, re-queried whenever reward_history_table
  // changes.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistoryByRewardTitle() {
    // title is text, so asc uses SQLite's default BINARY comparison: uppercase letters sort before
    // lowercase ("Zinc" before "apple"), and rows with a NULL title come first.
    final String _sql = "select * from reward_history_table order by title asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        // Each refresh re-reads the whole table, so the cost of the query grows with the number of
        // stored rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // The list keeps the title order of the cursor, so observers receive rows already
          // sorted.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            final Date _tmpDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // dateTime is converted back to a Date exactly as in the other readers, so entities
            // from every query carry the same representation.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp);
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each refresh; the statement is kept for the next one.
          _cursor.close();
        }
      }

      // Releasing waits until the callable is collected, matching the other LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same SQL as the no-argument getRewardHistory, so both return all rows ordered by
  // appliedtime text from highest to lowest.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistoryByDate() {
    // appliedtime is compared as text, so for example "12:30" sorts ahead of "09:15" in desc order
    // only because its characters compare higher, not because of any time parsing.
    final String _sql = "select * from reward_history_table order by appliedtime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable after every change to reward_history_table while the LiveData has
    // active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // An empty table produces an empty list value, so the first emission is never null once
          // the query has run.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            final Date _tmpDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // The converter maps the stored Long back to a Date; a NULL column reaches it as null.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp);
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally keeps one cursor per refresh from lingering after the
          // list is built.
          _cursor.close();
        }
      }

      // The no-argument statement is returned to the pool only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, as LiveData, the rows whose discounttype equals the given text, largest discount
  // first, re-queried whenever the table changes.
  @Override
  public LiveData<List<RewardHistory>> getRewardHistoryByDiscount(final String type) {
    // discount is stored as an integer, so desc compares numerically: 50 comes before 5; SQLite
    // treats NULL as smaller than any value, so rows with a NULL discount come last.
    final String _sql = "select * from reward_history_table where discounttype =? order by discount desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds SQL NULL, and discounttype = NULL matches no row, so observers receive an
    // empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The type is bound once, before the LiveData exists, so each refresh filters on the same
    // discounttype.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reward_history_table"}, false, new Callable<List<RewardHistory>>() {
      @Override
      public List<RewardHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
          final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
          final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
          final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
          final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
          final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
          final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
          final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
          final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
          final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
          final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
          final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // The list holds only rows of the requested discounttype, in the discount order the
          // cursor delivers.
          final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RewardHistory _item;
            final String _tmpRewardId;
            _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
            final String _tmpBrandimage;
            _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpExpiredate;
            _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpStartdate;
            _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
            final Integer _tmpDiscount;
            // Keeping a NULL discount as null matters here because those rows sort last and
            // callers can tell them apart from a zero discount.
            if (_cursor.isNull(_cursorIndexOfDiscount)) {
              _tmpDiscount = null;
            } else {
              _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final String _tmpBranchaddress;
            _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
            final Integer _tmpCompanyid;
            if (_cursor.isNull(_cursorIndexOfCompanyid)) {
              _tmpCompanyid = null;
            } else {
              _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
            }
            final Integer _tmpTownshipid;
            if (_cursor.isNull(_cursorIndexOfTownshipid)) {
              _tmpTownshipid = null;
            } else {
              _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpBranchname;
            _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpDiscounttype;
            _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
            final Integer _tmpCityid;
            if (_cursor.isNull(_cursorIndexOfCityid)) {
              _tmpCityid = null;
            } else {
              _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
            }
            final String _tmpProfileImg;
            _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
            final String _tmpDetailimage;
            _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
            final Integer _tmpRegisterid;
            if (_cursor.isNull(_cursorIndexOfRegisterid)) {
              _tmpRegisterid = null;
            } else {
              _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
            }
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpDob;
            _tmpDob = _cursor.getString(_cursorIndexOfDob);
            final String _tmpCompanyimage;
            _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCustomercode;
            _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate;
            _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedtime;
            _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final String _tmpTownship;
            _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpGenderAge;
            _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
            final String _tmpCityTownship;
            _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
            final String _tmpPointInfo;
            _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
            final String _tmpDiscountInfo;
            _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
            final String _tmpTimeAgo;
            _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
            final Date _tmpDateTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // Converts dateTime back to a Date with the same converter used for writing, keeping
            // all readers consistent.
            _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp);
            _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping finishes or throws.
          _cursor.close();
        }
      }

      // The statement, with its bound type, stays pooled-out until the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row at once on the calling thread as a plain list, without LiveData and without
  // any refresh on later changes.
  @Override
  public List<RewardHistory> getRewardHistoryList() {
    // No ORDER BY is given, so SQL leaves the row order unspecified; callers that need a stable
    // order must sort the list themselves.
    final String _sql = "select * from reward_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Because this runs synchronously, the check guards against calling it from inside a
    // coroutine-based transaction, where the blocking query could stall the transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, so calling this on the main thread blocks it for the whole read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_id");
      final int _cursorIndexOfBrandimage = CursorUtil.getColumnIndexOrThrow(_cursor, "brandimage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfExpiredate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfBranchaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchaddress");
      final int _cursorIndexOfCompanyid = CursorUtil.getColumnIndexOrThrow(_cursor, "companyid");
      final int _cursorIndexOfTownshipid = CursorUtil.getColumnIndexOrThrow(_cursor, "townshipid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBranchname = CursorUtil.getColumnIndexOrThrow(_cursor, "branchname");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfDiscounttype = CursorUtil.getColumnIndexOrThrow(_cursor, "discounttype");
      final int _cursorIndexOfCityid = CursorUtil.getColumnIndexOrThrow(_cursor, "cityid");
      final int _cursorIndexOfProfileImg = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImg");
      final int _cursorIndexOfDetailimage = CursorUtil.getColumnIndexOrThrow(_cursor, "detailimage");
      final int _cursorIndexOfRegisterid = CursorUtil.getColumnIndexOrThrow(_cursor, "registerid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfCompanyimage = CursorUtil.getColumnIndexOrThrow(_cursor, "companyimage");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customercode");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfAppliedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedtime");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "township");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGenderAge = CursorUtil.getColumnIndexOrThrow(_cursor, "genderAge");
      final int _cursorIndexOfCityTownship = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTownship");
      final int _cursorIndexOfPointInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pointInfo");
      final int _cursorIndexOfDiscountInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "discountInfo");
      final int _cursorIndexOfTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAgo");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // Pre-sized from the row count; an empty table returns an empty list, not null.
      final List<RewardHistory> _result = new ArrayList<RewardHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RewardHistory _item;
        final String _tmpRewardId;
        _tmpRewardId = _cursor.getString(_cursorIndexOfRewardId);
        final String _tmpBrandimage;
        _tmpBrandimage = _cursor.getString(_cursorIndexOfBrandimage);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpExpiredate;
        _tmpExpiredate = _cursor.getString(_cursorIndexOfExpiredate);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpStartdate;
        _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
        final Integer _tmpDiscount;
        // Nullable integer columns keep SQL NULL as null here too, matching the LiveData readers.
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getInt(_cursorIndexOfDiscount);
        }
        final Integer _tmpPoint;
        if (_cursor.isNull(_cursorIndexOfPoint)) {
          _tmpPoint = null;
        } else {
          _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
        }
        final String _tmpBranchaddress;
        _tmpBranchaddress = _cursor.getString(_cursorIndexOfBranchaddress);
        final Integer _tmpCompanyid;
        if (_cursor.isNull(_cursorIndexOfCompanyid)) {
          _tmpCompanyid = null;
        } else {
          _tmpCompanyid = _cursor.getInt(_cursorIndexOfCompanyid);
        }
        final Integer _tmpTownshipid;
        if (_cursor.isNull(_cursorIndexOfTownshipid)) {
          _tmpTownshipid = null;
        } else {
          _tmpTownshipid = _cursor.getInt(_cursorIndexOfTownshipid);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpBranchname;
        _tmpBranchname = _cursor.getString(_cursorIndexOfBranchname);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        final String _tmpDiscounttype;
        _tmpDiscounttype = _cursor.getString(_cursorIndexOfDiscounttype);
        final Integer _tmpCityid;
        if (_cursor.isNull(_cursorIndexOfCityid)) {
          _tmpCityid = null;
        } else {
          _tmpCityid = _cursor.getInt(_cursorIndexOfCityid);
        }
        final String _tmpProfileImg;
        _tmpProfileImg = _cursor.getString(_cursorIndexOfProfileImg);
        final String _tmpDetailimage;
        _tmpDetailimage = _cursor.getString(_cursorIndexOfDetailimage);
        final Integer _tmpRegisterid;
        if (_cursor.isNull(_cursorIndexOfRegisterid)) {
          _tmpRegisterid = null;
        } else {
          _tmpRegisterid = _cursor.getInt(_cursorIndexOfRegisterid);
        }
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpDob;
        _tmpDob = _cursor.getString(_cursorIndexOfDob);
        final String _tmpCompanyimage;
        _tmpCompanyimage = _cursor.getString(_cursorIndexOfCompanyimage);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpCustomercode;
        _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        final String _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        final String _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        final String _tmpAppliedtime;
        _tmpAppliedtime = _cursor.getString(_cursorIndexOfAppliedtime);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final String _tmpTownship;
        _tmpTownship = _cursor.getString(_cursorIndexOfTownship);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpGenderAge;
        _tmpGenderAge = _cursor.getString(_cursorIndexOfGenderAge);
        final String _tmpCityTownship;
        _tmpCityTownship = _cursor.getString(_cursorIndexOfCityTownship);
        final String _tmpPointInfo;
        _tmpPointInfo = _cursor.getString(_cursorIndexOfPointInfo);
        final String _tmpDiscountInfo;
        _tmpDiscountInfo = _cursor.getString(_cursorIndexOfDiscountInfo);
        final String _tmpTimeAgo;
        _tmpTimeAgo = _cursor.getString(_cursorIndexOfTimeAgo);
        final Date _tmpDateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTime);
        }
        // The stored dateTime Long is turned back into a Date by the shared converter before the
        // entity is built.
        _tmpDateTime = __dateTypeConverter.fromTimestamp(_tmp);
        // Builds the entity from the 44 column values in the same order the INSERT writes them.
        _item = new RewardHistory(_tmpRewardId,_tmpBrandimage,_tmpId,_tmpGender,_tmpCode,_tmpCity,_tmpDescription,_tmpRemark,_tmpExpiredate,_tmpTitle,_tmpType,_tmpStartdate,_tmpDiscount,_tmpPoint,_tmpBranchaddress,_tmpCompanyid,_tmpTownshipid,_tmpLat,_tmpEmail,_tmpBranchname,_tmpAddress,_tmpLng,_tmpDiscounttype,_tmpCityid,_tmpProfileImg,_tmpDetailimage,_tmpRegisterid,_tmpPhone,_tmpDob,_tmpCompanyimage,_tmpName,_tmpCustomercode,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedtime,_tmpAge,_tmpTownship,_tmpStatus,_tmpGenderAge,_tmpCityTownship,_tmpPointInfo,_tmpDiscountInfo,_tmpTimeAgo,_tmpDateTime);
        _result.add(_item);
      }
      // Returned from inside try, so the finally block below still closes the cursor and releases
      // the statement first.
      return _result;
    } finally {
      _cursor.close();
      // Released right after this single read, because, unlike the LiveData queries, nothing
      // re-runs this statement.
      _statement.release();
    }
  }
}
