/*
 * Wires the name, divider, call and email views of a contact row into its holder and later nulls
 * them. ButterKnife.bind in the holder constructor creates this object, so all four fields are set
 * before the adapter binds data.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyContactAdapter$MyPolicyContactAdapterViewHolder_ViewBinding implements Unbinder {
  private MyPolicyContactAdapter.MyPolicyContactAdapterViewHolder target;

  @UiThread
  public MyPolicyContactAdapter$MyPolicyContactAdapterViewHolder_ViewBinding(
      MyPolicyContactAdapter.MyPolicyContactAdapterViewHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    // The divider is looked up as a plain View, so no cast check applies, but it still throws if
    // the id is missing.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", AppCompatImageView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.imgEmail, "field 'imgEmail'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyContactAdapter.MyPolicyContactAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws. Subclasses that override unbind must call this
    // one.
    this.target = null;

    target.txtName = null;
    target.view_line = null;
    target.imgCall = null;
    target.imgEmail = null;
  }
}
