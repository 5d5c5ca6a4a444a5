/*
 * ButterKnife binding for MutualFundGetQuoteFragment, using the same eight ids, fields and view
 * types as the TradeMF binding. The constructor fills the fragment's fields from the inflated view
 * after the base binding runs, and unbind sets them back to null.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MutualFundGetQuoteFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  /**
   * Kept until unbind; a null value means the bindings were already cleared.
   */
  private MutualFundGetQuoteFragment target;

  @UiThread
  public MutualFundGetQuoteFragment_ViewBinding(MutualFundGetQuoteFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the layout lacks the id or holds a
    // different view type, so the layout must define all eight ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtFundName = Utils.findRequiredViewAsType(source, R.id.txt_fund_name, "field 'txtFundName'", TextView.class);
    target.txtNavValue = Utils.findRequiredViewAsType(source, R.id.txt_nav_value, "field 'txtNavValue'", TextView.class);
    target.txtNavChange = Utils.findRequiredViewAsType(source, R.id.txt_nav_change, "field 'txtNavChange'", TextView.class);
    target.txtNavDate = Utils.findRequiredViewAsType(source, R.id.txt_nav_date, "field 'txtNavDate'", TextView.class);
    target.llBuyContainer = Utils.findRequiredViewAsType(source, R.id.ll_buy_container, "field 'llBuyContainer'", LinearLayout.class);
    target.llSellContainer = Utils.findRequiredViewAsType(source, R.id.ll_sell_container, "field 'llSellContainer'", LinearLayout.class);
    target.txtGlArrow = Utils.findRequiredViewAsType(source, R.id.image_orderreview, "field 'txtGlArrow'", CustomTextView.class);
  }

  /**
   * The target is detached before its fields are set to null, so a repeated unbind throws instead
   * of running twice; super.unbind follows to clear the base class bindings.
   */
  @Override
  public void unbind() {
    MutualFundGetQuoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.txtFundName = null;
    target.txtNavValue = null;
    target.txtNavChange = null;
    target.txtNavDate = null;
    target.llBuyContainer = null;
    target.llSellContainer = null;
    target.txtGlArrow = null;

    super.unbind();
  }
}
