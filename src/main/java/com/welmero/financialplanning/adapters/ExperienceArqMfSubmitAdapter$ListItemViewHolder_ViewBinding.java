/*
 * Binds the nine views of a submit-list row to the holder's fields by resource id and clears them
 * on unbind. The constructor fills the checkbox, the text views, the amount field and the
 * clickable container in one pass over the inflated row. Unbind nulls the same fields and drops
 * the holder reference, so a second call fails.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExperienceArqMfSubmitAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ExperienceArqMfSubmitAdapter.ListItemViewHolder target;

  /**
   * Runs inside the holder's ButterKnife.bind call, before the holder adds its text watcher, so
   * edtAmount is already set when the watcher is attached.
   */
  @UiThread
  public ExperienceArqMfSubmitAdapter$ListItemViewHolder_ViewBinding(ExperienceArqMfSubmitAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.chkMfArq = Utils.findRequiredViewAsType(source, R.id.chk_mf_arq, "field 'chkMfArq'", CheckBox.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", CustomTextView.class);
    target.txtMinInv = Utils.findRequiredViewAsType(source, R.id.txt_min_inv, "field 'txtMinInv'", TextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    // Each lookup throws if the id is missing or the view found is not of the listed type.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
    target.txtAllocationMul = Utils.findRequiredViewAsType(source, R.id.txt_allocation_mul, "field 'txtAllocationMul'", CustomTextView.class);
    target.txtPurMulAmount = Utils.findRequiredViewAsType(source, R.id.txt_pur_mul_amount, "field 'txtPurMulAmount'", CustomTextView.class);
    target.txtSlash = Utils.findRequiredViewAsType(source, R.id.txt_slash, "field 'txtSlash'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqMfSubmitAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, any later unbind sees null and throws instead
    // of clearing the fields again.
    this.target = null;

    target.chkMfArq = null;
    target.txtSchemeName = null;
    target.txtMinInv = null;
    target.txtNav = null;
    target.edtAmount = null;
    target.txtAllocationMul = null;
    target.txtPurMulAmount = null;
    target.txtSlash = null;
    target.llData = null;
  }
}
