/*
 * Connects the sort sheet's package-private view fields to the views of its inflated layout;
 * ButterKnife.bind finds this class by the fragment's class name plus the _ViewBinding suffix. The
 * constructor looks up each id in the root view and casts it to the field's type. A missing view
 * or a wrong type makes the lookup throw, with the quoted field name in the message. unbind clears
 * every field and detaches from the fragment, and it can succeed only once.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyWatchSortDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. A null value marks the bindings as already cleared.
   */
  private MFNewJourneyWatchSortDialogFragment target;

  /**
   * source is the root view inflated in onCreateView. The lookup order does not matter, because
   * each lookup is independent.
   */
  @UiThread
  public MFNewJourneyWatchSortDialogFragment_ViewBinding(MFNewJourneyWatchSortDialogFragment target,
      View source) {
    this.target = target;

    // The string argument is used only in the error text when the view is absent or has another
    // type.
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
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", AppCompatImageView.class);
    // This lookup uses a different R class than the other fields, so the same layout must hold
    // that id.
    target.txt_title = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MFNewJourneyWatchSortDialogFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binder no longer holds the
    // fragment even if a later step fails.
    this.target = null;

    // Every field assigned in the constructor is reset to null, so the fragment stops referring to
    // the views of its old layout.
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
    target.img_close = null;
    target.txt_title = null;
  }
}
