package com.belretec.intent.modules.receipt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belretec.intent.R;
import com.belretec.intent.common.BaseActivity_ViewBinding;

/** ButterKnife binding of the receipt views the screen fills. */
public class IntentPayReceiptActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntentPayReceiptActivity target;

  @UiThread
  public IntentPayReceiptActivity_ViewBinding(IntentPayReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntentPayReceiptActivity_ViewBinding(IntentPayReceiptActivity target, View source) {
    super(target, source);
    this.target = target;

    target.successImageView = Utils.findRequiredViewAsType(source, R.id.successImageView, "field 'successImageView'", ImageView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.successTextView, "field 'successTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.successRelativeLayout = Utils.findRequiredViewAsType(source, R.id.successRelativeLayout, "field 'successRelativeLayout'", RelativeLayout.class);
    target.transactionidTextView = Utils.findRequiredViewAsType(source, R.id.transactionidTextView, "field 'transactionidTextView'", TextView.class);
    target.timedateTextView = Utils.findRequiredViewAsType(source, R.id.timedateTextView, "field 'timedateTextView'", TextView.class);
    target.secondsCoundownTextView = Utils.findRequiredViewAsType(source, R.id.secondsCoundownTextView, "field 'secondsCoundownTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    IntentPayReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successImageView = null;
    target.successTextView = null;
    target.amountTextView = null;
    target.successRelativeLayout = null;
    target.transactionidTextView = null;
    target.timedateTextView = null;
    target.secondsCoundownTextView = null;

    super.unbind();
  }
}
