/*
 * Connects the stock-to-sell fragment's four @BindView fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ArqPortfolioStockToSellFragment_ViewBinding implements Unbinder {
  private ArqPortfolioStockToSellFragment target;

  @UiThread
  public ArqPortfolioStockToSellFragment_ViewBinding(ArqPortfolioStockToSellFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the fragment never gets a null or mistyped field.
    target.reListArqPortfolio = Utils.findRequiredViewAsType(source, R.id.re_list_arq_portfolio, "field 'reListArqPortfolio'", RecyclerView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", CustomTextView.class);
    target.txtTotalRealization = Utils.findRequiredViewAsType(source, R.id.txt_total_realization, "field 'txtTotalRealization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArqPortfolioStockToSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the reset.
    this.target = null;

    target.reListArqPortfolio = null;
    target.llSubmit = null;
    target.txtSubmit = null;
    target.txtTotalRealization = null;
  }
}
