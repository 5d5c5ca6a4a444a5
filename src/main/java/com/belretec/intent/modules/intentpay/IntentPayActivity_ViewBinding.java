package com.belretec.intent.modules.intentpay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belretec.intent.R;
import com.belretec.intent.common.BaseActivity_ViewBinding;

public class IntentPayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntentPayActivity target;

  @UiThread
  public IntentPayActivity_ViewBinding(IntentPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentPayActivity_ViewBinding(IntentPayActivity target, View source) {
    super(target, source);
    this.target = target;

    target.payeeNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'payeeNameTextView'", TextView.class);
    target.merchantTxnIdTextView = Utils.findRequiredViewAsType(source, R.id.tv_merchant_ref_id, "field 'merchantTxnIdTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payment_list, "field 'recyclerView'", RecyclerView.class);
    target.payusinglabelTextView = Utils.findRequiredViewAsType(source, R.id.tv_choose_payment_app, "field 'payusinglabelTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.tv_merchant_amount, "field 'amountTextView'", TextView.class);
    target.merchantImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_merchant_icon, "field 'merchantImageLinearLayout'", LinearLayout.class);
    target.merchantImageView = Utils.findRequiredViewAsType(source, R.id.iv_merchant_logo, "field 'merchantImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntentPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payeeNameTextView = null;
    target.merchantTxnIdTextView = null;
    target.recyclerView = null;
    target.payusinglabelTextView = null;
    target.amountTextView = null;
    target.merchantImageLinearLayout = null;
    target.merchantImageView = null;

    super.unbind();
  }
}
