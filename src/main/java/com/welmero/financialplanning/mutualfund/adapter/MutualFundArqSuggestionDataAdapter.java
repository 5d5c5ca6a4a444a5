/*
 * RecyclerView adapter that shows one row per recommendation item. It inflates a fixed layout, and
 * the holder's views are bound through ButterKnife. Binding writes the scheme name, NAV, 3- and
 * 5-year returns and AUM. Each value goes through a formatting helper and an empty value clears
 * the view. The adapter keeps the caller's list object, so changes to it appear after a notify
 * call.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

public class MutualFundArqSuggestionDataAdapter extends RecyclerView.Adapter<MutualFundArqSuggestionDataAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = "MfArqRecommSubmitAdapter";
    /**
     * This empty list is replaced by the constructor's argument.
     */
    private List<MfArqResponse.MfArqRecommItem> list = new ArrayList<>();
    private Context context;
    private boolean isFromDashboard;

    public MutualFundArqSuggestionDataAdapter(Activity activity, List<MfArqResponse.MfArqRecommItem> list, boolean isFromDashboard, String s) {
        this.context = activity;
        this.list = list;
        this.isFromDashboard = isFromDashboard;
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared ApplicationHelper singleton on every call.
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // A null list, a position outside it or a null item leaves the row's views as they were.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            MfArqResponse.MfArqRecommItem recommendation = list.get(position);
            if (ObjectUtils.isNotNull(recommendation)) {
                // Each field is written when its value is non-empty. Otherwise the view is cleared,
                // so a recycled row does not show the previous item's text.
                if (!TextUtils.isEmpty(recommendation.getSchemeName())) {
                    holder.txtSchemeName.setText(recommendation.getSchemeName().trim());
                } else {
                    holder.txtSchemeName.setText("");
                }
                if (!TextUtils.isEmpty(recommendation.getNav())) {
                    // The NAV goes to Util.setTextWithFormat untrimmed, unlike the other fields.
                    Util.setTextWithFormat(holder.txtNav, recommendation.getNav(), true);
                } else {
                    holder.txtNav.setText("");
                }
                if (!TextUtils.isEmpty(recommendation.getReturnYear_3())) {
                    // The value is trimmed before get2DecimalString formats it. The 5-year value
                    // below follows the same path.
                    holder.txt_3_year_return.setText(ObjectUtils.get2DecimalString(recommendation.getReturnYear_3().trim()));
                } else {
                    holder.txt_3_year_return.setText("");
                }
                if (!TextUtils.isEmpty(recommendation.getReturnYear_5())) {
                    holder.txt_5_year_return.setText(ObjectUtils.get2DecimalString(recommendation.getReturnYear_5().trim()));
                } else {
                    holder.txt_5_year_return.setText("");
                }
                if (!TextUtils.isEmpty(recommendation.getAUM())) {
                    // AUM is trimmed, then formatted by indianCurrencyFormatWithoutRuppes.
                    holder.txt_aum.setText(ObjectUtils.indianCurrencyFormatWithoutRuppes(recommendation.getAUM().trim()));
                } else {
                    holder.txt_aum.setText("");
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not read.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mutual_fund_arq_suggestion_data, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * Its fields are package-private so the generated _ViewBinding class in this package can
     * assign them.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chk_mf_arq)
        CheckBox chkMfArq;
        @BindView(R.id.txt_nav)
        TextView txtNav;
        @BindView(R.id.txt_scheme_name)
        CustomTextView txtSchemeName;
        @BindView(R.id.txt_3_year_return)
        CustomTextView txt_3_year_return;
        @BindView(R.id.txt_5_year_return)
        CustomTextView txt_5_year_return;
        @BindView(R.id.txt_aum)
        CustomTextView txt_aum;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
