/*
 * Connects the three text views of a scheme-comparison row holder to the views of an inflated row,
 * and later disconnects them. ButterKnife.bind on the holder uses this class: the constructor
 * writes each holder field once, and unbind sets them back to null.
 */
package com.welmero.financialplanning.mfschemedetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SchemeDetailsChildListAdapter$ViewHolderChildSchemeComparison_ViewBinding implements Unbinder {
  private SchemeDetailsChildListAdapter.ViewHolderChildSchemeComparison target;

  @UiThread
  public SchemeDetailsChildListAdapter$ViewHolderChildSchemeComparison_ViewBinding(SchemeDetailsChildListAdapter.ViewHolderChildSchemeComparison target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is not found under source or the view has another type. Every id below must therefore exist
    // in the row layout.
    target.textViewSchemeNameComparison = Utils.findRequiredViewAsType(source, R.id.textViewSchemeName_comparison, "field 'textViewSchemeNameComparison'", AppCompatTextView.class);
    target.tvPercentage1year = Utils.findRequiredViewAsType(source, R.id.tvPercentage_1year, "field 'tvPercentage1year'", AppCompatTextView.class);
    target.tvPercentage3year = Utils.findRequiredViewAsType(source, R.id.tvPercentage_3year, "field 'tvPercentage3year'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeDetailsChildListAdapter.ViewHolderChildSchemeComparison target = this.target;
    // The first unbind nulls target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSchemeNameComparison = null;
    target.tvPercentage1year = null;
    target.tvPercentage3year = null;
  }
}
