/*
 * Handles a tap on a policy row's feature control. A tap on a collapsed row opens its key-feature
 * list, and a tap while the list is showing hands the policy to the adapter's listener for
 * sharing.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.os.Handler;
import android.view.View;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;

public final class PolicyFeatureClickListener implements View.OnClickListener {
    public final HealthInsuranceV2PolicySchemeAdapter adapter;
    public final PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails;
    public final HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Collapsed: expand the feature list first; otherwise share the policy
        if (this.viewHolder.recBestPolicyKeyfeaturs.getVisibility() == View.GONE) {
            this.viewHolder.imgFeatureExpand.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_arrow_up_healthv2));
            this.viewHolder.recBestPolicyKeyfeaturs.setVisibility(View.VISIBLE);
            // new Handler() binds to the current thread's looper, here the UI thread, so
            // PolicyShareRunnable runs there 500 ms after this click with the same adapter,
            // details and holder.
            new Handler().postDelayed(new PolicyShareRunnable(this.adapter, this.productDetails, this.viewHolder), 500);
            return;
        }
        // Shares from the holder's root view, unlike the settings listener, which passes the
        // tapped view.
        this.adapter.listener.onpolicyShare(this.productDetails, this.viewHolder.rootView);
    }

    public PolicyFeatureClickListener(HealthInsuranceV2PolicySchemeAdapter healthInsuranceV2PolicySchemeAdapter, HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder policyViewHolder, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        this.adapter = healthInsuranceV2PolicySchemeAdapter;
        this.viewHolder = policyViewHolder;
        this.productDetails = productDetails;
    }
}
