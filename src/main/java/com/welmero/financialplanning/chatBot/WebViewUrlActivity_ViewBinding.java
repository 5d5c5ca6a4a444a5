/*
 * Looks up the activity's WebView and toolbar by id inside a given view, by default the window's
 * decor view, and assigns them to its fields; unbind clears those fields.
 */
package com.welmero.financialplanning.chatBot;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class WebViewUrlActivity_ViewBinding implements Unbinder {
  private WebViewUrlActivity target;

  @UiThread
  public WebViewUrlActivity_ViewBinding(WebViewUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewUrlActivity_ViewBinding(WebViewUrlActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_invest_now, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Works once only: the target reference is nulled first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebViewUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
  }
}
