/*
 * Binds the three views of the order list's "show more" footer holder to its fields, then nulls
 * them again on unbind.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AllOrdersAdapter$LoadingItemViewHolder_ViewBinding implements Unbinder {
  private AllOrdersAdapter.LoadingItemViewHolder target;

  @UiThread
  public AllOrdersAdapter$LoadingItemViewHolder_ViewBinding(
      AllOrdersAdapter.LoadingItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the footer layout lacks the id or holds a different widget class, so
    // the layout and the holder's field types must match.
    target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", AppCompatTextView.class);
    target.llShowMoreLayout = Utils.findRequiredViewAsType(source, R.id.llShowMoreLayout, "field 'llShowMoreLayout'", RelativeLayout.class);
    target.tvLastNTransactions = Utils.findRequiredViewAsType(source, R.id.tvLastNTransactions, "field 'tvLastNTransactions'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersAdapter.LoadingItemViewHolder target = this.target;
    // Clears only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowMore = null;
    target.llShowMoreLayout = null;
    target.tvLastNTransactions = null;
  }
}
