/*
 * ButterKnife binder for UploadCamRequestFragment: the constructor looks up six views in the
 * inflated layout and writes them into the fragment's fields, and unbind sets the same fields to
 * null so the fragment drops its view references.
 */
package com.welmero.financialplanning.UploadCam;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class UploadCamRequestFragment_ViewBinding implements Unbinder {
  private UploadCamRequestFragment target;

  @UiThread
  public UploadCamRequestFragment_ViewBinding(UploadCamRequestFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the layout,
    // so a removed view breaks binding in onCreateView.
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.llChooseFile = Utils.findRequiredViewAsType(source, R.id.ll_choose_file, "field 'llChooseFile'", LinearLayoutCompat.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.editCamRequestEmail = Utils.findRequiredViewAsType(source, R.id.edit_cam_request_email, "field 'editCamRequestEmail'", EditText.class);
    // Uses com.welmero.melroro.R like the fragment's @BindView for this field; the other ids come
    // from the imported financialplanning R.
    target.btnGenerateStatement = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_generate_statement, "field 'btnGenerateStatement'", AppCompatButton.class);
    target.txtMailIdMsg = Utils.findRequiredViewAsType(source, R.id.txt_mailId_msg, "field 'txtMailIdMsg'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCamRequestFragment target = this.target;
    // A second unbind throws; target is cleared before the fields, so the binder itself stops
    // referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtError = null;
    target.llChooseFile = null;
    target.progressBar = null;
    target.editCamRequestEmail = null;
    target.btnGenerateStatement = null;
    target.txtMailIdMsg = null;
  }
}
