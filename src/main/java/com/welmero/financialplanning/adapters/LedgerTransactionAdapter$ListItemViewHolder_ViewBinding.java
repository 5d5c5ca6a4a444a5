/*
 * Connects the ten views of a ledger row to its holder: the text fields, the status glyph, the
 * arrow image and the layouts used to expand the row. ButterKnife.bind in the holder's constructor
 * creates this object, and the constructor fills every field from the row view. unbind clears them
 * all and can succeed only once, because target is set to null on the first call.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class LedgerTransactionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, and the next unbind call checks for
   * that.
   */
  private LedgerTransactionAdapter.ListItemViewHolder target;

  @UiThread
  public LedgerTransactionAdapter$ListItemViewHolder_ViewBinding(
      LedgerTransactionAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws, with the quoted field name in the message, if the id is absent or
    // the view is of another class. A layout missing any of these ten ids therefore fails when the
    // holder is created.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtTransAmount = Utils.findRequiredViewAsType(source, R.id.txt_trans_amount, "field 'txtTransAmount'", TextView.class);
    // The status glyph must be declared as a CustomTextView in the layout. A plain TextView with
    // this id would fail the type check.
    target.txtStatusArrow = Utils.findRequiredViewAsType(source, R.id.txt_status_arrow, "field 'txtStatusArrow'", CustomTextView.class);
    target.txtBalAmount = Utils.findRequiredViewAsType(source, R.id.txt_bal_amount, "field 'txtBalAmount'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.orderRow = Utils.findRequiredViewAsType(source, R.id.order_row, "field 'orderRow'", LinearLayout.class);
    // The separator is looked up without a type check because its field is a plain View, so any
    // view with this id is accepted.
    target.saperator = Utils.findRequiredView(source, R.id.saperator, "field 'saperator'");
    target.llClosedview = Utils.findRequiredViewAsType(source, R.id.ll_closedview, "field 'llClosedview'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.txtNarration = Utils.findRequiredViewAsType(source, R.id.txt_narration, "field 'txtNarration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerTransactionAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws here rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTransAmount = null;
    target.txtStatusArrow = null;
    target.txtBalAmount = null;
    target.imgArrow = null;
    target.orderRow = null;
    target.saperator = null;
    target.llClosedview = null;
    target.container = null;
    target.txtNarration = null;
  }
}
