/*
 * Binds the activity's toolbar field to the Toolbar view and clears it on unbind.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletec.offlinekyc.zip.R;

public class MpinActivity_ViewBinding implements Unbinder {
  private MpinActivity target;

  @UiThread
  public MpinActivity_ViewBinding(MpinActivity target) {
    // Searches the whole window through the decor view, so the toolbar can sit anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MpinActivity_ViewBinding(MpinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MpinActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
