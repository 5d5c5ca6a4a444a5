/*
 * Fills the name text view of a critical illness row's view holder from the row layout, and clears
 * it again on unbind. The constructor must run first, and unbind can run only once after it.
 */
package com.welmero.financialplanning.terminsuracenew.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceCriticalIllnessDialog$IllnessAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose field gets filled; set to null once unbind has run.
   */
  private TermInsuranceCriticalIllnessDialog.IllnessAdapter.ViewHolder target;

  @UiThread
  public TermInsuranceCriticalIllnessDialog$IllnessAdapter$ViewHolder_ViewBinding(
      TermInsuranceCriticalIllnessDialog.IllnessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceCriticalIllnessDialog.IllnessAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
  }
}
