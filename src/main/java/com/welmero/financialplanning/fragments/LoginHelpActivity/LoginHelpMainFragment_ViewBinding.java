/*
 * Binds the pager field of the main help fragment from the given root view. Unbind clears both
 * that field and this binding's fragment reference.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LoginHelpMainFragment_ViewBinding implements Unbinder {
  private LoginHelpMainFragment target;

  @UiThread
  public LoginHelpMainFragment_ViewBinding(LoginHelpMainFragment target, View source) {
    this.target = target;

    // A missing viewPager id throws here rather than leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHelpMainFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
