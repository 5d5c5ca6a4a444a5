/*
 * Binds the nine view fields of an InsuranceDetailsAdapter row holder to views found by id in the
 * row layout, and clears them again on unbind. The constructor looks up each view in the given
 * source view and casts it to the field's type. Unbind nulls the same fields and drops the holder
 * reference, so it can run only once per binding.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class InsuranceDetailsAdapter$InsuranceDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private InsuranceDetailsAdapter.InsuranceDetailsViewHolder target;

  @UiThread
  public InsuranceDetailsAdapter$InsuranceDetailsViewHolder_ViewBinding(
      InsuranceDetailsAdapter.InsuranceDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup fail
    // instead of leaving the field null, and the quoted name appears in that failure's message.
    target.spinnermemberType = Utils.findRequiredViewAsType(source, R.id.member_type, "field 'spinnermemberType'", Spinner.class);
    target.txtAmountdecrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantitydecrease, "field 'txtAmountdecrease'", CustomTextView.class);
    target.txtAmountincrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantityincrease, "field 'txtAmountincrease'", CustomTextView.class);
    target.txtmemberNumber = Utils.findRequiredViewAsType(source, R.id.memberNumber, "field 'txtmemberNumber'", TextView.class);
    target.edtdobCalendar = Utils.findRequiredViewAsType(source, R.id.dobCalendar, "field 'edtdobCalendar'", AppCompatEditText.class);
    target.txtdobyear = Utils.findRequiredViewAsType(source, R.id.dobyear, "field 'txtdobyear'", TextView.class);
    target.llsideview = Utils.findRequiredViewAsType(source, R.id.llsideview, "field 'llsideview'", LinearLayout.class);
    target.edtAmountAssured = Utils.findRequiredViewAsType(source, R.id.edtAmountAssured, "field 'edtAmountAssured'", EditText.class);
    target.txtAmountWords = Utils.findRequiredViewAsType(source, R.id.txtAmountWords, "field 'txtAmountWords'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDetailsAdapter.InsuranceDetailsViewHolder target = this.target;
    // A second call finds the target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the nine fields the constructor set, so the holder no longer references the
    // row's views.
    target.spinnermemberType = null;
    target.txtAmountdecrease = null;
    target.txtAmountincrease = null;
    target.txtmemberNumber = null;
    target.edtdobCalendar = null;
    target.txtdobyear = null;
    target.llsideview = null;
    target.edtAmountAssured = null;
    target.txtAmountWords = null;
  }
}
