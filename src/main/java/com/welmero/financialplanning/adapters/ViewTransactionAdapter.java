/*
 * RecyclerView adapter that shows a list of withdrawal transaction items. Each row shows entity,
 * bank, amount, date, account, status, reference and approved amount. It also has a detail section
 * that starts hidden and toggles when the row is tapped. Rows are inflated through AppUiHelper,
 * and ButterKnife binds their views in the holder.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalViewItem;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class ViewTransactionAdapter extends RecyclerView.Adapter<ViewTransactionAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * The constructor replaces this initial empty list with the list it is given and keeps that
     * list as given. A null list would make getItemCount throw.
     */
    private List<WithdrawalViewItem> withdrawalViewItem = new ArrayList<>();
    private Activity activity;

    public ViewTransactionAdapter(List<WithdrawalViewItem> withdrawalViewItem, Activity activity) {
        this.withdrawalViewItem = withdrawalViewItem;
        this.activity = activity;
    }

    /**
     * Returns the shared ApplicationHelper instance that HelperInterface requires.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return withdrawalViewItem.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        // Nothing is bound when the list is empty.
        if (withdrawalViewItem.size() > 0) {
            holder.txtSegment.setText(withdrawalViewItem.get(position).getEntity());
            holder.txtBankName.setText(withdrawalViewItem.get(position).getBankname());

            // An empty or null request amount shows 0.00 instead of being formatted; otherwise
            // get2DecimalString formats the text.
            if (!TextUtils.isEmpty(withdrawalViewItem.get(position).getPO_Request()))
                holder.txtAmount.setText(ObjectUtils.get2DecimalString(withdrawalViewItem.get(position).getPO_Request()));
            else
                holder.txtAmount.setText("0.00");

            // DateUtils.getDateTime turns the request date text into its display form.
            holder.txtDateTime.setText(DateUtils.getDateTime(withdrawalViewItem.get(position).getReq_Datetime()));
            holder.txtAccountNumber.setText(withdrawalViewItem.get(position).getReq_PayBankId());
            holder.txtStatus.setText(withdrawalViewItem.get(position).getPO_Status());
            holder.txtReferenceNumber.setText(withdrawalViewItem.get(position).getReq_RefNo());

            // The approved amount follows the same rule as the request amount and falls back to
            // 0.00.
            if (!TextUtils.isEmpty(withdrawalViewItem.get(position).getPO_ApprovedAmt()))
                holder.txtApprovedAmount.setText(ObjectUtils.get2DecimalString(withdrawalViewItem.get(position).getPO_ApprovedAmt()));
            else
                holder.txtApprovedAmount.setText("0.00");

            // A recycled holder may still carry an expanded detail view from an earlier row, so
            // each bind starts collapsed.
            holder.llChildView.setVisibility(View.GONE);

            // Tapping the row expands or collapses its detail view
            InstrumentationCallbacks.setOnClickListenerCalled(holder.llParentView, new View.OnClickListener() {
                // A new listener is attached on each bind. It captures the final holder, so it
                // toggles the detail view of whatever row that holder currently shows.
                @Override
                public void onClick(View v) {
                    try {
                        if (holder.llChildView.getVisibility() == View.GONE) {
                            holder.llChildView.setVisibility(View.VISIBLE);
                        } else {
                            holder.llChildView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            });
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates one row view from layout_withdrawal_viewtransaction for each holder; row data is
        // filled in later by onBindViewHolder.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_withdrawal_viewtransaction,parent,false);
        return new ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragviewtransaction_segment)
        TextView txtSegment;
        @BindView(R.id.txt_fragviewtransaction_bankname)
        TextView txtBankName;
        @BindView(R.id.txt_fragviewtransaction_amount)
        TextView txtAmount;
        @BindView(R.id.txt_fragviewtransaction_date)
        TextView txtDateTime;
        @BindView(R.id.txt_fragviewtransaction_accountnumber)
        TextView txtAccountNumber;
        @BindView(R.id.txt_fragviewtransaction_status)
        TextView txtStatus;
        @BindView(R.id.ll_fragviewtransaction_childview)
        LinearLayout llChildView;
        @BindView(R.id.ll_fragviewtransaction_parentview)
        LinearLayout llParentView;
        @BindView(R.id.txt_fragviewtransaction_refnumber)
        TextView txtReferenceNumber;
        @BindView(R.id.txt_fragviewtransaction_approved)
        TextView txtApprovedAmount;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
