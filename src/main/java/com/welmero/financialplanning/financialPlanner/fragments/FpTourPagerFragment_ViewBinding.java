/*
 * ButterKnife binding for FpTourPagerFragment: the constructor fills the image, title and subtitle
 * fields with views found by id in source, and unbind nulls them again, throwing if the bindings
 * were already cleared.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpTourPagerFragment_ViewBinding implements Unbinder {
  private FpTourPagerFragment target;

  @UiThread
  public FpTourPagerFragment_ViewBinding(FpTourPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // expected class.
    target.img_tourImage = Utils.findRequiredViewAsType(source, R.id.img_fp_tour, "field 'img_tourImage'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.txt_tour_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.txt_tour_subtitle, "field 'tv_subTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpTourPagerFragment target = this.target;
    // A null target means this binding was already unbound, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_tourImage = null;
    target.tv_title = null;
    target.tv_subTitle = null;
  }
}
