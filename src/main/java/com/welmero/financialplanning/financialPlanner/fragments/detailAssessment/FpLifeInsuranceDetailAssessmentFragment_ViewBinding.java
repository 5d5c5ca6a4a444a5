/*
 * Binds a life insurance assessment fragment's view fields to views found inside a given root
 * view, and later clears them. The constructor looks up fourteen ids and stores each typed view on
 * the fragment. unbind sets the same fourteen fields back to null. The binding must exist before
 * the fragment uses these fields, and unbind may run only once.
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

public class FpLifeInsuranceDetailAssessmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It becomes null once unbind has run, and that
   * null is how a repeated unbind is detected.
   */
  private FpLifeInsuranceDetailAssessmentFragment target;

  /**
   * Must run on the UI thread. Each lookup is required: if an id is absent from source, or the
   * view found is not of the stated class, the library throws, and the quoted text names the field
   * in that error. A layout that drops or retypes one of these views therefore fails here rather
   * than later.
   */
  @UiThread
  public FpLifeInsuranceDetailAssessmentFragment_ViewBinding(
      FpLifeInsuranceDetailAssessmentFragment target, View source) {
    this.target = target;

    target.m_pbTotalLifeRequiredCover = Utils.findRequiredViewAsType(source, R.id.pb_TotalLifeRequiredCover, "field 'm_pbTotalLifeRequiredCover'", FpCustomProgressBarHorizontal.class);
    target.m_pbExistingLifeCover = Utils.findRequiredViewAsType(source, R.id.pb_ExistingLifeCover, "field 'm_pbExistingLifeCover'", FpCustomProgressBarHorizontal.class);
    target.m_pbAdditionalLifeCover = Utils.findRequiredViewAsType(source, R.id.pb_AdditionalLifeCover, "field 'm_pbAdditionalLifeCover'", FpCustomProgressBarHorizontal.class);
    target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
    target.m_groupLIrequired = Utils.findRequiredViewAsType(source, R.id.group_life_insurance_required, "field 'm_groupLIrequired'", Group.class);
    target.m_groupLICovered = Utils.findRequiredViewAsType(source, R.id.group_life_insurance_covered, "field 'm_groupLICovered'", Group.class);
    target.m_tvSuccessBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_banner_sub_title, "field 'm_tvSuccessBannerSubTitle'", AppCompatTextView.class);
    target.m_tvBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_sub_title, "field 'm_tvBannerSubTitle'", AppCompatTextView.class);
    target.m_tvCoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount, "field 'm_tvCoverAmount'", AppCompatTextView.class);
    target.m_tvCoverAmountSuffix = Utils.findRequiredViewAsType(source, R.id.tv_cover_amount_suffix, "field 'm_tvCoverAmountSuffix'", AppCompatTextView.class);
    target.m_imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'm_imgQuestion'", AppCompatImageView.class);
    target.m_llQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_question_click, "field 'm_llQuestionClick'", LinearLayoutCompat.class);
    target.llBuyLifeInsurance = Utils.findRequiredViewAsType(source, R.id.ll_buy_life_insurance, "field 'llBuyLifeInsurance'", LinearLayoutCompat.class);
    target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires. The target is copied into a
   * local and this.target is cleared first, so a second call hits the null check and throws
   * IllegalStateException instead of quietly doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    FpLifeInsuranceDetailAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's references to these views, so those fields no
    // longer keep the views alive after unbinding.
    target.m_pbTotalLifeRequiredCover = null;
    target.m_pbExistingLifeCover = null;
    target.m_pbAdditionalLifeCover = null;
    target.m_llUpdateDetailsClick = null;
    target.m_groupLIrequired = null;
    target.m_groupLICovered = null;
    target.m_tvSuccessBannerSubTitle = null;
    target.m_tvBannerSubTitle = null;
    target.m_tvCoverAmount = null;
    target.m_tvCoverAmountSuffix = null;
    target.m_imgQuestion = null;
    target.m_llQuestionClick = null;
    target.llBuyLifeInsurance = null;
    target.m_rvMoreInfo = null;
  }
}
