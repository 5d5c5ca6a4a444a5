/*
 * Attaches the views of MFNewJourneyReturnCalculationFragment's inflated layout to that fragment's
 * fields, and later detaches them. The constructor first lets the ARQBaseFragment_ViewBinding
 * parent bind its own fields. It then looks up each resource id under the given root view and
 * stores the typed result straight into the fragment. unbind clears the same fields and then
 * defers to the parent. Construct the binding once the layout exists and unbind it once, because a
 * second unbind throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MFNewJourneyReturnCalculationFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Holds the fragment that was bound; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MFNewJourneyReturnCalculationFragment target;

  @UiThread
  public MFNewJourneyReturnCalculationFragment_ViewBinding(MFNewJourneyReturnCalculationFragment target,
      View source) {
    // The parent binds the base fragment's fields against the same source first, so once this
    // constructor ends, both levels point into one view tree.
    super(target, source);
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the quoted field, if the id is not
    // under source or the view is not of the given class, so a layout mismatch fails here instead
    // of leaving a null field.
    target.investment_type_container = Utils.findRequiredViewAsType(source, R.id.investment_type_container, "field 'investment_type_container'", LinearLayoutCompat.class);
    target.edt_inv_amount = Utils.findRequiredViewAsType(source, R.id.edt_inv_amount, "field 'edt_inv_amount'", CustomeEditTextWithBackEvent.class);
    target.edt_inv_tenure = Utils.findRequiredViewAsType(source, R.id.edt_inv_tenure, "field 'edt_inv_tenure'", CustomeEditTextWithBackEvent.class);
    target.user_details_container = Utils.findRequiredViewAsType(source, R.id.user_details_container, "field 'user_details_container'", RelativeLayout.class);
    target.txt_invest_amount = Utils.findRequiredViewAsType(source, R.id.txt_invest_amount, "field 'txt_invest_amount'", AppCompatTextView.class);
    target.txt_portfolio_value = Utils.findRequiredViewAsType(source, R.id.txt_portfolio_value, "field 'txt_portfolio_value'", AppCompatTextView.class);
    target.calculated_value_container = Utils.findRequiredViewAsType(source, R.id.calculated_value_container, "field 'calculated_value_container'", LinearLayoutCompat.class);
    target.chart_container = Utils.findRequiredViewAsType(source, R.id.chart_container, "field 'chart_container'", RelativeLayout.class);
    target.btn_invest_now = Utils.findRequiredViewAsType(source, R.id.btn_invest_now, "field 'btn_invest_now'", AppCompatTextView.class);
    target.btn_change_assumption = Utils.findRequiredViewAsType(source, R.id.btn_change_assumption, "field 'btn_change_assumption'", AppCompatTextView.class);
    target.btn_sip = Utils.findRequiredViewAsType(source, R.id.btn_sip, "field 'btn_sip'", AppCompatTextView.class);
    target.btn_lumsum = Utils.findRequiredViewAsType(source, R.id.btn_lumsum, "field 'btn_lumsum'", AppCompatTextView.class);
    target.txt_return_info = Utils.findRequiredViewAsType(source, R.id.txt_return_info, "field 'txt_return_info'", AppCompatTextView.class);
    target.txt_return = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txt_return'", AppCompatTextView.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", AppCompatImageView.class);
    target.txt_fd_value = Utils.findRequiredViewAsType(source, R.id.txt_fd_value, "field 'txt_fd_value'", AppCompatTextView.class);
    target.txt_equity_value = Utils.findRequiredViewAsType(source, R.id.txt_equity_value, "field 'txt_equity_value'", AppCompatTextView.class);
    target.return_fund_name = Utils.findRequiredViewAsType(source, R.id.return_fund_name, "field 'return_fund_name'", AppCompatTextView.class);
    // viewFd and viewequity are fetched as plain View, so only the id has to exist; their class is
    // not checked.
    target.viewFd = Utils.findRequiredView(source, R.id.viewFd, "field 'viewFd'");
    target.viewequity = Utils.findRequiredView(source, R.id.viewequity, "field 'viewequity'");
  }

  @Override
  public void unbind() {
    MFNewJourneyReturnCalculationFragment target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once unbind returns, this binding holds no reference to the fragment.
    this.target = null;

    // Nulling each field lets the views be released while the fragment object lives on; any code
    // that reads these fields afterwards gets null.
    target.investment_type_container = null;
    target.edt_inv_amount = null;
    target.edt_inv_tenure = null;
    target.user_details_container = null;
    target.txt_invest_amount = null;
    target.txt_portfolio_value = null;
    target.calculated_value_container = null;
    target.chart_container = null;
    target.btn_invest_now = null;
    target.btn_change_assumption = null;
    target.btn_sip = null;
    target.btn_lumsum = null;
    target.txt_return_info = null;
    target.txt_return = null;
    target.img_info = null;
    target.txt_fd_value = null;
    target.txt_equity_value = null;
    target.return_fund_name = null;
    target.viewFd = null;
    target.viewequity = null;

    // The parent clears its fields last, the reverse of the constructor.
    super.unbind();
  }
}
