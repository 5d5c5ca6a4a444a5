/*
 * Links one warning-row holder to its single text view. The constructor looks up txt_proof_warning
 * in the row view and stores it on the holder. unbind later clears that field and the held holder,
 * so the row no longer holds either.
 */
package com.welmero.financialplanning.NewKycDetails.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class KycReUploadWarningAdapter$KycReUploadWarningViewHolder_ViewBinding implements Unbinder {
  private KycReUploadWarningAdapter.KycReUploadWarningViewHolder target;

  @UiThread
  public KycReUploadWarningAdapter$KycReUploadWarningViewHolder_ViewBinding(KycReUploadWarningAdapter.KycReUploadWarningViewHolder target,
      View source) {
    this.target = target;

    target.txt_proof_warning = Utils.findRequiredViewAsType(source, R.id.txt_proof_warning, "field 'txt_proof_warning'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KycReUploadWarningAdapter.KycReUploadWarningViewHolder target = this.target;
    // A second unbind finds target already null and fails here, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_proof_warning = null;
  }
}
