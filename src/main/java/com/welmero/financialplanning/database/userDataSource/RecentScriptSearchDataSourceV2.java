/*
 * Keeps a list of recently searched scripts in the user SQLite table ScriptSearchV2, converting
 * between rows and ScriptSearchResponseV2 objects. Each public method runs a Function1 callback
 * through SqliteTransactionManager.userSqliteTransaction with the UserSQLiteHelper singleton.
 * Results come back in a SqliteTransactionReturnType: the insert uses its returnTransactionId
 * slot, while delete, update and the existence check use optionalParameter. That slot holds an int
 * or a boolean and is cast by the caller. Only the read-all callback catches exceptions; it prints
 * them through StackTraceWriter.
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
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class RecentScriptSearchDataSourceV2 extends BaseUserDataSource implements DatabaseConstants {

    /**
     * Projection shared by both queries. It must include id, because cursorToObject reads that
     * column with getLong and updateRecentScriptSearch matches rows on the id it yields.
     */
    private String[] allColumns = {
            "id",
            "partyCode",
            "symbol",
            "mktCap"
    };

    private ScriptSearchResponseV2 cursorToObject(Cursor cursor) {
        ScriptSearchResponseV2 object = new ScriptSearchResponseV2();
        object.setId(cursor.getLong(cursor.getColumnIndex("id")));
        object.setPartyCode(cursor.getString(cursor.getColumnIndex("partyCode")));
        object.setsSymbol(cursor.getString(cursor.getColumnIndex("symbol")));
        object.setMktcap(cursor.getString(cursor.getColumnIndex("mktCap")));
        return object;
    }

    /**
     * @return The Table Name
     */
    @Override
    public String getTableName() {
        return "ScriptSearchV2";
    }

    /**
     * Adds a row with partyCode, mktCap and symbol. The id is not put, so its value comes from the
     * table definition. Returns the row id from insert, which is -1 when the write fails, or -1
     * when the manager returns null.
     */
    public long createRecentScriptSearch(ScriptSearchResponseV2 scriptSearchObject) {
        final ContentValues values = new ContentValues();
        values.put("partyCode", scriptSearchObject.getPartyCode());
        values.put("mktCap", scriptSearchObject.getMktcap());
        values.put("symbol", scriptSearchObject.getsSymbol());
        SqliteTransactionReturnType transaction = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                long insertId = database.insert("ScriptSearchV2", null,
                        values);
                return new SqliteTransactionReturnType(insertId, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transaction))
            return transaction.getReturnTransactionId();
        return -1;
    }

    /**
     * Deletes the rows whose partyCode, not symbol, equals the argument. The deleted-row count
     * rides in optionalParameter and is cast back to int, giving 0 when nothing matched and -1
     * when the manager returns null.
     */
    public int deleteRecentScriptSearch(final String symbol) {
        SqliteTransactionReturnType transaction = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                int deleteId = database.delete("ScriptSearchV2", "partyCode =? ",
                        new String[]{symbol});
                return new SqliteTransactionReturnType(-1, deleteId);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transaction))
            return (int) transaction.getOptionalParameter();

        return -1;
    }

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * Returns every stored row in the table's default order, collected into the captured list. An
     * exception is printed and leaves in the list whatever rows were read so far.
     */
    public List<ScriptSearchResponseV2> getAllScriptsSearch(final String searchKey) {
        final List<ScriptSearchResponseV2> items = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                try {
                    Cursor cursor = database.query("ScriptSearchV2",
                            allColumns, null, null, null, null, null);
                    if (ObjectUtils.isNotNull(cursor)) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            ScriptSearchResponseV2 trade = cursorToObject(cursor);
                            if (ObjectUtils.isNotNull(trade)) {
                                items.add(trade);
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
                return new SqliteTransactionReturnType(-1, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return items;
    }

    /**
     * True only when the query finds a row whose symbol equals searchKey and the first such row's
     * non-empty symbol, trimmed, equals searchKey ignoring case. The boolean comes back through
     * optionalParameter, and a null manager result gives false.
     */
    public boolean isSymbolExist(final String searchKey) {
        SqliteTransactionReturnType transaction = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                Cursor cursor = database.query("ScriptSearchV2", allColumns,
                        "symbol=?", new String[]{searchKey},
                        null, null, null);
                boolean status = false;
                if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    ScriptSearchResponseV2 looksUpable = cursorToObject(cursor);
                    if ((looksUpable != null && !TextUtils
                            .isEmpty(looksUpable.getsSymbol()))
                            && (looksUpable.getsSymbol().trim()
                            .equalsIgnoreCase(searchKey))) {
                        status = true;
                    }
                }
                if (ObjectUtils.isNotNull(cursor))
                    cursor.close();
                return new SqliteTransactionReturnType(-1, status);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transaction))
            return (boolean) transaction.getOptionalParameter();
        return false;
    }

    /**
     * Rewrites partyCode, mktCap and symbol of the row whose id matches the object's id; the id
     * itself is also put back unchanged. The long id is bound as text, so id 42 becomes "42".
     * Returns the count of updated rows, which is 0 when no row has that id, or -1 when the
     * manager returns null.
     */
    public long updateRecentScriptSearch(ScriptSearchResponseV2 scriptSearchV2) {

        final ContentValues values = new ContentValues();
        values.put("id", scriptSearchV2.getId());
        values.put("partyCode", scriptSearchV2.getPartyCode());
        values.put("mktCap", scriptSearchV2.getMktcap());
        values.put("symbol", scriptSearchV2.getsSymbol());

        SqliteTransactionReturnType transaction = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                int updateId = database.update("ScriptSearchV2", values, "id =? ",
                        new String[]{String.valueOf(scriptSearchV2.getId())});
                return new SqliteTransactionReturnType(-1, updateId);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transaction))
            return (int) transaction.getOptionalParameter();
        return -1;
    }
}
