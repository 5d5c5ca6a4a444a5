/*
 * Finds and shows the best-matching health insurance policy for the user or family, then leads
 * through nominee capture, premium calculation, saving the proposal and opening order
 * confirmation. setData chooses one of three starts: arguments from the family dialog, progress
 * restored from SharedPreferenceHealthManager, or a fresh lookup of state and city for a logged-in
 * or guest user. Server replies arrive in onResponse, branched on the request numbers this class
 * sends. The fields individualDetails, sumObj, nomineeObj, policyModel and selectedProduct carry
 * state between steps, and the saved healthInsuraaceFlag value (PD, BP or OC) records how far the
 * flow got.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.InsuranceDetailsAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceSumInsuredAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2BestFeturesAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PolicyDetailsRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.SaveProposalDetails_V2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.CityParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PremiumAmountParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.InfoV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.NomineeDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.ProposerDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthInsuranceV2BestPolicyFragment extends BaseFragment implements ConnectionListener, SharedPreferenceCacheConstants, View.OnClickListener
                                                                , HealthInsuranceSumInsuredAdapter.sumAssuredChange, HealthInsuranceFamilyDetailsDialogFragment.OnLoadBestPolicyFragement {
    public static final String TAG = "HealthInsuranceV2BestPolicyFragment";

    @BindView(R.id.chk_policy) CheckBox chkPolicy;
    @BindView(R.id.rec_best_policy_keyfeaturs) RecyclerView recBestPolicyKeyfeaturs;
    @BindView(R.id.llPolicy) LinearLayout llPolicy;
    @BindView(R.id.llMiddle) LinearLayout llMiddle;
    @BindView(R.id.llHeader) LinearLayout llHeader;
    @BindView(R.id.imgMenuPolicy) CustomTextView imgMenuPolicy;
    @BindView(R.id.imgSharePolicy) ImageView imgSharePolicy;
    @BindView(R.id.img_feature_expand) AppCompatImageView imgFeatureExpand;
    @BindView(R.id.llCards) LinearLayoutCompat llCards;
    @BindView(R.id.txt_policyName) AppCompatTextView txtPolicyName;
    @BindView(R.id.ll_SI) LinearLayoutCompat llSI;
    @BindView(R.id.txt_sum_insured) AppCompatTextView txtSumInsured;
    @BindView(R.id.txt_sum_insured_ammount) AppCompatTextView txtSumInsuredAmmount;
    @BindView(R.id.txt_sum_insured_more_option) AppCompatTextView txtSumInsuredMoreOption;
    @BindView(R.id.llpremiumbox) LinearLayoutCompat llCashinhand;
    @BindView(R.id.ll_sumisured) LinearLayoutCompat llSumisured;
    @BindView(R.id.ll_annualpremium) LinearLayoutCompat llPremium;
    @BindView(R.id.txt_annual_premium_title) AppCompatTextView txtAnnualPremiumTitle;
    @BindView(R.id.txt_annual_premium_title_amount) AppCompatTextView txtAnnualPremiumTitleAmount;
    @BindView(R.id.txt_annual_premium_title_more_option) AppCompatTextView txtAnnualPremiumTitleMoreOption;
    @BindView(R.id.txt_coverdForOneYer) AppCompatTextView txtCoverdForOneYer;
    @BindView(R.id.txt_coverdForOneYear) AppCompatTextView txtCoverdForOneYear;
    @BindView(R.id.txt_coverdforOneyear_more_option) AppCompatTextView txtCoverdforOneyearMoreOption;
    @BindView(R.id.llCoveredYear) LinearLayoutCompat llCoveredYear;
    @BindView(R.id.ll_coverYear) LinearLayoutCompat llCoverYear;
    @BindView(R.id.btnProceedPolicy) AppCompatButton btnProceedPolicy;
    @BindView(R.id.txt_show_morePolicy) AppCompatTextView txtShowMorePolicy;
    @BindView(R.id.fabCall) FloatingActionButton fabCall;
    @BindView(R.id.rl_default_policy) LinearLayout llPolicyDetails;
    @BindView(R.id.lin_health_nopolicy) LinearLayoutCompat llHealthNopolicy;
    @BindView(R.id.btnNoRecordPolicy) AppCompatButton btnNoRecordPolicy;
    @BindView(R.id.rlBestPolicyWhole) RelativeLayout rlBestPolicyWhole;
    @BindView(R.id.tv_familyinfo) AppCompatTextView tvFamilyinfo;
    @BindView(R.id.ll_add_nominee) RelativeLayout llAddNominee;
    @BindView(R.id.ll_addFamily) RelativeLayout llAddFamily;
    @BindView(R.id.tv_nominee_add) AppCompatTextView tvNomineeAdd;
    /**
     * Found in showGuestInfoDialog; the state box's text watcher enables it only while the state
     * box holds text, so a city cannot be typed before a state.
     */
    TextInputLayout cityInputLayout;

    /**
     * Inflated layout returned by onCreateView; the nominee dialog checks it is non-null before
     * hiding the keyboard.
     */
    View rootView;
    /**
     * City for a user with no saved members, set by the guest city dropdown or by the profile-city
     * match in the city-list reply. getPolicyDetails and displayDefaultPolicy read its code as the
     * town code and its name for display.
     */
    private CityParentResponseModel.CityModel city = new CityParentResponseModel.CityModel();
    private ArrayAdapter<CityParentResponseModel.CityModel> cityArrayAdapter;
    private String helathInsuranceFlag;
    private InsuranceDetailsAdapter indiInfoAdapter;
    private IndividualDetails proposerObject;
    IndividualDetails selfDetails;
    private RelationShipParentResponseModel.RelationShipModel relationShipModel, relationShipModelObject;
    /**
     * Nominee relation choices from master data with a Select item put at index 0. Spinner
     * positions in the nominee dialog index straight into this list, so that hint item must stay
     * first.
     */
    private List<MasterParentResponse.Item> relationshipListNominee;
    private List<String> listValue;
    /**
     * Nominee built by the dialog and marked valid there. Proceed requires it to be valid; it is
     * also saved to preferences and handed to the family dialog and the confirmation screen.
     */
    private NomineeDetailsV2 nomineeObj;
    /**
     * Product shown on the card, normally the first in policyModel's list. Premium calculation,
     * sharing, the annual premium dialog, the info menu and confirmation all read it.
     */
    PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails selectedProduct;
    /**
     * Last policy search result that had products; an empty reply does not replace it.
     */
    private PolicyDetailsParentResponseModelV2 policyModel;
    private int selfCount = 0;
    /**
     * Filled by getInclusionExclusion from the product rows; the info menu opens only when both
     * lists are non-empty.
     */
    ArrayList<String> inclusions, exclusions;
    private List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.Feature> PolicyDetailsFeatures;
    /**
     * Insured members with self at index 0 and dependants after it. Every request loop over
     * dependants starts at 1, and index 0 alone carries the total premium and the proposer data
     * sent on save.
     */
    private List<IndividualDetails> individualDetails = new ArrayList<>();
    private List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productList = new ArrayList<>();
    /**
     * Chosen sum insured: its type description is sent as the sum assured and its display value is
     * shown. The fallback item built in getPolicyDetails, for example, sends 500000 and shows 5
     * Lac.
     */
    private MasterParentResponse.Item sumObj;
    /**
     * State chosen for a user with no saved members, from the state dropdown or the local lookup
     * of the profile state; its code is sent as the state code.
     */
    private State state = new State();
    private List<RelationShipParentResponseModel.RelationShipModel> RelationList = new ArrayList<>();
    private HealthInsuranceSumInsuredAdapter healthInsuranceSumInsuredAdapter;
    private RecyclerView rec_change_cover_term;
    private Button btn_submit;
    private Button btn_GotIt;
    private Dialog alert;
    /**
     * Master dropdown data, from the 11013 reply or the cached masterdata entry; source of the sum
     * insured options and the nominee relations.
     */
    private MasterParentResponse responseList;
    private String selfRes, indvidualRes, nomineeRes, sumRes, productRes;
    private HealthInsuranceV2BestFeturesAdapter healthInsuranceV2BestFeturesAdapter;
    /**
     * Intent extra read in setData. The value Fp skips the argument path and lets the guest dialog
     * prefill the birth date from FpHelper.
     */
    private String from = "", fromPS;
    private String source;
    /**
     * Preference key of the city list for the last picked state, HI_ followed by the state code;
     * the guest branch of the city reply stores the list under it.
     */
    private String CityListKey;
    AutoCompleteTextView stateInput;
    AutoCompleteTextView cityInput;
    private ArrayAdapter<State> stateAdapter;
    private String Type = "";
    /**
     * Result of the last state search; the dropdown click handler takes its first entry.
     */
    private List<State> statelist;
    /**
     * All cities of the current state. refreshAdapterCity filters it on each change, and the state
     * watcher clears it when the state text gets short.
     */
    private List<CityParentResponseModel.CityModel> cityList;
    private ApplicationHelper helper = ApplicationHelper.getInstance();
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * Cities matching the current city text, rebuilt on each change; the city click handler picks
     * from it.
     */
    private List<CityParentResponseModel.CityModel> tempcityList = new ArrayList<>();
    private SharedPreferenceHealthManager sharedPrefManager;
    /**
     * Passed unchanged to the activity's nested policy list.
     */
    private String insuranceType = "INDIVIDUAL";
    /**
     * Indian English number format used for the premium text, e.g. 12346 shows as 12,346.
     */
    NumberFormat amountFormat = NumberFormat.getInstance(new Locale("en", "in"));
    private AppExecutors appExecutors = new AppExecutors();
    private ProgressDialog progressDialog;
    AppCompatEditText dobInput;
    private Info count_members;
    /**
     * Request parts for the proposal save. saveDetailsToAngelDBNew creates fresh instances before
     * the populate methods write into them.
     */
    private List<SaveProposalDetails_V2.DependentDetails> dependentsList;
    private SaveProposalDetails_V2 requestModel;
    private SaveProposalDetails_V2.NomineeDetails nominee;
    private SaveProposalDetails_V2.ProposerDetails proposer;
    /**
     * Proposer data handed to the family dialog and the nested policy list; displayDefaultPolicy
     * fills its location, contact, age and birth date for a new user.
     */
    private ProposerDetailsV2 propObj;
    /**
     * Whether the last policy search gave products. Proceed with a valid nominee shows a no-policy
     * toast while it is false, and a successful save goes on to confirmation only when it is true.
     */
    private boolean goAhead = true;
    /**
     * Progress flag read from preferences in setData. OC makes the premium reply go straight to
     * confirmation instead of saving the proposal again.
     */
    private String healthInsuranceFlag;
    /**
     * Tick drawable put on the family and nominee labels once those steps are done.
     */
    private Drawable img;
    private Spinner spnHeSheLiveWith, spnHeSheMinor, spnRelationship;
    private AppCompatImageView imageViewCloseDialog;
    private TextInputLayout txtinputLayoutFullname, txtinputLayoutGaurdianName;
    private TextView txtNextNominee;
    /**
     * Guest age as text, set by the date picker or convertDate. It is sent in the individual
     * search and checked against 55 before the guest dialog starts a search.
     */
    String age;


    public HealthInsuranceV2BestPolicyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_healthv2_best_policy_full, container, false);
        // Binding has to happen before initViews and setData, which both touch the bound views.
        ButterKnife.bind(this, rootView);
        initViews();
        setData();
        return rootView;
    }

    /**
     * Picks how the screen starts and sends the first request. Arguments with a non-empty INDILIST
     * (and from not Fp) restore members, nominee, sum and any policy model, then search again.
     * Otherwise a non-empty saved flag restores the same values from preferences. With neither,
     * the screen is hidden and a guest is asked for state, city and birth date, while a logged-in
     * user's profile state is resolved, or the profile is awaited if its state is still empty.
     */
    private void setData() {
        if (getActivity().getIntent() != null && getActivity().getIntent().getStringExtra("from") != null) {
            from = getActivity().getIntent().getStringExtra("from");
        }
        propObj = new ProposerDetailsV2();
        selfDetails = new IndividualDetails();
        // Loaded once here; every tick shown later reuses this drawable.
        img = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.healthv2_tick);
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
        imgFeatureExpand.setVisibility(View.GONE);
        // Read before the branches below, since the restore path depends on it being non-empty.
        healthInsuranceFlag = sharedPrefManager.getHealthAPI("healthInsuraaceFlag");
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_ins_BestPolicyTitle));
        }
        if (Type.equalsIgnoreCase("Individual")) {

        } else if (Type.equalsIgnoreCase("Family")) {

        }
        // Argument path, used when the family dialog or another screen passed a member list; the
        // keys match those written by openFamilyDetailsFragment.
        if ((getArguments() != null) && ObjectUtils.isNotNull(from) && !from.equalsIgnoreCase("Fp")
                && ObjectUtils.isNotNull(getArguments().getParcelableArrayList("INDILIST"))
                && getArguments().getParcelableArrayList("INDILIST").size() > 0) {
            Bundle bundle = getArguments();
            individualDetails = bundle.getParcelableArrayList("INDILIST");
            nomineeObj = bundle.getParcelable("NOMINEE_DETAILS");
            sumObj = bundle.getParcelable("SUM");
            // The first member is taken as self; the others are dependants.
            selfDetails = individualDetails.get(0);
            if (bundle.containsKey("POLICY_MODEL")) {
                policyModel = bundle.getParcelable("POLICY_MODEL");
                // The passed model's first product is shown by default until the new search below
                // replaces it.
                selectedProduct = policyModel.getData().getProductDetails().get(0);
            }
            if (nomineeObj != null && nomineeObj.isValid()) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            // More than one member means family details were added, so the family label gets the
            // tick.
            if (individualDetails != null && individualDetails.size() > 1) {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            getPolicyDetails();
        } else if (!healthInsuranceFlag.isEmpty()) {
            indvidualRes = sharedPrefManager.getHealthAPI("individualDetails");
            nomineeRes = sharedPrefManager.getHealthAPI("nomineeDetails");
            sumRes = sharedPrefManager.getHealthAPI("sumDetails");
            productRes = sharedPrefManager.getHealthAPI("productDetails");
            individualDetails = DeserializeUtils.deSerializeResponseList(indvidualRes, IndividualDetails.class);
            nomineeObj = DeserializeUtils.deSerializeResponse(nomineeRes, NomineeDetailsV2.class);
            // If the saved sum cannot be read the exception is ignored and sumObj stays null;
            // getPolicyDetails then falls back to the 500000 default.
            try {
                sumObj = DeserializeUtils.deSerializeResponse(sumRes, MasterParentResponse.Item.class);
            } catch (Exception e) {
            }

            // Self is taken from index 0 only when the restored list has one.
            if (individualDetails != null && ObjectUtils.indexExists(individualDetails, 0)) {
                selfDetails = individualDetails.get(0);
            }
            selectedProduct = DeserializeUtils.deSerializeResponse(productRes, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails.class);
            if (nomineeObj != null) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            if (individualDetails != null && individualDetails.size() > 1) {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            // OC means the user had already reached confirmation. With the product restored only
            // the premium is asked for again, and since the flag is still OC that reply goes
            // straight to confirmation without a second save.
            if (!TextUtils.isEmpty(healthInsuranceFlag) && healthInsuranceFlag.equalsIgnoreCase("OC")) {
                if (selectedProduct != null) {
                    calculatePremium(selectedProduct);
                } else {
                    getPolicyDetails();
                }
            } else {
                getPolicyDetails();
            }
        } else {
            // Fresh start with nothing stored: the card stays hidden until a search succeeds.
            if (policyModel == null) {
                rlBestPolicyWhole.setVisibility(View.GONE);
                // Neither a mutual fund user nor a trading client counts as a guest, who must
                // enter state, city and birth date by hand.
                if ((!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient())) {
                    showGuestInfoDialog(getActivity());
                } else {
                    // Profile state already known, so its local record and city list can be
                    // fetched now.
                    if (!TextUtils.isEmpty(TradeLoginManager.getState())) {
                        verifyUserType();
                    } else {
                        // Profile not loaded yet: progress stays shown and a listener wrapping
                        // this fragment is registered in place of any earlier one.
                        // onUserProfileComplete, once called, hides the progress and repeats
                        // verifyUserType.
                        showProgress();
                        getHelper().setUserProfileSuccessListner(null);
                        getHelper().setUserProfileSuccessListner(new ItemClickListener(this));
                    }
                }
            } else if (policyModel != null && policyModel.getData() != null && policyModel.getData().getProductDetails().size() > 0) {
                selectedProduct = policyModel.getData().getProductDetails().get(0);
                displayDefaultPolicy(selectedProduct);
            }

            if (nomineeObj != null && nomineeObj.isValid()) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
        }
    }

    /**
     * Makes this fragment the click handler of every tappable view through
     * InstrumentationCallbacks, so all taps reach onClick; the info view is given the text i.
     */
    private void initViews() {
        chkPolicy.setVisibility(View.GONE);
        InstrumentationCallbacks.setOnClickListenerCalled(llAddNominee, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llAddFamily, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnProceedPolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnNoRecordPolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtShowMorePolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llSI, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llPremium, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgSharePolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(fabCall, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgMenuPolicy, this);
        imgMenuPolicy.setText("i");
    }

    /**
     * Reports the chosen plan to both analytics managers: the first member's sum assured and total
     * premium, the product name and the member count, e.g. three members send 3. Nothing is sent
     * when the list or product is null.
     */
    private void invokeAppsCleverInsuranceDetails(List<IndividualDetails> IndiList, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        if (ObjectUtils.isNotNull(IndiList) && ObjectUtils.isNotNull(productDetails)) {
            String sumAssured = ObjectUtils.getStringFromFloat(IndiList.get(0).getSumAssured());
            String premiumAmount = ObjectUtils.getStringFromDouble(IndiList.get(0).getTotalPremium());
            String PolicyName = productDetails.getProductDisplayName();
            String memberCount = ObjectUtils.getStringFromInt(IndiList.size());
            CleverTapManager.sendInsuranceInsuranceDetails(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), sumAssured, premiumAmount, PolicyName, memberCount, "best policy for you");
            AppFlyerManager.createAppFlyerInsuranceDetails(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), sumAssured, premiumAmount, PolicyName, memberCount, "best policy for you");
        }
    }

    /**
     * For a logged-in user, maps the profile state name to a local State record and requests its
     * cities (11005); that reply matches the profile city and then starts the policy search. An
     * empty state name or no database match shows a toast and falls back to the guest dialog.
     */
    private void verifyUserType() {
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            String state = TradeLoginManager.getState();
            if (!TextUtils.isEmpty(state)) {
                try {
                    // The data source is opened only for this lookup and closed right after; an
                    // exception is printed and this.state keeps its earlier value, which starts as
                    // an empty State.
                    stateDataSource.open();
                    this.state = stateDataSource.getStateByName(state);
                    stateDataSource.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (this.state != null) {
                    fetchCityListFromServer(this.state.getHiStateCode());
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.stateErr));
                    showGuestInfoDialog(getActivity());
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.stateErr));
                showGuestInfoDialog(getActivity());
            }
        }
    }

    /**
     * Shows the empty-result panel in place of the policy card, hides Proceed and the call button,
     * and logs a page-load event.
     */
    private void showNoPolicyRecord() {
        rlBestPolicyWhole.setVisibility(View.VISIBLE);
        btnProceedPolicy.setVisibility(View.GONE);
        fabCall.setVisibility(View.GONE);
        llPolicyDetails.setVisibility(View.GONE);
        llHealthNopolicy.setVisibility(View.VISIBLE);
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "HI-SNonServicable-PgLd");
    }

    private void callRelationShipData() {
        JSONObject jsonRequest = new JSONObject();
        try {
            showProgress();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory<RelationShipParentResponseModel> factory = new ConnectionFactory<>(this, RelationShipParentResponseModel.class, "amhi_GetRelationship", getActivity());
        AppUiHelper.postJsonRequest(jsonRequest, factory, 11001);
    }

    private void getRelationshipDetails() {
        JSONObject jsonRequest = new JSONObject();
        try {
            showProgress();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory<RelationShipParentResponseModel> factory = new ConnectionFactory<>(this, RelationShipParentResponseModel.class, "amhi_GetRelationship", getActivity());
        AppUiHelper.postJsonRequest(jsonRequest, factory, 11001);
    }

    /**
     * Builds the policy search and posts it as JSON with number 11002. More than one member gives
     * a family request (category F) with each dependant in memberData. Otherwise it is an
     * individual request (category I, one member) using the first member's location or, for a new
     * user, the chosen state and city with an age from the profile or the guest date. Without a
     * town code no request is sent and the no-policy panel appears instead.
     */
    private void getPolicyDetails() {
        PolicyDetailsRequestModel requestModel = new PolicyDetailsRequestModel();

        ArrayList<PolicyDetailsRequestModel.MemberData> list = new ArrayList<>();
        requestModel.setName("Angel");
        requestModel.setSacCode("2");
        requestModel.setEmailId(TradeLoginManager.getEmail());

        // No usable chosen sum: 500000 is sent and a matching default item is stored so later
        // screens and requests have one.
        if(sumObj!=null &&  sumObj.getTypeDesc() !=null && !TextUtils.isEmpty(sumObj.getTypeDesc()))
        {
            requestModel.setSumAssured(sumObj.getTypeDesc());
        }else {
            requestModel.setSumAssured(ObjectUtils.getStringFromFloat(500000.0F));
            sumObj = new MasterParentResponse.Item("0",0,"500000","5 Lac");
        }
        // Family branch, taken only when dependants exist; self's location and age lead the
        // request.
        if (selfDetails != null && individualDetails != null && individualDetails.size() > 1) {

            requestModel.setStateCode(individualDetails.get(0).getStateCode());
            requestModel.setTownCode(individualDetails.get(0).getTownCode());
            requestModel.setCategoryType("F");
            requestModel.setAngelID("MelroRo");

            // Age text can be blank when only a birth date was stored; it is then derived from the
            // birth date.
            if (TextUtils.isEmpty(individualDetails.get(0).getAge())) {
                requestModel.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(individualDetails.get(0).getBirthDate()));
            } else {
                requestModel.setAge(individualDetails.get(0).getAge());
            }

            // Member count includes self, e.g. self plus two dependants sends 3.
            requestModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));


            if (ObjectUtils.indexExists(individualDetails, 0)) {
                //Setting Self
                requestModel.setSumAssured(sumObj.getTypeDesc());
                if (TextUtils.isEmpty(individualDetails.get(0).getAge())) {
                    requestModel.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(individualDetails.get(0).getBirthDate()));
                } else {
                    requestModel.setAge(individualDetails.get(0).getAge());
                }
            }

            // Dependants start at index 1 and each gets a generated name, the literal prefix plus
            // its index, e.g. index 2 gives Angel2.
            for (int i = 1; i < individualDetails.size(); i++) {
                PolicyDetailsRequestModel.MemberData memberData = new PolicyDetailsRequestModel.MemberData();
                memberData.setName(AppUiHelper.newStringBuilderWith("Angel").append(String.valueOf(i)).toString());
                /**--Setting the age, derived from the birth date when missing--**/
                if (TextUtils.isEmpty(individualDetails.get(i).getAge())) {
                    memberData.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(individualDetails.get(i).getBirthDate()));
                } else {
                    memberData.setAge(individualDetails.get(i).getAge());
                }
                // A blank marital status is sent as 1; a blank relation text sends relationship
                // code 1, otherwise the member's stored relationship code is sent.
                if (individualDetails.get(i) != null && (individualDetails.get(i).getMaritalStatusCode() == null || individualDetails.get(i).getMaritalStatusCode().isEmpty())) {
                    memberData.setMaritalStatusCode("1");
                } else {
                    memberData.setMaritalStatusCode(individualDetails.get(i).getMaritalStatusCode());
                }
                if (individualDetails.get(i) != null && (individualDetails.get(i).getRelation() == null || individualDetails.get(i).getRelation().isEmpty())) {
                    memberData.setRelationShipCode("1");
                }
                else {
                    memberData.setRelationShipCode(individualDetails.get(i).getRelationShipCode());

                }

                list.add(memberData);
            }

        } else {
            // Individual branch: a stored self supplies state, town and age as stored.
            if (ObjectUtils.isNotNull(individualDetails) && ObjectUtils.indexExists(individualDetails, 0)
                    && individualDetails.get(0) != null) {
                //Setting Self Details

                requestModel.setStateCode(individualDetails.get(0).getStateCode());
                requestModel.setTownCode(individualDetails.get(0).getTownCode());
                requestModel.setAge(individualDetails.get(0).getAge());

            } else {
                // No member stored yet: location comes from the guest dropdowns or from
                // verifyUserType and the city reply.
                if (state != null && city != null) {
                    requestModel.setStateCode(state.getHiStateCode());
                    requestModel.setTownCode(city.getCode());
                    // Logged-in user: age comes from the profile birth date with dashes turned
                    // into slashes, e.g. 05-03-1990 becomes 05/03/1990. A guest's age is sent only
                    // when the date picker or convertDate has set it.
                    if (!(!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient())) {
                        requestModel.setAge(ApplicationUtils.getCurrentAgeHealthInsurance(TradeLoginManager.getUserDateOfBirth().replaceAll("-", "/")));
                    } else {
                        if (!TextUtils.isEmpty(age))
                            requestModel.setAge(age);
                    }
                }
            }

            requestModel.setCategoryType("I");
            requestModel.setAngelID("MelroRo");
            requestModel.setInputMemberNo("1");
        }

        // The town code gates the request, since a search without a location cannot match any
        // policy.
        if (!TextUtils.isEmpty(requestModel.getTownCode())) {
            requestModel.setMemberData(list);

            // The request object is serialized with Gson and sent as the post body.
            Gson gson = new Gson();
            String json = gson.toJson(requestModel);

            showProgress();
            ConnectionFactory<PolicyDetailsParentResponseModelV2> factory = new ConnectionFactory<>(this, PolicyDetailsParentResponseModelV2.class, "get_amhidetails_v3", getActivity());
            factory.setPostParams(json);
            factory.createConnection(11002);
        } else {
            trackPolicyImpression("{there are no online policies matching your requirement}");
            showNoPolicyRecord();
        }
    }

    /**
     * Handles replies, branching on the numbers this class sends: 11002 policy search, 11005 city
     * list, 11001 relationship list, 11013 master data, 11004 premium, 11017 proposal save. Any
     * other number shows a generic error toast. Progress is hidden first because each branch ends
     * a request, and some branches start the next one.
     */
    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        hideProgress();

        if (responseCode == 11002) {
            PolicyDetailsParentResponseModelV2 model = (PolicyDetailsParentResponseModelV2) response;
            // A reply with products replaces policyModel, re-enables Proceed and logs an
            // impression with the first product's name.
            if (ObjectUtils.isNotNull(model) && model.getData() != null && model.getData().getProductDetails().size() > 0) {
                policyModel = model;
                goAhead = true;
                trackPolicyImpression(AppUiHelper.newStringBuilderWith("{policyschemename:").append(policyModel.getData().getProductDetails().get(0).getProductDisplayName()).append("}").toString());

            } else {
                // An empty reply blocks Proceed and tells the user no policy matched.
                goAhead = false;
                DialogUtils.showInfoAlertDialog(getActivity(), getString(R.string.no_policies_found_combination), getString(R.string.no_policy_found));
            }
            // Reads policyModel, which keeps the earlier result when this reply was empty; in that
            // case the earlier first product is drawn again while goAhead is left false.
            if (ObjectUtils.isNotNull(policyModel) && policyModel.getData() != null && policyModel.getData().getProductDetails().size() > 0) {

                if (ObjectUtils.isNotNull(policyModel.getData()) &&
                        ObjectUtils.isNotNull(policyModel.getData().getProductDetails()) && !ObjectUtils.isEmpty(policyModel.getData().getProductDetails())) {
                    if (!productList.isEmpty()) {
                        productList.clear();

                    }
                    if (model != null && model.getData() != null && model.getData().getProductDetails().size() > 0) {
                        goAhead = true;
                    } else {
                        goAhead = false;

                    }
                    // The first product in the reply is shown by default; Show more lets the user
                    // pick another through the activity.
                    selectedProduct = policyModel.getData().getProductDetails().get(0);//taking default
                    if (selectedProduct != null) {
                        llPolicy.setVisibility(View.VISIBLE);
                        txtShowMorePolicy.setVisibility(View.VISIBLE);
                        displayDefaultPolicy(selectedProduct);
                    } else {
                        llPolicy.setVisibility(View.GONE);
                        txtShowMorePolicy.setVisibility(View.GONE);
                        goAhead = false;

                    }
                } else {
                    llPolicy.setVisibility(View.GONE);
                    txtShowMorePolicy.setVisibility(View.GONE);
                    goAhead = false;
                    DialogUtils.showInfoAlertDialog(getActivity(), getString(R.string.no_policies_found_combination), getString(R.string.no_policy_found));
                }

                // Saves the current choices with flag PD so setData can restore them on a later
                // visit.
                sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
                sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetails));
                sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "PD");
            } else {
                llPolicy.setVisibility(View.GONE);
                txtShowMorePolicy.setVisibility(View.GONE);
                goAhead = false;

            }

        } else if (responseCode == 11005) {
            // City list reply. For a logged-in user the profile city is matched by name ignoring
            // case; a match starts the policy search and no match shows the no-policy panel. For a
            // guest the list is cached under CityListKey and the city dropdown is set up.
            CityParentResponseModel response1 = (CityParentResponseModel) response;
            if (ObjectUtils.isNotNull(response1) && ObjectUtils.isNotNull(response1.getData())) {
                this.cityList = response1.getData();
                if ((TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient())) {
                    city = new CityParentResponseModel.CityModel();
                    for (CityParentResponseModel.CityModel key : cityList
                    ) {
                        if (key.getCity().equalsIgnoreCase(TradeLoginManager.getCity())) {
                            city.setCity(key.getCity());
                            city.setCode(key.getCode());
                            break;
                        }
                    }

                    // city was just replaced by a fresh object, so only whether a name was copied
                    // into it decides the outcome.
                    if (ObjectUtils.isNotNull(city) && ObjectUtils.isNotNull(city.getCity())) {

                        // get policy details
                        getPolicyDetails();

                    } else {
                        showNoPolicyRecord();
                    }
                } else {
                    this.cityList = response1.getData();
                    sharedPrefManager.setHelathAPI(CityListKey, ApplicationUtils.toJson(response1));
                    setCityAutoCompleteView();
                }
            }

        } else if (responseCode == 11001) {
            // Relationship reply: a list of more than one entry is cached under relationshipList
            // and the nominee dialog opens.
            RelationShipParentResponseModel model = (RelationShipParentResponseModel) response;
            if (ObjectUtils.isNotNull(model)) {
                if (ObjectUtils.isNotNull(model.getData()) && model.getData().size() > 1) {
                    sharedPrefManager.setHelathAPI("relationshipList", ApplicationUtils.toJson(model));
                    showNomineeDetailDialog(getActivity());
                }
            } else {

                AppUiHelper.showToastFromContextResource(R.string.health_ins_error, AppContext.getInstance());

            }

        } else if (responseCode == 11013) {
            // Master data reply: caches it and the nominee relations, gives self the relation id
            // listed for self, and prepares the nominee list with Select at index 0. The dialog is
            // not opened here, so the tap that started this load only fetches the data.
            responseList = (MasterParentResponse) response;
            if (ObjectUtils.isNotNull(responseList) && responseList.getData() != null) {

                sharedPrefManager.setHelathAPI("masterdata", ApplicationUtils.toJson(responseList));
                if (ObjectUtils.isNotNull(responseList) && responseList.getData() != null && responseList.getData().getNominee() != null) {
                    sharedPrefManager.setHelathAPI("relationList", ApplicationUtils.toJson(responseList.getData().getNominee()));
                    if (selfDetails != null && ObjectUtils.indexExists(individualDetails, 0)) {
                        selfDetails.setRelationID(HealthV2Utils.getRelationCodeFromMaster(responseList, "self").getDescID());
                    }
                }
                if (responseList != null && responseList.getData() != null && responseList.getData().getNominee() != null && responseList.getData().getNominee().size() > 0) {
                    relationshipListNominee = responseList.getData().getNominee();
                    //Index 0 is select item
                    relationshipListNominee.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));


                }
            }

        } else if (responseCode == 11004) {

            // Premium reply: copies the breakdown onto members. Self gets the first product of the
            // first data item, and dependant i gets the first product of dependants[i-1], e.g.
            // members at 1 and 2 read dependants 0 and 1. Only self receives the total premium.
            PremiumAmountParentResponseModel responseModel = (PremiumAmountParentResponseModel) response;
            // With no members or no data nothing is stored and the flow stops here.
            if (ObjectUtils.isEmpty(individualDetails) || individualDetails.size() <= 0 || responseModel == null || responseModel.getData() == null) {
                return;
            }
            IndividualDetails individualDetailsEntity = individualDetails.get(0);
            individualDetailsEntity.setDiscountAmount(responseModel.getData().get(0).getProduct().get(0).getDiscountAmount());
            individualDetailsEntity.setGrossPremiumAmount(responseModel.getData().get(0).getProduct().get(0).getGrossPremiumAmount());
            individualDetailsEntity.setTaxAmount(responseModel.getData().get(0).getProduct().get(0).getTaxAmount());
            individualDetailsEntity.setPaidBy(responseModel.getData().get(0).getProduct().get(0).getPaidBy());
            individualDetailsEntity.setLoadingAmount(responseModel.getData().get(0).getProduct().get(0).getLoadingAmount());
            // With a single member and dependants present in the reply, self's SAC code comes from
            // dependants[0]; otherwise it comes from self's own product entry.
            if (individualDetails.size() == 1 && responseModel.getData() != null && responseModel.getData().get(0).getDependants() != null && responseModel.getData().get(0).getDependants().size() > 0) {
                individualDetailsEntity.setSACCode(responseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getSACCode());


            } else {

                individualDetailsEntity.setSACCode(responseModel.getData().get(0).getProduct().get(0).getSACCode());

            }

            individualDetailsEntity.setBasePremiumAmount(responseModel.getData().get(0).getProduct().get(0).getBasePremiumAmount());

            individualDetailsEntity.setTotalPremium(responseModel.getData().get(0).getTotalPremium());
            individualDetails.set(0, individualDetailsEntity);

            int index = 0;
            for (int i = 1; i < individualDetails.size(); i++) {
                IndividualDetails individualDetailsEntitys = individualDetails.get(i);

                individualDetailsEntitys.setDiscountAmount(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getDiscountAmount());
                individualDetailsEntitys.setGrossPremiumAmount(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getGrossPremiumAmount());
                individualDetailsEntitys.setTaxAmount(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getTaxAmount());
                individualDetailsEntitys.setPaidBy(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getPaidBy());
                individualDetailsEntitys.setLoadingAmount(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getLoadingAmount());
                individualDetailsEntitys.setSACCode(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getSACCode());
                individualDetailsEntitys.setBasePremiumAmount(responseModel.getData().get(0).getDependants().get(index).getProduct().get(0).getBasePremiumAmount());
                index++;
                individualDetails.set(i, individualDetailsEntitys);
            }
            hideProgress();
            // Flag OC means the proposal was saved before, so confirmation opens directly;
            // otherwise the proposal is saved first and the 11017 reply continues.
            if (healthInsuranceFlag.equalsIgnoreCase("OC")) {
                proceedToConfirmation();
            } else {
                saveDetailsToAngelDBNew(responseModel.getData().get(0).getProduct().get(0));
            }


        } else if (responseCode == 11017) {
            // Proposal saved: confirmation opens only when the last search found products,
            // otherwise the no-policy dialog appears.
            if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                if (ObjectUtils.isNotNull(mutualFundBaseResponse) && mutualFundBaseResponse.isSuccess()) {
                    if (goAhead) {
                        goAhead = true;
                        proceedToConfirmation();
                    } else {
                        DialogUtils.showInfoAlertDialog(getActivity(), AppContext.getInstance().getString(R.string.no_policies_found_combination), AppContext.getInstance().getString(R.string.no_policy_found));
                    }

                }
            }

        } else {

            AppUiHelper.showToastFromContextResource(R.string.health_ins_error, AppContext.getInstance());
        }

    }

    /**
     * Requests the premium of the given product for all members, posting JSON with number 11004.
     * Self supplies name, sum and age at top level; dependants go into memberData with the same
     * blank-value defaults as the search. Guests send a fixed id instead of the party code.
     * Product group, code, version and line have .0 removed, e.g. 12.0 becomes 12.
     */
    private void calculatePremium(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {

        PolicyDetailsRequestModel requestModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> list = new ArrayList<>();
        // Reads index 0 directly, so self must be present in individualDetails before this is
        // called.
        requestModel.setStateCode(individualDetails.get(0).getStateCode());
        requestModel.setTownCode(individualDetails.get(0).getTownCode());
        requestModel.setType("1");
        if (!TradeLoginManager.isTradingClient() && !TradeLoginManager.isMFUser())
            requestModel.setAngelID("AngelBee");
        else
            requestModel.setAngelID(TradeLoginManager.getPartyCode());

        requestModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));

        if (ObjectUtils.indexExists(individualDetails, 0)) {
            requestModel.setName(individualDetails.get(0).getFirstName());
            requestModel.setSumAssured(sumObj.getTypeDesc());
            requestModel.setAge(individualDetails.get(0).getAge());
        }
        for (int i = 1; i < individualDetails.size(); i++) {
            PolicyDetailsRequestModel.MemberData memberData = new PolicyDetailsRequestModel.MemberData();
            memberData.setName(AppUiHelper.newStringBuilderWith("Angel").append(String.valueOf(i)).toString());
            memberData.setAge(individualDetails.get(i).getAge());
            if (individualDetails.get(i) != null && (individualDetails.get(i).getMaritalStatusCode() == null || individualDetails.get(i).getMaritalStatusCode().isEmpty())) {
                memberData.setMaritalStatusCode("1");
            } else {
                memberData.setMaritalStatusCode(individualDetails.get(i).getMaritalStatusCode());
            }
            if (individualDetails.get(i) != null && (individualDetails.get(i).getRelation() == null || individualDetails.get(i).getRelation().isEmpty())) {
                memberData.setRelationShipCode("1");
            } else {
                memberData.setRelationShipCode(individualDetails.get(i).getRelationShipCode());

            }
            if (individualDetails != null && individualDetails.size() == 1) {
                memberData.setSumAssured(ObjectUtils.getStringFromFloat(individualDetails.get(i).getSumAssured()));
            }
            list.add(memberData);
        }
        requestModel.setMemberData(list);

        requestModel.setProductGroup(productDetails.getProductGroup().replace(".0", ""));//fetch from product
        requestModel.setProductCode(productDetails.getProductId().replace(".0", ""));//fetch from product
        requestModel.setProductVersion(productDetails.getProductVersion().replace(".0", ""));//fetch from product
        requestModel.setProductLine(productDetails.getProductLine().replace(".0", ""));//fetch from product

        Gson gson = new Gson();
        String json = gson.toJson(requestModel);
        showProgress();
        ConnectionFactory<PremiumAmountParentResponseModel> factory = new ConnectionFactory<>(this, PremiumAmountParentResponseModel.class, "amhi_GetPremiumAmount", getActivity());
        factory.setPostParams(json);
        factory.createConnection(11004);

    }

    /**
     * Loads dropdown master data (request 11013); the reply fills responseList, the nominee
     * relations and the cache. On a JSON error progress is hidden, yet the request is still sent.
     */
    private void getMasterData() {
        JSONObject jsonRequest = new JSONObject();
        try {
            showProgress();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory<MasterParentResponse> factory = new ConnectionFactory<>(this, MasterParentResponse.class, "amhi_dropdown_master", getActivity());
        AppUiHelper.postJsonRequest(jsonRequest, factory, 11013);
    }


    /**
     * Any failed request hides progress and shows the server message when one came back.
     */
    @Override
    public void onError(int i, int i1, String s, Response response) {
        hideProgress();
        if (!TextUtils.isEmpty(s)) {
            ApplicationUtils.showToast(AppContext.getInstance(), s);
        }
    }

    /**
     * Fills the policy card from a product and makes sure self exists at individualDetails[0].
     * With no member stored and state and city set, self and propObj get location and contact
     * data, plus birth date and age from the profile (logged in) or from the guest date field and
     * age. Then the features, rounded premium, name, sum, inclusions and exclusions are shown, and
     * master data is taken from cache or requested.
     */
    private void displayDefaultPolicy(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        if (selfDetails != null && !ObjectUtils.indexExists(individualDetails, 0)) {
            if (city != null && state != null) {
                selfDetails.setStateName(state.getStateName());
                selfDetails.setCity(city.getCity());
                selfDetails.setStateCode(state.getHiStateCode());
                selfDetails.setTownCode(city.getCode());
                selfDetails.setEmailId(TradeLoginManager.getEmail());
                selfDetails.setMobileNumber(TradeLoginManager.getMobileNumber());
                //setting the proposer values
                propObj.setStateCode(state.getHiStateCode());
                propObj.setTownCode(city.getCode());

                propObj.setEmailId(TradeLoginManager.getEmail());
                propObj.setMobileNumber(TradeLoginManager.getMobileNumber());

                if ((TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient())) {
                    // Profile dates change format, e.g. 05-03-1990 becomes 5/3/1990, the form the
                    // other screens parse.
                    propObj.setBirthDate((DateUtils.getDateFromtoToFormat(TradeLoginManager.getUserDateOfBirth(), "dd-MM-yyyy", "d/M/yyyy")));
                    propObj.setAge((ApplicationUtils.getCurrentAgeHealthInsurance(TradeLoginManager.getUserDateOfBirth().replaceAll("-", "/"))));
                    selfDetails.setBirthDate((DateUtils.getDateFromtoToFormat(TradeLoginManager.getUserDateOfBirth(), "dd-MM-yyyy", "d/M/yyyy")));
                    selfDetails.setAge((ApplicationUtils.getCurrentAgeHealthInsurance(TradeLoginManager.getUserDateOfBirth().replaceAll("-", "/"))));
                    selfDetails.setFullname(TradeLoginManager.getUserName());
                    // First and last names are split from the profile full name by HealthV2Utils.
                    IndividualDetails names = HealthV2Utils.getNames(selfDetails);
                    selfDetails.setFirstName(names.getFirstName());
                    selfDetails.setLastName(names.getLastName());
                    IndividualDetails address = HealthV2Utils.setUserAddress(selfDetails, getActivity());
                    selfDetails.setAddress1(address.getAddress1());
                    selfDetails.setAddress2(address.getAddress2());
                    selfDetails.setPincode(address.getPincode());
                } else {
                    // Guest path: dobInput exists only after showGuestInfoDialog has built it,
                    // which is the only way a guest reaches a search.
                    propObj.setAge(age);
                    propObj.setBirthDate(dobInput.getText().toString());
                    selfDetails.setAge(age);
                    selfDetails.setBirthDate(dobInput.getText().toString());

                }
                selfDetails.setRelation("Self");
                selfDetails.setTitleRelation("Self");
            }
        }
        // Contact data is refreshed from the login on every display, even for restored members.
        selfDetails.setEmailId(TradeLoginManager.getEmail());
        selfDetails.setMobileNumber(TradeLoginManager.getMobileNumber());

        rlBestPolicyWhole.setVisibility(View.VISIBLE);
        PolicyDetailsFeatures = productDetails.getFeature();
        if (PolicyDetailsFeatures != null) {
            healthInsuranceV2BestFeturesAdapter = new HealthInsuranceV2BestFeturesAdapter(getContext(), PolicyDetailsFeatures);
        }
        // Reverse layout, so the last feature in the list is drawn at the top.
        recBestPolicyKeyfeaturs.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true));
        recBestPolicyKeyfeaturs.setAdapter(healthInsuranceV2BestFeturesAdapter);

        //Getting the  values of the product details
        StringBuilder premiumText = new StringBuilder();
        AppUiHelper.appendResourceStringPlain(R.string.txt_fund_rupees, premiumText, " ");
        // Premium text: the rupee label, then the rounded amount grouped, e.g. 12345.6 rounds to
        // 12346 and shows as 12,346.
        txtAnnualPremiumTitleAmount.setText(premiumText.append(amountFormat.format(Math.round(ObjectUtils.getFloatFromString(productDetails.getPremiumAmount())))).toString());
        txtPolicyName.setText(productDetails.getProductDisplayName());
        if (sumObj != null)
            txtSumInsuredAmmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + sumObj.getDisplayValue());
        else {
            // No sum chosen yet: a 500000 default labelled 5 lac is stored and shown.
            sumObj = new MasterParentResponse.Item("sum", 4, "500000", "5 lac");
            txtSumInsuredAmmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + sumObj.getDisplayValue());
        }
        if (productDetails.getInclusionsExclusions() != null && productDetails.getInclusionsExclusions().size() > 0) {
            getInclusionExclusion(productDetails.getInclusionsExclusions());

        }
        //calling master data after display the policy
        String masterDetails = sharedPrefManager.getHealthAPI("masterdata");
        // Cached master data avoids a request; the nominee list is rebuilt from it with the Select
        // item in front.
        if (!TextUtils.isEmpty(masterDetails) && ApplicationUtils.isValidJson(masterDetails)) {
            MasterParentResponse masterParentResponse = DeserializeUtils.deSerializeResponseV2(masterDetails, MasterParentResponse.class);
            responseList = masterParentResponse;

            if (responseList != null && responseList.getData() != null && responseList.getData().getNominee() != null && responseList.getData().getNominee().size() > 0) {
                if (relationshipListNominee != null && !relationshipListNominee.isEmpty()) {
                    relationshipListNominee.clear();
                }
                relationshipListNominee = responseList.getData().getNominee();
                //Index 0 is select item
                relationshipListNominee.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
            }

            // Self is given the relation id listed for self in master data.
            selfDetails.setRelationID(HealthV2Utils.getRelationCodeFromMaster(responseList, "self").getDescID());
        } else {
            getMasterData();
        }
        // Self is added only when the list is still empty, so repeated displays never add it
        // twice.
        if (selfDetails != null && !ObjectUtils.indexExists(individualDetails, 0))
            individualDetails.add(0, selfDetails);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Share works only after a policy has loaded; it logs, then captures the policy card
            // as an image.
            case R.id.imgSharePolicy:
                if (policyModel != null) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "HI-SBstPolicyForYou-IcnShare");
                    eventShare(policyModel);
                    sharePolicy(llPolicy);
                }
                break;
            // Opens the nominee dialog when relations are loaded, otherwise only loads them.
            case R.id.ll_add_nominee:
                CleverTapManager.sendHealthInsuranceAddFamilyEvent(AppContext.getInstance(), "Best Policy", "HI-SBstPolicyForYou-BnNominee");
                eventAddNominee(policyModel);
                if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
                    showNomineeDetailDialog(getActivity());
                } else {
                    getMasterData();
                }
                break;
            case R.id.ll_addFamily:
                CleverTapManager.sendHealthInsuranceAddFamilyEvent(AppContext.getInstance(), "Best Policy", "HI-SBstPolicyForYou-BnFamily");
                eventAddFamily(policyModel);
                openFamilyDetailsFragment();
                break;
            // Proceed needs a valid self at index 0, else the family dialog opens, and a valid
            // nominee, else the nominee dialog or a master data load. With both, goAhead chooses
            // between a toast and the premium request.
            case R.id.btnProceedPolicy:
                if (individualDetails != null && individualDetails.size() > 0 && individualDetails.get(0).isValid()) {
                    if (nomineeObj != null && nomineeObj.isValid()) {
                        if (!goAhead) {
                            AppUiHelper.showToastFromContextResource(R.string.no_policies_found_combination, AppContext.getInstance());
                        } else {
                            setPremiumDetailsOnIndi();
                        }
                    } else {
                        if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
                            showNomineeDetailDialog(getActivity());
                        } else {
                            getMasterData();
                        }

                    }
                } else {
                    openFamilyDetailsFragment();
                }

                break;
            // Shows the selected product's annual premium breakdown once a policy has loaded.
            case R.id.ll_annualpremium:
                if (policyModel !=null) {
                    eventAnnualPremiumMoreOption(policyModel);
                    CleverTapManager.sendHelathInsuranceMorOptionEvent(AppContext.getInstance(), "Annual Premium");
                    HealthV2Utils.showAnnualDialog(getActivity(), selectedProduct);
                }
                break;
            // Needs master data; hands the sum options and the current choices to the activity's
            // sum dialog.
            case R.id.ll_SI:
                List<MasterParentResponse.Item> sumModelList = new ArrayList<>();
                if ((responseList != null && responseList.getData() != null)) {
                    eventSumInsuredMoreOption(policyModel);
                    CleverTapManager.sendHelathInsuranceMorOptionEvent(AppContext.getInstance(), "Sum Insured");
                    sumModelList = responseList.getData().getSum_Insured();
                    if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof HealthInsuranceV2Activity) {
                        ((HealthInsuranceV2Activity) getActivity()).showSumInsured(getActivity(), HealthInsuranceV2Activity.FROM_FIRSTSCHEMES, sumModelList, sumObj, selfDetails, individualDetails, state, city, age);
                    }
                }
                break;
            case R.id.btnNoRecordPolicy:
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                        ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                        EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getGOT_IT(),
                        EventIDConstants.Companion.get7_2_1_0_0(),
                        ""
                );
                // falls through to the call back request
            case R.id.fabCall:
                showRequestCallBackAlertDialog();
                break;

            // Show more is acted on only when the search returned more than one product.
            case R.id.txt_show_morePolicy:
                if (policyModel != null && policyModel.getData().getProductDetails().size() > 1) {
                    eventShowMorePolicies();
                    //Calling the Clever invoking method
                    invokeAppsCleverInsuranceMorePolicy();
                    processProductListAndProceed(policyModel);
                }
                break;

            // The info menu needs both inclusion and exclusion lists to be non-empty, and passes
            // self for the popup.
            case R.id.imgMenuPolicy:
                if (policyModel != null) {
                    eventThreeDotMenu(policyModel);
                    if (inclusions != null && exclusions != null && inclusions.size() > 0 && exclusions.size() > 0) {
                        HealthV2Utils.showSettingPopup(view, getActivity().getSupportFragmentManager(), getActivity(), inclusions, exclusions, selectedProduct, individualDetails.get(0));
                    }
                }
                break;
        }
    }

    /**
     * Analytics metadata in the form {policyschemename:Name} from the first product, or an empty
     * string when no model is loaded.
     */
    private String getHealthInsuranceMetaData(PolicyDetailsParentResponseModelV2 model) {
        return (model != null) ? AppUiHelper.newStringBuilderWith("{policyschemename:")
                .append(model.getData().getProductDetails().get(0).getProductDisplayName())
                .append("}").toString() : "";
    }

    /**
     * Logs the Add Family tap on the best-policy screen with the shown policy's name as metadata.
     */
    private void eventAddFamily(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getADD_FAMILY(),
                EventIDConstants.Companion.get7_3_9_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the Add Nominee tap with the shown policy's name as metadata.
     */
    private void eventAddNominee(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getADD_NOMINEE(),
                EventIDConstants.Companion.get7_3_10_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the annual premium more-option tap with the shown policy's name.
     */
    private void eventAnnualPremiumMoreOption(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getANNUAL_PREMIUM_MORE_OPTION(),
                EventIDConstants.Companion.get7_3_4_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the sum insured more-option tap with the shown policy's name.
     */
    private void eventSumInsuredMoreOption(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getSUM_INSURED_MORE_OPTION(),
                EventIDConstants.Companion.get7_3_3_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the Show more policies tap; no policy name is sent.
     */
    private void eventShowMorePolicies() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getSHOW_MORE_POLICIES(),
                EventIDConstants.Companion.get7_3_2_0_0(),
                ""
        );
    }

    /**
     * Logs the share icon tap with the shown policy's name.
     */
    private void eventShare(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_ICON(),
                EventNameConstants.Companion.getSHARE(),
                EventIDConstants.Companion.get7_3_6_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the info menu tap with the shown policy's name.
     */
    private void eventThreeDotMenu(PolicyDetailsParentResponseModelV2 model) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_ICON(),
                EventNameConstants.Companion.getTHREE_DOT_MENU(),
                EventIDConstants.Companion.get7_3_7_0_0(),
                getHealthInsuranceMetaData(model)
        );
    }

    /**
     * Logs the Update tap in the nominee dialog after the details pass validation.
     */
    private void eventUpdateNomineeDetails() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getP_NOMINEE_DETAILS(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getUPDATE(),
                EventIDConstants.Companion.get7_8_1_0_0(),
                ""
        );
    }

    /**
     * Logs the nominee dialog impression each time it is shown.
     */
    private void eventNomineeDetails() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getP_NOMINEE_DETAILS(),
                EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getP_NOMINEE_DETAILS(),
                EventIDConstants.Companion.get7_8_0_0_0(),
                ""
        );
    }

    /**
     * Hands the current members, sum, full policy model, nominee and proposer to the activity's
     * nested policy list; the host must be HealthInsuranceV2Activity, as the cast requires.
     */
    private void processProductListAndProceed(PolicyDetailsParentResponseModelV2 policyModel) {
        HealthInsuranceV2Activity activity = (HealthInsuranceV2Activity) getActivity();
        activity.showNestedFragment(selfDetails, individualDetails, sumObj, policyModel, nomineeObj, insuranceType, propObj);
    }

    /**
     * Opens the call-back request dialog from HealthV2Utils, giving it selfDetails.
     */
    private void showRequestCallBackAlertDialog() {
        HealthV2Utils healthV2Utils = new HealthV2Utils();
        healthV2Utils.showRequestCallBackDialog(getContext(), selfDetails);
    }

    /**
     * Builds and shows the guest dialog that collects state, city and birth date. The Get Policy
     * button searches only when a state code, a city code and a birth date are set and the age is
     * under 55. Tapping outside does not close it, and cancelling with back runs the activity's
     * back handling, leaving the screen.
     */
    private Dialog showGuestInfoDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View myLayout = inflater.inflate(R.layout.dialog_healthv2_guestinfo, null);
        stateInput = (AutoCompleteTextView) myLayout.findViewById(R.id.input_state);
        cityInput = (AutoCompleteTextView) myLayout.findViewById(R.id.txtCity);
        AppCompatButton btnGetPolicy = (AppCompatButton) myLayout.findViewById(R.id.txt_get_policy);
        dobInput = (AppCompatEditText) myLayout.findViewById(R.id.dobCalendar);
        cityInputLayout = (TextInputLayout) myLayout.findViewById(R.id.input_layout_city);
        TextInputLayout statusInputLayout = (TextInputLayout) myLayout.findViewById(R.id.input_layout_state);
        // Users coming from Fp get the birth date prefilled; convertDate also sets age as a side
        // effect.
        if (ObjectUtils.isNotNull(from) && from.equalsIgnoreCase("Fp") &&
                ObjectUtils.isNotNull(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth())
                && !TextUtils.isEmpty(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth())) {
            String convertedDate = convertDate(FpHelper.getInstance().getFpBasicDetails().getDateOfBirth().trim());
            dobInput.setText(convertedDate);
        }
        InstrumentationCallbacks.setOnClickListenerCalled(btnGetPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so only the first missing item is reported: state, then
                // city, then birth date, then age.
                if (isGuestUserValid()) {
                    if (state != null && state.getHiStateCode() != null) {
                        if (city != null && city.getCode() != null) {
                            /**-- Validating the user DOB: if not selected show a message and stay on the page--**/
                            if (AppUiHelper.isAppEditTextEmpty(dobInput)) {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.selectDob));
                            } else if (!TextUtils.isEmpty(age) && (ObjectUtils.getIntFromString(age) >= 55)) {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.online_policy_issuance_is_not_available));
                            } else {

                                dialog.dismiss();
                                // The location event is sent before the search, while state and
                                // city are known to be set.
                                invokeAppsCleverEvent();

                                getPolicyDetails();
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.cityErr));
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.stateErr));
                    }
                }
            }
        });

        /** --on tap of the DOB field the datepicker dialog is shown --**/
        InstrumentationCallbacks.setOnClickListenerCalled(dobInput, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerWithFifteenYearsBack(getActivity());
            }
        });

        // The state dropdown is set up on every build of this dialog.
        setStateAutoCompleteView();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(myLayout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                getActivity().onBackPressed();
            }
        });
        return dialog;
    }

    /**
     * Turns a yyyy-MM-dd date into d/M/yyyy and sets age from it, e.g. 1990-03-05 becomes
     * 5/3/1990. If parsing fails the input comes back unchanged and age is left as it was.
     */
    private String convertDate(String trim) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String inputText = trim;
        try {
            Date date = format.parse(inputText);
            String conv = new SimpleDateFormat("d/M/yyyy").format(date);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            age = ApplicationUtils.getCurrentAgeHealthInsurance(DateUtils.getDateForHealthInsurance(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR)));
            return conv;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return trim;
    }

    /**
     * Builds and shows the nominee dialog. Relation, minor and living-with spinners are filled
     * only when relations are loaded, earlier answers are restored, and Next validates, builds a
     * new valid NomineeDetailsV2, marks the nominee label and saves progress with flag BP. Tapping
     * outside closes it without saving.
     */
    private Dialog showNomineeDetailDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View myLayout = inflater.inflate(R.layout.dialog_show_nominee_detail, null);

        txtinputLayoutFullname = (TextInputLayout) myLayout.findViewById(R.id.txtinput_layout_fullname);
        txtinputLayoutGaurdianName = (TextInputLayout) myLayout.findViewById(R.id.txtinput_layout_gaurdianName);

        spnHeSheLiveWith = (Spinner) myLayout.findViewById(R.id.spnHeSheLiveWith);
        spnHeSheMinor = (Spinner) myLayout.findViewById(R.id.spnHeSheMinor);
        spnRelationship = (Spinner) myLayout.findViewById(R.id.spnRelationship);
        txtNextNominee = (TextView) myLayout.findViewById(R.id.txt_next_nominee);
        imageViewCloseDialog = (AppCompatImageView) myLayout.findViewById(R.id.imageViewCloseDialog);
        relationShipModelObject = new RelationShipParentResponseModel.RelationShipModel();
        // Adapters are set only with a loaded relation list; setNomineeDetails below depends on
        // them for its positions.
        if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
            setSpinnerAdapter(spnRelationship, relationshipListNominee);
            setminor();
            setIsLive();
        }
        InstrumentationCallbacks.setOnClickListenerCalled(imageViewCloseDialog, new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "HI-SNominee-PNominee-IcnCrosst");
                dialog.dismiss();
            }
        });

        spnHeSheMinor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {


                // The guardian name field shows only for Yes, since both No and the Select hint
                // hide it.
                if (!spnHeSheMinor.getSelectedItem().toString().equalsIgnoreCase("No") && !spnHeSheMinor.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    txtinputLayoutGaurdianName.setVisibility(View.VISIBLE);
                } else {
                    txtinputLayoutGaurdianName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Restoring the saved answers must come after the adapters are set, because the saved
        // positions index into them.
        if (nomineeObj != null) {
            setNomineeDetails();
        }
        InstrumentationCallbacks.setOnClickListenerCalled(txtNextNominee, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HealthV2Utils.validateNomineeDeatilsFinal(getActivity(),
                        txtinputLayoutFullname.getEditText().getText().toString(),
                        txtinputLayoutGaurdianName.getEditText().getText().toString(),
                        spnRelationship.getSelectedItem().toString(),
                        spnHeSheMinor.getSelectedItem().toString(),
                        spnHeSheLiveWith.getSelectedItem().toString())) {

                    // A new object replaces the old nominee, so fields not set below are reset.
                    nomineeObj = new NomineeDetailsV2();

                    nomineeObj.setNomineeFName(txtinputLayoutFullname.getEditText().getText().toString());
                    // The selected position indexes relationshipListNominee directly, which holds
                    // because the spinner adapter wraps that same list.
                    nomineeObj.setRelationShipCode(ObjectUtils.getStringFromInt(relationshipListNominee.get(spnRelationship.getSelectedItemPosition()).getDescID()));
                    nomineeObj.setNomineeRelationType(relationshipListNominee.get(spnRelationship.getSelectedItemPosition()).getDisplayValue());
                    nomineeObj.setLiveWithYou(spnHeSheLiveWith.getSelectedItem().toString());
                    nomineeObj.setMinor(spnHeSheMinor.getSelectedItem().toString());
                    nomineeObj.setRelationShipId(relationshipListNominee.get(spnRelationship.getSelectedItemPosition()).getDescID());
                    nomineeObj.setRelationPos(spnRelationship.getSelectedItemPosition());
                    nomineeObj.setIsMinorPos(spnHeSheMinor.getSelectedItemPosition());
                    nomineeObj.setIsLivePos(spnHeSheLiveWith.getSelectedItemPosition());
                    nomineeObj.setGardianName(txtinputLayoutGaurdianName.getEditText().getText().toString());
                    nomineeObj.setValid(true);
                    tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    // Saving here with flag BP lets setData restore the nominee and members on a
                    // later visit.
                    sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
                    sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetails));
                    sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                    sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "BP");
                    if(rootView!=null)
                    {
                        InputMethodManager imm1 = (InputMethodManager) AppContext.getInstance()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm1.hideSoftInputFromWindow(
                                tvNomineeAdd.getWindowToken(), 2);
                    }
                    dialog.dismiss();
                    eventUpdateNomineeDetails();
                }
            }
        });


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(myLayout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches close the dialog, dropping unsaved input.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        eventNomineeDetails();
        return dialog;
    }


    /**
     * Minor choices Select, Yes and No with ids equal to their positions 0 to 2; position 0 serves
     * as the disabled hint.
     */
    private void setminor() {
        ArrayList<InfoV2> beanArrayList = new ArrayList<>();
        beanArrayList.add(new InfoV2(0, "Select"));
        beanArrayList.add(new InfoV2(1, "Yes"));
        beanArrayList.add(new InfoV2(2, "No"));
        setMinorSpinner(spnHeSheMinor, beanArrayList);
    }

    /**
     * Living-with choices with the same Select, Yes and No layout, so saved positions mean the
     * same in both spinners.
     */
    private void setIsLive() {
        ArrayList<InfoV2> beanArrayList = new ArrayList<>();
        beanArrayList.add(new InfoV2(0, "Select"));
        beanArrayList.add(new InfoV2(1, "Yes"));
        beanArrayList.add(new InfoV2(2, "No"));
        setLive(spnHeSheLiveWith, beanArrayList);
    }

    /**
     * Adapter for the living-with spinner: position 0 is drawn gray and cannot be picked, so it
     * acts as a hint.
     */
    private void setLive(Spinner spinner, List<InfoV2> beanArrayList) {

        ArrayAdapter<InfoV2> aa = new ArrayAdapter<InfoV2>(getActivity(), R.layout.simple_spinner_item, beanArrayList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        //Setting the ArrayAdapter data on the Spinner
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
    }

    /**
     * Adapter for the relation spinner over the master relation list, with the Select item at
     * position 0 drawn gray and disabled.
     */
    private void setSpinnerAdapter(Spinner spinner, List<MasterParentResponse.Item> model) {

        ArrayAdapter<MasterParentResponse.Item> aa = new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, model) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        //Setting the ArrayAdapter data on the Spinner
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
    }

    /**
     * Adapter for the minor spinner with the same gray, disabled hint at position 0.
     */
    private void setMinorSpinner(Spinner spinner, List<InfoV2> beanArrayList) {

        ArrayAdapter<InfoV2> aa = new ArrayAdapter<InfoV2>(getActivity(), R.layout.simple_spinner_item, beanArrayList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        //Setting the ArrayAdapter data on the Spinner
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(aa);
    }

    /**
     * Puts the saved nominee back into the dialog; positions are restored, not ids, so they assume
     * the lists keep their order.
     */
    private void setNomineeDetails() {

        txtinputLayoutFullname.getEditText().setText(nomineeObj.getNomineeFName());
        txtinputLayoutGaurdianName.getEditText().setText(nomineeObj.getGardianName());

        spnRelationship.setSelection(nomineeObj.getRelationPos());
        spnHeSheMinor.setSelection(nomineeObj.getIsMinorPos());
        spnHeSheLiveWith.setSelection(nomineeObj.getIsLivePos());
    }

    /**
     * Sets up the state dropdown. Each change searches states from the local database, enables the
     * city box only while the state box has text, and clears the chosen state whenever the text
     * differs from the profile state. Picking an item takes the first search result and loads its
     * cities.
     */
    private void setStateAutoCompleteView() {
        this.stateInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.stateInput.setThreshold(2);
        this.stateInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // Three characters or fewer clears the city list and city text, so cities of a
                // state no longer shown cannot be picked.
                if (s.length() <= 3) {
                    if (cityList != null && cityList.size() > 0) {
                        cityList.clear();
                        cityInput.setText("");
                    }
                }
                // Typing anything other than the profile state drops the chosen state until an
                // item is picked.
                if (!TextUtils.isEmpty(s) && !s.toString().equalsIgnoreCase(TradeLoginManager.getState())) {
                    state = null;
                }
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterState(s.toString());
                    cityInputLayout.setEnabled(true);
                } else {
                    cityInputLayout.setEnabled(false);
                }

            }
        });
        this.stateInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen text has already re-filtered the list, so its first entry is the
                // selection.
                state = statelist.get(0);
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(stateInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Loads cities for the picked state, from cache if present.
                getCityList(state.getHiStateCode());
            }
        });
    }

    /**
     * Replaces the dropdown adapter with states whose names match the typed text, queried from the
     * local database for each change.
     */
    private void refreshAdapterState(String des) {

        stateAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        stateInput.setAdapter(stateAdapter);
        stateDataSource.open();
        statelist = stateDataSource.getAllStatesBySearchForHealthInsurance(des);
        stateDataSource.close();

        stateAdapter.addAll(statelist);
        stateAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the cached city list for the state when it is stored as valid JSON, otherwise requests
     * it (11005). The key is HI_ plus the state code, e.g. HI_12 for code 12.
     */
    private void getCityList(String stateID) {
        CityListKey = "";
        CityListKey = AppUiHelper.concatStrings("HI_", stateID);
        String cityList = sharedPrefManager.getHealthAPI(CityListKey);
        if (!TextUtils.isEmpty(cityList) && ApplicationUtils.isValidJson(cityList)) {
            CityParentResponseModel model = DeserializeUtils.deSerializeResponseV2(cityList, CityParentResponseModel.class);
            if (ObjectUtils.isNotNull(model) && ObjectUtils.isNotNull(model.getData())) {
                this.cityList = model.getData();
                setCityAutoCompleteView();
            }
        } else {
            fetchCityListFromServer(stateID);
        }
    }

    /**
     * Requests the cities of a state with number 11005, sending the party code and the state code.
     */
    private void fetchCityListFromServer(String stateId) {
        JSONObject jsonRequest = new JSONObject();
        try {
            showProgress();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());
            jsonRequest.put("stateId", stateId);
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory<CityParentResponseModel> factory = new ConnectionFactory<>(this, CityParentResponseModel.class, "amhi_GetCity", getActivity());
        AppUiHelper.postJsonRequest(jsonRequest, factory, 11005);
    }

    /**
     * Sets up the city dropdown, filtering only after a state is chosen. A picked item is matched
     * by its text against the filtered list, with the first filtered city as fallback.
     */
    private void setCityAutoCompleteView() {
        this.cityInput.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        this.cityInput.setThreshold(2);
        this.cityInput.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // No state means no city list to filter, so typing does nothing.
                if (!TextUtils.isEmpty(s) && state != null && state.getHiStateCode() != null) {
                    refreshAdapterCity(s.toString());
                }

            }
        });
        this.cityInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first filtered city is the default; an item whose text equals the box text
                // replaces it.
                if (tempcityList != null && tempcityList.size() > 0) {
                    city = tempcityList.get(0);
                    for (CityParentResponseModel.CityModel item : tempcityList) {
                        if (item.toString().equals(cityInput.getText().toString())) {
                            city = item;
                            break;
                        }
                    }
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(stateInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
            }
        });
    }

    /**
     * Rebuilds the filtered cities from the full list by a case-ignoring prefix match, e.g. pun
     * matches Pune, and gives them to a new adapter.
     */
    private void refreshAdapterCity(String des) {
        cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        cityInput.setAdapter(cityArrayAdapter);
        if (tempcityList != null && tempcityList.size() > 0) {
            tempcityList.clear();
        }
        if (cityList != null) {
            for (CityParentResponseModel.CityModel key : cityList
            ) {
                if (key.getCity().equalsIgnoreCase(des)) {
                    tempcityList.add(key);
                } else if (key.getCity().toLowerCase().startsWith(des.toLowerCase())) {
                    tempcityList.add(key);
                }
            }
            cityArrayAdapter.addAll(tempcityList);
            cityArrayAdapter.notifyDataSetChanged();
        }
    }

    private boolean isGuestUserValid() {
        return true;
    }

    /**
     * Called once the user profile has loaded: shows a message, hides progress, resolves the
     * profile state and removes the listener so it runs only once.
     */
    public void onUserProfileComplete() {
        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.user_profile_complete));
        hideProgress();

        verifyUserType();
        getHelper().setUserProfileSuccessListner(null);
    }

    /**
     * Sends the chosen state and city to both analytics managers when both names are present.
     */
    private void invokeAppsCleverEvent() {
        if (!TextUtils.isEmpty(state.getStateName()) && !TextUtils.isEmpty(city.getCity())) {
            CleverTapManager.sendInsuranceLocationDetails(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), state.getStateName(), city.getCity());
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerInsuranceDetails(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion(), state.getStateName(), city.getCity());

        }
    }

    /**
     * Reports the Show more tap to both analytics managers with the user's account data.
     */
    private void invokeAppsCleverInsuranceMorePolicy() {
        CleverTapManager.sendInsuranceMorePolicy(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion());
        AppFlyerManager.createAppFlyerInsuranceMorePolicy(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(),
                TradeLoginManager.getPartyCode(), ApplicationUtils.getAppVersion());
    }

    /**
     * Splits the product rows into inclusion and exclusion texts by their feature label, ignoring
     * case; rows with any other label are skipped. Both lists are recreated on each call.
     */
    private void getInclusionExclusion(List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.InclusionsExclusions> model) {
        inclusions = new ArrayList<>();
        exclusions = new ArrayList<>();

        for (PolicyDetailsParentResponseModelV2.PolicyDetailsModel.InclusionsExclusions item : model) {
            if (item.getFeature().equalsIgnoreCase("inclusions")) {
                inclusions.add(item.getValue());
            } else if (item.getFeature().equalsIgnoreCase("exclusions")) {
                exclusions.add(item.getValue());
            }
        }
    }

    /**
     * Reports the plan, saves all progress with flag OC so setData can resume here, builds
     * inclusion lists if missing, and opens the confirmation screen with members, nominee,
     * inclusions, exclusions, sum and product in its arguments.
     */
    private void proceedToConfirmation() {
        if (individualDetails != null && selectedProduct != null) {
            invokeAppsCleverInsuranceDetails(new ArrayList<>(individualDetails), selectedProduct);
        }
        fromPS = sharedPrefManager.getHealthAPI("my_policies_scheme");
        // Saving happens only when nominee, members and sum all exist.
        if (ObjectUtils.isNotNull(nomineeObj) && ObjectUtils.isNotNull(individualDetails) && ObjectUtils.isNotNull(sumObj)) {
            sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
            sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetails));
            sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
            sharedPrefManager.setHelathAPI("selfDetails", ApplicationUtils.toJson(selfDetails));
            sharedPrefManager.setHelathAPI("productDetails", ApplicationUtils.toJson(selectedProduct));
            sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "OC");
        }

        // Inclusions are built here only when displayDefaultPolicy did not build them, e.g. after
        // a restore that went straight to the premium request.
        if (inclusions == null || exclusions == null) {
            if (selectedProduct.getInclusionsExclusions() != null && selectedProduct.getInclusionsExclusions().size() > 0) {
                getInclusionExclusion(selectedProduct.getInclusionsExclusions());

            }
        }
        Bundle bundle = new Bundle();
        Fragment fragment = new HealthInsuranceV2ConfirmOrderFragment();
        // A copy of the member list is passed, so later changes here do not alter the confirmation
        // screen's list.
        bundle.putParcelableArrayList("INDI", new ArrayList<>(individualDetails));
        bundle.putParcelable("NOMINEE", nomineeObj);
        bundle.putStringArrayList("INC", inclusions);
        bundle.putStringArrayList("EXC", exclusions);
        bundle.putParcelable("SUM", sumObj);
        if (!TextUtils.isEmpty(fromPS) && fromPS.equalsIgnoreCase("PS")) {
            bundle.putParcelable("PRODUCT_DETAILS", selectedProduct);
        } else {
            bundle.putParcelable("PRODUCT_DETAILS", selectedProduct);
        }
        fragment.setArguments(bundle);
        replaceFragment(fragment, true);
    }

    /**
     * Logs the Proceed tap with the product name, then requests the premium; without a selected
     * product it shows the no-policy dialog instead.
     */
    private void setPremiumDetailsOnIndi() {
        if (ObjectUtils.isNotNull(selectedProduct)) {

            String policyName = "";
            if (selectedProduct != null) {
                policyName = AppUiHelper.newStringBuilderWith("{policyschemename:")
                        .append(selectedProduct.getProductDisplayName())
                        .append("}").toString();
            }
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_BUTTON(),
                    EventNameConstants.Companion.getPROCEED(),
                    EventIDConstants.Companion.get7_3_5_0_0(),
                    policyName
            );
            calculatePremium(selectedProduct);
        } else {
            DialogUtils.showInfoAlertDialog(getActivity(), AppContext.getInstance().getString(R.string.health_ins_nopolicy_found), AppContext.getInstance().getString(R.string.health_ins_nopolicy_foundTitle));
        }
    }

    /**
     * Adds one dependant entry per member from index 1, with names, relation, age, birth date,
     * gender, body data, the selected medical answers and any alcohol, pan masala or tobacco use.
     */
    private void populateDependantsDetails() {
        for (int i = 1; i < individualDetails.size(); i++) {
            ArrayList<MedicalDetail> medicalDetails = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetails = new ArrayList<>();
            SaveProposalDetails_V2.DependentDetails depdent = new SaveProposalDetails_V2.DependentDetails();
            depdent.setFirstname(individualDetails.get(i).getFirstName());
            depdent.setLastName(individualDetails.get(i).getLastName());
            depdent.setRelationCode(individualDetails.get(i).getRelationShipCode());
            depdent.setAge(individualDetails.get(i).getAge());
            // Birth dates swap day and month order, e.g. 5/3/1990 becomes 3/5/1990.
            depdent.setBirthDate(DateUtils.getDateFromtoToFormat(individualDetails.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            // Gender code 1 is kept; any other value is sent as 2.
            if (individualDetails.get(i).getGenderCode().equalsIgnoreCase("1")) {
                depdent.setGenderCode("1");
            } else {
                depdent.setGenderCode("2");
            }
            depdent.setFamilyMobileNo(individualDetails.get(i).getMobileNumber());
            depdent.setHeight(individualDetails.get(i).getHeightftposition());
            depdent.setFamilyHeightInches(ObjectUtils.getStringFromInt(individualDetails.get(i).getHeightinpostion()));
            depdent.setWeight(individualDetails.get(i).getWeight());
            // Every dependant uses self's email address.
            depdent.setFamilyEmailId(individualDetails.get(0).getEmailId());
            depdent.setMaritalStatusCode(ObjectUtils.getStringFromInt(individualDetails.get(i).getMaritailpos()));

            List<MedicalQuestionModel> dependentMedicalList = individualDetails.get(i).getMedicalQuestionModelList();
            // Only answered questions marked selected are sent, each with flag Y and the disease
            // id from master data.
            if (individualDetails.get(i).isMedicalyes() && ObjectUtils.isNotNull(dependentMedicalList) && dependentMedicalList.size() > 0) {

                for (MedicalQuestionModel item : dependentMedicalList) {
                    if (ObjectUtils.isNotNull(item)) {
                        MasterParentResponse.Item itemModel = item.getItem();
                        if (ObjectUtils.isNotNull(itemModel)) {
                            MedicalDetail medical = new MedicalDetail();
                            medical.setMedicalDisease(ObjectUtils.getStringFromInt(itemModel.getDescID()));

                            if (item.isSelected()) {
                                medical.setMedicalHistoryFlag("Y");
                                medicalDetails.add(medical);
                            }
                        }
                    }
                }
            }
            // Each habit ticked adds one consumption entry with its frequency position.
            if (individualDetails.get(i).isAlcohol()) {
                //add consuption details
                ConsumptionDetail alcohol = AppUiHelper.newConsumptionDetail("ALCOHOL");
                alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumeApos()));
                consumptionDetails.add(alcohol);
            }
            if (individualDetails.get(i).isPanmasala()) {
                //add consuption detailss
                ConsumptionDetail pun = AppUiHelper.newConsumptionDetail("PANMASALA");
                pun.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumePpos()));
                consumptionDetails.add(pun);
            }
            if (individualDetails.get(i).isTobacco()) {
                //add consuption detailss
                ConsumptionDetail tobcco = AppUiHelper.newConsumptionDetail("TOBACCO");
                tobcco.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumeTpos()));
                consumptionDetails.add(tobcco);
            }
            depdent.setMedicalDetails(medicalDetails);
            depdent.setConsumptionDetails(consumptionDetails);


            dependentsList.add(depdent);
        }

        requestModel.setDependentDetails(dependentsList);
    }

    /**
     * Copies the nominee into the save request. Relation, living-with and minor go out as saved
     * spinner positions, e.g. answering No for minor sends 2 because index 0 is the Select hint.
     */
    private void populateNomineeDetails() {
        nominee.setNomineeName(nomineeObj.getNomineeFName().trim());
        nominee.setRelationCode(ObjectUtils.getStringFromInt(nomineeObj.getRelationPos()));
        nominee.setNomineeGuardianName(nomineeObj.getGardianName());
        nominee.setNomineeDOB("");
        nominee.setNomineeLivingWithFlag(ObjectUtils.getStringFromInt(nomineeObj.getIsLivePos()));
        nominee.setNomineeMinor(ObjectUtils.getStringFromInt(nomineeObj.getIsMinorPos()));
        requestModel.setNomineeDetails(nominee);
    }

    /**
     * Copies self at index 0 into the proposer part of the save request, including the sum's type
     * description, the selected medical answers and any consumption entries; blank Aadhaar and PAN
     * numbers are sent.
     */
    private void populateProposerDetailsWithIndiDetails() {
        proposerObject = individualDetails.get(0);


        if (individualDetails.size() > 0) {
            proposer.setFirstName(proposerObject.getFirstName().trim());
            proposer.setLastName(proposerObject.getLastName().trim());
            // Same day-month swap as for dependants, e.g. 5/3/1990 becomes 3/5/1990.
            proposer.setBirthDate(DateUtils.getDateFromtoToFormat(proposerObject.getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            if (individualDetails.get(0).getGenderCode().equalsIgnoreCase("1")) {
                proposer.setGenderCode("1");//male
            } else {
                proposer.setGenderCode("2");
            }
            proposer.setAge(proposerObject.getAge());
            proposer.setMaritalStatusCode(ObjectUtils.getStringFromInt(proposerObject.getMaritailpos()));
            proposer.setPinCode(proposerObject.getPincode());
            proposer.setTownCode(proposerObject.getTownCode());
            proposer.setStateCode(proposerObject.getStateCode());
            proposer.setSumAssured(sumObj.getTypeDesc());
            proposer.setAnnualIncome(ObjectUtils.getStringFromInt(proposerObject.getAnnualpos()));
            proposer.setMobileNo(proposerObject.getMobileNumber());
            proposer.setWeight(proposerObject.getWeight());
            proposer.setHeight(proposerObject.getHeightftposition());
            proposer.setHeightInches(ObjectUtils.getStringFromInt(proposerObject.getHeightinpostion()));
            proposer.setAddressLine2(proposerObject.getAddress2());
            proposer.setAddressLine1(proposerObject.getAddress1());
            proposer.setEmail(proposerObject.getEmailId());
            proposer.setAadharNo("");
            proposer.setPanNo("");
            //get medical data of proposer
            ArrayList<MedicalDetail> medicalDetails = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetails = new ArrayList<>();
            List<MedicalQuestionModel> dependentMedicalList = proposerObject.getMedicalQuestionModelList();
            if (proposerObject.isMedicalyes() && ObjectUtils.isNotNull(dependentMedicalList) && dependentMedicalList.size() > 0) {

                for (MedicalQuestionModel item : dependentMedicalList) {
                    if (ObjectUtils.isNotNull(item)) {
                        MasterParentResponse.Item itemModel = item.getItem();
                        if (ObjectUtils.isNotNull(itemModel)) {
                            MedicalDetail medical = new MedicalDetail();
                            medical.setMedicalDisease(ObjectUtils.getStringFromInt(itemModel.getDescID()));

                            if (item.isSelected()) {
                                medical.setMedicalHistoryFlag("Y");
                                medicalDetails.add(medical);
                            }
                        }
                    }
                }
            }
            if (proposerObject.isAlcohol()) {
                //add consuption details
                ConsumptionDetail alcohol = AppUiHelper.newConsumptionDetail("ALCOHOL");
                alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeApos()));
                consumptionDetails.add(alcohol);
            }
            if (proposerObject.isPanmasala()) {
                //add consuption details
                ConsumptionDetail pun = AppUiHelper.newConsumptionDetail("PANMASALA");
                pun.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumePpos()));
                consumptionDetails.add(pun);
            }
            if (proposerObject.isTobacco()) {
                //add consuption details
                ConsumptionDetail tobcco = AppUiHelper.newConsumptionDetail("TOBACCO");
                tobcco.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeTpos()));
                consumptionDetails.add(tobcco);
            }
            // Medical details are always set, even when empty; consumption details are set only
            // when at least one habit exists.
            if (ObjectUtils.isNotNull(medicalDetails)) {
                proposer.setMedicalDetails(medicalDetails);
            }
            if (ObjectUtils.isNotNull(consumptionDetails) && consumptionDetails.size() > 0) {
                proposer.setConsumptionDetails(consumptionDetails);
            }
            requestModel.setProposerDetails(proposer);
        }
    }

    /**
     * Saves the proposal (request 11017) after the premium reply. The request parts are recreated
     * first because the populate methods write into them. Logged-in users send their party code
     * with status Active, guests a fixed id with Inactive; the policy status is Quotation and the
     * category is Family when dependants exist.
     */
    private void saveDetailsToAngelDBNew(PremiumAmountParentResponseModel.ProductDetails productDetails) {
        showProgress();
        requestModel = new SaveProposalDetails_V2();
        proposer = new SaveProposalDetails_V2.ProposerDetails();
        nominee = new SaveProposalDetails_V2.NomineeDetails();
        dependentsList = new ArrayList<>();
        populateProposerDetailsWithIndiDetails();
        populateNomineeDetails();
        populateDependantsDetails();

        if ((TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient())) {
            requestModel.setAngelID(TradeLoginManager.getPartyCode());
        } else {
            requestModel.setAngelID("AngelBee");
        }
        requestModel.setProposalId("");
        if ((TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()))
            requestModel.setStatus("Active");
        else
            requestModel.setStatus("Inactive");
        requestModel.setProductCode(HealthV2Utils.getProductCodeRelaced(productDetails.getProductCode()));

        if (ObjectUtils.isNotNull(productDetails)) {
            requestModel.setPolicyType(HealthV2Utils.getProductCodeRelaced(productDetails.getProductType()));
        }
        if (individualDetails.size() > 1) {
            requestModel.setProductCategory("Family");
        } else {
            requestModel.setProductCategory("Individual");
        }
        requestModel.setPolicyNo("");
        requestModel.setTerm("");
        requestModel.setCover("");
        requestModel.setFlag("CustDetails");
        requestModel.setPaymentMode("");
        requestModel.setBankName("");
        requestModel.setPolicyStartDate("");
        requestModel.setPolicyReferenceNo("");
        requestModel.setPolicyStatus("Quotation");
        // The total premium comes from self, where the premium reply stored it.
        if (individualDetails != null && individualDetails.get(0) != null) {
            requestModel.setTotalPremiumAmount(ObjectUtils.getStringFromDouble(individualDetails.get(0).getTotalPremium()));
        }

        String requestModelJson = ApplicationUtils.toJson(requestModel);
        ConnectionFactory<MutualFundBaseResponse> factory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "amhi_savecustomerandpolicydetails", getActivity());
        factory.setPostParams(requestModelJson);
        factory.createConnection(11017);
    }

    /**
     * Opens the family details dialog with the current choices under the keys setData reads, and
     * registers this fragment so onLoadFromFamilyDetails receives the result.
     */
    public void openFamilyDetailsFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PROPOSER_DETAILS", propObj);
        bundle.putParcelable("NOMINEE_DETAILS", nomineeObj);
        bundle.putParcelableArrayList("INDILIST", new ArrayList<>(individualDetails));
        bundle.putParcelable("PRODUCT", selectedProduct);
        bundle.putParcelable("SUM", sumObj);
        bundle.putParcelable("POLICY_MODEL", policyModel);
        bundle.putBoolean("isFromBestPolicy", true);

        HealthInsuranceFamilyDetailsDialogFragment healthInsuranceFamilyDetailsDialogFragment = new HealthInsuranceFamilyDetailsDialogFragment();
        healthInsuranceFamilyDetailsDialogFragment.setOnLoadListener(this);
        healthInsuranceFamilyDetailsDialogFragment.setArguments(bundle);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        healthInsuranceFamilyDetailsDialogFragment.show(fm, "HealthInsuranceFamilyDetailsDialogFragment");
    }

    /**
     * Called by the family dialog. When family was added it takes over all returned values, makes
     * index 0 self, searches again and updates the nominee and family icons; otherwise nothing
     * changes.
     */
    @Override
    public void onLoadFromFamilyDetails(List<IndividualDetails> individualDetails, NomineeDetailsV2 nomineeDetailsV2, ProposerDetailsV2 proposerDetailsV2, MasterParentResponse.Item sumObj, PolicyDetailsParentResponseModelV2 policyModel, boolean isFamilyadded) {
        if (isFamilyadded) {
            this.individualDetails = individualDetails;
            this.nomineeObj = nomineeDetailsV2;
            this.sumObj = sumObj;
            this.policyModel = policyModel;
            this.propObj = proposerDetailsV2;
            this.selfDetails = individualDetails.get(0);
            getPolicyDetails();
            if (nomineeObj != null && nomineeObj.isValid()) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            if (individualDetails != null && individualDetails.size() > 1) {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                Drawable imgPlus = ContextCompat.getDrawable(getActivity(), R.drawable.healthv2_plus);
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(imgPlus, null, null, null);
            }
        }
    }

    /**
     * Lets the activity show a product chosen from the full list: the sum is set before drawing so
     * the card shows it, and an empty list blocks Proceed.
     */
    public void setResponseFromActivity(List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productDetailsList, MasterParentResponse.Item sumObjDefault, PolicyDetailsParentResponseModelV2 mainPolicyModel) {

        if (ObjectUtils.isNotNull(productDetailsList) && productDetailsList.size() > 0) {
            this.sumObj = sumObjDefault;

            selectedProduct = productDetailsList.get(0);//taking default
            displayDefaultPolicy(selectedProduct);
            policyModel = mainPolicyModel;
            goAhead = true;
        } else {
            goAhead = false;
        }

    }

    /**
     * Called by the sum adapter: stores the pick, closes the sum dialog if open, shows the new
     * amount and searches again.
     */
    @Override
    public void sumAssuredSelected(MasterParentResponse.Item item) {
        sumObj = item;
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }
        txtSumInsuredAmmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) + sumObj.getDisplayValue());
        getPolicyDetails();
    }

    private Dialog showSumInsured(Context context) {
        alert = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View myLayout = inflater.inflate(R.layout.dialog_healthv2_change_sum_insure, null);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.setContentView(myLayout);
        rec_change_cover_term = myLayout.findViewById(R.id.rec_change_cover_term);
        btn_submit = myLayout.findViewById(R.id.btn_submit);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.setCanceledOnTouchOutside(true);
        alert.show();

        List<MasterParentResponse.Item> sumModelList = new ArrayList<>();
        sumModelList = responseList.getData().getSum_Insured();
        healthInsuranceSumInsuredAdapter = new HealthInsuranceSumInsuredAdapter(getActivity(), sumModelList, this);
        rec_change_cover_term.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        rec_change_cover_term.setAdapter(healthInsuranceSumInsuredAdapter);

        InstrumentationCallbacks.setOnClickListenerCalled(btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        return alert;
    }

    /**
     * Captures the policy card from its drawing cache, writes it as PNG to the external cache
     * directory and shares it with a message built from the product name and premium. Nothing
     * happens while the activity is finishing.
     */
    private void sharePolicy(View view) {
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            if (ObjectUtils.isNotNull(bitmap)) {
                File filepath = new File(AppContext.getInstance().getExternalCacheDir(), "PolicyBest" + ".png");
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(String.valueOf(filepath));
                    // Use the compress method on the BitMap object to write image to the OutputStream
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The share starts only when both product name and premium are non-empty; the
                // image is written either way.
                if (!TextUtils.isEmpty(selectedProduct.getProductName()) && !TextUtils.isEmpty(selectedProduct.getPremiumAmount())) {
                    String shareMessage = AppContext.getInstance().getString(R.string.health_ins_whatsappShare1) + selectedProduct.getProductName() +
                            AppContext.getInstance().getString(R.string.health_ins_whatsappShare2) + selectedProduct.getPremiumAmount() + AppContext.getInstance().getString(R.string.health_ins_whatsappShare3);
                    HealthV2Utils.shareAction(selectedProduct.getProductName(), shareMessage, getActivity(), filepath);
                }
            }
        }
    }

    /**
     * Lets the activity pass new members and sum; null or empty values keep the current ones. The
     * flag becomes BP, and a new search runs only when members changed.
     */
    public void setMemberListForBestPolicy(List<IndividualDetails> individualDetailList, MasterParentResponse.Item sumObjLoad, boolean isMemeberChanged) {
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_ins_BestPolicyTitle));
        }
        if (ObjectUtils.isNotNull(sumObjLoad)) {
            sumObj = sumObjLoad;
        }
        if (ObjectUtils.isNotNull(individualDetailList) && individualDetailList.size() > 0) {
            individualDetails = individualDetailList;
        }
        sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "BP");
        if (isMemeberChanged) {
            getPolicyDetails();
        }
    }

    /**
     * Logs the screen impression with the given text, e.g. the policy name braces or the no-policy
     * message.
     */
    void trackPolicyImpression(String policyName) {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                EventIDConstants.Companion.get7_2_0_0_0(),
                AppUiHelper.concatStrings("", policyName)
        );
    }

    /**
     * Redraws the family and nominee icons on each return, since the dialogs or the activity may
     * have changed members or nominee meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_ins_BestPolicyTitle));
        }
        if (nomineeObj != null && nomineeObj.isValid()) {
            tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
        if (individualDetails != null && individualDetails.size() > 1) {
            tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            Drawable imgPlus = ContextCompat.getDrawable(getActivity(), R.drawable.healthv2_plus);
            tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(imgPlus, null, null, null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Shows a date picker for the guest birth date. It opens on the typed date, or 25 years back
     * when the field is empty, and dates after 18 years before today cannot be picked. OK writes
     * the date and sets age.
     */
    private void showDatePickerWithFifteenYearsBack(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select Date");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);
        builder.setView(dialogView);
        builder.setCancelable(false);

        int years = 0;
        int month = 0;
        int dayOfMonth = 0;
        String dobF = dobInput.getText().toString();
        if (TextUtils.isEmpty(dobF)) {
            Calendar instance = Calendar.getInstance();
            // An empty field starts the picker at today's day and month, 25 years back.
            years = instance.get(Calendar.YEAR) - 25;

            month = instance.get(Calendar.MONTH);
            dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
        } else {
            // The typed date is read back in d/M/yyyy, the same format the OK button writes.
            SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy");
            try {
                Date yourDate = format.parse(dobF);
                //Get the date year
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(yourDate);
                month = dateCalendar.get(Calendar.MONTH);
                years = dateCalendar.get(Calendar.YEAR);
                dayOfMonth = dateCalendar.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Calendar instance = Calendar.getInstance();
        //Removing 18 years to age validation
        instance.add(Calendar.YEAR, -18);
        datePicker.setMaxDate(instance.getTimeInMillis());
        // The picker needs no change listener; the date is only read when OK is pressed.
        datePicker.init(years, month, dayOfMonth, null);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int which) {
                // The age is computed from the same date string shown in the field, so the field
                // and age always match.
                String datess = DateUtils.getDateForHealthInsurance(datePicker.getDayOfMonth(), datePicker.getMonth(), datePicker.getYear());
                age = ApplicationUtils.getCurrentAgeHealthInsurance(datess);
                dobInput.setText(datess);

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.show();
    }
}
