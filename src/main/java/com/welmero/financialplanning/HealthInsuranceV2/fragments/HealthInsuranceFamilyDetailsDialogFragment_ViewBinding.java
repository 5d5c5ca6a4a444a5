/*
 * Connects the family-details dialog's view fields to the views in its layout and releases them
 * again. The constructor looks up every view by id and casts it to the field's type. unbind sets
 * the same fields back to null, so the dialog stops holding its view hierarchy. One binding serves
 * one bind and one unbind; a second unbind throws.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class HealthInsuranceFamilyDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards marks the binding as spent.
   */
  private HealthInsuranceFamilyDetailsDialogFragment target;

  @UiThread
  public HealthInsuranceFamilyDetailsDialogFragment_ViewBinding(
      HealthInsuranceFamilyDetailsDialogFragment target, View source) {
    this.target = target;

    // Each relation has a label and a badge. The self label is bound as AppCompatTextView while
    // the other labels are plain TextView, so a tag changed in the layout must stay compatible
    // with the cast type.
    target.txtSelf = Utils.findRequiredViewAsType(source, R.id.txt_self, "field 'txtSelf'", AppCompatTextView.class);
    // A lookup throws, naming the field, when its id is absent or its view is of another class, so
    // every one of these ids must exist in the dialog's layout.
    target.txtSelfBadge = Utils.findRequiredViewAsType(source, R.id.txt_selfBadge, "field 'txtSelfBadge'", CustomTextView.class);
    target.txtSpouse = Utils.findRequiredViewAsType(source, R.id.txt_spouse, "field 'txtSpouse'", TextView.class);
    target.txtSpouseBadge = Utils.findRequiredViewAsType(source, R.id.txt_spouseBadge, "field 'txtSpouseBadge'", CustomTextView.class);
    target.txtSon = Utils.findRequiredViewAsType(source, R.id.txt_son, "field 'txtSon'", TextView.class);
    target.txtSonBadge = Utils.findRequiredViewAsType(source, R.id.txt_sonBadge, "field 'txtSonBadge'", CustomTextView.class);
    target.txtDaughter = Utils.findRequiredViewAsType(source, R.id.txt_daughter, "field 'txtDaughter'", TextView.class);
    target.txtDaughterBadge = Utils.findRequiredViewAsType(source, R.id.txt_daughterBadge, "field 'txtDaughterBadge'", CustomTextView.class);
    target.txtFather = Utils.findRequiredViewAsType(source, R.id.txt_father, "field 'txtFather'", TextView.class);
    target.txtFatherBadge = Utils.findRequiredViewAsType(source, R.id.txt_fatherBadge, "field 'txtFatherBadge'", CustomTextView.class);
    target.txtMother = Utils.findRequiredViewAsType(source, R.id.txt_mother, "field 'txtMother'", TextView.class);
    target.txtMotherBadge = Utils.findRequiredViewAsType(source, R.id.txt_motherBadge, "field 'txtMotherBadge'", CustomTextView.class);
    // Bound ahead of its label, txt_others; the lookups do not depend on one another, so their
    // order carries no meaning.
    target.txtothersBadge = Utils.findRequiredViewAsType(source, R.id.txt_othersBadge, "field 'txtothersBadge'", CustomTextView.class);
    // The tab layout and the view pager are separate fields here; nothing in this binding links
    // them.
    target.tabLayoutFamilyDetails = Utils.findRequiredViewAsType(source, R.id.tabLayoutFamilyDetails, "field 'tabLayoutFamilyDetails'", TabLayout.class);
    target.viewPagerFamilyDetails = Utils.findRequiredViewAsType(source, R.id.viewPagerFamilyDetails, "field 'viewPagerFamilyDetails'", ViewPager.class);
    target.txtOthers = Utils.findRequiredViewAsType(source, R.id.txt_others, "field 'txtOthers'", TextView.class);
    // The field keeps its underscore name and is bound as an AppCompatButton.
    target.txt_next = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txt_next'", AppCompatButton.class);
    target.textViewDialogTitle = Utils.findRequiredViewAsType(source, R.id.textViewDialogTitle, "field 'textViewDialogTitle'", TextView.class);
    target.imageViewBackButton = Utils.findRequiredViewAsType(source, R.id.imageViewBackButton, "field 'imageViewBackButton'", AppCompatImageView.class);
    // These containers are bound as LinearLayout, so in the layout they must be LinearLayout or a
    // subclass.
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.llRelation, "field 'llRelation'", LinearLayout.class);
    target.llRelation2 = Utils.findRequiredViewAsType(source, R.id.llRelation2, "field 'llRelation2'", LinearLayout.class);
    target.txtIndi = Utils.findRequiredViewAsType(source, R.id.txtIndi, "field 'txtIndi'", TextView.class);
    target.llIndivudualDetail = Utils.findRequiredViewAsType(source, R.id.llIndivudualDetail, "field 'llIndivudualDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceFamilyDetailsDialogFragment target = this.target;
    // Reading the target into a local before clearing the field lets the nulling below proceed,
    // while a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so a field added there must be added here
    // too.
    target.txtSelf = null;
    target.txtSelfBadge = null;
    target.txtSpouse = null;
    target.txtSpouseBadge = null;
    target.txtSon = null;
    target.txtSonBadge = null;
    target.txtDaughter = null;
    target.txtDaughterBadge = null;
    target.txtFather = null;
    target.txtFatherBadge = null;
    target.txtMother = null;
    target.txtMotherBadge = null;
    target.txtothersBadge = null;
    target.tabLayoutFamilyDetails = null;
    target.viewPagerFamilyDetails = null;
    target.txtOthers = null;
    target.txt_next = null;
    target.textViewDialogTitle = null;
    target.imageViewBackButton = null;
    target.llRelation = null;
    target.llRelation2 = null;
    target.txtIndi = null;
    target.llIndivudualDetail = null;
  }
}
