/*
 * Finds the four row views of an MFNewSipAdapter.ListItemViewHolder inside its inflated row view
 * and stores them in the holder's fields. unbind later sets those fields back to null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewSipAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MFNewSipAdapter.ListItemViewHolder target;

  @UiThread
  public MFNewSipAdapter$ListItemViewHolder_ViewBinding(MFNewSipAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has another
    // class, so the row layout must hold all four views with these types.
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.txtFundPrize = Utils.findRequiredViewAsType(source, R.id.txt_fund_prize, "field 'txtFundPrize'", TextView.class);
    target.txtRemoveSip = Utils.findRequiredViewAsType(source, R.id.txt_remove_sip, "field 'txtRemoveSip'", TextView.class);
    target.ratinfBarMfAdapter = Utils.findRequiredViewAsType(source, R.id.ratinfBar_mfAdapter, "field 'ratinfBarMfAdapter'", AppCompatRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewSipAdapter.ListItemViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFundName = null;
    target.txtFundPrize = null;
    target.txtRemoveSip = null;
    target.ratinfBarMfAdapter = null;
  }
}
