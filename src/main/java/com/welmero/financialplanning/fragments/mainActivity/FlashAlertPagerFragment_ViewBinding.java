/*
 * Connects the title, subtitle and action button texts of a FlashAlertPagerFragment and clears
 * them in unbind, and a second unbind throws.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FlashAlertPagerFragment_ViewBinding implements Unbinder {
  private FlashAlertPagerFragment target;

  @UiThread
  public FlashAlertPagerFragment_ViewBinding(FlashAlertPagerFragment target, View source) {
    this.target = target;

    // The title id comes from another package's R class, so the inflated layout must hold a view
    // with that id, or the lookup throws IllegalStateException.
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtActionBtn = Utils.findRequiredViewAsType(source, R.id.txt_action_btn, "field 'txtActionBtn'", AppCompatTextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashAlertPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail.
    this.target = null;

    target.txtTitle = null;
    target.txtActionBtn = null;
    target.txtSubTitle = null;
  }
}
