/*
 * Fills the view fields of an MFPersonalDetailFragmentABTesting from an inflated layout and later
 * clears them. The constructor takes the fragment and the root View. For each field it looks up
 * the view by its R.id through ButterKnife's Utils, casts it to the declared widget class and
 * assigns it straight into that field, so the fragment's own code can read the views afterwards.
 * unbind() reverses this: it drops the stored target and sets each of those fields back to null,
 * after which this object is spent. The constructor must run before unbind(), and unbind()
 * succeeds only once.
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * As an Unbinder, an instance can be held through that interface alone and released with unbind(),
 * without the caller knowing the concrete fragment type.
 */
public class MFPersonalDetailFragmentABTesting_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this object fills; it is non-null from construction until unbind(),
   * and null afterwards marks the bindings as already cleared.
   */
  private MFPersonalDetailFragmentABTesting target;

  @UiThread
  public MFPersonalDetailFragmentABTesting_ViewBinding(MFPersonalDetailFragmentABTesting target,
      View source) {
    // The target is stored before any lookup runs. If a lookup throws, the constructor never
    // returns, so no instance exists to unbind, yet fields assigned earlier stay set on the
    // fragment.
    this.target = target;

    // Lookups run in the order written and the first failure stops the rest; for example, with
    // layout_pan missing, svContainer and layoutSignature are already assigned while layoutPan and
    // every field below keep their prior values.
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    target.layoutSignature = Utils.findRequiredViewAsType(source, R.id.layout_signature, "field 'layoutSignature'", LinearLayout.class);
    target.layoutPan = Utils.findRequiredViewAsType(source, R.id.layout_pan, "field 'layoutPan'", LinearLayout.class);
    // Id and field name differ here, since layout_basic_details feeds layoutBasicIdentity; because
    // the description string follows the field, an error message names layoutBasicIdentity rather
    // than the id.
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
    target.layoutExpDoc = Utils.findRequiredViewAsType(source, R.id.exp_layout_doc, "field 'layoutExpDoc'", LinearLayout.class);
    target.layoutExpPersonal = Utils.findRequiredViewAsType(source, R.id.exp_layout_personal, "field 'layoutExpPersonal'", LinearLayout.class);
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc_upload, "field 'layoutDoc'", LinearLayout.class);
    // These three fields use underscore names as they stand. They take layout_personal,
    // layout_docs_upload (a different id from layout_doc_upload, which feeds layoutDoc above) and
    // layout_dob.
    target.lin_personal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'lin_personal'", LinearLayout.class);
    target.lin_doc = Utils.findRequiredViewAsType(source, R.id.layout_docs_upload, "field 'lin_doc'", LinearLayout.class);
    target.lin_dob = Utils.findRequiredViewAsType(source, R.id.layout_dob, "field 'lin_dob'", LinearLayout.class);
    target.layoutProffesional = Utils.findRequiredViewAsType(source, R.id.exp_layout_proffesional, "field 'layoutProffesional'", LinearLayout.class);
    target.layoutExpAdhaar = Utils.findRequiredViewAsType(source, R.id.exp_layout_adhaar, "field 'layoutExpAdhaar'", LinearLayout.class);
    // LayoutAdhaar, capitalised as it stands, takes layout_adhaar_upload, while layoutExpAdhaar
    // above takes exp_layout_adhaar; the exp_layout_* ids feed layoutExpDoc, layoutExpPersonal,
    // layoutProffesional and layoutExpAdhaar.
    target.LayoutAdhaar = Utils.findRequiredViewAsType(source, R.id.layout_adhaar_upload, "field 'LayoutAdhaar'", LinearLayout.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", LinearLayout.class);
    target.layoutDocWhatsapp = Utils.findRequiredViewAsType(source, R.id.layout_whatsapp, "field 'layoutDocWhatsapp'", LinearLayout.class);
    // Ten RecyclerView fields follow, one per rec_* id. Each id must resolve to a RecyclerView or
    // a subclass, or the cast check throws.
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
    // Most upload labels use a txt_*_upload id, but txtPoaUpload and txtDeclarationUpload take
    // txt_poa and txt_declaration, without that suffix.
    target.txtSignatureUpload = Utils.findRequiredViewAsType(source, R.id.txt_signature_upload, "field 'txtSignatureUpload'", TextView.class);
    target.txtPanUpload = Utils.findRequiredViewAsType(source, R.id.txt_pan_upload, "field 'txtPanUpload'", TextView.class);
    target.txtBasicIdentityUpload = Utils.findRequiredViewAsType(source, R.id.txt_basic_identity_upload, "field 'txtBasicIdentityUpload'", TextView.class);
    target.txtChequeUpload = Utils.findRequiredViewAsType(source, R.id.txt_cheque_upload, "field 'txtChequeUpload'", TextView.class);
    target.txtPoaUpload = Utils.findRequiredViewAsType(source, R.id.txt_poa, "field 'txtPoaUpload'", TextView.class);
    target.txtDeclarationUpload = Utils.findRequiredViewAsType(source, R.id.txt_declaration, "field 'txtDeclarationUpload'", TextView.class);
    target.txtPhotoUpload = Utils.findRequiredViewAsType(source, R.id.txt_photo_upload, "field 'txtPhotoUpload'", TextView.class);
    target.txtOtherUpload = Utils.findRequiredViewAsType(source, R.id.txt_other_upload, "field 'txtOtherUpload'", TextView.class);
    target.txtAadhaarFrontUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_front_upload, "field 'txtAadhaarFrontUpload'", TextView.class);
    target.txtAadhaarBackUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_back_upload, "field 'txtAadhaarBackUpload'", TextView.class);
    // Each income and experience option is bound as its own TextView field from its own id. Unlike
    // the Aadhaar/VID and father/spouse choices below, no group view is bound for them here.
    target.txtIncomeBelow1 = Utils.findRequiredViewAsType(source, R.id.txt_income_below_1, "field 'txtIncomeBelow1'", TextView.class);
    target.txtIncome15 = Utils.findRequiredViewAsType(source, R.id.txt_income_1_5, "field 'txtIncome15'", TextView.class);
    target.txtIncome510 = Utils.findRequiredViewAsType(source, R.id.txt_income_5_10, "field 'txtIncome510'", TextView.class);
    target.txtIncome1025 = Utils.findRequiredViewAsType(source, R.id.txt_income_10_25, "field 'txtIncome1025'", TextView.class);
    target.txtIncome25More = Utils.findRequiredViewAsType(source, R.id.txt_income_25_more, "field 'txtIncome25More'", TextView.class);
    target.txtIncome1Cr = Utils.findRequiredViewAsType(source, R.id.txt_income_1_cr, "field 'txtIncome1Cr'", TextView.class);
    target.txtExp0 = Utils.findRequiredViewAsType(source, R.id.txt_exp_0, "field 'txtExp0'", TextView.class);
    target.txtExp13 = Utils.findRequiredViewAsType(source, R.id.txt_exp_1_3, "field 'txtExp13'", TextView.class);
    target.txtExp35 = Utils.findRequiredViewAsType(source, R.id.txt_exp_3_5, "field 'txtExp35'", TextView.class);
    target.txtExp57 = Utils.findRequiredViewAsType(source, R.id.txt_exp_5_7, "field 'txtExp57'", TextView.class);
    target.txtExp710 = Utils.findRequiredViewAsType(source, R.id.txt_exp_7_10, "field 'txtExp710'", TextView.class);
    target.txtExp10 = Utils.findRequiredViewAsType(source, R.id.txt_exp_10, "field 'txtExp10'", TextView.class);
    target.txtShowMore = Utils.findRequiredViewAsType(source, R.id.txt_show_more, "field 'txtShowMore'", TextView.class);
    target.txtConsent = Utils.findRequiredViewAsType(source, R.id.txt_consent, "field 'txtConsent'", TextView.class);
    target.txtConsent1 = Utils.findRequiredViewAsType(source, R.id.txt_consent1, "field 'txtConsent1'", TextView.class);
    target.txtResendAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.txt_resend_aadhaar_otp, "field 'txtResendAadhaarOtp'", TextView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    target.txtMale = Utils.findRequiredViewAsType(source, R.id.txt_male, "field 'txtMale'", TextView.class);
    target.txtFemale = Utils.findRequiredViewAsType(source, R.id.txt_female, "field 'txtFemale'", TextView.class);
    target.txtTransgender = Utils.findRequiredViewAsType(source, R.id.txt_transgender, "field 'txtTransgender'", TextView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txt_single, "field 'txtSingle'", TextView.class);
    target.txtMarried = Utils.findRequiredViewAsType(source, R.id.txt_married, "field 'txtMarried'", TextView.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
    target.txtManualAadhaarProcess = Utils.findRequiredViewAsType(source, R.id.txt_manual_aadhaar_process, "field 'txtManualAadhaarProcess'", TextView.class);
    target.txtIssueAadhaar = Utils.findRequiredViewAsType(source, R.id.txt_issue_aadhaar, "field 'txtIssueAadhaar'", TextView.class);
    target.txtGenerateVid = Utils.findRequiredViewAsType(source, R.id.txt_generate_vid, "field 'txtGenerateVid'", TextView.class);
    // txtWhatsapp is requested as AppCompatTextView, narrower than the TextView used for the
    // fields above. Unless the view inflated under txt_whatsapp is an AppCompatTextView or a
    // subclass, the cast check fails and the constructor throws.
    target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_whatsapp, "field 'txtWhatsapp'", AppCompatTextView.class);
    // The RadioGroup and its two RadioButtons are three independent lookups by id; this binding
    // does not check that the buttons sit inside the group.
    target.rdgAadhaarVid = Utils.findRequiredViewAsType(source, R.id.rdg_aadhaar_vid, "field 'rdgAadhaarVid'", RadioGroup.class);
    target.radioAadhaar = Utils.findRequiredViewAsType(source, R.id.radio_aadhaar, "field 'radioAadhaar'", RadioButton.class);
    target.radioVid = Utils.findRequiredViewAsType(source, R.id.radio_vid, "field 'radioVid'", RadioButton.class);
    // As with rdgAadhaarVid, the group rdg_father_spouse and the buttons radio_father and
    // radio_spouse are looked up separately, so all three ids must exist in the layout.
    target.rdgFatherSpouse = Utils.findRequiredViewAsType(source, R.id.rdg_father_spouse, "field 'rdgFatherSpouse'", RadioGroup.class);
    target.radioFather = Utils.findRequiredViewAsType(source, R.id.radio_father, "field 'radioFather'", RadioButton.class);
    target.radioSpouse = Utils.findRequiredViewAsType(source, R.id.radio_spouse, "field 'radioSpouse'", RadioButton.class);
    // Each TextInputLayout is bound from its own input_* id, and the matching EditText is bound
    // later from a separate edt_* id rather than taken from the layout wrapper, so both ids must
    // be present.
    target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", TextInputLayout.class);
    target.inputMiddleName = Utils.findRequiredViewAsType(source, R.id.input_middle_name, "field 'inputMiddleName'", TextInputLayout.class);
    target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", TextInputLayout.class);
    target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
    // inputAadhaarNumber takes input_aadhaar, whose id is shorter than the field name;
    // inputAadhaarOtp and edtAadhaar follow their ids directly.
    target.inputAadhaarNumber = Utils.findRequiredViewAsType(source, R.id.input_aadhaar, "field 'inputAadhaarNumber'", TextInputLayout.class);
    target.inputAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_otp, "field 'inputAadhaarOtp'", TextInputLayout.class);
    // The EditText fields come from edt_* ids; edtDob and inputDOB are separate fields bound from
    // edt_dob and input_dob.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edt_middle_name, "field 'edtMiddleName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.edtAadhaar = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar, "field 'edtAadhaar'", EditText.class);
    target.edtAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_otp, "field 'edtAadhaarOtp'", EditText.class);
    // edtReferralCode has no TextInputLayout field bound in this class, unlike the name,
    // date-of-birth and Aadhaar inputs above.
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
    // ImageView fields accept any ImageView subclass. The field spelled imgProffessional takes
    // img_proffesional, whose spelling differs.
    target.imgCalendarDiy = Utils.findRequiredViewAsType(source, R.id.img_calendar_diy, "field 'imgCalendarDiy'", ImageView.class);
    target.imgAdhaar = Utils.findRequiredViewAsType(source, R.id.img_adhaar, "field 'imgAdhaar'", ImageView.class);
    target.imgProffessional = Utils.findRequiredViewAsType(source, R.id.img_proffesional, "field 'imgProffessional'", ImageView.class);
    target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
    target.imgDoc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'imgDoc'", ImageView.class);
    // imgPaySuccess takes img_mf_new_pay_success and is requested as AppCompatImageView, so the
    // same narrower cast rule as txtWhatsapp applies.
    target.imgPaySuccess = Utils.findRequiredViewAsType(source, R.id.img_mf_new_pay_success, "field 'imgPaySuccess'", AppCompatImageView.class);
    // chkConsent is requested as a plain CheckBox, while chkWhatsapp at the end asks for
    // AppCompatCheckBox.
    target.chkConsent = Utils.findRequiredViewAsType(source, R.id.chk_consent, "field 'chkConsent'", CheckBox.class);
    // btnSubmitAadharOtp is bound from btn_submit_angel_otp; its field name and id share no stem,
    // so a search by either one alone misses the other.
    target.btnSubmitAadharOtp = Utils.findRequiredViewAsType(source, R.id.btn_submit_angel_otp, "field 'btnSubmitAadharOtp'", Button.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // Card fields map to ids that differ from their names: cardDocUpload takes card_mf_doc_upload
    // and cardAdhaar takes card_aadhaar; cardOccupasion keeps its spelling against
    // card_occupation.
    target.cardDocUpload = Utils.findRequiredViewAsType(source, R.id.card_mf_doc_upload, "field 'cardDocUpload'", CardView.class);
    target.cardOccupasion = Utils.findRequiredViewAsType(source, R.id.card_occupation, "field 'cardOccupasion'", CardView.class);
    target.cardAdhaar = Utils.findRequiredViewAsType(source, R.id.card_aadhaar, "field 'cardAdhaar'", CardView.class);
    target.cardPersonal = Utils.findRequiredViewAsType(source, R.id.card_personal, "field 'cardPersonal'", CardView.class);
    target.cardMfNewMessage = Utils.findRequiredViewAsType(source, R.id.card_mf_new_message, "field 'cardMfNewMessage'", CardView.class);
    // spinOccupation is bound only as a view here; no adapter or listener is attached by this
    // class.
    target.spinOccupation = Utils.findRequiredViewAsType(source, R.id.spin_occupation, "field 'spinOccupation'", Spinner.class);
    // Last lookup. Once it returns, every field listed above is non-null on the fragment, because
    // each required lookup either yields a view or throws.
    target.chkWhatsapp = Utils.findRequiredViewAsType(source, R.id.chk_whatsapp, "field 'chkWhatsapp'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared below while the fragment's fields are still
    // reached through it.
    MFPersonalDetailFragmentABTesting target = this.target;
    // A second call, or a call on an instance whose target is already gone, throws instead of
    // silently doing nothing, so unbind() is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes, so the object is marked spent from this point
    // on and any later unbind() fails the check above.
    this.target = null;

    // Nulling these fields drops the fragment's references to views, so the old view hierarchy can
    // be collected while the fragment itself lives on; fragment code that reads a field afterwards
    // gets null. The list follows the constructor's order one for one, so a binding added above
    // needs its own line here.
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
    // The underscore-named fields are cleared here by their names as they stand, in the same
    // position they hold in the constructor.
    target.lin_personal = null;
    target.lin_doc = null;
    target.lin_dob = null;
    target.layoutProffesional = null;
    target.layoutExpAdhaar = null;
    target.LayoutAdhaar = null;
    target.layoutDetails = null;
    target.layoutDocWhatsapp = null;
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
    target.txtBasicIdentityUpload = null;
    target.txtChequeUpload = null;
    target.txtPoaUpload = null;
    target.txtDeclarationUpload = null;
    target.txtPhotoUpload = null;
    target.txtOtherUpload = null;
    target.txtAadhaarFrontUpload = null;
    target.txtAadhaarBackUpload = null;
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
    // txtWhatsapp, imgPaySuccess and chkWhatsapp are cleared like the rest; their narrower
    // AppCompat types matter only for the cast check in the constructor.
    target.txtWhatsapp = null;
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
    target.imgProffessional = null;
    target.imgPersonal = null;
    target.imgDoc = null;
    target.imgPaySuccess = null;
    target.chkConsent = null;
    target.btnSubmitAadharOtp = null;
    target.btnContinue = null;
    target.cardDocUpload = null;
    target.cardOccupasion = null;
    target.cardAdhaar = null;
    target.cardPersonal = null;
    target.cardMfNewMessage = null;
    target.spinOccupation = null;
    // This is the last field the constructor set. After this line no view reference from this
    // binding remains on the fragment, and the object cannot be reused.
    target.chkWhatsapp = null;
  }
}
