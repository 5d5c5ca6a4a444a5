/*
 * Shows the failure screen. onCreateView inflates the failure layout, then binds its eight views
 * through ButterKnife, whose helper assigns them into the package-private fields below. After
 * binding, onCreateView runs initializeResources, which calls setData, and then calls setData
 * itself, so setData runs twice each time the view is created.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;

public class HealthInsuranceV2FailureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These fields stay package-private because ButterKnife's binding helper assigns them
     * directly, and making them private would break binding.
     */
    @BindView(R.id.txt_thankyou)
    TextView txtThankyou;
    @BindView(R.id.txt_below_thankyou)
    TextView txtBelowThankyou;
    @BindView(R.id.imgThanks)
    ImageView imgThanks;
    @BindView(R.id.txt_policy_refernce)
    TextView txtPolicyRefernce;
    @BindView(R.id.txt_call)
    TextView txtCall;
    @BindView(R.id.txt_try_again)
    TextView txtTryAgain;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    public HealthInsuranceV2FailureFragment() {
    }

    /**
     * method for initializing resources
     */
    public void initializeResources() {

        setData();
    }

    private void setData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_health_insurance_v2_failure, container, false);
        // Binding has to come before initializeResources and setData, because before it every
        // bound field is still null.
        ButterKnife.bind(this, view);
        initializeResources();
        setData();

        return view;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:

        }
    }
}
