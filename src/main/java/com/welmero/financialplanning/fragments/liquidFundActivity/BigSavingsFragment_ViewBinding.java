/*
 * Connects the six view fields of BigSavingsFragment to views in its inflated layout and clears
 * them again later. The constructor looks up each view by id and casts it to the field's type. It
 * fails at once, naming the field in the message, if a view is missing or of a different type.
 * unbind then sets the fields to null so the fragment keeps no references to the old view tree.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class BigSavingsFragment_ViewBinding implements Unbinder {
  private BigSavingsFragment target;

  @UiThread
  public BigSavingsFragment_ViewBinding(BigSavingsFragment target, View source) {
    // The target is kept only so unbind can reach the same fragment's fields later.
    this.target = target;

    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.textBigSavingDescription = Utils.findRequiredViewAsType(source, R.id.text_big_saving_description, "field 'textBigSavingDescription'", TextView.class);
    target.textHowItWork = Utils.findRequiredViewAsType(source, R.id.text_how_it_work, "field 'textHowItWork'", TextView.class);
    target.textInstantWithdrawal = Utils.findRequiredViewAsType(source, R.id.text_insta_withdrawal_24_7, "field 'textInstantWithdrawal'", TextView.class);
    target.textInstantReturn = Utils.findRequiredViewAsType(source, R.id.text_insta_return, "field 'textInstantReturn'", TextView.class);
    target.btnEarnMore = Utils.findRequiredViewAsType(source, R.id.btn_invest_now, "field 'btnEarnMore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigSavingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView2 = null;
    target.textBigSavingDescription = null;
    target.textHowItWork = null;
    target.textInstantWithdrawal = null;
    target.textInstantReturn = null;
    target.btnEarnMore = null;
  }
}
