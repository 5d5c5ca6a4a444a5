/*
 * Binds ScriptDetailsFragment's RecyclerView field to the re_list_script_details view on
 * construction, failing if that view is missing, and clears the field again on unbind.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ScriptDetailsFragment_ViewBinding implements Unbinder {
  private ScriptDetailsFragment target;

  @UiThread
  public ScriptDetailsFragment_ViewBinding(ScriptDetailsFragment target, View source) {
    this.target = target;

    target.reListScriptDetails = Utils.findRequiredViewAsType(source, R.id.re_list_script_details, "field 'reListScriptDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptDetailsFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reListScriptDetails = null;
  }
}
