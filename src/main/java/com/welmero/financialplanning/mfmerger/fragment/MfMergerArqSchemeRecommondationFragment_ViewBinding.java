/*
 * Copies fourteen views from an inflated layout into fields of
 * MfMergerArqSchemeRecommondationFragment, and later sets those fields back to null. The
 * constructor first lets ARQBaseFragment_ViewBinding bind the fields it owns. It then finds each
 * view by resource id and casts it to the field's type. unbind works in the reverse direction: it
 * drops the held fragment, clears this class's fields and then hands over to the base class.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MfMergerArqSchemeRecommondationFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, so a second unbind fails.
   */
  private MfMergerArqSchemeRecommondationFragment target;

  @UiThread
  public MfMergerArqSchemeRecommondationFragment_ViewBinding(MfMergerArqSchemeRecommondationFragment target,
      View source) {
    // The base binding runs first, so fields owned by the base fragment type are set before the
    // ones below.
    super(target, source);
    this.target = target;

    // Butterknife's findRequiredViewAsType throws when the id is absent from source or the view
    // cannot be cast, and the quoted text names the field in that error.
    target.txt_heading_return = Utils.findRequiredViewAsType(source, R.id.txt_heading_return, "field 'txt_heading_return'", AppCompatTextView.class);
    target.ll_heading = Utils.findRequiredViewAsType(source, R.id.ll_heading, "field 'll_heading'", LinearLayout.class);
    // The field name and the resource id differ here, so renaming either one means updating this
    // line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm_submit, "field 'recyclerView'", RecyclerView.class);
    target.txt_other_schemes = Utils.findRequiredViewAsType(source, R.id.txt_other_schemes, "field 'txt_other_schemes'", AppCompatTextView.class);
    target.txt_link_term_and_cond = Utils.findRequiredViewAsType(source, R.id.txt_link_term_and_cond, "field 'txt_link_term_and_cond'", AppCompatTextView.class);
    target.ll_accept_container = Utils.findRequiredViewAsType(source, R.id.ll_accept_container, "field 'll_accept_container'", LinearLayout.class);
    target.txt_invest_now = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txt_invest_now'", AppCompatTextView.class);
    target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", AppCompatTextView.class);
    // The field is typed as LinearLayout, so the view with id rl_button_container must be a
    // LinearLayout for this cast to pass.
    target.rl_button_container = Utils.findRequiredViewAsType(source, R.id.rl_button_container, "field 'rl_button_container'", LinearLayout.class);
    target.dataContainer = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'dataContainer'", RelativeLayout.class);
    target.txtNoRecordFound = Utils.findRequiredViewAsType(source, R.id.txt_no_record_found, "field 'txtNoRecordFound'", AppCompatTextView.class);
    target.txt_proceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txt_proceed'", AppCompatTextView.class);
    target.button_group = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'button_group'", RelativeLayout.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MfMergerArqSchemeRecommondationFragment target = this.target;
    // Stops a repeated unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_heading_return = null;
    target.ll_heading = null;
    target.recyclerView = null;
    target.txt_other_schemes = null;
    target.txt_link_term_and_cond = null;
    target.ll_accept_container = null;
    target.txt_invest_now = null;
    target.txt_add_cart = null;
    target.rl_button_container = null;
    target.dataContainer = null;
    target.txtNoRecordFound = null;
    target.txt_proceed = null;
    target.button_group = null;
    target.img_info = null;

    // Base fields are cleared last, the reverse of the binding order.
    super.unbind();
  }
}
