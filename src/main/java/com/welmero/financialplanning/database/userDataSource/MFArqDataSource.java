/*
 * Keeps a local copy of mutual-fund ARQ header items in the table "MutualFundArq", one row per
 * item holding its Keyname, Header and SchemesCategory. insertAllMfStockItem clears the table and
 * re-inserts the response's items within one userSqliteTransaction, skipping some items, and
 * returns the list of items it inserted. The helpers that take an SQLiteDatabase argument run on
 * the database the caller passes in, so they join that caller's transaction. getArqRecord fetches
 * one stored item by header and schemes category.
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
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MFArqHeaderResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public class MFArqDataSource extends BaseUserDataSource implements DatabaseConstants {

    private UserSQLiteHelper dbHelper;
    private SQLiteDatabase localDb;
    /**
     * Projection for both lookups; cursorToObject reads every column here except arqId.
     */
    private String[] allColumns = {
            "arqId",
            "Keyname",
            "Header",
            "SchemesCategory"
    };

    /**
     * Copies the three text columns onto a new item; the row's arqId is not carried over. The
     * cursor must already be on a row.
     */
    private MFArqHeaderResponse.MFStockItem cursorToObject(Cursor cursor) {
        MFArqHeaderResponse.MFStockItem stockItem = new MFArqHeaderResponse.MFStockItem();
        stockItem.setHeader(cursor.getString(cursor.getColumnIndex("Header")));
        stockItem.setKeyname(cursor.getString(cursor.getColumnIndex("Keyname")));
        stockItem.setSchemesCategory(cursor.getString(cursor.getColumnIndex("SchemesCategory")));

        return stockItem;
    }

    /**
     * Works on the caller's database so it can run inside insertAllMfStockItem's transaction.
     * Returns the new row id, or -1 when SQLite rejects the insert.
     */
    public long createMFARQRecord(final MFArqHeaderResponse.MFStockItem mfItem, SQLiteDatabase dbInstance) {

        ContentValues values = new ContentValues();

        values.put("Keyname", mfItem.getKeyname());
        values.put("Header", mfItem.getHeader());
        values.put("SchemesCategory", mfItem.getSchemesCategory());

        return dbInstance.insert("MutualFundArq", null,
                values);
    }

    /**
     * Returns the number of deleted rows, or -1 when delete throws. The exception is only logged,
     * so insertAllMfStockItem carries on inserting even when clearing fails.
     */
    public int removeAllRecord(SQLiteDatabase dbInstance) {
        int deletedRows = -1;
        try {
            deletedRows = dbInstance.delete("MutualFundArq", null, null);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return deletedRows;
    }

    @Override
    public String getTableName() {
        return "MutualFundArq";
    }

    @Override
    public String[] getAllColumns() {
        return this.allColumns;
    }

    /**
     * Returns the first row whose Header and SchemesCategory both match, or null when none matches
     * or the transaction yields no result. The selection arguments go in placeholder order: header
     * first, then category.
     */
    public MFArqHeaderResponse.MFStockItem getArqRecord(final String schemesCategory, final String header) {

        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {

            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                MFArqHeaderResponse.MFStockItem mfItem = null;
                Cursor cursor = db.query("MutualFundArq",
                        allColumns, "Header=? and SchemesCategory=?", new String[]{header, schemesCategory}, null, null, null);

                if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    mfItem = cursorToObject(cursor);
                }
                if (ObjectUtils.isNotNull(cursor)) {
                    cursor.close();
                }

                return new SqliteTransactionReturnType(-1, mfItem);

            }

        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return (MFArqHeaderResponse.MFStockItem) returnType.getOptionalParameter();
        }

        return null;
    }

    public ArrayList<MFArqHeaderResponse.MFStockItem> insertAllMfStockItem(final MFArqHeaderResponse response) {

        final ArrayList<MFArqHeaderResponse.MFStockItem> stockItems = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                try {
                    removeAllRecord(db);
                    // If getData() returns null, the loop throws; the catch logs it, leaving the
                    // table cleared and the returned list empty.
                    for (MFArqHeaderResponse.MFStockItem mfItem : response.getData()) {
                        // Null items and items with an empty SchemesCategory are skipped.
                        // getKeyname().trim() needs a non-null keyname: a null one throws, the
                        // catch ends the loop, and the items added before it stay in the returned
                        // list.
                        if (ObjectUtils.isNotNull(mfItem) && !TextUtils.isEmpty(mfItem.getSchemesCategory())) {
                            if (!isSymbolExist(mfItem.getKeyname().trim(), db)) {
                                createMFARQRecord(mfItem, db);
                                stockItems.add(mfItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                // Both slots are fillers; the caller's result is the stockItems list that the
                // closure fills.
                return new SqliteTransactionReturnType(-1, -1);

            }

        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return stockItems;
    }

    /**
     * Returns true only when a row with this Keyname exists and that row's SchemesCategory,
     * trimmed, equals scripId ignoring case. Only the first matching row is examined, and a
     * missing row or empty category gives false.
     */
    public boolean isSymbolExist(String scripId, SQLiteDatabase dbInstance) {
        boolean isExist = false;

        Cursor cursor = dbInstance.query("MutualFundArq",
                allColumns, "Keyname=?", new String[]{scripId}, null, null, null);

        if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
            cursor.moveToFirst();
            MFArqHeaderResponse.MFStockItem stockItem = cursorToObject(cursor);

            if (stockItem == null || TextUtils.isEmpty(stockItem.getSchemesCategory()) || !stockItem.getSchemesCategory().trim().equalsIgnoreCase(scripId)) {
                isExist = false;
                cursor.close();
            } else {
                isExist = true;
                cursor.close();
            }
        }
        // Closes the cursor on the paths the branch above does not reach, such as a query with
        // zero rows.
        if (ObjectUtils.isNotNull(cursor) && !cursor.isClosed()) {
            cursor.close();
        }

        return isExist;
    }

}
