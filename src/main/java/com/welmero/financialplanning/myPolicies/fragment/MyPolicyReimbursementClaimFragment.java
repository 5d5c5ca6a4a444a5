package com.welmero.financialplanning.myPolicies.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.BaseFragment;

/**
 * Reimbursement claim process, shown on top of the claim process screen. The host sets the claim
 * process heading for it.
 */
public class MyPolicyReimbursementClaimFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_policy_reimbursement_claim, container, false);
    }
}
