/*
 * Shows a mixed list of stock recommendation rows. StockArqRecommendationTitle entries act as
 * section headers and StockArqRecommendationItem entries as stocks. Both kinds share
 * layout_stock_arq_recomm_v2: onBindViewHolder picks the kind with instanceof, then shows rl_title
 * or ll_data and hides the other. User actions leave the adapter through StockArqInterface: the
 * explain button passes the header's title text to callExplainButtonClicked, and tapping a stock
 * row passes its item to callStockDetailsService. Any other StockArqParent subtype leaves the
 * recycled holder as it was.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqInterface;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqParent;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationTitle;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class StockArqRecommAdapterV2 extends RecyclerView.Adapter<StockArqRecommAdapterV2.ListItemViewHolder> implements HelperInterface {

    private Context context;
    /**
     * Receiver for explain and stock-row clicks; the listeners created in onBindViewHolder call it
     * later, when the user taps.
     */
    private StockArqInterface interfaceCallback;
    private List<StockArqParent> list = new ArrayList<>();

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_ltp_before_decimal)
        TextView txtLtpBeforeDecimal;
        @BindView(R.id.ll_ltp)
        LinearLayout llLtp;
        @BindView(R.id.txt_change_values)
        TextView txtChangeValues;
        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;
        @BindView(R.id.txt_entry_date)
        CustomTextView txtEntryDate;
        @BindView(R.id.txt_exit_date)
        CustomTextView txtExitDate;
        @BindView(R.id.txt_category)
        TextView txtCategory;
        @BindView(R.id.btn_explain)
        TextView btnExplain;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.ll_data)
        LinearLayout llData;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The Activity is stored only as a Context, and the list is kept by reference, so rows read
     * the caller's list.
     */
    public StockArqRecommAdapterV2(Activity context, List<StockArqParent> list, StockArqInterface interfaceCallback) {
        this.list = list;
        this.context = context;
        this.interfaceCallback = interfaceCallback;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_recomm_v2, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder viewHolder, final int position) {

        // If ObjectUtils.isNotNull or ObjectUtils.indexExists rejects the list or the position,
        // the holder is left unchanged.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {

            StockArqParent parent = list.get(position);

            if (parent instanceof StockArqRecommendationTitle) {

                // Visibility is set in both branches because a holder recycled from the other row
                // kind still has the opposite part showing.
                viewHolder.llData.setVisibility(View.GONE);
                viewHolder.rlTitle.setVisibility(View.VISIBLE);
                viewHolder.btnExplain.setVisibility(View.VISIBLE);

                 StockArqRecommendationTitle title = (StockArqRecommendationTitle) list.get(position);
                 if (ObjectUtils.isNotNull(title) && !TextUtils.isEmpty(title.getTitle())) {

                     viewHolder.txtCategory.setText(title.getTitle());

                     // The listener captures this row's title, and a new one is supplied on each
                     // bind so that a recycled button reports the current header's text.
                     InstrumentationCallbacks.setOnClickListenerCalled(viewHolder.btnExplain, new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {

                             interfaceCallback.callExplainButtonClicked(title.getTitle());
                         }
                     });
                 }

            } else if (parent instanceof StockArqRecommendationItem) {

                viewHolder.llData.setVisibility(View.VISIBLE);
                viewHolder.rlTitle.setVisibility(View.GONE);

                StockArqRecommendationItem item = (StockArqRecommendationItem) list.get(position);
                // The marquee setup runs on every item bind, before the null check on the item.
                ApplicationUtils.setMarquee(viewHolder.txtScripName);
                if (ObjectUtils.isNotNull(item)) {

                    if (!TextUtils.isEmpty(item.getARQ_tScripName())) {

                        viewHolder.txtScripName.setText(item.getARQ_tScripName().trim());
                    }

                    if (!TextUtils.isEmpty(item.getARQ_dEntryDate())) {

                        // Dates are trimmed and reformatted by
                        // DateUtils.getConvertedDateForArqRecommNew; a null or empty date clears
                        // the field.
                        viewHolder.txtEntryDate.setText(DateUtils.getConvertedDateForArqRecommNew(item.getARQ_dEntryDate().trim()));
                    } else {
                        viewHolder.txtEntryDate.setText("");
                    }

                    if (!TextUtils.isEmpty(item.getARQ_dExitDate())) {

                        viewHolder.txtExitDate.setText(DateUtils.getConvertedDateForArqRecommNew(item.getARQ_dExitDate().trim()));
                    } else {
                        viewHolder.txtExitDate.setText("");
                    }

                    // The change line needs both values and is cleared if either is empty. With
                    // absolute "+12.50" and net "1.20" it reads "+12.50 (1.20%)".
                    if (!TextUtils.isEmpty(item.getAbsoluteChange()) && !TextUtils.isEmpty(item.getNetChangeFromPrevClose())) {

                        viewHolder.txtChangeValues.setText(item.getAbsoluteChange().trim() + " (" + item.getNetChangeFromPrevClose().trim() + "%)");
                        // Only a '+' selects color_submit_blue, so "-3.10" and an unsigned "0.00"
                        // both get color_buysell_selltext.
                        if (item.getAbsoluteChange().contains("+")) {

                            AppUiHelper.setTextColorFromResource(R.color.color_submit_blue, viewHolder.txtChangeValues);

                        } else {
                            AppUiHelper.setTextColorFromResource(R.color.color_buysell_selltext, viewHolder.txtChangeValues);
                        }
                    } else {
                        viewHolder.txtChangeValues.setText("");
                    }

                    if (!TextUtils.isEmpty(item.getLastTradePrice())) {

                        // The price is first turned into a two-decimal string by
                        // ObjectUtils.get2DecimalString, then handed to
                        // Util.setTextWithFormatWithIndian for display in txtLtpBeforeDecimal.
                        Util.setTextWithFormatWithIndian(viewHolder.txtLtpBeforeDecimal, ObjectUtils.get2DecimalString(item.getLastTradePrice()), true);
                    } else {
                        viewHolder.txtLtpBeforeDecimal.setText("");
                    }

                    // Tapping the data area passes this row's item object to
                    // callStockDetailsService. The lambda captures item, so the position is not
                    // looked up again at click time.
                    InstrumentationCallbacks.setOnClickListenerCalled(viewHolder.llData, view -> interfaceCallback.callStockDetailsService(item));

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header and stock entries are counted alike, since each takes one row.
        return list.size();
    }

    @Override
    public ApplicationHelper getHelper() {
        // Satisfies HelperInterface with the shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }
}
