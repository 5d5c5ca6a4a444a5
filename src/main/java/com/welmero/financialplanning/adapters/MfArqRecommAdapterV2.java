/*
 * Shows a read-only RecyclerView list with one row per MfArqRecommItem. onCreateViewHolder
 * inflates the row layout, and ButterKnife binds its views into ListItemViewHolder.
 * onBindViewHolder then copies the item's scheme name, AUM, three- and five-year returns and NAV
 * into those views, using ObjectUtils and Util formatting helpers. The adapter keeps no state
 * besides the caller's list, so each row shows that list's contents at bind time.
 */
package com.welmero.financialplanning.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MfArqRecommAdapterV2 extends RecyclerView.Adapter<MfArqRecommAdapterV2.ListItemViewHolder> implements HelperInterface {

    /**
     * The constructor replaces this empty list with the caller's list, and the adapter reads that
     * list directly, so the caller's later changes appear only after the adapter is notified.
     */
    private List<MfArqResponse.MfArqRecommItem> list = new ArrayList<>();

    public MfArqRecommAdapterV2(List<MfArqResponse.MfArqRecommItem> list) {
        this.list = list;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * The list must be non-null here, even though onBindViewHolder guards against null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {

        // Binding is skipped when the list is null, the position is out of range or the item is
        // null, which leaves the recycled row showing its previous item's text.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            MfArqResponse.MfArqRecommItem item = list.get(position);
            if (ObjectUtils.isNotNull(item)) {

                // Each field is set when its source string is non-empty and cleared otherwise;
                // the value is trimmed before it is formatted.
                if (!TextUtils.isEmpty(item.getSchemeName())) {
                    holder.txtSchemeName.setText(item.getSchemeName().trim());
                } else {
                    holder.txtSchemeName.setText("");
                }
                if (!TextUtils.isEmpty(item.getAUM())) {
                    holder.txtAum.setText(ObjectUtils.indianCurrencyFormatWithoutRuppes(item.getAUM().trim()));
                } else {
                    holder.txtAum.setText("");
                }
                if (!TextUtils.isEmpty(item.getReturnYear_3())) {
                    holder.txt3YearReturn.setText(ObjectUtils.get2DecimalString(item.getReturnYear_3().trim()));
                } else {
                    holder.txt3YearReturn.setText("");
                }
                if (!TextUtils.isEmpty(item.getReturnYear_5())) {
                    holder.txt5YearReturn.setText(ObjectUtils.get2DecimalString(item.getReturnYear_5().trim()));
                } else {
                    holder.txt5YearReturn.setText("");
                }

                // Unlike the fields above, the NAV string is passed without trimming, and
                // Util.setTextWithFormat is called with the flag set to true to format it.
                if (!TextUtils.isEmpty(item.getNav())) {
                    Util.setTextWithFormat(holder.txtNavBeforeDecimal, item.getNav(), true);
                } else {
                    holder.txtNavBeforeDecimal.setText("");
                }
            }
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_mf_arq_recomm_v2, parent, false);
        return new ListItemViewHolder(view);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        CustomTextView txtSchemeName;
        @BindView(R.id.txt_aum)
        CustomTextView txtAum;
        @BindView(R.id.txt_nav_before_decimal)
        TextView txtNavBeforeDecimal;

        @BindView(R.id.ll_nav)
        LinearLayout llNav;

        @BindView(R.id.txt_3_year_return)
        CustomTextView txt3YearReturn;

        @BindView(R.id.txt_5_year_return)
        CustomTextView txt5YearReturn;


        @BindView(R.id.ll_data)
        LinearLayout llData;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
