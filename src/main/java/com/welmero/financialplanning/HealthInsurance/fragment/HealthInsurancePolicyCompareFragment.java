/*
 * Shows two health insurance plans side by side and, when the user taps a buy button, asks the
 * server for a premium quote on that plan before moving on to personal details. onCreateView binds
 * the views, wires both buttons, reads the plan list, member list and policy type from the
 * arguments bundle, and fills in each plan's name, premium and three feature rows. onClick checks
 * the login type and calls calculatePremium, which turns the member list and the chosen plan into
 * a JSON request and posts it. onResponse copies the quoted amounts onto each member and hands the
 * members and chosen plan to HealthInsurancePersonalDetailsFragment, so setData must have filled
 * the member list before any click.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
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
import java.util.List;

/**
 * Acts as click listener for both buy buttons and as connection listener for the premium request,
 * so the network result comes back to onResponse or onError on this same instance.
 */
public class HealthInsurancePolicyCompareFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    public static final String TAG = "HealthInsurancePolicyCompareFragment";
    @BindView(R.id.btn_buyplan1)
    Button btnBuyplan1;
    @BindView(R.id.btn_buyplan2)
    Button btnBuyplan2;
    @BindView(R.id.txtplan1)
    TextView txtplan1;
    @BindView(R.id.txtplan2)
    TextView txtplan2;
    @BindView(R.id.premiumplan1)
    TextView txtpremiumplan1;
    @BindView(R.id.premiumplan2)
    TextView txtpremiumplan2;
    @BindView(R.id.feature1plan1)
    TextView txtfeature1plan1;
    @BindView(R.id.feature2plan1)
    TextView txtfeature2plan1;
    @BindView(R.id.feature3plan1)
    TextView txtfeature3plan1;
    @BindView(R.id.feature1plan2)
    TextView txtfeature1plan2;
    @BindView(R.id.feature2plan2)
    TextView txtfeature2plan2;
    @BindView(R.id.feature3plan2)
    TextView txtfeature3plan2;
    /**
     * Read from the "Type" argument; only the value INDIVIDUAL, in any case, makes dependants
     * carry their own sum assured in the request.
     */
    String policyType;
    /**
     * Members to insure, in order: index 0 is sent as the primary member and the rest as
     * dependants; calculatePremium and onResponse both write into these same objects.
     */
    private List<IndividualDetails> indiList;
    /**
     * The two plans being compared: index 0 feeds the first column and first buy button, index 1
     * the second; setData replaces this with the argument list.
     */
    private List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productCompareList = new ArrayList<>();
    /**
     * The plan last passed to calculatePremium, kept so onResponse can forward it once the quote
     * arrives.
     */
    private PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productSelected = new PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails();

    private ApplicationHelper helper = ApplicationHelper.getInstance();

    /**
     * The first member's sum assured and age go on the top-level params, each later member becomes
     * a MemberData entry, and the product fields come from the chosen plan. For members whose
     * relationship code is "16", the logged-in user's name, email and mobile number are copied
     * onto the member when a name is present; other members get an empty full name. Example: three
     * members give a member count of "3" and two MemberData entries named Orbit1 and Orbit2.
     */
    private void calculatePremium(PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails productDetails) {
        PolicyDetailsRequestModel params = new PolicyDetailsRequestModel();
        ArrayList<PolicyDetailsRequestModel.MemberData> memberDataArrayList = new ArrayList<>();
        params.setName("Orbit");
        params.setSacCode("2");
        params.setStateCode("021");
        params.setTownCode("3300");
        params.setType("1");
        params.setAngelID(TradeLoginManager.getPartyCode());
        // The count covers all members, including the one sent in the top-level fields.
        params.setInputMemberNo(ObjectUtils.getStringFromInt(indiList.size()));
        // With an empty member list the top-level sum assured and age stay unset, and the loop
        // below adds nothing.
        if (ObjectUtils.indexExists(indiList, 0)) {
            params.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(0).getSumAssured()));
            params.setAge(indiList.get(0).getAge());
            if (indiList.get(0).getRelationShipCode().equalsIgnoreCase("16")) {
                if (ObjectUtils.isNotNull(helper.getLoginCredentials().getName()) && !ObjectUtils.isEmpty(helper.getLoginCredentials().getName())) {
                    indiList.get(0).setFullname(helper.getLoginCredentials().getName());
                    indiList.get(0).setEmailId(helper.getLoginCredentials().getEmail());
                    indiList.get(0).setMobileNumber(helper.getLoginCredentials().getMobNum());
                }
            } else {
                indiList.get(0).setFullname("");
            }
        }

        // Remaining members are sent as dependants
        for (int i = 1; i < indiList.size(); i++) {
            PolicyDetailsRequestModel.MemberData member = new PolicyDetailsRequestModel.MemberData();
            member.setName("Orbit" + String.valueOf(i));
            member.setAge(indiList.get(i).getAge());
            member.setSacCode("2");
            // For other policy types, dependants carry no sum assured of their own and only the
            // top-level value is sent.
            if (policyType != null && policyType != "") {
                if (policyType.equalsIgnoreCase("INDIVIDUAL")) {
                    member.setSumAssured(ObjectUtils.getStringFromFloat(indiList.get(i).getSumAssured()));
                }
            }
            memberDataArrayList.add(member);
            if (indiList.get(i).getRelationShipCode().equalsIgnoreCase("16")) {
                if (ObjectUtils.isNotNull(helper.getLoginCredentials().getName()) && !ObjectUtils.isEmpty(helper.getLoginCredentials().getName())) {
                    indiList.get(i).setFullname(helper.getLoginCredentials().getName());
                    indiList.get(i).setEmailId(helper.getLoginCredentials().getEmail());
                    indiList.get(i).setMobileNumber(helper.getLoginCredentials().getMobNum());
                }
            } else {
                indiList.get(i).setFullname("");
            }

        }
        params.setMemberData(memberDataArrayList);

        // Stored before the request so that onResponse forwards the same plan that was priced.
        productSelected = productDetails;
        params.setProductGroup(productDetails.getProductGroup());
        params.setProductCode(productDetails.getProductId());
        params.setProductVersion(productDetails.getProductVersion());
        params.setProductLine(productDetails.getProductLine());

        Gson gson = new Gson();
        String postParams = gson.toJson(params);
        // Progress is shown before the request starts; onResponse and onError both hide it.
        showProgress();
        ConnectionFactory<PremiumAmountParentResponseModel> premiumAmountParentResponseModelConnectionFactory = new ConnectionFactory<>(this, PremiumAmountParentResponseModel.class, "amhi_GetPremiumAmount", getActivity());
        premiumAmountParentResponseModelConnectionFactory.setPostParams(postParams);
        // The request code 11004 comes back to both callbacks, which do not check it.
        premiumAmountParentResponseModelConnectionFactory.createConnection(11004);
    }


    /**
     * Both buy buttons share this fragment as their listener, and onClick tells them apart by view
     * id.
     */
    private void initialiseResources() {
        btnBuyplan1.setOnClickListener(this);
        btnBuyplan2.setOnClickListener(this);

    }

    /**
     * Without arguments, policyType and indiList stay null and the plan list stays empty, so
     * nothing is drawn.
     */
    private void setData() {
        if (getActivity() instanceof HealthInsuranceActivity) {
            ((HealthInsuranceActivity) getActivity()).setToolBarTitle("Compare Plans");
        }
        if (getArguments() != null) {
            Bundle extraBundle = getArguments();
            policyType = extraBundle.getString("Type");
            indiList = extraBundle.getParcelableArrayList("IndiList");
            // Replaces the empty list created where the field is declared.
            productCompareList = extraBundle.getParcelableArrayList("PRODUCTCOMPARELIST");
            setPolicyComapareData();
        }
    }

    /**
     * Fills the first column from list index 0 and the second from index 1. The feature rows show
     * the first three entries of each plan's feature list, and a plan with no features leaves its
     * rows as the layout set them.
     */
    private void setPolicyComapareData() {
        if(!productCompareList.isEmpty()){
            txtplan1.setText(productCompareList.get(0).getProductDisplayName());
            txtplan2.setText(productCompareList.get(1).getProductDisplayName());
            txtpremiumplan1.setText(productCompareList.get(0).getPremiumAmount());
            txtpremiumplan2.setText(productCompareList.get(1).getPremiumAmount());

            if(productCompareList.get(0).getFeatures().size()>0){
                txtfeature1plan1.setText(productCompareList.get(0).getFeatures().get(0));
                txtfeature2plan1.setText(productCompareList.get(0).getFeatures().get(1));
                txtfeature3plan1.setText(productCompareList.get(0).getFeatures().get(2));
            }
            if(productCompareList.get(1).getFeatures().size()>0) {
                txtfeature1plan2.setText(productCompareList.get(1).getFeatures().get(0));
                txtfeature2plan2.setText(productCompareList.get(1).getFeatures().get(1));
                txtfeature3plan2.setText(productCompareList.get(1).getFeatures().get(2));
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }



    /**
     * Tapping a buy button prices the matching plan only for trading or mutual fund users; anyone
     * else gets a toast and no request is sent.
     */
    @Override
    public void onClick(View view) {
        HealthInsurancePersonalDetailsFragment fragmentHealthInsurancePersonalDetailsFragment = new HealthInsurancePersonalDetailsFragment();
        Bundle dataBundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_buyplan1:
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    calculatePremium(productCompareList.get(0));
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.please_login_as_trade_or_mf_user_to_buy_policy_message, AppContext.getInstance());
                }
                break;
            case R.id.btn_buyplan2:
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    calculatePremium(productCompareList.get(1));
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.please_login_as_trade_or_mf_user_to_buy_policy_message, AppContext.getInstance());
                }
            default:
                break;
        }
    }

    /**
     * Views must be bound before listeners are set and data is drawn, since both of those steps
     * use the bound fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_insurance_policy_compare, container, false);
        ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Hides the progress and shows the server message as a toast only when it is non-empty; the
     * user stays on this screen.
     */
    @Override
    public void onError(int responseCode, int requestCode, String message, Response errorResponse) {
        hideProgress();
        if (!TextUtils.isEmpty(message)) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Copies the quote onto the members. The first product of the first data entry prices member
     * 0, and every later member gets the same figures from the first dependant's first product.
     * First and last names are cleared on each member, then the members and chosen plan are passed
     * to the personal details screen, which replaces this fragment.
     */
    @Override
    public void onResponse(int responseCode, int requestCode, Response response) {
        PremiumAmountParentResponseModel premiumAmountResponseModel = (PremiumAmountParentResponseModel) response;
        hideProgress();
        // The screen moves on only when there is at least one member and the response carries
        // data; otherwise the progress is hidden and the user stays here.
        if (!ObjectUtils.isEmpty(indiList) && indiList.size() > 0) {
            if (premiumAmountResponseModel != null && premiumAmountResponseModel.getData() != null) {
                IndividualDetails individualDetails = indiList.get(0);
                individualDetails.setFirstName("");
                individualDetails.setLastName("");
                individualDetails.setDiscountAmount(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getDiscountAmount());
                individualDetails.setGrossPremiumAmount(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getGrossPremiumAmount());
                individualDetails.setTaxAmount(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getTaxAmount());
                individualDetails.setPaidBy(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getPaidBy());
                individualDetails.setLoadingAmount(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getLoadingAmount());
                individualDetails.setSACCode(premiumAmountResponseModel.getData().get(0).getProduct().get(0).getSACCode());
                indiList.set(0, individualDetails);

                for (int i = 1; i < indiList.size(); i++) {
                    IndividualDetails details = indiList.get(i);
                    details.setFirstName("");
                    details.setLastName("");
                    details.setDiscountAmount(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getDiscountAmount());
                    details.setGrossPremiumAmount(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getGrossPremiumAmount());
                    details.setTaxAmount(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getTaxAmount());
                    details.setPaidBy(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getPaidBy());
                    details.setLoadingAmount(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getLoadingAmount());
                    details.setSACCode(premiumAmountResponseModel.getData().get(0).getDependants().get(0).getProduct().get(0).getSACCode());
                    indiList.set(i, details);
                }

                Bundle myBundle = new Bundle();
                // The list is copied into a new ArrayList because putParcelableArrayList takes an
                // ArrayList, while the field is declared as a List.
                myBundle.putParcelableArrayList("IndiList", new ArrayList<>(indiList));
                myBundle.putParcelable("PRODUCT", productSelected);
                HealthInsurancePersonalDetailsFragment fragmentHealthInsurancePersonalDetailsFragment = new HealthInsurancePersonalDetailsFragment();
                fragmentHealthInsurancePersonalDetailsFragment.setArguments(myBundle);
                replaceFragment(fragmentHealthInsurancePersonalDetailsFragment, true);
            }
        }
    }


}
