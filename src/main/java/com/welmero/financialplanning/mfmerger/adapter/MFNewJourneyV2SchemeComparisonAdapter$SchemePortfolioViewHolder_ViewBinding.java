/*
 * Connects the view fields of a SchemePortfolioViewHolder to the views in its inflated layout, and
 * can later release them. The constructor resolves each field by resource id under source: paired
 * _1/_2 text views, a header with an arrow, a divider and several section containers. unbind nulls
 * the same fields. The target reference is the only state. It is set in the constructor and
 * cleared by the first unbind, so the constructor must run before unbind, and unbind runs once.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Implementing Unbinder lets the owner release this holder's views through the interface alone.
 */
public class MFNewJourneyV2SchemeComparisonAdapter$SchemePortfolioViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It stays non-null until unbind, which uses its null state to reject
   * repeated calls.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.SchemePortfolioViewHolder target;

  /**
   * Must run on the main thread. Any id below that is absent from source makes
   * findRequiredViewAsType throw IllegalStateException with the quoted field name. A view whose
   * class does not match the requested one fails the cast. Both failures stop binding at that
   * field.
   */
  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$SchemePortfolioViewHolder_ViewBinding(
      MFNewJourneyV2SchemeComparisonAdapter.SchemePortfolioViewHolder target, View source) {
    this.target = target;

    target.imgSchemePortfolioShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_scheme_portfolio_show_hide_arrow, "field 'imgSchemePortfolioShowHideArrow'", AppCompatImageView.class);
    target.schemePortfolioHeaderContainer = Utils.findRequiredViewAsType(source, R.id.scheme_portfolio_header_container, "field 'schemePortfolioHeaderContainer'", ConstraintLayout.class);
    // Text views come in _1/_2 pairs, and each pair member has its own id. A layout that defines
    // only one of them fails here.
    target.txtScrips1 = Utils.findRequiredViewAsType(source, R.id.txt_scrips_1, "field 'txtScrips1'", AppCompatTextView.class);
    target.txtScrips2 = Utils.findRequiredViewAsType(source, R.id.txt_scrips_2, "field 'txtScrips2'", AppCompatTextView.class);
    target.txtWeightage1 = Utils.findRequiredViewAsType(source, R.id.txt_weightage_1, "field 'txtWeightage1'", AppCompatTextView.class);
    target.txtWeightage2 = Utils.findRequiredViewAsType(source, R.id.txt_weightage_2, "field 'txtWeightage2'", AppCompatTextView.class);
    target.txtLargeCap1 = Utils.findRequiredViewAsType(source, R.id.txt_large_cap_1, "field 'txtLargeCap1'", AppCompatTextView.class);
    target.txtLargeCap2 = Utils.findRequiredViewAsType(source, R.id.txt_large_cap_2, "field 'txtLargeCap2'", AppCompatTextView.class);
    target.txtMidCap1 = Utils.findRequiredViewAsType(source, R.id.txt_mid_cap_1, "field 'txtMidCap1'", AppCompatTextView.class);
    target.txtMidCap2 = Utils.findRequiredViewAsType(source, R.id.txt_mid_cap_2, "field 'txtMidCap2'", AppCompatTextView.class);
    target.txtSmallCap1 = Utils.findRequiredViewAsType(source, R.id.txt_small_cap_1, "field 'txtSmallCap1'", AppCompatTextView.class);
    target.txtSmallCap2 = Utils.findRequiredViewAsType(source, R.id.txt_small_cap_2, "field 'txtSmallCap2'", AppCompatTextView.class);
    target.txtSov1 = Utils.findRequiredViewAsType(source, R.id.txt_sov_1, "field 'txtSov1'", AppCompatTextView.class);
    target.txtSov2 = Utils.findRequiredViewAsType(source, R.id.txt_sov_2, "field 'txtSov2'", AppCompatTextView.class);
    target.txtAaa1 = Utils.findRequiredViewAsType(source, R.id.txt_aaa_1, "field 'txtAaa1'", AppCompatTextView.class);
    target.txtAaa2 = Utils.findRequiredViewAsType(source, R.id.txt_aaa_2, "field 'txtAaa2'", AppCompatTextView.class);
    // Field txtA11 reads id txt_a1_1 and txtA12 reads txt_a1_2. The final digit is the _1/_2 pair
    // suffix, following the same pattern as the other pairs.
    target.txtA11 = Utils.findRequiredViewAsType(source, R.id.txt_a1_1, "field 'txtA11'", AppCompatTextView.class);
    target.txtA12 = Utils.findRequiredViewAsType(source, R.id.txt_a1_2, "field 'txtA12'", AppCompatTextView.class);
    target.txtAa1 = Utils.findRequiredViewAsType(source, R.id.txt_aa_1, "field 'txtAa1'", AppCompatTextView.class);
    target.txtAa2 = Utils.findRequiredViewAsType(source, R.id.txt_aa_2, "field 'txtAa2'", AppCompatTextView.class);
    target.txtABelow1 = Utils.findRequiredViewAsType(source, R.id.txt_a_below_1, "field 'txtABelow1'", AppCompatTextView.class);
    target.txtABelow2 = Utils.findRequiredViewAsType(source, R.id.txt_a_below_2, "field 'txtABelow2'", AppCompatTextView.class);
    target.schemePortfolioContainer = Utils.findRequiredViewAsType(source, R.id.scheme_portfolio_container, "field 'schemePortfolioContainer'", ConstraintLayout.class);
    // A plain View lookup with no class check, so the divider may be any view type.
    target.line_scheme_portfolio_hide = Utils.findRequiredView(source, R.id.line_scheme_portfolio_hide, "field 'line_scheme_portfolio_hide'");
    target.top_holding_container = Utils.findRequiredViewAsType(source, R.id.top_holding_container, "field 'top_holding_container'", ConstraintLayout.class);
    // The layout must declare txt_holder_container as a LinearLayoutCompat or a subclass of it.
    // The other containers must be ConstraintLayout, or the cast fails.
    target.txt_holder_container = Utils.findRequiredViewAsType(source, R.id.txt_holder_container, "field 'txt_holder_container'", LinearLayoutCompat.class);
    target.breakof_market_container = Utils.findRequiredViewAsType(source, R.id.breakof_market_container, "field 'breakof_market_container'", ConstraintLayout.class);
    target.credit_rating_container = Utils.findRequiredViewAsType(source, R.id.credit_rating_container, "field 'credit_rating_container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.SchemePortfolioViewHolder target = this.target;
    // Guards against a second unbind. Calling it twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer references the holder, whatever
    // happens afterward.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder stops keeping the row's
    // views reachable. Any field later added to the constructor needs a matching line in this
    // list.
    target.imgSchemePortfolioShowHideArrow = null;
    target.schemePortfolioHeaderContainer = null;
    target.txtScrips1 = null;
    target.txtScrips2 = null;
    target.txtWeightage1 = null;
    target.txtWeightage2 = null;
    target.txtLargeCap1 = null;
    target.txtLargeCap2 = null;
    target.txtMidCap1 = null;
    target.txtMidCap2 = null;
    target.txtSmallCap1 = null;
    target.txtSmallCap2 = null;
    target.txtSov1 = null;
    target.txtSov2 = null;
    target.txtAaa1 = null;
    target.txtAaa2 = null;
    target.txtA11 = null;
    target.txtA12 = null;
    target.txtAa1 = null;
    target.txtAa2 = null;
    target.txtABelow1 = null;
    target.txtABelow2 = null;
    target.schemePortfolioContainer = null;
    target.line_scheme_portfolio_hide = null;
    target.top_holding_container = null;
    target.txt_holder_container = null;
    target.breakof_market_container = null;
    target.credit_rating_container = null;
  }
}
