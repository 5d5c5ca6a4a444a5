/*
 * Connects GoalWishlistFragment's two bound fields to views in its layout and later releases them.
 * The constructor looks up the RecyclerView and the empty-message text view by ID through Butter
 * Knife's findRequiredViewAsType, which throws if a view is absent or of another type. unbind
 * nulls both fields and the stored target.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class GoalWishlistFragment_ViewBinding implements Unbinder {
  private GoalWishlistFragment target;

  @UiThread
  public GoalWishlistFragment_ViewBinding(GoalWishlistFragment target, View source) {
    this.target = target;

    target.recyclerWishlist = Utils.findRequiredViewAsType(source, R.id.recyclerWishlist, "field 'recyclerWishlist'", RecyclerView.class);
    target.tvGoalEmptyView = Utils.findRequiredViewAsType(source, R.id.tvGoalEmptyView, "field 'tvGoalEmptyView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalWishlistFragment target = this.target;
    // A second unbind finds target null and throws, so fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWishlist = null;
    target.tvGoalEmptyView = null;
  }
}
