/*
 * Fills the view fields of a CashFlowItemHolder from its inflated cash flow card, and clears them
 * again. ButterKnife.bind in the holder's constructor locates this class by name and calls its
 * constructor with the holder and its itemView. unbind later nulls the thirteen fields it set, and
 * it can run only once.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpAssessmentDashboardCardAdapter$CashFlowItemHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind, and that state is checked to reject a repeated call.
     */
    private FpAssessmentDashboardCardAdapter.CashFlowItemHolder target;

    /**
     * Must run on the UI thread. Each field is resolved from source with a required lookup. A
     * layout that lacks one of these ids, or holds a view of a different class under it, fails at
     * binding with IllegalStateException naming the field.
     */
    @UiThread
    public FpAssessmentDashboardCardAdapter$CashFlowItemHolder_ViewBinding(FpAssessmentDashboardCardAdapter.CashFlowItemHolder target, View source) {
        this.target = target;

        target.m_cvCashFlows = Utils.findRequiredViewAsType(source, R.id.cv_cash_flows, "field 'm_cvCashFlows'", CardView.class);
        // The two ratio views and the score pair are the views onBindViewHolder writes from the
        // cash flow summary.
        target.m_txtEmiRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_emi_ratio_value, "field 'm_txtEmiRatioValue'", AppCompatTextView.class);
        target.m_txtSavingsRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_savings_ratio_value, "field 'm_txtSavingsRatioValue'", AppCompatTextView.class);
        target.m_txtCashFlowScore = Utils.findRequiredViewAsType(source, R.id.txt_cash_flow_score, "field 'm_txtCashFlowScore'", AppCompatTextView.class);
        target.m_txtCashFlowScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_cash_flow_score_points, "field 'm_txtCashFlowScorePoints'", AppCompatTextView.class);
        target.m_tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'm_tvMessage1'", AppCompatTextView.class);
        // Message dividers are plain View lookups, so their type in the layout is free.
        target.m_view_message1 = Utils.findRequiredView(source, R.id.view_message_1, "field 'm_view_message1'");
        target.m_tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message_2, "field 'm_tvMessage2'", AppCompatTextView.class);
        target.m_view_message2 = Utils.findRequiredView(source, R.id.view_message_2, "field 'm_view_message2'");
        target.m_tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message_3, "field 'm_tvMessage3'", AppCompatTextView.class);
        target.m_view_message3 = Utils.findRequiredView(source, R.id.view_message_3, "field 'm_view_message3'");
        target.m_tvMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_message_4, "field 'm_tvMessage4'", AppCompatTextView.class);
        target.m_view_message4 = Utils.findRequiredView(source, R.id.view_message_4, "field 'm_view_message4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FpAssessmentDashboardCardAdapter.CashFlowItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the next call hits the guard above.
        this.target = null;

        target.m_cvCashFlows = null;
        target.m_txtEmiRatioValue = null;
        target.m_txtSavingsRatioValue = null;
        target.m_txtCashFlowScore = null;
        target.m_txtCashFlowScorePoints = null;
        target.m_tvMessage1 = null;
        target.m_view_message1 = null;
        target.m_tvMessage2 = null;
        target.m_view_message2 = null;
        target.m_tvMessage3 = null;
        target.m_view_message3 = null;
        target.m_tvMessage4 = null;
        target.m_view_message4 = null;
    }
}
