/*
 * Wires NewKycBankDetailsFragment to the views of its bank-details form: PAN, account number,
 * IFSC, amount and date-of-birth inputs, IFSC search with its progress bar and results list, SIP
 * date and period pickers, unit and net-banking check boxes, pay and proceed buttons, and a
 * warnings list. The UI-thread constructor fills every field from the root view, and unbind
 * returns them all to null. Field names and ids often differ, so search by id when matching a
 * field to the layout.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class NewKycBankDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; setting it to null marks this binding as
   * cleared.
   */
  private NewKycBankDetailsFragment target;

  @UiThread
  public NewKycBankDetailsFragment_ViewBinding(NewKycBankDetailsFragment target, View source) {
    this.target = target;

    // These four TextInputLayout wrappers pair by name with the four EditTexts bound just after
    // them: PAN, account number, IFSC and amount.
    target.inputPanNumber = Utils.findRequiredViewAsType(source, R.id.input_pan_number, "field 'inputPanNumber'", TextInputLayout.class);
    target.inputAccountNumber = Utils.findRequiredViewAsType(source, R.id.input_account_number, "field 'inputAccountNumber'", TextInputLayout.class);
    target.inputIFSC = Utils.findRequiredViewAsType(source, R.id.input_ifsc, "field 'inputIFSC'", TextInputLayout.class);
    target.inputAmountInvested = Utils.findRequiredViewAsType(source, R.id.input_amnt_invested, "field 'inputAmountInvested'", TextInputLayout.class);
    target.txtCallMe = Utils.findRequiredViewAsType(source, R.id.txt_call_me, "field 'txtCallMe'", AppCompatTextView.class);
    target.edtPanNumber = Utils.findRequiredViewAsType(source, R.id.edt_pan_number, "field 'edtPanNumber'", EditText.class);
    target.edtAccountNumber = Utils.findRequiredViewAsType(source, R.id.edt_account_number, "field 'edtAccountNumber'", EditText.class);
    target.edtIFSC = Utils.findRequiredViewAsType(source, R.id.edt_ifsc, "field 'edtIFSC'", EditText.class);
    target.edtAmountInvested = Utils.findRequiredViewAsType(source, R.id.edt_amnt_invested, "field 'edtAmountInvested'", EditText.class);
    // recyclerViewMfDates, recIfsc, recSip and recWarning are four separate lists; only the views
    // are found here, and no adapter is set.
    target.recyclerViewMfDates = Utils.findRequiredViewAsType(source, R.id.recyclerViewMfDates, "field 'recyclerViewMfDates'", RecyclerView.class);
    target.txtSIPDateOne = Utils.findRequiredViewAsType(source, R.id.txt_date_one, "field 'txtSIPDateOne'", TextView.class);
    target.txtSIPDateTwo = Utils.findRequiredViewAsType(source, R.id.txt_date_two, "field 'txtSIPDateTwo'", TextView.class);
    target.txtSIPDateThree = Utils.findRequiredViewAsType(source, R.id.txt_date_three, "field 'txtSIPDateThree'", TextView.class);
    target.txtPeriods = Utils.findRequiredViewAsType(source, R.id.txt_periods, "field 'txtPeriods'", TextView.class);
    target.txtSearchIfsc = Utils.findRequiredViewAsType(source, R.id.txt_search_ifsc, "field 'txtSearchIfsc'", TextView.class);
    target.txtAmountHint = Utils.findRequiredViewAsType(source, R.id.txt_amount_hint, "field 'txtAmountHint'", TextView.class);
    target.txtPanVerify = Utils.findRequiredViewAsType(source, R.id.txt_pan_verify, "field 'txtPanVerify'", TextView.class);
    target.txtWelcomeMsg = Utils.findRequiredViewAsType(source, R.id.txt_welcome_msg, "field 'txtWelcomeMsg'", AppCompatTextView.class);
    // checkUnit is typed as CheckBox and checkNetBanking below as AppCompatCheckBox; each cast
    // succeeds only if the inflated view is that class or a subclass of it.
    target.checkUnit = Utils.findRequiredViewAsType(source, R.id.chk_unit, "field 'checkUnit'", CheckBox.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.progressIfsc = Utils.findRequiredViewAsType(source, R.id.progress_ifsc, "field 'progressIfsc'", ProgressBar.class);
    target.recIfsc = Utils.findRequiredViewAsType(source, R.id.rec_ifsc, "field 'recIfsc'", RecyclerView.class);
    target.recSip = Utils.findRequiredViewAsType(source, R.id.rec_view_sip, "field 'recSip'", RecyclerView.class);
    // layoutIfsc is bound to the id layout_layout, not to an ifsc-named id.
    target.layoutIfsc = Utils.findRequiredViewAsType(source, R.id.layout_layout, "field 'layoutIfsc'", LinearLayout.class);
    target.layoutFrequency = Utils.findRequiredViewAsType(source, R.id.layout_frequency, "field 'layoutFrequency'", LinearLayout.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", LinearLayout.class);
    target.layoutUnit = Utils.findRequiredViewAsType(source, R.id.layout_unit, "field 'layoutUnit'", LinearLayout.class);
    target.layoutUnitContainer = Utils.findRequiredViewAsType(source, R.id.layout_unit_container, "field 'layoutUnitContainer'", LinearLayout.class);
    // spinFrequency comes from spin_monthly, and spinMonths comes from spin_periods.
    target.spinFrequency = Utils.findRequiredViewAsType(source, R.id.spin_monthly, "field 'spinFrequency'", Spinner.class);
    target.spinMonths = Utils.findRequiredViewAsType(source, R.id.spin_periods, "field 'spinMonths'", Spinner.class);
    target.relSipSearch = Utils.findRequiredViewAsType(source, R.id.rel_sip_search, "field 'relSipSearch'", RelativeLayout.class);
    target.imgPanVerify = Utils.findRequiredViewAsType(source, R.id.img_pan_verify, "field 'imgPanVerify'", AppCompatImageView.class);
    target.checkNetBanking = Utils.findRequiredViewAsType(source, R.id.chk_netbanking, "field 'checkNetBanking'", AppCompatCheckBox.class);
    // edtDobFace is a TextView at edt_dob_face, separate from the EditText edtDob and its
    // TextInputLayout inputDOB bound next.
    target.edtDobFace = Utils.findRequiredViewAsType(source, R.id.edt_dob_face, "field 'edtDobFace'", TextView.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
    target.fixedFooter = Utils.findRequiredViewAsType(source, R.id.fixedfooter, "field 'fixedFooter'", LinearLayout.class);
    // buttonProceed is at btn_pay_e, distinct from btnPay at btn_pay.
    target.buttonProceed = Utils.findRequiredViewAsType(source, R.id.btn_pay_e, "field 'buttonProceed'", Button.class);
    // proceedLine1 and proceedLine2 use the untyped lookup, so only their presence is checked and
    // no cast is made.
    target.proceedLine1 = Utils.findRequiredView(source, R.id.proceed_line1, "field 'proceedLine1'");
    target.proceedLine2 = Utils.findRequiredView(source, R.id.proceed_line2, "field 'proceedLine2'");
    target.dateSelector = Utils.findRequiredViewAsType(source, R.id.dateselector, "field 'dateSelector'", TextView.class);
    target.imageCalendar = Utils.findRequiredViewAsType(source, R.id.sp_img_calendar, "field 'imageCalendar'", ImageView.class);
    target.recWarning = Utils.findRequiredViewAsType(source, R.id.rec_warning, "field 'recWarning'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewKycBankDetailsFragment target = this.target;
    // A second call finds target null and throws, so each binding's unbind must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so from here this binding holds no reference to the fragment; the
    // local copy is used for the field resets.
    this.target = null;

    // Every field set in the constructor is reset here, in the same order. A view added to the
    // constructor needs a matching line here, or the fragment keeps holding it after its view is
    // gone.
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
    target.txtWelcomeMsg = null;
    target.checkUnit = null;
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
    target.checkNetBanking = null;
    target.edtDobFace = null;
    target.edtDob = null;
    target.inputDOB = null;
    target.fixedFooter = null;
    target.buttonProceed = null;
    target.proceedLine1 = null;
    target.proceedLine2 = null;
    target.dateSelector = null;
    target.imageCalendar = null;
    target.recWarning = null;
  }
}
