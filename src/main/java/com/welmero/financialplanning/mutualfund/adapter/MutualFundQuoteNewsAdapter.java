/*
 * Shows mutual-fund news items as rows with a heading, a caption and a time and date line.
 * onCreateViewHolder inflates a row, ButterKnife binds its views, and onBindViewHolder fills them
 * from the item at that position. Empty fields are set to an empty string, so a recycled row drops
 * text left over from another item.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNewsResponse;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundQuoteNewsAdapter extends RecyclerView.Adapter<MutualFundQuoteNewsAdapter.ListItemViewHolder> {

    /**
     * Highest position bound so far; -1 before any bind.
     */
    int lastBoundPosition = -1;
    private List<MutualFundNewsResponse.NewsItem> mResultList = new ArrayList<>();
    private Context mContext;


    public MutualFundQuoteNewsAdapter(Context mContext, List<MutualFundNewsResponse.NewsItem> result) {
        this.mContext = mContext;
        // The caller's list replaces the empty default and may be null; getItemCount then returns
        // 0.
        this.mResultList = result;
    }

    private void setText(TextView textView, String data){
        if(textView != null && !TextUtils.isEmpty(data)){
            textView.setText(data);
        }
    }

    @Override
    public int getItemCount() {
        if (mResultList != null) {
            return mResultList.size();
        } else {
            return 0;
        }
    }


    /**
     * Swaps the list reference only; the RecyclerView is not told to redraw here.
     */
    public void setmResultList(List<MutualFundNewsResponse.NewsItem> mResultList) {
        this.mResultList = mResultList;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Out-of-range positions and empty lists leave the holder untouched.
        if (mResultList != null && mResultList.size() > 0) {
            if (ObjectUtils.indexExists(mResultList, position)) {
                MutualFundNewsResponse.NewsItem info = mResultList.get(position);

                if (!TextUtils.isEmpty(info.getHeading())) {
                    setText(holder.txtHeading, info.getHeading());
                } else {
                    // Cleared directly, because setText ignores empty data and would leave the
                    // previous item's heading.
                    holder.txtHeading.setText("");
                }

                if(!TextUtils.isEmpty(info.getCaptions())){
                    setText(holder.txtContent, info.getCaptions());
                } else {
                    holder.txtContent.setText("");
                }
                // With both parts present the line reads "time | date", with the date passed
                // through DateUtils.getDateTimeFormat; an empty date clears the whole line even
                // when a time exists.
                if(!TextUtils.isEmpty(info.getMfnews_date())){
                    // An empty time is left out and only the date is shown.
                    setText(holder.txtDate, (TextUtils.isEmpty(info.getMfnews_time()) ? "" : info.getMfnews_time()+" | ")+DateUtils.getDateTimeFormat(info.getMfnews_date()));
                } else {
                    holder.txtDate.setText("");
                }


                if (position > lastBoundPosition) {
                    lastBoundPosition = position;
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached, because the RecyclerView adds it to parent itself.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_quote_news, parent, false);
        ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemView);
        return listItemViewHolder;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_holder)
        RelativeLayout rlNewsHolder;

        @BindView(R.id.txt_heading)
        TextView txtHeading;

        @BindView(R.id.txt_content)
        TextView txtContent;

        @BindView(R.id.txt_date)
        TextView txtDate;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
