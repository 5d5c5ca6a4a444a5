/*
 * Acts only on views the fragment exposes as fields. The tapped row, its position and its id are
 * not read here.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.welmero.financialplanning.AppContext;

/**
 * Picking a suggested hospital closes the keyboard and offers the link to change the choice.
 */
public final class HospitalItemClickListener implements AdapterView.OnItemClickListener {
    public final MyPolicyClaimIntimationFragment fragment;

    public HospitalItemClickListener(MyPolicyClaimIntimationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED. The
        // application context is enough to look up the input service.
        imm.hideSoftInputFromWindow(fragment.inputHospitalName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        fragment.txtChangeHospital.setVisibility(View.VISIBLE);
    }
}
