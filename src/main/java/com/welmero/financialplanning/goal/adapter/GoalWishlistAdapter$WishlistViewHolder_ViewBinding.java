/*
 * Copies the views of one wishlist row into the holder's fields and clears them again. The
 * constructor looks up each view by id in the row view and assigns it to the matching holder
 * field. unbind() later sets the same fields to null and can run only once per binding. An
 * instance comes from the holder's ButterKnife.bind call in its constructor.
 */
package com.welmero.financialplanning.goal.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class GoalWishlistAdapter$WishlistViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind() sets this to null so that a second unbind call can be detected.
   */
  private GoalWishlistAdapter.WishlistViewHolder target;

  @UiThread
  public GoalWishlistAdapter$WishlistViewHolder_ViewBinding(
      GoalWishlistAdapter.WishlistViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from the row or the view is not of the given class. A layout change therefore fails
    // when the holder is created, not later as a null field.
    target.tvTitleGoalWishlist = Utils.findRequiredViewAsType(source, R.id.tvTitleGoal_wishlist, "field 'tvTitleGoalWishlist'", AppCompatTextView.class);
    target.imageViewGOalWishlist = Utils.findRequiredViewAsType(source, R.id.imageViewGOal_wishlist, "field 'imageViewGOalWishlist'", AppCompatImageView.class);
    target.tvReqAmountWishlist = Utils.findRequiredViewAsType(source, R.id.tvReqAmount_wishlist, "field 'tvReqAmountWishlist'", AppCompatTextView.class);
    target.tvTargetDateWishlist = Utils.findRequiredViewAsType(source, R.id.tvTargetDate_wishlist, "field 'tvTargetDateWishlist'", AppCompatTextView.class);
    target.buttonMoveToTimelineWishlist = Utils.findRequiredViewAsType(source, R.id.buttonMoveToTimeline_wishlist, "field 'buttonMoveToTimelineWishlist'", AppCompatButton.class);
    // The layout id here does not follow the field's name, so renaming either side must keep the
    // two paired.
    target.tvMoreWishlist = Utils.findRequiredViewAsType(source, R.id.txt_more_icon, "field 'tvMoreWishlist'", CustomTextView.class);
    target.cardViewRootItemWishlist = Utils.findRequiredViewAsType(source, R.id.cardViewRootItemWishlist, "field 'cardViewRootItemWishlist'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoalWishlistAdapter.WishlistViewHolder target = this.target;
    // A repeated call throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after
    // unbinding.
    target.tvTitleGoalWishlist = null;
    target.imageViewGOalWishlist = null;
    target.tvReqAmountWishlist = null;
    target.tvTargetDateWishlist = null;
    target.buttonMoveToTimelineWishlist = null;
    target.tvMoreWishlist = null;
    target.cardViewRootItemWishlist = null;
  }
}
