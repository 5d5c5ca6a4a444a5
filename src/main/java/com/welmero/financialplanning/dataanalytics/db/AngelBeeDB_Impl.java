/*
 * Implements the Room database AngelBeeDB with two tables, event_models and data_models, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates the tables plus a
 * master row holding the schema hash, drops them on destructive migration, and validates the
 * on-disk schema against expected column lists. The open callback stores the database and prepares
 * the invalidation tracker, which watches both tables for change observers. DAO access goes
 * through dataAnalycticsDao, which builds one DataAnalyticsDao_Impl on first use and shares it,
 * and clearAllTables empties both tables off the main thread.
 */
package com.welmero.financialplanning.dataanalytics.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welmero.financialplanning.common.db.dao.DataAnalyticsDao;
import com.welmero.financialplanning.common.db.dao.DataAnalyticsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AngelBeeDB_Impl extends AngelBeeDB {
  /**
   * Holds the single DAO created on demand; volatile so a thread reading it outside the lock sees
   * a fully built instance once another thread has assigned it.
   */
  private volatile DataAnalyticsDao _dataAnalyticsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1; a stored database at another version goes through
    // Room's migration path, which can end in dropAllTables when destructive migration is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column uses AUTOINCREMENT, so SQLite never reuses a deleted id; even after every
        // row is removed, new rows continue above the highest id ever assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_models` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_name` TEXT, `content_source` TEXT, `event_type` TEXT, `event_sub_type` TEXT, `event_location` TEXT, `event_name` TEXT, `event_property` TEXT, `event_id` TEXT, `event_metadata` TEXT, `referred_from` TEXT, `client_timestamp` TEXT, `client_timestamp_unix` TEXT, `client_timestamp_utc` TEXT, `client_timestamp_utc_unix` TEXT, `server_timestamp` TEXT, `server_timestamp_unix` TEXT, `server_timestamp_utc` TEXT, `server_timestamp_utc_unix` TEXT, `utm_source` TEXT, `utm_medium` TEXT, `utm_campaign` TEXT, `utm_content` TEXT, `utm_metadata` TEXT, `source_url` TEXT, `source_metadata` TEXT)");
        // app_id is a NOT NULL text primary key, so there is at most one data_models row per
        // app_id; eventList is a single TEXT column, so any list stored there must first be turned
        // into text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_models` (`app_id` TEXT NOT NULL, `api_dt` TEXT, `api_h` TEXT, `api_min` TEXT, `api_timestamp` TEXT, `api_timestamp_unix` TEXT, `device_token` TEXT, `pipe_topic` TEXT, `session_id` TEXT, `release_code` TEXT, `build_release` TEXT, `app_version_id` TEXT, `platform` TEXT, `os_version` TEXT, `device_manufacturer` TEXT, `device_model` TEXT, `user_id` TEXT, `client_id` TEXT, `client_latitude` TEXT, `client_longitude` TEXT, `client_ip` TEXT, `pipeline_uuid` TEXT, `eventList` TEXT, PRIMARY KEY(`app_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table records the schema identity hash; the same hash is passed to
        // RoomOpenHelper below, and Room compares the two when opening, so they must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a639d0ae04ae9da301f50528fdd316fd')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and then tells each registered callback about the destructive
        // migration, in registration order.
        _db.execSQL("DROP TABLE IF EXISTS `event_models`");
        _db.execSQL("DROP TABLE IF EXISTS `data_models`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks see the new, empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before internalInitInvalidationTracker and the callbacks run, so both see the opened
        // database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that later writes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any Room full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; no work follows a migration for these tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 26 matches the 26 expected columns. Each Column gives the name, SQLite type,
        // not-null flag, primary-key position (1 for id, 0 for the rest) and default value (none),
        // so id is the only required column.
        final HashMap<String, TableInfo.Column> _columnsEventModels = new HashMap<String, TableInfo.Column>(26);
        _columnsEventModels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("content_source", new TableInfo.Column("content_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_sub_type", new TableInfo.Column("event_sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_location", new TableInfo.Column("event_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_name", new TableInfo.Column("event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_property", new TableInfo.Column("event_property", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("event_metadata", new TableInfo.Column("event_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("referred_from", new TableInfo.Column("referred_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("client_timestamp", new TableInfo.Column("client_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("client_timestamp_unix", new TableInfo.Column("client_timestamp_unix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("client_timestamp_utc", new TableInfo.Column("client_timestamp_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("client_timestamp_utc_unix", new TableInfo.Column("client_timestamp_utc_unix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("server_timestamp", new TableInfo.Column("server_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("server_timestamp_unix", new TableInfo.Column("server_timestamp_unix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("server_timestamp_utc", new TableInfo.Column("server_timestamp_utc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("server_timestamp_utc_unix", new TableInfo.Column("server_timestamp_utc_unix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("utm_source", new TableInfo.Column("utm_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("utm_medium", new TableInfo.Column("utm_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("utm_campaign", new TableInfo.Column("utm_campaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("utm_content", new TableInfo.Column("utm_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("utm_metadata", new TableInfo.Column("utm_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("source_url", new TableInfo.Column("source_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventModels.put("source_metadata", new TableInfo.Column("source_metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventModels = new TableInfo("event_models", _columnsEventModels, _foreignKeysEventModels, _indicesEventModels);
        // TableInfo.read loads the live table's columns, foreign keys and indices; equals compares
        // them with the expected set, so an added, missing or retyped column makes the check fail.
        final TableInfo _existingEventModels = TableInfo.read(_db, "event_models");
        // On a mismatch the method returns at once with an Expected/Found report and data_models
        // is not checked; Room raises an error for an invalid result.
        if (! _infoEventModels.equals(_existingEventModels)) {
          return new RoomOpenHelper.ValidationResult(false, "event_models(com.welmero.financialplanning.dataanalytics.models.EventModel).\n"
                  + " Expected:\n" + _infoEventModels + "\n"
                  + " Found:\n" + _existingEventModels);
        }
        // Same check for data_models with its 23 columns; app_id is the only not-null column and
        // holds primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsDataModels = new HashMap<String, TableInfo.Column>(23);
        _columnsDataModels.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("api_dt", new TableInfo.Column("api_dt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("api_h", new TableInfo.Column("api_h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("api_min", new TableInfo.Column("api_min", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("api_timestamp", new TableInfo.Column("api_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("api_timestamp_unix", new TableInfo.Column("api_timestamp_unix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("device_token", new TableInfo.Column("device_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("pipe_topic", new TableInfo.Column("pipe_topic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("release_code", new TableInfo.Column("release_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("build_release", new TableInfo.Column("build_release", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("app_version_id", new TableInfo.Column("app_version_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("os_version", new TableInfo.Column("os_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("device_manufacturer", new TableInfo.Column("device_manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("client_id", new TableInfo.Column("client_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("client_latitude", new TableInfo.Column("client_latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("client_longitude", new TableInfo.Column("client_longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("client_ip", new TableInfo.Column("client_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("pipeline_uuid", new TableInfo.Column("pipeline_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataModels.put("eventList", new TableInfo.Column("eventList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataModels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataModels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataModels = new TableInfo("data_models", _columnsDataModels, _foreignKeysDataModels, _indicesDataModels);
        final TableInfo _existingDataModels = TableInfo.read(_db, "data_models");
        if (! _infoDataModels.equals(_existingDataModels)) {
          return new RoomOpenHelper.ValidationResult(false, "data_models(com.welmero.financialplanning.dataanalytics.models.DataModels).\n"
                  + " Expected:\n" + _infoDataModels + "\n"
                  + " Found:\n" + _existingDataModels);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a639d0ae04ae9da301f50528fdd316fd", "1552d70ab38505a2e9db7af3ae431861");
    // configuration.name names the database file; with the framework SQLite helper a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a custom factory supplied when the database was
    // built is honored here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the two real tables
    // are registered for change tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_models","data_models");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries, since
    // the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs run in one transaction, so if either fails the finally block ends it without
      // success and both tables keep their rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event_models`");
      // Plain DELETE leaves the AUTOINCREMENT counter in place: if event_models last used id 57,
      // the next insert gets 58, not 1.
      _db.execSQL("DELETE FROM `data_models`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes logged changes back into the main file, and the returned
      // cursor is closed at once because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call happens within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DataAnalyticsDao dataAnalycticsDao() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from both building one.
    if (_dataAnalyticsDao != null) {
      return _dataAnalyticsDao;
    } else {
      synchronized(this) {
        if(_dataAnalyticsDao == null) {
          _dataAnalyticsDao = new DataAnalyticsDao_Impl(this);
        }
        return _dataAnalyticsDao;
      }
    }
  }
}
