/*
 * Binds MFReuploadKYC's toolbar field to the view with id toolbarkycReupload, found under the
 * activity's decor view or a given root, and clears that field again in unbind.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MFReuploadKYC_ViewBinding implements Unbinder {
  private MFReuploadKYC target;

  @UiThread
  public MFReuploadKYC_ViewBinding(MFReuploadKYC target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MFReuploadKYC_ViewBinding(MFReuploadKYC target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the view is absent or of a different type.
    target.toolbarkycReupload = Utils.findRequiredViewAsType(source, R.id.toolbarkycReupload, "field 'toolbarkycReupload'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFReuploadKYC target = this.target;
    // A second unbind throws; the target is cleared first so this binding keeps no reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarkycReupload = null;
  }
}
