/*
 * Binds the five row views of the order-preview list holder by resource id and releases them
 * again. The constructor looks up each view in the inflated row and stores it in the holder's
 * fields. Unbind nulls those fields and its own reference, so it can run only once per binding.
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

public class ExperienceArqMfOrderPreviewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ExperienceArqMfOrderPreviewAdapter.ListItemViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks the id or holds a
   * view of another type.
   */
  @UiThread
  public ExperienceArqMfOrderPreviewAdapter$ListItemViewHolder_ViewBinding(ExperienceArqMfOrderPreviewAdapter.ListItemViewHolder target,
      View source) {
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
    ExperienceArqMfOrderPreviewAdapter.ListItemViewHolder target = this.target;
    // A second unbind call reaches this check because the first call already cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtNavBeforeDecimal = null;
    target.txtNavAfterDecimal = null;
    target.txtAmount = null;
    target.llNav = null;
  }
}
