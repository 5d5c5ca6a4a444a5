/*
 * Connects the seven view fields of HoldingsFragment to views in its inflated layout and clears
 * them again on unbind. ButterKnife.bind in onCreateView constructs this before
 * initializeResources runs. Every lookup must therefore succeed before the fragment's setup
 * touches those views.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HoldingsFragment_ViewBinding implements Unbinder {
  private HoldingsFragment target;

  @UiThread
  public HoldingsFragment_ViewBinding(HoldingsFragment target, View source) {
    this.target = target;

    target.layoutHoldingNotAvailable = Utils.findRequiredViewAsType(source, R.id.layout_holdings_not_available, "field 'layoutHoldingNotAvailable'", LinearLayout.class);
    target.layoutHoldingAvailable = Utils.findRequiredViewAsType(source, R.id.layout_holdings_available, "field 'layoutHoldingAvailable'", RelativeLayout.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    target.txtDayGL = Utils.findRequiredViewAsType(source, R.id.txt_day_gl, "field 'txtDayGL'", TextView.class);
    target.txtDayGLPer = Utils.findRequiredViewAsType(source, R.id.txt_day_gl_per, "field 'txtDayGLPer'", TextView.class);
    target.imgUpDown = Utils.findRequiredViewAsType(source, R.id.img_up_down, "field 'imgUpDown'", ImageView.class);
    // The field recHoldingData is read from the rec_holdings id.
    target.recHoldingData = Utils.findRequiredViewAsType(source, R.id.rec_holdings, "field 'recHoldingData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldingsFragment target = this.target;
    // The cleared target makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields afterwards releases the fragment's hold on the view tree.
    this.target = null;

    target.layoutHoldingNotAvailable = null;
    target.layoutHoldingAvailable = null;
    target.txtAmount = null;
    target.txtDayGL = null;
    target.txtDayGLPer = null;
    target.imgUpDown = null;
    target.recHoldingData = null;
  }
}
