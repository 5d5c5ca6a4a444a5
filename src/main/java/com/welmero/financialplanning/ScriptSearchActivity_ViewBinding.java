/*
 * ButterKnife binding that fills the activity's toolbar field from a root view and sets it to null
 * on unbind. A second unbind throws.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScriptSearchActivity_ViewBinding implements Unbinder {
  private ScriptSearchActivity target;

  @UiThread
  public ScriptSearchActivity_ViewBinding(ScriptSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptSearchActivity_ViewBinding(ScriptSearchActivity target, View source) {
    this.target = target;

    // Fails if no Toolbar with this id exists under the root view.
    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
