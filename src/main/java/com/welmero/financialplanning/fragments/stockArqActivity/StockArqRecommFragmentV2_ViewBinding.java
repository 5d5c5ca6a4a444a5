/*
 * Finds the recommendation fragment's swipe-refresh container, recommendation list, invest-now row
 * and its label in an inflated view by id, requires each to exist with the expected type, assigns
 * them to the fragment's fields, and sets the same four fields back to null on unbind.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class StockArqRecommFragmentV2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which marks this binding as spent.
   */
  private StockArqRecommFragmentV2 target;

  /**
   * A view missing from source, or of another type, fails with the quoted field name in the
   * message.
   */
  @UiThread
  public StockArqRecommFragmentV2_ViewBinding(StockArqRecommFragmentV2 target, View source) {
    this.target = target;

    target.layoutSwipeRefreshStockArq = Utils.findRequiredViewAsType(source, R.id.layout_swipe_refresh_stock_arq, "field 'layoutSwipeRefreshStockArq'", SwipeRefreshLayout.class);
    target.reListStockArqRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_recomm, "field 'reListStockArqRecomm'", RecyclerView.class);
    target.llInvestNow = Utils.findRequiredViewAsType(source, R.id.ll_invest_now, "field 'llInvestNow'", LinearLayout.class);
    target.txtInvestNow = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txtInvestNow'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqRecommFragmentV2 target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSwipeRefreshStockArq = null;
    target.reListStockArqRecomm = null;
    target.llInvestNow = null;
    target.txtInvestNow = null;
  }
}
