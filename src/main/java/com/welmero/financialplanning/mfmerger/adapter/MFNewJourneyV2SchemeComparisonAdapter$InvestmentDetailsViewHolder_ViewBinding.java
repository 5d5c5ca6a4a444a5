/*
 * Fills the view fields of one InvestmentDetailsViewHolder from a layout and clears them on
 * unbind. The constructor finds an arrow image, two pairs of text views, a plain View and two
 * ConstraintLayout containers by id under source. unbind clears the same fields after dropping the
 * kept holder, and it throws if called again.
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

public class MFNewJourneyV2SchemeComparisonAdapter$InvestmentDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value means unbind has already run.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.InvestmentDetailsViewHolder target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$InvestmentDetailsViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.InvestmentDetailsViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, through ButterKnife's Utils, if the id is
    // absent under source or the view does not match the given class.
    target.imgInvDetailsShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_inv_details_show_hide_arrow, "field 'imgInvDetailsShowHideArrow'", AppCompatImageView.class);
    target.txtMinLumsumDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_min_lumsum_desc_1, "field 'txtMinLumsumDesc1'", AppCompatTextView.class);
    target.txtMinLumsumDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_min_lumsum_desc_2, "field 'txtMinLumsumDesc2'", AppCompatTextView.class);
    target.txtMinSipDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_min_sip_desc_1, "field 'txtMinSipDesc1'", AppCompatTextView.class);
    target.txtMinSipDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_min_sip_desc_2, "field 'txtMinSipDesc2'", AppCompatTextView.class);
    // This lookup uses findRequiredView, so the view keeps the plain View type. It must still
    // exist, but no cast is checked.
    target.line_investment_hide = Utils.findRequiredView(source, R.id.line_investment_hide, "field 'line_investment_hide'");
    target.quality_inv_details_container = Utils.findRequiredViewAsType(source, R.id.quality_inv_details_container, "field 'quality_inv_details_container'", ConstraintLayout.class);
    target.inv_details_header_container = Utils.findRequiredViewAsType(source, R.id.inv_details_header_container, "field 'inv_details_header_container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.InvestmentDetailsViewHolder target = this.target;
    // The first unbind nulls target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls every field the constructor set. Adding a binding above without clearing it here
    // would leave that view referenced by the holder.
    target.imgInvDetailsShowHideArrow = null;
    target.txtMinLumsumDesc1 = null;
    target.txtMinLumsumDesc2 = null;
    target.txtMinSipDesc1 = null;
    target.txtMinSipDesc2 = null;
    target.line_investment_hide = null;
    target.quality_inv_details_container = null;
    target.inv_details_header_container = null;
  }
}
