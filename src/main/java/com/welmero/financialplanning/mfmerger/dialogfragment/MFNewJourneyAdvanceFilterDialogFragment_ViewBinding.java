/*
 * Connects the fields of MFNewJourneyAdvanceFilterDialogFragment to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each field's view by resource id
 * inside the given source view and assigns it straight into the fragment. It must therefore run
 * after that layout exists and before the fragment reads any of those fields. unbind reverses the
 * work: it drops the stored fragment and sets every bound field back to null. An instance is
 * single-use, because after one unbind it holds no target and a second call throws.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object calls unbind once the
 * bound views are no longer valid.
 */
public class MFNewJourneyAdvanceFilterDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until unbind, which
   * uses null as the marker that the bindings are gone.
   */
  private MFNewJourneyAdvanceFilterDialogFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails with an exception naming
   * the quoted field when the id is absent from source or the view is not of the given class. A
   * layout edit that removes or retypes one of these views therefore breaks construction instead
   * of leaving a null field. The lookups are independent, so their order does not matter.
   */
  @UiThread
  public MFNewJourneyAdvanceFilterDialogFragment_ViewBinding(
      MFNewJourneyAdvanceFilterDialogFragment target, View source) {
    this.target = target;

    // The container fields are paired with numbered ids, not matching names: the sub-category
    // container takes ll_container_4, the category one ll_container_2, and fund house, scheme size
    // and investment plan take 7, 8 and 9. A renumbered layout must be matched here.
    target.llContainerSubCategory = Utils.findRequiredViewAsType(source,
        R.id.ll_container_4, "field 'llContainerSubCategory'", LinearLayoutCompat.class);
    target.llContainerCategory = Utils.findRequiredViewAsType(source,
        R.id.ll_container_2, "field 'llContainerCategory'", LinearLayoutCompat.class);
    target.llContainerFundHouse = Utils.findRequiredViewAsType(source,
        R.id.ll_container_7, "field 'llContainerFundHouse'", LinearLayoutCompat.class);
    target.llContainerSchemeSize = Utils.findRequiredViewAsType(source,
        R.id.ll_container_8, "field 'llContainerSchemeSize'", LinearLayoutCompat.class);
    target.llContainerInvestmentPlan = Utils.findRequiredViewAsType(source,
        R.id.ll_container_9, "field 'llContainerInvestmentPlan'", LinearLayoutCompat.class);
    target.ll_container_other_fund_house = Utils.findRequiredViewAsType(source,
        R.id.ll_container_other_fund_house, "field 'll_container_other_fund_house'", LinearLayoutCompat.class);
    // Bound as an AutoCompleteTextView, so the layout view with this id must be that class or a
    // subclass of it.
    target.edt_fund_house_search = Utils.findRequiredViewAsType(source,
        R.id.edt_fund_house_search, "field 'edt_fund_house_search'", AutoCompleteTextView.class);
    target.btn_invest_now = Utils.findRequiredViewAsType(source,
        R.id.btn_invest_now, "field 'btn_invest_now'", AppCompatTextView.class);
    target.txt_no_category_selected = Utils.findRequiredViewAsType(source,
        R.id.txt_no_category_selected, "field 'txt_no_category_selected'", AppCompatTextView.class);
    // The five rating bars share one class, so the type check cannot tell them apart. Swapping two
    // ids here would pass the check and make each field read the other rating.
    target.ratingbar_arq = Utils.findRequiredViewAsType(source,
        R.id.ratingbar_arq, "field 'ratingbar_arq'", AppCompatRatingBar.class);
    target.ratingbar_morningstar = Utils.findRequiredViewAsType(source,
        R.id.ratingbar_morningstar, "field 'ratingbar_morningstar'", AppCompatRatingBar.class);
    target.ratingbar_crisil = Utils.findRequiredViewAsType(source,
        R.id.ratingbar_crisil, "field 'ratingbar_crisil'", AppCompatRatingBar.class);
    target.ratingbar_value_research = Utils.findRequiredViewAsType(source,
        R.id.ratingbar_value_research, "field 'ratingbar_value_research'", AppCompatRatingBar.class);
    target.ratingbar_overall = Utils.findRequiredViewAsType(source,
        R.id.ratingbar_overall, "field 'ratingbar_overall'", AppCompatRatingBar.class);
    target.btn_scheme_clear = Utils.findRequiredViewAsType(source,
        R.id.btn_scheme_clear, "field 'btn_scheme_clear'", AppCompatTextView.class);
    target.btn_fund_house_clear = Utils.findRequiredViewAsType(source,
        R.id.btn_fund_house_clear, "field 'btn_fund_house_clear'", AppCompatTextView.class);
    target.btn_fund_size_clear = Utils.findRequiredViewAsType(source,
        R.id.btn_fund_size_clear, "field 'btn_fund_size_clear'", AppCompatTextView.class);
    target.btn_rating_clear = Utils.findRequiredViewAsType(source,
        R.id.btn_rating_clear, "field 'btn_rating_clear'", AppCompatTextView.class);
    target.btn_reset_all = Utils.findRequiredViewAsType(source,
        R.id.btn_reset_all, "field 'btn_reset_all'", AppCompatTextView.class);
    target.txt_scheme_category = Utils.findRequiredViewAsType(source,
        R.id.txt_scheme_category, "field 'txt_scheme_category'", AppCompatTextView.class);
    target.txt_fund_house = Utils.findRequiredViewAsType(source,
        R.id.txt_fund_house, "field 'txt_fund_house'", AppCompatTextView.class);
    target.txt_scheme_size = Utils.findRequiredViewAsType(source,
        R.id.txt_scheme_size, "field 'txt_scheme_size'", AppCompatTextView.class);
    target.txt_investment_plan = Utils.findRequiredViewAsType(source,
        R.id.txt_investment_plan, "field 'txt_investment_plan'", AppCompatTextView.class);
    target.txt_scheme_category_count = Utils.findRequiredViewAsType(source,
        R.id.txt_scheme_category_count, "field 'txt_scheme_category_count'", AppCompatTextView.class);
    target.txt_fund_house_count = Utils.findRequiredViewAsType(source,
        R.id.txt_fund_house_count, "field 'txt_fund_house_count'", AppCompatTextView.class);
    target.txt_scheme_size_count = Utils.findRequiredViewAsType(source,
        R.id.txt_scheme_size_count, "field 'txt_scheme_size_count'", AppCompatTextView.class);
    target.txt_investment_plan_count = Utils.findRequiredViewAsType(source,
        R.id.txt_investment_plan_count, "field 'txt_investment_plan_count'", AppCompatTextView.class);
    // Each of the five sections (scheme category, fund house, scheme size, ratings, investment
    // plan) has an img_hide_show icon, a hide_ container and an rl_ container. The rl_ group below
    // lists fund house first; the other two groups follow the order above.
    target.img_hide_show_scheme_category = Utils.findRequiredViewAsType(source,
        R.id.img_hide_show_scheme_category, "field 'img_hide_show_scheme_category'", AppCompatImageView.class);
    target.img_hide_show_fund_house = Utils.findRequiredViewAsType(source,
        R.id.img_hide_show_fund_house, "field 'img_hide_show_fund_house'", AppCompatImageView.class);
    target.img_hide_show_scheme_size = Utils.findRequiredViewAsType(source,
        R.id.img_hide_show_scheme_size, "field 'img_hide_show_scheme_size'", AppCompatImageView.class);
    target.img_hide_show_ratings = Utils.findRequiredViewAsType(source,
        R.id.img_hide_show_ratings, "field 'img_hide_show_ratings'", AppCompatImageView.class);
    target.img_hide_show_investment_plan = Utils.findRequiredViewAsType(source,
        R.id.img_hide_show_investment_plan, "field 'img_hide_show_investment_plan'", AppCompatImageView.class);
    target.hide_category_container = Utils.findRequiredViewAsType(source,
        R.id.hide_category_container, "field 'hide_category_container'", RelativeLayout.class);
    target.hide_fund_house_container = Utils.findRequiredViewAsType(source,
        R.id.hide_fund_house_container, "field 'hide_fund_house_container'", RelativeLayout.class);
    target.hide_schme_size_container = Utils.findRequiredViewAsType(source,
        R.id.hide_schme_size_container, "field 'hide_schme_size_container'", RelativeLayout.class);
    target.hide_rating_container = Utils.findRequiredViewAsType(source,
        R.id.hide_rating_container, "field 'hide_rating_container'", RelativeLayout.class);
    target.hide_investment_plan_container = Utils.findRequiredViewAsType(source,
        R.id.hide_investment_plan_container, "field 'hide_investment_plan_container'", RelativeLayout.class);
    target.rl_fund_house_container = Utils.findRequiredViewAsType(source,
        R.id.rl_fund_house_container, "field 'rl_fund_house_container'", RelativeLayout.class);
    target.rl_scheme_category_name_container = Utils.findRequiredViewAsType(source,
        R.id.rl_scheme_category_name_container, "field 'rl_scheme_category_name_container'", RelativeLayout.class);
    target.rl_rating_container = Utils.findRequiredViewAsType(source,
        R.id.rl_rating_container, "field 'rl_rating_container'", RelativeLayout.class);
    target.rl_scheme_size_container = Utils.findRequiredViewAsType(source,
        R.id.rl_scheme_size_container, "field 'rl_scheme_size_container'", RelativeLayout.class);
    target.rl_investment_plan_container = Utils.findRequiredViewAsType(source,
        R.id.rl_investment_plan_container, "field 'rl_investment_plan_container'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source,
        R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets the method clear this.target at once and still reach
    // the fragment's fields afterwards.
    MFNewJourneyAdvanceFilterDialogFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no reference to
    // the old view tree after its view is destroyed. Any field added to the constructor needs a
    // matching line in this list.
    target.llContainerSubCategory = null;
    target.llContainerCategory = null;
    target.llContainerFundHouse = null;
    target.llContainerSchemeSize = null;
    target.llContainerInvestmentPlan = null;
    target.ll_container_other_fund_house = null;
    target.edt_fund_house_search = null;
    target.btn_invest_now = null;
    target.txt_no_category_selected = null;
    target.ratingbar_arq = null;
    target.ratingbar_morningstar = null;
    target.ratingbar_crisil = null;
    target.ratingbar_value_research = null;
    target.ratingbar_overall = null;
    target.btn_scheme_clear = null;
    target.btn_fund_house_clear = null;
    target.btn_fund_size_clear = null;
    target.btn_rating_clear = null;
    target.btn_reset_all = null;
    target.txt_scheme_category = null;
    target.txt_fund_house = null;
    target.txt_scheme_size = null;
    target.txt_investment_plan = null;
    target.txt_scheme_category_count = null;
    target.txt_fund_house_count = null;
    target.txt_scheme_size_count = null;
    target.txt_investment_plan_count = null;
    target.img_hide_show_scheme_category = null;
    target.img_hide_show_fund_house = null;
    target.img_hide_show_scheme_size = null;
    target.img_hide_show_ratings = null;
    target.img_hide_show_investment_plan = null;
    target.hide_category_container = null;
    target.hide_fund_house_container = null;
    target.hide_schme_size_container = null;
    target.hide_rating_container = null;
    target.hide_investment_plan_container = null;
    target.rl_fund_house_container = null;
    target.rl_scheme_category_name_container = null;
    target.rl_rating_container = null;
    target.rl_scheme_size_container = null;
    target.rl_investment_plan_container = null;
    target.scrollView = null;
  }
}
