/*
 * Connects FpBottomSheetFragment's nine view fields to the views in its inflated layout and
 * releases them. The constructor looks each one up by id under the given root. It fails with an
 * exception if an id is missing or the view is not of the declared class. unbind() nulls the same
 * nine fields, and may do so only once.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind(), which makes any later call throw IllegalStateException.
   */
  private FpBottomSheetFragment target;

  /**
   * Only assigns fields. The fragment attaches the card click listeners itself, in
   * initializeResources().
   */
  @UiThread
  public FpBottomSheetFragment_ViewBinding(FpBottomSheetFragment target, View source) {
    this.target = target;

    target.txtBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.txt_bottom_sheet_title, "field 'txtBottomSheetTitle'", AppCompatTextView.class);
    target.imgLeftClick = Utils.findRequiredViewAsType(source, R.id.img_left_click, "field 'imgLeftClick'", AppCompatImageView.class);
    target.txtLeftClickTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_click_title, "field 'txtLeftClickTitle'", AppCompatTextView.class);
    target.txtLeftClickSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_click_sub_title, "field 'txtLeftClickSubTitle'", AppCompatTextView.class);
    target.cvLeft = Utils.findRequiredViewAsType(source, R.id.cv_left, "field 'cvLeft'", CardView.class);
    target.imgRightClick = Utils.findRequiredViewAsType(source, R.id.img_right_click, "field 'imgRightClick'", AppCompatImageView.class);
    target.txtRightClickTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_click_title, "field 'txtRightClickTitle'", AppCompatTextView.class);
    target.txtRightClickSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_click_sub_title, "field 'txtRightClickSubTitle'", AppCompatTextView.class);
    target.cvRight = Utils.findRequiredViewAsType(source, R.id.cv_right, "field 'cvRight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, and the local copy is used for the null assignments
    // that follow.
    this.target = null;

    target.txtBottomSheetTitle = null;
    target.imgLeftClick = null;
    target.txtLeftClickTitle = null;
    target.txtLeftClickSubTitle = null;
    target.cvLeft = null;
    target.imgRightClick = null;
    target.txtRightClickTitle = null;
    target.txtRightClickSubTitle = null;
    target.cvRight = null;
  }
}
