/*
 * Fills the eight text-view fields of one BasicItemViewHolder from a layout and nulls them on
 * unbind. All eight are required AppCompatTextView instances found by id under source. The
 * constructor must come first, and unbind may run only once after it.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyV2SchemeComparisonAdapter$BasicItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, which nulls it to mark the bindings as
   * cleared.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.BasicItemViewHolder target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$BasicItemViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.BasicItemViewHolder target, View source) {
    this.target = target;

    // The views come in pairs ending in 1 and 2. A missing id or a view that is not an
    // AppCompatTextView throws IllegalStateException through ButterKnife's Utils.
    target.txt_category_1 = Utils.findRequiredViewAsType(source, R.id.txt_category_1, "field 'txt_category_1'", AppCompatTextView.class);
    target.txt_category_2 = Utils.findRequiredViewAsType(source, R.id.txt_category_2, "field 'txt_category_2'", AppCompatTextView.class);
    target.txt_sub_category_1 = Utils.findRequiredViewAsType(source, R.id.txt_sub_category_1, "field 'txt_sub_category_1'", AppCompatTextView.class);
    target.txt_sub_category_2 = Utils.findRequiredViewAsType(source, R.id.txt_sub_category_2, "field 'txt_sub_category_2'", AppCompatTextView.class);
    target.invetsment_horizon_scheme_1 = Utils.findRequiredViewAsType(source, R.id.invetsment_horizon_scheme_1, "field 'invetsment_horizon_scheme_1'", AppCompatTextView.class);
    target.invetsment_horizon_scheme_2 = Utils.findRequiredViewAsType(source, R.id.invetsment_horizon_scheme_2, "field 'invetsment_horizon_scheme_2'", AppCompatTextView.class);
    target.suitable_for_scheme_1 = Utils.findRequiredViewAsType(source, R.id.suitable_for_scheme_1, "field 'suitable_for_scheme_1'", AppCompatTextView.class);
    target.suitable_for_scheme_2 = Utils.findRequiredViewAsType(source, R.id.suitable_for_scheme_2, "field 'suitable_for_scheme_2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.BasicItemViewHolder target = this.target;
    // This is reached when unbind runs a second time, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the eight fields set in the constructor is cleared, so the holder no longer keeps
    // the views alive.
    target.txt_category_1 = null;
    target.txt_category_2 = null;
    target.txt_sub_category_1 = null;
    target.txt_sub_category_2 = null;
    target.invetsment_horizon_scheme_1 = null;
    target.invetsment_horizon_scheme_2 = null;
    target.suitable_for_scheme_1 = null;
    target.suitable_for_scheme_2 = null;
  }
}
