/*
 * Connects a LegentAdapter.LegentItemHolder to its row views and later releases them. The
 * constructor looks up the root layout, the colour swatch and the name text inside the source
 * view. unbind drops each of those references.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class LegentAdapter$LegentItemHolder_ViewBinding implements Unbinder {
  private LegentAdapter.LegentItemHolder target;

  @UiThread
  public LegentAdapter$LegentItemHolder_ViewBinding(LegentAdapter.LegentItemHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent from source, and the quoted field description
    // appears in the message.
    target.llLegentRoot = Utils.findRequiredViewAsType(source, R.id.llLegentRoot, "field 'llLegentRoot'", LinearLayout.class);
    target.viewLegentColor = Utils.findRequiredView(source, R.id.viewLegentColor, "field 'viewLegentColor'");
    target.textViewLegentName = Utils.findRequiredViewAsType(source, R.id.textViewLegentName, "field 'textViewLegentName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegentAdapter.LegentItemHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLegentRoot = null;
    target.viewLegentColor = null;
    target.textViewLegentName = null;
  }
}
