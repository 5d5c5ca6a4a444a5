/*
 * Connects MFNewBankDetailsFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each field's view by resource id inside the given source
 * view, checks its type, and writes it straight into the fragment's fields, so those fields cannot
 * be private. unbind reverses this by nulling the same fields, after which the instance cannot be
 * used again, so binding and unbinding are paired once per view lifecycle.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class MFNewBankDetailsFragment_ViewBinding implements Unbinder {
  private MFNewBankDetailsFragment target;

  /**
   * Every lookup is required: if an id is missing from source or the view found is not of the
   * given class, ButterKnife throws an IllegalStateException naming the quoted field, so a layout
   * change that drops or retypes one of these views fails here at bind time rather than later.
   */
  @UiThread
  public MFNewBankDetailsFragment_ViewBinding(MFNewBankDetailsFragment target, View source) {
    this.target = target;

    // The quoted text only feeds that error message; it has no effect on which view is found.
    target.inputPanNumber = Utils.findRequiredViewAsType(source, R.id.input_pan_number, "field 'inputPanNumber'", TextInputLayout.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", TextInputLayout.class);
    target.inputIFSC = Utils.findRequiredViewAsType(source, R.id.input_ifsc, "field 'inputIFSC'", TextInputLayout.class);
    target.inputAmountInvested = Utils.findRequiredViewAsType(source, R.id.input_amnt_invested, "field 'inputAmountInvested'", TextInputLayout.class);
    target.txtCallMe = Utils.findRequiredViewAsType(source, R.id.txt_call_me, "field 'txtCallMe'", AppCompatTextView.class);
    target.edtPanNumber = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edtPanNumber'", EditText.class);
    target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edtAccountNumber'", EditText.class);
    target.edtIFSC = Utils.findRequiredViewAsType(source, R.id.edt_ifsc, "field 'edtIFSC'", EditText.class);
    target.edtAmountInvested = Utils.findRequiredViewAsType(source, R.id.edt_amnt_invested, "field 'edtAmountInvested'", EditText.class);
    target.recyclerViewMfDates = Utils.findRequiredViewAsType(source, R.id.recyclerViewMfDates, "field 'recyclerViewMfDates'", RecyclerView.class);
    target.txtSIPDateOne = Utils.findRequiredViewAsType(source, R.id.txt_date_one, "field 'txtSIPDateOne'", TextView.class);
    target.txtSIPDateTwo = Utils.findRequiredViewAsType(source, R.id.txt_date_two, "field 'txtSIPDateTwo'", TextView.class);
    target.txtSIPDateThree = Utils.findRequiredViewAsType(source, R.id.txt_date_three, "field 'txtSIPDateThree'", TextView.class);
    target.txtPeriods = Utils.findRequiredViewAsType(source, R.id.txt_periods, "field 'txtPeriods'", TextView.class);
    target.txtSearchIfsc = Utils.findRequiredViewAsType(source, R.id.txt_search_ifsc, "field 'txtSearchIfsc'", TextView.class);
    target.txtAmountHint = Utils.findRequiredViewAsType(source, R.id.txt_amount_hint, "field 'txtAmountHint'", TextView.class);
    target.txtPanVerify = Utils.findRequiredViewAsType(source, R.id.txt_pan_verify, "field 'txtPanVerify'", TextView.class);
    // Types must match the layout: checkUnit is checked as a plain CheckBox while checkNetBanking
    // below is checked as an AppCompatCheckBox, so changing a widget class in XML needs the
    // matching class here.
    target.checkUnit = Utils.findRequiredViewAsType(source, R.id.chk_unit, "field 'checkUnit'", CheckBox.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.progressIfsc = Utils.findRequiredViewAsType(source, R.id.progress_ifsc, "field 'progressIfsc'", ProgressBar.class);
    target.recIfsc = Utils.findRequiredViewAsType(source, R.id.rec_ifsc, "field 'recIfsc'", RecyclerView.class);
    // Field and id names differ in several places: layoutIfsc comes from layout_layout,
    // spinFrequency from spin_monthly, spinMonths from spin_periods and btnProceed from btn_pay_e,
    // so renaming either side means updating both.
    target.layoutIfsc = Utils.findRequiredViewAsType(source, R.id.layout_layout, "field 'layoutIfsc'", LinearLayout.class);
    target.layoutFrequency = Utils.findRequiredViewAsType(source, R.id.layout_frequency, "field 'layoutFrequency'", LinearLayout.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", LinearLayout.class);
    target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", LinearLayout.class);
    target.layoutUnitContainer = Utils.findRequiredViewAsType(source, R.id.layout_unit_container, "field 'layoutUnitContainer'", LinearLayout.class);
    target.spinFrequency = Utils.findRequiredViewAsType(source, R.id.spin_monthly, "field 'spinFrequency'", Spinner.class);
    target.spinMonths = Utils.findRequiredViewAsType(source, R.id.spin_periods, "field 'spinMonths'", Spinner.class);
    target.imgPanVerify = Utils.findRequiredViewAsType(source, R.id.img_pan_verify, "field 'imgPanVerify'", AppCompatImageView.class);
    target.checkNetBanking = Utils.findRequiredViewAsType(source, R.id.chk_netbanking, "field 'checkNetBanking'", AppCompatCheckBox.class);
    // edtDobFace is checked only as a TextView, unlike the EditText check on edtDob next to it, so
    // the layout may use any TextView there.
    target.edtDobFace = Utils.findRequiredViewAsType(source, R.id.edt_dob_face, "field 'edtDobFace'", TextView.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
    target.linFixedFooter = Utils.findRequiredViewAsType(source, R.id.fixedfooter, "field 'linFixedFooter'", LinearLayout.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btn_pay_e, "field 'btnProceed'", Button.class);
    // proceedLine1 and proceedLine2 use the untyped lookup, so any View class at these ids is
    // accepted.
    target.proceedLine1 = Utils.findRequiredView(source, R.id.proceed_line1, "field 'proceedLine1'");
    target.proceedLine2 = Utils.findRequiredView(source, R.id.proceed_line2, "field 'proceedLine2'");
    target.txtDateSelector = Utils.findRequiredViewAsType(source, R.id.dateselector, "field 'txtDateSelector'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.sp_img_calendar, "field 'imgCalendar'", ImageView.class);
    target.greetLayout = Utils.findRequiredViewAsType(source, R.id.constraint_bank_details_greet, "field 'greetLayout'", ConstraintLayout.class);
    target.greetImage = Utils.findRequiredViewAsType(source, R.id.img_bank_details_greet, "field 'greetImage'", AppCompatImageView.class);
    target.greetHeader = Utils.findRequiredViewAsType(source, R.id.txt_bank_details_greet, "field 'greetHeader'", AppCompatTextView.class);
    target.greetMessage = Utils.findRequiredViewAsType(source, R.id.txt_bank_details_greet_message, "field 'greetMessage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewBankDetailsFragment target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind instead of
    // letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment first, and the local copy is then used
    // for the nulling below.
    this.target = null;

    // Nulling each view field lets the old view hierarchy be garbage-collected while the fragment
    // object lives on; fragment code that reads these fields after unbind gets null.
    target.inputPanNumber = null;
    target.inputAccountNumber = null;
    target.inputIFSC = null;
    target.inputAmountInvested = null;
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
    target.checkUnit = null;
    target.btnPay = null;
    target.progressIfsc = null;
    target.recIfsc = null;
    target.layoutIfsc = null;
    target.layoutFrequency = null;
    target.layoutStartDate = null;
    target.layoutUnit = null;
    target.layoutUnitContainer = null;
    target.spinFrequency = null;
    target.spinMonths = null;
    target.imgPanVerify = null;
    target.checkNetBanking = null;
    target.edtDobFace = null;
    target.edtDob = null;
    target.inputDOB = null;
    target.linFixedFooter = null;
    target.btnProceed = null;
    target.proceedLine1 = null;
    target.proceedLine2 = null;
    target.txtDateSelector = null;
    target.imgCalendar = null;
    target.greetLayout = null;
    target.greetImage = null;
    target.greetHeader = null;
    target.greetMessage = null;
  }
}
