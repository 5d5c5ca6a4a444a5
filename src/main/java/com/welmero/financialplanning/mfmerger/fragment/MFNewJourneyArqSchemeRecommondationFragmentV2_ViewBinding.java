/*
 * Wires the scheme recommendation fragment's view fields to the views of an inflated layout, and
 * later clears them. The constructor first lets the base binding attach the inherited fields. It
 * then looks up each of this fragment's views by id in the given root and stores it directly in
 * the fragment's package-visible fields. unbind works in the opposite order: it drops its own
 * reference, nulls every field it set, and then lets the base class clear its part. Each binding
 * object handles one bind followed by one unbind.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyArqSchemeRecommondationFragmentV2_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private MFNewJourneyArqSchemeRecommondationFragmentV2 target;

  @UiThread
  public MFNewJourneyArqSchemeRecommondationFragmentV2_ViewBinding(
      MFNewJourneyArqSchemeRecommondationFragmentV2 target, View source) {
    // The base binding runs first, so inherited fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or its view is a different class. The layout must therefore contain every id below
    // with a matching widget type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm_submit, "field 'recyclerView'", RecyclerView.class);
    target.txt_invest_now = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txt_invest_now'", AppCompatTextView.class);
    target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", AppCompatTextView.class);
    target.rl_button_container = Utils.findRequiredViewAsType(source, R.id.rl_button_container, "field 'rl_button_container'", LinearLayout.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", RelativeLayout.class);
    // This id comes from com.welmero.melroro.R rather than this module's R, and it still
    // has to resolve to a view inside this layout.
    target.txt_message = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_message, "field 'txt_message'", AppCompatTextView.class);
    target.txtNoRecordFound = Utils.findRequiredViewAsType(source, R.id.txt_no_record_found, "field 'txtNoRecordFound'", AppCompatTextView.class);
    target.button_group = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'button_group'", LinearLayout.class);
    target.filter_scheme = Utils.findRequiredViewAsType(source, R.id.filter_scheme, "field 'filter_scheme'", AppCompatTextView.class);
    target.filter_scheme_container = Utils.findRequiredViewAsType(source, R.id.filter_scheme_container, "field 'filter_scheme_container'", LinearLayout.class);
    target.sort_scheme = Utils.findRequiredViewAsType(source, R.id.sort_scheme, "field 'sort_scheme'", AppCompatTextView.class);
    target.total_scheme = Utils.findRequiredViewAsType(source, R.id.total_scheme, "field 'total_scheme'", AppCompatTextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.ll_filter_strip = Utils.findRequiredViewAsType(source, R.id.ll_filter_strip, "field 'll_filter_strip'", LinearLayout.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", AppCompatImageView.class);
    target.img_filter = Utils.findRequiredViewAsType(source, R.id.img_filter, "field 'img_filter'", AppCompatImageView.class);
    target.sort_container = Utils.findRequiredViewAsType(source, R.id.sort_container, "field 'sort_container'", RelativeLayout.class);
    target.tv_return_expect = Utils.findRequiredViewAsType(source, R.id.tv_return_expect, "field 'tv_return_expect'", AppCompatTextView.class);
    target.ll_noscheme = Utils.findRequiredViewAsType(source, R.id.ll_noscheme, "field 'll_noscheme'", LinearLayoutCompat.class);
    target.sort_scheme_container = Utils.findRequiredViewAsType(source, R.id.sort_scheme_container, "field 'sort_scheme_container'", LinearLayoutCompat.class);
    target.ll_buttton_dashboard = Utils.findRequiredViewAsType(source, R.id.ll_buttton_dashboard, "field 'll_buttton_dashboard'", LinearLayout.class);
    target.txt_invest_proceed = Utils.findRequiredViewAsType(source, R.id.txt_invest_proceed, "field 'txt_invest_proceed'", AppCompatTextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyArqSchemeRecommondationFragmentV2 target = this.target;
    // A second unbind on the same binding fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the fragment, which also sends any
    // repeat call into the check above.
    this.target = null;

    // Nulling each view field lets the old view hierarchy be released while the fragment object
    // itself lives on.
    target.recyclerView = null;
    target.txt_invest_now = null;
    target.txt_add_cart = null;
    target.rl_button_container = null;
    target.dataContainer = null;
    target.txt_message = null;
    target.txtNoRecordFound = null;
    target.button_group = null;
    target.filter_scheme = null;
    target.filter_scheme_container = null;
    target.sort_scheme = null;
    target.total_scheme = null;
    target.frame = null;
    target.ll_filter_strip = null;
    target.img_sort = null;
    target.img_filter = null;
    target.sort_container = null;
    target.tv_return_expect = null;
    target.ll_noscheme = null;
    target.sort_scheme_container = null;
    target.ll_buttton_dashboard = null;
    target.txt_invest_proceed = null;
    target.rl_main = null;

    // The base class clears its inherited fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
