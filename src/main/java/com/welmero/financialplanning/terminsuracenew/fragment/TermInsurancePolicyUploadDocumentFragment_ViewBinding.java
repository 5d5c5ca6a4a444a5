/*
 * Binds the heading text, document list and submit view of the upload-document layout to the
 * fragment. unbind clears these fields and throws on a second call. Each lookup checks that the
 * view exists and has the declared type.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsurancePolicyUploadDocumentFragment_ViewBinding implements Unbinder {
  private TermInsurancePolicyUploadDocumentFragment target;

  @UiThread
  public TermInsurancePolicyUploadDocumentFragment_ViewBinding(
      TermInsurancePolicyUploadDocumentFragment target, View source) {
    this.target = target;

    // The field names differ from the layout ids (txtHeading from txt_heading); the quoted string
    // names the field for error messages.
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", AppCompatTextView.class);
    target.rvDocumentList = Utils.findRequiredViewAsType(source, R.id.rv_document_list, "field 'rvDocumentList'", RecyclerView.class);
    target.submitDocument = Utils.findRequiredViewAsType(source, R.id.submit_document, "field 'submitDocument'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsurancePolicyUploadDocumentFragment target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the RecyclerView and text views releases the fragment's hold on the layout after
    // unbinding.
    target.txtHeading = null;
    target.rvDocumentList = null;
    target.submitDocument = null;
  }
}
