/*
 * Connects MFHealthCheckV2's view fields to the views of its inflated layout, and clears them
 * again when the view is torn down. The constructor first lets the base binding fill the parent
 * fragment's views, then looks up each id in the source view, casts it to the field's type and
 * assigns it. unbind reverses this by nulling the same fields and then calling the base unbind. A
 * binding object can be unbound only once.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CircularSeekBar;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;

public class MFHealthCheckV2_ViewBinding extends ARQBaseFragment_ViewBinding {
  private MFHealthCheckV2 target;

  /**
   * Must run on the UI thread. Each lookup is required: if an id is absent from the layout or has
   * the wrong view type, construction fails with an error naming the field, instead of leaving a
   * null field.
   */
  @UiThread
  public MFHealthCheckV2_ViewBinding(MFHealthCheckV2 target, View source) {
    super(target, source);

    // Kept so unbind can reach the same fragment and detect a second call.
    this.target = target;

    // Lookup order does not matter; every field is set before the constructor returns.
    target.reList = Utils.findRequiredViewAsType(source, R.id.re_list_portfolio, "field 'reList'", RecyclerView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_ltp, "field 'txtLtp'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtEquityGraphAvgScore = Utils.findRequiredViewAsType(source, R.id.txt_equity_graph_avg_score, "field 'txtEquityGraphAvgScore'", TextView.class);
    target.equitySeekBar = Utils.findRequiredViewAsType(source, R.id.equity_seek_bar, "field 'equitySeekBar'", CircularSeekBar.class);
    target.txtEquityScore = Utils.findRequiredViewAsType(source, R.id.txt_equity_score, "field 'txtEquityScore'", TextView.class);
    target.txtDebtGraphAvgScore = Utils.findRequiredViewAsType(source, R.id.txt_debt_graph_avg_score, "field 'txtDebtGraphAvgScore'", TextView.class);
    target.debtSeekBar = Utils.findRequiredViewAsType(source, R.id.debt_seek_bar, "field 'debtSeekBar'", CircularSeekBar.class);
    target.txtDebtScore = Utils.findRequiredViewAsType(source, R.id.txt_debt_score, "field 'txtDebtScore'", TextView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoDataFound'", TextView.class);
    target.improoveScoreContainer = Utils.findRequiredViewAsType(source, R.id.improove_score_container, "field 'improoveScoreContainer'", LinearLayout.class);
    target.donutContainer = Utils.findRequiredViewAsType(source, R.id.donut_container, "field 'donutContainer'", LinearLayout.class);
    target.layout_stock_header_container = Utils.findRequiredViewAsType(source, R.id.layout_stock_header_container, "field 'layout_stock_header_container'", LinearLayout.class);
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.sticky_header_container, "field 'stickyScrollView'", StickyScrollView.class);
  }

  /**
   * Throws if called twice, since the first call clears target.
   */
  @Override
  public void unbind() {
    MFHealthCheckV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind hits the guard above.
    this.target = null;

    target.reList = null;
    target.txtLtp = null;
    target.txtScore = null;
    target.txtEquityGraphAvgScore = null;
    target.equitySeekBar = null;
    target.txtEquityScore = null;
    target.txtDebtGraphAvgScore = null;
    target.debtSeekBar = null;
    target.txtDebtScore = null;
    target.txtNoDataFound = null;
    target.improoveScoreContainer = null;
    target.donutContainer = null;
    target.layout_stock_header_container = null;
    target.stickyScrollView = null;

    // The base class releases its own views last, the reverse of the order used in the
    // constructor.
    super.unbind();
  }
}
