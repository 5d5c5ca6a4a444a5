/*
 * Wires the header, list and empty-state views of MutualFundNFOFragment from an inflated layout.
 * The constructor defers to the base binding, then fills five required fields by id. unbind
 * releases them in reverse, its own fields before the base.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MutualFundNFOFragment_ViewBinding extends MutualFundBaseFragment_ViewBinding
{
  /**
   * Kept until unbind; once null, further unbind calls throw.
   */
  private MutualFundNFOFragment target;

  @UiThread
  public MutualFundNFOFragment_ViewBinding(MutualFundNFOFragment target, View source)
  {
    super(target, source);

    this.target = target;

    // A missing id or a wrong view class makes this lookup throw, with the quoted field name in
    // the error.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.txtCloseDate = Utils.findRequiredViewAsType(source, R.id.txt_close_date, "field 'txtCloseDate'", TextView.class);
    target.reListNfo = Utils.findRequiredViewAsType(source, R.id.re_list_nfo, "field 'reListNfo'", RecyclerView.class);
    target.txtNoDataFound = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoDataFound'", TextView.class);
  }

  @Override
  public void unbind()
  {
    MutualFundNFOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes a second unbind fail fast.
    this.target = null;

    target.txtSchemeName = null;
    target.txtCategory = null;
    target.txtCloseDate = null;
    target.reListNfo = null;
    target.txtNoDataFound = null;

    super.unbind();
  }
}
