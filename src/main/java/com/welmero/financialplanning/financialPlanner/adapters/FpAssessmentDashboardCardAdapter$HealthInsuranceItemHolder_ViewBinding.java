/*
 * Attaches the health insurance holder's fields to the views of its card, and later detaches them.
 * When the holder's constructor calls ButterKnife.bind, this constructor receives the holder and
 * its itemView and fills twelve fields by id. unbind nulls the same twelve fields and refuses to
 * run twice.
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

public class FpAssessmentDashboardCardAdapter$HealthInsuranceItemHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, and used as the already-unbound flag.
     */
    private FpAssessmentDashboardCardAdapter.HealthInsuranceItemHolder target;

    /**
     * Called on the UI thread. Each lookup is required and searches only within source, so the
     * txt_existing_cover_value id that the life insurance card also uses does not clash. A missing
     * or mistyped view throws IllegalStateException with the quoted field text.
     */
    @UiThread
    public FpAssessmentDashboardCardAdapter$HealthInsuranceItemHolder_ViewBinding(FpAssessmentDashboardCardAdapter.HealthInsuranceItemHolder target, View source) {
        this.target = target;

        target.m_cvHealthInsurance = Utils.findRequiredViewAsType(source, R.id.cv_health_insurance, "field 'm_cvHealthInsurance'", CardView.class);
        // Receives the formatted health cover amount in the adapter.
        target.m_txtExistingCoverValue = Utils.findRequiredViewAsType(source, R.id.txt_existing_cover_value, "field 'm_txtExistingCoverValue'", AppCompatTextView.class);
        // The adapter writes the score text and its points text together, and only when both score
        // and total are present.
        target.m_txtHealthInsuranceScore = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_score, "field 'm_txtHealthInsuranceScore'", AppCompatTextView.class);
        target.m_txtHealthInsuranceScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_health_insurance_score_points, "field 'm_txtHealthInsuranceScorePoints'", AppCompatTextView.class);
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
        FpAssessmentDashboardCardAdapter.HealthInsuranceItemHolder target = this.target;
        // Thrown on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.m_cvHealthInsurance = null;
        target.m_txtExistingCoverValue = null;
        target.m_txtHealthInsuranceScore = null;
        target.m_txtHealthInsuranceScorePoints = null;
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
