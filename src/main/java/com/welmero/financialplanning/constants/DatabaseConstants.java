/*
 * Names the on-device SQLite database files and holds the table and column names and the CREATE
 * TABLE statements for the app's local tables. Each CREATE string is built by joining the table
 * and column constants, so a column name is defined once and the DDL uses that same value. Every
 * operand is a constant string, so each CREATE string is a compile-time constant too. Each
 * statement uses IF NOT EXISTS, so running it against an existing table leaves that table as it
 * is.
 */
package com.welmero.financialplanning.constants;

/**
 * Fields of an interface are implicitly public, static and final, so these values are shared
 * constants that any class can read or inherit by implementing the interface.
 */
public interface DatabaseConstants {

    /**
     * The trailing slash lets a file name be appended directly: DB_PATH + DATABASE_NAME_FP gives
     * "/data/data/com.welmero.melroro/databases/angel_fp.sqlite".
     */
    String DB_PATH = "/data/data/com.welmero.melroro/databases/";

    String DATABASE_NAME_MASTER = "angel_wealth_master.sqlite";

    /**
     * Derived from the master name, so it reads "angel_wealth_master.sqlite.zip", and renaming the
     * master file renames this archive name with it.
     */
    String DATABASE_NAME_MASTER_ZIP = DATABASE_NAME_MASTER+".zip";

    String DATABASE_NAME_FP = "angel_fp.sqlite";

    /**
     * Unlike the two names above, this one has no ".sqlite" extension.
     */
    String DATABASE_NAME_USER = "angel_wealth_user";

    String TABLE_LOGIN_CREDENTIALS = "LoginCredentials";

    /**
     * Column names of the LoginCredentials table, listed in the same order they take in
     * CREATE_TABLE_LOGIN_CREDENTIALS. Several tables below also use "id" as a column name; each
     * belongs to its own table.
     */
    String LOGIN_CREDENTIALS_ID = "id";
    String LOGIN_CREDENTIALS_EMAIL = "email";
    String LOGIN_CREDENTIALS_NAME = "name";
    String LOGIN_CREDENTIALS_DOB = "dob";
    String LOGIN_CREDENTIALS_MOBILE = "mobNum";
    String LOGIN_CREDENTIALS_SESSION_ID = "sessionID";
    String LOGIN_CREDENTIALS_IS_TRADING = "IsTrading";
    String LOGIN_CREDENTIALS_CURRENT_LOGIN_TIME = "currentLoginTime";
    String LOGIN_CREDENTIALS_CLIENT_ID = "clientID";
    String LOGIN_CREDENTIALS_TRADING_ID = "tradingID";
    String LOGIN_CREDENTIALS_ALLIED_PRODUCT_ALLOWED = "alliedProductsAllowed";
    String LOGIN_CREDENTIALS_CLIENT_RISK_PREF = "clientRiskPreference";
    String LOGIN_CREDENTIALS_EXCHANGE_ALLOWED = "exchangeAllowed";
    String LOGIN_CREDENTIALS_GROUP_ID = "groupID";
    String LOGIN_CREDENTIALS_LAST_LOGIN_TIME = "lastLoginTime";
    String LOGIN_CREDENTIALS_LOGIN_ALLOWED = "loginAllowed";
    String LOGIN_CREDENTIALS_LOGIN_MESSAGE = "loginMessage";
    String LOGIN_CREDENTIALS_MESSAGE_TYPE = "messageType";
    String LOGIN_CREDENTIALS_OC_BROADCAST_IP = "ocBroadcastIP";
    String LOGIN_CREDENTIALS_OC_BROADCAST_PORT = "ocBroadcastPort";
    String LOGIN_CREDENTIALS_OC_INTERACTIVE_IP = "ocInteractiveIP";
    String LOGIN_CREDENTIALS_OC_INTERACTIVE_PORT = "ocInteractivePort";
    String LOGIN_CREDENTIALS_PRODUCT_DISPLAY_NAME = "productDisplayName";
    String LOGIN_CREDENTIALS_PRODUCT_TYPE_ALLOWED = "productTypesAllowed";
    String LOGIN_CREDENTIALS_SEC_LEVEL_AUTH = "secondLevelAuthentication";
    String LOGIN_CREDENTIALS_TRADING_ALLOWED = "tradingAllowed";
    String LOGIN_CREDENTIALS_USER_CODE = "userCode";
    /**
     * Although it lacks the CREDENTIALS prefix, this is also a column of LoginCredentials.
     */
    String LOGIN_UPI_TRANSACTION_STATUS = "upitransactionstatus";
    String LOGIN_CREDENTIALS_LOGIN_ID = "loginId";
    String LOGIN_CREDENTIALS_ANGEL_ID = "angelId";
    String LOGIN_CREDENTIALS_PHONE_NUM = "phoneNum";
    String LOGIN_CREDENTIALS_GENDER = "gender";
    String LOGIN_CREDENTIALS_PAN_NUM = "pannum";
    String LOGIN_CREDENTIALS_ARQ_PROFILE_INFO = "arqProfileInfo";
    String LOGIN_CREDENTIALS_BANK_DETAILS = "bankDetails";
    /**
     * isLogout is declared INTEGER in the login table, while most other columns there are TEXT.
     */
    String LOGIN_IS_LOGOUT = "isLogout";
    String LOGIN_CREDENTIALS_USER_TYPE = "user_type";
    String LOGIN_CREDENTIALS_DEFAULT_BANK_DETIALS ="defaultBankDetails";
    String LOGIN_CREDENTIALS_RM_EMAIL_ID ="rmEmailId";
    String LOGIN_CREDENTIALS_RM_MOB_NUM ="rmMobileNum";
    String LOGIN_CREDENTIALS_RM_NAME ="rmName";
    String LOGIN_CREDENTIALS_UPI_USER_ID ="upiUserId";
    /**
     * These two constants are the city and state columns of LoginCredentials, spelled as they are
     * referenced in the CREATE string.
     */
    String LOGIN_CREDETIALS_CITY ="city";
    String LOGIN_CREDETIALS_STATE ="state";
    String LOGIN_CREDENTIALS_CATEGORY ="category";
    String LOGIN_CREDENTIALS_TEMP_ID ="tempId";
    /**
     * smsOptOut is the other INTEGER column of the login table besides id and isLogout.
     */
    String LOGIN_CREDENTIALS_SMS_OPT_OUT="smsOptOut";
    String LOGIN_CREDENTIALS_IS_CORPORATE_USER ="isCorporateUser";


    /**
     * The shopping bag table has no key column, so nothing at the database level stops two rows
     * with the same schemeCode.
     */
    String TABLE_QSIP_SHOPPING_BAG = "QsipShoppingBag";
    String SHOPPING_SCHEME_CODE = "schemeCode";
    String SHOPPING_MAIN_OBJ = "mainObject";
    String SHOPPING_PLACE_OBJ = "placeObject";

    /**
     * The table name string is used exactly as written here, so any existing table must carry this
     * same name.
     */
    String TABLE_MF_WATCHLIST = "MFWathclist";
    String MF_SCHEME_CODE = "mfSchemeCode";
    String MF_SCHEME_DETAIL = "mfSchemeDetails";

    String TABLE_SCRIPT_SEARCH_V2 = "ScriptSearchV2";
    String SCRIPT_SEARCH_V2_ID = "id";
    String SCRIPT_SEARCH_V2_PARTY_CODE = "partyCode";
    String SCRIPT_SEARCH_V2_SYMBOL = "symbol";
    String SCRIPT_SEARCH_V2_MKT_CAP = "mktCap";

    /**
     * mfid is the generated key; scheme_code and mf_user_id are plain TEXT, so one user may hold
     * several rows for the same scheme.
     */
    String TABLE_MUTUAL_FUND_HOLDING = "MutualFundHolding";
    String MUTUAL_FUND_HOLDING_ID = "mfid";
    String MUTUAL_FUND_HOLDING_SCHEME_CODE = "scheme_code";
    String MUTUAL_FUND_HOLDING_KEY_DATA = "mf_data";
    String MUTUAL_FUND_HOLDING_USER_ID = "mf_user_id";

    String TABLE_CITY = "CityMaster";
    String CITY_ID = "CityId";
    String CITY_NAME = "CityName";
    String CITY_CODE = "CityCode";
    String HI_ACTIVE = "HIActive";
    String HI_STATE_CODE = "HIStateCode";
    String KRA_CODE = "KRACode";

    String TABLE_STATE = "StateMaster";
    String STATE_ID = "StateId";
    String STATE_NAME = "StateName";
    String STATE_INDEX_NO = "IndexNo";

    /**
     * goal_id is the primary key without AUTOINCREMENT, and goal_piority is NOT NULL, so every
     * insert must supply a priority.
     */
    String TABLE_GOAL_LIST = "goallist";
    String GOAL_ID = "goal_id";
    String GOAL_NAME = "goal_name";
    String GOAL_FLAG = "goal_flag";
    String GOAL_PRIORITY = "goal_piority";
    String GOAL_HAS_SET_THIS_GOAL = "goalhas_set_this";

    String TABLE_EXCHANGE = "Exchange";
    String EXCHANGE_ID = "id";
    String EXCHANGE_SEGMENT_ID = "exchangeSegmentId";
    String EXCHANGE_NAME = "exchangeName";

    String TABLE_MF_KYC_CLIENT_INFO = "MFKycClientInfo";
    /**
     * "MFKycID" is also the value of DOUCMENT_LIST_MF_KYC_ID, so the KYC tables and the document
     * list share this column name.
     */
    String CLIENT_INFO_MF_KYC_ID = "MFKycID";
    String CLIENT_INFO_DIY_ID = "DiyKYCID";
    String CLIENT_INFO_IDENTITY_DETAILS = "IdentityDetails";
    String CLIENT_INFO_AADHAAR_OFFLINE_DETAILS = "AadhaarOfflineDetails";
    String CLIENT_INFO_BANK_DETAILS = "BankAndInvestmentDetails";
    String CLIENT_INFO_PERSONAL_DETAILS = "PersonalDetails";
    String CLIENT_INFO_FORM_STATUS = "FormStatus";
    String CLIENT_INFO_IS_AADHAAR = "IsAadhaar";
    String CLIENT_INFO_AADHAAR_DETAILS = "AadhaarDetails";
    String CLIENT_INFO_CLIENT_NAME = "ClientName";
    String CLIENT_INFO_IS_KRA = "IsKRA";
    String CLIENT_INFO_AUTH_TIME = "AuthTime";
    String CLIENT_INFO_ESIGN = "Esign";
    String CLIENT_INFO_IS_ANGEL_EMPLOYEE ="isAngelEmployee";
    String CLIENT_INFO_KRA_DETAILS ="KraDetails";
    /**
     * ApplicationNo is the first column of MFKycClientInfo, CorporateKycClientInfo and
     * MFKycNewClientInfo.
     */
    String CLIENT_INFO_APP_NO = "ApplicationNo";

    /**
     * These extra columns appear only in the newer KYC tables and not in MFKycClientInfo.
     */
    String TABLE_MF_KYC_NEW_CLIENT_INFO = "MFKycNewClientInfo";
    String CLIENT_INFO_MF_NEW_SIP_DATA ="MfData";
    String CLIENT_INFO_MF_NEW_SIP_DATA_LIST ="MfData_List";
    String CLIENT_INFO_MF_CKYC ="CKYC";
    String CLIENT_INFO_KRA_CKYC_ADDRESS_DETAIL ="AddressDetail";

    /**
     * CorId is the primary key of CorporateKycClientInfo, in place of MFKycID.
     */
    String CLIENT_INFO_CORPORATE_ID = "CorId";
    String CLIENT_INFO_CORPORATE_EMP_DETAILS = "CorporateEmployeeDetails";
    String TABLE_CORPORATE_KYC_CLIENT_INFO = "CorporateKycClientInfo";

    /**
     * The constants below are the column names of the MFNewDocumentList table.
     */
    String TABLE_DOCUMENT_LIST_MF_NEW = "MFNewDocumentList";
    String DOUCMENT_LIST_IMAGE_SOURCE = "ImageSource";
    String DOUCMENT_LIST_MF_KYC_ID = "MFKycID";
    String DOUCMENT_LIST_DIY_ID = "ClientID";
    String DOUCMENT_LIST_PATH = "Path";
    String DOUCMENT_LIST_FILENAME = "FileName";
    String DOUCMENT_LIST_FILE_TYPE = "FileType";
    String DOUCMENT_LIST_DOCTYPE = "DocType";

    /**
     * AddressInfo holds an id and one TEXT column for the user's address.
     */
    String TABLE_ADDRESS_INFO = "AddressInfo";
    String USER_ADDRESS_INFO = "UserAddress";
    String ADDRESS_INFO_ID = "id";

    /**
     * The AMC name search table and the scheme search table below both use "mid" as the key and
     * "amc_code" and "timestamp_long" as columns.
     */
    String TABLE_MUTUAL_FUND_NAME_SEARCH = "MutualFundNameSearchTable";
    String MUTUAL_FUND_NAME_SEARCH_ID = "mid";
    String MUTUAL_FUND_NAME_SEARCH_AMC_CODE = "amc_code";
    String MUTUAL_FUND_NAME_SEARCH_AMC_NAME = "amc_name";
    /**
     * timestamp_long is declared INTEGER in both search tables.
     */
    String MUTUAL_FUND_NAME_SEARCH_TIMESTAMP_LONG = "timestamp_long";

    String TABLE_MUTUAL_FUND_SCHEME_NAME_SEARCH = "MutualFundSchemeNameSearch";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_ID = "mid";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_AMC_CODE = "amc_code";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_CODE = "scheme_code";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_AMC_SCHEME_CODE = "amc_scheme_code";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_EXCHANGE_CODE = "exchange_code";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_NAME = "scheme_name";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_ISIN = "isin";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_TIMESTAMP_LONG = "timestamp_long";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_LUMSUM_ALLOWED = "lumsum_allowed";
    String MUTUAL_FUND_SCHEME_NAME_SEARCH_SIP_FLAG = "sip_flag";


    String TABLE_MF_ARQ = "MutualFundArq";
    String MF_ARQ_ID = "arqId";   //primary key
    String MF_ARQ_KEYNAME = "Keyname";
    String MF_ARQ_HEADER = "Header";
    String MF_ARQ_SCHEME_CATEGORY = "SchemesCategory";

    /**
     * STOCK_ARQ_ID and STOCK_ARQ_FLAG_ID are both "stockId", each the key of its own table.
     */
    String TABLE_STOCK_ARQ = "StockArq";
    String STOCK_ARQ_ID = "stockId"; //primary key
    String STOCK_ARQ_BASKET_SIZE = "BasketSize";
    String STOCK_ARQ_RTN_PRF = "ReturnPreference";
    String STOCK_ARQ_RECOMM = "recommendation";

    String TABLE_STOCK_FLAG_ARQ = "StockFlagArq";
    String STOCK_ARQ_FLAG_ID = "stockId";  //primary key
    String STOCK_ARQ_FLAG_BASKET = "Basket";
    String STOCK_ARQ_FLAG_BASKET_ID = "BasketID";
    String STOCK_ARQ_FLAG_MIN_INV = "MinimumInvestment";


    /**
     * Every column is TEXT except id, isLogout and smsOptOut. Because of IF NOT EXISTS, adding a
     * column here does not add it to a table already on the device.
     */
    String CREATE_TABLE_LOGIN_CREDENTIALS = " CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN_CREDENTIALS + " ( " + LOGIN_CREDENTIALS_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + LOGIN_CREDENTIALS_EMAIL + " TEXT, " + LOGIN_CREDENTIALS_NAME + " TEXT, " + LOGIN_CREDENTIALS_DOB + " TEXT, " + LOGIN_CREDENTIALS_MOBILE + " TEXT, " + LOGIN_CREDENTIALS_SESSION_ID + " TEXT, " + LOGIN_CREDENTIALS_IS_TRADING + " TEXT, " + LOGIN_CREDENTIALS_CURRENT_LOGIN_TIME + " TEXT, " + LOGIN_CREDENTIALS_CLIENT_ID + " TEXT, " + LOGIN_CREDENTIALS_TRADING_ID + " TEXT, " + LOGIN_CREDENTIALS_ALLIED_PRODUCT_ALLOWED + " TEXT, " + LOGIN_CREDENTIALS_CLIENT_RISK_PREF + " TEXT, " + LOGIN_CREDENTIALS_EXCHANGE_ALLOWED + " TEXT, " + LOGIN_CREDENTIALS_GROUP_ID + " TEXT, " + LOGIN_CREDENTIALS_LAST_LOGIN_TIME + " TEXT, " + LOGIN_CREDENTIALS_LOGIN_ALLOWED + " TEXT, " + LOGIN_CREDENTIALS_LOGIN_MESSAGE + " TEXT, " + LOGIN_CREDENTIALS_MESSAGE_TYPE + " TEXT, " + LOGIN_CREDENTIALS_OC_BROADCAST_IP + " TEXT, " + LOGIN_CREDENTIALS_OC_BROADCAST_PORT + " TEXT, " + LOGIN_CREDENTIALS_OC_INTERACTIVE_IP + " TEXT, " + LOGIN_CREDENTIALS_OC_INTERACTIVE_PORT + " TEXT, " + LOGIN_CREDENTIALS_PRODUCT_DISPLAY_NAME + " TEXT, " + LOGIN_CREDENTIALS_PRODUCT_TYPE_ALLOWED + " TEXT, " + LOGIN_CREDENTIALS_SEC_LEVEL_AUTH + " TEXT, " + LOGIN_CREDENTIALS_TRADING_ALLOWED + " TEXT, " + LOGIN_CREDENTIALS_USER_CODE + " TEXT, " + LOGIN_UPI_TRANSACTION_STATUS + " TEXT, " + LOGIN_CREDENTIALS_LOGIN_ID + " TEXT, " +
            LOGIN_CREDENTIALS_ANGEL_ID + " TEXT, " + LOGIN_CREDENTIALS_PHONE_NUM + " TEXT, " + LOGIN_CREDENTIALS_GENDER + " TEXT, " + LOGIN_CREDENTIALS_PAN_NUM + " TEXT, " + LOGIN_CREDENTIALS_ARQ_PROFILE_INFO + " TEXT, " + LOGIN_CREDENTIALS_BANK_DETAILS + " TEXT, " + LOGIN_IS_LOGOUT + " INTEGER, " + LOGIN_CREDENTIALS_USER_TYPE + " TEXT, " + LOGIN_CREDENTIALS_DEFAULT_BANK_DETIALS +" TEXT, " + LOGIN_CREDENTIALS_RM_EMAIL_ID +" TEXT, " + LOGIN_CREDENTIALS_RM_MOB_NUM + " TEXT, " + LOGIN_CREDENTIALS_RM_NAME + " TEXT, " + LOGIN_CREDENTIALS_UPI_USER_ID + " TEXT, " + LOGIN_CREDETIALS_CITY + " TEXT, " + LOGIN_CREDETIALS_STATE + " TEXT, " + LOGIN_CREDENTIALS_CATEGORY + " TEXT, " + LOGIN_CREDENTIALS_TEMP_ID + " TEXT, "+ LOGIN_CREDENTIALS_SMS_OPT_OUT + " INTEGER, "+ LOGIN_CREDENTIALS_IS_CORPORATE_USER + " TEXT )";

    /**
     * mid is generated by AUTOINCREMENT, so inserts supply only the AMC code, the name and the
     * timestamp.
     */
    String CREATE_TABLE_MUTUAL_FUND_NAME_SEARCH = " CREATE TABLE IF NOT EXISTS " + TABLE_MUTUAL_FUND_NAME_SEARCH + " ( " +
            MUTUAL_FUND_NAME_SEARCH_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            MUTUAL_FUND_NAME_SEARCH_AMC_CODE + " TEXT, " +
            MUTUAL_FUND_NAME_SEARCH_AMC_NAME + " TEXT, " +
            MUTUAL_FUND_NAME_SEARCH_TIMESTAMP_LONG + " INTEGER )";

    /**
     * The column order here is scheme_code then amc_code, the reverse of the constants above,
     * which matters for any positional insert or index-based cursor read.
     */
    String CREATE_TABLE_MUTUAL_FUND_SCHEME_NAME_SEARCH = " CREATE TABLE IF NOT EXISTS " + TABLE_MUTUAL_FUND_SCHEME_NAME_SEARCH + " ( " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_CODE + " TEXT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_AMC_CODE + " TEXT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_AMC_SCHEME_CODE + " TEXT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_EXCHANGE_CODE + " TEXT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_NAME + " TEXT, " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SCHEME_ISIN + " TEXT , " +
            MUTUAL_FUND_SCHEME_NAME_SEARCH_TIMESTAMP_LONG + " INTEGER ,"+
            MUTUAL_FUND_SCHEME_NAME_SEARCH_LUMSUM_ALLOWED +" TEXT, "+
            MUTUAL_FUND_SCHEME_NAME_SEARCH_SIP_FLAG +" TEXT )";

    /**
     * Only mfid is constrained; rows are told apart by scheme_code together with mf_user_id, with
     * no uniqueness enforced.
     */
    String CREATE_TABLE_MUTUAL_FUND_HOLDING = " CREATE TABLE IF NOT EXISTS " + TABLE_MUTUAL_FUND_HOLDING + " ( " + MUTUAL_FUND_HOLDING_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "+MUTUAL_FUND_HOLDING_SCHEME_CODE+" TEXT, "+MUTUAL_FUND_HOLDING_KEY_DATA+" TEXT, "+MUTUAL_FUND_HOLDING_USER_ID+" TEXT ) ";

    /**
     * Each scanned symbol row gets a generated id; partyCode, symbol and mktCap are all stored as
     * TEXT.
     */
    String CREATE_TABLE_SCRIPT_SEARCH_V2 = " CREATE TABLE IF NOT EXISTS " + TABLE_SCRIPT_SEARCH_V2 + " ( " + SCRIPT_SEARCH_V2_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + SCRIPT_SEARCH_V2_PARTY_CODE + " TEXT, " + SCRIPT_SEARCH_V2_SYMBOL + " TEXT, " + SCRIPT_SEARCH_V2_MKT_CAP + " TEXT )";

    /**
     * The watchlist has only two TEXT columns and no key, so the same mfSchemeCode can be stored
     * more than once.
     */
    String CREATE_TABLE_MF_WATCHLIST = " CREATE TABLE IF NOT EXISTS " + TABLE_MF_WATCHLIST + " ( " + MF_SCHEME_CODE + " TEXT, " + MF_SCHEME_DETAIL + " TEXT )";

    /**
     * The same shape as the watchlist, with a third TEXT column, and again no key.
     */
    String CREATE_TABLE_QSIP_SHOPPING_BAG = " CREATE TABLE IF NOT EXISTS " + TABLE_QSIP_SHOPPING_BAG + " ( " + SHOPPING_SCHEME_CODE + " TEXT, " + SHOPPING_MAIN_OBJ + " TEXT, " + SHOPPING_PLACE_OBJ + " TEXT )";

    /**
     * Each of the three tables below has a generated integer key and three TEXT columns.
     */
    String CREATE_TABLE_MF_ARQ = " CREATE TABLE IF NOT EXISTS " + TABLE_MF_ARQ + " ( " + MF_ARQ_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + MF_ARQ_KEYNAME + " TEXT, " + MF_ARQ_HEADER + " TEXT, " + MF_ARQ_SCHEME_CATEGORY + " TEXT ) ";

    String CREATE_TABLE_STOCK_ARQ = " CREATE TABLE IF NOT EXISTS " + TABLE_STOCK_ARQ + " ( " + STOCK_ARQ_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + STOCK_ARQ_BASKET_SIZE + " TEXT, " + STOCK_ARQ_RTN_PRF + " TEXT, " + STOCK_ARQ_RECOMM + " TEXT ) ";

    String CREATE_TABLE_STOCK_FLAG_ARQ = " CREATE TABLE IF NOT EXISTS " + TABLE_STOCK_FLAG_ARQ + " ( " + STOCK_ARQ_FLAG_ID + " INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " + STOCK_ARQ_FLAG_BASKET + " TEXT, " + STOCK_ARQ_FLAG_BASKET_ID + " TEXT, " + STOCK_ARQ_FLAG_MIN_INV + " TEXT ) ";

    /**
     * goal_id is declared as a column-level primary key, so two goals cannot share an id.
     */
    String CREATE_TABLE_GOAL_LIST = " CREATE TABLE IF NOT EXISTS " + TABLE_GOAL_LIST + " ( " + GOAL_ID + " INTEGER NOT NULL PRIMARY KEY, " + GOAL_NAME + " TEXT, " + GOAL_FLAG + " INTEGER, " + GOAL_PRIORITY + " INTEGER NOT NULL,"+GOAL_HAS_SET_THIS_GOAL+" INTEGER )";


    /**
     * The table-level PRIMARY KEY on an INTEGER column makes MFKycID the row key, so a second
     * plain insert with the same MFKycID fails with a constraint error.
     */
    String CREATE_TABLE_MF_KYC_CLIENT_INFO = "CREATE TABLE IF NOT EXISTS "+ TABLE_MF_KYC_CLIENT_INFO + " (" + CLIENT_INFO_APP_NO + " TEXT," + CLIENT_INFO_MF_KYC_ID + " INTEGER NOT NULL, "+CLIENT_INFO_IDENTITY_DETAILS+" TEXT, "+ CLIENT_INFO_AADHAAR_OFFLINE_DETAILS+ " TEXT, " +CLIENT_INFO_BANK_DETAILS+" TEXT, "+CLIENT_INFO_PERSONAL_DETAILS+" TEXT, "+CLIENT_INFO_FORM_STATUS+" TEXT, "+CLIENT_INFO_IS_AADHAAR+" TEXT, "+CLIENT_INFO_AADHAAR_DETAILS+" TEXT, "+CLIENT_INFO_CLIENT_NAME+" TEXT, "+CLIENT_INFO_IS_KRA+" TEXT, "+CLIENT_INFO_AUTH_TIME+" TEXT, "+CLIENT_INFO_ESIGN+" TEXT, "+CLIENT_INFO_KRA_DETAILS +" TEXT, "+CLIENT_INFO_IS_ANGEL_EMPLOYEE+" TEXT, PRIMARY KEY(" + CLIENT_INFO_MF_KYC_ID + ") ) ;";

    /**
     * The corporate table has the MFKycClientInfo columns plus MfData, MfData_List, CKYC and
     * CorporateEmployeeDetails, and it is keyed by CorId.
     */
    String CREATE_TABLE_CORPORATE_KYC_CLIENT_INFO = "CREATE TABLE IF NOT EXISTS "+ TABLE_CORPORATE_KYC_CLIENT_INFO + " (" + CLIENT_INFO_APP_NO + " TEXT," +CLIENT_INFO_CORPORATE_ID +
            " INTEGER NOT NULL, "+CLIENT_INFO_IDENTITY_DETAILS+" TEXT, "+ CLIENT_INFO_AADHAAR_OFFLINE_DETAILS+ " TEXT, " +CLIENT_INFO_BANK_DETAILS+" TEXT, "+
            CLIENT_INFO_PERSONAL_DETAILS+" TEXT, "+CLIENT_INFO_FORM_STATUS+" TEXT,"+
            " "+CLIENT_INFO_IS_AADHAAR+" TEXT, "+CLIENT_INFO_AADHAAR_DETAILS+" TEXT, "+CLIENT_INFO_CLIENT_NAME+" TEXT, "+CLIENT_INFO_IS_KRA+" TEXT, "+
            CLIENT_INFO_AUTH_TIME+" TEXT, "+CLIENT_INFO_ESIGN+" TEXT, "+CLIENT_INFO_KRA_DETAILS +" TEXT, "+CLIENT_INFO_MF_NEW_SIP_DATA +" TEXT, "+CLIENT_INFO_MF_NEW_SIP_DATA_LIST +" TEXT, "+CLIENT_INFO_IS_ANGEL_EMPLOYEE+" TEXT, "+CLIENT_INFO_MF_CKYC+" TEXT, "+CLIENT_INFO_CORPORATE_EMP_DETAILS+" TEXT, PRIMARY KEY(" + CLIENT_INFO_CORPORATE_ID + ") ) ;";

    /**
     * The MFKycClientInfo layout plus MfData, MfData_List, CKYC and AddressDetail, keyed again by
     * MFKycID.
     */
    String CREATE_TABLE_MF_KYC_NEW_CLIENT_INFO = "CREATE TABLE IF NOT EXISTS "+ TABLE_MF_KYC_NEW_CLIENT_INFO + " (" + CLIENT_INFO_APP_NO + " TEXT," + CLIENT_INFO_MF_KYC_ID + " INTEGER NOT NULL, "+CLIENT_INFO_IDENTITY_DETAILS+" TEXT, "+ CLIENT_INFO_AADHAAR_OFFLINE_DETAILS+ " TEXT, " +CLIENT_INFO_BANK_DETAILS+" TEXT, "+CLIENT_INFO_PERSONAL_DETAILS+" TEXT, "+CLIENT_INFO_FORM_STATUS+" TEXT, "+CLIENT_INFO_IS_AADHAAR+" TEXT, "+CLIENT_INFO_AADHAAR_DETAILS+" TEXT, "+CLIENT_INFO_CLIENT_NAME+" TEXT, "+CLIENT_INFO_IS_KRA+" TEXT, "+CLIENT_INFO_AUTH_TIME+" TEXT, "+CLIENT_INFO_ESIGN+" TEXT, "+CLIENT_INFO_KRA_DETAILS +" TEXT, "+CLIENT_INFO_MF_NEW_SIP_DATA +" TEXT, "+CLIENT_INFO_MF_NEW_SIP_DATA_LIST +" TEXT, "+CLIENT_INFO_IS_ANGEL_EMPLOYEE+" TEXT, "+CLIENT_INFO_MF_CKYC+" TEXT, "+CLIENT_INFO_KRA_CKYC_ADDRESS_DETAIL+" TEXT, PRIMARY KEY(" + CLIENT_INFO_MF_KYC_ID + ") ) ;";

    /**
     * Here MFKycID is TEXT, while the KYC tables declare it INTEGER. The table has no key, so one
     * KYC id can own many document rows. FileType is the only INTEGER column.
     */
    String CREATE_TABLE_DOCUMENT_LIST_MF_NEW = "CREATE TABLE IF NOT EXISTS " + TABLE_DOCUMENT_LIST_MF_NEW + " ( " + DOUCMENT_LIST_MF_KYC_ID + " TEXT, " + DOUCMENT_LIST_DOCTYPE + " TEXT, " + DOUCMENT_LIST_FILENAME + " TEXT, " + DOUCMENT_LIST_PATH + " TEXT, " + DOUCMENT_LIST_IMAGE_SOURCE + " TEXT, " + DOUCMENT_LIST_FILE_TYPE + " INTEGER );";

    /**
     * id is a plain INTEGER and not a primary key, so several address rows may share one id.
     */
    String CREATE_TABLE_ADDRESS_INFO = "CREATE TABLE IF NOT EXISTS " + TABLE_ADDRESS_INFO + " (" + ADDRESS_INFO_ID + " INTEGER," + USER_ADDRESS_INFO + " TEXT);";
}
