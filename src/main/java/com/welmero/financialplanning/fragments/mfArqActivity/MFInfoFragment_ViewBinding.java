/*
 * Connects the views of a mutual fund detail screen to an MFInfoFragment: scheme name, NAV and
 * change, invest and cart buttons, fund facts, returns over five periods, a line chart and a set
 * of rating bars. The constructor stores every view on the target, and unbind nulls each of them
 * and drops the target. A binding is used for one target and can be unbound only once.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MFInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and unbind checks it to reject a second call.
   */
  private MFInfoFragment target;

  /**
   * Must run on the main thread, and source must be the root whose layout holds all twenty-six
   * ids. Any missing id or wrong view class throws IllegalStateException naming the field, and the
   * fields bound before it stay set.
   */
  @UiThread
  public MFInfoFragment_ViewBinding(MFInfoFragment target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNavBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_before_decimal, "field 'txtNavBeforeDecimal'", TextView.class);
    target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", TextView.class);
    // The arrow is a CustomTextView, so the view with this id must be that class or a subclass,
    // not a plain TextView.
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_ltp_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.txtInvestNow = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txtInvestNow'", AppCompatTextView.class);
    target.txtAddCart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txtAddCart'", AppCompatTextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'buttonGroup'", RelativeLayout.class);
    target.txtFundManager = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager, "field 'txtFundManager'", TextView.class);
    target.txtFundType = Utils.findRequiredViewAsType(source, R.id.txt_fund_type, "field 'txtFundType'", TextView.class);
    target.txtAum = Utils.findRequiredViewAsType(source, R.id.txt_aum, "field 'txtAum'", TextView.class);
    target.txtNoOfStocks = Utils.findRequiredViewAsType(source, R.id.txt_no_of_stocks, "field 'txtNoOfStocks'", TextView.class);
    target.txtInceptionDte = Utils.findRequiredViewAsType(source, R.id.txt_inception_dte, "field 'txtInceptionDte'", TextView.class);
    // One text per return period, one month through three years, each bound separately.
    target.txt1M = Utils.findRequiredViewAsType(source, R.id.txt_1_m, "field 'txt1M'", TextView.class);
    target.txt3M = Utils.findRequiredViewAsType(source, R.id.txt_3_m, "field 'txt3M'", TextView.class);
    target.txt6M = Utils.findRequiredViewAsType(source, R.id.txt_6_m, "field 'txt6M'", TextView.class);
    target.txt1Y = Utils.findRequiredViewAsType(source, R.id.txt_1_y, "field 'txt1Y'", TextView.class);
    target.txt3Y = Utils.findRequiredViewAsType(source, R.id.txt_3_y, "field 'txt3Y'", TextView.class);
    // The chart is an MPAndroidChart LineChart, and the lookup only finds and casts it without
    // setting any data.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chartLine, "field 'lineChart'", LineChart.class);
    // The overall rating bar has no container of its own here, while each of the other three
    // ratings is bound both as a bar and as its RelativeLayout container.
    target.overall_ratingbar = Utils.findRequiredViewAsType(source, R.id.overall_ratingbar, "field 'overall_ratingbar'", AppCompatRatingBar.class);
    target.value_research_ratingbar = Utils.findRequiredViewAsType(source, R.id.value_research_ratingbar, "field 'value_research_ratingbar'", AppCompatRatingBar.class);
    target.value_research_container = Utils.findRequiredViewAsType(source, R.id.value_research_container, "field 'value_research_container'", RelativeLayout.class);
    target.crisil_ratingbar = Utils.findRequiredViewAsType(source, R.id.crisil_ratingbar, "field 'crisil_ratingbar'", AppCompatRatingBar.class);
    target.crisil_container = Utils.findRequiredViewAsType(source, R.id.crisil_container, "field 'crisil_container'", RelativeLayout.class);
    target.morning_star_ratingbar = Utils.findRequiredViewAsType(source, R.id.morning_star_ratingbar, "field 'morning_star_ratingbar'", AppCompatRatingBar.class);
    target.morning_star_container = Utils.findRequiredViewAsType(source, R.id.morning_star_container, "field 'morning_star_container'", RelativeLayout.class);
    target.rating_bar_container = Utils.findRequiredViewAsType(source, R.id.rating_bar_container, "field 'rating_bar_container'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the binding's target already gone, the lines below still work on the local copy, so
    // every field is nulled even though the binding no longer points at the fragment.
    this.target = null;

    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNetChange = null;
    target.txtLtpArrow = null;
    target.txtInvestNow = null;
    target.txtAddCart = null;
    target.buttonGroup = null;
    target.txtFundManager = null;
    target.txtFundType = null;
    target.txtAum = null;
    target.txtNoOfStocks = null;
    target.txtInceptionDte = null;
    target.txt1M = null;
    target.txt3M = null;
    target.txt6M = null;
    target.txt1Y = null;
    target.txt3Y = null;
    target.lineChart = null;
    target.overall_ratingbar = null;
    target.value_research_ratingbar = null;
    target.value_research_container = null;
    target.crisil_ratingbar = null;
    target.crisil_container = null;
    target.morning_star_ratingbar = null;
    target.morning_star_container = null;
    target.rating_bar_container = null;
  }
}
