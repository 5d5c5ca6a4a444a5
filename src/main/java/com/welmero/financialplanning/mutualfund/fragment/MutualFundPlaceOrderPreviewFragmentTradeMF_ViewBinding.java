/*
 * Binds the views of the place-order preview layout into fields of
 * MutualFundPlaceOrderPreviewFragmentTradeMF and later releases them. The constructor first lets
 * the base binding handle the inherited fields. It then looks up each view by resource id in the
 * given root view and assigns it to its field. unbind reverses this by nulling the same fields
 * before delegating to the base unbind. The target reference doubles as the flag that the binding
 * is still live, so one binding instance supports exactly one unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MutualFundPlaceOrderPreviewFragmentTradeMF_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Fragment whose fields this binding fills; unbind sets it to null, so a second unbind call
   * fails instead of silently repeating.
   */
  private MutualFundPlaceOrderPreviewFragmentTradeMF target;

  @UiThread
  public MutualFundPlaceOrderPreviewFragmentTradeMF_ViewBinding(
      MutualFundPlaceOrderPreviewFragmentTradeMF target, View source) {
    // The base binding runs first, so inherited fields are already set before the ones declared on
    // this subclass.
    super(target, source);
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the requested class; the quoted field name only appears in that error message.
    target.txtSymbolName = Utils.findRequiredViewAsType(source, R.id.txt_symbol_name, "field 'txtSymbolName'", TextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    target.txtNavChange = Utils.findRequiredViewAsType(source, R.id.txt_nav_change, "field 'txtNavChange'", TextView.class);
    target.txtActionData = Utils.findRequiredViewAsType(source, R.id.txt_action_data, "field 'txtActionData'", TextView.class);
    target.txtPlanNameData = Utils.findRequiredViewAsType(source, R.id.txt_planname_data, "field 'txtPlanNameData'", TextView.class);
    target.txtAmountInvestData = Utils.findRequiredViewAsType(source, R.id.txt_amountInvt_data, "field 'txtAmountInvestData'", TextView.class);
    target.txtInvestTypeData = Utils.findRequiredViewAsType(source, R.id.txt_invstype_data, "field 'txtInvestTypeData'", TextView.class);
    target.txtSchemeCodeData = Utils.findRequiredViewAsType(source, R.id.txt_schemecode_data, "field 'txtSchemeCodeData'", TextView.class);
    target.txtExchangeData = Utils.findRequiredViewAsType(source, R.id.txt_exchange_data, "field 'txtExchangeData'", TextView.class);
    target.txtCutOffTimeData = Utils.findRequiredViewAsType(source, R.id.txt_cutofftime_data, "field 'txtCutOffTimeData'", TextView.class);
    target.txtNavDateData = Utils.findRequiredViewAsType(source, R.id.txt_navdate_data, "field 'txtNavDateData'", TextView.class);
    target.amountInvtxt = Utils.findRequiredViewAsType(source, R.id.amountInvtxt, "field 'amountInvtxt'", TextView.class);
    // These two are looked up as CustomTextView, so the layout must declare that class or a
    // subclass at these ids or binding fails.
    target.txtImageOrderReview = Utils.findRequiredViewAsType(source, R.id.image_orderreview, "field 'txtImageOrderReview'", CustomTextView.class);
    target.confirmIcon = Utils.findRequiredViewAsType(source, R.id.confirm_icon, "field 'confirmIcon'", CustomTextView.class);
    target.NavdateTxt = Utils.findRequiredViewAsType(source, R.id.NavdateTxt, "field 'NavdateTxt'", TextView.class);
    target.llConfirmContainer = Utils.findRequiredViewAsType(source, R.id.confirm_lay, "field 'llConfirmContainer'", LinearLayout.class);
    target.llModifyContainer = Utils.findRequiredViewAsType(source, R.id.modify_lay, "field 'llModifyContainer'", LinearLayout.class);
    target.llCancelContainer = Utils.findRequiredViewAsType(source, R.id.cancel_lay, "field 'llCancelContainer'", LinearLayout.class);
    target.invstypeTxt = Utils.findRequiredViewAsType(source, R.id.invstypeTxt, "field 'invstypeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFundPlaceOrderPreviewFragmentTradeMF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding is marked unbound at the
    // start of the teardown.
    this.target = null;

    target.txtSymbolName = null;
    target.txtNav = null;
    target.txtNavChange = null;
    target.txtActionData = null;
    target.txtPlanNameData = null;
    target.txtAmountInvestData = null;
    target.txtInvestTypeData = null;
    target.txtSchemeCodeData = null;
    target.txtExchangeData = null;
    target.txtCutOffTimeData = null;
    target.txtNavDateData = null;
    target.amountInvtxt = null;
    target.txtImageOrderReview = null;
    target.confirmIcon = null;
    target.NavdateTxt = null;
    target.llConfirmContainer = null;
    target.llModifyContainer = null;
    target.llCancelContainer = null;
    target.invstypeTxt = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
