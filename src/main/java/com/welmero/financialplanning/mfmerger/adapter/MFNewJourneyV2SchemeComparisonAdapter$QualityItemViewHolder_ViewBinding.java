/*
 * Fills the view fields of one QualityItemViewHolder from a layout and clears them on unbind. The
 * constructor keeps the holder. It then finds each view under source by id: an arrow image, paired
 * text views ending in 1 and 2, several ConstraintLayout containers, one LinearLayoutCompat, a
 * standalone text view and a plain View. unbind drops the kept holder and nulls each of those
 * fields. Both steps run once and in that order. A repeated unbind throws, and any missing view
 * makes construction throw before the remaining fields are filled.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyV2SchemeComparisonAdapter$QualityItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null between construction and the first unbind, and its
   * null state is what makes a repeated unbind fail.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.QualityItemViewHolder target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$QualityItemViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.QualityItemViewHolder target, View source) {
    this.target = target;

    // Each typed lookup finds the view by id and casts it to the given class. With ButterKnife's
    // Utils, an absent id or a mismatched class throws IllegalStateException, using the quoted
    // field text in the message.
    target.imgQualityShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_quality_show_hide_arrow, "field 'imgQualityShowHideArrow'", AppCompatImageView.class);
    target.qualityHeaderContainer = Utils.findRequiredViewAsType(source, R.id.quality_header_container, "field 'qualityHeaderContainer'", ConstraintLayout.class);
    target.txtArqRatingDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating_desc_1, "field 'txtArqRatingDesc1'", AppCompatTextView.class);
    target.txtArqRatingDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating_desc_2, "field 'txtArqRatingDesc2'", AppCompatTextView.class);
    target.txtCrisilRatingDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_crisil_rating_desc_1, "field 'txtCrisilRatingDesc1'", AppCompatTextView.class);
    target.txtCrisilRatingDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_crisil_rating_desc_2, "field 'txtCrisilRatingDesc2'", AppCompatTextView.class);
    target.txtValueResearchRatingDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_value_research_rating_desc_1, "field 'txtValueResearchRatingDesc1'", AppCompatTextView.class);
    target.txtValueResearchRatingDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_value_research_rating_desc_2, "field 'txtValueResearchRatingDesc2'", AppCompatTextView.class);
    target.txtMorningStarRatingDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_morning_star_rating_desc_1, "field 'txtMorningStarRatingDesc1'", AppCompatTextView.class);
    target.txtMorningStarRatingDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_morning_star_rating_desc_2, "field 'txtMorningStarRatingDesc2'", AppCompatTextView.class);
    // This container is found as a LinearLayoutCompat. The other containers in this holder are
    // ConstraintLayout, so the layout must give this id that class.
    target.returnContainer = Utils.findRequiredViewAsType(source, R.id.return_container, "field 'returnContainer'", LinearLayoutCompat.class);
    target.txtFundRisk1 = Utils.findRequiredViewAsType(source, R.id.txt_fund_risk_1, "field 'txtFundRisk1'", AppCompatTextView.class);
    target.txtFundRisk2 = Utils.findRequiredViewAsType(source, R.id.txt_fund_risk_2, "field 'txtFundRisk2'", AppCompatTextView.class);
    target.quality_rating_arq_container = Utils.findRequiredViewAsType(source, R.id.quality_rating_arq_container, "field 'quality_rating_arq_container'", ConstraintLayout.class);
    target.quality_return_container = Utils.findRequiredViewAsType(source, R.id.quality_return_container, "field 'quality_return_container'", ConstraintLayout.class);
    target.quality_risk_container = Utils.findRequiredViewAsType(source, R.id.quality_risk_container, "field 'quality_risk_container'", ConstraintLayout.class);
    // This text view has no 1 or 2 partner, unlike the other text fields bound here.
    target.return_info = Utils.findRequiredViewAsType(source, R.id.return_info, "field 'return_info'", AppCompatTextView.class);
    // This one is looked up with findRequiredView and stays a plain View, so only its presence is
    // checked.
    target.line_quality_hide = Utils.findRequiredView(source, R.id.line_quality_hide, "field 'line_quality_hide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.QualityItemViewHolder target = this.target;
    // The first unbind nulls this.target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eighteen fields set in the constructor is cleared here, so the holder no longer
    // keeps the views alive. A new binding added above needs a matching line below.
    target.imgQualityShowHideArrow = null;
    target.qualityHeaderContainer = null;
    target.txtArqRatingDesc1 = null;
    target.txtArqRatingDesc2 = null;
    target.txtCrisilRatingDesc1 = null;
    target.txtCrisilRatingDesc2 = null;
    target.txtValueResearchRatingDesc1 = null;
    target.txtValueResearchRatingDesc2 = null;
    target.txtMorningStarRatingDesc1 = null;
    target.txtMorningStarRatingDesc2 = null;
    target.returnContainer = null;
    target.txtFundRisk1 = null;
    target.txtFundRisk2 = null;
    target.quality_rating_arq_container = null;
    target.quality_return_container = null;
    target.quality_risk_container = null;
    target.return_info = null;
    target.line_quality_hide = null;
  }
}
