/*
 * Wires the portfolio-quality fragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each view in the source hierarchy by resource id and
 * stores it directly into a field of the fragment, so the fragment can use those fields only after
 * this object is built. unbind reverses that by nulling the same fields and dropping its own
 * reference to the fragment, and it succeeds only once. The two methods must stay in step: a field
 * added to one needs a matching line in the other.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * The binder's useful life runs from construction to a single unbind call, and the fragment's
 * bound fields are non-null only between those two points.
 */
public class FpPortfolioQualityDetailAssessmentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which is how a second unbind call is detected.
   */
  private FpPortfolioQualityDetailAssessmentFragment target;

  /**
   * Must run on the UI thread, as the annotation declares. Each lookup throws
   * IllegalStateException, with the quoted field description in its message, if the id is absent
   * from source or the view is not of the requested class. A layout missing any of these ids
   * therefore fails here rather than later with a null field.
   */
  @UiThread
  public FpPortfolioQualityDetailAssessmentFragment_ViewBinding(
      FpPortfolioQualityDetailAssessmentFragment target, View source) {
    // Stored before any lookup. If a lookup throws, the fragment keeps whatever fields were set
    // before it, and the constructor never returns this binder to the caller.
    this.target = target;

    // Each Group is a ConstraintLayout helper whose visibility is applied to every view it
    // references. Setting the visibility of one of these six fields therefore changes a whole set
    // of views at once.
    target.group_sub_title_no_info = Utils.findRequiredViewAsType(source, R.id.group_sub_title_no_info, "field 'group_sub_title_no_info'", Group.class);
    target.group_update_details_top = Utils.findRequiredViewAsType(source, R.id.group_update_details_top, "field 'group_update_details_top'", Group.class);
    target.group_mf_equity = Utils.findRequiredViewAsType(source, R.id.group_mf_equity, "field 'group_mf_equity'", Group.class);
    target.group_mf_debt = Utils.findRequiredViewAsType(source, R.id.group_mf_debt, "field 'group_mf_debt'", Group.class);
    target.group_mf_balanced = Utils.findRequiredViewAsType(source, R.id.group_mf_balanced, "field 'group_mf_balanced'", Group.class);
    target.group_stocks = Utils.findRequiredViewAsType(source, R.id.group_stocks, "field 'group_stocks'", Group.class);
    // Bound with findRequiredView, so the field is a plain View and no cast check is made. The id
    // looked up is view_stocks, which does not match the field name, so changing that id in the
    // layout affects this field.
    target.view_card_top = Utils.findRequiredView(source, R.id.view_stocks, "field 'view_card_top'");
    target.cv_portfolio_quality = Utils.findRequiredViewAsType(source, R.id.cv_portfolio_quality, "field 'cv_portfolio_quality'", CardView.class);
    target.img_question = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'img_question'", AppCompatImageView.class);
    target.ll_question_click = Utils.findRequiredViewAsType(source, R.id.ll_question_click, "field 'll_question_click'", LinearLayoutCompat.class);
    target.ll_UpdateDetails_Click = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'll_UpdateDetails_Click'", LinearLayoutCompat.class);
    target.ll_UpdateDetails_Click_top = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click_top, "field 'll_UpdateDetails_Click_top'", LinearLayoutCompat.class);
    // Five score images numbered 1 to 5. The same pattern repeats below for the equity, debt,
    // balanced and stocks rows, giving 25 image fields in all, each required by the layout.
    target.img_score_1 = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'img_score_1'", AppCompatImageView.class);
    target.img_score_2 = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'img_score_2'", AppCompatImageView.class);
    target.img_score_3 = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'img_score_3'", AppCompatImageView.class);
    target.img_score_4 = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'img_score_4'", AppCompatImageView.class);
    target.img_score_5 = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'img_score_5'", AppCompatImageView.class);
    // The subtitle field is taken from the id txt_optimize_portfolio_title. The description string
    // names the field, not the id, and that string is what appears in the error if the lookup
    // fails.
    target.txt_subTitle = Utils.findRequiredViewAsType(source, R.id.txt_optimize_portfolio_title, "field 'txt_subTitle'", AppCompatTextView.class);
    // One score text for the overall card, followed by one for each of the four fund categories
    // that also have their own Group above.
    target.txt_score_value = Utils.findRequiredViewAsType(source, R.id.txt_score_value, "field 'txt_score_value'", AppCompatTextView.class);
    target.txt_score_value_equity_fund = Utils.findRequiredViewAsType(source, R.id.txt_score_value_equity_fund, "field 'txt_score_value_equity_fund'", AppCompatTextView.class);
    target.txt_score_value_debt_fund = Utils.findRequiredViewAsType(source, R.id.txt_score_value_debt_fund, "field 'txt_score_value_debt_fund'", AppCompatTextView.class);
    target.txt_score_value_balanced_fund = Utils.findRequiredViewAsType(source, R.id.txt_score_value_balanced_fund, "field 'txt_score_value_balanced_fund'", AppCompatTextView.class);
    target.txt_score_value_stocks_fund = Utils.findRequiredViewAsType(source, R.id.txt_score_value_stocks_fund, "field 'txt_score_value_stocks_fund'", AppCompatTextView.class);
    // Three separate text fields numbered 1 to 3, each looked up by its own id.
    target.tv_MoreInformation1 = Utils.findRequiredViewAsType(source, R.id.tv_MoreInformation1, "field 'tv_MoreInformation1'", AppCompatTextView.class);
    target.tv_MoreInformation2 = Utils.findRequiredViewAsType(source, R.id.tv_MoreInformation2, "field 'tv_MoreInformation2'", AppCompatTextView.class);
    target.tv_MoreInformation3 = Utils.findRequiredViewAsType(source, R.id.tv_MoreInformation3, "field 'tv_MoreInformation3'", AppCompatTextView.class);
    target.img_equity_fund_score_1 = Utils.findRequiredViewAsType(source, R.id.img_equity_fund_score_1, "field 'img_equity_fund_score_1'", AppCompatImageView.class);
    target.img_equity_fund_score_2 = Utils.findRequiredViewAsType(source, R.id.img_equity_fund_score_2, "field 'img_equity_fund_score_2'", AppCompatImageView.class);
    target.img_equity_fund_score_3 = Utils.findRequiredViewAsType(source, R.id.img_equity_fund_score_3, "field 'img_equity_fund_score_3'", AppCompatImageView.class);
    target.img_equity_fund_score_4 = Utils.findRequiredViewAsType(source, R.id.img_equity_fund_score_4, "field 'img_equity_fund_score_4'", AppCompatImageView.class);
    target.img_equity_fund_score_5 = Utils.findRequiredViewAsType(source, R.id.img_equity_fund_score_5, "field 'img_equity_fund_score_5'", AppCompatImageView.class);
    target.img_debt_fund_score_1 = Utils.findRequiredViewAsType(source, R.id.img_debt_fund_score_1, "field 'img_debt_fund_score_1'", AppCompatImageView.class);
    target.img_debt_fund_score_2 = Utils.findRequiredViewAsType(source, R.id.img_debt_fund_score_2, "field 'img_debt_fund_score_2'", AppCompatImageView.class);
    target.img_debt_fund_score_3 = Utils.findRequiredViewAsType(source, R.id.img_debt_fund_score_3, "field 'img_debt_fund_score_3'", AppCompatImageView.class);
    target.img_debt_fund_score_4 = Utils.findRequiredViewAsType(source, R.id.img_debt_fund_score_4, "field 'img_debt_fund_score_4'", AppCompatImageView.class);
    target.img_debt_fund_score_5 = Utils.findRequiredViewAsType(source, R.id.img_debt_fund_score_5, "field 'img_debt_fund_score_5'", AppCompatImageView.class);
    target.img_balanced_fund_score_1 = Utils.findRequiredViewAsType(source, R.id.img_balanced_fund_score_1, "field 'img_balanced_fund_score_1'", AppCompatImageView.class);
    target.img_balanced_fund_score_2 = Utils.findRequiredViewAsType(source, R.id.img_balanced_fund_score_2, "field 'img_balanced_fund_score_2'", AppCompatImageView.class);
    target.img_balanced_fund_score_3 = Utils.findRequiredViewAsType(source, R.id.img_balanced_fund_score_3, "field 'img_balanced_fund_score_3'", AppCompatImageView.class);
    target.img_balanced_fund_score_4 = Utils.findRequiredViewAsType(source, R.id.img_balanced_fund_score_4, "field 'img_balanced_fund_score_4'", AppCompatImageView.class);
    target.img_balanced_fund_score_5 = Utils.findRequiredViewAsType(source, R.id.img_balanced_fund_score_5, "field 'img_balanced_fund_score_5'", AppCompatImageView.class);
    target.img_stocks_fund_score_1 = Utils.findRequiredViewAsType(source, R.id.img_stocks_fund_score_1, "field 'img_stocks_fund_score_1'", AppCompatImageView.class);
    target.img_stocks_fund_score_2 = Utils.findRequiredViewAsType(source, R.id.img_stocks_fund_score_2, "field 'img_stocks_fund_score_2'", AppCompatImageView.class);
    target.img_stocks_fund_score_3 = Utils.findRequiredViewAsType(source, R.id.img_stocks_fund_score_3, "field 'img_stocks_fund_score_3'", AppCompatImageView.class);
    target.img_stocks_fund_score_4 = Utils.findRequiredViewAsType(source, R.id.img_stocks_fund_score_4, "field 'img_stocks_fund_score_4'", AppCompatImageView.class);
    target.img_stocks_fund_score_5 = Utils.findRequiredViewAsType(source, R.id.img_stocks_fund_score_5, "field 'img_stocks_fund_score_5'", AppCompatImageView.class);
    // The RecyclerView is bound only as a view reference. No adapter or layout manager is set
    // here.
    target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member is nulled on the next
    // lines.
    FpPortfolioQualityDetailAssessmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder keeps no link to the fragment and a repeat call
    // fails the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. Afterwards the
    // fragment holds no views, and any read of these fields yields null.
    target.group_sub_title_no_info = null;
    target.group_update_details_top = null;
    target.group_mf_equity = null;
    target.group_mf_debt = null;
    target.group_mf_balanced = null;
    target.group_stocks = null;
    target.view_card_top = null;
    target.cv_portfolio_quality = null;
    target.img_question = null;
    target.ll_question_click = null;
    target.ll_UpdateDetails_Click = null;
    target.ll_UpdateDetails_Click_top = null;
    target.img_score_1 = null;
    target.img_score_2 = null;
    target.img_score_3 = null;
    target.img_score_4 = null;
    target.img_score_5 = null;
    target.txt_subTitle = null;
    target.txt_score_value = null;
    target.txt_score_value_equity_fund = null;
    target.txt_score_value_debt_fund = null;
    target.txt_score_value_balanced_fund = null;
    target.txt_score_value_stocks_fund = null;
    target.tv_MoreInformation1 = null;
    target.tv_MoreInformation2 = null;
    target.tv_MoreInformation3 = null;
    target.img_equity_fund_score_1 = null;
    target.img_equity_fund_score_2 = null;
    target.img_equity_fund_score_3 = null;
    target.img_equity_fund_score_4 = null;
    target.img_equity_fund_score_5 = null;
    target.img_debt_fund_score_1 = null;
    target.img_debt_fund_score_2 = null;
    target.img_debt_fund_score_3 = null;
    target.img_debt_fund_score_4 = null;
    target.img_debt_fund_score_5 = null;
    target.img_balanced_fund_score_1 = null;
    target.img_balanced_fund_score_2 = null;
    target.img_balanced_fund_score_3 = null;
    target.img_balanced_fund_score_4 = null;
    target.img_balanced_fund_score_5 = null;
    target.img_stocks_fund_score_1 = null;
    target.img_stocks_fund_score_2 = null;
    target.img_stocks_fund_score_3 = null;
    target.img_stocks_fund_score_4 = null;
    target.img_stocks_fund_score_5 = null;
    target.m_rvMoreInfo = null;
  }
}
