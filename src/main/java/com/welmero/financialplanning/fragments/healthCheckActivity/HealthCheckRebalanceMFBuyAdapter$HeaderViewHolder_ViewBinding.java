/*
 * Binds the adapter's header row views, the scheme name and score text, from the row's view and
 * clears both on unbind. It has no base binding, so it implements Unbinder directly, and unbind
 * works once and throws if called again.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckRebalanceMFBuyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private HealthCheckRebalanceMFBuyAdapter.HeaderViewHolder target;

  @UiThread
  public HealthCheckRebalanceMFBuyAdapter$HeaderViewHolder_ViewBinding(
      HealthCheckRebalanceMFBuyAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckRebalanceMFBuyAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeat call hits the check above.
    this.target = null;

    target.txtSchemeName = null;
    target.txtScore = null;
  }
}
