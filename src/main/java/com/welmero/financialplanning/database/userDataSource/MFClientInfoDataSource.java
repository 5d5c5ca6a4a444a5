/*
 * Stores and reads client KYC records in the user database table "MFKycClientInfo", converting
 * between ClientInfo objects and table rows. Nested detail objects are saved as JSON text, with an
 * empty string when absent, and booleans are saved as marker strings that cursorToClient turns
 * back into flags. Each public read or write runs its SQL inside
 * SqliteTransactionManager.userSqliteTransaction against the UserSQLiteHelper singleton. The
 * callback's result comes back wrapped in a SqliteTransactionReturnType, and the callers return -1
 * or null when that wrapper is null.
 */
package com.welmero.financialplanning.database.userDataSource;

import app.text.AppUiHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Data source for one table, exposing its name, column list and helper through the
 * BaseUserDataSource and HelperInterface overrides further down.
 */
public class MFClientInfoDataSource extends BaseUserDataSource implements HelperInterface {

    /**
     * Column projection used by both queries. cursorToClient looks each column up by name, so a
     * column it reads must stay listed here or getColumnIndex returns -1.
     */
    private String[] allColumnsMFKyc = {"ApplicationNo", "MFKycID",
            "IdentityDetails", "BankAndInvestmentDetails",
            "PersonalDetails", "FormStatus",
            "IsAadhaar", "AadhaarDetails", "ClientName",
            "IsKRA", "AuthTime", "Esign", "KraDetails",
            "isAngelEmployee"};

    /**
     * Builds a ClientInfo from the cursor's current row without moving the cursor. Callers must
     * position it on a valid row first.
     */
    private ClientInfo cursorToClient(Cursor cursor) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setApplicationNo(cursor.getString(cursor.getColumnIndex("ApplicationNo")));
        clientInfo.setMFKycId(cursor.getInt(cursor.getColumnIndex("MFKycID")));
        // A JSON column is deserialized only when it is non-null and has a non-zero trimmed
        // length. The writers store "" for an absent object, so that "" reads back as null here
        // rather than reaching the deserializer.
        if (cursor.getString(cursor.getColumnIndex("IdentityDetails")) != null && AppUiHelper.getTrimmedColumnLength(cursor, "IdentityDetails") > 0)
            clientInfo.setIdentityDetails(DeserializeUtils.deserializeIdentityDetails(cursor.getString(cursor.getColumnIndex("IdentityDetails"))));
        else
            clientInfo.setIdentityDetails(null);
        if (cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails")) != null && AppUiHelper.getTrimmedColumnLength(cursor, "BankAndInvestmentDetails") > 0)
            clientInfo.setBankAndInvestmentDetails(DeserializeUtils.deserializeBankAndInvestment(cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails"))));
        else
            clientInfo.setBankAndInvestmentDetails(null);
        if (cursor.getString(cursor.getColumnIndex("PersonalDetails")) != null && AppUiHelper.getTrimmedColumnLength(cursor, "PersonalDetails") > 0)
            clientInfo.setPersonalDetails(DeserializeUtils.deserializePersonalDetails(cursor.getString(cursor.getColumnIndex("PersonalDetails"))));
        else
            clientInfo.setPersonalDetails(null);
        clientInfo.setFormStatus(cursor.getString(cursor.getColumnIndex("FormStatus")));
        // IsAadhaar is stored as "yes" or "no". Any other value, including null, reads as false.
        String isAadhaar = cursor.getString(cursor.getColumnIndex("IsAadhaar"));
        if (isAadhaar != null && isAadhaar.equalsIgnoreCase("yes"))
            clientInfo.setClientAadhaarAvailable(true);
        else
            clientInfo.setClientAadhaarAvailable(false);
        if (cursor.getString(cursor.getColumnIndex("AadhaarDetails")) != null && AppUiHelper.getTrimmedColumnLength(cursor, "AadhaarDetails") > 0)
            clientInfo.setClientAadhaarDetails(DeserializeUtils.deserializeAadhaarDetails(cursor.getString(cursor.getColumnIndex("AadhaarDetails"))));
        else
            clientInfo.setClientAadhaarDetails(null);
        clientInfo.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));

        // The writers store "KRA" or "NSDL". Only "KRA" in any letter case gives true, so "NSDL",
        // null or anything else reads as false.
        String isKRA = cursor.getString(cursor.getColumnIndex("IsKRA"));

        if (isKRA != null && isKRA.equalsIgnoreCase("KRA"))
            clientInfo.setKra(true);
        else
            clientInfo.setKra(false);

        clientInfo.setAuthTime(cursor.getString(cursor.getColumnIndex("AuthTime")));

        // Unlike IsAadhaar and IsKRA, Esign is compared without a null check. The writers always
        // put "yes" or "no" here.
        if (cursor.getString(cursor.getColumnIndex("Esign")).equalsIgnoreCase("yes"))
            clientInfo.setEsign(true);
        else
            clientInfo.setEsign(false);

        if (cursor.getString(cursor.getColumnIndex("KraDetails")) != null && AppUiHelper.getTrimmedColumnLength(cursor, "KraDetails") > 0)
            clientInfo.setKradetails(DeserializeUtils.deserializeKraDetails(cursor.getString(cursor.getColumnIndex("KraDetails"))));
        else
            clientInfo.setKradetails(null);
        // The writers store "angel" or "non_angel". Only "angel" in any letter case reads as true.
        if (cursor.getString(cursor.getColumnIndex("isAngelEmployee")).equalsIgnoreCase("angel"))
            clientInfo.setAngelEmployee(true);
        else
            clientInfo.setAngelEmployee(false);

        return clientInfo;
    }

    /**
     * Inserts one row and returns its row id. SQLiteDatabase.insert gives -1 when the insert
     * fails, and -1 is also returned when the transaction wrapper comes back null.
     */
    public long createMFClientInfo(final ClientInfo clientInfo) {
        final ContentValues values = new ContentValues();
        values.put("ApplicationNo", clientInfo.getApplicationNo());
        values.put("MFKycID", clientInfo.getMFKycId());
        // A null detail object is written as "" rather than SQL NULL. cursorToClient treats "" the
        // same as an absent object.
        values.put("IdentityDetails", clientInfo.getIdentityDetails() != null ? ApplicationUtils.toJson(clientInfo.getIdentityDetails()) : "");
        values.put("BankAndInvestmentDetails", clientInfo.getBankAndInvestmentDetails() != null ? ApplicationUtils.toJson(clientInfo.getBankAndInvestmentDetails()) : "");
        values.put("PersonalDetails", clientInfo.getPersonalDetails() != null ? ApplicationUtils.toJson(clientInfo.getPersonalDetails()) : "");
        values.put("FormStatus", clientInfo.getFormStatus());
        values.put("IsAadhaar", clientInfo.isClientAadhaarAvailable() ? "yes" : "no");
        values.put("AadhaarDetails", clientInfo.getClientAadhaarDetails() != null ? ApplicationUtils.toJson(clientInfo.getClientAadhaarDetails()) : "");
        values.put("ClientName", clientInfo.getClientName());
        // Booleans go in as marker strings that cursorToClient decodes back. If a marker changes
        // here, the matching comparison there must change too, or the flag reads back false.
        values.put("IsKRA", clientInfo.isKra() ? "KRA" : "NSDL");
        values.put("AuthTime", clientInfo.getAuthTime());
        values.put("Esign", !clientInfo.isEsign() ? "no" : "yes");
        values.put("KraDetails", clientInfo.getKradetails() != null ? ApplicationUtils.toJson(clientInfo.getKradetails()) : "");
        values.put("isAngelEmployee", clientInfo.isAngelEmployee() ? "angel" : "non_angel");

        SqliteTransactionReturnType sqliteTransactionReturnType =
                SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
                    @Override
                    public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                        // Only the row id is meaningful for an insert, so the optional slot
                        // carries a -1 placeholder.
                        long transactionId = sqLiteDatabase.insert("MFKycClientInfo", null, values);
                        return new SqliteTransactionReturnType(transactionId, -1);
                    }
                }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            return sqliteTransactionReturnType.getReturnTransactionId();
        return -1;
    }


    /**
     * Deletes every row, since a null where-clause matches all rows. Returns the deleted count,
     * taken from the optional slot, or -1 when the wrapper is null.
     */
    public int deleteAllMFClientInfo() {
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                int totalDeletedRow = sqLiteDatabase.delete("MFKycClientInfo", null, null);
                // The count travels in the optional slot as a boxed Integer, which is why the
                // caller casts it back to Integer.
                return new SqliteTransactionReturnType(-1L, totalDeletedRow);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            return ((Integer) sqliteTransactionReturnType.getOptionalParameter());
        return -1;
    }

    /**
     * Removes the rows whose MFKycID equals the given client's id and returns how many were
     * removed. The id also goes to standard output before the delete.
     */
    public int deleteMFClientInfo(ClientInfo clientInfo) {
        final String clientId = String.valueOf(clientInfo.getMFKycId());
        System.out.println("MF Cient info deleted with client id: " + clientId);
        final SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                // The where-clause is built by concatenation, not by a bound argument. The value
                // is String.valueOf of an int, so the clause reads, for example, "MFKycID = 42".
                int totalDeletedRow = sqLiteDatabase.delete("MFKycClientInfo",
                        AppUiHelper.newStringBuilderWith("MFKycID = ").append(clientId).toString(), null);
                return new SqliteTransactionReturnType(-1L, totalDeletedRow);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            return ((Integer) sqliteTransactionReturnType.getOptionalParameter());
        return -1;
    }

    /**
     * Returns the projection field itself, so any change a caller makes to the array also changes
     * the columns queried here.
     */
    @Override
    public String[] getAllColumns() {
        return allColumnsMFKyc;
    }

    /**
     * Collects every row into a list created outside the callback. The transaction's return value
     * is ignored, and the list is filled as a side effect.
     */
    public ArrayList<ClientInfo> getAllMFClientInfo() {
        final ArrayList<ClientInfo> clientInfoList = new ArrayList<>();
        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
                try {
                    Cursor cursor = database.query("MFKycClientInfo", allColumnsMFKyc, null, null, null, null, null);
                    if (ObjectUtils.isNotNull(cursor)) {
                        // moveToFirst on an empty result leaves the cursor after the last row, so
                        // the while loop runs zero times and the list stays empty.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            ClientInfo MFClientInfo = cursorToClient(cursor);
                            if (ObjectUtils.isNotNull(MFClientInfo)) {
                                clientInfoList.add(MFClientInfo);
                            }
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }
                    cursor.close();
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                return new SqliteTransactionReturnType(-1L, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        return clientInfoList;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public String getTableName() {
        return "MFKycClientInfo";
    }

    /**
     * Returns only the first row of an unordered query, or null when the table has no rows or the
     * wrapper is null. It does not choose a particular client.
     */
    public ClientInfo getMFClientInfo() {
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {
                ClientInfo clientInfo = null;
                Cursor cursor = sqLiteDatabase.query("MFKycClientInfo", allColumnsMFKyc, null, null, null, null, null);
                // The getCount check avoids calling cursorToClient on an empty result, where
                // moveToFirst would leave no valid row to read.
                if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    clientInfo = cursorToClient(cursor);
                }
                if (ObjectUtils.isNotNull(cursor))
                    cursor.close();
                // The ClientInfo is passed out through the optional slot, so the caller casts it
                // back to ClientInfo.
                return new SqliteTransactionReturnType(-1L, clientInfo);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            return ((ClientInfo) sqliteTransactionReturnType.getOptionalParameter());
        return null;
    }

    /**
     * Rewrites every column of the rows whose MFKycID matches the input, using the same encoding
     * as createMFClientInfo. Returns the number of rows changed, which is 0 when no row has that
     * id, or -1 when the wrapper is null.
     */
    public int updateMFClientInfo(ClientInfo inputClientInfo) {
        final ContentValues values = new ContentValues();
        // ApplicationNo and MFKycID are written again too. The row is matched on MFKycID, so a
        // matching row keeps its id and its other columns are overwritten.
        values.put("ApplicationNo", inputClientInfo.getApplicationNo());
        values.put("MFKycID", inputClientInfo.getMFKycId());
        values.put("IdentityDetails", inputClientInfo.getIdentityDetails() != null ? ApplicationUtils.toJson(inputClientInfo.getIdentityDetails()) : "");
        values.put("BankAndInvestmentDetails", inputClientInfo.getBankAndInvestmentDetails() != null ? ApplicationUtils.toJson(inputClientInfo.getBankAndInvestmentDetails()) : "");
        values.put("PersonalDetails", inputClientInfo.getPersonalDetails() != null ? ApplicationUtils.toJson(inputClientInfo.getPersonalDetails()) : "");
        values.put("FormStatus", inputClientInfo.getFormStatus());
        values.put("IsAadhaar", inputClientInfo.isClientAadhaarAvailable() ? "yes" : "no");
        values.put("AadhaarDetails", inputClientInfo.getClientAadhaarDetails() != null ? ApplicationUtils.toJson(inputClientInfo.getClientAadhaarDetails()) : "");
        values.put("ClientName", inputClientInfo.getClientName());
        values.put("IsKRA", inputClientInfo.isKra() ? "KRA" : "NSDL");
        values.put("AuthTime", inputClientInfo.getAuthTime());
        values.put("Esign", !inputClientInfo.isEsign() ? "no" : "yes");
        values.put("KraDetails", inputClientInfo.getKradetails() != null ? ApplicationUtils.toJson(inputClientInfo.getKradetails()) : "");
        values.put("isAngelEmployee", inputClientInfo.isAngelEmployee() ? "angel" : "non_angel");
        SqliteTransactionReturnType sqliteTransactionReturnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase sqLiteDatabase) {

                // The id is passed as a bound selection argument, not concatenated as in
                // deleteMFClientInfo. Every row sharing that MFKycID is updated.
                int returnTransactionId = sqLiteDatabase.update("MFKycClientInfo", values, "MFKycID=?",
                        new String[]{String.valueOf(inputClientInfo.getMFKycId())});
                return new SqliteTransactionReturnType(-1L, returnTransactionId);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(sqliteTransactionReturnType))
            return ((Integer) sqliteTransactionReturnType.getOptionalParameter());
        return -1;
    }
}
