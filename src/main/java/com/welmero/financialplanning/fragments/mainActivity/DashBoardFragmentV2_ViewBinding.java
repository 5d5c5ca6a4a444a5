/*
 * Connects each view field of a DashBoardFragmentV2 to the matching view inside an inflated
 * layout, and later releases those references. The constructor takes the fragment and the root
 * view, and finds each id under that root with ButterKnife's Utils, which throws if an id is
 * absent. The fragment keeps the result as an Unbinder. Calls must come in order: construct once
 * the layout exists, then call unbind once when the view is torn down.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomMovableImageActionButton;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class DashBoardFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null in unbind, so it also serves as the
   * flag that the bindings were cleared.
   */
  private DashBoardFragmentV2 target;

  /**
   * Runs on the UI thread. The source view must contain every id below, because each lookup is
   * required and one missing id stops the whole binding.
   */
  @UiThread
  public DashBoardFragmentV2_ViewBinding(DashBoardFragmentV2 target, View source) {
    this.target = target;

    // Each call searches the views under source for the id and casts the result to the given
    // class. The quoted text only names the field in the error raised when the id is absent or the
    // view has another type.
    target.swipeRefreshExpense = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_expense, "field 'swipeRefreshExpense'", SwipeRefreshLayout.class);
    target.bigSaveAmount = Utils.findRequiredViewAsType(source, R.id.big_save_ammount, "field 'bigSaveAmount'", CustomTextView.class);
    target.bigSavingContainer = Utils.findRequiredViewAsType(source, R.id.big_saving_container, "field 'bigSavingContainer'", RelativeLayout.class);
    target.txtEarnedMoney = Utils.findRequiredViewAsType(source, R.id.txt_earned_money, "field 'txtEarnedMoney'", CustomTextView.class);
    target.txtEarnedMoneyContainer = Utils.findRequiredViewAsType(source, R.id.txt_earned_money_container, "field 'txtEarnedMoneyContainer'", RelativeLayout.class);
    target.llLfUserAmountContainer = Utils.findRequiredViewAsType(source, R.id.ll_lf_user_amount_container, "field 'llLfUserAmountContainer'", LinearLayout.class);
    target.txtYouCouldEarned = Utils.findRequiredViewAsType(source, R.id.txt_you_could_earned, "field 'txtYouCouldEarned'", CustomTextView.class);
    target.seekBarLiquidFund = Utils.findRequiredViewAsType(source, R.id.seek_bar_liquid_fund, "field 'seekBarLiquidFund'", SeekBar.class);
    target.llDashMfScreen = Utils.findRequiredViewAsType(source, R.id.ll_dash_mf_screener, "field 'llDashMfScreen'", LinearLayoutCompat.class);
    target.llDashTaxSaving = Utils.findRequiredViewAsType(source, R.id.ll_dash_tax_saving, "field 'llDashTaxSaving'", LinearLayoutCompat.class);
    target.llDashPortfolio = Utils.findRequiredViewAsType(source, R.id.ll_dash_portfolio, "field 'llDashPortfolio'", LinearLayoutCompat.class);
    target.llDashGoal = Utils.findRequiredViewAsType(source, R.id.ll_dash_goal, "field 'llDashGoal'", LinearLayoutCompat.class);
    target.llFinancialPlanner = Utils.findRequiredViewAsType(source, R.id.ll_financial_planner, "field 'llFinancialPlanner'", LinearLayoutCompat.class);
    // The view at this id must be an AppCompatTextView or a subclass of it. A layout that uses a
    // different text view here fails when the binding is built, not later.
    target.CurrentValueAmount = Utils.findRequiredViewAsType(source, R.id.current_value_amount, "field 'CurrentValueAmount'", AppCompatTextView.class);
    target.txtArrowMutualFund = Utils.findRequiredViewAsType(source, R.id.txt_arrow_mutual_fund, "field 'txtArrowMutualFund'", CustomTextView.class);
    target.txtArrowPortfolio = Utils.findRequiredViewAsType(source, R.id.txt_arrow_portfolio, "field 'txtArrowPortfolio'", CustomTextView.class);
    target.txtArrowTaxSaving = Utils.findRequiredViewAsType(source, R.id.txt_arrow_tax_saving, "field 'txtArrowTaxSaving'", CustomTextView.class);
    target.txtArrowGoals = Utils.findRequiredViewAsType(source, R.id.txt_arrow_goals, "field 'txtArrowGoals'", CustomTextView.class);
    target.txtArrowFinancialPlanner = Utils.findRequiredViewAsType(source, R.id.txt_arrow_financial_planner, "field 'txtArrowFinancialPlanner'", CustomTextView.class);
    target.cvMutualFund = Utils.findRequiredViewAsType(source, R.id.cv_mutualfund, "field 'cvMutualFund'", CardView.class);
    target.cvTaxSaving = Utils.findRequiredViewAsType(source, R.id.cv_taxsaving, "field 'cvTaxSaving'", CardView.class);
    target.cvPortfolio = Utils.findRequiredViewAsType(source, R.id.cv_portfolio, "field 'cvPortfolio'", CardView.class);
    target.cvGoals = Utils.findRequiredViewAsType(source, R.id.cv_goals, "field 'cvGoals'", CardView.class);
    target.cvFinancialPlanner = Utils.findRequiredViewAsType(source, R.id.cv_financial_planner, "field 'cvFinancialPlanner'", CardView.class);
    // The floating button, pager and dots are bound like the other views. They are simply
    // assigned, with no listeners attached.
    target.customMovableImageActionButton = Utils.findRequiredViewAsType(source, R.id.iv_movable_chat_bot, "field 'customMovableImageActionButton'", CustomMovableImageActionButton.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_flash_alert, "field 'pager'", AutoViewPager.class);
    target.flashDots = Utils.findRequiredViewAsType(source, R.id.flash_alert_dots, "field 'flashDots'", TabLayout.class);
    target.llFlashAlert = Utils.findRequiredViewAsType(source, R.id.ll_flash_alert, "field 'llFlashAlert'", LinearLayout.class);
    // These three lookups have no class argument, so the fields get plain View references. Any
    // kind of view with the id will satisfy them.
    target.readyToInvestLayout = Utils.findRequiredView(source, R.id.readyToInvestLayout, "field 'readyToInvestLayout'");
    target.currentValueContainer = Utils.findRequiredView(source, R.id.current_value_container, "field 'currentValueContainer'");
    target.lfAmountContainer = Utils.findRequiredView(source, R.id.lf_amount_container, "field 'lfAmountContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared on the next lines, yet the fragment's
    // fields still have to be reset after that.
    DashBoardFragmentV2 target = this.target;
    // This makes a second unbind fail loudly instead of quietly doing nothing. A caller must
    // therefore unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link to the fragment is cleared first, so this binding no longer holds the fragment even
    // while its fields are being reset.
    this.target = null;

    // Setting each field to null lets the discarded view hierarchy be freed while the fragment
    // itself lives on. Code that runs after unbind must not use these fields.
    target.swipeRefreshExpense = null;
    target.bigSaveAmount = null;
    target.bigSavingContainer = null;
    target.txtEarnedMoney = null;
    target.txtEarnedMoneyContainer = null;
    target.llLfUserAmountContainer = null;
    target.txtYouCouldEarned = null;
    target.seekBarLiquidFund = null;
    target.llDashMfScreen = null;
    target.llDashTaxSaving = null;
    target.llDashPortfolio = null;
    target.llDashGoal = null;
    target.llFinancialPlanner = null;
    target.CurrentValueAmount = null;
    target.txtArrowMutualFund = null;
    target.txtArrowPortfolio = null;
    target.txtArrowTaxSaving = null;
    target.txtArrowGoals = null;
    target.txtArrowFinancialPlanner = null;
    target.cvMutualFund = null;
    target.cvTaxSaving = null;
    target.cvPortfolio = null;
    target.cvGoals = null;
    target.cvFinancialPlanner = null;
    target.customMovableImageActionButton = null;
    target.pager = null;
    target.flashDots = null;
    target.llFlashAlert = null;
    target.readyToInvestLayout = null;
    target.currentValueContainer = null;
    // This list mirrors the constructor. A view field added to one must be added to the other, or
    // it stays bound after unbind.
    target.lfAmountContainer = null;
  }
}
