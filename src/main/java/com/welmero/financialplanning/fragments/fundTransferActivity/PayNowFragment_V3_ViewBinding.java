/*
 * Butter Knife binding for the pay-now screen. The constructor finds each view by id in the
 * inflated layout and writes it into a PayNowFragment_V3 field, and unbind sets every one of those
 * fields back to null. Most lookups also check the view's class, while view_edt_money_amount,
 * view1, view2 and view3 are bound as plain View with no class check. The binding holds its target
 * only until unbind, and a second unbind throws because the target is already cleared.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PayNowFragment_V3_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; its null value marks the binding as
     * cleared.
     */
    private PayNowFragment_V3 target;

    /**
     * A missing id or a view of the wrong class throws here, with the quoted description naming
     * the fragment field, so a layout edit that drops or retypes one of these views shows up as
     * soon as the screen is bound.
     */
    @UiThread
    public PayNowFragment_V3_ViewBinding(PayNowFragment_V3 target, View source) {
        this.target = target;

        // Five payment option rows come first. ll_phonepe is bound from the ll_phonepe_wallet id
        // and ll_modeoftransfer from ll_paymentmode, so field names and ids do not match one to
        // one here.
        target.llNetBanking = Utils.findRequiredViewAsType(source, R.id.ll_paynow_netbanking, "field 'llNetBanking'", LinearLayoutCompat.class);
        target.llUpi = Utils.findRequiredViewAsType(source, R.id.ll_paynow_upi, "field 'llUpi'", LinearLayoutCompat.class);
        target.llDebit = Utils.findRequiredViewAsType(source, R.id.ll_paynow_debit, "field 'llDebit'", LinearLayoutCompat.class);
        target.ll_gpay = Utils.findRequiredViewAsType(source, R.id.ll_gpay, "field 'll_gpay'", LinearLayoutCompat.class);
        target.ll_phonepe = Utils.findRequiredViewAsType(source, R.id.ll_phonepe_wallet, "field 'll_phonepe'", LinearLayoutCompat.class);
        target.ll_modeoftransfer = Utils.findRequiredViewAsType(source, R.id.ll_paymentmode, "field 'll_modeoftransfer'", LinearLayoutCompat.class);
        // llSegment is looked up as a ConstraintLayout, so the fragment field must be typed to
        // accept one.
        target.llSegment = Utils.findRequiredViewAsType(source, R.id.ll_paynow_segment, "field 'llSegment'", ConstraintLayout.class);
        // Icons for the five options, in the same order as the rows above; their headings are
        // bound after the amount field and transfer button.
        target.imgNetBanking = Utils.findRequiredViewAsType(source, R.id.img_paynow_netbanking, "field 'imgNetBanking'", AppCompatImageView.class);
        target.imgUPI = Utils.findRequiredViewAsType(source, R.id.img_paynow_upi, "field 'imgUPI'", AppCompatImageView.class);
        target.imgDebit = Utils.findRequiredViewAsType(source, R.id.img_paynow_debit, "field 'imgDebit'", AppCompatImageView.class);
        target.imggp = Utils.findRequiredViewAsType(source, R.id.img_paynow_gp, "field 'imggp'", AppCompatImageView.class);
        target.imgpp = Utils.findRequiredViewAsType(source, R.id.img_paynow_pp, "field 'imgpp'", AppCompatImageView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_paynow_amount, "field 'edtAmount'", AppCompatEditText.class);
        // txtTransfer is looked up as an AppCompatButton, so its field must accept a button even
        // though its id is txt_paynow_transfer.
        target.txtTransfer = Utils.findRequiredViewAsType(source, R.id.txt_paynow_transfer, "field 'txtTransfer'", AppCompatButton.class);
        target.txtNetBankingHeader = Utils.findRequiredViewAsType(source, R.id.txt_paynow_netbanking, "field 'txtNetBankingHeader'", AppCompatTextView.class);
        target.txtUpiHeader = Utils.findRequiredViewAsType(source, R.id.txt_paynow_upi, "field 'txtUpiHeader'", AppCompatTextView.class);
        target.txtDebitHeader = Utils.findRequiredViewAsType(source, R.id.txt_paynow_debit, "field 'txtDebitHeader'", AppCompatTextView.class);
        target.txt_paynow_gp = Utils.findRequiredViewAsType(source, R.id.txt_paynow_gp, "field 'txt_paynow_gp'", AppCompatTextView.class);
        target.txt_paynow_pp = Utils.findRequiredViewAsType(source, R.id.txt_paynow_pp, "field 'txt_paynow_pp'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_paynow_bar, "field 'progressBar'", ProgressBar.class);
        target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_paynow_limit, "field 'txtLimit'", AppCompatTextView.class);
        target.tvAddBankAccount = Utils.findRequiredViewAsType(source, R.id.txt_paynow_add_bank_account, "field 'tvAddBankAccount'", AppCompatTextView.class);
        // rv_bankInfo comes from the generic recycler_view id and str_amount from final_amount, so
        // these ids are the ones to look for in the layout when renaming.
        target.rv_bankInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv_bankInfo'", RecyclerView.class);
        target.str_amount = Utils.findRequiredViewAsType(source, R.id.final_amount, "field 'str_amount'", AppCompatTextView.class);
        target.btn_mf = Utils.findRequiredViewAsType(source, R.id.btn_mf, "field 'btn_mf'", AppCompatButton.class);
        target.btn_all = Utils.findRequiredViewAsType(source, R.id.btn_all, "field 'btn_all'", AppCompatButton.class);
        // Bound with findRequiredView, which checks only that the view is present and gives the
        // field a plain View.
        target.view_edt_money_amount = Utils.findRequiredView(source, R.id.view_edt_money_amount, "field 'view_edt_money_amount'");
        target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
        target.cl_investment_amount = Utils.findRequiredViewAsType(source, R.id.cl_investment_amount, "field 'cl_investment_amount'", ConstraintLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.cl_amount = Utils.findRequiredViewAsType(source, R.id.cl_amount, "field 'cl_amount'", ConstraintLayout.class);
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PayNowFragment_V3 target = this.target;
        // The target is captured locally first so the fields can still be cleared after
        // this.target is nulled; a repeated unbind fails on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, including the plain View fields,
        // which releases the fragment's references to the old layout; a binding added above needs
        // its matching null here.
        target.llNetBanking = null;
        target.llUpi = null;
        target.llDebit = null;
        target.ll_gpay = null;
        target.ll_phonepe = null;
        target.ll_modeoftransfer = null;
        target.llSegment = null;
        target.imgNetBanking = null;
        target.imgUPI = null;
        target.imgDebit = null;
        target.imggp = null;
        target.imgpp = null;
        target.edtAmount = null;
        target.txtTransfer = null;
        target.txtNetBankingHeader = null;
        target.txtUpiHeader = null;
        target.txtDebitHeader = null;
        target.txt_paynow_gp = null;
        target.txt_paynow_pp = null;
        target.progressBar = null;
        target.txtLimit = null;
        target.tvAddBankAccount = null;
        target.rv_bankInfo = null;
        target.str_amount = null;
        target.btn_mf = null;
        target.btn_all = null;
        target.view_edt_money_amount = null;
        target.img_rupee_amount = null;
        target.cl_investment_amount = null;
        target.nestedScrollView = null;
        target.cl_amount = null;
        target.rl_parent = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
    }
}
