/*
 * Reads and writes rows of the StateMaster table in the shared master database and maps them to
 * State objects. open() must be called first, because it sets the database handle every query
 * uses. close() closes the helper singleton shared with the other master data sources. The list
 * readers walk each cursor to the end and close it. One adds a "Select State" placeholder, and two
 * return capped search results, one of them limited to rows whose HIActive is 'Y'.
 */
package com.welmero.financialplanning.database.masterDataSource;

import app.text.AppUiHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;

import java.util.ArrayList;
import java.util.List;

/**
 * StateDataSource.
 */
public class StateDataSource implements DatabaseConstants {

    private final String TAG = StateDataSource.class.getSimpleName();
    /**
     * HIActive is selected, but cursorToObject does not copy it into the State.
     */
    private String[] allColumns = {"StateId", "StateName", "IndexNo",
            "KRACode", "HIStateCode", "HIActive"};
    private MasterSQLiteHelper dbHelper;
    private SQLiteDatabase database;

    public StateDataSource(Context context) {
        dbHelper = MasterSQLiteHelper.getInstance(context);
    }

    private State cursorToObject(Cursor cursor) {
        State state = new State();
        // Columns are looked up by name, so this mapper does not depend on the order of
        // allColumns.
        state.setStateId(cursor.getLong(cursor.getColumnIndex("StateId")));
        state.setStateName(cursor.getString(cursor.getColumnIndex("StateName")));
        state.setIndexNo(cursor.getLong(cursor.getColumnIndex("IndexNo")));
        state.setKraCode(cursor.getString(cursor.getColumnIndex("KRACode")));
        state.setHiStateCode(cursor.getString(cursor.getColumnIndex("HIStateCode")));
        return state;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * This will create a new entry of StateObject to StateTable.
     */
    public long createState(State state) {
        ContentValues values = new ContentValues();
        values.put("StateId", state.getStateId());
        values.put("StateName", state.getStateName());
        values.put("IndexNo", state.getIndexNo());
        values.put("KRACode", state.getKraCode());
        // HIStateCode and HIActive are not written, so a new row gets whatever the table defines
        // for them.
        return database.insert("StateMaster", null, values);
    }

    /**
     * This will delete a particular entry of StateObject from StateTable.
     */
    public int deleteState(State state) {
        // The id is unboxed, so the State must have a non-null StateId.
        long id = state.getStateId();
        String whereClause = AppUiHelper.concatStringLong("StateId = ", id);
        return database.delete("StateMaster", whereClause, null);
    }

    public List<State> getAllStates() {
        ArrayList<State> states = new ArrayList<>();
        Cursor cursor = database.query("StateMaster", allColumns, null, null, null, null, "StateName ASC");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            states.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        State state = new State();
        state.setStateName("Select State");
        state.setStateId(-1L);
        // A "Select State" entry with id -1 goes at index 0 after the sorted rows are read; with
        // 28 rows the list holds 29.
        states.add(0, state);
        return states;
    }

    public List<State> getAllStatesBySearch(String query) {
        ArrayList<State> states = new ArrayList<>();
        // Distinct, unordered contains match of at most ten rows: "tam" becomes "%tam%".
        Cursor cursor = database.query(true, "StateMaster", allColumns, "StateName LIKE ?", new String[]{AppUiHelper.concatThreeStringsPlain("%", query, "%")}, null, null, null, "10");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            states.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return states;
    }

    public List<State> getAllStatesBySearchForHealthInsurance(String query) {
        ArrayList<State> states = new ArrayList<>();
        // Prefix match here, restricted to rows with HIActive equal to 'Y': "ka" becomes "ka%".
        Cursor cursor = database.query(true, "StateMaster", allColumns, "StateName LIKE ? AND HIActive='Y'", new String[]{AppUiHelper.concatStrings(query, "%")}, null, null, null, "10");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            states.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return states;
    }

    public State getState(String stateId) {
        Cursor cursor = database.query("StateMaster", allColumns, "StateId=?", new String[]{stateId}, null, null, null);
        State state = null;
        // State stays null when no row has the id; otherwise the first match is mapped.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            state = cursorToObject(cursor);
        }
        cursor.close();
        return state;
    }

    public State getStateByName(String stateName) {
        // The name is upper-cased before the exact comparison, so "goa" is looked up as "GOA".
        Cursor cursor = database.query("StateMaster", allColumns, "StateName=?", new String[]{stateName.toUpperCase()}, null, null, null);
        State state = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            state = cursorToObject(cursor);
        }
        cursor.close();
        return state;
    }

    public boolean isValidState(String stateName) {
        // Uses the name as given; true needs a matching row with a non-null id.
        Cursor cursor = database.query("StateMaster", allColumns, "StateName=?", new String[]{stateName}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            State state = cursorToObject(cursor);
            cursor.close();
            return state != null && state.getStateId() != null && state.getStateName().equalsIgnoreCase(stateName);
        } else {
            cursor.close();
            return false;
        }
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();

    }

    public long updateState(State state) {
        ContentValues values = new ContentValues();
        values.put("StateId", state.getStateId());
        values.put("StateName", state.getStateName());
        values.put("IndexNo", state.getIndexNo());
        values.put("KRACode", state.getKraCode());
        // HIStateCode and HIActive are left as they are; a null StateId throws before the query
        // runs, and the result is the count of changed rows.
        return database.update("StateMaster", values, "StateId =? ", new String[]{state.getStateId().toString()});
    }

}
