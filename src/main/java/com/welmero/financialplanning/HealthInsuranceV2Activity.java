/*
 * Hosts a multi-step health insurance purchase flow in one fragment container and decides on start
 * whether to resume saved progress or begin fresh. Startup loads master dropdown data from the
 * preference cache or the server, then reads a stored progress flag; when that flag is empty, the
 * customer's saved proposal is fetched, rebuilt into member, nominee, sum and product objects, and
 * written back to preferences. Other classes call the public methods to request policy quotes, and
 * the activity pushes each reply into whichever fragment the routing field points at. Every server
 * reply arrives through one onResponse switch keyed by request id 11002, 11013 or 11018. Most
 * shared state lives in fields that those public methods overwrite before each quote request.
 */
package com.welmero.financialplanning;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceSumInsuredAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2BestPolicyFragment;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2ConfirmOrderFragment;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2PolicySchemeFragment;
import com.welmero.financialplanning.HealthInsuranceV2.fragments.HealthInsuranceV2ThankYouFragment;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PolicyDetailsRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.NomineeDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.ProposerDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.SaveProposalDetails_V2_Response;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.Gson;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectionListener so that every request built here reports back to onResponse or
 * onError. It also implements the sum insured adapter's callback, so a tapped amount lands in
 * sumAssuredSelected. The public methods showNestedFragment, getPolicyListFromPolicyScheme,
 * showSumInsured and the member list accessors are not called from within this class.
 */
public class HealthInsuranceV2Activity extends BaseActivity implements ConnectionListener, HealthInsuranceSumInsuredAdapter.sumAssuredChange {

    private static final String TAG = "HealthInsuranceV2Activity";
    /**
     * Created in initializeResources and recreated by clearedPrefernces. Every cached value
     * (master data, progress flag, members, nominee, sum, product) is read and written through it,
     * so it must exist before any server reply arrives.
     */
    private SharedPreferenceHealthManager sharedPrefManager;

    /**
     * The proposer's own details. getPolicyDetails treats a request as a family quote only when
     * this is non-null and more than one member is listed.
     */
    IndividualDetails selfDetails;
    /**
     * Picks which fragment receives a policy quote in onResponse. A value of 1 sends it to
     * bestPolicyFragment; anything else, including the starting 0 and 2, sends it to
     * policySchemeFragment. showSumInsured copies its flag argument here, and
     * getPolicyListFromPolicyScheme sets 2.
     */
    private int fromWHereItsCalled = 0;
    /**
     * fromWHereItsCalled
     * 1 - FromFirstSchemes
     * 2 - FromListSchemes
     */
    public static int FROM_FIRSTSCHEMES = 1;
    /**
     * onResponse compares only against FROM_FIRSTSCHEMES. This constant equals the 2 written
     * directly in getPolicyListFromPolicyScheme but is not read in this class.
     */
    public static int FROM_LISTSCHEMES = 2;
    /**
     * Assigned only by addFragment, so a best policy fragment created through addNestedFragment is
     * not reachable through this field. It is never cleared in this class.
     */
    HealthInsuranceV2BestPolicyFragment bestPolicyFragment;
    /**
     * Assigned each time showNestedFragment pushes a new scheme list. From then on,
     * setMemberListDataFromDialogFragment prefers it over bestPolicyFragment.
     */
    HealthInsuranceV2PolicySchemeFragment policySchemeFragment;
    HealthInsuranceV2ConfirmOrderFragment confirmOrderFragment;

    private Button btn_submit;
    private RecyclerView rec_change_cover_term;
    /**
     * The sum insured picker currently or last shown. sumAssuredSelected dismisses it before
     * requesting new quotes, so the picker does not stay over the refreshed list.
     */
    private Dialog alert;

    /*
    Api data
    */
    private ProposerDetailsV2 propObj;
    private NomineeDetailsV2 nomineeObj;
    /**
     * The currently chosen sum insured item; its type description is what getPolicyDetails sends
     * as the sum assured. It is replaced by the picker, by callers of the public quote methods, by
     * the default in getPolicyDetails and by the rebuilt proposal in setApiData.
     */
    private MasterParentResponse.Item sumObj;
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails prodobj;
    private IndividualDetails individualDetailsData;
    String fromScreen = "";
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.welmero.melroro.R.id.txt_common_toolbar)
    TextView txtAppName;

    private List<IndividualDetails> individualDetailsList;
    /**
     * State and city start as empty objects rather than null, so showNestedFragment always has
     * something to bundle and the null checks in getPolicyDetails pass until callers overwrite
     * them with a real selection.
     */
    private State state = new State();
    private CityParentResponseModel.CityModel city = new CityParentResponseModel.CityModel();
    /**
     * Master dropdown data. setApiData uses it to map server codes back to display items, and
     * setDataForAdapater uses it to build medical question lists. It is filled from the cached
     * JSON or from the 11013 reply.
     */
    private MasterParentResponse responseList;
    private List<MasterParentResponse.Item> medicalQuestionsList;
    /**
     * Shared member list in which index 0 is treated as the proposer and later indexes as
     * dependents. getPolicyDetails, onBackPressed and the member list getter and setter all work
     * on this one reference.
     */
    private List<IndividualDetails> individualDetails = new ArrayList<>();
    /**
     * Age text used when neither the member list nor the login profile supplies one. It is also
     * bundled into the scheme fragment.
     */
    private String age;
    private HealthInsuranceSumInsuredAdapter healthInsuranceSumInsuredAdapter;
    private List<MedicalDetail> medicalDetailList;
    /**
     * Progress marker read from preferences. The values "BP", "OC" and "PD" lead to resuming,
     * while an empty value means a fresh start or a customer details lookup.
     */
    private String healthInsuranceFlag;
    private List<MedicalQuestionModel> medicalQuestionModelList;
    /**
     * Holds the argument of the last getPolicyDetails call, so onResponse can hand it to
     * policySchemeFragment with the quote. It is true when the quote came from picking a sum
     * insured.
     */
    private boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthv2_insurance);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // Binding must come before initializeResources, which uses the bound toolbar and title
        // view.
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // The "from" extra is kept for routing. The value "DeepDash" (any case) skips the
            // resume dialog and resumes directly, and addFragment passes the extra on to the best
            // policy fragment.
            if (getIntent() != null && getIntent().getStringExtra("from") != null) {
                fromScreen = getIntent().getStringExtra("from");
            }
        }
        initializeResources();
    }

    private void initializeResources() {
        // The toolbar becomes the action bar with an empty title. The visible title is the bound
        // text view, which setToolBarTitle can change later.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new HealthInsuranceV2BackListener(this));
        txtAppName.setText(AppContext.getInstance().getString(R.string.dash_health_insurance));
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        // Master data is cached as JSON under "masterdata". An empty cache means it must be
        // fetched first, and the rest of startup then continues in the 11013 branch of onResponse.
        String healthInsuranceMasterAPI = sharedPrefManager.getOptimizeAPI("masterdata");
        if (TextUtils.isEmpty(healthInsuranceMasterAPI)) {
            getMasterData();
        } else {
            // Only well-formed JSON is deserialized; otherwise responseList stays null, which
            // setDataForAdapater checks before building medical questions.
            if (!TextUtils.isEmpty(healthInsuranceMasterAPI) && ApplicationUtils.isValidJson(healthInsuranceMasterAPI)) {
                responseList = DeserializeUtils.deSerializeResponseV2(healthInsuranceMasterAPI, MasterParentResponse.class);
            }
            healthInsuranceFlag = sharedPrefManager.getHealthAPI("healthInsuraaceFlag");
            sharedPrefManager.getHealthAPI("individualDetails");
            // A non-empty flag means progress was saved earlier: deep-dash entries resume at once
            // and others ask the user first. With no flag, the saved proposal is looked up on the
            // server instead, mirroring the 11013 branch.
            if (!healthInsuranceFlag.isEmpty()) {
                if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("DeepDash")) {
                    callExistingData();
                } else {
                    showConfirmDialog();
                }
            } else {
                getCustomerDetails();
            }
        }

    }

    /**
     * Show confirm dialog
     */
    private void showConfirmDialog() {
        launchDlg();
    }

    /**
     * Wipes the saved flow so the user starts over. The six per-purchase keys are blanked, while
     * "masterdata" and "relationList" stay cached. Because the flag becomes empty, the next launch
     * goes to the customer details lookup.
     */
    private void clearedPrefernces() {
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        sharedPrefManager.setHelathAPI("nomineeDetails", "");
        sharedPrefManager.setHelathAPI("individualDetails", "");
        sharedPrefManager.setHelathAPI("sumDetails", "");
        sharedPrefManager.setHelathAPI("selfDetails", "");
        sharedPrefManager.setHelathAPI("productDetails", "");
        sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "");
    }

    /**
     * Asks whether to continue the saved purchase. The yes button resumes through
     * callExistingData; the no button clears saved progress and opens a fresh best policy screen.
     * Each choice is also logged as a click carrying the chosen label.
     */
    private void launchDlg() {
        final Dialog dialog = new Dialog(HealthInsuranceV2Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.flashalert_dailog);
        dialog.setCanceledOnTouchOutside(true);
        final TextView gotIt = (AppCompatTextView) dialog.findViewById(R.id.txt_gotit);
        final TextView callSupportText = (AppCompatTextView) dialog.findViewById(R.id.txt_callsupport);
        final TextView txt_title = (AppCompatTextView) dialog.findViewById(com.welmero.melroro.R.id.txt_title);
        final TextView txt_message = (AppCompatTextView) dialog.findViewById(com.welmero.melroro.R.id.txt_message);
        // The layout's two buttons are relabelled: the "got it" view acts as Yes and the call
        // support view acts as No.
        gotIt.setText(getResources().getString(R.string.lbl_yes));
        callSupportText.setText(getResources().getString(R.string.lbl_no));
        txt_title.setText(getResources().getString(R.string.health_insurance_text));
        txt_message.setText(getResources().getString(R.string.str_healthinsurance_dialog));
        InstrumentationCallbacks.setOnClickListenerCalled(gotIt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callExistingData();
                dialog.dismiss();
                eventHealthInsuranceAction("Yes");
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(callSupportText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearedPrefernces();
                addFragment();
                dialog.dismiss();
                eventHealthInsuranceAction("No");
            }
        });
        // This overrides the earlier setCanceledOnTouchOutside(true), so a tap outside no longer
        // closes the dialog and the user has to pick an answer.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The impression is logged right after show, so one event is recorded each time the dialog
        // appears.
        eventHealthInsurance();
    }

    /**
     * Replaces whatever is in the main container with a new best policy fragment, without adding a
     * back-stack entry. It keeps the reference so that quote replies and back presses can reach
     * the fragment. commitAllowingStateLoss lets this run from network callbacks even after the
     * activity state has been saved.
     */
    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            bestPolicyFragment = new HealthInsuranceV2BestPolicyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", fromScreen);
            bestPolicyFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, bestPolicyFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Logs an impression event for the resume dialog; the payload is the dialog message wrapped in
     * braces.
     */
    private void eventHealthInsurance() {

        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getP_HEALTH_INSURANCE(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN()
                , EventNameConstants.Companion.getP_HEALTH_INSURANCE(), EventIDConstants.Companion.get7_3_0_0_0(), "{" + getResources()
                        .getString(R.string.str_healthinsurance_dialog) + "}");
    }

    /**
     * Logs the user's answer to the resume dialog. For example, the action "Yes" becomes the
     * payload "{Yes}".
     */
    private void eventHealthInsuranceAction(String action) {

        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getP_HEALTH_INSURANCE(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON()
                , EventNameConstants.Companion.getP_ACTION(), EventIDConstants.Companion.get7_3_1_0_0(), "{" + action + "}");

    }

    /**
     * Resumes a saved purchase based on the stored flag. "BP" and "PD" report a half-filled
     * purchase at the best policy page, and "OC" reports one at the summary page; all three then
     * open the best policy fragment. For any other value, nothing is reported and no fragment is
     * added.
     */
    private void callExistingData() {
        if (healthInsuranceFlag.contentEquals("BP") ||
                healthInsuranceFlag.contentEquals("PD")) {
            invokeAppsCleversendSuccessfulPurchase("Best Policy Page");
        } else if (healthInsuranceFlag.contentEquals("OC")) {
            invokeAppsCleversendSuccessfulPurchase("Summary Page");
        }
        if (healthInsuranceFlag.contentEquals("BP") ||
                healthInsuranceFlag.contentEquals("OC") || healthInsuranceFlag.contentEquals("PD")
        ) {
            addFragment();
        }
    }


    /**
     * Returns whichever fragment sits in the main container. onBackPressed calls it only while the
     * back stack holds at least one entry, which the top-entry lookup on the first line needs.
     */
    private Fragment getCurrentFragment() {
        getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
        return getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /**
     * Opens the policy scheme list for a quote response. It acts only when the response has data
     * and more than one product; with one product or none, nothing opens. A response without data
     * shows a toast instead. The state, city and age fields set by the last quote request travel
     * in the bundle along with the arguments.
     */
    public void showNestedFragment(IndividualDetails selfObj, List<IndividualDetails> individualDetailsList, MasterParentResponse.Item sumObj, PolicyDetailsParentResponseModelV2 responseModel, NomineeDetailsV2 nomineeDetailsV2, String type, ProposerDetailsV2 proposerDetails) {
        if (ObjectUtils.isNotNull(responseModel) && ObjectUtils.isNotNull(responseModel.getData())) {
            List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productDetailsList = new ArrayList<>();
            productDetailsList = responseModel.getData().getProductDetails();
            if (productDetailsList != null && productDetailsList.size() > 1) {
                // Entries from index 1 onward whose contract type matches type (ignoring case)
                // have every ".0" removed from their product id, version, line, type and group;
                // for example, "12.0" becomes "12". The entry at index 0 is left as received.
                for (int i = 1; i < productDetailsList.size(); i++) {
                    if (productDetailsList.get(i).getContractType().equalsIgnoreCase(type)) {
                        productDetailsList.get(i).setProductId(productDetailsList.get(i).getProductId().replace(".0", ""));
                        productDetailsList.get(i).setProductVersion(productDetailsList.get(i).getProductVersion().replace(".0", ""));
                        productDetailsList.get(i).setProductLine(productDetailsList.get(i).getProductLine().replace(".0", ""));
                        productDetailsList.get(i).setProductType(productDetailsList.get(i).getProductType().replace(".0", ""));
                        productDetailsList.get(i).setProductGroup(productDetailsList.get(i).getProductGroup().replace(".0", ""));
                        productDetailsList.set(i, productDetailsList.get(i));
                    }
                }
                // Sorting relies on ProductDetails being Comparable, so the list order shown by
                // the scheme fragment is whatever that comparison defines.
                Collections.sort(productDetailsList);
                Bundle bundle = new Bundle();
                // Lists are wrapped in ArrayList because Bundle stores parcelable lists only as
                // ArrayList. The "Type" key is always "INDIVIDUAL", whatever type was passed in.
                bundle.putParcelableArrayList("IndiList", new ArrayList<>(individualDetailsList));
                bundle.putParcelableArrayList("PRODUCTLIST", new ArrayList<>(productDetailsList));
                bundle.putString("Type", "INDIVIDUAL");
                bundle.putParcelable("nomineedetils", nomineeDetailsV2);
                bundle.putParcelable("suminsure", sumObj);
                bundle.putParcelable("proposer", proposerDetails);
                bundle.putParcelable("selfObj", selfObj);
                bundle.putParcelable("state", state);
                bundle.putParcelable("city", city);
                bundle.putString("age", age);
                policySchemeFragment = new HealthInsuranceV2PolicySchemeFragment();
                policySchemeFragment.setArguments(bundle);
                HealthInsuranceV2PolicySchemeFragment fragment = policySchemeFragment;
                // Unlike addFragment, this transaction joins the back stack, so onBackPressed pops
                // back to the previous screen. The four animations cover enter, exit and the
                // reverse pair on pop.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
                ft.replace(R.id.framelayout_main, fragment, fragment.getClass().getSimpleName()).addToBackStack(null);
                ft.commitAllowingStateLoss();
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.no_policies_found_for_the_provided_details_message, AppContext.getInstance());
        }
    }

    /**
     * Replaces the container with a new confirm-order fragment that has no arguments and no
     * back-stack entry, keeping the reference in confirmOrderFragment.
     */
    private void confirmFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            confirmOrderFragment = new HealthInsuranceV2ConfirmOrderFragment();
            fragmentTransaction.replace(R.id.framelayout_main, confirmOrderFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Works like addFragment but without the "from" argument. The new fragment is not stored in
     * bestPolicyFragment, so quote replies and back presses do not reach it through that field.
     */
    private void addNestedFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new HealthInsuranceV2BestPolicyFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    public void setToolBarTitle(String titleText) {
        txtAppName.setText(titleText);
    }

    /**
     * Returns the shared member list itself, not a copy, so changes the caller makes to it are
     * seen here.
     */
    public List<IndividualDetails> getMemberListDataFromDialogFragment() {
        return individualDetails;
    }

    /**
     * Stores the edited member list and forwards it to the scheme fragment if one was ever
     * created. Otherwise it goes to the best policy fragment with the current sum and true as the
     * third argument; onBackPressed passes false there.
     */
    public void setMemberListDataFromDialogFragment(List<IndividualDetails> memberList) {
        individualDetails = memberList;
        if (ObjectUtils.isNotNull(policySchemeFragment))
            policySchemeFragment.setMemberListForBestPolicy(memberList);
        else if (ObjectUtils.isNotNull(bestPolicyFragment))
            bestPolicyFragment.setMemberListForBestPolicy(memberList, sumObj, true);
    }

    /**
     * Prepares and sends a quote request for the scheme list. The member, sum, state, city and age
     * values are stored in fields because getPolicyDetails reads them from there. Routing is
     * forced to 2 so the reply goes to policySchemeFragment, and the request flag is false.
     */
    public void getPolicyListFromPolicyScheme(List<MasterParentResponse.Item> medicalQuestionsList, MasterParentResponse.Item sumObj, IndividualDetails selfDetails, List<IndividualDetails> individualDetails, State state, CityParentResponseModel.CityModel city, String age) {
        this.sumObj = sumObj;
        this.selfDetails = selfDetails;
        this.individualDetails = individualDetails;
        this.age = age;
        this.state = state;
        this.city = city;
        fromWHereItsCalled = 2;
        getPolicyDetails(false);
    }

    /**
     * Shows the sum insured picker; picking an amount reloads the policies.
     */
    public Dialog showSumInsured(Context context, int flag, List<MasterParentResponse.Item> medicalQuestionsList, MasterParentResponse.Item sumObj, IndividualDetails selfDetails, List<IndividualDetails> preparedIndividualDetails, State state, CityParentResponseModel.CityModel city, String age) {
        // The same fields that getPolicyListFromPolicyScheme fills are set here first, so a later
        // pick in sumAssuredSelected quotes for these members and this location.
        this.sumObj = sumObj;
        this.selfDetails = selfDetails;
        this.individualDetails = preparedIndividualDetails;
        this.age = age;
        this.state = state;
        this.city = city;
        final LinearLayoutManager change_cover_layoutManager
                = new LinearLayoutManager(HealthInsuranceV2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        // The flag decides routing in onResponse: FROM_FIRSTSCHEMES sends the resulting quote to
        // bestPolicyFragment, and any other value sends it to policySchemeFragment.
        fromWHereItsCalled = flag;
        alert = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_healthv2_change_sum_insure, null);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(dialogView);
        rec_change_cover_term = dialogView.findViewById(R.id.rec_change_cover_term);
        AppCompatImageView img_left_arrow = dialogView.findViewById(R.id.img_left_arrow);
        AppCompatImageView img_right_arrow = dialogView.findViewById(R.id.img_right_arrow);
        btn_submit = dialogView.findViewById(R.id.btn_submit);
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.setCanceledOnTouchOutside(true);
        alert.show();
        // The adapter gets this activity as its callback, so a tap on an amount reaches
        // sumAssuredSelected. The list passed in as medicalQuestionsList is the set of amounts the
        // picker shows.
        healthInsuranceSumInsuredAdapter = new HealthInsuranceSumInsuredAdapter(HealthInsuranceV2Activity.this, medicalQuestionsList, this);
        rec_change_cover_term.setLayoutManager(change_cover_layoutManager);
        rec_change_cover_term.setAdapter(healthInsuranceSumInsuredAdapter);

        InstrumentationCallbacks.setOnClickListenerCalled(img_right_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls one item past the last visible one. For example, with items 0 to 3
                // visible out of 10, it scrolls to 4. An empty list does nothing.
                int totalItemCount = rec_change_cover_term.getAdapter().getItemCount();
                if (totalItemCount <= 0)
                    return;
                int lastVisible = change_cover_layoutManager.findLastVisibleItemPosition();
                if (lastVisible < totalItemCount) {
                    change_cover_layoutManager.smoothScrollToPosition(rec_change_cover_term, null, lastVisible + 1);
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(img_left_arrow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls back one from the first fully visible item, for example from 2 to 1. At
                // position 0, or at -1 when no item is fully visible, nothing moves.
                int lastVisible = change_cover_layoutManager.findFirstCompletelyVisibleItemPosition();
                if (lastVisible > 0) {
                    change_cover_layoutManager.smoothScrollToPosition(rec_change_cover_term, null, lastVisible - 1);
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only closes the picker; no new quote is requested unless an amount was
                // tapped.
                alert.dismiss();
            }
        });
        return alert;
    }

    /**
     * Picking an amount replaces the sum, closes the picker and fetches quotes with the flag set
     * to true. When routing is not FROM_FIRSTSCHEMES, onResponse forwards that flag and the new
     * sum to policySchemeFragment.
     */
    @Override
    public void sumAssuredSelected(MasterParentResponse.Item item) {
        sumObj = item;
        if (alert != null && alert.isShowing()) alert.dismiss();
        getPolicyDetails(true);
    }

    /* API calls */
    private void getCustomerDetails() {
        // Fetches the customer's saved proposal. The reply under id 11018 decides whether to
        // resume, rebuild or start fresh.
        showProgress();
        JSONObject mJsonObject = new JSONObject();
        try {
            // Clients recognised by the login manager are identified by their party code, and
            // everyone else by a fixed placeholder. A JSON error is only logged, and the request
            // is still sent with whatever fields were added.
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                mJsonObject.put("angelID", TradeLoginManager.getPartyCode());
            } else {
                mJsonObject.put("angelID", "AngelBee");
            }
            mJsonObject.put("emailID", TradeLoginManager.getEmail());
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

        ConnectionFactory connectionFactory = new ConnectionFactory(HealthInsuranceV2Activity.this, SaveProposalDetails_V2_Response.class, "amhi_get_Customer_Details", this);
        AppUiHelper.postJsonRequest(mJsonObject, connectionFactory, 11018);
    }

    /**
     * Fetches master dropdown data under id 11013. The progress indicator is shown inside the try;
     * on a JSON error it is hidden again while the request still goes out, and onResponse hides it
     * on reply.
     */
    private void getMasterData() {
        JSONObject mJsonObject = new JSONObject();
        try {
            showProgress();
            mJsonObject.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory connectionFactory = new ConnectionFactory(HealthInsuranceV2Activity.this, MasterParentResponse.class, "amhi_dropdown_master", this);
        AppUiHelper.postJsonRequest(mJsonObject, connectionFactory, 11013);
    }

    /**
     * Builds and sends the quote request under id 11002 from the shared fields, so callers must
     * set sumObj, selfDetails, individualDetails, state, city and age first. The result arrives in
     * onResponse, which routes it by fromWHereItsCalled and passes along the flag stored here.
     */
    private void getPolicyDetails(boolean isFRomSchemes) {
        this.flag = isFRomSchemes;
        PolicyDetailsRequestModel policyDetailsRequestModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> memberInfoList = new ArrayList<>();
        PolicyDetailsRequestModel.MemberData memberInfo = null;
        policyDetailsRequestModel.setName("Angel");
        policyDetailsRequestModel.setSacCode("2");
        policyDetailsRequestModel.setEmailId(TradeLoginManager.getEmail());
        // Without a chosen sum, the request's sum assured is built from 500000.0F, and sumObj is
        // replaced by a new item built from "500000" and "5 Lac". onResponse then saves and
        // forwards that default.
        if (sumObj != null && sumObj.getTypeDesc() != null && !TextUtils.isEmpty(sumObj.getTypeDesc())) {
            policyDetailsRequestModel.setSumAssured(sumObj.getTypeDesc());
        } else {
            policyDetailsRequestModel.setSumAssured(ObjectUtils.getStringFromFloat(500000.0F));
            sumObj = new MasterParentResponse.Item("0", 0, "500000", "5 Lac");
        }
        // Family quote, which needs selfDetails and at least two members. Index 0 supplies the
        // state, town and age, the member count goes in as text, and each later index becomes a
        // MemberData entry.
        if (selfDetails != null && individualDetails != null && individualDetails.size() > 1) {
            policyDetailsRequestModel.setStateCode(individualDetails.get(0).getStateCode());
            policyDetailsRequestModel.setTownCode(individualDetails.get(0).getTownCode());
            policyDetailsRequestModel.setCategoryType("F");
            policyDetailsRequestModel.setAngelID("MelroRo");
            policyDetailsRequestModel.setAge(individualDetails.get(0).getAge());
            policyDetailsRequestModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));
            if (ObjectUtils.indexExists(individualDetails, 0)) {
                policyDetailsRequestModel.setSumAssured(sumObj.getTypeDesc());
                policyDetailsRequestModel.setAge(individualDetails.get(0).getAge());
            }
            // Each member is named with the fixed prefix followed by its index, so index 2 gets
            // the prefix plus "2". A missing or empty marital status code is sent as "1".
            for (int i = 1; i < individualDetails.size(); i++) {
                memberInfo = new PolicyDetailsRequestModel.MemberData();
                String concat = "Angel".concat(String.valueOf(i));
                memberInfo.setName(concat);
                memberInfo.setAge(individualDetails.get(i).getAge());
                if (individualDetails.get(i) != null && (individualDetails.get(i).getMaritalStatusCode() == null || individualDetails.get(i).getMaritalStatusCode().isEmpty())) {
                    memberInfo.setMaritalStatusCode("1");
                } else {
                    memberInfo.setMaritalStatusCode(individualDetails.get(i).getMaritalStatusCode());
                }
                // When the relation text is missing or empty, the relationship code is sent as
                // "1"; otherwise the member's stored relationship code is sent.
                if (individualDetails.get(i) != null && (individualDetails.get(i).getRelation() == null || individualDetails.get(i).getRelation().isEmpty())) {
                    memberInfo.setRelationShipCode("1");
                } else {
                    memberInfo.setRelationShipCode(individualDetails.get(i).getRelationShipCode());
                }
                memberInfoList.add(memberInfo);
            }
        } else {
            // Individual quote. Location and age come from the first member when that entry is
            // present. Only if it is null do the state and city fields supply the codes, with age
            // taken from the login profile's birth date (dashes turned into slashes) or from the
            // age field. The member data list stays empty.
            if (individualDetails.get(0) != null) {
                policyDetailsRequestModel.setStateCode(individualDetails.get(0).getStateCode());
                policyDetailsRequestModel.setTownCode(individualDetails.get(0).getTownCode());
                policyDetailsRequestModel.setAge(individualDetails.get(0).getAge());
            } else if (state != null && city != null) {
                policyDetailsRequestModel.setStateCode(state.getHiStateCode());
                policyDetailsRequestModel.setTownCode(city.getCode());
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                    policyDetailsRequestModel.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(TradeLoginManager.getUserDateOfBirth().replaceAll("-", "/")));
                } else if (!TextUtils.isEmpty(age)) {
                    policyDetailsRequestModel.setAge(age);
                }
            }
            policyDetailsRequestModel.setCategoryType("I");
            policyDetailsRequestModel.setAngelID("MelroRo");
            policyDetailsRequestModel.setInputMemberNo("1");
        }
        // Set on both paths; the individual path sends an empty list.
        policyDetailsRequestModel.setMemberData(memberInfoList);
        Gson gson = new Gson();
        // Serialized with Gson and posted as a raw JSON body through createConnection, unlike the
        // other two requests, which use postJsonRequest.
        String jsonNew = gson.toJson(policyDetailsRequestModel);
        showProgress();
        ConnectionFactory factory = new ConnectionFactory(HealthInsuranceV2Activity.this, PolicyDetailsParentResponseModelV2.class, "get_amhidetails_v3", HealthInsuranceV2Activity.this);
        factory.setPostParams(jsonNew);
        factory.createConnection(11002);
    }


    /**
     * Reports a half-filled purchase to both analytics managers with the user's email, mobile
     * number, party code and app version, plus the screen the user will resume at.
     */
    private void invokeAppsCleversendSuccessfulPurchase(String screenName) {
        CleverTapManager.sendInsuranceHalfFilled(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), screenName);
        AppFlyerManager.createAppFlyerInsuranceHalfFilled(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), screenName);
    }


    @Override
    public void onResponse(int response_code, int id, Response mResponse) {
        // The progress indicator is hidden for every reply before the id is examined.
        hideProgress();
        switch (id) {
            case 11002:
                // Quote reply. When at least one product came back, the current sum and the flag
                // "BP" are saved, so a later launch offers to resume. Either way, the product list
                // goes to the fragment chosen by fromWHereItsCalled: the best policy fragment also
                // gets the whole response, and the scheme fragment gets the stored flag.
                PolicyDetailsParentResponseModelV2 response = (PolicyDetailsParentResponseModelV2) mResponse;
                if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData())) {
                    List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> policyDetailsModelslist = response.getData().getProductDetails();
                    if ((policyDetailsModelslist != null && policyDetailsModelslist.size() > 0)) {
                        sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                        sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "BP");
                        if (fromWHereItsCalled == FROM_FIRSTSCHEMES) {
                            if (ObjectUtils.isNotNull(bestPolicyFragment)) {
                                bestPolicyFragment.setResponseFromActivity(policyDetailsModelslist, sumObj, response);
                            }
                        } else {
                            if (ObjectUtils.isNotNull(policySchemeFragment)) {
                                policySchemeFragment.setResponseFromActivity(policyDetailsModelslist, sumObj, flag);
                            }
                        }
                    } else {
                        if (fromWHereItsCalled == FROM_FIRSTSCHEMES) {
                            if (ObjectUtils.isNotNull(bestPolicyFragment)) {
                                bestPolicyFragment.setResponseFromActivity(policyDetailsModelslist, sumObj, response);
                            }
                        } else {
                            if (ObjectUtils.isNotNull(policySchemeFragment)) {
                                policySchemeFragment.setResponseFromActivity(policyDetailsModelslist, sumObj, flag);
                            }
                        }
                    }
                } else {
                    // A reply without data shows an alert, and no fragment is notified.
                    DialogUtils.showInfoAlertDialog(this, "No policies found for this combination, Please change sum assured", "No Policy Found!");
                }
                break;
            case 11013:
                // Master data reply. It is cached as JSON and the nominee relation list is stored
                // separately, then startup continues exactly as initializeResources does for a
                // cached copy. If the reply has no data, nothing further happens.
                responseList = (MasterParentResponse) mResponse;
                if (ObjectUtils.isNotNull(responseList) && responseList.getData() != null) {
                    sharedPrefManager.setHelathAPI("masterdata", ApplicationUtils.toJson(responseList));
                    if (ObjectUtils.isNotNull(responseList) && responseList.getData() != null && responseList.getData().getNominee() != null) {
                        sharedPrefManager.setHelathAPI("relationList",
                                ApplicationUtils.toJson(responseList.getData().getNominee()));
                    }
                    healthInsuranceFlag = sharedPrefManager.getHealthAPI("healthInsuraaceFlag");
                    if (!healthInsuranceFlag.isEmpty()) {
                        if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("DeepDash")) {
                            callExistingData();
                        } else {
                            showConfirmDialog();
                        }
                    } else {
                        getCustomerDetails();
                    }
                }
                break;
            case 11018:
                // Customer details reply. A policy status of "Quotation", or one containing
                // "Proposal" or "Payment", sets the flag to "OC"; for any non-empty status,
                // setApiData rebuilds and stores the saved proposal. Routing then uses the re-read
                // flag: empty opens a fresh best policy screen, otherwise deep-dash entries resume
                // directly and others are asked first. An empty status or missing data starts
                // fresh.
                SaveProposalDetails_V2_Response saveProposalDetails_v2_response = (SaveProposalDetails_V2_Response) mResponse;
                if (saveProposalDetails_v2_response != null && saveProposalDetails_v2_response.getData() != null) {
                    String quotationNo = saveProposalDetails_v2_response.getData().getPolicyStatus();
                    if (!TextUtils.isEmpty(quotationNo)) {
                        if (quotationNo.equalsIgnoreCase("Quotation")) {
                            sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "OC");
                        } else if (quotationNo.contains("Proposal") || quotationNo.contains("Payment")) {
                            sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "OC");
                        }
                        healthInsuranceFlag = sharedPrefManager.getHealthAPI("healthInsuraaceFlag");
                        // setApiData looks up income, marital and relation items in responseList,
                        // which startup loads before making this request.
                        setApiData(saveProposalDetails_v2_response);
                        if (TextUtils.isEmpty(healthInsuranceFlag)) {
                            addFragment();
                        } else if (!TextUtils.isEmpty(fromScreen) && fromScreen.equalsIgnoreCase("DeepDash")) {
                            callExistingData();
                        } else {
                            showConfirmDialog();
                        }
                    } else {
                        addFragment();
                    }
                } else {
                    addFragment();
                }
                break;
        }
    }

    /**
     * Only a failed customer details lookup is handled: the message is shown and a fresh best
     * policy screen is opened. Errors for quotes or master data only hide the progress indicator.
     */
    @Override
    public void onError(int response_code, int id, String message, Response error) {
        hideProgress();
        if (id == 11018) {
            ApplicationUtils.showToastLong(HealthInsuranceV2Activity.this, message);
            addFragment();
        }
    }

    /**
     * Rebuilds the saved proposal into local models and writes them to preferences under
     * "individualDetails", "productDetails", "nomineeDetails" and "sumDetails". The proposer
     * becomes entry 0 with relation "Self" and each dependent is appended after it, matching the
     * index 0 convention used by getPolicyDetails.
     */
    private void setApiData(SaveProposalDetails_V2_Response saveProposalDetails_v2_response) {
        SaveProposalDetails_V2_Response.SaveProposalDetailsAngel.NomineeDetails nomineeDetails = saveProposalDetails_v2_response.getData().getNomineeDetails();
        SaveProposalDetails_V2_Response.SaveProposalDetailsAngel.ProposerDetails proposerDetails = saveProposalDetails_v2_response.getData().getProposerDetails();
        SaveProposalDetails_V2_Response.SaveProposalDetailsAngel.Sum_Insured sumInsured = saveProposalDetails_v2_response.getData().getProposerDetails().getSum_Insured();
        List<SaveProposalDetails_V2_Response.SaveProposalDetailsAngel.DependentDetails> dependentDetails = saveProposalDetails_v2_response.getData().getDependentDetails();
        individualDetailsData = new IndividualDetails();
        propObj = new ProposerDetailsV2();
        nomineeObj = new NomineeDetailsV2();
        sumObj = new MasterParentResponse.Item();
        prodobj = new PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails();
        individualDetailsList = new ArrayList<>();
        individualDetailsData.setAddress1(proposerDetails.getAddressLine1());
        individualDetailsData.setAddress2(proposerDetails.getAddressLine2());
        individualDetailsData.setAge(proposerDetails.getAge());
        individualDetailsData.setBasePremiumAmount(proposerDetails.getBasePremiumAmount());
        individualDetailsData.setAnnualpos(ObjectUtils.getIntFromString(proposerDetails.getAnnualIncome()));
        individualDetailsData.setAge(proposerDetails.getAge());
        individualDetailsData.setCity(proposerDetails.getCity());
        individualDetailsData.setStateName(proposerDetails.getState());
        individualDetailsData.setBirthDate(proposerDetails.getBirthDate());
        // This age, computed from the birth date, replaces the two earlier assignments taken from
        // the server's age field.
        individualDetailsData.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(proposerDetails.getBirthDate()));
        individualDetailsData.setEmailId(proposerDetails.getEmail());
        individualDetailsData.setFirstName(proposerDetails.getFirstName());
        individualDetailsData.setLastName(proposerDetails.getLastName());
        individualDetailsData.setGenderpos(ObjectUtils.getIntFromString(proposerDetails.getGenderCode()));
        individualDetailsData.setGenderCode(proposerDetails.getGenderCode());
        individualDetailsData.setGender(HealthV2Utils.getGender(proposerDetails.getGenderCode()));
        // The annual income text is mapped to a master item, whose id, display value and type
        // description fill the three income fields.
        MasterParentResponse.Item anncode = HealthV2Utils.getAnnualIncome(responseList, proposerDetails.getAnnualIncome());
        individualDetailsData.setAnnualStatusCode(ObjectUtils.getStringFromInt(anncode.getDescID()));
        individualDetailsData.setAnnualStatus(anncode.getDisplayValue());
        individualDetailsData.setAnnualIncome(anncode.getTypeDesc());
        // The marital position is the server's numeric code. The same master lookup on it runs
        // twice, once for the id and once for the display text.
        individualDetailsData.setMaritailpos(ObjectUtils.getIntFromString(proposerDetails.getMaritalStatusCode()));
        individualDetailsData.setMaritalStatusCode(ObjectUtils.getStringFromInt(HealthV2Utils.getMaritalStatusFromMasterCode(responseList, ObjectUtils.getStringFromInt(individualDetailsData.getMaritailpos())).getDescID()));
        individualDetailsData.setMaritialStatus(HealthV2Utils.getMaritalStatusFromMasterCode(responseList, ObjectUtils.getStringFromInt(individualDetailsData.getMaritailpos())).getDisplayValue());
        individualDetailsData.setHeightFt(ObjectUtils.getStringFromInt(proposerDetails.getHeight()));
        individualDetailsData.setHeightFtId(proposerDetails.getHeight());
        individualDetailsData.setHeightftposition(proposerDetails.getHeight());
        individualDetailsData.setHeightIn(proposerDetails.getHeightInches());
        individualDetailsData.setHeightIniId(ObjectUtils.getIntFromString(proposerDetails.getHeightInches()));
        individualDetailsData.setHeightinpostion(ObjectUtils.getIntFromString(proposerDetails.getHeightInches()));
        individualDetailsData.setWeight(proposerDetails.getWeight());
        individualDetailsData.setSumAssured(ObjectUtils.getFloatFromString(proposerDetails.getSumAssured()));
        individualDetailsData.setTownCode(proposerDetails.getTownCode());
        individualDetailsData.setStateCode(proposerDetails.getStateCode());
        individualDetailsData.setRelation("Self");
        individualDetailsData.setPincode(proposerDetails.getPinCode());
        individualDetailsData.setMobileNumber(proposerDetails.getMobileNo());
        individualDetailsData.setSACCode(ObjectUtils.getIntFromString(proposerDetails.getSacCode()));
        individualDetailsData.setNationalityCode(proposerDetails.getNationalityCode());
        individualDetailsData.setMedicalDetails(proposerDetails.getMedicalDetails());
        individualDetailsData.setConsumptionDetails(proposerDetails.getConsumptionDetails());
        individualDetailsData.setTaxAmount(proposerDetails.getTaxAmount());
        individualDetailsData.setDiscountAmount(proposerDetails.getDiscountAmount());
        individualDetailsData.setValid(true);
        individualDetailsData.setGenderCode(proposerDetails.getGenderCode());
        individualDetailsData.setTitleRelation("Self");
        // Replaces the sum assured set above with the one from the proposer's Sum_Insured block.
        individualDetailsData.setSumAssured(ObjectUtils.getFloatFromString(sumInsured.getSumAssured()));
        // Both branches set ismedical. Only a non-empty medical list also builds the selected
        // question list through setDataForAdapater.
        if (proposerDetails.getMedicalDetails().size() > 0) {
            individualDetailsData.setIsmedical(true);
            individualDetailsData.setMedicalyes(true);
            setDataForAdapater(individualDetailsData);
        } else {
            individualDetailsData.setIsmedical(true);
            individualDetailsData.setMedicalNo(true);
        }
        // Each consumption entry sets the matching habit flag, its frequency position and its name
        // and value. Names other than ALCOHOL, PANMASALA and TOBACCO (ignoring case) are skipped.
        // With no entries, none is marked and all three habits are cleared.
        if (proposerDetails.getConsumptionDetails().size() > 0) {
            individualDetailsData.setConsume(true);
            List<ConsumptionDetail> consumptionDetail = proposerDetails.getConsumptionDetails();
            for (ConsumptionDetail mConsumptionDetail : consumptionDetail) {
                if (mConsumptionDetail.getConsumption().equalsIgnoreCase("ALCOHOL")) {
                    individualDetailsData.setAlcohol(true);
                    individualDetailsData.setNone(false);
                    individualDetailsData.setConsumeApos(ObjectUtils.getIntFromString(mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setCountAlcohol(HealthV2Utils.getConsumeName(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setCountAlcoholValue(HealthV2Utils.getConsumeValue(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                } else if (mConsumptionDetail.getConsumption().equalsIgnoreCase("PANMASALA")) {
                    individualDetailsData.setPanmasala(true);
                    individualDetailsData.setConsumePpos(ObjectUtils.getIntFromString(mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setNone(false);
                    individualDetailsData.setCountPanMasala(HealthV2Utils.getConsumeName(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setCountPanMasalaValue(HealthV2Utils.getConsumeValue(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                } else if (mConsumptionDetail.getConsumption().equalsIgnoreCase("TOBACCO")) {
                    individualDetailsData.setTobacco(true);
                    individualDetailsData.setConsumeTpos(ObjectUtils.getIntFromString(mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setNone(false);
                    individualDetailsData.setCountTabacco(HealthV2Utils.getConsumeName(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                    individualDetailsData.setCountTabaccoValue(HealthV2Utils.getConsumeValue(mConsumptionDetail.getConsumption(), mConsumptionDetail.getConsumptionFreq()));
                }
            }
        } else {
            individualDetailsData.setNone(true);
            individualDetailsData.setTobacco(false);
            individualDetailsData.setPanmasala(false);
            individualDetailsData.setAlcohol(false);
            individualDetailsData.setConsume(true);
        }
        // Inserted at 0 so the proposer stays first even though dependents are appended later.
        individualDetailsList.add(0, individualDetailsData);
        sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetailsList));
        // The returned product details object replaces the empty one created above and is saved
        // only when present.
        prodobj = proposerDetails.getProductDetails();
        if (ObjectUtils.isNotNull(prodobj)) {
            sharedPrefManager.setHelathAPI("productDetails", ApplicationUtils.toJson(prodobj));
        }
        nomineeObj.setGardianName(nomineeDetails.getNomineeGuardianName());
        nomineeObj.setNomineeFName(nomineeDetails.getNomineeName());
        nomineeObj.setIsLivePos(ObjectUtils.getIntFromString(nomineeDetails.getNomineeLivingWithFlag()));
        nomineeObj.setIsMinorPos(ObjectUtils.getIntFromString(nomineeDetails.getNomineeMinor()));
        nomineeObj.setRelationPos(ObjectUtils.getIntFromString(nomineeDetails.getRelationCode()));
        nomineeObj.setNomineeRelationType(nomineeDetails.getNomineeRelation());
        nomineeObj.setRelationShipCode(ObjectUtils.getStringFromInt(HealthV2Utils.getRelationCodeFromMaster(responseList, nomineeDetails.getNomineeRelation()).getDescID()));
        nomineeObj.setValid(true);
        // The living-with and minor flags map "1" to "Yes" and "2" to "No". Any other value leaves
        // the text unset, while the numeric position is still stored.
        if (nomineeDetails.getNomineeLivingWithFlag().equalsIgnoreCase("1")) {
            nomineeObj.setLiveWithYou("Yes");
        } else if (nomineeDetails.getNomineeLivingWithFlag().equalsIgnoreCase("2")) {
            nomineeObj.setLiveWithYou("No");
        }
        if (nomineeDetails.getNomineeMinor().equalsIgnoreCase("1")) {
            nomineeObj.setMinor("Yes");
        } else if (nomineeDetails.getNomineeMinor().equalsIgnoreCase("2")) {
            nomineeObj.setMinor("No");
        }
        sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
        // sumObj is rebuilt from the Sum_Insured block, so a later getPolicyDetails call sends
        // this sum assured as the type description.
        sumObj.setDescID(ObjectUtils.getIntFromString(sumInsured.getDescId()));
        sumObj.setDisplayValue(sumInsured.getDisplayValue());
        sumObj.setTypeCode(sumInsured.getTypeId());
        sumObj.setTypeDesc(sumInsured.getSumAssured());
        sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
        // The son and daughter counters number dependents that share a relation. For example,
        // dependents with relations Son, Son and Daughter get the titles "Son ( 1 )", "Son ( 2 )"
        // and "Daughter ( 1 )". Husband or wife is titled "Spouse", and other relations keep their
        // own text.
        if (dependentDetails.size() > 0) {
            int son = 1;
            int daughter = 1;
            for (int i = 0; i < dependentDetails.size(); i++) {
                individualDetailsData = new IndividualDetails();
                individualDetailsData.setAge(dependentDetails.get(i).getAge());
                individualDetailsData.setBirthDate(dependentDetails.get(i).getBirthDate());
                individualDetailsData.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(dependentDetails.get(i).getBirthDate()));
                individualDetailsData.setDiscountAmount(dependentDetails.get(i).getDiscountAmount());
                individualDetailsData.setTaxAmount(dependentDetails.get(i).getTaxAmount());
                individualDetailsData.setBasePremiumAmount(dependentDetails.get(i).getBasePremiumAmount());
                individualDetailsData.setFirstName(dependentDetails.get(i).getFirstName());
                individualDetailsData.setLastName(dependentDetails.get(i).getLastName());
                individualDetailsData.setGenderpos(ObjectUtils.getIntFromString(dependentDetails.get(i).getGenderCode()));
                individualDetailsData.setGenderCode(dependentDetails.get(i).getGenderCode());
                individualDetailsData.setWeight(dependentDetails.get(i).getWeight());
                individualDetailsData.setHeightFt(ObjectUtils.getStringFromInt(dependentDetails.get(i).getHeight()));
                individualDetailsData.setHeightinpostion(ObjectUtils.getIntFromString(dependentDetails.get(i).getFamilyHeightInches()));
                individualDetailsData.setHeightFtId(dependentDetails.get(i).getHeight());
                individualDetailsData.setHeightftposition(dependentDetails.get(i).getHeight());
                individualDetailsData.setHeightIn(dependentDetails.get(i).getFamilyHeightInches());
                individualDetailsData.setHeightIniId(ObjectUtils.getIntFromString(dependentDetails.get(i).getFamilyHeightInches()));
                individualDetailsData.setRelationShipCode(dependentDetails.get(i).getRelationCode());
                individualDetailsData.setRelation(dependentDetails.get(i).getDependentRelation());
                individualDetailsData.setGenderpos(ObjectUtils.getIntFromString(dependentDetails.get(i).getGenderCode()));
                individualDetailsData.setGenderCode(dependentDetails.get(i).getGenderCode());
                individualDetailsData.setGender(HealthV2Utils.getGender(dependentDetails.get(i).getGenderCode()));
                individualDetailsData.setMaritailpos(ObjectUtils.getIntFromString(dependentDetails.get(i).getMaritalStatusCode()));
                individualDetailsData.setMaritalStatusCode(ObjectUtils.getStringFromInt(HealthV2Utils.getMaritalStatusFromMasterCode(responseList, ObjectUtils.getStringFromInt(individualDetailsData.getMaritailpos())).getDescID()));
                individualDetailsData.setMaritialStatus(HealthV2Utils.getMaritalStatusFromMasterCode(responseList, ObjectUtils.getStringFromInt(individualDetailsData.getMaritailpos())).getDisplayValue());
                if (individualDetailsData.getRelation().equalsIgnoreCase("Son")) {
                    individualDetailsData.setTitleRelation(dependentDetails.get(i).getDependentRelation() + " ( " + son + " )");
                    son++;
                } else if (individualDetailsData.getRelation().equalsIgnoreCase("Daughter")) {
                    individualDetailsData.setTitleRelation(dependentDetails.get(i).getDependentRelation() + " ( " + daughter + " )");
                    daughter++;
                } else if (individualDetailsData.getRelation().equalsIgnoreCase("Husband") || individualDetailsData.getRelation().equalsIgnoreCase("wife")) {
                    individualDetailsData.setTitleRelation("Spouse");
                } else {
                    individualDetailsData.setTitleRelation(dependentDetails.get(i).getDependentRelation());
                }
                individualDetailsData.setOccuptionCode(dependentDetails.get(i).getOccuptionCode());
                individualDetailsData.setMedicalDetails(dependentDetails.get(i).getMedicalDetails());
                if (dependentDetails.get(i).getMedicalDetails().size() > 0) {
                    individualDetailsData.setIsmedical(true);
                    individualDetailsData.setMedicalyes(true);
                    setDataForAdapater(individualDetailsData);
                } else {
                    individualDetailsData.setIsmedical(true);
                    individualDetailsData.setMedicalNo(true);
                }
                if (dependentDetails.get(i).getConsumptionDetails().size() > 0) {
                    individualDetailsData.setConsume(true);
                    List<ConsumptionDetail> dependentconsumptionDetail = dependentDetails.get(i).getConsumptionDetails();
                    for (ConsumptionDetail mDepConsumptionDetail : dependentconsumptionDetail) {
                        if (mDepConsumptionDetail.getConsumption().equalsIgnoreCase("ALCOHOL")) {
                            individualDetailsData.setAlcohol(true);
                            individualDetailsData.setNone(false);
                            individualDetailsData.setConsumeApos(ObjectUtils.getIntFromString(mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setCountAlcohol(HealthV2Utils.getConsumeName(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setCountAlcoholValue(HealthV2Utils.getConsumeValue(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                        } else if (mDepConsumptionDetail.getConsumption().equalsIgnoreCase("PANMASALA")) {
                            individualDetailsData.setPanmasala(true);
                            individualDetailsData.setConsumePpos(ObjectUtils.getIntFromString(mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setNone(false);
                            individualDetailsData.setCountPanMasala(HealthV2Utils.getConsumeName(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setCountPanMasalaValue(HealthV2Utils.getConsumeValue(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                        } else if (mDepConsumptionDetail.getConsumption().equalsIgnoreCase("TOBACCO")) {
                            individualDetailsData.setTobacco(true);
                            individualDetailsData.setConsumeTpos(ObjectUtils.getIntFromString(mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setNone(false);
                            individualDetailsData.setCountTabacco(HealthV2Utils.getConsumeName(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                            individualDetailsData.setCountTabaccoValue(HealthV2Utils.getConsumeValue(mDepConsumptionDetail.getConsumption(), mDepConsumptionDetail.getConsumptionFreq()));
                        }
                    }
                } else {
                    individualDetailsData.setNone(true);
                    individualDetailsData.setTobacco(false);
                    individualDetailsData.setPanmasala(false);
                    individualDetailsData.setAlcohol(false);
                    individualDetailsData.setConsume(true);
                }
                individualDetailsData.setConsumptionDetails(dependentDetails.get(i).getConsumptionDetails());
                individualDetailsData.setMobileNumber(dependentDetails.get(i).getFamilyMobileNo());
                individualDetailsData.setEmailId(dependentDetails.get(i).getFamilyEmailId());
                individualDetailsData.setSACCode(ObjectUtils.getIntFromString(dependentDetails.get(i).getSacCode()));
                individualDetailsData.setSumAssured(ObjectUtils.getFloatFromString(dependentDetails.get(i).getSumAssured()));
                individualDetailsList.add(individualDetailsData);
                // The list is rewritten after each dependent, so after the loop the stored copy
                // holds the proposer and every dependent.
                sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetailsList));
            }
        }
    }

    /**
     * Logs the back press, then closes the screen when nothing is on the back stack. Otherwise,
     * the current member list is pushed to the best policy fragment (preferred here, with false)
     * or else to the scheme fragment. The activity then finishes if the thank-you or best policy
     * fragment is showing, and pops any other fragment.
     */
    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (ObjectUtils.isNotNull(bestPolicyFragment)) {
                bestPolicyFragment.setMemberListForBestPolicy(individualDetails, sumObj, false);
            } else if (ObjectUtils.isNotNull(policySchemeFragment)) {
                policySchemeFragment.setMemberListForBestPolicy(individualDetails);
            }
            Fragment fragment = getCurrentFragment();
            if (ObjectUtils.isNotNull(fragment) && fragment instanceof HealthInsuranceV2ThankYouFragment ||
                    fragment instanceof HealthInsuranceV2BestPolicyFragment) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Builds one question model per master disease, in master order, and marks the ones the member
     * answered yes to. Nothing is built when master data or its disease list is missing.
     */
    private void setDataForAdapater(IndividualDetails s1) {
        if (responseList != null && responseList.getData() != null && responseList.getData().getMedical_Diseases() != null) {
            List<MasterParentResponse.Item> responseMedicaldisList = responseList.getData().getMedical_Diseases();
            int responseLen = responseMedicaldisList.size();
            List<MedicalQuestionModel> questionModelList = new ArrayList<>();
            for (int i = 0; i < responseLen; i++) {
                MedicalQuestionModel mData = new MedicalQuestionModel();
                mData.setItem(responseMedicaldisList.get(i));
                questionModelList.add(mData);
            }
            if (s1.getMedicalDetails() != null && s1.getMedicalDetails().size() > 0) {
                setMedicalQuestions(s1, questionModelList);
            }
        }
    }

    /**
     * For example, a detail with flag "y" and disease "3" selects list entry 2. Flags other than Y
     * leave their question unselected, and the marked list is stored on the member.
     */
    private void setMedicalQuestions(IndividualDetails s1, List<MedicalQuestionModel> list) {
        for (int j = 0; j < s1.getMedicalDetails().size(); j++) {
            if (s1.getMedicalDetails().get(j).getMedicalHistoryFlag().equalsIgnoreCase("Y")) {
                // disease codes are 1-based positions in the master list
                list.get(ObjectUtils.getIntFromString(s1.getMedicalDetails().get(j).getMedicalDisease()) - 1).setSelected(true);
            }
        }
        s1.setMedicalQuestionModelList(list);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reports the screen view to the analytics SDK each time the activity becomes visible,
        // including returns from other screens.
        WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getP_HEALTH_INSURANCE());
    }
}
