/*
 * Acts as the concrete FpDatabase that Room instantiates. It creates, drops and validates the
 * FpBasicDetails table as the SQLite file opens, tracks that table for change notifications, and
 * hands out one BasicDetailsDoa. createOpenHelper places a RoomOpenHelper delegate inside the
 * configured open-helper factory, so table creation, the migration hooks and the schema check all
 * run during the helper's open sequence. The open callback stores the live connection and starts
 * the invalidation tracker before user callbacks run. The DAO is built lazily against this same
 * instance.
 */
package com.welmero.financialplanning.financialPlanner.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welmero.financialplanning.financialPlanner.database.dao.BasicDetailsDoa;
import com.welmero.financialplanning.financialPlanner.database.dao.BasicDetailsDoa_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FpDatabase_Impl extends FpDatabase {
  // The field is volatile so that the unlocked read in fpBasicDetailsDao sees a fully built DAO
  // that another thread published.
  private volatile BasicDetailsDoa _basicDetailsDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate version 2 must equal the @Database version. The first hash is the one that
    // createAllTables writes and that later opens compare against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a non-null autoincrementing key and dob is nullable text. IF NOT EXISTS makes a
        // repeated call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FpBasicDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dob` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one metadata row under the same id, so the stored hash is
        // overwritten rather than duplicated.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38a0f0904967a4abf5178841d5a472f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Registered callbacks are told only after the table is
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `FpBasicDetails`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null guard covers a builder that registered no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before user callbacks run, so
        // both see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration runs; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table shape and then compares it with what TableInfo.read finds in
        // the file.
        final HashMap<String, TableInfo.Column> _columnsFpBasicDetails = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, type, not-null, primary-key position, default and origin. So id
        // is not null and first in the key, while dob is nullable and outside the key.
        _columnsFpBasicDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFpBasicDetails.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFpBasicDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFpBasicDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFpBasicDetails = new TableInfo("FpBasicDetails", _columnsFpBasicDetails, _foreignKeysFpBasicDetails, _indicesFpBasicDetails);
        final TableInfo _existingFpBasicDetails = TableInfo.read(_db, "FpBasicDetails");
        // For example, a file whose dob column was declared INTEGER differs here, and the open
        // fails with both table descriptions in the message.
        if (! _infoFpBasicDetails.equals(_existingFpBasicDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "FpBasicDetails(com.welmero.financialplanning.financialPlanner.database.entities.FpBasicDetails).\n"
                  + " Expected:\n" + _infoFpBasicDetails + "\n"
                  + " Found:\n" + _existingFpBasicDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38a0f0904967a4abf5178841d5a472f6", "83033f776d3c2214c8d6b486daf561bc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the builder configuration picks the concrete helper; this method
    // supplies only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so FpBasicDetails is the only table watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FpBasicDetails");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread because the delete, the checkpoint and VACUUM all block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FpBasicDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the WAL is checkpointed even if the delete threw. VACUUM is skipped
      // while an outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BasicDetailsDoa fpBasicDetailsDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building a DAO.
    if (_basicDetailsDoa != null) {
      return _basicDetailsDoa;
    } else {
      synchronized(this) {
        if(_basicDetailsDoa == null) {
          _basicDetailsDoa = new BasicDetailsDoa_Impl(this);
        }
        return _basicDetailsDoa;
      }
    }
  }
}
