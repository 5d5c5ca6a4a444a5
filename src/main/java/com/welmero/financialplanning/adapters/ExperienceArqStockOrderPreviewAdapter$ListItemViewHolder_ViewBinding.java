/*
 * Binds the fifteen views of one order-preview row to the fields of
 * ExperienceArqStockOrderPreviewAdapter.ListItemViewHolder and clears them again. The constructor
 * looks up each view by id in the inflated row and stores it on the holder. unbind() then drops
 * the holder reference and nulls every field, so the pair must be called in that order and
 * unbind() only once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Implements ButterKnife's Unbinder, so the object returned for a holder can later release its
 * view references.
 */
public class ExperienceArqStockOrderPreviewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private ExperienceArqStockOrderPreviewAdapter.ListItemViewHolder target;

  /**
   * Runs on the UI thread while the holder is being built, before any bind call reads the holder's
   * fields.
   */
  @UiThread
  public ExperienceArqStockOrderPreviewAdapter$ListItemViewHolder_ViewBinding(ExperienceArqStockOrderPreviewAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the given class; if the
    // id is absent the quoted field name is used in the thrown error, so a layout missing any of
    // these ids fails when the row is created.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_exchange, "field 'txtExchange'", CustomTextView.class);
    target.txtLtpBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_before_decimal, "field 'txtLtpBeforeDecimal'", TextView.class);
    target.txtLtpAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_ltp_after_decimal, "field 'txtLtpAfterDecimal'", TextView.class);
    target.llLtp = Utils.findRequiredViewAsType(source, R.id.ll_ltp, "field 'llLtp'", LinearLayout.class);
    target.txtScripDescription = Utils.findRequiredViewAsType(source, R.id.txt_scrip_description, "field 'txtScripDescription'", CustomTextView.class);
    target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", CustomTextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_action, "field 'txtAction'", CustomTextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", CustomTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", CustomTextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", CustomTextView.class);
    target.txtMarketType = Utils.findRequiredViewAsType(source, R.id.txt_market_type, "field 'txtMarketType'", CustomTextView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txt_validity, "field 'txtValidity'", CustomTextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  /**
   * Releases the row's views so the holder no longer keeps them reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqStockOrderPreviewAdapter.ListItemViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset, mirroring the constructor one for one; a field added there must
    // also be cleared here.
    target.txtScripName = null;
    target.txtExchange = null;
    target.txtLtpBeforeDecimal = null;
    target.txtLtpAfterDecimal = null;
    target.llLtp = null;
    target.txtScripDescription = null;
    target.txtNetChange = null;
    target.txtAction = null;
    target.txtQuantity = null;
    target.txtPrice = null;
    target.llPrice = null;
    target.txtProductType = null;
    target.txtMarketType = null;
    target.txtValidity = null;
    target.llData = null;
  }
}
