/*
 * Binds the close icon of the cash/equity and FD dialog. The constructor finds imgv_cross in the
 * source view and writes it into imgvCross, and unbind clears it again. Assigning the field
 * directly requires it to be visible from this package.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyEquityFdDialogFragment_ViewBinding implements Unbinder {
  private MFNewJourneyEquityFdDialogFragment target;

  @UiThread
  public MFNewJourneyEquityFdDialogFragment_ViewBinding(MFNewJourneyEquityFdDialogFragment target,
      View source) {
    this.target = target;

    target.imgvCross = Utils.findRequiredViewAsType(source, R.id.imgv_cross, "field 'imgvCross'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyEquityFdDialogFragment target = this.target;
    // A second unbind throws here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvCross = null;
  }
}
