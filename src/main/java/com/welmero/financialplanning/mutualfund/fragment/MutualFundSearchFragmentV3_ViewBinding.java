/*
 * Butter Knife binding that fills the V3 search fragment's view fields from its inflated layout
 * and clears them again. The constructor lets the base-fragment binding run first and then looks
 * up each view by id. unbind clears this class's fields before handing off to the superclass. Each
 * bind must be matched by exactly one unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class MutualFundSearchFragmentV3_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundSearchFragmentV3 target;

  @UiThread
  public MutualFundSearchFragmentV3_ViewBinding(MutualFundSearchFragmentV3 target, View source) {
    // The base binding must run first so the inherited fields are set before the fragment's own
    // fields are looked up.
    super(target, source);

    // Kept so unbind knows which fragment to clear; it is null once unbind has run.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
    target.txtRecentSearches = Utils.findRequiredViewAsType(source, R.id.txt_recent_searches, "field 'txtRecentSearches'", TextView.class);
    target.txtNoRecordFound = Utils.findRequiredViewAsType(source, R.id.error_no_record_found, "field 'txtNoRecordFound'", TextView.class);
    target.edtFundNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_fund_name_search, "field 'edtFundNameSearch'", EditText.class);
    // The id contains a double underscore, and the same id is bound in
    // MutualFundSearchFragment_ViewBinding.
    target.imgFundNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_fund__name_close_button, "field 'imgFundNameCloseButton'", ImageView.class);
    target.imgRefreshList = Utils.findRequiredViewAsType(source, R.id.img_refresh_list, "field 'imgRefreshList'", ImageView.class);
    target.progressWheelSearchScript = Utils.findRequiredViewAsType(source, R.id.progress_wheel_fund_name_search, "field 'progressWheelSearchScript'", CircularProgressWheel.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleStrip = Utils.findRequiredViewAsType(source, R.id.title_strip, "field 'titleStrip'", PagerTabStrip.class);
    target.ll_arq_recomm = Utils.findRequiredViewAsType(source, R.id.ll_arq_recomm, "field 'll_arq_recomm'", LinearLayout.class);
    target.txt_arq_recomm_heading = Utils.findRequiredViewAsType(source, R.id.txt_arq_recomm_heading, "field 'txt_arq_recomm_heading'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFundSearchFragmentV3 target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes an unbalanced
    // bind/unbind pair.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call hits the check above.
    this.target = null;

    target.reListSearchResult = null;
    target.txtRecentSearches = null;
    target.txtNoRecordFound = null;
    target.edtFundNameSearch = null;
    target.imgFundNameCloseButton = null;
    target.imgRefreshList = null;
    target.progressWheelSearchScript = null;
    target.viewPager = null;
    target.titleStrip = null;
    target.ll_arq_recomm = null;
    target.txt_arq_recomm_heading = null;

    // The superclass clears the inherited fields last, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
