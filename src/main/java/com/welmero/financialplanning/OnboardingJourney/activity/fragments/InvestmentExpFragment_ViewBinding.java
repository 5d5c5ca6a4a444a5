/*
 * Finds each view field of InvestmentExpFragment in the inflated layout by id, checks its class
 * and assigns it, then sets the same fields back to null on unbind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Keeps the fragment only from construction until unbind.
 */
public class InvestmentExpFragment_ViewBinding implements Unbinder {
  private InvestmentExpFragment target;

  @UiThread
  public InvestmentExpFragment_ViewBinding(InvestmentExpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or the view has another
    // class, so the layout must hold all ten ids with matching classes; the quoted field name is
    // used in that failure message.
    target.txt_hello = Utils.findRequiredViewAsType(source, R.id.txt_hello, "field 'txt_hello'", AppCompatTextView.class);
    target.txt_onboard = Utils.findRequiredViewAsType(source, R.id.txt_onboard, "field 'txt_onboard'", AppCompatTextView.class);
    target.txt_learnmf = Utils.findRequiredViewAsType(source, R.id.txt_learnmf, "field 'txt_learnmf'", AppCompatTextView.class);
    target.imgFooter = Utils.findRequiredViewAsType(source, R.id.img_footer, "field 'imgFooter'", AppCompatImageView.class);
    target.txt_learnmutualfundsfooter = Utils.findRequiredViewAsType(source, R.id.txt_learnmutualfundsfooter, "field 'txt_learnmutualfundsfooter'", AppCompatTextView.class);
    target.txt_explore = Utils.findRequiredViewAsType(source, R.id.txt_explore, "field 'txt_explore'", Button.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", AppCompatImageView.class);
    target.gr_newinvesting = Utils.findRequiredViewAsType(source, R.id.gr_newinvesting, "field 'gr_newinvesting'", Group.class);
    target.cl_newinvestor = Utils.findRequiredViewAsType(source, R.id.cl_newinvestor, "field 'cl_newinvestor'", ConstraintLayout.class);
    target.cl_expinvestor = Utils.findRequiredViewAsType(source, R.id.cl_expinvestor, "field 'cl_expinvestor'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentExpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of clearing twice.
    this.target = null;

    // After this the fragment holds no view references, so setListener and the click handlers must
    // not use these fields again.
    target.txt_hello = null;
    target.txt_onboard = null;
    target.txt_learnmf = null;
    target.imgFooter = null;
    target.txt_learnmutualfundsfooter = null;
    target.txt_explore = null;
    target.imgHome = null;
    target.gr_newinvesting = null;
    target.cl_newinvestor = null;
    target.cl_expinvestor = null;
  }
}
