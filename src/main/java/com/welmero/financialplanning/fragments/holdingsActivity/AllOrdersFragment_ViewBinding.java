/*
 * Connects each view field of AllOrdersFragment to its view in the inflated layout, and later
 * clears those references. ButterKnife.bind creates this object with the fragment and the root
 * view of its layout. The constructor resolves every id at once, so a layout that lacks any of
 * them fails at bind time instead of later. After unbind, all of the fragment's bound fields are
 * null, and calling anything on them from then on throws NullPointerException.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AllOrdersFragment_ViewBinding implements Unbinder {
  private AllOrdersFragment target;

  @UiThread
  public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", AppCompatTextView.class);
    target.tvLumpsum = Utils.findRequiredViewAsType(source, R.id.tvLumpsum, "field 'tvLumpsum'", AppCompatTextView.class);
    target.tvBigSavingsAccount = Utils.findRequiredViewAsType(source, R.id.tvBigSavingsAccount, "field 'tvBigSavingsAccount'", AppCompatTextView.class);
    target.tvSIP = Utils.findRequiredViewAsType(source, R.id.tvSIP, "field 'tvSIP'", AppCompatTextView.class);
    target.tvNoRecordFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecordFound, "field 'tvNoRecordFound'", AppCompatTextView.class);
    target.tvNoRecordFoundForFilter = Utils.findRequiredViewAsType(source, R.id.tvNoRecordFoundForFilter, "field 'tvNoRecordFoundForFilter'", AppCompatTextView.class);
    target.llHeaderButtons = Utils.findRequiredViewAsType(source, R.id.llHeaderButtons, "field 'llHeaderButtons'", LinearLayoutCompat.class);
    target.rvAllTransactions = Utils.findRequiredViewAsType(source, R.id.rvAllTransactions, "field 'rvAllTransactions'", RecyclerView.class);
    // Field and id names differ here: tvStartInvesting is read from start_investing, and
    // swipeRefresh below is read from swiperefresh.
    target.tvStartInvesting = Utils.findRequiredViewAsType(source, R.id.start_investing, "field 'tvStartInvesting'", AppCompatTextView.class);
    target.rlOrderContent = Utils.findRequiredViewAsType(source, R.id.rlOrderContent, "field 'rlOrderContent'", RelativeLayout.class);
    target.rlNoOrders = Utils.findRequiredViewAsType(source, R.id.rlNoOrders, "field 'rlNoOrders'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // These four are bound as plain View with no type check, so any view type under these ids is
    // accepted.
    target.viewAll = Utils.findRequiredView(source, R.id.viewAll, "field 'viewAll'");
    target.viewBigSavingsAccount = Utils.findRequiredView(source, R.id.viewBigSavingsAccount, "field 'viewBigSavingsAccount'");
    target.viewSIP = Utils.findRequiredView(source, R.id.viewSIP, "field 'viewSIP'");
    target.viewLumpsum = Utils.findRequiredView(source, R.id.viewLumpsum, "field 'viewLumpsum'");
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target is cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first. Each fragment field is then nulled, so the
    // fragment no longer holds on to the view tree.
    this.target = null;

    target.tvAll = null;
    target.tvLumpsum = null;
    target.tvBigSavingsAccount = null;
    target.tvSIP = null;
    target.tvNoRecordFound = null;
    target.tvNoRecordFoundForFilter = null;
    target.llHeaderButtons = null;
    target.rvAllTransactions = null;
    target.tvStartInvesting = null;
    target.rlOrderContent = null;
    target.rlNoOrders = null;
    target.progressBar = null;
    target.swipeRefresh = null;
    target.viewAll = null;
    target.viewBigSavingsAccount = null;
    target.viewSIP = null;
    target.viewLumpsum = null;
    target.rl_parent = null;
  }
}
