/*
 * Connects each view field of the adapter's row holder to the view with the matching id inside the
 * inflated row, and later clears those fields again. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's binary name plus the _ViewBinding suffix and runs its
 * constructor once per holder. unbind detaches everything in one call and can succeed only once
 * per binder. The fields set here must match the holder's @BindView fields, since both sides name
 * the same ids and view types.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;

public class MfAdapter$MfViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private MfAdapter.MfViewHolder target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. source is the row view, so every id
   * below must exist inside that row's layout.
   */
  @UiThread
  public MfAdapter$MfViewHolder_ViewBinding(MfAdapter.MfViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, and the quoted
    // text names the field in that error message. A layout change that drops or retypes any of
    // these views therefore breaks row creation.
    target.checkBoxMfItemView = Utils.findRequiredViewAsType(source, R.id.checkBox_mfItemView, "field 'checkBoxMfItemView'", AppCompatCheckBox.class);
    // Despite its text-style name, this view is looked up and stored as a checkbox, so the layout
    // element must be one.
    target.tvSchemenameMfItemview = Utils.findRequiredViewAsType(source, R.id.tvSchemename_mfItemview, "field 'tvSchemenameMfItemview'", AppCompatCheckBox.class);
    target.tvSchemeNameItemMfNew = Utils.findRequiredViewAsType(source, R.id.tvSchemeNameItemMfNew, "field 'tvSchemeNameItemMfNew'", TextView.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNavBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_before_decimal, "field 'txtNavBeforeDecimal'", TextView.class);
    target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", TextView.class);
    target.navContainer = Utils.findRequiredViewAsType(source, R.id.nav_container, "field 'navContainer'", LinearLayout.class);
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_ltp_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.txtFundManager = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager, "field 'txtFundManager'", CustomTextView.class);
    target.txtFundType = Utils.findRequiredViewAsType(source, R.id.txt_fund_type, "field 'txtFundType'", CustomTextView.class);
    target.txtAum = Utils.findRequiredViewAsType(source, R.id.txt_aum, "field 'txtAum'", CustomTextView.class);
    target.txtNoOfStocks = Utils.findRequiredViewAsType(source, R.id.txt_no_of_stocks, "field 'txtNoOfStocks'", CustomTextView.class);
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.chartLine, "field 'chartLine'", LineChart.class);
    target.txtInceptionDte = Utils.findRequiredViewAsType(source, R.id.txt_inception_dte, "field 'txtInceptionDte'", TextView.class);
    target.txt1M = Utils.findRequiredViewAsType(source, R.id.txt_1_m, "field 'txt1M'", TextView.class);
    target.txt3M = Utils.findRequiredViewAsType(source, R.id.txt_3_m, "field 'txt3M'", TextView.class);
    target.txt6M = Utils.findRequiredViewAsType(source, R.id.txt_6_m, "field 'txt6M'", TextView.class);
    target.txt1Y = Utils.findRequiredViewAsType(source, R.id.txt_1_y, "field 'txt1Y'", TextView.class);
    target.txt3Y = Utils.findRequiredViewAsType(source, R.id.txt_3_y, "field 'txt3Y'", TextView.class);
    target.llExpandedLasyout = Utils.findRequiredViewAsType(source, R.id.llExpandedLasyout, "field 'llExpandedLasyout'", LinearLayout.class);
    target.llRootMfItemView = Utils.findRequiredViewAsType(source, R.id.llRoot_MfItemView, "field 'llRootMfItemView'", LinearLayout.class);
    target.relTopView = Utils.findRequiredViewAsType(source, R.id.relTopView, "field 'relTopView'", RelativeLayout.class);
    target.ratinfBar_mfAdapter = Utils.findRequiredViewAsType(source, R.id.ratinfBar_mfAdapter, "field 'ratinfBar_mfAdapter'", AppCompatRatingBar.class);
    target.imageViewInfo_MfAdapterNew = Utils.findRequiredViewAsType(source, R.id.imageViewInfo_MfAdapterNew, "field 'imageViewInfo_MfAdapterNew'", AppCompatImageView.class);
    target.llSchemeName = Utils.findRequiredViewAsType(source, R.id.llSchemeName, "field 'llSchemeName'", LinearLayout.class);
    target.llSchemeRating = Utils.findRequiredViewAsType(source, R.id.llSchemeRating, "field 'llSchemeRating'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfAdapter.MfViewHolder target = this.target;
    // A second call finds target already null and throws, so each binder must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder itself keeps no reference to the holder afterwards.
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's views reachable. Any later
    // read of these fields on the same holder sees null.
    target.checkBoxMfItemView = null;
    target.tvSchemenameMfItemview = null;
    target.tvSchemeNameItemMfNew = null;
    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNetChange = null;
    target.navContainer = null;
    target.txtLtpArrow = null;
    target.txtFundManager = null;
    target.txtFundType = null;
    target.txtAum = null;
    target.txtNoOfStocks = null;
    target.chartLine = null;
    target.txtInceptionDte = null;
    target.txt1M = null;
    target.txt3M = null;
    target.txt6M = null;
    target.txt1Y = null;
    target.txt3Y = null;
    target.llExpandedLasyout = null;
    target.llRootMfItemView = null;
    target.relTopView = null;
    target.ratinfBar_mfAdapter = null;
    target.imageViewInfo_MfAdapterNew = null;
    target.llSchemeName = null;
    target.llSchemeRating = null;
  }
}
