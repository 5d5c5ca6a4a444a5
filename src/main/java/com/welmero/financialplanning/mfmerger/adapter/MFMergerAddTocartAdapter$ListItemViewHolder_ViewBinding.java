/*
 * Fills the seven view fields of a MFMergerAddTocartAdapter.ListItemViewHolder from a cart row
 * layout when ButterKnife.bind runs in the holder's constructor, and nulls them on unbind. Every
 * field is looked up as required, so the layout must hold each id with the matching widget class,
 * or binding throws when the holder is created.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFMergerAddTocartAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MFMergerAddTocartAdapter.ListItemViewHolder target;

  @UiThread
  public MFMergerAddTocartAdapter$ListItemViewHolder_ViewBinding(
      MFMergerAddTocartAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", AppCompatImageView.class);
    target.txt_investment_type = Utils.findRequiredViewAsType(source, R.id.txt_investment_type, "field 'txt_investment_type'", AppCompatTextView.class);
    target.txt_arq_rating = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating, "field 'txt_arq_rating'", AppCompatTextView.class);
    target.arq_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_ratingbar, "field 'arq_ratingbar'", AppCompatRatingBar.class);
    target.ll_rating_container = Utils.findRequiredViewAsType(source, R.id.ll_rating_container, "field 'll_rating_container'", LinearLayout.class);
    // cart_container must be a RelativeLayout in the layout; the adapter tags it with the row
    // position and uses it as a click target.
    target.cart_container = Utils.findRequiredViewAsType(source, R.id.cart_container, "field 'cart_container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before clearing makes unbind one-shot; a
    // repeat call hits the null check and throws.
    MFMergerAddTocartAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_scheme_name = null;
    target.img_delete = null;
    target.txt_investment_type = null;
    target.txt_arq_rating = null;
    target.arq_ratingbar = null;
    target.ll_rating_container = null;
    target.cart_container = null;
  }
}
