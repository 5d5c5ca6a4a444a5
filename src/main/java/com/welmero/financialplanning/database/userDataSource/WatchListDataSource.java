/*
 * Stores mutual-fund watch-list entries in the MFWathclist table of the user database, one row per
 * scheme code, with the scheme details saved as JSON text. Each public method wraps its SQL work
 * in a Function1 callback and hands it to SqliteTransactionManager.userSqliteTransaction along
 * with the UserSQLiteHelper singleton. The method then reads its result from the returned
 * SqliteTransactionReturnType's return transaction id, falling back to -1 when that object is
 * null. Callbacks catch their own exceptions, so a failure yields the -1 starting id or whatever
 * value was set before the throw. cursorToObject turns a row into a WatchListModel for the lookup
 * and list reads.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.WatchListModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class WatchListDataSource extends BaseUserDataSource implements DatabaseConstants
{
    private static final String TAG = "WatchListDataSource";
    /**
     * Projection for the query-based reads and the value of getAllColumns; cursorToObject looks
     * both names up by index, so a query that omits either column cannot be mapped.
     */
    private String[] allColumns = { "mfSchemeCode", "mfSchemeDetails" };

    @Override
    public String getTableName()
    {
        // Matches the table name used in every SQL statement in this class, so the two must stay
        // identical.
        return "MFWathclist";
    }

    @Override
    public String[] getAllColumns()
    {
        return allColumns;
    }

    /**
     * Reads the row the cursor is currently on into a new WatchListModel; the caller must have
     * positioned the cursor first.
     */
    private WatchListModel cursorToObject(Cursor cursor)
    {
        WatchListModel symbolMapModel = new WatchListModel();
        symbolMapModel.setSchemeCode(cursor.getString(cursor.getColumnIndex("mfSchemeCode")));
        symbolMapModel.setObject(cursor.getString(cursor.getColumnIndex("mfSchemeDetails")));
        return symbolMapModel;
    }

    /**
     * Returns true only when the callback produces id 1. That happens when a stored row's trimmed
     * code equals symbol ignoring case. A row that fails that check gives 0, and no row or a
     * failed query gives -1.
     */
    public boolean isSymbolExist(final String symbol)
    {
        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                Cursor cursor = null;

                try
                {
                    cursor = db.query("MFWathclist", allColumns, "mfSchemeCode=?", new String[]{symbol}, null, null, null);
                    if (cursor.getCount() > 0)
                    {
                        cursor.moveToFirst();
                        WatchListModel model = cursorToObject(cursor);

                        // The query already matched the code exactly, so this check fails only on
                        // an empty code or on surrounding spaces: symbol " 123" finds stored "
                        // 123", trims it to "123", and gets 0.
                        if (model != null && !TextUtils.isEmpty(model.getSchemeCode()) && model.getSchemeCode().trim().equalsIgnoreCase(symbol))
                        {
                            id = 1;
                             cursor.close();
                            return new SqliteTransactionReturnType(id,-1);
                        }

                        id = 0;
                         cursor.close();
                        return new SqliteTransactionReturnType(id,-1);
                    }
                }
                catch (Exception e)
                {
                    return new SqliteTransactionReturnType(id,-1);
                }
                finally
                {
                    // Runs on every path, including the early returns and the catch, so the cursor
                    // is released even if cursorToObject throws.
                    if (cursor != null)
                        cursor.close();
                }
                // Reached when the query returned no rows, leaving id at its -1 start.
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        // A null result or any id other than 1 counts as not found.
        if (type!=null && type.getReturnTransactionId() == 1 )
            return true;
        else
            return false;
    }

    /**
     * Counts rows by running SELECT * and reading the cursor's count. The result is 0 for an empty
     * table and -1 if the query throws or the transaction returns null.
     */
    public int getWatchlistItemCount()
    {
        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    Cursor cursor = db.rawQuery("SELECT  * FROM MFWathclist", null);
                    id = cursor.getCount();
                     cursor.close();
                    return new SqliteTransactionReturnType(id,-1);
                }
                catch (Exception ignored)
                {}
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        // The long count is narrowed to int for the caller.
        if (type!=null)
            return (int)type.getReturnTransactionId();
        else
            return -1;

    }

    /**
     * Inserts a row for schemeCode and returns the new row id, or -1. The detail object's checked
     * flag and uri are cleared before it is serialized, so neither is stored. Inside the callback
     * they are then set to isUri and mUri, so the caller's object carries those values afterwards.
     */
    public long createWatchlistItem(String schemeCode, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject, Uri mUri, boolean isUri)
    {
        final ContentValues contentValues = new ContentValues();

        // A null detail object skips this reset. The later setUri call in the callback then
        // throws, but the catch comes after insert has set id, so the row id is still returned.
        if (schemeDetailObject != null) {
            schemeDetailObject.setChecked(false);
            schemeDetailObject.setUri(null);
        }

        contentValues.put("mfSchemeCode", schemeCode);
        contentValues.put("mfSchemeDetails",ApplicationUtils.toJson(schemeDetailObject));

        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    // The JSON was captured into contentValues before this point, so the later
                    // setUri and setChecked calls change only the in-memory object, not the stored
                    // row.
                    id = db.insert("MFWathclist", null, contentValues);

                    schemeDetailObject.setUri(mUri);
                    schemeDetailObject.setChecked(isUri);
                }
                catch (Exception ignored)
                {}
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (type!=null)
            return  type.getReturnTransactionId();
        else
            return -1;


    }

    /**
     * Removes rows whose code equals schemeCode and returns how many went: 0 when none matched, -1
     * on failure.
     */
    public int deleteSchemeItem(final String schemeCode)
    {
        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    id = db.delete("MFWathclist", "mfSchemeCode =? ", new String[] { schemeCode });
                }
                catch (Exception ignored)
                {}
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (type!=null)
            return (int) type.getReturnTransactionId();
        else
            return -1;


    }

    /**
     * A null where clause removes every row of the table; the result is -1 only when delete throws
     * or the transaction returns null.
     */
    public int deleteAllSchemeItem()
    {
        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    id =  db.delete("MFWathclist", null, null);
                }
                catch (Exception ignored)
                {}
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (type!=null)
            return (int)type.getReturnTransactionId();
        else
            return -1;

    }

    /**
     * Also empties the table, but passes "1" as the where clause, so delete reports the number of
     * rows removed.
     */
    public int deleteAll()
    {
        SqliteTransactionReturnType type = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    id = db.delete("MFWathclist", "1", null);
                }
                catch (Exception ignored)
                {}
                return new SqliteTransactionReturnType(id,-1);
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (type!=null)
            return (int)type.getReturnTransactionId();
        else
            return -1;

    }

    /**
     * The callback fills models through its closure and returns null, because the list itself is
     * the result. A throw mid-loop keeps the rows already read, so a partial list can come back.
     */
    public List<WatchListModel> getWatchlistItems()
    {
        final List<WatchListModel> models = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {

                try
                {
                    Cursor cursor = db.query("MFWathclist", allColumns, null, null, null, null, null);
                    // On an empty table moveToFirst fails and isAfterLast is already true, so the
                    // loop never runs and an empty list is returned.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast())
                    {
                        WatchListModel watchListModel = cursorToObject(cursor);
                        models.add(watchListModel);
                        cursor.moveToNext();
                    }
                     cursor.close();
                }
                catch (Exception ignored)
                {}
                return null;
            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return models;
    }

    /**
     * Rewrites the stored JSON (and the code column) for schemeCode. It returns the number of rows
     * updated: 0 when no row has that code, -1 on failure. Unlike createWatchlistItem it does not
     * reset checked or uri first, so their current values are serialized too.
     */
    public  long  updateWatchlistItem(final String schemeCode, final MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetailObject)
    {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("mfSchemeCode", schemeCode);

        contentValues.put("mfSchemeDetails", ApplicationUtils.toJson(schemeDetailObject).toString());

        SqliteTransactionReturnType type =  SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase db) {
                long id = -1;
                try
                {
                    // Only rows whose code exactly equals schemeCode are touched; trailing space
                    // in the where string does not affect matching.
                    id =   db.update("MFWathclist", contentValues, "mfSchemeCode =? ",new String[] { schemeCode });

                }catch (Exception ignored){}
                return new SqliteTransactionReturnType(id,-1);

            }
        },UserSQLiteHelper.getInstance(AppContext.getInstance()));

       // The row count comes back as a long, unlike the delete methods, which narrow it to int.
       if (type != null)
           return  type.getReturnTransactionId();
       else
           return  -1;
    }
}
