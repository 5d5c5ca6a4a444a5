/*
 * Looks up every view of a buy row by id in the row's view and stores it in the holder's fields,
 * then nulls them on unbind. It stands alone with no base binding, so unbind works once: the
 * target is dropped first and a second call throws.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class HealthCheckRebalanceMFBuyAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HealthCheckRebalanceMFBuyAdapter.ListItemViewHolder target;

  @UiThread
  public HealthCheckRebalanceMFBuyAdapter$ListItemViewHolder_ViewBinding(
      HealthCheckRebalanceMFBuyAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    // The scheme name is requested as the app's CustomTextView, so the row layout must use that
    // class for this id or the typed lookup fails.
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtMinInv = Utils.findRequiredViewAsType(source, R.id.txt_min_inv, "field 'txtMinInv'", TextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    target.txtAllocation = Utils.findRequiredViewAsType(source, R.id.txt_allocation, "field 'txtAllocation'", TextView.class);
    // The amount field is bound from edt_amount; the adapter attaches its text watcher to this
    // view right after binding.
    target.edtBuyAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtBuyAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckRebalanceMFBuyAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.chkArq = null;
    target.txtScripName = null;
    target.txtMinInv = null;
    target.txtNav = null;
    target.txtAllocation = null;
    target.edtBuyAmount = null;
  }
}
