/*
 * Binds the single text view of a scheme search row to the holder's txtIfsc field and clears it on
 * unbind. The lookup throws if the row lacks txt_ifsc or if that view is not a TextView. A second
 * unbind throws because the holder reference is already null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SchemeSearchAdapter$ViewHolderScheme_ViewBinding implements Unbinder {
  private SchemeSearchAdapter.ViewHolderScheme target;

  @UiThread
  public SchemeSearchAdapter$ViewHolderScheme_ViewBinding(SchemeSearchAdapter.ViewHolderScheme target,
      View source) {
    this.target = target;

    target.txtIfsc = Utils.findRequiredViewAsType(source, R.id.txt_ifsc, "field 'txtIfsc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeSearchAdapter.ViewHolderScheme target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIfsc = null;
  }
}
