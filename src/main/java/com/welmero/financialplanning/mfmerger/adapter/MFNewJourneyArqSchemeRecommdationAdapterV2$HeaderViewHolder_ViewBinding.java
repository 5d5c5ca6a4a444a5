/*
 * Looks up the txtUpdatedSchemeTime text view in a HeaderViewHolder's layout and stores it in the
 * holder; unbind nulls that field and the held target.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyArqSchemeRecommdationAdapterV2$HeaderViewHolder_ViewBinding implements Unbinder {
  private MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolder target;

  @UiThread
  public MFNewJourneyArqSchemeRecommdationAdapterV2$HeaderViewHolder_ViewBinding(MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.txtUpdatedSchemeTime = Utils.findRequiredViewAsType(source, R.id.txtUpdatedSchemeTime, "field 'txtUpdatedSchemeTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolder target = this.target;
    // Throws when called after an earlier unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUpdatedSchemeTime = null;
  }
}
