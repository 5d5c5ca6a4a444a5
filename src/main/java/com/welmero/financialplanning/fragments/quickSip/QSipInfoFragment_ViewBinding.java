/*
 * Binds fifteen views of a QSipInfoFragment, among them text views, one CustomTextView and a
 * LineChart, and releases them again. The constructor looks up each view by its layout id in the
 * given root view and casts it to the field's declared type. unbind then drops this binder's
 * reference and nulls every field it set. The constructor must run first, and unbind may run only
 * once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;

public class QSipInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private QSipInfoFragment target;

  /**
   * Must run on the UI thread with source as the inflated root. findRequiredViewAsType throws,
   * with a message naming the field such as "field 'txtSchemeName'", if an id is missing or the
   * view is not of the requested class, so the layout and the field types must stay in step.
   */
  @UiThread
  public QSipInfoFragment_ViewBinding(QSipInfoFragment target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNavBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_before_decimal, "field 'txtNavBeforeDecimal'", TextView.class);
    target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", TextView.class);
    // This field is typed as CustomTextView, so the view at txt_ltp_arrow must be that class or a
    // subclass; a plain TextView there makes the lookup fail.
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_ltp_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.txtFundManager = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager, "field 'txtFundManager'", TextView.class);
    target.txtFundType = Utils.findRequiredViewAsType(source, R.id.txt_fund_type, "field 'txtFundType'", TextView.class);
    target.txtAum = Utils.findRequiredViewAsType(source, R.id.txt_aum, "field 'txtAum'", TextView.class);
    target.txtNoOfStocks = Utils.findRequiredViewAsType(source, R.id.txt_no_of_stocks, "field 'txtNoOfStocks'", TextView.class);
    target.txtInceptionDte = Utils.findRequiredViewAsType(source, R.id.txt_inception_dte, "field 'txtInceptionDte'", TextView.class);
    target.txt1M = Utils.findRequiredViewAsType(source, R.id.txt_1_m, "field 'txt1M'", TextView.class);
    target.txt3M = Utils.findRequiredViewAsType(source, R.id.txt_3_m, "field 'txt3M'", TextView.class);
    target.txt6M = Utils.findRequiredViewAsType(source, R.id.txt_6_m, "field 'txt6M'", TextView.class);
    target.txt1Y = Utils.findRequiredViewAsType(source, R.id.txt_1_y, "field 'txt1Y'", TextView.class);
    target.txt3Y = Utils.findRequiredViewAsType(source, R.id.txt_3_y, "field 'txt3Y'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chartLine, "field 'lineChart'", LineChart.class);
  }

  /**
   * Copies target into a local and clears the field before anything else, so a repeated call hits
   * the null check and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    QSipInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor so the fragment holds no references to these views
    // afterwards; a binding added above must also be cleared here.
    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNetChange = null;
    target.txtLtpArrow = null;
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
  }
}
