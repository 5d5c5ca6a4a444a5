/*
 * Keeps the signed-in user's data in local storage and mirrors it into the ApplicationHelper
 * singleton, so the stored copy and the in-memory copy hold the same LoginCredentials. The two
 * login methods replace the stored record outright, with deleteAll followed by
 * createLoginCredentials. Most update methods read the stored record, change some fields, write it
 * back with updateLoginCredentials, and do nothing when no record exists. Address and mutual-fund
 * client info use their own data sources with the same delete-then-create pattern. Several getters
 * only read AppPreferences and turn empty values into "" or null. The AppContext session-expired
 * flag is cleared by both login methods and set again by clearLoginCredentials.
 */
package com.welmero.financialplanning.managers;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.UserAddressInfoDataSource;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.List;

/**
 * This is a Database management class
 */

public class DatabaseManager implements HelperInterface {

    private static final String TAG = DatabaseManager.class.getSimpleName();

    /**
     * This method adds login data in database.
     *
     * @param newLoginV3Response This parameter is NewLoginV3Response
     */

    public static void addLoginCredentialsToDatabase(NewLoginV3Response newLoginV3Response) {
        // A null response, or one without data, returns without touching the stored record, the
        // helper or the session flag.
        if (newLoginV3Response != null && newLoginV3Response.getData() != null) {
            LoginCredentials loginCredentials = new LoginCredentials();
            NewLoginV3Response.LoginObject loginObject = newLoginV3Response.getData();
            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            loginCredentials.setAngelID(loginObject.getAngelID());
            loginCredentials.setTradingID(loginObject.getAngelID());
            loginCredentials.setCurrentLoginTime(System.currentTimeMillis());
            loginCredentials.setSessionID(loginObject.getSessionID());
            loginCredentials.setAlliedProductsAllowed(loginObject.getAlliedProductsAllowed());
            loginCredentials.setClientRiskPreference(loginObject.getClientRiskPreference());
            loginCredentials.setExchangeAllowed(loginObject.getExchangeAllowed());
            loginCredentials.setGroupID(loginObject.getGroupID());
            loginCredentials.setLastLoginTime(loginObject.getLastLoginTime());
            loginCredentials.setLoginAllowed(loginObject.getLoginAllowed());
            loginCredentials.setLoginMessage(loginObject.getLoginMessage());
            loginCredentials.setMessageType(loginObject.getMessageType());
            loginCredentials.setOcBroadcastIP(loginObject.getOcBroadcastIP());
            loginCredentials.setOcBroadcastPort(loginObject.getOcBroadcastPort());
            loginCredentials.setOcInteractiveIP(loginObject.getOcInteractiveIP());
            loginCredentials.setOcInteractivePort(loginObject.getOcInteractivePort());
            loginCredentials.setProductDisplayName(loginObject.getProductDisplayName());
            loginCredentials.setProductTypesAllowed(loginObject.getProductTypesAllowed());
            loginCredentials.setSecondLevelAuthentication(loginObject.getSecondLevelAuthentication());
            loginCredentials.setTradingAllowed(loginObject.getTradingAllowed());
            loginCredentials.setUserCode(loginObject.getUserCode());
            // The server sends the logon status as a string, and ObjectUtils.getIntFromString
            // turns it into the int the record stores.
            loginCredentials.setLogonStausValue(ObjectUtils.getIntFromString(loginObject.getLogonStatusValue()));
            loginCredentials.setUpiTransactionStatus("");
            loginCredentials.setLogout(false);
            // The previous record is read here, before the deleteAll below, so that its profile
            // fields can be carried into the new record.
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            LoginCredentials loginCredentials1 = loginCredentialDataSource.getLoginCredentials();
            // When nothing was stored before, the helper's ArQ profile is left as it was, because
            // neither branch below runs.
            if (ObjectUtils.isNotNull(loginCredentials1)) {
                // The ArQ profile starts cleared, so a previous user's profile can only come back
                // through the matching-ID branch.
                loginCredentials.setArqProfileInfo(null);
                // Both IDs must be non-empty and are compared ignoring case. For example, stored
                // "ab123" and new "AB123" match, the old profile fields are copied, and the
                // AngelID set inside this branch takes the stored spelling "ab123". A mismatch
                // keeps only the fresh server fields.
                if (!TextUtils.isEmpty(loginCredentials.getAngelID()) && !TextUtils.isEmpty(loginCredentials1.getAngelID())
                        && loginCredentials.getAngelID().equalsIgnoreCase(loginCredentials1.getAngelID())) {
                    loginCredentials.setArqProfileInfo(loginCredentials1.getArqProfileInfo());
                    loginCredentials.setClientID(loginCredentials1.getClientID());
                    loginCredentials.setIsTrading(loginCredentials1.getIsTrading());
                    // This replaces the TradingID set from the AngelID above with the one kept
                    // from the earlier login of the same user.
                    loginCredentials.setTradingID(loginCredentials1.getTradingID());
                    loginCredentials.setLoginID(loginCredentials1.getLoginID());
                    loginCredentials.setAngelID(loginCredentials1.getAngelID());
                    loginCredentials.setDob(loginCredentials1.getDob());
                    loginCredentials.setName(loginCredentials1.getName());
                    loginCredentials.setEmail(loginCredentials1.getEmail());
                    loginCredentials.setMobNum(loginCredentials1.getMobNum());
                    loginCredentials.setPhoneNumber(loginCredentials1.getPhoneNumber());
                    loginCredentials.setGender(loginCredentials1.getGender());
                    loginCredentials.setPanNumber(loginCredentials1.getPanNumber());
                    loginCredentials.setBankDetails(loginCredentials1.getBankDetails());
                    loginCredentials.setUserType(loginCredentials1.getUserType());
                    loginCredentials.setRmEmailId(loginCredentials1.getRmEmailId());
                    loginCredentials.setRmMobNum(loginCredentials1.getRmMobNum());
                    loginCredentials.setRmName(loginCredentials1.getRmName());
                    loginCredentials.setUpiUserId(loginCredentials1.getUpiUserId());
                    loginCredentials.setCity(loginCredentials1.getCity());
                    loginCredentials.setState(loginCredentials1.getState());
                    loginCredentials.setCategory(loginCredentials1.getCategory());
                    // The helper receives the same ArQ profile that was carried into the record,
                    // which may itself be null.
                    appHelper.setArqProfileInfo(loginCredentials.getArqProfileInfo());
                } else {
                    // The stored record belongs to a different user, so the helper's cached ArQ
                    // profile is dropped as well.
                    appHelper.setArqProfileInfo(null);
                }
            }
            // Deleting before creating leaves exactly the new record in place. This must run after
            // the previous record has been read above, or nothing could be carried over.
            loginCredentialDataSource.deleteAll();
            loginCredentialDataSource.createLoginCredentials(loginCredentials);
            appHelper.setLoginCredentials(null);
            appHelper.setLoginCredentials(loginCredentials);
            // Marks the session as live again. clearLoginCredentials is the call that sets this
            // flag back to true.
            AppContext.setIsSessionExpired(false);
        }
    }

    /**
     * This method adds login data in database for guest users.
     *
     * @param userProfileData This parameter is a userProfileData
     */

    public static void addGuestUserLoginCredentialsToDatabase(UserProfileResponse.UserProfileData userProfileData, EmailStatusResponse.EmailData emailData) {
        // Only the profile is checked for null here. The email data is read directly on the next
        // lines.
        if (userProfileData != null) {
            LoginCredentials loginCredentials = new LoginCredentials();
            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            // These IDs from the email data are provisional: the profile's TradingID and AngelID
            // set further down replace them.
            loginCredentials.setAngelID(emailData.getClientCode());
            loginCredentials.setTradingID(emailData.getClientCode());
            loginCredentials.setCurrentLoginTime(System.currentTimeMillis());
            // Server-session fields get empty strings rather than null, and the logon status gets
            // 0, because there is no login response to fill them from.
            loginCredentials.setSessionID("");
            loginCredentials.setAlliedProductsAllowed("");
            loginCredentials.setClientRiskPreference("");
            loginCredentials.setExchangeAllowed("");
            loginCredentials.setGroupID("");
            loginCredentials.setLastLoginTime("");
            loginCredentials.setLoginAllowed("");
            loginCredentials.setLoginMessage("");
            loginCredentials.setMessageType("");
            loginCredentials.setOcBroadcastIP("");
            loginCredentials.setOcBroadcastPort("");
            loginCredentials.setOcInteractiveIP("");
            loginCredentials.setOcInteractivePort("");
            loginCredentials.setProductDisplayName("");
            loginCredentials.setProductTypesAllowed("");
            loginCredentials.setSecondLevelAuthentication("");
            loginCredentials.setTradingAllowed("");
            loginCredentials.setUserCode("");
            loginCredentials.setLogonStausValue(0);
            loginCredentials.setUpiTransactionStatus("");
            loginCredentials.setLogout(false);
            loginCredentials.setArqProfileInfo(null);

            // The profile carries the client ID as a string; it is parsed to the long that the
            // record stores.
            loginCredentials.setClientID(ObjectUtils.getLongFromString(userProfileData.getClientID()));
            loginCredentials.setIsTrading(userProfileData.getIsTrading());
            loginCredentials.setTradingID(userProfileData.getTradingID());
            loginCredentials.setLoginID(userProfileData.getLoginID());
            loginCredentials.setAngelID(userProfileData.getAngelID());
            loginCredentials.setDob(userProfileData.getDob());
            loginCredentials.setName(userProfileData.getName());
            loginCredentials.setEmail(userProfileData.getEmail());
            loginCredentials.setMobNum(userProfileData.getMobNum());
            loginCredentials.setPhoneNumber(userProfileData.getPhoneNumber());
            loginCredentials.setGender(userProfileData.getGender());
            loginCredentials.setPanNumber(userProfileData.getPanNumber());
            loginCredentials.setBankDetails(userProfileData.getBankDetails());
            loginCredentials.setUpiUserId(userProfileData.getUpIUserId());
            loginCredentials.setRmName(userProfileData.getRMName());
            loginCredentials.setRmMobNum(userProfileData.getRMMobile());
            loginCredentials.setRmEmailId(userProfileData.getRMEmailID());
            // A null or empty state is stored as "" so the field is never left null.
            if (!TextUtils.isEmpty(userProfileData.getState())) {
                loginCredentials.setState(userProfileData.getState());
            } else {
                loginCredentials.setState("");
            }

            // The user type comes only from the email data and is trimmed; if it is absent, the
            // user type stays unset.
            if (ObjectUtils.isNotNull(emailData) && !TextUtils.isEmpty(emailData.getType())) {
                loginCredentials.setUserType(emailData.getType().trim());
            }
            if (TextUtils.isEmpty(loginCredentials.getEmail()) && !TextUtils.isEmpty(emailData.getEmailID())) {
                loginCredentials.setEmail(emailData.getEmailID().trim());
            }

            // Same fallback as for email: the email data's mobile number is used, trimmed, only
            // when the profile gave none.
            if (TextUtils.isEmpty(loginCredentials.getMobNum()) && !TextUtils.isEmpty(emailData.getMobileNum())) {
                loginCredentials.setMobNum(emailData.getMobileNum().trim());
            }

            // The temp ID and the corporate flag are taken from the email data, trimmed, only when
            // the record holds no value for them yet.
            if (TextUtils.isEmpty(loginCredentials.getTempId()) && !TextUtils.isEmpty(emailData.getTempId())) {
                loginCredentials.setTempId(emailData.getTempId().trim());
            }

            if (TextUtils.isEmpty(loginCredentials.getIsCorporateUser()) && !TextUtils.isEmpty(emailData.getIsCorporateUser())) {
                loginCredentials.setIsCorporateUser(emailData.getIsCorporateUser().trim());
            }

            // store the MPIN only when email, login ID and MPIN are all present
            if (!TextUtils.isEmpty(loginCredentials.getEmail()) && !TextUtils.isEmpty(loginCredentials.getLoginID())
                    && !TextUtils.isEmpty(userProfileData.getMPIN())) {
                // This check runs after the email fallback above, so an email that came only from
                // the email data still allows the MPIN to be saved. All three values are trimmed
                // first.
                LoginUtils.setMpin(loginCredentials.getEmail().trim(), loginCredentials.getLoginID().trim(), userProfileData.getMPIN().trim(), true);
            }

            // Unlike the regular login method, no earlier record is read here: the guest record
            // replaces whatever was stored, and its ArQ profile stays null.
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            loginCredentialDataSource.deleteAll();
            loginCredentialDataSource.createLoginCredentials(loginCredentials);
            appHelper.setLoginCredentials(null);
            appHelper.setLoginCredentials(loginCredentials);
            AppContext.setIsSessionExpired(false);
        }
    }

    /**
     * This method adds arq profile data in database.
     *
     * @param arqProfileInfo This parameter is ArQ Profile Info
     */

    public static void addArqProfileToDatabase(ArqProfileInfo arqProfileInfo) {
        // Nothing happens if the profile is null or no login record is stored. The helper is
        // updated only when a record exists.
        if (arqProfileInfo != null) {
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
            if (loginCredentials != null) {
                ApplicationHelper appHelper = ApplicationHelper.getInstance();
                appHelper.setArqProfileInfo(arqProfileInfo);
                loginCredentials.setArqProfileInfo(arqProfileInfo);
                // The TradeLoginManager session ID replaces the stored one only when it is
                // non-empty; otherwise the stored session ID is kept.
                if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
                    loginCredentials.setSessionID(TradeLoginManager.getSessionId());
                }
                appHelper.setLoginCredentials(loginCredentials);
                // This is an in-place update of the existing record, not a delete and recreate as
                // in the login methods.
                loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            }
        }
    }

    /**
     * This method stores user profile data in the application helper and saves the date of birth.
     *
     * @param userProfileData user's profile data.
     */

    public static void addUserInfoToDatabase(UserProfileResponse.UserProfileData userProfileData) {
        // Despite the name, nothing is written to the database here: the profile goes to the
        // helper's memory and only the date of birth is saved, to AppPreferences.
        if (ObjectUtils.isNotNull(userProfileData)) {
            ApplicationHelper.getInstance().setUserProfileData(userProfileData);
            AppPreferences.setUserDateOfBirth(AppContext.getInstance(), userProfileData.getDob());
        }
    }

    /**
     * This method updates logout status in database.
     *
     * @param isLogout This parameter is a is logout boolean
     */

    public static void updateLogoutStatus(boolean isLogout) {
        // When no record is stored, this is a no-op. The session-expired flag is not changed in
        // either case.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null) {
            loginCredentials.setLogout(isLogout);
            loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            ApplicationHelper.getInstance().setLoginCredentials(loginCredentials);
        }
    }

    /**
     * This method clears login data from database
     */

    public static void clearLoginCredentials() {
        // The reverse of the login methods: it removes the stored record, drops the helper's copy
        // and marks the session expired.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        loginCredentialDataSource.deleteAll();
        ApplicationHelper.getInstance().setLoginCredentials(null);
        AppContext.setIsSessionExpired(true);
    }

    /**
     * This method returns ArQ profile info.
     *
     * @return arq profile info
     */

    public static ArqProfileInfo getArqProfileInfo() {
        // Reads from the database, not the helper cache. It returns null when there is no record
        // or the record has no ArQ profile.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null && loginCredentials.getArqProfileInfo() != null) {
            return loginCredentials.getArqProfileInfo();
        }
        return null;
    }

    /**
     * This method returns the stored login credentials.
     *
     * @return login credentials, or null if none are stored
     */

    public static LoginCredentials getLoginCredentials() {
        // As a side effect, a successful read also refreshes the helper's cached credentials. Any
        // exception is logged and turned into null, so callers see a failure the same way as an
        // empty store.
        LoginCredentials loginCredentials;
        try {
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            loginCredentials = loginCredentialDataSource.getLoginCredentials();
            if (loginCredentials != null) {
                ApplicationHelper.getInstance().setLoginCredentials(loginCredentials);
                return loginCredentials;
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return null;
    }

    /**
     * This method updates client ID, email and mobile number of the stored user.
     *
     * @param clientID User's clientID
     */

    public static void updateClientCode(String clientID, String mailID, String mobNum) {
        // One client ID is written to the trading, login and AngelID fields alike. Email and
        // mobile are overwritten with whatever is passed, including empty values.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null) {
            loginCredentials.setTradingID(clientID);
            loginCredentials.setLoginID(clientID);
            loginCredentials.setAngelID(clientID);
            loginCredentials.setEmail(mailID);
            loginCredentials.setMobNum(mobNum);
            loginCredentialDataSource.updateLoginCredentials(loginCredentials);

            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            appHelper.setLoginCredentials(loginCredentials);
        }
    }

    /**
     * This method updates user pan number in database.
     *
     * @param panNumber user's PAN number.
     */

    public static void updateUserPan(String panNumber) {
        // A read-modify-write of one field. If no record is stored, the PAN is not saved anywhere.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null) {
            loginCredentials.setPanNumber(panNumber);
            loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            appHelper.setLoginCredentials(loginCredentials);
        }
    }

    /**
     * This method gets bank details of user from database.
     */
    public static List<UserProfileResponse.BankDetails> getuserBankDetails() {
        // Returns the bank details list from the stored record, or null when no record exists.
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (ObjectUtils.isNotNull(loginCredentials)) {
            return loginCredentials.getBankDetails();
        }
        return null;
    }

    /**
     * The stored address is replaced only when both the response and its data are non-null;
     * otherwise the previous address stays.
     */
    public static void addUserAddressToDatabase(UserAddressDetailData response) {
        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData())) {
            UserAddressInfoDataSource addressInfoDataSource = new UserAddressInfoDataSource();
            addressInfoDataSource.deleteAll();
            addressInfoDataSource.createUserAddress(response);
        }
    }

    /**
     * Never returns null: when nothing is stored, callers get an empty UserAddressDetailData and
     * must check its fields instead.
     */
    public static UserAddressDetailData getUserAddress() {
        UserAddressInfoDataSource userAddressInfoDataSource = new UserAddressInfoDataSource();
        UserAddressDetailData userAddress = userAddressInfoDataSource.getUserAddressData();
        if (ObjectUtils.isNotNull(userAddress)) {
            return userAddress;
        } else {
            return new UserAddressDetailData();
        }

    }

    /**
     * This method update user profile data in database.
     *
     * @param userProfileResponse user's profile data.
     * @param arqProfileInfo      ArQ profile info, stored when not null.
     */

    public static void updateLoginCredentialForUserProfile(UserProfileResponse userProfileResponse, ArqProfileInfo arqProfileInfo) {
        // Requires an existing stored record; without one, the profile response is dropped. The
        // AngelID, user type and temp ID are left as stored.
        if (userProfileResponse != null && userProfileResponse.getData() != null) {
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
            if (loginCredentials != null) {
                ApplicationHelper appHelper = ApplicationHelper.getInstance();
                UserProfileResponse.UserProfileData userProfileData = userProfileResponse.getData();

                loginCredentials.setClientID(ObjectUtils.getLongFromString(userProfileData.getClientID()));
                loginCredentials.setIsTrading(userProfileData.getIsTrading());

                loginCredentials.setTradingID(userProfileData.getTradingID());
                loginCredentials.setLoginID(userProfileData.getLoginID());
                loginCredentials.setDob(userProfileData.getDob());

                loginCredentials.setName(userProfileData.getName());
                // Email and mobile are overwritten only with non-empty values, so a profile
                // without them keeps what login stored. The other fields below are copied as
                // given, even when empty or null.
                if (!TextUtils.isEmpty(userProfileData.getEmail())) {
                    loginCredentials.setEmail(userProfileData.getEmail());
                }
                if (!TextUtils.isEmpty(userProfileData.getMobNum()))
                    loginCredentials.setMobNum(userProfileData.getMobNum());

                loginCredentials.setPhoneNumber(userProfileData.getPhoneNumber());

                loginCredentials.setGender(userProfileData.getGender());
                loginCredentials.setPanNumber(userProfileData.getPanNumber());
                loginCredentials.setBankDetails(userProfileData.getBankDetails());
                loginCredentials.setCity(userProfileData.getCity());
                loginCredentials.setState(userProfileData.getState());
                loginCredentials.setCategory(userProfileData.getCategory());
                // A null ArQ argument keeps the stored profile rather than clearing it.
                if (arqProfileInfo != null) {
                    loginCredentials.setArqProfileInfo(arqProfileInfo);
                }
                // As in addArqProfileToDatabase, a non-empty session ID from TradeLoginManager
                // replaces the stored one.
                if (!TextUtils.isEmpty(TradeLoginManager.getSessionId())) {
                    loginCredentials.setSessionID(TradeLoginManager.getSessionId());
                }

                loginCredentials.setUpiUserId(userProfileData.getUpIUserId());
                loginCredentials.setRmName(userProfileData.getRMName());
                loginCredentials.setRmMobNum(userProfileData.getRMMobile());
                loginCredentials.setRmEmailId(userProfileData.getRMEmailID());

                appHelper.setLoginCredentials(loginCredentials);
                loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            }
        }
    }

    /**
     * This method gets user personal info from database.
     *
     * @return userInfo user's info.
     */

    public static UserProfileResponse.UserProfileData getUserInfoFromDatabase() {
        // Goes through getLoginCredentials, so it also refreshes the helper cache and yields null
        // when the read fails or nothing is stored.
        LoginCredentials loginCredentials = getLoginCredentials();
        return getUserInfoFromDatabase(loginCredentials);
    }

    /**
     * This method gets user personal info from the given login credentials.
     *
     * @param loginCredentials details of logged in user.
     * @return userInfo user's info.
     */

    public static UserProfileResponse.UserProfileData getUserInfoFromDatabase(LoginCredentials loginCredentials) {
        // Builds a new profile object from the credentials. The long client ID becomes a string,
        // e.g. 1234 becomes "1234". City, state and category are not copied back.
        if (loginCredentials != null) {
            UserProfileResponse.UserProfileData userProfileData = new UserProfileResponse.UserProfileData();
            userProfileData.setClientID(String.valueOf(loginCredentials.getClientID()));
            userProfileData.setAngelID(loginCredentials.getAngelID());
            userProfileData.setBankDetails(loginCredentials.getBankDetails());
            userProfileData.setDefaultBankDetails(loginCredentials.getDefaultBankDetails());
            userProfileData.setDob(loginCredentials.getDob());
            userProfileData.setEmail(loginCredentials.getEmail());
            userProfileData.setGender(loginCredentials.getGender());
            userProfileData.setIsTrading(loginCredentials.getIsTrading());
            userProfileData.setLoginID(loginCredentials.getLoginID());
            userProfileData.setMobNum(loginCredentials.getMobNum());
            userProfileData.setName(loginCredentials.getName());
            userProfileData.setPanNumber(loginCredentials.getPanNumber());
            userProfileData.setPhoneNumber(loginCredentials.getPhoneNumber());
            userProfileData.setRMEmailID(loginCredentials.getRmEmailId());
            userProfileData.setRMMobile(loginCredentials.getRmMobNum());
            userProfileData.setRMName(loginCredentials.getRmName());
            userProfileData.setTradingID(loginCredentials.getTradingID());
            userProfileData.setUpIUserId(loginCredentials.getUpiUserId());

            return userProfileData;
        }

        return null;
    }

    // to get the user's DP ID from preferences, or an empty string
    public static String getuserDpId() {
        // A null or empty preference value becomes "", so callers never get null.
        String dpId = AppPreferences.getuserDpId(AppContext.getInstance());
        if (!TextUtils.isEmpty(dpId)) {
            return dpId;
        } else
            return "";
    }

    // to get redemption scheme bank detail in liquid fund
    public static LFFolioResponse.folioObject getLFRedSchemeDetailBankFromDatabase() {
        // Passes the stored preference value through unchanged, so an absent value comes back as
        // null.
        LFFolioResponse.folioObject lfRedSchemeBankDetail = AppPreferences.getLfRedSchemeBankDetail(AppContext.getInstance());
        if (lfRedSchemeBankDetail != null) {
            return lfRedSchemeBankDetail;
        } else
            return null;
    }

    // to get Folio Number in liquid fund
    public static String getLFFolioNumberFromDatabase() {
        // A null or empty folio number becomes "".
        String lfFolioNumber = AppPreferences.getLfFolioNumber(AppContext.getInstance());
        if (!TextUtils.isEmpty(lfFolioNumber)) {
            return lfFolioNumber;
        } else
            return "";
    }

    // to get userSelected Goal in goal planning
    public static GoalModel getGoalModel() {
        // Passes the stored goal through unchanged; null when none is saved.
        GoalModel goalmodel = AppPreferences.getGoalModel(AppContext.getInstance());
        if (goalmodel != null) {
            return goalmodel;
        } else
            return null;
    }

    // Delete the user database
    public static void clearDatabase() {
        // Removes the named database through Context.deleteDatabase, and the boolean result is
        // ignored. The helper's cached credentials are not cleared here.
        AppContext.getInstance().deleteDatabase("angel_wealth_user");
    }

    /**
     * Creates a data source when none is passed, then replaces all stored client info with one
     * ClientInfo that holds the given list. On an exception the error is logged and the method
     * still returns the ClientInfo, which may not have been saved, or null if the failure came
     * before it was created.
     */
    public static ClientInfo updateSchemesinDatabaseForGuestUser(MFNewClientInfoDataSource mfNewClientInfoDataSource, List<MfData> mfDataList) {
        ClientInfo clientInfo = null;
        try {
            if (mfNewClientInfoDataSource == null)
                mfNewClientInfoDataSource = new MFNewClientInfoDataSource();
            mfNewClientInfoDataSource.deleteAllMFClientInfo();
            clientInfo = new ClientInfo();
            clientInfo.setMfDataList(mfDataList);
            mfNewClientInfoDataSource.createMFClientInfo(clientInfo);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return clientInfo;
    }

    /**
     * Overwrites all four fields unconditionally, including with empty or null values, and only
     * when a record already exists.
     */
    public static void updateUserType(String userType, String mailID, String mobNum, String tempId) {
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null) {
            loginCredentials.setUserType(userType);
            loginCredentials.setEmail(mailID);
            loginCredentials.setMobNum(mobNum);
            loginCredentials.setTempId(tempId);
            loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            appHelper.setLoginCredentials(loginCredentials);
        }
    }

    /**
     * Same read-modify-write as the overload above, but only the user type changes.
     */
    public static void updateUserType(String userType) {
        LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
        LoginCredentials loginCredentials = loginCredentialDataSource.getLoginCredentials();
        if (loginCredentials != null) {
            loginCredentials.setUserType(userType);
            loginCredentialDataSource.updateLoginCredentials(loginCredentials);
            ApplicationHelper appHelper = ApplicationHelper.getInstance();
            appHelper.setLoginCredentials(loginCredentials);
        }
    }

    /**
     * Returns the same singleton that the static methods above update.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
