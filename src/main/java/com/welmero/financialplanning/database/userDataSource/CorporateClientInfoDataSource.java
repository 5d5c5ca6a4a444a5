/*
 * Stores and loads ClientInfo records in the CorporateKycClientInfo table of the user database.
 * The create and update paths flatten a ClientInfo into ContentValues, serializing nested objects
 * to JSON text and writing each boolean as one of two marker strings, and cursorToClient reverses
 * that encoding when reading. Every database call runs inside a callback passed to
 * SqliteTransactionManager.userSqliteTransaction with the UserSQLiteHelper singleton. The
 * callback's SqliteTransactionReturnType carries the row id, row count or loaded client back out.
 * When the wrapper yields null, create, delete and update return -1 and getMFClientInfo returns
 * null.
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
 * Supplies the table name, column list and helper through the overridden getTableName,
 * getAllColumns and getHelper.
 */
public class CorporateClientInfoDataSource extends BaseUserDataSource implements HelperInterface {

	private static final String TAG = "CorporateClientInfoDataSource";

	/**
	 * Projection used by both queries. cursorToClient looks each column up by name, so the order
	 * here does not matter. Every column it reads must appear in this list, because getColumnIndex
	 * returns -1 for a column outside the projection and the following get call would then fail.
	 */
	private String[] allColumnsCorporateKYC = {"ApplicationNo", "CorId", "IdentityDetails","BankAndInvestmentDetails", "PersonalDetails",
			"FormStatus","IsAadhaar","AadhaarDetails","ClientName","IsKRA","AuthTime","Esign","KraDetails","MfData","isAngelEmployee","MfData_List","CKYC", "CorporateEmployeeDetails"};

	/**
	 * Builds one ClientInfo from the row the cursor currently points at, without moving the
	 * cursor. Callers must position it on a valid row first.
	 */
	private ClientInfo cursorToClient(Cursor cursor) {
		ClientInfo client = new ClientInfo();

		client.setApplicationNo(cursor.getString(cursor.getColumnIndex("ApplicationNo")));

		// Each JSON column is deserialized only when it is non-null and
		// AppUiHelper.getTrimmedColumnLength reports a length above zero. Otherwise the matching
		// field is set to null, so a blank column reads back as an absent object.
		if (cursor.getString(cursor.getColumnIndex("IdentityDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "IdentityDetails") > 0) {
			client.setIdentityDetails(DeserializeUtils.deserializeIdentityDetails(cursor.getString(cursor.getColumnIndex("IdentityDetails"))));
		}else {
			client.setIdentityDetails(null);
		}

		if (cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "BankAndInvestmentDetails") > 0) {
			client.setBankAndInvestmentDetails(DeserializeUtils.deserializeBankAndInvestment(cursor.getString(cursor.getColumnIndex("BankAndInvestmentDetails"))));
		}else {
			client.setBankAndInvestmentDetails(null);
		}

		if (cursor.getString(cursor.getColumnIndex("PersonalDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "PersonalDetails") > 0) {
			client.setPersonalDetails(DeserializeUtils.deserializePersonalDetails(cursor.getString(cursor.getColumnIndex("PersonalDetails"))));
		}else {
			client.setPersonalDetails(null);
		}

		client.setFormStatus(cursor.getString(cursor.getColumnIndex("FormStatus")));

		String isAadhaarValue = cursor.getString(cursor.getColumnIndex("IsAadhaar"));
		// Writers store "yes" or "no". The comparison ignores case, and null or any other text
		// gives false.
		if (isAadhaarValue != null && isAadhaarValue.equalsIgnoreCase("yes")) {
			client.setClientAadhaarAvailable(true);
		} else {
			client.setClientAadhaarAvailable(false);
		}

		if (cursor.getString(cursor.getColumnIndex("AadhaarDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "AadhaarDetails") > 0) {
			client.setClientAadhaarDetails(DeserializeUtils.deserializeAadhaarDetails(cursor.getString(cursor.getColumnIndex("AadhaarDetails"))));
		}else {
			client.setClientAadhaarDetails(null);
		}

		client.setClientName(cursor.getString(cursor.getColumnIndex("ClientName")));

		String isKraValue = cursor.getString(cursor.getColumnIndex("IsKRA"));
		// Writers store "KRA" for true and "NSDL" for false. For example, a stored "NSDL" fails
		// the case-insensitive match with "KRA" and reads back as false.
		if (isKraValue != null && isKraValue.equalsIgnoreCase("KRA")) {
			client.setKra(true);
		} else {
			client.setKra(false);
		}

		client.setAuthTime(cursor.getString(cursor.getColumnIndex("AuthTime")));

		// Matches the "yes"/"no" markers written for Esign. Any text other than "yes", in any
		// letter case, gives false.
		if (cursor.getString(cursor.getColumnIndex("Esign")).equalsIgnoreCase("yes")) {
			client.setEsign(true);
		}
		else{
			client.setEsign(false);
		}
		if (cursor.getString(cursor.getColumnIndex("KraDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "KraDetails") > 0) {
			client.setKradetails(DeserializeUtils.deserializeKraDetails(cursor.getString(cursor.getColumnIndex("KraDetails"))));
		}else {
			client.setKradetails(null);
		}

		if (cursor.getString(cursor.getColumnIndex("MfData")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "MfData") > 0) {
			client.setMfData(DeserializeUtils.deserializeMfData(cursor.getString(cursor.getColumnIndex("MfData"))));
		}else {
			client.setMfData(null);
		}

		if (cursor.getString(cursor.getColumnIndex("MfData_List")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "MfData_List") > 0) {
			client.setMfDataList(DeserializeUtils.deserializeMfDataList(cursor.getString(cursor.getColumnIndex("MfData_List"))));
		}else {
			client.setMfDataList(null);
		}

		// Writers store "angel" or "non_angel". "non_angel" does not equal "angel" ignoring case,
		// so it reads back as false.
		if (cursor.getString(cursor.getColumnIndex("isAngelEmployee")).equalsIgnoreCase("angel"))
			client.setAngelEmployee(true);
		else
			client.setAngelEmployee(false);

		if (cursor.getString(cursor.getColumnIndex("CKYC")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "CKYC") > 0) {
			client.setCkyc(DeserializeUtils.deserializeCkyc(cursor.getString(cursor.getColumnIndex("CKYC"))));
		}else {
			client.setCkyc(null);
		}

		// CorId is the key that deleteMFClientInfo and updateMFClientInfo use to pick rows.
		client.setCorId(cursor.getInt(cursor.getColumnIndex("CorId")));

		if (cursor.getString(cursor.getColumnIndex("CorporateEmployeeDetails")) != null &&
				AppUiHelper.getTrimmedColumnLength(cursor, "CorporateEmployeeDetails") > 0) {
			client.setCorporateEmployeeDetails(DeserializeUtils.deserializeCorporateEmployeeDetails(cursor.getString(cursor.getColumnIndex("CorporateEmployeeDetails"))));
		}else {
			client.setCorporateEmployeeDetails(null);
		}


		return client;
	}

	/**
	 * Inserts one row built from the client and returns the new row id. It returns -1 when the
	 * insert fails or the transaction wrapper returns null.
	 */
	public long createMFClientInfo(final ClientInfo client) {
		final ContentValues values = new ContentValues();
		values.put("ApplicationNo", client.getApplicationNo());
		values.put("CorId", client.getCorId());
		// A null nested object is stored as empty text rather than SQL NULL. cursorToClient's
		// length check turns that text back into a null field.
		if(client.getIdentityDetails()!=null)
			values.put("IdentityDetails", ApplicationUtils.toJson(client.getIdentityDetails()));
		else
			values.put("IdentityDetails", "");

		if(client.getBankAndInvestmentDetails()!=null)
			values.put("BankAndInvestmentDetails", ApplicationUtils.toJson(client.getBankAndInvestmentDetails()));
		else
			values.put("BankAndInvestmentDetails", "");

		if(client.getPersonalDetails()!=null)
			values.put("PersonalDetails", ApplicationUtils.toJson(client.getPersonalDetails()));
		else
			values.put("PersonalDetails", "");

		values.put("FormStatus", client.getFormStatus());
		String isClientAadhaarAvailable = "no";
		if(client.isClientAadhaarAvailable())
			isClientAadhaarAvailable = "yes";
		values.put("IsAadhaar", isClientAadhaarAvailable);

		if(client.getClientAadhaarDetails()!=null)
			values.put("AadhaarDetails", ApplicationUtils.toJson(client.getClientAadhaarDetails()));
		else
			values.put("AadhaarDetails", "");

		values.put("ClientName", client.getClientName());

		// Boolean KRA flag encoded as "KRA" for true and "NSDL" for false, matching the read in
		// cursorToClient.
		String isKraData = "NSDL";
		if(client.isKra())
			isKraData = "KRA";
		values.put("IsKRA", isKraData);

		values.put("AuthTime", client.getAuthTime());

		String isKESign = "no";
		if(client.isEsign())
			isKESign = "yes";
		values.put("Esign", isKESign);

		if(client.getKradetails()!=null)
			values.put("KraDetails", ApplicationUtils.toJson(client.getKradetails()));
		else
			values.put("KraDetails", "");

		if(client.getMfData()!=null)
			values.put("MfData", ApplicationUtils.toJson(client.getMfData()));
		else
			values.put("MfData", "");

		String isAngelEmployee = "non_angel";
		if(client.isAngelEmployee())
			isAngelEmployee = "angel";
		values.put("isAngelEmployee", isAngelEmployee);

		if(client.getMfDataList()!=null)
			values.put("MfData_List", ApplicationUtils.toJson(client.getMfDataList()));
		else
			values.put("MfData_List", "");

		if(client.getCkyc()!=null)
			values.put("CKYC", ApplicationUtils.toJson(client.getCkyc()));
		else
			values.put("CKYC","");

		if(client.getCorporateEmployeeDetails()!=null)
			values.put("CorporateEmployeeDetails", ApplicationUtils.toJson(client.getCorporateEmployeeDetails()));
		else
			values.put("CorporateEmployeeDetails","");

		// Fallback result, used only when the transaction wrapper returns null.
		long insertedTransactionId = -1;
		SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				// SQLiteDatabase.insert returns the new row id, or -1 on error. That value travels
				// out as the return transaction id.
				long insertId = database.insert("CorporateKycClientInfo", null, values);
				return new SqliteTransactionReturnType(insertId, -1);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		if (ObjectUtils.isNotNull(returnType)){
			return returnType.getReturnTransactionId();
		}else {
			return insertedTransactionId;
		}
	}


	/**
	 * Removes every row, because a null where clause matches all rows, and returns how many were
	 * deleted. It returns -1 when the wrapper yields null.
	 */
	public int deleteAllMFClientInfo() {
		int deletedRows = -1;
		SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				int deletedRow = database.delete("CorporateKycClientInfo",
						null, null);
				return new SqliteTransactionReturnType(-1, deletedRow);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		if (ObjectUtils.isNotNull(returnType)){
			// The deleted-row count was passed as the second constructor argument and comes back
			// through getOptionalParameter as a boxed Integer.
			return ((Integer) returnType.getOptionalParameter()).intValue();
		}else {
			return deletedRows;
		}
	}

	/**
	 * Deletes the rows whose CorId equals the client's CorId and returns the count. That count is
	 * 0 when none match, or -1 when the wrapper yields null.
	 */
	public int deleteMFClientInfo(final ClientInfo mfClientInfo) {
		final String corId = String.valueOf(mfClientInfo.getCorId());

		int deletedRows = -1;
		SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				// The int CorId is written into the where clause as digits. For example, a CorId
				// of 42 gives "CorId = 42".
				int deletedRow = database.delete("CorporateKycClientInfo", AppUiHelper.newStringBuilderWith("CorId = ").append(corId).toString(), null);
				return new SqliteTransactionReturnType(-1, deletedRow);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		if (ObjectUtils.isNotNull(returnType)){
			return ((Integer) returnType.getOptionalParameter()).intValue();
		}else {
			return deletedRows;
		}

	}

	@Override
	public String[] getAllColumns() {
		return allColumnsCorporateKYC;
	}

	/**
	 * Reads every row of the table into a new list in cursor order, skipping any null result from
	 * cursorToClient.
	 */
	public ArrayList<ClientInfo> getAllMFClientInfo() {

		final ArrayList<ClientInfo> mfClientInfos = new ArrayList<>();

		SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				try {

					Cursor cursor = database.query("CorporateKycClientInfo", allColumnsCorporateKYC, null, null, null, null, null);
					if (ObjectUtils.isNotNull(cursor)) {
						// On an empty result, moveToFirst leaves the cursor after the last row, so
						// the loop body never runs and the list stays empty.
						cursor.moveToFirst();
						while (!cursor.isAfterLast()) {
							ClientInfo client = cursorToClient(cursor);
							if (ObjectUtils.isNotNull(client)) {
								mfClientInfos.add(client);
							}
							cursor.moveToNext();
						}
						// make sure to close the cursor
						cursor.close();
					}
					cursor.close();
				} catch (Exception ex) {
					// A failure while reading is logged and not rethrown. The caller then gets
					// whatever rows were added before it.
					StackTraceWriter.printStackTrace(ex);
				}
				// The returned ids are placeholders. The results reach the caller through the
				// captured list instead.
				return new SqliteTransactionReturnType(-1, -1);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		return mfClientInfos;
	}

	@Override
	public ApplicationHelper getHelper() {
		// Delegates to the ApplicationHelper singleton.
		return ApplicationHelper.getInstance();
	}

	@Override
	public String getTableName() {
		// Same table name that every query in this class uses directly.
		return "CorporateKycClientInfo";
	}

	/**
	 * Returns the client built from the first row the query yields. It returns null when the table
	 * is empty or the wrapper yields null.
	 */
	public ClientInfo getMFClientInfo() {

		ClientInfo clientInfo = null;

		SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				ClientInfo client = null;
				Cursor cursor = database.query("CorporateKycClientInfo", allColumnsCorporateKYC, null, null, null, null, null);
				try {
					// Checking getCount before reading keeps cursorToClient from running on an
					// empty cursor, which leaves client as null.
					if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
						cursor.moveToFirst();
						client = cursorToClient(cursor);
					}
				} finally {
					if (ObjectUtils.isNotNull(cursor)) {
						cursor.close();
					}
				}
				// The loaded client, or null, rides out of the callback as the optional parameter
				// and is cast back to ClientInfo below.
				return new SqliteTransactionReturnType(-1, client);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		if (ObjectUtils.isNotNull(returnType)){
			clientInfo = (ClientInfo) returnType.getOptionalParameter();
		}

		return clientInfo;
	}


	/**
	 * Rewrites every column of the rows whose CorId matches the client's, using the same encoding
	 * as createMFClientInfo. It returns the number of rows changed, or -1 when the wrapper yields
	 * null.
	 */
	public int updateMFClientInfo(final ClientInfo mfClientInfo) {

		final ContentValues values = new ContentValues();

		values.put("ApplicationNo", mfClientInfo.getApplicationNo());
		values.put("CorId", mfClientInfo.getCorId());
		if(mfClientInfo.getIdentityDetails()!=null)
			values.put("IdentityDetails", ApplicationUtils.toJson(mfClientInfo.getIdentityDetails()));
		else
			values.put("IdentityDetails", "");

		if(mfClientInfo.getBankAndInvestmentDetails()!=null)
			values.put("BankAndInvestmentDetails", ApplicationUtils.toJson(mfClientInfo.getBankAndInvestmentDetails()));
		else
			values.put("BankAndInvestmentDetails", "");

		if(mfClientInfo.getPersonalDetails()!=null)
			values.put("PersonalDetails", ApplicationUtils.toJson(mfClientInfo.getPersonalDetails()));
		else
			values.put("PersonalDetails", "");

		values.put("FormStatus", mfClientInfo.getFormStatus());
		String isClientAadhaarAvailable = "no";
		if(mfClientInfo.isClientAadhaarAvailable())
			isClientAadhaarAvailable = "yes";
		values.put("IsAadhaar", isClientAadhaarAvailable);

		if(mfClientInfo.getClientAadhaarDetails()!=null)
			values.put("AadhaarDetails", ApplicationUtils.toJson(mfClientInfo.getClientAadhaarDetails()));
		else
			values.put("AadhaarDetails", "");

		values.put("ClientName", mfClientInfo.getClientName());

		String isKraData = "NSDL";
		if(mfClientInfo.isKra())
			isKraData = "KRA";
		values.put("IsKRA", isKraData);

		values.put("AuthTime", mfClientInfo.getAuthTime());

		String isKESign = "no";
		if(mfClientInfo.isEsign())
			isKESign = "yes";
		values.put("Esign", isKESign);

		if(mfClientInfo.getKradetails()!=null)
			values.put("KraDetails", ApplicationUtils.toJson(mfClientInfo.getKradetails()));
		else
			values.put("KraDetails", "");

		if(mfClientInfo.getMfData()!=null)
			values.put("MfData", ApplicationUtils.toJson(mfClientInfo.getMfData()));
		else
			values.put("MfData", "");

		String isAngelEmployee = "non_angel";
		if(mfClientInfo.isAngelEmployee())
			isAngelEmployee = "angel";
		values.put("isAngelEmployee", isAngelEmployee);

		if(mfClientInfo.getMfDataList()!=null)
			values.put("MfData_List", ApplicationUtils.toJson(mfClientInfo.getMfDataList()));
		else
			values.put("MfData_List", "");

		if(mfClientInfo.getCkyc()!=null)
			values.put("CKYC", ApplicationUtils.toJson(mfClientInfo.getCkyc()));
		else
			values.put("CKYC", "");

		if(mfClientInfo.getCorporateEmployeeDetails()!=null)
			values.put("CorporateEmployeeDetails", ApplicationUtils.toJson(mfClientInfo.getCorporateEmployeeDetails()));
		else
			values.put("CorporateEmployeeDetails", "");

		int updatedRows = -1;
		SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(new Function1<SQLiteDatabase, SqliteTransactionReturnType>() {
			@Override
			public SqliteTransactionReturnType invoke(SQLiteDatabase database) {
				// CorId is passed as a bound argument instead of being joined into the clause. If
				// no row has that CorId, update changes nothing and returns 0.
				int updatedRows = database.update("CorporateKycClientInfo", values, "CorId=?", new String[]{String.valueOf(mfClientInfo.getCorId())});
				return new SqliteTransactionReturnType(-1, updatedRows);
			}
		}, UserSQLiteHelper.getInstance(AppContext.getInstance()));

		if (ObjectUtils.isNotNull(returnType)){
			return ((Integer) returnType.getOptionalParameter()).intValue();
		}else {
			return updatedRows;
		}
	}
}
