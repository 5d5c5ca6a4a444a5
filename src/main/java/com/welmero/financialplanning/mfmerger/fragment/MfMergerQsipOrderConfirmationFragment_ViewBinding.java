/*
 * Binds twelve views of the QSIP order confirmation layout to fields of
 * MfMergerQsipOrderConfirmationFragment and clears them again on unbind. The base
 * ARQBaseFragment_ViewBinding binds first and unbinds last, so it wraps this class's own lookups.
 * Each lookup throws an exception naming the field if the id is missing from source or the view
 * has another type. The layout must therefore keep every id listed below.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MfMergerQsipOrderConfirmationFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Held only until unbind; a null value here means the bindings have been cleared.
   */
  private MfMergerQsipOrderConfirmationFragment target;

  @UiThread
  public MfMergerQsipOrderConfirmationFragment_ViewBinding(MfMergerQsipOrderConfirmationFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // The view under this id must be the app's CustomeEditTextWithBackEvent for this cast to
    // succeed.
    target.edtAmountToBeInvested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edtAmountToBeInvested'", CustomeEditTextWithBackEvent.class);
    target.spinBank = Utils.findRequiredViewAsType(source, R.id.spin_bank, "field 'spinBank'", AppCompatSpinner.class);
    target.txtProceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txtProceed'", AppCompatTextView.class);
    // The field bankContainer comes from the id cl_bankcontainer; the names differ, so both must
    // be changed together.
    target.bankContainer = Utils.findRequiredViewAsType(source, R.id.cl_bankcontainer, "field 'bankContainer'", ConstraintLayout.class);
    target.tvQsipAddBankAccount = Utils.findRequiredViewAsType(source, R.id.txt_qsip_add_bank_account, "field 'tvQsipAddBankAccount'", AppCompatTextView.class);
    target.txtMinInvText = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_text, "field 'txtMinInvText'", AppCompatTextView.class);
    // Field and id differ here too: reListSipOrderList comes from re_list_sip_arq_recomm_submit.
    target.reListSipOrderList = Utils.findRequiredViewAsType(source, R.id.re_list_sip_arq_recomm_submit, "field 'reListSipOrderList'", RecyclerView.class);
    target.txtOrderConText = Utils.findRequiredViewAsType(source, R.id.txt_order_confirm_text, "field 'txtOrderConText'", TextView.class);
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
    // findRequiredView does no cast, so any view type works for this id.
    target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
    target.cl_investment_amount = Utils.findRequiredViewAsType(source, R.id.cl_investment_amount, "field 'cl_investment_amount'", ConstraintLayout.class);
    // The field is typed as ViewGroup, so any container layout with this id passes the cast.
    target.orderPlacementTermsLayout = Utils.findRequiredViewAsType(source, R.id.orderPlacementTermsLayout, "field 'orderPlacementTermsLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MfMergerQsipOrderConfirmationFragment target = this.target;
    // A second unbind on the same instance throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAmountToBeInvested = null;
    target.spinBank = null;
    target.txtProceed = null;
    target.bankContainer = null;
    target.tvQsipAddBankAccount = null;
    target.txtMinInvText = null;
    target.reListSipOrderList = null;
    target.txtOrderConText = null;
    target.img_rupee_amount = null;
    target.view_edt_money_amount = null;
    target.cl_investment_amount = null;
    target.orderPlacementTermsLayout = null;

    super.unbind();
  }
}
