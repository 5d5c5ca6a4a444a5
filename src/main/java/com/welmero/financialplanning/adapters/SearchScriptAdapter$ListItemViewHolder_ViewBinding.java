/*
 * Binds the script-name text view of a search-result row into its holder by layout id and nulls it
 * again on unbind. A second unbind throws, because the held target is cleared by the first one.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SearchScriptAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private SearchScriptAdapter.ListItemViewHolder target;

  @UiThread
  public SearchScriptAdapter$ListItemViewHolder_ViewBinding(
      SearchScriptAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Raises an error naming txtScriptName when the layout lacks txt_script_name or that view is
    // not a TextView.
    target.txtScriptName = Utils.findRequiredViewAsType(source, R.id.txt_script_name, "field 'txtScriptName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchScriptAdapter.ListItemViewHolder target = this.target;
    // Rejects a repeated unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScriptName = null;
  }
}
