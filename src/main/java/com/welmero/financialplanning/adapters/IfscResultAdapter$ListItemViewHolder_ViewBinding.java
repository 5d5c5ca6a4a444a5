/*
 * Fills an IfscResultAdapter row holder's radio group, radio button and address text from the row
 * view by ID, and unbind clears them again. ButterKnife.bind in the holder's constructor reaches
 * this class by its name. The lookups throw if an ID is missing from the layout or belongs to a
 * view of another type.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class IfscResultAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private IfscResultAdapter.ListItemViewHolder target;

  @UiThread
  public IfscResultAdapter$ListItemViewHolder_ViewBinding(IfscResultAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.radioGroupIfsc = Utils.findRequiredViewAsType(source, R.id.rdg_ifsc, "field 'radioGroupIfsc'", RadioGroup.class);
    target.radioIfsc = Utils.findRequiredViewAsType(source, R.id.radio_ifsc, "field 'radioIfsc'", RadioButton.class);
    target.txtBankAddress = Utils.findRequiredViewAsType(source, R.id.txt_bank_address, "field 'txtBankAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfscResultAdapter.ListItemViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupIfsc = null;
    target.radioIfsc = null;
    target.txtBankAddress = null;
  }
}
