/*
 * Connects MPinIntroFragment's five view fields to the inflated layout by id and type, and nulls
 * them in unbind.
 */
package com.welmero.financialplanning.mPin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MPinIntroFragment_ViewBinding implements Unbinder {
  private MPinIntroFragment target;

  @UiThread
  public MPinIntroFragment_ViewBinding(MPinIntroFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a wrong view type fails at binding time instead
    // of leaving a field null.
    target.imgTitleLogo = Utils.findRequiredViewAsType(source, R.id.img_title_logo, "field 'imgTitleLogo'", AppCompatImageView.class);
    // txt_title and btn_proceed resolve through the melroro R, the same as the fragment, while
    // the rest use financialplanning R.
    target.txtTitle = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txtTitle'", CustomTextView.class);
    target.txtSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.txt_secondary_title, "field 'txtSecondaryTitle'", CustomTextView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_proceed, "field 'btnProceed'", AppCompatButton.class);
    target.txtSkip = Utils.findRequiredViewAsType(source, R.id.txt_skip, "field 'txtSkip'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPinIntroFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same five fields set in the constructor are cleared, so the fragment holds no views
    // after unbind.
    target.imgTitleLogo = null;
    target.txtTitle = null;
    target.txtSecondaryTitle = null;
    target.btnProceed = null;
    target.txtSkip = null;
  }
}
