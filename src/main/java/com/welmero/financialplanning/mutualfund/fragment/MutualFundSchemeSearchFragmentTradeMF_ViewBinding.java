/*
 * Looks up every view field of the trade scheme-search fragment in an inflated layout and stores
 * each in that fragment, after the base binding has done the same for the base fragment; unbind
 * nulls the same fields and then hands over to the base unbind. The views fall into three groups.
 * The search area has the query field, progress indicators, result list and no-record text.
 * Category cards have headings and icons. A popular-categories block holds quick-pick buttons.
 * Every lookup is required, so the layout must contain all of these ids with the stated types, or
 * binding fails at construction.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.popup.SearchView;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class MutualFundSchemeSearchFragmentTradeMF_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Set only between construction and unbind; unbind uses null here to detect a second call.
   */
  private MutualFundSchemeSearchFragmentTradeMF target;

  @UiThread
  public MutualFundSchemeSearchFragmentTradeMF_ViewBinding(
      MutualFundSchemeSearchFragmentTradeMF target, View source) {
    // Base fields are bound first, so the base binding's views are already in place when the
    // fields below are filled.
    super(target, source);

    this.target = target;

    // Each call throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has a different type, so a renamed or retyped view fails here rather than
    // later.
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.edtSchemeNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_scheme_name_search, "field 'edtSchemeNameSearch'", EditText.class);
    // This field and the search view below use the app's own view classes, so the layout must
    // declare those classes or subclasses for the type check to pass.
    target.progressWheelSchemeName = Utils.findRequiredViewAsType(source, R.id.progress_wheel_scheme_name_search, "field 'progressWheelSchemeName'", CircularProgressWheel.class);
    target.imgRefreshList = Utils.findRequiredViewAsType(source, R.id.img_refresh_list, "field 'imgRefreshList'", ImageView.class);
    target.imgSchemeNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_scheme_name_close_button, "field 'imgSchemeNameCloseButton'", ImageView.class);
    target.card_scheme_serach_view = Utils.findRequiredViewAsType(source, R.id.card_scheme_serach_view, "field 'card_scheme_serach_view'", CardView.class);
    target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
    target.txtNoRecordFound = Utils.findRequiredViewAsType(source, R.id.error_no_record_found, "field 'txtNoRecordFound'", TextView.class);
    // SearchView here is the app's type from the popup package, not the Android widget of the same
    // name.
    target.SchemeNameSearch = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'SchemeNameSearch'", SearchView.class);
    target.txt_more_scheme_search = Utils.findRequiredViewAsType(source, R.id.txt_more_scheme_search, "field 'txt_more_scheme_search'", TextView.class);
    target.txt_heading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txt_heading'", AppCompatTextView.class);
    // Category cards come as a container CardView, a heading text and an icon. The balanced card
    // binds only its container and icon here, so a heading for it would need a new field and lines
    // in both the constructor and unbind.
    target.cv_elss_container = Utils.findRequiredViewAsType(source, R.id.cv_elss_container, "field 'cv_elss_container'", CardView.class);
    target.txt_elss_heading = Utils.findRequiredViewAsType(source, R.id.txt_elss_heading, "field 'txt_elss_heading'", AppCompatTextView.class);
    target.cv_arq_container = Utils.findRequiredViewAsType(source, R.id.cv_arq_container, "field 'cv_arq_container'", CardView.class);
    target.txt_arq_heading = Utils.findRequiredViewAsType(source, R.id.txt_arq_heading, "field 'txt_arq_heading'", AppCompatTextView.class);
    target.cv_equity_container = Utils.findRequiredViewAsType(source, R.id.cv_equity_container, "field 'cv_equity_container'", CardView.class);
    target.txt_equity_heading = Utils.findRequiredViewAsType(source, R.id.txt_equity_heading, "field 'txt_equity_heading'", AppCompatTextView.class);
    target.cv_balanced_container = Utils.findRequiredViewAsType(source, R.id.cv_balanced_container, "field 'cv_balanced_container'", CardView.class);
    target.cv_high_risk_container = Utils.findRequiredViewAsType(source, R.id.cv_high_risk_container, "field 'cv_high_risk_container'", CardView.class);
    target.txt_high_risk_heading = Utils.findRequiredViewAsType(source, R.id.txt_high_risk_heading, "field 'txt_high_risk_heading'", AppCompatTextView.class);
    target.cv_debt_container = Utils.findRequiredViewAsType(source, R.id.cv_debt_container, "field 'cv_debt_container'", CardView.class);
    target.txt_debt_heading = Utils.findRequiredViewAsType(source, R.id.txt_debt_heading, "field 'txt_debt_heading'", AppCompatTextView.class);
    target.txt_show_more_category = Utils.findRequiredViewAsType(source, R.id.txt_show_more_category, "field 'txt_show_more_category'", AppCompatTextView.class);
    target.img_plus_icon = Utils.findRequiredViewAsType(source, R.id.img_plus_icon, "field 'img_plus_icon'", AppCompatImageView.class);
    // This id comes from com.welmero.melroro.R, not this module's R. The inflated layout
    // must contain a button with that id.
    target.btn_proceed = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_proceed, "field 'btn_proceed'", AppCompatButton.class);
    target.txt_popular_category = Utils.findRequiredViewAsType(source, R.id.txt_popular_category, "field 'txt_popular_category'", AppCompatTextView.class);
    // The three quick-pick buttons are cast to AppCompatButton, so at runtime the views with these
    // ids must be that class or a subclass.
    target.btn_large_cap = Utils.findRequiredViewAsType(source, R.id.btn_large_cap, "field 'btn_large_cap'", AppCompatButton.class);
    target.btn_thematic_funds = Utils.findRequiredViewAsType(source, R.id.btn_thematic_funds, "field 'btn_thematic_funds'", AppCompatButton.class);
    target.popular_container_1 = Utils.findRequiredViewAsType(source, R.id.popular_container_1, "field 'popular_container_1'", LinearLayout.class);
    target.btn_ultra_short_term = Utils.findRequiredViewAsType(source, R.id.btn_ultra_short_term, "field 'btn_ultra_short_term'", AppCompatButton.class);
    // Looked up without a type check, so any view type works for this id and the field receives it
    // as a plain View.
    target.line_sepr = Utils.findRequiredView(source, R.id.line_sepr, "field 'line_sepr'");
    target.txt_search_own_scheme = Utils.findRequiredViewAsType(source, R.id.txt_search_own_scheme, "field 'txt_search_own_scheme'", AppCompatTextView.class);
    target.cv_popular_container = Utils.findRequiredViewAsType(source, R.id.cv_popular_container, "field 'cv_popular_container'", CardView.class);
    // Must be a ScrollView; any other container type for this id fails the cast check at bind
    // time.
    target.ll_arq_recomm = Utils.findRequiredViewAsType(source, R.id.ll_arq_recomm, "field 'll_arq_recomm'", ScrollView.class);
    target.img_arq = Utils.findRequiredViewAsType(source, R.id.img_arq, "field 'img_arq'", AppCompatImageView.class);
    target.img_elss = Utils.findRequiredViewAsType(source, R.id.img_elss, "field 'img_elss'", AppCompatImageView.class);
    target.img_equity = Utils.findRequiredViewAsType(source, R.id.img_equity, "field 'img_equity'", AppCompatImageView.class);
    target.img_high_risk = Utils.findRequiredViewAsType(source, R.id.img_high_risk, "field 'img_high_risk'", AppCompatImageView.class);
    target.img_debt = Utils.findRequiredViewAsType(source, R.id.img_debt, "field 'img_debt'", AppCompatImageView.class);
    target.img_balanced = Utils.findRequiredViewAsType(source, R.id.img_balanced, "field 'img_balanced'", AppCompatImageView.class);
    // Bound from the progress_mfscreener_search id, which is a separate indicator from the
    // circular wheel bound for the scheme-name search.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_mfscreener_search, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Clears the same fields the constructor set, then calls the base unbind; any field added to the
   * constructor needs a matching null here.
   */
  @Override
  public void unbind() {
    MutualFundSchemeSearchFragmentTradeMF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails at the check above instead of
    // running twice.
    this.target = null;

    target.txtFundName = null;
    target.edtSchemeNameSearch = null;
    target.progressWheelSchemeName = null;
    target.imgRefreshList = null;
    target.imgSchemeNameCloseButton = null;
    target.card_scheme_serach_view = null;
    target.reListSearchResult = null;
    target.txtNoRecordFound = null;
    target.SchemeNameSearch = null;
    target.txt_more_scheme_search = null;
    target.txt_heading = null;
    target.cv_elss_container = null;
    target.txt_elss_heading = null;
    target.cv_arq_container = null;
    target.txt_arq_heading = null;
    target.cv_equity_container = null;
    target.txt_equity_heading = null;
    target.cv_balanced_container = null;
    target.cv_high_risk_container = null;
    target.txt_high_risk_heading = null;
    target.cv_debt_container = null;
    target.txt_debt_heading = null;
    target.txt_show_more_category = null;
    target.img_plus_icon = null;
    target.btn_proceed = null;
    target.txt_popular_category = null;
    target.btn_large_cap = null;
    target.btn_thematic_funds = null;
    target.popular_container_1 = null;
    target.btn_ultra_short_term = null;
    target.line_sepr = null;
    target.txt_search_own_scheme = null;
    target.cv_popular_container = null;
    target.ll_arq_recomm = null;
    target.img_arq = null;
    target.img_elss = null;
    target.img_equity = null;
    target.img_high_risk = null;
    target.img_debt = null;
    target.img_balanced = null;
    target.progressBar = null;

    // The base unbind runs last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
