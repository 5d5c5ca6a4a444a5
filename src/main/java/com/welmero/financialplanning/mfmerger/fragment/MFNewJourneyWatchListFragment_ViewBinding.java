/*
 * Wires the fragment's view fields to views found by id under the given root view, and clears them
 * again on unbind. The constructor binds the base class fields first through super, then each
 * field here; unbind nulls this class's fields before calling super.unbind, and a second unbind
 * throws.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

/**
 * Extends the base fragment's binding so the fields of both classes are bound by one object and
 * released by one unbind call.
 */
public class MFNewJourneyWatchListFragment_ViewBinding extends ARQBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private MFNewJourneyWatchListFragment target;

  /**
   * Marked for the UI thread, since it looks up views in the hierarchy.
   */
  @UiThread
  public MFNewJourneyWatchListFragment_ViewBinding(MFNewJourneyWatchListFragment target,
      View source) {
    // Base class fields are bound first, so a missing base view fails before any field here is
    // set.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // naming the quoted field in the error; the layout must therefore contain all 23 ids bound
    // here.
    target.txtWatchlistTime = Utils.findRequiredViewAsType(source, R.id.txt_watchlist_time, "field 'txtWatchlistTime'", AppCompatTextView.class);
    target.btnNewToOld = Utils.findRequiredViewAsType(source, R.id.btn_new_to_old, "field 'btnNewToOld'", AppCompatTextView.class);
    target.btnOldToNew = Utils.findRequiredViewAsType(source, R.id.btn_old_to_new, "field 'btnOldToNew'", AppCompatTextView.class);
    target.llWatchlistTimeContainer = Utils.findRequiredViewAsType(source, R.id.ll_watchlist_time_container, "field 'llWatchlistTimeContainer'", LinearLayoutCompat.class);
    target.txtSchemeCategory = Utils.findRequiredViewAsType(source, R.id.txt_scheme_category, "field 'txtSchemeCategory'", AppCompatTextView.class);
    target.btnHighToLow = Utils.findRequiredViewAsType(source, R.id.btn_high_to_low, "field 'btnHighToLow'", AppCompatTextView.class);
    target.btnLowToHigh = Utils.findRequiredViewAsType(source, R.id.btn_low_to_high, "field 'btnLowToHigh'", AppCompatTextView.class);
    target.llSchemeSizeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scheme_size_container, "field 'llSchemeSizeContainer'", LinearLayoutCompat.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", AppCompatTextView.class);
    target.txtRatingInfo = Utils.findRequiredViewAsType(source, R.id.txt_rating_info, "field 'txtRatingInfo'", AppCompatTextView.class);
    target.btnArq = Utils.findRequiredViewAsType(source, R.id.btn_arq, "field 'btnArq'", AppCompatTextView.class);
    target.btnMorningStar = Utils.findRequiredViewAsType(source, R.id.btn_morning_star, "field 'btnMorningStar'", AppCompatTextView.class);
    target.btnCrisil = Utils.findRequiredViewAsType(source, R.id.btn_crisil, "field 'btnCrisil'", AppCompatTextView.class);
    target.llRatingsContainer1 = Utils.findRequiredViewAsType(source, R.id.ll_ratings_container_1, "field 'llRatingsContainer1'", LinearLayoutCompat.class);
    target.btnValueResearch = Utils.findRequiredViewAsType(source, R.id.btn_value_research, "field 'btnValueResearch'", AppCompatTextView.class);
    target.llRatingsContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_ratings_container_2, "field 'llRatingsContainer2'", LinearLayoutCompat.class);
    target.txtReturn = Utils.findRequiredViewAsType(source, R.id.txt_return, "field 'txtReturn'", AppCompatTextView.class);
    target.txtReturnInfo = Utils.findRequiredViewAsType(source, R.id.txt_return_info, "field 'txtReturnInfo'", AppCompatTextView.class);
    target.btn1Year = Utils.findRequiredViewAsType(source, R.id.btn_1_year, "field 'btn1Year'", AppCompatTextView.class);
    target.btn3Year = Utils.findRequiredViewAsType(source, R.id.btn_3_year, "field 'btn3Year'", AppCompatTextView.class);
    target.btn5Year = Utils.findRequiredViewAsType(source, R.id.btn_5_year, "field 'btn5Year'", AppCompatTextView.class);
    target.llReturnContainer = Utils.findRequiredViewAsType(source, R.id.ll_return_container, "field 'llReturnContainer'", LinearLayoutCompat.class);
    target.mLinearlayoutInfoPopUp = Utils.findRequiredViewAsType(source, R.id.mLinearlayoutInfoPopUp, "field 'mLinearlayoutInfoPopUp'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the views are nulled.
    MFNewJourneyWatchListFragment target = this.target;
    // A second unbind fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set so the fragment holds no views after unbind; click
    // listeners registered elsewhere are not removed here.
    target.txtWatchlistTime = null;
    target.btnNewToOld = null;
    target.btnOldToNew = null;
    target.llWatchlistTimeContainer = null;
    target.txtSchemeCategory = null;
    target.btnHighToLow = null;
    target.btnLowToHigh = null;
    target.llSchemeSizeContainer = null;
    target.txtRating = null;
    target.txtRatingInfo = null;
    target.btnArq = null;
    target.btnMorningStar = null;
    target.btnCrisil = null;
    target.llRatingsContainer1 = null;
    target.btnValueResearch = null;
    target.llRatingsContainer2 = null;
    target.txtReturn = null;
    target.txtReturnInfo = null;
    target.btn1Year = null;
    target.btn3Year = null;
    target.btn5Year = null;
    target.llReturnContainer = null;
    target.mLinearlayoutInfoPopUp = null;

    // The base class is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
