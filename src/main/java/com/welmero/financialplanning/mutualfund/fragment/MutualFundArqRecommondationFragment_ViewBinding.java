/*
 * Binds and releases the three view fields of MutualFundArqRecommondationFragment for ButterKnife.
 * The constructor looks up each id in the inflated root view and casts it to the field type,
 * failing if any of the views is missing. unbind nulls the same fields and the stored target.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundArqRecommondationFragment_ViewBinding implements Unbinder {
    private MutualFundArqRecommondationFragment target;

    @UiThread
    public MutualFundArqRecommondationFragment_ViewBinding(MutualFundArqRecommondationFragment target, View source) {
        this.target = target;

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        target.reListMfArqRecommSubmit = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm_submit, "field 'reListMfArqRecommSubmit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MutualFundArqRecommondationFragment target = this.target;
        // Because target is nulled on the first unbind, a second call is detected and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llHeader = null;
        target.rlBody = null;
        target.reListMfArqRecommSubmit = null;
    }
}
