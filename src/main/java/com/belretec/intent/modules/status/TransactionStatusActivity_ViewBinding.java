package com.belretec.intent.modules.status;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belretec.intent.R;
import com.belretec.intent.common.BaseActivity_ViewBinding;

/** ButterKnife binding of the status texts the screen sets. */
public class TransactionStatusActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransactionStatusActivity target;

  @UiThread
  public TransactionStatusActivity_ViewBinding(TransactionStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionStatusActivity_ViewBinding(TransactionStatusActivity target, View source) {
    super(target, source);
    this.target = target;

    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.confirmTextView, "field 'confirmTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTextView = null;
    target.titleTextView = null;
    target.timeTextView = null;

    super.unbind();
  }
}
