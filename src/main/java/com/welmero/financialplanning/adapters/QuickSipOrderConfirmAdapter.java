/*
 * Shows each place-order request of a confirmation screen as one RecyclerView row.
 * onCreateViewHolder inflates the order-item layout, and the holder fills its five text views
 * through ButterKnife. onBindViewHolder then writes the scheme name, rupee amount, period, start
 * date and end date of the item at that position. An end date equal to the fixed open-ended marker
 * turns the end-date column, and the period column unless the goal flag is set, into
 * until-cancelled texts. When the goal flag is set, the period column always shows a fixed monthly
 * label.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickSipOrderConfirmAdapter extends RecyclerView.Adapter<QuickSipOrderConfirmAdapter.ListItemViewHolder> {

    private static final String TAG = "QuickSipOrderConfirmAdapter";
    /**
     * The constructor replaces this initial list with the caller's list reference, so the adapter
     * reads that same list rather than a copy.
     */
    private List<PlaceOrderRequestDetails> orderRequestDetailsList=new ArrayList<>();
    /**
     * When true, the period column shows the monthly label regardless of installment count,
     * frequency or end date.
     */
    private boolean isFromGoal;

    public QuickSipOrderConfirmAdapter(List<PlaceOrderRequestDetails> orderRequestDetailsList, boolean isFromGoal) {
        this.orderRequestDetailsList = orderRequestDetailsList;
        this.isFromGoal=isFromGoal;
    }

    @Override
    public int getItemCount() {
        return orderRequestDetailsList.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Skips a null or empty list and a position outside it. A null scheme name, amount or date
        // below clears its text, so a recycled row does not keep its previous item's value.
        if (orderRequestDetailsList != null && orderRequestDetailsList.size() > 0 && ObjectUtils.indexExists(orderRequestDetailsList, position)) {

            PlaceOrderRequestDetails details = orderRequestDetailsList.get(position);
            if (details != null) {

                if (details.getSchemeName() != null) {
                    holder.txtSchemeName.setText(details.getSchemeName());
                } else {
                    holder.txtSchemeName.setText("");
                }

                if (details.getInstallmentAmt() != null) {
                    // The installment amount arrives as a string and is parsed with
                    // Double.parseDouble, so a non-numeric value throws NumberFormatException
                    // here. The rupee prefix resource is then joined to the helper's formatted
                    // amount, which has no decimals.
                    holder.txtAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Double.parseDouble(details.getInstallmentAmt()))));
                } else {
                    holder.txtAmount.setText("");
                }

                // Period text is written only when both the frequency type and the installment
                // number are present. Otherwise this view is not set during this bind.
                if (details.getFreqType() != null && details.getInstallmentNo()!=null) {
                    if(isFromGoal){
                        AppUiHelper.setTextFromResource(R.string.text_Monthly,holder.txtPeriodFreq);
                    }else {
                        // The open-ended end-date marker is compared ignoring case. Any other end
                        // date gives count and frequency, e.g. installment number "12" with
                        // frequency "MONTHLY" shows "12 (MONTHLY)".
                        if ("31Dec2099".equalsIgnoreCase(details.getEndDate())) {
                            AppUiHelper.setTextFromResource(R.string.until_cancelleds_text,holder.txtPeriodFreq);
                        }else{
                            holder.txtPeriodFreq.setText(details.getInstallmentNo() + " ("+details.getFreqType()+")" );
                        }
                    }
                }

                if (details.getStartDate() != null) {
                    // Converts the start date from the ddMMMyyyy pattern to dd MMM yyyy. If the
                    // helper returns an empty result, the raw start date is shown instead.
                    String strFormattedDate = DateUtils.getDateFromtoToFormat(details.getStartDate(),"ddMMMyyyy","dd MMM yyyy");
                    if (!TextUtils.isEmpty(strFormattedDate)) {
                        holder.txtSipStartDate.setText(strFormattedDate);
                    } else {
                        holder.txtSipStartDate.setText(details.getStartDate());
                    }
                } else {
                    holder.txtSipStartDate.setText("");
                }

                if (details.getEndDate() != null) {
                    // Unlike the start date, a normal end date is shown as received, without
                    // reformatting. The open-ended marker uses a different until-cancelled string
                    // from the one the period column uses.
                    if (details.getEndDate().equalsIgnoreCase("31Dec2099")) {
                        AppUiHelper.setTextFromResource(R.string.until_cancel,holder.txtSipEndDate);
                    } else {
                        holder.txtSipEndDate.setText(details.getEndDate());
                    }
                } else {
                    holder.txtSipEndDate.setText("");
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView adds it
        // to the list itself.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_order_item, parent, false);
        return new ListItemViewHolder(itemView);
    }

    /**
     * Inner holder whose constructor has ButterKnife fill the five annotated fields. The
     * scheme-name id comes from the other resource class.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.welmero.melroro.R.id.txtSchemeName)TextView txtSchemeName;
        @BindView(R.id.txtSipAdapterAmount)TextView txtAmount;
        @BindView(R.id.txtPeriod)TextView txtPeriodFreq;
        @BindView(R.id.txtSipAdapterStartDate)TextView txtSipStartDate;
        @BindView(R.id.txtSipAdapterEndDate)TextView txtSipEndDate;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
