/*
 * Assigns GuestOpenAccountFragmentMain's four view fields from the inflated layout and clears them
 * again on unbind. The fragment's initializeResources depends on these fields being set first.
 */
package com.welmero.financialplanning.fragments.guestOpenAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class GuestOpenAccountFragmentMain_ViewBinding implements Unbinder {
  private GuestOpenAccountFragmentMain target;

  @UiThread
  public GuestOpenAccountFragmentMain_ViewBinding(GuestOpenAccountFragmentMain target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutCircles = Utils.findRequiredViewAsType(source, R.id.layout_circles, "field 'layoutCircles'", LinearLayout.class);
    target.tvOpenAccount = Utils.findRequiredViewAsType(source, R.id.tv_openaccount, "field 'tvOpenAccount'", TextView.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.img_backarrow, "field 'imgBackArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestOpenAccountFragmentMain target = this.target;
    // Because target is nulled first, any second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code such as setIndicator must not run on
    // them.
    target.viewPager = null;
    target.layoutCircles = null;
    target.tvOpenAccount = null;
    target.imgBackArrow = null;
  }
}
