/*
 * Binds fourteen views of the city, area and hospital search layout to the fragment's fields when
 * constructed, and sets the same fields to null on unbind. Every lookup is required, so a layout
 * missing any of these ids throws at bind time instead of leaving a null field. The fields cannot
 * be private, because they are assigned directly from this class.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyNetworkHospitalByCityFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Null afterwards marks the binding as cleared.
   */
  private MyPolicyNetworkHospitalByCityFragment target;

  @UiThread
  public MyPolicyNetworkHospitalByCityFragment_ViewBinding(MyPolicyNetworkHospitalByCityFragment target, View source) {
    this.target = target;

    // Each lookup also checks the widget class, so an id on a different kind of view throws here
    // rather than failing later with a cast error.
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.editTextCity, "field 'editTextCity'", AutoCompleteTextView.class);
    target.editTextArea = Utils.findRequiredViewAsType(source, R.id.editTextArea, "field 'editTextArea'", AutoCompleteTextView.class);
    target.recyclerSearchByCity = Utils.findRequiredViewAsType(source, R.id.recyclerSearchByCity, "field 'recyclerSearchByCity'", RecyclerView.class);
    target.imgSearchCity = Utils.findRequiredViewAsType(source, R.id.imgSearchCity, "field 'imgSearchCity'", AppCompatImageView.class);
    target.linearSearchByArea = Utils.findRequiredViewAsType(source, R.id.linearSearchByArea, "field 'linearSearchByArea'", LinearLayout.class);
    target.linearSearchByHospital = Utils.findRequiredViewAsType(source, R.id.linearSearchByHospital, "field 'linearSearchByHospital'", LinearLayout.class);
    target.txtNearbyHospitals = Utils.findRequiredViewAsType(source, R.id.txtNearbyHospitals, "field 'txtNearbyHospitals'", AppCompatTextView.class);
    target.imgSearchArea = Utils.findRequiredViewAsType(source, R.id.imgSearchArea, "field 'imgSearchArea'", AppCompatImageView.class);
    target.txtChangeCity = Utils.findRequiredViewAsType(source, R.id.txtChangeCity, "field 'txtChangeCity'", AppCompatTextView.class);
    target.txtChangeArea = Utils.findRequiredViewAsType(source, R.id.txtChangeArea, "field 'txtChangeArea'", AppCompatTextView.class);
    target.txtChangeHospital = Utils.findRequiredViewAsType(source, R.id.txtChangeHospital, "field 'txtChangeHospital'", AppCompatTextView.class);
    // The layout id is ll_error_txt while the field is llErrorTxt. The quoted field name is used
    // only in the exception message.
    target.llErrorTxt = Utils.findRequiredViewAsType(source, R.id.ll_error_txt, "field 'llErrorTxt'", LinearLayout.class);
    target.editTextHospital = Utils.findRequiredViewAsType(source, R.id.editTextHospital, "field 'editTextHospital'", AutoCompleteTextView.class);
    target.imgSearchHospital = Utils.findRequiredViewAsType(source, R.id.imgSearchHospital, "field 'imgSearchHospital'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyNetworkHospitalByCityFragment target = this.target;
    // Unbinding twice throws, so the caller must drop this binder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the old view hierarchy. The fragment must not touch these views
    // after unbind until a new binding assigns them again.
    target.editTextCity = null;
    target.editTextArea = null;
    target.recyclerSearchByCity = null;
    target.imgSearchCity = null;
    target.linearSearchByArea = null;
    target.linearSearchByHospital = null;
    target.txtNearbyHospitals = null;
    target.imgSearchArea = null;
    target.txtChangeCity = null;
    target.txtChangeArea = null;
    target.txtChangeHospital = null;
    target.llErrorTxt = null;
    target.editTextHospital = null;
    target.imgSearchHospital = null;
  }
}
