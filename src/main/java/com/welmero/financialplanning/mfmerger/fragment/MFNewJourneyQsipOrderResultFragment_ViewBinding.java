/*
 * Binds the six views of the order-result fragment, meaning the skip, OTM, know-more, status texts
 * and status image, by id and type, and releases them on unbind. The base binding runs first in
 * the constructor and last in unbind, and a second unbind throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MFNewJourneyQsipOrderResultFragment_ViewBinding
    extends ARQBaseFragment_ViewBinding {
  private MFNewJourneyQsipOrderResultFragment target;

  @UiThread
  public MFNewJourneyQsipOrderResultFragment_ViewBinding(MFNewJourneyQsipOrderResultFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing from the
    // layout or bound to another view type.
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'txtSkip'", TextView.class);
    target.txtEnableOtm = Utils.findRequiredViewAsType(source, R.id.tv_enable_otm, "field 'txtEnableOtm'", TextView.class);
    target.txtPaymentConfirm = Utils.findRequiredViewAsType(source, R.id.tv_payment_confirm, "field 'txtPaymentConfirm'", TextView.class);
    target.txtOrderResultText = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_text, "field 'txtOrderResultText'", TextView.class);
    target.txtKnowMore = Utils.findRequiredViewAsType(source, R.id.tv_knowmore, "field 'txtKnowMore'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MFNewJourneyQsipOrderResultFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSkip = null;
    target.txtEnableOtm = null;
    target.txtPaymentConfirm = null;
    target.txtOrderResultText = null;
    target.txtKnowMore = null;
    // Nulling the fields keeps the fragment from holding the old view hierarchy after its view is
    // gone.
    target.imgStatus = null;

    super.unbind();
  }
}
