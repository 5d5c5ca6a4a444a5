/*
 * Generated ButterKnife binding that fills the news row holder's four view fields from an inflated
 * row. unbind later sets those fields back to null, and it may run only once per binding.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteNewsAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundQuoteNewsAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundQuoteNewsAdapter$ListItemViewHolder_ViewBinding(
      MutualFundQuoteNewsAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each view must exist under source with the given id and type; otherwise the lookup fails
    // with an error naming the quoted field.
    target.rlNewsHolder = Utils.findRequiredViewAsType(source, R.id.news_holder, "field 'rlNewsHolder'", RelativeLayout.class);
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundQuoteNewsAdapter.ListItemViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNewsHolder = null;
    target.txtHeading = null;
    target.txtContent = null;
    target.txtDate = null;
  }
}
