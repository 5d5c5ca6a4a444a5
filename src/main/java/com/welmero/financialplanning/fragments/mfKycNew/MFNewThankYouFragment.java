/*
 * Shows the closing screen of the new mutual-fund KYC flow and routes the user onward.
 * onCreateView reads the shared ClientInfo from ApplicationHelper and sorts the journey into the
 * AB, normal or corporate flags from its journey type. It then fires the submission analytics and,
 * for those journeys, starts a background chain: a user-type request whose chosen entry feeds a
 * user-profile request, whose result is parsed on the UI thread, saved to the database and
 * followed by setUI. setUI picks the message and which of the two buttons show from those flags
 * and the payment-done state. onClick then either opens the order book or stores the selected
 * schemes in the shopping bag and restarts MainActivityV2 with a screen code, reading the flags,
 * clientInfo and the parsed scheme response from shared fields.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class MFNewThankYouFragment extends BaseFragment implements HelperInterface, View.OnClickListener
{

    /**
     * Log tag passed to ApplicationUtils.log after each network call; its spelling differs from
     * the class name, so filter logs by this exact string.
     */
    private static final String TAG = "MFNewThankyouFragment";

    /**
     * The four views below are injected by ButterKnife.bind in onCreateView, so they are null
     * before that call and must not be touched from onAttach or onCreate.
     */
    @BindView(R.id.txt_kyc_message)
    AppCompatTextView txtKycMessage;

    /**
     * Heading text; only the paid branches of setUI and parseUserProfileResponse change it,
     * otherwise the layout's own text stays.
     */
    @BindView(R.id.appCompatTextView75)
    AppCompatTextView txtKycHeading;

    /**
     * Return-to-dashboard button; hidden when an AB-journey user has not paid, and relabelled with
     * the financial-planner string when the tax-planning flag is set and payment is done.
     */
    @BindView(R.id.txt_return_dashboard)
    AppCompatTextView txtDashboard;

    /**
     * Continue-investing button; its click stores schemes and redirects when payment is not done,
     * or opens the order book when it is. Hidden for normal and corporate journeys.
     */
    @BindView(R.id.txt_continue_invest)
    AppCompatTextView txtInvest;
    /**
     * Title view from the host activity's layout, not this fragment's; setUI blanks it on every
     * resume.
     */
    TextView titleView;
    /**
     * Host activity captured in onAttach; onCreateView calls findViewById on it, so the host is
     * expected to be an AppCompatActivity.
     */
    private AppCompatActivity mActivity;
    /**
     * Snapshot of ApplicationHelper's MF client info taken in onCreateView; setUI, onClick and
     * redirectScreen read payment and bank details from it, while the network chain reads a fresh
     * copy.
     */
    private ClientInfo clientInfo;
    /**
     * Journey flags set in onCreateView from the identity journey type; all stay false when
     * clientInfo or its identity details are null. They decide whether the login lookup runs,
     * which buttons setUI shows and whether parseUserProfileResponse opens the main screen.
     */
    private boolean isNormalJourney,isCorporateJourney,isABTesting;
    /**
     * Local store for the MF shopping bag; addDataToShoppingBag counts, checks and inserts items
     * through it from a disk thread.
     */
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    /**
     * Scheme list taken from the parsed response in addDataToShoppingBag; each entry is keyed in
     * the bag by its ISIN.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject>userSchemeSelectionList;
    /**
     * Camp name sent with the KYC success event; stays empty when the client has no camp name.
     */
    String campaignName = "";
    /**
     * Scheme selection parsed from the "ABTestingSchemes" preference on a continue-investing
     * click. Being a field, it keeps the value from an earlier click when the preference is empty
     * on a later one, and it helps pick the redirect screen code.
     */
    private MFMergerSchemeListDetailsResponse response;
    /**
     * Holds the same camp name as campaignName; onClick compares it case-insensitively with "sip"
     * and "liquid" to choose a redirect.
     */
    private String strCampName="";
    /**
     * Executors for disk, network and main-thread work; the shopping-bag insert and the login
     * lookup hop between them and post their view changes back to the main thread.
     */
    private AppExecutors appExecutors = new AppExecutors();

    /**
     * Returns the process-wide ApplicationHelper singleton, the source of the shared MF client
     * info read here and on the network thread.
     */
    @Override
    public ApplicationHelper getHelper()
    {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Only an AppCompatActivity host is kept; onCreateView looks up the title through it and
        // addDataToShoppingBag passes it to the cart-limit toast.
        if (context instanceof AppCompatActivity)
        {
            mActivity = (AppCompatActivity) context;
        }
    }

    /**
     * The framework rebuilds fragments through this no-argument constructor, so inputs such as
     * strUniqueRefNo arrive through getArguments rather than constructor parameters.
     */
    public MFNewThankYouFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the screen and starts its side effects each time the view is created: journey
     * classification, analytics events and, for an AB, normal or corporate journey, the background
     * user-type and profile lookup. The texts themselves are set later by setUI in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_mf_new_thankyou, container, false);
        // Binding must come before the listeners below, since the ButterKnife fields are null
        // until this call.
        ButterKnife.bind(this, mainView);
        txtDashboard.setOnClickListener(this);
        txtInvest.setOnClickListener(this);

        // Clears the static compliant type and rejected flag on ApplicationHelper each time this
        // screen's view is built.
        ApplicationHelper.setCompliantType("");
        ApplicationHelper.setRejected(false);
        // Snapshot used by setUI and onClick; the network chain later reads ApplicationHelper
        // again instead of this field.
        clientInfo = getHelper().getMfNewClientInfo();

        if (clientInfo != null && clientInfo.getIdentityDetails()!= null)
        {
            // Classification, traced: "AB" or "ab" sets isABTesting; "N" sets isNormalJourney; any
            // other non-empty value such as "X" also sets isABTesting; an empty or null type sets
            // isCorporateJourney.
            if (!TextUtils.isEmpty(clientInfo.getIdentityDetails().getJourneyType()))
            {
                if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("AB"))
                {
                    isABTesting = true;
                }
                else if(clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("N"))
                {
                    isNormalJourney = true;
                }
                else
                {
                    isABTesting = true;
                }
            }
            else
            {
                isCorporateJourney = true;
            }
        }

        // Looked up on the host activity, not on mainView; setUI only touches it when it is
        // non-null.
        titleView = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);

        // Both camp-name fields are filled only when AppUiHelper.isCampNameEmpty reports a camp
        // name; otherwise both stay "".
        if (clientInfo != null && ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) && !AppUiHelper.isCampNameEmpty(clientInfo)) {
            strCampName = clientInfo.getIdentityDetails().getCampName();
            campaignName = clientInfo.getIdentityDetails().getCampName();
        }

        // The KYC success event carries "N" when the bank details say payment is not done, and "Y"
        // otherwise provided a mobile number exists; when neither branch holds, for example with a
        // null clientInfo, no event is sent.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
            CleverTapManager.sendKYCSuccess(AppContext.getInstance(), TradeLoginManager.getLoginId(), clientInfo.getIdentityDetails().getMobile(),campaignName, ApplicationUtils.getAppVersion(), "N");
        } else if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) &&
                ObjectUtils.isNotNull(clientInfo.getIdentityDetails().getMobile())) {

            CleverTapManager.sendKYCSuccess(AppContext.getInstance(), TradeLoginManager.getLoginId(), clientInfo.getIdentityDetails().getMobile(), campaignName,ApplicationUtils.getAppVersion(), "Y");
        }
        // Order matters: an AB journey wins, then a corporate guest user or corporate journey (the
        // guest case also sets isCorporateJourney so setUI treats it as corporate), then normal.
        // Only the AB branch passes true, which the chain carries into the profile parse.
        if(isABTesting)
        {
            addLoginRegistrationFragment(true);
        }
        else if(TradeLoginManager.isCorporateGuestUser() || isCorporateJourney)
        {
            isCorporateJourney = true;
            addLoginRegistrationFragment(false);
        }
        else if(isNormalJourney)
        {
            addLoginRegistrationFragment(false);
        }
        // These events and the submitted impression below fire every time onCreateView runs, not
        // once per KYC submission.
        AppFlyerManager.sendNewKYC_FT_STATUS(AppContext.getInstance(),"KYC_Submitted");
        sendCleverTapEvent();
        AppFlyerManager.sendNewKYCSubmittedEvent(AppContext.getInstance());
        // The credentials are dereferenced inside callKYCDetailsSubmittedImpression, so they must
        // already be loaded when this screen opens.
        callKYCDetailsSubmittedImpression(ApplicationHelper.getInstance().getLoginCredentials());
        return mainView;
    }

    /**
     * setUI runs on every resume, so returning to the screen refreshes buttons and texts from the
     * current flags and clientInfo.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        setUI();
    }

    /**
     * Chooses the message, heading and button visibility. Normal and corporate journeys get the
     * dashboard button only. Otherwise, when payment is done both buttons show and the wording
     * depends on whether TradeLoginManager reports an MF user or trading client; when it is not
     * done only the continue button shows. Also called after a profile parse.
     */
    public void setUI()
    {
        // isAdded keeps this from running after detach; titleView is null when the host layout has
        // no view with that id.
        if(isAdded() && titleView!= null)
        {
            titleView.setText("");
        }

        // Hides the host toolbar only when the host is the KYC registration activity.
        if(getActivity()!= null && getActivity() instanceof MFKycRegistrationActivityNew)
        {
            ((MFKycRegistrationActivityNew)getActivity()).showToolbar(false);
        }

        if(isNormalJourney || isCorporateJourney)
        {
            txtDashboard.setVisibility(View.VISIBLE);
            // The financial-planner label replaces the dashboard text only when the tax-planning
            // preference and payment-done are both true; tax-planning true but unpaid keeps the
            // layout's label.
            if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                AppUiHelper.setTextFromAppResource(R.string.button_financial_planner,txtDashboard);
            }
            txtInvest.setVisibility(View.GONE);
            // Message reads "Dear <first name>! <resource text>"; getClientFirstName returns ""
            // when no name is found, giving "Dear ! ..." with the resource text after it.
            txtKycMessage.setText(String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.kyc_dashboard_message)));

        } else {

            // AB-journey path, split by payment state.
            if (clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                txtDashboard.setVisibility(View.VISIBLE);
                txtInvest.setText(R.string.qsip_check_cta_thankyou);
                txtInvest.setVisibility(View.VISIBLE);
                if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                    AppUiHelper.setTextFromAppResource(R.string.button_financial_planner,txtDashboard);
                }
                // STP versus non-STP wording hinges on the user type TradeLoginManager reports at
                // the moment setUI runs.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                    txtKycMessage.setText(
                            String.format("Congratulations %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.stp_payed_thankyou)));
                    AppUiHelper.setTextFromAppResource(R.string.heading_stp_payed_thankyou,txtKycHeading);
                } else {
                    txtKycMessage.setText(String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.nonstp_payed_thankyou)));
                    AppUiHelper.setTextFromAppResource(R.string.heading_nonstp_payed_thankyou,txtKycHeading);
                }
            } else {
                // Unpaid: only continue-investing shows, leading to the scheme redirect in
                // onClick.
                txtDashboard.setVisibility(View.GONE);
                txtInvest.setVisibility(View.VISIBLE);
                txtKycMessage.setText(String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.you_can_continue_place_order)));
            }
        }
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // This AppFlyer event is sent for any click, before the view id is checked.
        AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SCongrats-BnGoToDashBoard");

        switch (viewId) {
            case R.id.txt_return_dashboard:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"CS-SKYCReupload-BnRtrnToDB");

                // false skips the order-status bundle in addMainActivity, so the dashboard opens
                // without it; the host's finish is requested before the analytics call below runs.
                addMainActivity(false);

                callKYCReturnToDashboardEvent(ApplicationHelper.getInstance().getLoginCredentials());
                break;

            case R.id.txt_continue_invest:
                // Unpaid branch: stores any saved scheme selection, then redirects with a screen
                // code; the paid branch opens the order book instead.
                if (!clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {

                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    // Saved selection JSON under "ABTestingSchemes"; the literal "goal" marks a
                    // goal journey rather than a scheme list.
                    String mfJourneyDataFlag = sharedPreferenceManager.getMFJourneyDataFlag("ABTestingSchemes");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CS-SKYCSubmit-BnContInvesting");
                    if(!TextUtils.isEmpty(mfJourneyDataFlag)) {
                        response = DeserializeUtils.deSerializeResponseV2(mfJourneyDataFlag, MFMergerSchemeListDetailsResponse.class);
                    }
                    // Bag insertion runs only when a response exists, whether parsed now or left
                    // from an earlier click.
                    if(response != null)
                    addDataToShoppingBag();
                    // Redirect codes, traced: camp "sip" with a response and a non-empty, non-goal
                    // flag gives 0; flag "goal" gives 1 whatever the camp; camp "liquid" gives 2;
                    // any other case with a response gives 3, including "sip" whose response came
                    // from an earlier click while the flag is now empty. With no response, "sip"
                    // gives 0, "liquid" 2 and the rest 3, each with a null response.
                    if (strCampName.equalsIgnoreCase("sip") && response != null && !TextUtils.isEmpty(mfJourneyDataFlag) && !mfJourneyDataFlag.equalsIgnoreCase("goal")) {
                        redirectScreen(0, response, "");
                    } else if (!TextUtils.isEmpty(mfJourneyDataFlag) && mfJourneyDataFlag.equalsIgnoreCase("goal")) {
                        redirectScreen(1,  null,"");
                    } else if (strCampName.equalsIgnoreCase("liquid")) {
                        // The amount is the first SIP minimum of the first scheme in the first MF
                        // data entry, or "" if any list on the way is null or empty; e.g. "500"
                        // there gives redirectScreen(2, null, "500").
                        redirectScreen(2,  null,(clientInfo!= null && clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() >0 &&
                                clientInfo.getMfDataList().get(0).getMfSchemeDetailsList()!= null && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().size() >0
                                && !TextUtils.isEmpty(clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getSipMinAmount()))?clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getSipMinAmount():"");
                    }
                    else if(response != null)
                    {
                        redirectScreen(3, response, "");
                    }
                    else
                    {
                        if (strCampName.equalsIgnoreCase("sip"))
                        {
                            redirectScreen(0, null, "");
                        }
                        else if (strCampName.equalsIgnoreCase("liquid"))
                        {
                            redirectScreen(2, null, (clientInfo!= null && clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() >0 &&
                                    clientInfo.getMfDataList().get(0).getMfSchemeDetailsList()!= null && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().size() >0
                                    && !TextUtils.isEmpty(clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getSipMinAmount()))?clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getSipMinAmount():"");
                        }
                        else
                        {

                            redirectScreen(3, null, "");
                        }
                    }
                } else {
                    // Paid: opens the order book, then logs the check-SIP-status click.
                    callOrderBook();
                    callKYCCheckSIPStatusEvent(ApplicationHelper.getInstance().getLoginCredentials());
                }
                break;

        }
    }

    /**
     * Inserts the schemes of response into the shopping bag on a disk thread, with four items as
     * the cap. A bag already at four or more makes addCartStatusString "-1", which brings the
     * toast. Otherwise new ISINs are counted first; if stored plus new exceeds four, say 2 + 3 =
     * 5, nothing is inserted and only maximumSchemeLimitString gets "-1". Within the cap, each new
     * ISIN gets a row and addCartStatusString takes the new count, such as "3".
     */
    private void addDataToShoppingBag()
    {
        // Requires response to be non-null; onClick checks this before calling.
        userSchemeSelectionList = new ArrayList<>();
        userSchemeSelectionList = response.getData();

        if (ObjectUtils.isNotNull(userSchemeSelectionList)) {
            // A null or empty list shows the no-scheme toast instead of touching the bag.
            if (userSchemeSelectionList.size() > 0) {
                // Progress is shown here and hidden in the main-thread block at the end, which
                // still runs when the try block below has caught an exception.
                showProgress();
                appExecutors.diskIO().execute(() -> {
                    int count = 0;
                    int productCount;
                    StringBuffer addCartStatusString = new StringBuffer();
                    StringBuffer maximumSchemeLimitString = new StringBuffer();
                    productCount = shoppingBagDataSource.getShoppingBagCount();
                    // Four is the cap used throughout; a bag already holding four or more rejects
                    // the whole selection at once.
                    if (productCount >= 4) {
                        addCartStatusString.append("-1");
                    } else {
                        try {
                            // to calculate the selected item count...
                            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : userSchemeSelectionList) {
                                if (object != null) {
                                    if (!shoppingBagDataSource.isSymbolExist(object.getIsin())) {
                                        count++;
                                    }
                                }
                            }

                            // Strictly greater than four: 1 stored + 3 new = 4 still fits.
                            if (productCount + count > 4) {
                                maximumSchemeLimitString.append("-1");

                            } else {
                                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : userSchemeSelectionList) {
                                    if (object != null) {
                                        // Sorted so that get(0) below reads the smallest entry by
                                        // the elements' natural order; Collections.sort needs
                                        // those elements to be Comparable.
                                        if (object.getIsin_value() != null)
                                            Collections.sort(object.getIsin_value());

                                        if (!shoppingBagDataSource.isSymbolExist(object.getIsin())) {
                                            // An empty lump-purchase flag on that first entry
                                            // defaults to "Y" before the scheme is serialised into
                                            // the bag.
                                            if (TextUtils.isEmpty(object.getIsin_value().get(0).getLumPurchase_allowed())) {
                                                object.getIsin_value().get(0).setLumPurchase_allowed("Y");
                                            }
                                            // Each scheme is stored as its JSON keyed by ISIN,
                                            // then marked as added on the in-memory object.
                                            shoppingBagDataSource.createShoppingBagItem(object.getIsin(), ApplicationUtils.toJson(object));
                                            object.setItemAddedInCart(true);
                                        }
                                    }
                                }
                                // Recounted after the inserts so the status string holds the bag
                                // size as stored.
                                productCount = shoppingBagDataSource.getShoppingBagCount();
                                addCartStatusString.append(productCount);

                            }

                        } catch (Exception e) {
                            // Failures are only logged; the main-thread block below still runs and
                            // hides the progress.
                            ApplicationUtils.log("RequestManager", "e=" + e.getMessage() + "," + e.getStackTrace());
                        }
                    }

                    appExecutors.mainThread().execute(() -> {

                        hideProgress();
                        // Only an exact "-1" in addCartStatusString shows the cart-limit toast;
                        // the schemes themselves were already stored one row each above.
                        if (addCartStatusString.toString().equalsIgnoreCase("-1")) {

                            String strCartLimitMfMaxExceed = "MF Cart limit reached. To change the selection please remove a reference from the Offer Document";
                            ApplicationUtils.showToast(mActivity, strCartLimitMfMaxExceed);

                        }


                    });
                });
            }else{

                AppUiHelper.showToastFromResourcesContext(R.string.no_scheme_selected, AppContext.getInstance());
            }
        } else{
            AppUiHelper.showToastFromResourcesContext(R.string.no_scheme_selected, AppContext.getInstance());
        }
    }

    /**
     * Builds the combined KYC/FT status event. isKyc holds the payment-done flag and isDefault
     * holds isEsign, whatever their names suggest. Traced: both true gives "KYC_FT_Success";
     * e-sign only gives "KYC_success_FT_fail"; payment only gives "KYC_fail_FT_success"; neither
     * leaves finalStatus "", which is still sent.
     */
    private void sendCleverTapEvent() {

        boolean isKyc = false;
        boolean isDefault = false;
        String ganrateAmount = "";
        String finalStatus = "";
        // This local shadows the field of the same name, so the event reads the camp name afresh
        // and the field is left unchanged.
        String strCampName = "";
        if (clientInfo != null) {
            isDefault = clientInfo.isEsign();
            if (clientInfo.getBankAndInvestmentDetails() != null) {
                isKyc = clientInfo.getBankAndInvestmentDetails().isPaymentDone();
                // An empty or null amount becomes "", so the event never carries a null amount.
                ganrateAmount = !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAmount()) ? clientInfo.getBankAndInvestmentDetails().getAmount() : "";
            }
            if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo))
                strCampName = clientInfo.getIdentityDetails().getCampName();
        }
        if (isKyc && isDefault)
            finalStatus = "KYC_FT_Success";
        else if ((!isKyc) && isDefault)
            finalStatus = "KYC_success_FT_fail";
        else if (isKyc && (!isDefault))
            finalStatus = "KYC_fail_FT_success";

        // The two flags are sent as "Y"/"N" strings.
        AppFlyerManager.sendKYC_FT_STATUS(AppContext.getInstance(), finalStatus, strCampName, ganrateAmount, isKyc ? "Y" : "N", isDefault ? "Y" : "N");
    }

    /**
     * Picks a display first name in priority order: for a KRA-compliant address, the first name of
     * the address name; otherwise the maiden first name, then the first name of the address name,
     * then of the client name; "" when the address detail is missing or all are empty. Example:
     * not compliant, maiden name empty, address name set, so the first name of the address name is
     * returned.
     */
    private String getClientFirstName() {
        if (clientInfo != null && clientInfo.getAddressDetail() != null) {
            if (clientInfo.getAddressDetail().getIsKRACompliant())
                return ApplicationUtils.getFirstName(clientInfo.getAddressDetail().getName());
            else if (!TextUtils.isEmpty(clientInfo.getAddressDetail().getMaidenFirstName()))
                return clientInfo.getAddressDetail().getMaidenFirstName();
            else if (!TextUtils.isEmpty(clientInfo.getAddressDetail().getName()))
                return ApplicationUtils.getFirstName(clientInfo.getAddressDetail().getName());
            else if (!TextUtils.isEmpty(clientInfo.getClientName()))
                return ApplicationUtils.getFirstName(clientInfo.getClientName());
        }
        return "";
    }

    //Add login and registration
    private void addLoginRegistrationFragment(boolean isABTesting)
    {
        // Runs the user-type lookup: progress shows on the main thread, then the request runs on a
        // network thread with a fresh read of the shared client info. It needs identity details, a
        // non-empty login id and a mobile number; when any is missing, or the request throws, the
        // progress is hidden again. On a response, parseEMailStatusResponse continues the chain on
        // the same network thread. Nothing runs when the fragment is not added.
        if (isAdded())
        {
            appExecutors.mainThread().execute(() -> {
                showProgress();
                appExecutors.networkIO().execute(()->{
                    ClientInfo model =  getHelper().getMfNewClientInfo();
                    if(ObjectUtils.isNotNull(model))
                    {
                        IdentityDetails identityDetails = model.getIdentityDetails();
                        if(ObjectUtils.isNotNull(identityDetails) && !TextUtils.isEmpty(TradeLoginManager.getLoginId()) &&
                                !TextUtils.isEmpty(identityDetails.getMobile()))
                        {
                            JSONObject jsonbody;
                            String strRequest = "";
                            try
                            {
                                jsonbody = new JSONObject();
                                // emailId comes from the login id when that is a valid address,
                                // else from TradeLoginManager's email when that is valid; if
                                // neither, the body carries only AppId.
                                if (ApplicationUtils.isValidEmailAddress( TradeLoginManager.getLoginId() != null ? TradeLoginManager.getLoginId().trim() : ""))
                                {
                                    jsonbody.put("emailId",  TradeLoginManager.getLoginId() != null ?  TradeLoginManager.getLoginId().trim() : "");
                                }
                                else if (!TextUtils.isEmpty(TradeLoginManager.getEmail()) && ApplicationUtils.isValidEmailAddress(TradeLoginManager.getEmail().trim()))
                                {
                                    jsonbody.put("emailId", TradeLoginManager.getEmail().trim());
                                }
                                jsonbody.put("AppId", ApplicationHelper.getUniqueID());

                                strRequest = jsonbody.toString();
                            }
                            catch (Exception e)
                            {
                                StackTraceWriter.printStackTrace(e);
                            }
                            try
                            {

                                // If building the body failed, strRequest is still "" and new
                                // JSONObject("") throws, which lands in the catch below and hides
                                // the progress. On success strRequest is reused to hold the
                                // response text.
                                strRequest = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/WealthAuth/Api/Get_UserType", true, new JSONObject(strRequest),
                                        null, 30 * 1000, true);
                                ApplicationUtils.log(TAG, "result received");
                                // Mobile and login id are trimmed here; the login id becomes the
                                // email that parseEMailStatusResponse compares with the chosen
                                // entry.
                                parseEMailStatusResponse(strRequest, identityDetails.getMobile().trim(), TradeLoginManager.getLoginId().trim(), isABTesting);
                            }
                            catch (Exception e)
                            {
                                StackTraceWriter.printStackTrace(e);
                                hideProgressOnUiThread();
                            }
                        }
                        else
                        {
                            hideProgressOnUiThread();
                        }
                    }
                    else
                    {
                        hideProgressOnUiThread();
                    }
                });
            });
        }
    }

    /**
     * Restarts MainActivityV2 in place of the host. With isFundTransition true and an MF or
     * in-process user, the intent also carries the order-status flag, the camp name and the
     * tax-assessment flag; onClick passes false, so that path opens the dashboard without them.
     * The client-code event is sent for MF, power, in-process power and trading users.
     */
    private void addMainActivity(boolean isFundTransition){
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        if(TradeLoginManager.isMFUser() || TradeLoginManager.isPowerUser() || TradeLoginManager.isPowerUserInProcess() || TradeLoginManager.isTradingClient())
        AppFlyerManager.sendNewClientCodeEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode());

        if(isFundTransition && (TradeLoginManager.isMFUser() || TradeLoginManager.isInProcessUser()))
        {
            Bundle bundle = new Bundle();
            bundle.putBoolean("callOrderStatusActivity", true);
            if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) && !AppUiHelper.isCampNameEmpty(clientInfo))
                bundle.putString("ACCOUNT_ORDER_PAGE", clientInfo.getIdentityDetails().getCampName());

            if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()))
                intent.putExtra("fp_from_tax_assessment", true);

            intent.putExtras(bundle);
        }

        // finish only requests closing; the activity is still there for startActivity just below.
        getActivity().finish();
        // Corporate journeys add CLEAR_TOP, so activities above an existing MainActivityV2 in the
        // task are closed.
        if(isCorporateJourney)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    /**
     * Closes the host and opens AllOrdersActivity in a new task with "screen" = "yes", the rating
     * count from PopupWindowUtils and, when the fragment arguments hold one, the strUniqueRefNo
     * passed through.
     */
    private void callOrderBook()
    {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
        intent.putExtra("screen", "yes");
        intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
        if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")) {
            intent.putExtra("strUniqueRefNo", getArguments().getString("strUniqueRefNo"));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Restarts MainActivityV2 with a screen code and payload as chosen in onClick: 0 and 3 carry
     * the scheme response as a Parcelable, possibly null; 2 carries the minimum amount; 1 carries
     * nothing extra but first updates the shared QSIP order map. Every code also sets
     * callOrderStatusActivity, callOrderConfirmation and, when a camp name exists,
     * ACCOUNT_ORDER_PAGE.
     */
    private void redirectScreen(int screen, MFMergerSchemeListDetailsResponse response, String minAmount)
    {
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("callOrderStatusActivity", true);
        bundle.putBoolean("callOrderConfirmation", true);
        bundle.putInt("screen", screen);
        if(screen == 0)
        {
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);
        }
        else if(screen == 1)
        {
            // Each pending order in the shared map gets the client's bank name, account number and
            // IFSC, then is written back under its scheme code, replacing the same entry.
            ArrayList<PlaceOrderRequestDetails> list = new ArrayList<>(ApplicationHelper.getInstance().getqSipPlaceOrderObject().values());
            if(list!= null && list.size() >0)
            {
                for (PlaceOrderRequestDetails appModel :list)
                {
                    appModel.setBankName(clientInfo.getBankAndInvestmentDetails().getBank());
                    appModel.setBankAccountNo(clientInfo.getBankAndInvestmentDetails().getAccountNo());
                    appModel.setBankIfsc(clientInfo.getBankAndInvestmentDetails().getIfsc());
                    appModel.setStrIsNetBanking(clientInfo.getBankAndInvestmentDetails().getIfsc());

                    ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(appModel.getSchemeCode(), appModel);
                }
            }

        }
        else if (screen  == 2)
        {
            bundle.putString("amount", minAmount);
        }
        else if(screen  == 3)
        {
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", response);
        }

        if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) && !AppUiHelper.isCampNameEmpty(clientInfo))
            bundle.putString("ACCOUNT_ORDER_PAGE", clientInfo.getIdentityDetails().getCampName());

        intent.putExtras(bundle);
        // The host is finished, then this activity and those below it with the same affinity,
        // before the new activity starts.
        getActivity().finish();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().finishAffinity();
        getActivity().startActivity(intent);

    }

    /**
     * Picks one entry from the user-type response by a fixed type priority: PU, then MFIP, MF, IP,
     * GIP, NonAngel, Guest; the first type that LoginUtils.getFirstObject finds wins. The user
     * type in the database is updated only when the entry's email matches the login id and both
     * client code and type are present.
     */
    private void parseEMailStatusResponse(String response, String mobile, String email, boolean isABTesting)
    {
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response))
        {
            EmailStatusResponse resp = DeserializeUtils.deSerializeResponseV2(response, EmailStatusResponse.class);
            if (ObjectUtils.isNotNull(resp) && resp.isSuccess())
            {

                List<EmailStatusResponse.EmailData> emailList = resp.getData();
                if (ObjectUtils.isNotNull(emailList) && emailList.size() > 0 && ObjectUtils.indexExists(emailList, 0))
                {
                    EmailStatusResponse.EmailData emailData = null;
                    emailData = LoginUtils.getFirstObject(emailList, "PU");
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "MFIP");
                    }
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "MF");
                    }
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "IP");
                    }
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "GIP");
                    }
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "NonAngel");
                    }
                    if (emailData == null)
                    {
                        emailData = LoginUtils.getFirstObject(emailList, "Guest");
                    }

                    if (ObjectUtils.isNotNull(emailData))
                    {
                        if (email.trim().equalsIgnoreCase(emailData.getEmailID().trim()) && !TextUtils.isEmpty(emailData.getClientCode()) && !TextUtils.isEmpty(emailData.getType()))
                        {

                            DatabaseManager.updateUserType(emailData.getType().trim());
                        }
                        // AppId and token are stored before the profile call because
                        // callGetUserProfileService builds its request body from
                        // ApplicationHelper.getToken and getUniqueID.
                        ApplicationHelper.setUniqueID(emailData.getAppId());

                        ApplicationHelper.setToken(emailData.getToken());

                        //here we get some emailData then called UserProfile service
                        callGetUserProfileService(emailData, mobile, isABTesting);
                        // The profile push follows the profile call, which has already run to
                        // completion on this same thread; a failure here is only logged.
                        if(!TextUtils.isEmpty(emailData.getClientCode()))
                        {
                            try
                            {
                                CleverTapManager.pushProfile(AppContext.getInstance(),emailData.getClientCode());
                            }
                            catch (Exception e)
                            {
                                StackTraceWriter.printStackTrace(e);
                            }

                        }
                    }
                    else
                    {
                        hideProgressOnUiThread();
                    }
                }
            }
        }

    }

    /**
     * Runs on the network thread that called it: posts the profile request with the token and
     * AppId just stored, then hands a non-empty, valid-JSON response to the UI thread for parsing
     * followed by setUI. An empty or invalid response, including one left "" by a failed request,
     * only hides the progress.
     */
    private void callGetUserProfileService(EmailStatusResponse.EmailData emailData, String mobile,
                                           boolean isABTesting)
    {
        String strRequest = "", response = "";
        JSONObject jsonbody;
        showProgressOnUiThread();

        try
        {

            jsonbody = new JSONObject();
            jsonbody.put("Token", ApplicationHelper.getToken());
            jsonbody.put("AppId", ApplicationHelper.getUniqueID());

            strRequest = jsonbody.toString();
        }
        catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }
        try
        {
            response = HttpInvokerV2.executePost(AppContext.getInstance(), "https://api.example/WealthAuth/Api/UserProfile", true, new JSONObject(strRequest),
                    null, 30 * 1000, true);
            ApplicationUtils.log(TAG, "result received");

        }
        catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }

        String profileResponse = response;
        if (TextUtils.isEmpty(profileResponse) || !ApplicationUtils.isValidJson(profileResponse))
        {
            hideProgressOnUiThread();
        }
        else
        {
            // When the fragment is detached, getActivity is null and the response is dropped.
            if(getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    parseUserProfileResponse(emailData, mobile, isABTesting, profileResponse);
                       // setUI runs after the parse, so wherever both set the same views, setUI's
                       // choice is what stays on screen.
                       setUI();
                });
        }
    }

    /**
     * Runs on the UI thread. When the returned client code differs from the stored party code,
     * cached folio data is cleared, the wider cache is reset unless the isABTesting field is set,
     * and texts are set by type: MF, PU, MFIP or Trading get the STP wording, others the non-STP
     * wording, each split by payment state. Any parse with profile data then saves it with the
     * login credentials and hides the progress.
     */
    private void parseUserProfileResponse(EmailStatusResponse.EmailData emailData, String mobile,
                                          boolean isABTesting, String response) {
        String strOldPartyCode = TradeLoginManager.getPartyCode();
        UserProfileResponse userProfileResponse = DeserializeUtils.deserializeUserProfileResponse(response);
        if (ObjectUtils.isNotNull(userProfileResponse) && ObjectUtils.isNotNull(userProfileResponse.getData())) {
            if (!TextUtils.isEmpty(emailData.getClientCode()) && !(strOldPartyCode.equalsIgnoreCase(emailData.getClientCode().trim()))) {
                getHelper().setLfFolioNumber("");
                getHelper().setLfRedSchemeObject(null);

                // this.isABTesting is the field set in onCreateView, not the parameter of the same
                // name.
                if (!this.isABTesting)
                    LoginUtils.resetCacheData();

                if (!TextUtils.isEmpty(emailData.getEmailID()) && (emailData.getType().equalsIgnoreCase("MF") ||
                        emailData.getType().equalsIgnoreCase("PU") || emailData.getType().equalsIgnoreCase("MFIP") || emailData.getType().equalsIgnoreCase("Trading")))
                {

                    if (clientInfo.getBankAndInvestmentDetails().isPaymentDone())
                    {
                        txtDashboard.setVisibility(View.VISIBLE);
                        txtInvest.setText(R.string.qsip_check_cta_thankyou);
                        if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                            AppUiHelper.setTextFromAppResource(R.string.button_financial_planner,txtDashboard);
                        }
                        txtInvest.setVisibility(View.VISIBLE);
                        txtKycMessage.setText(
                                String.format("Congratulations %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.stp_payed_thankyou)));
                        AppUiHelper.setTextFromAppResource(R.string.heading_stp_payed_thankyou,txtKycHeading);
                    }
                    else
                    {
                        txtDashboard.setVisibility(View.GONE);
                        txtInvest.setVisibility(View.VISIBLE);
                        txtKycMessage.setText(
                                String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.you_can_continue_place_order)));
                    }
                }
                else
                {
                    if (clientInfo.getBankAndInvestmentDetails().isPaymentDone())
                    {
                        txtDashboard.setVisibility(View.VISIBLE);
                        txtInvest.setText(R.string.qsip_check_cta_thankyou);
                        if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance()) && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                            AppUiHelper.setTextFromAppResource(R.string.button_financial_planner,txtDashboard);
                        }
                        txtInvest.setVisibility(View.VISIBLE);
                        txtKycMessage.setText(
                                String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.nonstp_payed_thankyou)));
                        AppUiHelper.setTextFromAppResource(R.string.heading_nonstp_payed_thankyou,txtKycHeading);
                    }
                    else
                    {
                        txtDashboard.setVisibility(View.GONE);
                        txtInvest.setVisibility(View.VISIBLE);
                        txtKycMessage.setText(
                                String.format("Dear %s! %s", getClientFirstName(), AppContext.getInstance().getString(R.string.you_can_continue_place_order)));
                    }
                }
            }

            // The mobile from the identity details replaces whatever the profile returned before
            // saving.
            userProfileResponse.getData().setMobNum(mobile);
            DatabaseManager.addUserInfoToDatabase(userProfileResponse.getData());
            DatabaseManager.addGuestUserLoginCredentialsToDatabase(userProfileResponse.getData(), emailData);
            appExecutors.mainThread().execute(() -> {
                hideProgress();
                // Opens the main screen only when none of the three journey flags is set; the
                // parameter isABTesting becomes addMainActivity's isFundTransition.
                if(!this.isABTesting && !isNormalJourney && !isCorporateJourney)
                    addMainActivity(isABTesting);
            });
        } else {
            hideProgressOnUiThread();
        }
    }

    /**
     * Posts to the main thread so network-thread callers can toggle the progress indicator.
     */
    private void showProgressOnUiThread()
    {
        appExecutors.mainThread().execute(this::showProgress);
    }

    private void  hideProgressOnUiThread()
    {
        appExecutors.mainThread().execute(this::hideProgress);
    }

   // KYC Analytics calling...

    private void callKYCDetailsSubmittedImpression(LoginCredentials loginCredentials) {
        // Each of the three analytics helpers sends the same {email, mobile} JSON under the
        // KYC-details-submitted screen, differing in event type, name and id; this one records the
        // impression from onCreateView and needs non-null credentials.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", loginCredentials.getEmail());
        jsonObject.addProperty("mobile", loginCredentials.getMobNum());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_KYC_DETAILS_SUBMITTED(),EventTypeConstants.Companion.getIMPRESSION(),EventTypeConstants.Companion.getSUB_SCREEN(),EventNameConstants.Companion.getS_KYC_DETAILS_SUBMITTED(),EventIDConstants.Companion.get10_24_0_0_0(),jsonObject.toString());
    }

    /**
     * Click event for the check-SIP-status button, sent after the order book has been opened.
     */
    private void callKYCCheckSIPStatusEvent(LoginCredentials loginCredentials) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", loginCredentials.getEmail());
        jsonObject.addProperty("mobile", loginCredentials.getMobNum());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_KYC_DETAILS_SUBMITTED(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_BUTTON(),EventNameConstants.Companion.getCHECK_SIP_STATUS(), EventIDConstants.Companion.get10_24_1_0_0(),jsonObject.toString());
    }

    /**
     * Click event for return-to-dashboard, sent after addMainActivity has requested the host's
     * finish.
     */
    private void callKYCReturnToDashboardEvent(LoginCredentials loginCredentials) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", loginCredentials.getEmail());
        jsonObject.addProperty("mobile", loginCredentials.getMobNum());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_KYC_DETAILS_SUBMITTED(),EventTypeConstants.Companion.getCLICK(),EventTypeConstants.Companion.getSUB_BUTTON(),EventNameConstants.Companion.getRETURN_TO_DASHBOARD(), EventIDConstants.Companion.get10_24_2_0_0(),jsonObject.toString());
    }
}
