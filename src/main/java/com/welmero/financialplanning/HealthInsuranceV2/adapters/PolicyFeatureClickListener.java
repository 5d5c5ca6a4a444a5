package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.os.Handler;
import android.view.View;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;

/**
 * A click on a collapsed row expands its key-feature list. Once the row is expanded, a click
 * shares the policy instead.
 */
public final class PolicyFeatureClickListener implements View.OnClickListener {
    public final HealthInsuranceV2PolicySchemeAdapter adapter;
    public final PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails;
    public final HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthInsuranceV2PolicySchemeAdapter healthInsuranceV2PolicySchemeAdapter = this.adapter;
        HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder policyViewHolder = this.viewHolder;
        PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails = this.productDetails;
        // Collapsed: expand the feature list first; otherwise share the policy
        if (policyViewHolder.recBestPolicyKeyfeaturs.getVisibility() == View.GONE) {
            policyViewHolder.imgFeatureExpand.setImageDrawable(healthInsuranceV2PolicySchemeAdapter.context.getResources().getDrawable(R.drawable.ic_arrow_up_healthv2));
            policyViewHolder.recBestPolicyKeyfeaturs.setVisibility(View.VISIBLE);
            // The follow-up runs 500 ms later on this thread's looper, after the list has been
            // made visible. The return keeps the same click from also sharing.
            new Handler().postDelayed(new PolicyShareRunnable(healthInsuranceV2PolicySchemeAdapter, productDetails, policyViewHolder), 500);
            return;
        }
        healthInsuranceV2PolicySchemeAdapter.listener.onpolicyShare(productDetails, policyViewHolder.rootView);
    }

    public PolicyFeatureClickListener(HealthInsuranceV2PolicySchemeAdapter healthInsuranceV2PolicySchemeAdapter, HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder policyViewHolder, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        this.adapter = healthInsuranceV2PolicySchemeAdapter;
        this.viewHolder = policyViewHolder;
        this.productDetails = productDetails;
    }
}
