/*
 * Feeds a RecyclerView with scheme search results, one row per scheme showing its trimmed name.
 * onCreateViewHolder inflates a search row and binds its views. onBindViewHolder fills the name
 * and shows a separator under every row except the last. The list reference is set through
 * setmFundNameSearchResponseList, both at construction and on later swaps. getItemCount treats a
 * null list as zero rows.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeSearchResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundSchemeNameSearchAdapter extends RecyclerView.Adapter<MutualFundSchemeNameSearchAdapter.ListItemViewHolder> {

    private List<MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject> mSchemeNameSearchResponseList;
    /**
     * Records the largest position bound so far, starting at -1 before any row is bound; it only
     * grows and is not reset when the list is swapped.
     */
    int highestBoundPosition = -1;

    public MutualFundSchemeNameSearchAdapter(Context context, List<MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject> mFundNameSearchResponseList) {
        // The context argument is not stored; only the list is kept.
        this.setmFundNameSearchResponseList(mFundNameSearchResponseList);
    }

    @Override
    public int getItemCount() {
        if (mSchemeNameSearchResponseList != null) {
            return mSchemeNameSearchResponseList.size();
        } else {
            return 0;
        }
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.mf_fund_name)
        TextView txtMutualFundName;

        @BindView(R.id.seprator_line)
        View sepratorLine;

        public ListItemViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to signal
     * the change for rows to refresh.
     */
    public void setmFundNameSearchResponseList(List<MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject> mFundNameSearchResponseList) {
        this.mSchemeNameSearchResponseList = mFundNameSearchResponseList;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        if (mSchemeNameSearchResponseList != null && mSchemeNameSearchResponseList.size() > 0) {
            if (ObjectUtils.indexExists(mSchemeNameSearchResponseList, position)) {
                MutualFundSchemeSearchResponse.MutualFundSchemeSearchObject mutualFundScheme = mSchemeNameSearchResponseList.get(position);

                // The name is trimmed before display; an empty name leaves the recycled row's
                // previous text in place.
                if (!TextUtils.isEmpty(mutualFundScheme.getScheme_Name())) {
                    holder.txtMutualFundName.setText(mutualFundScheme.getScheme_Name().trim());
                }

                // Visibility is set in both branches because holders are recycled: with 5 items,
                // position 4 hides the line, but that holder may later show position 2 and must
                // show it again.
                if (position == getItemCount() - 1) {
                    holder.sepratorLine.setVisibility(View.GONE);
                } else {
                    holder.sepratorLine.setVisibility(View.VISIBLE);
                }
                // For example, binding positions 0, 1, 2 and then 1 leaves the value at 2.
                if (position > highestBoundPosition) {
                    highestBoundPosition = position;
                }


            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, leaving attachment to the
        // RecyclerView.
        View mainGroup = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_fund_name_search, parent, false);
        ListItemViewHolder listItem = new ListItemViewHolder(mainGroup);
        return listItem;
    }
}
