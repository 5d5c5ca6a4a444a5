/*
 * ButterKnife view binding for OnBoardLumsumPagerFragment. The constructor finds three views in
 * the fragment's inflated layout and writes them into the fragment's fields. unbind sets those
 * fields back to null so the fragment keeps no stale views.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class OnBoardLumsumPagerFragment_ViewBinding implements Unbinder {
  private OnBoardLumsumPagerFragment target;

  @UiThread
  public OnBoardLumsumPagerFragment_ViewBinding(OnBoardLumsumPagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardLumsumPagerFragment target = this.target;
    // unbind can run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_type = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
