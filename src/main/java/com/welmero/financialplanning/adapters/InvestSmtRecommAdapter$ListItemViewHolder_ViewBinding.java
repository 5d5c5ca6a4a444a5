/*
 * Connects the six text views of a scheme recommendation row to the fields of its holder, and
 * later disconnects them. ButterKnife.bind in the holder's constructor creates this object with
 * the holder and the row view. The constructor fills every field. unbind sets them all back to
 * null, so the calls must come in that order and unbind may succeed only once.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InvestSmtRecommAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private InvestSmtRecommAdapter.ListItemViewHolder target;

  @UiThread
  public InvestSmtRecommAdapter$ListItemViewHolder_ViewBinding(
      InvestSmtRecommAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is missing from
    // the row or the view found is not a TextView. A layout that lacks any of these ids therefore
    // fails as soon as the holder is created.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtAmuValue = Utils.findRequiredViewAsType(source, R.id.txt_amu_value, "field 'txtAmuValue'", TextView.class);
    target.txt1YValue = Utils.findRequiredViewAsType(source, R.id.txt_1y_value, "field 'txt1YValue'", TextView.class);
    target.txt3YValue = Utils.findRequiredViewAsType(source, R.id.txt_3y_value, "field 'txt3YValue'", TextView.class);
    target.txt5YValue = Utils.findRequiredViewAsType(source, R.id.txt_5y_value, "field 'txt5YValue'", TextView.class);
    target.txtInceptionValue = Utils.findRequiredViewAsType(source, R.id.txt_inception_value, "field 'txtInceptionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestSmtRecommAdapter.ListItemViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtAmuValue = null;
    target.txt1YValue = null;
    target.txt3YValue = null;
    target.txt5YValue = null;
    target.txtInceptionValue = null;
  }
}
