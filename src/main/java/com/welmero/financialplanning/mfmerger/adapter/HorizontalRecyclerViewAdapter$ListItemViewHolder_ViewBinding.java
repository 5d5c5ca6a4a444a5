/*
 * Binds the single txt_number text view into a HorizontalRecyclerViewAdapter.ListItemViewHolder
 * when ButterKnife.bind runs in the holder's constructor, and clears it again on unbind.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HorizontalRecyclerViewAdapter.ListItemViewHolder target;

  @UiThread
  public HorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding(
      HorizontalRecyclerViewAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRecyclerViewAdapter.ListItemViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
  }
}
