/*
 * Writes go through insertion, update and deletion adapters or one pooled delete statement. Each
 * runs inside a transaction of its own that commits only when the statement returns normally.
 * bindColumns is the single place that maps a PublicReward to placeholders 1 to 6, and both
 * inserts and the update share it, so the column order in their SQL must stay as in the table.
 * getRewards turns every row into a PublicReward and republishes the whole list after each write
 * to publicreward.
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

import com.rentera.mhcreward.data.entity.PublicReward;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PublicRewardDao over publicreward, kept by hand like RewardHistoryDao_Impl. The inserts
 * of a list or of several objects replace a row with the same id; the insert of one object aborts
 * on it, as BaseDao's annotations say.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicRewardDao_Impl extends PublicRewardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PublicReward> __insertionAdapterOfPublicReward;

  // The single-object insert uses this ABORT variant, so a duplicate id there throws and nothing
  // is written. The list and vararg forms use the REPLACE adapter above.
  private final EntityInsertionAdapter<PublicReward> __insertionAdapterOfPublicReward_1;

  private final EntityDeletionOrUpdateAdapter<PublicReward> __deletionAdapterOfPublicReward;

  private final EntityDeletionOrUpdateAdapter<PublicReward> __updateAdapterOfPublicReward;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PublicRewardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicReward = new EntityInsertionAdapter<PublicReward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `publicreward` (`id`,`rewardid`,`registerId`,`createdDate`,`updatedDate`,`appliedTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicReward value) {
        bindColumns(stmt, value);
      }
    };
    this.__insertionAdapterOfPublicReward_1 = new EntityInsertionAdapter<PublicReward>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `publicreward` (`id`,`rewardid`,`registerId`,`createdDate`,`updatedDate`,`appliedTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicReward value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfPublicReward = new EntityDeletionOrUpdateAdapter<PublicReward>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `publicreward` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicReward value) {
        // Only the id is bound, so a PublicReward holding just the right id is enough to delete
        // its row.
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfPublicReward = new EntityDeletionOrUpdateAdapter<PublicReward>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `publicreward` SET `id` = ?,`rewardid` = ?,`registerId` = ?,`createdDate` = ?,`updatedDate` = ?,`appliedTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicReward value) {
        bindColumns(stmt, value);
        // Placeholder 7 is the WHERE id and 1 to 6 are the new values, so the object is written
        // over the row that already holds its id.
        stmt.bindString(7, value.getId());
      }
    };
    // No WHERE clause: delete() empties the whole table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM publicreward";
      }
    };
  }

  // Binds the columns in table order to placeholders 1 and on; a null field binds NULL.
  private static void bindColumns(SupportSQLiteStatement stmt, PublicReward value) {
    // A null id binds NULL into a NOT NULL column, so the statement fails rather than storing a
    // keyless row.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    // rewardid and registerId are nullable integers: null binds NULL, and any other value is
    // widened to a long, so 15 is stored as INTEGER 15.
    if (value.getRewardid() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getRewardid());
    }
    if (value.getRegisterId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getRegisterId());
    }
    if (value.getCreatedDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCreatedDate());
    }
    if (value.getUpdatedDate() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getUpdatedDate());
    }
    if (value.getAppliedTime() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAppliedTime());
    }
  }

  @Override
  public List<Long> insert(final List<? extends PublicReward> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per element comes back, in list order; an empty list returns an empty list.
      List<Long> _result = __insertionAdapterOfPublicReward.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PublicReward... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole vararg batch shares this transaction, so one failing element undoes the others.
      __insertionAdapterOfPublicReward.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PublicReward obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublicReward_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PublicReward obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped, so an object whose id has no row updates
      // nothing and reports nothing.
      __updateAdapterOfPublicReward.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PublicReward obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPublicReward.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed.
  @Override
  public int delete() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is taken before the transaction and handed back in finally, even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Counts the removed rows: five stored rewards give 5, an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PublicReward>> getRewards() {
    // Acquired once for the LiveData's lifetime and given back in finalize when the Callable is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM publicreward", 0);
    // Any write to publicreward makes the tracker rerun call while the LiveData is observed; false
    // keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"publicreward"}, false, new Callable<List<PublicReward>>() {
      @Override
      public List<PublicReward> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRewardid = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardid");
          final int _cursorIndexOfRegisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "registerId");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final int _cursorIndexOfAppliedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appliedTime");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<PublicReward> _result = new ArrayList<PublicReward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpRewardid;
            // getInt has no null result, so isNull is checked first to keep a NULL rewardid as
            // null rather than a number.
            if (_cursor.isNull(_cursorIndexOfRewardid)) {
              _tmpRewardid = null;
            } else {
              _tmpRewardid = _cursor.getInt(_cursorIndexOfRewardid);
            }
            final Integer _tmpRegisterId;
            if (_cursor.isNull(_cursorIndexOfRegisterId)) {
              _tmpRegisterId = null;
            } else {
              _tmpRegisterId = _cursor.getInt(_cursorIndexOfRegisterId);
            }
            // Text columns need no check: getString itself gives null for NULL.
            final String _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            final String _tmpAppliedTime = _cursor.getString(_cursorIndexOfAppliedTime);
            _result.add(new PublicReward(_tmpId,_tmpRewardid,_tmpRegisterId,_tmpCreatedDate,_tmpUpdatedDate,_tmpAppliedTime));
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
