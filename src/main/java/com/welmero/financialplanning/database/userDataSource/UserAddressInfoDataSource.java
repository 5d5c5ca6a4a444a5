/*
 * Stores the user's address as one JSON string in the UserAddress column of the AddressInfo table
 * in the user database. createUserAddress serializes the model and inserts it, getUserAddressData
 * reads the first row back and deserializes it, and deleteAll clears the table. All three run
 * inside SqliteTransactionManager.userSqliteTransaction with the UserSQLiteHelper singleton. The
 * two private overloads turn missing or invalid data into an empty UserAddressDetailData instead
 * of null.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import kotlin.jvm.functions.Function1;

public class UserAddressInfoDataSource extends BaseUserDataSource implements DatabaseConstants {
    private final String TAG = UserAddressInfoDataSource.class.getSimpleName();

    /**
     * The id column is never written here, so it stays null in each row.
     */
    private  String[] allColumns = { "id", "UserAddress"};
    public UserAddressInfoDataSource(){}

    @Override
    public String[] getAllColumns() {
        return allColumns;
    }

    private UserAddressDetailData cursorToObject(Cursor cursor) {
        return getUserAddressData(cursor.getString(cursor.getColumnIndex("UserAddress")));
    }

    /**
     * A null model, or one whose getData() is null, is stored as an empty UserAddressDetailData.
     * Each call adds a new row and leaves earlier ones in place. Returns insert's row id (-1 if
     * insert fails), or -1 when no result object comes back.
     */
    public long createUserAddress(UserAddressDetailData userAddressDetailData) {
        UserAddressDetailData userAddressDetail = getUserAddressData(userAddressDetailData);
        final ContentValues values = new ContentValues();
        values.put("UserAddress",ApplicationUtils.toJson(userAddressDetail));
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                long id = sqLiteDatabase.insert("AddressInfo", null, values);
                ApplicationUtils.log(TAG, "User Address Info created with id : "+id);
                return new SqliteTransactionReturnType(id,-1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        long id = -1;
        if(ObjectUtils.isNotNull(sqliteTransactionReturnType))
            id = sqliteTransactionReturnType.getReturnTransactionId();
        return id;
    }

    public int deleteAll() {

        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                // The where clause "1" matches every row and makes delete report how many were
                // removed. The count goes in the optional slot and is unboxed below.
                int rowsDeleted = sqLiteDatabase.delete("AddressInfo", "1", null);
                return new SqliteTransactionReturnType(-1, rowsDeleted);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        int rowsDeleted = -1;
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            rowsDeleted = (Integer) sqliteTransactionReturnType.getOptionalParameter();
        return rowsDeleted;
    }

    public UserAddressDetailData getUserAddressData(){
        UserAddressDetailData userAddressDetailData = null;

        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                UserAddressDetailData userAddressDetailData = null;
                // No ordering is given, so with several rows this code does not fix which one is
                // read first.
                Cursor cursor = sqLiteDatabase.query("AddressInfo", allColumns, null, null, null, null,null);
                try {
                    // With no rows the model stays null and the public method returns null. A row
                    // holding blank or invalid JSON yields an empty model instead.
                    if(ObjectUtils.isNotNull(cursor) && cursor.getCount()>0) {
                        cursor.moveToFirst();
                        userAddressDetailData = cursorToObject(cursor);
                    }
                } finally {
                    if (ObjectUtils.isNotNull(cursor))
                        cursor.close();
                }
                return new SqliteTransactionReturnType(-1, userAddressDetailData);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType)) {
            userAddressDetailData = (UserAddressDetailData) sqliteTransactionReturnType.getOptionalParameter();
        }
        return userAddressDetailData;
    }

    /**
     * Only non-blank text that ApplicationUtils.isValidJson accepts is deserialized; null, blank
     * or malformed text gives an empty model.
     */
    private UserAddressDetailData getUserAddressData(String encodedAddress){
        if(ObjectUtils.isNotNull(encodedAddress)&&encodedAddress.trim().length()>0&& ApplicationUtils.isValidJson(encodedAddress))
            return DeserializeUtils.deSerializeResponseV2(encodedAddress,UserAddressDetailData.class);
        return new UserAddressDetailData();
    }

    /**
     * The given model is kept only when it and its data are both non-null.
     */
    private UserAddressDetailData getUserAddressData(UserAddressDetailData userAddressDetailData){
        if(ObjectUtils.isNotNull(userAddressDetailData) && ObjectUtils.isNotNull(userAddressDetailData.getData()))
            return userAddressDetailData;
        return new UserAddressDetailData();
    }

    @Override
    public String getTableName() {
        return "AddressInfo";
    }
}
