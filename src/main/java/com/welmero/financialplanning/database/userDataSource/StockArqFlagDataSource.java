/*
 * Keeps a local list of stock baskets (name, id and minimum investment) in the StockFlagArq table
 * of the user database. The list method and the three read or remove methods run inside
 * SqliteTransactionManager.userSqliteTransaction against the UserSQLiteHelper singleton.
 * isSymbolExist and createStockARQRecord instead take an open SQLiteDatabase from the caller, so
 * they share that caller's transaction. Writing checks each basket name with isSymbolExist before
 * inserting, so a name already stored is skipped, not updated, and reads map rows back to
 * Table2Item through cursorToObject.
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
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse.Table2Item;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class StockArqFlagDataSource extends BaseUserDataSource implements DatabaseConstants {

    /**
     * stockId is the autoincrement key; it is selected by queries but never copied into a
     * Table2Item.
     */
    private  String[] allColumns = { "stockId", "Basket", "BasketID" ,"MinimumInvestment" };

    public StockArqFlagDataSource(){}

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * The cursor must already sit on a row and its projection must contain these three names, or
     * the column lookups fail.
     */
    private Table2Item cursorToObject(Cursor cursor) {
        Table2Item scriptSearch = new Table2Item();
        scriptSearch.setBasket(cursor.getString(cursor.getColumnIndex("Basket")));
        scriptSearch.setBasketID(cursor.getString(cursor.getColumnIndex("BasketID")));
        scriptSearch.setMinimumInvestment(cursor.getString(cursor.getColumnIndex("MinimumInvestment")));
        return scriptSearch;
    }

    /**
     * Runs as one user-database transaction. A null or empty list does nothing, and items that are
     * null or have an empty Basket are skipped. Example: with 'Alpha' stored, the list 'Alpha',
     * '', 'Beta' inserts one row, for 'Beta'.
     */
    public void createOrUpdateUserTransactionListWithoutTransaction(final List<StockArqHeaderResponse.Table2Item> list) {
        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                if (ObjectUtils.isNotNull(list) && list.size() > 0) {
                    for (Table2Item holdingModel : list) {
                        if (ObjectUtils.isNotNull(holdingModel) && !TextUtils.isEmpty(holdingModel.getBasket())) {
                            // The check uses the same database handle, so it sees rows inserted
                            // earlier in this loop; a list naming 'Beta' twice inserts it once.
                            boolean isSymbolExist = isSymbolExist(holdingModel.getBasket().trim(), sqLiteDatabase);
                            if (!isSymbolExist) {
                                createStockARQRecord(holdingModel, sqLiteDatabase);
                            }
                        }
                    }
                }
                return null;
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
    }
    /**
     * Inserts without any duplicate check and returns the new row id. It returns -1 when insert
     * reports failure or throws; the exception is logged, not rethrown.
     */
    public  long createStockARQRecord(Table2Item table1Item, SQLiteDatabase database) {
        ContentValues values = new ContentValues();
        values.put("Basket", table1Item.getBasket());
        values.put("BasketID", table1Item.getBasketID());
        values.put("MinimumInvestment", table1Item.getMinimumInvestment());
        long id = -1;
        try {
            id = database.insert("StockFlagArq", null, values);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return id;
    }
    /*Get all the stock ARQ flag records*/
    public List<Table2Item> getAllArqRecord() {
        // Filled inside the callback and returned after the transaction; if reading throws, the
        // rows gathered so far are kept, so the list can be partial.
        final List<Table2Item> records = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                try {
                    Cursor cursor = sqLiteDatabase.query("StockFlagArq", allColumns, null, null, null, null, null);
                    // On an empty table isAfterLast is already true here, so the loop never runs
                    // and an empty list comes back.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Table2Item record = cursorToObject(cursor);
                        records.add(record);
                        cursor.moveToNext();
                    }
                    cursor.close();
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return null;
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return records;
    }

    /*Get stock ARQ flag record by basket name*/
    public Table2Item getArqRecord(final String keyName_or) {
        Table2Item arqRecord = null;
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                Table2Item arqRecordModel = null;
                try {
                    // Exact match on Basket as passed, with no trimming, and only the first
                    // matching row is mapped.
                    Cursor cursor = sqLiteDatabase.query("StockFlagArq", allColumns, "Basket=? ", new String[]{keyName_or}, null, null, null);

                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        arqRecordModel = cursorToObject(cursor);
                    }
                    cursor.close();
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return new SqliteTransactionReturnType(-1, arqRecordModel);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        // The model leaves the transaction in the optional slot; when no row matched it is null,
        // this test fails and the method returns null.
        if (sqliteTransactionReturnType != null && sqliteTransactionReturnType.getOptionalParameter() instanceof Table2Item) {
            arqRecord = (Table2Item) sqliteTransactionReturnType.getOptionalParameter();
        }
        return arqRecord;
    }

    /**
     * The SQL already requires equal text, and the first row is then re-checked trimmed and
     * ignoring case. Any exception gives false.
     */
    public boolean isSymbolExist(final String value,SQLiteDatabase database) {
        boolean result = false;

        try {

            Cursor cursor = database.query("StockFlagArq", allColumns, "Basket=? ", new String[]{value}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                Table2Item cursorData = cursorToObject(cursor);
                if (ObjectUtils.isNotNull(cursorData) && !TextUtils.isEmpty(cursorData.getBasket()) && cursorData.getBasket().trim().equalsIgnoreCase(value)) {
                    result = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return result;
    }

    /*Remove all the old ARQ record's from table*/
    public int removeAllRecord() {
        int removedRecord = -1;
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                int removedRecord = -1;
                try {
                    // A null where clause removes every row; delete's result travels in the
                    // transaction-id slot and is cast back to int, and -1 means the delete threw
                    // or no result object came back.
                    removedRecord = sqLiteDatabase.delete("StockFlagArq", null, null);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return new SqliteTransactionReturnType(removedRecord, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (sqliteTransactionReturnType != null) {
            removedRecord = (int) sqliteTransactionReturnType.getReturnTransactionId();
        }
        return removedRecord;
    }

    @Override
    public String getTableName() {
        return "StockFlagArq";
    }
}
