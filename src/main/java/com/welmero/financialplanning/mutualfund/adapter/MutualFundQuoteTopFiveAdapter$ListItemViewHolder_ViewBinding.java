/*
 * Binds a top five list row holder to its two text views. The constructor finds the title and
 * value views in the row and stores them on the holder. unbind nulls both fields and the stored
 * target. After unbind the binding cannot be used again.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class MutualFundQuoteTopFiveAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundQuoteTopFiveAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundQuoteTopFiveAdapter$ListItemViewHolder_ViewBinding(
      MutualFundQuoteTopFiveAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the error text.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txt_value, "field 'txtValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundQuoteTopFiveAdapter.ListItemViewHolder target = this.target;
    // Calling unbind a second time throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtValue = null;
  }
}
