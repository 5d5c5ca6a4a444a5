/*
 * Hosts the term-insurance flow and decides, on creation, which fragment fills framelayout_main.
 * If the launching intent carries a "paymentValues" bundle with a non-empty pageType, a payment
 * result fragment is shown and nothing else loads. Otherwise it reads product details from
 * preferences or requests them (request type 12121). It then checks a saved or fetched half-filled
 * journey (request type 12126). From the purchase flag, step number and guest state, it opens the
 * policy page, offers to resume through a yes/no dialog, or starts the add-ons payout fragment
 * through setData. Network results arrive in onResponse and onError, routed by request type. The
 * fields termResponse and halfJourneyDetailsResponse carry state between these steps.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceNewDialogPopup;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsuranceAddOnsPayoutFragment;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsurancePaymentFailureFragment;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsurancePaymentSuccessFragment;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceNewUserPopupOptionInterface;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONObject;

/**
 * Serves as its own popup listener and connection listener, so the new-user popup's close/ok
 * choices and both network requests report back to this instance.
 */
public class TermInsuranceActivity extends BaseActivity implements TermInsuranceNewUserPopupOptionInterface, ConnectionListener {
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txt_title;
    @BindView(R.id.toolbarTermInsurance)
    Toolbar toolbarTermInsurance;
    /**
     * Set from the cached preference string in checkHalfjourneyData or from a successful 12126
     * response; showRespectivePageBasedOnStepNo writes it back to preferences and hands it to the
     * payout fragment.
     */
    public TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetailsResponse;
    private Dialog alert;

    /**
     * Holds the new-user popup that setData opens for guests launched without extras;
     * onBackPressed dismisses it and finishes the activity while it is showing.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_insurance);
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
        // Binding must happen before initializeResources, which uses toolbarTermInsurance and,
        // through setActivityTitle, txt_title.
        ButterKnife.bind(this);
        initializeResources();
    }
    /**
     * Method to initialize the Xml Resources
     */
    private void initializeResources() {
        // getSupportActionBar() on the next lines depends on this toolbar having been installed as
        // the action bar.
        setSupportActionBar(toolbarTermInsurance);
        setActivityTitle(AppContext.getInstance().getResources().getString(R.string.term_insur_heading));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routes the toolbar arrow to onBackPressed, so the arrow and the device back key share
        // the same dismiss/finish handling.
        toolbarTermInsurance.setNavigationOnClickListener(new TermInsuranceBackClickListener(this));
        // isNeedToStartPaymentPage both decides and already shows the payment fragment, so a true
        // result skips all product and journey loading.
        if(!isNeedToStartPaymentPage()) {
            SharedPreferenceManager optimizeproductPref = new SharedPreferenceManager(AppContext.getInstance());
            // Reads the product-details JSON that onResponse caches under
            // "termInsuranceProductDetail"; if it is absent or fails to deserialize, the details
            // are requested from the server instead.
            String termProductData = optimizeproductPref.getOptimizeAPI("termInsuranceProductDetail");
            termResponse = DeserializeUtils.deSerializeResponse(termProductData, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);
            if (termResponse != null) {
                // Deep links flagged as home events skip the half-journey check and go straight to
                // setData.
                if (isHomeDeepLionkingEvent()) {
                    setData();
                } else {
                    checkHalfjourneyData();
                }
            } else {
                requestProductPolicyDetails();
            }
        }
    }

    /**
     * Returns true whenever paymentValues holds a non-empty pageType, matched case-insensitively.
     * Example: pageType "success" adds the success fragment with paymentValues as its arguments
     * and returns true. A pageType that is neither Failure nor Success adds no fragment but still
     * returns true. A missing bundle or empty pageType returns false.
     */
    private boolean isNeedToStartPaymentPage() {
        if(getIntent() == null) {
            return false;
        }
        if(getIntent().getBundleExtra("paymentValues") == null) {
            return false;
        }
        Bundle paymentValues = getIntent().getBundleExtra("paymentValues");
        if(paymentValues != null) {
            String paymentPage = paymentValues.getString("pageType");
            if(!TextUtils.isEmpty(paymentPage)) {
                if (paymentPage.equalsIgnoreCase("Failure")) {
                    TermInsurancePaymentFailureFragment termInsurancePaymentFailureFragment = new TermInsurancePaymentFailureFragment();
                    termInsurancePaymentFailureFragment.setArguments(paymentValues);
                    addNextFrgament(termInsurancePaymentFailureFragment);
                } else if (paymentPage.equalsIgnoreCase("Success")) {
                    TermInsurancePaymentSuccessFragment termInsurancePaymentSuccessFragment = new TermInsurancePaymentSuccessFragment();
                    termInsurancePaymentSuccessFragment.setArguments(paymentValues);
                    addNextFrgament(termInsurancePaymentSuccessFragment);
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Replaces the current content of framelayout_main without adding a back-stack entry.
     * commitAllowingStateLoss lets this run from network or click callbacks even after the
     * activity state has been saved, without throwing.
     */
    private void addNextFrgament(Fragment fragment) {
        if (getSupportFragmentManager() != null && fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Decision order for a saved journey. An empty saved string requests it from the server.
     * isPolicyPurchased parsing to 1 opens MyPolicyActivity. A step number below 0 requests fresh
     * data. A guest with no proposer or an empty DOB starts fresh through setData. Anything else
     * shows the resume dialog. Example: stepNo "3", isPolicyPurchased "0", logged-in user shows
     * the dialog.
     */
    private void checkHalfjourneyData() {
        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
        String bundleData = termInsuranceSharedPreference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        if(!TextUtils.isEmpty(bundleData)) {
            halfJourneyDetailsResponse = DeserializeUtils.deSerializeResponse(bundleData, TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject.class);
            int isPolicyPurchased = ObjectUtils.getIntFromString(halfJourneyDetailsResponse.getIsPolicyPurchased());
            if(isPolicyPurchased ==1) {
                openMyPolicyPage();
            } else {
                if(halfJourneyDetailsResponse == null || ObjectUtils.getIntFromString(halfJourneyDetailsResponse.getStepNo()) < 0) {
                    requestHalfJourneyForm();
                } else {
                    if(TradeLoginManager.isGuestUser() && (halfJourneyDetailsResponse.getProposerDetail() == null || TextUtils.isEmpty(halfJourneyDetailsResponse.getProposerDetail().getDOB()))) {
                        setData();
                    } else {
                        showAlertDilogForHalfJourney();
                    }
                }
            }
        } else {
            requestHalfJourneyForm();
        }
    }

    /**
     * Posts the party code as "angelID" and tags the call with 12126, so onResponse or onError
     * handles the reply and hides the progress shown here; exceptions are caught and ignored.
     */
    private void requestHalfJourneyForm() {
        showProgress();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, TermInsuranceHalfJourneyDetailsResponse.class, "ICICI_GetUserTermInsuranceHalfJourneyData", this);
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(12126);
        } catch (Exception e) {}
    }

    /**
     * Packs the values under ti_gender, ti_dob, ti_ai, ti_tob_user and ti_from_fp, the same keys
     * setData reads from the intent, so intent values pass through to the fragment unchanged.
     */
    private void callTermInsurancePayoutFragment(String gender,String dob, String addOnType,boolean isTobUser, boolean isFromFP) {

        TermInsuranceAddOnsPayoutFragment termInsuranceAddOnsPayoutFragment = new TermInsuranceAddOnsPayoutFragment();
        Bundle bundle = AppUiHelper.createTwoKeyBundle("ti_gender", gender, "ti_dob", dob);
        bundle.putString("ti_ai", addOnType);
        bundle.putBoolean("ti_tob_user", isTobUser);
        bundle.putBoolean("ti_from_fp", isFromFP);
        termInsuranceAddOnsPayoutFragment.setArguments(bundle);
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, termInsuranceAddOnsPayoutFragment);
            transaction.commitAllowingStateLoss();
        }

    }
    /**
     * Product details from the preference cache or a 12121 response; setData's guest popup needs
     * its annual income and gender to be non-null.
     */
    public TermInsuranceProductDetailsModel.TermInsuranceDetailObject termResponse;
    /**
     * Same request pattern as requestHalfJourneyForm but tagged 12121; on failure, onError leaves
     * the screen through onBackPressed.
     */
    private void requestProductPolicyDetails() {
        showProgress();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, TermInsuranceProductDetailsModel.class, "GetICICIProductAndOtherMastersDetails", this);
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(12121);
        } catch (Exception e) {}
    }
    /**
     * Shows the payout fragment with no arguments; setData uses this for users who are neither
     * guests nor coming with the ti_from_fp flag.
     */
    private void addTermInsuraceFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            TermInsuranceAddOnsPayoutFragment frgaDefaultTermInsuranc = new TermInsuranceAddOnsPayoutFragment();
            transaction.replace(R.id.framelayout_main, frgaDefaultTermInsuranc);
            transaction.commitAllowingStateLoss();
        }
    }
    /**
     * ti_from_fp true forwards the intent values to the payout fragment. For a guest, any extras
     * at all take the same path; a guest opened with only a "from" extra therefore gets null
     * gender and DOB. A guest with no extras sees the popup only when termResponse has income and
     * gender; otherwise nothing is shown. All other users get the default fragment.
     */
    private void setData() {
        boolean isFromFP = getIntent().getBooleanExtra("ti_from_fp",false);
        if(isFromFP) {
            callTermInsurancePayoutFragment(getIntent().getStringExtra("ti_gender"), getIntent().getStringExtra("ti_dob"), getIntent().getStringExtra("ti_ai"), getIntent().getBooleanExtra("ti_tob_user", false), getIntent().getBooleanExtra("ti_from_fp", false));
        } else if (TradeLoginManager.isGuestUser()) {
            if(getIntent().getExtras()!=null){
                callTermInsurancePayoutFragment(getIntent().getStringExtra("ti_gender"), getIntent().getStringExtra("ti_dob"), getIntent().getStringExtra("ti_ai"), getIntent().getBooleanExtra("ti_tob_user", false), getIntent().getBooleanExtra("ti_from_fp", false));
            }else{
                if (termResponse != null && termResponse.getAnnualIncome() != null && termResponse.getGender() != null) {
                    dialog = new TermInsuranceNewDialogPopup().showPopup(this, termResponse.getAnnualIncome(), termResponse.getGender(), this);
                }

            }

        } else {
            addTermInsuraceFragment();
        }
    }

    /**
     * True only when the "from" extra contains "DeepLinking" (case-sensitive substring) and the
     * "HomeEvent" boolean extra is true.
     */
    private boolean isHomeDeepLionkingEvent() {
        return getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").contains("DeepLinking") && getIntent().getBooleanExtra("HomeEvent",false);
    }

    /**
     * Reports an insurance card click to the attribution manager with the user's email, mobile
     * number, party code and app version.
     */
    private void invokeAppsCleverEvent(String eventName) {
        AppFlyerManager.getInstance();
        AppFlyerManager.createAppFlyerInsuranceCardClick(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion());
    }

    /**
     * Closing the new-user popup closes the whole activity.
     */
    @Override
    public void onCloseClick() {
        finish();
    }
    /**
     * Popup choices always start a fresh payout flow with isFromFP false.
     */
    @Override
    public void onOkClick(String gender, String dob, String addOnType, boolean isTobUser) {
        callTermInsurancePayoutFragment(gender, dob, addOnType,isTobUser, false);
    }

    /**
     * A null or empty title leaves the current toolbar text unchanged.
     */
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title))
            txt_title.setText(title);
    }

    /**
     * Finishing here keeps back navigation from the policy page from returning to this flow.
     */
    private void openMyPolicyPage() {
        startActivity(new Intent(this, MyPolicyActivity.class));
        finish();
    }

    /**
     * Stores an empty string rather than removing the key; checkHalfjourneyData treats empty as no
     * saved journey and requests one from the server.
     */
    private void clearedPrefernces() {
        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
        termInsuranceSharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails","");
    }

    /**
     * Logs the back press first. If the new-user popup is showing, it is dismissed and the
     * activity finished. Then exactly one entry in the framework fragment manager's back stack
     * finishes the activity; any other count falls through to the default handling.
     */
    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            finish();
        }
        if (getFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * super runs first so the base activity sees every response; then the request type selects the
     * branch, and a null or unexpected response type only hides the progress indicator.
     */
    @Override
    public void onResponse(int responseCode, int requestType, Response response) {
        super.onResponse(responseCode, requestType, response);
        switch (requestType) {
            case 12121:
                hideProgress();
                if (response != null) {
                    if (response instanceof TermInsuranceProductDetailsModel) {
                        TermInsuranceProductDetailsModel termInsuranceProductDetailsModel = (TermInsuranceProductDetailsModel) response;
                        if (termInsuranceProductDetailsModel.getData() != null) {
                            // The product details are kept in memory and cached as JSON for later
                            // launches, then follow the same deep-link versus half-journey
                            // branching as initializeResources.
                            termResponse = termInsuranceProductDetailsModel.getData();
                            SharedPreferenceManager optimizeproductPref = new SharedPreferenceManager(AppContext.getInstance());
                            optimizeproductPref.setOptimizeAPI("termInsuranceProductDetail", ApplicationUtils.toJson(termInsuranceProductDetailsModel.getData()));
                            if (isHomeDeepLionkingEvent()) {
                                setData();
                            } else {
                                checkHalfjourneyData();
                            }
                        }
                    }
                }
                break;
            // Needs status code 200 and non-null data; anything else starts fresh through setData.
            // Unlike checkHalfjourneyData, a negative step goes to setData rather than requesting
            // again, so a server reply never triggers another 12126 request. Fetched data is saved
            // to preferences only if the user later chooses to resume.
            case 12126:
                hideProgress();
                if(response !=null) {
                    if(response instanceof TermInsuranceHalfJourneyDetailsResponse) {
                        TermInsuranceHalfJourneyDetailsResponse halfJourneyDetailsResponseData = (TermInsuranceHalfJourneyDetailsResponse) response;
                        if(halfJourneyDetailsResponseData.getStatuscode() == 200 && halfJourneyDetailsResponseData.getData() !=null) {
                            halfJourneyDetailsResponse =  halfJourneyDetailsResponseData.getData();
                            int isPolicyPurchased = ObjectUtils.getIntFromString(halfJourneyDetailsResponse.getIsPolicyPurchased());
                            if(isPolicyPurchased ==1) {
                                openMyPolicyPage();
                            } else {
                                if(halfJourneyDetailsResponse == null || ObjectUtils.getIntFromString(halfJourneyDetailsResponse.getStepNo()) < 0) {
                                    setData();
                                } else {
                                    if(TradeLoginManager.isGuestUser() && (halfJourneyDetailsResponse.getProposerDetail() == null || TextUtils.isEmpty(halfJourneyDetailsResponse.getProposerDetail().getDOB()))) {
                                        setData();
                                    } else {
                                        showAlertDilogForHalfJourney();
                                    }
                                }
                            }
                        } else {
                            setData();
                        }
                    }
                }
                break;
        }

    }

    /**
     * Only true shows progress; false does nothing, and hiding goes through
     * hideHalfJourneyStartedLoading.
     */
    public void setHalfJourneyStartedLoading(boolean startLoading) {
        if (startLoading) {
            showProgress();
        }
    }

    public void hideHalfJourneyStartedLoading() {
        hideProgress();
    }
    private void showAlertDilogForHalfJourney() {
            launchDlg();
    }

    /**
     * A failed half-journey fetch falls back to a fresh start; a failed product-details fetch
     * leaves the screen through onBackPressed.
     */
    @Override
    public void onError(int errorCode, int requestType, String message, Response response) {
        super.onError(errorCode, requestType, message, response);
        switch (requestType) {
            case 12126:
                hideProgress();
                setData();
                break;
            case 12121:
                hideProgress();
                onBackPressed();
                break;
        }
    }

    /**
     * Yes/no dialog built on the flash-alert layout: the "got it" view is relabelled yes and the
     * "call support" view no. Yes sends the half-filled event with true and resumes at the saved
     * step. No sends false, clears the saved journey and starts fresh through setData.
     */
    private void launchDlg() {
        final Dialog appupdate = new Dialog(this);
        appupdate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appupdate.setContentView(R.layout.flashalert_dailog);
        appupdate.setCanceledOnTouchOutside(true);
        AppCompatTextView txtcallsupport = appupdate.findViewById(R.id.txt_callsupport);
        AppCompatTextView gotit = appupdate.findViewById(R.id.txt_gotit);
        // This local txt_title is the dialog's title view, not the toolbar title field it shadows.
        AppCompatTextView txt_title = appupdate.findViewById(com.welmero.melroro.R.id.txt_title);
        AppCompatTextView txt_message = appupdate.findViewById(com.welmero.melroro.R.id.txt_message);

        gotit.setText(getResources().getString(R.string.lbl_yes));
        txtcallsupport.setText(getResources().getString(R.string.lbl_no));
        txt_title.setText(getResources().getString(R.string.life_insurance_text));
        txt_message.setText(getResources().getString(R.string.str_lifeinsurance_dialog));

        InstrumentationCallbacks.setOnClickListenerCalled(gotit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appupdate.dismiss();
                CleverTapManager.sendTermInsuraceHalfFilled(AppContext.getInstance(), true);
                showRespectivePageBasedOnStepNo();
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(txtcallsupport, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appupdate.dismiss();
                CleverTapManager.sendTermInsuraceHalfFilled(AppContext.getInstance(), false);
                clearedPrefernces();
                setData();
            }
        });
        // This later call is the one in effect, so touching outside does not dismiss the dialog.
        appupdate.setCanceledOnTouchOutside(false);
        // Keeps the keyboard hidden and makes the dialog full width with height fitted to its
        // content.
        appupdate.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        appupdate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        appupdate.show();
    }

    /**
     * Saves the current journey to preferences as JSON so a later checkHalfjourneyData finds it,
     * then passes it as a parcelable with its step number as the landing page. Example: stepNo "2"
     * gives half_filled_journey_landing_page 2. Progress is shown after the fragment is added.
     */
    private void showRespectivePageBasedOnStepNo() {
        TermInsuranceAddOnsPayoutFragment termInsuranceAddOnsPayoutFragment = new TermInsuranceAddOnsPayoutFragment();
        TermInsuranceSharedPreference termInsuranceSharedPreference = new TermInsuranceSharedPreference(AppContext.getInstance());
        termInsuranceSharedPreference.setOptimizeAPI("termInsuranceHalofJourneyDetails",ApplicationUtils.toJson(halfJourneyDetailsResponse));
        Bundle bundle = new Bundle();
        bundle.putParcelable("half_filled_journey_data",halfJourneyDetailsResponse);
        bundle.putInt("half_filled_journey_landing_page",ObjectUtils.getIntFromString(halfJourneyDetailsResponse.getStepNo()));
        termInsuranceAddOnsPayoutFragment.setArguments(bundle);
        addNextFrgament(termInsuranceAddOnsPayoutFragment);
        setHalfJourneyStartedLoading(true);
    }
}
