/*
 * Butter Knife view binding for StockArqRecommAdapterV2.ListItemViewHolder. The constructor finds
 * ten views in the row layout, and unbind clears them again. They cover both the title part
 * (rl_title, with the category text and explain button) and the data part (ll_data, with scrip
 * name, dates, change and price). One binding serves both row kinds because the adapter only
 * switches visibility between the two parts.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class StockArqRecommAdapterV2$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind nulls it so that a repeated unbind can be detected.
   */
  private StockArqRecommAdapterV2.ListItemViewHolder target;

  @UiThread
  public StockArqRecommAdapterV2$ListItemViewHolder_ViewBinding(
      StockArqRecommAdapterV2.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.txtChangeValues = Utils.findRequiredViewAsType(source, R.id.txt_change_values, "field 'txtChangeValues'", TextView.class);
    // Three fields are typed CustomTextView, so each of these lookups throws an
    // IllegalStateException if the view under that id is missing or is not of the declared type.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtEntryDate = Utils.findRequiredViewAsType(source, R.id.txt_entry_date, "field 'txtEntryDate'", CustomTextView.class);
    target.txtExitDate = Utils.findRequiredViewAsType(source, R.id.txt_exit_date, "field 'txtExitDate'", CustomTextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.btnExplain = Utils.findRequiredViewAsType(source, R.id.btn_explain, "field 'btnExplain'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqRecommAdapterV2.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of nulling fields that are
    // already null.
    this.target = null;

    target.txtLtpBeforeDecimal = null;
    target.llLtp = null;
    target.txtChangeValues = null;
    target.txtScripName = null;
    target.txtEntryDate = null;
    target.txtExitDate = null;
    target.txtCategory = null;
    target.btnExplain = null;
    target.rlTitle = null;
    target.llData = null;
  }
}
