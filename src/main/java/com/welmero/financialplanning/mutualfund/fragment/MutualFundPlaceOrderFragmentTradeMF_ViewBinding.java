/*
 * Binds the views of the mutual fund trade order screen onto fields of
 * MutualFundPlaceOrderFragmentTradeMF, after the base class has bound its own. The views are the
 * sliding panel, the scheme and limit rows, the amount entry, the terms and all-units checkboxes,
 * the sell-type spinner and the submit controls. Every lookup is required, so the layout must
 * carry each id with a matching view type, or construction throws. unbind clears the target
 * reference first, nulls every field, then hands over to the base class. A field added to or
 * removed from the fragment needs a matching line in both methods.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MutualFundPlaceOrderFragmentTradeMF_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Holds the fragment between construction and unbind. Null afterwards marks the bindings as
   * released.
   */
  private MutualFundPlaceOrderFragmentTradeMF target;

  @UiThread
  public MutualFundPlaceOrderFragmentTradeMF_ViewBinding(MutualFundPlaceOrderFragmentTradeMF target,
      View source) {
    // The base binding runs first, so the base fields are already set if any lookup below throws.
    super(target, source);

    this.target = target;

    // sliding_layout must be the sothree SlidingUpPanelLayout and dragView a LinearLayout, or the
    // typed lookup throws.
    target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
    target.mSlidingView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'mSlidingView'", LinearLayout.class);
    target.openViewContainer = Utils.findRequiredViewAsType(source, R.id.open_view_container, "field 'openViewContainer'", RelativeLayout.class);
    target.closeViewContainer = Utils.findRequiredViewAsType(source, R.id.close_view_container, "field 'closeViewContainer'", RelativeLayout.class);
    target.imgDropDown = Utils.findRequiredViewAsType(source, R.id.img_drop_down, "field 'imgDropDown'", ImageView.class);
    // Values and labels are bound as separate fields, such as txtMultipleOfValue here and
    // txtMultipleOf below, so each view in a pair can be set on its own.
    target.txtMultipleOfValue = Utils.findRequiredViewAsType(source, R.id.txt_multiple_of_value, "field 'txtMultipleOfValue'", TextView.class);
    target.txtInvestmentTypeValue = Utils.findRequiredViewAsType(source, R.id.txt_investment_type_value, "field 'txtInvestmentTypeValue'", TextView.class);
    target.txtMinInvAmtValue = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amt_value, "field 'txtMinInvAmtValue'", TextView.class);
    target.txtCutOffTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_cut_off_time_value, "field 'txtCutOffTimeValue'", TextView.class);
    target.txtMultipleOf = Utils.findRequiredViewAsType(source, R.id.txt_multiple_of, "field 'txtMultipleOf'", TextView.class);
    target.txtMinInvAmt = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amt, "field 'txtMinInvAmt'", TextView.class);
    target.txtInvestmentType = Utils.findRequiredViewAsType(source, R.id.txt_investment_type, "field 'txtInvestmentType'", TextView.class);
    // Field names and ids differ here: txtSchemeName comes from fund_scheme_name and
    // fundSchemeValue from fund_scheme_value. Search by id when tracing these views.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.fund_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtNavChangeValues = Utils.findRequiredViewAsType(source, R.id.txt_nav_change_value, "field 'txtNavChangeValues'", TextView.class);
    target.fundSchemeValue = Utils.findRequiredViewAsType(source, R.id.fund_scheme_value, "field 'fundSchemeValue'", TextView.class);
    target.txtLimitValue = Utils.findRequiredViewAsType(source, R.id.txt_limit_value, "field 'txtLimitValue'", TextView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    // Both checkboxes are bound as plain CheckBox, so the layout may use any subclass of it.
    target.chkTermsAndCond = Utils.findRequiredViewAsType(source, R.id.chk_terms_and_cond, "field 'chkTermsAndCond'", CheckBox.class);
    target.chkAllUnits = Utils.findRequiredViewAsType(source, R.id.chk_all_units, "field 'chkAllUnits'", CheckBox.class);
    // The amount field must be an EditText. The TextInputLayout at input_layout_amount is bound
    // separately below as textInputLayoutAmount.
    target.edtAmountToInvest = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_invest, "field 'edtAmountToInvest'", EditText.class);
    // txtGlArrow, txtOrderView and txtMfOrderSubmit need the app's CustomTextView, not just any
    // TextView.
    target.txtGlArrow = Utils.findRequiredViewAsType(source, R.id.txt_gl_arrow, "field 'txtGlArrow'", CustomTextView.class);
    target.rlBuySellCircle = Utils.findRequiredViewAsType(source, R.id.rl_buysell_circle, "field 'rlBuySellCircle'", RelativeLayout.class);
    target.txtOrderView = Utils.findRequiredViewAsType(source, R.id.txt_order_view, "field 'txtOrderView'", CustomTextView.class);
    target.llPlaceOrderSubmit = Utils.findRequiredViewAsType(source, R.id.ll_place_order_submit, "field 'llPlaceOrderSubmit'", LinearLayout.class);
    target.txtBuySellViewText = Utils.findRequiredViewAsType(source, R.id.txt_buysell_viewtext, "field 'txtBuySellViewText'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.llBuySellParent = Utils.findRequiredViewAsType(source, R.id.ll_buysell_parent, "field 'llBuySellParent'", LinearLayout.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.input_layout_amount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.txtMfOrderSubmit = Utils.findRequiredViewAsType(source, R.id.txt_mf_order_submit, "field 'txtMfOrderSubmit'", CustomTextView.class);
    target.txtMFOrderSubmitText = Utils.findRequiredViewAsType(source, R.id.txt_mf_order_submittext, "field 'txtMFOrderSubmitText'", TextView.class);
    target.txtLinkTermAndCond = Utils.findRequiredViewAsType(source, R.id.txt_link_term_and_cond, "field 'txtLinkTermAndCond'", TextView.class);
    target.txtHoldingButtons = Utils.findRequiredViewAsType(source, R.id.txt_holding_buttons, "field 'txtHoldingButtons'", TextView.class);
    // Unlike its neighbours, the id txtInvestmentDetails is in camel case, so renaming it in the
    // layout must keep this reference in step.
    target.txtInvestmentDetails = Utils.findRequiredViewAsType(source, R.id.txtInvestmentDetails, "field 'txtInvestmentDetails'", TextView.class);
    target.spinSellType = Utils.findRequiredViewAsType(source, R.id.spin_sell_type, "field 'spinSellType'", Spinner.class);
    // imgSellLogo is bound to img_order_logo. It requires AppCompatImageView, a narrower type than
    // the ImageView used for imgDropDown.
    target.imgSellLogo = Utils.findRequiredViewAsType(source, R.id.img_order_logo, "field 'imgSellLogo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MutualFundPlaceOrderFragmentTradeMF target = this.target;
    // A null target means unbind has already run, so a repeat call throws rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the view tree can be
    // collected while the fragment itself lives on.
    target.mSlidingLayout = null;
    target.mSlidingView = null;
    target.openViewContainer = null;
    target.closeViewContainer = null;
    target.imgDropDown = null;
    target.txtMultipleOfValue = null;
    target.txtInvestmentTypeValue = null;
    target.txtMinInvAmtValue = null;
    target.txtCutOffTimeValue = null;
    target.txtMultipleOf = null;
    target.txtMinInvAmt = null;
    target.txtInvestmentType = null;
    target.txtSchemeName = null;
    target.txtNavChangeValues = null;
    target.fundSchemeValue = null;
    target.txtLimitValue = null;
    target.txtLimit = null;
    target.chkTermsAndCond = null;
    target.chkAllUnits = null;
    target.edtAmountToInvest = null;
    target.txtGlArrow = null;
    target.rlBuySellCircle = null;
    target.txtOrderView = null;
    target.llPlaceOrderSubmit = null;
    target.txtBuySellViewText = null;
    target.txtAmount = null;
    target.llBuySellParent = null;
    target.textInputLayoutAmount = null;
    target.txtMfOrderSubmit = null;
    target.txtMFOrderSubmitText = null;
    target.txtLinkTermAndCond = null;
    target.txtHoldingButtons = null;
    target.txtInvestmentDetails = null;
    target.spinSellType = null;
    target.imgSellLogo = null;

    // The base fields are released last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
