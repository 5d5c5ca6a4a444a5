/*
 * Forwards a share request for one policy card to the adapter's listener when run. It captures the
 * adapter, the product and the holder up front. At run time it passes the product and the holder's
 * root view to onpolicyShare, reading rootView only at that moment.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;

class PolicyShareRunnable implements Runnable {
    final HealthInsuranceV2PolicySchemeAdapter adapter;
    final PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails;
    final HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder holder;

    PolicyShareRunnable(HealthInsuranceV2PolicySchemeAdapter adapter, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails, HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder holder) {
        this.adapter = adapter;
        this.productDetails = productDetails;
        this.holder = holder;
    }

    @Override
    public void run() {
        this.adapter.listener.onpolicyShare(this.productDetails, this.holder.rootView);
    }
}
