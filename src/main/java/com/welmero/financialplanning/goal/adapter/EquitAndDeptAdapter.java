/*
 * RecyclerView adapter that shows scheme recommendations, one row per list entry. The row at
 * position 0 is a bold header with fixed resource texts, so the content of the entry at index 0 is
 * never shown. Each later row shows the scheme name and its minimum investment allocation as a
 * currency amount. The adapter reads the list it was given, so callers that change that list must
 * notify the adapter before the change appears.
 */
package com.welmero.financialplanning.goal.adapter;

import app.text.AppUiHelper;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalInvestmentResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;

import java.util.List;

public class EquitAndDeptAdapter extends RecyclerView.Adapter<EquitAndDeptAdapter.EquitAndDeptViewHolder> {


    /**
     * Stored as given, not copied; index 0 takes the header slot.
     */
    List<GoalInvestmentResponse.SchemeRecommendation> schemeRecommendations;

    public EquitAndDeptAdapter(List<GoalInvestmentResponse.SchemeRecommendation> schemeRecommendations) {

        this.schemeRecommendations = schemeRecommendations;

    }


    public class EquitAndDeptViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewBankIcon)
        AppCompatImageView imageViewBankIcon;
        @BindView(R.id.tvBankname)
        AppCompatTextView tvBankname;
        @BindView(R.id.tvBankAmount)
        AppCompatTextView tvBankAmount;
        @BindView(R.id.container)
        LinearLayout container;

        public EquitAndDeptViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public EquitAndDeptAdapter.EquitAndDeptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = AppUiHelper.inflateView(parent, R.layout.adapter_goal_debtandequit, parent, false);

        return new EquitAndDeptAdapter.EquitAndDeptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EquitAndDeptAdapter.EquitAndDeptViewHolder holder, int position) {

        final GoalInvestmentResponse.SchemeRecommendation allocationResponse = schemeRecommendations.get(position);

        // For a null entry the recycled row is left unchanged and may still show text from an
        // earlier binding.
        if (allocationResponse != null) {
            // The first row serves as the header
            if (position == 0) {
                AppUiHelper.setTextFromAppResource(R.string.portfolio_activity_mutual_header_title_first, holder.tvBankname);
                // Typeface is set in both branches because holders are recycled: a holder that was
                // used as the header must be reset to normal when it is reused for a data row.
                holder.tvBankname.setTypeface(null, Typeface.BOLD);
                AppUiHelper.setTextFromAppResource(R.string.amount, holder.tvBankAmount);
                holder.tvBankAmount.setTypeface(null, Typeface.BOLD);
            }else {
                holder.tvBankname.setText(allocationResponse.getQsSchemeName());
                holder.tvBankname.setTypeface(null, Typeface.NORMAL);
                holder.tvBankAmount.setTypeface(null, Typeface.NORMAL);
                // The text is the Rs_symbol string, a space, then the minimum allocation converted
                // by the Indian-format helper.
                holder.tvBankAmount.setText(holder.tvBankAmount.getContext().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormat(allocationResponse.getQsMinInvAllocation()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The header slot is counted too, so a list of n entries gives n rows, the first showing
        // header text.
        return schemeRecommendations.size();
    }


}
