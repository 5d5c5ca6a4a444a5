/*
 * Fills the fields of a lump-sum detail row holder with the views of its row layout, and clears
 * them again on unbind. Each lookup is by id with the field's declared type, so the layout must
 * contain every id with a matching view class. unbind may run once for each binding.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFMergerLumsumDetailAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null.
   */
  private MFMergerLumsumDetailAdapter.ListItemViewHolder target;

  @UiThread
  public MFMergerLumsumDetailAdapter$ListItemViewHolder_ViewBinding(
      MFMergerLumsumDetailAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
    target.txt_category_type = Utils.findRequiredViewAsType(source, R.id.txt_category_type, "field 'txt_category_type'", AppCompatTextView.class);
    target.arq_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_ratingbar, "field 'arq_ratingbar'", AppCompatRatingBar.class);
    // This layout's rating container is a ConstraintLayout, so the holder field must have that
    // type for the lookup to match.
    target.ll_rating_container = Utils.findRequiredViewAsType(source, R.id.ll_rating_container, "field 'll_rating_container'", ConstraintLayout.class);
    // The id edt_amount maps to the field edtAmount; the quoted name in the error text is the
    // field's name, not the id.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", AppCompatEditText.class);
    target.txt_min_inv = Utils.findRequiredViewAsType(source, R.id.txt_min_inv, "field 'txt_min_inv'", AppCompatTextView.class);
    target.txt_arqpt = Utils.findRequiredViewAsType(source, R.id.txt_arqpt, "field 'txt_arqpt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFMergerLumsumDetailAdapter.ListItemViewHolder target = this.target;
    // Throws on a second unbind rather than nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_scheme_name = null;
    target.txt_category_type = null;
    target.arq_ratingbar = null;
    target.ll_rating_container = null;
    target.edtAmount = null;
    target.txt_min_inv = null;
    target.txt_arqpt = null;
  }
}
