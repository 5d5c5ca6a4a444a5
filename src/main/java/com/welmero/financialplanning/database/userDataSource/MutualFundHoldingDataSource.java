/*
 * Caches mutual fund holdings in the MutualFundHolding table, storing each MutualFundHoldingObject
 * as JSON in mf_data, its ISIN in scheme_code and the owning user id in mf_user_id.
 * insertAllMfHolidingObject is the bulk refresh path: inside one userSqliteTransaction it clears
 * the table, then walks the response and passes the same database handle to isSymbolExist and
 * createHoldingRecord. As a result, a repeated ISIN within one response is stored only once. The
 * reads rebuild objects from the stored JSON through cursorToObject.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

public class MutualFundHoldingDataSource extends BaseUserDataSource implements DatabaseConstants {

    /**
     * mfid is read in projections but never written by this class.
     */
    private String[] allColumns = {"mfid", "scheme_code", "mf_data", "mf_user_id"};

    private UserSQLiteHelper dbHelper;

    /**
     * Works on the database handle passed in by the caller, so the insert joins whatever
     * transaction the caller has open. SQLiteDatabase.insert returns -1 on failure, and the catch
     * also leaves insertId at -1 for any thrown exception.
     */
    public long createHoldingRecord(MutualFundHoldingsResponse.MutualFundHoldingObject responseData, String userId, SQLiteDatabase database) {
        long insertId = -1L;
        ContentValues values = new ContentValues();
        values.put("scheme_code", responseData.getISIN());
        values.put("mf_data", ApplicationUtils.toJson(responseData));
        values.put("mf_user_id", userId);
        try {
            insertId = database.insert("MutualFundHolding", null, values);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return insertId;
    }

    /**
     * Deletes every row for all users and returns the deleted count, or -1 when the wrapper is
     * null.
     */
    public int removeAllRecord() {
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            int deleteRows = database.delete("MutualFundHolding", null, null);
            return new SqliteTransactionReturnType(-1L, deleteRows);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (int) returnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * The object is rebuilt from the mf_data JSON, then setAMCCode receives the scheme_code
     * column, which createHoldingRecord filled from getISIN.
     */
    private MutualFundHoldingsResponse.MutualFundHoldingObject cursorToObject(Cursor cursor) {
        MutualFundHoldingsResponse.MutualFundHoldingObject holdingAllObject = DeserializeUtils.deSerializeHoldingObjectResponse(cursor.getString(cursor.getColumnIndex("mf_data")));
        holdingAllObject.setAMCCode(cursor.getString(cursor.getColumnIndex("scheme_code")));
        return holdingAllObject;
    }

    @Override
    public String getTableName() {
        return "MutualFundHolding";
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * Returns the first row whose scheme_code matches exactly, or null. Unlike isSymbolExist, it
     * does no trimming or case folding.
     */
    public MutualFundHoldingsResponse.MutualFundHoldingObject getHoldingRecord(final String scheme_code) {
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(database -> {
            MutualFundHoldingsResponse.MutualFundHoldingObject mutualFundHoldingObject = null;
            Cursor cursor = database.query("MutualFundHolding", allColumns, "scheme_code=?", new String[]{scheme_code}, null, null, null);
            if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                mutualFundHoldingObject = cursorToObject(cursor);
            }
            if (cursor != null) {
                cursor.close();
            }
            return new SqliteTransactionReturnType(-1L, mutualFundHoldingObject);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            return (MutualFundHoldingsResponse.MutualFundHoldingObject) returnType.getOptionalParameter();
        }
        return null;
    }

    /**
     * Filters on mf_user_id, the trading id stamped at insert time. Rows are collected into the
     * captured list, and an exception is logged while the rows gathered so far are returned.
     */
    public List<MutualFundHoldingsResponse.MutualFundHoldingObject> getAllHoldingObject(final String userId) {
        final List<MutualFundHoldingsResponse.MutualFundHoldingObject> holdings = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(database -> {
            try {
                Cursor cursor = database.query("MutualFundHolding", getAllColumns(), "mf_user_id = ?", new String[]{userId}, null, null, null);
                if (ObjectUtils.isNotNull(cursor)) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        MutualFundHoldingsResponse.MutualFundHoldingObject myHoldingAllObject = cursorToObject(cursor);
                        if (ObjectUtils.isNotNull(myHoldingAllObject)) {
                            holdings.add(myHoldingAllObject);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                cursor.close();
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return holdings;
    }

    public ArrayList<MutualFundHoldingsResponse.MutualFundHoldingObject> insertAllMfHolidingObject(final MutualFundHoldingsResponse mutualFundHoldingsResponse) {
        ArrayList<MutualFundHoldingsResponse.MutualFundHoldingObject> holdings = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(database -> {
            try {
                // The table is emptied first, so after the refresh only this response's holdings
                // remain, and rows belonging to every user id are removed.
                removeAllRecord();
                // For example, data with ISINs "A", "A" and "" stores one row for "A" and returns
                // a one-element list. The empty ISIN fails the isEmpty check, and the second "A"
                // is skipped because isSymbolExist now finds the first one.
                for (MutualFundHoldingsResponse.MutualFundHoldingObject mutualFundHoldingObject : mutualFundHoldingsResponse.getData()) {
                    if (ObjectUtils.isNotNull(mutualFundHoldingObject) && !TextUtils.isEmpty(mutualFundHoldingObject.getISIN())) {
                        if (!isSymbolExist(mutualFundHoldingObject.getISIN(), database)) {
                            // Each row is tagged with TradeLoginManager.getTradingId(), which is
                            // the value getAllHoldingObject later filters on.
                            createHoldingRecord(mutualFundHoldingObject, TradeLoginManager.getTradingId(), database);
                            holdings.add(mutualFundHoldingObject);
                        }
                    }
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        // The returned list holds only the objects inserted before the loop finished or an
        // exception stopped it, in response order.
        return holdings;
    }

    /**
     * Returns true only when a row with this scheme_code exists and its deserialized ISIN,
     * once trimmed, equals the trimmed argument ignoring case. Any exception yields false.
     */
    public boolean isSymbolExist(final String scheme_code, SQLiteDatabase database) {
        boolean isExist = false;
        try {
            Cursor cursor = database.query("MutualFundHolding", allColumns, "scheme_code=?", new String[]{scheme_code}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The check deserializes the stored JSON rather than relying on the column, so a
                // row whose JSON ISIN differs from its scheme_code is treated as absent.
                MutualFundHoldingsResponse.MutualFundHoldingObject behindTheStat = cursorToObject(cursor);
                if (behindTheStat != null && !TextUtils.isEmpty(behindTheStat.getISIN())) {
                    if (behindTheStat.getISIN().trim().equalsIgnoreCase(scheme_code.trim())) {
                        isExist = true;
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return isExist;
    }


}
