/*
 * Fills in and clears the four view fields of WelcomeBackFragment. The two buttons are looked up
 * under ids that differ from their field names: btn_resumetour under btn_googlesignin and
 * btn_dashboard under btn_registerlogin. Changing a layout id means changing it both here and in
 * the @BindView annotation.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class WelcomeBackFragment_ViewBinding implements Unbinder {
  private WelcomeBackFragment target;

  @UiThread
  public WelcomeBackFragment_ViewBinding(WelcomeBackFragment target, View source) {
    this.target = target;

    // Each lookup fails if its view is missing or of another type, so fragment_welcome must
    // contain all four ids.
    target.txt_signin = Utils.findRequiredViewAsType(source, R.id.txt_signin, "field 'txt_signin'", AppCompatTextView.class);
    target.txt_onboard = Utils.findRequiredViewAsType(source, R.id.txt_onboard, "field 'txt_onboard'", AppCompatTextView.class);
    target.btn_resumetour = Utils.findRequiredViewAsType(source, R.id.btn_googlesignin, "field 'btn_resumetour'", AppCompatButton.class);
    target.btn_dashboard = Utils.findRequiredViewAsType(source, R.id.btn_registerlogin, "field 'btn_dashboard'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeBackFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_signin = null;
    target.txt_onboard = null;
    target.btn_resumetour = null;
    target.btn_dashboard = null;
  }
}
