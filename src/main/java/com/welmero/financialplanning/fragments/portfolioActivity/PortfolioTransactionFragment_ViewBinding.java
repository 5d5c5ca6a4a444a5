/*
 * Assigns PortfolioTransactionFragment's progress wheel, list and no-data text from the inflated
 * layout to the fragment's fields, and clears them on unbind. ButterKnife.bind in the fragment's
 * onCreateView creates this binding right after inflating the layout.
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

public class PortfolioTransactionFragment_ViewBinding implements Unbinder {
  private PortfolioTransactionFragment target;

  @UiThread
  public PortfolioTransactionFragment_ViewBinding(PortfolioTransactionFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from source and
    // uses the quoted field text in its message, so the layout must contain all three ids.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    target.txt_no_data_found = Utils.findRequiredViewAsType(source, R.id.txt_no_data_found, "field 'txt_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioTransactionFragment target = this.target;
    // Because this.target is nulled just after, a repeated unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.txt_no_data_found = null;
  }
}
