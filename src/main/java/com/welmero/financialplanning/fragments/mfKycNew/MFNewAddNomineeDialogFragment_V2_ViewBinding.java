/*
 * Connects the views of an inflated nominee layout to fields of MFNewAddNomineeDialogFragment_V2,
 * then releases them again. The constructor looks up each id in the given root view and writes the
 * typed result straight into a field of the target. Those fields must therefore be reachable from
 * this package, and the layout must contain every id. unbind drops the target and sets every field
 * it filled back to null, and it may run only once per binding. Most fields come in three parallel
 * sets, one for each of nominees 1, 2 and 3, plus a few single views shared by the dialog.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A Butterknife Unbinder for one bound view hierarchy; a new instance is needed for each inflation
 * of the layout, because unbind can succeed only once.
 */
public class MFNewAddNomineeDialogFragment_V2_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private MFNewAddNomineeDialogFragment_V2 target;

  /**
   * Must run on the UI thread. Each Butterknife lookup throws if source has no view with that id,
   * and the quoted field name appears in the error. A failure partway through stops the
   * constructor, leaving the fields assigned before it set and the later ones untouched.
   */
  @UiThread
  public MFNewAddNomineeDialogFragment_V2_ViewBinding(MFNewAddNomineeDialogFragment_V2 target,
      View source) {
    this.target = target;

    // Nominee 1 uses unsuffixed ids, while nominees 2 and 3 add a suffix one lower than their
    // number. For example, edtNominee2Name reads edt_nominee_name1 and edtNominee3Name reads
    // edt_nominee_name2.
    target.edtNominee1Name = Utils.findRequiredViewAsType(source, R.id.edt_nominee_name, "field 'edtNominee1Name'", EditText.class);
    target.edtOther1 = Utils.findRequiredViewAsType(source, R.id.edt_nominee_other, "field 'edtOther1'", EditText.class);
    target.edtNominee1Address1 = Utils.findRequiredViewAsType(source, R.id.edt_first_line, "field 'edtNominee1Address1'", EditText.class);
    target.edtNominee1Address2 = Utils.findRequiredViewAsType(source, R.id.edt_second_line, "field 'edtNominee1Address2'", EditText.class);
    target.edtNominee1DOB = Utils.findRequiredViewAsType(source, R.id.edt_dob, "field 'edtNominee1DOB'", EditText.class);
    target.edtNominee1GuardianName = Utils.findRequiredViewAsType(source, R.id.edt_gurdian_name, "field 'edtNominee1GuardianName'", EditText.class);
    target.edtNominee1GuardianPAN = Utils.findRequiredViewAsType(source, R.id.edt_guardian_pan, "field 'edtNominee1GuardianPAN'", EditText.class);
    // The lookups are independent of each other, so nominee 2 and 3 fields can appear in any order
    // here without changing the result.
    target.edtNominee2Name = Utils.findRequiredViewAsType(source, R.id.edt_nominee_name1, "field 'edtNominee2Name'", EditText.class);
    target.edtNominee3Name = Utils.findRequiredViewAsType(source, R.id.edt_nominee_name2, "field 'edtNominee3Name'", EditText.class);
    target.edtOther2 = Utils.findRequiredViewAsType(source, R.id.edt_nominee_other1, "field 'edtOther2'", EditText.class);
    target.edtOther3 = Utils.findRequiredViewAsType(source, R.id.edt_nominee_other2, "field 'edtOther3'", EditText.class);
    // The address-line ids use spelled-out suffixes instead: edt_first_line_one belongs to nominee
    // 2 and edt_first_line_two to nominee 3.
    target.edtNominee2Address1 = Utils.findRequiredViewAsType(source, R.id.edt_first_line_one, "field 'edtNominee2Address1'", EditText.class);
    target.edtNominee2Address2 = Utils.findRequiredViewAsType(source, R.id.edt_second_line_one, "field 'edtNominee2Address2'", EditText.class);
    target.edtNominee3Address1 = Utils.findRequiredViewAsType(source, R.id.edt_first_line_two, "field 'edtNominee3Address1'", EditText.class);
    target.edtNominee3Address2 = Utils.findRequiredViewAsType(source, R.id.edt_second_line_two, "field 'edtNominee3Address2'", EditText.class);
    // Date-of-birth, guardian-name and guardian-PAN ids follow the numeric pattern again: suffix 1
    // for nominee 2, suffix 2 for nominee 3.
    target.edtNominee2DOB = Utils.findRequiredViewAsType(source, R.id.edt_dob1, "field 'edtNominee2DOB'", EditText.class);
    target.edtNominee2GuardianName = Utils.findRequiredViewAsType(source, R.id.edt_gurdian_name1, "field 'edtNominee2GuardianName'", EditText.class);
    target.edtNominee2GuardianPAN = Utils.findRequiredViewAsType(source, R.id.edt_guardian_pan1, "field 'edtNominee2GuardianPAN'", EditText.class);
    target.edtNominee3DOB = Utils.findRequiredViewAsType(source, R.id.edt_dob2, "field 'edtNominee3DOB'", EditText.class);
    target.edtNominee3GuardianName = Utils.findRequiredViewAsType(source, R.id.edt_gurdian_name2, "field 'edtNominee3GuardianName'", EditText.class);
    target.edtNominee3GuardianPAN = Utils.findRequiredViewAsType(source, R.id.edt_guardian_pan2, "field 'edtNominee3GuardianPAN'", EditText.class);
    // The percentage ids carry the nominee's own number, so edt_nominee2_percentage maps to
    // edtNominee2Percentage with no off-by-one shift.
    target.edtNominee1Percentage = Utils.findRequiredViewAsType(source, R.id.edt_nominee1_percentage, "field 'edtNominee1Percentage'", EditText.class);
    target.edtNominee2Percentage = Utils.findRequiredViewAsType(source, R.id.edt_nominee2_percentage, "field 'edtNominee2Percentage'", EditText.class);
    target.edtNominee3Percentage = Utils.findRequiredViewAsType(source, R.id.edt_nominee3_percentage, "field 'edtNominee3Percentage'", EditText.class);
    // These are the TextInputLayout wrappers, kept in fields separate from the EditTexts above. A
    // wrapper and its EditText are two distinct views and need separate fields even when one sits
    // inside the other.
    target.txtInputNominee1Address1 = Utils.findRequiredViewAsType(source, R.id.input_first_line, "field 'txtInputNominee1Address1'", TextInputLayout.class);
    target.txtInputNominee1Address2 = Utils.findRequiredViewAsType(source, R.id.input_second_line, "field 'txtInputNominee1Address2'", TextInputLayout.class);
    target.txtInputNominee1Dob = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'txtInputNominee1Dob'", TextInputLayout.class);
    target.txtInputNominee1GuardianName = Utils.findRequiredViewAsType(source, R.id.input_guardian_name, "field 'txtInputNominee1GuardianName'", TextInputLayout.class);
    target.txtInputNominee1GuardianPan = Utils.findRequiredViewAsType(source, R.id.input_guardian_pan, "field 'txtInputNominee1GuardianPan'", TextInputLayout.class);
    // Nominee 2 wrappers use the _one suffix for address lines and the numeric suffix 1 for the
    // rest; nominee 3 uses _two and 2.
    target.txtInputNominee2Address1 = Utils.findRequiredViewAsType(source, R.id.input_first_line_one, "field 'txtInputNominee2Address1'", TextInputLayout.class);
    target.txtInputNominee2Address2 = Utils.findRequiredViewAsType(source, R.id.input_second_line_one, "field 'txtInputNominee2Address2'", TextInputLayout.class);
    target.txtInputNominee2Dob = Utils.findRequiredViewAsType(source, R.id.input_dob1, "field 'txtInputNominee2Dob'", TextInputLayout.class);
    target.txtInputNominee2GuardianName = Utils.findRequiredViewAsType(source, R.id.input_guardian_name1, "field 'txtInputNominee2GuardianName'", TextInputLayout.class);
    target.txtInputNominee2GuardianPan = Utils.findRequiredViewAsType(source, R.id.input_guardian_pan1, "field 'txtInputNominee2GuardianPan'", TextInputLayout.class);
    target.txtInputNominee3Address1 = Utils.findRequiredViewAsType(source, R.id.input_first_line_two, "field 'txtInputNominee3Address1'", TextInputLayout.class);
    target.txtInputNominee3Address2 = Utils.findRequiredViewAsType(source, R.id.input_second_line_two, "field 'txtInputNominee3Address2'", TextInputLayout.class);
    target.txtInputNominee3Dob = Utils.findRequiredViewAsType(source, R.id.input_dob2, "field 'txtInputNominee3Dob'", TextInputLayout.class);
    target.txtInputNominee3GuardianName = Utils.findRequiredViewAsType(source, R.id.input_guardian_name2, "field 'txtInputNominee3GuardianName'", TextInputLayout.class);
    target.txtInputNominee3GuardianPan = Utils.findRequiredViewAsType(source, R.id.input_guardian_pan2, "field 'txtInputNominee3GuardianPan'", TextInputLayout.class);
    // Name and other wrappers for nominee 1; the nominee 2 name wrapper below is the one lookup
    // that resolves its id through a different R class.
    target.txtInputNominee1Name = Utils.findRequiredViewAsType(source, R.id.input_nominee_name, "field 'txtInputNominee1Name'", TextInputLayout.class);
    target.txtInputNominee1Other = Utils.findRequiredViewAsType(source, R.id.input_nominee_other, "field 'txtInputNominee1Other'", TextInputLayout.class);
    // This id is taken from com.welmero.melroro.R rather than the R imported at the top.
    // The lookup only succeeds while that class's input_nominee_name1 matches a TextInputLayout in
    // source.
    target.txtInputNominee2Name = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.input_nominee_name1, "field 'txtInputNominee2Name'", TextInputLayout.class);
    // From here the ids come from the imported R again.
    target.txtInputNominee2Other = Utils.findRequiredViewAsType(source, R.id.input_nominee_other1, "field 'txtInputNominee2Other'", TextInputLayout.class);
    target.txtInputNominee3Name = Utils.findRequiredViewAsType(source, R.id.input_nominee_name2, "field 'txtInputNominee3Name'", TextInputLayout.class);
    target.txtInputNominee3Other = Utils.findRequiredViewAsType(source, R.id.input_nominee_other2, "field 'txtInputNominee3Other'", TextInputLayout.class);
    // The percentage wrappers are named input... rather than txtInput..., and their ids use the
    // nominee number directly, as with the percentage EditTexts.
    target.inputNominee1Percentage = Utils.findRequiredViewAsType(source, R.id.input_nominee1_percentage, "field 'inputNominee1Percentage'", TextInputLayout.class);
    target.inputNominee2Percentage = Utils.findRequiredViewAsType(source, R.id.input_nominee2_percentage, "field 'inputNominee2Percentage'", TextInputLayout.class);
    target.inputNominee3Percentage = Utils.findRequiredViewAsType(source, R.id.input_nominee3_percentage, "field 'inputNominee3Percentage'", TextInputLayout.class);
    // Relation choice TextViews are grouped by relation, with the usual suffixes. txt_brother,
    // txt_brother1 and txt_brother2 map to nominees 1, 2 and 3, and mother, father and wife follow
    // the same pattern.
    target.txtNominee1Brother = Utils.findRequiredViewAsType(source, R.id.txt_brother, "field 'txtNominee1Brother'", TextView.class);
    target.txtNominee2Brother = Utils.findRequiredViewAsType(source, R.id.txt_brother1, "field 'txtNominee2Brother'", TextView.class);
    target.txtNominee3Brother = Utils.findRequiredViewAsType(source, R.id.txt_brother2, "field 'txtNominee3Brother'", TextView.class);
    target.txtNominee1Mother = Utils.findRequiredViewAsType(source, R.id.txt_mother, "field 'txtNominee1Mother'", TextView.class);
    target.txtNominee2Mother = Utils.findRequiredViewAsType(source, R.id.txt_mother1, "field 'txtNominee2Mother'", TextView.class);
    target.txtNominee3Mother = Utils.findRequiredViewAsType(source, R.id.txt_mother2, "field 'txtNominee3Mother'", TextView.class);
    target.txtNominee1Father = Utils.findRequiredViewAsType(source, R.id.txt_father, "field 'txtNominee1Father'", TextView.class);
    target.txtNominee2Father = Utils.findRequiredViewAsType(source, R.id.txt_father1, "field 'txtNominee2Father'", TextView.class);
    target.txtNominee3Father = Utils.findRequiredViewAsType(source, R.id.txt_father2, "field 'txtNominee3Father'", TextView.class);
    target.txtNominee1Wife = Utils.findRequiredViewAsType(source, R.id.txt_wife, "field 'txtNominee1Wife'", TextView.class);
    target.txtNominee2Wife = Utils.findRequiredViewAsType(source, R.id.txt_wife1, "field 'txtNominee2Wife'", TextView.class);
    target.txtNominee3Wife = Utils.findRequiredViewAsType(source, R.id.txt_wife2, "field 'txtNominee3Wife'", TextView.class);
    // Relationship TextViews per nominee, following the same unsuffixed, 1 and 2 pattern.
    target.txtRelationship1 = Utils.findRequiredViewAsType(source, R.id.txt_relationship, "field 'txtRelationship1'", TextView.class);
    target.txtRelationship2 = Utils.findRequiredViewAsType(source, R.id.txt_relationship1, "field 'txtRelationship2'", TextView.class);
    target.txtRelationship3 = Utils.findRequiredViewAsType(source, R.id.txt_relationship2, "field 'txtRelationship3'", TextView.class);
    // Two CheckBoxes per nominee, bound with the same suffix rule. The binding only stores these
    // CheckBoxes and attaches no change listeners to them.
    target.checkNominee1Address = Utils.findRequiredViewAsType(source, R.id.chck_same_holder, "field 'checkNominee1Address'", CheckBox.class);
    target.checkNominee2Address = Utils.findRequiredViewAsType(source, R.id.chck_same_holder1, "field 'checkNominee2Address'", CheckBox.class);
    target.checkNominee3Address = Utils.findRequiredViewAsType(source, R.id.chck_same_holder2, "field 'checkNominee3Address'", CheckBox.class);
    target.checkNominee1Minor = Utils.findRequiredViewAsType(source, R.id.chck_minor, "field 'checkNominee1Minor'", CheckBox.class);
    target.checkNominee2Minor = Utils.findRequiredViewAsType(source, R.id.chck_minor1, "field 'checkNominee2Minor'", CheckBox.class);
    target.checkNominee3Minor = Utils.findRequiredViewAsType(source, R.id.chck_minor2, "field 'checkNominee3Minor'", CheckBox.class);
    // Exactly two ImageViews, one from id img_exp1 and one from img_exp2; the field names add nom_
    // but keep the same digits.
    target.img_nom_exp1 = Utils.findRequiredViewAsType(source, R.id.img_exp1, "field 'img_nom_exp1'", ImageView.class);
    target.img_nom_exp2 = Utils.findRequiredViewAsType(source, R.id.img_exp2, "field 'img_nom_exp2'", ImageView.class);
    // The layout fields are numbered one higher than their ids: layoutNominee2 comes from
    // layout_nomineeNo1 and layoutNominee3 from layout_nomineeNo2.
    target.layoutNominee2 = Utils.findRequiredViewAsType(source, R.id.layout_nomineeNo1, "field 'layoutNominee2'", LinearLayout.class);
    target.layoutNominee3 = Utils.findRequiredViewAsType(source, R.id.layout_nomineeNo2, "field 'layoutNominee3'", LinearLayout.class);
    // Each group has an unsuffixed id stored in a layout_curr_ field, plus suffixed ids stored in
    // layout_nom_ fields. Field and id names differ, as in layout_nom_relation1 being read from
    // layout_new_relation1 and layout_nom_holder1 from layout_holder1.
    target.layout_curr_relation = Utils.findRequiredViewAsType(source, R.id.layout_curr_relation, "field 'layout_curr_relation'", LinearLayout.class);
    target.layout_nom_relation1 = Utils.findRequiredViewAsType(source, R.id.layout_new_relation1, "field 'layout_nom_relation1'", LinearLayout.class);
    target.layout_nom_relation2 = Utils.findRequiredViewAsType(source, R.id.layout_new_relation2, "field 'layout_nom_relation2'", LinearLayout.class);
    target.layout_curr_holder = Utils.findRequiredViewAsType(source, R.id.layout_holder, "field 'layout_curr_holder'", LinearLayout.class);
    target.layout_nom_holder1 = Utils.findRequiredViewAsType(source, R.id.layout_holder1, "field 'layout_nom_holder1'", LinearLayout.class);
    target.layout_nom_holder2 = Utils.findRequiredViewAsType(source, R.id.layout_holder2, "field 'layout_nom_holder2'", LinearLayout.class);
    target.layout_curr_minor = Utils.findRequiredViewAsType(source, R.id.layout_minor, "field 'layout_curr_minor'", LinearLayout.class);
    target.layout_nom_minor1 = Utils.findRequiredViewAsType(source, R.id.layout_minor1, "field 'layout_nom_minor1'", LinearLayout.class);
    target.layout_nom_minor2 = Utils.findRequiredViewAsType(source, R.id.layout_minor2, "field 'layout_nom_minor2'", LinearLayout.class);
    // Field and id names match here, so no renaming applies.
    target.layout_exp_add_nominee1 = Utils.findRequiredViewAsType(source, R.id.layout_exp_add_nominee1, "field 'layout_exp_add_nominee1'", LinearLayout.class);
    target.layout_exp_add_nominee2 = Utils.findRequiredViewAsType(source, R.id.layout_exp_add_nominee2, "field 'layout_exp_add_nominee2'", LinearLayout.class);
    // layoutAddNom2 is read from layout_add_nominee22. The two remove layouts use the nominee
    // number directly, as in layout_remove_nominee2 for layoutRemoveNom2.
    target.layoutAddNom2 = Utils.findRequiredViewAsType(source, R.id.layout_add_nominee22, "field 'layoutAddNom2'", LinearLayout.class);
    target.layoutRemoveNom2 = Utils.findRequiredViewAsType(source, R.id.layout_remove_nominee2, "field 'layoutRemoveNom2'", LinearLayout.class);
    target.layoutRemoveNom3 = Utils.findRequiredViewAsType(source, R.id.layout_remove_nominee3, "field 'layoutRemoveNom3'", LinearLayout.class);
    // findRequiredView does no cast, so any view class in the layout satisfies these two ids. Only
    // the null check can fail.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // Only the Button references are stored; no click listeners are set in this binding.
    target.btnSkip = Utils.findRequiredViewAsType(source, R.id.btn_skip, "field 'btnSkip'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // The id must refer to an androidx NestedScrollView or a subclass, or the typed lookup fails.
    target.nestedScrollMFNominee = Utils.findRequiredViewAsType(source, R.id.nested_scroll_MF_nominee, "field 'nestedScrollMFNominee'", NestedScrollView.class);
    // Unlike its neighbours, this id is camelCase and matches the field name exactly.
    target.txtNomineeAddressText = Utils.findRequiredViewAsType(source, R.id.txtNomineeAddressText, "field 'txtNomineeAddressText'", TextView.class);
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
    // These single views have no per-nominee copies and no suffixed ids.
    target.txt_minor_yes = Utils.findRequiredViewAsType(source, R.id.txt_minor_yes, "field 'txt_minor_yes'", TextView.class);
    target.txt_minor_no = Utils.findRequiredViewAsType(source, R.id.txt_minor_no, "field 'txt_minor_no'", TextView.class);
    target.sp_img_calendar = Utils.findRequiredViewAsType(source, R.id.sp_img_calendar, "field 'sp_img_calendar'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it, per CallSuper. A second call on the same instance
   * throws rather than doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // reached below even though the binding already reads as cleared.
    MFNewAddNomineeDialogFragment_V2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled in the same order, so the fragment stops
    // holding views from a layout it has released. Fragment code that reads these fields
    // afterwards gets null. A field added to or removed from the constructor must be matched in
    // this list.
    target.edtNominee1Name = null;
    target.edtOther1 = null;
    target.edtNominee1Address1 = null;
    target.edtNominee1Address2 = null;
    target.edtNominee1DOB = null;
    target.edtNominee1GuardianName = null;
    target.edtNominee1GuardianPAN = null;
    target.edtNominee2Name = null;
    target.edtNominee3Name = null;
    target.edtOther2 = null;
    target.edtOther3 = null;
    target.edtNominee2Address1 = null;
    target.edtNominee2Address2 = null;
    target.edtNominee3Address1 = null;
    target.edtNominee3Address2 = null;
    target.edtNominee2DOB = null;
    target.edtNominee2GuardianName = null;
    target.edtNominee2GuardianPAN = null;
    target.edtNominee3DOB = null;
    target.edtNominee3GuardianName = null;
    target.edtNominee3GuardianPAN = null;
    target.edtNominee1Percentage = null;
    target.edtNominee2Percentage = null;
    target.edtNominee3Percentage = null;
    target.txtInputNominee1Address1 = null;
    target.txtInputNominee1Address2 = null;
    target.txtInputNominee1Dob = null;
    target.txtInputNominee1GuardianName = null;
    target.txtInputNominee1GuardianPan = null;
    target.txtInputNominee2Address1 = null;
    target.txtInputNominee2Address2 = null;
    target.txtInputNominee2Dob = null;
    target.txtInputNominee2GuardianName = null;
    target.txtInputNominee2GuardianPan = null;
    target.txtInputNominee3Address1 = null;
    target.txtInputNominee3Address2 = null;
    target.txtInputNominee3Dob = null;
    target.txtInputNominee3GuardianName = null;
    target.txtInputNominee3GuardianPan = null;
    target.txtInputNominee1Name = null;
    target.txtInputNominee1Other = null;
    // Cleared like its neighbours, even though its id came from a different R class; the field
    // itself is an ordinary TextInputLayout reference.
    target.txtInputNominee2Name = null;
    target.txtInputNominee2Other = null;
    target.txtInputNominee3Name = null;
    target.txtInputNominee3Other = null;
    target.inputNominee1Percentage = null;
    target.inputNominee2Percentage = null;
    target.inputNominee3Percentage = null;
    target.txtNominee1Brother = null;
    target.txtNominee2Brother = null;
    target.txtNominee3Brother = null;
    target.txtNominee1Mother = null;
    target.txtNominee2Mother = null;
    target.txtNominee3Mother = null;
    target.txtNominee1Father = null;
    target.txtNominee2Father = null;
    target.txtNominee3Father = null;
    target.txtNominee1Wife = null;
    target.txtNominee2Wife = null;
    target.txtNominee3Wife = null;
    target.txtRelationship1 = null;
    target.txtRelationship2 = null;
    target.txtRelationship3 = null;
    target.checkNominee1Address = null;
    target.checkNominee2Address = null;
    target.checkNominee3Address = null;
    target.checkNominee1Minor = null;
    target.checkNominee2Minor = null;
    target.checkNominee3Minor = null;
    target.img_nom_exp1 = null;
    target.img_nom_exp2 = null;
    // Layout fields are cleared under their field names, not their ids; layoutNominee2 here is the
    // view that came from layout_nomineeNo1.
    target.layoutNominee2 = null;
    target.layoutNominee3 = null;
    target.layout_curr_relation = null;
    target.layout_nom_relation1 = null;
    target.layout_nom_relation2 = null;
    target.layout_curr_holder = null;
    target.layout_nom_holder1 = null;
    target.layout_nom_holder2 = null;
    target.layout_curr_minor = null;
    target.layout_nom_minor1 = null;
    target.layout_nom_minor2 = null;
    target.layout_exp_add_nominee1 = null;
    target.layout_exp_add_nominee2 = null;
    target.layoutAddNom2 = null;
    target.layoutRemoveNom2 = null;
    target.layoutRemoveNom3 = null;
    // The two untyped View fields are cleared like the rest.
    target.view3 = null;
    target.view2 = null;
    target.btnSkip = null;
    target.btnSave = null;
    target.nestedScrollMFNominee = null;
    target.txtNomineeAddressText = null;
    target.txtOther = null;
    target.txt_minor_yes = null;
    target.txt_minor_no = null;
    // The last field bound in the constructor is the last one released; after this line the
    // fragment keeps no view reference from this binding.
    target.sp_img_calendar = null;
  }
}
