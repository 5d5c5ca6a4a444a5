/*
 * Binds a ViewPager with its TabLayout, plus several text and container views, to the target
 * fragment's fields, and clears them on unbind. The constructor runs the parent binding and then
 * assigns twelve fields from source by id. Unlike the other bindings here, one id is taken from a
 * different R class. unbind throws on a second call, nulls all twelve fields and then calls the
 * parent's unbind.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class MFNewJourneyArqSchemeListFragmentMainV2_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MFNewJourneyArqSchemeListFragmentMainV2 target;

  @UiThread
  public MFNewJourneyArqSchemeListFragmentMainV2_ViewBinding(
      MFNewJourneyArqSchemeListFragmentMainV2 target, View source) {
    super(target, source);

    this.target = target;

    // Any id here that the layout lacks, or whose view has another class, throws when the fragment
    // is bound.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tablayout'", TabLayout.class);
    target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", AppCompatTextView.class);
    target.txt_link_term_and_cond = Utils.findRequiredViewAsType(source, R.id.txt_link_term_and_cond, "field 'txt_link_term_and_cond'", AppCompatTextView.class);
    target.ll_accept_container = Utils.findRequiredViewAsType(source, R.id.ll_accept_container, "field 'll_accept_container'", LinearLayout.class);
    target.txt_invest_now = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txt_invest_now'", AppCompatTextView.class);
    target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", AppCompatTextView.class);
    // rl_button_container is looked up as a LinearLayout and button_group as a RelativeLayout, so
    // the layout's view classes at these ids must match.
    target.rl_button_container = Utils.findRequiredViewAsType(source, R.id.rl_button_container, "field 'rl_button_container'", LinearLayout.class);
    target.button_group = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'button_group'", RelativeLayout.class);
    target.ll_arq_recomm = Utils.findRequiredViewAsType(source, R.id.ll_arq_recomm, "field 'll_arq_recomm'", RelativeLayout.class);
    target.tv_return_expect = Utils.findRequiredViewAsType(source, R.id.tv_return_expect, "field 'tv_return_expect'", AppCompatTextView.class);
    // This id comes from the com.welmero.melroro R class, not this app's R. The view must
    // exist under that id in the inflated layout.
    target.txt_message = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_message, "field 'txt_message'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyArqSchemeListFragmentMainV2 target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayout = null;
    target.txt_no_record = null;
    target.txt_link_term_and_cond = null;
    target.ll_accept_container = null;
    target.txt_invest_now = null;
    target.txt_add_cart = null;
    target.rl_button_container = null;
    target.button_group = null;
    target.ll_arq_recomm = null;
    target.tv_return_expect = null;
    target.txt_message = null;

    // The parent's cleanup runs last.
    super.unbind();
  }
}
