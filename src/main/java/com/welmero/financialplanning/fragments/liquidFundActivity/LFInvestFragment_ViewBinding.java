/*
 * Binds four views of an LFInvestFragment's layout into the fragment's fields when constructed,
 * and clears them again on unbind, holding the fragment only between those two calls.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class LFInvestFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LFInvestFragment target;

  @UiThread
  public LFInvestFragment_ViewBinding(LFInvestFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent from source or the
    // view is not of the requested type, so the layout must contain all four ids.
    target.editTextAmount = Utils.findRequiredViewAsType(source, R.id.edittextAmount, "field 'editTextAmount'", AppCompatEditText.class);
    target.buttonTransfer = Utils.findRequiredViewAsType(source, R.id.buttonTransfer, "field 'buttonTransfer'", AppCompatButton.class);
    target.txtMinInv = Utils.findRequiredViewAsType(source, R.id.txt_min_inv, "field 'txtMinInv'", AppCompatTextView.class);
    target.textHowItWork = Utils.findRequiredViewAsType(source, R.id.text_how_it_work, "field 'textHowItWork'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LFInvestFragment target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextAmount = null;
    target.buttonTransfer = null;
    target.txtMinInv = null;
    target.textHowItWork = null;
  }
}
