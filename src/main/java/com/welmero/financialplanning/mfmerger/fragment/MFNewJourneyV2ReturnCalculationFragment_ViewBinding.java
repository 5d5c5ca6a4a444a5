/*
 * Connects MFNewJourneyV2ReturnCalculationFragment to the views of its inflated layout. The
 * constructor resolves sixty resource ids under the given root and writes each result into a
 * fragment field, and unbind writes null back into every one of those fields. The
 * ARQBaseFragment_ViewBinding parent is bound before these fields and unbound after them, so the
 * base fragment's views stay set for the whole life of this binding. The targets include three
 * progress bars, two recycler views, one custom edit text and four plain views; the rest are text
 * views, images and layout containers. Construct it once per inflated view and unbind it exactly
 * once, because a second unbind throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MFNewJourneyV2ReturnCalculationFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Kept only so that unbind can reach the same fragment; a null here marks the binding as already
   * cleared.
   */
  private MFNewJourneyV2ReturnCalculationFragment target;

  @UiThread
  public MFNewJourneyV2ReturnCalculationFragment_ViewBinding(
      MFNewJourneyV2ReturnCalculationFragment target, View source) {
    // This must run first: the parent constructor binds the base fragment's fields against the
    // same source before any field below is looked up.
    super(target, source);
    this.target = target;

    // Every typed lookup goes through Butter Knife's findRequiredViewAsType. It throws, with the
    // quoted field name in the message, if the id is not under source or the view found is not the
    // named class. One missing or retyped id in the layout therefore stops the whole binding in
    // this constructor.
    target.txt_total_invetsment = Utils.findRequiredViewAsType(source, R.id.txt_total_invetsment, "field 'txt_total_invetsment'", AppCompatTextView.class);
    // The quoted text names the Java field, not the resource id, so it reads
    // totalInvetmentAmountGraphDesc while the id is total_invetment_amount_graph_desc. When you
    // rename either one, change the field name and the R.id argument separately.
    target.totalInvetmentAmountGraphDesc = Utils.findRequiredViewAsType(source, R.id.total_invetment_amount_graph_desc, "field 'totalInvetmentAmountGraphDesc'", AppCompatTextView.class);
    // Typed as ProgressBar, so the layout element with this id must be a ProgressBar or a subclass
    // of it; the same applies to the two bars bound just after.
    target.sbTotalInvetmentAmountGraph = Utils.findRequiredViewAsType(source, R.id.sb_total_invetment_amount_graph, "field 'sbTotalInvetmentAmountGraph'", ProgressBar.class);
    target.sbFdInvetmentAmountGraph = Utils.findRequiredViewAsType(source, R.id.sb_fd_invetment_amount_graph, "field 'sbFdInvetmentAmountGraph'", ProgressBar.class);
    target.fd_rate = Utils.findRequiredViewAsType(source, R.id.fd_rate, "field 'fd_rate'", AppCompatTextView.class);
    target.txt_fd_invetsment = Utils.findRequiredViewAsType(source, R.id.txt_fd_invetsment, "field 'txt_fd_invetsment'", AppCompatTextView.class);
    target.txt_equity_invetsment = Utils.findRequiredViewAsType(source, R.id.txt_equity_invetsment, "field 'txt_equity_invetsment'", AppCompatTextView.class);
    target.sbEquityInvetmentAmountGraph = Utils.findRequiredViewAsType(source, R.id.sb_equity_invetment_amount_graph, "field 'sbEquityInvetmentAmountGraph'", ProgressBar.class);
    target.equidy_rate = Utils.findRequiredViewAsType(source, R.id.equidy_rate, "field 'equidy_rate'", AppCompatTextView.class);
    // The amount field is fetched as the project's CustomeEditTextWithBackEvent, so a plain
    // EditText under this id would fail the type check.
    target.edt_inv_amount = Utils.findRequiredViewAsType(source, R.id.edt_inv_amount, "field 'edt_inv_amount'", CustomeEditTextWithBackEvent.class);
    target.cl_amount_container = Utils.findRequiredViewAsType(source, R.id.cl_amount_container, "field 'cl_amount_container'", ConstraintLayout.class);
    target.img_rupee_amount = Utils.findRequiredViewAsType(source, R.id.img_rupee_amount, "field 'img_rupee_amount'", AppCompatImageView.class);
    // Plain View lookups skip the class check and only need the id to exist; viewLine,
    // sepratorFund and viewReturnLine are bound the same way.
    target.view_line_amount = Utils.findRequiredView(source, R.id.view_line_amount, "field 'view_line_amount'");
    target.ifYouInvest = Utils.findRequiredViewAsType(source, R.id.if_you_invest, "field 'ifYouInvest'", AppCompatTextView.class);
    target.tvSip = Utils.findRequiredViewAsType(source, R.id.tv_sip, "field 'tvSip'", AppCompatTextView.class);
    target.tvSipInfo = Utils.findRequiredViewAsType(source, R.id.tv_sip_info, "field 'tvSipInfo'", AppCompatTextView.class);
    target.tvLumsum = Utils.findRequiredViewAsType(source, R.id.tv_lumsum, "field 'tvLumsum'", AppCompatTextView.class);
    target.tvLumsumInfo = Utils.findRequiredViewAsType(source, R.id.tv_lumsum_info, "field 'tvLumsumInfo'", AppCompatTextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayoutCompat.class);
    target.forAPeriodOf = Utils.findRequiredViewAsType(source, R.id.for_a_period_of, "field 'forAPeriodOf'", AppCompatTextView.class);
    target.investYears = Utils.findRequiredViewAsType(source, R.id.invest_years, "field 'investYears'", AppCompatTextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", AppCompatImageView.class);
    target.yearsContainer = Utils.findRequiredViewAsType(source, R.id.years_container, "field 'yearsContainer'", LinearLayoutCompat.class);
    target.in = Utils.findRequiredViewAsType(source, R.id.in, "field 'in'", AppCompatTextView.class);
    target.funCategory = Utils.findRequiredViewAsType(source, R.id.fun_category, "field 'funCategory'", AppCompatTextView.class);
    target.imgFundArrow = Utils.findRequiredViewAsType(source, R.id.img_fund_arrow, "field 'imgFundArrow'", AppCompatImageView.class);
    target.fundContainer = Utils.findRequiredViewAsType(source, R.id.fund_container, "field 'fundContainer'", LinearLayoutCompat.class);
    target.totalInvetsmentHeader = Utils.findRequiredViewAsType(source, R.id.total_invetsment_header, "field 'totalInvetsmentHeader'", AppCompatTextView.class);
    target.totalInvetmentAmount = Utils.findRequiredViewAsType(source, R.id.total_invetment_amount, "field 'totalInvetmentAmount'", AppCompatTextView.class);
    target.portfolioHeaderInfo = Utils.findRequiredViewAsType(source, R.id.portfolio_header_info, "field 'portfolioHeaderInfo'", AppCompatTextView.class);
    target.portfolioAmount = Utils.findRequiredViewAsType(source, R.id.portfolio_amount, "field 'portfolioAmount'", AppCompatTextView.class);
    target.imgProfitArrow = Utils.findRequiredViewAsType(source, R.id.img_profit_arrow, "field 'imgProfitArrow'", AppCompatImageView.class);
    target.profitAmount = Utils.findRequiredViewAsType(source, R.id.profit_amount, "field 'profitAmount'", AppCompatTextView.class);
    target.diffContainer = Utils.findRequiredViewAsType(source, R.id.diff_container, "field 'diffContainer'", ConstraintLayout.class);
    target.imgTotalInvetment = Utils.findRequiredViewAsType(source, R.id.img_total_invetment, "field 'imgTotalInvetment'", AppCompatImageView.class);
    target.returnComparisonHeader = Utils.findRequiredViewAsType(source, R.id.return_comparison_header, "field 'returnComparisonHeader'", AppCompatTextView.class);
    target.returnComparisonDesc = Utils.findRequiredViewAsType(source, R.id.return_comparison_desc, "field 'returnComparisonDesc'", AppCompatTextView.class);
    target.graphContainer = Utils.findRequiredViewAsType(source, R.id.graph_container, "field 'graphContainer'", RelativeLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", ConstraintLayout.class);
    target.txtDone = Utils.findRequiredViewAsType(source, R.id.txt_done, "field 'txtDone'", AppCompatTextView.class);
    target.txtTenure = Utils.findRequiredViewAsType(source, R.id.txt_tenure, "field 'txtTenure'", AppCompatTextView.class);
    // The two RecyclerView pickers are only located here; this binding sets no adapter or layout
    // manager on them.
    target.rvHorizontalPicker = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_picker, "field 'rvHorizontalPicker'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.txtYears = Utils.findRequiredViewAsType(source, R.id.txt_years, "field 'txtYears'", AppCompatTextView.class);
    // Unlike most ids here, this id, returnContainer and bottomContainer are camel case in R.id,
    // so they must be referenced exactly as spelled.
    target.tenureContainer = Utils.findRequiredViewAsType(source, R.id.tenureContainer, "field 'tenureContainer'", LinearLayoutCompat.class);
    target.txtReturnDone = Utils.findRequiredViewAsType(source, R.id.txt_return_done, "field 'txtReturnDone'", AppCompatTextView.class);
    target.txtFundType = Utils.findRequiredViewAsType(source, R.id.txt_fund_type, "field 'txtFundType'", AppCompatTextView.class);
    target.tvEquityFund = Utils.findRequiredViewAsType(source, R.id.tv_equity_fund, "field 'tvEquityFund'", AppCompatTextView.class);
    target.tvDebtFund = Utils.findRequiredViewAsType(source, R.id.tv_debt_fund, "field 'tvDebtFund'", AppCompatTextView.class);
    target.tvBalancedFund = Utils.findRequiredViewAsType(source, R.id.tv_balanced_fund, "field 'tvBalancedFund'", AppCompatTextView.class);
    target.sepratorFund = Utils.findRequiredView(source, R.id.seprator_fund, "field 'sepratorFund'");
    target.txtHeadingAnualizedReturn = Utils.findRequiredViewAsType(source, R.id.txt_heading_anualized_return, "field 'txtHeadingAnualizedReturn'", AppCompatTextView.class);
    target.rvReturnPicker = Utils.findRequiredViewAsType(source, R.id.rv_return_picker, "field 'rvReturnPicker'", RecyclerView.class);
    target.viewReturnLine = Utils.findRequiredView(source, R.id.view_return_line, "field 'viewReturnLine'");
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txt_percentage, "field 'txtPercentage'", AppCompatTextView.class);
    target.returnContainer = Utils.findRequiredViewAsType(source, R.id.returnContainer, "field 'returnContainer'", LinearLayoutCompat.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottomContainer, "field 'bottomContainer'", RelativeLayout.class);
    target.txt_total_invetsment_calcultion_logic = Utils.findRequiredViewAsType(source, R.id.txt_total_invetsment_calcultion_logic, "field 'txt_total_invetsment_calcultion_logic'", AppCompatTextView.class);
    // tvGainViaSIPLumSum and tvAmountFundInvested have field names unlike their ids.
    // tvAmountFundInvested uses total_invetment_amount_graph_desc_2, which is a different view
    // from the one bound to totalInvetmentAmountGraphDesc.
    target.tvGainViaSIPLumSum = Utils.findRequiredViewAsType(source, R.id.gain_via_sip_lum_desc, "field 'tvGainViaSIPLumSum'", AppCompatTextView.class);
    target.tvAmountFundInvested = Utils.findRequiredViewAsType(source, R.id.total_invetment_amount_graph_desc_2, "field 'tvAmountFundInvested'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyV2ReturnCalculationFragment target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException rather than
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the fragment once unbind
    // returns.
    this.target = null;

    // Each field bound in the constructor is reset to null in the same order, so the view tree can
    // be collected while the fragment object survives. Fragment code that reads these fields after
    // this point gets null.
    target.txt_total_invetsment = null;
    target.totalInvetmentAmountGraphDesc = null;
    target.sbTotalInvetmentAmountGraph = null;
    target.sbFdInvetmentAmountGraph = null;
    target.fd_rate = null;
    target.txt_fd_invetsment = null;
    target.txt_equity_invetsment = null;
    target.sbEquityInvetmentAmountGraph = null;
    target.equidy_rate = null;
    target.edt_inv_amount = null;
    target.cl_amount_container = null;
    target.img_rupee_amount = null;
    target.view_line_amount = null;
    target.ifYouInvest = null;
    target.tvSip = null;
    target.tvSipInfo = null;
    target.tvLumsum = null;
    target.tvLumsumInfo = null;
    target.buttonContainer = null;
    target.forAPeriodOf = null;
    target.investYears = null;
    target.imgCalendar = null;
    target.yearsContainer = null;
    target.in = null;
    target.funCategory = null;
    target.imgFundArrow = null;
    target.fundContainer = null;
    target.totalInvetsmentHeader = null;
    target.totalInvetmentAmount = null;
    target.portfolioHeaderInfo = null;
    target.portfolioAmount = null;
    target.imgProfitArrow = null;
    target.profitAmount = null;
    target.diffContainer = null;
    target.imgTotalInvetment = null;
    target.returnComparisonHeader = null;
    target.returnComparisonDesc = null;
    target.graphContainer = null;
    target.mainContainer = null;
    target.txtDone = null;
    target.txtTenure = null;
    target.rvHorizontalPicker = null;
    target.viewLine = null;
    target.txtYears = null;
    target.tenureContainer = null;
    target.txtReturnDone = null;
    target.txtFundType = null;
    target.tvEquityFund = null;
    target.tvDebtFund = null;
    target.tvBalancedFund = null;
    target.sepratorFund = null;
    target.txtHeadingAnualizedReturn = null;
    target.rvReturnPicker = null;
    target.viewReturnLine = null;
    target.txtPercentage = null;
    target.returnContainer = null;
    target.bottomContainer = null;
    target.txt_total_invetsment_calcultion_logic = null;
    target.tvGainViaSIPLumSum = null;
    target.tvAmountFundInvested = null;

    // The parent unbinds last, the reverse of the constructor, so the base fields stay set until
    // every field above has been cleared.
    super.unbind();
  }
}
