/*
 * Links the tax planning holder's thirteen view fields to views in its inflated card, and clears
 * them on unbind. The holder's constructor triggers this through ButterKnife.bind. The constructor
 * fills the card, the two invested-amount texts, the score pair and four message text and divider
 * pairs, and unbind nulls them, working only once.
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

public class FpAssessmentDashboardCardAdapter$TaxPlanningItemHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is how a second call is caught.
     */
    private FpAssessmentDashboardCardAdapter.TaxPlanningItemHolder target;

    /**
     * Main thread only. Lookups are required and typed: an id missing from source, or a view of
     * another class, throws IllegalStateException with the quoted field name. The tax planning
     * layout must therefore keep all thirteen ids.
     */
    @UiThread
    public FpAssessmentDashboardCardAdapter$TaxPlanningItemHolder_ViewBinding(FpAssessmentDashboardCardAdapter.TaxPlanningItemHolder target, View source) {
        this.target = target;

        target.m_cvTaxPlanning = Utils.findRequiredViewAsType(source, R.id.cv_tax_planning, "field 'm_cvTaxPlanning'", CardView.class);
        // The adapter always writes text into the two invested-amount views: either the formatted
        // amount or the Rs_symbol string with " 0".
        target.m_txt80CValue = Utils.findRequiredViewAsType(source, R.id.txt_80_c_value, "field 'm_txt80CValue'", AppCompatTextView.class);
        target.m_txt80CcdValue = Utils.findRequiredViewAsType(source, R.id.txt_80_ccd_value, "field 'm_txt80CcdValue'", AppCompatTextView.class);
        // Written only when the tax summary has both a score and a total.
        target.m_taxPlanningScore = Utils.findRequiredViewAsType(source, R.id.tax_planning_score, "field 'm_taxPlanningScore'", AppCompatTextView.class);
        target.m_taxPlanningScorePoints = Utils.findRequiredViewAsType(source, R.id.tax_planning_score_points, "field 'm_taxPlanningScorePoints'", AppCompatTextView.class);
        target.m_tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'm_tvMessage1'", AppCompatTextView.class);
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
        FpAssessmentDashboardCardAdapter.TaxPlanningItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, which arms the guard for any later call.
        this.target = null;

        target.m_cvTaxPlanning = null;
        target.m_txt80CValue = null;
        target.m_txt80CcdValue = null;
        target.m_taxPlanningScore = null;
        target.m_taxPlanningScorePoints = null;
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
