/*
 * Opens and migrates the app's per-user SQLite database through one shared SQLiteOpenHelper that
 * the data sources use. The constructor fixes the file name and schema version. The first time a
 * database is obtained, SQLiteOpenHelper calls onCreate for a new file, or onUpgrade when the
 * stored version is lower. Every table is created with CREATE TABLE IF NOT EXISTS, which lets
 * onUpgrade drop chosen tables and then call onCreate again to restore them empty. onUpgrade also
 * passes each data source, with its table name, to SqliteUtils.dropOrModifyTable.
 */
package com.welmero.financialplanning.database.userDataSource;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.SqliteUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

public class UserSQLiteHelper extends SQLiteOpenHelper implements HelperInterface {

    private static final String TAG = "UserSQLiteHelper";
	/**
	 * Set by getInstance and getWritableInstance; both are synchronized on the class, so these two
	 * methods build it at most once even across threads.
	 */
	private static UserSQLiteHelper instance;

    /**
     * Builds and opens the helper on first use, so creation or upgrade happens here rather than on
     * the first query. Later calls ignore the context and return the same object.
     */
    public static synchronized UserSQLiteHelper getInstance(Context context) {
		if (instance == null) {
			instance = new UserSQLiteHelper(context);

			// just reading to get the database connection
			instance.getReadableDatabase();
		}
		return instance;
	}

	/**
	 * SQLiteOpenHelper compares 55 with the version stored in the file; raising it makes the next
	 * open call onUpgrade with the old and new numbers.
	 */
	public UserSQLiteHelper(Context context) {
        super(context, "angel_wealth_user", null, 55);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        ApplicationUtils.log(TAG, "onCreate: database is not available , creating new database");

		// Because each statement uses IF NOT EXISTS, a second run only adds the tables that are
		// missing and keeps rows in existing ones.
		database.execSQL(" CREATE TABLE IF NOT EXISTS LoginCredentials ( id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, email TEXT, name TEXT, dob TEXT, mobNum TEXT, sessionID TEXT, IsTrading TEXT, currentLoginTime TEXT, clientID TEXT, tradingID TEXT, alliedProductsAllowed TEXT, clientRiskPreference TEXT, exchangeAllowed TEXT, groupID TEXT, lastLoginTime TEXT, loginAllowed TEXT, loginMessage TEXT, messageType TEXT, ocBroadcastIP TEXT, ocBroadcastPort TEXT, ocInteractiveIP TEXT, ocInteractivePort TEXT, productDisplayName TEXT, productTypesAllowed TEXT, secondLevelAuthentication TEXT, tradingAllowed TEXT, userCode TEXT, upitransactionstatus TEXT, loginId TEXT, angelId TEXT, phoneNum TEXT, gender TEXT, pannum TEXT, arqProfileInfo TEXT, bankDetails TEXT, isLogout INTEGER, user_type TEXT, defaultBankDetails TEXT, rmEmailId TEXT, rmMobileNum TEXT, rmName TEXT, upiUserId TEXT, city TEXT, state TEXT, category TEXT, tempId TEXT, smsOptOut INTEGER, isCorporateUser TEXT )");
		database.execSQL(" CREATE TABLE IF NOT EXISTS ScriptSearchV2 ( id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, partyCode TEXT, symbol TEXT, mktCap TEXT )");
		database.execSQL(" CREATE TABLE IF NOT EXISTS MutualFundNameSearchTable ( mid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, amc_code TEXT, amc_name TEXT, timestamp_long INTEGER )");
		database.execSQL(" CREATE TABLE IF NOT EXISTS MutualFundSchemeNameSearch ( mid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, scheme_code TEXT, amc_code TEXT, amc_scheme_code TEXT, exchange_code TEXT, scheme_name TEXT, isin TEXT , timestamp_long INTEGER ,lumsum_allowed TEXT, sip_flag TEXT )");
		database.execSQL(" CREATE TABLE IF NOT EXISTS MutualFundHolding ( mfid INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, scheme_code TEXT, mf_data TEXT, mf_user_id TEXT ) ");
		database.execSQL(" CREATE TABLE IF NOT EXISTS MutualFundArq ( arqId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, Keyname TEXT, Header TEXT, SchemesCategory TEXT ) ");
		database.execSQL(" CREATE TABLE IF NOT EXISTS StockArq ( stockId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, BasketSize TEXT, ReturnPreference TEXT, recommendation TEXT ) ");
        // AddressInfo declares no key, so repeated inserts add separate rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS AddressInfo (id INTEGER,UserAddress TEXT);");
        database.execSQL(" CREATE TABLE IF NOT EXISTS StockFlagArq ( stockId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, Basket TEXT, BasketID TEXT, MinimumInvestment TEXT ) ");
        database.execSQL(" CREATE TABLE IF NOT EXISTS QsipShoppingBag ( schemeCode TEXT, mainObject TEXT, placeObject TEXT )");
        database.execSQL(" CREATE TABLE IF NOT EXISTS MFWathclist ( mfSchemeCode TEXT, mfSchemeDetails TEXT )");
		database.execSQL("CREATE TABLE IF NOT EXISTS MFKycClientInfo (ApplicationNo TEXT,MFKycID INTEGER NOT NULL, IdentityDetails TEXT, AadhaarOfflineDetailsTEXT, BankAndInvestmentDetails TEXT, PersonalDetails TEXT, FormStatus TEXT, IsAadhaar TEXT, AadhaarDetails TEXT, ClientName TEXT, IsKRA TEXT, AuthTime TEXT, Esign TEXT, KraDetails TEXT, isAngelEmployee TEXT, PRIMARY KEY(MFKycID) ) ;");
		database.execSQL(" CREATE TABLE IF NOT EXISTS goallist ( goal_id INTEGER NOT NULL PRIMARY KEY, goal_name TEXT, goal_flag INTEGER, goal_piority INTEGER NOT NULL,goalhas_set_this INTEGER )");
		database.execSQL("CREATE TABLE IF NOT EXISTS MFKycNewClientInfo (ApplicationNo TEXT,MFKycID INTEGER NOT NULL, IdentityDetails TEXT, AadhaarOfflineDetails TEXT, BankAndInvestmentDetails TEXT, PersonalDetails TEXT, FormStatus TEXT, IsAadhaar TEXT, AadhaarDetails TEXT, ClientName TEXT, IsKRA TEXT, AuthTime TEXT, Esign TEXT, KraDetails TEXT, MfData TEXT, MfData_List TEXT, isAngelEmployee TEXT, CKYC TEXT, AddressDetail TEXT, PRIMARY KEY(MFKycID) ) ;");
		database.execSQL("CREATE TABLE IF NOT EXISTS MFNewDocumentList ( MFKycID TEXT, DocType TEXT, FileName TEXT, Path TEXT, ImageSource TEXT, FileType INTEGER );");
        database.execSQL("CREATE TABLE IF NOT EXISTS CorporateKycClientInfo (ApplicationNo TEXT,CorId INTEGER NOT NULL, IdentityDetails TEXT, AadhaarOfflineDetails TEXT, BankAndInvestmentDetails TEXT, PersonalDetails TEXT, FormStatus TEXT, IsAadhaar TEXT, AadhaarDetails TEXT, ClientName TEXT, IsKRA TEXT, AuthTime TEXT, Esign TEXT, KraDetails TEXT, MfData TEXT, MfData_List TEXT, isAngelEmployee TEXT, CKYC TEXT, CorporateEmployeeDetails TEXT, PRIMARY KEY(CorId) ) ;");
	}

    @Override
    public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}

	@Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        ApplicationUtils.log(TAG, "onUpgrade: upgrading database from version : " + oldVersion + " to " + newVersion);
        if (newVersion > oldVersion) {
            ApplicationUtils.log(TAG, "onUpgrade: upgrading database from version : " + oldVersion + " to " + newVersion);
            // Before 21, LoginCredentials and StockFlagArq are dropped and shared preferences are
            // cleared, so data stored under those versions is discarded. Each step has its own try
            // so a failure is logged and the next step still runs.
            if(oldVersion < 21){
                try {
                    database.execSQL("DROP TABLE IF EXISTS LoginCredentials");
					AppPreferences.clearSharedPreferences(AppContext.getInstance());
                    UserProfileResponse userProfileResponse = new UserProfileResponse();
                    userProfileResponse.setData(null);
                } catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
                }
                try {
                    database.execSQL("DROP TABLE IF EXISTS StockFlagArq");
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }

            }

			// Before 22 five more tables are dropped, each in its own try/catch so one failure
			// does not stop the rest.
			if(oldVersion < 22){
				try {
					database.execSQL("DROP TABLE IF EXISTS MFNewDocumentList");
				} catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
				}
				try {
					database.execSQL("DROP TABLE IF EXISTS MFKycClientInfo");
				} catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
				}
				try {
					database.execSQL("DROP TABLE IF EXISTS MFKycNewClientInfo");
				} catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
				}
				try {
					database.execSQL("DROP TABLE IF EXISTS QsipShoppingBag");
				} catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
				}
				try {
					database.execSQL("DROP TABLE IF EXISTS goallist");
				} catch (Exception e) {
					StackTraceWriter.printStackTrace(e);
				}
			}

			// Recreates, empty, whatever the drops above removed, so every table exists before the
			// data sources are handed to dropOrModifyTable.
			onCreate(database);

			// Each call receives the database being upgraded plus a new data source and that
			// source's own table name.
			SqliteUtils.dropOrModifyTable(new GoalListDataSource(),database,null,new GoalListDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new LoginCredentialDataSource(), database, null, new LoginCredentialDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MFArqDataSource(), database, null, new MFArqDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MFClientInfoDataSource(), database, null, new MFClientInfoDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MFNewClientInfoDataSource(), database, null, new MFNewClientInfoDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MFNewDocumentListDataSource(), database, null, new MFNewDocumentListDataSource().getTableName());
            SqliteUtils.dropOrModifyTable(new CorporateClientInfoDataSource(), database, null, new CorporateClientInfoDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MutualFundHoldingDataSource(), database, null, new MutualFundHoldingDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MutualFundNameDataSource(), database, null, new MutualFundNameDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new MutualFundSchemeNameDataSource(), database, null, new MutualFundSchemeNameDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new QsipShoppingBagDataSource(), database, null, new QsipShoppingBagDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new RecentScriptSearchDataSourceV2(), database, null, new RecentScriptSearchDataSourceV2().getTableName());
			SqliteUtils.dropOrModifyTable(new StockArqDataSource(), database, null, new StockArqDataSource().getTableName());
			SqliteUtils.dropOrModifyTable(new StockArqFlagDataSource(), database, null, new StockArqFlagDataSource().getTableName());
            SqliteUtils.dropOrModifyTable(new UserAddressInfoDataSource(), database, null, new UserAddressInfoDataSource().getTableName());
            // Running onCreate again ensures that any table missing after the calls above exists
            // when the upgrade finishes.
            onCreate(database);
        }
	}

	/**
	 * Unlike getInstance, this does not open the database, so onCreate or onUpgrade waits for the
	 * first getReadableDatabase or getWritableDatabase call. It returns the same shared object as
	 * getInstance.
	 */
	public static synchronized UserSQLiteHelper getWritableInstance(Context context) {
		if (instance == null) {
			instance = new UserSQLiteHelper(context);
		}
		return instance;
	}

}
