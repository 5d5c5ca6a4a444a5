/*
 * Shows two insurance products side by side, using values passed in through fragment arguments.
 * onCreateView binds the views, initialiseResources reads up to four optional parcelables, and
 * setData fills the two policy cards and a vertical list of compared features. Both cards show the
 * same sum-insured value, taken from one shared object. The view binding is released in
 * onDestroyView, and a repeated call is guarded.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.HealthInsuranceV2.adapters.HealthInsuranceV2PolicyCompareAdapter;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.CampareSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.utils.ObjectUtils;

public class HealthInsuranceV2PolicyCompareFragment extends BaseFragment {
    public static final String TAG = "HealthInsuranceV2PolicyCompareFragment";
    @BindView(R.id.logoPlan1)
    ImageView logoPlan1;
    @BindView(R.id.txt_first_policy_title1)
    AppCompatTextView txtFirstPolicyTitle1;
    @BindView(R.id.txt_first_policy_premium_title1)
    AppCompatTextView txtFirstPolicyPremiumTitle1;
    @BindView(R.id.txt_first_policy_premium_title_value1)
    AppCompatTextView txtFirstPolicyPremiumTitleValue1;
    @BindView(R.id.txt_first_policy_sum_title1)
    AppCompatTextView txtFirstPolicySumTitle1;
    @BindView(R.id.txt_first_policy_sum_title_value1)
    AppCompatTextView txtFirstPolicySumTitleValue1;
    @BindView(R.id.card_first_policy)
    CardView cardFirstPolicy;
    @BindView(R.id.logoPlan2)
    ImageView logoPlan2;
    @BindView(R.id.txt_first_policy_title2)
    AppCompatTextView txtFirstPolicyTitle2;
    @BindView(R.id.txt_first_policy_premium_title2)
    AppCompatTextView txtFirstPolicyPremiumTitle2;
    @BindView(R.id.txt_first_policy_premium_title_value2)
    AppCompatTextView txtFirstPolicyPremiumTitleValue2;
    @BindView(R.id.txt_first_policy_sum_title2)
    AppCompatTextView txtFirstPolicySumTitle2;
    @BindView(R.id.txt_first_policy_sum_title_value2)
    AppCompatTextView txtFirstPolicySumTitleValue2;
    @BindView(R.id.card_second_policy)
    CardView cardSecondPolicy;
    @BindView(R.id.btn_buyplan1)
    Button btnBuyplan1;
    @BindView(R.id.btn_buyplan2)
    Button btnBuyplan2;
    @BindView(R.id.rec_campare_policy)
    RecyclerView recCamparePolicy;
    @BindView(R.id.ll_campare_policy)
    LinearLayout llCamparePolicy;
    @BindView(R.id.rlbottomview)
    LinearLayout rlbottomview;
    @BindView(R.id.premiumplan1Title)
    TextView premiumplan1Title;
    @BindView(R.id.premiumplan2Title)
    TextView premiumplan2Title;
    /**
     * Product for the first card; stays null when "productIdFirst" is absent, and then that card
     * is left unfilled.
     */
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails firstCardsampleObjectData;
    /**
     * Product for the second card, read from "productIdSecond"; null leaves the second card
     * unfilled.
     */
    private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails secondCardsampleObjectData;
    private HealthInsuranceV2PolicyCompareAdapter policyCompareAdapter;
    /**
     * Must be supplied under "comparedProductDetails", because setData calls getFeatures on it
     * without a null check.
     */
    private CampareSchemeDetails campareSchemeDetails;
    /**
     * Chosen sum insured, read from "suminsure"; its display value is written into both cards.
     */
    private MasterParentResponse.Item sumObj;
    private String assuredAMount = "";
    private Unbinder unbinder;

    private void initialiseResources() {
        Bundle bundle = getArguments();
        // With no arguments at all, every field read here stays null.
        if (ObjectUtils.isNotNull(bundle)) {
            // Each key is optional and checked separately, so any subset of the four values may be
            // present.
            if (bundle.containsKey("comparedProductDetails")) {
                campareSchemeDetails = bundle.getParcelable("comparedProductDetails");
            }
            if (bundle.containsKey("productIdFirst")) {
                firstCardsampleObjectData = bundle.getParcelable("productIdFirst");
            }
            if (bundle.containsKey("productIdSecond")) {
                secondCardsampleObjectData = bundle.getParcelable("productIdSecond");
            }
            if (bundle.containsKey("suminsure")) {
                sumObj = bundle.getParcelable("suminsure");
            }
        }

    }


    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_healthv2_policycompare, container, false);
        unbinder = ButterKnife.bind(this, view);
        initialiseResources();
        setData();
        return view;
    }

    private void setData() {
        // The toolbar title is set only when the host is HealthInsuranceV2Activity; any other host
        // keeps its own title.
        if (getActivity() instanceof HealthInsuranceV2Activity) {
            (((HealthInsuranceV2Activity) getActivity())).setToolBarTitle("Comparing Selected Policies");
        }
        // A card is filled only when both its product and the sum insured are present. For
        // example, with sumObj null, neither card is filled even if both products arrived.
        if (ObjectUtils.isNotNull(firstCardsampleObjectData) && ObjectUtils.isNotNull(sumObj)) {
            txtFirstPolicyTitle1.setText(firstCardsampleObjectData.getProductDisplayName());
            txtFirstPolicyPremiumTitleValue1.setText(firstCardsampleObjectData.getPremiumAmount());
            txtFirstPolicySumTitleValue1.setText(sumObj.getDisplayValue());
        }
        if (ObjectUtils.isNotNull(secondCardsampleObjectData) && ObjectUtils.isNotNull(sumObj)) {
            txtFirstPolicyTitle2.setText(secondCardsampleObjectData.getProductDisplayName());
            txtFirstPolicyPremiumTitleValue2.setText(secondCardsampleObjectData.getPremiumAmount());
            txtFirstPolicySumTitleValue2.setText(sumObj.getDisplayValue());
        }
        // The feature rows come from the compared scheme details, not from the two card products.
        policyCompareAdapter = new HealthInsuranceV2PolicyCompareAdapter(getActivity(), campareSchemeDetails.getFeatures());
        // LinearLayoutManager lists the feature rows vertically by default.
        recCamparePolicy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recCamparePolicy.setAdapter(policyCompareAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeated onDestroyView skip unbind, which would throw on
        // a second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
}
