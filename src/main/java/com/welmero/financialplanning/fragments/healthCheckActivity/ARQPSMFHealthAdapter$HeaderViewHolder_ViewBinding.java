/*
 * Same binding pattern for the header-row holder: the constructor looks up the scheme-name and
 * score text views in the header layout and stores them on the holder, and unbind nulls both and
 * refuses a second call.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ARQPSMFHealthAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ARQPSMFHealthAdapter.HeaderViewHolder target;

  @UiThread
  public ARQPSMFHealthAdapter$HeaderViewHolder_ViewBinding(
      ARQPSMFHealthAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARQPSMFHealthAdapter.HeaderViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind call hit the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtScore = null;
  }
}
