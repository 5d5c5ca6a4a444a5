/*
 * Lists alternative health insurance schemes for the current family, lets the user pick two of
 * them for a side-by-side comparison, and drives the buy flow from premium quote to order
 * confirmation. State comes from the cache kept by SharedPreferenceHealthManager and from fragment
 * arguments; setData merges the two before the adapter is built. Buying runs in a fixed order:
 * member and nominee checks, a premium request, copying the premium breakdown onto each member,
 * saving the proposal, then opening the confirmation screen. Comparing tracks up to two checked
 * products in two cards and posts a compare request. Every network reply arrives in onResponse or
 * onError and is routed by its integer request code.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2PolicySchemeAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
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
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.CampareSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.CampareSchemeModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the scheme adapter's row actions (buy, check for compare, settings,
 * share, annual premium, more options), for the family-details dialog's save callback, and for the
 * connection layer's replies. The members in individualDetails always use index 0 as the proposer
 * and later indices as dependants, and every request builder here depends on that layout.
 */
public class HealthInsuranceV2PolicySchemeFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, SharedPreferenceCacheConstants, HealthInsuranceV2PolicySchemeAdapter.policyselectListener, HealthInsuranceFamilyDetailsDialogFragment.OnLoadBestPolicyFragement {

    public static final String TAG = "HealthInsuranceV2PolicySchemeFragment";
    @BindView(R.id.textViewFirstPolicyId)
    AppCompatTextView textViewFirstPolicyId;
    /**
     * Product shown in the first compare card; set by onpolicySelected and unchecked again by
     * closeCard, uncheckPolicy or the cancel button.
     */
    PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails firstCompareProduct;
    /**
     * Product shown in the second compare card; it pairs with firstCompareProduct when the compare
     * request is sent.
     */
    PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails secondCompareProduct;
    View rootView;
    @BindView(R.id.textViewSecondPolicyId)
    AppCompatTextView textViewSecondPolicyId;
    @BindView(R.id.rec_policy_for_requirment)
    RecyclerView recPolicyForRequirment;
    @BindView(R.id.ll_addFamily)
    RelativeLayout llAddFamily;
    @BindView(R.id.tv_familyinfo)
    AppCompatTextView tvFamilyinfo;
    @BindView(R.id.ll_addnominee)
    RelativeLayout llAddnominee;
    @BindView(R.id.tv_nominee_add)
    AppCompatTextView tvNomineeAdd;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.txtchange)
    AppCompatTextView txtchange;
    @BindView(R.id.txt_first_policy_title1)
    AppCompatTextView txtFirstPolicyTitle1;
    @BindView(R.id.img_close_first_policy)
    AppCompatImageView imgCloseFirstPolicy;
    @BindView(R.id.card_first_policy)
    CardView cardFirstPolicy;
    @BindView(R.id.txt_second_policy_title1)
    AppCompatTextView txtSecondPolicyTitle1;
    @BindView(R.id.img_close_second_policy)
    AppCompatImageView imgCloseSecondPolicy;
    @BindView(R.id.card_second_policy)
    CardView cardSecondPolicy;
    @BindView(R.id.btn_campare_now)
    AppCompatButton btnCampareNow;
    @BindView(R.id.rl_policies)
    RelativeLayout rlPolicies;
    @BindView(com.welmero.melroro.R.id.btn_cancel)
    AppCompatButton btnCancel;
    @BindView(R.id.ll_footer)
    LinearLayout llFooter;
    @BindView(R.id.ll_bottomLayout)
    LinearLayout llBottomLayout;
    @BindView(R.id.ll_campare_policy)
    LinearLayout llCamparePolicy;
    @BindView(R.id.scrl_policies)
    ScrollView scrlPolicies;
    @BindView(R.id.ll_heading)
    LinearLayout llHeading;
    @BindView(R.id.txtheading)
    AppCompatTextView txtheading;
    @BindView(R.id.textViewFirstPolicyAmount)
    AppCompatTextView textViewFirstPolicyAmount;
    @BindView(R.id.textViewSecondPolicyAmount)
    AppCompatTextView textViewSecondPolicyAmount;
    private Button btn_GotIt;
    private TextInputLayout txtinputLayoutGaurdianName;
    private TextInputLayout txtinputLayoutFullname;
    private Spinner spnHeSheLiveWith;
    private Spinner spnHeSheMinor;
    private Spinner spnRelationship;
    private TextView txtNextNominee;
    private Button btn_submit;
    private RecyclerView rec_change_cover_term;
    private HealthInsuranceV2PolicySchemeAdapter adapter;
    private LinearLayoutManager mLinearLayoutManager;
    private RelationShipParentResponseModel.RelationShipModel relationShipModelObject;
    private Drawable img;
    private SharedPreferenceHealthManager sharedPrefManager;
    private AppCompatImageView imageViewCloseDialog;
    private List<MasterParentResponse.Item> relationshipListNominee;
    /**
     * Number of products currently checked for comparison. onpolicySelected keeps it between 0 and
     * 2 by rolling back a third check, closeCard lowers it by one, and uncheckPolicy resets it to
     * 0.
     */
    private int selectCount = 0;
    private IndividualDetails selfObj;
    /**
     * Chosen sum-insured master item. getTypeDesc is the value sent to the server as sum assured,
     * and getDisplayValue is the label shown in the compare cards and analytics.
     */
    private MasterParentResponse.Item sumObj;
    /**
     * Sum-insured options taken from the master data by onClickMoreOption; it stays null until
     * that method runs and is later handed back to the activity when the family changes.
     */
    List<MasterParentResponse.Item> sumInsuredList;
    private PolicyDetailsParentResponseModelV2 policyModel;
    private ProposerDetailsV2 propObj;
    /**
     * Product id remembered from the row whose more-options menu was tapped;
     * setResponseFromActivity moves the product with this id to the top of the refreshed list.
     */
    private String selectedProductId;
    private String selectedProductName;
    /**
     * Backing list of the adapter. The adapter keeps this same instance, so
     * setResponseFromActivity edits it in place and then notifies the adapter instead of assigning
     * a new list.
     */
    private List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productList = new ArrayList<>();
    /**
     * Family members, with the proposer at index 0 and dependants after it; the premium request,
     * the proposal save and the header text all read it in that order.
     */
    private List<IndividualDetails> individualDetails;
    private String indvidualRes;
    private String sumRes;
    private String productRes;
    private String nomineeRes;
    private SaveProposalDetails_V2 requestModel;
    private NomineeDetailsV2 nomineeObj;
    private SaveProposalDetails_V2.ProposerDetails proposer;
    private SaveProposalDetails_V2.NomineeDetails nominee;
    private IndividualDetails proposerObject;
    private List<SaveProposalDetails_V2.DependentDetails> dependentsList;
    private MasterParentResponse responseList;
    private List<String> listValue;
    private Dialog alert;
    private String firstSelectedPolicyId1ToCmpare;
    private String secondSelectedPolicyId1ToCmpare;
    private String Type = "";
    private CityParentResponseModel.CityModel city;
    private State state;
    private String age;
    private ArrayList<String> inclusionList;
    private ArrayList<String> exclusionList;
    /**
     * Product the user chose to buy; it is restored from the cache, set by onpolicyBuy and passed
     * to the confirmation and family screens.
     */
    PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails selectedPolicy;
    /**
     * Turned off when the activity returns an empty product list for the chosen sum insured, which
     * stops setPremiumDetailsOnIndi from requesting a premium.
     */
    private boolean goAhead = true;

    /**
     * Pre-builds city and state so both are non-null even when no arguments supply them; they are
     * forwarded to the activity when the policy list is reloaded.
     */
    public HealthInsuranceV2PolicySchemeFragment() {
        this.city = new CityParentResponseModel.CityModel();
        this.state = new State();
        // Required empty public constructor
    }

    /**
     * Builds and posts the premium quote for one product under request code 11004. State and town
     * codes and the top-level name, sum assured and age come from member 0. Each later member
     * becomes one MemberData entry. For example, with three members the member count is "3" and
     * two entries are sent, named by a fixed prefix plus 1 and 2. The product fields are passed
     * through getProductCodeRelaced. onResponse then spreads the quoted amounts over the members.
     */
    private void calculatePremium(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails item) {
        PolicyDetailsRequestModel reqModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> list = new ArrayList<>();
        reqModel.setStateCode(individualDetails.get(0).getStateCode());
        reqModel.setTownCode(individualDetails.get(0).getTownCode());
        reqModel.setType("1");

        // Trading and mutual-fund users are identified by their party code, and everyone else by a
        // fixed placeholder ID; saveDetailsToAngelDBNew applies the same rule when it saves.
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            reqModel.setAngelID(TradeLoginManager.getPartyCode());
        } else {
            reqModel.setAngelID("AngelBee");
        }

        // The count includes the proposer, so it is one more than the number of MemberData entries
        // built below.
        reqModel.setInputMemberNo(ObjectUtils.getStringFromInt(individualDetails.size()));
        if (ObjectUtils.indexExists(individualDetails, 0)) {
            reqModel.setName(individualDetails.get(0).getFirstName());
            reqModel.setSumAssured(sumObj.getTypeDesc());
            reqModel.setAge(individualDetails.get(0).getAge());
        }
        // The loop starts at 1 because member 0 is already described by the top-level request
        // fields.
        for (int i = 1; i < individualDetails.size(); i++) {
            PolicyDetailsRequestModel.MemberData memberDataModel = new PolicyDetailsRequestModel.MemberData();
            memberDataModel.setName("Angel" + String.valueOf(i));
            memberDataModel.setAge(individualDetails.get(i).getAge());
            if (individualDetails != null && individualDetails.size() == 1) {
                memberDataModel.setSumAssured(sumObj.getTypeDesc());
            }
            //default the marital status code to "1" when it is missing, otherwise use the member's value
            if (individualDetails.get(i) != null && (individualDetails.get(i).getMaritalStatusCode() == null || individualDetails.get(i).getMaritalStatusCode().isEmpty())) {
                memberDataModel.setMaritalStatusCode("1");
            } else {
                memberDataModel.setMaritalStatusCode(individualDetails.get(i).getMaritalStatusCode());
            }
            //default the relationship code to "1" when the relation is missing, otherwise use the member's code
            if (individualDetails.get(i) != null && (individualDetails.get(i).getRelation() == null || individualDetails.get(i).getRelation().isEmpty())) {
                memberDataModel.setRelationShipCode("1");
            } else {
                memberDataModel.setRelationShipCode(individualDetails.get(i).getRelationShipCode());
            }
            if (individualDetails != null && individualDetails.size() == 1) {
                memberDataModel.setSumAssured(ObjectUtils.getStringFromFloat(individualDetails.get(i).getSumAssured()));
            }
            list.add(memberDataModel);
        }

        reqModel.setMemberData(list);
        // All four product identifiers go through the same HealthV2Utils normaliser before they
        // are sent, so they match the form the premium service expects.
        reqModel.setProductGroup(HealthV2Utils.getProductCodeRelaced(item.getProductGroup()));
        reqModel.setProductCode(HealthV2Utils.getProductCodeRelaced(item.getProductId()));
        reqModel.setProductVersion(HealthV2Utils.getProductCodeRelaced(item.getProductVersion()));
        reqModel.setProductLine(HealthV2Utils.getProductCodeRelaced(item.getProductLine()));

        String jsonFile = new Gson().toJson(reqModel);
        // The progress indicator shown here is hidden by onResponse or onError when the reply for
        // 11004 arrives.
        showProgress();
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, PremiumAmountParentResponseModel.class, "amhi_GetPremiumAmount", getActivity());
        connectionFactory.setPostParams(jsonFile);
        connectionFactory.createConnection(11004);
    }

    /**
     * Closes one compare card, unchecks its product and lowers the selection count. If the other
     * card is already hidden, only this product was selected, so the compare bar closes, the call
     * button returns, and this card is made visible again. That tells onpolicySelected to fill
     * this slot first next time. Otherwise only this card is hidden, which leaves it as the free
     * slot for the next check.
     */
    private void closeCard(CardView cardViewOne, CardView cardViewTwo, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product) {
        selectCount--;
        if (cardViewTwo.getVisibility() == View.INVISIBLE) {
            llCamparePolicy.setVisibility(View.GONE);
            cardViewOne.setVisibility(View.VISIBLE);
            cardViewTwo.setVisibility(View.INVISIBLE);
            fabCall.setVisibility(View.VISIBLE);
        } else {
            cardViewOne.setVisibility(View.INVISIBLE);
        }
        product.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the two product ids and the sum assured for comparison under request code 11015. Ids
     * are stored with a trailing ".0", which is stripped, so "12.0" is sent as "12". If building
     * the JSON fails, the error is only logged and no request is sent.
     */
    private void compareSelectedSchemes(String productIDF, String productIDS, String sumAssured) {
        try {
            JSONObject params = new JSONObject();
            params.put("angelID", TradeLoginManager.getPartyCode());
            params.put("productID1", productIDF.replace(".0", ""));
            params.put("productID2", productIDS.replace(".0", ""));
            params.put("sumAssured", sumAssured);
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, CampareSchemeModel.class, "amhi_get_compared_product_details ", getActivity());
            connectionFactory.setPostParams(params.toString());
            connectionFactory.createConnection(11015);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Records an add-family analytics click tagged "(policyschemename: name)" for the selected
     * product; it records nothing when no product has been chosen yet.
     */
    private void eventAddFamily(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        if (productDetails != null) {
            String value = AppUiHelper.newStringBuilderWith("(policyschemename: ").append(productDetails.getProductName()).append(")").toString();
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_TEXT(),
                    EventNameConstants.Companion.getADD_FAMILY(),
                    EventIDConstants.Companion.get7_3_9_0_0(), value);
        }
    }

    /**
     * Same analytics pattern as eventAddFamily, but for the add-nominee click; the value is passed
     * through concatStrings with an empty prefix.
     */
    private void eventAddNominee(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        if (productDetails != null) {
            String value = AppUiHelper.newStringBuilderWith("(policyschemename: ").append(productDetails.getProductName()).append(")").toString();
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_BEST_POLICY_FOR_YOUR_REQ(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_TEXT(),
                    EventNameConstants.Companion.getADD_NOMINEE(),
                    EventIDConstants.Companion.get7_3_10_0_0(),
                    AppUiHelper.concatStrings("", value));
        }
    }

    /**
     * Splits a product's feature rows into the two fields used by the settings popup and the
     * confirmation screen. Both lists are recreated on every call. The feature name is compared
     * without regard to case, and rows with any other feature are dropped. For example, rows
     * "Inclusions", "EXCLUSIONS" and "Other" give one inclusion and one exclusion.
     */
    private void getInclusionExclusion(List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.InclusionsExclusions> inclusionsExclusions) {
        inclusionList = new ArrayList<>();
        exclusionList = new ArrayList<>();
        for (PolicyDetailsParentResponseModelV2.PolicyDetailsModel.InclusionsExclusions inclusionObj : inclusionsExclusions) {
            if (inclusionObj.getFeature().equalsIgnoreCase("inclusions")) {
                inclusionList.add(inclusionObj.getValue());
            } else if (inclusionObj.getFeature().equalsIgnoreCase("exclusions")) {
                exclusionList.add(inclusionObj.getValue());
            }
        }
    }

    /**
     * Requests the dropdown master data under request code 11013. If building the JSON fails, the
     * progress indicator is hidden, but the request is still posted with whatever the object
     * holds. The reply only caches the data and fills the nominee relationship list; it does not
     * open the nominee dialog, so the user must tap buy again.
     */
    private void getMasterData() {
        JSONObject jsonObject = new JSONObject();
        try {
            showProgress();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
        ConnectionFactory conn = new ConnectionFactory<>(this, MasterParentResponse.class, "amhi_dropdown_master", getActivity());
        AppUiHelper.postJsonRequest(jsonObject, conn, 11013);
    }

    /**
     * Routes each bound control's clicks to onClick through the instrumentation wrapper. It must
     * run after ButterKnife.bind, or these fields are still null.
     */
    private void initialiseResources() {
        InstrumentationCallbacks.setOnClickListenerCalled(fabCall, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnCancel, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnCampareNow, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgCloseFirstPolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imgCloseSecondPolicy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llAddFamily, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llAddnominee, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtchange, this);
    }

    /**
     * Sends the same compare-policies event, with the two display names, to both the
     * CleverTapManager and AppFlyerManager trackers.
     */
    private void invokeAppsCleverInsuranceComparePolicies(String FirstName, String SecondName) {
        CleverTapManager.sendInsuranceComparePolicies(
                AppContext.getInstance(),
                TradeLoginManager.getEmail(),
                TradeLoginManager.getMobileNumber(),
                TradeLoginManager.getPartyCode(),
                ApplicationUtils.getAppVersion(),
                FirstName,
                SecondName);
        AppFlyerManager.createAppFlyerInsuranceComparePolicies(
                AppContext.getInstance(),
                TradeLoginManager.getEmail(),
                TradeLoginManager.getMobileNumber(),
                TradeLoginManager.getPartyCode(),
                ApplicationUtils.getAppVersion(),
                FirstName,
                SecondName);
    }

    /**
     * Reports the buy intent to both trackers. The sum insured and total premium come from member
     * 0, the plan type is the product display name, the family size is the member count, and the
     * last field is a fixed label. Nothing is sent if either argument is null.
     */
    private void invokeAppsCleverInsuranceDetails(List<IndividualDetails> individualDetails, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj) {
        if (ObjectUtils.isNotNull(individualDetails) && ObjectUtils.isNotNull(productObj)) {
            String SumInsured = ObjectUtils.getStringFromFloat(individualDetails.get(0).getSumAssured());
            String Premium = ObjectUtils.getStringFromDouble(individualDetails.get(0).getTotalPremium());
            String PlanType = productObj.getProductDisplayName();
            String FamilySize = ObjectUtils.getStringFromInt(individualDetails.size());
            String Vehicle = "show more policy";
            CleverTapManager.sendInsuranceInsuranceDetails(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    SumInsured,
                    Premium,
                    PlanType,
                    FamilySize,
                    Vehicle);
            AppFlyerManager.createAppFlyerInsuranceDetails(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    SumInsured,
                    Premium,
                    PlanType,
                    FamilySize,
                    Vehicle);
        }
    }

    /**
     * Fills one compare card with the product name, the sum-insured label and the id without its
     * ".0" suffix, then shows the card. The amount view receives the sum-insured display value,
     * not a premium. The card is made visible even when the product is null.
     */
    private void policyCampare(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product, AppCompatTextView textViewBuyPolicyTitleFirst, CardView cardViewBuyPolicyFirst, Boolean isCampareNow, AppCompatTextView txtViewPremiumValFirst, AppCompatTextView textViewPolicyIdFirst) {
        if (ObjectUtils.isNotNull(product)) {
            textViewBuyPolicyTitleFirst.setText(product.getProductName());
            if (ObjectUtils.isNotNull(sumObj))
                txtViewPremiumValFirst.setText(sumObj.getDisplayValue());
            String productID = product.getProductId();
            if (!TextUtils.isEmpty(productID))
                textViewPolicyIdFirst.setText(productID.replace(".0", ""));
        }
        cardViewBuyPolicyFirst.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one DependentDetails to dependentsList for each member from index 1 on, then
     * attaches the list to requestModel. Callers must create dependentsList fresh first, or
     * entries from an earlier save would be sent again. Birth dates are reordered from day/month
     * to month/day, so "5/3/1990" becomes "3/5/1990".
     */
    private void populateDependantsDetails() {
        for (int i = 1; i < individualDetails.size(); i++) {
            ArrayList<MedicalDetail> medicalDetailList = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetailList = new ArrayList<>();
            SaveProposalDetails_V2.DependentDetails dependentDetails = new SaveProposalDetails_V2.DependentDetails();
            dependentDetails.setFirstname(individualDetails.get(i).getFirstName());
            dependentDetails.setLastName(individualDetails.get(i).getLastName());
            dependentDetails.setRelationCode(individualDetails.get(i).getRelationShipCode());
            dependentDetails.setAge(individualDetails.get(i).getAge());

            String dob = DateUtils.getDateFromtoToFormat(individualDetails.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy");
            dependentDetails.setBirthDate(dob);

            // Only a gender code of "1" is kept as "1"; any other value, including an empty one,
            // is sent as "2".
            if (individualDetails.get(i).getGenderCode().equalsIgnoreCase("1")) {
                dependentDetails.setGenderCode("1");
            } else {
                dependentDetails.setGenderCode("2");
            }
            dependentDetails.setFamilyMobileNo(individualDetails.get(i).getMobileNumber());
            dependentDetails.setHeight(individualDetails.get(i).getHeightftposition());
            dependentDetails.setFamilyHeightInches(ObjectUtils.getStringFromInt(individualDetails.get(i).getHeightinpostion()));
            dependentDetails.setWeight(individualDetails.get(i).getWeight());
            // Dependants are sent with the proposer's email address from member 0, not their own.
            dependentDetails.setFamilyEmailId(individualDetails.get(0).getEmailId());
            dependentDetails.setMaritalStatusCode(ObjectUtils.getStringFromInt(individualDetails.get(i).getMaritailpos()));

            List<MedicalQuestionModel> medicalDetailsModelList = individualDetails.get(i).getMedicalQuestionModelList();
            // Medical entries are added only when the member answered yes and has a question list.
            // Only selected questions are sent, each flagged "Y"; unselected questions are left
            // out, not sent as "N".
            if (individualDetails.get(i).isMedicalyes() && ObjectUtils.isNotNull(medicalDetailsModelList) && medicalDetailsModelList.size() > 0) {
                MedicalDetail medicalDetail;
                for (MedicalQuestionModel medicalQuestion : medicalDetailsModelList) {
                    if (ObjectUtils.isNotNull(medicalQuestion)) {
                        MasterParentResponse.Item item = medicalQuestion.getItem();
                        if (ObjectUtils.isNotNull(item)) {
                            medicalDetail = new MedicalDetail();
                            medicalDetail.setMedicalDisease(ObjectUtils.getStringFromInt(item.getDescID()));
                            if (medicalQuestion.isSelected()) {
                                medicalDetail.setMedicalHistoryFlag("Y");
                                medicalDetailList.add(medicalDetail);
                            }
                        }
                    }
                }
            }

            // Each habit the member has adds one consumption entry, tagged by type, with its
            // frequency taken from the stored spinner position.
            if (individualDetails.get(i).isAlcohol()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("ALCOHOL");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumeApos()));
                consumptionDetailList.add(consumptionDetail);
            }
            if (individualDetails.get(i).isPanmasala()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("PANMASALA");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumePpos()));
                consumptionDetailList.add(consumptionDetail);
            }
            if (individualDetails.get(i).isTobacco()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("TOBACCO");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.get(i).getConsumeTpos()));
                consumptionDetailList.add(consumptionDetail);
            }
            dependentDetails.setMedicalDetails(medicalDetailList);
            dependentDetails.setConsumptionDetails(consumptionDetailList);
            dependentsList.add(dependentDetails);
        }
        requestModel.setDependentDetails(dependentsList);
    }

    /**
     * Copies the saved nominee into the request. nomineeObj must be non-null here, which
     * onpolicyBuy ensures by requiring a valid nominee first. The relation, living-with and minor
     * fields are sent as spinner positions; for the last two, 1 is Yes and 2 is No, as built by
     * setIsLive and setminor.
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
     * Fills the proposer block from member 0, with the same date, gender, medical and consumption
     * rules used for dependants. The sum assured comes from sumObj, and the Aadhaar and PAN fields
     * are sent empty.
     */
    private void populateProposerDetailsWithIndiDetails() {
        proposerObject = individualDetails.get(0);
        if (individualDetails.size() > 0) {
            proposer.setFirstName(proposerObject.getFirstName().trim());
            proposer.setLastName(proposerObject.getLastName().trim());

            String dob = DateUtils.getDateFromtoToFormat(proposerObject.getBirthDate(), "d/M/yyyy", "M/d/yyyy");
            proposer.setBirthDate(dob);
            if (individualDetails.get(0).getGenderCode().equalsIgnoreCase("1")) {
                proposer.setGenderCode("1");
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
            ArrayList<MedicalDetail> medicalDetailList = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetailList = new ArrayList<>();
            List<MedicalQuestionModel> medicalDetailsModelList = proposerObject.getMedicalQuestionModelList();
            if (proposerObject.isMedicalyes() && ObjectUtils.isNotNull(medicalDetailsModelList) && medicalDetailsModelList.size() > 0) {
                //check for medical details questions
                MedicalDetail medicalDetail;
                for (MedicalQuestionModel medicalQuestion : medicalDetailsModelList) {
                    if (ObjectUtils.isNotNull(medicalQuestion)) {
                        MasterParentResponse.Item item = medicalQuestion.getItem();
                        if (ObjectUtils.isNotNull(item)) {
                            medicalDetail = new MedicalDetail();
                            medicalDetail.setMedicalDisease(ObjectUtils.getStringFromInt(item.getDescID()));
                            if (medicalQuestion.isSelected()) {
                                medicalDetail.setMedicalHistoryFlag("Y");
                                medicalDetailList.add(medicalDetail);
                            }
                        }
                    }
                }
            }
            if (proposerObject.isAlcohol()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("ALCOHOL");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeApos()));
                consumptionDetailList.add(consumptionDetail);
            }
            if (proposerObject.isPanmasala()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("PANMASALA");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumePpos()));
                consumptionDetailList.add(consumptionDetail);
            }
            if (proposerObject.isTobacco()) {
                ConsumptionDetail consumptionDetail = AppUiHelper.newConsumptionDetail("TOBACCO");
                consumptionDetail.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeTpos()));
                consumptionDetailList.add(consumptionDetail);
            }
            // The medical list is created above, so it is always attached, even when empty; the
            // consumption list is attached only when it has at least one entry.
            if (ObjectUtils.isNotNull(medicalDetailList)) {
                proposer.setMedicalDetails(medicalDetailList);
            }
            if (ObjectUtils.isNotNull(consumptionDetailList) && consumptionDetailList.size() > 0) {
                proposer.setConsumptionDetails(consumptionDetailList);
            }
            requestModel.setProposerDetails(proposer);
        }
    }

    /**
     * Runs after the proposal save succeeds. When the nominee, the members and the sum insured are
     * all present, it caches them together with self and product data and two flow flags. It then
     * opens the confirmation fragment on the back stack, passing members, nominee, inclusion and
     * exclusion lists, sum insured and product.
     */
    private void proceedToConfirmation() {
        invokeAppsCleverInsuranceDetails(new ArrayList<>(individualDetails), selectedPolicy);
        if (ObjectUtils.isNotNull(nomineeObj) && ObjectUtils.isNotNull(individualDetails)
                && ObjectUtils.isNotNull(sumObj)) {
            sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
            sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetails));
            sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
            sharedPrefManager.setHelathAPI("selfDetails", ApplicationUtils.toJson(selfObj));
            sharedPrefManager.setHelathAPI("productDetails", ApplicationUtils.toJson(selectedPolicy));
            sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "OC");
            sharedPrefManager.setHelathAPI("my_policies_scheme", "PS");
        }
        Bundle bundle = new Bundle();
        HealthInsuranceV2ConfirmOrderFragment healthInsuranceV2ConfirmOrderFragment = new HealthInsuranceV2ConfirmOrderFragment();
        bundle.putParcelableArrayList("INDI", new ArrayList<>(individualDetails));
        bundle.putParcelable("NOMINEE", nomineeObj);
        // The inclusion and exclusion lists are built here only when one is still null, which
        // happens when no settings popup has filled them yet.
        if (inclusionList == null || exclusionList == null) {
            if (null != selectedPolicy) {
                getInclusionExclusion(selectedPolicy.getInclusionsExclusions());
            }
        }
        bundle.putStringArrayList("INC", inclusionList);
        bundle.putStringArrayList("EXC", exclusionList);
        bundle.putString("SOURCE", "MorePolicy");
        bundle.putParcelable("SUM", sumObj);
        bundle.putParcelable("PRODUCT_DETAILS", selectedPolicy);
        healthInsuranceV2ConfirmOrderFragment.setArguments(bundle);
        replaceFragment(healthInsuranceV2ConfirmOrderFragment, true);
    }

    /**
     * Builds a fresh proposal request, so nothing carries over from an earlier attempt, and posts
     * it under request code 11017. The proposer, nominee and dependants are filled in that order.
     * The product argument is the first product of the premium reply. Status is "Active" for
     * logged-in trading or mutual-fund users and "Inactive" otherwise. Category is "Family" for
     * more than one member, and the policy is saved as a "Quotation".
     */
    private void saveDetailsToAngelDBNew(PremiumAmountParentResponseModel.ProductDetails product) {
        showProgress();
        requestModel = new SaveProposalDetails_V2();
        proposer = new SaveProposalDetails_V2.ProposerDetails();
        nominee = new SaveProposalDetails_V2.NomineeDetails();

        dependentsList = new ArrayList<>();
        populateProposerDetailsWithIndiDetails();
        populateNomineeDetails();
        populateDependantsDetails();

        //setting few values to pass into service here
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            requestModel.setAngelID(TradeLoginManager.getPartyCode());
        } else {
            requestModel.setAngelID("AngelBee");
        }
        requestModel.setProposalId("");
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            requestModel.setStatus("Active");
        } else {
            requestModel.setStatus("Inactive");
        }
        requestModel.setProductCode(HealthV2Utils.getProductCodeRelaced(product.getProductCode()));
        if (ObjectUtils.isNotNull(product)) {
            requestModel.setPolicyType(HealthV2Utils.getProductCodeRelaced(product.getProductType()));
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

        // The total premium read here was copied onto member 0 by the 11004 reply handler just
        // before this method is called.
        if (individualDetails != null && individualDetails.get(0) != null) {
            requestModel.setTotalPremiumAmount(ObjectUtils.getStringFromDouble(individualDetails.get(0).getTotalPremium()));
        }

        String jsonRequestModel = ApplicationUtils.toJson(requestModel);
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "amhi_savecustomerandpolicydetails", getActivity());
        connectionFactory.setPostParams(jsonRequestModel);
        connectionFactory.createConnection(11017);
    }

    /**
     * Restores the screen state. Cached JSON is read first. Arguments then fill sumObj, the member
     * list, selfObj and the nominee only where those are still null, while the product list, city,
     * age and policy model from arguments always replace earlier values. The proposer is taken
     * from arguments only when no cached product exists. A tick icon marks the nominee label when
     * the nominee is valid, and the family label when there is more than one member.
     */
    private void setData() {
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());

        // The cache is read only when the host is HealthInsuranceV2Activity; under any other host
        // the tick drawable stays null and only arguments are used.
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_ins_OtherPolicyTitle));

            img = AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.healthv2_tick);

            indvidualRes = sharedPrefManager.getHealthAPI("individualDetails");
            sumRes = sharedPrefManager.getHealthAPI("sumDetails");
            productRes = sharedPrefManager.getHealthAPI("productDetails");

            if (!TextUtils.isEmpty(indvidualRes)) {
                individualDetails = DeserializeUtils.deSerializeResponseList(indvidualRes, IndividualDetails.class);
            }
            if (!TextUtils.isEmpty(nomineeRes)) {
                nomineeObj = DeserializeUtils.deSerializeResponse(nomineeRes, NomineeDetailsV2.class);
            }
            if (!TextUtils.isEmpty(sumRes)) {
                sumObj = DeserializeUtils.deSerializeResponse(sumRes, MasterParentResponse.Item.class);
            }
            // selfObj is taken from the stored member list when one exists.
            if (individualDetails != null && !individualDetails.isEmpty())
                selfObj = individualDetails.get(0);
            if (!TextUtils.isEmpty(productRes)) {
                selectedPolicy = DeserializeUtils.deSerializeResponse(productRes, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails.class);
            }

            // The nominee JSON is read from the cache only here, after the member, sum and product
            // entries.
            nomineeRes = sharedPrefManager.getHealthAPI("nomineeDetails");
            if (!TextUtils.isEmpty(nomineeRes)) {
                nomineeObj = DeserializeUtils.deSerializeResponse(nomineeRes, NomineeDetailsV2.class);
            }
        }

        if (nomineeObj != null && nomineeObj.isValid()) {
            tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        if (individualDetails != null && individualDetails.size() > 1) {
            tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        Bundle extras = getArguments();
        if (ObjectUtils.isNotNull(extras)) {
            if (extras.containsKey("PRODUCTLIST")) {
                // This replaces the list before setPoliciesAdapter runs in onCreateView, so the
                // adapter is built on the list from the arguments.
                productList = extras.getParcelableArrayList("PRODUCTLIST");
            }

            if (extras.containsKey("suminsure") && sumObj == null) {
                sumObj = extras.getParcelable("suminsure");
            }

            if (extras.containsKey("proposer") && selectedPolicy == null) {
                propObj = extras.getParcelable("proposer");
            }
            if (extras.containsKey("IndiList")) {
                if (this.individualDetails == null)
                    this.individualDetails = extras.getParcelableArrayList("IndiList");
            }

            if (extras.containsKey("selfObj")) {
                if (selfObj == null)
                    selfObj = extras.getParcelable("selfObj");
            }

            if (extras.containsKey("state")) {
                if (state == null)
                    state = extras.getParcelable("state");
            }

            if (extras.containsKey("city")) {
                city = extras.getParcelable("city");
            }

            if (extras.containsKey("age")) {
                age = extras.getString("age");
            }

            if (extras.containsKey("nomineedetils")) {
                if (nomineeObj == null)
                    nomineeObj = extras.getParcelable("nomineedetils");
            }

            if (extras.containsKey("POLICY_MODEL")) {
                policyModel = extras.getParcelable("POLICY_MODEL");
            }

            if (nomineeObj != null && nomineeObj.isValid()) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            if (individualDetails != null && individualDetails.size() > 1) {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }
            // The heading is refreshed only when arguments exist; without them it keeps the
            // layout's text until onLoadFromFamilyDetails runs.
            setFamilyHeader();
        }
    }


    /**
     * Builds the living-with choices with the "Select" placeholder at position 0, then Yes at 1
     * and No at 2; these positions are what the nominee stores and the proposal sends.
     */
    private void setIsLive() {
        ArrayList<InfoV2> liveList = new ArrayList<>();
        liveList.add(new InfoV2(0, "Select"));
        liveList.add(new InfoV2(1, "Yes"));
        liveList.add(new InfoV2(2, "No"));
        setLive(spnHeSheLiveWith, liveList);
    }

    /**
     * Spinner adapter whose row 0 is the placeholder: it cannot be picked and is drawn grey in the
     * dropdown, while real choices are black. setMinorSpinner and setSpinnerAdapter use the same
     * pattern.
     */
    private void setLive(Spinner spinner, List<InfoV2> arrayList) {
        ArrayAdapter<InfoV2> adapter =
                new ArrayAdapter<InfoV2>(getActivity(), R.layout.simple_spinner_item, arrayList) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Same placeholder rule as setLive, used for the minor spinner.
     */
    private void setMinorSpinner(Spinner spinner, List<InfoV2> arrayList) {
        ArrayAdapter<InfoV2> adapter =
                new ArrayAdapter<InfoV2>(getActivity(), R.layout.simple_spinner_item, arrayList) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Restores the dialog fields from the saved nominee. The spinner positions only match the
     * right items when the lists have the same order, with the placeholder at 0, as when the
     * nominee was saved.
     */
    private void setNomineeDetails() {
        txtinputLayoutFullname.getEditText().setText(nomineeObj.getNomineeFName());
        txtinputLayoutGaurdianName.getEditText().setText(nomineeObj.getGardianName());
        spnRelationship.setSelection(nomineeObj.getRelationPos());
        spnHeSheMinor.setSelection(nomineeObj.getIsMinorPos());
        spnHeSheLiveWith.setSelection(nomineeObj.getIsLivePos());

    }

    /**
     * The adapter receives productList and sumObj as they stand after setData; later changes reach
     * it through setResponseFromActivity and setSumAssuredData.
     */
    private void setPoliciesAdapter() {
        adapter = new HealthInsuranceV2PolicySchemeAdapter(getActivity(), productList, this, sumObj);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recPolicyForRequirment.setLayoutManager(mLinearLayoutManager);
        recPolicyForRequirment.setAdapter(adapter);
    }

    /**
     * A premium is requested only for a non-null product while goAhead is set; otherwise a toast
     * says no policy matches the combination.
     */
    private void setPremiumDetailsOnIndi(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product) {
        if (ObjectUtils.isNotNull(product)) {
            if (goAhead)
                calculatePremium(product);
            else
                ApplicationUtils.showToast(getActivity(), AppContext.getInstance().getResources().getString(R.string.no_policies_found_combination));
        } else {
            ApplicationUtils.showToast(getActivity(), AppContext.getInstance().getResources().getString(R.string.no_policies_found_combination));
        }
    }

    /**
     * Loads the nominee relationship list from the master data cached by the 11013 reply. The
     * "Select" placeholder is put at index 0, so each spinner position equals its list index.
     * Because the cached JSON is parsed fresh on each call, the placeholder does not pile up.
     */
    private void setRelationshipData() {
        String relationshipJSONNominee = sharedPrefManager.getHealthAPI("masterdata");
        if (!TextUtils.isEmpty(relationshipJSONNominee) && ApplicationUtils.isValidJson(relationshipJSONNominee)) {
            responseList = DeserializeUtils.deSerializeResponseV2(relationshipJSONNominee, MasterParentResponse.class);
            if (responseList != null && responseList.getData() != null && responseList.getData().getNominee() != null
                    && responseList.getData().getNominee().size() > 0) {
                if (relationshipListNominee != null && !relationshipListNominee.isEmpty())
                    relationshipListNominee.clear();
                relationshipListNominee = responseList.getData().getNominee();
                relationshipListNominee.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
            }
        }
    }

    /**
     * Relationship spinner adapter with the same disabled grey placeholder row at position 0.
     */
    private void setSpinnerAdapter(Spinner spinner, List<MasterParentResponse.Item> arrayList) {
        ArrayAdapter<MasterParentResponse.Item> adapter =
                new ArrayAdapter<MasterParentResponse.Item>(getActivity(), R.layout.simple_spinner_item, arrayList) {
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(Color.GRAY);
                        } else {
                            tv.setTextColor(Color.BLACK);
                        }
                        return view;
                    }
                };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Builds the minor choices as placeholder, Yes and No at positions 0, 1 and 2.
     */
    private void setminor() {
        ArrayList<InfoV2> infoV2ArrayList = new ArrayList<>();
        infoV2ArrayList.add(new InfoV2(0, "Select"));
        infoV2ArrayList.add(new InfoV2(1, "Yes"));
        infoV2ArrayList.add(new InfoV2(2, "No"));
        setMinorSpinner(spnHeSheMinor, infoV2ArrayList);
    }

    /**
     * Shares a picture of the row's view. The view's drawing cache is copied to a bitmap and
     * written as one PNG in the external cache dir, overwriting the previous share image. The
     * share is sent only when the product has both a name and a premium. Nothing happens if the
     * activity is finishing. A write error is only printed, and the share is still attempted.
     */
    private void sharePolicy(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails ProductDetails, View view) {
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            view.setDrawingCacheEnabled(true);
            Bitmap viewbitmap = Bitmap.createBitmap(view.getDrawingCache());
            if (ObjectUtils.isNotNull(viewbitmap)) {
                File mPath = new File(AppContext.getInstance().getExternalCacheDir(), "Policy" + ".png");
                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(String.valueOf(mPath));
                    viewbitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    fOut.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(ProductDetails.getProductName()) && !TextUtils.isEmpty(ProductDetails.getPremiumAmount())) {
                    //set share action
                    String shareMessage = AppContext.getInstance().getString(R.string.health_ins_whatsappShare1) + ProductDetails.getProductName()
                            + AppContext.getInstance().getString(R.string.health_ins_whatsappShare2)
                            + ProductDetails.getPremiumAmount()
                            + AppContext.getInstance().getString(R.string.health_ins_whatsappShare3);

                    HealthV2Utils.shareAction(ProductDetails.getProductName(), shareMessage, getActivity(), mPath);
                }
            }
        }
    }

    /**
     * Builds and shows the nominee dialog, binding its views to fragment fields so the callbacks
     * use the latest dialog. Spinner adapters are set only once the relationship list has been
     * loaded. A valid entry becomes a new nominee, is marked valid, ticks the label, and is cached
     * with the members, sum and the "BP" flag. The dialog then closes without starting the premium
     * request, so buying needs another tap.
     */
    private Dialog showNomineeDetailDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_show_nominee_detail, null);

        txtinputLayoutFullname = (TextInputLayout) dialogView.findViewById(R.id.txtinput_layout_fullname);
        txtinputLayoutGaurdianName = (TextInputLayout) dialogView.findViewById(R.id.txtinput_layout_gaurdianName);
        spnHeSheLiveWith = (Spinner) dialogView.findViewById(R.id.spnHeSheLiveWith);
        spnHeSheMinor = (Spinner) dialogView.findViewById(R.id.spnHeSheMinor);
        spnRelationship = (Spinner) dialogView.findViewById(R.id.spnRelationship);
        txtNextNominee = (TextView) dialogView.findViewById(R.id.txt_next_nominee);
        imageViewCloseDialog = (AppCompatImageView) dialogView.findViewById(R.id.imageViewCloseDialog);

        relationShipModelObject = new RelationShipParentResponseModel.RelationShipModel();

        if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
            setSpinnerAdapter(spnRelationship, relationshipListNominee);
            setminor();
            setIsLive();
        }

        InstrumentationCallbacks.setOnClickListenerCalled(imageViewCloseDialog, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        spnHeSheMinor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guardian field appears only when the minor choice is neither "No" nor the
                // "Select" placeholder, which in practice means "Yes".
                if (!spnHeSheMinor.getSelectedItem().toString()
                        .equalsIgnoreCase("No") &&
                        !spnHeSheMinor.getSelectedItem().toString()
                                .equalsIgnoreCase("Select")
                        ) {
                    txtinputLayoutGaurdianName.setVisibility(View.VISIBLE);
                } else {
                    txtinputLayoutGaurdianName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        if (nomineeObj != null) setNomineeDetails();

        InstrumentationCallbacks.setOnClickListenerCalled(txtNextNominee, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HealthV2Utils.validateNomineeDeatilsFinal(getActivity(), txtinputLayoutFullname.getEditText().getText().toString(),
                        txtinputLayoutGaurdianName.getEditText().getText().toString(),
                        spnRelationship.getSelectedItem().toString(),
                        spnHeSheMinor.getSelectedItem().toString(),
                        spnHeSheLiveWith.getSelectedItem().toString())) {
                    nomineeObj = new NomineeDetailsV2();
                    nomineeObj.setNomineeFName(txtinputLayoutFullname.getEditText().getText().toString());
                    // The relationship code and type are read from the list at the spinner
                    // position; this works because the placeholder sits at index 0 in both.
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
                    sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(nomineeObj));
                    sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(individualDetails));
                    sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                    sharedPrefManager.setHelathAPI("healthInsuraaceFlag", "BP");

                    if (dialog != null) {
                        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(txtinputLayoutGaurdianName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    dialog.dismiss();
                }
            }
        });

        // Android requires the title feature to be requested before setContentView, or it throws;
        // the window is then sized to full width and content height.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * The callback dialog is prefilled from member 0, so the member list must be non-empty when
     * the call button is tapped.
     */
    private void showRequestCallBackAlertDialog() {
        new HealthV2Utils().showRequestCallBackDialog(getContext(), individualDetails.get(0));
    }

    /**
     * Resets the count to zero and clears the checked flag on both compare products, then redraws
     * the list. Card and bar visibility are left to the caller.
     */
    private void uncheckPolicy(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails firstCompareProduct, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails secondCompareProduct) {
        selectCount = 0;
        if (ObjectUtils.isNotNull(firstCompareProduct))
            firstCompareProduct.setChecked(false);

        if (ObjectUtils.isNotNull(secondCompareProduct) && secondCompareProduct.isChecked())
            secondCompareProduct.setChecked(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the family-details dialog with the current proposer, nominee, sum, product, members
     * and policy model. The flag is false, so onLoadFromFamilyDetails accepts the result. The
     * member list is copied into a new ArrayList, so it must be non-null here.
     */
    private void viewOrEditFamilyDetailsFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("PROPOSER_DETAILS", propObj);
        bundle.putParcelable("NOMINEE_DETAILS", nomineeObj);
        bundle.putParcelable("SUM", sumObj);
        bundle.putParcelable("PRODUCT", selectedPolicy);
        bundle.putParcelableArrayList("INDILIST", new ArrayList<>(individualDetails));
        bundle.putParcelable("POLICY_MODEL", policyModel);
        bundle.putBoolean("isFromBestPolicy", false);
        HealthInsuranceFamilyDetailsDialogFragment viewfrag = new HealthInsuranceFamilyDetailsDialogFragment();
        viewfrag.setOnLoadListener(this);
        viewfrag.setArguments(bundle);
        viewfrag.show(getActivity().getSupportFragmentManager(), "HealthInsuranceFamilyDetailsDialogFragment");
    }

    @Override
    public void onAnnualPremiumClicked(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product) {
        HealthV2Utils.showAnnualDialog(getActivity(), product);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_addnominee:
                CleverTapManager.sendHealthInsuranceAddFamilyEvent(AppContext.getInstance(), "More Policy", "HI-SBstPolicyForYou-BnNominee");
                eventAddNominee(selectedPolicy);
                showNomineeDetailDialog(getActivity());
                break;

            case R.id.ll_addFamily:
                CleverTapManager.sendHealthInsuranceAddFamilyEvent(AppContext.getInstance(), "More Policy", "HI-SBstPolicyForYou-BnFamily");
                eventAddFamily(selectedPolicy);
                viewOrEditFamilyDetailsFragment();
                break;

            case R.id.fabCall:
                showRequestCallBackAlertDialog();
                break;

            case R.id.btn_campare_now:
                // Comparing needs exactly two checked products. Both are unchecked before the
                // request is sent, so the list shows no checks on return. If there is no sum
                // insured, nothing is sent and no message is shown.
                if (selectCount == 2) {
                    uncheckPolicy(firstCompareProduct, secondCompareProduct);
                    if (ObjectUtils.isNotNull(firstCompareProduct) && ObjectUtils.isNotNull(secondCompareProduct)) {
                        if (ObjectUtils.isNotNull(sumObj)) {
                            invokeAppsCleverInsuranceComparePolicies(firstCompareProduct.getProductDisplayName(), secondCompareProduct.getProductDisplayName());
                            compareSelectedSchemes(firstCompareProduct.getProductId(), secondCompareProduct.getProductId(), sumObj.getTypeDesc());
                        }
                    } else {
                        AppUiHelper.showToastFromFragmentActivity(R.string.health_ins_productIDnotFound, getActivity());
                    }
                } else {
                    AppUiHelper.showToastFromFragmentActivity(R.string.health_ins_OtherPolicyForComapre, getActivity());
                }
                break;
            // Cancel clears both selections, hides the compare bar, resets the cards to
            // first-visible and second-hidden, and shows the call button again.
            case com.welmero.melroro.R.id.btn_cancel:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "HI-SselctPolicySch-BnCancel");
                uncheckPolicy(firstCompareProduct, secondCompareProduct);
                llCamparePolicy.setVisibility(View.GONE);
                cardFirstPolicy.setVisibility(View.VISIBLE);
                cardSecondPolicy.setVisibility(View.INVISIBLE);
                fabCall.setVisibility(View.VISIBLE);
                break;
            case R.id.img_close_first_policy:
                // The two cards are passed in opposite order, so closeCard can handle either side
                // as the card being closed.
                closeCard(cardFirstPolicy, cardSecondPolicy, firstCompareProduct);
                break;
            case R.id.img_close_second_policy:
                closeCard(cardSecondPolicy, cardFirstPolicy, secondCompareProduct);
                break;
            case R.id.txtchange:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "HI-SselctPolicySch-TxtChange");
                viewOrEditFamilyDetailsFragment();
                break;

        }
    }

    /**
     * Remembers which product's menu was used, then asks the activity to show the sum-insured
     * picker. The picker opens only when master data was loaded by setRelationshipData. The
     * activity answers through setResponseFromActivity, which uses the remembered id to place that
     * product first.
     */
    @Override
    public void onClickMoreOption(int position) {
        if (ObjectUtils.isNotNull(productList) && productList.size() > 0) {
            PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product = productList.get(position);
            selectedProductId = product.getProductId();
            selectedProductName = product.getProductName();
        }

        sumInsuredList = new ArrayList<>();
        if (responseList != null && responseList.getData() != null) {

            sumInsuredList = responseList.getData().getSum_Insured();
            ((HealthInsuranceV2Activity) getActivity())
                    .showSumInsured(getActivity(), HealthInsuranceV2Activity.FROM_LISTSCHEMES, sumInsuredList, sumObj, selfObj, individualDetails, state, city, age);
        }
    }

    /**
     * The order matters: views are bound before listeners are set, setData fills productList and
     * sumObj before the adapter is built, and the relationship list is loaded before any dialog
     * can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_healthv2_policy_list, container, false);
        ButterKnife.bind(this, rootView);

        initialiseResources();
        setData();
        setRelationshipData();
        setPoliciesAdapter();
        return rootView;
    }

    /**
     * Each failed request ends here; the progress indicator is always hidden, and a toast appears
     * only when the server sent a message.
     */
    @Override
    public void onError(int requestCode, int errorCode, String msg, Response response) {
        hideProgress();
        if (!TextUtils.isEmpty(msg)) {
            ApplicationUtils.showToast(AppContext.getInstance(), msg);
        }
    }

    /**
     * Takes the members, nominee, sum, policy model and proposer edited in the family dialog,
     * outside the best-policy flow. selfObj becomes the new member 0. The labels and heading are
     * refreshed, and the activity reloads the policy list for the new family. The sum-insured list
     * forwarded is whatever onClickMoreOption last set, and null before that.
     */
    @Override
    public void onLoadFromFamilyDetails(List<IndividualDetails> individualDetailsList, NomineeDetailsV2 nomineeDetailsV2, ProposerDetailsV2 proposerDetailsV2, MasterParentResponse.Item sumIn, PolicyDetailsParentResponseModelV2 bestPolicyModel, boolean bestPolicy) {
        if (!bestPolicy && !bestPolicy) {
            individualDetails = individualDetailsList;
            nomineeObj = nomineeDetailsV2;
            sumObj = sumIn;
            policyModel = bestPolicyModel;
            propObj = proposerDetailsV2;
            selfObj = individualDetails.get(0);
            if (nomineeObj != null && nomineeObj.isValid()) {
                tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            }

            if (individualDetails != null && individualDetails.size() > 1) {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.healthv2_plus), null, null, null);
            }

            setFamilyHeader();
            ((HealthInsuranceV2Activity) getActivity())
                    .getPolicyListFromPolicyScheme(sumInsuredList, sumObj, selfObj, individualDetails, state, city, age);
        }
    }

    /**
     * Handles the responses of the requests placed by this fragment.
     *
     * @param requestCode - identifies the request the response belongs to.
     * @param response    - response in POJO form for specific request.
     */
    @Override
    public void onResponse(int responseCode, int requestCode, Response response) {
        // Progress is hidden before dispatch, so each of the four request codes below runs with
        // the indicator already gone.
        hideProgress();

        switch (requestCode) {

            // Premium reply. Member 0 gets the first product's breakdown and the total premium.
            // Each dependant gets the matching entry of the dependants array, offset by one. For
            // example, with three members, dependants entries 0 and 1 go to members 1 and 2. The
            // proposal save then starts.
            case 11004: {
                PremiumAmountParentResponseModel responseModel = (PremiumAmountParentResponseModel) response;
                if (!ObjectUtils.isEmpty(individualDetails) && individualDetails.size() > 0 && responseModel != null && responseModel.getData() != null) {
                    IndividualDetails individualDetailsModel = individualDetails.get(0);

                    individualDetailsModel.setDiscountAmount(responseModel.getData().get(0).getProduct().get(0).getDiscountAmount());
                    individualDetailsModel.setGrossPremiumAmount(responseModel.getData().get(0).getProduct().get(0).getGrossPremiumAmount());
                    individualDetailsModel.setTaxAmount(responseModel.getData().get(0).getProduct().get(0).getTaxAmount());
                    individualDetailsModel.setPaidBy(responseModel.getData().get(0).getProduct().get(0).getPaidBy());
                    individualDetailsModel.setLoadingAmount(responseModel.getData().get(0).getProduct().get(0).getLoadingAmount());

                    // For a single member, the SAC code is taken from the first dependant entry
                    // when the reply has one, and from the main product otherwise.
                    if (individualDetails.size() == 1 && responseModel.getData() != null && responseModel.getData().get(0).getDependants() != null && responseModel.getData().get(0).getDependants().size() > 0) {
                        individualDetailsModel.setSACCode(responseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getSACCode());
                    } else {
                        individualDetailsModel.setSACCode(responseModel.getData().get(0).getProduct().get(0).getSACCode());
                    }
                    individualDetailsModel.setBasePremiumAmount(responseModel.getData().get(0).getProduct().get(0).getBasePremiumAmount());
                    individualDetailsModel.setTotalPremium(responseModel.getData().get(0).getTotalPremium());

                    individualDetails.set(0, individualDetailsModel);
                    int responseArrayIndex = 0;
                    for (int indiPos = 1; indiPos < individualDetails.size(); indiPos++) {
                        IndividualDetails details = individualDetails.get(indiPos);
                        details.setDiscountAmount(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getDiscountAmount());
                        details.setGrossPremiumAmount(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getGrossPremiumAmount());
                        details.setTaxAmount(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getTaxAmount());
                        details.setPaidBy(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getPaidBy());
                        details.setLoadingAmount(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getLoadingAmount());
                        details.setSACCode(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getSACCode());
                        details.setBasePremiumAmount(responseModel.getData().get(0).getDependants().get(responseArrayIndex).getProduct().get(0).getBasePremiumAmount());
                        responseArrayIndex++;
                        individualDetails.set(indiPos, details);
                    }
                    hideProgress();
                    saveDetailsToAngelDBNew(responseModel.getData().get(0).getProduct().get(0));
                }
                break;
            }

            // Master-data reply. The whole response is cached under "masterdata" and the nominee
            // list under "relationList", both serialized before the placeholder is added. The
            // in-memory relationship list then gets "Select" at index 0 for the spinners.
            case 11013: {
                MasterParentResponse responseModel = (MasterParentResponse) response;
                if (ObjectUtils.isNotNull(responseModel) && responseModel.getData() != null) {
                    sharedPrefManager.setHelathAPI("masterdata", ApplicationUtils.toJson(responseModel));

                    if (ObjectUtils.isNotNull(responseModel) && responseModel.getData() != null && responseModel.getData().getNominee() != null) {
                        List<MasterParentResponse.Item> relationList = responseModel.getData().getNominee();
                        sharedPrefManager.setHelathAPI("relationList", ApplicationUtils.toJson(relationList));
                    }

                    if (responseModel.getData() != null && responseModel.getData().getNominee() != null && responseModel.getData().getNominee().size() > 0) {
                        List<MasterParentResponse.Item> relationList = responseModel.getData().getNominee();
                        relationshipListNominee = relationList;
                        relationshipListNominee.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));
                    }
                }
                break;
            }

            // Compare reply: it opens the compare fragment on the back stack with the compared
            // details, both selected products when present, and the sum insured.
            case 11015: {
                if (ObjectUtils.isNotNull(response)) {
                    if (response instanceof MutualFundBaseResponse) {
                        CampareSchemeModel campareSchemeModel = (CampareSchemeModel) response;
                        if (ObjectUtils.isNotNull(campareSchemeModel) && ObjectUtils.isNotNull(campareSchemeModel.getData())) {
                            CampareSchemeDetails comparedProductDetails = campareSchemeModel.getData();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("comparedProductDetails", comparedProductDetails);
                            if (ObjectUtils.isNotNull(firstCompareProduct) && ObjectUtils.isNotNull(secondCompareProduct)) {
                                bundle.putParcelable("productIdFirst", firstCompareProduct);
                                bundle.putParcelable("productIdSecond", secondCompareProduct);
                            }
                            bundle.putParcelable("suminsure", sumObj);
                            Fragment fragments = new HealthInsuranceV2PolicyCompareFragment();
                            fragments.setArguments(bundle);
                            replaceFragment(fragments, true);

                        }
                    }
                }
                break;
            }

            // Save reply. A successful response opens the confirmation screen. A response that
            // reports failure does nothing. A missing or other-typed response shows a generic
            // error toast.
            case 11017: {
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;
                    if (ObjectUtils.isNotNull(baseResponse)) {
                        if (baseResponse.isSuccess()) {
                            proceedToConfirmation();
                        }
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.health_ins_error, AppContext.getInstance());
                }
                break;
            }
        }
    }

    /**
     * Refreshes the toolbar title and label icons on each return to the screen; the family label
     * goes back to the plus icon when there is only one member.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HealthInsuranceV2Activity)
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.health_ins_OtherPolicyTitle));

        if (nomineeObj != null && nomineeObj.isValid()) {
            tvNomineeAdd.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }

        if (individualDetails != null && individualDetails.size() > 1) {
            tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        } else {
            tvFamilyinfo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), R.drawable.healthv2_plus), null, null, null);
        }
    }

    /**
     * Starts buying a product, which is remembered even if it is null. The buy event falls back to
     * a fixed "5 lac" label when no sum is chosen. A valid member 0 and a valid nominee lead
     * straight to the premium request. Without a valid nominee, the nominee dialog opens, or
     * master data is fetched first when no relationships are loaded. Without a valid member 0, the
     * family dialog opens.
     */
    @Override
    public void onpolicyBuy(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product) {
        selectedPolicy = product;
        if (ObjectUtils.isNotNull(product)) {
            String SumInsured;
            if (ObjectUtils.isNotNull(sumObj))
                SumInsured = sumObj.getDisplayValue();
            else
                SumInsured = "5 lac";
            CleverTapManager.sendHelathInsuranceBuyPolicyEvent(AppContext.getInstance(), product.getProductName(), product.getPremiumAmount(), SumInsured);

            String value = AppUiHelper.newStringBuilderWith("(policyschemename: ").append(
                    product.getProductName()).append(")").toString();
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getS_SELECT_POLICY_SCHEME(),
                    EventTypeConstants.Companion.getCLICK(),
                    EventTypeConstants.Companion.getSUB_BUTTON(),
                    EventNameConstants.Companion.getBUY_THIS_POLICY(),
                    EventIDConstants.Companion.get7_4_2_0_0(),
                    value);

        }
        if (individualDetails != null && individualDetails.size() > 0 && individualDetails.get(0).isValid()) {
            if (nomineeObj != null && nomineeObj.isValid()) {
                setPremiumDetailsOnIndi(product);
            } else {
                //without the nominee relationship list, fetch the master data first
                if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
                    showNomineeDetailDialog(getActivity());
                } else {
                    getMasterData();
                }
            }
        } else {
            viewOrEditFamilyDetailsFragment();
        }
    }


    /**
     * Tracks checked products in the two compare cards. In one trace, the first card is visible
     * and A is checked: count 1 puts A in the first card and hides the second. Checking B makes
     * count 2 and puts B in the second card. Checking C makes count 3, which drops back to 2,
     * unchecks C and shows a toast. Unchecking at count 2 hides the card whose product is no
     * longer checked. At count 0, the bar and both cards hide and the call button returns.
     */
    @Override
    public void onpolicySelected(boolean isChecked, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product) {
        if (isChecked) {
            selectCount++;
            llCamparePolicy.setVisibility(View.VISIBLE);
            fabCall.setVisibility(View.GONE);
            if (selectCount > 2) {
                selectCount = selectCount - 1;
                product.setChecked(false);
                adapter.notifyDataSetChanged();
                AppUiHelper.showToastFromContextResource(R.string.health_ins_Only2Policies, AppContext.getInstance());
            } else if (selectCount == 2) {
                // With one card already showing, the new product goes into whichever card is still
                // free.
                if (cardFirstPolicy.getVisibility() == View.VISIBLE) {
                    secondCompareProduct = product;
                    policyCampare(product, txtSecondPolicyTitle1, cardSecondPolicy, true, textViewSecondPolicyAmount, textViewSecondPolicyId);
                } else {
                    firstCompareProduct = product;
                    policyCampare(product, txtFirstPolicyTitle1, cardFirstPolicy, true, textViewFirstPolicyAmount, textViewFirstPolicyId);
                }

            } else if (selectCount == 1) {
                if (cardFirstPolicy.getVisibility() == View.VISIBLE) {
                    firstCompareProduct = product;
                    policyCampare(product, txtFirstPolicyTitle1, cardFirstPolicy, false, textViewFirstPolicyAmount, textViewFirstPolicyId);
                    cardSecondPolicy.setVisibility(View.INVISIBLE);
                } else {
                    secondCompareProduct = product;
                    policyCampare(product, txtSecondPolicyTitle1, cardSecondPolicy, false, textViewSecondPolicyAmount, textViewSecondPolicyId);
                    cardFirstPolicy.setVisibility(View.INVISIBLE);
                }
            } else {
                cardSecondPolicy.setVisibility(View.INVISIBLE);
            }
        } else {
            // The checked flags of the stored products show which of the two was unchecked, so the
            // remaining card stays visible and the other is hidden.
            if (selectCount == 2) {
                if (!secondCompareProduct.isChecked()) {
                    cardFirstPolicy.setVisibility(View.VISIBLE);
                    cardSecondPolicy.setVisibility(View.INVISIBLE);
                }
                if (!firstCompareProduct.isChecked()) {
                    cardSecondPolicy.setVisibility(View.VISIBLE);
                    cardFirstPolicy.setVisibility(View.INVISIBLE);
                }
            }
            if (selectCount > 0) {
                selectCount--;
            }
            if (selectCount == 0) {
                llCamparePolicy.setVisibility(View.GONE);
                cardFirstPolicy.setVisibility(View.INVISIBLE);
                cardSecondPolicy.setVisibility(View.INVISIBLE);
                fabCall.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the inclusion and exclusion lists for this product and shows the settings popup
     * with member 0. The popup opens only when both lists are non-empty, so a product with only
     * inclusions shows nothing.
     */
    @Override
    public void onpolicySettings(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product, View view) {
        getInclusionExclusion(product.getInclusionsExclusions());
        if (inclusionList != null && exclusionList != null && inclusionList.size() > 0 && exclusionList.size() > 0) {
            HealthV2Utils.showSettingPopup(view, getActivity().getSupportFragmentManager(), getActivity(),
                    inclusionList, exclusionList, product, individualDetails.get(0));
        }
    }

    @Override
    public void onpolicyShare(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product, View view) {
        sharePolicy(product, view);
    }

    //Shows each member's relation and age in the heading
    public void setFamilyHeader() {
        // Joins "relation: age" for each non-null member with " + "; for example, members Self 34
        // and Spouse 31 give "Self: 34 + Spouse: 31". With no members, the heading is emptied.
        if (ObjectUtils.isNotNull(individualDetails) && individualDetails.size() > 0) {
            ArrayList<String> memberData = new ArrayList<String>();
            for (int i = 0; i < individualDetails.size(); i++) {
                if (ObjectUtils.isNotNull(individualDetails.get(i)))
                    memberData.add(individualDetails.get(i).getRelation() + ": " + individualDetails.get(i).getAge());
            }
            String memberString = TextUtils.join(" + ", memberData);
            if (!TextUtils.isEmpty(memberString)) {
                txtheading.setText(memberString);
            } else {
                txtheading.setText("");
            }
        } else {
            txtheading.setText("");
        }
    }

    /**
     * Replaces the member list only when the argument is non-null; labels and heading are not
     * refreshed here.
     */
    public void setMemberListForBestPolicy(List<IndividualDetails> memberListFromMyPolicy) {
        if (ObjectUtils.isNotNull(memberListFromMyPolicy)) {
            individualDetails = memberListFromMyPolicy;
        }
    }

    /**
     * Takes the activity's product list for a newly chosen sum insured. The sum item is stored,
     * and a non-empty list re-enables buying and refills productList in place, keeping the order
     * but skipping products without an id. The product matching the remembered id is put first.
     * For [P0, P1, P2] with P1 remembered, the loop gives [P1, P0, P2]. An empty list disables
     * buying and shows a no-policy dialog.
     */
    public void setResponseFromActivity(List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> products, MasterParentResponse.Item item, boolean isSelected) {
        sumObj = item;
        if (ObjectUtils.isNotNull(products) && products.size() > 0) {
            goAhead = true;
            boolean showDialog = false;
            if (ObjectUtils.isNotNull(productList) && productList.size() > 0)
                productList.clear();
            for (int i = 0; i < products.size(); i++) {
                PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails product = products.get(i);
                if (ObjectUtils.isNotNull(product) && !TextUtils.isEmpty(product.getProductId())) {
                    if (product.getProductId().equalsIgnoreCase(selectedProductId)) {
                        // Adding the first product at the end and then removing the last entry
                        // cancels out, so the only net change is inserting the match at the front.
                        PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productLatest = products.get(0);
                        productList.add(productList.size(), productLatest);
                        productList.add(0, product);
                        showDialog = true;
                        if (ObjectUtils.isNotNull(productList) && productList.size() > 0)
                            productList.remove(productList.size() - 1);
                    } else {
                        productList.add(product);
                    }
                }
            }
            // When a product was remembered, the refresh came from a sum-insured selection, and no
            // product matched, a dialog tells the user that product has no policy for this
            // combination.
            if (ObjectUtils.isNotNull(selectedProductName) && !showDialog && isSelected) {
                int listSize = 0;
                if (ObjectUtils.isNotNull(productList))
                    listSize = productList.size();
                DialogUtils.showInfoAlertDialog(getActivity(), selectedProductName + AppContext.getInstance().getString(R.string.no_policies_found_combination),
                        AppContext.getInstance().getString(R.string.no_policy_found));
            }

            // The adapter already holds productList, so it only needs the new sum item and a
            // redraw; the list is scrolled back to the top.
            if (ObjectUtils.isNotNull(adapter)) {
                adapter.setSumAssuredData(item);
                adapter.notifyDataSetChanged();
                scrlPolicies.smoothScrollTo(0, 0);
            }
        } else {
            goAhead = false;
            DialogUtils.showInfoAlertDialog(getActivity(), AppContext.getInstance().getString(R.string.no_policies_found_combination),
                    AppContext.getInstance().getString(R.string.no_policy_found));
        }
    }
}
