/*
 * Fills the four view fields of ScriptShowFragment from an inflated layout and clears them on
 * unbind. Each id is looked up under source and cast to the field's type, and a missing or wrongly
 * typed view throws. unbind may run only once, since a second call finds target already null and
 * throws.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class ScriptShowFragment_ViewBinding implements Unbinder {
  private ScriptShowFragment target;

  @UiThread
  public ScriptShowFragment_ViewBinding(ScriptShowFragment target, View source) {
    this.target = target;

    target.txtSelectedSymbol = Utils.findRequiredViewAsType(source, R.id.txt_selected_symbol, "field 'txtSelectedSymbol'", TextView.class);
    target.imgCloseFragment = Utils.findRequiredViewAsType(source, R.id.img_close_fragment, "field 'imgCloseFragment'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes any later unbind call fail at the check above.
    this.target = null;

    target.txtSelectedSymbol = null;
    target.imgCloseFragment = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
