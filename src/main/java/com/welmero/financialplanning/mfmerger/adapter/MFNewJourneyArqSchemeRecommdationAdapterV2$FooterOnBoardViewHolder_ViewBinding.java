/*
 * Connects a FooterOnBoardViewHolder to its layout. The constructor looks up three views in source
 * by id and stores them in the holder's fields. unbind clears those fields and drops the held
 * holder reference, so the views can be released.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyArqSchemeRecommdationAdapterV2$FooterOnBoardViewHolder_ViewBinding implements Unbinder {
  private MFNewJourneyArqSchemeRecommdationAdapterV2.FooterOnBoardViewHolder target;

  @UiThread
  public MFNewJourneyArqSchemeRecommdationAdapterV2$FooterOnBoardViewHolder_ViewBinding(MFNewJourneyArqSchemeRecommdationAdapterV2.FooterOnBoardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, or if that view is not of
    // the given class; the quoted field name is used in that error.
    target.tv_top_scheme = Utils.findRequiredViewAsType(source, R.id.tv_top_scheme, "field 'tv_top_scheme'", AppCompatTextView.class);
    target.cl_returncalc = Utils.findRequiredViewAsType(source, R.id.cl_returncalc, "field 'cl_returncalc'", ConstraintLayout.class);
    target.tv_contactus = Utils.findRequiredViewAsType(source, R.id.tv_contactus, "field 'tv_contactus'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyArqSchemeRecommdationAdapterV2.FooterOnBoardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top_scheme = null;
    target.cl_returncalc = null;
    target.tv_contactus = null;
  }
}
