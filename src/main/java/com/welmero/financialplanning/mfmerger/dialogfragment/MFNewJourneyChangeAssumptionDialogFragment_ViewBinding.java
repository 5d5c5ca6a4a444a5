/*
 * Connects the change-assumption dialog fragment to its layout. The constructor looks up nine
 * views by id in the source view and writes each one into the fragment's matching field, and
 * unbind later clears those same fields. Because it assigns the fields directly, they must be at
 * least package-visible, and this class must stay in the fragment's package. If a field is renamed
 * or removed in the fragment, or an id is removed from the layout, this class has to change as
 * well.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyChangeAssumptionDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set only until unbind, which uses null here to tell that the bindings were already cleared.
   */
  private MFNewJourneyChangeAssumptionDialogFragment target;

  /**
   * Annotated for the main thread because it reads views from the inflated hierarchy.
   */
  @UiThread
  public MFNewJourneyChangeAssumptionDialogFragment_ViewBinding(
      MFNewJourneyChangeAssumptionDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is not in the
    // inflated layout or the view has another type. A layout change therefore shows up at bind
    // time rather than as a later null pointer.
    target.txt_where_to_invest = Utils.findRequiredViewAsType(source, R.id.txt_where_to_invest, "field 'txt_where_to_invest'", AppCompatTextView.class);
    target.btn_equity_fund = Utils.findRequiredViewAsType(source, R.id.btn_equity_fund, "field 'btn_equity_fund'", AppCompatTextView.class);
    target.btn_debt_fund = Utils.findRequiredViewAsType(source, R.id.btn_debt_fund, "field 'btn_debt_fund'", AppCompatTextView.class);
    target.btn_balanced_fund = Utils.findRequiredViewAsType(source, R.id.btn_balanced_fund, "field 'btn_balanced_fund'", AppCompatTextView.class);
    target.funds_container = Utils.findRequiredViewAsType(source, R.id.funds_container, "field 'funds_container'", LinearLayout.class);
    target.txt_annualised_return = Utils.findRequiredViewAsType(source, R.id.txt_annualised_return, "field 'txt_annualised_return'", AppCompatTextView.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", AppCompatSeekBar.class);
    target.txt_change = Utils.findRequiredViewAsType(source, R.id.txt_change, "field 'txt_change'", AppCompatTextView.class);
    target.imgvCross = Utils.findRequiredViewAsType(source, R.id.imgv_cross, "field 'imgvCross'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyChangeAssumptionDialogFragment target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the view tree, so the views can
    // be released while the fragment object lives on.
    target.txt_where_to_invest = null;
    target.btn_equity_fund = null;
    target.btn_debt_fund = null;
    target.btn_balanced_fund = null;
    target.funds_container = null;
    target.txt_annualised_return = null;
    target.seek_bar = null;
    target.txt_change = null;
    target.imgvCross = null;
  }
}
