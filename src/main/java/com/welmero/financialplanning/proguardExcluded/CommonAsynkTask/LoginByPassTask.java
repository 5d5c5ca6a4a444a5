/*
 * Signs a user in without the normal login screens by chaining HTTP calls: a user-type lookup by
 * email, an add-user call for new users, and a user-profile fetch. Callers only call
 * callUserStatus; each response handler starts the next call. The entryDetails state built from
 * the lookup is shared by all stages. setSelectedUserToLoginStateDetails fills it, and the profile
 * handler reads it to reset caches and save the user. The listener is called only from the profile
 * stage, so a failed lookup or add-user call ends the flow with no callback.
 */
package com.welmero.financialplanning.proguardExcluded.CommonAsynkTask;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.OnboardingJourney.activity.NetworkCall;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginStateDetails;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements HelperInterface to reach the ApplicationHelper singleton through getHelper, which the
 * profile stage uses to clear folio data.
 */
public class LoginByPassTask implements HelperInterface {

    private LoginByPassListener listener;
    /**
     * Created fresh in callUserStatus, so each run starts with no selected record.
     */
    private LoginStateDetails entryDetails = null;
    /**
     * The email drives the lookup and the add-user request; client code and mobile choose one
     * record when the lookup returns several account records.
     */
    private String strEmail, strMobileNumber,strClientCode;

    public interface LoginByPassListener{
        /**
         * flag is true when the profile was fetched on the MF, PU, MFIP or Trading path, and false
         * on the guest-type and new-user paths.
         */
        void getLoginStatusListener(boolean flag);
    }

    public LoginByPassTask(LoginByPassListener listener, String strEmail,String strClientCode, String strMobileNumber) {
        this.listener = listener;
        this.strEmail = strEmail;
        this.strClientCode=strClientCode;
        this.strMobileNumber = strMobileNumber;
    }

    public void callUserStatus() {
        // entryDetails is seeded with the constructor's email and mobile, so these values remain
        // when no record is selected later.
        String request = LoginRequestGenerator.getCheckEmailRequest(strEmail);
        entryDetails = new LoginStateDetails();
        entryDetails.setEmail(strEmail);
        entryDetails.setMobile(strMobileNumber);
        NetworkCall networkCall = new NetworkCall(false, true, request, onHttpResponse -> parseCheckEmailResponse(onHttpResponse), "https://wealthapi.broker.example/WealthAuth/Api/Get_UserType");
        networkCall.callNetworkApi();
    }

    private void parseCheckEmailResponse(String onHttpResponse) {
        // Anything but a successful response with a non-empty data list ends the flow here, and
        // the listener is not called.
        EmailStatusResponse response = DeserializeUtils.deSerializeResponseV2(onHttpResponse, EmailStatusResponse.class);
        if (ObjectUtils.isNotNull(response) && response.isSuccess() && ObjectUtils.isNotNull(response.getData()) && response.getData().size() > 0) {
            entryDetails.setData(response.getData());

            // The branches are tried in order, so a list that passes several checks takes the
            // first matching branch.
            if (LoginUtils.isMfUser(entryDetails.getData()) || LoginUtils.isTradingUser(entryDetails.getData())) {
                // Account records are gathered in MF, PU, MFIP, Trading order, and that order
                // decides which record wins when several match below.
                ArrayList<EmailStatusResponse.EmailData> responseChecker = new ArrayList<>();
                List<EmailStatusResponse.EmailData> mfArray = LoginUtils.getAllObjectOfType(entryDetails.getData(), "MF");

                List<EmailStatusResponse.EmailData> piArray = LoginUtils.getAllObjectOfType(entryDetails.getData(), "PU");

                List<EmailStatusResponse.EmailData> mfipArray = LoginUtils.getAllObjectOfType(entryDetails.getData(), "MFIP");

                List<EmailStatusResponse.EmailData> tradingArray = LoginUtils.getAllObjectOfType(entryDetails.getData(), "Trading");

                responseChecker.addAll(mfArray);
                responseChecker.addAll(piArray);
                responseChecker.addAll(mfipArray);
                responseChecker.addAll(tradingArray);

                // With more than one account record, the first whose client code or mobile equals
                // the constructor value (ignoring case) is selected. E.g. with [MF code A1,
                // Trading code B2] and strClientCode "b2", MF is skipped and Trading is selected.
                // If none match, nothing is selected and the seeded email is used.
                if (responseChecker.size() > 1) {
                    for (EmailStatusResponse.EmailData record : responseChecker) {
                        if((record.getClientCode() != null && record.getClientCode().equalsIgnoreCase(strClientCode)) || (record.getMobileNum() != null && record.getMobileNum().equalsIgnoreCase(strMobileNumber))){
                            setSelectedUserToLoginStateDetails(record);
                            break;
                        }
                    }
                    if (ObjectUtils.isNotNull(entryDetails)) {
                        // The profile is fetched by the selected client code (trimmed), or by
                        // email when there is none.
                        callUserProfileService((!TextUtils.isEmpty(entryDetails.getAngelId()) ? entryDetails.getAngelId().trim() : entryDetails.getEmail()), true);
                    }
                } else {
                    // With one account record or fewer, a fixed priority applies: Trading, then
                    // PU, then MFIP, then MF. A list holding only an MF record falls through three
                    // null checks and selects it.
                    EmailStatusResponse.EmailData data2 = LoginUtils.getFirstObject(entryDetails.getData(), "Trading");

                    if (data2 == null) {
                        data2 = LoginUtils.getFirstObject(entryDetails.getData(), "PU");
                    }

                    if (data2 == null) {
                        data2 = LoginUtils.getFirstObject(entryDetails.getData(), "MFIP");
                    }

                    if (data2 == null) {
                        data2 = LoginUtils.getFirstObject(entryDetails.getData(), "MF");
                    }

                    if (ObjectUtils.isNotNull(entryDetails) && ObjectUtils.isNotNull(data2)) {
                        setSelectedUserToLoginStateDetails(data2);
                    }
                    if (ObjectUtils.isNotNull(entryDetails)) {
                        callUserProfileService((!TextUtils.isEmpty(entryDetails.getAngelId()) ? entryDetails.getAngelId().trim() : entryDetails.getEmail()), true);
                    }
                }
            } else if (LoginUtils.isNonAngelOrGuestUser(entryDetails.getData())) {
                // Guest-type records are taken by the priority in the lines below. The first one
                // found is selected.
                EmailStatusResponse.EmailData data1 = LoginUtils.getFirstObject(entryDetails.getData(), "NonAngel");

                if (data1 == null) {
                    data1 = LoginUtils.getFirstObject(entryDetails.getData(), "Guest");
                }

                if (data1 == null) {
                    data1 = LoginUtils.getFirstObject(entryDetails.getData(), "IP");
                }

                if (data1 == null) {
                    data1 = LoginUtils.getFirstObject(entryDetails.getData(), "GIP");
                }

                if (ObjectUtils.isNotNull(entryDetails) && ObjectUtils.isNotNull(data1)) {
                    setSelectedUserToLoginStateDetails(data1);
                }

                if (ObjectUtils.isNotNull(entryDetails)) {
                    // false marks this guest-type path for the listener.
                    callUserProfileService((!TextUtils.isEmpty(entryDetails.getAngelId()) ? entryDetails.getAngelId().trim() : entryDetails.getEmail()), false);
                }

            } else if (LoginUtils.isNewUser(entryDetails.getData())) {
                // A new user first gets an account from the add-user call. The profile is fetched
                // only after that call returns a usable token.
                EmailStatusResponse.EmailData data1 = LoginUtils.getFirstObject(entryDetails.getData(), "New");

                if (ObjectUtils.isNotNull(entryDetails) && ObjectUtils.isNotNull(data1)) {
                    setSelectedUserToLoginStateDetails(data1);
                }

                // The trimmed constructor email replaces whatever the selected record set.
                // callAddUserService itself sends strEmail and strMobileNumber directly.
                entryDetails.setEmail(strEmail.trim());
                callAddUserService();
            }
        }
    }


    /**
     * Copies one lookup record into entryDetails and stores its token and app ID in
     * ApplicationHelper, which later requests read back. Blank client code, mobile or email are
     * stored as null, not as empty strings. A null record clears the selection and all three
     * fields but leaves the global token and ID unchanged.
     */
    private void setSelectedUserToLoginStateDetails(EmailStatusResponse.EmailData data) {

        if (ObjectUtils.isNotNull(entryDetails)) {
            if (ObjectUtils.isNotNull(data)) {
                ApplicationHelper.setToken(data.getToken());
                ApplicationHelper.setUniqueID(data.getAppId());

                entryDetails.setSelectedUser(data);

                if (!TextUtils.isEmpty(data.getClientCode())) {
                    entryDetails.setAngelId(data.getClientCode().trim());
                } else {
                    entryDetails.setAngelId(null);
                }

                if (!TextUtils.isEmpty(data.getMobileNum())) {
                    entryDetails.setMobile(data.getMobileNum().trim());
                } else {
                    entryDetails.setMobile(null);
                }

                if (!TextUtils.isEmpty(data.getEmailID())) {
                    entryDetails.setEmail(data.getEmailID().trim());
                } else {
                    entryDetails.setEmail(null);
                }

            } else {
                entryDetails.setSelectedUser(null);
                entryDetails.setMobile(null);
                entryDetails.setEmail(null);
                entryDetails.setAngelId(null);
            }
        }
    }

    private void callAddUserService() {
        // Holds the app ID of the record selected during lookup, when one was selected. The third
        // request argument is always an empty string.
        String uniqueID = ApplicationHelper.getUniqueID();
        String request = LoginRequestGenerator.getAddNewUserRequest(strEmail, strMobileNumber, "", uniqueID);
        NetworkCall networkCall = new NetworkCall(false, true, request, onHttpResponse -> parseAddUserResponse(onHttpResponse), "https://wealthapi.broker.example/WealthAuth/Api/Add_GuestUser");
        networkCall.callNetworkApi();
    }

    /**
     * The response's message field is treated as the new token and is stored even when it is
     * empty. Only a message longer than two characters continues to the profile fetch by raw email
     * with false. A missing field or bad JSON leaves message as "", which shows the toast and
     * sends no listener callback.
     */
    private void parseAddUserResponse(String onHttpResponse) {
        if (!TextUtils.isEmpty(onHttpResponse) && ApplicationUtils.isValidJson(onHttpResponse)) {
            String message = "";
            try {
                JSONObject jsonObject = new JSONObject(onHttpResponse);
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ApplicationHelper.setToken(message);
            if (message != null && message.length() > 2) {
                callUserProfileService(strEmail, false);
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), "Problem occurred, Please try again");
        }
    }

    /**
     * Fetches the profile for an id (client code or email), saves the user, then calls the
     * listener with isAngelId.
     */
    private void callUserProfileService(String data, final boolean isAngelId) {
        String request = LoginRequestGenerator.getUserProfileRequest(data);
        NetworkCall networkCall = new NetworkCall(true, true, request, (onHttpResponse) -> {
            // Nothing at all happens if the app is no longer running, including no listener
            // callback.
            if (AppContext.isAppRunning()) {
                // An empty body still calls the listener. A body that can't be parsed, or has no
                // data, produces no callback.
                if (!TextUtils.isEmpty(onHttpResponse)) {
                    UserProfileResponse response = DeserializeUtils.deserializeUserProfileResponse(onHttpResponse);
                    if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData())) {
                        if (ObjectUtils.isNotNull(entryDetails)) {
                            EmailStatusResponse.EmailData selectedUser = entryDetails.getSelectedUser();
                            String partyCode = TradeLoginManager.getPartyCode();
                            String angelId = entryDetails.getAngelId();


                            // Stores the mobile chosen during selection, which is null when the
                            // selected record had none.
                            AppPreferences.setUserMobileNo(AppContext.getInstance(), entryDetails.getMobile());

                            // When the selected client code differs from the current party code
                            // (ignoring case), the previous user's folio number, redemption scheme
                            // and cached login data are cleared. With no client code, the cache is
                            // kept.
                            if ((!TextUtils.isEmpty(angelId) && !partyCode.equalsIgnoreCase(angelId))) {
                                //if new user or different user from MF or Trading

                                getHelper().setLfFolioNumber("");
                                getHelper().setLfRedSchemeObject(null);
                                LoginUtils.resetCacheData();
                            }

                            // The profile's mobile number is replaced by the one chosen during
                            // selection before it is written to the database.
                            response.getData().setMobNum(entryDetails.getMobile());
                            if(!TextUtils.isEmpty(entryDetails.getMobile()) && !TextUtils.isEmpty(entryDetails.getEmail())) {
                                CleverTapManager.updateGuestLoginProfile(AppContext.getInstance(), "guest", entryDetails.getMobile(), entryDetails.getEmail());
                            }

                            // Both database writes are made before the basic-details fetch and the
                            // listener call.
                            DatabaseManager.addUserInfoToDatabase(response.getData());
                            DatabaseManager.addGuestUserLoginCredentialsToDatabase(response.getData(), selectedUser);
                            FpAsyncDataManager.getAsyncBasicDetails();
                            listener.getLoginStatusListener(isAngelId);
                        }
                    }
                }else {
                    listener.getLoginStatusListener(isAngelId);
                }
            }
        }, "https://wealthapi.broker.example/WealthAuth/Api/UserProfile");
        networkCall.callNetworkApi();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
