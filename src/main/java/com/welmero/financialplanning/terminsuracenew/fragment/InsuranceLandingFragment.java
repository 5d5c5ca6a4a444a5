/*
 * Shows a landing screen with a term card and a health card, each having a container view and a
 * buy-now label, and routes taps on them. initializeResources makes this fragment the click
 * listener of all four bound views. onClick then picks a destination by view id: the term views
 * start TermInsuranceActivity, and the health views replace this fragment with
 * TermInsuranceDocumentSubmittedFragment.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class InsuranceLandingFragment extends TermInsuranceBaseFragment implements View.OnClickListener {
    /**
     * These fields are filled from the layout by InsuranceLandingFragment_ViewBinding and set back
     * to null on unbind, so they can only be used while the view is bound.
     */
    @BindView(R.id.term_insurance_container)
    View term_insurance_container;
    @BindView(R.id.health_insurance_container)
    View health_insurance_container;
    @BindView(R.id.health_buy_now)
    AppCompatTextView health_buy_now;
    @BindView(R.id.term_buy_now)
    AppCompatTextView term_buy_now;

    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.insurance_toolbar_heading);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.insurance_landing_dashboard;
    }

    @Override
    protected void initializeResources() {
        // Every id handled in onClick is registered here, and a view left out of this list would
        // never reach onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(health_buy_now, this);
        InstrumentationCallbacks.setOnClickListenerCalled(term_buy_now, this);

        InstrumentationCallbacks.setOnClickListenerCalled(health_insurance_container, this);
        InstrumentationCallbacks.setOnClickListenerCalled(term_insurance_container, this);
    }

    @Override
    public void onClick(View v) {
        // There is no default branch, so a click from any other view does nothing.
        switch (v.getId()) {
            case R.id.term_buy_now:
            case R.id.term_insurance_container:
                //This goes into term insurance flow
                startActivity(new Intent(getActivity(), TermInsuranceActivity.class));
                break;
            case R.id.health_buy_now:
            case R.id.health_insurance_container:
                replaceFragment(new TermInsuranceDocumentSubmittedFragment(), true);
                break;
        }
    }
}
