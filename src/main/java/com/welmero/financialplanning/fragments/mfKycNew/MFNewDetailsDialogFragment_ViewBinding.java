/*
 * Connects MFNewDetailsDialogFragment's view fields to an inflated layout holding two chart views,
 * many text views, a search box with its progress bar and result list, several containers and a
 * button. The constructor resolves each id within the given source view, checks its class and
 * assigns the result straight to the fragment's field. unbind nulls those same fields and marks
 * the binding spent, so it can run only once per constructed instance.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.textfield.TextInputLayout;

public class MFNewDetailsDialogFragment_ViewBinding implements Unbinder {
  private MFNewDetailsDialogFragment target;

  /**
   * Lookups are all required and typed: a missing id or a view of another class makes ButterKnife
   * throw IllegalStateException with the quoted field name, so layout edits that break a binding
   * fail here at bind time.
   */
  @UiThread
  public MFNewDetailsDialogFragment_ViewBinding(MFNewDetailsDialogFragment target, View source) {
    this.target = target;

    // chartMfDetails and chartLine are checked as the charting library's PieChart and LineChart,
    // so the layout must declare those chart classes, or subclasses of them, at these ids.
    target.chartMfDetails = Utils.findRequiredViewAsType(source, R.id.chartMfDetails, "field 'chartMfDetails'", PieChart.class);
    // Several fields are checked as the app's CustomTextView rather than TextView, so the view in
    // the XML must be a CustomTextView or a subclass of it.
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
    target.circularProgressbarMF = Utils.findRequiredViewAsType(source, R.id.circularProgressbarMF, "field 'circularProgressbarMF'", ProgressBar.class);
    target.tvArq_dialogFragment = Utils.findRequiredViewAsType(source, R.id.tvArq_dialogFragment, "field 'tvArq_dialogFragment'", CustomTextView.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNavBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_before_decimal, "field 'txtNavBeforeDecimal'", TextView.class);
    target.txtNetChange = Utils.findRequiredViewAsType(source, R.id.txt_net_change, "field 'txtNetChange'", TextView.class);
    target.navContainer = Utils.findRequiredViewAsType(source, R.id.nav_container, "field 'navContainer'", LinearLayout.class);
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_ltp_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.tvArqScore = Utils.findRequiredViewAsType(source, R.id.tvArqScore, "field 'tvArqScore'", AppCompatTextView.class);
    target.tvSchemeNameItemMfNew = Utils.findRequiredViewAsType(source, R.id.tvSchemeNameItemMfNew, "field 'tvSchemeNameItemMfNew'", TextView.class);
    // txtTitle is read from txt_header, and btnStartSip further down from buttonStartSip_mfDialog;
    // field and id names differ, so renames must touch both sides.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtTitle'", TextView.class);
    target.tvCloseIconMfdetails = Utils.findRequiredViewAsType(source, R.id.tvCloseIcon_mfdetails, "field 'tvCloseIconMfdetails'", CustomTextView.class);
    target.autoCompleteScheme = Utils.findRequiredViewAsType(source, R.id.autoCompleteScheme, "field 'autoCompleteScheme'", AutoCompleteTextView.class);
    // These ids also appear in MFNewBankDetailsFragment's binding under other field names; each
    // lookup is scoped to its own source view, so the two layouts can share ids without clashing.
    target.inputIfsc = Utils.findRequiredViewAsType(source, R.id.input_ifsc, "field 'inputIfsc'", TextInputLayout.class);
    target.progressIfsc = Utils.findRequiredViewAsType(source, R.id.progress_ifsc, "field 'progressIfsc'", ProgressBar.class);
    target.layoutLayout = Utils.findRequiredViewAsType(source, R.id.layout_layout, "field 'layoutLayout'", LinearLayout.class);
    // recSipSearch takes the view at rec_ifsc, the same id the bank-details binding assigns to
    // recIfsc.
    target.recSipSearch = Utils.findRequiredViewAsType(source, R.id.rec_ifsc, "field 'recSipSearch'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.llSchemeDetails = Utils.findRequiredViewAsType(source, R.id.llSchemeDetails, "field 'llSchemeDetails'", LinearLayout.class);
    target.relTopView = Utils.findRequiredViewAsType(source, R.id.relTopView, "field 'relTopView'", RelativeLayout.class);
    target.btnStartSip = Utils.findRequiredViewAsType(source, R.id.buttonStartSip_mfDialog, "field 'btnStartSip'", AppCompatButton.class);
    target.tvSchemename_dialogFragment = Utils.findRequiredViewAsType(source, R.id.tvSchemename_dialogFragment, "field 'tvSchemename_dialogFragment'", AppCompatTextView.class);
  }

  /**
   * Overrides in subclasses must call this so that these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MFNewDetailsDialogFragment target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own fragment reference first, and the local copy carries the nulling
    // below.
    this.target = null;

    // Nulling every field releases the dialog's view hierarchy, including both charts, while the
    // fragment object survives; fragment code that reads these fields after unbind sees null.
    target.chartMfDetails = null;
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
    target.circularProgressbarMF = null;
    target.tvArq_dialogFragment = null;
    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNetChange = null;
    target.navContainer = null;
    target.txtLtpArrow = null;
    target.tvArqScore = null;
    target.tvSchemeNameItemMfNew = null;
    target.txtTitle = null;
    target.tvCloseIconMfdetails = null;
    target.autoCompleteScheme = null;
    target.inputIfsc = null;
    target.progressIfsc = null;
    target.layoutLayout = null;
    target.recSipSearch = null;
    target.llSearch = null;
    target.llSchemeDetails = null;
    target.relTopView = null;
    target.btnStartSip = null;
    target.tvSchemename_dialogFragment = null;
  }
}
