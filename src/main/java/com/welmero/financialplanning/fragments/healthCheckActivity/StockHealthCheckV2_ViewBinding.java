/*
 * Binds the StockHealthCheckV2 view fields to views in the inflated layout and clears them again
 * on unbind. The constructor first lets ARQBaseFragment_ViewBinding bind the base fields. It then
 * looks up each view by id with Utils.findRequiredViewAsType, which fails if the view is missing
 * or has the wrong type. unbind reverses this, clearing the fragment's references before passing
 * on to the base class.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CircularSeekBar;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;

public class StockHealthCheckV2_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Held only until unbind. A null value marks the bindings as already cleared.
   */
  private StockHealthCheckV2 target;

  /**
   * Runs on the UI thread. Each id must resolve in the given view hierarchy, and the third
   * argument names the field in the failure message.
   */
  @UiThread
  public StockHealthCheckV2_ViewBinding(StockHealthCheckV2 target, View source) {
    super(target, source);

    this.target = target;

    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list_portfolio, "field 'reList'", RecyclerView.class);
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_symbol, "field 'txtSymbol'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLtp'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtGraphAvgScore = Utils.findRequiredViewAsType(source, R.id.txt_graph_avg_score, "field 'txtGraphAvgScore'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", CircularSeekBar.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoDataFound'", TextView.class);
    target.improoveScoreContainer = Utils.findRequiredViewAsType(source, R.id.improove_score_container, "field 'improoveScoreContainer'", LinearLayout.class);
    target.donutContainer = Utils.findRequiredViewAsType(source, R.id.donut_container, "field 'donutContainer'", RelativeLayout.class);
    target.layout_stock_header_container = Utils.findRequiredViewAsType(source, R.id.layout_stock_header_container, "field 'layout_stock_header_container'", LinearLayout.class);
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.sticky_header_container, "field 'stickyScrollView'", StickyScrollView.class);
  }

  @Override
  public void unbind() {
    StockHealthCheckV2 target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reList = null;
    target.txtSymbol = null;
    target.txtLtp = null;
    target.txtScore = null;
    target.txtGraphAvgScore = null;
    target.seekBar = null;
    target.txtNoDataFound = null;
    target.improoveScoreContainer = null;
    target.donutContainer = null;
    target.layout_stock_header_container = null;
    target.stickyScrollView = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
