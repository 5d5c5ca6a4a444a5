/*
 * ButterKnife view binding for QuicksipSchemeDetailFragment. The constructor looks up twenty views
 * in the given root by id and assigns them to the fragment's fields. unbind sets those same fields
 * to null. Each binding is meant to be unbound once; a second unbind throws.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class QuicksipSchemeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private QuicksipSchemeDetailFragment target;

  @UiThread
  public QuicksipSchemeDetailFragment_ViewBinding(QuicksipSchemeDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name appears in that error.
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_buysell_submit, "field 'txtSubmit'", CustomTextView.class);
    target.llSipSubmit = Utils.findRequiredViewAsType(source, R.id.ll_qsip_submit, "field 'llSipSubmit'", LinearLayout.class);
    target.llSipAskArq = Utils.findRequiredViewAsType(source, R.id.ll_ask_arq, "field 'llSipAskArq'", LinearLayout.class);
    target.reListSearchResult = Utils.findRequiredViewAsType(source, R.id.re_list_search_result, "field 'reListSearchResult'", RecyclerView.class);
    target.edtFundNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_fund_name_search, "field 'edtFundNameSearch'", AutoCompleteTextView.class);
    target.childlayout = Utils.findRequiredViewAsType(source, R.id.childlayout, "field 'childlayout'", RelativeLayout.class);
    target.txtNavQntytext = Utils.findRequiredViewAsType(source, R.id.txt_nav_qntytext, "field 'txtNavQntytext'", TextView.class);
    target.txtNavDate = Utils.findRequiredViewAsType(source, R.id.txt_nav_date, "field 'txtNavDate'", TextView.class);
    target.txtNavQntynavtext = Utils.findRequiredViewAsType(source, R.id.txt_nav_qntynavtext, "field 'txtNavQntynavtext'", TextView.class);
    target.txtCutoff = Utils.findRequiredViewAsType(source, R.id.txt_cutoff, "field 'txtCutoff'", TextView.class);
    target.txtMflimit = Utils.findRequiredViewAsType(source, R.id.txt_mflimit, "field 'txtMflimit'", TextView.class);
    target.llArqScore = Utils.findRequiredViewAsType(source, R.id.ll_arq_score, "field 'llArqScore'", LinearLayout.class);
    target.edtSchemeNameSearch = Utils.findRequiredViewAsType(source, R.id.edt_scheme_name_search, "field 'edtSchemeNameSearch'", AutoCompleteTextView.class);
    target.imgRefreshList = Utils.findRequiredViewAsType(source, R.id.img_refresh_list, "field 'imgRefreshList'", ImageView.class);
    target.imgRefreshListScheme = Utils.findRequiredViewAsType(source, R.id.img_refresh_list_scheme, "field 'imgRefreshListScheme'", ImageView.class);
    target.imgMfFundNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_fund_name_close_button, "field 'imgMfFundNameCloseButton'", ImageView.class);
    target.imgMfSchemeNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_scheme_name_close_button, "field 'imgMfSchemeNameCloseButton'", ImageView.class);
    target.progressWheelSearchScript = Utils.findRequiredViewAsType(source, R.id.progress_wheel_fund_name_search, "field 'progressWheelSearchScript'", CircularProgressWheel.class);
    target.progressWheelSearchScriptScheme = Utils.findRequiredViewAsType(source, R.id.progress_wheel_scheme_name_search, "field 'progressWheelSearchScriptScheme'", CircularProgressWheel.class);
    target.txtMoreSchemeDetails = Utils.findRequiredViewAsType(source, R.id.txt_more_scheme_details, "field 'txtMoreSchemeDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuicksipSchemeDetailFragment target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment keeps no views from
    // a discarded hierarchy. A field added above needs a matching line here.
    target.txtSubmit = null;
    target.llSipSubmit = null;
    target.llSipAskArq = null;
    target.reListSearchResult = null;
    target.edtFundNameSearch = null;
    target.childlayout = null;
    target.txtNavQntytext = null;
    target.txtNavDate = null;
    target.txtNavQntynavtext = null;
    target.txtCutoff = null;
    target.txtMflimit = null;
    target.llArqScore = null;
    target.edtSchemeNameSearch = null;
    target.imgRefreshList = null;
    target.imgRefreshListScheme = null;
    target.imgMfFundNameCloseButton = null;
    target.imgMfSchemeNameCloseButton = null;
    target.progressWheelSearchScript = null;
    target.progressWheelSearchScriptScheme = null;
    target.txtMoreSchemeDetails = null;
  }
}
