/*
 * Binds the three text views of the news details fragment after the base binding has run, and
 * releases them again on unbind.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundNewsDetailsFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundNewsDetailsFragment target;

  @UiThread
  public MutualFundNewsDetailsFragment_ViewBinding(MutualFundNewsDetailsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the layout or the view has another type.
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MutualFundNewsDetailsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating. The
    // base fields are released last, by super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeading = null;
    target.txtContent = null;
    target.txtDate = null;

    super.unbind();
  }
}
