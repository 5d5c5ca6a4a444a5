/*
 * Wires the six views of one suggestion row into the holder's fields when it is built, finding
 * each by id in source and checking its type. unbind clears those fields and the stored target,
 * and it may run only once per binding.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class MutualFundArqSuggestionDataAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MutualFundArqSuggestionDataAdapter.ListItemViewHolder target;

  @UiThread
  public MutualFundArqSuggestionDataAdapter$ListItemViewHolder_ViewBinding(MutualFundArqSuggestionDataAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is of another type. The quoted field name
    // goes into that error message.
    target.chkMfArq = Utils.findRequiredViewAsType(source, R.id.chk_mf_arq, "field 'chkMfArq'", CheckBox.class);
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", CustomTextView.class);
    target.txtNav = Utils.findRequiredViewAsType(source, R.id.txt_nav, "field 'txtNav'", TextView.class);
    target.txt_3_year_return = Utils.findRequiredViewAsType(source, R.id.txt_3_year_return, "field 'txt_3_year_return'", CustomTextView.class);
    target.txt_5_year_return = Utils.findRequiredViewAsType(source, R.id.txt_5_year_return, "field 'txt_5_year_return'", CustomTextView.class);
    target.txt_aum = Utils.findRequiredViewAsType(source, R.id.txt_aum, "field 'txt_aum'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundArqSuggestionDataAdapter.ListItemViewHolder target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are dropped so the holder no longer keeps views after unbinding.
    target.chkMfArq = null;
    target.txtSchemeName = null;
    target.txtNav = null;
    target.txt_3_year_return = null;
    target.txt_5_year_return = null;
    target.txt_aum = null;
  }
}
