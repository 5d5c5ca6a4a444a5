/*
 * Binds the single checkbox of an admitted-person row to its holder and releases it on unbind.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyAdmittedPersonAdapter$MyPolicyAdmittedPersonAdapterViewHolder_ViewBinding implements Unbinder {
  private MyPolicyAdmittedPersonAdapter.MyPolicyAdmittedPersonAdapterViewHolder target;

  @UiThread
  public MyPolicyAdmittedPersonAdapter$MyPolicyAdmittedPersonAdapterViewHolder_ViewBinding(
      MyPolicyAdmittedPersonAdapter.MyPolicyAdmittedPersonAdapterViewHolder target, View source) {
    this.target = target;

    // The checkbox must exist under source with id cb_family and be a CheckBox, or construction
    // throws with the field named 'cbFamily'.
    target.cbFamily = Utils.findRequiredViewAsType(source, R.id.cb_family, "field 'cbFamily'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyAdmittedPersonAdapter.MyPolicyAdmittedPersonAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind call fail at the null check above.
    this.target = null;

    target.cbFamily = null;
  }
}
