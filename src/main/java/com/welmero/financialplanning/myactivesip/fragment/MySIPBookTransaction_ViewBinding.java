/*
 * Connects the twelve view fields of MySIPBookTransaction to views in its layout and clears them
 * again. The constructor looks each field up by id in source and casts it to the declared type. It
 * throws if any view is missing or of another type, so the layout must contain all twelve ids.
 * unbind works only once: it takes the target and nulls the stored reference, so a second call
 * throws IllegalStateException. It then nulls every view field on the fragment.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.stickyScrollView.StickyScrollView;

public class MySIPBookTransaction_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind and is null afterwards.
   */
  private MySIPBookTransaction target;

  @UiThread
  public MySIPBookTransaction_ViewBinding(MySIPBookTransaction target, View source) {
    this.target = target;

    // tv_schemename is looked up as AppCompatTextView rather than plain TextView, so the view with
    // that id must be an AppCompatTextView or a subclass of it.
    target.tv_schemename = Utils.findRequiredViewAsType(source, R.id.tv_schemename, "field 'tv_schemename'", AppCompatTextView.class);
    target.tv_schemetype = Utils.findRequiredViewAsType(source, R.id.tv_schemetype, "field 'tv_schemetype'", TextView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.tv_siptype = Utils.findRequiredViewAsType(source, R.id.tv_siptype, "field 'tv_siptype'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_transaction = Utils.findRequiredViewAsType(source, R.id.tv_transaction, "field 'tv_transaction'", TextView.class);
    target.tv_startdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tv_startdate'", TextView.class);
    target.tv_totalyear = Utils.findRequiredViewAsType(source, R.id.tv_totalyear, "field 'tv_totalyear'", TextView.class);
    target.rv_transact = Utils.findRequiredViewAsType(source, R.id.rv_transact, "field 'rv_transact'", RecyclerView.class);
    target.cl_top = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
    // The stc_container id must name the app's StickyScrollView type, or the lookup throws.
    target.stc_container = Utils.findRequiredViewAsType(source, R.id.stc_container, "field 'stc_container'", StickyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySIPBookTransaction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before touching any field means a repeated call stops at the check
    // above instead of clearing the fields a second time.
    this.target = null;

    // Any fragment code that reads these view fields after unbind finds them null.
    target.tv_schemename = null;
    target.tv_schemetype = null;
    target.ll_header = null;
    target.tv_siptype = null;
    target.textView11 = null;
    target.tv_amount = null;
    target.tv_transaction = null;
    target.tv_startdate = null;
    target.tv_totalyear = null;
    target.rv_transact = null;
    target.cl_top = null;
    target.stc_container = null;
  }
}
