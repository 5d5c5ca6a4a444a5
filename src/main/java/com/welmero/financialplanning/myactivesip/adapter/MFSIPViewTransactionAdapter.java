/*
 * Shows a list of SIP transactions in a RecyclerView, one row per model holding the installment
 * date, invested amount, units and an executed-or-cancelled status. The adapter keeps the list it
 * is given and reads it on every bind. Rows are inflated in onCreateViewHolder, and their text
 * views are found by ButterKnife in the holder's constructor. The context passed in supplies the
 * string resources used to format the amount and the status.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.myactivesip.model.MFSIPTransactionModel;

import java.util.ArrayList;

import app.text.AppUiHelper;

public class MFSIPViewTransactionAdapter extends RecyclerView.Adapter<MFSIPViewTransactionAdapter.MFSIPViewTransactionViewHolder> {

    /**
     * Used only to resolve string resources in onBindViewHolder.
     */
    private Context context;
    /**
     * Holds the most recently inflated row view; each onCreateViewHolder call overwrites it.
     */
    private View view;
    /**
     * Kept by reference, so changes the caller makes to this list show up once the adapter is
     * notified.
     */
    private ArrayList<MFSIPTransactionModel> mfsipTransactionModels;

    public MFSIPViewTransactionAdapter(Context context, ArrayList<MFSIPTransactionModel> mfsipTransactionModels) {
        this.context = context;
        this.mfsipTransactionModels = mfsipTransactionModels;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder is never reached
        // for them.
        int count = 0;
        if (mfsipTransactionModels != null && mfsipTransactionModels.size() > 0) {
            count = mfsipTransactionModels.size();
        }
        return count;
    }

    @Override
    public void onBindViewHolder(MFSIPViewTransactionViewHolder holder, int position) {
        MFSIPTransactionModel mfsipTransactionModel = mfsipTransactionModels.get(position);
        holder.tvSIPTransactionInstallmentDate.setText(mfsipTransactionModel.getMfSIPTransactionDate());
        // Amount text is the rupee label, one space, then the model's investment string; a label L
        // and an investment of "500" show as "L 500".
        holder.tvSIPTransactionInvestment.setText(context.getString(R.string.txt_fund_rupees).concat(" ").concat(mfsipTransactionModel.getMfSIPTransactionInvestment()));
        holder.tvSIPTransactionInvestionUnit.setText(mfsipTransactionModel.getMfSIPTransactionUnit());
        // The boolean status picks one of two strings: true shows the executed text and false
        // shows the cancelled text, with no third state.
        holder.tvSIPTransactionStatus.setText((mfsipTransactionModel.getMfSIPTransactionStatus()) ? context.getString(R.string.sip_transaction_status_executed) : context.getString(R.string.sip_transaction_status_cancelled));
    }

    @Override
    public MFSIPViewTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The new row is also stored in the view field before it is wrapped in a fresh holder.
        view = AppUiHelper.inflateView(parent, R.layout.row_mf_sip_view_transaction_layout, parent, false);
        return new MFSIPViewTransactionViewHolder(view);
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class MFSIPViewTransactionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sip_installment_date)
        TextView tvSIPTransactionInstallmentDate;

        @BindView(R.id.tv_sip_transaction_investment)
        TextView tvSIPTransactionInvestment;

        @BindView(R.id.tv_sip_investment_unit)
        TextView tvSIPTransactionInvestionUnit;

        @BindView(R.id.tv_sip_transaction_status)
        TextView tvSIPTransactionStatus;

        MFSIPViewTransactionViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; they can be read only after this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
