/*
 * Connects fifteen view fields of the order preview fragment to its inflated layout. These are the
 * confirm, modify and cancel texts and their containers, a stocks type label, and one container
 * plus one list for each of stocks, equity funds, debt funds and gold ETFs. The constructor looks
 * up each view by id and type and assigns it to the fragment. unbind clears every field and the
 * fragment reference, so the fragment no longer holds these views after it runs.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExperienceArqOrderPreviewFragment_ViewBinding implements Unbinder {
  private ExperienceArqOrderPreviewFragment target;

  @UiThread
  public ExperienceArqOrderPreviewFragment_ViewBinding(ExperienceArqOrderPreviewFragment target,
      View source) {
    // The target is kept only so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of another type,
    // so the preview layout must contain all fifteen ids. The cancel ids match those in the
    // confirm screen, but each is searched only inside its own source view.
    target.txtConfirmOrder = Utils.findRequiredViewAsType(source, R.id.txt_confirm_order, "field 'txtConfirmOrder'", CustomTextView.class);
    target.txtModify = Utils.findRequiredViewAsType(source, R.id.txt_modify, "field 'txtModify'", CustomTextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", CustomTextView.class);
    target.llConfirmOrder = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order, "field 'llConfirmOrder'", LinearLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.txtStocksType = Utils.findRequiredViewAsType(source, R.id.txt_stocks_type, "field 'txtStocksType'", TextView.class);
    // The four group containers and the four lists that follow come in matching pairs, one pair
    // per asset group.
    target.llOrderPreviewStocks = Utils.findRequiredViewAsType(source, R.id.ll_order_preview_stocks, "field 'llOrderPreviewStocks'", LinearLayout.class);
    target.llOrderPreviewEquityMf = Utils.findRequiredViewAsType(source, R.id.ll_order_preview_equity_mf, "field 'llOrderPreviewEquityMf'", LinearLayout.class);
    target.llOrderPreviewDebtMf = Utils.findRequiredViewAsType(source, R.id.ll_order_preview_debt_mf, "field 'llOrderPreviewDebtMf'", LinearLayout.class);
    target.llOrderPreviewGoldEtf = Utils.findRequiredViewAsType(source, R.id.ll_order_preview_gold_etf, "field 'llOrderPreviewGoldEtf'", LinearLayout.class);
    target.reListStocksOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_stocks_order_preview, "field 'reListStocksOrderPreview'", RecyclerView.class);
    target.reListEquityMfOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_equity_mf_order_preview, "field 'reListEquityMfOrderPreview'", RecyclerView.class);
    target.reListDebtMfOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_debt_mf_order_preview, "field 'reListDebtMfOrderPreview'", RecyclerView.class);
    target.reListGoldEtfOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_gold_etf_order_preview, "field 'reListGoldEtfOrderPreview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqOrderPreviewFragment target = this.target;
    // A second unbind throws here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy, because the member was already nulled above.
    target.txtConfirmOrder = null;
    target.txtModify = null;
    target.txtCancel = null;
    target.llConfirmOrder = null;
    target.llModify = null;
    target.llCancel = null;
    target.txtStocksType = null;
    target.llOrderPreviewStocks = null;
    target.llOrderPreviewEquityMf = null;
    target.llOrderPreviewDebtMf = null;
    target.llOrderPreviewGoldEtf = null;
    target.reListStocksOrderPreview = null;
    target.reListEquityMfOrderPreview = null;
    target.reListDebtMfOrderPreview = null;
    target.reListGoldEtfOrderPreview = null;
  }
}
