/*
 * Binds the investment plan fragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor first lets the base binding do its work and keeps the fragment. It
 * then looks up each view by resource id and writes it into the matching field. unbind() reverses
 * this: it drops the kept fragment, nulls every field set here, and only then hands over to the
 * base class. The constructor must run before unbind(), and unbind() can succeed only once per
 * binding.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

/**
 * Extends the base fragment binding, so super(target, source) and super.unbind() bracket this
 * class's own work on the investment plan fields.
 */
public class MFNewJourneyInvestmentPlanFragment_ViewBinding extends ARQBaseFragment_ViewBinding{
  /**
   * The fragment whose fields were filled. It is non-null from construction until unbind(), which
   * uses null as the already-cleared marker.
   */
  private MFNewJourneyInvestmentPlanFragment target;

  /**
   * Marked for the UI thread because it reads the view hierarchy passed in as source.
   */
  @UiThread
  public MFNewJourneyInvestmentPlanFragment_ViewBinding(MFNewJourneyInvestmentPlanFragment target, View source) {
    // Runs first, so the base binding sees the same target and source before any field here is
    // set.
    super(target, source);

    // Kept so that unbind() knows which fragment to clear without being passed it again.
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and casts it to the given
    // class. It throws an IllegalStateException naming the quoted field if the view is absent or
    // of the wrong type. A layout missing any of these ids therefore fails at bind time rather
    // than with a later NullPointerException.
    target.nestedScrollviewGoalInvestment = Utils.findRequiredViewAsType(source, R.id.nestedScrollview_goalInvestment, "field 'nestedScrollviewGoalInvestment'", NestedScrollView.class);
    target.progressGoalInvestment = Utils.findRequiredViewAsType(source, R.id.progress_goalInvestment, "field 'progressGoalInvestment'", ProgressBar.class);
    target.tvRequiredAmount = Utils.findRequiredViewAsType(source, R.id.tvRequiredAmount, "field 'tvRequiredAmount'", AppCompatTextView.class);
    target.imageviewGoalInfo = Utils.findRequiredViewAsType(source, R.id.imageviewGoalInfo, "field 'imageviewGoalInfo'", AppCompatImageView.class);
    target.edittextGoalinvestment = Utils.findRequiredViewAsType(source, R.id.edittext_goalinvestment, "field 'edittextGoalinvestment'", CustomeEditTextWithBackEvent.class);
    target.tvEquityPrecentageMessage = Utils.findRequiredViewAsType(source, R.id.tvEquityPrecentageMessage, "field 'tvEquityPrecentageMessage'", AppCompatTextView.class);
    target.tvEquityPrecentageValue = Utils.findRequiredViewAsType(source, R.id.tvEquityPrecentageValue, "field 'tvEquityPrecentageValue'", AppCompatTextView.class);
    // findRequiredView returns a plain View with no cast, so any view type is accepted at this id;
    // only a missing id fails.
    target.viewEquityProgress = Utils.findRequiredView(source, R.id.viewEquityProgress, "field 'viewEquityProgress'");
    target.viewDebtProgress = Utils.findRequiredView(source, R.id.viewDebtProgress, "field 'viewDebtProgress'");
    target.tvDebtPercentageMessage = Utils.findRequiredViewAsType(source, R.id.tvDebtPercentageMessage, "field 'tvDebtPercentageMessage'", AppCompatTextView.class);
    target.tvDebtPercentageValue = Utils.findRequiredViewAsType(source, R.id.tvDebtPercentageValue, "field 'tvDebtPercentageValue'", AppCompatTextView.class);
    target.imageViewReprofile_goal = Utils.findRequiredViewAsType(source, R.id.imageViewReprofile_goal, "field 'imageViewReprofile_goal'", AppCompatImageView.class);
    target.tvReprofile = Utils.findRequiredViewAsType(source, R.id.tvReprofile, "field 'tvReprofile'", AppCompatTextView.class);
    // The id here is tvBalanced while the field is tvBalancedTab, so renaming either side means
    // updating this line to match.
    target.tvBalancedTab = Utils.findRequiredViewAsType(source, R.id.tvBalanced, "field 'tvBalancedTab'", AppCompatTextView.class);
    target.tvEquityTab = Utils.findRequiredViewAsType(source, R.id.tvEquityTab, "field 'tvEquityTab'", AppCompatTextView.class);
    target.txtmonth_inv_value = Utils.findRequiredViewAsType(source, R.id.txtmonth_inv_value, "field 'txtmonth_inv_value'", AppCompatTextView.class);
    target.viewLineEquity = Utils.findRequiredView(source, R.id.viewLineEquity, "field 'viewLineEquity'");
    target.viewLineBalanced = Utils.findRequiredView(source, R.id.viewLineBalanced, "field 'viewLineBalanced'");
    target.linearLayoutEquityTab = Utils.findRequiredViewAsType(source, R.id.linearLayoutEquityTab, "field 'linearLayoutEquityTab'", LinearLayout.class);
    target.linearLayoutBalancedTab = Utils.findRequiredViewAsType(source, R.id.linearLayoutBalancedTab, "field 'linearLayoutBalancedTab'", LinearLayout.class);
    target.tvDebtTab = Utils.findRequiredViewAsType(source, R.id.tvDebtTab, "field 'tvDebtTab'", AppCompatTextView.class);
    target.viewLineDebt = Utils.findRequiredView(source, R.id.viewLineDebt, "field 'viewLineDebt'");
    target.linearLayoutDebtTab = Utils.findRequiredViewAsType(source, R.id.linearLayoutDebtTab, "field 'linearLayoutDebtTab'", LinearLayout.class);
    target.linearLayoutSkipDebt = Utils.findRequiredViewAsType(source, R.id.linearLayoutSkipDebt, "field 'linearLayoutSkipDebt'", LinearLayout.class);
    target.checkBoxSkipDebt = Utils.findRequiredViewAsType(source, R.id.checkBoxSkipDebt, "field 'checkBoxSkipDebt'", AppCompatCheckBox.class);
    target.tvSchemesShortListedForYOu = Utils.findRequiredViewAsType(source, R.id.tvSchemesShortListedForYOu, "field 'tvSchemesShortListedForYOu'", AppCompatTextView.class);
    target.recyclerViewGoalInvestmentSchemes = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoalInvestmentSchemes, "field 'recyclerViewGoalInvestmentSchemes'", RecyclerView.class);
    target.tvProceedToInvest = Utils.findRequiredViewAsType(source, R.id.tvProceedToInvest, "field 'tvProceedToInvest'", AppCompatTextView.class);
    // Despite the field's name, the view is cast to RelativeLayout, so the layout must hold a
    // RelativeLayout or a subclass at this id.
    target.linearLayoutGoalInvestmentRoot = Utils.findRequiredViewAsType(source, R.id.linearLayout_goalInvestmentRoot, "field 'linearLayoutGoalInvestmentRoot'", RelativeLayout.class);
    target.buttonStartNow = Utils.findRequiredViewAsType(source, R.id.buttonStartNow, "field 'buttonStartNow'", AppCompatButton.class);
    target.rlGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.rlGoalEmptyView, "field 'rlGoalEmptyView'", RelativeLayout.class);
    target.btnAddMoreGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoalEmptyView, "field 'btnAddMoreGoalEmptyView'", AppCompatButton.class);
    target.tvGoalEmpty = Utils.findRequiredViewAsType(source, R.id.tvGoalEmpty, "field 'tvGoalEmpty'", AppCompatTextView.class);
    target.textViewErrorGoal = Utils.findRequiredViewAsType(source, R.id.textViewError_goal, "field 'textViewErrorGoal'", AppCompatTextView.class);
    target.containerTabAndRecyclerView = Utils.findRequiredViewAsType(source, R.id.containerTabAndRecyclerView, "field 'containerTabAndRecyclerView'", LinearLayout.class);
    target.needMoreOptionsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.needMoreOptionsRelativeLayout, "field 'needMoreOptionsRelativeLayout'", RelativeLayout.class);
  }

  /**
   * Releases the view references so the fragment no longer points at its old view hierarchy.
   */
  @Override
  public void unbind() {
    MFNewJourneyInvestmentPlanFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once so that any later call hits the guard above; the lines below work through
    // the local copy.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line in this block, or the fragment keeps a reference to that view.
    target.nestedScrollviewGoalInvestment = null;
    target.progressGoalInvestment = null;
    target.tvRequiredAmount = null;
    target.imageviewGoalInfo = null;
    target.edittextGoalinvestment = null;
    target.tvEquityPrecentageMessage = null;
    target.tvEquityPrecentageValue = null;
    target.viewEquityProgress = null;
    target.viewDebtProgress = null;
    target.tvDebtPercentageMessage = null;
    target.tvDebtPercentageValue = null;
    target.imageViewReprofile_goal = null;
    target.tvReprofile = null;
    target.tvBalancedTab = null;
    target.tvEquityTab = null;
    target.txtmonth_inv_value = null;
    target.viewLineEquity = null;
    target.viewLineBalanced = null;
    target.linearLayoutEquityTab = null;
    target.linearLayoutBalancedTab = null;
    target.tvDebtTab = null;
    target.viewLineDebt = null;
    target.linearLayoutDebtTab = null;
    target.linearLayoutSkipDebt = null;
    target.checkBoxSkipDebt = null;
    target.tvSchemesShortListedForYOu = null;
    target.recyclerViewGoalInvestmentSchemes = null;
    target.tvProceedToInvest = null;
    target.linearLayoutGoalInvestmentRoot = null;
    target.buttonStartNow = null;
    target.rlGoalEmptyView = null;
    target.btnAddMoreGoalEmptyView = null;
    target.tvGoalEmpty = null;
    target.textViewErrorGoal = null;
    target.containerTabAndRecyclerView = null;
    target.needMoreOptionsRelativeLayout = null;

    // Runs last so the base binding clears its own state after this class is done, mirroring the
    // constructor's super-first order.
    super.unbind();
  }
}
