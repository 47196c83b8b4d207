/*
 * Every write opens its own transaction, and only an exception-free run reaches
 * setTransactionSuccessful, so endTransaction in the finally block rolls back a throwing
 * statement. The adapters and the shared delete statement are built once in the constructor
 * against the database passed in. The insert and update adapters share bindColumns, so all three
 * bind columns in the same order. getCompanyBranch hands back LiveData that reruns its query
 * whenever the invalidation tracker reports a write to companyBranch.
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

import com.rentera.mhcreward.data.entity.CompanyBranch;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CompanyBranchDao over companyBranch, kept by hand like RewardHistoryDao_Impl. The inserts
 * of a list or of several objects replace a row with the same id; the insert of one object aborts
 * on it, as BaseDao's annotations say.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyBranchDao_Impl extends CompanyBranchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyBranch> __insertionAdapterOfCompanyBranch;

  // Used only by the single-object insert: a duplicate id throws a constraint exception out of
  // insert, and the transaction around it rolls back.
  private final EntityInsertionAdapter<CompanyBranch> __insertionAdapterOfCompanyBranch_1;

  // Deletion binds the id alone, so the object's other fields need not match the stored row.
  private final EntityDeletionOrUpdateAdapter<CompanyBranch> __deletionAdapterOfCompanyBranch;

  private final EntityDeletionOrUpdateAdapter<CompanyBranch> __updateAdapterOfCompanyBranch;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CompanyBranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyBranch = new EntityInsertionAdapter<CompanyBranch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `companyBranch` (`id`,`branchAddress`,`companyId`,`branchName`,`customerCode`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyBranch value) {
        bindColumns(stmt, value);
      }
    };
    this.__insertionAdapterOfCompanyBranch_1 = new EntityInsertionAdapter<CompanyBranch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `companyBranch` (`id`,`branchAddress`,`companyId`,`branchName`,`customerCode`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyBranch value) {
        bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfCompanyBranch = new EntityDeletionOrUpdateAdapter<CompanyBranch>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `companyBranch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyBranch value) {
        stmt.bindString(1, value.getId());
      }
    };
    this.__updateAdapterOfCompanyBranch = new EntityDeletionOrUpdateAdapter<CompanyBranch>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `companyBranch` SET `id` = ?,`branchAddress` = ?,`companyId` = ?,`branchName` = ?,`customerCode` = ?,`createdDate` = ?,`updatedDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyBranch value) {
        bindColumns(stmt, value);
        // Placeholders 1 to 7 carry the new values and 8, in the WHERE clause, carries the id
        // again. So an object with id b1 overwrites the row keyed b1, and changes nothing when no
        // such row exists.
        stmt.bindString(8, value.getId());
      }
    };
    // The shared statement is compiled once and lent out; every acquire in delete() is paired with
    // a release so later calls can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM companyBranch";
      }
    };
  }

  // Binds the columns in table order to placeholders 1 and on; a null field binds NULL.
  private static void bindColumns(SupportSQLiteStatement stmt, CompanyBranch value) {
    // id is NOT NULL in the table, so binding NULL here makes the insert or update fail instead of
    // storing a row without a key.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    if (value.getBranchAddress() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getBranchAddress());
    }
    if (value.getCompanyId() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCompanyId());
    }
    if (value.getBranchName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getBranchName());
    }
    if (value.getCustomerCode() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCustomerCode());
    }
    if (value.getCreatedDate() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getCreatedDate());
    }
    if (value.getUpdatedDate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getUpdatedDate());
    }
  }

  @Override
  public List<Long> insert(final List<? extends CompanyBranch> obj) {
    // Throws when a suspending transaction is active, because this method opens a blocking
    // transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList yields one SQLite row id per element, in list order; an empty list
      // inserts nothing and returns an empty list.
      List<Long> _result = __insertionAdapterOfCompanyBranch.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CompanyBranch... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // All elements share this one transaction, so if any of them fails, none is kept.
    try {
      __insertionAdapterOfCompanyBranch.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CompanyBranch obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyBranch_1.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CompanyBranch obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is not passed on, so updating an
      // id with no row raises no error.
      __updateAdapterOfCompanyBranch.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CompanyBranch obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCompanyBranch.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed.
  @Override
  public int delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With three branches stored this returns 3; on an empty table it returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<CompanyBranch> getCompanyBranch() {
    // The query object is acquired once, when the LiveData is made. Every rerun of call reuses it,
    // and finalize releases it when the Callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM companyBranch LIMIT 1", 0);
    // false runs the query outside a transaction; the table list names which writes make the
    // tracker rerun it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"companyBranch"}, false, new Callable<CompanyBranch>() {
      @Override
      public CompanyBranch call() throws Exception {
        // Each run happens on Room's query executor while the LiveData is observed, not on the
        // thread that called getCompanyBranch.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run; a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBranchAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "branchAddress");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
          final CompanyBranch _result;
          // LIMIT 1 with no ORDER BY returns whichever row SQLite gives first. An empty table
          // yields null, which observers receive as the value.
          if (_cursor.moveToFirst()) {
            // getString gives null for a NULL column, so any field but id can arrive null.
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBranchAddress = _cursor.getString(_cursorIndexOfBranchAddress);
            final String _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
            final String _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            final String _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            final String _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            _result = new CompanyBranch(_tmpId,_tmpBranchAddress,_tmpCompanyId,_tmpBranchName,_tmpCustomerCode,_tmpCreatedDate,_tmpUpdatedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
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
