/*
 * Assigns the fragment's five view fields from its inflated layout and clears them again on
 * unbind. The constructor looks up each view by id and type, and unbind nulls every field so the
 * fragment stops holding views.
 */
package com.welmero.financialplanning.ifscSearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class IfscSearchResultFragment_ViewBinding implements Unbinder {
  private IfscSearchResultFragment target;

  @UiThread
  public IfscSearchResultFragment_ViewBinding(IfscSearchResultFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.txtIfscCode = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txt_ifsc_code, "field 'txtIfscCode'", TextView.class);
    target.txtBankAddress = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txt_bank_address, "field 'txtBankAddress'", TextView.class);
    target.rlIfscResultContainer = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.rl_ifsc_result_container, "field 'rlIfscResultContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IfscSearchResultFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgTitle = null;
    target.txtIfscCode = null;
    target.txtBankAddress = null;
    target.rlIfscResultContainer = null;
  }
}
