/*
 * Binds the bank-details form of MFBankDetailsFragmentABTesting for ButterKnife. The constructor
 * finds each required view by id in the inflated root and assigns it to the fragment field of the
 * same quoted name. unbind() releases the target and nulls exactly those fields. Code that reads
 * these fields, such as AmountEditorActionListener using edtAmountInvested, works only between
 * binding and unbind. A missing or wrongly typed view fails the whole binding with an exception
 * naming the field.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class MFBankDetailsFragmentABTesting_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses it to detect a repeated call.
     */
    private MFBankDetailsFragmentABTesting target;

    @UiThread
    public MFBankDetailsFragmentABTesting_ViewBinding(MFBankDetailsFragmentABTesting target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the stated class, so the layout must contain every view listed here.
        target.inputPanNumber = Utils.findRequiredViewAsType(source, R.id.input_pan_number, "field 'inputPanNumber'", TextInputLayout.class);
        target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", TextInputLayout.class);
        target.inputIFSC = Utils.findRequiredViewAsType(source, R.id.input_ifsc, "field 'inputIFSC'", TextInputLayout.class);
        target.inputAmntInvested = Utils.findRequiredViewAsType(source, R.id.input_amnt_invested, "field 'inputAmntInvested'", TextInputLayout.class);
        target.txtCallMe = Utils.findRequiredViewAsType(source, R.id.txt_call_me, "field 'txtCallMe'", AppCompatTextView.class);
        target.edtPanNumber = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edtPanNumber'", EditText.class);
        target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edtAccountNumber'", EditText.class);
        target.edtIFSC = Utils.findRequiredViewAsType(source, R.id.edt_ifsc, "field 'edtIFSC'", EditText.class);
        // AmountEditorActionListener takes the window token from this field to hide the keyboard,
        // so it must stay bound while that listener is attached.
        target.edtAmountInvested = Utils.findRequiredViewAsType(source, R.id.edt_amnt_invested, "field 'edtAmountInvested'", EditText.class);
        target.recyclerViewMfDates = Utils.findRequiredViewAsType(source, R.id.recyclerViewMfDates, "field 'recyclerViewMfDates'", RecyclerView.class);
        target.txtSIPDateOne = Utils.findRequiredViewAsType(source, R.id.txt_date_one, "field 'txtSIPDateOne'", TextView.class);
        target.txtSIPDateTwo = Utils.findRequiredViewAsType(source, R.id.txt_date_two, "field 'txtSIPDateTwo'", TextView.class);
        target.txtSIPDateThree = Utils.findRequiredViewAsType(source, R.id.txt_date_three, "field 'txtSIPDateThree'", TextView.class);
        target.txtPeriods = Utils.findRequiredViewAsType(source, R.id.txt_periods, "field 'txtPeriods'", TextView.class);
        target.txtSearchIfsc = Utils.findRequiredViewAsType(source, R.id.txt_search_ifsc, "field 'txtSearchIfsc'", TextView.class);
        target.txtAmountHint = Utils.findRequiredViewAsType(source, R.id.txt_amount_hint, "field 'txtAmountHint'", TextView.class);
        target.txtPanVerify = Utils.findRequiredViewAsType(source, R.id.txt_pan_verify, "field 'txtPanVerify'", TextView.class);
        target.chckUnit = Utils.findRequiredViewAsType(source, R.id.chk_unit, "field 'chckUnit'", CheckBox.class);
        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        target.progressIfsc = Utils.findRequiredViewAsType(source, R.id.progress_ifsc, "field 'progressIfsc'", ProgressBar.class);
        target.recIfsc = Utils.findRequiredViewAsType(source, R.id.rec_ifsc, "field 'recIfsc'", RecyclerView.class);
        target.recSip = Utils.findRequiredViewAsType(source, R.id.rec_view_sip, "field 'recSip'", RecyclerView.class);
        // The id here, layout_layout, does not follow the field name, so renaming either side
        // means keeping this pair in step by hand.
        target.layoutIfsc = Utils.findRequiredViewAsType(source, R.id.layout_layout, "field 'layoutIfsc'", LinearLayout.class);
        target.layoutFrequency = Utils.findRequiredViewAsType(source, R.id.layout_frequency, "field 'layoutFrequency'", LinearLayout.class);
        target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", LinearLayout.class);
        target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", LinearLayout.class);
        target.layoutUnitContainer = Utils.findRequiredViewAsType(source, R.id.layout_unit_container, "field 'layoutUnitContainer'", LinearLayout.class);
        // The spinner ids, spin_monthly and spin_periods, differ from the field names; the
        // fragment uses the field names.
        target.spinFrequency = Utils.findRequiredViewAsType(source, R.id.spin_monthly, "field 'spinFrequency'", Spinner.class);
        target.spinMonths = Utils.findRequiredViewAsType(source, R.id.spin_periods, "field 'spinMonths'", Spinner.class);
        target.relSipSearch = Utils.findRequiredViewAsType(source, R.id.rel_sip_search, "field 'relSipSearch'", RelativeLayout.class);
        target.imgPanVerify = Utils.findRequiredViewAsType(source, R.id.img_pan_verify, "field 'imgPanVerify'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MFBankDetailsFragmentABTesting target = this.target;
        // A second call throws here instead of touching the fragment, so each binding allows
        // exactly one unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here in the same order. A view added to the
        // binding needs a line in both places, or the fragment keeps a reference to a view after
        // its hierarchy is destroyed.
        target.inputPanNumber = null;
        target.inputAccountNumber = null;
        target.inputIFSC = null;
        target.inputAmntInvested = null;
        target.txtCallMe = null;
        target.edtPanNumber = null;
        target.edtAccountNumber = null;
        target.edtIFSC = null;
        target.edtAmountInvested = null;
        target.recyclerViewMfDates = null;
        target.txtSIPDateOne = null;
        target.txtSIPDateTwo = null;
        target.txtSIPDateThree = null;
        target.txtPeriods = null;
        target.txtSearchIfsc = null;
        target.txtAmountHint = null;
        target.txtPanVerify = null;
        target.chckUnit = null;
        target.btnPay = null;
        target.progressIfsc = null;
        target.recIfsc = null;
        target.recSip = null;
        target.layoutIfsc = null;
        target.layoutFrequency = null;
        target.layoutStartDate = null;
        target.layoutUnit = null;
        target.layoutUnitContainer = null;
        target.spinFrequency = null;
        target.spinMonths = null;
        target.relSipSearch = null;
        target.imgPanVerify = null;
    }
}
