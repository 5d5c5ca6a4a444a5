/*
 * Binds the single news RecyclerView of MutualFundQuoteNewsFragment on top of the base binding and
 * releases it again. The constructor binds the base fields first. unbind clears this field before
 * the base ones and throws if it is called twice.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundQuoteNewsFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding {
  private MutualFundQuoteNewsFragment target;

  @UiThread
  public MutualFundQuoteNewsFragment_ViewBinding(MutualFundQuoteNewsFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.reListNews = Utils.findRequiredViewAsType(source, R.id.re_list_news, "field 'reListNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MutualFundQuoteNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reListNews = null;

    super.unbind();
  }
}
