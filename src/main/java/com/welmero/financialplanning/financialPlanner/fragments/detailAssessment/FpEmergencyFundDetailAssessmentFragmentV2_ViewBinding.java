/*
 * Ties an emergency fund assessment fragment to its layout by looking up twenty-six views by id in
 * the constructor, checking each against its widget class and writing it into a field of the
 * fragment. unbind then sets all twenty-six fields to null and forgets the fragment. The
 * fragment's fields are the shared state: this class fills them, the fragment reads them between
 * construction and unbind, and after unbind they are empty again. Construction needs a source view
 * that holds every listed id, and unbind must be called at most once.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ShadowLayout;

public class FpEmergencyFundDetailAssessmentFragmentV2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null here as already unbound.
     */
    private FpEmergencyFundDetailAssessmentFragmentV2 target;

    /**
     * Each lookup throws IllegalStateException, naming the quoted field, when source lacks the id
     * or holds a view of another class, so one absent or retyped view in the layout fails the
     * whole binding at that line.
     */
    @UiThread
    public FpEmergencyFundDetailAssessmentFragmentV2_ViewBinding(FpEmergencyFundDetailAssessmentFragmentV2 target,
                                                                 View source) {
        this.target = target;

        target.m_tvBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_sub_title, "field 'm_tvBannerSubTitle'", AppCompatTextView.class);
        target.m_tvCoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount, "field 'm_tvCoverAmount'", AppCompatTextView.class);
        target.m_tvCoverAmountSuffix = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount_suffix, "field 'm_tvCoverAmountSuffix'", AppCompatTextView.class);
        // The field m_tvSaftyNetPeriodValue takes the view whose id is tv_monthfor, so searching
        // the layout by the field's name will not find it.
        target.m_tvSaftyNetPeriodValue = Utils.findRequiredViewAsType(source, R.id.tv_monthfor, "field 'm_tvSaftyNetPeriodValue'", AppCompatTextView.class);
        target.m_tvEmergencyFundTotal = Utils.findRequiredViewAsType(source, R.id.tv_emergency_fund_total, "field 'm_tvEmergencyFundTotal'", AppCompatTextView.class);
        // These three bars are the FpCustomProgressBarHorizontal class, while bar01 to bar06 below
        // are plain ProgressBar; swapping the classes in the layout breaks the class check.
        target.m_pbTotalMonthlyExpenses = Utils.findRequiredViewAsType(source, R.id.pb_TotalMonthlyExpenseCover, "field 'm_pbTotalMonthlyExpenses'", FpCustomProgressBarHorizontal.class);
        target.m_pbEmergencyFundSaving = Utils.findRequiredViewAsType(source, R.id.pb_EmergencyFundSavingCover, "field 'm_pbEmergencyFundSaving'", FpCustomProgressBarHorizontal.class);
        target.m_pbAdditionalFundRequired = Utils.findRequiredViewAsType(source, R.id.pb_AdditionalFundReqCover, "field 'm_pbAdditionalFundRequired'", FpCustomProgressBarHorizontal.class);
        target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
        target.m_tvBannerSubTitleSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success_banner_sub_title, "field 'm_tvBannerSubTitleSuccess'", AppCompatTextView.class);
        target.m_tvNoteinvestmentSuccess = Utils.findRequiredViewAsType(source, R.id.tv_investment_liquid_title_up, "field 'm_tvNoteinvestmentSuccess'", AppCompatTextView.class);
        target.m_imgEmergencyFundNote = Utils.findRequiredViewAsType(source, R.id.img_emergency_fund_note, "field 'm_imgEmergencyFundNote'", AppCompatImageView.class);

        // Six separate ProgressBar fields, one per id from bar01 to bar06; nothing groups them, so
        // a seventh bar would need a new field, a lookup here and a matching null in unbind.
        target.m_pbEmergencyFund01 = Utils.findRequiredViewAsType(source, R.id.bar01, "field 'm_pbEmergencyFund01'", ProgressBar.class);
        target.m_pbEmergencyFund02 = Utils.findRequiredViewAsType(source, R.id.bar02, "field 'm_pbEmergencyFund02'", ProgressBar.class);
        target.m_pbEmergencyFund03 = Utils.findRequiredViewAsType(source, R.id.bar03, "field 'm_pbEmergencyFund03'", ProgressBar.class);
        target.m_pbEmergencyFund04 = Utils.findRequiredViewAsType(source, R.id.bar04, "field 'm_pbEmergencyFund04'", ProgressBar.class);
        target.m_pbEmergencyFund05 = Utils.findRequiredViewAsType(source, R.id.bar05, "field 'm_pbEmergencyFund05'", ProgressBar.class);
        target.m_pbEmergencyFund06 = Utils.findRequiredViewAsType(source, R.id.bar06, "field 'm_pbEmergencyFund06'", ProgressBar.class);
        // ConstraintLayout Group views are bound like any other view; a Group sets the visibility
        // of the views it references, so one field can show or hide a whole set of views.
        target.m_groupEfRequired = Utils.findRequiredViewAsType(source, R.id.group_emergency_required, "field 'm_groupEfRequired'", Group.class);
        target.m_groupEfCovered = Utils.findRequiredViewAsType(source, R.id.group_emergency_covered, "field 'm_groupEfCovered'", Group.class);
        target.m_groupEmergencyFundNote = Utils.findRequiredViewAsType(source, R.id.group_emergency_fund_note, "field 'm_groupEmergencyFundNote'", Group.class);
        // The cl_ prefixed field holds a CardView found under the id cv_Investment_liquid_fund_up.
        target.cl_investmentLiquidFundSuccess = Utils.findRequiredViewAsType(source, R.id.cv_Investment_liquid_fund_up, "field 'cl_investmentLiquidFundSuccess'", CardView.class);
        target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
        // ShadowLayout is the app's own view class, so frame_message_3 must be declared with it or
        // the class check throws.
        target.m_frameMessage3 = Utils.findRequiredViewAsType(source, R.id.frame_message_3, "field 'm_frameMessage3'", ShadowLayout.class);
        target.m_llInvest = Utils.findRequiredViewAsType(source, R.id.ll_invest, "field 'm_llInvest'", LinearLayoutCompat.class);
        target.m_txtEmergencyFundNote = Utils.findRequiredViewAsType(source, R.id.txt_emergency_fund_note, "field 'm_txtEmergencyFundNote'", AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FpEmergencyFundDetailAssessmentFragmentV2 target = this.target;
        // A second call throws here because the next line has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is cleared here in the same order; a field added
        // above but not here would keep the old view alive after unbind.
        target.m_tvBannerSubTitle = null;
        target.m_tvCoverAmount = null;
        target.m_tvCoverAmountSuffix = null;
        target.m_tvSaftyNetPeriodValue = null;
        target.m_tvEmergencyFundTotal = null;
        target.m_pbTotalMonthlyExpenses = null;
        target.m_pbEmergencyFundSaving = null;
        target.m_pbAdditionalFundRequired = null;
        target.m_llUpdateDetailsClick = null;
        target.m_tvBannerSubTitleSuccess = null;
        target.m_tvNoteinvestmentSuccess = null;
        target.m_imgEmergencyFundNote = null;
        target.m_pbEmergencyFund01 = null;
        target.m_pbEmergencyFund02 = null;
        target.m_pbEmergencyFund03 = null;
        target.m_pbEmergencyFund04 = null;
        target.m_pbEmergencyFund05 = null;
        target.m_pbEmergencyFund06 = null;
        target.m_groupEfRequired = null;
        target.m_groupEfCovered = null;
        target.m_groupEmergencyFundNote = null;
        target.cl_investmentLiquidFundSuccess = null;
        target.m_rvMoreInfo = null;
        target.m_frameMessage3 = null;
        target.m_llInvest = null;
        target.m_txtEmergencyFundNote = null;
    }
}
