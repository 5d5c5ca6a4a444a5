/*
 * Wires every view field of PortfolioMutualFundFragmentV2 to its layout. The constructor looks up
 * each resource id inside the inflated root view, checks it against the field's declared type and
 * stores it, and unbind clears the same fields and drops the target. The fragment and helpers such
 * as MutualFundTopHoldingClickRunnable read these fields, so they are valid only between
 * construction and unbind. Adding a field means adding both the lookup here and the matching null
 * assignment in unbind.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;

public class PortfolioMutualFundFragmentV2_ViewBinding implements Unbinder {
  private PortfolioMutualFundFragmentV2 target;

  @UiThread
  public PortfolioMutualFundFragmentV2_ViewBinding(PortfolioMutualFundFragmentV2 target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the requested class, and the quoted field text names the culprit. A layout missing any of
    // these ids therefore fails at bind time instead of later.
    target.spinnerPnl = Utils.findRequiredViewAsType(source, R.id.spinner_year_pnl, "field 'spinnerPnl'", Spinner.class);
    // reListPortfolio is the list that MutualFundTopHoldingClickRunnable queries at adapter
    // position 0.
    target.reListPortfolio = Utils.findRequiredViewAsType(source, R.id.re_list_portfolio, "field 'reListPortfolio'", RecyclerView.class);
    target.layoutDayGl = Utils.findRequiredViewAsType(source, R.id.ll_daygl, "field 'layoutDayGl'", LinearLayout.class);
    target.layoutMutual = Utils.findRequiredViewAsType(source, R.id.layout_mutual, "field 'layoutMutual'", LinearLayout.class);
    target.layoutSpinnerPnl = Utils.findRequiredViewAsType(source, R.id.ll_year_pnl, "field 'layoutSpinnerPnl'", LinearLayout.class);
    target.layoutMutualFundPnl = Utils.findRequiredViewAsType(source, R.id.layout_mutual_pnl, "field 'layoutMutualFundPnl'", LinearLayout.class);
    target.txtTotalResult = Utils.findRequiredViewAsType(source, R.id.txt_total_result, "field 'txtTotalResult'", TextView.class);
    target.txtTotalUnrealizedGlResult = Utils.findRequiredViewAsType(source, R.id.txt_total_unrealized_gl_result, "field 'txtTotalUnrealizedGlResult'", TextView.class);
    target.txtDayGlResult = Utils.findRequiredViewAsType(source, R.id.txt_day_gl_result, "field 'txtDayGlResult'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // The field and id names differ here, since layoutButtons comes from portf_eq_button_lay.
    // Renaming either side means updating the id and the quoted field text together.
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.portf_eq_button_lay, "field 'layoutButtons'", LinearLayout.class);
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.txtSchemeNameMf = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name_mf, "field 'txtSchemeNameMf'", TextView.class);
    target.txtNavMf = Utils.findRequiredViewAsType(source, R.id.txt_nav_mf, "field 'txtNavMf'", TextView.class);
    target.txtCurMktValueMf = Utils.findRequiredViewAsType(source, R.id.txt_cur_mkt_value_mf, "field 'txtCurMktValueMf'", TextView.class);
    // btnMyHoldings and btnMyProfitLoss are requested as plain Button, while btnUploadCam below is
    // an AppCompatButton. The class passed must be the inflated view's class or one of its
    // supertypes, or the type check fails.
    target.btnMyHoldings = Utils.findRequiredViewAsType(source, R.id.btn_holdings, "field 'btnMyHoldings'", Button.class);
    target.btnMyProfitLoss = Utils.findRequiredViewAsType(source, R.id.btn_profitLoss, "field 'btnMyProfitLoss'", Button.class);
    target.txtMfSchemeNamePnl = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name_mf_pnl, "field 'txtMfSchemeNamePnl'", TextView.class);
    target.txtMfRealizedPnl = Utils.findRequiredViewAsType(source, R.id.txt_realized_mf_pnl, "field 'txtMfRealizedPnl'", TextView.class);
    target.txtMfBuyValuePnl = Utils.findRequiredViewAsType(source, R.id.txt_buyvalue_mutual_pnl, "field 'txtMfBuyValuePnl'", TextView.class);
    target.layoutPortfolio = Utils.findRequiredViewAsType(source, R.id.layout_portfolio, "field 'layoutPortfolio'", RelativeLayout.class);
    // txtGLArrow is the project's CustomTextView, so the view at txt_gl_arrow must be that class
    // or a subclass of it.
    target.txtGLArrow = Utils.findRequiredViewAsType(source, R.id.txt_gl_arrow, "field 'txtGLArrow'", CustomTextView.class);
    target.btnUploadCam = Utils.findRequiredViewAsType(source, R.id.btn_upload_cam, "field 'btnUploadCam'", AppCompatButton.class);
    target.llTotalPortfolio = Utils.findRequiredViewAsType(source, R.id.ll_total_portfolio, "field 'llTotalPortfolio'", LinearLayout.class);
    target.llCheckBoxLayout = Utils.findRequiredViewAsType(source, R.id.llCheckBoxLayout, "field 'llCheckBoxLayout'", LinearLayout.class);
    // checkBoxDemat and checkBoxPhysical must both be AppCompatCheckBox instances in the layout.
    target.checkBoxDemat = Utils.findRequiredViewAsType(source, R.id.checkBoxDemat, "field 'checkBoxDemat'", AppCompatCheckBox.class);
    target.checkBoxPhysical = Utils.findRequiredViewAsType(source, R.id.checkBoxPhysical, "field 'checkBoxPhysical'", AppCompatCheckBox.class);
    // supportLayout is read from the rlNoOrders id, which is another case where the field and id
    // names differ.
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.rlNoOrders, "field 'supportLayout'", RelativeLayout.class);
    target.mfStatementLayout = Utils.findRequiredViewAsType(source, R.id.get_mf_statement_layout, "field 'mfStatementLayout'", LinearLayout.class);
    // investButton and mfStatementButton are bound as AppCompatTextView despite their names, so
    // only TextView APIs are available on them.
    target.investButton = Utils.findRequiredViewAsType(source, R.id.start_investing, "field 'investButton'", AppCompatTextView.class);
    target.mfStatementButton = Utils.findRequiredViewAsType(source, R.id.get_mf_statement, "field 'mfStatementButton'", AppCompatTextView.class);
    target.textReturnPortfolio = Utils.findRequiredViewAsType(source, R.id.txt_return_parent_portfolio, "field 'textReturnPortfolio'", AppCompatTextView.class);
    target.txtChildName = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_child_name, "field 'txtChildName'", AppCompatTextView.class);
    target.constraintNoChildRecord = Utils.findRequiredViewAsType(source, R.id.cl_child_no_record, "field 'constraintNoChildRecord'", ConstraintLayout.class);
    // The id names a header, but the bound type is the StickyScrollView itself.
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.sticky_portfolio_header, "field 'stickyScrollView'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing this.target lets the method still null out the
    // fragment's fields after the binding releases it.
    PortfolioMutualFundFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, and each field assigned in the
    // constructor has a matching line here. Without it, the fragment would keep a reference to a
    // view from a destroyed layout.
    target.spinnerPnl = null;
    target.reListPortfolio = null;
    target.layoutDayGl = null;
    target.layoutMutual = null;
    target.layoutSpinnerPnl = null;
    target.layoutMutualFundPnl = null;
    target.txtTotalResult = null;
    target.txtTotalUnrealizedGlResult = null;
    target.txtDayGlResult = null;
    target.layoutTop = null;
    target.layoutBottom = null;
    target.layoutButtons = null;
    target.circularProgressWheel = null;
    target.txtSchemeNameMf = null;
    target.txtNavMf = null;
    target.txtCurMktValueMf = null;
    target.btnMyHoldings = null;
    target.btnMyProfitLoss = null;
    target.txtMfSchemeNamePnl = null;
    target.txtMfRealizedPnl = null;
    target.txtMfBuyValuePnl = null;
    target.layoutPortfolio = null;
    target.txtGLArrow = null;
    target.btnUploadCam = null;
    target.llTotalPortfolio = null;
    target.llCheckBoxLayout = null;
    target.checkBoxDemat = null;
    target.checkBoxPhysical = null;
    target.supportLayout = null;
    target.mfStatementLayout = null;
    target.investButton = null;
    target.mfStatementButton = null;
    target.textReturnPortfolio = null;
    target.txtChildName = null;
    target.constraintNoChildRecord = null;
    // After this point reListPortfolio is null, so running MutualFundTopHoldingClickRunnable would
    // dereference null.
    target.stickyScrollView = null;
  }
}
