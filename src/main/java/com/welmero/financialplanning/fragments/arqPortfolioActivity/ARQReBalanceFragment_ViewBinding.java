/*
 * Fills ARQReBalanceFragment's view fields from the views with matching ids under the given root
 * view, and clears them again on unbind. The base binding runs first, so the fields it owns are
 * set before these. On unbind this class nulls its own fields and then hands off to the base,
 * which clears its own. The binding holds one target, and once unbind has run that reference is
 * gone, so a second unbind throws.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ARQReBalanceFragment_ViewBinding extends ARQBaseFragment_ViewBinding {

  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ARQReBalanceFragment target;

  @UiThread
  public ARQReBalanceFragment_ViewBinding(ARQReBalanceFragment target, View source) {
    // The base constructor binds the fields declared by ARQBaseFragment, so those are ready before
    // the lookups below run.
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout has no view with that id or the view is not of the
    // requested type; the quoted field name goes into that error message, and one missing id fails
    // the whole binding.
    target.rvstock = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_recomm_submit, "field 'rvstock'", RecyclerView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    target.txtRealAmount = Utils.findRequiredViewAsType(source, R.id.txt_real_amount, "field 'txtRealAmount'", TextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'txtNoData'", TextView.class);
    target.llStockSell = Utils.findRequiredViewAsType(source, R.id.ll_stocks_tosell, "field 'llStockSell'", LinearLayout.class);
    target.txtSell = Utils.findRequiredViewAsType(source, R.id.txt_sell, "field 'txtSell'", TextView.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buy, "field 'txtBuy'", TextView.class);
    target.llStockBuy = Utils.findRequiredViewAsType(source, R.id.ll_stocks_tobuy, "field 'llStockBuy'", LinearLayout.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.txtSubmitIcon = Utils.findRequiredViewAsType(source, R.id.txt_submit_icon, "field 'txtSubmitIcon'", CustomTextView.class);
    target.rlAmountContainer = Utils.findRequiredViewAsType(source, R.id.rl_amount_to_invest, "field 'rlAmountContainer'", RelativeLayout.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
    target.txtHeaderQty = Utils.findRequiredViewAsType(source, R.id.txt_header_qty, "field 'txtHeaderQty'", TextView.class);
    target.txtHeaderAmount = Utils.findRequiredViewAsType(source, R.id.txt_header_amount, "field 'txtHeaderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ARQReBalanceFragment target = this.target;
    // The target is cleared before the field writes, so a second call fails here rather than
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvstock = null;
    target.txtLimit = null;
    target.txtRealAmount = null;
    target.txtNoData = null;
    target.llStockSell = null;
    target.txtSell = null;
    target.txtBuy = null;
    target.llStockBuy = null;
    target.llSubmit = null;
    target.txtSubmit = null;
    target.txtSubmitIcon = null;
    target.rlAmountContainer = null;
    target.txtTotalAmount = null;
    target.txtHeaderQty = null;
    target.txtHeaderAmount = null;

    // Called last, so the base clears the fields it bound only after this subclass has released
    // its own.
    super.unbind();
  }
}
