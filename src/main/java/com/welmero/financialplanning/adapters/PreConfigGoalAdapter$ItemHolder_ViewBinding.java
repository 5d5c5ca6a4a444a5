/*
 * Fills the four view fields of a PreConfigGoalAdapter.ItemHolder from its row view and later sets
 * them back to null. The ItemHolder constructor starts this through ButterKnife.bind.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PreConfigGoalAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PreConfigGoalAdapter.ItemHolder target;

  @UiThread
  public PreConfigGoalAdapter$ItemHolder_ViewBinding(PreConfigGoalAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has another type, the call
    // throws, and the quoted field name appears in the error message.
    target.ll_goalArrowClick = Utils.findRequiredViewAsType(source, R.id.ll_pre_config_click, "field 'll_goalArrowClick'", LinearLayoutCompat.class);
    target.txt_goalTitleText = Utils.findRequiredViewAsType(source, R.id.txt_pre_config_title, "field 'txt_goalTitleText'", AppCompatTextView.class);
    target.imageViewGoalIcon = Utils.findRequiredViewAsType(source, R.id.img_pre_config_goal_logo, "field 'imageViewGoalIcon'", AppCompatImageView.class);
    target.itemGoal = Utils.findRequiredViewAsType(source, R.id.card_pre_config_goal, "field 'itemGoal'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreConfigGoalAdapter.ItemHolder target = this.target;
    // Unbinding twice throws. The target is cleared first, so afterwards the binding holds no
    // reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_goalArrowClick = null;
    target.txt_goalTitleText = null;
    target.imageViewGoalIcon = null;
    target.itemGoal = null;
  }
}
