/*
 * Shows one card per recommended fund: scheme name, AUM, NAV, and since-inception, one-, three-
 * and five-year returns. onCreateViewHolder inflates the recommendation layout and the holder's
 * seven views come from ButterKnife. onBindViewHolder fills them from the response at the same
 * position. Return fields are wrapped as a parenthesised percentage, NAV is shown as received, and
 * AUM is parsed and reformatted.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MfArqRecommendationResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class MfArqRecommAdapter extends RecyclerView.Adapter<MfArqRecommAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * The constructor replaces this with the caller's list, which is read directly on every count
     * and bind.
     */
    private List<MfArqRecommendationResponse> mfArqRecommendationResponses = new ArrayList<>();


    public MfArqRecommAdapter(List<MfArqRecommendationResponse> mfArqRecommendationResponses) {
        this.mfArqRecommendationResponses = mfArqRecommendationResponses;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return mfArqRecommendationResponses.size();
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_amu_value)
        TextView txtAmuValue;
        @BindView(R.id.txt_nav_value)
        TextView txtNavValue;
        @BindView(R.id.txt_inception_value)
        TextView txtInceptionValue;
        @BindView(R.id.txt_1y_value)
        TextView txt1YValue;
        @BindView(R.id.txt_3y_value)
        TextView txt3YValue;
        @BindView(R.id.txt_5y_value)
        TextView txt5YValue;

        /**
         * Binding in the constructor resolves every view once, when the holder is created, and
         * each later bind reuses those references.
         */
        public ListItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // A null or empty list, an index rejected by ObjectUtils.indexExists, or a null item each
        // leave the holder as it was.
        if (mfArqRecommendationResponses != null && mfArqRecommendationResponses.size() > 0) {
            if (ObjectUtils.indexExists(mfArqRecommendationResponses, position)) {
                MfArqRecommendationResponse mfArqRecommendationposition = mfArqRecommendationResponses.get(position);
                if (mfArqRecommendationposition != null) {
                    if (mfArqRecommendationposition.getSchemename() != null) {
                        holder.txtSchemeName.setText(mfArqRecommendationposition.getSchemename());
                    }

                    // A blank or whitespace-only AUM is skipped. Otherwise the trimmed text is
                    // parsed by ObjectUtils.getFloatFromString, and the float is passed to
                    // ApplicationUtils.getAmountInIndianFormat.
                    if (mfArqRecommendationposition.getAum() != null && mfArqRecommendationposition.getAum().trim().length() > 0) {
                        float aum = ObjectUtils.getFloatFromString(mfArqRecommendationposition.getAum().trim());
                        holder.txtAmuValue.setText(ApplicationUtils.getAmountInIndianFormat(aum));
                    }

                    // These five views are reset before filling, so a recycled holder shows
                    // nothing, rather than another fund's figure, when a field is null.
                    holder.txt1YValue.setText("");
                    holder.txt3YValue.setText("");
                    holder.txt5YValue.setText("");
                    holder.txtNavValue.setText("");
                    holder.txtInceptionValue.setText("");
                    if (mfArqRecommendationposition.getFirstyrreturn() != null) {
                        // A one-year return of "12.5" is shown as "(12.5 %)", with a space before
                        // the percent sign; the three-year, five-year and inception values use the
                        // same pattern.
                        holder.txt1YValue.setText(AppUiHelper.newStringBuilderWith("(").append(mfArqRecommendationposition.getFirstyrreturn()).append(" %)").toString());
                    }

                    if (mfArqRecommendationposition.getThirdyrreturn() != null) {
                        holder.txt3YValue.setText(AppUiHelper.newStringBuilderWith("(").append(mfArqRecommendationposition.getThirdyrreturn()).append(" %)").toString());
                    }

                    if (mfArqRecommendationposition.getFiveyrreturn() != null) {
                        holder.txt5YValue.setText(AppUiHelper.newStringBuilderWith("(").append(mfArqRecommendationposition.getFiveyrreturn()).append(" %)").toString());
                    }

                    if (mfArqRecommendationposition.getNav_value() != null) {
                        // NAV is the one figure placed without parentheses or number formatting.
                        holder.txtNavValue.setText(mfArqRecommendationposition.getNav_value());
                    }

                    if (mfArqRecommendationposition.getInceptionreturn() != null) {
                        holder.txtInceptionValue.setText(AppUiHelper.newStringBuilderWith("(").append(mfArqRecommendationposition.getInceptionreturn()).append(" %)").toString());
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        ListItemViewHolder listItemViewHolder;
        // All rows share this layout regardless of viewType.
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_mf_arq_recomm, viewGroup, false);
        listItemViewHolder = new ListItemViewHolder(view);
        return listItemViewHolder;
    }

}
