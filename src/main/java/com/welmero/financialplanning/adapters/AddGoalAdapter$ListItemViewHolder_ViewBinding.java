/*
 * Fills the title and icon fields of a goal template holder from its row layout and clears them on
 * unbind, which may run only once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AddGoalAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private AddGoalAdapter.ListItemViewHolder target;

  @UiThread
  public AddGoalAdapter$ListItemViewHolder_ViewBinding(AddGoalAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Lookup throws an exception naming the field if txt_goal_disc or img_goal_logo is missing or
    // is of another type.
    target.txtGoalDisc = Utils.findRequiredViewAsType(source, R.id.txt_goal_disc, "field 'txtGoalDisc'", TextView.class);
    target.imgGoalLogo = Utils.findRequiredViewAsType(source, R.id.img_goal_logo, "field 'imgGoalLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoalAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGoalDisc = null;
    target.imgGoalLogo = null;
  }
}
