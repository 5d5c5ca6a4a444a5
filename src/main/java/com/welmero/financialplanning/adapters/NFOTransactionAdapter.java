/*
 * Shows one card per scheme in a RecyclerView, each with a buy button that reports back to the
 * caller. onCreateViewHolder inflates each row, and ButterKnife binds its views into ViewHolder.
 * onBindViewHolder takes the first ISIN entry of the scheme at that position and fills in the
 * name, category, option, close date, minimum amount and fund manager. The list, the context and
 * the listener are set only by the constructor and are shared by all rows. A click on a row's buy
 * button calls NFORowItemListener with the row position and the value 1.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.NFORowItemListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.List;

public class NFOTransactionAdapter extends RecyclerView.Adapter<NFOTransactionAdapter.ViewHolder> {

    /**
     * Kept exactly as passed in, not copied, so later changes to the caller's list show up here
     * once the adapter is notified. A null list gives zero rows.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> dataObjectsList;
    private Context context;
    private NFORowItemListener nfoRowItemListener;

    public NFOTransactionAdapter(Context context, List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> dataObjectsList, NFORowItemListener nfoRowItemListener) {
        this.context = context;
        this.dataObjectsList = dataObjectsList;
        this.nfoRowItemListener = nfoRowItemListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so RecyclerView has no positions to bind.
        if (dataObjectsList != null) {
            return dataObjectsList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each step below checks the previous value for null, so a null item or a null or empty
        // ISIN list leaves the row's views cleared.
        if (ObjectUtils.isNotNull(dataObjectsList)) {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfTransactionsData = dataObjectsList.get(position);
            MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject mfISINOtherDetails = null;
            List<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> listIsinOtherData = null;
            if (ObjectUtils.isNotNull(mfTransactionsData)) {
                listIsinOtherData = mfTransactionsData.getIsin_value();
            }
            if (ObjectUtils.isNotNull(listIsinOtherData) && !listIsinOtherData.isEmpty()) {
                // Only the first ISIN entry is shown, and any further entries in the list are
                // ignored.
                mfISINOtherDetails = listIsinOtherData.get(0);
            }

            // Rows are recycled, so every field and the click listener are reset before filling.
            // Without this, a row with missing data would keep the text and the buy action of the
            // scheme it showed last.
            holder.schemeNameTextView.setText("");
            holder.categoryTextView.setText("");
            holder.optionTextView.setText("");
            holder.closeDateTextView.setText("");
            holder.investmentAmtTextView.setText("");
            holder.fundManagerTextView.setText("");
            holder.buyButton.setOnClickListener(null);
            if (ObjectUtils.isNotNull(mfISINOtherDetails)) {
                if (ObjectUtils.isNotNull(mfISINOtherDetails.getSchemeName())) {
                    holder.schemeNameTextView.setText(mfISINOtherDetails.getSchemeName());
                }
                // A non-empty category name is used first. Otherwise the subcategory name is used,
                // and if both are absent the field stays blank.
                if (ObjectUtils.isNotNull(mfISINOtherDetails.getCategoryName()) && !ObjectUtils.isEmpty(mfISINOtherDetails.getCategoryName())) {
                    holder.categoryTextView.setText(mfISINOtherDetails.getCategoryName());
                } else if (ObjectUtils.isNotNull(mfISINOtherDetails.getSubcategoryName())) {
                    holder.categoryTextView.setText(mfISINOtherDetails.getSubcategoryName());
                }
                if (ObjectUtils.isNotNull(mfISINOtherDetails.getOptionName())) {
                    holder.optionTextView.setText(mfISINOtherDetails.getOptionName());
                }
                if (ObjectUtils.isNotNull(mfISINOtherDetails.getEndDate())) {
                    // Converts the end date from the yyyy-MM-dd pattern to dd MMM yyyy, so the day
                    // comes first and the month appears as a short name.
                    holder.closeDateTextView.setText(DateUtils.getDateFromtoToFormat(mfISINOtherDetails.getEndDate(), "yyyy-MM-dd", "dd MMM yyyy"));
                }
                if (ObjectUtils.isNotNull(mfISINOtherDetails.getMinimum_pur_amt_fresh()) && !ObjectUtils.isEmpty(mfISINOtherDetails.getMinimum_pur_amt_fresh())) {
                    // Puts the Rs_symbol string resource in front of the minimum fresh purchase
                    // amount, which is formatted by getAmountInIndianFormatWithoutDecimal. Both a
                    // null and an empty amount leave the field blank.
                    holder.investmentAmtTextView.setText(String.format("%s%s", context.getResources().getString(R.string.Rs_symbol),
                            ApplicationUtils.getAmountInIndianFormatWithoutDecimal(mfISINOtherDetails.getMinimum_pur_amt_fresh())));
                }
                // Unlike the other fields, a missing or empty fund manager shows a dash instead of
                // staying blank.
                if (!TextUtils.isEmpty(mfISINOtherDetails.getFundManager())) {
                    holder.fundManagerTextView.setText(mfISINOtherDetails.getFundManager());
                } else {
                    holder.fundManagerTextView.setText("-");
                }
                // The lambda captures the position it was bound with and passes 1 as the second
                // argument. The button gets this listener only when an ISIN entry exists, so rows
                // without one have no buy action.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.buyButton, v -> nfoRowItemListener.onButtonClick(position, 1));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View views = AppUiHelper.inflateView(parent, R.layout.layout_nfo_transaction_details, parent, false);
        return new ViewHolder(views);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        AppCompatTextView schemeNameTextView;
        @BindView(R.id.txt_category)
        AppCompatTextView categoryTextView;
        @BindView(R.id.txt_options)
        AppCompatTextView optionTextView;
        @BindView(R.id.txt_close_date)
        AppCompatTextView closeDateTextView;
        @BindView(R.id.txt_investment_amt)
        AppCompatTextView investmentAmtTextView;
        @BindView(R.id.txt_fund_manager)
        AppCompatTextView fundManagerTextView;
        @BindView(R.id.button_buy)
        AppCompatButton buyButton;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through ButterKnife. The matching binding
            // class checks that every listed view is present.
            ButterKnife.bind(this, itemView);
        }

    }
}
