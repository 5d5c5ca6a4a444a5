/*
 * Connects the recommendation holder's thirteen fields to the views of its inflated section and
 * clears them again. The constructor resolves each id under the source view once and stores the
 * result in the holder. unbind nulls the same fields, so the holder no longer keeps the view tree
 * reachable through them. Both methods carry @UiThread or @CallSuper, so they belong on the main
 * thread, and a subclass that overrides unbind must call this one.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeArqRecomendation_ViewBinding implements Unbinder {
  private ViewHolderSchemeArqRecomendation target;

  @UiThread
  public ViewHolderSchemeArqRecomendation_ViewBinding(ViewHolderSchemeArqRecomendation target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is missing or the found view is not of the requested class. The section layout must
    // therefore contain all thirteen ids with matching types. The lookups do not depend on each
    // other, so their order does not matter.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.tvBestPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvBestPerformanceTitle, "field 'tvBestPerformanceTitle'", AppCompatTextView.class);
    target.tvBestPerformanceValue = Utils.findRequiredViewAsType(source, R.id.tvBestPerformanceValue, "field 'tvBestPerformanceValue'", AppCompatTextView.class);
    target.tvMarketExperetTitle = Utils.findRequiredViewAsType(source, R.id.tvMarketExperetTitle, "field 'tvMarketExperetTitle'", AppCompatTextView.class);
    target.tvMarketExperetValue = Utils.findRequiredViewAsType(source, R.id.tvMarketExperetValue, "field 'tvMarketExperetValue'", AppCompatTextView.class);
    target.tvHignratedTitle = Utils.findRequiredViewAsType(source, R.id.tvHignratedTitle, "field 'tvHignratedTitle'", AppCompatTextView.class);
    target.tvHignratedValue = Utils.findRequiredViewAsType(source, R.id.tvHignratedValue, "field 'tvHignratedValue'", AppCompatTextView.class);
    target.tvReputedFundTitle = Utils.findRequiredViewAsType(source, R.id.tvReputedFundTitle, "field 'tvReputedFundTitle'", AppCompatTextView.class);
    target.tvReputedFundValue = Utils.findRequiredViewAsType(source, R.id.tvReputedFundValue, "field 'tvReputedFundValue'", AppCompatTextView.class);
    target.llExpandedArqRecomendation = Utils.findRequiredViewAsType(source, R.id.llExpandedArqRecomendation, "field 'llExpandedArqRecomendation'", LinearLayout.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchemeArqRecomendation target = this.target;
    // target doubles as a bound flag. It is non-null from construction until the first unbind, and
    // any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here. A field added to the holder must be
    // added to both lists.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.tvBestPerformanceTitle = null;
    target.tvBestPerformanceValue = null;
    target.tvMarketExperetTitle = null;
    target.tvMarketExperetValue = null;
    target.tvHignratedTitle = null;
    target.tvHignratedValue = null;
    target.tvReputedFundTitle = null;
    target.tvReputedFundValue = null;
    target.llExpandedArqRecomendation = null;
    target.llSChemeDetailsRating = null;
  }
}
