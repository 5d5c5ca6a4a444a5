/*
 * Wires every view a ListItemViewHolder needs for one scheme card. The constructor resolves 27
 * views in source by id and assigns them to the holder's package-visible fields. unbind first
 * clears its own target reference and then sets each of those fields back to null. The adapter
 * reads these fields in onBindViewHolder, so a field not assigned here would still be null there.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MFNewJourneyArqSchemeRecommdationAdapterV2$ListItemViewHolder_ViewBinding implements Unbinder {
  private MFNewJourneyArqSchemeRecommdationAdapterV2.ListItemViewHolder target;

  @UiThread
  public MFNewJourneyArqSchemeRecommdationAdapterV2$ListItemViewHolder_ViewBinding(MFNewJourneyArqSchemeRecommdationAdapterV2.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.txt_scheme_name = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txt_scheme_name'", AppCompatTextView.class);
    target.txt_5_year_return = Utils.findRequiredViewAsType(source, R.id.txt_5_year_return, "field 'txt_5_year_return'", AppCompatTextView.class);
    target.txt_1_year_return = Utils.findRequiredViewAsType(source, R.id.txt_1_year_return, "field 'txt_1_year_return'", AppCompatTextView.class);
    target.txt_3_year_return = Utils.findRequiredViewAsType(source, R.id.txt_3_year_return, "field 'txt_3_year_return'", AppCompatTextView.class);
    target.ll_data_container = Utils.findRequiredViewAsType(source, R.id.ll_data_container, "field 'll_data_container'", ConstraintLayout.class);
    target.arq_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_ratingbar, "field 'arq_ratingbar'", AppCompatRatingBar.class);
    // The three extra rating icons are bound as AppCompatImageView, not as rating bars; only
    // arq_ratingbar is an AppCompatRatingBar, so the layout must use these exact classes.
    target.arq_crisil_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_crisil_ratingbar, "field 'arq_crisil_ratingbar'", AppCompatImageView.class);
    target.arq_morningstar_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_morningstar_ratingbar, "field 'arq_morningstar_ratingbar'", AppCompatImageView.class);
    target.arq_vsearch_ratingbar = Utils.findRequiredViewAsType(source, R.id.arq_vsearch_ratingbar, "field 'arq_vsearch_ratingbar'", AppCompatImageView.class);
    target.ll_rating_container = Utils.findRequiredViewAsType(source, R.id.ll_rating_container, "field 'll_rating_container'", LinearLayoutCompat.class);
    target.txt_arq_rating = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating, "field 'txt_arq_rating'", AppCompatTextView.class);
    target.tv_scheme_asset = Utils.findRequiredViewAsType(source, R.id.tv_scheme_asset, "field 'tv_scheme_asset'", AppCompatTextView.class);
    // tv_category is the one id taken from com.welmero.melroro.R instead of this module's R, so
    // the card layout must contain a view whose id equals that constant.
    target.tv_category = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.tv_category, "field 'tv_category'", AppCompatTextView.class);
    target.tv_sub_category = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'tv_sub_category'", AppCompatTextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", AppCompatTextView.class);
    target.tv_crisil_rating = Utils.findRequiredViewAsType(source, R.id.tv_crisil_rating, "field 'tv_crisil_rating'", AppCompatTextView.class);
    target.tv_morning_rating = Utils.findRequiredViewAsType(source, R.id.tv_morning_rating, "field 'tv_morning_rating'", AppCompatTextView.class);
    target.tv_value_rating = Utils.findRequiredViewAsType(source, R.id.tv_value_rating, "field 'tv_value_rating'", AppCompatTextView.class);
    target.chk_item_selection = Utils.findRequiredViewAsType(source, R.id.chk_item_selection, "field 'chk_item_selection'", AppCompatCheckBox.class);
    target.imgv_share = Utils.findRequiredViewAsType(source, R.id.imgv_share, "field 'imgv_share'", AppCompatImageView.class);
    target.imgv_whishlist = Utils.findRequiredViewAsType(source, R.id.imgv_whishlist, "field 'imgv_whishlist'", AppCompatImageView.class);
    target.imgv_compare = Utils.findRequiredViewAsType(source, R.id.imgv_compare, "field 'imgv_compare'", AppCompatImageView.class);
    target.first_return_header = Utils.findRequiredViewAsType(source, R.id.first_return_header, "field 'first_return_header'", AppCompatTextView.class);
    target.second_return_header = Utils.findRequiredViewAsType(source, R.id.second_return_header, "field 'second_return_header'", AppCompatTextView.class);
    target.third_return_header = Utils.findRequiredViewAsType(source, R.id.third_return_header, "field 'third_return_header'", AppCompatTextView.class);
    target.CardViewStyleAdapterItem = Utils.findRequiredViewAsType(source, R.id.CardViewStyleAdapterItem, "field 'CardViewStyleAdapterItem'", CardView.class);
    // adjust_view is looked up with findRequiredView, which checks only that the view is present,
    // so any View subclass is accepted.
    target.adjust_view = Utils.findRequiredView(source, R.id.adjust_view, "field 'adjust_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the method clear this.target before it touches the
    // holder; a second call then sees null and throws IllegalStateException.
    MFNewJourneyArqSchemeRecommdationAdapterV2.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the card's views. This list must match
    // the constructor's assignments one for one, or a view reference survives unbind.
    target.txt_scheme_name = null;
    target.txt_5_year_return = null;
    target.txt_1_year_return = null;
    target.txt_3_year_return = null;
    target.ll_data_container = null;
    target.arq_ratingbar = null;
    target.arq_crisil_ratingbar = null;
    target.arq_morningstar_ratingbar = null;
    target.arq_vsearch_ratingbar = null;
    target.ll_rating_container = null;
    target.txt_arq_rating = null;
    target.tv_scheme_asset = null;
    target.tv_category = null;
    target.tv_sub_category = null;
    target.tv_check = null;
    target.tv_crisil_rating = null;
    target.tv_morning_rating = null;
    target.tv_value_rating = null;
    target.chk_item_selection = null;
    target.imgv_share = null;
    target.imgv_whishlist = null;
    target.imgv_compare = null;
    target.first_return_header = null;
    target.second_return_header = null;
    target.third_return_header = null;
    target.CardViewStyleAdapterItem = null;
    target.adjust_view = null;
  }
}
