/*
 * Binds the web view field of the help FAQ fragment from its root view and nulls it on unbind.
 * After that the binding holds no fragment reference.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LoginHelpFAQFragment_ViewBinding implements Unbinder {
  private LoginHelpFAQFragment target;

  @UiThread
  public LoginHelpFAQFragment_ViewBinding(LoginHelpFAQFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginHelpFAQFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
