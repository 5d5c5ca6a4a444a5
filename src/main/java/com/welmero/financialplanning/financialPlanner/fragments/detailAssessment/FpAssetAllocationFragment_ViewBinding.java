/*
 * Binds a FpAssetAllocationFragment to the views of its inflated layout through ButterKnife. The
 * constructor looks up twenty views by resource id under the source view and stores each one, cast
 * to its widget type, in a field of the fragment. unbind later sets the same fields to null and
 * drops the fragment reference. The constructor runs first, on the UI thread, and unbind can
 * succeed only once for each instance.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;
import android.widget.ScrollView;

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
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomCircleView;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomGaugeView;

/**
 * Implements ButterKnife's Unbinder, so that whoever holds it can release every view reference
 * with one call.
 */
public class FpAssetAllocationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value here marks the bindings as
   * cleared.
   */
  private FpAssetAllocationFragment target;

  /**
   * Source must already contain every listed id. If one is missing or has another class, the
   * lookup throws, and the fields assigned before that line stay set.
   */
  @UiThread
  public FpAssetAllocationFragment_ViewBinding(FpAssetAllocationFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text names the field in the exception message when the lookup fails.
    target.m_fpCustomGaugeView = Utils.findRequiredViewAsType(source, R.id.fp_gauge, "field 'm_fpCustomGaugeView'", FpCustomGaugeView.class);
    target.m_txtEquityRatio = Utils.findRequiredViewAsType(source, R.id.txt_equity_ratio, "field 'm_txtEquityRatio'", AppCompatTextView.class);
    target.m_txtEquityDebtRatio = Utils.findRequiredViewAsType(source, R.id.txt_equity_debt_ratio, "field 'm_txtEquityDebtRatio'", AppCompatTextView.class);
    target.m_txtDebtRatio = Utils.findRequiredViewAsType(source, R.id.txt_debt_ratio, "field 'm_txtDebtRatio'", AppCompatTextView.class);
    target.m_txtAssetAllocationSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_asset_allocation_sub_title, "field 'm_txtAssetAllocationSubTitle'", AppCompatTextView.class);
    target.m_imgAssetAllocationQuestion = Utils.findRequiredViewAsType(source, R.id.img_asset_allocation_question, "field 'm_imgAssetAllocationQuestion'", AppCompatImageView.class);
    target.m_imgRiskProfile = Utils.findRequiredViewAsType(source, R.id.img_risk_profile, "field 'm_imgRiskProfile'", AppCompatImageView.class);
    target.m_llAssetAllocationQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_asset_allocation_question_click, "field 'm_llAssetAllocationQuestionClick'", LinearLayoutCompat.class);
    target.ll_UpdateDetails_Click = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'll_UpdateDetails_Click'", LinearLayoutCompat.class);
    target.m_txtCaaNotEnoughInfoTitle = Utils.findRequiredViewAsType(source, R.id.txt_caa_not_enough_info_title, "field 'm_txtCaaNotEnoughInfoTitle'", AppCompatTextView.class);
    // Group is a ConstraintLayout helper, so the fragment gets the group object, whose visibility
    // drives the views it references, not those views themselves.
    target.m_groupLegend = Utils.findRequiredViewAsType(source, R.id.group_legend, "field 'm_groupLegend'", Group.class);
    target.m_groupCaaInfo = Utils.findRequiredViewAsType(source, R.id.group_caa_info, "field 'm_groupCaaInfo'", Group.class);
    target.m_txtCaaEquityValue = Utils.findRequiredViewAsType(source, R.id.txt_caa_equity_value, "field 'm_txtCaaEquityValue'", AppCompatTextView.class);
    target.m_txtCaaDebtValue = Utils.findRequiredViewAsType(source, R.id.txt_caa_debt_value, "field 'm_txtCaaDebtValue'", AppCompatTextView.class);
    target.m_txtArqRecommEquityValue = Utils.findRequiredViewAsType(source, R.id.txt_arq_recomm_equity_value, "field 'm_txtArqRecommEquityValue'", AppCompatTextView.class);
    target.m_txtArqRecommDebtValue = Utils.findRequiredViewAsType(source, R.id.txt_arq_recomm_debt_value, "field 'm_txtArqRecommDebtValue'", AppCompatTextView.class);
    target.m_fpCustomCircleCaa = Utils.findRequiredViewAsType(source, R.id.fp_custom_circle_caa, "field 'm_fpCustomCircleCaa'", FpCustomCircleView.class);
    target.m_fpCustomCircleArq = Utils.findRequiredViewAsType(source, R.id.fp_custom_circle_arq, "field 'm_fpCustomCircleArq'", FpCustomCircleView.class);
    target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
    // The layout id mainScrollView does not follow the field's name, so searching the layout for
    // the field name will not find it.
    target.m_scrollview = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'm_scrollview'", ScrollView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so that the
   * clearing still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so it can be checked and cleared before the fragment's
    // fields are nulled.
    FpAssetAllocationFragment target = this.target;
    // A second call finds the reference already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, reading any of these fragment fields yields null, even though the fragment
    // object itself is kept.
    target.m_fpCustomGaugeView = null;
    target.m_txtEquityRatio = null;
    target.m_txtEquityDebtRatio = null;
    target.m_txtDebtRatio = null;
    target.m_txtAssetAllocationSubTitle = null;
    target.m_imgAssetAllocationQuestion = null;
    target.m_imgRiskProfile = null;
    target.m_llAssetAllocationQuestionClick = null;
    target.ll_UpdateDetails_Click = null;
    target.m_txtCaaNotEnoughInfoTitle = null;
    target.m_groupLegend = null;
    target.m_groupCaaInfo = null;
    target.m_txtCaaEquityValue = null;
    target.m_txtCaaDebtValue = null;
    target.m_txtArqRecommEquityValue = null;
    target.m_txtArqRecommDebtValue = null;
    target.m_fpCustomCircleCaa = null;
    target.m_fpCustomCircleArq = null;
    target.m_rvMoreInfo = null;
    target.m_scrollview = null;
  }
}
