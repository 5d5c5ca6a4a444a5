/*
 * Binds and releases the thank-you screen's done button and message text. Both views are required
 * and matched by id and type; unbind clears them so the fragment keeps no stale views.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class NewKycThankYouFragment_ViewBinding implements Unbinder {
  private NewKycThankYouFragment target;

  @UiThread
  public NewKycThankYouFragment_ViewBinding(NewKycThankYouFragment target, View source) {
    this.target = target;

    target.txtIpvDone = Utils.findRequiredViewAsType(source, R.id.txt_ipv_done, "field 'txtIpvDone'", AppCompatTextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_ipv_thank_you_two, "field 'txtMessage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewKycThankYouFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIpvDone = null;
    target.txtMessage = null;
  }
}
