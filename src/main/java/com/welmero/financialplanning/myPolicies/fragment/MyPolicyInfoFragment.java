/*
 * Shows the details of one insurance policy that the caller passes in as fragment arguments.
 * setData fills the header views and builds the insured-people and contact lists from those
 * arguments. For health policies it also requests network hospitals by pincode. Taps on the
 * section headers expand or collapse cards, and other taps push a new fragment into
 * R.id.framelayout_main on the back stack. The documents dialog lets the user tick documents and
 * post a request, and the server replies come back through onResponse and onError keyed by request
 * code. The policy name, number and type and the lists are kept in fields shared by these steps.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myPolicies.adapter.InsuredIndividualPolicyAdapter;
import com.welmero.financialplanning.myPolicies.adapter.MyPolicyContactAdapter;
import com.welmero.financialplanning.myPolicies.adapter.MyPolicyDocumentAdapter;
import com.welmero.financialplanning.myPolicies.adapter.MyPolicyNetworkHospitalAdapter;
import com.welmero.financialplanning.myPolicies.utils.PolicyUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.MyPolicyListResponseV2Model;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.NetworkHospitalResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.myPolicyV2.response.PolicyInsuredIndividual;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object plays three roles: it is the click listener for every tappable view, the listener for
 * server replies, and the listener for taps on network hospital rows.
 */
public class MyPolicyInfoFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, MyPolicyNetworkHospitalAdapter.netWorkHospitalSelectListener {

    public static final String TAG = "MyPolicyInfoFragment";
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and are null before that
     * call, so nothing may touch them earlier.
     */
    @BindView(R.id.txtPolicyName)
    AppCompatTextView txtPolicyName;
    @BindView(R.id.txtPolicyType)
    AppCompatTextView txtPolicyType;
    @BindView(R.id.linearPolicyStatus)
    LinearLayout linearPolicyStatus;
    @BindView(R.id.imgPolicyLogo)
    AppCompatImageView imgPolicyLogo;
    @BindView(R.id.txtPolicyCoverValue)
    AppCompatTextView txtPolicyCoverValue;
    @BindView(R.id.txtPolicyPremiumValue)
    AppCompatTextView txtPolicyPremiumValue;
    @BindView(R.id.txtPolicyRenewDate)
    AppCompatTextView txtPolicyRenewDate;
    @BindView(R.id.txtPolicyCommencementDate)
    AppCompatTextView txtPolicyCommencementDate;
    @BindView(R.id.txtPolicyTermValue)
    AppCompatTextView txtPolicyTermValue;
    @BindView(R.id.txtPolicyStatusValue)
    AppCompatTextView txtPolicyStatusValue;
    @BindView(R.id.linearContactUs)
    LinearLayout linearContactUs;
    @BindView(R.id.linearInsuredIndividual)
    LinearLayout linearInsuredIndividual;
    @BindView(R.id.linearNetworkHospitals)
    LinearLayout linearNetworkHospitals;
    @BindView(R.id.imgPlusMinusContactUs)
    AppCompatImageView imgPlusMinusContactUs;
    @BindView(R.id.recyclerContact)
    RecyclerView recyclerContact;
    @BindView(R.id.llContactContainer)
    LinearLayout llContactContainer;
    @BindView(R.id.imgPlusMinusInsuredIndividual)
    AppCompatImageView imgPlusMinusInsuredIndividual;
    @BindView(R.id.recyclerInsuredIndividuals)
    RecyclerView recyclerInsuredIndividuals;
    @BindView(R.id.llInsuredIndividualsContainer)
    LinearLayout llInsuredIndividualsContainer;
    @BindView(R.id.imgPlusMinusNetworkHospitals)
    AppCompatImageView imgPlusMinusNetworkHospitals;
    @BindView(R.id.llNetworkHospitalsContainer)
    LinearLayout llNetworkHospitalsContainer;
    @BindView(R.id.txtPolicyCover)
    AppCompatTextView txtPolicyCover;
    @BindView(R.id.txtPolicyNumber)
    AppCompatTextView txtPolicyNumber;
    @BindView(R.id.txtPolicyNumberValue)
    AppCompatTextView txtPolicyNumberValue;
    @BindView(R.id.txtPolicyInclusionsOrExclusions)
    AppCompatTextView txtPolicyInclusionsOrExclusions;
    @BindView(R.id.txtPolicyDocuments)
    AppCompatTextView txtPolicyDocuments;
    @BindView(R.id.txtSeeAllNetworkHospitals)
    AppCompatTextView txtSeeAllNetworkHospitals;
    @BindView(R.id.btnRaiseClaim)
    AppCompatButton btnRaiseClaim;
    @BindView(R.id.btnHowToClaim)
    AppCompatButton btnHowToClaim;
    @BindView(R.id.recyclerNetworkHospitals)
    RecyclerView recyclerNetworkHospitals;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.ll_network_hos)
    LinearLayout llNetworkHos;
    @BindView(R.id.txtErrorNetworkHospitals)
    AppCompatTextView txtErrorNetworkHospitals;
    @BindView(R.id.ll_policy_end_date)
    LinearLayout llPolicyEndDate;
    @BindView(R.id.txtPolicyEndDate)
    AppCompatTextView txtPolicyEndDate;
    @BindView(R.id.scroll_policy_info)
    NestedScrollView scrollPolicyInfo;
    /**
     * Family members from the "INSUREDIND" argument; the proposer is not in this list and setData
     * adds the proposer separately as the "Self" row.
     */
    private List<MyPolicyListResponseV2Model.Data.FamilyList> familyLists;
    /**
     * Raw inclusion and exclusion rows from the "INCEXCL" argument, split by type only when the
     * user opens that screen.
     */
    private ArrayList<MyPolicyListResponseV2Model.Data.PolicyInclExclList> inclExclList;
    private List<MyPolicyListResponseV2Model.Data.ContactDetails> contactDetailsList;
    /**
     * Starts empty and is replaced by the list from the hospital reply; onClick reads it to choose
     * between the list view and the error view, and it is copied to the claim and hospital
     * screens.
     */
    private List<NetworkHospitalResponseModel.NetworkHospitals> networkHospitals;
    /**
     * Read from the "POROPOSERNAME" argument; it supplies the city code for the health documents
     * request and is forwarded to later screens under the same key.
     */
    private MyPolicyListResponseV2Model.Data.ProposerDetails ProposerDetails;
    /**
     * Reused buffers that openInclusionExclusion clears and refills on each opening.
     */
    private ArrayList<String> inclusions;
    private ArrayList<String> exclusions;
    private List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documentsDetailList;
    /**
     * Holds the most recent documents dialog so that onResponse and onError can close it; it stays
     * null until the dialog is first opened.
     */
    private Dialog dialog;
    /**
     * True only when the "ISCURRENT" argument equals "YES" in any letter case; it decides whether
     * the health documents request carries the product id and category.
     */
    private boolean isCurrent = false;
    /**
     * These three are set only from a current policy whose matching field is non-empty, and stay
     * null otherwise; they go to the contact adapter, analytics events and the claim screen.
     */
    private String policyNumber;
    private String policyName;
    private String policyType;
    private MyPolicyListResponseV2Model.Data.CurrentPolicy currentPolicies;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_policy_details, container, false);
        // Binding must come before the next calls, because they all read the bound views.
        ButterKnife.bind(this, view);
        // Listeners are wired first, then the views are filled from the arguments, then the
        // left-hand icons are set on the two text links.
        initialiseRes();
        setData();
        initialiseDrawables();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Registers this fragment as the click listener of nine views through the instrumentation
     * wrapper, and onClick dispatches on their ids. A view added here needs a matching case in
     * onClick, or its taps do nothing.
     */
    private void initialiseRes() {
        InstrumentationCallbacks.setOnClickListenerCalled(txtPolicyDocuments, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearContactUs, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearInsuredIndividual, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearNetworkHospitals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtPolicyInclusionsOrExclusions, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSeeAllNetworkHospitals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(linearPolicyStatus, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnRaiseClaim, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnHowToClaim, this);
    }

    /**
     * Each list starts empty, so it is non-null when no arguments are given. When arguments exist,
     * the bundle values replace these lists, which is why later code still checks them for null.
     */
    private void setData() {
        familyLists = new ArrayList<>();
        inclExclList = new ArrayList<>();
        inclusions = new ArrayList<>();
        exclusions = new ArrayList<>();
        networkHospitals = new ArrayList<>();
        // Local rows for the insured-people card, built further down with the proposer first.
        ArrayList<PolicyInsuredIndividual> insuredList = new ArrayList<>();
        contactDetailsList = new ArrayList<>();
        documentsDetailList = new ArrayList<>();

        // With no arguments nothing is filled in, and the views keep their layout defaults.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String is_current = bundle.getString("ISCURRENT");
            // Only a current policy fills the header; any other value sets isCurrent to false and
            // leaves the header as the layout has it.
            if (is_current.equalsIgnoreCase("YES")) {
                isCurrent = true;
                currentPolicies = bundle.getParcelable("CURRENT");
                if (ObjectUtils.isNotNull(currentPolicies)) {
                    // The match ignores case, so "health" or "HEALTH" also takes this branch.
                    // Health policies show the sum assured and the policy number. Other types show
                    // a display value and a label and value pair taken from the server, so the
                    // label of the number row also changes.
                    if (currentPolicies.getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
                        AppUiHelper.setTextFromResourceCompat(R.string.txt_cover_amount_policy_item, txtPolicyCover);
                        AppUiHelper.setImageFromContextResource(R.drawable.apollo_munich_brand_logo, imgPolicyLogo);
                        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getSumAssured())) {
                            // The value is shown as it arrives, with no digit grouping; for
                            // example a sum assured of "500000" becomes " ₹ 500000".
                            txtPolicyCoverValue.setText(String.format(" ₹ %s", currentPolicies.getPolicyDetails().getSumAssured()));
                        }
                        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPolicyNo())) {
                            txtPolicyNumberValue.setText(currentPolicies.getPolicyDetails().getPolicyNo());
                            policyNumber = currentPolicies.getPolicyDetails().getPolicyNo();
                        }
                    } else {
                        AppUiHelper.setTextFromResourceCompat(R.string.lbl_sum_insured_small, txtPolicyCover);
                        AppUiHelper.setImageFromContextResource(R.drawable.icici_predentuual_logo, imgPolicyLogo);

                        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getDisplayValue())) {
                            txtPolicyCoverValue.setText(String.format(" ₹ %s", currentPolicies.getPolicyDetails().getDisplayValue()));
                        }
                        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getHeaderName())) {
                            txtPolicyNumber.setText(currentPolicies.getPolicyDetails().getHeaderName());
                        }
                        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getHeaderValue())) {
                            txtPolicyNumberValue.setText(currentPolicies.getPolicyDetails().getHeaderValue());
                            // For non-health policies the header value acts as the policy number
                            // for the contact adapter, analytics and the claim screen.
                            policyNumber = currentPolicies.getPolicyDetails().getHeaderValue();
                        }
                    }

                    // From here on every field is copied only when non-empty, so a blank field
                    // keeps the layout's placeholder text.
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPolicyName())) {
                        txtPolicyName.setText(currentPolicies.getPolicyDetails().getPolicyName());
                        policyName = currentPolicies.getPolicyDetails().getPolicyName();
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getTotalPremium())) {
                        // The premium string is parsed to a double and rounded to the nearest
                        // whole number; for example "1234.56" gives 1235 and is shown as " ₹
                        // 1235".
                        txtPolicyPremiumValue.setText(AppUiHelper.newStringBuilderWith(" ₹ ")
                                .append(Math.round(ObjectUtils.getDoubleFromString(
                                        currentPolicies.getPolicyDetails().getTotalPremium()))).toString());
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPolicyRenewDate())) {
                        // Both dates go through PolicyUtils.getDateFormatFromString before
                        // display.
                        txtPolicyRenewDate.setText(PolicyUtils.getDateFormatFromString(
                                currentPolicies.getPolicyDetails().getPolicyRenewDate()));
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPolicyStartDate())) {
                        txtPolicyCommencementDate.setText(PolicyUtils.getDateFormatFromString(
                                currentPolicies.getPolicyDetails().getPolicyStartDate()));
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPolicyTerm())) {
                        // The term is followed by the singular word; for example "20" is shown as
                        // "20 Year".
                        txtPolicyTermValue.setText(String.format("%s Year", currentPolicies.getPolicyDetails().getPolicyTerm()));
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getStatus())) {
                        txtPolicyStatusValue.setText(currentPolicies.getPolicyDetails().getStatus());
                    }
                    if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getTypeOfPolicy())) {
                        // For example "Health" becomes "Health Insurance " with a trailing space.
                        // This displayed text, not policyType, is what openInclusionExclusion
                        // passes on as "POLTYPE".
                        txtPolicyType.setText(String.format("%s Insurance ", currentPolicies.getPolicyDetails().getTypeOfPolicy()));
                        policyType = currentPolicies.getPolicyDetails().getTypeOfPolicy();
                    }

                }
            } else {
                isCurrent = false;
            }
            // These lists are read whether or not the policy is current, and the keys must match
            // those the sending screen used.
            contactDetailsList = bundle.getParcelableArrayList("CONTACT");
            familyLists = bundle.getParcelableArrayList("INSUREDIND");
            inclExclList = bundle.getParcelableArrayList("INCEXCL");
            ProposerDetails = bundle.getParcelable("POROPOSERNAME");
            documentsDetailList = bundle.getParcelableArrayList("DOC");

            // The insured card is built only when both the family list and the current policy
            // details exist. The proposer comes first as "Self", then each family member in list
            // order; for example two family members give three rows.
            if (ObjectUtils.isNotNull(familyLists) && ObjectUtils.isNotNull(currentPolicies) && ObjectUtils.isNotNull(currentPolicies.getPolicyDetails())) {
                insuredList.add(new PolicyInsuredIndividual(currentPolicies.getPolicyDetails().getProposalName(), "Self", currentPolicies.getPolicyDetails().getAge()));
                for (int i = 0, famListSize = familyLists.size(); i < famListSize; i++) {
                    insuredList.add(new PolicyInsuredIndividual(familyLists.get(i).getFamilyName(), familyLists.get(i).getFamilyRelation(), familyLists.get(i).getAge()));
                }
                InsuredIndividualPolicyAdapter insuredIndividualPolicyAdapter = new InsuredIndividualPolicyAdapter(insuredList);
                recyclerInsuredIndividuals.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerInsuredIndividuals.setAdapter(insuredIndividualPolicyAdapter);
            }
            // The contact adapter receives the policy number, name and type set above, which are
            // still null when the policy is not current or those fields were empty.
            if (ObjectUtils.isNotNull(contactDetailsList) && contactDetailsList.size() > 0) {
                MyPolicyContactAdapter contactAdapter = new MyPolicyContactAdapter(getActivity(), contactDetailsList, policyNumber, policyName, policyType);
                recyclerContact.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerContact.setAdapter(contactAdapter);
            }

            // This second branch on the type runs after the lists are set up. It picks which
            // sections are visible and whether the hospital request is sent.
            if (ObjectUtils.isNotNull(currentPolicies)) {
                if (currentPolicies.getPolicyDetails().getTypeOfPolicy().equalsIgnoreCase("Health")) {
                    setupHealthInsuranceInfo();
                } else {
                    setupTermInsuranceInfo();
                }
            }

        }

    }

    /**
     * Health policies show the hospital section and the two claim buttons and hide the end date.
     * Without a pincode no request is sent, so networkHospitals stays empty and tapping the
     * section shows the error text.
     */
    private void setupHealthInsuranceInfo() {
        llNetworkHos.setVisibility(View.VISIBLE);
        llBottomBtn.setVisibility(View.VISIBLE);
        llPolicyEndDate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(currentPolicies.getPolicyDetails().getPincode())) {
            getNetworkHospital(currentPolicies.getPolicyDetails().getPincode());
        }
    }

    /**
     * Non-health policies hide the hospital section and the claim buttons and show the end date
     * instead. The cast needs the scroll view's parent to be a RelativeLayout, or it throws
     * ClassCastException. The margins are then set to zero on all four sides.
     */
    private void setupTermInsuranceInfo() {
        llNetworkHos.setVisibility(View.GONE);
        llBottomBtn.setVisibility(View.GONE);
        llPolicyEndDate.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollPolicyInfo.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        scrollPolicyInfo.setLayoutParams(layoutParams);
        // The end date is shown only for non-health policies; health policies keep this row
        // hidden.
        txtPolicyEndDate.setText(PolicyUtils.getDateFormatFromString(
                currentPolicies.getPolicyDetails().getPolicyEndDate()));

    }

    /**
     * When this page becomes visible to the user, the activity's action bar title is set to the
     * claim-process heading. onResume sets the toolbar title separately.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getActivity().getActionBar().setTitle(AppContext.getInstance().getResources().getString(R.string.txt_policy_claim_process_heading));
        }
    }

    @Override
    public void onClick(View v) {
        // Each case sends its analytics event first and then performs the action.
        switch (v.getId()) {
            case R.id.linearContactUs:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDtls-BnContactUs");
                showHideCard(llContactContainer, imgPlusMinusContactUs);
                // Scrolls to the bottom so that a card expanded at the end of the page comes into
                // view.
                scrollPolicyInfo.fullScroll(View.FOCUS_DOWN);
                break;
            case R.id.linearInsuredIndividual:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDtls-BnInsIndi");
                showHideCard(llInsuredIndividualsContainer, imgPlusMinusInsuredIndividual);
                break;
            case R.id.linearNetworkHospitals:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDtls-BnNwHospitals");
                // The hospital card toggles in both branches. With hospitals present, the link
                // reads "see all" and the list is shown, and the page scrolls down. With no
                // hospitals, because none came back or none were requested, the link reads
                // "search" and the error text replaces the list, with no scroll.
                if (ObjectUtils.isNotNull(networkHospitals) && networkHospitals.size() > 0) {
                    AppUiHelper.setTextFromAppResource(R.string.see_all, txtSeeAllNetworkHospitals);
                    txtErrorNetworkHospitals.setVisibility(View.GONE);
                    recyclerNetworkHospitals.setVisibility(View.VISIBLE);
                    showHideCard(llNetworkHospitalsContainer, imgPlusMinusNetworkHospitals);
                    scrollPolicyInfo.fullScroll(View.FOCUS_DOWN);
                } else {
                    AppUiHelper.setTextFromAppResource(R.string.search_caps, txtSeeAllNetworkHospitals);
                    txtErrorNetworkHospitals.setVisibility(View.VISIBLE);
                    recyclerNetworkHospitals.setVisibility(View.GONE);
                    showHideCard(llNetworkHospitalsContainer, imgPlusMinusNetworkHospitals);
                }
                break;
            case R.id.txtPolicyDocuments:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDtls-BnPolicyDocs");
                // The policy type is passed on because it decides which of the two document
                // requests the send button makes.
                showPolicyDocumentsDialog(documentsDetailList, policyType);
                break;
            case R.id.txtPolicyInclusionsOrExclusions:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDetails-BnIncExc");
                // Opens the screen for inclusions and exclusions, with the rows split by type.
                openInclusionExclusion(inclExclList);
                break;
            case R.id.txtSeeAllNetworkHospitals:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SPolicyDtls-TbNwHos-BnSeeAll");
                // Opens the full hospital list screen with whatever hospitals have loaded so far.
                openNetworkHospital();
                break;
            case R.id.btnRaiseClaim:
                // Unlike the other events, this one also carries the policy name and type.
                CleverTapManager.sendMyPolicyPolicySelectionEvent(AppContext.getInstance(),policyName,policyType,"MP-SPolicyDtls-BnIntiClaim");
                openPolicyClaimIntimationFragment();
                break;
            case R.id.btnHowToClaim:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(),"MP-SPolicyDtls-BnHowToClaim");
                openPolicyClaimProcessFragment();
                break;
        }
    }

    /**
     * Sets the left-hand icons of the two text links, with sizes read from dimension resources, so
     * that they scale the same way as the rest of the layout.
     */
    private void initialiseDrawables() {
        DrawableUtils.setDrawableFromXmlToLeft(txtPolicyInclusionsOrExclusions,
                R.drawable.img_inclusion_exclusion, AppContext.getInstance().getResources().getDimension(R.dimen._25sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._32sdp));
        DrawableUtils.setDrawableFromXmlToLeft(txtPolicyDocuments,
                R.drawable.img_policy_document, AppContext.getInstance().getResources().getDimension(R.dimen._18sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._23sdp));
    }

    /**
     * The claim process screen gets an empty bundle. Because it is added rather than replaced,
     * this fragment stays underneath, and Back pops to it. commitAllowingStateLoss lets the commit
     * go ahead even after the activity has saved its state, at the cost of the transaction not
     * being restored.
     */
    private void openPolicyClaimProcessFragment() {
        Bundle bundle = new Bundle();

        Fragment fragment = new MyPolicyClaimProcess();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        ft.add(R.id.framelayout_main, fragment);
        ft.addToBackStack("MyPolicyClaimProcess");
        ft.commitAllowingStateLoss();
    }

    /**
     * The fields are declared as List, but putParcelableArrayList needs an ArrayList, so each list
     * is copied into a new ArrayList. The hospital list is whatever has loaded so far and may be
     * empty.
     */
    private void openPolicyClaimIntimationFragment() {
        Bundle bundle = new Bundle();

        MyPolicyClaimIntimationFragment fragment = new MyPolicyClaimIntimationFragment();
        bundle.putParcelableArrayList("INSUREDIND", new ArrayList<>(familyLists));
        bundle.putParcelable("POROPOSERNAME", ProposerDetails);
        bundle.putParcelableArrayList("CONTACT", new ArrayList<>(contactDetailsList));
        bundle.putParcelableArrayList("NETHOSPITAL", new ArrayList<>(networkHospitals));
        bundle.putString("POLICYNAME", policyName);
        bundle.putString("POLICYTYPE", policyType);
        bundle.putString("POLICYNO", policyNumber);
        bundle.putParcelable("CURRENT",currentPolicies);

        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        ft.add(R.id.framelayout_main, fragment);
        ft.addToBackStack("MyPolicyClaimIntimationFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * The progress indicator is shown before the pincode check, and onResponse or onError hides
     * it. The caller already makes sure the pincode is non-empty.
     */
    private void getNetworkHospital(String pincode) {
        showProgress();
        if (!TextUtils.isEmpty(pincode)) {
            JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("pincode", pincode);
                jsonParams.put("city", "");
            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
            // Request code 11020 is the case in onResponse that reads this reply as a
            // NetworkHospitalResponseModel.
            AppUiHelper.postJsonRequest(jsonParams, new ConnectionFactory<>(this, NetworkHospitalResponseModel.class,
                            "NetworkHospitalsByPincodeOrCity",
                            getActivity()),
                    11020);
        }
    }

    /**
     * Every error hides the progress indicator. Only a failed health documents request (11016)
     * shows the message and closes the dialog. Errors for the other codes leave any open dialog in
     * place.
     */
    @Override
    public void onError(int i, int i1, String errorMsg, Response response) {
        hideProgress();
        if (i1 == 11016) {
            if (dialog != null) {
                ApplicationUtils.showToast(AppContext.getInstance(), errorMsg);
                dialog.cancel();
            }
        }
    }

    /**
     * The progress indicator is hidden first for every reply. Both document requests (11016 and
     * 12124) are handled the same way: the server message is shown as a toast and the dialog is
     * closed.
     */
    @Override
    public void onResponse(int i, int i1, Response response) {
        hideProgress();
        switch (i1) {
            case 11016:
            case 12124: {
                if (dialog != null) {
                    ApplicationUtils.showToast(AppContext.getInstance(), ((MutualFundBaseResponse) response).getMessage());
                    dialog.cancel();
                }
                break;
            }
            case 11020: {
                NetworkHospitalResponseModel model = (NetworkHospitalResponseModel) response;
                // The whole list is replaced by the reply, which may be null or empty. That is why
                // onClick checks it for null before using its size.
                networkHospitals = model.getData().getNetworkHospitals();
                // The adapter is attached only when hospitals came back, so an empty reply leaves
                // the list without an adapter.
                if (ObjectUtils.isNotNull(networkHospitals) && networkHospitals.size() > 0) {
                    MyPolicyNetworkHospitalAdapter networkHospitalAdapter = new MyPolicyNetworkHospitalAdapter(networkHospitals, this);
                    recyclerNetworkHospitals.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerNetworkHospitals.setAdapter(networkHospitalAdapter);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Called by the hospital adapter when a row is tapped. It pushes a detail screen for that
     * single hospital above this one.
     */
    @Override
    public void onNetWorkHospitalView(NetworkHospitalResponseModel.NetworkHospitals networkHospitalsItem) {
        Bundle bundle = new Bundle();

        Fragment fragment = new MyPolicyNetworkHospitalList();
        bundle.putParcelable("NETWORK_HOSPITAL", networkHospitalsItem);
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        ft.add(R.id.framelayout_main, fragment);
        ft.addToBackStack("MyPolicyNetworkHospitalList");
        ft.commitAllowingStateLoss();

    }

    /**
     * Flips the card by its current visibility. A visible card collapses and shows the plus icon;
     * a hidden card expands and shows the minus icon.
     */
    private void showHideCard(LinearLayout linear, AppCompatImageView imageView) {
        if (linear.getVisibility() == View.VISIBLE) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
            linear.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
            linear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The buffers are cleared first, so repeated openings do not add the same rows again. Types
     * are matched ignoring case, and rows of any other type are dropped. For example, the types
     * Inclusions, Exclusions and Inclusions give two inclusions and one exclusion.
     */
    private void openInclusionExclusion(ArrayList<MyPolicyListResponseV2Model.Data.PolicyInclExclList> inclExclList) {
        inclusions.clear();
        exclusions.clear();
        for (int i = 0, inclExclListSize = inclExclList.size(); i < inclExclListSize; i++) {
            if (inclExclList.get(i).getType().equalsIgnoreCase("Exclusions")) {
                exclusions.add(inclExclList.get(i).getValue());
            } else if (inclExclList.get(i).getType().equalsIgnoreCase("Inclusions")) {
                inclusions.add(inclExclList.get(i).getValue());
            }
        }
        Bundle bundle = new Bundle();

        Fragment fragment = new MyPolicyInclusionExclusionFragment();
        bundle.putStringArrayList("INC", inclusions);
        bundle.putStringArrayList("EXC", exclusions);
        // The name and type are taken from the views as shown on screen, including the " Insurance
        // " suffix on the type.
        bundle.putString("POLNAME", txtPolicyName.getText().toString());
        bundle.putString("POLTYPE", txtPolicyType.getText().toString());
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        ft.add(R.id.framelayout_main, fragment);
        ft.addToBackStack("MyPolicyInclusionExclusionFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * Passes the proposer details and a copy of the loaded hospitals, as an ArrayList, to the full
     * hospital list screen.
     */
    private void openNetworkHospital() {
        Bundle bundle = new Bundle();

        Fragment fragment = new MyPolicyNetworkHospitalFragment();
        bundle.putParcelable("POROPOSERNAME", ProposerDetails);
        bundle.putParcelableArrayList("NETHOSPITAL", new ArrayList<>(networkHospitals));
        fragment.setArguments(bundle);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
        ft.add(R.id.framelayout_main, fragment);
        ft.addToBackStack("MyPolicyNetworkHospitalFragment");
        ft.commitAllowingStateLoss();
    }

    /**
     * The dialog is kept in a field so that the document responses can close it. It cannot be
     * cancelled by Back or by touching outside it, so its close icon is always wired; the send
     * button is wired only when at least one document is present.
     */
    private Dialog showPolicyDocumentsDialog(List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documents, final String type) {
        // Each opening creates a new dialog and overwrites the field, so replies close only the
        // newest dialog.
        dialog = new Dialog(getActivity(), R.style.PolicyDialogTheme);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent because the dialog becomes its container through
        // setContentView.
        View view = inflater.inflate(R.layout.my_policy_document_dialogue, null);

        if (ObjectUtils.isNotNull(documents) && documents.size() > 0) {
            // The rows are drawn unticked, so the ticks of an earlier opening are cleared.
            for (MyPolicyListResponseV2Model.Data.DocumentsDetail document : documents) {
                // Resetting the shared objects also resets the selection the send methods read, so
                // only ticks made in this opening are sent.
                document.setChecked(false);
            }
            RecyclerView policyDocuments = view.findViewById(R.id.RecyclePolicyDoc);
            AppCompatButton btnSendMailPolicyDocuments = view.findViewById(R.id.btnSendMailPolicyDocuments);
            MyPolicyDocumentAdapter policyDocumentAdapter = new MyPolicyDocumentAdapter(getActivity(), documents);
            policyDocuments.setLayoutManager(new LinearLayoutManager(getActivity()));
            policyDocuments.setAdapter(policyDocumentAdapter);
            // The type decides the request: "Health" in any letter case sends the health request
            // with the current flag, and any other non-empty type sends the other request. An
            // empty type sends nothing.
            InstrumentationCallbacks.setOnClickListenerCalled(btnSendMailPolicyDocuments, v -> {
                if(!TextUtils.isEmpty(type)) {
                    if (type.equalsIgnoreCase("Health")) {
                        sendPolicyDocumentsData(isCurrent, documents);
                    } else {
                        sendTermPolicyDocumentsData(documents);
                    }
                }

            });
        }
        AppCompatImageView imgCancelPolicyDocuments = view.findViewById(R.id.imgCancelPolicyDocuments);
        // The close icon is the only way to dismiss the dialog other than a reply.
        InstrumentationCallbacks.setOnClickListenerCalled(imgCancelPolicyDocuments, v -> {
            dialog.cancel();
        });
        // Android requires window features to be requested before content is set, so this line
        // must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Collects the ids of ticked documents in list order and joins them with commas; for example
     * ticked ids "7" and "9" give "7,9". With nothing ticked, only a toast is shown, and no
     * progress indicator or request follows.
     */
    private void sendPolicyDocumentsData(Boolean isCurrent, List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documentsDetail) {
        JSONObject jsonParams = new JSONObject();
        List<String> list = new ArrayList<>();
        String docency;
        for (int i = 0, docDetailSize = documentsDetail.size(); i < docDetailSize; i++) {
            if (documentsDetail.get(i).getChecked()) {
                list.add(documentsDetail.get(i).getDocument_Id());
            }
        }
        docency = TextUtils.join(",", list);
        if (list.size() > 0) {
            // The analytics event carries the number of ticked documents as a string along with
            // the joined ids.
            CleverTapManager.sendMP_Policy_DocumentsEvent(getActivity(),
                    "my policy",
                    policyNumber,
                    policyName,
                    policyType,
                    ObjectUtils.getStringFromInt(list.size()),docency);
            showProgress();
            try {
                // Users with a fund or trading account send their party code and user name, with
                // the same name placed in both the first-name and last-name fields.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                    jsonParams.put("angelID", TradeLoginManager.getPartyCode());
                    jsonParams.put("fName", TradeLoginManager.getUserName());
                    jsonParams.put("lName", TradeLoginManager.getUserName());

                } else {
                    // Users without a client account are sent with a generic id and no name
                    jsonParams.put("angelID", "GuestClient");
                    jsonParams.put("fName", "");
                    jsonParams.put("lName", "");
                }
                // Email and mobile number are sent for every user, whatever kind of account they
                // have.
                jsonParams.put("emailID", TradeLoginManager.getEmail());
                jsonParams.put("mobileNo", TradeLoginManager.getMobileNumber());
                jsonParams.put("requestedDocs", docency);
                // The city code comes from the proposer details read from the arguments.
                jsonParams.put("cityCode", ProposerDetails.getCityCode());
                // Product id and category are added only for a current policy, since
                // currentPolicies is read from the arguments only in that case.
                if (isCurrent) {
                    jsonParams.put("productID", currentPolicies.getPolicyDetails().getProductId());
                    jsonParams.put("productCategory", currentPolicies.getPolicyDetails().getProductCategory());
                }

            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
            // Request code 11016 is the code onResponse and onError use to close the dialog and
            // show the result.
            AppUiHelper.postJsonRequest(jsonParams, new ConnectionFactory<>(this, MutualFundBaseResponse.class,
                            "amhi_insert_customer_doc_details",
                            getActivity()),
                    11016);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.health_ins_SelectDocs, AppContext.getInstance());
        }

    }

    /**
     * Sends the party code, email and the comma-joined ids of the ticked documents, built the same
     * way as in the health request but with capitalised field names. The body is set as raw post
     * parameters, and the request runs under code 12124, which onResponse handles like 11016.
     */
    private void sendTermPolicyDocumentsData(List<MyPolicyListResponseV2Model.Data.DocumentsDetail> documentsDetail) {
        try {
            showProgress();
            JSONObject postParams = new JSONObject();
            postParams.put("AngelId", TradeLoginManager.getPartyCode());
            postParams.put("EmailId", TradeLoginManager.getEmail());
            List<String> list = new ArrayList<>();
            for (int i = 0, docDetailSize = documentsDetail.size(); i < docDetailSize; i++) {
                if (documentsDetail.get(i).getChecked()) {
                    list.add(documentsDetail.get(i).getDocument_Id());
                }
            }
            String docency = TextUtils.join(",", list);
            postParams.put("RequestedDocs", docency);

            ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(
                    this, MutualFundBaseResponse.class,
                    "ICICI_SendDocument",
                    getActivity());
            connectionFactory.setPostParams(postParams.toString());
            connectionFactory.createConnection(12124);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The toolbar title is set only when the host is MyPolicyActivity; other hosts keep their own
     * title.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MyPolicyActivity) {
            ((MyPolicyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().
                    getString(R.string.policy_details_heading));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
