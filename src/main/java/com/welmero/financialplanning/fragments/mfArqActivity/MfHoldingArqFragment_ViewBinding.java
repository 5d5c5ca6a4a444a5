/*
 * View binding for MfHoldingArqFragment in the ButterKnife style: the constructor looks up six
 * views in the inflated layout by id and assigns them to the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfHoldingArqFragment_ViewBinding implements Unbinder {
  private MfHoldingArqFragment target;

  @UiThread
  public MfHoldingArqFragment_ViewBinding(MfHoldingArqFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here rather than
    // later at first use.
    target.txtSchemeNameMf = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name_mf, "field 'txtSchemeNameMf'", TextView.class);
    target.txtNavMf = Utils.findRequiredViewAsType(source, R.id.txt_nav_mf, "field 'txtNavMf'", TextView.class);
    target.txtCurMktValueMf = Utils.findRequiredViewAsType(source, R.id.txt_cur_mkt_value_mf, "field 'txtCurMktValueMf'", TextView.class);
    target.layoutMutual = Utils.findRequiredViewAsType(source, R.id.layout_mutual, "field 'layoutMutual'", LinearLayout.class);
    target.reListMfHolding = Utils.findRequiredViewAsType(source, R.id.re_list_mf_holding, "field 'reListMfHolding'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MfHoldingArqFragment target = this.target;
    // Because target is cleared first, a second unbind call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeNameMf = null;
    target.txtNavMf = null;
    target.txtCurMktValueMf = null;
    target.layoutMutual = null;
    target.reListMfHolding = null;
    target.txtNoData = null;
  }
}
