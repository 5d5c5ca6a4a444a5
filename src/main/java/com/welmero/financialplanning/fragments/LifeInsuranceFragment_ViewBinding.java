/*
 * Does the ButterKnife lookup for LifeInsuranceFragment: the constructor copies the banner image
 * view into the fragment's field, and unbind clears it.
 */
package com.welmero.financialplanning.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LifeInsuranceFragment_ViewBinding implements Unbinder {
  private LifeInsuranceFragment target;

  @UiThread
  public LifeInsuranceFragment_ViewBinding(LifeInsuranceFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks imgFragFirst or if that view is not an AppCompatImageView.
    target.imgFragFirst = Utils.findRequiredViewAsType(source, R.id.imgFragFirst, "field 'imgFragFirst'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeInsuranceFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFragFirst = null;
  }
}
