/*
 * Connects a HorizontalRecyclerViewAdapter row holder to its layout. The constructor finds
 * txtNumber and line in the row view and stores them in the holder, and unbind clears them.
 * ButterKnife.bind on that holder finds this class by its name, so the name has to follow the
 * holder's class.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private HorizontalRecyclerViewAdapter.ListItemViewHolder target;

  @UiThread
  public HorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding(
      HorizontalRecyclerViewAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRecyclerViewAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.line = null;
  }
}
