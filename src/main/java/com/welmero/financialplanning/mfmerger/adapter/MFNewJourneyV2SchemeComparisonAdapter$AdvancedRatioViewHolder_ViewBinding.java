/*
 * Fills the view fields of one AdvancedRatioViewHolder from a layout and later clears them. The
 * constructor keeps the holder. It then finds each view under source by resource id and stores it
 * in the matching holder field. unbind drops the kept holder and nulls every field the constructor
 * set. Each step runs once and in that order. A second unbind throws. A view missing from source
 * makes the constructor throw part way through.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyV2SchemeComparisonAdapter$AdvancedRatioViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until the first unbind and null
   * after that, which is how a repeated unbind is caught.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.AdvancedRatioViewHolder target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$AdvancedRatioViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.AdvancedRatioViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. In ButterKnife's
    // Utils, a missing view or a view of another class throws IllegalStateException, and the
    // quoted field text goes into the message. The metric text views come in pairs ending in 1 and
    // 2.
    target.imgAdvancedRatioShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_advanced_ratio_show_hide_arrow, "field 'imgAdvancedRatioShowHideArrow'", AppCompatImageView.class);
    target.txtSharp1 = Utils.findRequiredViewAsType(source, R.id.txt_sharp_1, "field 'txtSharp1'", AppCompatTextView.class);
    target.txtSharp2 = Utils.findRequiredViewAsType(source, R.id.txt_sharp_2, "field 'txtSharp2'", AppCompatTextView.class);
    target.txtTenure1 = Utils.findRequiredViewAsType(source, R.id.txt_tenure_1, "field 'txtTenure1'", AppCompatTextView.class);
    target.txtTenure2 = Utils.findRequiredViewAsType(source, R.id.txt_tenure_2, "field 'txtTenure2'", AppCompatTextView.class);
    target.txtAlpha1 = Utils.findRequiredViewAsType(source, R.id.txt_alpha_1, "field 'txtAlpha1'", AppCompatTextView.class);
    target.txtAlpha2 = Utils.findRequiredViewAsType(source, R.id.txt_alpha_2, "field 'txtAlpha2'", AppCompatTextView.class);
    target.txtSortino1 = Utils.findRequiredViewAsType(source, R.id.txt_sortino_1, "field 'txtSortino1'", AppCompatTextView.class);
    target.txtSortino2 = Utils.findRequiredViewAsType(source, R.id.txt_sortino_2, "field 'txtSortino2'", AppCompatTextView.class);
    target.txtBeta1 = Utils.findRequiredViewAsType(source, R.id.txt_beta_1, "field 'txtBeta1'", AppCompatTextView.class);
    target.txtBeta2 = Utils.findRequiredViewAsType(source, R.id.txt_beta_2, "field 'txtBeta2'", AppCompatTextView.class);
    target.txtSd1 = Utils.findRequiredViewAsType(source, R.id.txt_sd_1, "field 'txtSd1'", AppCompatTextView.class);
    target.txtSd2 = Utils.findRequiredViewAsType(source, R.id.txt_sd_2, "field 'txtSd2'", AppCompatTextView.class);
    target.advanceRatioContainer = Utils.findRequiredViewAsType(source, R.id.advance_ratio_container, "field 'advanceRatioContainer'", ConstraintLayout.class);
    target.advance_ratio_header_container = Utils.findRequiredViewAsType(source, R.id.advance_ratio_header_container, "field 'advance_ratio_header_container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.AdvancedRatioViewHolder target = this.target;
    // The first unbind sets this.target to null, so any later call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the views can be released while
    // the holder object lives on. A field added above needs a matching line here.
    target.imgAdvancedRatioShowHideArrow = null;
    target.txtSharp1 = null;
    target.txtSharp2 = null;
    target.txtTenure1 = null;
    target.txtTenure2 = null;
    target.txtAlpha1 = null;
    target.txtAlpha2 = null;
    target.txtSortino1 = null;
    target.txtSortino2 = null;
    target.txtBeta1 = null;
    target.txtBeta2 = null;
    target.txtSd1 = null;
    target.txtSd2 = null;
    target.advanceRatioContainer = null;
    target.advance_ratio_header_container = null;
  }
}
