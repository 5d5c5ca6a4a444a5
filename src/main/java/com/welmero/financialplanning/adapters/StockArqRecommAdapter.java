/*
 * Shows stock recommendations in a RecyclerView, one row per StockArqRecommResponseObj. Every row
 * inflates layout_stock_arq_recomm, and ButterKnife binds its six TextViews into a
 * ListItemViewHolder. onBindViewHolder then copies the scrip name, last traded price, absolute and
 * percentage change, and entry and exit dates from the object at that position. Change values are
 * coloured red when they contain a minus sign and blue otherwise, and getItemCount ties the row
 * count to the list passed to the constructor.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommResponseObj;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class StockArqRecommAdapter extends RecyclerView.Adapter<StockArqRecommAdapter.ListItemViewHolder> implements HelperInterface {

    private Context context;
    /**
     * The constructor replaces this with its argument, which is kept by reference rather than
     * copied, so rows read the caller's list.
     */
    private List<StockArqRecommResponseObj> responseObjList = new ArrayList<>();

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_script_name)
        TextView txtScripName;
        @BindView(R.id.txt_ltp)
        TextView txtLtp;
        @BindView(R.id.txt_change)
        TextView txtChange;
        @BindView(R.id.txt_percentage)
        TextView txtPercentage;
        @BindView(R.id.txt_entry_date)
        TextView txtEntryDate;
        @BindView(R.id.txt_exit_date)
        TextView txtExitDate;

        public ListItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class; without it every
            // field stays null and setting text on a row throws.
            ButterKnife.bind(this, view);
        }
    }

    public StockArqRecommAdapter(Context context, List<StockArqRecommResponseObj> responseObjList) {
        this.context = context;
        this.responseObjList = responseObjList;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        // Every row uses the same layout, whatever int RecyclerView passes as the second argument.
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_recomm, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder viewHolder, final int position) {

        // A null or empty list, an index rejected by ObjectUtils.indexExists, or a null object
        // skips all of the updates below.
        if (responseObjList != null && responseObjList.size() > 0) {
            if (ObjectUtils.indexExists(responseObjList, position)) {
                StockArqRecommResponseObj recommResponseObj = responseObjList.get(position);
                if (recommResponseObj != null) {
                    if (recommResponseObj.getScriptName() != null) {
                        // Each field below is given either a value or an empty string, because a
                        // recycled holder would otherwise keep the previous row's text.
                        viewHolder.txtScripName.setText(recommResponseObj.getScriptName().trim());
                    } else {
                        viewHolder.txtScripName.setText("");
                    }
                    if (recommResponseObj.getLastTradePrise() != null && recommResponseObj.getLastTradePrise().trim().length() > 0) {
                        // The trimmed price string is parsed to a float before
                        // getAmountInIndianFormat formats it for display.
                        float lastTradePrice = ObjectUtils.getFloatFromString(recommResponseObj.getLastTradePrise().trim());
                        viewHolder.txtLtp.setText(ApplicationUtils.getAmountInIndianFormat(lastTradePrice));
                    } else {
                        viewHolder.txtLtp.setText("");
                    }
                    if (recommResponseObj.getEntryDate() != null && recommResponseObj.getEntryDate().trim().length() > 0) {
                        viewHolder.txtEntryDate.setText(DateUtils.getConvertedDate(recommResponseObj.getEntryDate().trim()));
                    } else {
                        viewHolder.txtEntryDate.setText("");
                    }
                    if (recommResponseObj.getAbsoluteChange() != null) {
                        // The sign is detected by a '-' anywhere in the string, so "-4.25" turns
                        // red_300 and "4.25" turns blue_400. Both branches set a colour because a
                        // recycled view keeps its old one.
                        if (recommResponseObj.getAbsoluteChange().contains("-")) {
                            viewHolder.txtChange.setText(recommResponseObj.getAbsoluteChange().trim());
                            AppUiHelper.setTextColorFromResource(R.color.red_300, viewHolder.txtChange);
                        } else {
                            viewHolder.txtChange.setText(recommResponseObj.getAbsoluteChange().trim());
                            AppUiHelper.setTextColorFromResource(R.color.blue_400, viewHolder.txtChange);
                        }
                    } else {
                        viewHolder.txtChange.setText("");
                    }
                    if (recommResponseObj.getNetchangeFromPre() != null) {
                        if (recommResponseObj.getNetchangeFromPre().contains("-")) {
                            // Wraps the trimmed value as "(" + value + " %)", so "-1.30" shows as
                            // "(-1.30 %)" in red_300.
                            viewHolder.txtPercentage.setText(AppUiHelper.newStringBuilderWith("(").append(recommResponseObj.getNetchangeFromPre().trim()).append(" %)").toString());
                            AppUiHelper.setTextColorFromResource(R.color.red_300, viewHolder.txtPercentage);
                        } else {
                            viewHolder.txtPercentage.setText(AppUiHelper.newStringBuilderWith("(").append(recommResponseObj.getNetchangeFromPre().trim()).append(" %)").toString());
                            AppUiHelper.setTextColorFromResource(R.color.blue_400, viewHolder.txtPercentage);
                        }
                    } else {
                        viewHolder.txtPercentage.setText("");
                    }
                    if (recommResponseObj.getExitDate() != null && recommResponseObj.getExitDate().trim().length() > 0) {
                        viewHolder.txtExitDate.setText(DateUtils.getConvertedDate(recommResponseObj.getExitDate().trim()));
                    } else {
                        viewHolder.txtExitDate.setText("");
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so positions handed to onBindViewHolder run from 0
        // to size minus one.
        return responseObjList.size();
    }

    @Override
    public ApplicationHelper getHelper() {
        // Satisfies HelperInterface by returning the shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }
}
