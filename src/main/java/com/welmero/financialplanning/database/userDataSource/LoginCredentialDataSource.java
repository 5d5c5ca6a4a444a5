/*
 * Stores one user's login credentials in the SQLite table "LoginCredentials" and maps them to and
 * from a LoginCredentials model. The write methods build a ContentValues from the model's getters,
 * turning the nested profile, the bank list and the default bank details into JSON text. They then
 * run the insert or update inside SqliteTransactionManager.userSqliteTransaction on the
 * UserSQLiteHelper instance. Reads query every column, take the first row and rebuild the model
 * through cursorToObject and the JSON-parsing helpers. Each public method unpacks the
 * SqliteTransactionReturnType and falls back to -1, or to null for reads, when the transaction
 * hands back no result.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.ContentValues;
import android.database.Cursor;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.constants.DatabaseConstants;
import com.welmero.financialplanning.database.BaseUserDataSource;
import com.welmero.financialplanning.kotlin.SqliteTransactionManager;
import com.welmero.financialplanning.kotlin.dataClasses.SqliteTransactionReturnType;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileQuestion;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class LoginCredentialDataSource extends BaseUserDataSource implements DatabaseConstants {

    /**
     * Log tag used by the create and update methods.
     */
    private final String TAG = LoginCredentialDataSource.class.getSimpleName();

    /**
     * Projection used by getLoginCredentials. cursorToObject looks each column up by name, so
     * every column it reads must appear here; getColumnIndex gives -1 for a column that is not in
     * the projection.
     */
    private String[] allColumns = {
            "id",
            "email",
            "name",
            "dob",
            "mobNum",
            "sessionID",
            "IsTrading",
            "currentLoginTime",
            "clientID",
            "tradingID",
            "alliedProductsAllowed",
            "clientRiskPreference",
            "exchangeAllowed",
            "groupID",
            "lastLoginTime",
            "loginAllowed",
            "loginMessage",
            "messageType",
            "ocBroadcastIP",
            "ocBroadcastPort",
            "ocInteractiveIP",
            "ocInteractivePort",
            "productDisplayName",
            "productTypesAllowed",
            "secondLevelAuthentication",
            "tradingAllowed",
            "userCode",
            "upitransactionstatus",
            "loginId",
            "angelId",
            "phoneNum",
            "gender",
            "pannum",
            "arqProfileInfo",
            "bankDetails",
            "isLogout",
            "user_type",
            "defaultBankDetails",
            "rmEmailId",
            "rmMobileNum",
            "rmName",
            "upiUserId",
            "city",
            "state",
            "category",
            "tempId",
            "smsOptOut",
            "isCorporateUser"
    };

    /**
     * Rebuilds a model from the row the cursor currently points at, so the caller must have moved
     * the cursor onto a row first. The flag columns isLogout and smsOptOut become true only when
     * they hold exactly 1; 0 or any other value gives false. Nested JSON columns go through the
     * guarded parsers below, which return null for blank or invalid text.
     */
    private LoginCredentials cursorToObject(Cursor cursor) {
        LoginCredentials loginCredentials = new LoginCredentials();
        loginCredentials.setId(cursor.getLong(cursor.getColumnIndex("id")));
        // clientID is written as a decimal string such as "1234" by both write methods. getLong
        // lets SQLite convert it back to the number 1234.
        loginCredentials.setClientID(cursor.getLong(cursor.getColumnIndex("clientID")));
        loginCredentials.setCurrentLoginTime(cursor.getLong(cursor.getColumnIndex("currentLoginTime")));
        loginCredentials.setIsTrading(cursor.getString(cursor.getColumnIndex("IsTrading")));
        loginCredentials.setSessionID(cursor.getString(cursor.getColumnIndex("sessionID")));
        loginCredentials.setTradingID(cursor.getString(cursor.getColumnIndex("tradingID")));
        loginCredentials.setLoginID(cursor.getString(cursor.getColumnIndex("loginId")));
        loginCredentials.setAngelID(cursor.getString(cursor.getColumnIndex("angelId")));
        loginCredentials.setEmail(cursor.getString(cursor.getColumnIndex("email")));
        loginCredentials.setName(cursor.getString(cursor.getColumnIndex("name")));
        loginCredentials.setDob(cursor.getString(cursor.getColumnIndex("dob")));
        loginCredentials.setMobNum(cursor.getString(cursor.getColumnIndex("mobNum")));
        loginCredentials.setPhoneNumber(cursor.getString(cursor.getColumnIndex("phoneNum")));
        loginCredentials.setGender(cursor.getString(cursor.getColumnIndex("gender")));
        loginCredentials.setPanNumber(cursor.getString(cursor.getColumnIndex("pannum")));
        loginCredentials.setAlliedProductsAllowed(cursor.getString(cursor.getColumnIndex("alliedProductsAllowed")));
        loginCredentials.setClientRiskPreference(cursor.getString(cursor.getColumnIndex("clientRiskPreference")));
        loginCredentials.setExchangeAllowed(cursor.getString(cursor.getColumnIndex("exchangeAllowed")));
        loginCredentials.setGroupID(cursor.getString(cursor.getColumnIndex("groupID")));
        loginCredentials.setLastLoginTime(cursor.getString(cursor.getColumnIndex("lastLoginTime")));
        loginCredentials.setLoginAllowed(cursor.getString(cursor.getColumnIndex("loginAllowed")));
        loginCredentials.setLoginMessage(cursor.getString(cursor.getColumnIndex("loginMessage")));
        loginCredentials.setMessageType(cursor.getString(cursor.getColumnIndex("messageType")));
        loginCredentials.setOcBroadcastIP(cursor.getString(cursor.getColumnIndex("ocBroadcastIP")));
        loginCredentials.setOcBroadcastPort(cursor.getString(cursor.getColumnIndex("ocBroadcastPort")));
        loginCredentials.setOcInteractiveIP(cursor.getString(cursor.getColumnIndex("ocInteractiveIP")));
        loginCredentials.setOcInteractivePort(cursor.getString(cursor.getColumnIndex("ocInteractivePort")));
        loginCredentials.setProductDisplayName(cursor.getString(cursor.getColumnIndex("productDisplayName")));
        loginCredentials.setProductTypesAllowed((cursor.getString(cursor.getColumnIndex("productTypesAllowed"))));
        loginCredentials.setSecondLevelAuthentication((cursor.getString(cursor.getColumnIndex("secondLevelAuthentication"))));
        loginCredentials.setTradingAllowed((cursor.getString(cursor.getColumnIndex("tradingAllowed"))));
        loginCredentials.setUserCode(cursor.getString(cursor.getColumnIndex("userCode")));
        loginCredentials.setUpiTransactionStatus(cursor.getString(cursor.getColumnIndex("upitransactionstatus")));
        // The write methods store this flag from a Java boolean, which SQLite keeps as 1 or 0, so
        // this comparison restores it.
        loginCredentials.setLogout(cursor.getInt(cursor.getColumnIndex("isLogout")) == 1);
        loginCredentials.setArqProfileInfo(getArqProfileInfo(cursor.getString(cursor.getColumnIndex("arqProfileInfo"))));
        loginCredentials.setBankDetails(getBankDetails(cursor.getString(cursor.getColumnIndex("bankDetails"))));
        loginCredentials.setUserType(cursor.getString(cursor.getColumnIndex("user_type")));
        // Default bank details are passed straight to DeserializeUtils.deSerializeResponse with
        // the target class, without the blank-and-valid-JSON guard that arqProfileInfo and
        // bankDetails get.
        loginCredentials.setDefaultBankDetails(DeserializeUtils.deSerializeResponse(cursor.getString(cursor.getColumnIndex("defaultBankDetails")), UserProfileResponse.DefaultBankDetails.class));
        loginCredentials.setRmEmailId(cursor.getString(cursor.getColumnIndex("rmEmailId")));
        loginCredentials.setRmMobNum(cursor.getString(cursor.getColumnIndex("rmMobileNum")));
        loginCredentials.setRmName(cursor.getString(cursor.getColumnIndex("rmName")));
        loginCredentials.setUpiUserId(cursor.getString(cursor.getColumnIndex("upiUserId")));
        loginCredentials.setCity(cursor.getString(cursor.getColumnIndex("city")));
        loginCredentials.setState(cursor.getString(cursor.getColumnIndex("state")));
        loginCredentials.setCategory(cursor.getString(cursor.getColumnIndex("category")));
        loginCredentials.setTempId(cursor.getString(cursor.getColumnIndex("tempId")));
        loginCredentials.setSmsReadingOptOut(cursor.getInt(cursor.getColumnIndex("smsOptOut")) == 1);
        loginCredentials.setIsCorporateUser(cursor.getString(cursor.getColumnIndex("isCorporateUser")));

        return loginCredentials;
    }

    /**
     * Returns null when the stored text is null, only whitespace, or rejected by
     * ApplicationUtils.isValidJson. A row saved with an empty value therefore yields a model with
     * no profile info instead of a parse error. Validation sees the untrimmed text; the parser
     * gets the trimmed text.
     */
    private ArqProfileInfo getArqProfileInfo(String arqStatus) {
        ArqProfileInfo question = null;

        if (arqStatus != null && arqStatus.trim().length() > 0) {
            if (ApplicationUtils.isValidJson(arqStatus)) {
                question = DeserializeUtils.deserializeArqProfileInfoResponse(arqStatus.trim());
            }
        }

        return question;
    }

    /**
     * Uses the same null, blank and valid-JSON guard as getArqProfileInfo, but parses the text
     * into a single ArqProfileQuestion.
     */
    private ArqProfileQuestion getArqProfileQuestion(String arqStatus) {
        ArqProfileQuestion question = null;

        if (arqStatus != null && arqStatus.trim().length() > 0) {
            if (ApplicationUtils.isValidJson(arqStatus)) {
                question = DeserializeUtils.deserializeArqProfileQuestion(arqStatus.trim());
            }
        }

        return question;
    }

    /**
     * Returns null, not an empty list, for null, blank or invalid JSON. Code reading bank details
     * from the model must therefore handle null as well as an empty list.
     */
    private List<UserProfileResponse.BankDetails> getBankDetails(String bankStatus) {
        List<UserProfileResponse.BankDetails> bankDetails = null;

        if (bankStatus != null && bankStatus.trim().length() > 0) {
            if (ApplicationUtils.isValidJson(bankStatus)) {
                bankDetails = DeserializeUtils.deserializeUserProfileBankDetails(bankStatus.trim());
            }
        }

        return bankDetails;
    }

    /**
     * Inserts a new row and leaves "id" out of the values, so the database assigns it. Existing
     * rows are not cleared first, so two calls leave two rows, and getLoginCredentials then
     * returns whichever row its unordered query yields first. The result is the id from db.insert,
     * or -1 when the transaction hands back nothing.
     */
    public long createLoginCredentials(LoginCredentials loginCredentials) {

        ContentValues values = new ContentValues();

        values.put("email", loginCredentials.getEmail());
        values.put("name", loginCredentials.getName());
        values.put("dob", loginCredentials.getDob());
        values.put("mobNum", loginCredentials.getMobNum());
        values.put("IsTrading", loginCredentials.getIsTrading());
        values.put("currentLoginTime", loginCredentials.getCurrentLoginTime());
        // Stored as the decimal string of the long, so 1234 is written as "1234".
        values.put("clientID", String.valueOf(loginCredentials.getClientID()));
        values.put("tradingID", loginCredentials.getTradingID());
        values.put("alliedProductsAllowed", loginCredentials.getAlliedProductsAllowed());
        values.put("clientRiskPreference", loginCredentials.getClientRiskPreference());
        values.put("exchangeAllowed", loginCredentials.getExchangeAllowed());
        values.put("groupID", loginCredentials.getGroupID());
        values.put("lastLoginTime", loginCredentials.getLastLoginTime());
        values.put("loginAllowed", loginCredentials.getLoginAllowed());
        values.put("loginMessage", loginCredentials.getLoginMessage());
        values.put("messageType", loginCredentials.getMessageType());
        values.put("ocBroadcastIP", loginCredentials.getOcBroadcastIP());
        values.put("ocBroadcastPort", loginCredentials.getOcBroadcastPort());
        values.put("ocInteractiveIP", loginCredentials.getOcInteractiveIP());
        values.put("ocInteractivePort", loginCredentials.getOcInteractivePort());
        values.put("productDisplayName", loginCredentials.getProductDisplayName());
        values.put("productTypesAllowed", loginCredentials.getProductTypesAllowed());
        values.put("secondLevelAuthentication", loginCredentials.getSecondLevelAuthentication());
        values.put("tradingAllowed", loginCredentials.getTradingAllowed());
        values.put("userCode", loginCredentials.getUserCode());
        values.put("upitransactionstatus", loginCredentials.getUpiTransactionStatus());
        // The Java boolean is stored by SQLite as 1 or 0, which matches the "== 1" check in
        // cursorToObject.
        values.put("isLogout", loginCredentials.isLogout());
        values.put("angelId", loginCredentials.getAngelID());
        values.put("loginId", loginCredentials.getLoginID());
        values.put("gender", loginCredentials.getGender());
        values.put("phoneNum", loginCredentials.getPhoneNumber());
        values.put("pannum", loginCredentials.getPanNumber());
        // Nested objects are saved as JSON strings built by ApplicationUtils.toJson. They must
        // stay in a form the matching parser in cursorToObject can read back.
        values.put("arqProfileInfo", ApplicationUtils.toJson(loginCredentials.getArqProfileInfo()));
        values.put("bankDetails", ApplicationUtils.toJson(loginCredentials.getBankDetails()));
        values.put("sessionID", loginCredentials.getSessionID());
        values.put("user_type", loginCredentials.getUserType());
        values.put("defaultBankDetails", ApplicationUtils.toJson(loginCredentials.getDefaultBankDetails()));
        values.put("rmEmailId", loginCredentials.getRmEmailId());
        values.put("rmMobileNum", loginCredentials.getRmMobNum());
        values.put("rmName", loginCredentials.getRmName());
        values.put("upiUserId", loginCredentials.getUpiUserId());
        values.put("city", loginCredentials.getCity());
        values.put("state", loginCredentials.getState());
        values.put("category", loginCredentials.getCategory());
        values.put("tempId", loginCredentials.getTempId());
        values.put("smsOptOut", loginCredentials.isSmsReadingOptOut());
        values.put("isCorporateUser", loginCredentials.getIsCorporateUser());

        // The insert id travels back in the first slot of SqliteTransactionReturnType. The -1 in
        // the optional slot is a filler that this method never reads.
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(db -> {

            long insertId = db.insert("LoginCredentials", null,
                    values);

            ApplicationUtils.log(TAG, "LoginCredentials created with id : " + insertId);
            return new SqliteTransactionReturnType(insertId, -1);

        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        // returnType is null when the transaction manager returns no result, and the method then
        // reports -1.
        if (ObjectUtils.isNotNull(returnType)) {
            return returnType.getReturnTransactionId();
        }

        return -1;
    }

    /**
     * Removes every row, because a null where-clause makes SQLiteDatabase.delete apply to the
     * whole table and return the number of rows deleted. The result is that count, or -1 when no
     * transaction result comes back.
     */
    public int deleteAll() {

        // The deleted row count is passed back as the optional parameter
        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(db -> {
            int deletedRows = db.delete("LoginCredentials", null, null);
            return new SqliteTransactionReturnType(-1, deletedRows);
        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));
        if (ObjectUtils.isNotNull(returnType)) {
            // The optional slot holds the boxed row count from the lambda, and the cast unboxes
            // it. An empty table gives 0, not -1.
            int result = (int) returnType.getOptionalParameter();
            return result;
        }
        return -1;
    }

    @Override
    public String getTableName() {
        return "LoginCredentials";
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes an entry also changes
     * the projection used by later queries.
     */
    @Override
    public String[] getAllColumns() {
        return this.allColumns;
    }

    /**
     * Reads the first row of the table, with no selection and no ordering. Returns null when the
     * table is empty, when the query returns a null cursor, or when the transaction yields no
     * result.
     */
    public LoginCredentials getLoginCredentials() {


        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(db -> {

            LoginCredentials loginCredentials = null;
            Cursor cursor = db.query("LoginCredentials",
                    allColumns, null, null, null, null, null);

            // The count check keeps moveToFirst and cursorToObject from running on an empty
            // result, so an empty table leaves loginCredentials null.
            if (ObjectUtils.isNotNull(cursor) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                loginCredentials = cursorToObject(cursor);
            }

            // The cursor is closed inside the transaction, after the model has been copied out of
            // it and before the result is returned.
            if (ObjectUtils.isNotNull(cursor)) {
                cursor.close();
            }

            // The model travels back in the optional slot, and the -1 fills the unused
            // transaction-id slot.
            return new SqliteTransactionReturnType(-1, loginCredentials);

        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            return (LoginCredentials) returnType.getOptionalParameter();
        }
        return null;
    }

    /**
     * Rewrites every column of the row whose id equals loginCredentials.getId(), including "id"
     * itself, which keeps the same value. Returns the number of rows changed: 0 when no row has
     * that id, for example when the model was never read back after createLoginCredentials.
     * Returns -1 when no transaction result comes back.
     */
    public long updateLoginCredentials(LoginCredentials loginCredentials) {

        ContentValues values = new ContentValues();

        values.put("id", loginCredentials.getId());
        values.put("email", loginCredentials.getEmail());
        values.put("name", loginCredentials.getName());
        values.put("dob", loginCredentials.getDob());
        values.put("mobNum", loginCredentials.getMobNum());
        values.put("IsTrading", loginCredentials.getIsTrading());
        values.put("currentLoginTime", loginCredentials.getCurrentLoginTime());
        values.put("clientID", String.valueOf(loginCredentials.getClientID()));
        values.put("tradingID", loginCredentials.getTradingID());
        values.put("alliedProductsAllowed", loginCredentials.getAlliedProductsAllowed());
        values.put("clientRiskPreference", loginCredentials.getClientRiskPreference());
        values.put("exchangeAllowed", loginCredentials.getExchangeAllowed());
        values.put("groupID", loginCredentials.getGroupID());
        values.put("lastLoginTime", loginCredentials.getLastLoginTime());
        values.put("loginAllowed", loginCredentials.getLoginAllowed());
        values.put("loginMessage", loginCredentials.getLoginMessage());
        values.put("messageType", loginCredentials.getMessageType());
        values.put("ocBroadcastIP", loginCredentials.getOcBroadcastIP());
        values.put("ocBroadcastPort", loginCredentials.getOcBroadcastPort());
        values.put("ocInteractiveIP", loginCredentials.getOcInteractiveIP());
        values.put("ocInteractivePort", loginCredentials.getOcInteractivePort());
        values.put("productDisplayName", loginCredentials.getProductDisplayName());
        values.put("productTypesAllowed", loginCredentials.getProductTypesAllowed());
        values.put("secondLevelAuthentication", loginCredentials.getSecondLevelAuthentication());
        values.put("tradingAllowed", loginCredentials.getTradingAllowed());
        values.put("userCode", loginCredentials.getUserCode());
        values.put("upitransactionstatus", loginCredentials.getUpiTransactionStatus());
        values.put("isLogout", loginCredentials.isLogout());
        values.put("angelId", loginCredentials.getAngelID());
        values.put("loginId", loginCredentials.getLoginID());
        values.put("gender", loginCredentials.getGender());
        values.put("phoneNum", loginCredentials.getPhoneNumber());
        values.put("pannum", loginCredentials.getPanNumber());
        values.put("arqProfileInfo", ApplicationUtils.toJson(loginCredentials.getArqProfileInfo()));
        values.put("bankDetails", ApplicationUtils.toJson(loginCredentials.getBankDetails()));
        values.put("sessionID", loginCredentials.getSessionID());
        values.put("user_type", loginCredentials.getUserType());
        values.put("defaultBankDetails", ApplicationUtils.toJson(loginCredentials.getDefaultBankDetails()));
        values.put("rmEmailId", loginCredentials.getRmEmailId());
        values.put("rmMobileNum", loginCredentials.getRmMobNum());
        values.put("rmName", loginCredentials.getRmName());
        values.put("upiUserId", loginCredentials.getUpiUserId());
        values.put("city", loginCredentials.getCity());
        values.put("state", loginCredentials.getState());
        values.put("category", loginCredentials.getCategory());
        values.put("tempId", loginCredentials.getTempId());
        values.put("smsOptOut", loginCredentials.isSmsReadingOptOut());
        values.put("isCorporateUser", loginCredentials.getIsCorporateUser());

        SqliteTransactionReturnType returnType = SqliteTransactionManager.userSqliteTransaction(db -> {

            // The id is bound as a string argument to the "id =?" placeholder rather than joined
            // into the SQL text.
            int rowsAffected = db.update("LoginCredentials", values, "id =? ",
                    new String[]{String.valueOf(loginCredentials.getId())});

            ApplicationUtils.log(TAG, "LoginCredentials updated with id : " + rowsAffected);
            return new SqliteTransactionReturnType(-1, rowsAffected);

        }, UserSQLiteHelper.getInstance(AppContext.getInstance()));

        if (ObjectUtils.isNotNull(returnType)) {
            // The boxed row count is unboxed to int and then widened to the method's long return
            // type.
            return (int) returnType.getOptionalParameter();
        }

        return -1;
    }

}
