/*
 * Connects QuickSipPlaceOrderFragment to the order-entry views in its layout and releases them
 * again. The constructor runs on the UI thread and looks up twenty-six views by id. It stores each
 * one on the fragment, cast to its field's type: TextViews for labels and values, Spinners for
 * choices, CheckBoxes for options, LinearLayouts for containers, and one ImageView. unbind sets
 * every one of those fields to null. Any field added to the binding therefore has to be looked up
 * in the constructor and nulled in unbind. A second unbind throws.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuickSipPlaceOrderFragment_ViewBinding implements Unbinder {
    private QuickSipPlaceOrderFragment target;

    /**
     * Each required lookup raises an IllegalStateException naming the field if its id is missing
     * from the layout or holds another view type.
     */
    @UiThread
    public QuickSipPlaceOrderFragment_ViewBinding(QuickSipPlaceOrderFragment target, View source) {
        this.target = target;

        target.txtCutOffTime = Utils.findRequiredViewAsType(source, R.id.txt_cutoff_time,
                "field 'txtCutOffTime'", TextView.class);
        // Bound as TextView, not EditText, so the view at edt_min_investment only needs to be a
        // TextView or a subclass.
        target.edtMinAmount = Utils
                .findRequiredViewAsType(source, R.id.edt_min_investment, "field 'edtMinAmount'",
                        TextView.class);
        target.txtSipStartDate = Utils
                .findRequiredViewAsType(source, R.id.txt_sip_startdate, "field 'txtSipStartDate'",
                        TextView.class);
        target.txtSipDateLabel = Utils
                .findRequiredViewAsType(source, R.id.txt_next_start_label, "field 'txtSipDateLabel'",
                        TextView.class);
        target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'",
                TextView.class);
        target.txtSchemeName = Utils
                .findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'",
                        TextView.class);
        target.txtNavDate = Utils.findRequiredViewAsType(source, R.id.txt_nav_date, "field 'txtNavDate'",
                TextView.class);
        target.txtMfLimit = Utils.findRequiredViewAsType(source, R.id.txt_mf_limit, "field 'txtMfLimit'",
                TextView.class);
        target.txtSubmitIcon = Utils.findRequiredViewAsType(source, R.id.txt_submit_icon, "field 'txtSubmitIcon'",
                TextView.class);
        // The four spinners are required like every other view here. A layout without one of them
        // fails at bind time even if the screen hides that choice.
        target.spinnerDpIp = Utils
                .findRequiredViewAsType(source, R.id.spin_dp_id, "field 'spinnerDpIp'",
                        Spinner.class);
        target.spinnerBankAccount = Utils
                .findRequiredViewAsType(source, R.id.spin_bank_account, "field 'spinnerBankAccount'",
                        Spinner.class);

        target.spinnerPeriod = Utils
                .findRequiredViewAsType(source, R.id.spin_period, "field 'spinnerPeriod'",
                        Spinner.class);

        target.spinnerFrequency = Utils
                .findRequiredViewAsType(source, R.id.spin_frequency, "field 'spinnerFrequency'",
                        Spinner.class);
        target.llSpinDpId = Utils
                .findRequiredViewAsType(source, R.id.ll_spin_dpid, "field 'llSpinDpId'",
                        LinearLayout.class);
        target.llPeriodDropDown = Utils
                .findRequiredViewAsType(source, R.id.ll_period_dropdown, "field 'llPeriodDropDown'",
                        LinearLayout.class);

        // The checkboxes are bound like the other views. Reading or setting their checked state is
        // left to the fragment.
        target.chkUntilCancelled = Utils
                .findRequiredViewAsType(source, R.id.chk_until_cancelled, "field 'chkUntilCancelled'",
                        CheckBox.class);
        target.chkSipToday = Utils
                .findRequiredViewAsType(source, R.id.chk_sip_today, "field 'chkSipToday'",
                        CheckBox.class);
        target.chkDematUnits = Utils
                .findRequiredViewAsType(source, R.id.chk_demat_units, "field 'chkDematUnits'",
                        CheckBox.class);
        target.llSubmit = Utils
                .findRequiredViewAsType(source, R.id.ll_qsip_submit, "field 'llSubmit'",
                        LinearLayout.class);
        target.txtAddToBasketIcon = Utils.findRequiredViewAsType(source, R.id.txt_addto_basket_icon, "field 'txtAddToBasketIcon'",
                TextView.class);
        target.llAddToBasket = Utils
                        .findRequiredViewAsType(source, R.id.ll_qsip_add_to_basket, "field 'llAddToBasket'",
                                LinearLayout.class);
        target.txtMinInvestment = Utils.findRequiredViewAsType(source, R.id.txt_min_investment, "field 'txtMinInvestment'",
                TextView.class);
        target.txtTermsCondition = Utils.findRequiredViewAsType(source, R.id.txt_terms_conditions, "field 'txtTermsCondition'",
                TextView.class);
        target.chkTermsAndCond = Utils.findRequiredViewAsType(source, R.id.chk_terms_and_cond, "field 'chkTermsAndCond'",
                        CheckBox.class);
        target.imgDatePicker = Utils.findRequiredViewAsType(source, R.id.img_date_picker, "field 'imgDatePicker'",
                ImageView.class);
        // This is the last lookup. The constructor either assigns all twenty-six fields or throws
        // partway through.
        target.llBankAccount = Utils.findRequiredViewAsType(source, R.id.ll_bank_account, "field 'llBankAccount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSipPlaceOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is released before its fields, so a repeated call throws instead of nulling
        // twice.
        this.target = null;

        // These assignments are the constructor's lookups in the same order, so a field missed in
        // either place is easy to spot.
        target.txtCutOffTime = null;
        target.edtMinAmount = null;
        target.txtSipStartDate = null;
        target.txtSipDateLabel = null;
        target.txtNav = null;
        target.txtSchemeName = null;
        target.txtNavDate = null;
        target.txtMfLimit = null;
        target.txtSubmitIcon = null;
        target.spinnerDpIp = null;
        target.spinnerBankAccount = null;
        target.spinnerPeriod = null;
        target.spinnerFrequency = null;
        target.llSpinDpId = null;
        target.llPeriodDropDown = null;
        target.chkUntilCancelled = null;
        target.chkSipToday = null;
        target.chkDematUnits = null;
        target.llSubmit = null;
        target.txtAddToBasketIcon = null;
        target.llAddToBasket = null;
        target.txtMinInvestment = null;
        target.txtTermsCondition = null;
        target.chkTermsAndCond = null;
        target.imgDatePicker = null;
        target.llBankAccount = null;
    }
}
