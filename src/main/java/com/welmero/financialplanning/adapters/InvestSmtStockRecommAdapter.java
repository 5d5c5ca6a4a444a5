/*
 * Shows ArqScript entries as RecyclerView rows with a script name, ISIN, last trade price, entry
 * price and entry and exit dates. onCreateViewHolder inflates layout_invest_smt_stock_recomm and
 * the holder binds its views. onBindViewHolder blanks all six views and then fills those whose
 * source text is present. The caller's list is kept by reference, so getItemCount and
 * onBindViewHolder always read its current contents.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class InvestSmtStockRecommAdapter extends RecyclerView.Adapter<InvestSmtStockRecommAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * The caller's list of scripts. getItemCount reads its size without a null check, so it must
     * not be null when the adapter is queried.
     */
    List<ArqScript> scripts;

    public InvestSmtStockRecommAdapter(List<ArqScript> scripts) {
        this.scripts = scripts;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return scripts.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Same guards as the scheme list: null or out-of-range entries leave the row untouched,
        // and blank fields are left empty.
        if (scripts != null && scripts.size() > 0) {
            if (ObjectUtils.indexExists(scripts, position)) {
                ArqScript arqValues = scripts.get(position);
                if (arqValues != null) {
                    // Every view is cleared first because a reused holder may still show the
                    // previous script's text. Fields whose value is missing stay empty instead of
                    // going stale.
                    holder.txtSchemeName.setText("");
                    holder.txtIsin.setText("");
                    holder.txtLTP.setText("");
                    holder.txtEntryPrice.setText("");
                    holder.txtEntryDate.setText("");
                    holder.txtExitDate.setText("");
                    // The name and ISIN are shown whenever they are non-null, even if blank. The
                    // price and date fields below also require non-blank text.
                    if (arqValues.getARQ_tScripName() != null) {
                        holder.txtSchemeName.setText(arqValues.getARQ_tScripName());
                    }
                    if (arqValues.getISIN() != null) {
                        holder.txtIsin.setText(arqValues.getISIN());
                    }
                    if (arqValues.getLastTradePrice() != null && arqValues.getLastTradePrice().trim().length() > 0) {
                        String ltp = arqValues.getLastTradePrice().trim();
                        float fLTP = ObjectUtils.getFloatFromString(ltp);
                        // The last trade price uses getAmountInIndianFormat. The entry price below
                        // is a bare two-decimal number with no grouping: "1234.5" shows as
                        // "1234.50" in a locale that uses a dot separator.
                        holder.txtLTP.setText(ApplicationUtils.getAmountInIndianFormat(fLTP));
                    }
                    if (arqValues.getARQ_nEntryPrice() != null && arqValues.getARQ_nEntryPrice().trim().length() > 0) {
                        String arq_nEntryPriceString = arqValues.getARQ_nEntryPrice().trim();
                        float arq_nEntryPrice = ObjectUtils.getFloatFromString(arq_nEntryPriceString);
                        holder.txtEntryPrice.setText(String.format("%.2f", arq_nEntryPrice));
                    }
                    if (arqValues.getARQ_dEntryDate() != null && arqValues.getARQ_dEntryDate().trim().length() > 0) {
                        // The date is tested for blankness after trimming but passed to
                        // DateUtils.getConvertedDate untrimmed. Any format change happens inside
                        // that helper.
                        holder.txtEntryDate.setText(DateUtils.getConvertedDate(arqValues.getARQ_dEntryDate()));
                    }
                    if (arqValues.getARQ_dExitDate() != null && arqValues.getARQ_dExitDate().trim().length() > 0) {
                        holder.txtExitDate.setText(DateUtils.getConvertedDate(arqValues.getARQ_dExitDate()));
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is not used, so every row shares one layout.
        View itemview = AppUiHelper.inflateView(viewGroup, R.layout.layout_invest_smt_stock_recomm, viewGroup, false);
        ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemview);
        return listItemViewHolder;
    }

    /**
     * Holds the six text views of one row. ButterKnife.bind fills the fields by id, so they are
     * set only after the constructor runs.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_isin)
        TextView txtIsin;
        @BindView(R.id.txt_ltp)
        TextView txtLTP;
        @BindView(R.id.txt_entry_price)
        TextView txtEntryPrice;
        @BindView(R.id.txt_entry_date)
        TextView txtEntryDate;
        @BindView(R.id.txt_exit_date)
        TextView txtExitDate;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
