/*
 * Fills the toolbar, txtTitle and imgTitle fields of MfHoldingArqActivity from views found by id
 * under a source view, and nulls them again in unbind. The single-argument constructor looks under
 * the activity's decor view, so it needs the content view to be set first; onCreate does this
 * before calling ButterKnife.bind.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MfHoldingArqActivity_ViewBinding implements Unbinder {
  private MfHoldingArqActivity target;

  @UiThread
  public MfHoldingArqActivity_ViewBinding(MfHoldingArqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MfHoldingArqActivity_ViewBinding(MfHoldingArqActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is not of the
    // requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfHoldingArqActivity target = this.target;
    // unbind is allowed only once: after the first call the target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
  }
}
