/*
 * Connects the redemption holder's annotated fields to views in its row layout, and releases them
 * again. ButterKnife.bind in the holder's constructor creates this binder, which looks up each
 * field's view by resource id in the row view and assigns it. unbind nulls the same fields and
 * clears its own reference, so each binder can be unbound only once. The two colour snapshot
 * fields are not touched here, because the holder fills them itself after binding.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeRedemption_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private ViewHolderSchemeRedemption target;

  @UiThread
  public ViewHolderSchemeRedemption_ViewBinding(ViewHolderSchemeRedemption target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the layout has no view
    // with this id or the view is of another type. A layout change therefore surfaces at
    // construction instead of as a later null.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedRedemption = Utils.findRequiredViewAsType(source, R.id.llExpandedRedemption, "field 'llExpandedRedemption'", LinearLayout.class);
    target.tvSchemeBelowOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemeBelowOneYear, "field 'tvSchemeBelowOneYear'", AppCompatTextView.class);
    target.tvSchemePercentageBelowOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemePercentageBelowOneYear, "field 'tvSchemePercentageBelowOneYear'", AppCompatTextView.class);
    target.llRootBelowOneYear = Utils.findRequiredViewAsType(source, R.id.llRoot_belowOneYear, "field 'llRootBelowOneYear'", LinearLayout.class);
    target.tvSchemeUptoOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemeUptoOneYear, "field 'tvSchemeUptoOneYear'", AppCompatTextView.class);
    target.tvSchemePercentageUptoOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemePercentageUptoOneYear, "field 'tvSchemePercentageUptoOneYear'", AppCompatTextView.class);
    target.llRootUptoOneYear = Utils.findRequiredViewAsType(source, R.id.llRoot_uptoOneYear, "field 'llRootUptoOneYear'", LinearLayout.class);
    target.tvSchemeAboveOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemeAboveOneYear, "field 'tvSchemeAboveOneYear'", AppCompatTextView.class);
    target.tvSchemePercentageAboveOneYear = Utils.findRequiredViewAsType(source, R.id.tvSchemePercentageAboveOneYear, "field 'tvSchemePercentageAboveOneYear'", AppCompatTextView.class);
    target.llRootAboveOneYear = Utils.findRequiredViewAsType(source, R.id.llRoot_aboveOneYear, "field 'llRootAboveOneYear'", LinearLayout.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.textView_note = Utils.findRequiredViewAsType(source, R.id.textView_note, "field 'textView_note'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderSchemeRedemption target = this.target;
    // Clearing target before nulling the fields makes any second call throw here, instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the holder's references to the row's views after unbind.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedRedemption = null;
    target.tvSchemeBelowOneYear = null;
    target.tvSchemePercentageBelowOneYear = null;
    target.llRootBelowOneYear = null;
    target.tvSchemeUptoOneYear = null;
    target.tvSchemePercentageUptoOneYear = null;
    target.llRootUptoOneYear = null;
    target.tvSchemeAboveOneYear = null;
    target.tvSchemePercentageAboveOneYear = null;
    target.llRootAboveOneYear = null;
    target.llSChemeDetailsRating = null;
    target.textView_note = null;
  }
}
