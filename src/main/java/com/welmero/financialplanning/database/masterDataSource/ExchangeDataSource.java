/*
 * Reads and writes rows of the Exchange table in the shared master database, mapping each row to
 * an Exchange by column position. open() must run before any other call, since it sets the
 * database handle. close() closes the helper singleton shared with the other master data sources.
 * Three readers load the whole table, as a list or as maps keyed by the segment id parsed to an
 * integer, and two look up one row by id or by segment id.
 */
package com.welmero.financialplanning.database.masterDataSource;

import app.text.AppUiHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ExchangeDataSource.
 *
 */
public class ExchangeDataSource implements DatabaseConstants {

	private final String TAG = ExchangeDataSource.class.getSimpleName();
	/**
	 * cursorToObject reads by position, so this order of id, name and segment id must match it.
	 */
	private String[] allColumns =
			{"id", "exchangeName",
					"exchangeSegmentId"};
	private MasterSQLiteHelper dbHelper;
	private SQLiteDatabase database;

	public ExchangeDataSource(Context context) {
		dbHelper = MasterSQLiteHelper.getInstance(context);
	}

	private Exchange cursorToObject(Cursor cursor) {
		Exchange exchange = new Exchange();
		exchange.setId(cursor.getLong(0));
		exchange.setExchangeName(cursor.getString(1));
		exchange.setExchangeSegmentId(cursor.getString(2));
		return exchange;

	}

	public void close() {
		dbHelper.close();
	} // End of close()

	/**
	 * This will create a new entry of ExchangeObject to ExchangeTable.
	 */
	public long createExchange(Exchange exchange) {
		ContentValues values = new ContentValues();
		values.put("id", exchange.getId());
		values.put("exchangeName", exchange.getExchangeName());
		values.put("exchangeSegmentId", exchange.getExchangeSegmentId());
		// Returns the new row ID, or -1 if the insert fails.
		return database.insert("Exchange", null, values);

	}

	/**
	 * This will delete a particular entry of ExchangeObject from ExchangeTable.
	 */
	public int deleteExchange(Exchange exchange) {
		long id = exchange.getId();
		String whereClause = AppUiHelper.concatStringLong("id = ", id);
		// Returns how many rows were deleted, 0 when none had that id.
		return database.delete("Exchange", whereClause, null);

	}

	public List<Exchange> getAllExchangeList() {

		ArrayList<Exchange> exchanges = new ArrayList<>();
		// No ordering is given, so rows come back in whatever order the database returns them.
		Cursor cursor = database.query("Exchange", allColumns,
				null, null, null, null, null);


		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Exchange exchange = cursorToObject(cursor);
			exchanges.add(exchange);
			cursor.moveToNext();
		}

		cursor.close();
		return exchanges;

	} // End of getAllExchangeList()

	public Map<Integer, String> getAllExchangeMap() {

		HashMap<Integer, String> exchangeMap = new HashMap<>();
		Cursor cursor = database.query("Exchange", allColumns,
				null, null, null, null, null);


		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Exchange exchange = cursorToObject(cursor);
			if (ObjectUtils.isNotNull(exchange)) {
				// Keyed by segment id: when two rows share one, the later row in the cursor
				// replaces the earlier name.
				exchangeMap.put(ObjectUtils.getIntFromString(exchange.getExchangeSegmentId()), exchange.getExchangeName());
			}
			cursor.moveToNext();
		}

		cursor.close();
		return exchangeMap;

	} // End of getAllExchangeMap()

	public HashMap<Integer, Exchange> getAllExchangeObjectsMap() {

		HashMap<Integer, Exchange> exchangeMap = new HashMap<>();
		Cursor cursor = database.query("Exchange", allColumns,
				null, null, null, null, null);


		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			Exchange exchange = cursorToObject(cursor);
			if (ObjectUtils.isNotNull(exchange)) {
				// Same keying as getAllExchangeMap, but the value is the whole Exchange instead of
				// its name.
				exchangeMap.put(ObjectUtils.getIntFromString(exchange.getExchangeSegmentId()), exchange);
			}
			cursor.moveToNext();
		}

		cursor.close();
		return exchangeMap;

	} // End of getAllExchangeObjectsMap()

	public Exchange getExchange(String exchangeId) {
		Cursor cursor = database.query("Exchange", allColumns, "id=?", new String[]{exchangeId}, null, null, null);
		// The finally block closes the cursor on both the found and the not-found return.
		try {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				return cursorToObject(cursor);
			}
			return null;
		} finally {
			cursor.close();
		}
	} // End of getExchange()

	public Exchange getExchangeBySegmentid(String segmentid) {
		Cursor cursor = database.query("Exchange", allColumns, "exchangeSegmentId=?", new String[]{segmentid}, null, null, null);
		try {
			// If several rows share the segment id, only the first row the cursor returns is
			// mapped.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				return cursorToObject(cursor);
			}
			return null;
		} finally {
			cursor.close();
		}
	} // End of getExchangeBySegmentid()

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	} // End of open()

	public long updateExchange(Exchange exchange) {
		ContentValues values = new ContentValues();
		values.put("id", exchange.getId());
		values.put("exchangeName", exchange.getExchangeName());
		values.put("exchangeSegmentId", exchange.getExchangeSegmentId());
		// Rewrites all three columns of the row whose id matches; the returned count is 0 when no
		// row has that id.
		return database.update("Exchange", values, "id =? ", new String[]{String.valueOf(exchange.getId())});
	} // End of updateExchange()


}
