/*
 * Reads and writes rows of the CityMaster table in the shared master database, turning each row
 * into a City through one positional cursor mapper. The constructor only fetches the helper
 * singleton. open() must be called before any query or write, because the database field stays
 * null until then. Each list reader walks its cursor from the first row to after-last and closes
 * it before returning. close() closes the helper that every master data source shares.
 */
package com.welmero.financialplanning.database.masterDataSource;

import app.text.AppUiHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.City;

import java.util.ArrayList;
import java.util.List;

/**
 * CityDataSource.
 */
public class CityDataSource implements DatabaseConstants {

    private final String TAG = CityDataSource.class.getSimpleName();
    /**
     * Order matters: cursorToObject reads by position, so index 0 must stay CityId and index 3
     * StateId.
     */
    private String[] allColumns =
            {"CityId", "CityCode", "CityName", "StateId"};
    private MasterSQLiteHelper dbHelper;
    private SQLiteDatabase database;

    public CityDataSource(Context context) {
        dbHelper = MasterSQLiteHelper.getInstance(context);
    }

    /**
     * The caller must already have moved the cursor onto a valid row; no column is looked up by
     * name.
     */
    private City cursorToObject(Cursor cursor) {
        City city = new City();
        city.setCityId(cursor.getLong(0));
        city.setCode(cursor.getLong(1));
        city.setCityName(cursor.getString(2));
        city.setStateId(cursor.getLong(3));
        return city;
    }

    public void close() {
        // The helper is the process-wide singleton, so this also closes the connection for other
        // master data sources holding it.
        dbHelper.close();
    }

    /**
     * This will create a new entry of CityObject to CityTable.
     */
    public long createCity(City city) {
        ContentValues values = new ContentValues();
        values.put("CityId", city.getCityId());
        values.put("CityCode", city.getCode());
        values.put("CityName", city.getCityName());
        values.put("StateId", city.getStateId());
        // insert returns the new row ID, or -1 when the insert fails.
        return database.insert("CityMaster", null, values);
    }

    /**
     * This will delete a particular entry of CityObject from CityTable.
     */
    public int deleteCity(City city) {
        // Unboxing the id means the City must carry a non-null CityId.
        long id = city.getCityId();
        String whereClause = AppUiHelper.concatStringLong("CityId = ", id);
        // Returns the count of deleted rows, 0 when no row had that id.
        return database.delete("CityMaster", whereClause, null);
    }

    public List<City> getAllCitys() {
        ArrayList<City> city = new ArrayList<>();
        Cursor cursor = database.query("CityMaster", allColumns, null, null, null, null, "CityName ASC");
        // On an empty result moveToFirst leaves the cursor after last, so the loop is skipped and
        // an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            city.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return city;
    }

    public List<City> getAllCitysBySearch(String query) {
        ArrayList<City> cities = new ArrayList<>();
        // Prefix match capped at ten rows and sorted by name: a query of "Pun" becomes the pattern
        // "Pun%".
        Cursor cursor = database.query("CityMaster", allColumns, "CityName LIKE ?", new String[]{AppUiHelper.concatStrings(query, "%")}, null, null, "CityName ASC", "10");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            cities.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return cities;
    }

    public City getCityById(String cityId) {
        Cursor cursor = database.query("CityMaster", allColumns, "CityId=?", new String[]{cityId}, null, null, null);
        // Only the first matching row is mapped; null means no city has that id.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            City city = cursorToObject(cursor);
            cursor.close();
            return city;
        }
        cursor.close();
        return null;
    }

    public City getCityByName(String cityName) {
        // The name is upper-cased before the exact comparison, so "pune" is looked up as "PUNE".
        Cursor cursor = database.query("CityMaster", allColumns, "CityName=?", new String[]{cityName.toUpperCase()}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            City city = cursorToObject(cursor);
            cursor.close();
            return city;
        }
        cursor.close();
        return null;
    }

    public boolean isValidCity(String cityName) {
        // Unlike getCityByName, the name is passed as given; true needs a row with that name and a
        // non-null id.
        Cursor cursor = database.query("CityMaster", allColumns, "CityName=?", new String[]{cityName}, null, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            City city = cursorToObject(cursor);
            cursor.close();
            return city != null && city.getCityId() != null && city.getCityName().equalsIgnoreCase(cityName);
        } else {
            cursor.close();
            return false;
        }
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public long updateCity(City city) {
        ContentValues values = new ContentValues();
        values.put("CityId", city.getCityId());
        values.put("CityCode", city.getCode());
        values.put("CityName", city.getCityName());
        values.put("StateId", city.getStateId());
        // Matching on CityId means a null id throws before the update runs; the result is the
        // number of rows changed.
        return database.update("CityMaster", values, "CityId =? ", new String[]{city.getCityId().toString()});
    }

    public List<City> getAllCitys(String stateId) {
        ArrayList<City> cities = new ArrayList<>();
        Cursor cursor = database.query("CityMaster", allColumns, "StateId=?", new String[]{stateId}, null, null, "CityName ASC");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            cities.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        City city = new City();
        city.setCityName("Select City");
        city.setCityId(-1L);
        // A "Select City" entry with id -1 goes in at index 0, so the list is never empty and real
        // cities start at index 1; two matching rows give three entries.
        cities.add(0, city);
        return cities;

    }


    public List<City> getAllCitysBySearch(String query, String stateId) {
        ArrayList<City> cities = new ArrayList<>();
        // State id "36" is queried as state "2"; every other id is used unchanged.
        if (stateId.equals("36"))
            stateId = "2";
        // Contains match within the state, unordered, at most ten rows: "ore" becomes "%ore%".
        Cursor cursor = database.query("CityMaster", allColumns, "StateId=? AND CityName LIKE ?", new String[]{stateId, AppUiHelper.concatThreeStringsPlain("%", query, "%")}, null, null, null, "10");
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            cities.add(cursorToObject(cursor));
            cursor.moveToNext();
        }

        cursor.close();
        return cities;
    }

}
