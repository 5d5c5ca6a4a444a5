/*
 * Fills and clears the single tv_top_scheme field of a FooterViewHolder: the constructor binds it
 * from source, and unbind nulls it.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyArqSchemeRecommdationAdapterV2$FooterViewHolder_ViewBinding implements Unbinder {
  private MFNewJourneyArqSchemeRecommdationAdapterV2.FooterViewHolder target;

  @UiThread
  public MFNewJourneyArqSchemeRecommdationAdapterV2$FooterViewHolder_ViewBinding(MFNewJourneyArqSchemeRecommdationAdapterV2.FooterViewHolder target,
      View source) {
    this.target = target;

    target.tv_top_scheme = Utils.findRequiredViewAsType(source, R.id.tv_top_scheme, "field 'tv_top_scheme'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyArqSchemeRecommdationAdapterV2.FooterViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_scheme = null;
  }
}
