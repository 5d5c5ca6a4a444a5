/*
 * Finds the stock details fragment's eight views in an inflated view by id, requires each to exist
 * with its expected type, assigns them to the fragment's fields, and sets the same eight fields
 * back to null on unbind.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class StockDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind so a second call is detected.
   */
  private StockDetailsFragment target;

  /**
   * Runs when the fragment calls ButterKnife.bind in onCreateView; a missing id or a wrong view
   * type fails with the quoted field name.
   */
  @UiThread
  public StockDetailsFragment_ViewBinding(StockDetailsFragment target, View source) {
    this.target = target;

    target.image_proceed = Utils.findRequiredViewAsType(source, R.id.image_proceed, "field 'image_proceed'", ImageView.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.reListStockArqRecommSubmit = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_recomm_submit, "field 'reListStockArqRecommSubmit'", RecyclerView.class);
    target.edtAmountToBeInvested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edtAmountToBeInvested'", EditText.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    target.txtMinInvAmount = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amount, "field 'txtMinInvAmount'", TextView.class);
    target.txtAmountUtilized = Utils.findRequiredViewAsType(source, R.id.txt_amount_utilized, "field 'txtAmountUtilized'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after the binding itself is detached.
    StockDetailsFragment target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment holds no view references, so it must not use these fields
    // until it is bound again.
    target.image_proceed = null;
    target.llSubmit = null;
    target.reListStockArqRecommSubmit = null;
    target.edtAmountToBeInvested = null;
    target.txtLimit = null;
    target.txtMinInvAmount = null;
    target.txtAmountUtilized = null;
    target.txtSubmit = null;
  }
}
