/*
 * Connects the two view fields of MfArqHoldingAdapter.ListItemViewHolder to views inside one
 * inflated bucket item, and releases them on unbind. The constructor looks up each id in source
 * and stops with an error when a view is missing or is not of the expected class. unbind nulls the
 * stored target, so it works once per binding.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfArqHoldingAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MfArqHoldingAdapter.ListItemViewHolder target;

  @UiThread
  public MfArqHoldingAdapter$ListItemViewHolder_ViewBinding(
      MfArqHoldingAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.tvBucketname = Utils.findRequiredViewAsType(source, R.id.tv_bucketname, "field 'tvBucketname'", TextView.class);
    target.llBucketitem = Utils.findRequiredViewAsType(source, R.id.ll_bucketitem, "field 'llBucketitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfArqHoldingAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBucketname = null;
    target.llBucketitem = null;
  }
}
