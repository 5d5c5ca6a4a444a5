/*
 * Click handler for the delete dialog's No button that dismisses
 * GoalWishlistFragment.deleteDialog. The field is read at click time, so it must already be set.
 */
package com.welmero.financialplanning.goal.fragment;

import android.view.View;

public final class GoalWishlistDismissListener implements View.OnClickListener {
  public final GoalWishlistFragment wishlistFragment;

  @Override
  public final void onClick(View view) {
    wishlistFragment.deleteDialog.dismiss();
  }

  public GoalWishlistDismissListener(GoalWishlistFragment wishlistFragment) {
    this.wishlistFragment = wishlistFragment;
  }
}
