/*
 * Connects the fragment's four view fields to views in an inflated layout and clears them again.
 * The constructor finds each id in source and casts it to the field's type, failing with the
 * field's name when a view is missing or of another type. unbind nulls the same fields and may run
 * only once.
 */
package com.welmero.financialplanning.UploadCam;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class UploadCamManuallyFragment_ViewBinding implements Unbinder {
  private UploadCamManuallyFragment target;

  @UiThread
  public UploadCamManuallyFragment_ViewBinding(UploadCamManuallyFragment target, View source) {
    this.target = target;

    target.edtChooseFile = Utils.findRequiredViewAsType(source, R.id.edtChooseFile, "field 'edtChooseFile'", EditText.class);
    target.edtCAMSPassword = Utils.findRequiredViewAsType(source, R.id.edtCAMSPassword, "field 'edtCAMSPassword'", EditText.class);
    target.btnUploadStatement = Utils.findRequiredViewAsType(source, R.id.btnUploadStatement, "field 'btnUploadStatement'", AppCompatButton.class);
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCamManuallyFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtChooseFile = null;
    target.edtCAMSPassword = null;
    target.btnUploadStatement = null;
    target.imgAttachment = null;
  }
}
