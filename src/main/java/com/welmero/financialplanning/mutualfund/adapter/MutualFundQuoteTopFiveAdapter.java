/*
 * Feeds a RecyclerView with the top five items of a fund quote, showing a name and a holding
 * percentage per row. onCreateViewHolder inflates a row and binds its two text views.
 * onBindViewHolder reads the item at the row's position and writes each field through setText. The
 * list can be replaced with setmResultList, and getItemCount treats a null list as empty.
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundQuoteTopFiveResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundQuoteTopFiveAdapter extends RecyclerView.Adapter<MutualFundQuoteTopFiveAdapter.ListItemViewHolder> {

    private Context mContext;
    /**
     * The empty list set here is replaced by whatever the constructor receives, which may be null.
     */
    private List<MutualFundQuoteTopFiveResponse.TopFiveItems> mResultList = new ArrayList<>();

    public MutualFundQuoteTopFiveAdapter(Context context, List<MutualFundQuoteTopFiveResponse.TopFiveItems> mResultList) {
        this.mContext = context;
        this.mResultList = mResultList;

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView asks for no binds.
        if (mResultList != null) {
            return mResultList.size();
        } else {
            return 0;
        }
    }

    /**
     * Only swaps the reference; the RecyclerView is not notified here, so the caller must signal
     * the change for visible rows to refresh.
     */
    public void setmResultList(List<MutualFundQuoteTopFiveResponse.TopFiveItems> items) {
        this.mResultList = items;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_value)
        TextView txtValue;

        @BindView(com.welmero.melroro.R.id.txt_title)
        TextView txtTitle;


        public ListItemViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Null or empty lists and out-of-range positions skip binding entirely.
        if (mResultList != null && mResultList.size() > 0) {
            if (ObjectUtils.indexExists(mResultList, position)) {
                MutualFundQuoteTopFiveResponse.TopFiveItems obj = mResultList.get(position);
                // Unlike the return adapter, an empty name leaves whatever text the recycled row
                // already shows rather than clearing it.
                if (!TextUtils.isEmpty(obj.getCo_name())) {
                    setText(holder.txtTitle, obj.getCo_name());
                }
                // The holding percentage goes through get2DecimalString and gets a percent sign
                // appended; an empty value leaves the view's current text unchanged.
                if (!TextUtils.isEmpty(obj.getPerc_hold())) {
                    setText(holder.txtValue, ObjectUtils.get2DecimalString(obj.getPerc_hold()) + "%");
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mainGroup = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_top_five, parent, false);
        ListItemViewHolder listItem = new ListItemViewHolder(mainGroup);

        return listItem;
    }

    /**
     * Writes only when both the view and the value are present; otherwise the call does nothing.
     */
    private void setText(TextView textView, String value) {
        if (textView != null && !TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }
}
