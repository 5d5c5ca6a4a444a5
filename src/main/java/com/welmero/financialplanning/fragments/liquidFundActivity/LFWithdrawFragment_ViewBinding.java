/*
 * Binds fifteen views of an LFWithdrawFragment's layout into the fragment's fields when
 * constructed and sets each back to null on unbind. Every view is required, so a missing id or a
 * view of the wrong type throws during construction instead of leaving a field null. unbind may
 * run only once per instance, and the binding keeps the fragment reference until then.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class LFWithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a second call.
   */
  private LFWithdrawFragment target;

  @UiThread
  public LFWithdrawFragment_ViewBinding(LFWithdrawFragment target, View source) {
    this.target = target;

    // Ids and field names differ in places, for example edittextWithdrawAmount feeds
    // editTextWithdrawAmount and chk_lfwithdraw_all feeds chkRedeemAll, so renaming a field or a
    // layout id means updating the matching line here.
    target.buttonTransfer = Utils.findRequiredViewAsType(source, R.id.buttonTransfer, "field 'buttonTransfer'", AppCompatButton.class);
    target.scrollviewRootHowItWorks = Utils.findRequiredViewAsType(source, R.id.scrollviewRootHowItWorks, "field 'scrollviewRootHowItWorks'", ScrollView.class);
    target.editTextWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.edittextWithdrawAmount, "field 'editTextWithdrawAmount'", AppCompatEditText.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", AppCompatTextView.class);
    target.txtAvailableBalance = Utils.findRequiredViewAsType(source, R.id.txt_available_balance, "field 'txtAvailableBalance'", AppCompatTextView.class);
    // These views are looked up as plain TextView, so the layout may use any TextView subclass for
    // them.
    target.txtInstantWithdraw = Utils.findRequiredViewAsType(source, R.id.txt_insta_withdraw, "field 'txtInstantWithdraw'", TextView.class);
    target.txtInstantMessage = Utils.findRequiredViewAsType(source, R.id.txt_insta_message, "field 'txtInstantMessage'", TextView.class);
    // This lookup requires the app's CustomTextView type; a plain TextView at this id fails the
    // type check.
    target.txtHeader1 = Utils.findRequiredViewAsType(source, R.id.txt_header_1, "field 'txtHeader1'", CustomTextView.class);
    target.txtAmountEligible = Utils.findRequiredViewAsType(source, R.id.txt_amount_eligible, "field 'txtAmountEligible'", TextView.class);
    target.txtHeadingAmountEligible = Utils.findRequiredViewAsType(source, R.id.txt_heading_amount_eligible, "field 'txtHeadingAmountEligible'", TextView.class);
    target.txtLiquidWithdrawnText = Utils.findRequiredViewAsType(source, R.id.txt_lf_withdrawan_text_2, "field 'txtLiquidWithdrawnText'", AppCompatTextView.class);
    target.chkRedeemAll = Utils.findRequiredViewAsType(source, R.id.chk_lfwithdraw_all, "field 'chkRedeemAll'", AppCompatCheckBox.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", AppCompatImageView.class);
    target.txt_bank_name = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txt_bank_name'", AppCompatTextView.class);
    target.btn_why = Utils.findRequiredViewAsType(source, R.id.btn_why, "field 'btn_why'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LFWithdrawFragment target = this.target;
    // Rejects a second unbind with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, so each bound field has a matching line
    // here.
    target.buttonTransfer = null;
    target.scrollviewRootHowItWorks = null;
    target.editTextWithdrawAmount = null;
    target.txtBalance = null;
    target.txtAvailableBalance = null;
    target.txtInstantWithdraw = null;
    target.txtInstantMessage = null;
    target.txtHeader1 = null;
    target.txtAmountEligible = null;
    target.txtHeadingAmountEligible = null;
    target.txtLiquidWithdrawnText = null;
    target.chkRedeemAll = null;
    target.img_info = null;
    target.txt_bank_name = null;
    target.btn_why = null;
  }
}
