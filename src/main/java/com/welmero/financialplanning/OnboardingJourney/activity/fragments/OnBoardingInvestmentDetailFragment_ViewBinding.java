/*
 * Connects the fields of OnBoardingInvestmentDetailFragment to the views in its inflated layout,
 * and clears those fields again when the view is torn down. The constructor first lets
 * ARQBaseFragment_ViewBinding bind the base-class fields, then fills in this fragment's own
 * fields. unbind() reverses this by nulling the fragment's fields before the base class clears its
 * own. Each binding instance may be unbound only once.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

/**
 * Binds the investment-detail screen: the period and date pickers, the amount entry with its
 * preset amount labels, the SIP/lump-sum radio choice, the month labels and the proceed button.
 */
public class OnBoardingInvestmentDetailFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Holds the fragment being bound. It is set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private OnBoardingInvestmentDetailFragment target;

  /**
   * Must run on the UI thread, because it reads the view hierarchy. Pass the root view the
   * fragment inflated as the source, since each id is looked up under that root.
   */
  @UiThread
  public OnBoardingInvestmentDetailFragment_ViewBinding(
      OnBoardingInvestmentDetailFragment target, View source) {
    // The base binding runs first, so inherited fields are already set before this class binds its
    // own fields.
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType call fails with an exception if the id is missing from the
    // layout or the view is not of the given class. The quoted field text is only used in that
    // error message.
    target.rv_horizontal_period_picker = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_period_picker, "field 'rv_horizontal_period_picker'", RecyclerView.class);
    target.rv_horizontal_datepicker = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_datepicker, "field 'rv_horizontal_datepicker'", RecyclerView.class);
    target.tv_fourk = Utils.findRequiredViewAsType(source, R.id.tv_fourk, "field 'tv_fourk'", AppCompatTextView.class);
    target.tv_fivek = Utils.findRequiredViewAsType(source, R.id.tv_fivek, "field 'tv_fivek'", AppCompatTextView.class);
    target.tv_sixk = Utils.findRequiredViewAsType(source, R.id.tv_sixk, "field 'tv_sixk'", AppCompatTextView.class);
    target.edt_money_amount = Utils.findRequiredViewAsType(source, R.id.edt_money_amount, "field 'edt_money_amount'", AppCompatEditText.class);
    target.rb_sip = Utils.findRequiredViewAsType(source, R.id.rb_sip, "field 'rb_sip'", RadioButton.class);
    target.rb_lumpsum = Utils.findRequiredViewAsType(source, R.id.rb_lumpsum, "field 'rb_lumpsum'", RadioButton.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    target.ll_investmentdetail = Utils.findRequiredViewAsType(source, R.id.ll_investmentdetail, "field 'll_investmentdetail'", ConstraintLayout.class);
    target.cl_investment_amount = Utils.findRequiredViewAsType(source, R.id.cl_investment_amount, "field 'cl_investment_amount'", ConstraintLayout.class);
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
    // This view is bound without a type check. The field gets a plain View, so any widget with
    // this id is accepted.
    target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
    target.ll_investmentdetail_period = Utils.findRequiredViewAsType(source, R.id.ll_investmentdetail_period, "field 'll_investmentdetail_period'", ConstraintLayout.class);
    target.ll_investmentdetail_date = Utils.findRequiredViewAsType(source, R.id.ll_investmentdetail_date, "field 'll_investmentdetail_date'", ConstraintLayout.class);
    target.tv_investdetail_date = Utils.findRequiredViewAsType(source, R.id.tv_investdetail_date, "field 'tv_investdetail_date'", AppCompatTextView.class);
    target.card_siporlumsum = Utils.findRequiredViewAsType(source, R.id.card_siporlumsum, "field 'card_siporlumsum'", ConstraintLayout.class);
    target.tv_investdetail_minamount = Utils.findRequiredViewAsType(source, R.id.tv_investdetail_minamount, "field 'tv_investdetail_minamount'", AppCompatTextView.class);
    target.tv_proceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tv_proceed'", AppCompatTextView.class);
    // The field name and the layout id differ here: card_siporlumsum_amount is read from the id
    // card_siporlumsum_amt. Renaming either one must keep this pairing.
    target.card_siporlumsum_amount = Utils.findRequiredViewAsType(source, R.id.card_siporlumsum_amt, "field 'card_siporlumsum_amount'", ConstraintLayout.class);
    target.card_howmuch_money = Utils.findRequiredViewAsType(source, R.id.card_howmuch_money, "field 'card_howmuch_money'", ConstraintLayout.class);
    target.txt_years = Utils.findRequiredViewAsType(source, R.id.txt_years, "field 'txt_years'", AppCompatTextView.class);
    target.tv_thismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tv_thismonth'", AppCompatTextView.class);
    target.tv_nextmonth = Utils.findRequiredViewAsType(source, R.id.tv_nextmonth, "field 'tv_nextmonth'", AppCompatTextView.class);
    target.tv_curr_month_name = Utils.findRequiredViewAsType(source, R.id.tv_curr_month_name, "field 'tv_curr_month_name'", AppCompatTextView.class);
    target.tv_next_month_name = Utils.findRequiredViewAsType(source, R.id.tv_next_month_name, "field 'tv_next_month_name'", AppCompatTextView.class);
    target.tv_investdetail_minamountlumpsum = Utils.findRequiredViewAsType(source, R.id.tv_investdetail_minamountlumpsum, "field 'tv_investdetail_minamountlumpsum'", AppCompatTextView.class);
    target.tv_know_more = Utils.findRequiredViewAsType(source, R.id.tv_know_more, "field 'tv_know_more'", AppCompatTextView.class);
  }

  /**
   * Releases the view references so the fragment does not keep a destroyed view tree alive. A
   * second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    OnBoardingInvestmentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled. Any re-entrant or later call then hits
    // the "already cleared" check.
    this.target = null;

    target.rv_horizontal_period_picker = null;
    target.rv_horizontal_datepicker = null;
    target.tv_fourk = null;
    target.tv_fivek = null;
    target.tv_sixk = null;
    target.edt_money_amount = null;
    target.rb_sip = null;
    target.rb_lumpsum = null;
    target.radioGroup2 = null;
    target.ll_investmentdetail = null;
    target.cl_investment_amount = null;
    target.img_rupee_amount = null;
    target.view_edt_money_amount = null;
    target.ll_investmentdetail_period = null;
    target.ll_investmentdetail_date = null;
    target.tv_investdetail_date = null;
    target.card_siporlumsum = null;
    target.tv_investdetail_minamount = null;
    target.tv_proceed = null;
    target.card_siporlumsum_amount = null;
    target.card_howmuch_money = null;
    target.txt_years = null;
    target.tv_thismonth = null;
    target.tv_nextmonth = null;
    target.tv_curr_month_name = null;
    target.tv_next_month_name = null;
    target.tv_investdetail_minamountlumpsum = null;
    target.tv_know_more = null;

    // The base class is unbound last, after this class has released its own fields, which is the
    // reverse of the order used in the constructor.
    super.unbind();
  }
}
