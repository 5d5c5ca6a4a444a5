/*
 * Caches StockArq table rows, each with a basket size, a return preference and a recommendation,
 * as StockArqHeaderResponse.TableItem objects. The bulk method runs one userSqliteTransaction
 * callback and, inside it, calls isSymbolExist and createStockARQRecord with that same
 * SQLiteDatabase. Both helpers therefore expect an already open database from their caller.
 * getAllArqRecord reads every row back and removeAllRecord empties the table. Errors are printed
 * through StackTraceWriter and reported as -1, false or a partial list.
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
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class StockArqDataSource extends BaseUserDataSource implements DatabaseConstants {

    /**
     * stockId is selected by the queries but is never read by cursorToObject, so TableItem objects
     * built here carry only the other three values.
     */
    private String[] allColumns = {
            "stockId",
            "BasketSize",
            "ReturnPreference",
            "recommendation"
    };

    private StockArqHeaderResponse.TableItem cursorToObject(Cursor cursor) {
        StockArqHeaderResponse.TableItem object = new StockArqHeaderResponse.TableItem();
        object.setBasketSize(cursor.getString(cursor.getColumnIndex("BasketSize")));
        object.setRecommendations(cursor.getString(cursor.getColumnIndex("recommendation")));
        object.setReturnPreference(cursor.getString(cursor.getColumnIndex("ReturnPreference")));
        return object;
    }

    @Override
    public String getTableName() {
        return "StockArq";
    }

    /**
     * Inserts each list item whose basket size and return preference are both non-empty, skipping
     * any pair that is already stored. Null items, items missing either value, and a null or empty
     * list are ignored. Checks and inserts share one database inside one callback, so a pair
     * repeated within the list is inserted once: the second occurrence finds the row the first
     * just added. The basket size is trimmed for the lookup, but the return preference is not.
     */
    public void createOrUpdateUserTransactionListWithoutTransaction(final List<StockArqHeaderResponse.TableItem> watchList) {
        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                if (ObjectUtils.isNotNull(watchList) && watchList.size() > 0) {
                    for (StockArqHeaderResponse.TableItem object : watchList) {
                        if (ObjectUtils.isNotNull(object) && !TextUtils.isEmpty(object.getBasketSize())
                                && !TextUtils.isEmpty(object.getReturnPreference())) {
                            if (!isSymbolExist(object.getBasketSize().trim(), object.getReturnPreference(), database))
                                createStockARQRecord(object, database);
                        }
                    }
                }
                return null;
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
    }

    /**
     * Writes one row without starting a transaction of its own and without setting stockId.
     * Returns the new row id, or -1 when insert fails or throws.
     */
    public long createStockARQRecord(StockArqHeaderResponse.TableItem watchListObject, SQLiteDatabase database) {

        final ContentValues values = new ContentValues();
        values.put("BasketSize", watchListObject.getBasketSize());
        values.put("ReturnPreference", watchListObject.getReturnPreference());
        values.put("recommendation", watchListObject.getRecommendations());

        long insertId;
        try {
            insertId = database.insert("StockArq", null,
                    values);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            insertId = -1;
        }
        return insertId;
    }

    /**
     * Collects all rows into the captured list in the table's default order. An exception is
     * printed and leaves the rows read so far, and the callback's null return is not used.
     */
    public List<StockArqHeaderResponse.TableItem> getAllArqRecord() {
        final List<StockArqHeaderResponse.TableItem> items = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                try {
                    Cursor cursor = database.query("StockArq",
                            allColumns, null, null, null, null, null);

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        StockArqHeaderResponse.TableItem stockArqHeaderResponseObject = cursorToObject(cursor);
                        items.add(stockArqHeaderResponseObject);

                        cursor.moveToNext();
                    }

                    // make sure to close the cursor
                    cursor.close();
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return null;
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return items;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * The SQL query requires both columns to equal the arguments, and the first returned row is
     * then rechecked: both values must be non-empty and their trimmed forms must equal the
     * arguments, ignoring case. Example: basketSize "10" and returnPreference "High" with that
     * exact row stored gives true. The finally block closes the cursor on every path, and an
     * exception gives false.
     */
    public boolean isSymbolExist(String basketSize, String returnPreference, SQLiteDatabase database) {
        Cursor cursor = null;
        boolean status = false;

        try {
            cursor = database.query("StockArq", allColumns,
                    "BasketSize=? and ReturnPreference=?",
                    new String[] { basketSize, returnPreference }, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                StockArqHeaderResponse.TableItem WatchListObject = cursorToObject(cursor);
                if ((WatchListObject != null && !TextUtils
                        .isEmpty(WatchListObject.getBasketSize()))
                        && (WatchListObject.getBasketSize().trim()
                        .equalsIgnoreCase(basketSize)) && (WatchListObject != null && !TextUtils
                        .isEmpty(WatchListObject.getReturnPreference()))
                        && (WatchListObject.getReturnPreference().trim()
                        .equalsIgnoreCase(returnPreference))) {
                    status = true;
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return status;
    }

    /**
     * Deletes every row through a null where clause. Returns how many rows were removed, or -1
     * when delete throws or the manager returns null.
     */
    public int removeAllRecord() {
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                int deleteId = -1;
                try {
                    deleteId = database.delete("StockArq", null, null);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return new SqliteTransactionReturnType(deleteId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return (int) object.getReturnTransactionId();
        }
        return -1;
    }
}
