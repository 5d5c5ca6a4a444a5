/*
 * Keeps a list of recently searched fund houses in MutualFundNameSearchTable. Each insert stores
 * the amc code and name with the current time in milliseconds, reads return them newest first, and
 * lookups match on amc_code. Every database call is a Function1 callback passed to
 * SqliteTransactionManager.userSqliteTransaction together with the UserSQLiteHelper singleton. The
 * callback's outcome comes back packed in a SqliteTransactionReturnType. deleteLeastSearches trims
 * the entries with the oldest timestamp, but only once more than two rows are stored.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"TryFinallyCanBeTryWithResources", "unused"})
public class MutualFundNameDataSource extends BaseUserDataSource implements DatabaseConstants {
    private final String TAG = MutualFundNameDataSource.class.getSimpleName();
    // Projection for every query here, also exposed through getAllColumns; cursorToObject looks
    // columns up by name, so reordering this array does not change what it reads.
    private String[] allColumns = { "mid", "amc_code", "amc_name", "timestamp_long" };

    // Fills only amc_code and amc_name from the cursor's current row. The caller positions the
    // cursor, and this method never moves it. Range lint is suppressed because getColumnIndex is
    // declared to possibly return -1.
    @SuppressLint("Range")
    private MutualFundNameSearchResponse.MutualFundNameSearchObject cursorToObject(Cursor cursor) {
        MutualFundNameSearchResponse mutualFundSchemeSearchResponse = new MutualFundNameSearchResponse();

        MutualFundNameSearchResponse.MutualFundNameSearchObject mutualFundSchemeSearchOject = new MutualFundNameSearchResponse.MutualFundNameSearchObject();
        mutualFundSchemeSearchOject.setAMC_CODE(cursor.getString(cursor.getColumnIndex("amc_code")));
        mutualFundSchemeSearchOject.setAMC_NAME(cursor.getString(cursor.getColumnIndex("amc_name")));

        return mutualFundSchemeSearchOject;

    }

    // Returns the new row id from SQLiteDatabase.insert, which reports -1 when the insert fails;
    // -1 is also returned when the transaction call yields no result.
    public long createRecentFundNameSearch(MutualFundNameSearchResponse.MutualFundNameSearchObject mutualFundSchemeSearchObject) {
        final ContentValues values = new ContentValues();
        values.put("amc_code", mutualFundSchemeSearchObject.getAMC_CODE());
        values.put("amc_name", mutualFundSchemeSearchObject.getAMC_NAME());
        // This timestamp drives the newest-first order of getAllScriptsSearch and picks the rows
        // deleteLeastSearches removes.
        values.put("timestamp_long", System.currentTimeMillis());

        SqliteTransactionReturnType rowId = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        long rowId = writableDatabase.insert("MutualFundNameSearchTable", null, values);
                        // The row id goes in the first slot and is read back through
                        // getReturnTransactionId; -1 fills the unused second slot.
                        return new SqliteTransactionReturnType(rowId, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(rowId)) {
            return rowId.getReturnTransactionId();
        }
        
        return -1;
    }

    // Passing "1" as the where clause makes SQLiteDatabase.delete remove every row and still
    // return how many were removed. The count travels in the second slot and is cast back to int,
    // giving -1 when there is no result.
    public int deleteAll() {
        SqliteTransactionReturnType deletedRows = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        int rowCount = writableDatabase.delete("MutualFundNameSearchTable", "1", null);
                        return new SqliteTransactionReturnType(-1, rowCount);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(deletedRows)) {
            return (int) deletedRows.getOptionalParameter();
        }
        
        return -1;
    }

    // The callback fills a list it captures, so the list is the method's real result. It comes
    // back empty when the table is empty, and exceptions are only logged through StackTraceWriter.
    public List<MutualFundNameSearchResponse.MutualFundNameSearchObject> getAllScriptsSearch() {
        List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mutualFundNameSearchValues = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        try {
                            Cursor cursor = readableDatabase.query("MutualFundNameSearchTable",
                                    allColumns, null, null, null, null, "timestamp_long DESC ");//sorting by order
                            if (ObjectUtils.isNotNull(cursor)) {
                                cursor.moveToFirst();

                                // On an empty cursor moveToFirst leaves isAfterLast true, so the
                                // loop body never runs.
                                while (!cursor.isAfterLast()) {
                                    MutualFundNameSearchResponse.MutualFundNameSearchObject mutualFundSchemeSearchOject = cursorToObject(cursor);
                                    if (ObjectUtils.isNotNull(mutualFundSchemeSearchOject)) {
                                        mutualFundNameSearchValues.add(mutualFundSchemeSearchOject);
                                    }
                                    cursor.moveToNext();
                                }
                                // make sure to close the cursor
                                cursor.close();
                            }
                            cursor.close();
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        // Both slots are -1 because this result is ignored; rows reach the caller
                        // only through the captured list.
                        return new SqliteTransactionReturnType(-1, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return mutualFundNameSearchValues;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    @Override
    public String getTableName() {
        return "MutualFundNameSearchTable";
    }

    // The query keeps only rows whose amc_code equals symbolName, and only the first such row is
    // checked. Its code is trimmed and compared case-insensitively, so this check can only confirm
    // a row the query already matched.
    public boolean isSymbolExist(final String symbolName) {

        SqliteTransactionReturnType response = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override public SqliteTransactionReturnType invoke(SQLiteDatabase readableDatabase) {
                        boolean symbolFound = false;
                        Cursor cursor =
                                readableDatabase.query("MutualFundNameSearchTable", allColumns,
                                        "amc_code=?",
                                        new String[] {symbolName}, null, null, null);
                        if (ObjectUtils.isNotNull(cursor)) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                MutualFundNameSearchResponse.MutualFundNameSearchObject mutualFundSchemeSearchOject = cursorToObject(cursor);
                                if (mutualFundSchemeSearchOject != null &&
                                        !TextUtils.isEmpty(mutualFundSchemeSearchOject.getAMC_CODE()) &&
                                        mutualFundSchemeSearchOject.getAMC_CODE().trim().equalsIgnoreCase(symbolName)) {
                                    symbolFound = true;
                                }
                            }
                            cursor.close();
                        }
                        // The found flag rides in the second slot and is cast back to boolean
                        // below; a missing result gives false.
                        return new SqliteTransactionReturnType(-1, symbolFound);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(response)) {
            return (boolean) response.getOptionalParameter();
        }

        return false;
    }

    // Deletes every row whose timestamp_long equals the table's smallest one, but only while the
    // table holds more than two rows. For example, rows stamped 100, 200 and 300 lose the 100 row,
    // while a table of two rows is left alone. The returned flag is true only when the cursor from
    // rawQuery has rows.
    public boolean deleteLeastSearches() {
        SqliteTransactionReturnType response = SqliteTransactionManager.userSqliteTransaction(
                new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override public SqliteTransactionReturnType invoke(SQLiteDatabase writableDatabase) {
                        boolean isDeleted = false;
                        Cursor cursor = writableDatabase.rawQuery(" DELETE FROM MutualFundNameSearchTable WHERE (timestamp_long = ( SELECT MIN(timestamp_long) FROM MutualFundNameSearchTable  DESC LIMIT 1 ) AND (( SELECT COUNT(*) FROM MutualFundNameSearchTable) > 2))",
                                null);
                        if (ObjectUtils.isNotNull(cursor)) {
                            if (cursor.getCount() > 0 && cursor.getCount() > 0) {
                                isDeleted = true;
                            }
                            cursor.close();
                        }

                        return new SqliteTransactionReturnType(-1, isDeleted);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(response)) {
            return (boolean) response.getOptionalParameter();
        }
        
        return false;
    }
}
