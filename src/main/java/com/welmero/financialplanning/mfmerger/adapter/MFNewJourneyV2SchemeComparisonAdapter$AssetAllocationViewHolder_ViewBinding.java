/*
 * Fills the view fields of one AssetAllocationViewHolder from a layout and clears them again on
 * unbind. The constructor keeps the holder, then resolves each field by resource id under source.
 * unbind drops the kept holder first and then nulls each field. A second unbind throws, and a view
 * missing from the layout makes construction fail.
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

public class MFNewJourneyV2SchemeComparisonAdapter$AssetAllocationViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which marks the bindings as cleared.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.AssetAllocationViewHolder target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$AssetAllocationViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.AssetAllocationViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id and casts it to the named class. ButterKnife throws
    // IllegalStateException if the view is absent or of another class.
    target.imgAssetAllocationShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_asset_allocation_show_hide_arrow, "field 'imgAssetAllocationShowHideArrow'", AppCompatImageView.class);
    target.assetAllocationHeaderContainer = Utils.findRequiredViewAsType(source, R.id.asset_allocation_header_container, "field 'assetAllocationHeaderContainer'", ConstraintLayout.class);
    target.txtEquityDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_equity_desc_1, "field 'txtEquityDesc1'", AppCompatTextView.class);
    target.txtEquityDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_equity_desc_2, "field 'txtEquityDesc2'", AppCompatTextView.class);
    target.txtDebtDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_debt_desc_1, "field 'txtDebtDesc1'", AppCompatTextView.class);
    target.txtDebtDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_debt_desc_2, "field 'txtDebtDesc2'", AppCompatTextView.class);
    target.txtCashDesc1 = Utils.findRequiredViewAsType(source, R.id.txt_cash_desc_1, "field 'txtCashDesc1'", AppCompatTextView.class);
    target.txtCashDesc2 = Utils.findRequiredViewAsType(source, R.id.txt_cash_desc_2, "field 'txtCashDesc2'", AppCompatTextView.class);
    target.asset_allocation_container = Utils.findRequiredViewAsType(source, R.id.asset_allocation_container, "field 'asset_allocation_container'", ConstraintLayout.class);
    // This view is looked up as a plain View with no cast, so only its presence is required, not
    // its class.
    target.line_asset_allocation_hide = Utils.findRequiredView(source, R.id.line_asset_allocation_hide, "field 'line_asset_allocation_hide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.AssetAllocationViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every reference set in the constructor, including the plain View above. The holder
    // can then outlive its views without keeping them.
    target.imgAssetAllocationShowHideArrow = null;
    target.assetAllocationHeaderContainer = null;
    target.txtEquityDesc1 = null;
    target.txtEquityDesc2 = null;
    target.txtDebtDesc1 = null;
    target.txtDebtDesc2 = null;
    target.txtCashDesc1 = null;
    target.txtCashDesc2 = null;
    target.asset_allocation_container = null;
    target.line_asset_allocation_hide = null;
  }
}
