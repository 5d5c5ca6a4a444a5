/*
 * Feeds a RecyclerView with mutual fund scheme entries, where each entry's getViewType selects a
 * scheme card (0), a header (1) or a footer (2). onCreateViewHolder picks the layout and holder
 * class for that type, and isFromOnBoard chooses the onboarding header and footer variants.
 * onBindViewHolder fills the holder from the entry, reading scheme data only from the first
 * element of getIsin_value. Taps are reported to RecycleViewButtonClickListener as a position plus
 * an integer action code, and share actions go to MfShareInterface. The list is the caller's own
 * object, and the selection checkbox writes its state back into the entries.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.interfaces.MfShareInterface;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter is itself the OnClickListener for each card's data container and rating container;
 * onClick tells them apart by view id and reads the bound position from the view's tag.
 */
public class MFNewJourneyArqSchemeRecommdationAdapterV2 extends RecyclerView.Adapter<MFNewJourneyArqSchemeRecommdationAdapterV2.BaseItemViewHolder>
        implements View.OnClickListener {
    /**
     * The constructor and setList replace this with the caller's list object rather than a copy,
     * so changes the caller makes appear once it notifies the adapter; the only constructor
     * overwrites the empty default.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
    /**
     * Receives (position, action code) callbacks; the codes sent from this class are 7, 9, 11 and
     * 16 to 21. It may be null, and most click handlers check for that before calling it.
     */
    private RecycleViewButtonClickListener buttonClickListener;
    /**
     * isFromOnBoard picks the onboarding header and footer layouts and the onboarding row-count
     * rule; isFromDashboard caps the count at four, but only when isFromOnBoard is false.
     */
    private boolean isFromOnBoard, isFromDashboard;
    /**
     * The share icon calls shareClick on it, and in watchlist mode each checkbox change calls
     * onMultipleShareClick; both calls pass action code 12 and the card's data container view.
     */
    private MfShareInterface mfShareInterface;
    /**
     * When false, the row at the list's last index gets an 80 dp bottom margin in
     * onBindViewHolder.
     */
    private boolean isFooterNeed;
    /**
     * When false, the row at position 0 gets a 24 dp top margin in onBindViewHolder.
     */
    private boolean isHeaderNeed;
    /**
     * In onboarding mode this shows the whole list, and it also makes checkbox changes go to
     * mfShareInterface.
     */
    private boolean isWatchlistFragment;
    /**
     * Like isWatchlistFragment, this lifts the onboarding four-row cap in getItemCount.
     */
    private boolean isFilterFragment;
    /**
     * Hides the footer link for an expanded footer entry, the same way onboarding mode does.
     */
    private boolean fpFlag;

    /**
     * The parameter order differs from the field order: isFromDashboard is third and isFromOnBoard
     * eighth. All flags are booleans, so a swapped argument still compiles and silently changes
     * behaviour.
     */
    public MFNewJourneyArqSchemeRecommdationAdapterV2(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list,
                                                      RecycleViewButtonClickListener buttonClickListener, boolean isFromDashboard,
                                                      MfShareInterface mfShareInterface,
                                                      boolean isHeaderNeed, boolean isFooterNeed, boolean isWatchlistFragment,
                                                      boolean isFromOnBoard, boolean isFilterFragment,boolean fpFlag) {
        this.buttonClickListener = buttonClickListener;
        this.list = list;
        this.isFromOnBoard = isFromOnBoard;
        this.isFromDashboard = isFromDashboard;
        this.mfShareInterface = mfShareInterface;
        this.isFooterNeed = isFooterNeed;
        this.isHeaderNeed = isHeaderNeed;
        this.isWatchlistFragment = isWatchlistFragment;
        this.isFilterFragment = isFilterFragment;
        this.fpFlag=fpFlag;

    }

    /**
     * Builds the date for the plain header. It parses the stored last-update string in
     * month/day/year 12-hour form, re-formats it as day, short month name and four-digit year, and
     * appends the result to a builder started with a single space.
     */
    private String getRecommendationDate() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());

        //MM/dd/yyyy hh:mm:ss a

        String date = null;
        // Both SimpleDateFormat patterns use the default locale, so the AM/PM marker and the month
        // names are read and written in the device language.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
        // Fallback value: if parsing throws ParseException, dt keeps the moment this line ran, and
        // the header shows the current date.
        Date dt = new Date();
        try {
            dt = df.parse(sharedPreferenceManager.getLastUpdatedRecommendedMutualFund("keys_last_updated_recommended_mutual_fund"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        df = new SimpleDateFormat("dd MMM yyyy");
        date = AppUiHelper.newStringBuilderWith(" ").append(df.format(dt)).toString();
        return date;
    }

    /**
     * Returns the entry at position from the full list with no bounds check of its own: indexes
     * past getItemCount but inside the list are accepted, and out-of-range ones throw
     * IndexOutOfBoundsException.
     */
    public MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject getItem(int position) {
        return list.get(position);
    }

    /**
     * Onboarding mode shows at most four rows while entry 1 is not expanded, unless it is the
     * watchlist or filter screen. Dashboard mode shows at most four rows. Every other case shows
     * the whole list. Example: ten onboarding entries give 4 rows, or 10 once entry 1 isExpanded;
     * three entries give 3 in any mode.
     */
    @Override
    public int getItemCount() {
        if (isFromOnBoard) {
            if (isWatchlistFragment || isFilterFragment)
                return list.size();
            else {
                // The size > 1 test runs first, so list.get(1) is read only when that index
                // exists; a list of 4 or more whose entry 1 is expanded falls through to the full
                // size.
                if (!(list.size() > 1 && list.get(1).isExpanded()) && list.size() >= 4)
                    return 4;
                else
                    return (list.size());
            }
        } else if (isFromDashboard) {
            if (list.size() >= 4)
                return 4;
            else
                return (list.size());
        }
        return list.size();
    }

    /**
     * The entry's own viewType drives onCreateViewHolder, so each entry must hold 0, 1 or 2 to get
     * a matching holder; 0 is returned only when list is null.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null) {
            return list.get(position).getViewType();
        }
        return 0;
    }

    /**
     * Handles only the two containers registered in onBindViewHolder, whose tags hold the position
     * as an Integer that the cast unboxes. Data container taps send code 9 and rating container
     * taps send code 7; nothing is sent when no listener was given.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_data_container:
                if (buttonClickListener != null) {
                    int position = (int) view.getTag();
                    buttonClickListener.onButtonClicked(position, 9);
                }
                break;
            case R.id.ll_rating_container:
                if (buttonClickListener != null) {
                    int position = (int) view.getTag();
                    buttonClickListener.onButtonClicked(position, 7);
                }
                break;
        }
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so the caller must request a
     * refresh afterwards or the rows and the count stay stale.
     */
    public void setList(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list) {
        this.list = list;
    }

    /**
     * Both margins are set on every bind because holders are recycled: a view that once sat at an
     * edge would otherwise keep its extra margin at another position. After that, a valid index
     * gets its content filled according to the entry's view type.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseItemViewHolder baseViewHolder, final int position) {

        // Compares against the full list size, not getItemCount. When getItemCount caps the rows
        // at four, the 80 dp margin is applied only if the list's last entry is among the rows
        // shown.
        if (position == list.size() - 1 && !isFooterNeed) {
            // RecyclerView.LayoutParams extends MarginLayoutParams; setLayoutParams is called
            // again so that the changed margin takes part in the next layout.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            params.bottomMargin = RecentSearchUtil.dpToPx(80);
            baseViewHolder.itemView.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            params.bottomMargin = 0;
            baseViewHolder.itemView.setLayoutParams(params);
        }
        // Position 0 gets a 24 dp top margin only when no header is wanted; every other row has
        // its top margin reset to 0.
        if (position == 0 && !isHeaderNeed) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            params.topMargin = RecentSearchUtil.dpToPx(24);
            baseViewHolder.itemView.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
            params.topMargin = 0;
            baseViewHolder.itemView.setLayoutParams(params);
        }

        // Content is bound only when ObjectUtils accepts the list and the position as an existing
        // index; otherwise only the margins above change.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {

            final MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeItemresponseModel = list.get(position);

            // Each return column starts as the NA text and is replaced only when its source string
            // is non-empty and parses to a non-zero number, so a value of 0 also shows NA.
            String oneYearReturn = AppContext.getInstance().getString(R.string.na_text);
            String threeYearReturn = AppContext.getInstance().getString(R.string.na_text);
            String fiveYearReturn = AppContext.getInstance().getString(R.string.na_text);

            // Each case also checks the holder class, so an entry whose type does not match the
            // holder it is bound to is skipped without changes.
            switch (schemeItemresponseModel.getViewType()) {
                case 0:
                    if (baseViewHolder instanceof ListItemViewHolder) {

                        final ListItemViewHolder listItemViewHolder = (ListItemViewHolder) baseViewHolder;

                        // Every card field below is read from the first getIsin_value element
                        // only; when that list is null or empty, the holder keeps whatever an
                        // earlier bind showed.
                        if (ObjectUtils.isNotNull(schemeItemresponseModel) && schemeItemresponseModel.getIsin_value() != null && schemeItemresponseModel.getIsin_value().size() > 0) {
                            // The name is trimmed before display and is left unchanged when it is
                            // empty.
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getSchemeName()))
                                listItemViewHolder.txt_scheme_name.setText(schemeItemresponseModel.getIsin_value().get(0).getSchemeName().trim());
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getDuration())) {
                                // A duration equal to LONG in any letter case shows 1, 3 and 5
                                // year returns. Any other non-empty duration fills the same three
                                // columns with 3 month, 6 month and 1 year returns, still held in
                                // oneYearReturn, threeYearReturn and fiveYearReturn. An empty
                                // duration blanks the headers and leaves all three values as NA.
                                if (schemeItemresponseModel.getIsin_value().get(0).getDuration().equalsIgnoreCase("LONG")) {
                                    // Example: a getYear1 of "12.34" passes both tests and is
                                    // shown as get1DecimalString's result followed by %, while "0"
                                    // or an empty string leaves NA.
                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getYear1()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getYear1())) != 0)
                                        oneYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getYear1().trim())) + "%";

                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getYear3()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getYear3())) != 0)
                                        threeYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getYear3().trim())) + "%";

                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getYear5()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getYear5())) != 0)
                                        fiveYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getYear5().trim())) + "%";

                                    listItemViewHolder.first_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_1_yr));
                                    listItemViewHolder.second_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_3_yr));
                                    listItemViewHolder.third_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_5_yr));
                                } else {
                                    // Short-duration mapping: getMth3 fills the first column,
                                    // getMth6 the second and getYear1 the third, matching the 3
                                    // month, 6 month and 1 year headers set below.
                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getMth3()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getMth3())) != 0)
                                        oneYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getMth3().trim())) + "%";

                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getMth6()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getMth6())) != 0)
                                        threeYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getMth6().trim())) + "%";

                                    if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getYear1()) && (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getYear1())) != 0)
                                        fiveYearReturn = (ObjectUtils.get1DecimalString(schemeItemresponseModel.getIsin_value().get(0).getYear1().trim())) + "%";

                                    listItemViewHolder.first_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_3_m));
                                    listItemViewHolder.second_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_6_m));
                                    listItemViewHolder.third_return_header.setText(AppUiHelper.getAppResourceString(R.string.header_1_yr));
                                }
                            } else {
                                listItemViewHolder.first_return_header.setText("");
                                listItemViewHolder.second_return_header.setText("");
                                listItemViewHolder.third_return_header.setText("");
                            }

                            // The three values go out in the same order as the headers from first
                            // to third, whichever periods those headers name.
                            listItemViewHolder.txt_1_year_return.setText(oneYearReturn);
                            listItemViewHolder.txt_3_year_return.setText(threeYearReturn);
                            listItemViewHolder.txt_5_year_return.setText(fiveYearReturn);

                            // The old listener is detached first. Otherwise setChecked below would
                            // fire the listener that a recycled holder still carries from its
                            // previous entry, changing that entry's checked flag and sending an
                            // extra code 11.
                            listItemViewHolder.chk_item_selection.setOnCheckedChangeListener(null);
                            // Shows the stored selection: the label text, the label color and the
                            // card border follow isChecked, just as the listener below sets them
                            // for user changes.
                            if (schemeItemresponseModel.isChecked()) {
                                listItemViewHolder.chk_item_selection.setChecked(true);
                                AppUiHelper.setTextFromAppResource(R.string.selected_text,listItemViewHolder.tv_check);
                                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_text_color_yellow,listItemViewHolder.tv_check);

                                listItemViewHolder.CardViewStyleAdapterItem.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                            } else {
                                listItemViewHolder.chk_item_selection.setChecked(false);
                                AppUiHelper.setTextFromAppResource(R.string.njv2_not_selected,listItemViewHolder.tv_check);
                                AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30,listItemViewHolder.tv_check);

                                listItemViewHolder.CardViewStyleAdapterItem.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                            }
                            // On a user toggle, the entry's checked flag is written back and the
                            // label and card border are updated. In watchlist mode the share
                            // interface is also told, and then code 11 is reported with the
                            // position captured at this bind.
                            listItemViewHolder.chk_item_selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        schemeItemresponseModel.setChecked(true);
                                        AppUiHelper.setTextFromAppResource(R.string.selected_text,listItemViewHolder.tv_check);
                                        AppUiHelper.setTextColorFromLegacyResource(R.color.fp_text_color_yellow,listItemViewHolder.tv_check);

                                        listItemViewHolder.CardViewStyleAdapterItem.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));

                                        if (isWatchlistFragment) {
                                            mfShareInterface.onMultipleShareClick(position, 12, listItemViewHolder.ll_data_container, true);
                                        }
                                    } else {
                                        schemeItemresponseModel.setChecked(false);
                                        AppUiHelper.setTextFromAppResource(R.string.njv2_not_selected,listItemViewHolder.tv_check);
                                        AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30,listItemViewHolder.tv_check);

                                        listItemViewHolder.CardViewStyleAdapterItem.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));

                                        if (isWatchlistFragment) {
                                            mfShareInterface.onMultipleShareClick(position, 12, listItemViewHolder.ll_data_container, false);
                                        }
                                    }
                                    buttonClickListener.onButtonClicked(position, 11);

                                }
                            });

                            // The ARQ rating is shown only when it is non-empty, contains no NOT
                            // in any letter case, and parses above 0. For example "4.25" sets the
                            // bar to 4.25 and the label to get1DecimalString of "4.25"; "Not
                            // rated" or "0" hides the bar and ends the label with a dash.
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getArqRating()) && !(schemeItemresponseModel.getIsin_value().get(0).getArqRating().toUpperCase().contains("NOT")) && ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getArqRating()) > 0) {
                                float arqRatingfloat = (ObjectUtils.getFloatFromString(schemeItemresponseModel.getIsin_value().get(0).getArqRating()));
                                listItemViewHolder.arq_ratingbar.setVisibility(View.VISIBLE);
                                listItemViewHolder.arq_ratingbar.setRating(arqRatingfloat);
                                listItemViewHolder.txt_arq_rating.setText(AppContext.getInstance().getString(R.string.dash_arq) + " " + (ObjectUtils.get1DecimalString((arqRatingfloat + ""))));
                            } else {
                                listItemViewHolder.arq_ratingbar.setVisibility(View.GONE);
                                listItemViewHolder.txt_arq_rating.setText(AppContext.getInstance().getString(R.string.dash_arq) + " " + "-");
                            }

                            // The other three ratings (getCrisilRating, getMorningStarRating,
                            // getValueResearchRating) use the same test but print the raw float,
                            // so a parsed value of 4 shows as 4.0; a failing value hides the icon
                            // and shows the NA text.
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getCrisilRating()) && !(schemeItemresponseModel.getIsin_value().get(0).getCrisilRating().toUpperCase().contains("NOT")) && ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getCrisilRating()) > 0) {
                                float arqCrisilRatingfloat = (ObjectUtils.getFloatFromString(schemeItemresponseModel.getIsin_value().get(0).getCrisilRating()));
                                listItemViewHolder.arq_crisil_ratingbar.setVisibility(View.VISIBLE);
                                listItemViewHolder.tv_crisil_rating.setText(arqCrisilRatingfloat + "");
                            } else {
                                listItemViewHolder.arq_crisil_ratingbar.setVisibility(View.GONE);
                                AppUiHelper.setTextFromAppResource(R.string.na_text,listItemViewHolder.tv_crisil_rating);
                            }

                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getMorningStarRating()) && !(schemeItemresponseModel.getIsin_value().get(0).getMorningStarRating().toUpperCase().contains("NOT")) && ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getMorningStarRating()) > 0) {
                                float arqMorningRatingfloat = (ObjectUtils.getFloatFromString(schemeItemresponseModel.getIsin_value().get(0).getMorningStarRating()));
                                listItemViewHolder.arq_morningstar_ratingbar.setVisibility(View.VISIBLE);
                                listItemViewHolder.tv_morning_rating.setText(arqMorningRatingfloat + "");
                            } else {
                                listItemViewHolder.arq_morningstar_ratingbar.setVisibility(View.GONE);
                                AppUiHelper.setTextFromAppResource(R.string.na_text,listItemViewHolder.tv_morning_rating);
                            }

                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getValueResearchRating()) && !(schemeItemresponseModel.getIsin_value().get(0).getValueResearchRating().toUpperCase().contains("NOT")) && ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getValueResearchRating()) > 0) {
                                float arqValueRatingRatingfloat = (ObjectUtils.getFloatFromString(schemeItemresponseModel.getIsin_value().get(0).getValueResearchRating()));
                                listItemViewHolder.arq_vsearch_ratingbar.setVisibility(View.VISIBLE);
                                listItemViewHolder.tv_value_rating.setText(arqValueRatingRatingfloat + "");
                            } else {
                                listItemViewHolder.arq_vsearch_ratingbar.setVisibility(View.GONE);
                                AppUiHelper.setTextFromAppResource(R.string.na_text,listItemViewHolder.tv_value_rating);
                            }

                            // Assets: a non-empty, non-zero value is rounded by get0DecimalString,
                            // parsed to int, and printed with %,d between the Rs_symbol resource
                            // and " cr". With a thousands-grouping locale, 12345 shows as 12,345.
                            // An empty or zero value shows NA.
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getAUM())) {
                                if (ObjectUtils.getDoubleFromString(schemeItemresponseModel.getIsin_value().get(0).getAUM()) != 0) {
                                    StringBuilder builder = new StringBuilder();
                                    AppUiHelper.appendResourceStringPlain(R.string.Rs_symbol, builder, " ");
                                    listItemViewHolder.tv_scheme_asset.setText(builder.append(
                                            String.format("%,d", ObjectUtils.getIntFromString(ObjectUtils.get0DecimalString(schemeItemresponseModel.getIsin_value().get(0).getAUM())))).append(" cr").toString());


                                } else {
                                    AppUiHelper.setTextFromAppResource(R.string.na_text,listItemViewHolder.tv_scheme_asset);
                                }
                            } else {
                                AppUiHelper.setTextFromAppResource(R.string.na_text,listItemViewHolder.tv_scheme_asset);
                            }
                            // Category and sub-category are cleared and hidden when their value is
                            // empty, so a recycled card does not show the previous entry's text.
                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getCategoryName())) {
                                listItemViewHolder.tv_category.setText(schemeItemresponseModel.getIsin_value().get(0).getCategoryName());
                                listItemViewHolder.tv_category.setVisibility(View.VISIBLE);
                            } else {
                                listItemViewHolder.tv_category.setText("");
                                listItemViewHolder.tv_category.setVisibility(View.GONE);
                            }

                            if (!TextUtils.isEmpty(schemeItemresponseModel.getIsin_value().get(0).getSubcategoryName())) {
                                listItemViewHolder.tv_sub_category.setVisibility(View.VISIBLE);
                                listItemViewHolder.tv_sub_category.setText(schemeItemresponseModel.getIsin_value().get(0).getSubcategoryName());
                            } else {
                                listItemViewHolder.tv_sub_category.setText("");
                                listItemViewHolder.tv_sub_category.setVisibility(View.GONE);
                            }

                            // The adapter's onClick reads these tags back as the position, so each
                            // bind must set the tag together with the listener.
                            listItemViewHolder.ll_rating_container.setOnClickListener(this);
                            listItemViewHolder.ll_rating_container.setTag(position);
                            listItemViewHolder.ll_data_container.setOnClickListener(this);
                            listItemViewHolder.ll_data_container.setTag(position);

                            // These three views are made visible on every bind, and nothing in
                            // this class hides them.
                            listItemViewHolder.imgv_whishlist.setVisibility(View.VISIBLE);
                            listItemViewHolder.imgv_compare.setVisibility(View.VISIBLE);
                            listItemViewHolder.adjust_view.setVisibility(View.VISIBLE);

                            // The wishlist and compare icons reflect the entry's flags, and their
                            // taps report codes 21 and 20; this class never changes those flags
                            // itself.
                            if(schemeItemresponseModel.isAddedInWhishlist())
                                listItemViewHolder.imgv_whishlist.setImageResource(R.drawable.ic_njv2_wishlist_selected);
                            else
                                listItemViewHolder.imgv_whishlist.setImageResource(R.drawable.ic_wishlist);

                            listItemViewHolder.imgv_whishlist.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (buttonClickListener != null) {
                                        buttonClickListener.onButtonClicked(position, 21);
                                    }
                                }
                            });
                            listItemViewHolder.imgv_whishlist.setTag(position);

                            if (schemeItemresponseModel.isAddedInCompare())
                                listItemViewHolder.imgv_compare.setImageResource(R.drawable.ic_njv2_compare_selected);
                            else
                                listItemViewHolder.imgv_compare.setImageResource(R.drawable.ic_njv2_compare);

                            listItemViewHolder.imgv_compare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (buttonClickListener != null) {
                                        buttonClickListener.onButtonClicked(position, 20);
                                    }
                                }
                            });
                            listItemViewHolder.imgv_compare.setTag(position);

                            // The share icon goes straight to mfShareInterface with code 12 and
                            // the data container view, without involving buttonClickListener.
                            listItemViewHolder.imgv_share.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mfShareInterface.shareClick(position, 12, listItemViewHolder.ll_data_container);
                                }
                            });
                            listItemViewHolder.imgv_share.setTag(position);
                        }

                    }
                    break;

                // Which header class arrives here depends on isFromOnBoard when the holder was
                // created: the plain header shows the update date, and the onboarding header sends
                // code 19 from both its container and its button.
                case 1:
                    if (baseViewHolder instanceof HeaderViewHolder) {
                        final HeaderViewHolder headerViewHolder = (HeaderViewHolder) baseViewHolder;
                        String strDate = getRecommendationDate();

                        // The resource text is joined into the format pattern itself, so any %
                        // sign inside it would be read as a format specifier.
                        String updatedText = String.format(AppContext.getInstance().getString(R.string.updated_as_on) + "%s", strDate);
                        headerViewHolder.txtUpdatedSchemeTime.setText(updatedText);
                    } else if (schemeItemresponseModel.getViewType() == 1 && baseViewHolder instanceof HeaderViewHolderOnBoard) {
                        final HeaderViewHolderOnBoard headerViewHolder = (HeaderViewHolderOnBoard) baseViewHolder;
                        headerViewHolder.cl_learnnow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 19);
                                }
                            }
                        });
                        headerViewHolder.txt_explore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 19);
                                }
                            }
                        });
                    }
                    break;

                // Footer: tv_top_scheme is made visible first, so a recycled footer that was
                // hidden comes back. An expanded entry then either hides it (onboarding or fpFlag)
                // or shows more_categories_text, and a collapsed one shows mfscreener_more_top.
                // Taps send code 16.
                case 2:
                    // FooterViewHolder is created only when isFromOnBoard is false, so in this
                    // branch only fpFlag can hide the link.
                    if (schemeItemresponseModel.getViewType() == 2 && baseViewHolder instanceof FooterViewHolder) {
                        final FooterViewHolder footerViewHolder = (FooterViewHolder) baseViewHolder;
                        if (footerViewHolder.tv_top_scheme != null) {
                            footerViewHolder.tv_top_scheme.setVisibility(View.VISIBLE);
                            if (schemeItemresponseModel.isExpanded()) {
                                if (isFromOnBoard || fpFlag)
                                    footerViewHolder.tv_top_scheme.setVisibility(View.GONE);
                                else
                                    AppUiHelper.setTextFromAppResource(R.string.more_categories_text,footerViewHolder.tv_top_scheme);
                            } else AppUiHelper.setTextFromAppResource(R.string.mfscreener_more_top,footerViewHolder.tv_top_scheme);
                        }
                        footerViewHolder.tv_top_scheme.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 16);
                                }
                            }
                        });
                    } else if (schemeItemresponseModel.getViewType() == 2 && baseViewHolder instanceof FooterOnBoardViewHolder) {
                        final FooterOnBoardViewHolder footerViewHolder = (FooterOnBoardViewHolder) baseViewHolder;
                        if (footerViewHolder.tv_top_scheme != null) {
                            footerViewHolder.tv_top_scheme.setVisibility(View.VISIBLE);
                            if (schemeItemresponseModel.isExpanded()){
                                if (isFromOnBoard  || fpFlag)
                                    footerViewHolder.tv_top_scheme.setVisibility(View.GONE);
                                else
                                    AppUiHelper.setTextFromAppResource(R.string.more_categories_text,footerViewHolder.tv_top_scheme);
                            } else
                                AppUiHelper.setTextFromAppResource(R.string.mfscreener_more_top,footerViewHolder.tv_top_scheme);
                        }
                        footerViewHolder.tv_top_scheme.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 16);
                                }
                            }
                        });
                        footerViewHolder.cl_returncalc.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 17);
                                }
                            }
                        });
                        footerViewHolder.tv_contactus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClicked(position, 18);
                                }
                            }
                        });
                    }
                    break;


            }

        }
    }

    /**
     * Maps a view type to a layout and holder: 0 is the scheme card, while 1 and 2 choose between
     * the onboarding and plain header or footer. isFromOnBoard is set only in the constructor, so
     * every header and footer from one adapter uses the same variant.
     */
    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;

        switch (viewType) {
            case 0:
                v = AppUiHelper.inflateView(viewGroup, R.layout.layout_adapter_arq_recommondation_v2, viewGroup, false);
                viewHolder = new ListItemViewHolder(v);
                break;
            case 1:
                if (isFromOnBoard) {
                    v = AppUiHelper.inflateView(viewGroup, R.layout.layout_onboard_selectfund_header, viewGroup, false);
                    viewHolder = new HeaderViewHolderOnBoard(v);
                } else {
                    v = AppUiHelper.inflateView(viewGroup, R.layout.layout_adapter_header_item, viewGroup, false);
                    viewHolder = new HeaderViewHolder(v);
                }
                break;

            case 2:
                if (isFromOnBoard) {
                    v = AppUiHelper.inflateView(viewGroup, R.layout.layout_adapter_onboard_footer_item, viewGroup, false);
                    viewHolder = new FooterOnBoardViewHolder(v);
                } else {
                    v = AppUiHelper.inflateView(viewGroup, R.layout.layout_adapter_footer_item, viewGroup, false);
                    viewHolder = new FooterViewHolder(v);
                }
                break;
            default:
                viewHolder = new BaseItemViewHolder(null);
        }

        // Each holder built above extends BaseItemViewHolder, so the cast holds for those cases.
        return (BaseItemViewHolder) viewHolder;
    }

    /**
     * A common base type, so that one adapter type parameter covers the card, header and footer
     * holders; it adds nothing to RecyclerView.ViewHolder. Being an inner class, each holder keeps
     * a reference to its adapter.
     */
    public class BaseItemViewHolder extends RecyclerView.ViewHolder {
        public BaseItemViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ListItemViewHolder extends BaseItemViewHolder {

        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txt_scheme_name;

        @BindView(R.id.txt_5_year_return)
        AppCompatTextView txt_5_year_return;

        @BindView(R.id.txt_1_year_return)
        AppCompatTextView txt_1_year_return;

        @BindView(R.id.txt_3_year_return)
        AppCompatTextView txt_3_year_return;

        @BindView(R.id.ll_data_container)
        ConstraintLayout ll_data_container;

        @BindView(R.id.arq_ratingbar)
        AppCompatRatingBar arq_ratingbar;

        @BindView(R.id.arq_crisil_ratingbar)
        AppCompatImageView arq_crisil_ratingbar;

        @BindView(R.id.arq_morningstar_ratingbar)
        AppCompatImageView arq_morningstar_ratingbar;

        @BindView(R.id.arq_vsearch_ratingbar)
        AppCompatImageView arq_vsearch_ratingbar;

        @BindView(R.id.ll_rating_container)
        LinearLayoutCompat ll_rating_container;

        @BindView(R.id.txt_arq_rating)
        AppCompatTextView txt_arq_rating;

        @BindView(R.id.tv_scheme_asset)
        AppCompatTextView tv_scheme_asset;

        @BindView(com.welmero.melroro.R.id.tv_category)
        AppCompatTextView tv_category;

        @BindView(R.id.tv_sub_category)
        AppCompatTextView tv_sub_category;

        @BindView(R.id.tv_check)
        AppCompatTextView tv_check;

        @BindView(R.id.tv_crisil_rating)
        AppCompatTextView tv_crisil_rating;

        @BindView(R.id.tv_morning_rating)
        AppCompatTextView tv_morning_rating;

        @BindView(R.id.tv_value_rating)
        AppCompatTextView tv_value_rating;

        @BindView(R.id.chk_item_selection)
        AppCompatCheckBox chk_item_selection;

        @BindView(R.id.imgv_share)
        AppCompatImageView imgv_share;

        @BindView(R.id.imgv_whishlist)
        AppCompatImageView imgv_whishlist;

        @BindView(R.id.imgv_compare)
        AppCompatImageView imgv_compare;

        @BindView(R.id.first_return_header)
        AppCompatTextView first_return_header;

        @BindView(R.id.second_return_header)
        AppCompatTextView second_return_header;

        @BindView(R.id.third_return_header)
        AppCompatTextView third_return_header;

        @BindView(R.id.CardViewStyleAdapterItem)
        CardView CardViewStyleAdapterItem;

        @BindView(R.id.adjust_view)
        View adjust_view;


        /**
         * Views are bound once per holder; onBindViewHolder only reuses these fields on later
         * binds.
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Plain header holder; its one text view shows the recommendation update date.
     */
    public class HeaderViewHolder extends BaseItemViewHolder {

        @BindView(R.id.txtUpdatedSchemeTime)
        AppCompatTextView txtUpdatedSchemeTime;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Onboarding header holder; both of its views send action code 19.
     */
    public class HeaderViewHolderOnBoard extends BaseItemViewHolder {

        @BindView(R.id.txt_explore)
        AppCompatButton txt_explore;

        @BindView(R.id.cl_learnnow)
        ConstraintLayout cl_learnnow;

        public HeaderViewHolderOnBoard(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Plain footer holder with only the tv_top_scheme link.
     */
    public class FooterViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tv_top_scheme)
        AppCompatTextView tv_top_scheme;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Onboarding footer holder: it has the same tv_top_scheme id as FooterViewHolder, plus
     * cl_returncalc and tv_contactus, which send codes 17 and 18.
     */
    public class FooterOnBoardViewHolder extends BaseItemViewHolder {

        @BindView(R.id.tv_top_scheme)
        AppCompatTextView tv_top_scheme;

        @BindView(R.id.cl_returncalc)
        ConstraintLayout cl_returncalc;

        @BindView(R.id.tv_contactus)
        AppCompatTextView tv_contactus;

        public FooterOnBoardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
