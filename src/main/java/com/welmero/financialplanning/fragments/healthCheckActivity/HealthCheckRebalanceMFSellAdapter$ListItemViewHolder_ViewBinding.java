/*
 * Connects the eight views of a fund sell row (container, two checkboxes, four text views and the
 * quantity field) to a list-item holder, then disconnects them. The constructor finds each view by
 * id in source, casts it to the field's type and stores it on the target, so a layout missing any
 * of these ids fails when the holder is built. unbind drops the stored target first and then nulls
 * every field.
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

public class HealthCheckRebalanceMFSellAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HealthCheckRebalanceMFSellAdapter.ListItemViewHolder target;

  @UiThread
  public HealthCheckRebalanceMFSellAdapter$ListItemViewHolder_ViewBinding(
      HealthCheckRebalanceMFSellAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.chkArq = Utils.findRequiredViewAsType(source, R.id.chk_arq, "field 'chkArq'", CheckBox.class);
    target.chkAll = Utils.findRequiredViewAsType(source, R.id.chk_all, "field 'chkAll'", CheckBox.class);
    target.txtScripName = Utils.findRequiredViewAsType(source, R.id.txt_scrip_name, "field 'txtScripName'", CustomTextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    target.txtHolding = Utils.findRequiredViewAsType(source, R.id.txt_holding, "field 'txtHolding'", TextView.class);
    // The field name does not match the id: the view with id edt_units is stored as
    // edtSellQuantity.
    target.edtSellQuantity = Utils.findRequiredViewAsType(source, R.id.edt_units, "field 'edtSellQuantity'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckRebalanceMFSellAdapter.ListItemViewHolder target = this.target;
    // A binding can be cleared only once; target is already null on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.chkArq = null;
    target.chkAll = null;
    target.txtScripName = null;
    target.txtScore = null;
    target.txtNav = null;
    target.txtHolding = null;
    target.edtSellQuantity = null;
  }
}
