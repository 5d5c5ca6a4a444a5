/*
 * Connects the views of an inflated GoalSummaryFragment layout to that fragment's fields, and
 * later disconnects them. The constructor looks up fifteen views by resource id inside the given
 * source view, casts each one to the field's declared type, and stores it on the target. unbind
 * then nulls the same fields. The target reference is the only state kept, and it sets the call
 * order: construct once, then unbind at most once.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class GoalSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled in. It is non-null from construction until unbind, and unbind
   * uses its null value to detect a second call.
   */
  private GoalSummaryFragment target;

  /**
   * Meant for the main thread, once source has been inflated. Every lookup below is required, so a
   * layout missing any of these ids makes construction throw.
   */
  @UiThread
  public GoalSummaryFragment_ViewBinding(GoalSummaryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if no view with the id exists under
    // source, or if the view is not of the given class. The quoted text names the field in that
    // error message.
    target.tvInvestmentPlanMessage = Utils.findRequiredViewAsType(source, R.id.tvInvestmentPlanMessage, "field 'tvInvestmentPlanMessage'", AppCompatTextView.class);
    target.recyclerGoal = Utils.findRequiredViewAsType(source, R.id.recyclerGoal, "field 'recyclerGoal'", RecyclerView.class);
    target.rootLayoutGoalSumary = Utils.findRequiredViewAsType(source, R.id.rootLayoutGoalSumary, "field 'rootLayoutGoalSumary'", RelativeLayout.class);
    // Both message fields expect the app's CustomTextView. The layout must declare that class, not
    // a plain text view, for the cast to pass.
    target.tvGoalSummarySipMessage = Utils.findRequiredViewAsType(source, R.id.tvGoalSummarySipMessage, "field 'tvGoalSummarySipMessage'", CustomTextView.class);
    target.tvGoalSummarySipMessageRupees = Utils.findRequiredViewAsType(source, R.id.tvGoalSummarySipMessageRupees, "field 'tvGoalSummarySipMessageRupees'", CustomTextView.class);
    target.llAddMoreGoals_goalSummary = Utils.findRequiredViewAsType(source, R.id.llAddMoreGoals_goalSummary, "field 'llAddMoreGoals_goalSummary'", LinearLayout.class);
    target.llProceed_goalSummary = Utils.findRequiredViewAsType(source, R.id.llProceed_goalSummary, "field 'llProceed_goalSummary'", LinearLayout.class);
    target.llGoalSummaryContent = Utils.findRequiredViewAsType(source, R.id.llGoalSummaryContent, "field 'llGoalSummaryContent'", LinearLayout.class);
    target.swipefreshGoalSummary = Utils.findRequiredViewAsType(source, R.id.swipefreshGoalSummary, "field 'swipefreshGoalSummary'", SwipeRefreshLayout.class);
    target.rlGoalSummary = Utils.findRequiredViewAsType(source, R.id.rlGoalSummary, "field 'rlGoalSummary'", RelativeLayout.class);
    target.rlGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.rlGoalEmptyView, "field 'rlGoalEmptyView'", RelativeLayout.class);
    target.tvGoalEmpty = Utils.findRequiredViewAsType(source, R.id.tvGoalEmpty, "field 'tvGoalEmpty'", AppCompatTextView.class);
    target.btnAddMoreGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoalEmptyView, "field 'btnAddMoreGoalEmptyView'", AppCompatButton.class);
    target.imageViewGoalSadSmiley = Utils.findRequiredViewAsType(source, R.id.imageViewGoalSadSmiley, "field 'imageViewGoalSadSmiley'", AppCompatImageView.class);
    target.switchExcludeStock_goalSummary = Utils.findRequiredViewAsType(source, R.id.switchExcludeStock_goalSummary, "field 'switchExcludeStock_goalSummary'", SwitchCompat.class);
  }

  /**
   * Releases the fragment's view references so the views can be collected after the fragment stops
   * using them. Because of CallSuper, an overriding subclass must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so a second call throws
    // instead of silently nulling the fields again.
    GoalSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here. A newly bound field needs a matching line
    // in both places.
    target.tvInvestmentPlanMessage = null;
    target.recyclerGoal = null;
    target.rootLayoutGoalSumary = null;
    target.tvGoalSummarySipMessage = null;
    target.tvGoalSummarySipMessageRupees = null;
    target.llAddMoreGoals_goalSummary = null;
    target.llProceed_goalSummary = null;
    target.llGoalSummaryContent = null;
    target.swipefreshGoalSummary = null;
    target.rlGoalSummary = null;
    target.rlGoalEmptyView = null;
    target.tvGoalEmpty = null;
    target.btnAddMoreGoalEmptyView = null;
    target.imageViewGoalSadSmiley = null;
    target.switchExcludeStock_goalSummary = null;
  }
}
