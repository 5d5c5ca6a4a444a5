/*
 * Binds MyPolicyFragment's nine view fields to their views by id and clears them again on unbind.
 * The constructor looks up each id in the inflated view and casts it to the field's type. unbind
 * nulls the same fields so the fragment no longer holds those views, and it may be called only
 * once.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyFragment_ViewBinding implements Unbinder {
  private MyPolicyFragment target;

  /**
   * Must run on the UI thread, with source being the view inflated from the fragment's layout.
   */
  @UiThread
  public MyPolicyFragment_ViewBinding(MyPolicyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that error message.
    target.recyclerActivePolicy = Utils.findRequiredViewAsType(source, R.id.recyclerActivePolicy, "field 'recyclerActivePolicy'", RecyclerView.class);
    target.recyclerPastPolicy = Utils.findRequiredViewAsType(source, R.id.recyclerPastPolicy, "field 'recyclerPastPolicy'", RecyclerView.class);
    target.scrollViewMyPolicy = Utils.findRequiredViewAsType(source, R.id.scrollViewMyPolicy, "field 'scrollViewMyPolicy'", NestedScrollView.class);
    target.imgPlusMinusPastPolicy = Utils.findRequiredViewAsType(source, R.id.imgPlusMinusPastPolicy, "field 'imgPlusMinusPastPolicy'", AppCompatImageView.class);
    target.imgPlusMinusActivePolicy = Utils.findRequiredViewAsType(source, R.id.imgPlusMinusActivePolicy, "field 'imgPlusMinusActivePolicy'", AppCompatImageView.class);
    target.linearActivePolicy = Utils.findRequiredViewAsType(source, R.id.linearActivePolicy, "field 'linearActivePolicy'", LinearLayout.class);
    target.linearPastPolicy = Utils.findRequiredViewAsType(source, R.id.linearPastPolicy, "field 'linearPastPolicy'", LinearLayout.class);
    target.btnEmailUsMyPolicy = Utils.findRequiredViewAsType(source, R.id.btnEmailUsMyPolicy, "field 'btnEmailUsMyPolicy'", AppCompatButton.class);
    target.btnCallUsMyPolicy = Utils.findRequiredViewAsType(source, R.id.btnCallUsMyPolicy, "field 'btnCallUsMyPolicy'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the fragment can outlive its view without keeping it in
    // memory.
    target.recyclerActivePolicy = null;
    target.recyclerPastPolicy = null;
    target.scrollViewMyPolicy = null;
    target.imgPlusMinusPastPolicy = null;
    target.imgPlusMinusActivePolicy = null;
    target.linearActivePolicy = null;
    target.linearPastPolicy = null;
    target.btnEmailUsMyPolicy = null;
    target.btnCallUsMyPolicy = null;
  }
}
