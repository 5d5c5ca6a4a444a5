/*
 * Binds the name text, location text and row layout of a NetWorkHospitalAdapter holder by id, and
 * checks that each view exists and has the expected type. unbind() nulls the three fields and the
 * target. The cleared target makes a second unbind() throw IllegalStateException.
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

public class NetWorkHospitalAdapter$NetWorkHospitalByPinTabAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Null after unbind(), which doubles as the already-cleared flag.
   */
  private NetWorkHospitalAdapter.NetWorkHospitalByPinTabAdapterViewHolder target;

  @UiThread
  public NetWorkHospitalAdapter$NetWorkHospitalByPinTabAdapterViewHolder_ViewBinding(
      NetWorkHospitalAdapter.NetWorkHospitalByPinTabAdapterViewHolder target, View source) {
    this.target = target;

    target.txtNameNetworkHospital = Utils.findRequiredViewAsType(source, R.id.txtNameNetworkHospital, "field 'txtNameNetworkHospital'", AppCompatTextView.class);
    target.txtLocationNetworkHospital = Utils.findRequiredViewAsType(source, R.id.txtLocationNetworkHospital, "field 'txtLocationNetworkHospital'", AppCompatTextView.class);
    // This row layout is the view that NetWorkHospitalAdapter makes clickable.
    target.linearNetworkHospital = Utils.findRequiredViewAsType(source, R.id.linearNetworkHospital, "field 'linearNetworkHospital'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetWorkHospitalAdapter.NetWorkHospitalByPinTabAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameNetworkHospital = null;
    target.txtLocationNetworkHospital = null;
    target.linearNetworkHospital = null;
  }
}
