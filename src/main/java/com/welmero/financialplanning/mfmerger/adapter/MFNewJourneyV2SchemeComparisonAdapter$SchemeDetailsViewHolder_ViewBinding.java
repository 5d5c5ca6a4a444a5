/*
 * Connects the view fields of a SchemeDetailsViewHolder to the views in its inflated layout, and
 * can later release them. The constructor finds each view by resource id under source and stores
 * it on the holder, so the holder's fields are usable as soon as construction returns. unbind
 * reverses this by nulling the same fields. Call the constructor once and unbind at most once: the
 * target field is the only state, and its null value is how unbind detects a repeated call.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Implementing Unbinder lets a caller that keeps only the Unbinder interface release this holder's
 * views without knowing its type.
 */
public class MFNewJourneyV2SchemeComparisonAdapter$SchemeDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It is non-null from construction until unbind, and
   * unbind relies on that null state.
   */
  private MFNewJourneyV2SchemeComparisonAdapter.SchemeDetailsViewHolder target;

  /**
   * Each lookup searches source's view hierarchy by id. If an id is missing,
   * findRequiredViewAsType throws IllegalStateException naming the quoted field. A view of the
   * wrong class fails the cast. So the layout must contain every id below with a matching widget
   * class or a subclass of it.
   */
  @UiThread
  public MFNewJourneyV2SchemeComparisonAdapter$SchemeDetailsViewHolder_ViewBinding(MFNewJourneyV2SchemeComparisonAdapter.SchemeDetailsViewHolder target,
      View source) {
    this.target = target;

    target.imgSchemeDetailsShowHideArrow = Utils.findRequiredViewAsType(source, R.id.img_scheme_details_show_hide_arrow, "field 'imgSchemeDetailsShowHideArrow'", AppCompatImageView.class);
    target.schemeDetailsHeaderContainer = Utils.findRequiredViewAsType(source, R.id.scheme_details_header_container, "field 'schemeDetailsHeaderContainer'", ConstraintLayout.class);
    // Each value has a _1 id and a _2 id, and both are looked up. The layout must therefore hold
    // both copies, or binding fails on the first one that is missing.
    target.txtAum1 = Utils.findRequiredViewAsType(source, R.id.txt_aum_1, "field 'txtAum1'", AppCompatTextView.class);
    target.txtAum2 = Utils.findRequiredViewAsType(source, R.id.txt_aum_2, "field 'txtAum2'", AppCompatTextView.class);
    target.txtLunchDate1 = Utils.findRequiredViewAsType(source, R.id.txt_lunch_date_1, "field 'txtLunchDate1'", AppCompatTextView.class);
    target.txtLunchDate2 = Utils.findRequiredViewAsType(source, R.id.txt_lunch_date_2, "field 'txtLunchDate2'", AppCompatTextView.class);
    target.txtFundManager1 = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager_1, "field 'txtFundManager1'", AppCompatTextView.class);
    target.txtFundManager2 = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager_2, "field 'txtFundManager2'", AppCompatTextView.class);
    target.txtFundManagerSice1 = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager_sice_1, "field 'txtFundManagerSice1'", AppCompatTextView.class);
    target.txtFundManagerSice2 = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager_sice_2, "field 'txtFundManagerSice2'", AppCompatTextView.class);
    target.txtSchemeType1 = Utils.findRequiredViewAsType(source, R.id.txt_scheme_type_1, "field 'txtSchemeType1'", AppCompatTextView.class);
    target.txtSchemeType2 = Utils.findRequiredViewAsType(source, R.id.txt_scheme_type_2, "field 'txtSchemeType2'", AppCompatTextView.class);
    target.txtBenchmark1 = Utils.findRequiredViewAsType(source, R.id.txt_benchmark_1, "field 'txtBenchmark1'", AppCompatTextView.class);
    target.txtBenchmark2 = Utils.findRequiredViewAsType(source, R.id.txt_benchmark_2, "field 'txtBenchmark2'", AppCompatTextView.class);
    target.txtExpenseRatio1 = Utils.findRequiredViewAsType(source, R.id.txt_expense_ratio_1, "field 'txtExpenseRatio1'", AppCompatTextView.class);
    target.txtExpenseRatio2 = Utils.findRequiredViewAsType(source, R.id.txt_expense_ratio_2, "field 'txtExpenseRatio2'", AppCompatTextView.class);
    target.schemeDetailsContainer = Utils.findRequiredViewAsType(source, R.id.scheme_details_container, "field 'schemeDetailsContainer'", ConstraintLayout.class);
    // findRequiredView returns a plain View with no cast, so this id can point to any View
    // subclass.
    target.line_scheme_detail_hide = Utils.findRequiredView(source, R.id.line_scheme_detail_hide, "field 'line_scheme_detail_hide'");
    target.return_info = Utils.findRequiredViewAsType(source, R.id.return_info, "field 'return_info'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyV2SchemeComparisonAdapter.SchemeDetailsViewHolder target = this.target;
    // A second call finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here lets the binding drop the holder, and makes any later unbind
    // call fail the check above.
    this.target = null;

    // Nulling every bound field lets the holder outlive its layout without keeping those views
    // reachable through it. Code in the holder must not read these fields after unbind.
    target.imgSchemeDetailsShowHideArrow = null;
    target.schemeDetailsHeaderContainer = null;
    target.txtAum1 = null;
    target.txtAum2 = null;
    target.txtLunchDate1 = null;
    target.txtLunchDate2 = null;
    target.txtFundManager1 = null;
    target.txtFundManager2 = null;
    target.txtFundManagerSice1 = null;
    target.txtFundManagerSice2 = null;
    target.txtSchemeType1 = null;
    target.txtSchemeType2 = null;
    target.txtBenchmark1 = null;
    target.txtBenchmark2 = null;
    target.txtExpenseRatio1 = null;
    target.txtExpenseRatio2 = null;
    target.schemeDetailsContainer = null;
    target.line_scheme_detail_hide = null;
    target.return_info = null;
  }
}
