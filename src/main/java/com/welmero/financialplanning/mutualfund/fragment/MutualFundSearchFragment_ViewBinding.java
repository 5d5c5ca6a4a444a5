/*
 * Butter Knife binding for the older fund-search fragment. It binds the autocomplete field, the
 * close button, the searches container and the loading wheel, after the base-fragment binding has
 * run. unbind clears those four fields and then calls the superclass unbind. It throws if called
 * twice.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.DelayAutoCompleteTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class MutualFundSearchFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundSearchFragment target;

  @UiThread
  public MutualFundSearchFragment_ViewBinding(MutualFundSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a
    // DelayAutoCompleteTextView. The quoted name appears in the error message.
    target.autoCompleteMFFundName = Utils.findRequiredViewAsType(source, R.id.autocomplete_mf_fund_name, "field 'autoCompleteMFFundName'", DelayAutoCompleteTextView.class);
    target.imgMFFundNameCloseButton = Utils.findRequiredViewAsType(source, R.id.img_mf_fund__name_close_button, "field 'imgMFFundNameCloseButton'", ImageView.class);
    target.llMFFundNameSearches = Utils.findRequiredViewAsType(source, R.id.ll_mf_fund_name_searches, "field 'llMFFundNameSearches'", LinearLayout.class);
    target.mutualFundNameLoadingBar = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field 'mutualFundNameLoadingBar'", CircularProgressWheel.class);
  }

  @Override
  public void unbind() {
    MutualFundSearchFragment target = this.target;
    // Target is null after a first unbind, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoCompleteMFFundName = null;
    target.imgMFFundNameCloseButton = null;
    target.llMFFundNameSearches = null;
    target.mutualFundNameLoadingBar = null;

    super.unbind();
  }
}
