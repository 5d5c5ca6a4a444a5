/*
 * Wires the row holder's view fields to the views of one inflated scheme row, and clears them
 * again. The constructor looks up each id under source and stores the cast view on the target.
 * unbind then nulls the same fields and drops the stored target. Each instance goes through
 * construction once and unbind at most once, since a second unbind throws.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

/**
 * Holds a target only between construction and unbind, and a null target marks the bindings as
 * cleared.
 */
public class MFNewJourneySchemeSuggestionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind. The null check in unbind relies on
   * this.
   */
  private MFNewJourneySchemeSuggestionAdapter.ListItemViewHolder target;

  /**
   * Each lookup searches the subtree of source by id. A missing id, or a view that cannot be cast
   * to the given class, makes the lookup throw with the quoted field description in its message.
   * So each id here must exist in the row layout with a matching view type.
   */
  @UiThread
  public MFNewJourneySchemeSuggestionAdapter$ListItemViewHolder_ViewBinding(
      MFNewJourneySchemeSuggestionAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    target.tvInvestAMount = Utils.findRequiredViewAsType(source, R.id.tvInvestAMount, "field 'tvInvestAMount'", AppCompatTextView.class);
    target.tvSchemeNameGoal = Utils.findRequiredViewAsType(source, R.id.tvSchemeName_goal, "field 'tvSchemeNameGoal'", AppCompatTextView.class);
    target.tvSchemeTypeGoal = Utils.findRequiredViewAsType(source, R.id.tvSchemeType_goal, "field 'tvSchemeTypeGoal'", AppCompatTextView.class);
    target.tvArqRating = Utils.findRequiredViewAsType(source, R.id.tvArqRating, "field 'tvArqRating'", AppCompatTextView.class);
    target.textViewCrisilRating = Utils.findRequiredViewAsType(source, R.id.textViewCrisilRating, "field 'textViewCrisilRating'", AppCompatTextView.class);
    target.textViewMorningStarRating = Utils.findRequiredViewAsType(source, R.id.textViewMorningStarRating, "field 'textViewMorningStarRating'", AppCompatTextView.class);
    target.textViewValueResearchRating = Utils.findRequiredViewAsType(source, R.id.textViewValueResearchRating, "field 'textViewValueResearchRating'", AppCompatTextView.class);
    target.tvOneYearReturn = Utils.findRequiredViewAsType(source, R.id.tvOneYearReturn, "field 'tvOneYearReturn'", AppCompatTextView.class);
    target.tvThreeYearReturn = Utils.findRequiredViewAsType(source, R.id.tvThreeYearReturn, "field 'tvThreeYearReturn'", AppCompatTextView.class);
    target.tvFiveYearReturn = Utils.findRequiredViewAsType(source, R.id.tvFiveYearReturn, "field 'tvFiveYearReturn'", AppCompatTextView.class);
    target.tvFundSizeGoal = Utils.findRequiredViewAsType(source, R.id.tvFundSize_Goal, "field 'tvFundSizeGoal'", AppCompatTextView.class);
    target.llArqRatingGoal = Utils.findRequiredViewAsType(source, R.id.llArqRating_goal, "field 'llArqRatingGoal'", LinearLayout.class);
    target.checkBoxInvestAmount = Utils.findRequiredViewAsType(source, R.id.checkBox_investAmount, "field 'checkBoxInvestAmount'", AppCompatCheckBox.class);
    target.llInvestAmount = Utils.findRequiredViewAsType(source, R.id.llInvestAmount, "field 'llInvestAmount'", LinearLayout.class);
    target.imageViewUpload = Utils.findRequiredViewAsType(source, R.id.imageView_upload, "field 'imageViewUpload'", AppCompatImageView.class);
    target.llSchemeDetailsWIthoutBottom = Utils.findRequiredViewAsType(source, R.id.llSchemeDetailsWIthoutBottom, "field 'llSchemeDetailsWIthoutBottom'", LinearLayout.class);
    target.relativeLayoutBottom = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBottom, "field 'relativeLayoutBottom'", RelativeLayout.class);
    // The field is a plain View, so only presence is checked and no cast is needed.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'viewBottomLine'");
    // These four ids come from the financialplanning R class, while the ones above use the
    // melroro R class. Both must resolve in the inflated layout.
    target.img_crisil_rating_star = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_crisil_rating_star, "field 'img_crisil_rating_star'", AppCompatImageView.class);
    target.img_morning_star_rating_star = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_morning_star_rating_star, "field 'img_morning_star_rating_star'", AppCompatImageView.class);
    target.img_value_research_rating_star = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.img_value_research_rating_star, "field 'img_value_research_rating_star'", AppCompatImageView.class);
    target.arq_rating_star = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.arq_rating_star, "field 'arq_rating_star'", AppCompatImageView.class);
  }

  /**
   * Must run on the main thread like the constructor. Overriders have to call through because of
   * CallSuper, so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that it can be checked and then cleared before its
    // fields are touched.
    MFNewJourneySchemeSuggestionAdapter.ListItemViewHolder target = this.target;
    // Guards against a double unbind. The second call finds null here and fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the cleared state is recorded even though the holder itself
    // may live on.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row views. Each field set in
    // the constructor has a matching line here.
    target.tvInvestAMount = null;
    target.tvSchemeNameGoal = null;
    target.tvSchemeTypeGoal = null;
    target.tvArqRating = null;
    target.textViewCrisilRating = null;
    target.textViewMorningStarRating = null;
    target.textViewValueResearchRating = null;
    target.tvOneYearReturn = null;
    target.tvThreeYearReturn = null;
    target.tvFiveYearReturn = null;
    target.tvFundSizeGoal = null;
    target.llArqRatingGoal = null;
    target.checkBoxInvestAmount = null;
    target.llInvestAmount = null;
    target.imageViewUpload = null;
    target.llSchemeDetailsWIthoutBottom = null;
    target.relativeLayoutBottom = null;
    target.viewBottomLine = null;
    target.img_crisil_rating_star = null;
    target.img_morning_star_rating_star = null;
    target.img_value_research_rating_star = null;
    target.arq_rating_star = null;
  }
}
