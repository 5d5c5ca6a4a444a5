/*
 * Binds this fragment's six annotated views from the inflated layout and clears them on unbind.
 * The base binding handles everything else.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyV2SchemeComparisonFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MFNewJourneyV2SchemeComparisonFragment target;

  @UiThread
  public MFNewJourneyV2SchemeComparisonFragment_ViewBinding(
      MFNewJourneyV2SchemeComparisonFragment target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception when the id is missing from the layout or the view is of
    // another type.
    target.rvSchemeDetails = Utils.findRequiredViewAsType(source, R.id.rvSchemeDetails, "field 'rvSchemeDetails'", RecyclerView.class);
    target.txt_scheme_1 = Utils.findRequiredViewAsType(source, R.id.txt_scheme_1, "field 'txt_scheme_1'", AppCompatTextView.class);
    target.txt_scheme_2 = Utils.findRequiredViewAsType(source, R.id.txt_scheme_2, "field 'txt_scheme_2'", AppCompatTextView.class);
    target.txt_buy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txt_buy'", AppCompatTextView.class);
    target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", AppCompatTextView.class);
    target.txt_onBoard_proceed = Utils.findRequiredViewAsType(source, R.id.txt_onBoard_proceed, "field 'txt_onBoard_proceed'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyV2SchemeComparisonFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchemeDetails = null;
    target.txt_scheme_1 = null;
    target.txt_scheme_2 = null;
    target.txt_buy = null;
    target.txt_add_cart = null;
    target.txt_onBoard_proceed = null;

    // The fragment's fields are cleared first, and then the base class releases its own.
    super.unbind();
  }
}
