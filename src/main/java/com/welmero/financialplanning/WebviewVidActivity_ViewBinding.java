/*
 * ButterKnife binder that assigns the activity's WebView and title TextView from the given view,
 * or from the window's decor view by default. It fails when either id is missing or has the wrong
 * type. unbind nulls both fields and the stored target.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebviewVidActivity_ViewBinding implements Unbinder {
  private WebviewVidActivity target;

  @UiThread
  public WebviewVidActivity_ViewBinding(WebviewVidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewVidActivity_ViewBinding(WebviewVidActivity target, View source) {
    this.target = target;

    target.webviewVid = Utils.findRequiredViewAsType(source, R.id.webview_vid, "field 'webviewVid'", WebView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewVidActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewVid = null;
    target.txtTitle = null;
  }
}
