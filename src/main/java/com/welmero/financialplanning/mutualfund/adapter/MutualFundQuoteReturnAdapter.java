/*
 * Feeds a RecyclerView with one row per return entry, showing month name, percentage and
 * benchmark. onCreateViewHolder inflates a row layout and wraps it in a ListItemViewHolder whose
 * view fields are bound on construction. onBindViewHolder then copies the entry at the row's
 * position into those views. The adapter reads the list it was given without copying it, so
 * changes to that list show up on the next bind.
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundReturnObject;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class MutualFundQuoteReturnAdapter extends RecyclerView.Adapter<MutualFundQuoteReturnAdapter.ListItemViewHolder> {

    private Context mContext;
    /**
     * Kept as the caller's own list reference; getItemCount calls size() on it without a null
     * check, so it must be non-null whenever the RecyclerView asks for the count.
     */
    ArrayList<MutualFundReturnObject> returnObjects;

    public MutualFundQuoteReturnAdapter(Context context, ArrayList<MutualFundReturnObject> returnObjects) {
        this.mContext = context;
        this.returnObjects = returnObjects;
    }

    @Override
    public int getItemCount() {
        return returnObjects.size();
    }


    /**
     * Each holder's view fields are filled by the bind call in its constructor, so they are usable
     * as soon as the holder exists.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public ListItemViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

        @BindView(R.id.txt_month_name)
        TextView txtMonthName;

        @BindView(R.id.txt_percentage)
        TextView txtPercentage;

        @BindView(R.id.txt_benchmark)
        TextView txtBenchmark;

        @BindView(R.id.return_row)
        RelativeLayout returnRow;


    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // An empty or null list binds nothing, leaving the row as it was.
        if (returnObjects != null && returnObjects.size() > 0) {
            // The index check guards against a position that is past the list's end, for example
            // after the list shrank.
            if (ObjectUtils.indexExists(returnObjects, position)) {
                MutualFundReturnObject obj = returnObjects.get(position);
                // An empty month name or percentage clears the view's text.
                if (!TextUtils.isEmpty(obj.getMonthName())) {
                    holder.txtMonthName.setText(obj.getMonthName());
                } else {
                    holder.txtMonthName.setText("");
                }
                // The percentage is shown as given, with no rounding or percent sign added.
                if (!TextUtils.isEmpty(obj.getPercentage())) {

                    holder.txtPercentage.setText(obj.getPercentage());
                } else {
                    holder.txtPercentage.setText("");
                }
                // The benchmark is passed through get2DecimalString and a percent sign is appended
                // to the result.
                if (!TextUtils.isEmpty(obj.getBenchmark())) {
                    holder.txtBenchmark.setText(ObjectUtils.get2DecimalString(obj.getBenchmark()) + "%");
                } else {
                    // An empty benchmark shows a dash with a percent sign, so the column is never
                    // blank.
                    holder.txtBenchmark.setText("-%");
                }

            }


        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated into parent but not attached to it, leaving attachment to the
        // RecyclerView.
        View mainGroup = AppUiHelper.inflateView(parent, R.layout.layout_adapter_quote_return_fragment, parent, false);
        ListItemViewHolder listItem = new ListItemViewHolder(mainGroup);


        return listItem;
    }


}
