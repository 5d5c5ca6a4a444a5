/*
 * Lists mutual fund holdings grouped into named buckets. Each row shows one map key as a heading
 * and builds one sub-view per MfArqHolding in that key's list. Rows are positioned by the order of
 * the HashMap's keySet, which is rebuilt on every bind, so a position maps to the same key as long
 * as the map is not modified. onCreateViewHolder inflates the bucket layout and the nested holder
 * gets its two views through ButterKnife. onBindViewHolder then rebuilds the inner LinearLayout
 * from scratch, filling NAV, market value, unrealized gain and quantity where the model supplies
 * them.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MfArqHolding;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MfArqHoldingAdapter extends RecyclerView.Adapter<MfArqHoldingAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = MfArqHoldingAdapter.class.getSimpleName();

    /**
     * Maps each bucket name to its holdings. The constructor replaces this empty map with the
     * caller's map, so later changes to that map show up here.
     */
    private HashMap<String, List<MfArqHolding>> list = new HashMap<>();

    public MfArqHoldingAdapter(HashMap<String, List<MfArqHolding>> list) {
        this.list = list;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // Counts buckets, not holdings: a map with keys A and B holding five funds in total yields
        // two rows.
        return list.size();
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bucketname)
        TextView tvBucketname;
        @BindView(R.id.ll_bucketitem)
        LinearLayout llBucketitem;


        public ListItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                // The position picks a key from the keySet array; with keys ordered A, B, position
                // 1 shows bucket B and its list.
                List<MfArqHolding> mfHoldingBucketItems = list.get(list.keySet().toArray()[position]);

                holder.tvBucketname.setText(AppUiHelper.newStringBuilderWith("").append(list.keySet().toArray()[position]).toString());

                // The inner layout is emptied first because a recycled holder still contains the
                // sub-views of the bucket it showed before; without this, sub-views would pile up
                // across binds.
                holder.llBucketitem.removeAllViews();
                for (int i = 0; i < mfHoldingBucketItems.size(); i++) {

                    LayoutInflater inflater = ((LayoutInflater) AppContext.getInstance().getSystemService(Activity.LAYOUT_INFLATER_SERVICE));
                    // Inflated with no parent, so the root's layout attributes are not applied;
                    // the parameters passed to addView below set full width and content height
                    // instead.
                    View view = inflater.inflate(R.layout.layout_mf_arq_holding_subitem, null);

                    TextView txtMutualArqSchemeName = view.findViewById(R.id.txt_mutual_arq_scheme_name);
                    txtMutualArqSchemeName.setText(mfHoldingBucketItems.get(i).getSchemeName());

                    // Each sub-view is freshly inflated, so a null field just leaves the layout's
                    // own text in place.
                    if (mfHoldingBucketItems.get(i).getLastNAVPrice() != null) {
                        TextView txtMutualArqUnitsValue = view.findViewById(R.id.txt_mutual_last_nav_price);
                        TextView txtMutualArqUnitsReturn = view.findViewById(R.id.txt_mf_nav_after_dot);

                        // Formatting with Locale.US makes the separator a dot, which the split
                        // relies on. A parsed NAV of 123.4 becomes "123.4000", giving val[0] "123"
                        // and val[1] "4000".
                        String val[] = String.format(Locale.US, "%.4f", new BigDecimal(ObjectUtils.getDoubleFromString(mfHoldingBucketItems.get(i).getLastNAVPrice()))).split("\\.");
                        // The integer part gets a leading space and a trailing dot, as in " 123.",
                        // while the four decimals go to the second view.
                        txtMutualArqUnitsValue.setText(AppUiHelper.newStringBuilderWith(" ").append(val[0]).append(".").toString());
                        AppUiHelper.appendAndSetText(new StringBuilder(""), val[1], txtMutualArqUnitsReturn);
                    }

                    if (mfHoldingBucketItems.get(i).getCurrMKTValue() != null) {
                        TextView txtMutualArqCurrMktValue = view.findViewById(R.id.txt_mutual_curr_mkt_value);
                        txtMutualArqCurrMktValue.setText(mfHoldingBucketItems.get(i).getCurrMKTValue());
                    }

                    if ((mfHoldingBucketItems.get(i).getUnrealizedValue() != null) && (mfHoldingBucketItems.get(i).getUnrealizedPercentage() != null)) {
                        TextView txtMutualArqUnrealizedValueUnrealizedPercentage = view.findViewById(R.id.txt_mutual_unrealized_value_unrealized_percentage);

                        // The sign is read from the raw string's first character. Both branches
                        // show the same text: the amount from
                        // getAmountInIndianFormatWithoutDecimal followed by the percentage in
                        // parentheses, so a percentage of "-2.5" ends in "(-2.5%)". Only the
                        // colour differs.
                        if (mfHoldingBucketItems.get(i).getUnrealizedValue().startsWith("-")) {
                            txtMutualArqUnrealizedValueUnrealizedPercentage.setTextColor(Color.RED);
                            txtMutualArqUnrealizedValueUnrealizedPercentage.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(mfHoldingBucketItems.get(i).getUnrealizedValue()))
                                    + "(" + mfHoldingBucketItems.get(i).getUnrealizedPercentage() + "%)");
                        } else {
                            txtMutualArqUnrealizedValueUnrealizedPercentage.setTextColor(Color.parseColor("#0A7EC4"));
                            txtMutualArqUnrealizedValueUnrealizedPercentage.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(mfHoldingBucketItems.get(i).getUnrealizedValue()))
                                    + "(" + mfHoldingBucketItems.get(i).getUnrealizedPercentage() + "%)");
                        }
                    }

                    // Quantity is shown with four digits after the decimal point.
                    if (mfHoldingBucketItems.get(i).getAngelQty() != null) {
                        TextView txtMutualArqAngelQty = view.findViewById(R.id.txt_mutual_angel_qty);
                        String val = String.format("%.4f", new BigDecimal(ObjectUtils.getDoubleFromString(mfHoldingBucketItems.get(i).getAngelQty())));
                        txtMutualArqAngelQty.setText(val);
                    }

                    holder.llBucketitem.addView(view,
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        ListItemViewHolder listItemViewHolder = null;
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_mf_arq_holding_item, viewGroup, false);
        listItemViewHolder = new ListItemViewHolder(view);
        return listItemViewHolder;
    }
}
