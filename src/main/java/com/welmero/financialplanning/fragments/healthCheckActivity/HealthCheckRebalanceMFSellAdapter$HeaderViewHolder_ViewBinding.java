/*
 * Connects a header row's scheme-name and score text views to its holder, then disconnects them.
 * The constructor looks up each view by id in source and stores it on the target. unbind clears
 * the stored target before nulling the fields, so a second call throws.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckRebalanceMFSellAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HealthCheckRebalanceMFSellAdapter.HeaderViewHolder target;

  @UiThread
  public HealthCheckRebalanceMFSellAdapter$HeaderViewHolder_ViewBinding(
      HealthCheckRebalanceMFSellAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another class; the quoted
    // string names the field in that failure.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckRebalanceMFSellAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtScore = null;
  }
}
