/*
 * Binds the fragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each resource id under the given root view and assigns the result, typed as
 * the expected widget class, to the matching field on the fragment. unbind then nulls every one of
 * those fields and drops its own reference to the fragment. Construction has to happen after the
 * layout exists and before the fragment reads any of these fields. unbind may run only once per
 * binding, so the fragment holds no references into a layout that has been discarded.
 */
package com.welmero.financialplanning.otm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class OtmFragment_ViewBinding implements Unbinder {
  private OtmFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing under source or the view has a different
   * type, and its message names the field from the quoted string. A layout change that drops or
   * retypes one of these views therefore fails here, not later as a null field.
   */
  @UiThread
  public OtmFragment_ViewBinding(OtmFragment target, View source) {
    // Kept so unbind knows which fragment to clear; becoming null afterwards marks this binding as
    // spent.
    this.target = target;

    target.imageViewBenefit1 = Utils.findRequiredViewAsType(source, R.id.imageViewBenefit1, "field 'imageViewBenefit1'", AppCompatImageView.class);
    target.textViewBenefit1 = Utils.findRequiredViewAsType(source, R.id.textViewBenefit1, "field 'textViewBenefit1'", AppCompatTextView.class);
    target.imageViewBenefit2 = Utils.findRequiredViewAsType(source, R.id.imageViewBenefit2, "field 'imageViewBenefit2'", AppCompatImageView.class);
    target.textViewBenefit2 = Utils.findRequiredViewAsType(source, R.id.textViewBenefit2, "field 'textViewBenefit2'", AppCompatTextView.class);
    target.imageViewBenefit3 = Utils.findRequiredViewAsType(source, R.id.imageViewBenefit3, "field 'imageViewBenefit3'", AppCompatImageView.class);
    target.textViewBenefit3 = Utils.findRequiredViewAsType(source, R.id.textViewBenefit3, "field 'textViewBenefit3'", AppCompatTextView.class);
    target.llExpandedRiskInvestment = Utils.findRequiredViewAsType(source, R.id.llExpandedRiskInvestment, "field 'llExpandedRiskInvestment'", LinearLayout.class);
    target.textViewKnowMore = Utils.findRequiredViewAsType(source, R.id.textViewKnowMore, "field 'textViewKnowMore'", AppCompatTextView.class);
    target.llOtmFirstScreen = Utils.findRequiredViewAsType(source, R.id.llOtmFirstScreen, "field 'llOtmFirstScreen'", LinearLayout.class);
    target.llOtmSecondScreen = Utils.findRequiredViewAsType(source, R.id.llOtmSecondScreen, "field 'llOtmSecondScreen'", LinearLayout.class);
    target.imageViewSignature = Utils.findRequiredViewAsType(source, R.id.imageViewSignature, "field 'imageViewSignature'", AppCompatImageView.class);
    target.buttonOtmContinue = Utils.findRequiredViewAsType(source, R.id.buttonOtmContinue, "field 'buttonOtmContinue'", AppCompatButton.class);
    target.llOtmSubmittedRoot = Utils.findRequiredViewAsType(source, R.id.llOtmSubmittedRoot, "field 'llOtmSubmittedRoot'", LinearLayout.class);
    // The layout id uses an underscore form that differs from the field name; the quoted string
    // only feeds error messages, so a rename means updating both the string and the assignment.
    target.llScrollviewOtm = Utils.findRequiredViewAsType(source, R.id.llScrollview_otm, "field 'llScrollviewOtm'", NestedScrollView.class);
    target.buttonProceedOtm = Utils.findRequiredViewAsType(source, R.id.buttonProceedOtm, "field 'buttonProceedOtm'", AppCompatButton.class);
    target.buttonEnableOtm = Utils.findRequiredViewAsType(source, R.id.buttonEnableOtm, "field 'buttonEnableOtm'", AppCompatButton.class);
    target.buttonUseThis = Utils.findRequiredViewAsType(source, R.id.buttonUseThis, "field 'buttonUseThis'", AppCompatButton.class);
    target.buttonTakeNewPhoto = Utils.findRequiredViewAsType(source, R.id.buttonTakeNewPhoto, "field 'buttonTakeNewPhoto'", AppCompatButton.class);
    target.llBottomSAubmitAndTakePhoto = Utils.findRequiredViewAsType(source, R.id.llBottomSAubmitAndTakePhoto, "field 'llBottomSAubmitAndTakePhoto'", LinearLayout.class);
    target.tvAmount_otmSubmitted = Utils.findRequiredViewAsType(source, R.id.tvAmount_otmSubmitted, "field 'tvAmount_otmSubmitted'", AppCompatTextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    OtmFragment target = this.target;
    // A second unbind throws rather than passing silently, which exposes double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's list exactly; a field bound above but not nulled
    // here keeps its view reachable after unbind.
    target.imageViewBenefit1 = null;
    target.textViewBenefit1 = null;
    target.imageViewBenefit2 = null;
    target.textViewBenefit2 = null;
    target.imageViewBenefit3 = null;
    target.textViewBenefit3 = null;
    target.llExpandedRiskInvestment = null;
    target.textViewKnowMore = null;
    target.llOtmFirstScreen = null;
    target.llOtmSecondScreen = null;
    target.imageViewSignature = null;
    target.buttonOtmContinue = null;
    target.llOtmSubmittedRoot = null;
    target.llScrollviewOtm = null;
    target.buttonProceedOtm = null;
    target.buttonEnableOtm = null;
    target.buttonUseThis = null;
    target.buttonTakeNewPhoto = null;
    target.llBottomSAubmitAndTakePhoto = null;
    target.tvAmount_otmSubmitted = null;
  }
}
