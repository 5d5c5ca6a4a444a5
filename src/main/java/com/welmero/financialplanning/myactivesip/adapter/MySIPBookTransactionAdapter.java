/*
 * Shows a SIP's book transactions in a RecyclerView, with one row per transaction holding its
 * date, allotted NAV, allotted units and status. Rows are inflated in onCreateViewHolder, and the
 * holder binds its four text views and records the status view's original colors. onBindViewHolder
 * writes each field from the transaction at that position, blanks empty values and colors the
 * status, so a recycled row keeps nothing from the row it showed before. An exception while
 * binding is printed through StackTraceWriter and leaves that row partly filled.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.myactivesip.fragment.MySIPBookTransaction;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySIPBookTransactionResponse;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import app.text.AppUiHelper;

public class MySIPBookTransactionAdapter extends RecyclerView.Adapter<MySIPBookTransactionAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * Replaced by the list passed to the constructor; the adapter reads that list by reference.
     */
    private List<MySIPBookTransactionResponse.Transactions> transactions = new ArrayList<>();

    Context context;
    MySIPBookTransaction bookTransactionFragment;


    /**
     * Only the list is taken in. Status colors are resolved through AppContext instead of the
     * context field.
     */
    public MySIPBookTransactionAdapter(List<MySIPBookTransactionResponse.Transactions> transactions) {
        this.transactions = transactions;
        this.context = context;
        this.bookTransactionFragment = bookTransactionFragment;
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared ApplicationHelper instance on every call.
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // The row count is the list size read directly, so the list must be non-null here.
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        // A null or empty list leaves the holder as it is.
        if (transactions == null || transactions.size() <= 0) {
            return;
        }

        if (ObjectUtils.indexExists(transactions, position)) {
            MySIPBookTransactionResponse.Transactions item = transactions.get(position);
            // A null entry leaves the row untouched, including any text it still shows from an
            // earlier row.
            if (item != null) {
                try {
                    // Each field is set when its value is non-empty. An empty value clears the
                    // view's text, so a recycled holder shows no text from its earlier row.
                    if (item.getAllottedNav() != null && !TextUtils.isEmpty(item.getAllottedNav())) {
                        holder.tvNavvalue.setText(item.getAllottedNav());
                    } else {
                        holder.tvNavvalue.setText("");
                    }
                    if (item.getAllottedUnit() != null && !TextUtils.isEmpty(item.getAllottedUnit())) {
                        holder.tvUnitvalue.setText(item.getAllottedUnit());
                    } else {
                        holder.tvUnitvalue.setText("");
                    }
                    if (item.getStatus() != null && !TextUtils.isEmpty(item.getStatus())) {
                        holder.tvStatus.setText(item.getStatus());
                        // Status is trimmed and compared without case. Only Rejected and Executed
                        // change the color; any other status gets the default color.
                        if (item.getStatus().trim().equalsIgnoreCase("Rejected")) {
                            holder.tvStatus.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_buysell_selltext));
                        } else if (item.getStatus().trim().equalsIgnoreCase("Executed")) {
                            holder.tvStatus.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.nav_green_color));
                        } else {
                            // Restores the color captured when the holder was created, because a
                            // recycled holder may still carry the rejected or executed color from
                            // an earlier row.
                            holder.tvStatus.setTextColor(holder.defaultStatusColors);
                        }
                    } else {
                        // An empty status clears the text but keeps whatever color the view had
                        // last.
                        holder.tvStatus.setText("");
                    }
                    if (item.getSIPtranDate() != null && !TextUtils.isEmpty(item.getSIPtranDate())) {
                        // Reformats the server date from the "MM/dd/yyyy hh:mm:ss a" pattern into
                        // the "dd MMM yyyy, hh:mm a" display pattern.
                        String tranDate = DateUtils.getDateFromtoToFormat(item.getSIPtranDate(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy, hh:mm a");
                        // The reformatted date string is shown exactly as DateUtils returns it.
                        holder.tvDate.setText(tranDate);
                    } else {
                        holder.tvDate.setText("");
                    }
                } catch (Exception e) {
                    // Any exception, including one from the date reformatting, ends binding for
                    // this row, so fields after the failing one keep their previous text.
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one transaction row layout for each new holder.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_mysipbook_trans, parent, false);
        return new ListItemViewHolder(view);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_navvalue)
        TextView tvNavvalue;
        @BindView(R.id.tv_unitvalue)
        TextView tvUnitvalue;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * The status view's colors as inflated from the layout, used as the fallback for statuses
         * that are neither Rejected nor Executed.
         */
        ColorStateList defaultStatusColors;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, while tvStatus still has the layout's own colors, so later
            // binds can restore them.
            defaultStatusColors = tvStatus.getTextColors();
        }
    }
}
