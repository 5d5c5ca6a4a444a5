/*
 * Binds three views of OrderStatusFragment by id when constructed and clears them on unbind. The
 * target field also records whether the bindings are still live: it is set in the constructor and
 * cleared on the first unbind.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class OrderStatusFragment_ViewBinding implements Unbinder {
  private OrderStatusFragment target;

  @UiThread
  public OrderStatusFragment_ViewBinding(OrderStatusFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has another
    // type.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.reListLimits = Utils.findRequiredViewAsType(source, R.id.re_list_limits, "field 'reListLimits'", RecyclerView.class);
    target.layoutNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.layout_no_records_found, "field 'layoutNoRecordsFound'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStatusFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the fragment's null checks, such as those in setUserVisibleHint,
    // see the views as gone.
    target.circularProgressWheel = null;
    target.reListLimits = null;
    target.layoutNoRecordsFound = null;
  }
}
