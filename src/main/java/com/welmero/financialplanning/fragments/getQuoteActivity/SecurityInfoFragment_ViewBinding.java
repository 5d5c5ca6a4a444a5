/*
 * Connects SecurityInfoFragment's view fields to the views of its inflated layout, and later
 * releases them. The constructor looks up each id in the source view and assigns the typed result
 * to the matching fragment field. unbind then sets the same fields to null. The fields hold views
 * only between these two calls, and a second unbind fails.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;

public class SecurityInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. unbind clears it, and its null value marks that the
   * bindings are gone.
   */
  private SecurityInfoFragment target;

  @UiThread
  public SecurityInfoFragment_ViewBinding(SecurityInfoFragment target, View source) {
    // Stored before the lookups so that unbind can reach the same fragment later.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text given here, when
    // source has no view with this id or the view is not a TextView. A layout missing any of these
    // ids therefore fails here rather than later.
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'txtSymbol'", TextView.class);
    // Most entries come in pairs: a plain view and a _data partner for its value, from symbol and
    // series down to instrument type.
    target.txtSymbolData = Utils.findRequiredViewAsType(source, R.id.symbol_data, "field 'txtSymbolData'", TextView.class);
    target.txtSeries = Utils.findRequiredViewAsType(source, R.id.series, "field 'txtSeries'", TextView.class);
    target.textSeriesData = Utils.findRequiredViewAsType(source, R.id.series_data, "field 'textSeriesData'", TextView.class);
    target.txtLotsize = Utils.findRequiredViewAsType(source, R.id.lotsize, "field 'txtLotsize'", TextView.class);
    target.txtLotsizeData = Utils.findRequiredViewAsType(source, R.id.lotsize_data, "field 'txtLotsizeData'", TextView.class);
    target.txtTickSize = Utils.findRequiredViewAsType(source, R.id.ticksize, "field 'txtTickSize'", TextView.class);
    target.txtTickSizeData = Utils.findRequiredViewAsType(source, R.id.ticksize_data, "field 'txtTickSizeData'", TextView.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'txtExchange'", TextView.class);
    target.txtExchangeData = Utils.findRequiredViewAsType(source, R.id.exchange_data, "field 'txtExchangeData'", TextView.class);
    target.txtFaceValue = Utils.findRequiredViewAsType(source, R.id.facevalue, "field 'txtFaceValue'", TextView.class);
    target.txtFaceValueData = Utils.findRequiredViewAsType(source, R.id.facevalue_data, "field 'txtFaceValueData'", TextView.class);
    target.txtPriceNum = Utils.findRequiredViewAsType(source, R.id.pricenum, "field 'txtPriceNum'", TextView.class);
    target.txtPricenumData = Utils.findRequiredViewAsType(source, R.id.pricenum_data, "field 'txtPricenumData'", TextView.class);
    target.txtPriceDen = Utils.findRequiredViewAsType(source, R.id.priceden, "field 'txtPriceDen'", TextView.class);
    target.txtPricedenData = Utils.findRequiredViewAsType(source, R.id.priceden_data, "field 'txtPricedenData'", TextView.class);
    target.txtPriceQuatation = Utils.findRequiredViewAsType(source, R.id.price_quatation, "field 'txtPriceQuatation'", TextView.class);
    target.txtPriceQuatationData = Utils.findRequiredViewAsType(source, R.id.price_quatation_data, "field 'txtPriceQuatationData'", TextView.class);
    target.txtFreez = Utils.findRequiredViewAsType(source, R.id.freez, "field 'txtFreez'", TextView.class);
    target.txtFreezData = Utils.findRequiredViewAsType(source, R.id.freez_data, "field 'txtFreezData'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.symbol_label, "field 'txtQty'", TextView.class);
    target.txtQtyData = Utils.findRequiredViewAsType(source, R.id.qty_data, "field 'txtQtyData'", TextView.class);
    target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.priceunit, "field 'txtPriceUnit'", TextView.class);
    target.txtPriceUnitData = Utils.findRequiredViewAsType(source, R.id.priceunit_data, "field 'txtPriceUnitData'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'txtDelivery'", TextView.class);
    target.txtDeliveryData = Utils.findRequiredViewAsType(source, R.id.delivery_data, "field 'txtDeliveryData'", TextView.class);
    // The oi, oiper, mature and maxorder entries bind only their _data views; no plain partner is
    // looked up for them.
    target.txtOiData = Utils.findRequiredViewAsType(source, R.id.oi_data, "field 'txtOiData'", TextView.class);
    target.txtOiPerData = Utils.findRequiredViewAsType(source, R.id.oiper_data, "field 'txtOiPerData'", TextView.class);
    target.txtMatureData = Utils.findRequiredViewAsType(source, R.id.mature_data, "field 'txtMatureData'", TextView.class);
    target.txtMaxOrdeData = Utils.findRequiredViewAsType(source, R.id.maxorder_data, "field 'txtMaxOrdeData'", TextView.class);
    target.txtInstrumentType = Utils.findRequiredViewAsType(source, R.id.instrumenttype, "field 'txtInstrumentType'", TextView.class);
    target.txtInstrumenttypeData = Utils.findRequiredViewAsType(source, R.id.instrumenttype_data, "field 'txtInstrumenttypeData'", TextView.class);
    // The no-data text, the data layout and the progress wheel are bound together with the value
    // views, so all three must exist in the same layout.
    target.txtNoDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'txtNoDataText'", TextView.class);
    // This view and the two after it are bound as RelativeLayout, CircularProgressWheel and
    // LinearLayout. The views at these ids must be of those types or subclasses, or the cast check
    // throws.
    target.rlDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'rlDataLayout'", RelativeLayout.class);
    target.circularProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'circularProgressWheel'", CircularProgressWheel.class);
    target.txtPercChange = Utils.findRequiredViewAsType(source, R.id.txt_perc_change, "field 'txtPercChange'", TextView.class);
    target.txtSpotprize = Utils.findRequiredViewAsType(source, R.id.txt_spotprize, "field 'txtSpotprize'", TextView.class);
    // The last lookup. unbind clears this field and every other field assigned above.
    target.llSpotPrize = Utils.findRequiredViewAsType(source, R.id.ll_spot_prize, "field 'llSpotPrize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so that this.target can be cleared before the fields, while the
    // local still reaches the fragment.
    SecurityInfoFragment target = this.target;
    // A second unbind finds target null and throws instead of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds this view tree through them. They must
    // not be used until a new binding fills them.
    target.txtSymbol = null;
    target.txtSymbolData = null;
    target.txtSeries = null;
    target.textSeriesData = null;
    target.txtLotsize = null;
    target.txtLotsizeData = null;
    target.txtTickSize = null;
    target.txtTickSizeData = null;
    target.txtExchange = null;
    target.txtExchangeData = null;
    target.txtFaceValue = null;
    target.txtFaceValueData = null;
    target.txtPriceNum = null;
    target.txtPricenumData = null;
    target.txtPriceDen = null;
    target.txtPricedenData = null;
    target.txtPriceQuatation = null;
    target.txtPriceQuatationData = null;
    target.txtFreez = null;
    target.txtFreezData = null;
    target.txtQty = null;
    target.txtQtyData = null;
    target.txtPriceUnit = null;
    target.txtPriceUnitData = null;
    target.txtDelivery = null;
    target.txtDeliveryData = null;
    target.txtOiData = null;
    target.txtOiPerData = null;
    target.txtMatureData = null;
    target.txtMaxOrdeData = null;
    target.txtInstrumentType = null;
    target.txtInstrumenttypeData = null;
    target.txtNoDataText = null;
    target.rlDataLayout = null;
    target.circularProgressWheel = null;
    target.txtPercChange = null;
    target.txtSpotprize = null;
    target.llSpotPrize = null;
  }
}
