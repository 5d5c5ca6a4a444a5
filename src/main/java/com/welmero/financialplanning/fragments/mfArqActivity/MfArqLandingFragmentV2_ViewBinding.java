/*
 * Binds the eleven view fields of MfArqLandingFragmentV2 from an inflated layout and clears them
 * again on unbind. The constructor fills each field by id and expected type. unbind nulls the same
 * fields and the stored target, and it may run once per binding.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfArqLandingFragmentV2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is null after unbind, which marks the binding as cleared.
   */
  private MfArqLandingFragmentV2 target;

  @UiThread
  public MfArqLandingFragmentV2_ViewBinding(MfArqLandingFragmentV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when no view has this id or the view has another type. The
    // quoted field name is used in that error.
    target.radioEquitySchemes = Utils.findRequiredViewAsType(source, R.id.radio_equity_schemes, "field 'radioEquitySchemes'", RadioButton.class);
    target.radioBalanced = Utils.findRequiredViewAsType(source, R.id.radio_balanced, "field 'radioBalanced'", RadioButton.class);
    target.radioDebtSchemes = Utils.findRequiredViewAsType(source, R.id.radio_debt_schemes, "field 'radioDebtSchemes'", RadioButton.class);
    target.radioTaxSavingEquitySchemes = Utils.findRequiredViewAsType(source, R.id.radio_tax_saving_equity_schemes, "field 'radioTaxSavingEquitySchemes'", RadioButton.class);
    target.radioGreaterReturns = Utils.findRequiredViewAsType(source, R.id.radio_greater_returns, "field 'radioGreaterReturns'", RadioButton.class);
    target.radioLesserRisk = Utils.findRequiredViewAsType(source, R.id.radio_lesser_risk, "field 'radioLesserRisk'", RadioButton.class);
    target.llSecondQuestion = Utils.findRequiredViewAsType(source, R.id.ll_second_question, "field 'llSecondQuestion'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.radioGroupMutualFundTypes = Utils.findRequiredViewAsType(source, R.id.radio_group_mutual_fund_types, "field 'radioGroupMutualFundTypes'", RadioGroup.class);
    target.radioGroupRisk = Utils.findRequiredViewAsType(source, R.id.radio_group_risk, "field 'radioGroupRisk'", RadioGroup.class);
    target.txtSubmitValue = Utils.findRequiredViewAsType(source, R.id.txt_submit_value, "field 'txtSubmitValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfArqLandingFragmentV2 target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding the old view hierarchy after its
    // view is gone.
    target.radioEquitySchemes = null;
    target.radioBalanced = null;
    target.radioDebtSchemes = null;
    target.radioTaxSavingEquitySchemes = null;
    target.radioGreaterReturns = null;
    target.radioLesserRisk = null;
    target.llSecondQuestion = null;
    target.llSubmit = null;
    target.radioGroupMutualFundTypes = null;
    target.radioGroupRisk = null;
    target.txtSubmitValue = null;
  }
}
