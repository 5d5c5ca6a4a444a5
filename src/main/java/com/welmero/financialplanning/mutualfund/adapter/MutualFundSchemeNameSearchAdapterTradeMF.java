/*
 * Feeds a RecyclerView with trade scheme search results, one row per scheme showing its trimmed
 * name, using the same row layout as the other scheme search adapter. onCreateViewHolder inflates
 * a row and binds its views. onBindViewHolder fills the name and hides the separator on the last
 * row only. The list is set through setmFundNameSearchResponseList and can be read back with
 * getSearchList. This lets a caller map a clicked position to its item.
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundSchemeNameSearchAdapterTradeMF extends RecyclerView.Adapter<MutualFundSchemeNameSearchAdapterTradeMF.ListItemViewHolder> {

    private List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mSchemeNameSearchResponseList;
    /**
     * Tracks the largest position bound so far, starting at -1; it only increases and survives
     * list swaps.
     */
    int highestBoundPosition = -1;

    public MutualFundSchemeNameSearchAdapterTradeMF(Context context, List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mFundNameSearchResponseList) {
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

    /**
     * Returns the adapter's own list reference, not a copy, so edits to it change what later binds
     * show.
     */
    public List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> getSearchList(){
        return mSchemeNameSearchResponseList; }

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
     * Swaps the list reference only; the caller must notify the RecyclerView for rows to update.
     */
    public void setmFundNameSearchResponseList(List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> mFundNameSearchResponseList) {
        this.mSchemeNameSearchResponseList = mFundNameSearchResponseList;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        if (mSchemeNameSearchResponseList != null && mSchemeNameSearchResponseList.size() > 0) {
            if (ObjectUtils.indexExists(mSchemeNameSearchResponseList, position)) {
                MutualFundSchemeNameSearchModelTradeMF.SearchModel mutualFundScheme = mSchemeNameSearchResponseList.get(position);

                // An empty scheme name leaves the recycled row's earlier text unchanged; non-empty
                // names are shown trimmed.
                if (!TextUtils.isEmpty(mutualFundScheme.getScheme_name())) {
                    holder.txtMutualFundName.setText(mutualFundScheme.getScheme_name().trim());
                }

                // Both branches are needed because recycled holders move between positions: with 3
                // items, only position 2 hides the separator.
                if (position == getItemCount() - 1) {
                    holder.sepratorLine.setVisibility(View.GONE);
                } else {
                    holder.sepratorLine.setVisibility(View.VISIBLE);
                }
                // With binds at positions 0, 3 and then 1, the value stays at 3.
                if (position > highestBoundPosition) {
                    highestBoundPosition = position;
                }


            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent.
        View mainGroup = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_fund_name_search, parent, false);
        ListItemViewHolder listItem = new ListItemViewHolder(mainGroup);
        return listItem;
    }
}
