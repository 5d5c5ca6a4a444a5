/*
 * Connects a ViewHolderSchemeComparison to the views of its row and later releases them.
 * ButterKnife.bind(this, root_view) in the holder's constructor reaches this class. Its
 * constructor finds each of the fourteen ids under source, checks the view's class and stores it
 * in the matching holder field. unbind nulls the same fourteen fields and drops the target, and it
 * can succeed only once per binding.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ViewHolderSchemeComparison_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the fields
   * were already cleared.
   */
  private ViewHolderSchemeComparison target;

  /**
   * Must run on the UI thread because it reads the view tree. Any id missing from source, or bound
   * to a view of another class, makes the lookup throw instead of leaving the field null.
   */
  @UiThread
  public ViewHolderSchemeComparison_ViewBinding(ViewHolderSchemeComparison target, View source) {
    this.target = target;

    // The quoted text only names the field in that failure message and does not affect the lookup.
    // The class passed in each line must match the field's declared type.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    target.llExpandedSchemeComparison = Utils.findRequiredViewAsType(source, R.id.llExpandedSchemeComparison, "field 'llExpandedSchemeComparison'", LinearLayout.class);
    target.recyclerViewSchemeCOmparison = Utils.findRequiredViewAsType(source, R.id.recyclerViewSchemeCOmparison, "field 'recyclerViewSchemeCOmparison'", RecyclerView.class);
    target.textViewReturnCurrentFund = Utils.findRequiredViewAsType(source, R.id.textView_return_currentFund, "field 'textViewReturnCurrentFund'", AppCompatTextView.class);
    target.textViewReturnBse = Utils.findRequiredViewAsType(source, R.id.textView_return_bse, "field 'textViewReturnBse'", AppCompatTextView.class);
    target.textViewReturnBseTitle = Utils.findRequiredViewAsType(source, R.id.textView_return_bse_title, "field 'textViewReturnBseTitle'", AppCompatTextView.class);
    target.textViewCompareMessage1 = Utils.findRequiredViewAsType(source, R.id.textView_compare_message1, "field 'textViewCompareMessage1'", AppCompatTextView.class);
    target.textViewCompareMessage2 = Utils.findRequiredViewAsType(source, R.id.textView_compare_message2, "field 'textViewCompareMessage2'", AppCompatTextView.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.tvSchemeListTitle = Utils.findRequiredViewAsType(source, R.id.tvSchemeListTitle, "field 'tvSchemeListTitle'", AppCompatTextView.class);
    target.tvTitleFirstPeriod = Utils.findRequiredViewAsType(source, R.id.tvTitleFirstPeriod, "field 'tvTitleFirstPeriod'", AppCompatTextView.class);
    target.tvTitleSecondPeriod = Utils.findRequiredViewAsType(source, R.id.tvTitleSecondPeriod, "field 'tvTitleSecondPeriod'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling this.target first means a second unbind throws
    // instead of clearing the fields twice.
    ViewHolderSchemeComparison target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder refers to no view, so a setData call on it would throw a
    // NullPointerException.
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.llExpandedSchemeComparison = null;
    target.recyclerViewSchemeCOmparison = null;
    target.textViewReturnCurrentFund = null;
    target.textViewReturnBse = null;
    target.textViewReturnBseTitle = null;
    target.textViewCompareMessage1 = null;
    target.textViewCompareMessage2 = null;
    target.llSChemeDetailsRating = null;
    target.tvSchemeListTitle = null;
    target.tvTitleFirstPeriod = null;
    target.tvTitleSecondPeriod = null;
  }
}
