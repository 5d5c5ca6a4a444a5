/*
 * Binds the five view fields of a PersonalDetailsAdpapter row holder to views found by id in the
 * row layout, and nulls the same fields on unbind. Like any such binding, it can be unbound only
 * once.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PersonalDetailsAdpapter$PersonalDetailsViewHolder_ViewBinding implements Unbinder {
  private PersonalDetailsAdpapter.PersonalDetailsViewHolder target;

  @UiThread
  public PersonalDetailsAdpapter$PersonalDetailsViewHolder_ViewBinding(
      PersonalDetailsAdpapter.PersonalDetailsViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails, rather than leaving a null field, when the id is missing or the
    // view is not the named type.
    target.txtIndividualSalutation = Utils.findRequiredViewAsType(source, R.id.tvIndividualSalutation, "field 'txtIndividualSalutation'", AppCompatTextView.class);
    target.txtIndividualLName = Utils.findRequiredViewAsType(source, R.id.tvIndividualLName, "field 'txtIndividualLName'", AppCompatTextView.class);
    target.txtIndividualFName = Utils.findRequiredViewAsType(source, R.id.tvIndividualFName, "field 'txtIndividualFName'", AppCompatTextView.class);
    target.txtIndividualAge = Utils.findRequiredViewAsType(source, R.id.tvIndividualAge, "field 'txtIndividualAge'", AppCompatTextView.class);
    target.imgCig = Utils.findRequiredViewAsType(source, R.id.imgCig, "field 'imgCig'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDetailsAdpapter.PersonalDetailsViewHolder target = this.target;
    // Throws on a second call, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor.
    target.txtIndividualSalutation = null;
    target.txtIndividualLName = null;
    target.txtIndividualFName = null;
    target.txtIndividualAge = null;
    target.imgCig = null;
  }
}
