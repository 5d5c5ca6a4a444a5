/*
 * Populates the portfolio quality holder's eighteen view fields from its inflated card. These are
 * the card, the score group, the not-available title, the score texts, five star images and four
 * message text and divider pairs. ButterKnife.bind in the holder's constructor creates this
 * object, and unbind later nulls all eighteen fields and the target, once only.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpAssessmentDashboardCardAdapter$PortfolioQualityItemHolder_ViewBinding implements Unbinder {

    /**
     * Points at the holder until unbind; null afterwards.
     */
    private FpAssessmentDashboardCardAdapter.PortfolioQualityItemHolder target;

    /**
     * Runs on the UI thread. Every lookup is required, so each id must be present in the layout
     * with a view castable to the field's type, or IllegalStateException is thrown naming the
     * field.
     */
    @UiThread
    public FpAssessmentDashboardCardAdapter$PortfolioQualityItemHolder_ViewBinding(FpAssessmentDashboardCardAdapter.PortfolioQualityItemHolder target, View source) {
        this.target = target;

        target.m_cvPortfolioQuality = Utils.findRequiredViewAsType(source, R.id.cv_portfolio_quality, "field 'm_cvPortfolioQuality'", CardView.class);
        // The adapter sets this Group and the not-available title to opposite visibilities, so
        // both must be present.
        target.m_groupScore = Utils.findRequiredViewAsType(source, R.id.group_score, "field 'm_groupScore'", Group.class);
        target.m_txtNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.txt_not_available_title, "field 'm_txtNotAvailableTitle'", AppCompatTextView.class);
        // The adapter colours this score text with setScoreCircleColor after setting it.
        target.m_txtPortfolioQualityScore = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_quality_score, "field 'm_txtPortfolioQualityScore'", AppCompatTextView.class);
        target.m_txtPortfolioQualityScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_quality_score_points, "field 'm_txtPortfolioQualityScorePoints'", AppCompatTextView.class);
        // The five images are passed in this order, first to fifth, to
        // ApplicationUtils.setScoreImage in the adapter.
        target.m_imgScore1 = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'm_imgScore1'", AppCompatImageView.class);
        target.m_imgScore2 = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'm_imgScore2'", AppCompatImageView.class);
        target.m_imgScore3 = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'm_imgScore3'", AppCompatImageView.class);
        target.m_imgScore4 = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'm_imgScore4'", AppCompatImageView.class);
        target.m_imgScore5 = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'm_imgScore5'", AppCompatImageView.class);
        target.m_tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'm_tvMessage1'", AppCompatTextView.class);
        // Divider views are untyped lookups.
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
        FpAssessmentDashboardCardAdapter.PortfolioQualityItemHolder target = this.target;
        // Reading target into a local keeps it available for the nulling below after the field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw at the guard above.
        this.target = null;

        target.m_cvPortfolioQuality = null;
        target.m_groupScore = null;
        target.m_txtNotAvailableTitle = null;
        target.m_txtPortfolioQualityScore = null;
        target.m_txtPortfolioQualityScorePoints = null;
        target.m_imgScore1 = null;
        target.m_imgScore2 = null;
        target.m_imgScore3 = null;
        target.m_imgScore4 = null;
        target.m_imgScore5 = null;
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
