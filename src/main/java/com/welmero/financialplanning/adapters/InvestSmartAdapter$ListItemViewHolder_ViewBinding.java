/*
 * Binds the question and answer text views of an InvestSmartAdapter holder from its row view.
 * unbind sets them to null and throws if the bindings were already cleared. ButterKnife.bind finds
 * this class from the holder's class name.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InvestSmartAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private InvestSmartAdapter.ListItemViewHolder target;

  @UiThread
  public InvestSmartAdapter$ListItemViewHolder_ViewBinding(
      InvestSmartAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // The ID names differ from the field names, so renaming either side means keeping this mapping
    // in step.
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtques, "field 'txtQuestion'", TextView.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtquesans, "field 'txtAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestSmartAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQuestion = null;
    target.txtAnswer = null;
  }
}
