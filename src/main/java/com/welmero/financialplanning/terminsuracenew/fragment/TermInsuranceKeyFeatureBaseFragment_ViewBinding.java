/*
 * Connects the views of a layout to fields of a TermInsuranceKeyFeatureBaseFragment, and later
 * disconnects them. The constructor finds each view by resource id under the given source view and
 * writes it straight into the matching field of the fragment. unbind sets those same fields to
 * null so the fragment stops holding the view tree. A binding is used once: bind at construction,
 * then unbind at most once.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Holds no views itself. Every view found here is stored in the target's fields, so those fields
 * must be reachable from this package.
 */
public class TermInsuranceKeyFeatureBaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value afterward marks the bindings as cleared.
   */
  private TermInsuranceKeyFeatureBaseFragment target;

  /**
   * Must run on the main thread because it reads the view hierarchy. If any id is missing, the
   * lookup throws and the bind stops: fields assigned earlier stay set and later ones are
   * untouched.
   */
  @UiThread
  public TermInsuranceKeyFeatureBaseFragment_ViewBinding(TermInsuranceKeyFeatureBaseFragment target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View and does no type check, so the container fields accept
    // any view class. The quoted string only names the field in the error raised when the id is
    // absent.
    target.container_tobacco_income = Utils.findRequiredView(source, R.id.container_tobacco_income, "field 'container_tobacco_income'");
    target.container_plan_details = Utils.findRequiredView(source, R.id.container_plan_details, "field 'container_plan_details'");
    // findRequiredViewAsType also casts to the given class. If the found view is of another type,
    // such as a TextView under spinner_smoke_tobacco, it fails with an error naming the field.
    target.spinner_smoke_tobacco = Utils.findRequiredViewAsType(source, R.id.spinner_smoke_tobacco, "field 'spinner_smoke_tobacco'", AppCompatSpinner.class);
    target.spinner_annual_income = Utils.findRequiredViewAsType(source, R.id.spinner_annual_income, "field 'spinner_annual_income'", AppCompatSpinner.class);
    target.txt_sum_insured_amount = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured_amount, "field 'txt_sum_insured_amount'", AppCompatTextView.class);
    target.btn_sum_insured_more_option = Utils.findRequiredViewAsType(source, R.id.btn_sum_insured_more_option, "field 'btn_sum_insured_more_option'", AppCompatTextView.class);
    target.txt_covered_years = Utils.findRequiredViewAsType(source, R.id.txt_covered_years, "field 'txt_covered_years'", AppCompatTextView.class);
    target.btn_covered_more_option = Utils.findRequiredViewAsType(source, R.id.btn_covered_more_option, "field 'btn_covered_more_option'", AppCompatTextView.class);
    target.txt_premium = Utils.findRequiredViewAsType(source, R.id.txt_premium, "field 'txt_premium'", AppCompatTextView.class);
    target.txt_monthly_premium = Utils.findRequiredViewAsType(source, R.id.txt_monthly_premium, "field 'txt_monthly_premium'", AppCompatTextView.class);
    // A ConstraintLayout Group is looked up like any other view, so its id must sit in the same
    // source hierarchy as the rest.
    target.group_all_feature_hide_show = Utils.findRequiredViewAsType(source, R.id.group_all_feature_hide_show, "field 'group_all_feature_hide_show'", Group.class);
    target.btn_all_feaure = Utils.findRequiredViewAsType(source, R.id.btn_all_feaure, "field 'btn_all_feaure'", AppCompatTextView.class);
    target.inclusion_exclusion_icon = Utils.findRequiredViewAsType(source, R.id.inclusion_exclusion_icon, "field 'inclusion_exclusion_icon'", AppCompatImageView.class);
    target.share_icon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'share_icon'", AppCompatImageView.class);
    target.txt_plan_name = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'txt_plan_name'", AppCompatTextView.class);
    target.ll_feature_container = Utils.findRequiredViewAsType(source, R.id.ll_feature_container, "field 'll_feature_container'", LinearLayoutCompat.class);
    target.container_covered_years = Utils.findRequiredView(source, R.id.container_covered_years, "field 'container_covered_years'");
    target.container_sum_insured = Utils.findRequiredView(source, R.id.container_sum_insured, "field 'container_sum_insured'");
    target.rl_key_features = Utils.findRequiredViewAsType(source, R.id.rl_key_features, "field 'rl_key_features'", RecyclerView.class);
    target.img_feature_show_hide = Utils.findRequiredViewAsType(source, R.id.img_feature_show_hide, "field 'img_feature_show_hide'", AppCompatImageView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper requires, or the fields listed here
   * stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceKeyFeatureBaseFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy is then used to reset the fields below.
    this.target = null;

    // Nulling each field lets the detached views be garbage-collected while the fragment object
    // lives on. The fragment must not read these fields after this point.
    target.container_tobacco_income = null;
    target.container_plan_details = null;
    target.spinner_smoke_tobacco = null;
    target.spinner_annual_income = null;
    target.txt_sum_insured_amount = null;
    target.btn_sum_insured_more_option = null;
    target.txt_covered_years = null;
    target.btn_covered_more_option = null;
    target.txt_premium = null;
    target.txt_monthly_premium = null;
    target.group_all_feature_hide_show = null;
    target.btn_all_feaure = null;
    target.inclusion_exclusion_icon = null;
    target.share_icon = null;
    target.txt_plan_name = null;
    target.ll_feature_container = null;
    target.container_covered_years = null;
    target.container_sum_insured = null;
    target.rl_key_features = null;
    target.img_feature_show_hide = null;
  }
}
