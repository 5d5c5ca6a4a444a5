/*
 * Binds re_list_mf_arq_recomm and ll_invest_now from the inflated layout to
 * MfArqRecommendationFragmentV2's fields and nulls them in unbind. The first unbind clears the
 * target reference, so calling it twice throws IllegalStateException.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfArqRecommendationFragmentV2_ViewBinding implements Unbinder {

    private MfArqRecommendationFragmentV2 target;

    @UiThread
    public MfArqRecommendationFragmentV2_ViewBinding(MfArqRecommendationFragmentV2 target, View source) {
        this.target = target;

        // Each lookup throws at bind time, naming the field, if the id is missing or the view has
        // a different class.
        target.reListMfArqRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm, "field 'reListMfArqRecomm'", RecyclerView.class);
        target.llInvestNow = Utils.findRequiredViewAsType(source, R.id.ll_invest_now, "field 'llInvestNow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MfArqRecommendationFragmentV2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reListMfArqRecomm = null;
        target.llInvestNow = null;
    }
}
