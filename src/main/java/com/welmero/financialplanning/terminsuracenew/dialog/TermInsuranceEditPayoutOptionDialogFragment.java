/*
 * Shows a dialog using the proposer update layout and, while creating its view, loads the cached
 * half-journey detail and the cached product details from two separate preference stores.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceHalfJourneyDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

public class TermInsuranceEditPayoutOptionDialogFragment extends DialogFragment {
    /**
     * Set only when the cached half-journey JSON is non-empty; otherwise it remains null.
     */
    private TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject halfJourneyDetailsResponse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the dialog framework adds
        // it later.
        View view = inflater.inflate(R.layout.dialogfragment_ti_proposer_updatedetail, container, false);
        ButterKnife.bind(this, view);
        TermInsuranceSharedPreference preference = new TermInsuranceSharedPreference(AppContext.getInstance());
        // The half-journey detail is read from TermInsuranceSharedPreference under the same key
        // that the health dialog's onResponse writes after a successful save.
        String halfJourneyDetailsObject = preference.getOptimizeAPI("termInsuranceHalofJourneyDetails");
        if (!TextUtils.isEmpty(halfJourneyDetailsObject)) {
            halfJourneyDetailsResponse = DeserializeUtils.deSerializeResponse(halfJourneyDetailsObject, TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject.class);
        }
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Product details come from the separate SharedPreferenceManager store and are
        // deserialized without the emptiness check used above.
        String productDetailString = sharedPreferenceManager.getOptimizeAPI("termInsuranceProductDetail");
        TermInsuranceProductDetailsModel.TermInsuranceDetailObject termInsuranceResponse = DeserializeUtils.deSerializeResponse(productDetailString, TermInsuranceProductDetailsModel.TermInsuranceDetailObject.class);
        return view;
    }
}
