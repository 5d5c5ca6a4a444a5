/*
 * Connects the two view fields of a MyPolicyDocumentAdapter row holder to views in its item view,
 * and clears them again on unbind. The constructor looks up each view by id and expected type in
 * the source view, so a layout that lacks either id, or holds a different type there, fails while
 * binding. unbind() may run once per binding; a second call throws.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MyPolicyDocumentAdapter$MyPolicyDocumentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind() sets this to null, and the null is what marks the bindings as
   * cleared.
   */
  private MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder target;

  @UiThread
  public MyPolicyDocumentAdapter$MyPolicyDocumentViewHolder_ViewBinding(
      MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder target, View source) {
    this.target = target;

    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", AppCompatTextView.class);
    target.txtPolicyBadge = Utils.findRequiredViewAsType(source, R.id.txtPolicyBadge, "field 'txtPolicyBadge'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyDocumentAdapter.MyPolicyDocumentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPolicy = null;
    target.txtPolicyBadge = null;
  }
}
