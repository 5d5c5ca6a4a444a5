/*
 * Butter Knife binding that sets the web fragment's WebView field from the layout after the base
 * binding runs, and clears it on unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MutualFundWebUrlFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MutualFundWebUrlFragment target;

  @UiThread
  public MutualFundWebUrlFragment_ViewBinding(MutualFundWebUrlFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.webview is missing or is not a WebView, so the layout must contain it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MutualFundWebUrlFragment target = this.target;
    // Guards against a repeated unbind; clearing target first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, loadWebViewData skips loading, even if a response arrives late.
    target.webView = null;

    super.unbind();
  }
}
