/*
 * Forwards a tap on a policy's settings control to the adapter's listener, together with that
 * policy's details.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;

public final class PolicySettingsClickListener implements View.OnClickListener {
    public final HealthInsuranceV2PolicySchemeAdapter adapter;
    public final PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the tapped view itself rather than the row's root view.
        this.adapter.listener.onpolicySettings(this.productDetails, view);
    }

    /**
     * Captures one row's details when it is built; each row needs its own instance.
     */
    public PolicySettingsClickListener(HealthInsuranceV2PolicySchemeAdapter healthInsuranceV2PolicySchemeAdapter, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails) {
        this.adapter = healthInsuranceV2PolicySchemeAdapter;
        this.productDetails = productDetails;
    }
}
