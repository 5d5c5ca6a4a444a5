/*
 * Connects PortfolioMfTransactionFragment to its layout. The constructor finds the progress wheel,
 * the list and the no-data text by id inside the inflated root view and stores them in the
 * fragment's fields, and unbind sets those fields back to null. It must be built only after the
 * layout exists, and unbind may run only once.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class PortfolioMfTransactionFragment_ViewBinding implements Unbinder {
  private PortfolioMfTransactionFragment target;

  @UiThread
  public PortfolioMfTransactionFragment_ViewBinding(PortfolioMfTransactionFragment target,
      View source) {
    this.target = target;

    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    target.txt_no_data_found = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'txt_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioMfTransactionFragment target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.txt_no_data_found = null;
  }
}
