/*
 * Connects the radio button and the text field of a MyPolicyInformedPersonAdapter row holder to
 * the views with those ids in the item view, and clears both fields on unbind. Each lookup also
 * checks the view's type, so a missing or mistyped view fails while binding. unbind() may run
 * once; after that the target is null and any further call throws IllegalStateException.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyInformedPersonAdapter$MyPolicyInformedPersonAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind(), and that null is the
   * cleared-state check.
   */
  private MyPolicyInformedPersonAdapter.MyPolicyInformedPersonAdapterViewHolder target;

  @UiThread
  public MyPolicyInformedPersonAdapter$MyPolicyInformedPersonAdapterViewHolder_ViewBinding(
      MyPolicyInformedPersonAdapter.MyPolicyInformedPersonAdapterViewHolder target, View source) {
    this.target = target;

    target.radioPerson = Utils.findRequiredViewAsType(source, R.id.radio_person, "field 'radioPerson'", RadioButton.class);
    target.txtPersonInform = Utils.findRequiredViewAsType(source, R.id.txtPersonInform, "field 'txtPersonInform'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyInformedPersonAdapter.MyPolicyInformedPersonAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioPerson = null;
    target.txtPersonInform = null;
  }
}
