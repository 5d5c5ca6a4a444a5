/*
 * Connects a policy row holder's view fields to the views in its inflated row, and releases them
 * again. The constructor looks up each view by its resource ID and casts it to the field's type.
 * Unbind nulls the same fields and the stored holder, so it works only once per binding.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PolicySchemeAdapter$PolicyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is null after unbind, which marks the binding as cleared.
   */
  private PolicySchemeAdapter.PolicyViewHolder target;

  @UiThread
  public PolicySchemeAdapter$PolicyViewHolder_ViewBinding(
      PolicySchemeAdapter.PolicyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or the view has another type; the quoted
    // field name goes into that error message.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", Button.class);
    target.llPolicyCard = Utils.findRequiredViewAsType(source, R.id.llPolicyCard, "field 'llPolicyCard'", LinearLayout.class);
    target.chkplanName = Utils.findRequiredViewAsType(source, R.id.chkplanName, "field 'chkplanName'", CheckBox.class);
    // The premium field is filled from the view whose ID is paText.
    target.txtPremium = Utils.findRequiredViewAsType(source, R.id.paText, "field 'txtPremium'", AppCompatTextView.class);
    target.txtfeature1 = Utils.findRequiredViewAsType(source, R.id.feature1, "field 'txtfeature1'", TextView.class);
    target.txtfeature2 = Utils.findRequiredViewAsType(source, R.id.feature2, "field 'txtfeature2'", TextView.class);
    target.txtfeature3 = Utils.findRequiredViewAsType(source, R.id.feature3, "field 'txtfeature3'", TextView.class);
    target.txtfeature4 = Utils.findRequiredViewAsType(source, R.id.feature4, "field 'txtfeature4'", TextView.class);
    target.txtplanName = Utils.findRequiredViewAsType(source, R.id.txtplanName, "field 'txtplanName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicySchemeAdapter.PolicyViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of nulling a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.btnBuy = null;
    target.llPolicyCard = null;
    target.chkplanName = null;
    target.txtPremium = null;
    target.txtfeature1 = null;
    target.txtfeature2 = null;
    target.txtfeature3 = null;
    target.txtfeature4 = null;
    target.txtplanName = null;
  }
}
