/*
 * Wires the fourteen views of a QuickSipArqRecommAdapter.ListItemViewHolder to its row layout and
 * later releases them. The constructor stores the holder and fills each field by id. unbind clears
 * the same fields, so the holder no longer points at the views of a discarded row.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class QuickSipArqRecommAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private QuickSipArqRecommAdapter.ListItemViewHolder target;

  @UiThread
  public QuickSipArqRecommAdapter$ListItemViewHolder_ViewBinding(
      QuickSipArqRecommAdapter.ListItemViewHolder target, View source) {
    // The target is kept so that unbind can find the holder again. It also acts as a flag:
    // non-null means the holder is still bound.
    this.target = target;

    // Every lookup is required, so a row layout that lacks any of these ids, or holds one with a
    // different view class, makes construction throw with the quoted field name in the message.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtSchemeAum = Utils.findRequiredViewAsType(source, R.id.txt_scheme_aum, "field 'txtSchemeAum'", TextView.class);
    target.txtArqScore = Utils.findRequiredViewAsType(source, R.id.txt_arq_score, "field 'txtArqScore'", TextView.class);
    target.txtReturn3Yr = Utils.findRequiredViewAsType(source, R.id.txt_return_3y, "field 'txtReturn3Yr'", TextView.class);
    target.txtReturn5Yr = Utils.findRequiredViewAsType(source, R.id.txt_return_5y, "field 'txtReturn5Yr'", TextView.class);
    target.txtReturn1Yr = Utils.findRequiredViewAsType(source, R.id.txt_return_1yr, "field 'txtReturn1Yr'", TextView.class);
    target.txtInception = Utils.findRequiredViewAsType(source, R.id.txt_inception, "field 'txtInception'", TextView.class);
    target.txtStartSip = Utils.findRequiredViewAsType(source, R.id.txt_start_sip, "field 'txtStartSip'", TextView.class);
    target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
    target.rlBottomAskArq = Utils.findRequiredViewAsType(source, R.id.rl_bottom_askarq, "field 'rlBottomAskArq'", RelativeLayout.class);
    // The view under card_main_arq is cast to RelativeLayout, so it must be a RelativeLayout or a
    // subclass of it.
    target.cardMainArq = Utils.findRequiredViewAsType(source, R.id.card_main_arq, "field 'cardMainArq'", RelativeLayout.class);
    target.llInvestNow = Utils.findRequiredViewAsType(source, R.id.ll_invest_now, "field 'llInvestNow'", LinearLayout.class);
    // This view must be the app's CustomTextView, not a plain TextView, or the type check in the
    // lookup fails.
    target.txtInvestNowIcon = Utils.findRequiredViewAsType(source, R.id.txt_invest_now_icon, "field 'txtInvestNowIcon'", CustomTextView.class);
    target.ll_score_container = Utils.findRequiredViewAsType(source, R.id.ll_score_container, "field 'll_score_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSipArqRecommAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws rather than passing silently. The reference is cleared before the
    // fields, so the binding itself keeps nothing alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtSchemeAum = null;
    target.txtArqScore = null;
    target.txtReturn3Yr = null;
    target.txtReturn5Yr = null;
    target.txtReturn1Yr = null;
    target.txtInception = null;
    target.txtStartSip = null;
    target.rlTopEquity = null;
    target.rlBottomAskArq = null;
    target.cardMainArq = null;
    target.llInvestNow = null;
    target.txtInvestNowIcon = null;
    target.ll_score_container = null;
  }
}
