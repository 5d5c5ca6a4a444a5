/*
 * Drives the last review step of a health insurance purchase. It shows the proposer, the other
 * insured members, the nominee and the chosen product, lets the user edit them, and on confirm
 * runs a chain of requests that ends in a payment web page. Data comes from the fragment arguments
 * or, when there are none, from JSON stored in SharedPreferenceHealthManager. indiList is the
 * shared core: entry 0 is treated as the proposer and every later entry as a dependent, and the
 * pager, the request builders and the edit dialogs all follow that layout. Confirming sends the
 * proposal (request 11003); its reply or its error both lead to a record save (11017), whose
 * success with a proposal id leads to a payment request (11006), whose reply opens the transaction
 * web view. The builder methods share requestModel, proposer, nomineeDetailsForRequest and
 * dependentsList, and each save method recreates these before calling the populate methods that
 * fill them.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2BestFeturesAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.adapters.IndividualDetailsV2SummaryPagerAdapter;
import com.welmero.financialplanning.HealthInsuranceV2.utils.HealthV2Utils;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.NomineeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PaymentRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.SaveProposalDetails_V2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PaymentParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.RelationShipParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.SaveProposerDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.InfoV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.NomineeDetailsV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.AddFamilyRootObject;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.DependentDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.NomineeDetailsRequestV2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the click listener for its bound views, as the ConnectionListener that receives every
 * network reply and error keyed by request id, and as the submit listener of the member edit
 * dialog. All three kinds of callback run on this one instance and read and write the same fields,
 * so a change to one path can affect the others.
 */
public class HealthInsuranceV2ConfirmOrderFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, HealthInsuranceV2EditDetailsDialogFragment.OnDetailsSubmitListener {
    /**
     * Log tag used by onDetailsSubmit.
     */
    public static final String TAG = "HealthInsuranceV2ConfirmOrderFragment";
    /**
     * Confirm button; its click starts the proposal chain in saveProposalDetails.
     */
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(com.welmero.financialplanning.R.id.txt_link_term_and_cond)
    AppCompatTextView txtLinkTermAndCond;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeDetails)
    TextView txtNomineeDetails;
    @BindView(com.welmero.financialplanning.R.id.llPolicy)
    LinearLayout llPolicy;
    @BindView(com.welmero.financialplanning.R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(com.welmero.financialplanning.R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(com.welmero.financialplanning.R.id.txtProposerDetails)
    TextView txtProposerDetails;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeGuardian)
    TextView txtNomineeGuardian;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeName)
    TextView txtNomineeName;
    @BindView(com.welmero.financialplanning.R.id.txt_policyName)
    AppCompatTextView txtPolicyName;
    @BindView(com.welmero.financialplanning.R.id.txt_sum_insured)
    AppCompatTextView txtSumInsured;
    @BindView(com.welmero.financialplanning.R.id.txt_sum_insured_ammount)
    AppCompatTextView txtSumInsuredAmmount;
    @BindView(com.welmero.financialplanning.R.id.txt_sum_insured_more_option)
    AppCompatTextView txtSumInsuredMoreOption;
    @BindView(com.welmero.financialplanning.R.id.txt_annual_premium_title)
    AppCompatTextView txtAnnualPremiumTitle;
    @BindView(com.welmero.financialplanning.R.id.txt_annual_premium_title_amount)
    AppCompatTextView txtAnnualPremiumTitleAmount;
    @BindView(com.welmero.financialplanning.R.id.txt_annual_premium_title_more_option)
    AppCompatTextView txtAnnualPremiumTitleMoreOption;
    @BindView(com.welmero.financialplanning.R.id.txt_coverdForOneYear)
    AppCompatTextView txtCoverdForOneYear;
    @BindView(com.welmero.financialplanning.R.id.txt_coverdforOneyear_more_option)
    AppCompatTextView txtCoverdforOneyearMoreOption;
    @BindView(com.welmero.financialplanning.R.id.txt_coverdForOneYer)
    AppCompatTextView txtCoverdForOneYer;
    @BindView(com.welmero.financialplanning.R.id.ll_SI)
    LinearLayoutCompat llSI;
    @BindView(com.welmero.financialplanning.R.id.llmain)
    LinearLayoutCompat llmain;
    @BindView(com.welmero.financialplanning.R.id.img_feature_expand)
    AppCompatImageView imgFeatureExpand;
    @BindView(com.welmero.financialplanning.R.id.rec_best_policy_keyfeaturs)
    RecyclerView recBestPolicyKeyfeaturs;
    @BindView(com.welmero.financialplanning.R.id.imgMenuPolicy)
    CustomTextView imgMenuPolicy;
    @BindView(com.welmero.financialplanning.R.id.imgSharePolicy)
    ImageView imgSharePolicy;
    @BindView(com.welmero.financialplanning.R.id.card_policy)
    CardView cardPolicy;
    @BindView(com.welmero.financialplanning.R.id.txtProposerName)
    TextView txtProposerName;
    @BindView(com.welmero.financialplanning.R.id.txtProposerDob)
    TextView txtProposerDob;
    @BindView(com.welmero.financialplanning.R.id.txtProposerGender)
    TextView txtProposerGender;
    @BindView(com.welmero.financialplanning.R.id.txtProposerPincode)
    TextView txtProposerPincode;
    @BindView(com.welmero.financialplanning.R.id.txtProposerCity)
    TextView txtProposerCity;
    @BindView(com.welmero.financialplanning.R.id.txtProposerAnnualIncome)
    TextView txtProposerAnnualIncome;
    @BindView(com.welmero.financialplanning.R.id.txtProposerMob)
    TextView txtProposerMob;
    @BindView(com.welmero.financialplanning.R.id.txtProposerEmail)
    TextView txtProposerEmail;
    @BindView(com.welmero.financialplanning.R.id.txtProposerAddress)
    TextView txtProposerAddress;
    @BindView(com.welmero.financialplanning.R.id.txtProposerHight)
    TextView txtProposerHight;
    @BindView(com.welmero.financialplanning.R.id.txtProposerWight)
    TextView txtProposerWight;
    @BindView(com.welmero.financialplanning.R.id.txtProposerPAN)
    TextView txtProposerPAN;
    @BindView(com.welmero.financialplanning.R.id.txtProposerAadhar)
    TextView txtProposerAadhar;
    @BindView(com.welmero.financialplanning.R.id.txtProposerConsumption)
    TextView txtProposerConsumption;
    @BindView(com.welmero.financialplanning.R.id.txtProposerMedicalHistory)
    TextView txtProposerMedicalHistory;
    @BindView(com.welmero.financialplanning.R.id.txtDependantDetails)
    TextView txtDependantDetails;
    @BindView(com.welmero.financialplanning.R.id.ll_gardian)
    LinearLayout llGardian;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeAddress)
    TextView txtNomineeAddress;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeRelationship)
    TextView txtNomineeRelationship;
    @BindView(com.welmero.financialplanning.R.id.llCoveredYear)
    LinearLayoutCompat llCoveredYear;
    @BindView(com.welmero.financialplanning.R.id.ll_coverYear)
    LinearLayoutCompat llCoverYear;
    @BindView(com.welmero.financialplanning.R.id.ll_annualpremium)
    LinearLayoutCompat llAnnualpremium;
    @BindView(com.welmero.financialplanning.R.id.txt_keyhead)
    AppCompatTextView txtKeyhead;
    @BindView(com.welmero.financialplanning.R.id.ll_sumisured)
    LinearLayoutCompat llSumisured;
    @BindView(com.welmero.financialplanning.R.id.chk_policy)
    CheckBox chkPolicy;
    @BindView(com.welmero.financialplanning.R.id.txt_term_and_cond1)
    AppCompatTextView txtTermAndCond1;
    @BindView(com.welmero.financialplanning.R.id.cardFamilydetails)
    CardView cardFamilydetails;
    private RelationShipParentResponseModel.RelationShipModel relationShipModel, relationShipModelObject;
    private NomineeDetails nomineeDetails;
    /**
     * Nominee relationship options read from the cached master data, with a Select item inserted
     * at index 0 so that a spinner position is also an index into this list.
     */
    private List<MasterParentResponse.Item> relationshipListNominee;
    /**
     * Spinners of the nominee dialog. They are looked up again from the freshly inflated layout
     * each time showNomineeDetailDialog runs, so they point at the most recently opened dialog.
     */
    private Spinner spnRelationship, spnHeSheMinor, spnHeSheLiveWith;
    private TextInputLayout txtinputLayoutFullname, txtinputLayoutGaurdianName;
    private TextView txtNextNominee;
    private AppCompatImageView imageViewCloseDialog;
    private List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.Feature> PolicyDetailsFeatures;
    private List<String> consumation;
    /**
     * Insured members in display order: index 0 is the proposer and each later index a dependent.
     * Starts as an empty list so the size and emptiness checks work before setData assigns it.
     */
    private List<IndividualDetails> indiList = new ArrayList<>();
    private List<MedicalQuestionModel> medicalHistroy = new ArrayList<>();
    /**
     * Nominee currently shown. The nominee dialog replaces it with a new object on a valid submit,
     * and the request builders read it again on the next confirm.
     */
    private NomineeDetailsV2 nomineeObj;
    /**
     * Chosen product. Its codes go into the requests after passing through
     * HealthV2Utils.getProductCodeRelaced, and its display fields fill the policy card and the
     * share message.
     */
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj;
    /**
     * Selected sum insured: getTypeDesc() is what the requests send, getDisplayValue() is what the
     * card shows.
     */
    private MasterParentResponse.Item sumObj;
    private IndividualDetails propObj, proposerObject;
    /**
     * Request parts recreated at the start of saveProposalDetails and saveDetailsToAngelDBNew. The
     * populate methods write into these fields and then attach them to requestModel, so they must
     * exist before any populate method runs.
     */
    private SaveProposalDetails_V2.ProposerDetails proposer;
    SaveProposalDetails_V2.NomineeDetails nomineeDetailsForRequest;
    private List<SaveProposalDetails_V2.DependentDetails> dependentsList;
    private HealthInsuranceV2BestFeturesAdapter healthInsuranceV2BestFeturesAdapter;
    private IndividualDetailsV2SummaryPagerAdapter pagerAdpater;
    View rootView;
    /**
     * Raw JSON read from the health preferences when the fragment starts without arguments.
     */
    private String nomineeRes, indvidualRes, productRes, selfRes, sumRes, inclusiveRes, exclusiveRes;
    /**
     * Set only from the arguments; when the screen is rebuilt from preferences they stay null,
     * which keeps the info menu in onClick from opening.
     */
    private ArrayList<String> inclusionList;
    private ArrayList<String> exclusionList;
    private SharedPreferenceHealthManager sharedPrefManager;
    MasterParentResponse responseList;
    /**
     * Request under construction. Both save builders assign a new one, so only the most recent
     * build survives.
     */
    private SaveProposalDetails_V2 requestModel;
    /**
     * Reply to the proposal save. Its proposal id is copied into the record save and later starts
     * the payment step; onError sets it to null so neither uses an id from an earlier attempt.
     */
    private SaveProposerDetailsResponse respModel;
    /**
     * Payment reply, handed directly to openTransactionWebPage.
     */
    private PaymentParentResponseModel resModel;
    /**
     * Formats the rounded premium with the digit grouping of the en-IN locale.
     */
    NumberFormat indianNumberFormat = NumberFormat.getInstance(new Locale("en", "in"));
    /**
     * Entry source sent with the summary analytics; stays empty when the fragment has no
     * arguments.
     */
    private String source = "";

    /**
     * Builds the member tabs from a copy of indiList without the proposer, so the page at tab i
     * shows indiList entry i + 1, the offset onClick adds back when the dependant edit link is
     * tapped. It does nothing unless the host is HealthInsuranceV2Activity and at least one
     * dependent exists; with only a proposer no adapter is set. setProposerFieldsOnUI calls it on
     * every run, so the tabs are rebuilt after each member edit.
     */
    private void createAdapterForViewPager() {
        if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList) && getActivity() instanceof HealthInsuranceV2Activity) {
            ArrayList<IndividualDetails> individualDetailsArrayList = new ArrayList<>();
            individualDetailsArrayList.addAll(indiList);
            // Removes the proposer from the copy only; indiList keeps its entry 0.
            individualDetailsArrayList.remove(0);
            if (individualDetailsArrayList.size() > 0) {
                pagerAdpater = new IndividualDetailsV2SummaryPagerAdapter(getChildFragmentManager(), individualDetailsArrayList, getActivity());
                viewPager.setAdapter(pagerAdpater);
                pagerAdpater.notifyDataSetChanged();
                // Recreates the tab strip from the pager's adapter so the tab count follows the
                // number of dependents.
                slidingTabs.setupWithViewPager(viewPager);
            }
        }
    }

    /**
     * Logs the buy-now click on the summary screen with the product display name wrapped as a
     * small key and value string, so a product named P gives {policyschemename:P}. Nothing is
     * logged when the product is null.
     */
    private void eventBuyNow(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails mProductDetails) {
        if (mProductDetails != null) {
            BaseAnalytics.Companion.getInstance(getContext())
                    .saveAnalyticsData(ScreenConstants.Companion.getS_SUMMARY(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(),
                            EventNameConstants.Companion.getBUY_NOW(), EventIDConstants.Companion.get7_9_1_0_0(), "{policyschemename:" + mProductDetails.getProductDisplayName() + "}");
        }
    }

    /**
     * Logs a tap on the nominee edit link.
     */
    private void eventEditNomineeDetails() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getS_SUMMARY(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getEDIT_NOMINEE_DETAILS(), EventIDConstants.Companion.get7_9_4_0_0(), "");
    }

    /**
     * Logs a tap on the proposer edit link.
     */
    private void eventEditProposerDetails() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getS_SUMMARY(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getEDIT_PROPOSER_DETAILS(), EventIDConstants.Companion.get7_9_3_0_0(), "");
    }

    /**
     * Logs one impression of the summary screen; onViewCreated calls it, so it fires once per
     * created view.
     */
    private void eventSummaryImpression() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getS_SUMMARY(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(),
                        EventNameConstants.Companion.getS_SUMMARY(), EventIDConstants.Companion.get7_9_0_0_0(), "");
    }

    /**
     * Logs a tap on the terms and conditions link.
     */
    private void eventTNC() {
        BaseAnalytics.Companion.getInstance(getContext())
                .saveAnalyticsData(ScreenConstants.Companion.getS_SUMMARY(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                        EventNameConstants.Companion.getTNC(), EventIDConstants.Companion.get7_9_2_0_0(), "");
    }

    /**
     * Wires the bound views to onClick and sets their starting visibility. ButterKnife.bind must
     * run first because these fields are null before it, and setData reads through the
     * sharedPrefManager created here, which is why onCreateView calls this method before setData.
     */
    private void initialiseResources() {
        txtLinkTermAndCond.setOnClickListener(this);
        llmain.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // The more-options links next to the premium and the sum insured are hidden on this
        // screen, and so is the policy checkbox below.
        txtAnnualPremiumTitleMoreOption.setVisibility(View.GONE);
        txtSumInsuredMoreOption.setVisibility(View.GONE);
        imgMenuPolicy.setOnClickListener(this);
        imgSharePolicy.setOnClickListener(this);
        chkPolicy.setVisibility(View.GONE);
        // The info menu view is a text view showing the letter i.
        imgMenuPolicy.setText("i");
        txtProposerDetails.setOnClickListener(this);
        txtDependantDetails.setOnClickListener(this);
        txtNomineeDetails.setOnClickListener(this);
        // Preferences helper for the fragment; every later read and write of cached health data in
        // this class goes through it.
        sharedPrefManager = new SharedPreferenceHealthManager(AppContext.getInstance());
    }

    /**
     * Sends the insurance summary event to CleverTapManager and AppFlyerManager with identical
     * values. Coverage and premium come from the proposer entry at index 0, the member count is
     * the full list size including the proposer, so a proposer with two dependents reports "3",
     * and the product display name and source complete the payload. Nothing is sent when the list
     * or the product is null.
     */
    private void invokeAppsCleversendInsuranceSummary(List<IndividualDetails> list, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj) {
        if (ObjectUtils.isNotNull(list) && ObjectUtils.isNotNull(productObj)) {
            String totalCoverageAmount = ObjectUtils.getStringFromFloat(list.get(0).getSumAssured());
            String annualPremium = ObjectUtils.getStringFromDouble(list.get(0).getTotalPremium());
            String productName = productObj.getProductDisplayName();
            String memberCount = ObjectUtils.getStringFromInt(list.size());
            CleverTapManager.sendInsuranceSummary(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    totalCoverageAmount,
                    annualPremium,
                    productName,
                    memberCount,
                    source);
            AppFlyerManager.createAppFlyerInsuranceSummary(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    totalCoverageAmount,
                    annualPremium,
                    productName,
                    memberCount,
                    source);
        }
    }

    /**
     * Sends the purchase event to both analytics managers. saveProposalDetails calls it while
     * building the proposal, before the network call is made, so the event follows the confirm tap
     * rather than any server reply. The payload has the same coverage, product name and member
     * count as the summary event, without premium or source.
     */
    private void invokeAppsCleversendSuccessfulPurchase(List<IndividualDetails> list, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj) {
        if (ObjectUtils.isNotNull(list) && ObjectUtils.isNotNull(productObj)) {
            String totalCoverageAmount = ObjectUtils.getStringFromFloat(list.get(0).getSumAssured());
            String productName = productObj.getProductDisplayName();
            String memberCount = ObjectUtils.getStringFromInt(list.size());
            CleverTapManager.sendInsuranceSuccessfulPurchase(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    totalCoverageAmount,
                    productName,
                    memberCount);
            AppFlyerManager.createAppFlyerInsuranceSuccessfulPurchase(
                    AppContext.getInstance(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    TradeLoginManager.getPartyCode(),
                    ApplicationUtils.getAppVersion(),
                    totalCoverageAmount,
                    productName,
                    memberCount);
        }
    }

    /**
     * Opens the payment web view with the URL and proposal id from the payment reply, plus the
     * product and the member list, all passed as fragment arguments under the keys url,
     * PROPOSAL_ID, PRODUCT and INDIVIDUAL_DETAILS.
     */
    private void openTransactionWebPage(PaymentParentResponseModel resModel) {

        Fragment fragment = new HealthInsuranceV2TransactionWebViewfragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", resModel.getData().getPaymentUrl());
        if (ObjectUtils.isNotNull(resModel)) {
            bundle.putString("PROPOSAL_ID", resModel.getData().getProposalId());
        }
        bundle.putParcelable("PRODUCT", productObj);
        // Copied into an ArrayList because putParcelableArrayList accepts only that type, while
        // indiList is declared as a List.
        ArrayList<IndividualDetails> individualDetails = new ArrayList<>(indiList);
        bundle.putParcelableArrayList("INDIVIDUAL_DETAILS", individualDetails);
        fragment.setArguments(bundle);
        // Swaps this fragment for the web view through replaceFragment with true as its second
        // argument.
        replaceFragment(fragment, true);
    }

    /**
     * Adds one dependent entry for each indiList member from index 1 on and then sets the whole
     * list on requestModel. It appends to dependentsList, which saveProposalDetails creates empty
     * just before the call, so each confirm starts from a clean list. When the list holds only the
     * proposer the loop never runs and an empty dependents list is sent.
     */
    private void populateDependantsDetails() {
        for (int i = 1; i < indiList.size(); i++) {
            SaveProposalDetails_V2.DependentDetails dependentDetails = new SaveProposalDetails_V2.DependentDetails();
            dependentDetails.setFirstname(indiList.get(i).getFirstName());
            dependentDetails.setLastName(indiList.get(i).getLastName());
            // A gender code of "1" in any letter case maps to title MR and code 1; every other
            // value, including an empty one, maps to MS and code 2.
            if (indiList.get(i).getGenderCode().equalsIgnoreCase("1")) {
                dependentDetails.setTitleCode("MR");
                dependentDetails.setGenderCode("1");
            } else {
                dependentDetails.setTitleCode("MS");
                dependentDetails.setGenderCode("2");
            }
            dependentDetails.setAge(indiList.get(i).getAge());
            // Dates are stored day-first and sent month-first, so 5/3/1990 becomes 3/5/1990; every
            // birth date in these requests goes through the same conversion.
            dependentDetails.setBirthDate(DateUtils.getDateFromtoToFormat(indiList.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            // Feet and inches are combined into centimetres by HealthV2Utils, and the resulting
            // string is parsed into the int the request expects.
            dependentDetails.setHeight(ObjectUtils.getIntFromString(HealthV2Utils.feetToCentimeter(indiList.get(i).getHeightIn(), indiList.get(i).getHeightFt())));
            dependentDetails.setWeight(indiList.get(i).getWeight());
            dependentDetails.setMaritalStatusCode(indiList.get(i).getMaritalStatusCode());
            dependentDetails.setNationalityCode("IN");
            dependentDetails.setOccuptionCode("false");
            dependentDetails.setSacCode(ObjectUtils.getStringFromInt(indiList.get(i).getSACCode()));
            dependentDetails.setRelationCode(indiList.get(i).getRelationShipCode());
            // A per-member sum assured is set on dependents only when the product category is
            // Individual, compared without regard to case; for other categories the field is left
            // unset on each dependent.
            if (productObj.getCategoryName().equalsIgnoreCase("Individual")) {
                dependentDetails.setSumAssured(sumObj.getTypeDesc());
            }
            dependentDetails.setBasePremiumAmount(indiList.get(i).getBasePremiumAmount());
            dependentDetails.setTaxAmount(indiList.get(i).getTaxAmount());
            dependentDetails.setDiscountAmount(indiList.get(i).getDiscountAmount());
            dependentDetails.setGrossPremiumAmount(indiList.get(i).getGrossPremiumAmount());
            dependentDetails.setMobileNo(indiList.get(i).getMobileNumber());
            dependentDetails.setEmail("");
            dependentDetails.setHardLiquor(indiList.get(i).getCountAlcoholValue());
            // Beer and wine counts are sent as "0" for every member; only hard liquor, smoking and
            // pan masala counts come from the member's own answers.
            dependentDetails.setBottlesOfBeer("0");
            dependentDetails.setGlassesOfWine("0");
            dependentDetails.setSmoking(indiList.get(i).getCountTabaccoValue());
            dependentDetails.setPanMasala(indiList.get(i).getCountPanMasalaValue());
            // The Y or N medical flag follows only the member's yes or no answer; the individual
            // medical questions are not part of this proposal request.
            if (indiList.get(i).isMedicalyes()) {
                dependentDetails.setIsMedicalIssue("Y");
            } else {
                dependentDetails.setIsMedicalIssue("N");
            }
            dependentsList.add(dependentDetails);
        }
        requestModel.setDependentDetails(dependentsList);
    }

    /**
     * Builds the dependent entries for the record save. Unlike the proposal builder it sends the
     * spinner positions the user chose, such as the height feet and inch positions and the marital
     * status position, instead of derived codes, and it adds per-member medical and consumption
     * lists. Each member gets freshly created lists inside the loop, so one member's answers are
     * not carried into the next.
     */
    private void populateDependantsDetailsDb() {
        for (int i = 1; i < indiList.size(); i++) {
            ArrayList<MedicalDetail> medicalDetails = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetail = new ArrayList<>();
            SaveProposalDetails_V2.DependentDetails dependentDetails = new SaveProposalDetails_V2.DependentDetails();
            dependentDetails.setFirstname(indiList.get(i).getFirstName());
            dependentDetails.setLastName(indiList.get(i).getLastName());
            dependentDetails.setRelationCode(indiList.get(i).getRelationShipCode());
            dependentDetails.setBirthDate(DateUtils.getDateFromtoToFormat(indiList.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            dependentDetails.setAge(indiList.get(i).getAge());
            if (indiList.get(i).getGenderCode().equalsIgnoreCase("1")) {
                dependentDetails.setGenderCode("1");
            } else {
                dependentDetails.setGenderCode("2");
            }
            dependentDetails.setFamilyMobileNo(indiList.get(i).getMobileNumber());
            dependentDetails.setHeight(indiList.get(i).getHeightftposition());
            dependentDetails.setFamilyHeightInches(ObjectUtils.getStringFromInt(indiList.get(i).getHeightinpostion()));
            dependentDetails.setWeight(indiList.get(i).getWeight());
            // Each dependent carries the proposer's email from index 0, not an email of its own.
            dependentDetails.setFamilyEmailId(indiList.get(0).getEmailId());
            dependentDetails.setMaritalStatusCode(ObjectUtils.getStringFromInt(indiList.get(i).getMaritailpos()));

            List<MedicalQuestionModel> medicalQuestionModelList = indiList.get(i).getMedicalQuestionModelList();
            // Medical questions are read only when the member answered yes and has a non-empty
            // question list. Each selected question becomes one entry with its description id as
            // the disease code and flag Y, and null or unselected questions are dropped; for
            // example questions with ids 4, 7 and 9 where only 7 is selected give one entry with
            // disease "7".
            if (indiList.get(i).isMedicalyes() && ObjectUtils.isNotNull(medicalQuestionModelList) && medicalQuestionModelList.size() > 0) {
                for (MedicalQuestionModel model : medicalQuestionModelList) {
                    if (ObjectUtils.isNotNull(model)) {
                        MasterParentResponse.Item medicalQuestionObj = model.getItem();
                        if (ObjectUtils.isNotNull(medicalQuestionObj)) {
                            MedicalDetail detail = new MedicalDetail();
                            detail.setMedicalDisease(ObjectUtils.getStringFromInt(medicalQuestionObj.getDescID()));
                            if (model.isSelected()) {
                                detail.setMedicalHistoryFlag("Y");
                                medicalDetails.add(detail);
                            }
                        }
                    }
                }
            }

            // One consumption entry per habit the member marked, tagged ALCOHOL, PANMASALA or
            // TOBACCO, carrying the chosen frequency position as a string. Unmarked habits produce
            // no entry, so a member with no habits sends an empty list.
            if (indiList.get(i).isAlcohol()) {
                ConsumptionDetail alcohol = new ConsumptionDetail("ALCOHOL");
                alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(indiList.get(i).getConsumeApos()));
                consumptionDetail.add(alcohol);
            }
            if (indiList.get(i).isPanmasala()) {
                ConsumptionDetail panmasala = new ConsumptionDetail("PANMASALA");
                panmasala.setConsumptionFreq(ObjectUtils.getStringFromInt(indiList.get(i).getConsumePpos()));

                consumptionDetail.add(panmasala);
            }
            if (indiList.get(i).isTobacco()) {
                ConsumptionDetail tobacco = new ConsumptionDetail("TOBACCO");
                tobacco.setConsumptionFreq(ObjectUtils.getStringFromInt(indiList.get(i).getConsumeTpos()));

                consumptionDetail.add(tobacco);
            }
            dependentDetails.setMedicalDetails(medicalDetails);
            dependentDetails.setConsumptionDetails(consumptionDetail);
            dependentsList.add(dependentDetails);
        }
        requestModel.setDependentDetails(dependentsList);
    }

    /**
     * Proposal-side nominee: the trimmed name and the relation code stored when the nominee was
     * chosen. Requires nomineeObj and its first name to be non-null.
     */
    private void populateNomineeDetails() {
        nomineeDetailsForRequest.setNomineeName(nomineeObj.getNomineeFName().trim());
        nomineeDetailsForRequest.setRelationCode(nomineeObj.getRelationShipCode());
        requestModel.setNomineeDetails(nomineeDetailsForRequest);
    }

    /**
     * Record-side nominee: relationship, minor and living-with answers are sent as spinner
     * positions, so a relation chosen at position 3 is sent as "3", the guardian name goes as
     * typed, and the date of birth is sent empty.
     */
    private void populateNomineeDetailsDb() {
        nomineeDetailsForRequest.setNomineeName(nomineeObj.getNomineeFName().trim());
        nomineeDetailsForRequest.setRelationCode(ObjectUtils.getStringFromInt(nomineeObj.getRelationPos()));
        nomineeDetailsForRequest.setNomineeGuardianName(nomineeObj.getGardianName());
        nomineeDetailsForRequest.setNomineeDOB("");
        nomineeDetailsForRequest.setNomineeLivingWithFlag(ObjectUtils.getStringFromInt(nomineeObj.getIsLivePos()));
        nomineeDetailsForRequest.setNomineeMinor(ObjectUtils.getStringFromInt(nomineeObj.getIsMinorPos()));
        requestModel.setNomineeDetails(nomineeDetailsForRequest);
    }

    /**
     * Fills the proposal's proposer block from indiList entry 0 and attaches it to requestModel.
     * Title and gender follow the same "1" rule as dependents, country and nationality are fixed
     * to IN, the height goes through the same centimetre conversion, and every premium amount,
     * including the total premium, is read from the proposer entry.
     */
    private void populateProposerDetailsWithIndiDetails() {
        propObj = indiList.get(0);

        if (indiList.size() > 0) {
            if (indiList.get(0).getGenderCode().equalsIgnoreCase("1")) {
                proposer.setTitleCode("MR");
                proposer.setGenderCode("1");
            } else {
                proposer.setTitleCode("MS");
                proposer.setGenderCode("2");
            }

            proposer.setAddressLine1(propObj.getAddress1());
            // The second address line is copied only when present, so it is left unset instead of
            // being set to null.
            if (propObj.getAddress2() != null) {
                proposer.setAddressLine2(propObj.getAddress2());
            }
            // The full name is the trimmed first and last names joined by one space, so " A " and
            // "B " give "A B".
            proposer.setProposerName((indiList.get(0).getFirstName().trim()) + " " + indiList.get(0).getLastName().trim());
            proposer.setFirstName(indiList.get(0).getFirstName().trim());
            proposer.setLastName(indiList.get(0).getLastName().trim());
            proposer.setPinCode(indiList.get(0).getPincode());
            proposer.setTownCode(propObj.getTownCode());
            proposer.setStateCode(propObj.getStateCode());
            proposer.setCountryCode("IN");
            proposer.setNationalityCode("IN");
            proposer.setMaritalStatusCode(indiList.get(0).getMaritalStatusCode());
            proposer.setOccuptionCode("false");
            proposer.setWeight(propObj.getWeight());
            proposer.setHeight(ObjectUtils.getIntFromString(HealthV2Utils.feetToCentimeter(propObj.getHeightIn(), propObj.getHeightFt())));
            proposer.setBirthDate(DateUtils.getDateFromtoToFormat(indiList.get(0).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            proposer.setAge(indiList.get(0).getAge());
            proposer.setSacCode(ObjectUtils.getStringFromInt(indiList.get(0).getSACCode()));
            proposer.setMobileNo(propObj.getMobileNumber());
            proposer.setEmail(propObj.getEmailId());
            // The proposer carries the selected sum insured whatever the product category, unlike
            // dependents.
            proposer.setSumAssured(sumObj.getTypeDesc());
            proposer.setGrossPremiumAmount(indiList.get(0).getGrossPremiumAmount());
            proposer.setDiscountAmount(indiList.get(0).getDiscountAmount());
            proposer.setTaxAmount(indiList.get(0).getTaxAmount());
            proposer.setBasePremiumAmount(indiList.get(0).getBasePremiumAmount());
            proposer.setTotalPremiumAmount(indiList.get(0).getTotalPremium());
            proposer.setAnnualIncome(indiList.get(0).getAnnualIncome());
            proposer.setBottlesOfBeer("0");
            proposer.setGlassesOfWine("0");
            proposer.setSmoking(indiList.get(0).getCountTabaccoValue());
            proposer.setPanMasala(indiList.get(0).getCountPanMasalaValue());
            proposer.setHardLiquor(indiList.get(0).getCountAlcoholValue());

            if (indiList.get(0).isMedicalyes()) {
                proposer.setIsMedicalIssue("Y");
            } else {
                proposer.setIsMedicalIssue("N");
            }
            requestModel.setProposerDetails(proposer);
        }

    }

    /**
     * Record-side proposer block from indiList entry 0. It sends spinner positions for marital
     * status, annual income and height, empty PAN and Aadhaar numbers, and medical and consumption
     * lists built by the same rules as the dependents' lists, then attaches the block to
     * requestModel.
     */
    private void populateProposerDetailsWithIndiDetailsDb() {
        proposerObject = indiList.get(0);

        if (indiList.size() > 0) {
            proposer.setFirstName(proposerObject.getFirstName().trim());
            proposer.setLastName(proposerObject.getLastName().trim());
            proposer.setBirthDate(DateUtils.getDateFromtoToFormat(proposerObject.getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            proposer.setAge(proposerObject.getAge());

            if (proposerObject.getGenderCode().equalsIgnoreCase("1")) {
                proposer.setGenderCode("1");
            } else {
                proposer.setGenderCode("2");
            }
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
            proposer.setAddressLine1(proposerObject.getAddress1());
            proposer.setAddressLine2(proposerObject.getAddress2());
            proposer.setEmail(proposerObject.getEmailId());
            proposer.setAadharNo("");
            proposer.setPanNo("");
            ArrayList<MedicalDetail> medicalDetails = new ArrayList<>();
            ArrayList<ConsumptionDetail> consumptionDetails = new ArrayList<>();
            List<MedicalQuestionModel> medicalQuestionModelList = proposerObject.getMedicalQuestionModelList();

            if (proposerObject.isMedicalyes() && ObjectUtils.isNotNull(medicalQuestionModelList) && medicalQuestionModelList.size() > 0) {
                for (MedicalQuestionModel model : medicalQuestionModelList) {
                    if (ObjectUtils.isNotNull(model)) {
                        MasterParentResponse.Item medicalQuestionObj = model.getItem();
                        if (ObjectUtils.isNotNull(medicalQuestionObj)) {
                            MedicalDetail detail = new MedicalDetail();
                            detail.setMedicalDisease(ObjectUtils.getStringFromInt(medicalQuestionObj.getDescID()));
                            if (model.isSelected()) {
                                detail.setMedicalHistoryFlag("Y");
                                medicalDetails.add(detail);
                            }
                        }
                    }
                }
            }

            // The proposer's pan masala entry is labelled "PANMASALA", as the dependents' entry above.
            if (proposerObject.isAlcohol()) {
                ConsumptionDetail alcohol = new ConsumptionDetail("ALCOHOL");
                alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeApos()));
                consumptionDetails.add(alcohol);
            }
            if (proposerObject.isPanmasala()) {
                ConsumptionDetail panmasala = new ConsumptionDetail("PANMASALA");
                panmasala.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumePpos()));

                consumptionDetails.add(panmasala);
            }
            if (proposerObject.isTobacco()) {
                ConsumptionDetail tobacco = new ConsumptionDetail("TOBACCO");
                tobacco.setConsumptionFreq(ObjectUtils.getStringFromInt(proposerObject.getConsumeTpos()));
                consumptionDetails.add(tobacco);
            }

            if (ObjectUtils.isNotNull(medicalDetails)) {
                proposer.setMedicalDetails(medicalDetails);
            }
            if (ObjectUtils.isNotNull(consumptionDetails)) {
                proposer.setConsumptionDetails(consumptionDetails);
            }
            requestModel.setProposerDetails(proposer);
        }

    }

    /**
     * Requests a payment page for the given proposal id; the reply comes back to onResponse under
     * request id 11006, and the progress indicator shown here is hidden there or in onError.
     */
    private void proceedToPayment(String porposelId) {
        showProgress();
        PaymentRequestModel paymentRequestModel = new PaymentRequestModel();
        paymentRequestModel.setAngelID(TradeLoginManager.getPartyCode());
        paymentRequestModel.setIpAddress(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
        // The merchant reference is the first six characters of a random number's decimal text, so
        // 4829173055 gives "482917".
        paymentRequestModel.setMerchantRefNo(String.valueOf(ApplicationUtils.getRandomNumber()).substring(0, 6));
        paymentRequestModel.setProposalId(porposelId);
        paymentRequestModel.setParam2("");
        paymentRequestModel.setParam3("");
        paymentRequestModel.setParam4("");
        paymentRequestModel.setParam5("");
        // Posts the model as JSON to the payment endpoint with this fragment as the listener.
        ConnectionFactory<PaymentParentResponseModel> createInsurancePreProposalConnectionFactory = new ConnectionFactory<>(this, PaymentParentResponseModel.class, "amhi_PaymentRequest", getActivity());
        createInsurancePreProposalConnectionFactory.setPostParams(ApplicationUtils.toJson(paymentRequestModel));
        createInsurancePreProposalConnectionFactory.createConnection(11006);
    }

    private void saveDetailsToAngelDB(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj, String status) {
        showProgress();
        AddFamilyRootObject addFamilyRootObject = new AddFamilyRootObject();
        addFamilyRootObject.setAngelID("AngelBee");
        if (ObjectUtils.isNotNull(productObj)) {
            addFamilyRootObject.setPolicyType(HealthV2Utils.getProductCodeRelaced(productObj.getProductType()));
        }
        addFamilyRootObject.setPolicyNo("");
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            addFamilyRootObject.setStatus("Active");
        } else {
            addFamilyRootObject.setStatus("Inactive");
        }

        addFamilyRootObject.setProductID(HealthV2Utils.getProductCodeRelaced(productObj.getProductId()));
        if (indiList.size() > 1) {
            addFamilyRootObject.setProductCategory("Family");
        } else {
            addFamilyRootObject.setProductCategory("Individual");
        }
        addFamilyRootObject.setTerm("");
        addFamilyRootObject.setCover("");
        addFamilyRootObject.setFlag("PolicyDetails");
        if (ObjectUtils.isNotNull(sumObj)) {
            addFamilyRootObject.setSumAssured(sumObj.getTypeDesc());
        }
        addFamilyRootObject.setPaymentMode("");
        addFamilyRootObject.setBankName("");
        addFamilyRootObject.setPolicyStartDate("");
        addFamilyRootObject.setPolicyReferenceNo("");
        addFamilyRootObject.setPolicyStatus(status);
        if (ObjectUtils.isNotNull(nomineeObj)) {
            NomineeDetailsRequestV2 nomineeDetailsRequest = new NomineeDetailsRequestV2();
            nomineeDetailsRequest.setRelationCode(nomineeObj.getRelationShipCode());
            nomineeDetailsRequest.setNomineeDOB("");
            nomineeDetailsRequest.setNomineeGuardianName(nomineeObj.getGardianName());
            nomineeDetailsRequest.setNomineeName(nomineeObj.getNomineeFName());
            nomineeDetailsRequest.setNomineeLivingWithFlag(nomineeObj.getIsLiveWithYou());
            nomineeDetailsRequest.setNomineeMinor(nomineeObj.getMinor());
            addFamilyRootObject.setNomineeDetails(nomineeDetailsRequest);
        }

        ArrayList<MedicalDetail> medicalDetails = new ArrayList<>();
        ArrayList<ConsumptionDetail> consumptionDetails = new ArrayList<>();
        if (ObjectUtils.isNotNull(indiList) && indiList.size() > 0) {
            IndividualDetails individualDetails = indiList.get(0);
            if (ObjectUtils.isNotNull(indiList)) {
                List<MedicalQuestionModel> medicalQuestionModelList = individualDetails.getMedicalQuestionModelList();
                if (ObjectUtils.isNotNull(medicalQuestionModelList) && medicalQuestionModelList.size() > 0) {
                    for (MedicalQuestionModel model : medicalQuestionModelList) {
                        if (ObjectUtils.isNotNull(model)) {
                            MasterParentResponse.Item medicalQuestionObj = model.getItem();
                            if (ObjectUtils.isNotNull(medicalQuestionObj)) {
                                MedicalDetail detail = new MedicalDetail();
                                detail.setMedicalDisease(ObjectUtils.getStringFromInt(medicalQuestionObj.getDescID()));
                                if (model.isSelected()) {
                                    detail.setMedicalHistoryFlag("Y");
                                    medicalDetails.add(detail);
                                }
                            }
                        }
                    }
                }
                if (individualDetails.isAlcohol()) {
                    ConsumptionDetail alcohol = new ConsumptionDetail("ALCOHOL");
                    alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumeApos()));
                    consumptionDetails.add(alcohol);
                }
                if (individualDetails.isPanmasala()) {
                    ConsumptionDetail panmasala = new ConsumptionDetail("PANMASALA");
                    panmasala.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumePpos()));
                    consumptionDetails.add(panmasala);
                }
                if (individualDetails.isTobacco()) {
                    ConsumptionDetail tobacco = new ConsumptionDetail("TOBACCO");
                    tobacco.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumeTpos()));
                    consumptionDetails.add(tobacco);
                }

                ProposerDetails proposerDetails = new ProposerDetails();
                proposerDetails.setFname(individualDetails.getFirstName());
                proposerDetails.setLname(individualDetails.getLastName());
                proposerDetails.setDob(DateUtils.getDateFromtoToFormat(individualDetails.getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
                proposerDetails.setGender(individualDetails.getGenderCode());
                proposerDetails.setMaritalStatus(individualDetails.getMaritalStatusCode());
                proposerDetails.setPincode(individualDetails.getPincode());
                proposerDetails.setCity(individualDetails.getTownCode());
                proposerDetails.setState(individualDetails.getStateCode());
                proposerDetails.setAnnualIncome("1");
                proposerDetails.setMobileNo(individualDetails.getMobileNumber());
                proposerDetails.setHeightFeet(ObjectUtils.getStringFromInt(individualDetails.getHeightFtId()));
                proposerDetails.setHeightInches(ObjectUtils.getStringFromInt(individualDetails.getHeightIniId()));
                proposerDetails.setWeight(String.valueOf(individualDetails.getWeight()));
                proposerDetails.setEmailID(individualDetails.getEmailId());
                proposerDetails.setAddress(individualDetails.getAddress1());
                proposerDetails.setPanNo("");
                proposerDetails.setAadharNo("");
                if (ObjectUtils.isNotNull(medicalDetails)) {
                    proposerDetails.setMedicalDetails(medicalDetails);
                }
                if (ObjectUtils.isNotNull(consumptionDetails)) {
                    proposerDetails.setConsumptionDetails(consumptionDetails);
                }
                addFamilyRootObject.setProposerDetails(proposerDetails);
            }

            if (indiList.size() > 1) {
                ArrayList<MedicalDetail> dependentMedicalDetails = new ArrayList<>();
                ArrayList<ConsumptionDetail> dependentConsumptionDetails = new ArrayList<>();
                ArrayList<DependentDetail> dependentDetails = new ArrayList<>();
                for (int i = 1; i < indiList.size(); i++) {
                    if (ObjectUtils.isNotNull(indiList.get(i))) {
                        DependentDetail dependentDetail = new DependentDetail();
                        dependentDetail.setFamilyRelation(indiList.get(i).getRelationShipCode());
                        dependentDetail.setFamilyFName(indiList.get(i).getFirstName());
                        dependentDetail.setFamilyLName(indiList.get(i).getLastName());
                        dependentDetail.setFamilyDOB(DateUtils.getDateFromtoToFormat(indiList.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
                        dependentDetail.setFamilyMobileNo(indiList.get(i).getMobileNumber());
                        dependentDetail.setFamilyHeightFeet(ObjectUtils.getStringFromInt(indiList.get(i).getHeightFtId()));
                        dependentDetail.setFamilyHeightInches(ObjectUtils.getStringFromInt(indiList.get(i).getHeightIniId()));
                        dependentDetail.setFamilyWeight(String.valueOf(indiList.get(i).getWeight()));
                        if (!TextUtils.isEmpty(indiList.get(i).getEmailId())) {
                            dependentDetail.setFamilyEmailId(indiList.get(i).getEmailId());
                        } else {
                            dependentDetail.setFamilyEmailId("");
                        }

                        List<MedicalQuestionModel> medicalQuestionModelList = individualDetails.getMedicalQuestionModelList();
                        if (ObjectUtils.isNotNull(medicalQuestionModelList) && medicalQuestionModelList.size() > 0) {
                            for (MedicalQuestionModel model : medicalQuestionModelList) {
                                if (ObjectUtils.isNotNull(model)) {
                                    MasterParentResponse.Item medicalQuestionObj = model.getItem();
                                    if (ObjectUtils.isNotNull(medicalQuestionObj)) {
                                        MedicalDetail detail = new MedicalDetail();
                                        detail.setMedicalDisease(ObjectUtils.getStringFromInt(medicalQuestionObj.getDescID()));
                                        if (model.isSelected()) {
                                            detail.setMedicalHistoryFlag("Y");
                                            medicalDetails.add(detail);
                                        }
                                    }
                                }
                            }
                        }
                        if (individualDetails.isAlcohol()) {
                            ConsumptionDetail alcohol = new ConsumptionDetail("ALCOHOL");
                            alcohol.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumeApos()));
                            dependentConsumptionDetails.add(alcohol);
                        }
                        if (individualDetails.isPanmasala()) {
                            ConsumptionDetail panmasala = new ConsumptionDetail("PANMASALA");
                            panmasala.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumePpos()));
                            dependentConsumptionDetails.add(panmasala);
                        }
                        if (individualDetails.isTobacco()) {
                            ConsumptionDetail tobacco = new ConsumptionDetail("TOBACCO");
                            tobacco.setConsumptionFreq(ObjectUtils.getStringFromInt(individualDetails.getConsumeTpos()));
                            dependentConsumptionDetails.add(tobacco);
                        }
                        dependentDetail.setMedicalDetails(dependentMedicalDetails);
                        dependentDetail.setConsumptionDetails(dependentConsumptionDetails);
                        dependentDetails.add(dependentDetail);
                    }
                }
                if (ObjectUtils.isNotNull(dependentDetails) && dependentDetails.size() > 0) {
                    addFamilyRootObject.setDependentDetails(dependentDetails);
                }
            }
        }


        ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "amhi_savecustomerandpolicydetails", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(addFamilyRootObject));
        connectionFactory.createConnection(11017);
    }

    /**
     * Saves the customer and policy record after the proposal attempt. onResponse calls it with
     * status Proposal-Success and onError with Proposal-Failure. It rebuilds the shared request
     * parts, fills them with the Db populate methods, adds the proposal id only when the proposal
     * reply carried one, and posts request 11017. The 11017 reply starts payment only when that id
     * exists, so the failure path ends after this save.
     */
    private void saveDetailsToAngelDBNew(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productObj, String status) {
        showProgress();
        requestModel = new SaveProposalDetails_V2();
        proposer = new SaveProposalDetails_V2.ProposerDetails();
        nomineeDetailsForRequest = new SaveProposalDetails_V2.NomineeDetails();
        dependentsList = new ArrayList<>();
        // The three populate calls must follow the fresh objects created above, because each one
        // writes into them before attaching them to requestModel.
        populateProposerDetailsWithIndiDetailsDb();
        populateNomineeDetailsDb();
        populateDependantsDetailsDb();

        if (respModel != null && respModel.getData() != null && respModel.getData().getProposalId() != null) {
            requestModel.setProposalId(respModel.getData().getProposalId());
        }
        // Logged-in mutual fund or trading users are identified by their party code and marked
        // Active; everyone else gets a fixed literal ID and Inactive.
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            requestModel.setAngelID(TradeLoginManager.getPartyCode());
        } else {
            requestModel.setAngelID("AngelBee");
        }
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            requestModel.setStatus("Active");
        } else {
            requestModel.setStatus("Inactive");
        }

        requestModel.setProductCode(HealthV2Utils.getProductCodeRelaced(productObj.getProductId()));

        if (ObjectUtils.isNotNull(productObj)) {
            requestModel.setPolicyType(HealthV2Utils.getProductCodeRelaced(productObj.getProductType()));
        }

        // More than one member makes the record a Family product; a lone proposer makes it
        // Individual.
        if (indiList.size() > 1) {
            requestModel.setProductCategory("Family");
        } else {
            requestModel.setProductCategory("Individual");
        }

        requestModel.setPolicyNo("");
        requestModel.setTerm("");
        requestModel.setCover("");
        requestModel.setFlag("PolicyDetails");

        requestModel.setPaymentMode("");
        requestModel.setBankName("");
        requestModel.setPolicyStartDate("");
        requestModel.setPolicyReferenceNo("");
        requestModel.setPolicyStatus(status);

        // The total premium is taken from the proposer entry and sent as a string.
        if (indiList != null && indiList.get(0) != null) {
            requestModel.setTotalPremiumAmount(ObjectUtils.getStringFromDouble(indiList.get(0).getTotalPremium()));
        }

        String request = ApplicationUtils.toJson(requestModel);

        ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "amhi_savecustomerandpolicydetails", getActivity());
        connectionFactory.setPostParams(request);
        connectionFactory.createConnection(11017);
    }

    /**
     * Handles the confirm tap. It rebuilds the shared request parts, fills the proposer, nominee
     * and dependent blocks, sends the purchase analytics, adds the product codes, member count,
     * TPA code and creator ID, and posts request 11003. Its reply and its error both continue in
     * saveDetailsToAngelDBNew, so the record save runs whichever way the proposal goes.
     */
    private void saveProposalDetails() {
        showProgress();
        requestModel = new SaveProposalDetails_V2();
        proposer = new SaveProposalDetails_V2.ProposerDetails();
        nomineeDetailsForRequest = new SaveProposalDetails_V2.NomineeDetails();
        dependentsList = new ArrayList<>();
        populateProposerDetailsWithIndiDetails();
        populateNomineeDetails();
        populateDependantsDetails();
        invokeAppsCleversendSuccessfulPurchase(indiList, productObj);
        // Each product field is passed through HealthV2Utils.getProductCodeRelaced before it is
        // sent.
        requestModel.setProductCode(HealthV2Utils.getProductCodeRelaced(productObj.getProductId()));
        requestModel.setProductGroup(HealthV2Utils.getProductCodeRelaced(productObj.getProductGroup()));
        requestModel.setProductLine(HealthV2Utils.getProductCodeRelaced(productObj.getProductLine()));
        requestModel.setProductVersion(HealthV2Utils.getProductCodeRelaced(productObj.getProductVersion()));
        requestModel.setProductType(HealthV2Utils.getProductCodeRelaced(productObj.getProductType()));
        requestModel.setTpaNameCode("FHPL");
        // The member count includes the proposer, so a proposer with two dependents sends 3.
        requestModel.setMemberCount(indiList.size());
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            requestModel.setAngelID(TradeLoginManager.getPartyCode());
        } else {
            requestModel.setAngelID("AngelBee");
        }
        // Marks the request as creating a new proposal.
        requestModel.setAction("Create");
        String request = ApplicationUtils.toJson(requestModel);

        ConnectionFactory<SaveProposerDetailsResponse> connectionFactory = new ConnectionFactory<>(this, SaveProposerDetailsResponse.class,
                "amhi_SaveProposalDetails_V4", getActivity());
        connectionFactory.setPostParams(request);
        connectionFactory.createConnection(11003);

        // The buy-now event is logged once the request is queued, not when its reply arrives.
        eventBuyNow(productObj);
    }

    /**
     * Loads the screen state and then fills the proposer and nominee sections. Arguments take
     * priority; without them the state is rebuilt from the JSON that onDetailsSubmit, the nominee
     * dialog and the 11017 reply store under the same keys. The rebuild needs both member and
     * nominee JSON to be non-empty and valid; otherwise indiList keeps its empty default, the
     * other fields stay null, and the two UI calls below skip their sections.
     */
    private void setData() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            indiList = bundle.getParcelableArrayList("INDI");
            nomineeObj = bundle.getParcelable("NOMINEE");
            productObj = bundle.getParcelable("PRODUCT_DETAILS");
            inclusionList = bundle.getStringArrayList("INC");
            exclusionList = bundle.getStringArrayList("EXC");
            sumObj = bundle.getParcelable("SUM");
            source = bundle.getString("SOURCE");
        } else {
            indvidualRes = sharedPrefManager.getHealthAPI("individualDetails");
            nomineeRes = sharedPrefManager.getHealthAPI("nomineeDetails");
            sumRes = sharedPrefManager.getHealthAPI("sumDetails");
            inclusiveRes = sharedPrefManager.getHealthAPI("inclusionList");
            exclusiveRes = sharedPrefManager.getHealthAPI("exclusionList");
            productRes = sharedPrefManager.getHealthAPI("productDetails");

            if (!TextUtils.isEmpty(indvidualRes) && ApplicationUtils.isValidJson(indvidualRes) && !TextUtils.isEmpty(nomineeRes) && ApplicationUtils.isValidJson(nomineeRes)) {
                indiList = DeserializeUtils.deSerializeResponseList(indvidualRes, IndividualDetails.class);
                nomineeObj = DeserializeUtils.deSerializeResponse(nomineeRes, NomineeDetailsV2.class);
                sumObj = DeserializeUtils.deSerializeResponse(sumRes, MasterParentResponse.Item.class);
                productObj = DeserializeUtils.deSerializeResponse(productRes, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails.class);
            }
        }
        // The summary analytics fire once per setData call, and so once per created view.
        if (ObjectUtils.isNotNull(indiList) && ObjectUtils.isNotNull(productObj)) {
            invokeAppsCleversendInsuranceSummary(indiList, productObj);
        }
        setProposerFieldsOnUI();
        setNomineeFieldsOnUI();
    }

    /**
     * Options for the living-with spinner; the stored isLivePos is an index into this list, where
     * 0 is the disabled Select prompt.
     */
    private void setIsLive() {
        List<InfoV2> isLivesWith = new ArrayList<>();
        isLivesWith.add(new InfoV2(0, "Select"));
        isLivesWith.add(new InfoV2(1, "Yes"));
        isLivesWith.add(new InfoV2(2, "No"));
        setLive(spnHeSheLiveWith, isLivesWith);
    }

    /**
     * Adapter for the living-with spinner that greys out and disables item 0, so the Select prompt
     * appears as the starting value but cannot be chosen from the dropdown.
     */
    private void setLive(Spinner spnHeSheLiveWith, List<InfoV2> isLiveWith) {

        // In the dropdown, item 0 is drawn grey and every other item black.
        ArrayAdapter<InfoV2> isLiveWithAdapter = new ArrayAdapter<InfoV2>(
                getActivity(), com.welmero.financialplanning.R.layout.simple_spinner_item, isLiveWith) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

        };
        isLiveWithAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHeSheLiveWith.setAdapter(isLiveWithAdapter);
    }

    /**
     * The same prompt-disabling adapter, used for the minor spinner.
     */
    private void setMinorSpinner(Spinner spnHeSheMinor, List<InfoV2> isMinor) {

        ArrayAdapter<InfoV2> isMinorAdapter = new ArrayAdapter<InfoV2>(
                getActivity(), com.welmero.financialplanning.R.layout.simple_spinner_item, isMinor) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

        };
        isMinorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHeSheMinor.setAdapter(isMinorAdapter);
    }

    /**
     * Restores the nominee dialog from nomineeObj using the saved positions. The positions only
     * mean something because the three spinners receive their adapters before this call and the
     * option lists keep the order they had when the positions were saved.
     */
    private void setNomineeDetails() {
        txtinputLayoutFullname.getEditText().setText(nomineeObj.getNomineeFName());
        txtinputLayoutGaurdianName.getEditText().setText(nomineeObj.getGardianName());
        spnRelationship.setSelection(nomineeObj.getRelationPos());
        spnHeSheMinor.setSelection(nomineeObj.getIsMinorPos());
        spnHeSheLiveWith.setSelection(nomineeObj.getIsLivePos());
    }

    /**
     * Shows the nominee name, relationship and guardian row. The guardian row is hidden when the
     * stored minor answer is "no" in any letter case, and shown with the guardian name for any
     * other answer.
     */
    private void setNomineeFieldsOnUI() {
        if (ObjectUtils.isNotNull(nomineeObj) && ObjectUtils.isNotNull(nomineeObj)) {
            txtNomineeName.setText(nomineeObj.getNomineeFName());

            if (nomineeObj.getIsMinor().equalsIgnoreCase("no")) {
                llGardian.setVisibility(View.GONE);
            } else {
                llGardian.setVisibility(View.VISIBLE);
                txtNomineeGuardian.setText(nomineeObj.getGardianName());
            }

            txtNomineeRelationship.setText(nomineeObj.getNomineeRelationType());
        }

    }

    /**
     * Fills the policy card from productObj and sumObj, and shows the family card only when
     * indiList has dependents. onCreateView calls it after setData, which supplies the product it
     * reads.
     */
    private void setProduct() {

        if (ObjectUtils.isNotNull(indiList) && indiList.size() > 1) {
            cardFamilydetails.setVisibility(View.VISIBLE);
        } else {
            cardFamilydetails.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productObj.getProductDisplayName())) {
            txtPolicyName.setText(productObj.getProductDisplayName());
        }

        if (!TextUtils.isEmpty(productObj.getPremiumAmount())) {
            // The premium string is parsed as a float, rounded to the nearest whole rupee and
            // grouped, so "12345.6" shows as the rupee label, a space, then 12346 grouped for
            // en-IN.
            txtAnnualPremiumTitleAmount.setText(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.txt_fund_rupees) + " " + indianNumberFormat.format(Math.round(ObjectUtils.getFloatFromString(productObj.getPremiumAmount()))));
        }

        if (sumObj != null) {
            // The sum insured uses the master item's display text unchanged, joined to the rupee
            // label with no space.
            txtSumInsuredAmmount.setText(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.txt_fund_rupees) + sumObj.getDisplayValue());
        }
        if (ObjectUtils.isNotNull(productObj.getFeature())) {
            PolicyDetailsFeatures = productObj.getFeature();
            healthInsuranceV2BestFeturesAdapter = new HealthInsuranceV2BestFeturesAdapter(getContext(), PolicyDetailsFeatures);
            // The third argument true reverses the layout, so the feature list fills from the
            // bottom and the last feature appears at the top.
            recBestPolicyKeyfeaturs.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true));

            recBestPolicyKeyfeaturs.setAdapter(healthInsuranceV2BestFeturesAdapter);
        }
    }

    /**
     * Writes the proposer section from indiList entry 0 and rebuilds the member tabs.
     * onDetailsSubmit calls it again after an edit, so the whole section redraws from the updated
     * list. Nothing changes when the list is null or empty.
     */
    private void setProposerFieldsOnUI() {
        if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList)) {
            consumation = new ArrayList<>();
            ArrayList<String> common = new ArrayList<>();
            txtProposerName.setText(indiList.get(0).getFirstName().toString() + " " + indiList.get(0).getLastName());
            txtProposerDob.setText(indiList.get(0).getBirthDate().toString());
            txtProposerGender.setText(indiList.get(0).getGender());
            txtProposerPincode.setText(indiList.get(0).getPincode());
            txtProposerCity.setText(indiList.get(0).getCity());
            txtProposerAnnualIncome.setText(indiList.get(0).getAnnualStatus());
            txtProposerMob.setText(indiList.get(0).getMobileNumber());
            // Height is shown from the stored feet and inch values, so 5 and 7 give "5 ft 7 in".
            txtProposerHight.setText(indiList.get(0).getHeightFt() + " ft" + " " + indiList.get(0).getHeightIn() + " in");
            // For logged-in mutual fund or trading users the PAN comes from the login session and
            // the Aadhaar field is blank; other users see "-" in both.
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                txtProposerPAN.setText(TradeLoginManager.getPanNumber());
            } else {
                txtProposerPAN.setText("-");
            }
            txtProposerWight.setText("" + indiList.get(0).getWeight() + " kg");
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                txtProposerAadhar.setText("");
            } else {
                txtProposerAadhar.setText("-");
            }

            // Non-empty habit counts are listed as label[count] joined by commas, so tobacco 5 and
            // alcohol 2 show "cigarette[5],Alcohol[2]". A member who chose none shows "No"; a
            // member who did not choose none but has no counts filled in keeps whatever text the
            // view already had.
            if (!indiList.get(0).isNone()) {
                if (indiList.get(0).getCountTabacco() != null && !indiList.get(0).getCountTabacco().isEmpty()) {
                    consumation.add("cigarette[" + indiList.get(0).getCountTabacco() + "]");
                }
                if (indiList.get(0).getCountAlcohol() != null && !indiList.get(0).getCountAlcohol().isEmpty()) {
                    consumation.add("Alcohol[" + indiList.get(0).getCountAlcohol() + "]");
                }
                if (indiList.get(0).getCountPanMasala() != null && !indiList.get(0).getCountPanMasala().isEmpty()) {
                    consumation.add("PanMasala[" + indiList.get(0).getCountPanMasala() + "]");
                }
            } else {
                txtProposerConsumption.setText("No");
            }
            if (consumation.size() > 0) {
                for (int i = 0; i < consumation.size(); i++) {
                    common.add(consumation.get(i));
                }
                String join1 = TextUtils.join(",", common);
                txtProposerConsumption.setText(join1);
            }

            // Medical history lists the display text of each selected question, joined by commas;
            // without a yes answer or without a question list it shows "No".
            if (indiList.get(0).isMedicalyes() && ObjectUtils.isNotNull(indiList.get(0).getMedicalQuestionModelList()) && !ObjectUtils.isEmpty(indiList.get(0).getMedicalQuestionModelList())) {
                medicalHistroy = indiList.get(0).getMedicalQuestionModelList();
                ArrayList<String> common2 = new ArrayList<>();
                for (int i = 0; i < medicalHistroy.size(); i++) {
                    if (medicalHistroy.get(i).isSelected()) {
                        common2.add(medicalHistroy.get(i).getItem().getDisplayValue().toString());
                    }
                }
                String join1 = TextUtils.join(",", common2);
                txtProposerMedicalHistory.setText(join1);
            } else {
                txtProposerMedicalHistory.setText("No");
            }

            // Logged-in users see the session email and others the proposer's own email; both are
            // lower-cased.
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                txtProposerEmail.setText(TradeLoginManager.getEmail().toLowerCase());
            } else {
                txtProposerEmail.setText(indiList.get(0).getEmailId().toLowerCase());
            }

            // The two address lines are joined by a space when the second exists.
            if (indiList.get(0).getAddress2() != null) {
                txtProposerAddress.setText(indiList.get(0).getAddress1() + " " + indiList.get(0).getAddress2());
            } else {
                txtProposerAddress.setText(indiList.get(0).getAddress1().toString());
            }

            createAdapterForViewPager();

            // The summary title is also set in onResume; setting it here covers redraws that
            // happen while the fragment is already resumed.
            if (getActivity() instanceof HealthInsuranceV2Activity) {
                ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.health_ins_SummaryTitle));
            }
        }

    }

    /**
     * Relationship spinner adapter with the same greyed, disabled Select prompt at position 0.
     * ArrayAdapter shows each item's toString, and the selected item's toString is also what the
     * dialog passes to the nominee validation.
     */
    private void setSpinnerAdapter(Spinner spnRelationship, List<MasterParentResponse.Item> relationShipModels) {

        ArrayAdapter<MasterParentResponse.Item> relationShipAdapter = new ArrayAdapter<MasterParentResponse.Item>(
                getActivity(), com.welmero.financialplanning.R.layout.simple_spinner_item, relationShipModels) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

        };
        relationShipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRelationship.setAdapter(relationShipAdapter);
    }

    /**
     * Options for the minor spinner; the stored isMinorPos indexes this list, and the selected
     * item's text is stored as the minor answer that setNomineeFieldsOnUI compares.
     */
    private void setminor() {
        List<InfoV2> isMinor = new ArrayList<>();
        isMinor.add(new InfoV2(0, "Select"));
        isMinor.add(new InfoV2(1, "Yes"));
        isMinor.add(new InfoV2(2, "No"));
        setMinorSpinner(spnHeSheMinor, isMinor);
    }

    /**
     * Shares the policy card as an image. The view's drawing cache is copied into a bitmap,
     * written as a PNG into a fixed file in the external cache directory that each share
     * overwrites, and passed to HealthV2Utils.shareAction with a message built from three string
     * resources around the product name and premium. Nothing happens when the view or activity is
     * missing or the activity is finishing.
     */
    private void sharePolicy(View view) {
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            File PolicyConfirm;
            FileOutputStream outputStream = null;
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            if (ObjectUtils.isNotNull(bitmap)) {
                PolicyConfirm = new File(AppContext.getInstance().getExternalCacheDir(), "PolicyConfirm.png");
                try {
                    outputStream = new FileOutputStream(String.valueOf(PolicyConfirm));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The share starts only when both the product name and the premium text are
                // non-empty.
                if (!TextUtils.isEmpty(productObj.getProductName()) && !TextUtils.isEmpty(productObj.getPremiumAmount())) {
                    String shareMsg = AppContext.getInstance().getString(com.welmero.financialplanning.R.string.health_ins_whatsappShare1) + productObj.getProductName() + AppContext.getInstance().getString(com.welmero.financialplanning.R.string.health_ins_whatsappShare2) + productObj.getPremiumAmount() + AppContext.getInstance().getString(com.welmero.financialplanning.R.string.health_ins_whatsappShare3);

                    HealthV2Utils.shareAction(productObj.getProductName(), shareMsg, getActivity(), PolicyConfirm);
                }
            }
        }
    }

    /**
     * Opens the nominee edit dialog. It reloads the relationships from the cached master data,
     * inflates a new layout, binds the dialog fields to it, prefills it from nomineeObj when one
     * exists, and on a valid Next replaces nomineeObj, stores it, closes the dialog and redraws
     * the nominee section. The dialog is returned as well as shown.
     */
    private Dialog showNomineeDetailDialog(final Context context) {
        String masterAPIresponse = sharedPrefManager.getHealthAPI("masterdata");
        if (!TextUtils.isEmpty(masterAPIresponse) && ApplicationUtils.isValidJson(masterAPIresponse)) {
            responseList = DeserializeUtils.deSerializeResponseV2(masterAPIresponse, MasterParentResponse.class);
            if (responseList != null && responseList.getData() != null && responseList.getData().getNominee() != null && responseList.getData().getNominee().size() > 0) {
                if (relationshipListNominee != null && !relationshipListNominee.isEmpty()) {
                    relationshipListNominee.clear();
                }
            }
            relationshipListNominee = responseList.getData().getNominee();
            // The Select placeholder goes first so spinner positions line up with list indexes,
            // which the Next handler relies on when it reads the chosen relationship by position.
            relationshipListNominee.add(0, new MasterParentResponse.Item("0", 0, "Select", "Select"));

        }
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(com.welmero.financialplanning.R.layout.dialog_show_nominee_detail, null);

        txtinputLayoutFullname = (TextInputLayout) dialogView.findViewById(com.welmero.financialplanning.R.id.txtinput_layout_fullname);
        txtinputLayoutGaurdianName = (TextInputLayout) dialogView.findViewById(com.welmero.financialplanning.R.id.txtinput_layout_gaurdianName);

        spnHeSheLiveWith = (Spinner) dialogView.findViewById(com.welmero.financialplanning.R.id.spnHeSheLiveWith);
        spnHeSheMinor = (Spinner) dialogView.findViewById(com.welmero.financialplanning.R.id.spnHeSheMinor);
        spnRelationship = (Spinner) dialogView.findViewById(com.welmero.financialplanning.R.id.spnRelationship);
        txtNextNominee = (TextView) dialogView.findViewById(com.welmero.financialplanning.R.id.txt_next_nominee);
        imageViewCloseDialog = (AppCompatImageView) dialogView.findViewById(com.welmero.financialplanning.R.id.imageViewCloseDialog);

        relationShipModelObject = new RelationShipParentResponseModel.RelationShipModel();
        // Spinner adapters are attached only when relationship options exist.
        if (relationshipListNominee != null && relationshipListNominee.size() > 0) {
            setSpinnerAdapter(spnRelationship, relationshipListNominee);
            setminor();
            setIsLive();

        }
        imageViewCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the icon logs the close event and discards anything typed.
                CleverTapManager.sendHelathInsuranceSummaryUpdateCloseEvent(AppContext.getInstance(), "Nominee Details");
                dialog.dismiss();
            }
        });
        spnHeSheMinor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The guardian field is hidden while the selected minor item's text is No in any
                // letter case, and shown otherwise.
                if (HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheMinor.getSelectedItem().toString().equalsIgnoreCase("No")) {
                    HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutGaurdianName.setVisibility(View.GONE);
                } else {
                    HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutGaurdianName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (nomineeObj != null) {
            setNomineeDetails();
        }

        txtNextNominee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The typed name, the guardian name and the three selected spinner texts go to
                // HealthV2Utils.validateNomineeDeatilsFinal; nothing is saved unless it returns
                // true.
                if (HealthV2Utils.validateNomineeDeatilsFinal(HealthInsuranceV2ConfirmOrderFragment.this.getActivity(),
                        HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutFullname.getEditText().getText().toString(),
                        HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutGaurdianName.getEditText().getText().toString(),
                        HealthInsuranceV2ConfirmOrderFragment.this.spnRelationship.getSelectedItem().toString(),
                        HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheMinor.getSelectedItem().toString(),
                        HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheLiveWith.getSelectedItem().toString())) {
                    CleverTapManager.sendHelathInsuranceSummaryUpdateEvent(AppContext.getInstance(), "Nominee Details");
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj = new NomineeDetailsV2();
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setNomineeFName(HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutFullname.getEditText().getText().toString());
                    // The relation code and id are the chosen item's description id and the
                    // relation type is its display value; the raw spinner positions are also kept
                    // so setNomineeDetails can restore the dialog later.
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setRelationShipCode(ObjectUtils.getStringFromInt(HealthInsuranceV2ConfirmOrderFragment.this.relationshipListNominee.get(HealthInsuranceV2ConfirmOrderFragment.this.spnRelationship.getSelectedItemPosition()).getDescID()));
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setNomineeRelationType(HealthInsuranceV2ConfirmOrderFragment.this.relationshipListNominee.get(HealthInsuranceV2ConfirmOrderFragment.this.spnRelationship.getSelectedItemPosition()).getDisplayValue());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setLiveWithYou(HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheLiveWith.getSelectedItem().toString());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setMinor(HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheMinor.getSelectedItem().toString());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setRelationShipId(HealthInsuranceV2ConfirmOrderFragment.this.relationshipListNominee.get(HealthInsuranceV2ConfirmOrderFragment.this.spnRelationship.getSelectedItemPosition()).getDescID());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setRelationPos(HealthInsuranceV2ConfirmOrderFragment.this.spnRelationship.getSelectedItemPosition());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setIsMinorPos(HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheMinor.getSelectedItemPosition());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setIsLivePos(HealthInsuranceV2ConfirmOrderFragment.this.spnHeSheLiveWith.getSelectedItemPosition());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setGardianName(HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutGaurdianName.getEditText().getText().toString());
                    HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj.setValid(true);

                    // Stored under nomineeDetails, the key setData reads when the fragment starts
                    // without arguments.
                    HealthInsuranceV2ConfirmOrderFragment.this.sharedPrefManager.setHelathAPI("nomineeDetails", ApplicationUtils.toJson(HealthInsuranceV2ConfirmOrderFragment.this.nomineeObj));

                    if (dialog != null) {
                        ((InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(HealthInsuranceV2ConfirmOrderFragment.this.txtinputLayoutGaurdianName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    dialog.dismiss();
                    // Redraws only the nominee section; the new nominee reaches the server on the
                    // next confirm.
                    HealthInsuranceV2ConfirmOrderFragment.this.setNomineeFieldsOnUI();
                }

            }
        });


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Here -2 is WRAP_CONTENT, so the dialog is as tall as its content.
        dialog.getWindow().setLayout(-1, -2);//ViewGroup.LayoutParams.FILL_PARENT
        // Tapping outside closes the dialog without saving, like the close icon but without its
        // event.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    /**
     * Opens the member edit dialog for indiList entry position, passing the member, the relation
     * label and the position, and setting IS_PROPOSER only for position 0. This fragment is the
     * submit listener, so the edit returns through onDetailsSubmit with the same position. A
     * position past the end of the list or a null entry opens nothing.
     */
    private void updateProposerDetailsDialog(Context context, int position, String relation) {
        HealthInsuranceV2EditDetailsDialogFragment fragment = new HealthInsuranceV2EditDetailsDialogFragment();
        Bundle args = new Bundle();
        if (ObjectUtils.isNotNull(indiList) && indiList.size() > position) {
            IndividualDetails individualDetails = indiList.get(position);
            if (ObjectUtils.isNotNull(individualDetails)) {
                args.putString("RELATION", relation);
                args.putParcelable("PROPOSER_DETAILS", individualDetails);
                if (position == 0) {
                    args.putBoolean("IS_PROPOSER", true);
                }
                args.putInt("POSITION", position);
                fragment.setDismissListener(this);
                fragment.setArguments(args);
                fragment.show(getActivity().getSupportFragmentManager(), "HealthInsuranceV2EditDetailsDialogFragment");
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Dispatches every bound view's click by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                saveProposalDetails();
                break;
            case com.welmero.financialplanning.R.id.txt_link_term_and_cond:
                HealthV2Utils.showTermsAndConditionsDialog(getActivity());
                eventTNC();
                break;
            case com.welmero.financialplanning.R.id.imgMenuPolicy:
                // The inclusions and exclusions menu opens only when both lists are non-empty;
                // they come only from the arguments, so a screen rebuilt from preferences does not
                // open it.
                if (inclusionList != null && inclusionList.size() > 0 && exclusionList != null && exclusionList.size() > 0) {
                    HealthV2Utils.showSettingPopup(v, getActivity().getSupportFragmentManager(), getActivity(), inclusionList, exclusionList, productObj, indiList.get(0));
                }
                break;
            case com.welmero.financialplanning.R.id.imgSharePolicy:
                // Shares only the policy card view, not the whole screen.
                sharePolicy(cardPolicy);
                break;
            case com.welmero.financialplanning.R.id.txtNomineeDetails:
                CleverTapManager.sendHelathInsuranceSummaryEditEvent(AppContext.getInstance(), "Nominee Details");
                eventEditNomineeDetails();
                showNomineeDetailDialog(getActivity());
                break;
            case com.welmero.financialplanning.R.id.txtProposerDetails:
                CleverTapManager.sendHelathInsuranceSummaryEditEvent(AppContext.getInstance(), "Proposer Details");
                eventEditProposerDetails();
                updateProposerDetailsDialog(getActivity(), 0, "Self");
                break;
            case com.welmero.financialplanning.R.id.llmain:

                // Toggles the key feature list and flips the arrow to match: down when collapsed,
                // up when expanded.
                if (recBestPolicyKeyfeaturs.getVisibility() == View.VISIBLE) {
                    imgFeatureExpand.setImageDrawable(getActivity().getResources().getDrawable(com.welmero.financialplanning.R.drawable.ic_arrow_down_healthv2));
                    recBestPolicyKeyfeaturs.setVisibility(View.GONE);
                } else {
                    imgFeatureExpand.setImageDrawable(getActivity().getResources().getDrawable(com.welmero.financialplanning.R.drawable.ic_arrow_up_healthv2));
                    recBestPolicyKeyfeaturs.setVisibility(View.VISIBLE);
                }
                break;
            case com.welmero.financialplanning.R.id.txtDependantDetails:
                if (ObjectUtils.isNotNull(slidingTabs)) {
                    // Dependant tabs leave out the proposer, so the tab index plus one is the
                    // member's indiList index and tab 0 edits entry 1. The tab text becomes the
                    // relation label in the edit dialog.
                    int tabPos = slidingTabs.getSelectedTabPosition();
                    String relation = slidingTabs.getTabAt(tabPos).getText().toString();
                    if (tabPos != -1) {
                        CleverTapManager.sendHelathInsuranceSummaryEditEvent(AppContext.getInstance(), "Member Details");
                        updateProposerDetailsDialog(getActivity(), tabPos + 1, relation);
                    }
                }
                break;


            default:
                break;
        }
    }

    /**
     * The order matters: views are bound, listeners and the preferences helper set up, state
     * loaded by setData, and only then is the product card filled, because setProduct reads
     * productObj.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.welmero.financialplanning.R.layout.fragment_healthv2_confirm_order, container, false);
        ButterKnife.bind(this, rootView);
        // Kept in the field; the local variable of the same name hides it within this method.
        this.rootView = rootView;
        initialiseResources();
        setData();
        setProduct();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives an edited member from the edit dialog, replaces the entry at its position, stores
     * the whole list as JSON under individualDetails, and redraws the proposer section and tabs. A
     * null member or a position past the end of the list is ignored.
     */
    @Override
    public void onDetailsSubmit(IndividualDetails individualDetails, int position) {
        if (ObjectUtils.isNotNull(individualDetails)) {
            ApplicationUtils.log(TAG, "onDetailsSubmit: " + individualDetails);
            if (ObjectUtils.isNotNull(indiList) && indiList.size() > position) {
                indiList.set(position, individualDetails);
                sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(indiList));
                setProposerFieldsOnUI();
            }
        }
    }

    /**
     * Hides progress and shows the error text for every failed request. A failed proposal (11003)
     * still leads to the record save, with respModel cleared so the record carries no proposal id
     * and the chain stops before payment.
     */
    @Override
    public void onError(int errorCode, int requestId, String errorMessage, Response errorResponseModel) {
        hideProgress();
        switch (requestId) {
            case 11003:
                respModel = null;
                saveDetailsToAngelDBNew(productObj, "Proposal-Failure");
                break;
        }
        ApplicationUtils.showToastLong(AppContext.getInstance(), errorMessage);
    }

    /**
     * Continues the confirm chain by request id after hiding the progress indicator.
     */
    @Override
    public void onResponse(int statusCode, int requestId, Response responseModel) {
        hideProgress();
        switch (requestId) {
            case 11003:
                // Kept so the record save and the later payment step can read the proposal id.
                respModel = (SaveProposerDetailsResponse) responseModel;
                saveDetailsToAngelDBNew(productObj, "Proposal-Success");
                break;

            case 11017:
                // On a successful record save, the member list, sum, product and inclusion and
                // exclusion lists are stored when the nominee, members and sum are all present,
                // and payment starts only when the proposal reply carried an id.
                if (ObjectUtils.isNotNull(responseModel) && responseModel instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) responseModel;
                    if (ObjectUtils.isNotNull(mutualFundBaseResponse) && mutualFundBaseResponse.isSuccess()) {
                        if (ObjectUtils.isNotNull(nomineeObj) && ObjectUtils.isNotNull(indiList) && ObjectUtils.isNotNull(sumObj)) {
                            sharedPrefManager.setHelathAPI("individualDetails", ApplicationUtils.toJson(indiList));
                            sharedPrefManager.setHelathAPI("sumDetails", ApplicationUtils.toJson(sumObj));
                            sharedPrefManager.setHelathAPI("productDetails", ApplicationUtils.toJson(productObj));
                            sharedPrefManager.setHelathAPI("inclusionList", ApplicationUtils.toJson(inclusionList));
                            sharedPrefManager.setHelathAPI("exclusionList", ApplicationUtils.toJson(exclusionList));
                        }
                        if (respModel != null && respModel.getData() != null && respModel.getData().getProposalId() != null) {
                            proceedToPayment(respModel.getData().getProposalId());
                        }

                    }
                }
                break;
            case 11006:
                // The payment reply opens the transaction web view.
                resModel = (PaymentParentResponseModel) responseModel;
                openTransactionWebPage(resModel);
                break;
        }
    }

    /**
     * Resets the toolbar to the summary title each time the fragment resumes, including on return
     * from the back stack, and only when the host is HealthInsuranceV2Activity.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof HealthInsuranceV2Activity) {
            ((HealthInsuranceV2Activity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.health_ins_SummaryTitle));
        }
    }

    /**
     * Logs the screen impression once the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventSummaryImpression();
    }
}
