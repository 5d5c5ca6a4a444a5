/*
 * Links VideoPager_Fragment to its inflated layout by looking up its five views by id. Each view
 * must exist with the declared type, and txt_title's id comes from the com.welmero.melroro
 * resource class. unbind nulls all five fields and drops the target, so the fragment must not
 * touch those views afterwards.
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

public class VideoPager_Fragment_ViewBinding implements Unbinder {
  private VideoPager_Fragment target;

  @UiThread
  public VideoPager_Fragment_ViewBinding(VideoPager_Fragment target, View source) {
    this.target = target;

    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", AppCompatTextView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", AppCompatTextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
    target.txt_desclaimer = Utils.findRequiredViewAsType(source, R.id.txt_desclaimer, "field 'txt_desclaimer'", AppCompatTextView.class);
    target.img_number = Utils.findRequiredViewAsType(source, R.id.img_number, "field 'img_number'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPager_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call throw instead of running
    // the clean-up again.
    this.target = null;

    target.txt_description = null;
    target.txt_header = null;
    target.txt_title = null;
    target.txt_desclaimer = null;
    target.img_number = null;
  }
}
