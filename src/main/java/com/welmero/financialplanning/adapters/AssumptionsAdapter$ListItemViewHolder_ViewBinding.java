/*
 * Connects the percentage-assumption row's views to its view holder and releases them later. The
 * constructor looks up the asset type label, the description label and the percentage field by id
 * in the row view and stores each in the holder, and unbind nulls those fields and the stored
 * holder.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class AssumptionsAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private AssumptionsAdapter.ListItemViewHolder target;

  @UiThread
  public AssumptionsAdapter$ListItemViewHolder_ViewBinding(
      AssumptionsAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtAssetType = Utils.findRequiredViewAsType(source, R.id.txt_asset_type, "field 'txtAssetType'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.edtPercentage = Utils.findRequiredViewAsType(source, R.id.edt_percentage, "field 'edtPercentage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssumptionsAdapter.ListItemViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssetType = null;
    target.txtDescription = null;
    target.edtPercentage = null;
  }
}
