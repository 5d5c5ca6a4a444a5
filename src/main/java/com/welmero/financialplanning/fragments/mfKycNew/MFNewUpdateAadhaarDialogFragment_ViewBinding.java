/*
 * Binds the views of an inflated layout to the view fields of an MFNewUpdateAadhaarDialogFragment,
 * and later releases them. The constructor looks up each view in the given source by its resource
 * id and stores it in the matching field of the fragment. unbind() sets every one of those fields
 * back to null and clears the stored target. A binding is built once, after the fragment's view
 * exists, and unbound once, when that view goes away. A second unbind() throws rather than
 * silently doing nothing.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public class MFNewUpdateAadhaarDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; it stays set until unbind(), and null here marks
   * the bindings as already cleared.
   */
  private MFNewUpdateAadhaarDialogFragment target;

  /**
   * Must run on the UI thread with source being the fragment's inflated root. Each required lookup
   * fails with an exception if the id is absent from source or the view has another type; the
   * quoted "field '...'" text is the description that error reports. So a layout change that drops
   * or retypes one of these ids breaks binding of the whole fragment, not just that field.
   */
  @UiThread
  public MFNewUpdateAadhaarDialogFragment_ViewBinding(MFNewUpdateAadhaarDialogFragment target,
      View source) {
    this.target = target;

    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    // The field is named txtTitle but is bound to the txt_header id, so renaming either the field
    // or the id means updating this line too.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtTitle'", TextView.class);
    target.txtWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_whatsapp, "field 'txtWhatsapp'", AppCompatTextView.class);
    // CustomTextView is the project's own view type, so the view with this id must be that class
    // or a subclass of it.
    target.tvCloseIconMfDetails = Utils.findRequiredViewAsType(source, R.id.tvCloseIcon_mfdetails, "field 'tvCloseIconMfDetails'", CustomTextView.class);
    target.inputAadharName = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_name, "field 'inputAadharName'", TextInputLayout.class);
    target.inputAadharNo = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_no, "field 'inputAadharNo'", TextInputLayout.class);
    target.inputAadharDob = Utils.findRequiredViewAsType(source, R.id.input_aadhaar_dob, "field 'inputAadharDob'", TextInputLayout.class);
    target.inputAddressLine1 = Utils.findRequiredViewAsType(source, R.id.input_address_line1, "field 'inputAddressLine1'", TextInputLayout.class);
    target.inputAddressLine2 = Utils.findRequiredViewAsType(source, R.id.input_address_line2, "field 'inputAddressLine2'", TextInputLayout.class);
    target.inputAddressLine3 = Utils.findRequiredViewAsType(source, R.id.input_address_line3, "field 'inputAddressLine3'", TextInputLayout.class);
    target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", TextInputLayout.class);
    target.inputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'inputState'", TextInputLayout.class);
    target.inputPostalCode = Utils.findRequiredViewAsType(source, R.id.input_postal_code, "field 'inputPostalCode'", TextInputLayout.class);
    // The EditText fields are looked up under their own edt_* ids, separately from the input_*
    // TextInputLayouts above, so each is a distinct required view in the layout.
    target.edtAadharName = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_name, "field 'edtAadharName'", EditText.class);
    target.edtAadharNo = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_no, "field 'edtAadharNo'", EditText.class);
    target.edtAadharDob = Utils.findRequiredViewAsType(source, R.id.edt_aadhaar_dob, "field 'edtAadharDob'", EditText.class);
    target.edtAddressLine1 = Utils.findRequiredViewAsType(source, R.id.edt_address_line1, "field 'edtAddressLine1'", EditText.class);
    target.edtAddressLine2 = Utils.findRequiredViewAsType(source, R.id.edt_address_line2, "field 'edtAddressLine2'", EditText.class);
    target.edtAddressLine3 = Utils.findRequiredViewAsType(source, R.id.edt_address_line3, "field 'edtAddressLine3'", EditText.class);
    target.edtPostalCode = Utils.findRequiredViewAsType(source, R.id.edt_postal_code, "field 'edtPostalCode'", EditText.class);
    // City and state also have AutoCompleteTextView fields under auto_* ids, in addition to the
    // input_city and input_state layouts bound earlier.
    target.autoCity = Utils.findRequiredViewAsType(source, R.id.auto_city, "field 'autoCity'", AutoCompleteTextView.class);
    target.autoState = Utils.findRequiredViewAsType(source, R.id.auto_state, "field 'autoState'", AutoCompleteTextView.class);
    target.radioGroupUploadAdd = Utils.findRequiredViewAsType(source, R.id.radio_group_upload_add, "field 'radioGroupUploadAdd'", RadioGroup.class);
    target.radioAadhar = Utils.findRequiredViewAsType(source, R.id.radio_aadhaar, "field 'radioAadhar'", RadioButton.class);
    target.radioOtherUpload = Utils.findRequiredViewAsType(source, R.id.radio_other_upload, "field 'radioOtherUpload'", RadioButton.class);
    target.btnAadharSubmit = Utils.findRequiredViewAsType(source, R.id.btn_aadhaar_submit, "field 'btnAadharSubmit'", Button.class);
    target.btnAddressSave = Utils.findRequiredViewAsType(source, R.id.btn_address_save, "field 'btnAddressSave'", Button.class);
    // These two use findRequiredView with no type, so the fields get a plain View and no class
    // check is made; any view type at these ids is accepted. proceedLine1 comes from the
    // btn_line_1 id.
    target.proceedLine2 = Utils.findRequiredView(source, R.id.proceed_line2_address, "field 'proceedLine2'");
    target.proceedLine1 = Utils.findRequiredView(source, R.id.btn_line_1, "field 'proceedLine1'");
    target.fixedFooterAddress = Utils.findRequiredViewAsType(source, R.id.fixedfooter_address, "field 'fixedFooterAddress'", LinearLayout.class);
    // State and city each have a RecyclerView as well as their text inputs, and all must be
    // present in the layout.
    target.recState = Utils.findRequiredViewAsType(source, R.id.rec_state, "field 'recState'", RecyclerView.class);
    target.recCity = Utils.findRequiredViewAsType(source, R.id.rec_city, "field 'recCity'", RecyclerView.class);
    target.ivAadharFront = Utils.findRequiredViewAsType(source, R.id.iv_aadhar_front, "field 'ivAadharFront'", AppCompatImageView.class);
    target.ivAadharBack = Utils.findRequiredViewAsType(source, R.id.iv_aadhar_back, "field 'ivAadharBack'", AppCompatImageView.class);
    // Front and back of the document each get both an image view and a RecyclerView, under four
    // separate ids.
    target.recAadhaarFront = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_front, "field 'recAadhaarFront'", RecyclerView.class);
    target.recAadhaarBack = Utils.findRequiredViewAsType(source, R.id.rec_aadhaar_back, "field 'recAadhaarBack'", RecyclerView.class);
    target.btnAadhaarFileSubmit = Utils.findRequiredViewAsType(source, R.id.btn_aadhaar_file_submit, "field 'btnAadhaarFileSubmit'", Button.class);
    target.layoutAadharDetailUpload = Utils.findRequiredViewAsType(source, R.id.layout_aadhar_detail_upload, "field 'layoutAadharDetailUpload'", LinearLayout.class);
    target.layoutAadharDetail = Utils.findRequiredViewAsType(source, R.id.layout_aadhar_detail, "field 'layoutAadharDetail'", LinearLayout.class);
    target.layoutDocImages = Utils.findRequiredViewAsType(source, R.id.layout_doc_images, "field 'layoutDocImages'", LinearLayout.class);
    target.layoutAadhaarWhatsapp = Utils.findRequiredViewAsType(source, R.id.layout_aadhaar_whatsapp, "field 'layoutAadhaarWhatsapp'", LinearLayout.class);
    target.cardMfNewMessage = Utils.findRequiredViewAsType(source, R.id.card_mf_new_message, "field 'cardMfNewMessage'", CardView.class);
    target.txtClientName = Utils.findRequiredViewAsType(source, R.id.txt_client_name, "field 'txtClientName'", TextView.class);
    target.imgPaySuccess = Utils.findRequiredViewAsType(source, R.id.img_mf_new_pay_success, "field 'imgPaySuccess'", AppCompatImageView.class);
    // edtDob and inputDOB use the edt_dob and input_dob ids, which are distinct from the
    // edt_aadhaar_dob and input_aadhaar_dob pair bound above.
    target.edtDob = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtDob'", EditText.class);
    target.inputDOB = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDOB'", TextInputLayout.class);
    target.spinOccupation = Utils.findRequiredViewAsType(source, R.id.spin_occupation, "field 'spinOccupation'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after the instance
    // field is set to null.
    MFNewUpdateAadhaarDialogFragment target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding no longer references the fragment from
    // this point on.
    this.target = null;

    // This list mirrors the assignments in the constructor; any field added there must also be
    // nulled here, or the fragment keeps holding that view after unbind.
    target.svContainer = null;
    target.txtTitle = null;
    target.txtWhatsapp = null;
    target.tvCloseIconMfDetails = null;
    target.inputAadharName = null;
    target.inputAadharNo = null;
    target.inputAadharDob = null;
    target.inputAddressLine1 = null;
    target.inputAddressLine2 = null;
    target.inputAddressLine3 = null;
    target.inputCity = null;
    target.inputState = null;
    target.inputPostalCode = null;
    target.edtAadharName = null;
    target.edtAadharNo = null;
    target.edtAadharDob = null;
    target.edtAddressLine1 = null;
    target.edtAddressLine2 = null;
    target.edtAddressLine3 = null;
    target.edtPostalCode = null;
    target.autoCity = null;
    target.autoState = null;
    target.radioGroupUploadAdd = null;
    target.radioAadhar = null;
    target.radioOtherUpload = null;
    target.btnAadharSubmit = null;
    target.btnAddressSave = null;
    target.proceedLine2 = null;
    target.proceedLine1 = null;
    target.fixedFooterAddress = null;
    target.recState = null;
    target.recCity = null;
    target.ivAadharFront = null;
    target.ivAadharBack = null;
    target.recAadhaarFront = null;
    target.recAadhaarBack = null;
    target.btnAadhaarFileSubmit = null;
    target.layoutAadharDetailUpload = null;
    target.layoutAadharDetail = null;
    target.layoutDocImages = null;
    target.layoutAadhaarWhatsapp = null;
    target.cardMfNewMessage = null;
    target.txtClientName = null;
    target.imgPaySuccess = null;
    target.edtDob = null;
    target.inputDOB = null;
    target.spinOccupation = null;
  }
}
