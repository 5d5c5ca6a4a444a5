/*
 * Binds twelve views of a QSIP scheme-recommendation layout into fields of
 * MfMergerQsipSchemeRecomFragment. The views cover amount entry, the period spinner, the scheme
 * list and the pay-now bank spinner. The base binding sets its fields first, and then each field
 * of this class is looked up by id and cast. unbind clears the held fragment and this class's
 * fields before the base class clears its own, and throws if called twice.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MfMergerQsipSchemeRecomFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind.
   */
  private MfMergerQsipSchemeRecomFragment target;

  @UiThread
  public MfMergerQsipSchemeRecomFragment_ViewBinding(MfMergerQsipSchemeRecomFragment target, View source) {
    super(target, source);
    this.target = target;

    target.txt_rs_symbol = Utils.findRequiredViewAsType(source, R.id.txt_rs_symbol, "field 'txt_rs_symbol'", AppCompatTextView.class);
    // The layout needs the app's CustomeEditTextWithBackEvent under this id.
    target.edt_amount_to_be_invested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edt_amount_to_be_invested'", CustomeEditTextWithBackEvent.class);
    target.txt_period = Utils.findRequiredViewAsType(source, R.id.txt_period, "field 'txt_period'", AppCompatTextView.class);
    // spin_period only has to be a Spinner, but spin_paynow_bank below must be an
    // AppCompatSpinner; a plain Spinner there fails the cast.
    target.spin_period = Utils.findRequiredViewAsType(source, R.id.spin_period, "field 'spin_period'", Spinner.class);
    target.ll_spinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'll_spinner'", LinearLayout.class);
    target.txt_months = Utils.findRequiredViewAsType(source, R.id.txt_months, "field 'txt_months'", AppCompatTextView.class);
    target.top_card = Utils.findRequiredViewAsType(source, R.id.top_card, "field 'top_card'", CardView.class);
    // Field and id share the name re_list_mf_arq_recomm_submit, the same id the ARQ recommendation
    // binding maps to its recyclerView field.
    target.re_list_mf_arq_recomm_submit = Utils.findRequiredViewAsType(source, R.id.re_list_mf_arq_recomm_submit, "field 're_list_mf_arq_recomm_submit'", RecyclerView.class);
    target.spin_paynow_bank = Utils.findRequiredViewAsType(source, R.id.spin_paynow_bank, "field 'spin_paynow_bank'", AppCompatSpinner.class);
    target.ll_bank_container = Utils.findRequiredViewAsType(source, R.id.ll_bank_container, "field 'll_bank_container'", LinearLayout.class);
    target.txtProceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txtProceed'", AppCompatTextView.class);
    target.bottom_card = Utils.findRequiredViewAsType(source, R.id.bottom_card, "field 'bottom_card'", CardView.class);
  }

  @Override
  public void unbind() {
    MfMergerQsipSchemeRecomFragment target = this.target;
    // Throws if unbind is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_rs_symbol = null;
    target.edt_amount_to_be_invested = null;
    target.txt_period = null;
    target.spin_period = null;
    target.ll_spinner = null;
    target.txt_months = null;
    target.top_card = null;
    target.re_list_mf_arq_recomm_submit = null;
    target.spin_paynow_bank = null;
    target.ll_bank_container = null;
    target.txtProceed = null;
    target.bottom_card = null;

    // Base class fields are cleared after this class's fields, the reverse of the constructor
    // order.
    super.unbind();
  }
}
