/*
 * Shows a preview row for each MfArqPlaceOrder in a list: scheme name, formatted amount and NAV
 * split across two text views. onCreateViewHolder inflates the order preview layout and the holder
 * is bound through ButterKnife. onBindViewHolder fills the holder from the order at the same
 * position.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class MfArqOrderPreviewAdapter extends RecyclerView.Adapter<MfArqOrderPreviewAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = MfArqOrderPreviewAdapter.class.getSimpleName();

    private List<MfArqPlaceOrder> list = new ArrayList<>();
    private Context context;

    public MfArqOrderPreviewAdapter(Activity activity, List<MfArqPlaceOrder> list) {
        this.context = activity;
        // The caller's list is kept as is, so the row count read by getItemCount follows its
        // current size.
        this.list = list;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_scheme_name)
        CustomTextView txtSchemeName;
        @BindView(R.id.txt_nav_before_decimal)
        TextView txtNavBeforeDecimal;
        @BindView(R.id.txt_nav_after_decimal)
        TextView txtNavAfterDecimal;
        @BindView(R.id.txt_amount)
        TextView txtAmount;
        @BindView(R.id.ll_nav)
        LinearLayout llNav;


        public ListItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // Binding does nothing when the list is null or the position fails
        // ObjectUtils.indexExists, and the holder keeps its earlier contents.
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                MfArqPlaceOrder mfArqPlaceOrder = list.get(position);

                // A null order likewise leaves every view untouched.
                if (ObjectUtils.isNotNull(mfArqPlaceOrder)) {

                    // Each field is written from its source string when non-empty, and cleared otherwise.
                    if (!TextUtils.isEmpty(mfArqPlaceOrder.getSchemeName())) {
                        holder.txtSchemeName.setText(mfArqPlaceOrder.getSchemeName());
                    } else {
                        // Clearing matters because the holder may be recycled from another order
                        // and would otherwise keep that order's text.
                        holder.txtSchemeName.setText("");
                    }

                    if (!TextUtils.isEmpty(mfArqPlaceOrder.getMfUnitsAmount())) {
                        holder.txtAmount.setText(ObjectUtils.indianCurrencyFormatWithoutRuppes(mfArqPlaceOrder.getMfUnitsAmount()));
                    } else {
                        holder.txtAmount.setText("");
                    }

                    if (!TextUtils.isEmpty(mfArqPlaceOrder.getNav())) {
                        // The trimmed value is split twice by
                        // ApplicationUtils.splitDecimalPlacesValues. The result for false feeds
                        // the first view, followed by a literal dot, and the result for true feeds
                        // the second view, so the two views read as one number.
                        String navValue = mfArqPlaceOrder.getNav().trim();

                        holder.txtNavBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(navValue, false) + ".");
                        holder.txtNavAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(navValue, true));
                    } else {
                        holder.txtNavBeforeDecimal.setText("");
                        holder.txtNavAfterDecimal.setText("");
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        ListItemViewHolder listItemViewHolder = null;
        // Every row uses this same layout; viewType is not consulted.
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_mf_arq_order_preview, viewGroup, false);
        listItemViewHolder = new ListItemViewHolder(view);
        return listItemViewHolder;
    }

}
