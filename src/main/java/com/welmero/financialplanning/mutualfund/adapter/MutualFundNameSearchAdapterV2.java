/*
 * Shows mutual fund name search results in a RecyclerView, with one row per item holding the
 * trimmed name and a separator line. The list comes from the constructor or
 * setmFundNameSearchResponseList and may be null, which shows no rows. The Context argument is not
 * stored.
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MutualFundNameSearchAdapterV2 extends RecyclerView.Adapter<MutualFundNameSearchAdapterV2.ListItemViewHolder> {

    /**
     * Highest position bound so far; it only ever grows.
     */
    int lastBoundPosition = -1;
    private List<MutualFundNameSearchResponse.MutualFundNameSearchObject> mFundNameSearchResponseList;

    public MutualFundNameSearchAdapterV2(Context context, List<MutualFundNameSearchResponse.MutualFundNameSearchObject> list) {
        this.mFundNameSearchResponseList = list;
    }

    @Override
    public int getItemCount() {
        if (mFundNameSearchResponseList != null)
            return mFundNameSearchResponseList.size();
        else
            return 0;
    }

    /**
     * Nothing is notified here, so the caller must tell RecyclerView about the new list.
     */
    public void setmFundNameSearchResponseList(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> list) {
        this.mFundNameSearchResponseList = list;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int i) {

        // When this guard fails, the holder keeps whatever an earlier bind put there.
        if (mFundNameSearchResponseList != null && mFundNameSearchResponseList.size() > 0 &&
                ObjectUtils.indexExists(mFundNameSearchResponseList, i)) {
            MutualFundNameSearchResponse.MutualFundNameSearchObject mFundNameSearchObject = mFundNameSearchResponseList.get(i);

            // The name is trimmed before display. An empty name clears the text view.
            if (!TextUtils.isEmpty(mFundNameSearchObject.getAMC_NAME())) {
                // The emptiness check uses the untrimmed name, so a name made only of spaces
                // passes it and shows as blank text.
                holder.txtMutualFundName.setText((mFundNameSearchObject.getAMC_NAME().trim()));
            } else {
                holder.txtMutualFundName.setText("");
            }

            // The separator is set both ways because holders are recycled. Only the last row, at
            // index getItemCount() - 1, has it hidden.
            if (i == getItemCount() - 1) {
                holder.sepratorLine.setVisibility(View.GONE);
            } else {
                holder.sepratorLine.setVisibility(View.VISIBLE);
            }

            // remember the highest position bound so far
            if (i > lastBoundPosition) {
                lastBoundPosition = i;
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_fund_name_search, parent, false);
        return new ListItemViewHolder(view);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mf_fund_name)
        TextView txtMutualFundName;

        @BindView(R.id.seprator_line)
        View sepratorLine;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
