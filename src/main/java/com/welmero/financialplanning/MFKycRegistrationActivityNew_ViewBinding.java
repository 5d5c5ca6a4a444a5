/*
 * Connects five views of an MFKycRegistrationActivityNew to its fields: the toolbar, a title
 * TextView and ImageView, the txtSkip TextView and the app bar layout. The one-argument
 * constructor searches the activity's decor view, while the two-argument one takes any root.
 * unbind clears every field and may be called only once.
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

import com.google.android.material.appbar.AppBarLayout;

public class MFKycRegistrationActivityNew_ViewBinding implements Unbinder {
  private MFKycRegistrationActivityNew target;

  @UiThread
  public MFKycRegistrationActivityNew_ViewBinding(MFKycRegistrationActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MFKycRegistrationActivityNew_ViewBinding(MFKycRegistrationActivityNew target,
      View source) {
    this.target = target;

    // Lookups run in this order and each one is required, so the first missing or mistyped view
    // throws and the fields after it stay unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.txtSkip, "field 'txtSkip'", TextView.class);
    target.appBarLayoutMfKycRegistration = Utils.findRequiredViewAsType(source, R.id.apppBarLayoutMfKycRegistration, "field 'appBarLayoutMfKycRegistration'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFKycRegistrationActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgTitle = null;
    target.txtSkip = null;
    target.appBarLayoutMfKycRegistration = null;
  }
}
