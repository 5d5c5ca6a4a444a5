/*
 * Shows a list of suggested fund schemes as cards in a RecyclerView, with each card filled from
 * the first isin_value entry of its row. onCreateViewHolder inflates the row layout, and the
 * holder's fields are then filled by the binding above. onBindViewHolder writes the texts, rating
 * stars and checked styling, and stores the row position as a tag on each clickable view. One
 * shared onClick reads that tag back, fetches the row from the same list and dispatches to the
 * listener by view id. The share icon instead gets its own listener. setList and getList hand the
 * list around by reference and do not notify the RecyclerView.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.melroro.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyInvetsmentPlanResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener so that one adapter instance serves as the click handler for four
 * views in every row.
 */
public class MFNewJourneySchemeSuggestionAdapter extends RecyclerView.Adapter<MFNewJourneySchemeSuggestionAdapter.ListItemViewHolder> implements View.OnClickListener {

    /**
     * The caller's list itself, not a copy, so changes such as a row's checked flag show up on the
     * next bind. It may be null, and getItemCount treats null as empty.
     */
    private List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> list;
    /**
     * The only receiver of row events. Both click paths check it for null before use.
     */
    private OnSchemeSelectListener listner;

    /**
     * listener may be null. The shared onClick and the share button's handler then ignore clicks.
     */
    public MFNewJourneySchemeSuggestionAdapter(List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> data, OnSchemeSelectListener listener) {
        this.list = new ArrayList<>();
        this.listner = listener;
        this.list = data;
    }
    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder is not reached for such a
        // list.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> getList() {
        return list;
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position stored at bind time, turned into text and parsed back.
        // For example, tag 3 becomes "3" and then 3.
        int pos = ObjectUtils.getIntFromString(view.getTag().toString());

        // Dispatch happens only for a non-negative position with a listener present. The row is
        // read from the current list at click time.
        if (pos >= 0 && listner != null) {
            MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse data = list.get(pos);

            switch (view.getId()) {
                // The boolean returned by onSchemeSelect is not used here.
                case R.id.llInvestAmount:
                    listner.onSchemeSelect(pos);
                    break;
                case R.id.llArqRating_goal:
                    listner.onArqRatingClick();
                    break;
                // Tapping the scheme name and tapping the details body trigger the same action. It
                // passes the row's isin plus the name and reinvestment flag of the first
                // isin_value entry.
                case R.id.tvSchemeName_goal:
                case R.id.llSchemeDetailsWIthoutBottom:
                    listner.onSchemeClick(data.getIsin(),data.getIsin_value().get(0).getSchemeName(),data.getIsin_value().get(0).getDividend_reinv_flag());
                    break;
            }
        }
    }

    /**
     * Replaces the reference only. The caller must trigger any redraw.
     */
    public void setList(List<MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse> data) {
        list = data;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        // Defensive guard for a list that became null or empty after the item count was read.
        if (list == null || list.size() <= 0) {
            return;
        }

        MFNewJourneyInvetsmentPlanResponse.SchemeDetailsResponse response = list.get(position);

        // Every view below reads isin_value.get(0). A null row or an empty isin_value hides the
        // row and returns early, before any other view or click listener is set.
        if (!ObjectUtils.isNotNull(response) || response.getIsin_value() == null || response.getIsin_value().size() <= 0) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);

        // Text views are cleared when data is missing, so a recycled row does not keep the text
        // it had before.
        if (!TextUtils.isEmpty(response.getIsin_value().get(0).getSchemeName())) {
            holder.tvSchemeNameGoal.setText(response.getIsin_value().get(0).getSchemeName());
        } else {
            holder.tvSchemeNameGoal.setText("");
        }

        // Shows "Category|Subcategory" only when both parts are present. For example, "Equity" and
        // "Large Cap" give "Equity|Large Cap".
        if (!TextUtils.isEmpty(response.getIsin_value().get(0).getCategoryName()) && !TextUtils.isEmpty(response.getIsin_value().get(0).getSubcategoryName()))
            holder.tvSchemeTypeGoal.setText(response.getIsin_value().get(0).getCategoryName() + "|" + response.getIsin_value().get(0).getSubcategoryName());
        else
            holder.tvSchemeTypeGoal.setText("");

        // A rating counts only if it is non-empty, is not "Not Rated" in any letter case, and
        // parses to more than zero. For example, "4.2" shows as "ARQ " plus the get1DecimalString
        // form and shows the star. "0" shows as "ARQ -" with the star hidden.
        if(!TextUtils.isEmpty(response.getIsin_value().get(0).getArqRating()) && !response.getIsin_value().get(0).getArqRating().equalsIgnoreCase("Not Rated") && ObjectUtils.getDoubleFromString(response.getIsin_value().get(0).getArqRating()) > 0){
            holder.tvArqRating.setText(AppUiHelper.newStringBuilderWith("ARQ ").append(ObjectUtils.get1DecimalString(response.getIsin_value().get(0).getArqRating())).toString());
            holder.arq_rating_star.setVisibility(View.VISIBLE);
        }else {
            holder.tvArqRating.setText("ARQ -");
            // INVISIBLE keeps the star's space, so the rating row keeps its width whether or not a
            // rating is shown.
            holder.arq_rating_star.setVisibility(View.INVISIBLE);
        }

        // Each return period shows the get2DecimalString form of the value followed by "%", or a
        // blank when the value is missing.
        if (!TextUtils.isEmpty(response.getIsin_value().get(0).getYear1()))
            holder.tvOneYearReturn.setText(ObjectUtils.get2DecimalString(response.getIsin_value().get(0).getYear1()) + "%");
        else
            holder.tvOneYearReturn.setText("");

        if (!TextUtils.isEmpty(response.getIsin_value().get(0).getYear3()))
            holder.tvThreeYearReturn.setText(ObjectUtils.get2DecimalString(response.getIsin_value().get(0).getYear3()) + "%");
        else
            holder.tvThreeYearReturn.setText("");

        if (!TextUtils.isEmpty(response.getIsin_value().get(0).getYear5()))
            holder.tvFiveYearReturn.setText(ObjectUtils.get2DecimalString(response.getIsin_value().get(0).getYear5()) + "%");
        else
            holder.tvFiveYearReturn.setText("");

        // The fund size field sits on the row itself rather than on the isin_value entry, and it
        // is shown with a " Cr" suffix.
        if (!TextUtils.isEmpty(response.getFundSize()))
            holder.tvFundSizeGoal.setText(ObjectUtils.get2DecimalString(response.getFundSize()) + " Cr");
        else
            holder.tvFundSizeGoal.setText("");

        // This uses the same three-part test as the ARQ rating. A failing value shows as "NA"
        // rather than "-".
        if(!TextUtils.isEmpty(response.getIsin_value().get(0).getCrisilRating()) && !response.getIsin_value().get(0).getCrisilRating().equalsIgnoreCase("Not Rated") && ObjectUtils.getDoubleFromString(response.getIsin_value().get(0).getCrisilRating()) > 0){
            holder.textViewCrisilRating.setText(ObjectUtils.get1DecimalString(response.getIsin_value().get(0).getCrisilRating()));
            holder.img_crisil_rating_star.setVisibility(View.VISIBLE);
        }else {
            holder.textViewCrisilRating.setText("NA");
            holder.img_crisil_rating_star.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(response.getIsin_value().get(0).getMorningStarRating()) && !response.getIsin_value().get(0).getMorningStarRating().equalsIgnoreCase("Not Rated") && ObjectUtils.getDoubleFromString(response.getIsin_value().get(0).getMorningStarRating()) > 0){
            holder.textViewMorningStarRating.setText(ObjectUtils.get1DecimalString(response.getIsin_value().get(0).getMorningStarRating()));
            holder.img_morning_star_rating_star.setVisibility(View.VISIBLE);
        }else {
            holder.textViewMorningStarRating.setText("NA");
            holder.img_morning_star_rating_star.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(response.getIsin_value().get(0).getValueResearchRating()) && !response.getIsin_value().get(0).getValueResearchRating().equalsIgnoreCase("Not Rated") && ObjectUtils.getDoubleFromString(response.getIsin_value().get(0).getValueResearchRating()) > 0){
            holder.textViewValueResearchRating.setText(ObjectUtils.get1DecimalString(response.getIsin_value().get(0).getValueResearchRating()));
            holder.img_value_research_rating_star.setVisibility(View.VISIBLE);
        }else {
            holder.textViewValueResearchRating.setText("NA");
            holder.img_value_research_rating_star.setVisibility(View.INVISIBLE);
        }

        // The row's checked flag drives four things together: the checkbox, the invest text, the
        // bottom background and the divider line. All four are set in both branches so that
        // recycled rows stay consistent.
        if (response.isChecked()) {
            holder.checkBoxInvestAmount.setChecked(true);
            // The invest text appears only when the minimum-allocation string is non-empty. The
            // rupee figure shown is the amount distribution value formatted without decimals.
            if (!TextUtils.isEmpty(response.getQsMinInvAllocation()))
                holder.tvInvestAMount.setText(AppContext.getInstance().getResources().getString(com.welmero.financialplanning.R.string.goal_invest) +" " + AppContext.getInstance().getResources().getString(com.welmero.financialplanning.R.string.Rs_symbol) +  ApplicationUtils.getAmountInIndianFormatWithoutDecimal(response.getAmountDisribution()));
            else
                holder.tvInvestAMount.setText("");

            // Checked rows get a grey bottom and no divider. GONE also removes the line's space,
            // which the INVISIBLE used for the stars does not.
            holder.relativeLayoutBottom.setBackgroundColor(ContextCompat.getColor(holder.relativeLayoutBottom.getContext(), com.welmero.financialplanning.R.color.goal_color_c1c1c1));
            holder.viewBottomLine.setVisibility(View.GONE);
        } else {
            holder.checkBoxInvestAmount.setChecked(false);
            AppUiHelper.setTextFromResourceCompat(com.welmero.financialplanning.R.string.goal_not_invest, holder.tvInvestAMount);
            holder.relativeLayoutBottom.setBackgroundColor(ContextCompat.getColor(holder.relativeLayoutBottom.getContext(), com.welmero.financialplanning.R.color.white));
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        }

        // The tags are rewritten on every bind, so a recycled view reports the position it was
        // last bound to.
        holder.llInvestAmount.setTag(position);
        holder.llInvestAmount.setOnClickListener(this);

        holder.llArqRatingGoal.setTag(position);
        holder.llArqRatingGoal.setOnClickListener(this);

        holder.tvSchemeNameGoal.setTag(position);
        holder.tvSchemeNameGoal.setOnClickListener(this);

        // A fresh listener is made on each bind and captures this holder. It passes the details
        // layout view rather than a position.
        holder.imageViewUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null)
                    listner.onSchemeShare(holder.llSchemeDetailsWIthoutBottom);
            }
        });

        holder.llSchemeDetailsWIthoutBottom.setTag(position);
        holder.llSchemeDetailsWIthoutBottom.setOnClickListener(this);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = AppUiHelper.inflateView(parent, com.welmero.financialplanning.R.layout.adapter_goalinvestment_schemes, parent, false);
        return new ListItemViewHolder(view);
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvInvestAMount)
        AppCompatTextView tvInvestAMount;
        @BindView(R.id.tvSchemeName_goal)
        AppCompatTextView tvSchemeNameGoal;
        @BindView(R.id.tvSchemeType_goal)
        AppCompatTextView tvSchemeTypeGoal;
        @BindView(R.id.tvArqRating)
        AppCompatTextView tvArqRating;
        @BindView(R.id.textViewCrisilRating)
        AppCompatTextView textViewCrisilRating;
        @BindView(R.id.textViewMorningStarRating)
        AppCompatTextView textViewMorningStarRating;
        @BindView(R.id.textViewValueResearchRating)
        AppCompatTextView textViewValueResearchRating;
        @BindView(R.id.tvOneYearReturn)
        AppCompatTextView tvOneYearReturn;
        @BindView(R.id.tvThreeYearReturn)
        AppCompatTextView tvThreeYearReturn;
        @BindView(R.id.tvFiveYearReturn)
        AppCompatTextView tvFiveYearReturn;
        @BindView(R.id.tvFundSize_Goal)
        AppCompatTextView tvFundSizeGoal;
        @BindView(R.id.llArqRating_goal)
        LinearLayout llArqRatingGoal;
        @BindView(R.id.checkBox_investAmount)
        AppCompatCheckBox checkBoxInvestAmount;
        @BindView(R.id.llInvestAmount)
        LinearLayout llInvestAmount;
        @BindView(R.id.imageView_upload)
        AppCompatImageView imageViewUpload;
        @BindView(R.id.llSchemeDetailsWIthoutBottom)
        LinearLayout llSchemeDetailsWIthoutBottom;
        @BindView(R.id.relativeLayoutBottom)
        RelativeLayout relativeLayoutBottom;
        @BindView(R.id.viewBottomLine)
        View viewBottomLine;
        @BindView(com.welmero.financialplanning.R.id.img_crisil_rating_star)
        AppCompatImageView img_crisil_rating_star;
        @BindView(com.welmero.financialplanning.R.id.img_morning_star_rating_star)
        AppCompatImageView img_morning_star_rating_star;
        @BindView(com.welmero.financialplanning.R.id.img_value_research_rating_star)
        AppCompatImageView img_value_research_rating_star;
        @BindView(com.welmero.financialplanning.R.id.arq_rating_star)
        AppCompatImageView arq_rating_star;


        /**
         * ButterKnife.bind runs the binding constructor for this holder, so every annotated field
         * is set once construction returns. A missing view throws here.
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * These callbacks are invoked from click handlers on the main thread. onSchemeSelect receives
     * the bind-time row position.
     */
    public interface OnSchemeSelectListener {
        boolean onSchemeSelect(int pos);

        void onArqRatingClick();

        void onSchemeClick(String iSin, String schemeName, String reinvFlag);

        void onSchemeShare(View view);
    }
}
