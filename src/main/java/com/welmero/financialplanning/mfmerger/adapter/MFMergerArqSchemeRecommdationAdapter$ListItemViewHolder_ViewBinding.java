/*
 * Puts the row views of a scheme recommendation list item into the fields of its view holder, and
 * clears those fields again later. The constructor looks up each view by id in the inflated row
 * and assigns it with its declared type, so it must run after the row layout exists. unbind drops
 * every reference and may be called only once for each binding.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Unbinder for one ListItemViewHolder, created when ButterKnife.bind is called on that holder.
 */
public class MFMergerArqSchemeRecommdationAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that was filled, kept so unbind can null the same fields; unbind sets it to null.
   */
  private MFMergerArqSchemeRecommdationAdapter.ListItemViewHolder target;

  @UiThread
  public MFMergerArqSchemeRecommdationAdapter$ListItemViewHolder_ViewBinding(
      MFMergerArqSchemeRecommdationAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the row has no view with this id or the view is
    // not an AppCompatTextView; the quoted field name goes into that error message.
    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
    target.txt_6_month_return = Utils.findRequiredViewAsType(source, R.id.txt_6_month_return, "field 'txt_6_month_return'", AppCompatTextView.class);
    target.txt_1_year_return = Utils.findRequiredViewAsType(source, R.id.txt_1_year_return, "field 'txt_1_year_return'", AppCompatTextView.class);
    target.txt_3_year_return = Utils.findRequiredViewAsType(source, R.id.txt_3_year_return, "field 'txt_3_year_return'", AppCompatTextView.class);
    target.ll_heading = Utils.findRequiredViewAsType(source, R.id.ll_heading, "field 'll_heading'", LinearLayout.class);
    target.arq_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_ratingbar, "field 'arq_ratingbar'", AppCompatRatingBar.class);
    target.ll_rating_container = Utils.findRequiredViewAsType(source, R.id.ll_rating_container, "field 'll_rating_container'", LinearLayout.class);
    target.txt_arq_rating = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating, "field 'txt_arq_rating'", AppCompatTextView.class);
    target.chk_item_selection = Utils.findRequiredViewAsType(source, R.id.chk_item_selection, "field 'chk_item_selection'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFMergerArqSchemeRecommdationAdapter.ListItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes a repeated unbind hit the check above.
    this.target = null;

    target.txt_scheme_name = null;
    target.txt_6_month_return = null;
    target.txt_1_year_return = null;
    target.txt_3_year_return = null;
    target.ll_heading = null;
    target.arq_ratingbar = null;
    target.ll_rating_container = null;
    target.txt_arq_rating = null;
    target.chk_item_selection = null;
  }
}
