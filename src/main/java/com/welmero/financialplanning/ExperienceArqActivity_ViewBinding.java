/*
 * Binds ExperienceArqActivity's toolbar and releases it again. The one-argument constructor looks
 * the view up in the window's decor view and assigns it to the activity's package-private field.
 * unbind clears both that field and the link to the activity.
 */
package com.welmero.financialplanning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExperienceArqActivity_ViewBinding implements Unbinder {
  private ExperienceArqActivity target;

  @UiThread
  public ExperienceArqActivity_ViewBinding(ExperienceArqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceArqActivity_ViewBinding(ExperienceArqActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
