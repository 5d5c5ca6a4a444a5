/*
 * Copies the views of a quote screen layout into a QuoteFragment's fields and later clears them.
 * The constructor resolves each view by resource id with Butterknife's required lookup, which
 * throws when the id is missing from the source view or the view has a different class, naming the
 * field from the quoted text. unbind is allowed once per binding: it detaches the fragment first,
 * then nulls each field the constructor set.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QuoteFragment_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding and nulled by unbind, so its null state is the only record
   * that the views were already released.
   */
  private QuoteFragment target;

  /**
   * Annotated for the UI thread; source must be the inflated quote layout, since every one of
   * these ids is required.
   */
  @UiThread
  public QuoteFragment_ViewBinding(QuoteFragment target, View source) {
    this.target = target;

    target.txtQuoteOpenVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_open_val, "field 'txtQuoteOpenVal'", TextView.class);
    target.txtQuoteCloseVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_close_val, "field 'txtQuoteCloseVal'", TextView.class);
    target.txtQuoteHighVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_high_val, "field 'txtQuoteHighVal'", TextView.class);
    target.txtQuoteLowVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_low_val, "field 'txtQuoteLowVal'", TextView.class);
    target.txtQuoteTotalBuyqtyVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_total_buyqty_val, "field 'txtQuoteTotalBuyqtyVal'", TextView.class);
    target.txtQuoteTotalSellqtyVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_total_sellqty_val, "field 'txtQuoteTotalSellqtyVal'", TextView.class);
    target.txtQuoteLtpVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_ltp_val, "field 'txtQuoteLtpVal'", TextView.class);
    target.txtQuoteTtqVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_ttq_val, "field 'txtQuoteTtqVal'", TextView.class);
    target.txtQuoteAtpVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_atp_val, "field 'txtQuoteAtpVal'", TextView.class);
    target.txtQuoteVolumeVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_volume_val, "field 'txtQuoteVolumeVal'", TextView.class);
    target.txtQuoteUclVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_ucl_val, "field 'txtQuoteUclVal'", TextView.class);
    target.txtQuoteLclVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_lcl_val, "field 'txtQuoteLclVal'", TextView.class);
    // Two SeekBar fields are bound here from separate ids; both must be SeekBar views in the
    // layout, or the typed lookup fails.
    target.fragmentQuoteSeekbar = Utils.findRequiredViewAsType(source, R.id.fragment_quote_seekbar, "field 'fragmentQuoteSeekbar'", SeekBar.class);
    target.fragmentQuoteSeekbarValue = Utils.findRequiredViewAsType(source, R.id.fragment_quote_seekbar_value, "field 'fragmentQuoteSeekbarValue'", SeekBar.class);
    target.txtQuoteLifetimelow = Utils.findRequiredViewAsType(source, R.id.txt_quote_lifetimelow, "field 'txtQuoteLifetimelow'", TextView.class);
    target.txtQuoteLifetimehigh = Utils.findRequiredViewAsType(source, R.id.txt_quote_lifetimehigh, "field 'txtQuoteLifetimehigh'", TextView.class);
    target.txtQuoteLutVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_lut_val, "field 'txtQuoteLutVal'", TextView.class);
    target.txtQuoteLttVal = Utils.findRequiredViewAsType(source, R.id.txt_quote_ltt_val, "field 'txtQuoteLttVal'", TextView.class);
    // These field names use underscores, unlike the rest; the lookup goes only by id, and the name
    // only appears in the failure text.
    target.quote_fragment_bid = Utils.findRequiredViewAsType(source, R.id.quote_fragment_bid, "field 'quote_fragment_bid'", TextView.class);
    target.quote_fragment_ask = Utils.findRequiredViewAsType(source, R.id.quote_fragment_ask, "field 'quote_fragment_ask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteFragment target = this.target;
    // A second unbind on this binding throws here rather than returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared so the fragment keeps no reference to views of
    // a destroyed hierarchy; a field added to the constructor needs a matching line here.
    target.txtQuoteOpenVal = null;
    target.txtQuoteCloseVal = null;
    target.txtQuoteHighVal = null;
    target.txtQuoteLowVal = null;
    target.txtQuoteTotalBuyqtyVal = null;
    target.txtQuoteTotalSellqtyVal = null;
    target.txtQuoteLtpVal = null;
    target.txtQuoteTtqVal = null;
    target.txtQuoteAtpVal = null;
    target.txtQuoteVolumeVal = null;
    target.txtQuoteUclVal = null;
    target.txtQuoteLclVal = null;
    target.fragmentQuoteSeekbar = null;
    target.fragmentQuoteSeekbarValue = null;
    target.txtQuoteLifetimelow = null;
    target.txtQuoteLifetimehigh = null;
    target.txtQuoteLutVal = null;
    target.txtQuoteLttVal = null;
    target.quote_fragment_bid = null;
    target.quote_fragment_ask = null;
  }
}
