package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * ButterKnife binding for StateCitySearchAdapter.ListItemViewHolder. The lookup throws if txt_ifsc
 * is absent or is not a TextView.
 */
public class StateCitySearchAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private StateCitySearchAdapter.ListItemViewHolder target;

  @UiThread
  public StateCitySearchAdapter$ListItemViewHolder_ViewBinding(
      StateCitySearchAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtIfsc = Utils.findRequiredViewAsType(source, R.id.txt_ifsc, "field 'txtIfsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateCitySearchAdapter.ListItemViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIfsc = null;
  }
}
