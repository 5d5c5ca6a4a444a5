/*
 * Stores analytics records in two SQLite tables through Room and reads them back. data_models rows
 * carry app, device and session details, plus a list of events packed into one text column.
 * event_models rows hold single events. Writes use insertion adapters and a shared delete
 * statement built once in the constructor, and each write runs in a transaction on the instance's
 * one RoomDatabase. Reads return RxJava Single values whose query runs on subscription and maps
 * each cursor row to a model by column name. deleteEvents builds its SQL on every call, since its
 * placeholder count follows the size of the id list.
 */
package com.welmero.financialplanning.common.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welmero.financialplanning.common.db.typeconverter.EventConverter;
import com.welmero.financialplanning.dataanalytics.models.DataModels;
import com.welmero.financialplanning.dataanalytics.models.EventModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set in the constructor, so the adapters and the shared statement are
 * tied to one database and reused across calls rather than rebuilt.
 */
public final class DataAnalyticsDao_Impl implements DataAnalyticsDao {
  /**
   * Every read and write goes through this database. Transactions begun here nest inside any
   * transaction the caller already holds on it, so an outer rollback also undoes them.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DataModels row per insert call; its SQL text and bind order are defined in the
   * constructor.
   */
  private final EntityInsertionAdapter<DataModels> __insertionAdapterOfDataModels;

  /**
   * Writes one EventModel row per insert call; its SQL turns an id of 0 into NULL before
   * inserting.
   */
  private final EntityInsertionAdapter<EventModel> __insertionAdapterOfEventModel;

  /**
   * Turns the event list of a DataModels into the single string stored in eventList and back
   * again. The same instance serves both the insert bind and the cursor read in getBaseDataEvents.
   */
  private final EventConverter __eventConverter = new EventConverter();

  /**
   * Holds the compiled DELETE for data_models that clearDataModel reuses. Each acquire must be
   * paired with a release so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDataModel;

  /**
   * Only creates the statement holders. No SQL is compiled or run until a DAO method first
   * acquires one of them.
   */
  public DataAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery gives the SQL once, and bind fills it for each DataModels
    // passed to insertAndReturnId.
    this.__insertionAdapterOfDataModels = new EntityInsertionAdapter<DataModels>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary
        // key replaces that row instead of failing. The 23 placeholders map in order to bind
        // indexes 1 to 23 below.
        return "INSERT OR REPLACE INTO `data_models` (`app_id`,`api_dt`,`api_h`,`api_min`,`api_timestamp`,`api_timestamp_unix`,`device_token`,`pipe_topic`,`session_id`,`release_code`,`build_release`,`app_version_id`,`platform`,`os_version`,`device_manufacturer`,`device_model`,`user_id`,`client_id`,`client_latitude`,`client_longitude`,`client_ip`,`pipeline_uuid`,`eventList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one value per placeholder in the column order of createQuery, so index 1 is app_id
      // and index 23 is eventList. Adding or moving a column means changing the SQL and these
      // indexes together. Each getter here yields a string: null binds SQL NULL, and anything else
      // binds as text.
      @Override
      public void bind(SupportSQLiteStatement stmt, DataModels value) {
        if (value.getApp_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp_id());
        }
        if (value.getApi_dt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApi_dt());
        }
        if (value.getApi_h() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApi_h());
        }
        if (value.getApi_min() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApi_min());
        }
        if (value.getApi_timestamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApi_timestamp());
        }
        if (value.getApi_timestamp_unix() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApi_timestamp_unix());
        }
        if (value.getDevice_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDevice_token());
        }
        if (value.getPipe_topic() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPipe_topic());
        }
        if (value.getSession_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSession_id());
        }
        if (value.getRelease_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRelease_code());
        }
        if (value.getBuild_release() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBuild_release());
        }
        if (value.getApp_version_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getApp_version_id());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlatform());
        }
        if (value.getOs_version() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOs_version());
        }
        if (value.getDevice_manufacturer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDevice_manufacturer());
        }
        if (value.getDevice_model() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDevice_model());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUser_id());
        }
        if (value.getClient_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClient_id());
        }
        if (value.getClient_latitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getClient_latitude());
        }
        if (value.getClient_longitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getClient_longitude());
        }
        if (value.getClient_ip() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getClient_ip());
        }
        if (value.getPipeline_uuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPipeline_uuid());
        }
        // The event list is not stored as separate rows here. The converter packs it into one
        // string, and a null result from the converter is stored as NULL.
        final String _tmp = __eventConverter.fromDataList(value.getEventList());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp);
        }
      }
    };
    // Anonymous adapter for event_models; its bind must follow the 26-column order of its
    // createQuery.
    this.__insertionAdapterOfEventModel = new EntityInsertionAdapter<EventModel>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an id of 0 reaches SQLite as NULL. If
        // id is the table's integer primary key, SQLite then picks a new key. Any other id, say
        // 42, is inserted as given and, under OR REPLACE, overwrites a row that already has that
        // id.
        return "INSERT OR REPLACE INTO `event_models` (`id`,`screen_name`,`content_source`,`event_type`,`event_sub_type`,`event_location`,`event_name`,`event_property`,`event_id`,`event_metadata`,`referred_from`,`client_timestamp`,`client_timestamp_unix`,`client_timestamp_utc`,`client_timestamp_utc_unix`,`server_timestamp`,`server_timestamp_unix`,`server_timestamp_utc`,`server_timestamp_utc_unix`,`utm_source`,`utm_medium`,`utm_campaign`,`utm_content`,`utm_metadata`,`source_url`,`source_metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index 1 is id and indexes 2 to 26 follow the column list of createQuery in order.
      // Timestamp columns are bound as text like the rest.
      @Override
      public void bind(SupportSQLiteStatement stmt, EventModel value) {
        // id is bound as a number with no null check; the nullif in the SQL, not this line,
        // decides whether 0 becomes NULL.
        stmt.bindLong(1, value.getId());
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
        if (value.getContent_source() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_source());
        }
        if (value.getEvent_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEvent_type());
        }
        if (value.getEvent_sub_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_sub_type());
        }
        if (value.getEvent_location() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEvent_location());
        }
        if (value.getEvent_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEvent_name());
        }
        if (value.getEvent_property() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEvent_property());
        }
        if (value.getEvent_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEvent_id());
        }
        if (value.getEvent_metadata() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEvent_metadata());
        }
        if (value.getReferred_from() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReferred_from());
        }
        if (value.getClient_timestamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClient_timestamp());
        }
        if (value.getClient_timestamp_unix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClient_timestamp_unix());
        }
        if (value.getClient_timestamp_utc() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClient_timestamp_utc());
        }
        if (value.getClient_timestamp_utc_unix() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClient_timestamp_utc_unix());
        }
        if (value.getServer_timestamp() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServer_timestamp());
        }
        if (value.getServer_timestamp_unix() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getServer_timestamp_unix());
        }
        if (value.getServer_timestamp_utc() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getServer_timestamp_utc());
        }
        if (value.getServer_timestamp_utc_unix() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getServer_timestamp_utc_unix());
        }
        if (value.getUtm_source() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUtm_source());
        }
        if (value.getUtm_medium() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUtm_medium());
        }
        if (value.getUtm_campaign() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUtm_campaign());
        }
        if (value.getUtm_content() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUtm_content());
        }
        if (value.getUtm_metadata() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUtm_metadata());
        }
        if (value.getSource_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSource_url());
        }
        if (value.getSource_metadata() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSource_metadata());
        }
      }
    };
    // Only the SQL is defined here; the statement is compiled on its first acquire and reused by
    // later clearDataModel calls.
    this.__preparedStmtOfClearDataModel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every data_models row is removed, and event_models is left
        // untouched.
        final String _query = "DELETE FROM data_models";
        return _query;
      }
    };
  }

  /**
   * Inserts one row in its own transaction and returns the rowid SQLite reports for that insert.
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
   * back.
   */
  @Override
  public long saveDataModel(final DataModels dataModels) {
    // Room check that throws if this thread carries a suspending-transaction context without
    // holding a transaction on this database, so this blocking write does not run beside a
    // coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId acquires the adapter's compiled statement, fills it through bind above,
      // executes the insert and releases the statement for reuse.
      long _result = __insertionAdapterOfDataModels.insertAndReturnId(dataModels);
      // Success must be marked before endTransaction for the insert to commit. On an exception
      // this line is skipped, and the finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Follows the same transaction pattern as saveDataModel. When the event was passed with id 0,
   * the value returned is the rowid SQLite assigned, not the 0 that was bound.
   */
  @Override
  public long saveEvents(final EventModel eventModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventModel.insertAndReturnId(eventModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default body for this operation, with this DAO passed in, inside one
   * transaction. Any writes that body makes through this instance nest in it, so they commit
   * together or roll back together if one throws. Unlike the single-statement methods, it does not
   * call assertNotSuspendingTransaction itself.
   */
  @Override
  public void insertAnalyticsData(final DataModels dataModels, final EventModel eventModel) {
    __db.beginTransaction();
    try {
      // DefaultImpls holds the interface's default method body. Passing this routes its DAO calls
      // back through the methods of this class and their nested transactions.
      DataAnalyticsDao.DefaultImpls.insertAnalyticsData(this, dataModels, eventModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every data_models row in one transaction. The statement is released in the finally,
   * after endTransaction, so it is returned to the holder even when the delete throws.
   */
  @Override
  public void clearDataModel() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins; acquire hands back the cached compiled statement when
    // no other caller is using it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDataModel.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDataModel.release(_stmt);
    }
  }

  /**
   * Nothing runs when this returns. The SELECT executes on each subscription to the Single, on the
   * subscribing thread unless a scheduler is applied, and emits every data_models row as a list,
   * which may be empty.
   */
  @Override
  public Single<List<DataModels>> getBaseDataEvents() {
    final String _sql = "select * from data_models";
    // Acquired from Room's query pool with 0 bind arguments, and kept out of the pool until
    // finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DataModels>>() {
      @Override
      public List<DataModels> call() throws Exception {
        // false turns off Room's optional in-memory copy of the cursor, and null means no
        // cancellation signal. The cursor is closed in the finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException instead of reading the wrong field, and the table's column
          // order does not matter.
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfApiDt = CursorUtil.getColumnIndexOrThrow(_cursor, "api_dt");
          final int _cursorIndexOfApiH = CursorUtil.getColumnIndexOrThrow(_cursor, "api_h");
          final int _cursorIndexOfApiMin = CursorUtil.getColumnIndexOrThrow(_cursor, "api_min");
          final int _cursorIndexOfApiTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "api_timestamp");
          final int _cursorIndexOfApiTimestampUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "api_timestamp_unix");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "device_token");
          final int _cursorIndexOfPipeTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "pipe_topic");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReleaseCode = CursorUtil.getColumnIndexOrThrow(_cursor, "release_code");
          final int _cursorIndexOfBuildRelease = CursorUtil.getColumnIndexOrThrow(_cursor, "build_release");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_id");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "os_version");
          final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfClientLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "client_latitude");
          final int _cursorIndexOfClientLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "client_longitude");
          final int _cursorIndexOfClientIp = CursorUtil.getColumnIndexOrThrow(_cursor, "client_ip");
          final int _cursorIndexOfPipelineUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeline_uuid");
          final int _cursorIndexOfEventList = CursorUtil.getColumnIndexOrThrow(_cursor, "eventList");
          // Presized to the row count; an empty table yields an empty list, not an error.
          final List<DataModels> _result = new ArrayList<DataModels>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while (_cursor.moveToNext()) {
            final DataModels _item;
            final String _tmpApp_id;
            // getString returns null for SQL NULL, so a column stored as NULL comes back as a null
            // field on the model.
            _tmpApp_id = _cursor.getString(_cursorIndexOfAppId);
            final String _tmpApi_dt;
            _tmpApi_dt = _cursor.getString(_cursorIndexOfApiDt);
            final String _tmpApi_h;
            _tmpApi_h = _cursor.getString(_cursorIndexOfApiH);
            final String _tmpApi_min;
            _tmpApi_min = _cursor.getString(_cursorIndexOfApiMin);
            final String _tmpApi_timestamp;
            _tmpApi_timestamp = _cursor.getString(_cursorIndexOfApiTimestamp);
            final String _tmpApi_timestamp_unix;
            _tmpApi_timestamp_unix = _cursor.getString(_cursorIndexOfApiTimestampUnix);
            final String _tmpDevice_token;
            _tmpDevice_token = _cursor.getString(_cursorIndexOfDeviceToken);
            final String _tmpPipe_topic;
            _tmpPipe_topic = _cursor.getString(_cursorIndexOfPipeTopic);
            final String _tmpSession_id;
            _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpRelease_code;
            _tmpRelease_code = _cursor.getString(_cursorIndexOfReleaseCode);
            final String _tmpBuild_release;
            _tmpBuild_release = _cursor.getString(_cursorIndexOfBuildRelease);
            final String _tmpApp_version_id;
            _tmpApp_version_id = _cursor.getString(_cursorIndexOfAppVersionId);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final String _tmpOs_version;
            _tmpOs_version = _cursor.getString(_cursorIndexOfOsVersion);
            final String _tmpDevice_manufacturer;
            _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
            final String _tmpDevice_model;
            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
            final String _tmpUser_id;
            _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpClient_id;
            _tmpClient_id = _cursor.getString(_cursorIndexOfClientId);
            final String _tmpClient_latitude;
            _tmpClient_latitude = _cursor.getString(_cursorIndexOfClientLatitude);
            final String _tmpClient_longitude;
            _tmpClient_longitude = _cursor.getString(_cursorIndexOfClientLongitude);
            final String _tmpClient_ip;
            _tmpClient_ip = _cursor.getString(_cursorIndexOfClientIp);
            final String _tmpPipeline_uuid;
            _tmpPipeline_uuid = _cursor.getString(_cursorIndexOfPipelineUuid);
            final List<EventModel> _tmpEventList;
            final String _tmp;
            // eventList is read as raw text and turned back into a List of EventModel by the
            // converter that wrote it. fromDataList and toDataList must stay inverse to each
            // other, or stored events change on the round trip.
            _tmp = _cursor.getString(_cursorIndexOfEventList);
            _tmpEventList = __eventConverter.toDataList(_tmp);
            // Arguments are passed by position, so their order must match the DataModels
            // constructor. A column added to the table needs a matching index lookup, read and
            // argument here, as well as a bind index above.
            _item = new DataModels(_tmpApp_id,_tmpApi_dt,_tmpApi_h,_tmpApi_min,_tmpApi_timestamp,_tmpApi_timestamp_unix,_tmpDevice_token,_tmpPipe_topic,_tmpSession_id,_tmpRelease_code,_tmpBuild_release,_tmpApp_version_id,_tmpPlatform,_tmpOs_version,_tmpDevice_manufacturer,_tmpDevice_model,_tmpUser_id,_tmpClient_id,_tmpClient_latitude,_tmpClient_longitude,_tmpClient_ip,_tmpPipeline_uuid,_tmpEventList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when the converter or a column lookup throws.
          _cursor.close();
        }
      }

      // The query goes back to Room's pool only when this Callable is garbage-collected, not after
      // call. Because of that, resubscribing to the same Single can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same lazy Single pattern as getBaseDataEvents, over event_models. Each subscription
   * reads every row and maps it column by column into an EventModel.
   */
  @Override
  public Single<List<EventModel>> getAllEvents() {
    final String _sql = "select * from event_models";
    // Zero bind arguments; held until the Callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventModel>>() {
      @Override
      public List<EventModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once. id is later read with getInt and every other column
          // as a string.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfContentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "content_source");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfEventSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_sub_type");
          final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "event_property");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "event_metadata");
          final int _cursorIndexOfReferredFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_from");
          final int _cursorIndexOfClientTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp");
          final int _cursorIndexOfClientTimestampUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_unix");
          final int _cursorIndexOfClientTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_utc");
          final int _cursorIndexOfClientTimestampUtcUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_utc_unix");
          final int _cursorIndexOfServerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp");
          final int _cursorIndexOfServerTimestampUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_unix");
          final int _cursorIndexOfServerTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_utc");
          final int _cursorIndexOfServerTimestampUtcUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_utc_unix");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
          final int _cursorIndexOfUtmCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_content");
          final int _cursorIndexOfUtmMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_metadata");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
          final int _cursorIndexOfSourceMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "source_metadata");
          // Presized to the row count; no rows gives an empty list.
          final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventModel _item;
            final int _tmpId;
            // These ids are the values deleteEvents matches in its IN list.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpScreen_name;
            _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            final String _tmpContent_source;
            _tmpContent_source = _cursor.getString(_cursorIndexOfContentSource);
            final String _tmpEvent_type;
            _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
            final String _tmpEvent_sub_type;
            _tmpEvent_sub_type = _cursor.getString(_cursorIndexOfEventSubType);
            final String _tmpEvent_location;
            _tmpEvent_location = _cursor.getString(_cursorIndexOfEventLocation);
            final String _tmpEvent_name;
            _tmpEvent_name = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEvent_property;
            _tmpEvent_property = _cursor.getString(_cursorIndexOfEventProperty);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpEvent_metadata;
            _tmpEvent_metadata = _cursor.getString(_cursorIndexOfEventMetadata);
            final String _tmpReferred_from;
            _tmpReferred_from = _cursor.getString(_cursorIndexOfReferredFrom);
            final String _tmpClient_timestamp;
            _tmpClient_timestamp = _cursor.getString(_cursorIndexOfClientTimestamp);
            final String _tmpClient_timestamp_unix;
            _tmpClient_timestamp_unix = _cursor.getString(_cursorIndexOfClientTimestampUnix);
            final String _tmpClient_timestamp_utc;
            _tmpClient_timestamp_utc = _cursor.getString(_cursorIndexOfClientTimestampUtc);
            final String _tmpClient_timestamp_utc_unix;
            _tmpClient_timestamp_utc_unix = _cursor.getString(_cursorIndexOfClientTimestampUtcUnix);
            final String _tmpServer_timestamp;
            _tmpServer_timestamp = _cursor.getString(_cursorIndexOfServerTimestamp);
            final String _tmpServer_timestamp_unix;
            _tmpServer_timestamp_unix = _cursor.getString(_cursorIndexOfServerTimestampUnix);
            final String _tmpServer_timestamp_utc;
            _tmpServer_timestamp_utc = _cursor.getString(_cursorIndexOfServerTimestampUtc);
            final String _tmpServer_timestamp_utc_unix;
            _tmpServer_timestamp_utc_unix = _cursor.getString(_cursorIndexOfServerTimestampUtcUnix);
            final String _tmpUtm_source;
            _tmpUtm_source = _cursor.getString(_cursorIndexOfUtmSource);
            final String _tmpUtm_medium;
            _tmpUtm_medium = _cursor.getString(_cursorIndexOfUtmMedium);
            final String _tmpUtm_campaign;
            _tmpUtm_campaign = _cursor.getString(_cursorIndexOfUtmCampaign);
            final String _tmpUtm_content;
            _tmpUtm_content = _cursor.getString(_cursorIndexOfUtmContent);
            final String _tmpUtm_metadata;
            _tmpUtm_metadata = _cursor.getString(_cursorIndexOfUtmMetadata);
            final String _tmpSource_url;
            _tmpSource_url = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpSource_metadata;
            _tmpSource_metadata = _cursor.getString(_cursorIndexOfSourceMetadata);
            // This positional call passes 26 arguments in EventModel constructor order. A change
            // to EventModel's fields needs the same change here, in getEvents, in bind and in the
            // insert SQL.
            _item = new EventModel(_tmpId,_tmpScreen_name,_tmpContent_source,_tmpEvent_type,_tmpEvent_sub_type,_tmpEvent_location,_tmpEvent_name,_tmpEvent_property,_tmpEvent_id,_tmpEvent_metadata,_tmpReferred_from,_tmpClient_timestamp,_tmpClient_timestamp_unix,_tmpClient_timestamp_utc,_tmpClient_timestamp_utc_unix,_tmpServer_timestamp,_tmpServer_timestamp_unix,_tmpServer_timestamp_utc,_tmpServer_timestamp_utc_unix,_tmpUtm_source,_tmpUtm_medium,_tmpUtm_campaign,_tmpUtm_content,_tmpUtm_metadata,_tmpSource_url,_tmpSource_metadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if a row fails to map, so the cursor is never left open.
          _cursor.close();
        }
      }

      // Releases the pooled query only on garbage collection, so the Single stays reusable until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Deletes the event_models rows whose id appears in idList and returns how many rows were
   * removed. For example, ids [4, 9, 12] give "delete from event_models where id in (?,?,?)", with
   * 4, 9 and 12 bound at indexes 1 to 3.
   */
  @Override
  public int deleteEvents(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the number of placeholders depends on the list size.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from event_models where id in (");
    final int _inputSize = idList.size();
    // Writes one comma-separated question mark per list entry. An empty list yields "in ()", which
    // SQLite accepts and which matches no row, so the result is 0.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a shared statement, since its text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes are 1-based. The index advances once per entry, so entry n fills placeholder n.
    int _argIndex = 1;
    for (Integer _item : idList) {
      // A null entry binds NULL, which never matches under IN, so it deletes nothing. A duplicate
      // id only repeats a placeholder, and the matching row is still counted once.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item.intValue());
      }
      _argIndex ++;
    }
    // Only the execution runs inside the transaction; building the SQL and binding the ids happen
    // before it.
    __db.beginTransaction();
    try {
      // The count is rows actually deleted, so ids with no matching row lower it below the list
      // size.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same lazy Single as getAllEvents but caps the result at 10 rows. Because there is no
   * ORDER BY, SQL does not fix which ten rows come back. A table with fewer than ten rows returns
   * all of them.
   */
  @Override
  public Single<List<EventModel>> getEvents() {
    final String _sql = "SELECT * FROM event_models LIMIT 10";
    // Zero bind arguments, since the limit of 10 is written into the SQL text itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventModel>>() {
      @Override
      public List<EventModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name, as in getAllEvents.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfContentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "content_source");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfEventSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_sub_type");
          final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
          final int _cursorIndexOfEventProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "event_property");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfEventMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "event_metadata");
          final int _cursorIndexOfReferredFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_from");
          final int _cursorIndexOfClientTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp");
          final int _cursorIndexOfClientTimestampUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_unix");
          final int _cursorIndexOfClientTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_utc");
          final int _cursorIndexOfClientTimestampUtcUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "client_timestamp_utc_unix");
          final int _cursorIndexOfServerTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp");
          final int _cursorIndexOfServerTimestampUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_unix");
          final int _cursorIndexOfServerTimestampUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_utc");
          final int _cursorIndexOfServerTimestampUtcUnix = CursorUtil.getColumnIndexOrThrow(_cursor, "server_timestamp_utc_unix");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_source");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_medium");
          final int _cursorIndexOfUtmCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_campaign");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_content");
          final int _cursorIndexOfUtmMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "utm_metadata");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
          final int _cursorIndexOfSourceMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "source_metadata");
          // Presized to the row count, which the limit keeps at ten or fewer.
          final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EventModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpScreen_name;
            _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
            final String _tmpContent_source;
            _tmpContent_source = _cursor.getString(_cursorIndexOfContentSource);
            final String _tmpEvent_type;
            _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
            final String _tmpEvent_sub_type;
            _tmpEvent_sub_type = _cursor.getString(_cursorIndexOfEventSubType);
            final String _tmpEvent_location;
            _tmpEvent_location = _cursor.getString(_cursorIndexOfEventLocation);
            final String _tmpEvent_name;
            _tmpEvent_name = _cursor.getString(_cursorIndexOfEventName);
            final String _tmpEvent_property;
            _tmpEvent_property = _cursor.getString(_cursorIndexOfEventProperty);
            final String _tmpEvent_id;
            _tmpEvent_id = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpEvent_metadata;
            _tmpEvent_metadata = _cursor.getString(_cursorIndexOfEventMetadata);
            final String _tmpReferred_from;
            _tmpReferred_from = _cursor.getString(_cursorIndexOfReferredFrom);
            final String _tmpClient_timestamp;
            _tmpClient_timestamp = _cursor.getString(_cursorIndexOfClientTimestamp);
            final String _tmpClient_timestamp_unix;
            _tmpClient_timestamp_unix = _cursor.getString(_cursorIndexOfClientTimestampUnix);
            final String _tmpClient_timestamp_utc;
            _tmpClient_timestamp_utc = _cursor.getString(_cursorIndexOfClientTimestampUtc);
            final String _tmpClient_timestamp_utc_unix;
            _tmpClient_timestamp_utc_unix = _cursor.getString(_cursorIndexOfClientTimestampUtcUnix);
            final String _tmpServer_timestamp;
            _tmpServer_timestamp = _cursor.getString(_cursorIndexOfServerTimestamp);
            final String _tmpServer_timestamp_unix;
            _tmpServer_timestamp_unix = _cursor.getString(_cursorIndexOfServerTimestampUnix);
            final String _tmpServer_timestamp_utc;
            _tmpServer_timestamp_utc = _cursor.getString(_cursorIndexOfServerTimestampUtc);
            final String _tmpServer_timestamp_utc_unix;
            _tmpServer_timestamp_utc_unix = _cursor.getString(_cursorIndexOfServerTimestampUtcUnix);
            final String _tmpUtm_source;
            _tmpUtm_source = _cursor.getString(_cursorIndexOfUtmSource);
            final String _tmpUtm_medium;
            _tmpUtm_medium = _cursor.getString(_cursorIndexOfUtmMedium);
            final String _tmpUtm_campaign;
            _tmpUtm_campaign = _cursor.getString(_cursorIndexOfUtmCampaign);
            final String _tmpUtm_content;
            _tmpUtm_content = _cursor.getString(_cursorIndexOfUtmContent);
            final String _tmpUtm_metadata;
            _tmpUtm_metadata = _cursor.getString(_cursorIndexOfUtmMetadata);
            final String _tmpSource_url;
            _tmpSource_url = _cursor.getString(_cursorIndexOfSourceUrl);
            final String _tmpSource_metadata;
            _tmpSource_metadata = _cursor.getString(_cursorIndexOfSourceMetadata);
            // This mapping must stay the same as in getAllEvents, since both build an EventModel
            // from the same columns in the same order.
            _item = new EventModel(_tmpId,_tmpScreen_name,_tmpContent_source,_tmpEvent_type,_tmpEvent_sub_type,_tmpEvent_location,_tmpEvent_name,_tmpEvent_property,_tmpEvent_id,_tmpEvent_metadata,_tmpReferred_from,_tmpClient_timestamp,_tmpClient_timestamp_unix,_tmpClient_timestamp_utc,_tmpClient_timestamp_utc_unix,_tmpServer_timestamp,_tmpServer_timestamp_unix,_tmpServer_timestamp_utc,_tmpServer_timestamp_utc_unix,_tmpUtm_source,_tmpUtm_medium,_tmpUtm_campaign,_tmpUtm_content,_tmpUtm_metadata,_tmpSource_url,_tmpSource_metadata);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, so a failed mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // Returns the query to Room's pool only once this Callable is collected, so later
      // subscriptions can still run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
