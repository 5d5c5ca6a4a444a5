/*
 * Connects the views of an inflated GoalTrackingFragment layout to that fragment's fields, and
 * later disconnects them. The constructor finds thirty-eight views by resource id under the given
 * source view, casts each to its field type, and assigns it to the target. unbind clears the same
 * thirty-eight fields in the same order. Only the target reference is kept between the two calls,
 * so the object must be constructed once and unbound at most once.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release all its
 * views through one unbind call.
 */
public class GoalTrackingFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  private GoalTrackingFragment target;

  /**
   * Annotated for the main thread and needs source to be already inflated. A missing or mistyped
   * id makes the first failing lookup throw, which leaves the earlier fields already assigned on
   * the target.
   */
  @UiThread
  public GoalTrackingFragment_ViewBinding(GoalTrackingFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id. If the view is absent or of another class, it throws
    // IllegalStateException naming the quoted field; otherwise it stores the cast view on the
    // target.
    target.tabGoalTimeLine = Utils.findRequiredViewAsType(source, R.id.tabGoalTimeLine, "field 'tabGoalTimeLine'", TabLayout.class);
    // The field name and the id name differ here, since the id has an underscore suffix. The error
    // text uses the field name, so search the layout for the id, not the field, when this lookup
    // fails.
    target.tvCurrentPortFolioValueGoalSummary = Utils.findRequiredViewAsType(source, R.id.tvCurrentPortFolioValue_goalSummary, "field 'tvCurrentPortFolioValueGoalSummary'", AppCompatTextView.class);
    target.tvCurrentPortFolioMessagegoalSummary = Utils.findRequiredViewAsType(source, R.id.tvCurrentPortFolioMessagegoalSummary, "field 'tvCurrentPortFolioMessagegoalSummary'", AppCompatTextView.class);
    target.tvCurrentPortSipValueGoalSummary = Utils.findRequiredViewAsType(source, R.id.tvCurrentPortSipValue_goalSummary, "field 'tvCurrentPortSipValueGoalSummary'", AppCompatTextView.class);
    target.tvCurrentPortSipMessagegoalSummary = Utils.findRequiredViewAsType(source, R.id.tvCurrentPortSipMessagegoalSummary, "field 'tvCurrentPortSipMessagegoalSummary'", AppCompatTextView.class);
    // The field is a plain ImageView, so the layout element may be any ImageView subclass and the
    // cast still passes.
    target.imgSmiley = Utils.findRequiredViewAsType(source, R.id.img_smiley, "field 'imgSmiley'", ImageView.class);
    target.tvShortfallMessage = Utils.findRequiredViewAsType(source, R.id.tvShortfallMessage, "field 'tvShortfallMessage'", AppCompatTextView.class);
    target.llRootSHortfallMessage = Utils.findRequiredViewAsType(source, R.id.llRootSHortfallMessage, "field 'llRootSHortfallMessage'", LinearLayout.class);
    target.llRootTImelineHeader = Utils.findRequiredViewAsType(source, R.id.llRootTImelineHeader, "field 'llRootTImelineHeader'", LinearLayout.class);
    // The shortfall, slight shortfall and surplus groups each pair amount text with a heading
    // inside their own RelativeLayout container. All three groups are required, so every one of
    // their ids must exist in the layout for binding to succeed.
    target.shortfallAmountText = Utils.findRequiredViewAsType(source, R.id.shortfall_amount_text, "field 'shortfallAmountText'", AppCompatTextView.class);
    target.shortfallAmountTextHeading = Utils.findRequiredViewAsType(source, R.id.shortfall_amount_text_heading, "field 'shortfallAmountTextHeading'", AppCompatTextView.class);
    target.shortfallCurrentSipText = Utils.findRequiredViewAsType(source, R.id.shortfall_current_sip_text, "field 'shortfallCurrentSipText'", AppCompatTextView.class);
    target.shortfallCurrentSipTextHeading = Utils.findRequiredViewAsType(source, R.id.shortfall_current_sip_text_heading, "field 'shortfallCurrentSipTextHeading'", AppCompatTextView.class);
    target.shortfallContainer = Utils.findRequiredViewAsType(source, R.id.shortfall_container, "field 'shortfallContainer'", RelativeLayout.class);
    target.slightShortfallAmountText = Utils.findRequiredViewAsType(source, R.id.slight_shortfall_amount_text, "field 'slightShortfallAmountText'", AppCompatTextView.class);
    target.slightShortfallAmountTextHeader = Utils.findRequiredViewAsType(source, R.id.slight_shortfall_amount_text_header, "field 'slightShortfallAmountTextHeader'", AppCompatTextView.class);
    target.slightShortfallContainer = Utils.findRequiredViewAsType(source, R.id.slight_shortfall_container, "field 'slightShortfallContainer'", RelativeLayout.class);
    target.surplusAmountText = Utils.findRequiredViewAsType(source, R.id.surplus_amount_text, "field 'surplusAmountText'", AppCompatTextView.class);
    target.surplusAmountTextHeader = Utils.findRequiredViewAsType(source, R.id.surplus_amount_text_header, "field 'surplusAmountTextHeader'", AppCompatTextView.class);
    target.surplusContainer = Utils.findRequiredViewAsType(source, R.id.surplus_container, "field 'surplusContainer'", RelativeLayout.class);
    target.btnAddMoreGoals = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoals, "field 'btnAddMoreGoals'", AppCompatButton.class);
    target.btnInvestNow_timeline = Utils.findRequiredViewAsType(source, R.id.btnInvestNow_timeline, "field 'btnInvestNow_timeline'", AppCompatButton.class);
    target.recyclerViewTimeLine = Utils.findRequiredViewAsType(source, R.id.recyclerViewTimeLine, "field 'recyclerViewTimeLine'", RecyclerView.class);
    target.nestedScrollTimelineContent = Utils.findRequiredViewAsType(source, R.id.nestedScrollTimelineContent, "field 'nestedScrollTimelineContent'", NestedScrollView.class);
    target.swipeRefreshGoalTimeline = Utils.findRequiredViewAsType(source, R.id.swipeRefreshGoalTimeline, "field 'swipeRefreshGoalTimeline'", SwipeRefreshLayout.class);
    // GoalSummaryFragment_ViewBinding also binds these three ids. Each lookup is scoped to this
    // fragment's own source view, so the shared names do not clash.
    target.rlGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.rlGoalEmptyView, "field 'rlGoalEmptyView'", RelativeLayout.class);
    target.tvGoalEmpty = Utils.findRequiredViewAsType(source, R.id.tvGoalEmpty, "field 'tvGoalEmpty'", AppCompatTextView.class);
    target.btnAddMoreGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoalEmptyView, "field 'btnAddMoreGoalEmptyView'", AppCompatButton.class);
    // These two icon fields require the app's CustomTextView, unlike the AppCompatTextView fields
    // around them. Changing the layout element's class breaks the cast.
    target.txt_required_sip_icon = Utils.findRequiredViewAsType(source, R.id.txt_required_sip_icon, "field 'txt_required_sip_icon'", CustomTextView.class);
    target.txt_current_portfolio_icon = Utils.findRequiredViewAsType(source, R.id.txt_current_portfolio_icon, "field 'txt_current_portfolio_icon'", CustomTextView.class);
    target.portfolio_container = Utils.findRequiredViewAsType(source, R.id.portfolio_container, "field 'portfolio_container'", RelativeLayout.class);
    target.sip_container = Utils.findRequiredViewAsType(source, R.id.sip_container, "field 'sip_container'", RelativeLayout.class);
    target.llActionButton = Utils.findRequiredViewAsType(source, R.id.llActionButton, "field 'llActionButton'", LinearLayout.class);
    target.llAditionalSip_goalTimeline = Utils.findRequiredViewAsType(source, R.id.llAditionalSip_goalTimeline, "field 'llAditionalSip_goalTimeline'", LinearLayout.class);
    target.llRootCurrPortFolioAndSip = Utils.findRequiredViewAsType(source, R.id.llRootCurrPortFolioAndSip, "field 'llRootCurrPortFolioAndSip'", LinearLayout.class);
    // This view is required like the rest: removing this id or the next one from the layout makes
    // construction throw, even if the fragment keeps the view hidden.
    target.rlRecomendedSipValueZero = Utils.findRequiredViewAsType(source, R.id.rlRecomendedSipValueZero, "field 'rlRecomendedSipValueZero'", RelativeLayout.class);
    target.tvCurrentPortFolioValue_zeroSipValue = Utils.findRequiredViewAsType(source, R.id.tvCurrentPortFolioValue_zeroSipValue, "field 'tvCurrentPortFolioValue_zeroSipValue'", AppCompatTextView.class);
    // This is the last field bound, and unbind mirrors this list, ending with the same field.
    target.switchExcludeStock_goalTracking = Utils.findRequiredViewAsType(source, R.id.switchExcludeStock_goalTracking, "field 'switchExcludeStock_goalTracking'", SwitchCompat.class);
  }

  /**
   * Drops the fragment's references to its views. It is marked CallSuper, so an overriding
   * subclass must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing means a second call finds
    // null and throws IllegalStateException.
    GoalTrackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor. A binding added without a matching null here
    // keeps that view reachable from the fragment after unbind.
    target.tabGoalTimeLine = null;
    target.tvCurrentPortFolioValueGoalSummary = null;
    target.tvCurrentPortFolioMessagegoalSummary = null;
    target.tvCurrentPortSipValueGoalSummary = null;
    target.tvCurrentPortSipMessagegoalSummary = null;
    target.imgSmiley = null;
    target.tvShortfallMessage = null;
    target.llRootSHortfallMessage = null;
    target.llRootTImelineHeader = null;
    target.shortfallAmountText = null;
    target.shortfallAmountTextHeading = null;
    target.shortfallCurrentSipText = null;
    target.shortfallCurrentSipTextHeading = null;
    target.shortfallContainer = null;
    target.slightShortfallAmountText = null;
    target.slightShortfallAmountTextHeader = null;
    target.slightShortfallContainer = null;
    target.surplusAmountText = null;
    target.surplusAmountTextHeader = null;
    target.surplusContainer = null;
    target.btnAddMoreGoals = null;
    target.btnInvestNow_timeline = null;
    target.recyclerViewTimeLine = null;
    target.nestedScrollTimelineContent = null;
    target.swipeRefreshGoalTimeline = null;
    target.rlGoalEmptyView = null;
    target.tvGoalEmpty = null;
    target.btnAddMoreGoalEmptyView = null;
    target.txt_required_sip_icon = null;
    target.txt_current_portfolio_icon = null;
    target.portfolio_container = null;
    target.sip_container = null;
    target.llActionButton = null;
    target.llAditionalSip_goalTimeline = null;
    target.llRootCurrPortFolioAndSip = null;
    target.rlRecomendedSipValueZero = null;
    target.tvCurrentPortFolioValue_zeroSipValue = null;
    target.switchExcludeStock_goalTracking = null;
  }
}
