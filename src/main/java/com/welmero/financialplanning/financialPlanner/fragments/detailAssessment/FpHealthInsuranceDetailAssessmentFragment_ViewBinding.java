/*
 * Connects a health insurance assessment fragment to its inflated layout through ButterKnife's
 * Unbinder contract. The constructor takes the fragment and the root view of its layout, looks up
 * fourteen views by resource id, and stores each one in a field of the fragment. unbind later sets
 * those same fields back to null. The binder keeps the fragment reference between the two calls,
 * and unbind may run only once per binder.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;

public class FpHealthInsuranceDetailAssessmentFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private FpHealthInsuranceDetailAssessmentFragment target;


    @UiThread
    public FpHealthInsuranceDetailAssessmentFragment_ViewBinding(FpHealthInsuranceDetailAssessmentFragment target, View source) {
        this.target = target;

        // The quoted text names the fragment field in the exception message if this lookup fails.
        target.pbRecommendedHealthInsuranceCover = Utils.findRequiredViewAsType(source, R.id.pb_RecommendedHealthInsuranceCover, "field 'pbRecommendedHealthInsuranceCover'", FpCustomProgressBarHorizontal.class);
        target.pbExistingHealthCover = Utils.findRequiredViewAsType(source, R.id.pb_ExistingHealthCover, "field 'pbExistingHealthCover'", FpCustomProgressBarHorizontal.class);
        target.pbAdditionalHealthCover = Utils.findRequiredViewAsType(source, R.id.pb_AdditionalHealthCover, "field 'pbAdditionalHealthCover'", FpCustomProgressBarHorizontal.class);
        target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
        target.m_groupHIRequired = Utils.findRequiredViewAsType(source, R.id.group_health_insurance_required, "field 'm_groupHIRequired'", Group.class);
        target.m_groupHICovered = Utils.findRequiredViewAsType(source, R.id.group_health_insurance_covered, "field 'm_groupHICovered'", Group.class);
        target.m_tvSuccessBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_banner_sub_title, "field 'm_tvSuccessBannerSubTitle'", AppCompatTextView.class);
        target.m_tvBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_sub_title, "field 'm_tvBannerSubTitle'", AppCompatTextView.class);
        target.m_tvCoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount, "field 'm_tvCoverAmount'", AppCompatTextView.class);
        target.m_tvCoverAmountSuffix = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount_suffix, "field 'm_tvCoverAmountSuffix'", AppCompatTextView.class);
        target.m_imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'm_imgQuestion'", AppCompatImageView.class);
        target.m_llQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_question_click, "field 'm_llQuestionClick'", LinearLayoutCompat.class);
        target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
        target.ll_buy_healthinsurance = Utils.findRequiredViewAsType(source, R.id.ll_buy_healthinsurance, "field 'll_buy_healthinsurance'", LinearLayoutCompat.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The field is copied to a local first so it can be checked and then cleared before the
        // fragment's fields are reset.
        FpHealthInsuranceDetailAssessmentFragment target = this.target;
        // A second call to unbind on the same binder fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling these fields lets the fragment drop its view hierarchy; fragment code that reads
        // them after unbind gets null.
        target.pbRecommendedHealthInsuranceCover = null;
        target.pbExistingHealthCover = null;
        target.pbAdditionalHealthCover = null;
        target.m_llUpdateDetailsClick = null;
        target.m_groupHIRequired = null;
        target.m_groupHICovered = null;
        target.m_tvSuccessBannerSubTitle = null;
        target.m_tvBannerSubTitle = null;
        target.m_tvCoverAmount = null;
        target.m_tvCoverAmountSuffix = null;
        target.m_imgQuestion = null;
        target.m_llQuestionClick = null;
        target.m_rvMoreInfo = null;
        target.ll_buy_healthinsurance = null;

    }
}
