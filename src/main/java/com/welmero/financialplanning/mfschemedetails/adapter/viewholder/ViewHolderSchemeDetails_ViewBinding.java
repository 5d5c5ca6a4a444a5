/*
 * Connects a ViewHolderSchemeDetails to the views of its row and later releases them.
 * ButterKnife.bind(this, root_view) in the holder's constructor reaches this class. Its
 * constructor finds each of the twenty ids under source, checks the view's class and stores it in
 * the matching field, including the profile container and the seven key/value pairs that setData
 * fills. unbind nulls the same twenty fields and drops the target, and it can succeed only once
 * per binding.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here tells unbind that the fields
   * are already cleared.
   */
  private ViewHolderSchemeDetails target;

  /**
   * Must run on the UI thread because it reads the view tree. A missing id, or an id bound to a
   * view of a different class, makes the lookup throw rather than leave the field null, so the row
   * layout must carry all twenty ids.
   */
  @UiThread
  public ViewHolderSchemeDetails_ViewBinding(ViewHolderSchemeDetails target, View source) {
    this.target = target;

    // The quoted string only names the field in the failure message. The class argument must match
    // the field's declared type.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedSchemeDetails = Utils.findRequiredViewAsType(source, R.id.llExpandedSchemeDetails, "field 'llExpandedSchemeDetails'", LinearLayout.class);
    // The profile container has to be a LinearLayout, because setData empties it and
    // addProfileToSchemeDetails adds children to it.
    target.linearLayoutRootProfiles = Utils.findRequiredViewAsType(source, R.id.linearLayoutRoot_profiles, "field 'linearLayoutRootProfiles'", LinearLayout.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.textViewCategoryKey = Utils.findRequiredViewAsType(source, R.id.textViewCategoryKey, "field 'textViewCategoryKey'", AppCompatTextView.class);
    target.textViewCategoryValue = Utils.findRequiredViewAsType(source, R.id.textViewCategoryValue, "field 'textViewCategoryValue'", AppCompatTextView.class);
    target.textViewTypeKey = Utils.findRequiredViewAsType(source, R.id.textViewTypeKey, "field 'textViewTypeKey'", AppCompatTextView.class);
    target.textViewTypeValue = Utils.findRequiredViewAsType(source, R.id.textViewTypeValue, "field 'textViewTypeValue'", AppCompatTextView.class);
    target.textViewSchemeSizeKey = Utils.findRequiredViewAsType(source, R.id.textViewSchemeSizeKey, "field 'textViewSchemeSizeKey'", AppCompatTextView.class);
    target.textViewSchemeSizeValue = Utils.findRequiredViewAsType(source, R.id.textViewSchemeSizeValue, "field 'textViewSchemeSizeValue'", AppCompatTextView.class);
    target.textViewInceptionDateKey = Utils.findRequiredViewAsType(source, R.id.textViewInceptionDateKey, "field 'textViewInceptionDateKey'", AppCompatTextView.class);
    target.textViewInceptionDateValue = Utils.findRequiredViewAsType(source, R.id.textViewInceptionDateValue, "field 'textViewInceptionDateValue'", AppCompatTextView.class);
    target.textViewBenchmarkKey = Utils.findRequiredViewAsType(source, R.id.textViewBenchmarkKey, "field 'textViewBenchmarkKey'", AppCompatTextView.class);
    target.textViewBenchmarkValue = Utils.findRequiredViewAsType(source, R.id.textViewBenchmarkValue, "field 'textViewBenchmarkValue'", AppCompatTextView.class);
    target.textViewNoOfStocksKey = Utils.findRequiredViewAsType(source, R.id.textViewNoOfStocksKey, "field 'textViewNoOfStocksKey'", AppCompatTextView.class);
    target.textViewNoOfStocksValue = Utils.findRequiredViewAsType(source, R.id.textViewNoOfStocksValue, "field 'textViewNoOfStocksValue'", AppCompatTextView.class);
    target.textViewExpenseRatioKey = Utils.findRequiredViewAsType(source, R.id.textViewExpenseRatioKey, "field 'textViewExpenseRatioKey'", AppCompatTextView.class);
    target.textViewExpenseRatioValue = Utils.findRequiredViewAsType(source, R.id.textViewExpenseRatioValue, "field 'textViewExpenseRatioValue'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling this.target before clearing makes a second unbind
    // throw instead of repeating the work.
    ViewHolderSchemeDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these run, the holder refers to no view, and a later setData on it would throw a
    // NullPointerException. The order of the assignments does not matter.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedSchemeDetails = null;
    target.linearLayoutRootProfiles = null;
    target.llSChemeDetailsRating = null;
    target.textViewCategoryKey = null;
    target.textViewCategoryValue = null;
    target.textViewTypeKey = null;
    target.textViewTypeValue = null;
    target.textViewSchemeSizeKey = null;
    target.textViewSchemeSizeValue = null;
    target.textViewInceptionDateKey = null;
    target.textViewInceptionDateValue = null;
    target.textViewBenchmarkKey = null;
    target.textViewBenchmarkValue = null;
    target.textViewNoOfStocksKey = null;
    target.textViewNoOfStocksValue = null;
    target.textViewExpenseRatioKey = null;
    target.textViewExpenseRatioValue = null;
  }
}
