/*
 * Fills in and clears the two view fields of Video_firstfragment. The constructor looks up each
 * view by id and type, and unbind sets them back to null.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class Video_firstfragment_ViewBinding implements Unbinder {
  private Video_firstfragment target;

  @UiThread
  public Video_firstfragment_ViewBinding(Video_firstfragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of another type, so the layout must
    // contain both ids.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
    target.img_background = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_background, "field 'img_background'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Video_firstfragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.img_background = null;
  }
}
