/*
 * Attaches the two text views and the card view of a script row to the fields of
 * ScriptDetailsCashAdapter.ListItemViewHolder, and releases them on unbind. Each lookup requires
 * the id to exist in the row layout with the stated type, or it throws. unbind copies the holder
 * into a local before nulling the stored reference, so the three fields are cleared once and any
 * later call throws.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ScriptDetailsCashAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private ScriptDetailsCashAdapter.ListItemViewHolder target;

  @UiThread
  public ScriptDetailsCashAdapter$ListItemViewHolder_ViewBinding(
      ScriptDetailsCashAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.txtScriptName = Utils.findRequiredViewAsType(source, R.id.txt_script_name, "field 'txtScriptName'", TextView.class);
    target.txtScriptExchange = Utils.findRequiredViewAsType(source, R.id.txt_script_exchange, "field 'txtScriptExchange'", TextView.class);
    target.cardViewCash = Utils.findRequiredViewAsType(source, R.id.card_view_cash, "field 'cardViewCash'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptDetailsCashAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtScriptName = null;
    target.txtScriptExchange = null;
    target.cardViewCash = null;
  }
}
