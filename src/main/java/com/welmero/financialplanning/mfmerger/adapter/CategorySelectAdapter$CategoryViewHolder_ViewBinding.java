/*
 * Fills and later clears the three view fields of a CategorySelectAdapter.CategoryViewHolder;
 * ButterKnife.bind in the holder's constructor creates this object. unbind nulls the held target
 * before clearing the fields, so a second call throws instead of clearing twice.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class CategorySelectAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategorySelectAdapter.CategoryViewHolder target;

  @UiThread
  public CategorySelectAdapter$CategoryViewHolder_ViewBinding(
      CategorySelectAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.imgvCategory = Utils.findRequiredViewAsType(source, R.id.imgv_category,
        "field 'imgvCategory'", AppCompatImageView.class);
    target.crdvCategory = Utils.findRequiredViewAsType(source, R.id.crdv_category,
        "field 'crdvCategory'", CardView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.tv_category,
        "field 'tvCategory'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvCategory = null;
    target.crdvCategory = null;
    target.tvCategory = null;
  }
}
