/*
 * Attaches a MFNewDocumentUploadAdapter.ListItemViewHolder to its file-name and delete text views
 * inside the source view, and clears both on unbind. unbind works once per binding. A second call
 * throws because target is already null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewDocumentUploadAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MFNewDocumentUploadAdapter.ListItemViewHolder target;

  @UiThread
  public MFNewDocumentUploadAdapter$ListItemViewHolder_ViewBinding(
      MFNewDocumentUploadAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.txtImagePath = Utils.findRequiredViewAsType(source, R.id.txt_image_path, "field 'txtImagePath'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewDocumentUploadAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtImagePath = null;
    target.txtDelete = null;
  }
}
