/*
 * Binds the add-ons and payout fragment's views. The parent binding handles the fields it knows,
 * then this class looks up the rest by id under the same root and assigns them to the fragment.
 * The views form four payout-option rows (lumsum, monthly, increasing, lumsum_monthly) and two
 * rider rows, each rider having a checkbox, an amount text and a spinner. There are also
 * ConstraintLayout Groups that show or hide whole blocks, and footer views such as next, premium
 * and terms. unbind reverses this by nulling this class's fields and then delegating to the
 * parent.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class TermInsuranceAddOnsPayoutFragment_ViewBinding extends TermInsuranceKeyFeatureBaseFragment_ViewBinding {
  /**
   * This is kept alongside the parent's own reference so that unbind can detect a second call and
   * clear the subclass fields.
   */
  private TermInsuranceAddOnsPayoutFragment target;

  @UiThread
  public TermInsuranceAddOnsPayoutFragment_ViewBinding(TermInsuranceAddOnsPayoutFragment target,
      View source) {
    // The parent runs first, so a missing id in its lookups throws before any lookup below runs.
    super(target, source);

    this.target = target;

    // Each typed lookup throws if the id is absent under source or the view is not of the stated
    // class, so the layout must hold every id below with a matching widget type.
    target.img_payout_show_hide = Utils.findRequiredViewAsType(source, R.id.img_payout_show_hide, "field 'img_payout_show_hide'", AppCompatImageView.class);
    target.img_rider_addon_show_hide = Utils.findRequiredViewAsType(source, R.id.img_rider_addon_show_hide, "field 'img_rider_addon_show_hide'", AppCompatImageView.class);
    // The lumsum row has a logo, an info icon, a premium label, a tappable container and an image
    // used as its radio mark. The next three rows repeat this five-view pattern with their own
    // ids.
    target.img_payout_option_logo_lumsum = Utils.findRequiredViewAsType(source, R.id.img_payout_option_logo_lumsum, "field 'img_payout_option_logo_lumsum'", AppCompatImageView.class);
    target.img_info_lumsum = Utils.findRequiredViewAsType(source, R.id.img_info_lumsum, "field 'img_info_lumsum'", AppCompatImageView.class);
    target.lbl_payout_lumsum_premium_amount = Utils.findRequiredViewAsType(source, R.id.lbl_payout_lumsum_premium_amount, "field 'lbl_payout_lumsum_premium_amount'", AppCompatTextView.class);
    // Containers are fetched untyped, so any view class satisfies them and only the id must exist.
    target.container_payout_option_lumsum = Utils.findRequiredView(source, R.id.container_payout_option_lumsum, "field 'container_payout_option_lumsum'");
    // The radio mark is an AppCompatImageView, not a radio or checkbox widget, so it has no
    // checked state of its own.
    target.radio_lumsum_payout = Utils.findRequiredViewAsType(source, R.id.radio_lumsum_payout, "field 'radio_lumsum_payout'", AppCompatImageView.class);
    target.img_payout_option_logo_monthly = Utils.findRequiredViewAsType(source, R.id.img_payout_option_logo_monthly, "field 'img_payout_option_logo_monthly'", AppCompatImageView.class);
    target.img_info_monthly = Utils.findRequiredViewAsType(source, R.id.img_info_monthly, "field 'img_info_monthly'", AppCompatImageView.class);
    target.lbl_payout_monthly_premium_amount = Utils.findRequiredViewAsType(source, R.id.lbl_payout_monthly_premium_amount, "field 'lbl_payout_monthly_premium_amount'", AppCompatTextView.class);
    target.container_payout_option_monthly = Utils.findRequiredView(source, R.id.container_payout_option_monthly, "field 'container_payout_option_monthly'");
    target.radio_monthly_payout = Utils.findRequiredViewAsType(source, R.id.radio_monthly_payout, "field 'radio_monthly_payout'", AppCompatImageView.class);
    target.img_payout_option_logo_increasing = Utils.findRequiredViewAsType(source, R.id.img_payout_option_logo_increasing, "field 'img_payout_option_logo_increasing'", AppCompatImageView.class);
    // Both the field and the id are spelled img_info_inreasing, unlike the other increasing-row
    // names, and both must keep that spelling for the lookup to match.
    target.img_info_inreasing = Utils.findRequiredViewAsType(source, R.id.img_info_inreasing, "field 'img_info_inreasing'", AppCompatImageView.class);
    target.lbl_payout_increasing_premium_amount = Utils.findRequiredViewAsType(source, R.id.lbl_payout_increasing_premium_amount, "field 'lbl_payout_increasing_premium_amount'", AppCompatTextView.class);
    target.container_payout_option_increasing = Utils.findRequiredView(source, R.id.container_payout_option_increasing, "field 'container_payout_option_increasing'");
    target.radio_increasing_payout = Utils.findRequiredViewAsType(source, R.id.radio_increasing_payout, "field 'radio_increasing_payout'", AppCompatImageView.class);
    target.img_payout_option_logo_lumsum_monthly = Utils.findRequiredViewAsType(source, R.id.img_payout_option_logo_lumsum_monthly, "field 'img_payout_option_logo_lumsum_monthly'", AppCompatImageView.class);
    target.img_info_lumsum_monthly = Utils.findRequiredViewAsType(source, R.id.img_info_lumsum_monthly, "field 'img_info_lumsum_monthly'", AppCompatImageView.class);
    target.lbl_payout_lumsum_monthly_premium_amount = Utils.findRequiredViewAsType(source, R.id.lbl_payout_lumsum_monthly_premium_amount, "field 'lbl_payout_lumsum_monthly_premium_amount'", AppCompatTextView.class);
    target.container_payout_option_lumsum_monthly = Utils.findRequiredView(source, R.id.container_payout_option_lumsum_monthly, "field 'container_payout_option_lumsum_monthly'");
    target.radio_lumsum_monthly_payout = Utils.findRequiredViewAsType(source, R.id.radio_lumsum_monthly_payout, "field 'radio_lumsum_monthly_payout'", AppCompatImageView.class);
    // The two rider checkboxes come first, followed by each rider's info icon, amount text and
    // sum-assured spinner, interleaved by rider rather than grouped.
    target.chk_Accident_death_ride = Utils.findRequiredViewAsType(source, R.id.chk_Accident_death_ride, "field 'chk_Accident_death_ride'", AppCompatCheckBox.class);
    target.chk_critical_illness_ride = Utils.findRequiredViewAsType(source, R.id.chk_critical_illness_ride, "field 'chk_critical_illness_ride'", AppCompatCheckBox.class);
    target.img_info_accident_ride = Utils.findRequiredViewAsType(source, R.id.img_info_accident_ride, "field 'img_info_accident_ride'", AppCompatImageView.class);
    target.txt_accideent_rider_sum_assured_premium_amount = Utils.findRequiredViewAsType(source, R.id.txt_accideent_rider_sum_assured_premium_amount, "field 'txt_accideent_rider_sum_assured_premium_amount'", AppCompatTextView.class);
    // The spinners are looked up as AppCompatSpinner, so replacing them in the layout with another
    // widget would throw here.
    target.spinnner_critical_illness_sum_assured = Utils.findRequiredViewAsType(source, R.id.spinnner_critical_illness_sum_assured, "field 'spinnner_critical_illness_sum_assured'", AppCompatSpinner.class);
    target.spinnner_accideent_rider_sum_assured = Utils.findRequiredViewAsType(source, R.id.spinnner_accideent_rider_sum_assured, "field 'spinnner_accideent_rider_sum_assured'", AppCompatSpinner.class);
    target.img_info_critical_illness_rider = Utils.findRequiredViewAsType(source, R.id.img_info_critical_illness_rider, "field 'img_info_critical_illness_rider'", AppCompatImageView.class);
    target.txt_critical_illness_sum_assured_premium_amount = Utils.findRequiredViewAsType(source, R.id.txt_critical_illness_sum_assured_premium_amount, "field 'txt_critical_illness_sum_assured_premium_amount'", AppCompatTextView.class);
    // Groups are ConstraintLayout helpers whose visibility applies to every view they reference,
    // so one call can show or hide a whole rider or payout block.
    target.group_critical_illness_rider = Utils.findRequiredViewAsType(source, R.id.group_critical_illness_rider, "field 'group_critical_illness_rider'", Group.class);
    target.group_acidental_rider = Utils.findRequiredViewAsType(source, R.id.group_acidental_rider, "field 'group_acidental_rider'", Group.class);
    target.rider_header_group = Utils.findRequiredViewAsType(source, R.id.rider_header_group, "field 'rider_header_group'", Group.class);
    target.group_lumsum_payout_option = Utils.findRequiredViewAsType(source, R.id.group_lumsum_payout_option, "field 'group_lumsum_payout_option'", Group.class);
    target.group_monthly_payout_option = Utils.findRequiredViewAsType(source, R.id.group_monthly_payout_option, "field 'group_monthly_payout_option'", Group.class);
    target.group_increasing_payout_option = Utils.findRequiredViewAsType(source, R.id.group_increasing_payout_option, "field 'group_increasing_payout_option'", Group.class);
    target.group_lumsum_monthly_payout_option = Utils.findRequiredViewAsType(source, R.id.group_lumsum_monthly_payout_option, "field 'group_lumsum_monthly_payout_option'", Group.class);
    target.payout_container_group = Utils.findRequiredViewAsType(source, R.id.payout_container_group, "field 'payout_container_group'", Group.class);
    target.payout_header_group = Utils.findRequiredViewAsType(source, R.id.payout_header_group, "field 'payout_header_group'", Group.class);
    // btn_next is typed AppCompatTextView, so the view with this id must be a text view or a
    // subclass of one.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    // The field arrow_up is bound to the id img_lumsum_arrow_up, so search by that id when tracing
    // it in the layout.
    target.arrow_up = Utils.findRequiredViewAsType(source, R.id.img_lumsum_arrow_up, "field 'arrow_up'", AppCompatImageView.class);
    target.txt_tooltip = Utils.findRequiredViewAsType(source, R.id.txt_tooltip, "field 'txt_tooltip'", AppCompatTextView.class);
    target.txt_premium = Utils.findRequiredViewAsType(source, R.id.txt_premium, "field 'txt_premium'", AppCompatTextView.class);
    target.lbl_payout_option = Utils.findRequiredViewAsType(source, R.id.lbl_payout_option, "field 'lbl_payout_option'", AppCompatTextView.class);
    // scroll must be a ScrollView and child_constraint a ConstraintLayout, or the lookup throws.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.child_constraint = Utils.findRequiredViewAsType(source, R.id.child_constraint, "field 'child_constraint'", ConstraintLayout.class);
    target.txt_terms_conditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_conditions, "field 'txt_terms_conditions'", AppCompatTextView.class);
    target.txt_annual_income = Utils.findRequiredViewAsType(source, R.id.txt_annual_income, "field 'txt_annual_income'", AppCompatTextView.class);
    // The terms checkbox is typed AppCompatCheckBox, while its container must be a
    // LinearLayoutCompat.
    target.radio_terms_condition = Utils.findRequiredViewAsType(source, R.id.radio_terms_condition, "field 'radio_terms_condition'", AppCompatCheckBox.class);
    target.container_terms_and_condition = Utils.findRequiredViewAsType(source, R.id.container_terms_and_condition, "field 'container_terms_and_condition'", LinearLayoutCompat.class);
    // The last two lookups are untyped, so only their ids are checked.
    target.container_total_premium = Utils.findRequiredView(source, R.id.container_total_premium, "field 'container_total_premium'");
    target.lbl_rider_addon_option = Utils.findRequiredView(source, R.id.lbl_rider_addon_option, "field 'lbl_rider_addon_option'");
  }

  /**
   * This clears this class's fields and then hands over to the parent, and any further subclass
   * overriding it must likewise call super.
   */
  @Override
  public void unbind() {
    TermInsuranceAddOnsPayoutFragment target = this.target;
    // this.target is set to null before any field, so a second unbind throws here before
    // super.unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field order mirrors the constructor, and every field assigned there must be nulled here,
    // or the fragment keeps a view reference after unbind.
    target.img_payout_show_hide = null;
    target.img_rider_addon_show_hide = null;
    target.img_payout_option_logo_lumsum = null;
    target.img_info_lumsum = null;
    target.lbl_payout_lumsum_premium_amount = null;
    target.container_payout_option_lumsum = null;
    target.radio_lumsum_payout = null;
    target.img_payout_option_logo_monthly = null;
    target.img_info_monthly = null;
    target.lbl_payout_monthly_premium_amount = null;
    target.container_payout_option_monthly = null;
    target.radio_monthly_payout = null;
    target.img_payout_option_logo_increasing = null;
    target.img_info_inreasing = null;
    target.lbl_payout_increasing_premium_amount = null;
    target.container_payout_option_increasing = null;
    target.radio_increasing_payout = null;
    target.img_payout_option_logo_lumsum_monthly = null;
    target.img_info_lumsum_monthly = null;
    target.lbl_payout_lumsum_monthly_premium_amount = null;
    target.container_payout_option_lumsum_monthly = null;
    target.radio_lumsum_monthly_payout = null;
    target.chk_Accident_death_ride = null;
    target.chk_critical_illness_ride = null;
    target.img_info_accident_ride = null;
    target.txt_accideent_rider_sum_assured_premium_amount = null;
    target.spinnner_critical_illness_sum_assured = null;
    target.spinnner_accideent_rider_sum_assured = null;
    target.img_info_critical_illness_rider = null;
    target.txt_critical_illness_sum_assured_premium_amount = null;
    target.group_critical_illness_rider = null;
    target.group_acidental_rider = null;
    target.rider_header_group = null;
    target.group_lumsum_payout_option = null;
    target.group_monthly_payout_option = null;
    target.group_increasing_payout_option = null;
    target.group_lumsum_monthly_payout_option = null;
    target.payout_container_group = null;
    target.payout_header_group = null;
    target.btn_next = null;
    target.arrow_up = null;
    target.txt_tooltip = null;
    target.txt_premium = null;
    target.lbl_payout_option = null;
    target.scroll = null;
    target.child_constraint = null;
    target.txt_terms_conditions = null;
    target.txt_annual_income = null;
    target.radio_terms_condition = null;
    target.container_terms_and_condition = null;
    target.container_total_premium = null;
    target.lbl_rider_addon_option = null;

    // This is called last, so the parent clears the fields it bound after this class has cleared
    // its own.
    super.unbind();
  }
}
