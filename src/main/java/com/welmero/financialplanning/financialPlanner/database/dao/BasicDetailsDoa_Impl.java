/*
 * Implements BasicDetailsDoa over a RoomDatabase. Each delete runs in its own transaction through
 * a reusable prepared statement. getBasicDetails returns LiveData that reruns its query whenever
 * the invalidation tracker reports a change to FpBasicDetails.
 */
package com.welmero.financialplanning.financialPlanner.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmero.financialplanning.financialPlanner.database.entities.FpBasicDetails;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasicDetailsDoa_Impl implements BasicDetailsDoa {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every single-row delete.
  private final EntityDeletionOrUpdateAdapter<FpBasicDetails> __deletionAdapterOfFpBasicDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAfterLogout;

  public BasicDetailsDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity id as the only parameter, so a row is matched by key alone, and an id with
    // no row deletes nothing.
    this.__deletionAdapterOfFpBasicDetails = new EntityDeletionOrUpdateAdapter<FpBasicDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FpBasicDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FpBasicDetails value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled statement is shared across calls; acquire hands out the cached statement only
    // while no other caller holds it.
    this.__preparedStmtOfDeleteAfterLogout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FpBasicDetails";
        return _query;
      }
    };
  }

  @Override
  public void deleteFpBasicDetails(FpBasicDetails basicDetails) {
    // Throws when called inside a suspending transaction. Otherwise it wraps the delete so that it
    // commits only if handle completes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFpBasicDetails.handle(basicDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAfterLogout() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAfterLogout.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAfterLogout.release(_stmt);
    }
  }

  @Override
  public LiveData<FpBasicDetails> getBasicDetails() {
    final String _sql = "select * from FpBasicDetails LIMIT 1";
    // Takes zero bind arguments. The callable holds this query for the LiveData's lifetime instead
    // of releasing it after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. While the LiveData is observed, the
    // callable reruns on each invalidation of FpBasicDetails.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FpBasicDetails"}, false, new Callable<FpBasicDetails>() {
      @Override
      public FpBasicDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final FpBasicDetails _result;
          // An empty table yields null, and observers receive that null as the value.
          if(_cursor.moveToFirst()) {
            _result = new FpBasicDetails();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setDob(_cursor.getString(_cursorIndexOfDob));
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
