/*
 * Binds the address-editing screen's views to fields of an AddressDetailFragment and later
 * releases them. The constructor looks up each view in the given root by resource id, casts it to
 * the field's declared type and stores it on the fragment. unbind nulls the same fields in the
 * same order. The binder's one piece of state is its target reference, which is set on
 * construction and cleared by the first unbind. A binder must therefore be built once after the
 * layout exists, and unbound once before the fragment drops its views.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.view.View;
import android.widget.AutoCompleteTextView;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the Unbinder contract, so the fragment can hold this object and call unbind when its
 * view hierarchy is torn down. This object is the binder's only link to the fragment.
 */
public class AddressDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind treats null here as the sign that
     * the fields have already been cleared.
     */
    private AddressDetailFragment target;

    /**
     * Must run on the UI thread because it touches views. source must be the inflated root that
     * contains every id below: one missing id stops the binding partway, and the fields above it
     * stay set.
     */
    @UiThread
    public AddressDetailFragment_ViewBinding(AddressDetailFragment target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field. Butter Knife puts it into the
        // exception message when the id is absent or the view is of another class, so a failure
        // points to the exact field.
        target.nestedScrollViewModify = Utils.findRequiredViewAsType(source, R.id.nsv_emod, "field 'nestedScrollViewModify'", NestedScrollView.class);
        // Each of the three correspondence address lines is bound twice, as its TextInputLayout
        // and as the EditText inside it, so code can reach either the wrapper or the text.
        target.inputCorrespondenceAddress1 = Utils.findRequiredViewAsType(source, R.id.input_correspondence_address_1, "field 'inputCorrespondenceAddress1'", TextInputLayout.class);
        target.etUserCorrespondenceAddress1 = Utils.findRequiredViewAsType(source, R.id.et_user_correspondence_address_1, "field 'etUserCorrespondenceAddress1'", EditText.class);
        target.inputCorrespondenceAddress2 = Utils.findRequiredViewAsType(source, R.id.input_correspondence_address_2, "field 'inputCorrespondenceAddress2'", TextInputLayout.class);
        target.etUserCorrespondenceAddress2 = Utils.findRequiredViewAsType(source, R.id.et_user_correspondence_address_2, "field 'etUserCorrespondenceAddress2'", EditText.class);
        target.inputCorrespondenceAddress3 = Utils.findRequiredViewAsType(source, R.id.input_correspondence_address_3, "field 'inputCorrespondenceAddress3'", TextInputLayout.class);
        target.etUserCorrespondenceAddress3 = Utils.findRequiredViewAsType(source, R.id.et_user_correspondence_address_3, "field 'etUserCorrespondenceAddress3'", EditText.class);
        target.inputCorrespondenceState = Utils.findRequiredViewAsType(source, R.id.input_correspondence_state, "field 'inputCorrespondenceState'", TextInputLayout.class);
        // State has three views at once: the TextInputLayout, an AutoCompleteTextView and a
        // Spinner. This binder stores all three and sets no visibility, so how they are used
        // together is decided in the fragment.
        target.tvCorrespondenceState = Utils.findRequiredViewAsType(source, R.id.tv_correspondence_state, "field 'tvCorrespondenceState'", AutoCompleteTextView.class);
        target.spinnerCorrespondenceState = Utils.findRequiredViewAsType(source, R.id.spinner_correspondence_state, "field 'spinnerCorrespondenceState'", Spinner.class);
        target.inputCorrespondenceCity = Utils.findRequiredViewAsType(source, R.id.input_correspondence_city, "field 'inputCorrespondenceCity'", TextInputLayout.class);
        // City follows the same pattern as state and adds pbCorrespondenceCity, the progress bar
        // that CorrespondenceCityErrorListener hides when a request fails.
        target.etCorrespondenceCity = Utils.findRequiredViewAsType(source, R.id.et_correspondence_city, "field 'etCorrespondenceCity'", AutoCompleteTextView.class);
        target.spinnerCorrespondenceCity = Utils.findRequiredViewAsType(source, R.id.spinner_correspondence_city, "field 'spinnerCorrespondenceCity'", Spinner.class);
        target.pbCorrespondenceCity = Utils.findRequiredViewAsType(source, R.id.progress_correspondence_city, "field 'pbCorrespondenceCity'", ProgressBar.class);
        // Country here is a plain EditText with no TextInputLayout wrapper bound, unlike the other
        // address parts.
        target.etCorrespondenceCountry = Utils.findRequiredViewAsType(source, R.id.et_correspondence_country, "field 'etCorrespondenceCountry'", EditText.class);
        target.inputCorrespondencePinCode = Utils.findRequiredViewAsType(source, R.id.input_correspondence_pincode, "field 'inputCorrespondencePinCode'", TextInputLayout.class);
        target.etCorrespondencePinCode = Utils.findRequiredViewAsType(source, R.id.et_correspondence_pincode, "field 'etCorrespondencePinCode'", EditText.class);
        // These two ids must keep the layout's exact spelling. Lookup is by R.id constant, so
        // renaming the layout id breaks this line at build time.
        target.documentCorrespondenceSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_corresspondence_document_type, "field 'documentCorrespondenceSpinner'", Spinner.class);
        target.tvCorrespondenceAddressDocumentType = Utils.findRequiredViewAsType(source, R.id.et_corresspondence_address_document_type, "field 'tvCorrespondenceAddressDocumentType'", TextView.class);
        // The second address block uses unprefixed names: the same wrapper-plus-EditText pairing
        // for three lines, followed by the permanent-address checkbox.
        target.inputAddress1 = Utils.findRequiredViewAsType(source, R.id.input_address_1, "field 'inputAddress1'", TextInputLayout.class);
        target.etUserAddress1 = Utils.findRequiredViewAsType(source, R.id.et_user_address_1, "field 'etUserAddress1'", EditText.class);
        target.inputAddress2 = Utils.findRequiredViewAsType(source, R.id.input_address_2, "field 'inputAddress2'", TextInputLayout.class);
        target.etUserAddress2 = Utils.findRequiredViewAsType(source, R.id.et_user_address_2, "field 'etUserAddress2'", EditText.class);
        target.inputAddress3 = Utils.findRequiredViewAsType(source, R.id.input_address_3, "field 'inputAddress3'", TextInputLayout.class);
        target.etUserAddress3 = Utils.findRequiredViewAsType(source, R.id.et_user_address_3, "field 'etUserAddress3'", EditText.class);
        target.cbUserPermanentAddress = Utils.findRequiredViewAsType(source, R.id.checkbox_permanent_address, "field 'cbUserPermanentAddress'", CheckBox.class);
        // State and city are bound here in a different order from the correspondence block, text
        // view before wrapper. The order has no effect because each lookup is independent.
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", AutoCompleteTextView.class);
        target.inputState = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'inputState'", TextInputLayout.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", AutoCompleteTextView.class);
        target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
        target.inputCity = Utils.findRequiredViewAsType(source, R.id.input_city, "field 'inputCity'", TextInputLayout.class);
        target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
        target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
        target.inputPinCode = Utils.findRequiredViewAsType(source, R.id.input_pincode, "field 'inputPinCode'", TextInputLayout.class);
        target.etPinCode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPinCode'", EditText.class);
        target.tvAddressDocumentType = Utils.findRequiredViewAsType(source, R.id.et_address_document_type, "field 'tvAddressDocumentType'", TextView.class);
        // The submit button is bound as a field only; this binder attaches no click listener, so
        // any click handling must be set up in the fragment.
        target.btnAddressSubmit = Utils.findRequiredViewAsType(source, R.id.btn_address_submit, "field 'btnAddressSubmit'", Button.class);
        // Upload controls come in two image-plus-label pairs, one for the address document and one
        // for the permanent-address document, each matched by id to its own layout element.
        target.ivAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.iv_address_document_upload, "field 'ivAddressDocumentUpload'", ImageView.class);
        target.tvAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.tv_address_upload_document, "field 'tvAddressDocumentUpload'", TextView.class);
        target.ivPermanentAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.iv_permanant_address_document_upload, "field 'ivPermanentAddressDocumentUpload'", ImageView.class);
        target.tvPermanentAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.tv_permanant_address_upload_document, "field 'tvPermanentAddressDocumentUpload'", TextView.class);
        target.llPermanentAddress = Utils.findRequiredViewAsType(source, R.id.ll_permanant_address, "field 'llPermanentAddress'", LinearLayout.class);
        // pbCity is the progress bar that CityErrorListener hides when a request fails.
        target.pbCity = Utils.findRequiredViewAsType(source, R.id.progress_city, "field 'pbCity'", ProgressBar.class);
        target.documentSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_document_type, "field 'documentSpinner'", Spinner.class);
        target.llPermanentAddressView = Utils.findRequiredViewAsType(source, R.id.ll_permanent_address_view, "field 'llPermanentAddressView'", LinearLayout.class);
        // rlAddressDocumentUpload is also the view whose bottom edge
        // ScrollToDocumentUploadRunnable scrolls to, so it must be bound before that runnable
        // runs.
        target.rlAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload_address_document, "field 'rlAddressDocumentUpload'", RelativeLayout.class);
        // Correspondence document slots: two rows, each with a file-name label and a remove
        // container plus its icon, and one upload-more label. The layout must define both rows,
        // because every lookup is required.
        target.rlCorrDocumentView1 = Utils.findRequiredViewAsType(source, R.id.rl_corr_document_view_1, "field 'rlCorrDocumentView1'", RelativeLayout.class);
        target.rlCorrDocumentView2 = Utils.findRequiredViewAsType(source, R.id.rl_corr_document_view_2, "field 'rlCorrDocumentView2'", RelativeLayout.class);
        target.tvAddressDocumentFileName = Utils.findRequiredViewAsType(source, R.id.tv_corr_address_upload_document_name, "field 'tvAddressDocumentFileName'", AppCompatTextView.class);
        target.tvAddressDocumentFileName2 = Utils.findRequiredViewAsType(source, R.id.tv_corr_address_upload_document_name_2, "field 'tvAddressDocumentFileName2'", AppCompatTextView.class);
        target.llCorrDoc1Remove = Utils.findRequiredViewAsType(source, R.id.ll_corr_doc_1_remove, "field 'llCorrDoc1Remove'", LinearLayout.class);
        target.ivCorrDoc1Remove = Utils.findRequiredViewAsType(source, R.id.iv_corr_doc_1_remove, "field 'ivCorrDoc1Remove'", AppCompatImageView.class);
        target.tvCorrDocUploadMore = Utils.findRequiredViewAsType(source, R.id.tv_corr_address_upload_more, "field 'tvCorrDocUploadMore'", AppCompatTextView.class);
        target.llCorrDoc2Remove = Utils.findRequiredViewAsType(source, R.id.ll_corr_doc_2_remove, "field 'llCorrDoc2Remove'", LinearLayout.class);
        target.ivCorrDoc2Remove = Utils.findRequiredViewAsType(source, R.id.iv_corr_doc_2_remove, "field 'ivCorrDoc2Remove'", AppCompatImageView.class);
        // The permanent-address document slots repeat the correspondence structure with perm ids:
        // an upload container, two rows with names and remove controls, and an upload-more label.
        target.rlPermanentAddressDocumentUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload_permanant_address_document, "field 'rlPermanentAddressDocumentUpload'", RelativeLayout.class);
        target.rlPermDocumentView1 = Utils.findRequiredViewAsType(source, R.id.rl_perm_document_view_1, "field 'rlPermDocumentView1'", RelativeLayout.class);
        target.rlPermDocumentView2 = Utils.findRequiredViewAsType(source, R.id.rl_perm_document_view_2, "field 'rlPermDocumentView2'", RelativeLayout.class);
        target.tvPermanentAddressDocumentFileName = Utils.findRequiredViewAsType(source, R.id.tv_perm_address_upload_document_name, "field 'tvPermanentAddressDocumentFileName'", AppCompatTextView.class);
        target.tvPermanentAddressDocumentFileName2 = Utils.findRequiredViewAsType(source, R.id.tv_perm_address_upload_document_name_2, "field 'tvPermanentAddressDocumentFileName2'", AppCompatTextView.class);
        target.llPermDoc1Remove = Utils.findRequiredViewAsType(source, R.id.ll_perm_doc_1_remove, "field 'llPermDoc1Remove'", LinearLayout.class);
        target.ivPermDoc1Remove = Utils.findRequiredViewAsType(source, R.id.iv_perm_doc_1_remove, "field 'ivPermDoc1Remove'", AppCompatImageView.class);
        target.tvPermDocUploadMore = Utils.findRequiredViewAsType(source, R.id.tv_perm_address_upload_more, "field 'tvPermDocUploadMore'", AppCompatTextView.class);
        target.llPermDoc2Remove = Utils.findRequiredViewAsType(source, R.id.ll_perm_doc_2_remove, "field 'llPermDoc2Remove'", LinearLayout.class);
        // Once this last lookup succeeds, every field listed in unbind has been assigned.
        target.ivPermDoc2Remove = Utils.findRequiredViewAsType(source, R.id.iv_perm_doc_2_remove, "field 'ivPermDoc2Remove'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so this.target can be cleared at once while the fields stay
        // reachable through the local.
        AddressDetailFragment target = this.target;
        // A second call finds null and throws IllegalStateException, so each binder can be unbound
        // exactly once; callers that might unbind twice must guard the call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that from here on any further unbind call fails at the
        // check above.
        this.target = null;

        // Nulls the fields in the same order they were bound. A field added to the constructor
        // needs a line here too, or the fragment keeps that view after unbind.
        target.nestedScrollViewModify = null;
        target.inputCorrespondenceAddress1 = null;
        target.etUserCorrespondenceAddress1 = null;
        target.inputCorrespondenceAddress2 = null;
        target.etUserCorrespondenceAddress2 = null;
        target.inputCorrespondenceAddress3 = null;
        target.etUserCorrespondenceAddress3 = null;
        target.inputCorrespondenceState = null;
        target.tvCorrespondenceState = null;
        target.spinnerCorrespondenceState = null;
        target.inputCorrespondenceCity = null;
        target.etCorrespondenceCity = null;
        target.spinnerCorrespondenceCity = null;
        target.pbCorrespondenceCity = null;
        target.etCorrespondenceCountry = null;
        target.inputCorrespondencePinCode = null;
        target.etCorrespondencePinCode = null;
        target.documentCorrespondenceSpinner = null;
        target.tvCorrespondenceAddressDocumentType = null;
        target.inputAddress1 = null;
        target.etUserAddress1 = null;
        target.inputAddress2 = null;
        target.etUserAddress2 = null;
        target.inputAddress3 = null;
        target.etUserAddress3 = null;
        target.cbUserPermanentAddress = null;
        target.tvState = null;
        target.inputState = null;
        target.etCity = null;
        target.etCountry = null;
        target.inputCity = null;
        target.spinnerCity = null;
        target.spinnerState = null;
        target.inputPinCode = null;
        target.etPinCode = null;
        target.tvAddressDocumentType = null;
        target.btnAddressSubmit = null;
        target.ivAddressDocumentUpload = null;
        target.tvAddressDocumentUpload = null;
        target.ivPermanentAddressDocumentUpload = null;
        target.tvPermanentAddressDocumentUpload = null;
        target.llPermanentAddress = null;
        target.pbCity = null;
        target.documentSpinner = null;
        target.llPermanentAddressView = null;
        target.rlAddressDocumentUpload = null;
        target.rlCorrDocumentView1 = null;
        target.rlCorrDocumentView2 = null;
        target.tvAddressDocumentFileName = null;
        target.tvAddressDocumentFileName2 = null;
        target.llCorrDoc1Remove = null;
        target.ivCorrDoc1Remove = null;
        target.tvCorrDocUploadMore = null;
        target.llCorrDoc2Remove = null;
        target.ivCorrDoc2Remove = null;
        target.rlPermanentAddressDocumentUpload = null;
        target.rlPermDocumentView1 = null;
        target.rlPermDocumentView2 = null;
        target.tvPermanentAddressDocumentFileName = null;
        target.tvPermanentAddressDocumentFileName2 = null;
        target.llPermDoc1Remove = null;
        target.ivPermDoc1Remove = null;
        target.tvPermDocUploadMore = null;
        target.llPermDoc2Remove = null;
        // After this line the fragment holds no view references from this binder, and the binder
        // no longer references the fragment.
        target.ivPermDoc2Remove = null;
    }
}
