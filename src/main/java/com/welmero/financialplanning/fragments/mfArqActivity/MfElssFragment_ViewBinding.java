/*
 * Uses ButterKnife to attach MfElssFragment's widget fields to views in its layout, and detaches
 * them on unbind.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

/**
 * The target reference lasts from construction until unbind clears it, which is the only way this
 * binding changes state.
 */
public class MfElssFragment_ViewBinding implements Unbinder {
  private MfElssFragment target;

  @UiThread
  public MfElssFragment_ViewBinding(MfElssFragment target, View source) {
    // Every view lookup below runs immediately, so the layout passed as source must already
    // contain all nine ids.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // error text.
    target.tvInvestImageIcon = Utils.findRequiredViewAsType(source, R.id.tvInvestImageIcon, "field 'tvInvestImageIcon'", CustomTextView.class);
    target.edtMonthlySal = Utils.findRequiredViewAsType(source, R.id.edt_monthly_sal, "field 'edtMonthlySal'", CustomeEditTextWithBackEvent.class);
    target.edtElssAmount = Utils.findRequiredViewAsType(source, R.id.edt_elss_amount, "field 'edtElssAmount'", CustomeEditTextWithBackEvent.class);
    target.edtInvestedAmount = Utils.findRequiredViewAsType(source, R.id.edt_invested_amount, "field 'edtInvestedAmount'", CustomeEditTextWithBackEvent.class);
    target.txtTaxSavings = Utils.findRequiredViewAsType(source, R.id.txt_tax_saving, "field 'txtTaxSavings'", TextView.class);
    target.txtRecommendedInv = Utils.findRequiredViewAsType(source, R.id.txt_recommended_inv, "field 'txtRecommendedInv'", TextView.class);
    target.llInvestNow = Utils.findRequiredViewAsType(source, R.id.llInvestBottomBar, "field 'llInvestNow'", LinearLayout.class);
    target.imgRefresh = Utils.findRequiredViewAsType(source, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    target.txtTaxSlabLbl = Utils.findRequiredViewAsType(source, R.id.txt_tax_slab_label, "field 'txtTaxSlabLbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfElssFragment target = this.target;
    // Calling unbind twice throws here rather than acting on a fragment it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the fragment keeps no references to its former views.
    target.tvInvestImageIcon = null;
    target.edtMonthlySal = null;
    target.edtElssAmount = null;
    target.edtInvestedAmount = null;
    target.txtTaxSavings = null;
    target.txtRecommendedInv = null;
    target.llInvestNow = null;
    target.imgRefresh = null;
    target.txtTaxSlabLbl = null;
  }
}
