/*
 * Binds SchemeLandingFragment's five view fields to views in an inflated layout and clears them
 * again. The constructor looks each view up by id and type. unbind nulls the fields so the
 * fragment no longer holds the views, and it may run only once per binding.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SchemeLandingFragment_ViewBinding implements Unbinder {
  private SchemeLandingFragment target;

  @UiThread
  public SchemeLandingFragment_ViewBinding(SchemeLandingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_welcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tv_welcome'", TextView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.btnExploreApp = Utils.findRequiredViewAsType(source, R.id.btnExploreApp, "field 'btnExploreApp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeLandingFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_user_name = null;
    target.tv_welcome = null;
    target.recyclerviewList = null;
    target.btnExploreApp = null;
  }
}
