/*
 * Stores and reads goal rows in the user database's "goallist" table. Each data method runs its
 * SQL inside SqliteTransactionManager.userSqliteTransaction, using the UserSQLiteHelper instance.
 * The result comes back in a SqliteTransactionReturnType: a row id in the first slot, and a count,
 * a row or a flag in the second, which is read with getOptionalParameter. Read paths turn each
 * cursor row into a GoalList through cursorToObject, which finds columns by the same names listed
 * in allColumns. getTop2GoalRecord uses that mapping to return up to two goals whose set flag is
 * 0.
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
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse.GoalList;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

public class GoalListDataSource extends BaseUserDataSource implements DatabaseConstants {

    /**
     * Column names as spelled in the table, including "goal_piority". Queries project these names
     * and cursorToObject reads each one by name, so renaming a column means changing both places.
     */
    private String[] allColumns = {"goal_id", "goal_name", "goal_flag", "goal_piority", "goalhas_set_this"};

    /**
     * Returns TABLE Name
     */
    @Override
    public String getTableName() {
        return "goallist";
    }

    /**
     * Returns All Column Names
     */
    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    /**
     * Delete All record
     */
    public void clearAllGoalData() {
        SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            database.execSQL("delete from goallist");
            // The -1 values carry no result, and clearAllGoalData returns nothing to its caller.
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
    }

    /**
     * Add new entry to database
     *
     * @param value the object of GoalList to be created
     * @return the newly created entry id
     */
    public long createGoalRecord(GoalList value) {
        ContentValues values = new ContentValues();
        values.put("goal_id", value.getGoalID());
        values.put("goal_name", value.getGoalName());
        values.put("goal_flag", value.getGoalFlag());
        values.put("goal_piority", value.getGoalPriority());
        values.put("goalhas_set_this", value.getHasSetThisGoal());
        // The ContentValues are built outside the lambda and captured by it. SQLiteDatabase.insert
        // returns the new row id, or -1 when the insert fails.
        SqliteTransactionReturnType transactionReturnType = SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            long insertedId = database.insert("goallist", null, values);
            return new SqliteTransactionReturnType(insertedId, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        // If the transaction manager hands back null, the method returns -1, the same value as a
        // failed insert.
        if (ObjectUtils.isNotNull(transactionReturnType)) {
            return transactionReturnType.getReturnTransactionId();
        }
        return -1L;
    }

    /**
     * Delete All entry from database
     *
     * @return the number of deleted rows
     */
    public int removeAllRecord() {
        SqliteTransactionReturnType transactionReturnType = SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            // A null where clause makes delete remove every row and return how many it removed.
            int noOfItemsDeleted = database.delete("goallist", null, null);
            return new SqliteTransactionReturnType(-1L, noOfItemsDeleted);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transactionReturnType)) {
            // The deleted-row count travels in the second slot and is cast back to Integer here.
            return (Integer) transactionReturnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * Returns all entry from database
     */
    public List<GoalList> getAllGoalRecord() {
        // Filled from inside the lambda and returned afterwards. If the query throws, it holds
        // only the rows added before the exception.
        List<GoalList> goalList = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            try {
                Cursor cursor = database.query("goallist", allColumns, null,
                        null, null, null, "goal_piority");
                if (ObjectUtils.isNotNull(cursor)) {
                    // On an empty result moveToFirst leaves the cursor after the last row, so the
                    // loop body never runs.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        GoalList goalListObject = cursorToObject(cursor);
                        if (ObjectUtils.isNotNull(goalListObject)) {
                            goalList.add(goalListObject);
                        }
                        cursor.moveToNext();
                    }
                    // Make sure to close the cursor
                    cursor.close();
                }
                cursor.close();
            } catch (Exception e) {
                // The exception is only logged, and the caller still receives the list built so
                // far.
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return goalList;
    }

    /**
     * Builds a GoalList from the cursor's current row
     */
    private GoalList cursorToObject(Cursor cursor) {
        GoalList goalList = new GoalList();
        // Every field is read with getString, so each GoalList property is set as a string
        // whatever the column stores.
        goalList.setGoalID(cursor.getString(cursor.getColumnIndex("goal_id")));
        goalList.setGoalName(cursor.getString(cursor.getColumnIndex("goal_name")));
        goalList.setGoalFlag(cursor.getString(cursor.getColumnIndex("goal_flag")));
        goalList.setGoalPriority(cursor.getString(cursor.getColumnIndex("goal_piority")));
        goalList.setHasSetThisGoal(cursor.getString(cursor.getColumnIndex("goalhas_set_this")));
        return goalList;
    }

    /**
     * Returns the goal record for the given goal id, or null if none
     */
    public GoalList getGoalRecord(String goalId) {
        SqliteTransactionReturnType transactionReturnType = SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            // Stays null when no row matches, which makes getGoalRecord return null.
            GoalList goalListObject = null;
            String sqlQuery = "goal_id=? ";
            Cursor cursor = database.query("goallist", allColumns, sqlQuery, new String[]{goalId},
                    null, null, null);
            // Only the first matching row is mapped. Any further rows with the same goal_id are
            // ignored.
            if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                goalListObject = cursorToObject(cursor);
            }
            if (ObjectUtils.isNotNull(cursor)) {
                cursor.close();
            }
            return new SqliteTransactionReturnType(-1L, goalListObject);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(transactionReturnType)) {
            // The row travels in the second slot and is cast back to GoalList. It is null when
            // nothing matched.
            return (GoalList) transactionReturnType.getOptionalParameter();
        }
        return null;
    }

    /**
     * Returns at most two goals that are not yet set, sorted by priority
     */
    public List<GoalList> getTop2GoalRecord() {
        // Collects every unset goal. newGoalLists then receives at most the first two of them
        // after sorting.
        ArrayList<GoalList> goalLists = new ArrayList<>();
        ArrayList<GoalList> newGoalLists = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            try {
                if (database != null && database.isOpen()) {
                    // goalhas_set_this = 0 selects goals not yet set. select * returns more
                    // columns than allColumns, but cursorToObject picks out only the five it needs
                    // by name.
                    Cursor cursor = database.rawQuery("select * from goallist where goalhas_set_this = 0 order by goal_piority", null);
                    if (ObjectUtils.isNotNull(cursor)) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            GoalList goalListObject = cursorToObject(cursor);
                            goalLists.add(goalListObject);
                            cursor.moveToNext();
                        }
                        // Make sure to close the cursor
                        cursor.close();
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                // A failure is logged and leaves goalLists with whatever rows were read, possibly
                // none.
                StackTraceWriter.printStackTrace(e);
            }
            return new SqliteTransactionReturnType(-1L, -1);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        // The rows are re-sorted in memory with ObjectUtils.sortGoalListByPriority, on top of the
        // SQL ordering. The first two of that order are kept. For example, five unset goals yield
        // the goals at index 0 and 1, one goal yields just that goal, and none yields an empty
        // list.
        ObjectUtils.sortGoalListByPriority(goalLists);
        if (goalLists.size() > 2) {
            for (int i = 0; i < 2; i++) {
                newGoalLists.add(goalLists.get(i));
            }
        } else {
            newGoalLists.addAll(goalLists);
        }
        return newGoalLists;
    }

    /**
     * Reports whether a goal row with goal_id equal to symbol exists. The query first matches
     * goal_id against symbol. The first matching row's stored id is then trimmed and compared with
     * symbol ignoring case, and true requires both steps to succeed. For example, symbol "G1" with
     * stored id "G1" gives true.
     */
    public boolean isSymbolExist(String symbol) {
        SqliteTransactionReturnType transactionReturnType = SqliteTransactionManager.userSqliteTransaction((SQLiteDatabase database) -> {
            Boolean found = false;
            Cursor cursor = database.query("goallist", allColumns, "goal_id=? ",
                    new String[]{symbol}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                GoalList goalList = cursorToObject(cursor);
                // An empty stored id leaves found false even when a row matched.
                if (goalList != null && !TextUtils.isEmpty(goalList.getGoalID())) {
                    found = goalList.getGoalID().trim().equalsIgnoreCase(symbol);
                }
            }
            cursor.close();
            return new SqliteTransactionReturnType(-1L, found);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (transactionReturnType != null) {
            // The flag travels in the second slot as a Boolean and is unboxed on return. A null
            // transaction result gives false instead.
            return (Boolean) transactionReturnType.getOptionalParameter();
        }
        return false;
    }
}
