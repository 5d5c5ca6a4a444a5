/*
 * Connects the seven text fields of MfArqRecommAdapter.ListItemViewHolder to the views of one
 * recommendation item. Each view is looked up by id, and the lookup stops with an error when a
 * view is absent or is not a TextView. unbind nulls the target and every field, and a second call
 * throws because the target is already gone.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfArqRecommAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MfArqRecommAdapter.ListItemViewHolder target;

  @UiThread
  public MfArqRecommAdapter$ListItemViewHolder_ViewBinding(
      MfArqRecommAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each description string names its field, so a failed lookup reports which binding broke.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtAmuValue = Utils.findRequiredViewAsType(source, R.id.txt_amu_value, "field 'txtAmuValue'", TextView.class);
    target.txtNavValue = Utils.findRequiredViewAsType(source, R.id.txt_nav_value, "field 'txtNavValue'", TextView.class);
    target.txtInceptionValue = Utils.findRequiredViewAsType(source, R.id.txt_inception_value, "field 'txtInceptionValue'", TextView.class);
    target.txt1YValue = Utils.findRequiredViewAsType(source, R.id.txt_1y_value, "field 'txt1YValue'", TextView.class);
    target.txt3YValue = Utils.findRequiredViewAsType(source, R.id.txt_3y_value, "field 'txt3YValue'", TextView.class);
    target.txt5YValue = Utils.findRequiredViewAsType(source, R.id.txt_5y_value, "field 'txt5YValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfArqRecommAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtAmuValue = null;
    target.txtNavValue = null;
    target.txtInceptionValue = null;
    target.txt1YValue = null;
    target.txt3YValue = null;
    target.txt5YValue = null;
  }
}
