/*
 * Finds each widget of a goal investment screen inside one root view and stores it in the matching
 * field of a GoalInvestmentFragmentV2, then sets those fields back to null when asked. The
 * constructor does every lookup at once and keeps the fragment in target. unbind reads target,
 * refuses a second call, and nulls each field the constructor set. The order of use is: build the
 * binding with the inflated root before any of these fields are read, then call unbind once, after
 * which every bound field is null.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

/**
 * As an Unbinder, the holder of this object decides when the view references are released; the
 * object itself keeps only the fragment, never the views.
 */
public class GoalInvestmentFragmentV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null is the only sign that the bindings
     * were already cleared, and unbind checks exactly that.
     */
    private GoalInvestmentFragmentV2 target;

    /**
     * Has to run on the main thread because it walks the view hierarchy; every id looked up below
     * must exist somewhere under source.
     */
    @UiThread
    public GoalInvestmentFragmentV2_ViewBinding(GoalInvestmentFragmentV2 target, View source) {
        // Stored before any lookup; if a lookup throws, the constructor never returns a binding,
        // so unbind cannot run, and fields already assigned keep their views.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class,
        // throwing IllegalStateException if the id is absent or the view has another type; the
        // quoted field text is what that message names. Lookups run top to bottom, so the first
        // failure leaves every later field untouched.
        target.nestedScrollviewGoalInvestment = Utils.findRequiredViewAsType(source, R.id.nestedScrollview_goalInvestment, "field 'nestedScrollviewGoalInvestment'", NestedScrollView.class);
        target.progressGoalInvestment = Utils.findRequiredViewAsType(source, R.id.progress_goalInvestment, "field 'progressGoalInvestment'", ProgressBar.class);
        target.tvRequiredAmount = Utils.findRequiredViewAsType(source, R.id.tvRequiredAmount, "field 'tvRequiredAmount'", AppCompatTextView.class);
        target.imageviewGoalInfo = Utils.findRequiredViewAsType(source, R.id.imageviewGoalInfo, "field 'imageviewGoalInfo'", AppCompatImageView.class);
        target.edittextGoalinvestment = Utils.findRequiredViewAsType(source, R.id.edittext_goalinvestment, "field 'edittextGoalinvestment'", CustomeEditTextWithBackEvent.class);
        target.tvEquityPrecentageMessage = Utils.findRequiredViewAsType(source, R.id.tvEquityPrecentageMessage, "field 'tvEquityPrecentageMessage'", AppCompatTextView.class);
        target.tvEquityPrecentageValue = Utils.findRequiredViewAsType(source, R.id.tvEquityPrecentageValue, "field 'tvEquityPrecentageValue'", AppCompatTextView.class);
        // findRequiredView returns a plain View with no cast, so this field and the other three
        // bound this way only need to accept a View; an absent id still throws.
        target.viewEquityProgress = Utils.findRequiredView(source, R.id.viewEquityProgress, "field 'viewEquityProgress'");
        target.viewDebtProgress = Utils.findRequiredView(source, R.id.viewDebtProgress, "field 'viewDebtProgress'");
        target.tvDebtPercentageMessage = Utils.findRequiredViewAsType(source, R.id.tvDebtPercentageMessage, "field 'tvDebtPercentageMessage'", AppCompatTextView.class);
        target.tvDebtPercentageValue = Utils.findRequiredViewAsType(source, R.id.tvDebtPercentageValue, "field 'tvDebtPercentageValue'", AppCompatTextView.class);
        target.imageViewReprofile_goal = Utils.findRequiredViewAsType(source, R.id.imageViewReprofile_goal, "field 'imageViewReprofile_goal'", AppCompatImageView.class);
        target.tvReprofile = Utils.findRequiredViewAsType(source, R.id.tvReprofile, "field 'tvReprofile'", AppCompatTextView.class);
        target.tvEquityTab = Utils.findRequiredViewAsType(source, R.id.tvEquityTab, "field 'tvEquityTab'", AppCompatTextView.class);
        target.viewLineEquity = Utils.findRequiredView(source, R.id.viewLineEquity, "field 'viewLineEquity'");
        target.linearLayoutEquityTab = Utils.findRequiredViewAsType(source, R.id.linearLayoutEquityTab, "field 'linearLayoutEquityTab'", LinearLayout.class);
        target.tvDebtTab = Utils.findRequiredViewAsType(source, R.id.tvDebtTab, "field 'tvDebtTab'", AppCompatTextView.class);
        target.viewLineDebt = Utils.findRequiredView(source, R.id.viewLineDebt, "field 'viewLineDebt'");
        target.linearLayoutDebtTab = Utils.findRequiredViewAsType(source, R.id.linearLayoutDebtTab, "field 'linearLayoutDebtTab'", LinearLayout.class);
        target.linearLayoutSkipDebt = Utils.findRequiredViewAsType(source, R.id.linearLayoutSkipDebt, "field 'linearLayoutSkipDebt'", LinearLayout.class);
        target.checkBoxSkipDebt = Utils.findRequiredViewAsType(source, R.id.checkBoxSkipDebt, "field 'checkBoxSkipDebt'", AppCompatCheckBox.class);
        target.tvSchemesShortListedForYOu = Utils.findRequiredViewAsType(source, R.id.tvSchemesShortListedForYOu, "field 'tvSchemesShortListedForYOu'", AppCompatTextView.class);
        target.recyclerViewGoalInvestmentSchemes = Utils.findRequiredViewAsType(source, R.id.recyclerViewGoalInvestmentSchemes, "field 'recyclerViewGoalInvestmentSchemes'", RecyclerView.class);
        target.tvProceedToInvest = Utils.findRequiredViewAsType(source, R.id.tvProceedToInvest, "field 'tvProceedToInvest'", AppCompatTextView.class);
        // The element at this id is cast to RelativeLayout, not LinearLayout, so the layout must
        // use a RelativeLayout or subclass there or the type check throws.
        target.linearLayoutGoalInvestmentRoot = Utils.findRequiredViewAsType(source, R.id.linearLayout_goalInvestmentRoot, "field 'linearLayoutGoalInvestmentRoot'", RelativeLayout.class);
        target.buttonStartNow = Utils.findRequiredViewAsType(source, R.id.buttonStartNow, "field 'buttonStartNow'", AppCompatButton.class);
        target.rlGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.rlGoalEmptyView, "field 'rlGoalEmptyView'", RelativeLayout.class);
        target.btnAddMoreGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoalEmptyView, "field 'btnAddMoreGoalEmptyView'", AppCompatButton.class);
        target.tvGoalEmpty = Utils.findRequiredViewAsType(source, R.id.tvGoalEmpty, "field 'tvGoalEmpty'", AppCompatTextView.class);
        target.tvRiskProfileLabel = Utils.findRequiredViewAsType(source, R.id.tvRiskProfileLabel, "field 'tvRiskProfileLabel'", AppCompatTextView.class);
        target.tvRiskValue = Utils.findRequiredViewAsType(source, R.id.tvRiskValue, "field 'tvRiskValue'", AppCompatTextView.class);
        // Bound as a CardView, so the layout element with this id must be a CardView or subclass,
        // whatever the field name suggests.
        target.ivRiskIcon = Utils.findRequiredViewAsType(source, R.id.ivRiskIcon, "field 'ivRiskIcon'", CardView.class);
        target.textViewErrorGoal = Utils.findRequiredViewAsType(source, R.id.textViewError_goal, "field 'textViewErrorGoal'", AppCompatTextView.class);
        target.containerTabAndRecyclerView = Utils.findRequiredViewAsType(source, R.id.containerTabAndRecyclerView, "field 'containerTabAndRecyclerView'", LinearLayout.class);
        target.needMoreOptionsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.needMoreOptionsRelativeLayout, "field 'needMoreOptionsRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoalInvestmentFragmentV2 target = this.target;
        // A second call throws instead of silently doing nothing, so a double release shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so from here on this object holds no fragment
        // reference and any later call hits the check above.
        this.target = null;

        // Setting each field to null drops the fragment's references to its views, so the old view
        // tree can be collected while the fragment object lives on; any code that reads these
        // fields afterwards gets null.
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
        target.tvEquityTab = null;
        target.viewLineEquity = null;
        target.linearLayoutEquityTab = null;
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
        target.tvRiskProfileLabel = null;
        target.tvRiskValue = null;
        target.ivRiskIcon = null;
        target.textViewErrorGoal = null;
        target.containerTabAndRecyclerView = null;
        // This list mirrors the constructor one for one; a field added to the constructor but not
        // here keeps its view referenced after unbind.
        target.needMoreOptionsRelativeLayout = null;
    }
}
