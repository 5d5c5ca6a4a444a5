/*
 * Looks up every view of a policy-document row by id inside the given root view and stores each in
 * the matching field of the holder, then clears those fields again on unbind. The constructor must
 * run before unbind, and unbind may run only once, because the second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuarcePolicyDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private TermInsuarcePolicyDocumentAdapter.ViewHolder target;

  @UiThread
  public TermInsuarcePolicyDocumentAdapter$ViewHolder_ViewBinding(
      TermInsuarcePolicyDocumentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that quotes the given field description if
    // the id is absent from the row or the view has another type, so a layout change breaks
    // binding at once rather than later.
    target.documentTypeName = Utils.findRequiredViewAsType(source, R.id.document_type_name, "field 'documentTypeName'", AppCompatTextView.class);
    target.spinnerDocumentTypeList = Utils.findRequiredViewAsType(source, R.id.spinner_document_type_list, "field 'spinnerDocumentTypeList'", AppCompatSpinner.class);
    // The two divider lines are plain View fields, so they are looked up without a type cast.
    target.lineDocument = Utils.findRequiredView(source, R.id.line_document, "field 'lineDocument'");
    target.front_side_file_name = Utils.findRequiredViewAsType(source, R.id.front_side_file_name, "field 'front_side_file_name'", AppCompatTextView.class);
    target.cameraFrontView = Utils.findRequiredViewAsType(source, R.id.camera_front_view, "field 'cameraFrontView'", AppCompatImageView.class);
    target.frontSieContainer = Utils.findRequiredViewAsType(source, R.id.front_sie_container, "field 'frontSieContainer'", RelativeLayout.class);
    target.back_side_file_name = Utils.findRequiredViewAsType(source, R.id.back_side_file_name, "field 'back_side_file_name'", AppCompatTextView.class);
    target.cameraBackView = Utils.findRequiredViewAsType(source, R.id.camera_back_view, "field 'cameraBackView'", AppCompatImageView.class);
    target.backSideContainer = Utils.findRequiredViewAsType(source, R.id.back_side_container, "field 'backSideContainer'", RelativeLayout.class);
    target.lineSeprator = Utils.findRequiredView(source, R.id.line_seprator, "field 'lineSeprator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuarcePolicyDocumentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call hits the
    // check above and throws.
    this.target = null;

    target.documentTypeName = null;
    target.spinnerDocumentTypeList = null;
    target.lineDocument = null;
    target.front_side_file_name = null;
    target.cameraFrontView = null;
    target.frontSieContainer = null;
    target.back_side_file_name = null;
    target.cameraBackView = null;
    target.backSideContainer = null;
    target.lineSeprator = null;
  }
}
