/*
 * Binds the five views of TradeBookOrderStatusFragment by id when constructed and sets them all
 * back to null on unbind. The target field records whether the bindings are still live, so unbind
 * runs only once.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class TradeBookOrderStatusFragment_ViewBinding implements Unbinder {
  private TradeBookOrderStatusFragment target;

  @UiThread
  public TradeBookOrderStatusFragment_ViewBinding(TradeBookOrderStatusFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the view or the view has
    // another type. This includes both price text views, which the response handler writes to
    // whenever a total price is present.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_price_after_dot, "field 'txtPriceAfterDot'", TextView.class);
    target.layoutNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.layout_no_records_found, "field 'layoutNoRecordsFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBookOrderStatusFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null checks in the fragment's setUserVisibleHint stop further requests.
    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.txtPrice = null;
    target.txtPriceAfterDot = null;
    target.layoutNoRecordsFound = null;
  }
}
