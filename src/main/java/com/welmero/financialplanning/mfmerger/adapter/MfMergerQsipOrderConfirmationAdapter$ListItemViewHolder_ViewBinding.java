/*
 * Connects each field of the adapter's row view holder to a view found by id in the row layout,
 * and disconnects them again. The constructor fills every field once. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * ButterKnife.bind creates one of these per holder, and it keeps the holder only until unbind.
 */
public class MfMergerQsipOrderConfirmationAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder target;

  /**
   * Each lookup throws an exception that names the field from its description string if the id is
   * missing from source or the view has another type. A layout change must keep these ids and view
   * classes in step with the holder's fields.
   */
  @UiThread
  public MfMergerQsipOrderConfirmationAdapter$ListItemViewHolder_ViewBinding(
      MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", AppCompatTextView.class);
    target.txtArqRating = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating, "field 'txtArqRating'", RatingBar.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", AppCompatTextView.class);
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", AppCompatEditText.class);
    // The view at img_edit_scheme must be an AppCompatTextView, because that is the type of the
    // holder field it fills.
    target.img_edit_scheme = Utils.findRequiredViewAsType(source, R.id.img_edit_scheme, "field 'img_edit_scheme'", AppCompatTextView.class);
    target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", AppCompatTextView.class);
    target.txtMonths = Utils.findRequiredViewAsType(source, R.id.txt_months, "field 'txtMonths'", AppCompatTextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", AppCompatTextView.class);
    target.tv_txt_startdate = Utils.findRequiredViewAsType(source, R.id.tv_txt_startdate, "field 'tv_txt_startdate'", AppCompatTextView.class);
    target.txt_min_inv_text = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_text, "field 'txt_min_inv_text'", AppCompatTextView.class);
    target.txt_arqpt = Utils.findRequiredViewAsType(source, R.id.txt_arqpt, "field 'txt_arqpt'", AppCompatTextView.class);
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
    // Only this lookup keeps the plain View type, so any view class is accepted at this id.
    target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
    target.cl_investment_amount = Utils.findRequiredViewAsType(source, R.id.cl_investment_amount, "field 'cl_investment_amount'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfMergerQsipOrderConfirmationAdapter.ListItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder no longer references its row views, so it must not read these
    // fields again.
    target.txtSchemeName = null;
    target.txtArqRating = null;
    target.txt_amount = null;
    target.edtAmount = null;
    target.img_edit_scheme = null;
    target.txtStartDate = null;
    target.txtMonths = null;
    target.txtCategory = null;
    target.tv_txt_startdate = null;
    target.txt_min_inv_text = null;
    target.txt_arqpt = null;
    target.img_rupee_amount = null;
    target.view_edt_money_amount = null;
    target.cl_investment_amount = null;
  }
}
