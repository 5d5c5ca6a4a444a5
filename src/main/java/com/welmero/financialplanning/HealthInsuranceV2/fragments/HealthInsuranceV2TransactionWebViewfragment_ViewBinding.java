package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2TransactionWebViewfragment_ViewBinding implements Unbinder {
  private HealthInsuranceV2TransactionWebViewfragment target;

  @UiThread
  public HealthInsuranceV2TransactionWebViewfragment_ViewBinding(HealthInsuranceV2TransactionWebViewfragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2TransactionWebViewfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
