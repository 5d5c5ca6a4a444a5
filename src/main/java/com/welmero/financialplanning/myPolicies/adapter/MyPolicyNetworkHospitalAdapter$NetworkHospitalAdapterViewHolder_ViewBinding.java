/*
 * Binds the four views of a MyPolicyNetworkHospitalAdapter row holder: the hospital name text, the
 * location text, the divider line and the clickable row layout. Each view is looked up by id in
 * the source view and must be present, and unbind() nulls all four once. A second unbind() throws.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyNetworkHospitalAdapter$NetworkHospitalAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is nulled by unbind(), which is how a repeat unbind is
   * detected.
   */
  private MyPolicyNetworkHospitalAdapter.NetworkHospitalAdapterViewHolder target;

  @UiThread
  public MyPolicyNetworkHospitalAdapter$NetworkHospitalAdapterViewHolder_ViewBinding(
      MyPolicyNetworkHospitalAdapter.NetworkHospitalAdapterViewHolder target, View source) {
    this.target = target;

    target.txtNameNetworkHospital = Utils.findRequiredViewAsType(source, R.id.txtNameNetworkHospital, "field 'txtNameNetworkHospital'", AppCompatTextView.class);
    target.txtLocationNetworkHospital = Utils.findRequiredViewAsType(source, R.id.txtLocationNetworkHospital, "field 'txtLocationNetworkHospital'", AppCompatTextView.class);
    // Looked up as a plain View, so only its presence is checked, not its type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.ll_network_hospitals, "field 'llNetworkHospitals'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyNetworkHospitalAdapter.NetworkHospitalAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameNetworkHospital = null;
    target.txtLocationNetworkHospital = null;
    target.viewLine = null;
    target.llNetworkHospitals = null;
  }
}
