/*
 * Connects the eight view fields of a GoalTrackingAdapter.TimeLineViewHolder to views looked up by
 * id under a source view, and clears them on unbind. Some ids are spelled differently from their
 * fields, such as tvRequiredAmt_timeline feeding tvRequiredAmtTimeline and txt_setting feeding
 * txtSetting. unbind may run only once after construction, because it nulls the stored target and
 * a later call throws.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class GoalTrackingAdapter$TimeLineViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null afterwards means the bindings are already
   * cleared.
   */
  private GoalTrackingAdapter.TimeLineViewHolder target;

  @UiThread
  public GoalTrackingAdapter$TimeLineViewHolder_ViewBinding(GoalTrackingAdapter.TimeLineViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the id is missing from the source view or the view does not match the
    // given class. The quoted field name only labels that error.
    target.tvTimelineTitle = Utils.findRequiredViewAsType(source, R.id.tvTimelineTitle, "field 'tvTimelineTitle'", AppCompatTextView.class);
    target.imageViewTimeLine = Utils.findRequiredViewAsType(source, R.id.imageViewTimeLine, "field 'imageViewTimeLine'", AppCompatImageView.class);
    target.tvRequiredAmtTimeline = Utils.findRequiredViewAsType(source, R.id.tvRequiredAmt_timeline, "field 'tvRequiredAmtTimeline'", AppCompatTextView.class);
    target.tvShortfallAmount_timeline = Utils.findRequiredViewAsType(source, R.id.tvShortfallAmount_timeline, "field 'tvShortfallAmount_timeline'", AppCompatTextView.class);
    target.tvTargetDateTimeline = Utils.findRequiredViewAsType(source, R.id.tvTargetDate_timeline, "field 'tvTargetDateTimeline'", AppCompatTextView.class);
    target.llShortFallLayout = Utils.findRequiredViewAsType(source, R.id.llShortFallLayout, "field 'llShortFallLayout'", LinearLayout.class);
    target.itemGoalSUmary = Utils.findRequiredViewAsType(source, R.id.itemGoalSUmary, "field 'itemGoalSUmary'", CardView.class);
    target.txtSetting = Utils.findRequiredViewAsType(source, R.id.txt_setting, "field 'txtSetting'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalTrackingAdapter.TimeLineViewHolder target = this.target;
    // Prevents a second unbind from running against a holder whose fields have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimelineTitle = null;
    target.imageViewTimeLine = null;
    target.tvRequiredAmtTimeline = null;
    target.tvShortfallAmount_timeline = null;
    target.tvTargetDateTimeline = null;
    target.llShortFallLayout = null;
    target.itemGoalSUmary = null;
    target.txtSetting = null;
  }
}
