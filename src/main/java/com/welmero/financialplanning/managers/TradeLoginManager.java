/*
 * Static accessors over the session's login state. Most methods fetch the ApplicationHelper
 * singleton, read one field of its LoginCredentials, and return it trimmed or upper-cased as
 * needed. When the helper, the credentials or the field is missing, they return "", false, 0 or
 * null instead. Several credential fields are packed strings, and the list methods split them on
 * '^', ':', '$', ';' or ',' into model objects or string lists. User-type checks compare the
 * trimmed type code case-insensitively against fixed codes, and getClientID, getPartyCode and
 * findWhichUser branch on them. The class also builds the broadcast subscription string and the
 * interactive socket login string, and tears down both socket services through their helper
 * singletons; nothing is cached, so every call reflects whatever credentials are loaded at that
 * moment.
 */
package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import android.content.Intent;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.helper.InteractiveHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.LFConstants;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.ProductDisplayName;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.services.BroadcastSocketService;
import com.welmero.financialplanning.services.InteractiveSocketService;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state of its own. Its two instance methods are the interface overrides at the
 * end; every other method is static and works on the shared ApplicationHelper, BroadcastHelper and
 * InteractiveHelper singletons.
 */
public class TradeLoginManager implements HelperInterface, BroadcastHelperInterface, LFConstants {
    private static final String TAG = TradeLoginManager.class.getSimpleName();

    /**
     * True only for a user whose trimmed type is "IP" (any case) and whose trimmed corporate flag
     * is "Y". Such a user also passes isGuestUser and isInProcessUser, but not
     * isCorporateGuestUser, because that method's type list leaves out "IP".
     */
    public static boolean checkInProcessCorporateUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("IP")
                    && !TextUtils.isEmpty(loginCredentials.getIsCorporateUser())
                    && loginCredentials.getIsCorporateUser().trim().equalsIgnoreCase("Y")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the trading flag to a code, ignoring case. "Y" gives 1 and "N" gives 2. Anything else
     * gives 3, including an empty flag, missing credentials, or a padded value such as " Y",
     * because this flag is not trimmed.
     */
    public static int findWhichTypeUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getIsTrading())
                    && loginCredentials.getIsTrading().equalsIgnoreCase("Y")) {
                return 1;
            } else if (!TextUtils.isEmpty(loginCredentials.getIsTrading())
                    && loginCredentials.getIsTrading().equalsIgnoreCase("N")) {
                return 2;
            } else if (TextUtils.isEmpty(loginCredentials.getIsTrading())) {

            }
        }
        return 3;
    }

    /**
     * The folio number takes priority: any non-empty LF folio number gives 1002, whatever the user
     * type. Otherwise a user of type "Trading" gets 1001 and everyone else 1000. Example: with an
     * empty folio and type " trading ", the result is 1001, because isTradingClient trims and
     * ignores case.
     */
    public static int findWhichUser() {
        if (TextUtils.isEmpty(getLFFolioNumber())) {
            if (isTradingClient())
                return 1001;
            return 1000;
        } else {
            return 1002;
        }

    }

    /**
     * Returns the allied-products string trimmed but, unlike most packed fields here, not
     * upper-cased. A blank or whitespace-only value comes back as "".
     */
    public static String getAlliedProductsAllowed() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getAlliedProductsAllowed() != null
                && applicationHelper.getLoginCredentials().getAlliedProductsAllowed().trim().length() > 0) {
            String alliedProductTypeAllowed = applicationHelper.getLoginCredentials().getAlliedProductsAllowed().trim();
            return alliedProductTypeAllowed;
        }
        return "";
    }

    /**
     * Host for the broadcast feed, returned exactly as stored, with no trimming. An empty result
     * means no address is loaded in the credentials.
     */
    public static String getBroadcastIP() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String mServerIp = applicationHelper.getLoginCredentials().getOcBroadcastIP();
            if (!TextUtils.isEmpty(mServerIp)) {
                return mServerIp;
            }
        }
        return "";
    }

    /**
     * The port stays a string here; parsing it into a number is left to the caller.
     */
    public static String getBroadcastPort() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String mBroadcastPort = applicationHelper.getLoginCredentials().getOcBroadcastPort();
            if (!TextUtils.isEmpty(mBroadcastPort)) {
                return mBroadcastPort;
            }
        }
        return "";
    }

    /**
     * Appends one "|1=<segment id>$7=<token>" entry per non-null script, so a non-empty result
     * always starts with '|'. Example: scripts (segment 1, token 2885) and (segment 2, token
     * 35001) give "|1=1$7=2885|1=2$7=35001". A null or empty list gives "", and null elements are
     * skipped without leaving a gap.
     */
    public static String getCashFutureBroadcastString(List<ScriptDetails> scriptsDetailDataTolist) {
        String broadcastString = "";
        if (ObjectUtils.isNotNull(scriptsDetailDataTolist)) {
            for (ScriptDetails scriptsResponseDataTo : scriptsDetailDataTolist) {
                if (ObjectUtils.isNotNull(scriptsResponseDataTo)) {
                    broadcastString = AppUiHelper.newStringBuilderTwoParts(broadcastString, "|1=").append(scriptsResponseDataTo.getnMarketSegmentId()).append("$").
                            append("7=").append(scriptsResponseDataTo.getnToken()).toString();
                }
            }
        }
        return broadcastString;
    }

    /**
     * Category is returned untrimmed and in its stored case, unlike getGroupId and getUserCode.
     */
    public static String getCategory() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String category = applicationHelper.getLoginCredentials().getCategory();
            if (!TextUtils.isEmpty(category)) {
                return category;
            }
        }
        return "";
    }

    public static String getCity() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String city = applicationHelper.getLoginCredentials().getCity();
            if (!TextUtils.isEmpty(city)) {
                return city;
            }
        }
        return "";
    }

    /**
     * For non-guest users, returns the trading ID from the credentials. For any guest type (Guest,
     * New, NonAngel, IP, GIP), clientID stays empty, so the result is "". This is separate from
     * getClientId, which returns the numeric client ID.
     */
    public static String getClientID() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();

        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            String clientID = "";

            // Guest types fall through with clientID still "", so the emptiness check below
            // returns "" for them.
            if (isGuestUser()) {

            } else {
                clientID = loginCredentials.getTradingID();
            }

            if (!TextUtils.isEmpty(clientID)) {
                return clientID;
            }
        }
        return "";
    }

    /**
     * Numeric client ID from the credentials. A stored 0 and missing credentials both give 0, so
     * callers cannot tell the two cases apart.
     */
    public static long getClientId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getClientID() != 0) {
            long clientId = applicationHelper.getLoginCredentials().getClientID();
            return clientId;
        }
        return 0;
    }

    /**
     * Returns the packed preference string trimmed and upper-cased, or "" when absent. It never
     * returns null, so the list builders below always take their parsing branch.
     */
    private static String getClientRiskPreference() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getClientRiskPreference() != null
                && applicationHelper.getLoginCredentials().getClientRiskPreference().trim().length() > 0) {
            String clientRiskPreference = applicationHelper.getLoginCredentials().getClientRiskPreference().trim().toUpperCase();
            return clientRiskPreference;
        }
        return "";
    }

    /**
     * Parses the packed preference into one ClientRiskPreference per "name=id" item, across all
     * segments. Segments are split on '^', each has the form "<id>:<items>", and the items are
     * split on '$'. Example: "EQ:LOW=1$HIGH=3^FO:MED=2" yields (EQ,LOW,1), (EQ,HIGH,3) and
     * (FO,MED,2). Segments without ':' are skipped, and an empty preference gives an empty list.
     */
    public static List<ClientRiskPreference> getClientRiskPreferenceList() {
        String clientRiskPreference = getClientRiskPreference();

        if (clientRiskPreference != null) {
            List<ClientRiskPreference> clientRiskPreferenceList = new ArrayList<ClientRiskPreference>();
            // split takes a regex, so '^' must be escaped. Unescaped, it is a start-of-input
            // anchor and would never split the string.
            String[] clientRiskProductSegregation = clientRiskPreference.split("\\^");

            if (clientRiskProductSegregation != null) {
                for (String tempValues : clientRiskProductSegregation) {
                    if (tempValues != null && tempValues.indexOf(":") >= 0) {
                        // Only the first ':' separates the id; any later ':' stays inside the item
                        // text.
                        String strId = tempValues.substring(0, tempValues.indexOf(":"));
                        String clientRiskBreakDown = tempValues.substring(tempValues.indexOf(":") + 1, tempValues.length());

                        if (clientRiskBreakDown != null) {
                            String[] finalClientRiskBreakDown = clientRiskBreakDown.split("\\$");
                            if (finalClientRiskBreakDown != null) {
                                for (String itemList : finalClientRiskBreakDown) {
                                    // Every '$' item produces an entry. An item that does not
                                    // split into exactly two parts on '=' still yields a
                                    // ClientRiskPreference, just with none of its fields set.
                                    ClientRiskPreference clientRiskPreferenceDetail = getSplitValuesForRiskPreference(itemList, strId);

                                    if (clientRiskPreferenceDetail != null) {
                                        clientRiskPreferenceList.add(clientRiskPreferenceDetail);
                                    }
                                }
                            }
                        }
                    }
                }
                return clientRiskPreferenceList;

            }
        }
        return null;
    }

    /**
     * Uses the same parsing as the no-argument version, but keeps only the first segment whose id
     * equals strKey (ignoring case) and then stops scanning. Example: with "EQ:LOW=1^FO:MED=2" and
     * key "fo", the result is [(FO,MED,2)]. A key that matches no segment gives an empty list.
     */
    public static List<ClientRiskPreference> getClientRiskPreferenceList(String strKey) {
        String clientRiskPreference = getClientRiskPreference();

        if (clientRiskPreference != null) {
            List<ClientRiskPreference> clientRiskPreferenceList = new ArrayList<ClientRiskPreference>();
            String[] clientRiskProductSegregation = clientRiskPreference.split("\\^");

            if (clientRiskProductSegregation != null) {
                for (String tempValues : clientRiskProductSegregation) {
                    if (tempValues != null && tempValues.indexOf(":") >= 0) {
                        String strId = tempValues.substring(0, tempValues.indexOf(":"));
                        // A null strKey never matches, because equalsIgnoreCase(null) returns
                        // false; the result is then an empty list.
                        if (strId.equalsIgnoreCase(strKey)) {
                            String clientRiskBreakDown = tempValues.substring(tempValues.indexOf(":") + 1, tempValues.length());

                            if (clientRiskBreakDown != null) {
                                String[] finalClientRiskBreakDown = clientRiskBreakDown.split("\\$");
                                if (finalClientRiskBreakDown != null) {
                                    for (String itemList : finalClientRiskBreakDown) {
                                        ClientRiskPreference clientRiskPreferenceDetail = getSplitValuesForRiskPreference(itemList, strId);

                                        if (clientRiskPreferenceDetail != null) {
                                            clientRiskPreferenceList.add(clientRiskPreferenceDetail);
                                        }
                                    }
                                }
                            }
                            // Later segments that repeat the same id are ignored once the first
                            // match has been read.
                            break;
                        }
                    }
                }
                return clientRiskPreferenceList;
            }
        }
        return null;
    }

    /**
     * Falls back to the trimmed login ID when no email is stored. The result is "" only when the
     * credentials are missing or both fields are empty.
     */
    public static String getEmail() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String email = applicationHelper.getLoginCredentials().getEmail();
            if (!TextUtils.isEmpty(email)) {
                return email;
            }
            return getLoginId();
        }
        return "";
    }

    /**
     * Returns the exchange string trimmed and upper-cased, or "" when it is blank.
     * getExchangeAllowedList splits this value.
     */
    public static String getExchangeAllowed() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getExchangeAllowed() != null
                && applicationHelper.getLoginCredentials().getExchangeAllowed().trim().length() > 0) {
            String exchangeAllowed = applicationHelper.getLoginCredentials().getExchangeAllowed().trim().toUpperCase();
            return exchangeAllowed;
        }
        return "";

    }

    /**
     * Splits the exchange string on '$' and returns null, not an empty list, when the field is
     * blank. String.split drops trailing empty parts, so "NSE$BSE$" gives [NSE, BSE], while
     * "NSE$$BSE" keeps an empty middle entry.
     */
    public static List<String> getExchangeAllowedList() {
        List<String> exchangeAllowedList = null;
        String exchangeAllowedStr = getExchangeAllowed();
        if (exchangeAllowedStr != null && exchangeAllowedStr.trim().length() > 0) {
            exchangeAllowedList = new ArrayList<String>();
            String[] marketExchangeArray = exchangeAllowedStr.split("\\$");
            if (marketExchangeArray != null) {
                for (String token : marketExchangeArray) {
                    exchangeAllowedList.add(token);
                }
            }
        }
        return exchangeAllowedList;
    }

    public static String getGender() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String gender = applicationHelper.getLoginCredentials().getGender();
            if (!TextUtils.isEmpty(gender)) {
                return gender;
            }
        }
        return "";
    }

    /**
     * Upper-cases and then trims. The emptiness check runs on the raw value, so a whitespace-only
     * group ID passes it and comes back as "".
     */
    public static String getGroupId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String groupID = applicationHelper.getLoginCredentials().getGroupID();
            if (!TextUtils.isEmpty(groupID)) {
                return groupID.toUpperCase().trim();
            }
        }
        return "";
    }

    /**
     * Host and port (next method) for the interactive socket, returned as stored; each is "" when
     * missing.
     */
    public static String getInteractiveIp() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String mServerIp = applicationHelper.getLoginCredentials().getOcInteractiveIP();
            if (!TextUtils.isEmpty(mServerIp)) {
                return mServerIp;
            }
        }
        return "";
    }

    public static String getInteractivePort() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String mInteractivePort = applicationHelper.getLoginCredentials().getOcInteractivePort();
            if (!TextUtils.isEmpty(mInteractivePort)) {
                return mInteractivePort;
            }
        }
        return "";
    }

    /**
     * Builds the interactive socket login body as '|'-separated tag=value pairs in a fixed order,
     * with no '|' after the last pair. Example with party code AB12, session S1 and group G1:
     * "63=FT3.0|64=255|65=|66=16:38:52|67=AB12|68=|4=S1|396=G1|51=4|395=<device IP>". Missing
     * credentials produce empty values rather than dropped tags, so the tag layout never changes.
     */
    public static String getInteractiveSocketRequestBody() {
        int FIX_CONSTANT_MESSAGE_TYPE = 255;
        int FIX_CONSTANT_VERSION_NUMBER = 4;
        String FIX_CONSTANT_COMP_TYPE = "FT3.0";

        StringBuilder sBuilderInteractiveSocketRequestBody = new StringBuilder();


        sBuilderInteractiveSocketRequestBody.append("63=").append(FIX_CONSTANT_COMP_TYPE).append("|");
        sBuilderInteractiveSocketRequestBody.append("64=").append(FIX_CONSTANT_MESSAGE_TYPE).append("|");
        sBuilderInteractiveSocketRequestBody.append("65=").append("|");
        // Tag 66 carries this fixed literal, not the current clock time.
        sBuilderInteractiveSocketRequestBody.append("66=").append("16:38:52").append("|");
        // The party code follows the guest and non-guest rules of getPartyCode.
        sBuilderInteractiveSocketRequestBody.append("67=").append(getPartyCode()).append("|");
        sBuilderInteractiveSocketRequestBody.append("68=").append("|");
        sBuilderInteractiveSocketRequestBody.append("4=").append(getSessionId()).append("|");
        sBuilderInteractiveSocketRequestBody.append("396=").append(getGroupId()).append("|");
        sBuilderInteractiveSocketRequestBody.append("51=").append(FIX_CONSTANT_VERSION_NUMBER).append("|");
        // The device IP from MarshmallowUtils closes the body; no separator follows it.
        sBuilderInteractiveSocketRequestBody.append("395=").append(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));

        return sBuilderInteractiveSocketRequestBody.toString();
    }

    /**
     * Reads the folio number from ApplicationHelper itself, not from the login credentials, and
     * returns "" when none is set. findWhichUser relies on this value to pick its 1002 branch.
     */
    public static String getLFFolioNumber() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        String lfFolioNumber = "";
        if (!TextUtils.isEmpty(applicationHelper.getLfFolioNumber())) {
            lfFolioNumber = applicationHelper.getLfFolioNumber();
            return lfFolioNumber;
        }
        return lfFolioNumber;
    }

    /**
     * Returns the scheme object held on ApplicationHelper, or null when it is unset or after
     * setLFRedSchemeDetailObjectToEmpty has cleared it.
     */
    public static LFFolioResponse.folioObject getLFRedSchemeDetailObject() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null) {
            if (ObjectUtils.isNotNull(applicationHelper.getLfRedSchemeObject())) {
                return applicationHelper.getLfRedSchemeObject();
            }
        }
        return null;
    }

    /**
     * Returns the login-allowed string trimmed and upper-cased, or "" when absent.
     */
    private static String getLoginAllowed() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getLoginAllowed() != null
                && applicationHelper.getLoginCredentials().getLoginAllowed().trim().length() > 0) {
            String loginAllowed = applicationHelper.getLoginCredentials().getLoginAllowed().trim().toUpperCase();
            return loginAllowed;
        }
        return "";

    }

    /**
     * Unlike the '$'-separated lists, this one splits on ',', and it returns null when the string
     * is blank. Tokens are not trimmed, so "A, B" gives ["A", " B"].
     */
    public static List<String> getLoginAllowedList() {
        List<String> loginAllowedList = null;
        String loginAllowedStr = getLoginAllowed();
        if (loginAllowedStr != null && loginAllowedStr.trim().length() > 0) {
            loginAllowedList = new ArrayList<String>();
            String[] loginTypeArray = loginAllowedStr.split(",");
            if (loginTypeArray != null) {
                for (String token : loginTypeArray) {
                    loginAllowedList.add(token);
                }
            }
        }
        return loginAllowedList;
    }

    /**
     * Returns the trimmed login ID, or "" when the credentials or the ID are missing. getEmail
     * uses it as its fallback.
     */
    public static String getLoginId() {
        String userProfileId = "";
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && !TextUtils.isEmpty(applicationHelper.getLoginCredentials().getLoginID())) {
            userProfileId = applicationHelper.getLoginCredentials().getLoginID().trim();
            return userProfileId;
        }
        return "";
    }

    public static String getMobileNumber() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String mobNum = applicationHelper.getLoginCredentials().getMobNum();
            if (!TextUtils.isEmpty(mobNum)) {
                return mobNum;
            }
        }
        return "";
    }

    /**
     * Uses the same entry format as getCashFutureBroadcastString, flattened over each option's CE
     * list and then its PE list. Example: one option with CE script (2,101) and PE script (2,102)
     * gives "|1=2$7=101|1=2$7=102". Null options, null scripts, and null or empty lists are
     * skipped.
     */
    public static String getOptionBroadcastString(List<ScriptDetailsOption> scriptsDetailDataTolist) {
        String broadcastString = "";

        if (ObjectUtils.isNotNull(scriptsDetailDataTolist)) {
            for (ScriptDetailsOption scriptsResponseDataTo : scriptsDetailDataTolist) {
                if (ObjectUtils.isNotNull(scriptsResponseDataTo)) {
                    List<ScriptDetails> ceList = scriptsResponseDataTo.getCeList();
                    List<ScriptDetails> peList = scriptsResponseDataTo.getPeList();

                    if (ObjectUtils.isNotNull(ceList) && ceList.size() > 0) {
                        for (ScriptDetails ceScript : ceList) {
                            if (ObjectUtils.isNotNull(ceScript)) {
                                broadcastString = AppUiHelper.newStringBuilderTwoParts(broadcastString, "|1=").append(ceScript.getnMarketSegmentId()).append("$").
                                        append("7=").append(ceScript.getnToken()).toString();
                            }
                        }
                    }

                    if (ObjectUtils.isNotNull(peList) && peList.size() > 0) {
                        for (ScriptDetails peScript : peList) {
                            if (ObjectUtils.isNotNull(peScript)) {
                                broadcastString = AppUiHelper.newStringBuilderTwoParts(broadcastString, "|1=").append(peScript.getnMarketSegmentId()).append("$").
                                        append("7=").append(peScript.getnToken()).toString();
                            }
                        }
                    }
                }
            }
        }
        return broadcastString;
    }

    public static String getPanNumber() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String panNumber = applicationHelper.getLoginCredentials().getPanNumber();
            if (!TextUtils.isEmpty(panNumber)) {
                return panNumber;
            }
        }
        return "";
    }

    /**
     * Identity placed in tag 67 of the interactive login body. Guests get the user-profile login
     * ID, trimmed and upper-cased. Other users get the trading ID as stored, falling back to the
     * profile login ID when the trading ID is empty. Missing credentials, or a guest without a
     * profile login ID, give "".
     */
    public static String getPartyCode() {
        String userProfileId = "";
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (isGuestUser()) {
                if (applicationHelper.getUserProfileData() != null && !TextUtils.isEmpty(applicationHelper.getUserProfileData().getLoginID())) {
                    userProfileId = applicationHelper.getUserProfileData().getLoginID().trim().toUpperCase();
                    return userProfileId;
                }
            } else {
                userProfileId = loginCredentials.getTradingID();
                if (!TextUtils.isEmpty(userProfileId)) {
                    return userProfileId;
                }
                if (applicationHelper.getUserProfileData() != null && !TextUtils.isEmpty(applicationHelper.getUserProfileData().getLoginID())) {
                    userProfileId = applicationHelper.getUserProfileData().getLoginID().trim().toUpperCase();
                    return userProfileId;
                }
            }
        }
        return "";
    }

    /**
     * Trimmed but not upper-cased, so display names and categories keep their stored case.
     */
    private static String getProductDisplayName() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getProductDisplayName() != null
                && applicationHelper.getLoginCredentials().getProductDisplayName().trim().length() > 0) {
            String productDisplayName = applicationHelper.getLoginCredentials().getProductDisplayName().trim();
            return productDisplayName;
        }
        return "";
    }

    /**
     * Entries are split on ';'. Returns null when the source is blank, and each token with a ':'
     * is passed to getSplitValuesForProductDisplay.
     */
    public static List<ProductDisplayName> getProductDisplayNameList() {
        List<ProductDisplayName> productDisplayNameList = null;
        String productDisplayName = getProductDisplayName();
        if (productDisplayName != null && productDisplayName.trim().length() > 0) {
            productDisplayNameList = new ArrayList<ProductDisplayName>();
            String[] productTypeArray = productDisplayName.split(";");
            if (productTypeArray != null) {
                for (String token : productTypeArray) {
                    if (token != null && token.indexOf(":") >= 0) {
                        ProductDisplayName productDisplayNameList1 = getSplitValuesForProductDisplay(token);
                        productDisplayNameList.add(productDisplayNameList1);
                    }
                }
            }
        }
        return productDisplayNameList;
    }

    private static String getProductTypeAllowed() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getProductTypesAllowed() != null
                && applicationHelper.getLoginCredentials().getProductTypesAllowed().trim().length() > 0) {
            String productTypeAllowed = applicationHelper.getLoginCredentials().getProductTypesAllowed().trim().toUpperCase();
            return productTypeAllowed;
        }
        return "";

    }

    /**
     * Splits the upper-cased product-types string on '$'. It follows the same null-when-blank and
     * trailing-empty rules as getExchangeAllowedList.
     */
    public static List<String> getProductTypesAllowedList() {
        List<String> productTypesAllowedList = null;
        String productsTypeAllowedStr = getProductTypeAllowed();
        if (productsTypeAllowedStr != null && productsTypeAllowedStr.trim().length() > 0) {
            productTypesAllowedList = new ArrayList<String>();
            String[] productTypeArray = productsTypeAllowedStr.split("\\$");
            if (productTypeArray != null) {
                for (String token : productTypeArray) {
                    productTypesAllowedList.add(token);
                }
            }
        }
        return productTypesAllowedList;
    }

    /**
     * Returned trimmed with its case kept; "" when absent.
     */
    public static String getSecondLevelAuthentication() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getSecondLevelAuthentication() != null
                && applicationHelper.getLoginCredentials().getSecondLevelAuthentication().trim().length() > 0) {
            String secondLevelAuthentication = applicationHelper.getLoginCredentials().getSecondLevelAuthentication().trim();
            return secondLevelAuthentication;
        }
        return "";
    }

    /**
     * Session ID sent as tag 4 in the interactive login body; "" when the credentials hold none.
     */
    public static String getSessionId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String sessionId = applicationHelper.getLoginCredentials().getSessionID();
            if (!TextUtils.isEmpty(sessionId)) {
                return sessionId;
            }
        }
        return "";
    }

    /**
     * Splits at the first ':' only: "EQ:Cash:Intraday" gives name "EQ" and category
     * "Cash:Intraday". The caller checks that a ':' is present, because substring would throw if
     * indexOf returned -1.
     */
    private static ProductDisplayName getSplitValuesForProductDisplay(String value) {
        ProductDisplayName productDisplayName = new ProductDisplayName();

        String strProductName = value.substring(0, value.indexOf(":"));
        String strProductCategory = value.substring(value.indexOf(":") + 1, value.length());

        productDisplayName.setProductName(strProductName);
        productDisplayName.setProductCategory(strProductCategory);

        return productDisplayName;
    }

    /**
     * Expects an item of the form "name=id": "HIGH=3" gives risk preference HIGH and preference id
     * 3 under the given segment id. "HIGH", "HIGH=3=4" and "HIGH=" (split drops the trailing empty
     * part) all leave the object unset, but it is still returned.
     */
    private static ClientRiskPreference getSplitValuesForRiskPreference(String value, String id) {
        ClientRiskPreference riskPreference = new ClientRiskPreference();
        String[] arValue = value.split("=");
        if (arValue != null && arValue.length > 0 && arValue.length == 2) {
            String strRiskPreference = "";
            String strRiskPreferenceId = "";
            strRiskPreference = arValue[0];
            strRiskPreferenceId = arValue[1];
            riskPreference.setId(id);
            riskPreference.setRiskPreferenceId(strRiskPreferenceId);
            riskPreference.setRiskPreference(strRiskPreference);
        }

        return riskPreference;
    }

    public static String getState() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String stateCode = applicationHelper.getLoginCredentials().getState();
            if (!TextUtils.isEmpty(stateCode)) {
                return stateCode;
            }
        }
        return "";
    }

    /**
     * The temp ID is trimmed but keeps its case.
     */
    public static String getTempId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String tempID = applicationHelper.getLoginCredentials().getTempId();
            if (!TextUtils.isEmpty(tempID)) {
                return tempID.trim();
            }
        }
        return "";
    }

    private static String getTradingAllowed() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getTradingAllowed() != null
                && applicationHelper.getLoginCredentials().getTradingAllowed().trim().length() > 0) {
            String tradingAllowed = applicationHelper.getLoginCredentials().getTradingAllowed().trim().toUpperCase();
            return tradingAllowed;
        }
        return "";

    }

    /**
     * Splits the upper-cased trading-allowed string on '$', with the same null-when-blank and
     * trailing-empty rules as the other '$' lists.
     */
    public static List<String> getTradingAllowedList() {
        List<String> tradingAllowedlist = null;
        String tradingAllowedStr = getTradingAllowed();
        if (tradingAllowedStr != null && tradingAllowedStr.trim().length() > 0) {
            tradingAllowedlist = new ArrayList<String>();
            String[] tradingAllowedArray = tradingAllowedStr.split("\\$");
            if (tradingAllowedArray != null) {
                for (String token : tradingAllowedArray) {
                    tradingAllowedlist.add(token);
                }
            }
        }
        return tradingAllowedlist;
    }

    /**
     * Returns the raw trading ID for any user type, guests included. getClientID and getPartyCode
     * add their guest handling on top of this field.
     */
    public static String getTradingId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String tradingId = applicationHelper.getLoginCredentials().getTradingID();
            if (!TextUtils.isEmpty(tradingId)) {
                return tradingId;
            }
        }
        return "";
    }

    /**
     * Reads the in-memory credentials, so it reflects setUpiTransactionStatus as soon as that call
     * returns.
     */
    public static String getUpiTransactionStatus() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null
                && applicationHelper.getLoginCredentials().getUpiTransactionStatus() != null
                && applicationHelper.getLoginCredentials().getUpiTransactionStatus().trim().length() > 0) {
            String upiTransactionStatus = applicationHelper.getLoginCredentials().getUpiTransactionStatus().trim();
            return upiTransactionStatus;
        }
        return "";
    }

    /**
     * Upper-cases and then trims, so a whitespace-only code comes back as "".
     */
    public static String getUserCode() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String userCode = applicationHelper.getLoginCredentials().getUserCode();
            if (!TextUtils.isEmpty(userCode)) {
                return userCode.toUpperCase().trim();
            }
        }
        return "";
    }

    /**
     * Read from ApplicationHelper rather than from the credentials, so it does not depend on
     * credentials being loaded.
     */
    public static String getUserDPId() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null) {
            String userDPId = "";
            if (!TextUtils.isEmpty(applicationHelper.getUserDpId())) {
                userDPId = applicationHelper.getUserDpId();
                return userDPId;
            }
        }
        return "";
    }

    public static String getUserDateOfBirth() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            String dob = applicationHelper.getLoginCredentials().getDob();
            if (!TextUtils.isEmpty(dob)) {
                return dob;
            }
        }
        return "";
    }

    /**
     * The name is upper-cased and trimmed; "" when absent.
     */
    public static String getUserName() {
        String userName = "";
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            userName = applicationHelper.getLoginCredentials().getName();
            if (!TextUtils.isEmpty(userName)) {
                return userName.toUpperCase().trim();
            }
        }
        return "";
    }

    /**
     * Trimmed with its case kept. The is*User checks below compare this same field, ignoring case.
     */
    public static String getUserType() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())) {
                return loginCredentials.getUserType().trim();
            }
        }
        return "";
    }

    /**
     * Matches the guest-style types Guest, New, NonAngel and GIP when the corporate flag is "Y".
     * "IP" is left out here; checkInProcessCorporateUser covers that type.
     */
    public static boolean isCorporateGuestUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && (loginCredentials.getUserType().trim().equalsIgnoreCase("Guest")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("New")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("NonAngel")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("GIP"))
                    && !TextUtils.isEmpty(loginCredentials.getIsCorporateUser())
                    && loginCredentials.getIsCorporateUser().trim().equalsIgnoreCase("Y")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only "GIP". Such a user also passes isGuestUser and, when the corporate flag is "Y",
     * isCorporateGuestUser.
     */
    public static boolean isGuestInProcessUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("GIP")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The broadest guest test, covering five types including IP and GIP. getClientID and
     * getPartyCode branch on it, so adding a type here changes the IDs those methods return.
     */
    public static boolean isGuestUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && (loginCredentials.getUserType().trim().equalsIgnoreCase("Guest")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("New")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("NonAngel")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("IP")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("GIP"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only "IP"; a GIP user does not count here.
     */
    public static boolean isInProcessUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("IP")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a missing helper or missing credentials as logged out. Code gated on !isLogout()
     * therefore does not run before credentials are loaded.
     */
    public static boolean isLogout() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            boolean loggedOut = loginCredentials.isLogout();
            if (loggedOut) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * MF, PU and MFIP all count, so every user passing isPowerUser or isPowerUserInProcess also
     * passes this check.
     */
    public static boolean isMFUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && (loginCredentials.getUserType().trim().equalsIgnoreCase("MF")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("PU")
                    || loginCredentials.getUserType().trim().equalsIgnoreCase("MFIP"))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPowerUser() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("PU")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPowerUserInProcess() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("MFIP")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the user type "Trading" counts. The isTrading flag read by findWhichTypeUser is a
     * separate field and is not consulted here.
     */
    public static boolean isTradingClient() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null) {
            LoginCredentials loginCredentials = applicationHelper.getLoginCredentials();
            if (!TextUtils.isEmpty(loginCredentials.getUserType())
                    && loginCredentials.getUserType().trim().equalsIgnoreCase("Trading")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clears the stored scheme object, so getLFRedSchemeDetailObject returns null afterwards.
     */
    public static void setLFRedSchemeDetailObjectToEmpty() {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        applicationHelper.setLfRedSchemeObject(null);
    }

    /**
     * Updates the in-memory credentials first, then writes the whole credentials object through
     * LoginCredentialDataSource. An empty status is ignored, so this method cannot clear a stored
     * value; non-empty values are stored trimmed.
     */
    public static void setUpiTransactionStatus(String upiTransactionStatus) {
        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
        if (applicationHelper != null && applicationHelper.getLoginCredentials() != null && !TextUtils.isEmpty(upiTransactionStatus)) {
            applicationHelper.getLoginCredentials().setUpiTransactionStatus(upiTransactionStatus.trim());
            LoginCredentialDataSource loginCredentialDataSource = new LoginCredentialDataSource();
            loginCredentialDataSource.updateLoginCredentials(applicationHelper.getLoginCredentials());
        }
    }

    /**
     * Closes the broadcast socket if one exists, then detaches the listener and error handler and
     * drops the socket reference before stopping BroadcastSocketService. Closing has to come
     * before setBroadcastSocket(null), or the open socket could no longer be reached. An
     * IOException on close is logged and teardown continues.
     */
    public static void stopBroadcastService() {
        BroadcastHelper broadcastHelper = BroadcastHelper.getInstance();

        if (ObjectUtils.isNotNull(broadcastHelper.getBroadcastSocket())) {
            try {
                broadcastHelper.getBroadcastSocket().close();
            } catch (IOException e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        broadcastHelper.setBroadcastSocketResponseListener(null);
        broadcastHelper.setBroadcastSocketError(null);
        broadcastHelper.setBroadcastSocket(null);
        // stopService is called even when no socket existed; Android treats stopping a service
        // that is not running as a no-op.
        Intent serviceIntent = new Intent(AppContext.getInstance(), BroadcastSocketService.class);
        AppContext.getInstance().stopService(serviceIntent);
    }

    /**
     * Uses the same close-then-clear order as stopBroadcastService, here for the interactive
     * socket and InteractiveSocketService. Only the error handler and the socket reference are
     * reset.
     */
    public static void stopInteractiveService() {
        InteractiveHelper interactiveHelper = InteractiveHelper.getInstance();

        if (ObjectUtils.isNotNull(interactiveHelper.getInteractiveSocket())) {
            try {
                interactiveHelper.getInteractiveSocket().close();
            } catch (IOException e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        interactiveHelper.setInteractiveSocketError(null);
        interactiveHelper.setInteractiveSocket(null);
        Intent serviceIntent = new Intent(AppContext.getInstance(), InteractiveSocketService.class);
        AppContext.getInstance().stopService(serviceIntent);
    }

    /**
     * Interface overrides that return the shared singletons; the static methods above call
     * getInstance directly instead of going through these.
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
