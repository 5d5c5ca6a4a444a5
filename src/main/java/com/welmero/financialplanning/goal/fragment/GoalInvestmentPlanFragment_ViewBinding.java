/*
 * Finds each widget of a goal investment plan screen under one root view and stores it in the
 * matching field of a GoalInvestmentPlanFragment, then clears those fields on request. The widgets
 * are a pie chart, a legend list, a bank spinner, a plan amount input, an empty-state block, and
 * three fund cards with a title, an amount and a list each. The constructor binds everything at
 * once and keeps the fragment in target; unbind reads target, refuses to run twice and nulls each
 * field. Callers build the binding with the inflated root, use the fields, then call unbind once.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds only the fragment; the views themselves live in the fragment's own fields between
 * construction and unbind.
 */
public class GoalInvestmentPlanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until the first unbind; its being null is what marks the bindings as already
     * cleared.
     */
    private GoalInvestmentPlanFragment target;

    /**
     * Must be called on the main thread; each id below has to be present under source with a
     * compatible type, or construction stops with an exception.
     */
    @UiThread
    public GoalInvestmentPlanFragment_ViewBinding(GoalInvestmentPlanFragment target, View source) {
        // Set before the lookups; if one of them throws, no binding is returned, and fields
        // already assigned keep their views.
        this.target = target;

        // Each lookup casts to the named class and throws IllegalStateException naming the quoted
        // field when the id is missing or the view has another type. Because binding runs top to
        // bottom, one bad id leaves every later field as it was.
        target.tvInvestmentPlanMessage = Utils.findRequiredViewAsType(source, R.id.tvInvestmentPlanMessage, "field 'tvInvestmentPlanMessage'", AppCompatTextView.class);
        target.tvRequiredAmount = Utils.findRequiredViewAsType(source, R.id.tvRequiredAmount, "field 'tvRequiredAmount'", AppCompatTextView.class);
        // The layout element at this id must be a PieChart from the charting library or a
        // subclass, since the cast is checked against that class.
        target.chartPieInvestment = Utils.findRequiredViewAsType(source, R.id.chart_PieInvestment, "field 'chartPieInvestment'", PieChart.class);
        // Cast to the app's CustomTextView rather than AppCompatTextView, so the layout must
        // declare that custom class at this id; the refresh icon below follows the same rule.
        target.tvInvestImageIcon = Utils.findRequiredViewAsType(source, R.id.tvInvestImageIcon, "field 'tvInvestImageIcon'", CustomTextView.class);
        target.llInvestBottomBar = Utils.findRequiredViewAsType(source, R.id.llInvestBottomBar, "field 'llInvestBottomBar'", LinearLayout.class);
        target.rootLayoutGoalSumary = Utils.findRequiredViewAsType(source, R.id.rootLayoutGoalSumary, "field 'rootLayoutGoalSumary'", RelativeLayout.class);
        target.tvPlusMinusIconEquityMf = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconEquityMf, "field 'tvPlusMinusIconEquityMf'", AppCompatTextView.class);
        target.tvPlusMinusIconDebtMf = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconDebtMf, "field 'tvPlusMinusIconDebtMf'", AppCompatTextView.class);
        target.tvRefreshIcon = Utils.findRequiredViewAsType(source, R.id.tvRefreshIcon, "field 'tvRefreshIcon'", CustomTextView.class);
        target.nestedScrollViewInvestment = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewInvestment, "field 'nestedScrollViewInvestment'", NestedScrollView.class);
        target.tvReprofile = Utils.findRequiredViewAsType(source, R.id.tvReprofile, "field 'tvReprofile'", AppCompatTextView.class);
        target.recyclerGoalLegend = Utils.findRequiredViewAsType(source, R.id.recyclerGoalLegend, "field 'recyclerGoalLegend'", RecyclerView.class);
        // The bank spinner is bound as a plain Spinner, so any Spinner subclass placed at this id
        // also passes the type check.
        target.spinnerBankNames = Utils.findRequiredViewAsType(source, R.id.spinnerBankNames, "field 'spinnerBankNames'", Spinner.class);
        target.cardViewBankDetails = Utils.findRequiredViewAsType(source, R.id.cardViewBankDetails, "field 'cardViewBankDetails'", CardView.class);
        // The equity, balanced and debt groups are each bound as a CardView, an inner
        // LinearLayout, a title, an amount text and a RecyclerView. Only the balanced group's
        // plus-minus icon sits inside its block; the equity and debt icons are bound near the top.
        target.cardViewEquityMfInvestment = Utils.findRequiredViewAsType(source, R.id.cardViewEquityMfInvestment, "field 'cardViewEquityMfInvestment'", CardView.class);
        target.llEquit = Utils.findRequiredViewAsType(source, R.id.llEquit, "field 'llEquit'", LinearLayout.class);
        target.tvTitleEquityMf = Utils.findRequiredViewAsType(source, R.id.tvTitleEquityMf, "field 'tvTitleEquityMf'", AppCompatTextView.class);
        target.tvEquityMfAmount = Utils.findRequiredViewAsType(source, R.id.tvEquityMfAmount, "field 'tvEquityMfAmount'", AppCompatTextView.class);
        target.recyclerViewEquitMf = Utils.findRequiredViewAsType(source, R.id.recyclerViewEquitMf, "field 'recyclerViewEquitMf'", RecyclerView.class);
        target.cardViewBalancedInvestment = Utils.findRequiredViewAsType(source, R.id.cardViewBalancedInvestment, "field 'cardViewBalancedInvestment'", CardView.class);
        target.llBalanced = Utils.findRequiredViewAsType(source, R.id.llBalanced, "field 'llBalanced'", LinearLayout.class);
        target.tvPlusMinusIconBalanced = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconBalanced, "field 'tvPlusMinusIconBalanced'", AppCompatTextView.class);
        target.tvTitleBalanced = Utils.findRequiredViewAsType(source, R.id.tvTitleBalanced, "field 'tvTitleBalanced'", AppCompatTextView.class);
        target.tvBalancedAmount = Utils.findRequiredViewAsType(source, R.id.tvBalancedAmount, "field 'tvBalancedAmount'", AppCompatTextView.class);
        target.recyclerViewBalance = Utils.findRequiredViewAsType(source, R.id.recyclerViewBalance, "field 'recyclerViewBalance'", RecyclerView.class);
        target.cardViewDebtMfInvestment = Utils.findRequiredViewAsType(source, R.id.cardViewDebtMfInvestment, "field 'cardViewDebtMfInvestment'", CardView.class);
        target.llDebt = Utils.findRequiredViewAsType(source, R.id.llDebt, "field 'llDebt'", LinearLayout.class);
        target.tvTitleDebtMf = Utils.findRequiredViewAsType(source, R.id.tvTitleDebtMf, "field 'tvTitleDebtMf'", AppCompatTextView.class);
        target.tvDebtMfAmount = Utils.findRequiredViewAsType(source, R.id.tvDebtMfAmount, "field 'tvDebtMfAmount'", AppCompatTextView.class);
        target.recyclerViewDebtMf = Utils.findRequiredViewAsType(source, R.id.recyclerViewDebtMf, "field 'recyclerViewDebtMf'", RecyclerView.class);
        target.imageViewGoalInfo = Utils.findRequiredViewAsType(source, R.id.imageViewGoalInfo, "field 'imageViewGoalInfo'", AppCompatImageView.class);
        target.tvGoalEmpty = Utils.findRequiredViewAsType(source, R.id.tvGoalEmpty, "field 'tvGoalEmpty'", AppCompatTextView.class);
        target.btnAddMoreGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.btnAddMoreGoalEmptyView, "field 'btnAddMoreGoalEmptyView'", AppCompatButton.class);
        // Cast to the app's CustomeEditTextWithBackEvent, so a plain EditText at this id would
        // fail the type check.
        target.edittextSip_goalInvestment = Utils.findRequiredViewAsType(source, R.id.edittextSip_goalInvestment, "field 'edittextSip_goalInvestment'", CustomeEditTextWithBackEvent.class);
        target.rlGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.rlGoalEmptyView, "field 'rlGoalEmptyView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoalInvestmentPlanFragment target = this.target;
        // A repeated call throws instead of doing nothing, so releasing the same binding twice is
        // caught at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this object drops its fragment reference even though it stays
        // reachable, and any later call fails the check above.
        this.target = null;

        // Setting each field to null lets the old views be collected while the fragment lives on;
        // after this, code reading the fields gets null.
        target.tvInvestmentPlanMessage = null;
        target.tvRequiredAmount = null;
        target.chartPieInvestment = null;
        target.tvInvestImageIcon = null;
        target.llInvestBottomBar = null;
        target.rootLayoutGoalSumary = null;
        target.tvPlusMinusIconEquityMf = null;
        target.tvPlusMinusIconDebtMf = null;
        target.tvRefreshIcon = null;
        target.nestedScrollViewInvestment = null;
        target.tvReprofile = null;
        target.recyclerGoalLegend = null;
        target.spinnerBankNames = null;
        target.cardViewBankDetails = null;
        target.cardViewEquityMfInvestment = null;
        target.llEquit = null;
        target.tvTitleEquityMf = null;
        target.tvEquityMfAmount = null;
        target.recyclerViewEquitMf = null;
        target.cardViewBalancedInvestment = null;
        target.llBalanced = null;
        target.tvPlusMinusIconBalanced = null;
        target.tvTitleBalanced = null;
        target.tvBalancedAmount = null;
        target.recyclerViewBalance = null;
        target.cardViewDebtMfInvestment = null;
        target.llDebt = null;
        target.tvTitleDebtMf = null;
        target.tvDebtMfAmount = null;
        target.recyclerViewDebtMf = null;
        target.imageViewGoalInfo = null;
        target.tvGoalEmpty = null;
        target.btnAddMoreGoalEmptyView = null;
        target.edittextSip_goalInvestment = null;
        // Matches the constructor field for field; a field bound there but missing here would keep
        // its view referenced after unbind.
        target.rlGoalEmptyView = null;
    }
}
