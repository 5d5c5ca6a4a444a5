/*
 * Connects the toolbar view of a KnowledgeHubActivity to its toolbar field, and clears it on
 * unbind. The one-argument constructor searches the activity window's decor view, so
 * setContentView must already have run. The two-argument form searches whatever root view it is
 * given.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KnowledgeHubActivity_ViewBinding implements Unbinder {
  private KnowledgeHubActivity target;

  @UiThread
  public KnowledgeHubActivity_ViewBinding(KnowledgeHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeHubActivity_ViewBinding(KnowledgeHubActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeHubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
