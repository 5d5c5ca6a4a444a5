/*
 * ButterKnife binder for the search form. The constructor finds each of the seven views by id,
 * checks its type and stores it in the fragment's matching package-private field, failing with a
 * message that names the field when a view is absent. unbind nulls every field and drops the
 * target, and a second call throws.
 */
package com.welmero.financialplanning.ifscSearch;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

public class IfscSearchFragment_ViewBinding implements Unbinder {
  private IfscSearchFragment target;

  @UiThread
  public IfscSearchFragment_ViewBinding(IfscSearchFragment target, View source) {
    this.target = target;

    target.autoBankName = Utils.findRequiredViewAsType(source, R.id.auto_bank_name, "field 'autoBankName'", AutoCompleteTextView.class);
    target.autoBranchName = Utils.findRequiredViewAsType(source, R.id.auto_branch_name, "field 'autoBranchName'", AutoCompleteTextView.class);
    target.inputBankName = Utils.findRequiredViewAsType(source, R.id.input_bank_name, "field 'inputBankName'", TextInputLayout.class);
    target.inputBranchName = Utils.findRequiredViewAsType(source, R.id.input_branch_name, "field 'inputBranchName'", TextInputLayout.class);
    // The title's id comes from another module's resource class, so the inflated layout must
    // contain a view with that id or binding fails.
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfscSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.autoBankName = null;
    target.autoBranchName = null;
    target.inputBankName = null;
    target.inputBranchName = null;
    target.txtTitle = null;
    target.imgTitle = null;
    target.btnSearch = null;
  }
}
