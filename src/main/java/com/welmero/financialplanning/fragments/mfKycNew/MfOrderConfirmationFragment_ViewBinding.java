/*
 * Binds the order confirmation screen's views to an MfOrderConfirmationFragment, on top of the
 * bindings made by ARQBaseFragment_ViewBinding. Construction runs the base binding first with the
 * same fragment and view, then adds the amount entry, limit, scheme list and empty-state views.
 * unbind clears these in turn and then hands off to the base.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;

public class MfOrderConfirmationFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Typed as the subclass so its fields can be reached. It is kept apart from any reference the
   * base class holds and marks whether this level has been unbound.
   */
  private MfOrderConfirmationFragment target;

  @UiThread
  public MfOrderConfirmationFragment_ViewBinding(MfOrderConfirmationFragment target,
      View source) {
    // Java requires this to be the first statement, so the base binding's lookups on source all
    // happen before any below.
    super(target, source);

    this.target = target;

    target.txt_scheme_type = Utils.findRequiredViewAsType(source, R.id.txt_scheme_type, "field 'txt_scheme_type'", CustomTextView.class);
    target.edt_amount_to_be_invested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edt_amount_to_be_invested'", CustomeEditTextWithBackEvent.class);
    target.image_proceed = Utils.findRequiredViewAsType(source, R.id.image_proceed, "field 'image_proceed'", ImageView.class);
    target.txt_limit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txt_limit'", TextView.class);
    target.ll_limit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'll_limit'", LinearLayout.class);
    target.txt_min_inv_amount = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amount, "field 'txt_min_inv_amount'", TextView.class);
    target.amount_container = Utils.findRequiredViewAsType(source, R.id.amount_container, "field 'amount_container'", CardView.class);
    // Field recycleview is bound from id recycleview_scheme, and errors from this lookup name the
    // field, not the id.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview_scheme, "field 'recycleview'", RecyclerView.class);
    target.rl_body = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rl_body'", RelativeLayout.class);
    target.txt_proceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txt_proceed'", AppCompatTextView.class);
    target.txt_no_record_found = Utils.findRequiredViewAsType(source, R.id.txt_no_record_found, "field 'txt_no_record_found'", AppCompatTextView.class);
    target.data_container = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'data_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MfOrderConfirmationFragment target = this.target;
    // A repeat call throws here before super.unbind is reached, so this path never asks the base
    // binding to unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_scheme_type = null;
    target.edt_amount_to_be_invested = null;
    target.image_proceed = null;
    target.txt_limit = null;
    target.ll_limit = null;
    target.txt_min_inv_amount = null;
    target.amount_container = null;
    target.recycleview = null;
    target.rl_body = null;
    target.txt_proceed = null;
    target.txt_no_record_found = null;
    target.data_container = null;

    // Called last, after this level's fields are cleared, so the base's own check and clearing run
    // once this class is done.
    super.unbind();
  }
}
