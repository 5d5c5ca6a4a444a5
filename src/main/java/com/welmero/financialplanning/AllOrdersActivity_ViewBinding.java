/*
 * Binds the views of an orders screen to fields on its activity, and later releases them. The
 * constructor searches a root view for each id, checks the found view against the declared class,
 * and assigns it to the matching field of the target, so those fields cannot be private. Every
 * lookup is required. If the layout lacks an id, or holds it with an incompatible type, binding
 * stops with an exception whose message includes the quoted field description. unbind undoes this
 * by nulling the same fields, and it may run only once per binding instance.
 */
package com.welmero.financialplanning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AllOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  private AllOrdersActivity target;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set, otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public AllOrdersActivity_ViewBinding(AllOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; every id below must resolve somewhere inside source's
   * hierarchy.
   */
  @UiThread
  public AllOrdersActivity_ViewBinding(AllOrdersActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the offline KYC module's resources
    target.toolbar = Utils.findRequiredViewAsType(source, com.torletec.offlinekyc.zip.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookups run one after another, so an exception on one leaves the earlier fields assigned and
    // the later ones untouched.
    target.framelayoutMain = Utils.findRequiredViewAsType(source, R.id.framelayout_main, "field 'framelayoutMain'", FrameLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", LinearLayoutCompat.class);
    // drawer and drawerLayout are separate ids bound to different classes; a view of the wrong
    // class under either id fails the type check.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.topParent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'topParent'", RelativeLayout.class);
    target.tvAllTransactionToolbar = Utils.findRequiredViewAsType(source, R.id.tvAllTransactionToolbar, "field 'tvAllTransactionToolbar'", TextView.class);
    target.tvFilterReset = Utils.findRequiredViewAsType(source, R.id.tvFilterReset, "field 'tvFilterReset'", AppCompatTextView.class);
    target.tvLebelFrom = Utils.findRequiredViewAsType(source, R.id.tvLebelFrom, "field 'tvLebelFrom'", AppCompatTextView.class);
    // Each date row binds a label, a date text, an icon text and its enclosing RelativeLayout as
    // separate fields, and the from and to rows use parallel ids.
    target.mfOrderBookFromDateTxt = Utils.findRequiredViewAsType(source, R.id.mf_order_book_from_date_txt, "field 'mfOrderBookFromDateTxt'", TextView.class);
    target.mfOrderBookFromDateIconText = Utils.findRequiredViewAsType(source, R.id.mf_order_book_from_date_icon_text, "field 'mfOrderBookFromDateIconText'", TextView.class);
    target.fromDataLayout = Utils.findRequiredViewAsType(source, R.id.from_data_layout, "field 'fromDataLayout'", RelativeLayout.class);
    target.tvLebelTo = Utils.findRequiredViewAsType(source, R.id.tvLebelTo, "field 'tvLebelTo'", AppCompatTextView.class);
    target.mfOrderBookToDateTxt = Utils.findRequiredViewAsType(source, R.id.mf_order_book_to_date_txt, "field 'mfOrderBookToDateTxt'", TextView.class);
    target.mfOrderBookToDateIconText = Utils.findRequiredViewAsType(source, R.id.mf_order_book_to_date_icon_text, "field 'mfOrderBookToDateIconText'", TextView.class);
    target.toDataLayout = Utils.findRequiredViewAsType(source, R.id.to_data_layout, "field 'toDataLayout'", RelativeLayout.class);
    target.tvOrderStatusAll = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusAll, "field 'tvOrderStatusAll'", AppCompatTextView.class);
    target.tvOrderStatusOrdered = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusOrdered, "field 'tvOrderStatusOrdered'", AppCompatTextView.class);
    target.tvOrderStatusExecuted = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusExecuted, "field 'tvOrderStatusExecuted'", AppCompatTextView.class);
    target.tvOrderStatusInProgress = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusInProgress, "field 'tvOrderStatusInProgress'", AppCompatTextView.class);
    target.tvOrderStatusCanceled = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusCanceled, "field 'tvOrderStatusCanceled'", AppCompatTextView.class);
    target.tvOrderTypeAll = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeAll, "field 'tvOrderTypeAll'", AppCompatTextView.class);
    target.tvOrderTypeBuy = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeBuy, "field 'tvOrderTypeBuy'", AppCompatTextView.class);
    target.tvOrderTypeRedeem = Utils.findRequiredViewAsType(source, R.id.tvOrderTypeRedeem, "field 'tvOrderTypeRedeem'", AppCompatTextView.class);
    target.tvFilterApply = Utils.findRequiredViewAsType(source, R.id.tvFilterApply, "field 'tvFilterApply'", AppCompatTextView.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.llApply, "field 'llApply'", LinearLayoutCompat.class);
    target.ivFilterOrder = Utils.findRequiredViewAsType(source, R.id.ivFilterOrder, "field 'ivFilterOrder'", ImageView.class);
    target.tvFilterBadge = Utils.findRequiredViewAsType(source, R.id.tvFilterBadge, "field 'tvFilterBadge'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.llBack, "field 'llBack'", LinearLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersActivity target = this.target;
    // A second call finds target already null and throws, so a double release fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first and then the activity's reference to every view,
    // so after unbind neither object keeps the bound views reachable through these fields.
    this.target = null;

    target.toolbar = null;
    target.framelayoutMain = null;
    target.drawer = null;
    target.drawerLayout = null;
    target.topParent = null;
    target.tvAllTransactionToolbar = null;
    target.tvFilterReset = null;
    target.tvLebelFrom = null;
    target.mfOrderBookFromDateTxt = null;
    target.mfOrderBookFromDateIconText = null;
    target.fromDataLayout = null;
    target.tvLebelTo = null;
    target.mfOrderBookToDateTxt = null;
    target.mfOrderBookToDateIconText = null;
    target.toDataLayout = null;
    target.tvOrderStatusAll = null;
    target.tvOrderStatusOrdered = null;
    target.tvOrderStatusExecuted = null;
    target.tvOrderStatusInProgress = null;
    target.tvOrderStatusCanceled = null;
    target.tvOrderTypeAll = null;
    target.tvOrderTypeBuy = null;
    target.tvOrderTypeRedeem = null;
    target.tvFilterApply = null;
    target.llApply = null;
    target.ivFilterOrder = null;
    target.tvFilterBadge = null;
    target.llBack = null;
    // filterLayout is the last field the constructor assigns; any field added there needs a
    // matching line here, or the activity keeps holding that view after unbind.
    target.filterLayout = null;
  }
}
