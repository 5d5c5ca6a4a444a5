/*
 * Wires a FpBasicDetailsInputFragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each view by resource id under the given root and assigns
 * it to the matching field of the target. unbind() sets every field the constructor assigned back
 * to null and forgets the target. The two methods must list the same fields, and unbind() may run
 * only once per instance, after construction has completed.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * The views themselves live in the fragment's fields, so this object only keeps the target
 * reference it needs to clear them later.
 */
public class FpBasicDetailsInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind() and null afterwards, which is how a
   * repeated unbind() is detected.
   */
  private FpBasicDetailsInputFragment target;

  /**
   * Must run on the UI thread, with source being the view that holds the fragment's layout. Every
   * lookup is required: if an id is absent under source, or a typed lookup finds a view of another
   * class, construction stops with an exception whose message uses the quoted field description,
   * and fields bound before that point stay assigned.
   */
  @UiThread
  public FpBasicDetailsInputFragment_ViewBinding(FpBasicDetailsInputFragment target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class at focus_thief is accepted.
    target.m_focusThief = Utils.findRequiredView(source, R.id.focus_thief, "field 'm_focusThief'");
    // The following lines repeat one pattern and differ only in the id, the target field and the
    // expected class.
    target.txtDob = Utils.findRequiredViewAsType(source, R.id.txt_dob, "field 'txtDob'", AppCompatTextView.class);
    target.imgDob = Utils.findRequiredViewAsType(source, R.id.img_dob, "field 'imgDob'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txt_single, "field 'txtSingle'", AppCompatTextView.class);
    target.imgSingle = Utils.findRequiredViewAsType(source, R.id.img_single, "field 'imgSingle'", AppCompatImageView.class);
    target.txtMarried = Utils.findRequiredViewAsType(source, R.id.txt_married, "field 'txtMarried'", AppCompatTextView.class);
    target.imgMarried = Utils.findRequiredViewAsType(source, R.id.img_married, "field 'imgMarried'", AppCompatImageView.class);
    target.llSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'llSingle'", LinearLayoutCompat.class);
    target.llMarried = Utils.findRequiredViewAsType(source, R.id.ll_married, "field 'llMarried'", LinearLayoutCompat.class);
    // Each que group binds an add icon, a value text and a remove icon in that order, first for
    // que 1 and then for que 2.
    target.imgQue1Add = Utils.findRequiredViewAsType(source, R.id.img_que_1_add, "field 'imgQue1Add'", AppCompatImageView.class);
    target.txtQue1Value = Utils.findRequiredViewAsType(source, R.id.txt_que_1_value, "field 'txtQue1Value'", AppCompatTextView.class);
    target.imgQue1Remove = Utils.findRequiredViewAsType(source, R.id.img_que_1_remove, "field 'imgQue1Remove'", AppCompatImageView.class);
    target.imgQue2Add = Utils.findRequiredViewAsType(source, R.id.img_que_2_add, "field 'imgQue2Add'", AppCompatImageView.class);
    target.txtQue2Value = Utils.findRequiredViewAsType(source, R.id.txt_que_2_value, "field 'txtQue2Value'", AppCompatTextView.class);
    target.imgQue2Remove = Utils.findRequiredViewAsType(source, R.id.img_que_2_remove, "field 'imgQue2Remove'", AppCompatImageView.class);
    target.txtSearchCity = Utils.findRequiredViewAsType(source, R.id.txt_search_city, "field 'txtSearchCity'", AppCompatTextView.class);
    target.llSearchCity = Utils.findRequiredViewAsType(source, R.id.ll_search_city, "field 'llSearchCity'", LinearLayoutCompat.class);
    // A typed lookup accepts AppCompatEditText or a subclass of it. A plain EditText at one of
    // these ids would fail the cast and abort construction.
    target.edtMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.edt_monthly_income, "field 'edtMonthlyIncome'", AppCompatEditText.class);
    // The field name and the id differ here: edtSpouseMonthlyIncome is found at edt_spouse_income,
    // so renaming either side must keep this pairing.
    target.edtSpouseMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.edt_spouse_income, "field 'edtSpouseMonthlyIncome'", AppCompatEditText.class);
    target.edtExpenditure = Utils.findRequiredViewAsType(source, R.id.edt_expenditure, "field 'edtExpenditure'", AppCompatEditText.class);
    target.edtEmi = Utils.findRequiredViewAsType(source, R.id.edt_emi, "field 'edtEmi'", AppCompatEditText.class);
    // Eight city entries follow, each bound as a text, an image and a LinearLayoutCompat row.
    // Adding a city means adding its three lookups here and its three null assignments in
    // unbind().
    target.txtMumbai = Utils.findRequiredViewAsType(source, R.id.txt_mumbai, "field 'txtMumbai'", AppCompatTextView.class);
    target.imgMumbai = Utils.findRequiredViewAsType(source, R.id.img_mumbai, "field 'imgMumbai'", AppCompatImageView.class);
    target.llMumbai = Utils.findRequiredViewAsType(source, R.id.ll_mumbai, "field 'llMumbai'", LinearLayoutCompat.class);
    target.txtNewDelhi = Utils.findRequiredViewAsType(source, R.id.txt_new_delhi, "field 'txtNewDelhi'", AppCompatTextView.class);
    target.imgNewDelhi = Utils.findRequiredViewAsType(source, R.id.img_new_delhi, "field 'imgNewDelhi'", AppCompatImageView.class);
    target.llNewDelhi = Utils.findRequiredViewAsType(source, R.id.ll_new_delhi, "field 'llNewDelhi'", LinearLayoutCompat.class);
    target.txtBengaluru = Utils.findRequiredViewAsType(source, R.id.txt_bengaluru, "field 'txtBengaluru'", AppCompatTextView.class);
    target.imgBengaluru = Utils.findRequiredViewAsType(source, R.id.img_bengaluru, "field 'imgBengaluru'", AppCompatImageView.class);
    target.llBengaluru = Utils.findRequiredViewAsType(source, R.id.ll_bengaluru, "field 'llBengaluru'", LinearLayoutCompat.class);
    target.txtHyderabad = Utils.findRequiredViewAsType(source, R.id.txt_hyderabad, "field 'txtHyderabad'", AppCompatTextView.class);
    target.imgHyderabad = Utils.findRequiredViewAsType(source, R.id.img_hyderabad, "field 'imgHyderabad'", AppCompatImageView.class);
    target.llHyderabad = Utils.findRequiredViewAsType(source, R.id.ll_hyderabad, "field 'llHyderabad'", LinearLayoutCompat.class);
    target.txtKolkata = Utils.findRequiredViewAsType(source, R.id.txt_kolkata, "field 'txtKolkata'", AppCompatTextView.class);
    target.imgKolkata = Utils.findRequiredViewAsType(source, R.id.img_kolkata, "field 'imgKolkata'", AppCompatImageView.class);
    target.llKolkata = Utils.findRequiredViewAsType(source, R.id.ll_kolkata, "field 'llKolkata'", LinearLayoutCompat.class);
    target.txtChennai = Utils.findRequiredViewAsType(source, R.id.txt_chennai, "field 'txtChennai'", AppCompatTextView.class);
    target.imgChennai = Utils.findRequiredViewAsType(source, R.id.img_chennai, "field 'imgChennai'", AppCompatImageView.class);
    target.llChennai = Utils.findRequiredViewAsType(source, R.id.ll_chennai, "field 'llChennai'", LinearLayoutCompat.class);
    target.txtPune = Utils.findRequiredViewAsType(source, R.id.txt_pune, "field 'txtPune'", AppCompatTextView.class);
    target.imgPune = Utils.findRequiredViewAsType(source, R.id.img_pune, "field 'imgPune'", AppCompatImageView.class);
    target.llPune = Utils.findRequiredViewAsType(source, R.id.ll_pune, "field 'llPune'", LinearLayoutCompat.class);
    target.txtAhmedabad = Utils.findRequiredViewAsType(source, R.id.txt_ahmedabad, "field 'txtAhmedabad'", AppCompatTextView.class);
    target.imgAhmedabad = Utils.findRequiredViewAsType(source, R.id.img_ahmedabad, "field 'imgAhmedabad'", AppCompatImageView.class);
    target.llAhmedabad = Utils.findRequiredViewAsType(source, R.id.ll_ahmedabad, "field 'llAhmedabad'", LinearLayoutCompat.class);
    // This id comes from com.welmero.melroro.R, not this module's R, yet it must still
    // resolve to an AppCompatButton inside source or construction throws.
    target.btnProceed = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_proceed, "field 'btnProceed'", AppCompatButton.class);
    // ConstraintLayout containers for the four amount entries, in the same order as the edit
    // fields above: monthly income, spouse income, expenditure, EMI.
    target.clMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.cl_monthly_income, "field 'clMonthlyIncome'", ConstraintLayout.class);
    target.clSpouseIncome = Utils.findRequiredViewAsType(source, R.id.cl_spouse_income, "field 'clSpouseIncome'", ConstraintLayout.class);
    target.clExpenditure = Utils.findRequiredViewAsType(source, R.id.cl_expenditure, "field 'clExpenditure'", ConstraintLayout.class);
    target.clEmi = Utils.findRequiredViewAsType(source, R.id.cl_emi, "field 'clEmi'", ConstraintLayout.class);
    target.llDobSelect = Utils.findRequiredViewAsType(source, R.id.ll_dob_select, "field 'llDobSelect'", LinearLayoutCompat.class);
    target.llDobClick = Utils.findRequiredViewAsType(source, R.id.ll_dob_click, "field 'llDobClick'", LinearLayoutCompat.class);
    // A ConstraintLayout Group references other views by id rather than containing them, so
    // visibility set through these fields applies to every view the group references.
    target.groupDob = Utils.findRequiredViewAsType(source, R.id.group_dob, "field 'groupDob'", Group.class);
    target.groupTopBanner = Utils.findRequiredViewAsType(source, R.id.group_top_banner, "field 'groupTopBanner'", Group.class);
    // The field name and the id differ: groupSpousesIncome comes from
    // group_spouses_monthly_income.
    target.groupSpousesIncome = Utils.findRequiredViewAsType(source, R.id.group_spouses_monthly_income, "field 'groupSpousesIncome'", Group.class);
    target.cardIncome = Utils.findRequiredViewAsType(source, R.id.card_income, "field 'cardIncome'", CardView.class);
    // Four untyped View lookups, one per amount entry, in the same order as the edit fields.
    target.viewEdtMonthlyIncome = Utils.findRequiredView(source, R.id.view_edt_monthly_income, "field 'viewEdtMonthlyIncome'");
    target.viewEdtSpouseIncome = Utils.findRequiredView(source, R.id.view_edt_spouse_income, "field 'viewEdtSpouseIncome'");
    target.viewEdtExpenditure = Utils.findRequiredView(source, R.id.view_edt_expenditure, "field 'viewEdtExpenditure'");
    target.viewEdtEmi = Utils.findRequiredView(source, R.id.view_edt_emi, "field 'viewEdtEmi'");
    // Four image lookups, again one per amount entry and in the same order.
    target.imgRupeeIncome = Utils.findRequiredViewAsType(source, R.id.img_rupee_income, "field 'imgRupeeIncome'", AppCompatImageView.class);
    target.imgRupeeSpouseIncome = Utils.findRequiredViewAsType(source, R.id.img_rupee_spouse_income, "field 'imgRupeeSpouseIncome'", AppCompatImageView.class);
    target.imgRupeeExpenditure = Utils.findRequiredViewAsType(source, R.id.img_rupee_expenditure, "field 'imgRupeeExpenditure'", AppCompatImageView.class);
    target.imgRupeeEmi = Utils.findRequiredViewAsType(source, R.id.img_rupee_emi, "field 'imgRupeeEmi'", AppCompatImageView.class);
    // The field viewSearchCityLine comes from the id view_search_city and is an untyped lookup,
    // like the ones above.
    target.viewSearchCityLine = Utils.findRequiredView(source, R.id.view_search_city, "field 'viewSearchCityLine'");
    // The id lookup searches source itself as well as its descendants, so source may be this
    // mainLayout view or any ancestor of it.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
  }

  /**
   * Drops the fragment's references to its bound views. Listeners and the views themselves are
   * left untouched.
   */
  @Override
  @CallSuper
  public void unbind() {
    FpBasicDetailsInputFragment target = this.target;
    // A second call fails fast with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, and the local copy keeps it reachable
    // for the assignments below.
    this.target = null;

    // Fields are nulled in the same order they were bound. Any field added to the constructor
    // needs a matching line here, or the fragment keeps a reference to that view after unbinding.
    target.m_focusThief = null;
    target.txtDob = null;
    target.imgDob = null;
    target.txtSingle = null;
    target.imgSingle = null;
    target.txtMarried = null;
    target.imgMarried = null;
    target.llSingle = null;
    target.llMarried = null;
    target.imgQue1Add = null;
    target.txtQue1Value = null;
    target.imgQue1Remove = null;
    target.imgQue2Add = null;
    target.txtQue2Value = null;
    target.imgQue2Remove = null;
    target.txtSearchCity = null;
    target.llSearchCity = null;
    target.edtMonthlyIncome = null;
    target.edtSpouseMonthlyIncome = null;
    target.edtExpenditure = null;
    target.edtEmi = null;
    target.txtMumbai = null;
    target.imgMumbai = null;
    target.llMumbai = null;
    target.txtNewDelhi = null;
    target.imgNewDelhi = null;
    target.llNewDelhi = null;
    target.txtBengaluru = null;
    target.imgBengaluru = null;
    target.llBengaluru = null;
    target.txtHyderabad = null;
    target.imgHyderabad = null;
    target.llHyderabad = null;
    target.txtKolkata = null;
    target.imgKolkata = null;
    target.llKolkata = null;
    target.txtChennai = null;
    target.imgChennai = null;
    target.llChennai = null;
    target.txtPune = null;
    target.imgPune = null;
    target.llPune = null;
    target.txtAhmedabad = null;
    target.imgAhmedabad = null;
    target.llAhmedabad = null;
    // Cleared like the rest, even though its id came from another module's R.
    target.btnProceed = null;
    target.clMonthlyIncome = null;
    target.clSpouseIncome = null;
    target.clExpenditure = null;
    target.clEmi = null;
    target.llDobSelect = null;
    target.llDobClick = null;
    target.groupDob = null;
    target.groupTopBanner = null;
    target.groupSpousesIncome = null;
    target.cardIncome = null;
    target.viewEdtMonthlyIncome = null;
    target.viewEdtSpouseIncome = null;
    target.viewEdtExpenditure = null;
    target.viewEdtEmi = null;
    target.imgRupeeIncome = null;
    target.imgRupeeSpouseIncome = null;
    target.imgRupeeExpenditure = null;
    target.imgRupeeEmi = null;
    target.viewSearchCityLine = null;
    target.mainLayout = null;
  }
}
