/*
 * Binds the six views the order-result fragment uses to its fields and clears them on unbind. The
 * constructor lets the parent bind first and then assigns each field from source by id. unbind
 * nulls the same fields before calling the parent's unbind, and it throws if it is called twice.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MFMergerQsipOrderResultFragment_v2_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Nulled on unbind, so a null here marks the binding as released.
   */
  private MFMergerQsipOrderResultFragment_v2 target;

  @UiThread
  public MFMergerQsipOrderResultFragment_v2_ViewBinding(MFMergerQsipOrderResultFragment_v2 target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, and it names
    // the field in the message.
    target.customOrder = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view, "field 'customOrder'", CustomTextView.class);
    target.customOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_order, "field 'customOrderStatus'", CustomTextView.class);
    target.txtTrackGoal = Utils.findRequiredViewAsType(source, R.id.txt_track_goal, "field 'txtTrackGoal'", CustomTextView.class);
    target.llOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_orderresult_order, "field 'llOrderStatus'", LinearLayout.class);
    target.llTrackgoal = Utils.findRequiredViewAsType(source, R.id.ll_trackgoal, "field 'llTrackgoal'", LinearLayout.class);
    target.txtOrderResult = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_text, "field 'txtOrderResult'", TextView.class);
  }

  @Override
  public void unbind() {
    MFMergerQsipOrderResultFragment_v2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customOrder = null;
    target.customOrderStatus = null;
    target.txtTrackGoal = null;
    target.llOrderStatus = null;
    target.llTrackgoal = null;
    target.txtOrderResult = null;

    // The parent releases its bindings only after these fields are cleared.
    super.unbind();
  }
}
