/*
 * Connects the preview row holder of ExperienceArqGoldEtfOrderPreviewAdapter to the views of an
 * inflated row. The constructor looks up each view by resource ID and stores it in the matching
 * holder field, and unbind clears those fields again. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name followed by _ViewBinding, so the two names must keep
 * matching. Construction has to come before unbind, and unbind may run only once.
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

public class ExperienceArqGoldEtfOrderPreviewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind is detected.
   */
  private ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder target;

  @UiThread
  public ExperienceArqGoldEtfOrderPreviewAdapter$ListItemViewHolder_ViewBinding(ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the row layout lacks the ID or the view
    // there is not of the given class. A layout change that drops or retypes one of these views
    // therefore breaks row creation instead of leaving a null field.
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

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder target = this.target;
    // A second call finds target already null and throws, so the holder's fields are cleared at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder object
    // itself stays reachable.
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
