package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import androidx.fragment.app.DialogFragment;

import com.welmero.financialplanning.BaseActivity;

/**
 * Dialog fragment whose progress indicator is the host activity's.
 */
public class BaseDialogFragment extends DialogFragment {

    protected void showProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    protected void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }
}
