/*
 * Fills eleven view fields of HealthInsuranceFamilyDetailsFragment from an inflated layout and
 * clears them in unbind. Several field names differ from their ids: txtAmountincrease,
 * edtAmountInsured and txtAmountdecrease use the buysell quantity ids, spnnumberOfMembers uses
 * number_of_members, and txtinputstate uses input_state. Renaming either side means updating this
 * mapping. Lookups are typed, covering the app's CustomTextView and Material's TextInputLayout as
 * well as platform widgets.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;

public class HealthInsuranceFamilyDetailsFragment_ViewBinding implements Unbinder {
  private HealthInsuranceFamilyDetailsFragment target;

  @UiThread
  public HealthInsuranceFamilyDetailsFragment_ViewBinding(
      HealthInsuranceFamilyDetailsFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.recyclerIndiInfo = Utils.findRequiredViewAsType(source, R.id.recyclerIndiInfo, "field 'recyclerIndiInfo'", RecyclerView.class);
    // The increase and decrease controls are typed as CustomTextView; a layout that declares them
    // as another view class fails the type check here.
    target.txtAmountincrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantityincrease, "field 'txtAmountincrease'", CustomTextView.class);
    target.edtAmountInsured = Utils.findRequiredViewAsType(source, R.id.edt_buysell_quantity, "field 'edtAmountInsured'", EditText.class);
    target.txtAmountdecrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantitydecrease, "field 'txtAmountdecrease'", CustomTextView.class);
    target.spnnumberOfMembers = Utils.findRequiredViewAsType(source, R.id.number_of_members, "field 'spnnumberOfMembers'", Spinner.class);
    target.txtAmountWords = Utils.findRequiredViewAsType(source, R.id.txtAmountWords, "field 'txtAmountWords'", TextView.class);
    // The state and city text fields are bound separately from the TextInputLayout fields for
    // input_layout_state and input_layout_city.
    target.txtinputstate = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'txtinputstate'", AutoCompleteTextView.class);
    target.txtinputLayoutState = Utils.findRequiredViewAsType(source, R.id.input_layout_state, "field 'txtinputLayoutState'", TextInputLayout.class);
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceFamilyDetailsFragment target = this.target;
    // Guards against a second unbind; target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eleven fields the constructor set.
    target.btnNext = null;
    target.recyclerIndiInfo = null;
    target.txtAmountincrease = null;
    target.edtAmountInsured = null;
    target.txtAmountdecrease = null;
    target.spnnumberOfMembers = null;
    target.txtAmountWords = null;
    target.txtinputstate = null;
    target.txtinputLayoutState = null;
    target.txtinputLayoutCity = null;
    target.txtCity = null;
  }
}
