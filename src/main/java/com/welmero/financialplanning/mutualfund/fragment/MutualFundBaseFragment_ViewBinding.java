/*
 * Binds the fragment's progress bar from the inflated view and sets it back to null on unbind. The
 * lookup is optional, so a layout without progress_bar leaves the field null instead of failing.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundBaseFragment_ViewBinding implements Unbinder {
  private MutualFundBaseFragment target;

  @UiThread
  public MutualFundBaseFragment_ViewBinding(MutualFundBaseFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundBaseFragment target = this.target;
    // A second unbind throws, because the target reference is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
