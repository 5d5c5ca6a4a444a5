/*
 * Binds each view field of QuickSipOrderBookAdapter.ListItemViewHolder to the view with the
 * matching id inside one list item, and clears those fields again on unbind. The constructor looks
 * up every id under the given source view and stores the result straight into the holder's
 * package-visible fields. unbind nulls the same fields and the stored target, so each binding can
 * be released only once. The holder's own constructor starts this through ButterKnife.bind, so
 * every field is filled before the adapter binds any row.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Pairs with one holder instance. Its lifetime runs from construction until unbind is called.
 */
public class QuickSipOrderBookAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Null after unbind, and that null is how unbind detects a second call.
     */
    private QuickSipOrderBookAdapter.ListItemViewHolder target;

    /**
     * Every lookup is required: ButterKnife's Utils throws an IllegalStateException when an id is
     * missing from the inflated layout or the view is not of the stated class. The quoted "field
     * '...'" text names the holder field in that message, so the quoted name must change whenever
     * a field or id is renamed.
     */
    @UiThread
    public QuickSipOrderBookAdapter$ListItemViewHolder_ViewBinding(QuickSipOrderBookAdapter.ListItemViewHolder target, View source) {
        this.target = target;

        // Lookups only read the view tree, so their order does not matter. Each line must match
        // the layout id given in the holder's @BindView annotation.
        target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
        target.txtSchemeNameTop = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name_top, "field 'txtSchemeNameTop'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
        target.txtStartDate = Utils.findRequiredViewAsType(source, R.id.txt_start_date, "field 'txtStartDate'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.txtFrequency = Utils.findRequiredViewAsType(source, R.id.txt_frequency, "field 'txtFrequency'", TextView.class);
        target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
        target.txtRegistrationNo = Utils.findRequiredViewAsType(source, R.id.txt_registration_no, "field 'txtRegistrationNo'", TextView.class);
        target.txtTransDate = Utils.findRequiredViewAsType(source, R.id.txt_trans_date, "field 'txtTransDate'", TextView.class);
        target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", TextView.class);
        target.txtAcctNo = Utils.findRequiredViewAsType(source, R.id.txt_acct_no, "field 'txtAcctNo'", TextView.class);
        target.txtSipStatus = Utils.findRequiredViewAsType(source, R.id.txt_sip_status, "field 'txtSipStatus'", TextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        // These four button labels are cast to CustomTextView, so the layout must declare them as
        // that class or a subclass.
        target.txtReplaceOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_replace_order, "field 'txtReplaceOrderBtn'", CustomTextView.class);
        target.txtCancelOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_cancel_order, "field 'txtCancelOrderBtn'", CustomTextView.class);
        target.txtModifyOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_modify_order, "field 'txtModifyOrderBtn'", CustomTextView.class);
        target.txtStopLossOrderBtn = Utils.findRequiredViewAsType(source, R.id.txt_stop_loss_order, "field 'txtStopLossOrderBtn'", CustomTextView.class);
        // Layout containers use their concrete class here. Changing the XML element type, for
        // example from RelativeLayout to LinearLayout, makes this cast fail at bind time.
        target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
        target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_equity, "field 'rlBottomEquity'", RelativeLayout.class);
        target.llBtnExecuted = Utils.findRequiredViewAsType(source, R.id.ll_btn_executed, "field 'llBtnExecuted'", LinearLayout.class);
        target.llBtnPending = Utils.findRequiredViewAsType(source, R.id.ll_btn_pending, "field 'llBtnPending'", LinearLayout.class);
        target.llBtnRejected = Utils.findRequiredViewAsType(source, R.id.ll_btn_rejected, "field 'llBtnRejected'", LinearLayout.class);
        target.btnModifyOrder = Utils.findRequiredViewAsType(source, R.id.btn_modify_order, "field 'btnModifyOrder'", LinearLayout.class);
        // Fetched as a plain View with no cast, so any view type in the layout is accepted for
        // this id.
        target.viewWidth = Utils.findRequiredView(source, R.id.viewWidth, "field 'viewWidth'");
        target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", LinearLayout.class);
        target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
        target.txtTotalSips = Utils.findRequiredViewAsType(source, R.id.txt_total_sips, "field 'txtTotalSips'", TextView.class);
        target.txtEmandate = Utils.findRequiredViewAsType(source, R.id.txt_emandate, "field 'txtEmandate'", TextView.class);
        target.txtPrevSipDate = Utils.findRequiredViewAsType(source, R.id.txt_prev_sip_date, "field 'txtPrevSipDate'", TextView.class);
        target.txtDpid = Utils.findRequiredViewAsType(source, R.id.txt_dpid, "field 'txtDpid'", TextView.class);
        target.txtNestSipDate = Utils.findRequiredViewAsType(source, R.id.txt_nest_sip_date, "field 'txtNestSipDate'", TextView.class);
        target.txtNoofSips = Utils.findRequiredViewAsType(source, R.id.txt_noof_sips, "field 'txtNoofSips'", TextView.class);
        target.txtSchemeEndDate = Utils.findRequiredViewAsType(source, R.id.txt_scheme_end_date, "field 'txtSchemeEndDate'", TextView.class);
        // Last lookup. A field added to the holder needs a line here and a matching null in
        // unbind.
        target.txtTransactionStatus = Utils.findRequiredViewAsType(source, R.id.txt_TransactionStatus, "field 'txtTransactionStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the stored reference cleared before the fields are
        // touched. A second call therefore fails fast instead of nulling fields on a holder that
        // was already released.
        QuickSipOrderBookAdapter.ListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the item's views. Any access to
        // these fields after unbind gets null, so the adapter must not bind the holder again.
        target.txtSchemeName = null;
        target.txtSchemeNameTop = null;
        target.txtPrice = null;
        target.txtPriceAfterDot = null;
        target.txtStartDate = null;
        target.txtStatus = null;
        target.txtFrequency = null;
        target.txtOrderNo = null;
        target.txtRegistrationNo = null;
        target.txtTransDate = null;
        target.txtBankName = null;
        target.txtAcctNo = null;
        target.txtSipStatus = null;
        target.txtRemark = null;
        target.txtReplaceOrderBtn = null;
        target.txtCancelOrderBtn = null;
        target.txtModifyOrderBtn = null;
        target.txtStopLossOrderBtn = null;
        target.rlTopEquity = null;
        target.rlBottomEquity = null;
        target.llBtnExecuted = null;
        target.llBtnPending = null;
        target.llBtnRejected = null;
        target.btnModifyOrder = null;
        target.viewWidth = null;
        target.btnCancelOrder = null;
        target.cardMainEquity = null;
        target.txtTotalSips = null;
        target.txtEmandate = null;
        target.txtPrevSipDate = null;
        target.txtDpid = null;
        target.txtNestSipDate = null;
        target.txtNoofSips = null;
        target.txtSchemeEndDate = null;
        // Same field list and order as the constructor, which keeps the two methods easy to
        // compare when editing.
        target.txtTransactionStatus = null;
    }
}
