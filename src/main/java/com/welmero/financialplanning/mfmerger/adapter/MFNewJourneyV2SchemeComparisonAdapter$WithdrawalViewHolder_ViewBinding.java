/*
 * Connects the view fields of a WithdrawalViewHolder to views in its layout by resource id, and
 * can later release them. The constructor fills the fields, and unbind nulls them and the stored
 * target. unbind therefore works only after construction and only once.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyV2SchemeComparisonAdapter$WithdrawalViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null only after unbind, and that state marks the bindings as
   * cleared.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.WithdrawalViewHolder target;

  /**
   * Main-thread constructor. A missing id, or a view of another class than requested, throws
   * IllegalStateException naming the quoted field.
   */
  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$WithdrawalViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.WithdrawalViewHolder target, View source) {
    this.target = target;

    target.imgWithdrawalShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_withdrawal_show_hide_arrow, "field 'imgWithdrawalShowHideArrow'", AppCompatImageView.class);
    target.WithdrawalHeaderContainer = Utils.findRequiredViewAsType(source, R.id.Withdrawal_header_container, "field 'WithdrawalHeaderContainer'", ConstraintLayout.class);
    target.withdrawlContainer = Utils.findRequiredViewAsType(source, R.id.withdrawl_container, "field 'withdrawlContainer'", ConstraintLayout.class);
    // findRequiredView skips the class check, so this divider can be any View.
    target.line_withdrawal_hide = Utils.findRequiredView(source, R.id.line_withdrawal_hide, "field 'line_withdrawal_hide'");
    target.txt_withdrawal_note = Utils.findRequiredViewAsType(source, R.id.txt_withdrawal_note, "field 'txt_withdrawal_note'", AppCompatTextView.class);
    // Both exit_load_container and tax_imp_container must be LinearLayoutCompat or a subclass,
    // unlike the ConstraintLayout containers above.
    target.exit_load_container = Utils.findRequiredViewAsType(source, R.id.exit_load_container, "field 'exit_load_container'", LinearLayoutCompat.class);
    target.tax_imp_container = Utils.findRequiredViewAsType(source, R.id.tax_imp_container, "field 'tax_imp_container'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.WithdrawalViewHolder target = this.target;
    // Throws on a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the holder from holding its views after unbind. Any field added to
    // the constructor needs a matching line here.
    target.imgWithdrawalShowHideArrow = null;
    target.WithdrawalHeaderContainer = null;
    target.withdrawlContainer = null;
    target.line_withdrawal_hide = null;
    target.txt_withdrawal_note = null;
    target.exit_load_container = null;
    target.tax_imp_container = null;
  }
}
