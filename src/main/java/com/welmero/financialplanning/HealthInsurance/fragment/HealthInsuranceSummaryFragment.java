/*
 * Shows the summary of a health insurance proposal and, on confirmation, submits it and then
 * starts payment. setData reads the proposer, nominee, product and list of insured individuals
 * from the fragment arguments, fills the bound views and keeps those objects in fields for later
 * use. A confirm tap builds a SaveProposalDetails_V2 request from those fields and posts it with
 * request code 11003. onResponse routes that reply into a payment request (11006), and the payment
 * reply opens TransactionWebViewfragment with the payment URL. Progress is shown before each call
 * and hidden on every response or error.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.IndividualDetailsSummaryPagerAdapter;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.NomineeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.ProposerDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PaymentRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.SaveProposalDetails_V2;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PaymentParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.SaveProposerDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthInsuranceSummaryFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {
    public static final String TAG = "HealthInsuranceSummaryFragment";
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(com.welmero.financialplanning.R.id.cardView)
    CardView cardView;
    @BindView(com.welmero.financialplanning.R.id.companyLogo)
    ImageView companyLogo;
    @BindView(com.welmero.financialplanning.R.id.imgDecCircle)
    ImageView imgDecCircle;
    @BindView(com.welmero.financialplanning.R.id.imgIndiCircle)
    ImageView imgIndiCircle;
    @BindView(com.welmero.financialplanning.R.id.imgProposerCircle)
    ImageView imgProposerCircle;
    @BindView(com.welmero.financialplanning.R.id.llPolicyCard)
    LinearLayout llPolicyCard;
    @BindView(com.welmero.financialplanning.R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(com.welmero.financialplanning.R.id.txtDeclTimeline)
    TextView txtDeclTimeline;
    @BindView(com.welmero.financialplanning.R.id.txtIndiTimeline)
    TextView txtIndiTimeline;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeAddress)
    TextView txtNomineeAddress;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeName)
    TextView txtNomineeName;
    @BindView(com.welmero.financialplanning.R.id.txtNomineeRelation)
    TextView txtNomineeRelation;
    @BindView(com.welmero.financialplanning.R.id.txtPlanName)
    TextView txtPlanName;
    @BindView(com.welmero.financialplanning.R.id.paText)
    AppCompatTextView txtPremium;
    @BindView(com.welmero.financialplanning.R.id.txtProposerAddress)
    TextView txtProposerAddress;
    @BindView(com.welmero.financialplanning.R.id.txtProposerCity)
    TextView txtProposerCity;
    @BindView(com.welmero.financialplanning.R.id.txtProposerDetails)
    TextView txtProposerDetails;
    @BindView(com.welmero.financialplanning.R.id.txtProposerDob)
    TextView txtProposerDob;
    @BindView(com.welmero.financialplanning.R.id.txtProposerEmail)
    TextView txtProposerEmail;
    @BindView(com.welmero.financialplanning.R.id.txtProposerMobile)
    TextView txtProposerMobile;
    @BindView(com.welmero.financialplanning.R.id.txtProposerName)
    TextView txtProposerName;
    @BindView(com.welmero.financialplanning.R.id.txtProposerPincode)
    TextView txtProposerPincode;
    @BindView(com.welmero.financialplanning.R.id.txtProposerState)
    TextView txtProposerState;
    @BindView(com.welmero.financialplanning.R.id.txtProposertimeline)
    TextView txtProposertimeline;
    @BindView(com.welmero.financialplanning.R.id.view1prop)
    View view1prop;
    @BindView(com.welmero.financialplanning.R.id.view2prop)
    View view2prop;
    @BindView(com.welmero.financialplanning.R.id.view3indi)
    View view3indi;
    @BindView(com.welmero.financialplanning.R.id.view4indi)
    View view4indi;
    @BindView(com.welmero.financialplanning.R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.welmero.financialplanning.R.id.txtfeature1)
    TextView txtfeature1;
    @BindView(com.welmero.financialplanning.R.id.txtfeature2)
    TextView txtfeature2;
    @BindView(com.welmero.financialplanning.R.id.txtfeature3)
    TextView txtfeature3;
    @BindView(com.welmero.financialplanning.R.id.txtfeature4)
    TextView txtfeature4;
    /**
     * Set only in setData from the "PRODUCT" argument; the confirm path reads it without a null
     * check, so confirm relies on setData having found it.
     */
    private PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productObj;
    private IndividualDetailsSummaryPagerAdapter pagerAdpater;
    /**
     * The empty initial list is replaced in setData by the "INDIVIDUAL_DETAILS" argument, which
     * may be null. Entry 0 is treated as the proposer and any later entries as dependents.
     */
    private List<IndividualDetails> indiList = new ArrayList<>();
    private ProposerDetails propObj;
    private NomineeDetails nomineeObj;
    /**
     * These request parts are recreated on every confirm tap, so a second tap builds a fresh
     * request rather than adding to the previous one.
     */
    private SaveProposalDetails_V2.ProposerDetails proposer;
    SaveProposalDetails_V2.NomineeDetails nomineeRequest;
    private List<SaveProposalDetails_V2.DependentDetails> dependentsList;
    private SaveProposalDetails_V2 requestModel;
    private NomineeDetails nomineeDetails;

    /**
     * Android recreates fragments through a public no-argument constructor, so all input arrives
     * through the arguments Bundle instead.
     */
    public HealthInsuranceSummaryFragment() {
    }

    private void createAdapterForViewPager() {
        // Repeats the caller's non-empty check and also requires the HealthInsuranceActivity host,
        // so the pager is only built when there is at least one individual to page through.
        if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList) && getActivity() instanceof HealthInsuranceActivity) {
            pagerAdpater = new IndividualDetailsSummaryPagerAdapter(getChildFragmentManager(), indiList, getActivity());
            viewPager.setAdapter(pagerAdpater);
            pagerAdpater.notifyDataSetChanged();
            // Runs after the adapter is set so TabLayout creates one tab for each page the adapter
            // reports.
            slidingTabs.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // The confirm button is the only view routed here, so no other id triggers submission.
        if (view.getId() == R.id.btn_confirm) {
            // The analytics event needs entry 0 for the sum insured, so it is logged only when at
            // least one individual exists. Submission below still runs without it.
            if (indiList != null && ObjectUtils.indexExists(indiList, 0)) {
                HashMap<String, Object> values = new HashMap<>();
                values.put("policy_name", productObj.getProductDisplayName());
                values.put("type", productObj.getCategoryName());
                // Strips ".0" from the formatted float, so a value rendered as "500000.0" is sent
                // as "500000".
                values.put("sum_insured", ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()).replace(".0", ""));
                values.put("number_of_members", ObjectUtils.getStringFromInt(indiList.size()));
                values.put("premium_amount", productObj.getPremiumAmount());
                AppFlyerManager.getInstance().createAppFlyerEventForHealthInsurance("HI_Confirm", values);
            }
            // Runs after the optional event, so saving does not depend on analytics having been
            // logged.
            saveProposalDetails();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.welmero.financialplanning.R.layout.fragment_health_insurance_summary, container, false);
        // Binding must precede setData because setData writes into the bound views.
        ButterKnife.bind(this, view);
        setData();
        initialiseResources();
        return view;
    }

    private void initialiseResources() {
        // Hooks the confirm button to this fragment's onClick through the instrumentation wrapper.
        InstrumentationCallbacks.setOnClickListenerCalled(btnConfirm, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setData() {
        // Without arguments or a HealthInsuranceActivity host, nothing is filled and the data
        // fields stay unset, which leaves the later confirm path without its inputs.
        if (getArguments() != null && getActivity() instanceof HealthInsuranceActivity) {
            Bundle bundle = getArguments();
            propObj = bundle.getParcelable("PROPOSER_DETAILS");
            nomineeObj = bundle.getParcelable("NOMINEE_DETAILS");
            productObj = bundle.getParcelable("PRODUCT");
            indiList = bundle.getParcelableArrayList("INDIVIDUAL_DETAILS");
            // Each section is filled only when its argument is present, so a missing nominee
            // leaves that card at its layout defaults.
            if (ObjectUtils.isNotNull(productObj)) populatePolicyData();
            if (ObjectUtils.isNotNull(propObj)) populateProposerData();
            if (ObjectUtils.isNotNull(nomineeObj)) populateNomineeData();
            if (ObjectUtils.isNotNull(indiList) && !ObjectUtils.isEmpty(indiList)) createAdapterForViewPager();
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(com.welmero.financialplanning.R.string.term_Summary));
            // Mark every step of the timeline as completed
            AppUiHelper.setImageFromAppResource(com.welmero.financialplanning.R.drawable.health_insurance_filledcircle, imgProposerCircle);
            AppUiHelper.setImageFromAppResource(com.welmero.financialplanning.R.drawable.health_insurance_filledcircle, imgIndiCircle);
            AppUiHelper.setImageFromAppResource(com.welmero.financialplanning.R.drawable.health_insurance_filledcircle, imgDecCircle);

            AppUiHelper.setBackgroundColorCompat(com.welmero.financialplanning.R.color.text_color, view1prop);
            AppUiHelper.setBackgroundColorCompat(com.welmero.financialplanning.R.color.text_color, view2prop);
            AppUiHelper.setBackgroundColorCompat(com.welmero.financialplanning.R.color.text_color, view3indi);
            AppUiHelper.setBackgroundColorCompat(com.welmero.financialplanning.R.color.text_color, view4indi);
            AppUiHelper.setTextColorFromResource(com.welmero.financialplanning.R.color.text_color, txtProposertimeline);
            AppUiHelper.setTextColorFromResource(com.welmero.financialplanning.R.color.text_color, txtIndiTimeline);
            AppUiHelper.setTextColorFromResource(com.welmero.financialplanning.R.color.text_color, txtDeclTimeline);
        }
    }

    private void populatePolicyData() {
        txtPlanName.setText(productObj.getProductDisplayName());
        // Parses the premium string, rounds it to a whole number and drops the ".0" from the float
        // text. For example, "12345.67" rounds to 12346 and is displayed as "12346 p.a".
        txtPremium.setText((ObjectUtils.getStringFromFloat(Math.round(ObjectUtils.getDoubleFromString(productObj.getPremiumAmount())))).replace(".0", "") + " p.a");
        // Feature rows are filled only when the product lists at least one feature; getFeatures
        // must return a non-null list here.
        if (productObj.getFeatures().size() > 0) {

            setPolicyFeatures();
        }

    }

    private void setPolicyFeatures() {
        // The plan is recognised by a lowercase substring of its display name. Each recognised
        // plan expects an exact feature count, and a different count fills nothing. Views are only
        // ever made visible here, never hidden, so rows not touched keep the visibility set in the
        // layout.
        if (productObj.getProductDisplayName().toLowerCase().contains("easy health standard")) {
            if (productObj.getFeatures().size() == 2) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature1.setText(productObj.getFeatures().get(0));
                txtfeature2.setText(productObj.getFeatures().get(1));
            }
        } else if (productObj.getProductDisplayName().toLowerCase().contains("easy health premium")) {
            if (productObj.getFeatures().size() == 4) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature4.setVisibility(View.VISIBLE);
                txtfeature1.setText(productObj.getFeatures().get(0));
                txtfeature2.setText(productObj.getFeatures().get(1));
                txtfeature3.setText(productObj.getFeatures().get(2));
                txtfeature4.setText(productObj.getFeatures().get(3));
            }
        } else if (productObj.getProductDisplayName().toLowerCase().contains("easy health exclusive")) {
            if (productObj.getFeatures().size() == 3) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature1.setText(productObj.getFeatures().get(0));
                txtfeature2.setText(productObj.getFeatures().get(1));
                txtfeature3.setText(productObj.getFeatures().get(2));
            }
        } else if (productObj.getProductDisplayName().toLowerCase().contains("optima restore")) {
            if (productObj.getFeatures().size() == 3) {
                txtfeature1.setVisibility(View.VISIBLE);
                txtfeature2.setVisibility(View.VISIBLE);
                txtfeature3.setVisibility(View.VISIBLE);
                txtfeature1.setText(productObj.getFeatures().get(0));
                txtfeature2.setText(productObj.getFeatures().get(1));
                txtfeature3.setText(productObj.getFeatures().get(2));
            }
        }

    }

    private void populateProposerData() {
        AppUiHelper.appendAndSetText(new StringBuilder().append(propObj.getAddressLine1()).append("\n"), propObj.getAddressLine2() != null ? AppUiHelper.newStringBuilderWith("\n").append(propObj.getAddressLine2()).toString() : "", txtProposerAddress);
        txtProposerEmail.setText(propObj.getEmailId());
        txtProposerCity.setText(propObj.getCity());
        txtProposerState.setText(propObj.getState());
        txtProposerPincode.setText(propObj.getPincode());
        // First and last name are joined with one space, for example "Jane" and "Doe" give "Jane
        // Doe".
        txtProposerName.setText(propObj.getfName() + " " + propObj.getlName());
        txtProposerEmail.setText(propObj.getEmailId());
        txtProposerMobile.setText(propObj.getMobileNumber());
    }

    private void populateNomineeData() {
        // Name and relation come from the nominee object.
        txtNomineeName.setText(nomineeObj.getNomineeFName() + " " + nomineeObj.getNomineeLName());
        txtNomineeRelation.setText(nomineeObj.getNomineeRelationType());
        // The address text is read from propObj, so this method also needs propObj to be non-null.
        AppUiHelper.appendAndSetText(new StringBuilder().append(propObj.getAddressLine1()), propObj.getAddressLine2() != null ? AppUiHelper.newStringBuilderWith("\n").append(propObj.getAddressLine2()).toString() : "", txtNomineeAddress);
    }

    private void saveProposalDetails() {

        // Progress is shown before the request is built and stays up until onResponse or onError
        // hides it.
        showProgress();
        requestModel = new SaveProposalDetails_V2();
        proposer = new SaveProposalDetails_V2.ProposerDetails();
        nomineeRequest = new SaveProposalDetails_V2.NomineeDetails();
        dependentsList = new ArrayList<>();

        // The three helpers write into requestModel and the part objects created just above, so
        // they must run after those objects exist.
        populateProposerDetailsWithIndiDetails();
        populateNomineeDetails();
        populateDependantsDetails();

        // Product identifiers have ".0" removed, so a code held as "12.0" is sent as "12".
        requestModel.setProductCode(productObj.getProductId().replace(".0", ""));
        requestModel.setProductGroup(productObj.getProductGroup().replace(".0", ""));
        requestModel.setProductLine(productObj.getProductLine().replace(".0", ""));
        requestModel.setProductVersion(productObj.getProductVersion().replace(".0", ""));
        requestModel.setProductType(productObj.getProductType().replace(".0", ""));
        requestModel.setTpaNameCode("FHPL");
        // The count includes the proposer, so one proposer with two dependents gives 3.
        requestModel.setMemberCount(indiList.size());
        requestModel.setAngelID(TradeLoginManager.getPartyCode());
        requestModel.setAction("Create");
        String jsonString = ApplicationUtils.toJson(requestModel);
        // This fragment is the listener, so the reply comes back to onResponse or onError. The
        // reply is parsed as SaveProposerDetailsResponse.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, SaveProposerDetailsResponse.class, "amhi_SaveProposalDetails_V3", getActivity());
        connectionFactory.setPostParams(jsonString);
        // 11003 is the request code onResponse uses to recognise the save reply.
        connectionFactory.createConnection(11003);
    }

    private void populateNomineeDetails() {
        // The trim needs getNomineeName to be non-null; the name is sent without surrounding
        // spaces.
        nomineeRequest.setNomineeName(nomineeObj.getNomineeName().trim());
        nomineeRequest.setRelationCode(nomineeObj.getRelationShipCode());
        requestModel.setNomineeDetails(nomineeRequest);
    }

    private void populateProposerDetailsWithIndiDetails() {
        // With an empty list, no proposer details are attached to the request at all.
        if (indiList.size() > 0) {
            // Only gender code "1" (any case) maps to MR/1. Every other value, including an
            // unexpected code, maps to MRS/2. The code must be non-null.
            if (indiList.get(0).getGenderCode().equalsIgnoreCase("1")) {
                proposer.setTitleCode("MR");
                proposer.setGenderCode("1");
            } else {
                proposer.setTitleCode("MRS");
                proposer.setGenderCode("2");
            }
            proposer.setAddressLine1(propObj.getAddressLine1());
            if (propObj.getAddressLine2() != null)
                proposer.setAddressLine2(propObj.getAddressLine2());
            // The title set above is used as a prefix, for example "MR" with "Jane" and "Doe"
            // gives "MR Jane Doe". The names are trimmed first.
            proposer.setProposerName(proposer.getTitleCode() + " " + indiList.get(0).getFirstName().trim() + " " + indiList.get(0).getLastName().trim());
            proposer.setFirstName(indiList.get(0).getFirstName().trim());
            proposer.setLastName(indiList.get(0).getLastName().trim());
            proposer.setPinCode(propObj.getPincode());
            proposer.setTownCode(propObj.getTownCode());
            proposer.setStateCode(propObj.getStateCode());
            proposer.setCountryCode("IN");
            proposer.setNationalityCode("IN");
            proposer.setMaritalStatusCode(indiList.get(0).getMaritalStatusCode());
            proposer.setOccuptionCode("false");
            proposer.setHeight(indiList.get(0).getHeight());
            proposer.setWeight(indiList.get(0).getWeight());
            // Reorders a day-first date to month-first, so "5/3/1990" becomes "3/5/1990".
            proposer.setBirthDate(DateUtils.getDateFromtoToFormat(indiList.get(0).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            proposer.setAge(indiList.get(0).getAge());
            proposer.setSacCode(ObjectUtils.getStringFromInt(indiList.get(0).getSACCode()));
            proposer.setMobileNo(propObj.getMobileNumber());
            proposer.setEmail(propObj.getEmailId());
            // Uses the same ".0" stripping as the analytics event, so both report the same sum
            // insured.
            proposer.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()).replace(".0", ""));
            proposer.setGrossPremiumAmount(indiList.get(0).getGrossPremiumAmount());
            proposer.setDiscountAmount(indiList.get(0).getDiscountAmount());
            proposer.setTaxAmount(indiList.get(0).getTaxAmount());
            proposer.setBasePremiumAmount(indiList.get(0).getBasePremiumAmount());
            proposer.setTotalPremiumAmount(indiList.get(0).getTotalPremium());
            // The proposer is attached only at the end, once every field is set.
            requestModel.setProposerDetails(proposer);
        }
    }

    private void populateDependantsDetails() {
        // The first individual is the proposer; the rest are dependents
        for (int i = 1; i < indiList.size(); i++) {
            // A fresh object is made for each dependent so that list entries do not share state.
            SaveProposalDetails_V2.DependentDetails dependentDetails = new SaveProposalDetails_V2.DependentDetails();

            dependentDetails.setFirstname(indiList.get(i).getFirstName());
            dependentDetails.setLastName(indiList.get(i).getLastName());
            // Uses the same gender mapping as the proposer: "1" gives MR, and anything else gives
            // MRS with code "2".
            if (indiList.get(i).getGenderCode().equalsIgnoreCase("1")) {
                dependentDetails.setTitleCode("MR");
                dependentDetails.setGenderCode("1");
            } else {
                dependentDetails.setTitleCode("MRS");
                dependentDetails.setGenderCode("2");
            }
            dependentDetails.setAge(indiList.get(i).getAge());
            dependentDetails.setBirthDate(DateUtils.getDateFromtoToFormat(indiList.get(i).getBirthDate(), "d/M/yyyy", "M/d/yyyy"));
            dependentDetails.setHeight(indiList.get(i).getHeight());
            dependentDetails.setWeight(indiList.get(i).getWeight());
            dependentDetails.setMaritalStatusCode(indiList.get(i).getMaritalStatusCode());
            dependentDetails.setNationalityCode("IN");
            dependentDetails.setOccuptionCode("false");
            dependentDetails.setSacCode(ObjectUtils.getStringFromInt(indiList.get(i).getSACCode()));
            dependentDetails.setRelationCode(indiList.get(i).getRelationShipCode());
            // A per-dependent sum insured is sent only when the category is "Individual" (any
            // case). For other categories the field is left unset.
            if (productObj.getCategoryName().equalsIgnoreCase("Individual"))
                dependentDetails.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(i).getSumAssured()).replace(".0", ""));
            dependentDetails.setBasePremiumAmount(indiList.get(i).getBasePremiumAmount());
            dependentDetails.setTaxAmount(indiList.get(i).getTaxAmount());
            dependentDetails.setDiscountAmount(indiList.get(i).getDiscountAmount());
            dependentDetails.setGrossPremiumAmount(indiList.get(i).getGrossPremiumAmount());
            dependentsList.add(dependentDetails);
        }
        // Set even when there are no dependents, so a single-member proposal sends an empty list.
        requestModel.setDependentDetails(dependentsList);
    }

    private void proceedToPayment(String proposalId) {
        // Called from onResponse after that method has hidden progress, so progress is shown again
        // for this second call.
        showProgress();
        PaymentRequestModel model = new PaymentRequestModel();
        model.setAngelID(TradeLoginManager.getPartyCode());
        model.setIpAddress(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
        // The merchant reference is the first six characters of the random number's decimal text,
        // so that text must be at least six characters long, or substring throws.
        model.setMerchantRefNo(String.valueOf(ApplicationUtils.getRandomNumber()).substring(0, 6));
        model.setProposalId(proposalId);
        model.setParam2("");
        model.setParam3("");
        model.setParam4("");
        model.setParam5("");
        // The reply is parsed as PaymentParentResponseModel and returned to this fragment as
        // listener.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, PaymentParentResponseModel.class, "amhi_PaymentRequest", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(model));
        // 11006 routes the reply to openTransactionWebPage.
        connectionFactory.createConnection(11006);
    }


    @Override
    public void onError(int taskCode, int requestCode, String message, Response data) {
        // Both calls end here on failure. requestCode is not inspected, so each failure only hides
        // progress and shows the message, with no retry.
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    @Override
    public void onResponse(int taskCode, int requestCode, Response data) {
        hideProgress();
        // The request code chooses the next step: a save reply leads to payment, and a payment
        // reply leads to the web page.
        switch (requestCode) {
            case 11003: {
                SaveProposerDetailsResponse response = (SaveProposerDetailsResponse) data;
                // The proposal id returned by the save call is what links the payment request to
                // the saved proposal.
                proceedToPayment(response.getData().getProposalId());
            }
            break;
            case 11006: {
                PaymentParentResponseModel response = (PaymentParentResponseModel) data;
                // Opens the payment page only after the payment request has succeeded.
                openTransactionWebPage(response);
            }
            break;
            default:
                break;
        }
    }

    private void openTransactionWebPage(PaymentParentResponseModel response) {
        TransactionWebViewfragment transactionWebViewfragment = new TransactionWebViewfragment();
        Bundle bundle = new Bundle();
        // The payment URL from the response becomes the "url" argument of the next fragment.
        bundle.putString("url", response.getData().getPaymentUrl());
        bundle.putParcelable("PRODUCT", productObj);
        // The individuals are passed as a new ArrayList because putParcelableArrayList accepts
        // only that type.
        bundle.putParcelableArrayList("INDIVIDUAL_DETAILS", new ArrayList<>(indiList));
        transactionWebViewfragment.setArguments(bundle);
        // The summary fragment is swapped for the transaction page.
        replaceFragment(transactionWebViewfragment, true);

    }
}
