/*
 * Stores QSIP shopping-bag entries in the user SQLite table QsipShoppingBag, where each row holds
 * a scheme code and two text payloads, mainObject and placeObject. Each public method builds a
 * Function1 callback that receives an SQLiteDatabase and passes it to
 * SqliteTransactionManager.userSqliteTransaction with the UserSQLiteHelper singleton. The callback
 * packs its numeric outcome into the returnTransactionId slot of a SqliteTransactionReturnType,
 * which the caller unwraps, falling back to -1 when the manager returns null. The callbacks
 * swallow exceptions, so failures show up only as -1, false or a shorter list. cursorToObject
 * turns rows back into ShoppingBagItem objects for the read methods.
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
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ShoppingBagItem;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class QsipShoppingBagDataSource extends BaseUserDataSource implements DatabaseConstants {

    private static final String TAG = "QsipShoppingBagDataSource";
    /**
     * Projection used by getAllShoppingBagItems and isSymbolExist. It must contain every column
     * cursorToObject reads, because getColumnIndex returns -1 for a column the cursor lacks.
     */
    private String[] allColumns = {
            "schemeCode",
            "mainObject",
            "placeObject"
    };

    /**
     * Maps the row the cursor currently points at. Columns are looked up by name, so their order
     * in allColumns does not matter, and the stored strings are copied as they are, without
     * parsing.
     */
    private ShoppingBagItem cursorToObject(Cursor cursor) {
        ShoppingBagItem object = new ShoppingBagItem();
        object.setSchemeCode(cursor.getString(cursor.getColumnIndex("schemeCode")));
        object.setMainObject(cursor.getString(cursor.getColumnIndex("mainObject")));
        object.setPlaceObject(cursor.getString(cursor.getColumnIndex("placeObject")));
        return object;
    }

    @Override
    public String getTableName() {
        return "QsipShoppingBag";
    }

    /**
     * Inserts a new row with both detail objects serialized through ApplicationUtils.toJson. No
     * existence check is made here; isSymbolExist and updateShoppingItem cover the case of an
     * existing row. Returns the row id from SQLiteDatabase.insert, or -1 when insert reports an
     * error, throws, or the manager returns null.
     */
    public long createShoppingBagItem(final String schemeCode, MainSchemeDetails mainSchemeDetails, PlaceOrderRequestDetails placeOrderRequestDetails) {
        final ContentValues values = new ContentValues();
        values.put("schemeCode", schemeCode);
        values.put("mainObject", ApplicationUtils.toJson(mainSchemeDetails).toString());
        values.put("placeObject", ApplicationUtils.toJson(placeOrderRequestDetails).toString());
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                // Stays -1 if insert throws, which matches what insert itself returns on a failed
                // write.
                long insertId = -1;
                try {
                    insertId = database.insert("QsipShoppingBag", null,
                            values);
                } catch (Exception e) {

                }
                // Only returnTransactionId is read back by the caller; the second slot carries no
                // meaning here.
                return new SqliteTransactionReturnType(insertId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return object.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Removes every row, because the where clause "1" is true for each row. Returns the number of
     * rows deleted, cast from long to int, or -1 when the delete throws or the manager returns
     * null.
     */
    public int deleteAll() {
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long deleteId = -1;
                try {
                    deleteId = database.delete("QsipShoppingBag","1", null);
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(deleteId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return (int) object.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Also clears the whole table, this time with a null where clause, which SQLiteDatabase.delete
     * treats as matching all rows. Return values follow the same rules as deleteAll.
     */
    public int deleteAllSchemeItem() {
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long deleteId = -1;
                try {
                    deleteId = database.delete("QsipShoppingBag",null, null);
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(deleteId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return (int) object.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Deletes the rows whose schemeCode equals the argument bound to the ? placeholder. Returns
     * the count removed, which is 0 when nothing matched, or -1 on an exception or a null manager
     * result.
     */
    public int deleteSchemeItem(final String schemeCode) {
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long deleteId = -1;
                try {
                    deleteId = database.delete("QsipShoppingBag", "schemeCode =? ",
                            new String[] { schemeCode });
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(deleteId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return (int) object.getReturnTransactionId();
        }

        return -1;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * Rows are gathered into the captured items list, so the callback returns null and the
     * manager's result is ignored. No ORDER BY is given, so rows arrive in the table's default
     * order. An empty table yields an empty list, and rows read before an exception stay in the
     * list.
     */
    public List<ShoppingBagItem> getAllShoppingBagItems() {
        final List<ShoppingBagItem> items = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                Cursor cursor = null;
                try {
                    cursor = database.query("QsipShoppingBag",
                            allColumns, null, null, null, null, null);

                    // isAfterLast is true for an empty cursor, so the loop body never runs when
                    // the table has no rows.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        ShoppingBagItem shoppingBagItem = cursorToObject(cursor);
                        items.add(shoppingBagItem);

                        cursor.moveToNext();
                    }
                    // make sure to close the cursor
                    cursor.close();

                } catch (Exception e) {

                }
                return null;
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return items;
    }

    /**
     * Counts rows by fetching every row and reading the cursor's getCount, so the result equals
     * the table size; for example, three stored items give 3. A value of -1 signals that the query
     * threw or the manager returned null.
     */
    public int getShoppingBagCount() {
        SqliteTransactionReturnType shoppingBagCount = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long shoppingBagCount = -1;
                try {
                    String countQuery = "SELECT  * FROM QsipShoppingBag";
                    Cursor cursor = database.rawQuery(countQuery, null);
                    shoppingBagCount = cursor.getCount();
                    cursor.close();
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(shoppingBagCount, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (shoppingBagCount != null) {
            return (int) shoppingBagCount.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Returns true only when the callback reports 1. The callback queries rows with a matching
     * schemeCode and checks just the first one. A non-empty stored code whose trimmed value equals
     * the argument, ignoring case, gives 1; a first row that fails this check gives 0; no rows or
     * an exception gives -1. Example: argument "ABC" with a stored "ABC" gives 1 and therefore
     * true, while 0 and -1 both map to false.
     */
    public boolean isSymbolExist(final String schemeCode) {
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                try {
                    Cursor cursor = database.query("QsipShoppingBag", allColumns,
                            "schemeCode=?", new String[] { schemeCode },
                            null, null, null);

                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        ShoppingBagItem WatchListObject = cursorToObject(cursor);
                        if ((WatchListObject != null && !TextUtils
                                .isEmpty(WatchListObject.getSchemeCode()))
                                && (WatchListObject.getSchemeCode().trim()
                                .equalsIgnoreCase(schemeCode))) {
                            cursor.close();
                            return new SqliteTransactionReturnType(1, -1);
                        }
                        cursor.close();
                        return new SqliteTransactionReturnType(0, -1);
                    }
                    cursor.close();
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(-1, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null && object.getReturnTransactionId() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites mainObject and placeObject with fresh JSON on every row carrying that scheme
     * code, and rewrites schemeCode with the same value. Returns the number of rows changed, so 0
     * means no row existed for the code. A value of -1 means update threw or the manager returned
     * null.
     */
    public long updateShoppingItem(final String schemeCode, MainSchemeDetails mainSchemeDetails,
                                   PlaceOrderRequestDetails placeOrderRequestDetails) {

        final ContentValues values = new ContentValues();
        values.put("schemeCode", schemeCode);
        values.put("mainObject", ApplicationUtils.toJson(mainSchemeDetails).toString());
        values.put("placeObject", ApplicationUtils.toJson(placeOrderRequestDetails).toString());

        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long deleteId = -1;
                try {
                    deleteId = database.update("QsipShoppingBag", values, "schemeCode =? ",
                            new String[] { schemeCode });
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(deleteId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return object.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Insert variant that stores mainSchemeDetails verbatim, with no JSON conversion, and writes
     * an empty string to placeObject. Return values follow the other createShoppingBagItem.
     */
    public long createShoppingBagItem(final String schemeCode, String mainSchemeDetails) {
        final ContentValues values = new ContentValues();
        values.put("schemeCode", schemeCode);
        values.put("mainObject", mainSchemeDetails);
        values.put("placeObject", "");
        SqliteTransactionReturnType object = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long insertId = -1;
                try {
                    insertId = database.insert("QsipShoppingBag", null,
                            values);
                } catch (Exception e) {

                }
                return new SqliteTransactionReturnType(insertId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (object != null) {
            return object.getReturnTransactionId();
        }


        return -1;
    }
}
