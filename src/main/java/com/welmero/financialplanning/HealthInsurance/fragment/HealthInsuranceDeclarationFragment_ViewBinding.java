/*
 * Looks up the declaration list screen's views by id, stores them in the fragment's fields, and
 * clears them on unbind. view1prop, view2prop, view3indi and view4indi are plain Views found with
 * findRequiredView, so they skip the type check; the others are checked against Button,
 * RecyclerView, ImageView or TextView. HealthInsuranceDeclarationFragment keeps the Unbinder
 * returned by ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceDeclarationFragment_ViewBinding implements Unbinder {
  private HealthInsuranceDeclarationFragment target;

  @UiThread
  public HealthInsuranceDeclarationFragment_ViewBinding(HealthInsuranceDeclarationFragment target,
      View source) {
    this.target = target;

    // Each typed lookup fails, naming the field, if its id is missing from the inflated layout or
    // belongs to a view of another type.
    target.recyclerDelaration = Utils.findRequiredViewAsType(source, R.id.recyclerDelaration, "field 'recyclerDelaration'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.imgProposerCircle = Utils.findRequiredViewAsType(source, R.id.imgProposerCircle, "field 'imgProposerCircle'", ImageView.class);
    target.view1prop = Utils.findRequiredView(source, R.id.view1prop, "field 'view1prop'");
    target.view2prop = Utils.findRequiredView(source, R.id.view2prop, "field 'view2prop'");
    target.imgIndiCircle = Utils.findRequiredViewAsType(source, R.id.imgIndiCircle, "field 'imgIndiCircle'", ImageView.class);
    target.view3indi = Utils.findRequiredView(source, R.id.view3indi, "field 'view3indi'");
    target.view4indi = Utils.findRequiredView(source, R.id.view4indi, "field 'view4indi'");
    target.imgDecCircle = Utils.findRequiredViewAsType(source, R.id.imgDecCircle, "field 'imgDecCircle'", ImageView.class);
    target.txtProposertimeline = Utils.findRequiredViewAsType(source, R.id.txtProposertimeline, "field 'txtProposertimeline'", TextView.class);
    target.txtIndiTimeline = Utils.findRequiredViewAsType(source, R.id.txtIndiTimeline, "field 'txtIndiTimeline'", TextView.class);
    target.txtDeclTimeline = Utils.findRequiredViewAsType(source, R.id.txtDeclTimeline, "field 'txtDeclTimeline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceDeclarationFragment target = this.target;
    // target is nulled on the first call, so this guard makes unbind single-use for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the fragment holds no views once its view is
    // destroyed.
    target.recyclerDelaration = null;
    target.btnNext = null;
    target.imgProposerCircle = null;
    target.view1prop = null;
    target.view2prop = null;
    target.imgIndiCircle = null;
    target.view3indi = null;
    target.view4indi = null;
    target.imgDecCircle = null;
    target.txtProposertimeline = null;
    target.txtIndiTimeline = null;
    target.txtDeclTimeline = null;
  }
}
