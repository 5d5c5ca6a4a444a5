/*
 * Stores ClientInfo records in the MFKycNewClientInfo table of the user database, turning nested
 * sub-objects into JSON text on write and back into objects on read. Writers build ContentValues
 * in which null sub-objects become empty text and boolean flags become marker strings, and
 * cursorToClient reverses those encodings for each row. Every database access runs as a callback
 * passed to SqliteTransactionManager.userSqliteTransaction with the UserSQLiteHelper instance.
 * Results come back in a SqliteTransactionReturnType whose id or optional parameter each caller
 * unpacks. Update and single-row delete find rows by MFKycID.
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
 * getTableName and getAllColumns expose the table and its nineteen column names, and the same
 * names are also written out by hand in every ContentValues put and cursor lookup below, so
 * renaming a column means changing all of them together.
 */
public class MFNewClientInfoDataSource extends BaseUserDataSource implements HelperInterface {

    /**
     * Projection used by both query methods; cursorToClient looks up each name with
     * getColumnIndex, which gives -1 for a column absent from the projection, so every column it
     * reads must stay listed here.
     */
    private String[] allColumnsMFKyc;

    public MFNewClientInfoDataSource() {
        this.allColumnsMFKyc = new String[]{
                "ApplicationNo",
                "MFKycID",
                "IdentityDetails",
                "AadhaarOfflineDetails",
                "BankAndInvestmentDetails",
                "PersonalDetails",
                "FormStatus",
                "IsAadhaar",
                "AadhaarDetails",
                "ClientName",
                "IsKRA",
                "AuthTime",
                "Esign",
                "KraDetails",
                "MfData",
                "MfData_List",
                "isAngelEmployee",
                "CKYC",
                "AddressDetail",
        };
    }

    // Maps the current cursor row onto a ClientInfo; JSON columns are only deserialized when non-empty.
    private ClientInfo cursorToClient(Cursor cursor) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setApplicationNo(cursor.getString(cursor.getColumnIndex("ApplicationNo")));
        clientInfo.setMFKycId(cursor.getInt(cursor.getColumnIndex("MFKycID")));

        // A JSON column counts as present only when it is non-null and its trimmed length is above
        // zero; writers store a missing sub-object as empty text, so a ClientInfo saved without
        // identity details reads back with null identity details instead of a parse attempt on
        // empty input.
        if (cursor.getString(cursor.getColumnIndex("IdentityDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "IdentityDetails") > 0) {
            clientInfo.setIdentityDetails(DeserializeUtils.deserializeIdentityDetails(cursor.getString(cursor.getColumnIndex("IdentityDetails"))));
        } else {
            clientInfo.setIdentityDetails(null);
        }
        if (cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "BankAndInvestmentDetails") > 0) {
            clientInfo.setBankAndInvestmentDetails(DeserializeUtils.deserializeBankAndInvestment(cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails"))));
        } else {
            clientInfo.setBankAndInvestmentDetails(null);
        }
        if (cursor.getString(cursor.getColumnIndex("PersonalDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "PersonalDetails") > 0) {
            clientInfo.setPersonalDetails(DeserializeUtils.deserializePersonalDetails(cursor.getString(cursor.getColumnIndex("PersonalDetails"))));
        } else {
            clientInfo.setPersonalDetails(null);
        }
        if (cursor.getString(cursor.getColumnIndex("AadhaarOfflineDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "AadhaarOfflineDetails") > 0) {
            clientInfo.setAadhaarOfflineDetails(DeserializeUtils.deserializeAadhaarOfflineDetails(cursor.getString(cursor.getColumnIndex("AadhaarOfflineDetails"))));
        } else {
            clientInfo.setAadhaarOfflineDetails(null);
        }
        clientInfo.setFormStatus(cursor.getString(cursor.getColumnIndex("FormStatus")));

        // Matches the "yes"/"no" text the writers store, ignoring case; null or any other value
        // reads as false.
        String aadhaarAvailable = cursor.getString(cursor.getColumnIndex("IsAadhaar"));
        if (aadhaarAvailable != null && aadhaarAvailable.equalsIgnoreCase("yes")) {
            clientInfo.setClientAadhaarAvailable(true);
        } else {
            clientInfo.setClientAadhaarAvailable(false);
        }

        if (cursor.getString(cursor.getColumnIndex("AadhaarDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "AadhaarDetails") > 0) {
            clientInfo.setClientAadhaarDetails(DeserializeUtils.deserializeAadhaarDetails(cursor.getString(cursor.getColumnIndex("AadhaarDetails"))));
        } else {
            clientInfo.setClientAadhaarDetails(null);
        }
        clientInfo.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));

        // Only "KRA", in any case, reads as true; writers store "KRA" for true and a different
        // marker for false, so both values round-trip.
        String kraAvailable = cursor.getString(cursor.getColumnIndex("IsKRA"));
        if (kraAvailable != null && kraAvailable.equalsIgnoreCase("KRA")) {
            clientInfo.setKra(true);
        } else {
            clientInfo.setKra(false);
        }

        clientInfo.setAuthTime(cursor.getString(cursor.getColumnIndex("AuthTime")));

        // Uses the same "yes"/"no" encoding as IsAadhaar.
        if (cursor.getString(cursor.getColumnIndex("Esign")).equalsIgnoreCase("yes")) {
            clientInfo.setEsign(true);
        } else {
            clientInfo.setEsign(false);
        }
        if (cursor.getString(cursor.getColumnIndex("KraDetails")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "KraDetails") > 0) {
            clientInfo.setKradetails(DeserializeUtils.deserializeKraDetails(cursor.getString(cursor.getColumnIndex("KraDetails"))));
        } else {
            clientInfo.setKradetails(null);
        }

        // AddressDetail is parsed with deserializeKRACKYCData, so the JSON written from
        // getAddressDetail must fit the type that parser builds.
        if (cursor.getString(cursor.getColumnIndex("AddressDetail")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "AddressDetail") > 0) {
            clientInfo.setAddressDetail(DeserializeUtils.deserializeKRACKYCData(cursor.getString(cursor.getColumnIndex("AddressDetail"))));
        } else {
            clientInfo.setAddressDetail(null);
        }

        if (cursor.getString(cursor.getColumnIndex("MfData")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "MfData") > 0) {
            clientInfo.setMfData(DeserializeUtils.deserializeMfData(cursor.getString(cursor.getColumnIndex("MfData"))));
        } else {
            clientInfo.setMfData(null);
        }
        // MfData and MfData_List are separate columns with separate parsers; either can be null on
        // its own.
        if (cursor.getString(cursor.getColumnIndex("MfData_List")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "MfData_List") > 0) {
            clientInfo.setMfDataList(DeserializeUtils.deserializeMfDataList(cursor.getString(cursor.getColumnIndex("MfData_List"))));
        } else {
            clientInfo.setMfDataList(null);
        }

        // True only for the marker createMFClientInfo and updateMFClientInfo write for an
        // employee; their other marker reads back as false.
        if (cursor.getString(cursor.getColumnIndex("isAngelEmployee")).equalsIgnoreCase("angel")) {
            clientInfo.setAngelEmployee(true);
        } else {
            clientInfo.setAngelEmployee(false);
        }
        if (cursor.getString(cursor.getColumnIndex("CKYC")) != null
                && AppUiHelper.getTrimmedColumnLength(cursor, "CKYC") > 0) {
            clientInfo.setCkyc(DeserializeUtils.deserializeCkyc(cursor.getString(cursor.getColumnIndex("CKYC"))));
        } else {
            clientInfo.setCkyc(null);
        }

        return clientInfo;
    }

    /**
     * Inserts one row built from every ClientInfo field and returns the id carried back by the
     * transaction result, or -1 when that result is null; SQLiteDatabase.insert itself yields -1
     * when the row cannot be inserted.
     */
    public long createMFClientInfo(ClientInfo clientInfo) {

        final ContentValues values = new ContentValues();
        values.put("ApplicationNo", clientInfo.getApplicationNo());
        values.put("MFKycID", clientInfo.getMFKycId());
        // A null sub-object is stored as empty text, which cursorToClient turns back into null.
        values.put("IdentityDetails", clientInfo.getIdentityDetails() != null ? ApplicationUtils.toJson(clientInfo.getIdentityDetails()) : "");
        values.put("AadhaarOfflineDetails", clientInfo.getAadhaarOfflineDetails() != null ? ApplicationUtils.toJson(clientInfo.getAadhaarOfflineDetails()) : "");
        values.put("BankAndInvestmentDetails", clientInfo.getBankAndInvestmentDetails() != null ? ApplicationUtils.toJson(clientInfo.getBankAndInvestmentDetails()) : "");
        values.put("PersonalDetails", clientInfo.getPersonalDetails() != null ? ApplicationUtils.toJson(clientInfo.getPersonalDetails()) : "");
        values.put("FormStatus", clientInfo.getFormStatus());
        values.put("IsAadhaar", clientInfo.isClientAadhaarAvailable() ? "yes" : "no");
        values.put("AadhaarDetails", clientInfo.getClientAadhaarDetails() != null ? ApplicationUtils.toJson(clientInfo.getClientAadhaarDetails()) : "");
        values.put("ClientName", clientInfo.getClientName());
        // The text stored here must match what cursorToClient compares against, since the boolean
        // is rebuilt only by testing for "KRA".
        values.put("IsKRA", clientInfo.isKra() ? "KRA" : "NSDL");
        values.put("AuthTime", clientInfo.getAuthTime());
        values.put("Esign", clientInfo.isEsign() ? "yes" : "no");
        values.put("KraDetails", clientInfo.getKradetails() != null ? ApplicationUtils.toJson(clientInfo.getKradetails()) : "");
        values.put("MfData", clientInfo.getMfData() != null ? ApplicationUtils.toJson(clientInfo.getMfData()) : "");
        values.put("isAngelEmployee", clientInfo.isAngelEmployee() ? "angel" : "non_angel");
        values.put("MfData_List", clientInfo.getMfDataList() != null ? ApplicationUtils.toJson(clientInfo.getMfDataList()) : "");
        values.put("CKYC", clientInfo.getCkyc() != null ? ApplicationUtils.toJson(clientInfo.getCkyc()) : "");
        values.put("AddressDetail", clientInfo.getAddressDetail() != null ? ApplicationUtils.toJson(clientInfo.getAddressDetail()) : "");

        // A one-element array lets the anonymous callback write the id, since it can only capture
        // effectively final locals.
        final long[] insertId = {-1};

        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                insertId[0] = database.insert("MFKycNewClientInfo", null, values);

                // The insert id goes in the first argument; the other methods put -1L there and
                // carry their payload in the second, which they read back through
                // getOptionalParameter.
                return new SqliteTransactionReturnType(insertId[0], -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return returnType.getReturnTransactionId();
        }
        return -1;
    }

    /**
     * Removes every row of the table and returns the count the delete call reports, or -1 when the
     * transaction result is null.
     */
    public int deleteAllMFClientInfo() {
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                int countRemoved = database.delete("MFKycNewClientInfo", null, null);

                return new SqliteTransactionReturnType(-1L, countRemoved);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            // The cast works because the callback stored an int, which autoboxes to Integer.
            return (Integer) returnType.getOptionalParameter();
        }
        return -1;
    }

    /**
     * Deletes the rows whose MFKycID equals the given object's id and returns how many went, 0
     * when none match; for an id of 42 the where clause is built as "MFKycID = 42".
     */
    public int deleteMFClientInfo(final ClientInfo comment) {
        final String clientId = String.valueOf(comment.getMFKycId());
        // The message is printed before the delete runs, so it appears even when no row is
        // removed.
        System.out.println("MF Cient info deleted with client id: " + clientId);

        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                int countRemoved = database.delete("MFKycNewClientInfo", "MFKycID = " + clientId, null);

                return new SqliteTransactionReturnType(-1L, countRemoved);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return (Integer) returnType.getOptionalParameter();
        }
        return -1;
    }

    @Override
    public String[] getAllColumns() {
        // Returns the field itself, so writing into the array changes the projection both query
        // methods use.
        return allColumnsMFKyc;
    }

    /**
     * Reads every row into a new list in cursor order; any exception inside the callback is caught
     * and printed, so a failure returns the rows collected so far, possibly none.
     */
    public ArrayList<ClientInfo> getAllMFClientInfo() {
        final ArrayList<ClientInfo> clientList = new ArrayList<>();

        SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                try {
                    Cursor cursor = database.query("MFKycNewClientInfo", allColumnsMFKyc, null, null, null, null, null);

                    if (ObjectUtils.isNotNull(cursor)) {
                        // On an empty cursor isAfterLast is already true after moveToFirst, so the
                        // loop body never runs.
                        cursor.moveToFirst();

                        while (!cursor.isAfterLast()) {
                            ClientInfo comment = cursorToClient(cursor);
                            if (ObjectUtils.isNotNull(comment)) {
                                clientList.add(comment);
                            }
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }

                    cursor.close();
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

                // This result is ignored; rows reach the caller only through the captured
                // clientList.
                return new SqliteTransactionReturnType(-1L, -1);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        return clientList;
    }

    /**
     * Supplies the ApplicationHelper singleton that HelperInterface requires.
     */
    @Override
    public ApplicationHelper getHelper() { return ApplicationHelper.getInstance(); }

    /**
     * Returns the ClientInfo built from the first row, or null for an empty table or a null
     * transaction result; the query sets no ordering, so with several rows it does not fix which
     * one comes first.
     */
    public ClientInfo getMFClientInfo() {

        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                Cursor cursor = database.query("MFKycNewClientInfo", allColumnsMFKyc, null, null, null, null, null);

                ClientInfo comment = null;
                // The row count is checked first, so an empty table leaves comment null instead of
                // reading from a cursor with no rows.
                if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    comment = cursorToClient(cursor);
                }
                if (ObjectUtils.isNotNull(cursor)) {
                    cursor.close();
                }
                // The object travels back as the optional parameter and is cast back to ClientInfo
                // after the transaction.
                return new SqliteTransactionReturnType(-1L, comment);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return (ClientInfo) returnType.getOptionalParameter();
        }
        return null;
    }

    /**
     * Rewrites every column of the rows whose MFKycID matches, including MFKycID with its own
     * value; null sub-objects overwrite stored JSON with empty text, so passing a partly filled
     * ClientInfo clears those columns. Returns the number of rows updated, or -1 when the
     * transaction result is null.
     */
    public int updateMFClientInfo(final ClientInfo clientInfo) {

        final ContentValues values = new ContentValues();
        values.put("ApplicationNo", clientInfo.getApplicationNo());
        values.put("MFKycID", clientInfo.getMFKycId());
        values.put("IdentityDetails", clientInfo.getIdentityDetails() != null ? ApplicationUtils.toJson(clientInfo.getIdentityDetails()) : "");
        values.put("AadhaarOfflineDetails", clientInfo.getAadhaarOfflineDetails() != null ? ApplicationUtils.toJson(clientInfo.getAadhaarOfflineDetails()) : "");
        values.put("BankAndInvestmentDetails", clientInfo.getBankAndInvestmentDetails() != null ? ApplicationUtils.toJson(clientInfo.getBankAndInvestmentDetails()) : "");
        values.put("PersonalDetails", clientInfo.getPersonalDetails() != null ? ApplicationUtils.toJson(clientInfo.getPersonalDetails()) : "");
        values.put("FormStatus", clientInfo.getFormStatus());
        values.put("IsAadhaar", clientInfo.isClientAadhaarAvailable() ? "yes" : "no");
        values.put("AadhaarDetails", clientInfo.getClientAadhaarDetails() != null ? ApplicationUtils.toJson(clientInfo.getClientAadhaarDetails()) : "");
        values.put("ClientName", clientInfo.getClientName());
        values.put("IsKRA", clientInfo.isKra() ? "KRA" : "NSDL");
        values.put("AuthTime", clientInfo.getAuthTime());
        values.put("Esign", clientInfo.isEsign() ? "yes" : "no");
        values.put("KraDetails", clientInfo.getKradetails() != null ? ApplicationUtils.toJson(clientInfo.getKradetails()) : "");
        values.put("MfData", clientInfo.getMfData() != null ? ApplicationUtils.toJson(clientInfo.getMfData()) : "");
        values.put("isAngelEmployee", clientInfo.isAngelEmployee() ? "angel" : "non_angel");
        values.put("MfData_List", clientInfo.getMfDataList() != null ? ApplicationUtils.toJson(clientInfo.getMfDataList()) : "");
        values.put("CKYC", clientInfo.getCkyc() != null ? ApplicationUtils.toJson(clientInfo.getCkyc()) : "");
        values.put("AddressDetail", clientInfo.getAddressDetail() != null ? ApplicationUtils.toJson(clientInfo.getAddressDetail()) : "");


        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
            @Override
            public SqliteTransactionReturnType invoke(SQLiteDatabase database) {

                // The id is passed as a bound argument for the placeholder; countRemoved holds the
                // number of rows updated, 0 when no row has that id.
                int countRemoved = database.update("MFKycNewClientInfo", values, "MFKycID=?", new String[]{String.valueOf(clientInfo.getMFKycId())});

                return new SqliteTransactionReturnType(-1L, countRemoved);
            }
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return (Integer) returnType.getOptionalParameter();
        }
        return -1;

    }

    /**
     * Must match the literal table name used in every insert, query, update and delete in this
     * class.
     */
    @Override
    public String getTableName() { return "MFKycNewClientInfo"; }

}
