/*
 * Connects the charge section holder's seven fields to its inflated section and clears them again.
 * The constructor assigns each field from the source view. unbind sets the same fields to null and
 * refuses a second call.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeChargeAnymoney_ViewBinding implements Unbinder {
  private ViewHolderSchemeChargeAnymoney target;

  @UiThread
  public ViewHolderSchemeChargeAnymoney_ViewBinding(ViewHolderSchemeChargeAnymoney target,
      View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException that names its field if the id is
    // absent or the view has the wrong class.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedChargeMoney = Utils.findRequiredViewAsType(source, R.id.llExpandedChargeMoney, "field 'llExpandedChargeMoney'", LinearLayout.class);
    target.tvSchemeDetailsChargeMoneyPoint1 = Utils.findRequiredViewAsType(source, R.id.tvSchemeDetailsChargeMoney_point1, "field 'tvSchemeDetailsChargeMoneyPoint1'", AppCompatTextView.class);
    target.tvSchemeDetailsChargeMoneyPoint2 = Utils.findRequiredViewAsType(source, R.id.tvSchemeDetailsChargeMoney_point2, "field 'tvSchemeDetailsChargeMoneyPoint2'", AppCompatTextView.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchemeChargeAnymoney target = this.target;
    // target is null only after unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror the constructor's assignments one for one.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedChargeMoney = null;
    target.tvSchemeDetailsChargeMoneyPoint1 = null;
    target.tvSchemeDetailsChargeMoneyPoint2 = null;
    target.llSChemeDetailsRating = null;
  }
}
