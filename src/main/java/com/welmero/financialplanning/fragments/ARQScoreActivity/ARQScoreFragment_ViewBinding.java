/*
 * Does the ButterKnife view lookup for ARQScoreFragment: the constructor copies three views from
 * the inflated layout into the fragment's fields, and unbind clears them again when the fragment's
 * view is destroyed.
 */
package com.welmero.financialplanning.fragments.ARQScoreActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ARQScoreFragment_ViewBinding implements Unbinder {
  private ARQScoreFragment target;

  @UiThread
  public ARQScoreFragment_ViewBinding(ARQScoreFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all three.
    target.txtSwitchCase = Utils.findRequiredViewAsType(source, R.id.txt_switch_case, "field 'txtSwitchCase'", CustomTextView.class);
    target.btnSenNif = Utils.findRequiredViewAsType(source, R.id.btn_sen_nif, "field 'btnSenNif'", Switch.class);
    target.imgArqScoreType = Utils.findRequiredViewAsType(source, R.id.img_arq_score_type, "field 'imgArqScoreType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARQScoreFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSwitchCase = null;
    target.btnSenNif = null;
    target.imgArqScoreType = null;
  }
}
