/*
 * Shows the health insurance plans offered for the entered members, lets the user pick two of them
 * to compare, and starts the purchase of one. setData reads the plan type, the member list and the
 * product list from the arguments, and the product list feeds PolicySchemeAdapter. The adapter's
 * check and buy callbacks come back to this fragment. A check or uncheck updates the compare list
 * and count that onClick reads before opening the compare screen. A buy stores the product and
 * sends a premium request built from the members; onResponse then copies the premium figures into
 * the same member list and opens the personal details screen with it and the stored product.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsurance.Adapter.FamilyDetailsAdapter;
import com.welmero.financialplanning.HealthInsurance.Adapter.PolicySchemeAdapter;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.IndividualDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.request.PolicyDetailsRequestModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PremiumAmountParentResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as listener for its own compare button, for the policy adapter's callbacks and for the
 * premium request's network result, so all three paths run through the methods below.
 */
public class HealthInsurancePolicySchemeFragment extends BaseFragment implements View.OnClickListener, PolicySchemeAdapter.policyselectListener, ConnectionListener {

    
    public static final String TAG = "HealthInsurancePolicySchemeFragment";
    @BindView(R.id.comparePlan)
    TextView txtcomparePlan;
    @BindView(R.id.recyclerpolicy)
    RecyclerView recyclerpolicy;
    @BindView(R.id.llSumInsured)
    RelativeLayout llSumInsured;
    @BindView(R.id.recyclerfamilyDetails)
    RecyclerView recyclerfamilyDetails;
    @BindView(R.id.txtSumInsured)
    TextView txtSumInsured;
    /**
     * Read from the "Type" argument. "INDIVIDUAL" in any case shows per-member sums insured and
     * sends them in the premium request; any other value shows one family sum insured.
     */
    String planType;
    /**
     * Starts empty but is replaced by the "IndiList" argument. calculatePremium and onResponse
     * treat index 0 as the primary member and later entries as dependants, and both edit the
     * entries in place.
     */
    private List<IndividualDetails> indiList = new ArrayList<>();
    /**
     * Products from the "PRODUCTLIST" argument, listed by the policy adapter.
     */
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productList;
    /**
     * Created in the constructor, so selection callbacks always find a list. Holds every checked
     * product.
     */
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productCompareList;
    /**
     * Set by onpolicyBuy and read by onResponse, so it holds the product whose premium request is
     * pending when the response arrives.
     */
    private PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productDetail;
    /**
     * Counts every check and uncheck, so it follows the compare list size. Comparing is allowed
     * only when it equals exactly 2.
     */
    private int selectCount = 0;
    private String strValue = "";
    /**
     * Supplies the login credentials whose name, email and mobile calculatePremium copies onto
     * members with relationship code "1".
     */
    private ApplicationHelper helper;

    /**
     * Mandatory Constructor for instantiating the Fragment.
     */
    public HealthInsurancePolicySchemeFragment() {
        productCompareList = new ArrayList<>();
        helper = ApplicationHelper.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_policy_scheme, container, false);
        // The bound fields must be set here before initialiseResources and setData touch them.
        ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*************************************** INITIALISATION METHODS ***************************************/

    private void initialiseResources() {
        txtcomparePlan.setOnClickListener(this);
    }

    /**
     * Runs on every view creation. Without arguments the lists are not bound to any adapter and
     * nothing is listed.
     */
    private void setData() {
        // The title is set only when the host is HealthInsuranceActivity; other hosts keep their
        // own title.
        if (getActivity() instanceof HealthInsuranceActivity) {
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getString(R.string.header_select_policy_scheme));
        }
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            planType = bundle.getString("Type");
            indiList = bundle.getParcelableArrayList("IndiList");
            productList = bundle.getParcelableArrayList("PRODUCTLIST");
            String strFamilySI = bundle.getString("Sum_Insured_Family");
            // Example: "individual" shows the horizontal member strip, while "FAMILY" hides it and
            // shows the single family sum taken from "Sum_Insured_Family".
            if (planType.equalsIgnoreCase("INDIVIDUAL")) {
                setFamilyAdapter(indiList);
            } else {
                recyclerfamilyDetails.setVisibility(View.GONE);
                llSumInsured.setVisibility(View.VISIBLE);
                txtSumInsured.setText(strFamilySI);
            }
            // The adapter reports check changes and buy taps back to this fragment through
            // policyselectListener.
            PolicySchemeAdapter adapter = new PolicySchemeAdapter(getActivity(), this, productList);
            recyclerpolicy.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerpolicy.setAdapter(adapter);
            // The count and compare list are reset after the new adapter is attached, so the
            // compare state is rebuilt only from callbacks made against this view.
            selectCount = 0;
            productCompareList.clear();
        }
    }

    private void setFamilyAdapter(List<IndividualDetails> indiList) {
        recyclerfamilyDetails.setVisibility(View.VISIBLE);
        llSumInsured.setVisibility(View.GONE);
        FamilyDetailsAdapter adapter = new FamilyDetailsAdapter(getActivity(), indiList);
        // Horizontal with reverseLayout set to true, so items are laid out starting from the end
        // of the strip.
        recyclerfamilyDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        recyclerfamilyDetails.setAdapter(adapter);
    }

    /*************************************** BUTTON CLICK OPERATIONS ***************************************/

    @Override
    public void onClick(View v) {
        // Only the compare button is registered with this listener, in initialiseResources.
        switch (v.getId()) {
            case R.id.comparePlan: {
                // A count of zero and any count other than two give the same toast; for example,
                // one checked plan or three checked plans both keep the user on this screen.
                if (selectCount > 0) {
                    if (selectCount == 2) {
                        Bundle bundle = new Bundle();
                        // The lists are copied into new ArrayList instances because the bundle
                        // method takes an ArrayList, while the fields are declared as List.
                        bundle.putParcelableArrayList("IndiList", new ArrayList<>(indiList));
                        bundle.putParcelableArrayList("PRODUCTCOMPARELIST", new ArrayList<>(productCompareList));
                        Fragment fragment = new HealthInsurancePolicyCompareFragment();
                        fragment.setArguments(bundle);
                        replaceFragment(fragment, true);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.select_only_two_plans_to_compare_message, AppContext.getInstance());
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.select_only_two_plans_to_compare_message, AppContext.getInstance());
                }
            }
        }
    }

    /**
     * A check adds the product. An uncheck removes it only when
     * the count is positive. The compare button is highlighted only at exactly two.
     */
    @Override
    public void onpolicySelected(boolean isPolicychecked, PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails detailsModel) {
        if (isPolicychecked) {
            selectCount++;
            if (productCompareList != null) {
                productCompareList.add(detailsModel);
            }
        } else {
            if (selectCount > 0) {
                selectCount--;
                // List.remove(Object) drops the first entry that is equal to the given product.
                if (productCompareList != null && productCompareList.size() > 0) {
                    productCompareList.remove(detailsModel);
                }
            }
        }
        if (selectCount == 2) {
            AppUiHelper.setTextColorFromResource(R.color.goals_more, txtcomparePlan);
            txtcomparePlan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_policy_compare_selected, 0, 0, 0);
        } else {
            AppUiHelper.setTextColorFromResource(R.color.text_color, txtcomparePlan);
            txtcomparePlan.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_policy_compare_notselected, 0, 0, 0);
        }
    }

    @Override
    public void onpolicyBuy(PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails detailsModel) {
        // Stored before the request is sent so that onResponse can pass the same product to the
        // next screen.
        productDetail = detailsModel;

        // Event - PolicySelected.
        if (productDetail.getProductDisplayName() != null && productDetail.getCategoryName() != null
                && indiList != null && indiList.size() > 0) {
            // The analytics event needs a name, a category and at least one member. Only the first
            // member's sum assured is reported; for example, three members send number_of_members
            // "3" together with index 0's sum converted by ObjectUtils.
            HashMap<String, Object> eventValue = new HashMap<>();
            eventValue.put("policy_name", productDetail.getProductDisplayName());
            eventValue.put("type", productDetail.getCategoryName());
            eventValue.put("sum_insured", ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()));
            eventValue.put("number_of_members", ObjectUtils.getStringFromInt(indiList.size()));
            eventValue.put("premium_amount", productDetail.getPremiumAmount());
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventForHealthInsurance("HI_Policy_Selected", eventValue);
        }

        // Only trading clients or mutual fund users may continue. Others get a toast, no request
        // is sent and no progress is shown.
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            calculatePremium(productDetail);
        } else {
            AppUiHelper.showToastFromContextResource(R.string.please_login_as_trade_or_mf_user_to_buy_policy_message, AppContext.getInstance());
        }
    }

    @Override
    public void onResponse(int requestId, int reqType, Response response) {
        // The cast holds because calculatePremium creates the connection with
        // PremiumAmountParentResponseModel as its response class.
        PremiumAmountParentResponseModel premiumAmountParentResponseModel = (PremiumAmountParentResponseModel) response;
        // Mapping needs members and response data. On an empty list or a null response, only the
        // progress indicator is hidden and the user stays on this screen.
        if (!ObjectUtils.isEmpty(indiList) && indiList.size() > 0 && premiumAmountParentResponseModel != null && premiumAmountParentResponseModel.getData() != null) {
            int mappedCount = 0;
            // The primary member takes its figures from data[0].product[0]. The total premium for
            // the whole policy is stored on this member alone.
            IndividualDetails individualDetails = indiList.get(0);
            // Names are cleared on each mapped member before the list is passed on.
            individualDetails.setFirstName("");
            individualDetails.setLastName("");
            individualDetails.setDiscountAmount(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getDiscountAmount());
            individualDetails.setGrossPremiumAmount(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getGrossPremiumAmount());
            individualDetails.setTaxAmount(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getTaxAmount());
            individualDetails.setPaidBy(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getPaidBy());
            individualDetails.setLoadingAmount(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getLoadingAmount());
            // With a single member and a non-empty dependants list, the SAC code comes from the
            // first dependant's product instead of the main product.
            if (indiList.size() == 1 && premiumAmountParentResponseModel.getData() != null && premiumAmountParentResponseModel.getData().get(0).getDependants() != null && premiumAmountParentResponseModel.getData().get(0).getDependants().size() > 0) {
                individualDetails.setSACCode(premiumAmountParentResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getSACCode());
            } else {
                individualDetails.setSACCode(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getSACCode());
            }

            individualDetails.setBasePremiumAmount(premiumAmountParentResponseModel.getData().get(0).getProduct().get(0).getBasePremiumAmount());
            individualDetails.setTotalPremium(premiumAmountParentResponseModel.getData().get(0).getTotalPremium());
            indiList.set(mappedCount, individualDetails);
            mappedCount = mappedCount + 1;
            // Member i takes dependants[i - 1], because mappedCount always equals i inside this
            // loop. Example: with three members, index 1 maps to dependants[0] and index 2 maps to
            // dependants[1].
            for (int i = 1; i < indiList.size(); i++) {
                IndividualDetails individualDetails2 = indiList.get(i);
                individualDetails2.setFirstName("");
                individualDetails2.setLastName("");
                individualDetails2.setDiscountAmount(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getDiscountAmount());
                individualDetails2.setGrossPremiumAmount(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getGrossPremiumAmount());
                individualDetails2.setTaxAmount(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getTaxAmount());
                individualDetails2.setPaidBy(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getPaidBy());
                individualDetails2.setLoadingAmount(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getLoadingAmount());
                individualDetails2.setSACCode(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getSACCode());
                individualDetails2.setBasePremiumAmount(premiumAmountParentResponseModel.getData().get(0).getDependants().get(mappedCount - 1).getProduct().get(0).getBasePremiumAmount());
                indiList.set(i, individualDetails2);
                mappedCount = mappedCount + 1;
            }

            // Progress is hidden on both branches and in onError, matching the showProgress call
            // in calculatePremium.
            hideProgress();
            Bundle bundle = new Bundle();
            // Carries the premium-filled members and the product stored by onpolicyBuy to the
            // personal details screen.
            bundle.putParcelableArrayList("IndiList", new ArrayList<>(indiList));
            bundle.putParcelable("PRODUCT", productDetail);
            Fragment fragment = new HealthInsurancePersonalDetailsFragment();
            fragment.setArguments(bundle);
            replaceFragment(fragment, true);
        } else {
            hideProgress();
        }
    }

    @Override
    public void onError(int i, int i1, String errorMessage, Response response) {
        // Empty messages are skipped, so no blank toast appears.
        hideProgress();
        if (!TextUtils.isEmpty(errorMessage)) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }

    }

    /**
     * Builds the premium request from indiList and the chosen product, sends it as JSON and
     * returns at once. The result arrives in onResponse or onError because this fragment is the
     * connection listener.
     */
    private void calculatePremium(PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productDetail) {
        PolicyDetailsRequestModel premiumAmountRequestModel = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> memberDataArrayList = new ArrayList<>();
        PolicyDetailsRequestModel.MemberData memberData;
        premiumAmountRequestModel.setName("Angel");
        // State and town codes come only from the primary member.
        premiumAmountRequestModel.setStateCode(indiList.get(0).getStateCode());
        premiumAmountRequestModel.setTownCode(indiList.get(0).getTownCode());
        premiumAmountRequestModel.setType("1");
        premiumAmountRequestModel.setAngelID(TradeLoginManager.getPartyCode());
        // The member count includes every entry, including the primary member, who is not added to
        // the member data list.
        premiumAmountRequestModel.setInputMemberNo(ObjectUtils.getStringFromInt(indiList.size()));
        if (ObjectUtils.indexExists(indiList, 0)) {
            premiumAmountRequestModel.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()));
            premiumAmountRequestModel.setAge(indiList.get(0).getAge());
            // Relationship code "1" gets the logged-in user's name, email and mobile when a login
            // name is present; any other code has its full name cleared. These edits stay on the
            // shared member objects that onResponse later passes on.
            if (indiList.get(0).getRelationShipCode().equalsIgnoreCase("1")) {
                if (ObjectUtils.isNotNull(helper.getLoginCredentials().getName()) && !ObjectUtils.isEmpty(helper.getLoginCredentials().getName())) {
                    indiList.get(0).setFullname(helper.getLoginCredentials().getName());
                    indiList.get(0).setEmailId(helper.getLoginCredentials().getEmail());
                    indiList.get(0).setMobileNumber(helper.getLoginCredentials().getMobNum());
                }
            } else {
                indiList.get(0).setFullname("");
            }
        }

        // Dependants start at index 1, and each gets a name with its index appended; for example,
        // index 2 gets the suffix 2.
        for (int i = 1; i < indiList.size(); i++) {
            memberData = new PolicyDetailsRequestModel.MemberData();
            memberData.setName("Angel" + i);
            memberData.setAge(indiList.get(i).getAge());
            // A per-member sum assured is sent only for INDIVIDUAL plans. Other plan types carry
            // only the top-level sum taken from the primary member.
            if (planType != null && !planType.equals("") && planType.equalsIgnoreCase("INDIVIDUAL")) {
                memberData.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(i).getSumAssured()));
            }
            memberDataArrayList.add(memberData);
            if (indiList.get(i).getRelationShipCode().equalsIgnoreCase("1")) {
                if (ObjectUtils.isNotNull(helper.getLoginCredentials().getName()) && !ObjectUtils.isEmpty(helper.getLoginCredentials().getName())) {
                    indiList.get(i).setFullname(helper.getLoginCredentials().getName());
                    indiList.get(i).setEmailId(helper.getLoginCredentials().getEmail());
                    indiList.get(i).setMobileNumber(helper.getLoginCredentials().getMobNum());
                }
            } else {
                indiList.get(i).setFullname("");
            }
        }
        premiumAmountRequestModel.setMemberData(memberDataArrayList);
        // Removes ".0" from each product identifier, so "12.0" becomes "12". String.replace
        // removes every occurrence, not only a trailing one.
        premiumAmountRequestModel.setProductGroup(productDetail.getProductGroup().replace(".0", ""));
        premiumAmountRequestModel.setProductCode(productDetail.getProductId().replace(".0", ""));
        premiumAmountRequestModel.setProductVersion(productDetail.getProductVersion().replace(".0", ""));
        premiumAmountRequestModel.setProductLine(productDetail.getProductLine().replace(".0", ""));

        Gson gson = new Gson();
        String reqString = gson.toJson(premiumAmountRequestModel);

        // Progress is shown before the request goes out; onResponse and onError each hide it.
        showProgress();
        // The response class given here is the type that onResponse casts to.
        ConnectionFactory connectionFactory = new ConnectionFactory<>(this, PremiumAmountParentResponseModel.class, "amhi_GetPremiumAmount", getActivity());
        connectionFactory.setPostParams(reqString);
        connectionFactory.createConnection(11004);
    }
}
