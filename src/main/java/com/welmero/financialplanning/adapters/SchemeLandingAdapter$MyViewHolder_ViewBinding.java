/*
 * Connects the views of a scheme row to the fields of a SchemeLandingAdapter.MyViewHolder, and
 * later releases them. The constructor looks up four views by id in the row and stores them on the
 * holder. unbind clears the same four fields and the stored holder, so it can run only once for
 * each binding.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SchemeLandingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SchemeLandingAdapter.MyViewHolder target;

  @UiThread
  public SchemeLandingAdapter$MyViewHolder_ViewBinding(SchemeLandingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so the
    // layout and the field types must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_scheme_title, "field 'tv_title'", TextView.class);
    target.tv_title_notes = Utils.findRequiredViewAsType(source, R.id.tv_scheme_title_notes, "field 'tv_title_notes'", TextView.class);
    target.iv_scheme_icon = Utils.findRequiredViewAsType(source, R.id.iv_scheme_icon, "field 'iv_scheme_icon'", ImageView.class);
    target.layout_scheme_landing_row = Utils.findRequiredViewAsType(source, R.id.layout_scheme_landing_row, "field 'layout_scheme_landing_row'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeLandingAdapter.MyViewHolder target = this.target;
    // On a second call the holder is already null, so it throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_title_notes = null;
    target.iv_scheme_icon = null;
    target.layout_scheme_landing_row = null;
  }
}
