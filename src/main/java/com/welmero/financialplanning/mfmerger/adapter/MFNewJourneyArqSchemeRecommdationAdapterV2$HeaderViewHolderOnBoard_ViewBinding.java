/*
 * Binds a HeaderViewHolderOnBoard to its layout by copying the cl_learnnow container and the
 * txt_explore button from source into the holder; unbind reverses this.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyArqSchemeRecommdationAdapterV2$HeaderViewHolderOnBoard_ViewBinding implements Unbinder {
  private MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolderOnBoard target;

  @UiThread
  public MFNewJourneyArqSchemeRecommdationAdapterV2$HeaderViewHolderOnBoard_ViewBinding(MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolderOnBoard target,
      View source) {
    this.target = target;

    target.cl_learnnow = Utils.findRequiredViewAsType(source, R.id.cl_learnnow, "field 'cl_learnnow'", ConstraintLayout.class);
    // txt_explore must be an AppCompatButton in the layout; a view of any other class makes the
    // lookup fail.
    target.txt_explore = Utils.findRequiredViewAsType(source, R.id.txt_explore, "field 'txt_explore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyArqSchemeRecommdationAdapterV2.HeaderViewHolderOnBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the fields makes any later unbind throw instead of
    // running twice.
    this.target = null;

    target.cl_learnnow = null;
    target.txt_explore = null;
  }
}
