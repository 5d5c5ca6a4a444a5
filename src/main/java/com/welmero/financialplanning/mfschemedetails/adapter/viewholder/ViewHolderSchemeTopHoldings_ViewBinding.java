/*
 * Binds each view field of ViewHolderSchemeTopHoldings to its view in an inflated layout, and
 * later releases them. The constructor looks up sixteen ids in the source view and stores each
 * view on the target, cast where the field has a specific type. unbind drops the target and nulls
 * the same sixteen fields. Binding must come before the holder uses its fields, and unbind can run
 * only once for each binding.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeTopHoldings_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which makes a repeated unbind detectable.
   */
  private ViewHolderSchemeTopHoldings target;

  @UiThread
  public ViewHolderSchemeTopHoldings_ViewBinding(ViewHolderSchemeTopHoldings target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source's subtree or
    // the view is not of the given class. A layout lacking any of these ids therefore fails at
    // bind time.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedTopHoldings = Utils.findRequiredViewAsType(source, R.id.llExpandedTopHoldings, "field 'llExpandedTopHoldings'", LinearLayout.class);
    target.textViewTab1TopHoldings = Utils.findRequiredViewAsType(source, R.id.textViewTab1_topHoldings, "field 'textViewTab1TopHoldings'", AppCompatTextView.class);
    target.textViewTab2TopHoldings = Utils.findRequiredViewAsType(source, R.id.textViewTab2_topHoldings, "field 'textViewTab2TopHoldings'", AppCompatTextView.class);
    target.textViewTab3TopHoldings = Utils.findRequiredViewAsType(source, R.id.textViewTab3_topHoldings, "field 'textViewTab3TopHoldings'", AppCompatTextView.class);
    // The underline fields are declared as plain View, so these lookups check only that the id
    // exists and apply no cast.
    target.lineTab1TopHoldings = Utils.findRequiredView(source, R.id.lineTab1_topHoldings, "field 'lineTab1TopHoldings'");
    target.lineTab2TopHoldings = Utils.findRequiredView(source, R.id.lineTab2_topHoldings, "field 'lineTab2TopHoldings'");
    target.lineTab3TopHoldings = Utils.findRequiredView(source, R.id.lineTab3_topHoldings, "field 'lineTab3TopHoldings'");
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.llRootViewLeft = Utils.findRequiredViewAsType(source, R.id.llRootViewLeft, "field 'llRootViewLeft'", LinearLayout.class);
    target.tvSchemeSize = Utils.findRequiredViewAsType(source, R.id.tvSchemeSize, "field 'tvSchemeSize'", AppCompatTextView.class);
    target.tvTotalStockHold = Utils.findRequiredViewAsType(source, R.id.tvTotalStockHold, "field 'tvTotalStockHold'", AppCompatTextView.class);
    target.llTopHoldingsTabContent = Utils.findRequiredViewAsType(source, R.id.llTopHoldingsTabContent, "field 'llTopHoldingsTabContent'", LinearLayout.class);
    target.recyclerViewSectors = Utils.findRequiredViewAsType(source, R.id.recyclerViewSectors, "field 'recyclerViewSectors'", RecyclerView.class);
  }

  /**
   * The annotation obliges any override to call this implementation so the fields are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchemeTopHoldings target = this.target;
    // The field is nulled before clearing, so a second call throws here instead of clearing fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping those
    // views, and their Context, reachable.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedTopHoldings = null;
    target.textViewTab1TopHoldings = null;
    target.textViewTab2TopHoldings = null;
    target.textViewTab3TopHoldings = null;
    target.lineTab1TopHoldings = null;
    target.lineTab2TopHoldings = null;
    target.lineTab3TopHoldings = null;
    target.llSChemeDetailsRating = null;
    target.llRootViewLeft = null;
    target.tvSchemeSize = null;
    target.tvTotalStockHold = null;
    target.llTopHoldingsTabContent = null;
    target.recyclerViewSectors = null;
  }
}
