/*
 * Butter Knife view binding for the key-features row. The constructor looks up the icon, the text
 * and the two layouts in the row view and assigns them to the holder. unbind clears all four
 * fields and detaches the holder.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2BestFeturesAdapter$HealthInsuranceV2BestpolicyKeyFeturesViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceV2BestFeturesAdapter.HealthInsuranceV2BestpolicyKeyFeturesViewHolder target;

  @UiThread
  public HealthInsuranceV2BestFeturesAdapter$HealthInsuranceV2BestpolicyKeyFeturesViewHolder_ViewBinding(
      HealthInsuranceV2BestFeturesAdapter.HealthInsuranceV2BestpolicyKeyFeturesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // type, so the layout must contain all four views.
    target.imgTransactionIcon = Utils.findRequiredViewAsType(source, R.id.img_transaction_icon, "field 'imgTransactionIcon'", AppCompatImageView.class);
    target.txtMerchantName = Utils.findRequiredViewAsType(source, R.id.txt_merchant_name, "field 'txtMerchantName'", AppCompatTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayoutCompat.class);
    target.llFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2BestFeturesAdapter.HealthInsuranceV2BestpolicyKeyFeturesViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails at once instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTransactionIcon = null;
    target.txtMerchantName = null;
    target.llMain = null;
    target.llFeature = null;
  }
}
