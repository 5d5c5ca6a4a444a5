/*
 * Binds the views of one inflated layout to fields of a NewKycDocumentFragment, and later releases
 * them. The constructor takes the fragment and the root view of its layout. It looks up each view
 * by resource id and stores it in the matching fragment field, checking its widget type as it
 * goes. The unbind method then sets every one of those fields back to null and disconnects this
 * binder from the fragment. The constructor must run before any of those fields are used, and
 * unbind may be called only once for each binding.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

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
 * Implements the Butter Knife Unbinder contract: the only public operations are the binding
 * constructor and unbind. All its state is the single target reference. The fragment's view fields
 * are written directly, so they must be visible from this package and must not be private.
 */
public class NewKycDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until the first unbind. A null value here marks the
     * binding as already released, and unbind relies on that to reject a second call.
     */
    private NewKycDocumentFragment target;

    /**
     * Must run on the main thread, because it reads views from a live hierarchy. The source view
     * must be the root that contains every id listed below. If any id is missing, or any view has
     * an incompatible class, the lookup throws at once. The constructor then fails and returns no
     * binder, so the fragment is never left half bound behind a usable Unbinder.
     */
    @UiThread
    public NewKycDocumentFragment_ViewBinding(NewKycDocumentFragment target, View source) {
        // The fragment reference is stored before the lookups, so unbind later clears fields on
        // the same object that was filled here.
        this.target = target;

        // Each lookup searches the source hierarchy for the id, casts the view to the given class
        // and fails if either step fails. The quoted field text only appears in the error message,
        // to show which binding broke. For example, if sv_container is removed from the layout,
        // inflation still succeeds, but creating this binding throws and the message names
        // svContainer.
        target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
        target.layoutSignature = Utils.findRequiredViewAsType(source, R.id.layout_signature, "field 'layoutSignature'", LinearLayout.class);
        target.layoutPan = Utils.findRequiredViewAsType(source, R.id.layout_pan, "field 'layoutPan'", LinearLayout.class);
        // The field names do not always match the ids they read, as here where layoutBasicIdentity
        // reads layout_basic_details. A rename in the layout XML has to change the R.id reference,
        // not the field name.
        target.layoutBasicIdentity = Utils.findRequiredViewAsType(source, R.id.layout_basic_details, "field 'layoutBasicIdentity'", LinearLayout.class);
        target.layoutCheque = Utils.findRequiredViewAsType(source, R.id.layout_cheque, "field 'layoutCheque'", LinearLayout.class);
        target.layoutPoa = Utils.findRequiredViewAsType(source, R.id.layout_poa, "field 'layoutPoa'", LinearLayout.class);
        target.layoutDeclaration = Utils.findRequiredViewAsType(source, R.id.layout_declaration, "field 'layoutDeclaration'", LinearLayout.class);
        target.layoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
        target.layoutAadhaarFront = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_front, "field 'layoutAadhaarFront'", LinearLayout.class);
        target.layoutAadhaarBack = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_back, "field 'layoutAadhaarBack'", LinearLayout.class);
        target.layoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layoutOther'", LinearLayout.class);
        target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layout_gender, "field 'layoutGender'", LinearLayout.class);
        // Both the field and the id keep the spelling "martial". Renaming only one side breaks the
        // match: changing the field alone breaks the fragment's code, and changing the id alone
        // breaks this lookup.
        target.layoutMartialStatus = Utils.findRequiredViewAsType(source, R.id.layout_martial_status, "field 'layoutMartialStatus'", LinearLayout.class);
        target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.layout_occupation, "field 'layoutOccupation'", LinearLayout.class);
        target.layoutIncome = Utils.findRequiredViewAsType(source, R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
        target.layoutTradingExp = Utils.findRequiredViewAsType(source, R.id.layout_trading_exp, "field 'layoutTradingExp'", LinearLayout.class);
        target.layoutAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_otp, "field 'layoutAadhaarOtp'", LinearLayout.class);
        target.layoutAadhaarAuth = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_auth, "field 'layoutAadhaarAuth'", LinearLayout.class);
        target.layoutConsent = Utils.findRequiredViewAsType(source, R.id.layout_consent, "field 'layoutConsent'", LinearLayout.class);
        // The three exp_ ids bind to fields with a layout prefix instead. When looking up these
        // views in the XML, search by the id shown here, not by the field name.
        target.layoutExpDoc = Utils.findRequiredViewAsType(source, R.id.exp_layout_doc, "field 'layoutExpDoc'", LinearLayout.class);
        target.layoutExpPersonal = Utils.findRequiredViewAsType(source, R.id.exp_layout_personal, "field 'layoutExpPersonal'", LinearLayout.class);
        target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.layout_doc_upload, "field 'layoutDoc'", LinearLayout.class);
        // These two fields are typed CardView even though the lin_ prefix suggests LinearLayout.
        // The cast only succeeds if the layout declares a CardView, or a subclass of it, under
        // these ids.
        target.lin_personal = Utils.findRequiredViewAsType(source, R.id.layout_personal, "field 'lin_personal'", CardView.class);
        target.lin_doc = Utils.findRequiredViewAsType(source, R.id.layout_docs_upload, "field 'lin_doc'", CardView.class);
        target.lin_dob = Utils.findRequiredViewAsType(source, R.id.layout_dob, "field 'lin_dob'", LinearLayout.class);
        // The misspelled id exp_layout_proffesional must match the layout exactly. The compiler
        // catches a mismatch through the R class, but only if the XML id itself changes.
        target.layoutProffesional = Utils.findRequiredViewAsType(source, R.id.exp_layout_proffesional, "field 'layoutProffesional'", LinearLayout.class);
        target.m_llProfesionalTab = Utils.findRequiredViewAsType(source, R.id.ll_profesionalTab, "field 'm_llProfesionalTab'", CardView.class);
        target.layoutExpAdhaar = Utils.findRequiredViewAsType(source, R.id.exp_layout_adhaar, "field 'layoutExpAdhaar'", LinearLayout.class);
        // The field name begins with a capital letter while its neighbours do not. Any code in the
        // fragment that uses it must keep that exact casing.
        target.LayoutAdhaar = Utils.findRequiredViewAsType(source, R.id.layout_adhaar_upload, "field 'LayoutAdhaar'", LinearLayout.class);
        target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", LinearLayout.class);
        target.layoutDocWhatsapp = Utils.findRequiredViewAsType(source, R.id.layout_whatsapp, "field 'layoutDocWhatsapp'", LinearLayout.class);
        target.layoutGenVid = Utils.findRequiredViewAsType(source, R.id.layout_gen_vid, "field 'layoutGenVid'", LinearLayout.class);
        target.m_llReferralCode = Utils.findRequiredViewAsType(source, R.id.ll_ReferralCode, "field 'm_llReferralCode'", LinearLayout.class);
        // The RecyclerViews for the document upload sections are bound in this block. This class
        // only stores them; adapters and layout managers are set elsewhere, after this constructor
        // has run.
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
        // Each upload section has a TextView bound here. They follow the same order as the
        // RecyclerViews above, although the txt_poa and txt_declaration ids have no _upload suffix
        // even though their fields do.
        target.txtSignatureUpload = Utils.findRequiredViewAsType(source, R.id.txt_signature_upload, "field 'txtSignatureUpload'", TextView.class);
        target.txtPanUpload = Utils.findRequiredViewAsType(source, R.id.txt_pan_upload, "field 'txtPanUpload'", TextView.class);
        target.txtAadhaarFrontUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_front_upload, "field 'txtAadhaarFrontUpload'", TextView.class);
        target.txtAadhaarBackUpload = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_back_upload, "field 'txtAadhaarBackUpload'", TextView.class);
        target.txtBasicIdentityUpload = Utils.findRequiredViewAsType(source, R.id.txt_basic_identity_upload, "field 'txtBasicIdentityUpload'", TextView.class);
        target.txtChequeUpload = Utils.findRequiredViewAsType(source, R.id.txt_cheque_upload, "field 'txtChequeUpload'", TextView.class);
        target.txtPoaUpload = Utils.findRequiredViewAsType(source, R.id.txt_poa, "field 'txtPoaUpload'", TextView.class);
        target.txtDeclarationUpload = Utils.findRequiredViewAsType(source, R.id.txt_declaration, "field 'txtDeclarationUpload'", TextView.class);
        target.txtPhotoUpload = Utils.findRequiredViewAsType(source, R.id.txt_photo_upload, "field 'txtPhotoUpload'", TextView.class);
        target.txtOtherUpload = Utils.findRequiredViewAsType(source, R.id.txt_other_upload, "field 'txtOtherUpload'", TextView.class);
        // Each income bracket is a separate TextView rather than one widget with options, so the
        // fragment has to treat them as a group itself. All six ids must exist even if some are
        // hidden.
        target.txtIncomeBelow1 = Utils.findRequiredViewAsType(source, R.id.txt_income_below_1, "field 'txtIncomeBelow1'", TextView.class);
        target.txtIncome15 = Utils.findRequiredViewAsType(source, R.id.txt_income_1_5, "field 'txtIncome15'", TextView.class);
        target.txtIncome510 = Utils.findRequiredViewAsType(source, R.id.txt_income_5_10, "field 'txtIncome510'", TextView.class);
        target.txtIncome1025 = Utils.findRequiredViewAsType(source, R.id.txt_income_10_25, "field 'txtIncome1025'", TextView.class);
        target.txtIncome25More = Utils.findRequiredViewAsType(source, R.id.txt_income_25_more, "field 'txtIncome25More'", TextView.class);
        target.txtIncome1Cr = Utils.findRequiredViewAsType(source, R.id.txt_income_1_cr, "field 'txtIncome1Cr'", TextView.class);
        // Trading experience ranges use the same pattern of one TextView per option. The digits in
        // each field name follow its id, for example txt_exp_1_3 maps to txtExp13.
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
        // Gender and marital status choices are also separate TextViews, bound as required views
        // like everything else. A layout variant that leaves any of them out fails binding.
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
        // These four fields ask for AppCompatTextView. A plain TextView declared in XML would only
        // pass if the app's layout inflater substitutes AppCompat widgets. If it does not, the
        // cast fails here.
        target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_whatsapp, "field 'txtWhatsapp'", AppCompatTextView.class);
        target.txtAadhaarVid = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_vid, "field 'txtAadhaarVid'", AppCompatTextView.class);
        target.txtWhatIsVid = Utils.findRequiredViewAsType(source, R.id.txt_what_is_vid, "field 'txtWhatIsVid'", AppCompatTextView.class);
        target.txtAadhaarVidError = Utils.findRequiredViewAsType(source, R.id.txt_aadhaar_vid_error, "field 'txtAadhaarVidError'", AppCompatTextView.class);
        // Each RadioGroup is bound together with its RadioButtons. The buttons are looked up in
        // the whole source hierarchy, not just inside the group, so the lookup itself does not
        // check that they are nested there.
        target.rdgAadhaarVid = Utils.findRequiredViewAsType(source, R.id.rdg_aadhaar_vid, "field 'rdgAadhaarVid'", RadioGroup.class);
        target.radioAadhaar = Utils.findRequiredViewAsType(source, R.id.radio_aadhaar, "field 'radioAadhaar'", RadioButton.class);
        target.radioVid = Utils.findRequiredViewAsType(source, R.id.radio_vid, "field 'radioVid'", RadioButton.class);
        target.rdgFatherSpouse = Utils.findRequiredViewAsType(source, R.id.rdg_father_spouse, "field 'rdgFatherSpouse'", RadioGroup.class);
        target.radioFather = Utils.findRequiredViewAsType(source, R.id.radio_father, "field 'radioFather'", RadioButton.class);
        target.radioSpouse = Utils.findRequiredViewAsType(source, R.id.radio_spouse, "field 'radioSpouse'", RadioButton.class);
        // The TextInputLayout wrappers are bound apart from the EditTexts inside them, below.
        // Error or hint handling on the wrapper and text reading on the child are therefore done
        // through two separate fields.
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", TextInputLayout.class);
        target.inputMiddleName = Utils.findRequiredViewAsType(source, R.id.input_middle_name, "field 'inputMiddleName'", TextInputLayout.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", TextInputLayout.class);
        target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
        target.inputAadhaarNumber = Utils.findRequiredViewAsType(source, R.id.input_aadhaar, "field 'inputAadhaarNumber'", TextInputLayout.class);
        target.inputAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_otp, "field 'inputAadhaarOtp'", TextInputLayout.class);
        // EditText is requested as the base class, so any EditText subclass in the layout passes
        // this cast.
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
        target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edt_middle_name, "field 'edtMiddleName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
        target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
        target.edtAadhaar = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar, "field 'edtAadhaar'", EditText.class);
        target.edtAadhaarOtp = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_otp, "field 'edtAadhaarOtp'", EditText.class);
        // The referral code field is bound next to its container, m_llReferralCode, which is bound
        // earlier. Both must be present in the layout.
        target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
        target.imgCalendarDiy = Utils.findRequiredViewAsType(source, R.id.img_calendar_diy, "field 'imgCalendarDiy'", ImageView.class);
        target.imgAdhaar = Utils.findRequiredViewAsType(source, R.id.img_adhaar, "field 'imgAdhaar'", ImageView.class);
        target.imgProffessional = Utils.findRequiredViewAsType(source, R.id.img_proffesional, "field 'imgProffessional'", ImageView.class);
        target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
        target.imgDoc = Utils.findRequiredViewAsType(source, R.id.img_doc, "field 'imgDoc'", ImageView.class);
        // The field gets a short name from the longer id img_mf_new_pay_success. The type is
        // AppCompatImageView, so the same substitution concern applies as for the
        // AppCompatTextView fields above.
        target.imgPaySuccess = Utils.findRequiredViewAsType(source, R.id.img_mf_new_pay_success, "field 'imgPaySuccess'", AppCompatImageView.class);
        target.chkConsent = Utils.findRequiredViewAsType(source, R.id.chk_consent, "field 'chkConsent'", CheckBox.class);
        // The field name and the id btn_submit_angel_otp do not match. The id is what decides
        // which button is bound.
        target.btnSubmitAadharOtp = Utils.findRequiredViewAsType(source, R.id.btn_submit_angel_otp, "field 'btnSubmitAadharOtp'", Button.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
        // btnContinueBottom reads the id btn_personal_det. It is a different button from
        // btnContinue, which is bound from btn_continue on the line above.
        target.btnContinueBottom = Utils.findRequiredViewAsType(source, R.id.btn_personal_det, "field 'btnContinueBottom'", Button.class);
        // findRequiredView does no cast, so these two fields take any View class and only fail if
        // the id is missing. The constructor binds proceedline2 before proceedline1.
        target.proceedline2 = Utils.findRequiredView(source, R.id.proceed_line2_personal, "field 'proceedline2'");
        target.proceedline1 = Utils.findRequiredView(source, R.id.proceed_line1_personal, "field 'proceedline1'");
        // The footer container is bound from fixedfooter_personal. Like proceed_line1_personal and
        // proceed_line2_personal above, it is a view id ending in _personal.
        target.mfixedfooter = Utils.findRequiredViewAsType(source, R.id.fixedfooter_personal, "field 'mfixedfooter'", LinearLayout.class);
        // The section cards are bound here. The field cardOccupasion keeps its spelling, while its
        // id is spelled card_occupation.
        target.cardDocUpload = Utils.findRequiredViewAsType(source, R.id.card_mf_doc_upload, "field 'cardDocUpload'", CardView.class);
        target.cardOccupasion = Utils.findRequiredViewAsType(source, R.id.card_occupation, "field 'cardOccupasion'", CardView.class);
        target.cardAdhaar = Utils.findRequiredViewAsType(source, R.id.card_aadhaar, "field 'cardAdhaar'", CardView.class);
        target.cardPersonal = Utils.findRequiredViewAsType(source, R.id.card_personal, "field 'cardPersonal'", CardView.class);
        target.cardMfNewMessage = Utils.findRequiredViewAsType(source, R.id.card_mf_new_message, "field 'cardMfNewMessage'", CardView.class);
        // The Spinner is only located here. Its adapter and selection listener are not set by this
        // binding.
        target.spinOccupation = Utils.findRequiredViewAsType(source, R.id.spin_occupation, "field 'spinOccupation'", Spinner.class);
        // The WhatsApp checkbox is requested as AppCompatCheckBox, while chkConsent above is
        // requested as a plain CheckBox. The two need different widget classes at runtime.
        target.chkWhatsapp = Utils.findRequiredViewAsType(source, R.id.chk_whatsapp, "field 'chkWhatsapp'", AppCompatCheckBox.class);
        // These fields require the app's own AadhaarEditText class, so the layout has to declare
        // that exact class, or a subclass, under both ids. A standard EditText here would fail the
        // cast.
        target.edtCstmAadhaar = Utils.findRequiredViewAsType(source, R.id.edt_cstm_aadhaar, "field 'edtCstmAadhaar'", AadhaarEditText.class);
        target.edtCstmVID = Utils.findRequiredViewAsType(source, R.id.edt_cstm_vid, "field 'edtCstmVID'", AadhaarEditText.class);
        // The m_-prefixed label TextViews are bound here. m_tvLblFatherSpouse reads
        // txt_father_spouse, an id with a different prefix from the other labels.
        target.m_tvFrontDocLabel = Utils.findRequiredViewAsType(source, R.id.tv_FrontDocLabel, "field 'm_tvFrontDocLabel'", TextView.class);
        target.m_tvBackDocLabel = Utils.findRequiredViewAsType(source, R.id.tv_BackDocLabel, "field 'm_tvBackDocLabel'", TextView.class);
        target.m_tvLblMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_lbl_marital_status, "field 'm_tvLblMaritalStatus'", TextView.class);
        target.m_tvLblGender = Utils.findRequiredViewAsType(source, R.id.tv_lbl_gender, "field 'm_tvLblGender'", TextView.class);
        target.m_tvLblAnnualIncome = Utils.findRequiredViewAsType(source, R.id.tv_lbl_annual_income, "field 'm_tvLblAnnualIncome'", TextView.class);
        target.m_tvLblFatherSpouse = Utils.findRequiredViewAsType(source, R.id.txt_father_spouse, "field 'm_tvLblFatherSpouse'", TextView.class);
        // The warning RecyclerViews use underscore field names, unlike the camel-case rec fields
        // above. There are five of them, one for each of adhaar, pan, photo, cheque and sign.
        target.rec_adhaar_warning = Utils.findRequiredViewAsType(source, R.id.rec_adhaar_warning, "field 'rec_adhaar_warning'", RecyclerView.class);
        target.rec_pan_warning = Utils.findRequiredViewAsType(source, R.id.rec_pan_warning, "field 'rec_pan_warning'", RecyclerView.class);
        target.rec_photo_warning = Utils.findRequiredViewAsType(source, R.id.rec_photo_warning, "field 'rec_photo_warning'", RecyclerView.class);
        target.rec_cheque_warning = Utils.findRequiredViewAsType(source, R.id.rec_cheque_warning, "field 'rec_cheque_warning'", RecyclerView.class);
        target.rec_sign_warning = Utils.findRequiredViewAsType(source, R.id.rec_sign_warning, "field 'rec_sign_warning'", RecyclerView.class);
        // The five outer LinearLayouts are the last bindings. If any of them is missing, the
        // constructor throws after all the earlier fields have already been assigned on the
        // fragment.
        target.outeraddress = Utils.findRequiredViewAsType(source, R.id.outeraddress, "field 'outeraddress'", LinearLayout.class);
        target.outercheque = Utils.findRequiredViewAsType(source, R.id.outercheque, "field 'outercheque'", LinearLayout.class);
        target.outerpan = Utils.findRequiredViewAsType(source, R.id.outerpan, "field 'outerpan'", LinearLayout.class);
        target.outersign = Utils.findRequiredViewAsType(source, R.id.outersign, "field 'outersign'", LinearLayout.class);
        target.outerphoto = Utils.findRequiredViewAsType(source, R.id.outerphoto, "field 'outerphoto'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local first, so the field can be cleared before the
        // fragment's fields are reset.
        NewKycDocumentFragment target = this.target;
        // A second call throws. For example, the first unbind sets this.target to null. A later
        // call then reads null here and throws IllegalStateException instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before nulling the views means that a call that gets this far counts
        // as done, even if a later step failed.
        this.target = null;

        // Each assignment drops the fragment's reference to one view. This list mirrors the
        // constructor's bindings, so a field added there must also be nulled here, or the fragment
        // keeps the old view after unbind.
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
        target.lin_personal = null;
        target.lin_doc = null;
        target.lin_dob = null;
        target.layoutProffesional = null;
        target.m_llProfesionalTab = null;
        target.layoutExpAdhaar = null;
        target.LayoutAdhaar = null;
        target.layoutDetails = null;
        target.layoutDocWhatsapp = null;
        target.layoutGenVid = null;
        target.m_llReferralCode = null;
        // After unbind the RecyclerView fields are null, so any code in the fragment that runs
        // later, such as a callback, must check them before use.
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
        // These fields were typed as AppCompat widgets when bound. Setting them to null needs no
        // type handling.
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
        target.imgProffessional = null;
        target.imgPersonal = null;
        target.imgDoc = null;
        target.imgPaySuccess = null;
        target.chkConsent = null;
        target.btnSubmitAadharOtp = null;
        target.btnContinue = null;
        target.btnContinueBottom = null;
        // The two plain View fields are cleared in the same order in which they were bound.
        target.proceedline2 = null;
        target.proceedline1 = null;
        target.mfixedfooter = null;
        target.cardDocUpload = null;
        target.cardOccupasion = null;
        target.cardAdhaar = null;
        target.cardPersonal = null;
        target.cardMfNewMessage = null;
        target.spinOccupation = null;
        target.chkWhatsapp = null;
        // Clearing the AadhaarEditText fields only drops the references. Nothing here removes
        // watchers or listeners attached to those views.
        target.edtCstmAadhaar = null;
        target.edtCstmVID = null;
        target.m_tvFrontDocLabel = null;
        target.m_tvBackDocLabel = null;
        target.m_tvLblMaritalStatus = null;
        target.m_tvLblGender = null;
        target.m_tvLblAnnualIncome = null;
        target.m_tvLblFatherSpouse = null;
        // The warning lists are cleared along with the rest. After this the fragment must not
        // touch them until a new binding is created for a new view.
        target.rec_adhaar_warning = null;
        target.rec_pan_warning = null;
        target.rec_photo_warning = null;
        target.rec_cheque_warning = null;
        target.rec_sign_warning = null;
        target.outeraddress = null;
        target.outercheque = null;
        target.outerpan = null;
        target.outersign = null;
        // This is the last field reset. At this point the fragment holds none of the views bound
        // by the constructor, and this binder no longer references the fragment.
        target.outerphoto = null;
    }
}
