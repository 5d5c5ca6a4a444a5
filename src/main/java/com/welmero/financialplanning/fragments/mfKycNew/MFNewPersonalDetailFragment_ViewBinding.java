/*
 * Finds each view the personal-detail fragment uses inside an inflated layout, stores it in a
 * field of that fragment, and clears those fields again on unbind. The constructor receives the
 * fragment and the layout root. It resolves each resource id against that root with the Butter
 * Knife Utils helpers and writes the result straight into the fragment's fields. Between the two
 * calls the binder holds the fragment in its own target field, so the order is: construct once,
 * let the fragment use its fields, then call unbind once. A second unbind finds target already
 * null and throws.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.AadhaarEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Ties one fragment instance to one inflated layout through the Unbinder interface. The fragment
 * keeps this object and calls unbind when its views go away, so it never keeps references to a
 * view tree that is no longer shown.
 */
public class MFNewPersonalDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from construction until unbind. It is set back to null there, and
   * that null is what the guard at the start of unbind tests to reject a second call.
   */
  private MFNewPersonalDetailFragment target;

  /**
   * Must run on the main thread, because it reads views from the hierarchy. The source view has to
   * be the root that contains every id used below. Any missing id fails right away in this
   * constructor, so removing or renaming an id in the layout breaks binding here rather than at
   * first use.
   */
  @UiThread
  public MFNewPersonalDetailFragment_ViewBinding(MFNewPersonalDetailFragment target, View source) {
    // Stored before any lookup so that unbind can later reach the same fragment to clear its
    // fields.
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and checks that the view is an
    // instance of the given class. The quoted string only names the field in the exception raised
    // when the id is absent or the class differs. It has no effect on which view is found.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.layoutSignature = Utils.findRequiredViewAsType(source, R.id.layout_signature, "field 'layoutSignature'", LinearLayout.class);
    target.layoutPan = Utils.findRequiredViewAsType(source, R.id.layout_pan, "field 'layoutPan'", LinearLayout.class);
    // The field name and the id need not match. Here layoutBasicIdentity is bound from
    // layout_basic_details, so to move this field to another view, change the id argument, not the
    // name.
    target.layoutBasicIdentity = Utils.findRequiredViewAsType(source, R.id.layout_basic_details, "field 'layoutBasicIdentity'", LinearLayout.class);
    target.layoutCheque = Utils.findRequiredViewAsType(source, R.id.layout_cheque, "field 'layoutCheque'", LinearLayout.class);
    target.layoutPoa = Utils.findRequiredViewAsType(source, R.id.layout_poa, "field 'layoutPoa'", LinearLayout.class);
    target.layoutDeclaration = Utils.findRequiredViewAsType(source, R.id.layout_declaration, "field 'layoutDeclaration'", LinearLayout.class);
    target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    target.layoutAadhaarFront = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_front, "field 'layoutAadhaarFront'", LinearLayout.class);
    target.layoutAadhaarBack = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_back, "field 'layoutAadhaarBack'", LinearLayout.class);
    target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
    target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layout_gender, "field 'layoutGender'", LinearLayout.class);
    target.layoutMartialStatus = Utils.findRequiredViewAsType(source, R.id.layout_martial_status, "field 'layoutMartialStatus'", LinearLayout.class);
    target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.layout_occupation, "field 'layoutOccupation'", LinearLayout.class);
    target.layoutIncome = Utils.findRequiredViewAsType(source, R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
    target.layoutTradingExp = Utils.findRequiredViewAsType(source, R.id.layout_trading_exp, "field 'layoutTradingExp'", LinearLayout.class);
    target.layoutAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_otp, "field 'layoutAadhaarOtp'", LinearLayout.class);
    target.layoutAadhaarAuth = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_auth, "field 'layoutAadhaarAuth'", LinearLayout.class);
    target.layoutConsent = Utils.findRequiredViewAsType(source, R.id.layout_consent, "field 'layoutConsent'", LinearLayout.class);
    // These two fields come from ids with an exp_ prefix (exp_layout_doc, exp_layout_personal),
    // not from layout_doc_upload, which fills layoutDoc two lines below. Mixing them up binds the
    // wrong container.
    target.layoutExpDoc = Utils.findRequiredViewAsType(source, R.id.exp_layout_doc, "field 'layoutExpDoc'", LinearLayout.class);
    target.layoutExpPersonal = Utils.findRequiredViewAsType(source, R.id.exp_layout_personal, "field 'layoutExpPersonal'", LinearLayout.class);
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc_upload, "field 'layoutDoc'", LinearLayout.class);
    // lin_personal and lin_doc are looked up as CardView despite their prefix. If the layout
    // element with that id is changed to a plain LinearLayout, the class check fails and binding
    // throws.
    target.lin_personal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'lin_personal'", CardView.class);
    target.lin_doc = Utils.findRequiredViewAsType(source, R.id.layout_docs_upload, "field 'lin_doc'", CardView.class);
    // lin_dob, unlike the two fields above, is a LinearLayout. Each field's class comes from the
    // argument on its own line, never from its naming pattern.
    target.lin_dob = Utils.findRequiredViewAsType(source, R.id.layout_dob, "field 'lin_dob'", LinearLayout.class);
    // The id is spelled exp_layout_proffesional and must stay exactly as written to match the
    // layout resource, while the field uses the spelling layoutProfessional.
    target.layoutProfessional = Utils.findRequiredViewAsType(source, R.id.exp_layout_proffesional, "field 'layoutProfessional'", LinearLayout.class);
    target.cardProfessionalTab = Utils.findRequiredViewAsType(source, R.id.ll_profesionalTab, "field 'cardProfessionalTab'", CardView.class);
    target.layoutExpAdhaar = Utils.findRequiredViewAsType(source, R.id.exp_layout_adhaar, "field 'layoutExpAdhaar'", LinearLayout.class);
    // LayoutAdhaar, with a capital L, is a separate field from layoutExpAdhaar on the previous
    // line and is bound from layout_adhaar_upload. Both must exist in the fragment with these
    // exact names.
    target.LayoutAdhaar = Utils.findRequiredViewAsType(source, R.id.layout_adhaar_upload, "field 'LayoutAdhaar'", LinearLayout.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", LinearLayout.class);
    target.layoutDocWhatsApp = Utils.findRequiredViewAsType(source, R.id.layout_whatsapp, "field 'layoutDocWhatsApp'", LinearLayout.class);
    target.layoutGenVid = Utils.findRequiredViewAsType(source, R.id.layout_gen_vid, "field 'layoutGenVid'", LinearLayout.class);
    target.m_llReferralCode = Utils.findRequiredViewAsType(source, R.id.ll_ReferralCode, "field 'm_llReferralCode'", LinearLayout.class);
    // Every RecyclerView in this group is bound only as a view. Adapters and layout managers are
    // not set here, so the fragment must attach them after binding before any list content can
    // appear.
    target.recPan = Utils.findRequiredViewAsType(source, R.id.rec_pan, "field 'recPan'", RecyclerView.class);
    target.recSignature = Utils.findRequiredViewAsType(source, R.id.rec_signature, "field 'recSignature'", RecyclerView.class);
    target.recBasicIdentity = Utils.findRequiredViewAsType(source, R.id.rec_basic_identity, "field 'recBasicIdentity'", RecyclerView.class);
    target.recCheque = Utils.findRequiredViewAsType(source, R.id.rec_cheque, "field 'recCheque'", RecyclerView.class);
    target.recPoa = Utils.findRequiredViewAsType(source, R.id.rec_poa, "field 'recPoa'", RecyclerView.class);
    target.recDeclaration = Utils.findRequiredViewAsType(source, R.id.rec_declaration, "field 'recDeclaration'", RecyclerView.class);
    target.recPhoto = Utils.findRequiredViewAsType(source, R.id.rec_photo, "field 'recPhoto'", RecyclerView.class);
    target.recOther = Utils.findRequiredViewAsType(source, R.id.rec_other, "field 'recOther'", RecyclerView.class);
    target.recAadhaarFront = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_front, "field 'recAadhaarFront'", RecyclerView.class);
    target.recAadhaarBack = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_back, "field 'recAadhaarBack'", RecyclerView.class);
    target.txtSignatureUpload = Utils.findRequiredViewAsType(source, R.id.txt_signature_upload, "field 'txtSignatureUpload'", TextView.class);
    target.txtPanUpload = Utils.findRequiredViewAsType(source, R.id.txt_pan_upload, "field 'txtPanUpload'", TextView.class);
    target.txtAadhaarFrontUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_front_upload, "field 'txtAadhaarFrontUpload'", TextView.class);
    target.txtAadhaarBackUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_back_upload, "field 'txtAadhaarBackUpload'", TextView.class);
    target.txtBasicIdentityUpload = Utils.findRequiredViewAsType(source, R.id.txt_basic_identity_upload, "field 'txtBasicIdentityUpload'", TextView.class);
    target.txtChequeUpload = Utils.findRequiredViewAsType(source, R.id.txt_cheque_upload, "field 'txtChequeUpload'", TextView.class);
    // Unlike its neighbours, this id drops the _upload suffix (txt_poa), as does txt_declaration
    // on the next line. Match the layout's id, not the pattern of nearby lines.
    target.txtPoaUpload = Utils.findRequiredViewAsType(source, R.id.txt_poa, "field 'txtPoaUpload'", TextView.class);
    target.txtDeclarationUpload = Utils.findRequiredViewAsType(source, R.id.txt_declaration, "field 'txtDeclarationUpload'", TextView.class);
    target.txtPhotoUpload = Utils.findRequiredViewAsType(source, R.id.txt_photo_upload, "field 'txtPhotoUpload'", TextView.class);
    target.txtOtherUpload = Utils.findRequiredViewAsType(source, R.id.txt_other_upload, "field 'txtOtherUpload'", TextView.class);
    // One TextView per income option is bound as its own field. The fragment therefore gets
    // separate references it can style or listen to one at a time, rather than a single picker
    // control.
    target.txtIncomeBelow1 = Utils.findRequiredViewAsType(source, R.id.txt_income_below_1, "field 'txtIncomeBelow1'", TextView.class);
    target.txtIncome15 = Utils.findRequiredViewAsType(source, R.id.txt_income_1_5, "field 'txtIncome15'", TextView.class);
    target.txtIncome510 = Utils.findRequiredViewAsType(source, R.id.txt_income_5_10, "field 'txtIncome510'", TextView.class);
    target.txtIncome1025 = Utils.findRequiredViewAsType(source, R.id.txt_income_10_25, "field 'txtIncome1025'", TextView.class);
    target.txtIncome25More = Utils.findRequiredViewAsType(source, R.id.txt_income_25_more, "field 'txtIncome25More'", TextView.class);
    target.txtIncome1Cr = Utils.findRequiredViewAsType(source, R.id.txt_income_1_cr, "field 'txtIncome1Cr'", TextView.class);
    // The experience options follow the same one-field-per-option scheme as the income options
    // above.
    target.txtExp0 = Utils.findRequiredViewAsType(source, R.id.txt_exp_0, "field 'txtExp0'", TextView.class);
    target.txtExp13 = Utils.findRequiredViewAsType(source, R.id.txt_exp_1_3, "field 'txtExp13'", TextView.class);
    target.txtExp35 = Utils.findRequiredViewAsType(source, R.id.txt_exp_3_5, "field 'txtExp35'", TextView.class);
    target.txtExp57 = Utils.findRequiredViewAsType(source, R.id.txt_exp_5_7, "field 'txtExp57'", TextView.class);
    target.txtExp710 = Utils.findRequiredViewAsType(source, R.id.txt_exp_7_10, "field 'txtExp710'", TextView.class);
    target.txtExp10 = Utils.findRequiredViewAsType(source, R.id.txt_exp_10, "field 'txtExp10'", TextView.class);
    // From here the text views are single controls rather than option groups. Each still must
    // exist under source, or construction throws.
    target.txtShowMore = Utils.findRequiredViewAsType(source, R.id.txt_show_more, "field 'txtShowMore'", TextView.class);
    target.txtConsent = Utils.findRequiredViewAsType(source, R.id.txt_consent, "field 'txtConsent'", TextView.class);
    target.txtConsent1 = Utils.findRequiredViewAsType(source, R.id.txt_consent1, "field 'txtConsent1'", TextView.class);
    target.txtResendAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.txt_resend_aadhaar_otp, "field 'txtResendAadhaarOtp'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    // Gender and marital-status choices are plain TextViews, not radio buttons. Any mutual
    // exclusion between them is not enforced by this binding.
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txt_male, "field 'txtMale'", TextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txt_female, "field 'txtFemale'", TextView.class);
    target.txtTransgender = Utils.findRequiredViewAsType(source, R.id.txt_transgender, "field 'txtTransgender'", TextView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txt_single, "field 'txtSingle'", TextView.class);
    target.txtMarried = Utils.findRequiredViewAsType(source, R.id.txt_married, "field 'txtMarried'", TextView.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
    target.txtManualAadhaarProcess = Utils.findRequiredViewAsType(source, R.id.txt_manual_aadhaar_process, "field 'txtManualAadhaarProcess'", TextView.class);
    target.txtIssueAadhaar = Utils.findRequiredViewAsType(source, R.id.txt_issue_aadhaar, "field 'txtIssueAadhaar'", TextView.class);
    target.txtGenerateVid = Utils.findRequiredViewAsType(source, R.id.txt_generate_vid, "field 'txtGenerateVid'", TextView.class);
    target.txtOR = Utils.findRequiredViewAsType(source, R.id.txt_or, "field 'txtOR'", TextView.class);
    // These four ask for AppCompatTextView. The class check uses instanceof, so the inflated view
    // must be an AppCompatTextView or a subclass, and a plain TextView would make this line throw.
    target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_whatsapp, "field 'txtWhatsapp'", AppCompatTextView.class);
    target.txtAadhaarVid = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_vid, "field 'txtAadhaarVid'", AppCompatTextView.class);
    target.txtWhatIsVid = Utils.findRequiredViewAsType(source, R.id.txt_what_is_vid, "field 'txtWhatIsVid'", AppCompatTextView.class);
    target.txtAadhaarVidError = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_vid_error, "field 'txtAadhaarVidError'", AppCompatTextView.class);
    // Each radio group and its buttons are bound as separate fields, each looked up from source
    // directly. A button must therefore be reachable under the root by its own id, not only as a
    // child of its group.
    target.rdgAadhaarVid = Utils.findRequiredViewAsType(source, R.id.rdg_aadhaar_vid, "field 'rdgAadhaarVid'", RadioGroup.class);
    target.radioAadhaar = Utils.findRequiredViewAsType(source, R.id.radio_aadhaar, "field 'radioAadhaar'", RadioButton.class);
    target.radioVid = Utils.findRequiredViewAsType(source, R.id.radio_vid, "field 'radioVid'", RadioButton.class);
    target.rdgFatherSpouse = Utils.findRequiredViewAsType(source, R.id.rdg_father_spouse, "field 'rdgFatherSpouse'", RadioGroup.class);
    target.radioFather = Utils.findRequiredViewAsType(source, R.id.radio_father, "field 'radioFather'", RadioButton.class);
    target.radioSpouse = Utils.findRequiredViewAsType(source, R.id.radio_spouse, "field 'radioSpouse'", RadioButton.class);
    // The TextInputLayout wrappers are bound here and their EditText children at the edt_ lines
    // below, so each name input has two fields: the wrapper for hints and errors, and the inner
    // field for the text.
    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", TextInputLayout.class);
    target.inputMiddleName = Utils.findRequiredViewAsType(source, R.id.input_middle_name, "field 'inputMiddleName'", TextInputLayout.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", TextInputLayout.class);
    target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
    target.inputAadhaarNumber = Utils.findRequiredViewAsType(source, R.id.input_aadhaar, "field 'inputAadhaarNumber'", TextInputLayout.class);
    target.inputAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_otp, "field 'inputAadhaarOtp'", TextInputLayout.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edt_middle_name, "field 'edtMiddleName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    // edtAadhaar is a plain EditText bound from edt_aadhaar, separate from edtCstmAadhaar further
    // down, which is bound from edt_cstm_aadhaar as an AadhaarEditText. The two are different
    // views.
    target.edtAadhaar = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar, "field 'edtAadhaar'", EditText.class);
    target.edtAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_otp, "field 'edtAadhaarOtp'", EditText.class);
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
    target.imgCalendarDiy = Utils.findRequiredViewAsType(source, R.id.img_calendar_diy, "field 'imgCalendarDiy'", ImageView.class);
    target.imgAdhaar = Utils.findRequiredViewAsType(source, R.id.img_adhaar, "field 'imgAdhaar'", ImageView.class);
    target.imgProfessional = Utils.findRequiredViewAsType(source, R.id.img_proffesional, "field 'imgProfessional'", ImageView.class);
    target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'imgDoc'", ImageView.class);
    // Requested as AppCompatImageView, so the same instanceof rule applies as for the
    // AppCompatTextView fields above, while the other images only need ImageView.
    target.imgPaySuccess = Utils.findRequiredViewAsType(source, R.id.img_mf_new_pay_success, "field 'imgPaySuccess'", AppCompatImageView.class);
    target.chkConsent = Utils.findRequiredViewAsType(source, R.id.chk_consent, "field 'chkConsent'", CheckBox.class);
    // The field btnSubmitAadharOtp is bound from id btn_submit_angel_otp. Searching for the field
    // name in the layout will not find it, so search for the id.
    target.btnSubmitAadharOtp = Utils.findRequiredViewAsType(source, R.id.btn_submit_angel_otp, "field 'btnSubmitAadharOtp'", Button.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // btnContinueBottom comes from btn_personal_det, a different id from btn_continue on the
    // previous line. The two buttons are separate views.
    target.btnContinueBottom = Utils.findRequiredViewAsType(source, R.id.btn_personal_det, "field 'btnContinueBottom'", Button.class);
    target.cardDocUpload = Utils.findRequiredViewAsType(source, R.id.card_mf_doc_upload, "field 'cardDocUpload'", CardView.class);
    target.cardOccupation = Utils.findRequiredViewAsType(source, R.id.card_occupation, "field 'cardOccupation'", CardView.class);
    target.cardAdhaar = Utils.findRequiredViewAsType(source, R.id.card_aadhaar, "field 'cardAdhaar'", CardView.class);
    target.cardPersonal = Utils.findRequiredViewAsType(source, R.id.card_personal, "field 'cardPersonal'", CardView.class);
    target.cardMfNewMessage = Utils.findRequiredViewAsType(source, R.id.card_mf_new_message, "field 'cardMfNewMessage'", CardView.class);
    // Only the Spinner view is bound. Its adapter and selection listener are not set in this
    // class.
    target.spinOccupation = Utils.findRequiredViewAsType(source, R.id.spin_occupation, "field 'spinOccupation'", Spinner.class);
    target.chkWhatsapp = Utils.findRequiredViewAsType(source, R.id.chk_whatsapp, "field 'chkWhatsapp'", AppCompatCheckBox.class);
    // Both fields need the custom AadhaarEditText class from the utils package. The layout must
    // declare that exact class or a subclass for these ids, or the class check throws.
    target.edtCstmAadhaar = Utils.findRequiredViewAsType(source, R.id.edt_cstm_aadhaar, "field 'edtCstmAadhaar'", AadhaarEditText.class);
    target.edtCstmVID = Utils.findRequiredViewAsType(source, R.id.edt_cstm_vid, "field 'edtCstmVID'", AadhaarEditText.class);
    target.m_tvFrontDocLabel = Utils.findRequiredViewAsType(source, R.id.tv_FrontDocLabel, "field 'm_tvFrontDocLabel'", TextView.class);
    target.m_tvBackDocLabel = Utils.findRequiredViewAsType(source, R.id.tv_BackDocLabel, "field 'm_tvBackDocLabel'", TextView.class);
    target.m_tvLblMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_lbl_marital_status, "field 'm_tvLblMaritalStatus'", TextView.class);
    target.m_tvLblGender = Utils.findRequiredViewAsType(source, R.id.tv_lbl_gender, "field 'm_tvLblGender'", TextView.class);
    target.m_tvLblAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_lbl_annual_income, "field 'm_tvLblAnnualIncome'", TextView.class);
    // The label field m_tvLblFatherSpouse is bound from txt_father_spouse, not from a tv_lbl_ id
    // like the three labels above it.
    target.m_tvLblFatherSpouse = Utils.findRequiredViewAsType(source, R.id.txt_father_spouse, "field 'm_tvLblFatherSpouse'", TextView.class);
    target.rv_annual_income_picker = Utils.findRequiredViewAsType(source, R.id.rv_annual_income_picker, "field 'rv_annual_income_picker'", RecyclerView.class);
    // findRequiredView checks only that the id exists, with no class check, so any view class in
    // the layout is accepted here. The ids keep the spelling saparator_ and must match the layout
    // exactly.
    target.separatorGender = Utils.findRequiredView(source, R.id.saparator_gender, "field 'separatorGender'");
    target.separatorMartial = Utils.findRequiredView(source, R.id.saparator_martial, "field 'separatorMartial'");
  }

  /**
   * Releases the fragment's view references. It is meant to be called once, when the fragment's
   * view is destroyed. After it returns, every field listed below is null in the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the rest of the method can still reach
    // the fragment.
    MFNewPersonalDetailFragment target = this.target;
    // A second call, or a call on a binder whose target was never kept, finds null here and throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step fails, a repeated unbind hits the
    // guard above rather than running again.
    this.target = null;

    // Each field is reset so the fragment holds no references to the old view hierarchy. Any
    // fragment code that touches these fields after unbind will get null and must check for it.
    target.svContainer = null;
    target.layoutSignature = null;
    target.layoutPan = null;
    target.layoutBasicIdentity = null;
    target.layoutCheque = null;
    target.layoutPoa = null;
    target.layoutDeclaration = null;
    target.layoutPhoto = null;
    target.layoutAadhaarFront = null;
    target.layoutAadhaarBack = null;
    target.layoutOther = null;
    target.layoutGender = null;
    target.layoutMartialStatus = null;
    target.layoutOccupation = null;
    target.layoutIncome = null;
    target.layoutTradingExp = null;
    target.layoutAadhaarOtp = null;
    target.layoutAadhaarAuth = null;
    target.layoutConsent = null;
    target.layoutExpDoc = null;
    target.layoutExpPersonal = null;
    target.layoutDoc = null;
    // These resets follow the same order as the lookups in the constructor. A field added to the
    // constructor must also be reset here, or the fragment keeps that view after unbind.
    target.lin_personal = null;
    target.lin_doc = null;
    target.lin_dob = null;
    target.layoutProfessional = null;
    target.cardProfessionalTab = null;
    target.layoutExpAdhaar = null;
    target.LayoutAdhaar = null;
    target.layoutDetails = null;
    target.layoutDocWhatsApp = null;
    target.layoutGenVid = null;
    target.m_llReferralCode = null;
    target.recPan = null;
    target.recSignature = null;
    target.recBasicIdentity = null;
    target.recCheque = null;
    target.recPoa = null;
    target.recDeclaration = null;
    target.recPhoto = null;
    target.recOther = null;
    target.recAadhaarFront = null;
    target.recAadhaarBack = null;
    target.txtSignatureUpload = null;
    target.txtPanUpload = null;
    target.txtAadhaarFrontUpload = null;
    target.txtAadhaarBackUpload = null;
    target.txtBasicIdentityUpload = null;
    target.txtChequeUpload = null;
    target.txtPoaUpload = null;
    target.txtDeclarationUpload = null;
    target.txtPhotoUpload = null;
    target.txtOtherUpload = null;
    target.txtIncomeBelow1 = null;
    target.txtIncome15 = null;
    target.txtIncome510 = null;
    target.txtIncome1025 = null;
    target.txtIncome25More = null;
    target.txtIncome1Cr = null;
    target.txtExp0 = null;
    target.txtExp13 = null;
    target.txtExp35 = null;
    target.txtExp57 = null;
    target.txtExp710 = null;
    target.txtExp10 = null;
    target.txtShowMore = null;
    target.txtConsent = null;
    target.txtConsent1 = null;
    target.txtResendAadhaarOtp = null;
    target.txtClientName = null;
    target.txtMale = null;
    target.txtFemale = null;
    target.txtTransgender = null;
    target.txtSingle = null;
    target.txtMarried = null;
    target.txtOther = null;
    target.txtManualAadhaarProcess = null;
    target.txtIssueAadhaar = null;
    target.txtGenerateVid = null;
    target.txtOR = null;
    // The AppCompat-typed fields are reset the same way as plain ones. The class used at lookup
    // has no effect on clearing.
    target.txtWhatsapp = null;
    target.txtAadhaarVid = null;
    target.txtWhatIsVid = null;
    target.txtAadhaarVidError = null;
    target.rdgAadhaarVid = null;
    target.radioAadhaar = null;
    target.radioVid = null;
    target.rdgFatherSpouse = null;
    target.radioFather = null;
    target.radioSpouse = null;
    target.inputFirstName = null;
    target.inputMiddleName = null;
    target.inputLastName = null;
    target.inputDOB = null;
    target.inputAadhaarNumber = null;
    target.inputAadhaarOtp = null;
    target.edtFirstName = null;
    target.edtMiddleName = null;
    target.edtLastName = null;
    target.edtDob = null;
    target.edtAadhaar = null;
    target.edtAadhaarOtp = null;
    target.edtReferralCode = null;
    target.imgCalendarDiy = null;
    target.imgAdhaar = null;
    target.imgProfessional = null;
    target.imgPersonal = null;
    target.imgDoc = null;
    target.imgPaySuccess = null;
    target.chkConsent = null;
    target.btnSubmitAadharOtp = null;
    target.btnContinue = null;
    target.btnContinueBottom = null;
    target.cardDocUpload = null;
    target.cardOccupation = null;
    target.cardAdhaar = null;
    target.cardPersonal = null;
    target.cardMfNewMessage = null;
    target.spinOccupation = null;
    target.chkWhatsapp = null;
    // The custom AadhaarEditText fields need no special release here, so they are simply set to
    // null like the rest.
    target.edtCstmAadhaar = null;
    target.edtCstmVID = null;
    target.m_tvFrontDocLabel = null;
    target.m_tvBackDocLabel = null;
    target.m_tvLblMaritalStatus = null;
    target.m_tvLblGender = null;
    target.m_tvLblAnnualIncome = null;
    target.m_tvLblFatherSpouse = null;
    target.rv_annual_income_picker = null;
    // The separator views, bound without a class check, are cleared last. That ends the mirror of
    // the constructor's list.
    target.separatorGender = null;
    target.separatorMartial = null;
  }
}
