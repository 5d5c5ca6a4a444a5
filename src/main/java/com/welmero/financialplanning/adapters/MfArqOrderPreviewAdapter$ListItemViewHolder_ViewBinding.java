/*
 * Connects the five view fields of MfArqOrderPreviewAdapter.ListItemViewHolder to the views of one
 * order preview item, and releases them on unbind. Each lookup stops with an error when its id is
 * absent or the view has another class. The layout must therefore hold a CustomTextView at
 * txt_scheme_name and a LinearLayout at ll_nav.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MfArqOrderPreviewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MfArqOrderPreviewAdapter.ListItemViewHolder target;

  @UiThread
  public MfArqOrderPreviewAdapter$ListItemViewHolder_ViewBinding(
      MfArqOrderPreviewAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", CustomTextView.class);
    target.txtNavBeforeDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_before_decimal, "field 'txtNavBeforeDecimal'", TextView.class);
    target.txtNavAfterDecimal = Utils.findRequiredViewAsType(source, R.id.txt_nav_after_decimal, "field 'txtNavAfterDecimal'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.llNav = Utils.findRequiredViewAsType(source, R.id.ll_nav, "field 'llNav'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfArqOrderPreviewAdapter.ListItemViewHolder target = this.target;
    // The target is cleared before its fields, so any later unbind call throws instead of touching
    // a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNavAfterDecimal = null;
    target.txtAmount = null;
    target.llNav = null;
  }
}
