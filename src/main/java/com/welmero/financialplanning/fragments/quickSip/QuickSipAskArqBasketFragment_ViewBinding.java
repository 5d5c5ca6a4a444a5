/*
 * Binds ten views of a QuickSipAskArqBasketFragment by id from the constructor's root view, among
 * them a RecyclerView, a CircularProgressWheel, a ProgressBar and a Spinner. It nulls them again
 * in unbind, which may run only once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class QuickSipAskArqBasketFragment_ViewBinding implements Unbinder {
  private QuickSipAskArqBasketFragment target;

  /**
   * Runs on the UI thread. findRequiredViewAsType throws, with the quoted field name, if an id is
   * absent or the view has another class, so the basket layout must contain all ten ids with
   * matching view types.
   */
  @UiThread
  public QuickSipAskArqBasketFragment_ViewBinding(QuickSipAskArqBasketFragment target,
      View source) {
    this.target = target;

    target.recyclerViewRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_recomm, "field 'recyclerViewRecomm'", RecyclerView.class);
    // The custom progress wheel sits at progress_bar, while the ProgressBar field reads
    // progress_qsip_askarq; these are two separate views.
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.layoutNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.layout_no_records_found, "field 'layoutNoRecordsFound'", LinearLayout.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtSchemeAum = Utils.findRequiredViewAsType(source, R.id.txt_scheme_aum, "field 'txtSchemeAum'", TextView.class);
    target.txtReturn3yr = Utils.findRequiredViewAsType(source, R.id.txt_return_3yr, "field 'txtReturn3yr'", TextView.class);
    target.txtMoreScheme = Utils.findRequiredViewAsType(source, R.id.txt_askarq_more_scheme, "field 'txtMoreScheme'", TextView.class);
    target.txtAskarqSubmitBasket = Utils.findRequiredViewAsType(source, R.id.txt_askarq_submit_basket, "field 'txtAskarqSubmitBasket'", TextView.class);
    target.progressQsip = Utils.findRequiredViewAsType(source, R.id.progress_qsip_askarq, "field 'progressQsip'", ProgressBar.class);
    target.spinEquityFilter = Utils.findRequiredViewAsType(source, R.id.spin_equity_filter, "field 'spinEquityFilter'", Spinner.class);
  }

  /**
   * Reads and clears target before nulling fields, so a repeated call fails on the null check with
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickSipAskArqBasketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten fields set in the constructor so the fragment keeps no references to these
    // views after unbinding.
    target.recyclerViewRecomm = null;
    target.circularProgressWheel = null;
    target.layoutNoRecordsFound = null;
    target.txtSchemeName = null;
    target.txtSchemeAum = null;
    target.txtReturn3yr = null;
    target.txtMoreScheme = null;
    target.txtAskarqSubmitBasket = null;
    target.progressQsip = null;
    target.spinEquityFilter = null;
  }
}
