/*
 * Connects ViewHolderSchemeRating's fields to views and later releases them. The constructor looks
 * up each view by ID in the given root and assigns it to the matching target field. unbind sets
 * the same fields back to null. The target is held in a field between the two calls, and unbind
 * may run only once. ButterKnife.bind in the holder's constructor creates this object, so an ID
 * missing from the inflated layout fails at that point rather than later in setData.
 */
package com.welmero.financialplanning.mfschemedetails.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Implements butterknife.Unbinder, the handle ButterKnife.bind returns so a caller can release the
 * views.
 */
public class ViewHolderSchemeRating_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and cleared by unbind, which uses null to detect a
   * second call.
   */
  private ViewHolderSchemeRating target;

  /**
   * Marked for the UI thread because it reads the view tree of source.
   */
  @UiThread
  public ViewHolderSchemeRating_ViewBinding(ViewHolderSchemeRating target, View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    // Each lookup searches source for the ID and checks the view's class; when the view is absent
    // or of another type it throws IllegalStateException, and the string such as "field
    // 'llExpandedRating'" names the field in that message.
    target.llExpandedRating = Utils.findRequiredViewAsType(source, R.id.llExpandedRating, "field 'llExpandedRating'", LinearLayout.class);
    // Assignment order differs from the holder's declaration order; each lookup is independent, so
    // the order has no effect.
    target.tvSChemeNameMain = Utils.findRequiredViewAsType(source, R.id.tvSChemeName_main, "field 'tvSChemeNameMain'", AppCompatTextView.class);
    target.txtArrowScheme = Utils.findRequiredViewAsType(source, R.id.txt_arrow_Scheme, "field 'txtArrowScheme'", CustomTextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.llTitleRoot, "field 'llTitleRoot'", LinearLayout.class);
    // ratingBarSchemeRate and the other package-private fields can be assigned here only because
    // this class shares the holder's package.
    target.ratingBarSchemeRate = Utils.findRequiredViewAsType(source, R.id.ratingBarSchemeRate, "field 'ratingBarSchemeRate'", AppCompatRatingBar.class);
    target.tvTotalSchemes = Utils.findRequiredViewAsType(source, R.id.tvTotalSchemes, "field 'tvTotalSchemes'", AppCompatTextView.class);
    target.tvRatingByOtherAgencies = Utils.findRequiredViewAsType(source, R.id.tvRatingByOtherAgencies, "field 'tvRatingByOtherAgencies'", AppCompatTextView.class);
    target.textViewValueResearch = Utils.findRequiredViewAsType(source, R.id.textView_valueResearch, "field 'textViewValueResearch'", AppCompatTextView.class);
    target.ratingBarValueResearch = Utils.findRequiredViewAsType(source, R.id.ratingBar_valueResearch, "field 'ratingBarValueResearch'", AppCompatRatingBar.class);
    target.textViewRatingvalueResearch = Utils.findRequiredViewAsType(source, R.id.textView_RatingvalueResearch, "field 'textViewRatingvalueResearch'", AppCompatTextView.class);
    target.imageViewValueResearch = Utils.findRequiredViewAsType(source, R.id.imageView_valueResearch, "field 'imageViewValueResearch'", AppCompatImageView.class);
    target.relativeRootValueResearch = Utils.findRequiredViewAsType(source, R.id.relativeRoot_valueResearch, "field 'relativeRootValueResearch'", RelativeLayout.class);
    target.textViewMorningStar = Utils.findRequiredViewAsType(source, R.id.textView_morningStar, "field 'textViewMorningStar'", AppCompatTextView.class);
    target.ratingBarMorningStar = Utils.findRequiredViewAsType(source, R.id.ratingBar_morningStar, "field 'ratingBarMorningStar'", AppCompatRatingBar.class);
    target.textViewRatingMortningStar = Utils.findRequiredViewAsType(source, R.id.textView_RatingMortningStar, "field 'textViewRatingMortningStar'", AppCompatTextView.class);
    target.imageViewMorningStar = Utils.findRequiredViewAsType(source, R.id.imageView_morningStar, "field 'imageViewMorningStar'", AppCompatImageView.class);
    target.relativeRootMorningStar = Utils.findRequiredViewAsType(source, R.id.relativeRoot_morningStar, "field 'relativeRootMorningStar'", RelativeLayout.class);
    target.textViewCrisil = Utils.findRequiredViewAsType(source, R.id.textView_crisil, "field 'textViewCrisil'", AppCompatTextView.class);
    target.ratingBarCrisil = Utils.findRequiredViewAsType(source, R.id.ratingBar_crisil, "field 'ratingBarCrisil'", AppCompatRatingBar.class);
    target.textViewRatingCrisil = Utils.findRequiredViewAsType(source, R.id.textView_RatingCrisil, "field 'textViewRatingCrisil'", AppCompatTextView.class);
    target.imageViewCrisil = Utils.findRequiredViewAsType(source, R.id.imageView_crisil, "field 'imageViewCrisil'", AppCompatImageView.class);
    target.relativeRootCrisil = Utils.findRequiredViewAsType(source, R.id.relativeRoot_crisil, "field 'relativeRootCrisil'", RelativeLayout.class);
    // Return rows: the text views are filled by setData from grid rows 6 to 8, and the llRoot
    // containers around them are bound as well.
    target.textViewPercentage1Year = Utils.findRequiredViewAsType(source, R.id.textView_percentage_1Year, "field 'textViewPercentage1Year'", AppCompatTextView.class);
    target.llRoot1Year = Utils.findRequiredViewAsType(source, R.id.llRoot_1Year, "field 'llRoot1Year'", LinearLayout.class);
    target.textViewPercentage3Year = Utils.findRequiredViewAsType(source, R.id.textView_percentage_3Year, "field 'textViewPercentage3Year'", AppCompatTextView.class);
    target.llRoot3Year = Utils.findRequiredViewAsType(source, R.id.llRoot_3Year, "field 'llRoot3Year'", LinearLayout.class);
    target.textViewPercentage5Year = Utils.findRequiredViewAsType(source, R.id.textView_percentage_5Year, "field 'textViewPercentage5Year'", AppCompatTextView.class);
    target.llRoot5Year = Utils.findRequiredViewAsType(source, R.id.llRoot_5Year, "field 'llRoot5Year'", LinearLayout.class);
    // The disclaimer text view whose click listener setData installs.
    target.tvDisclaimerSchemeDetails = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer_schemeDetails, "field 'tvDisclaimerSchemeDetails'", AppCompatTextView.class);
    target.llSChemeDetailsRating = Utils.findRequiredViewAsType(source, R.id.llSChemeDetailsRating, "field 'llSChemeDetailsRating'", LinearLayout.class);
    target.tvFirstTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvFirstTimePeriod, "field 'tvFirstTimePeriod'", AppCompatTextView.class);
    target.tvSecondTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvSecondTimePeriod, "field 'tvSecondTimePeriod'", AppCompatTextView.class);
    target.tvThirdTimePeriod = Utils.findRequiredViewAsType(source, R.id.tvThirdTimePeriod, "field 'tvThirdTimePeriod'", AppCompatTextView.class);
    // textView_TopRating and img_info keep their underscored names; the message string must match
    // the field name so an error points at the right field.
    target.textView_TopRating = Utils.findRequiredViewAsType(source, R.id.textView_TopRating, "field 'textView_TopRating'", AppCompatTextView.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    ViewHolderSchemeRating target = this.target;
    // A second call finds target already null and throws, so unbind is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the holder, even while the view fields are
    // being reset.
    this.target = null;

    // Each view field goes back to null; calling setData on the holder after this would hit a
    // NullPointerException on the first view it touches.
    target.llExpandedRating = null;
    target.tvSChemeNameMain = null;
    target.txtArrowScheme = null;
    target.llTitleRoot = null;
    target.ratingBarSchemeRate = null;
    target.tvTotalSchemes = null;
    target.tvRatingByOtherAgencies = null;
    target.textViewValueResearch = null;
    target.ratingBarValueResearch = null;
    target.textViewRatingvalueResearch = null;
    target.imageViewValueResearch = null;
    target.relativeRootValueResearch = null;
    target.textViewMorningStar = null;
    target.ratingBarMorningStar = null;
    target.textViewRatingMortningStar = null;
    target.imageViewMorningStar = null;
    target.relativeRootMorningStar = null;
    // The agency view groups are released in the same order the constructor assigned them.
    target.textViewCrisil = null;
    target.ratingBarCrisil = null;
    target.textViewRatingCrisil = null;
    target.imageViewCrisil = null;
    target.relativeRootCrisil = null;
    target.textViewPercentage1Year = null;
    target.llRoot1Year = null;
    target.textViewPercentage3Year = null;
    target.llRoot3Year = null;
    target.textViewPercentage5Year = null;
    target.llRoot5Year = null;
    target.tvDisclaimerSchemeDetails = null;
    // Fields are nulled in the same order as the constructor assignments.
    target.llSChemeDetailsRating = null;
    target.tvFirstTimePeriod = null;
    target.tvSecondTimePeriod = null;
    target.tvThirdTimePeriod = null;
    target.textView_TopRating = null;
    // Last field cleared; the list matches the constructor one for one, so every field assigned
    // there is released here.
    target.img_info = null;
  }
}
