/*
 * Feeds a RecyclerView with one read-only row per fund order entry, showing the scheme name, the
 * amount with two decimals, and the NAV split across two text views. onCreateViewHolder inflates
 * the row, and the holder binds its views through ButterKnife. onBindViewHolder then copies the
 * values of the entry at that position into those views. The constructor keeps the caller's list
 * by reference, so getItemCount reports that same list's current size.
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

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ExperienceArqMfOrderPreviewAdapter extends RecyclerView.Adapter<ExperienceArqMfOrderPreviewAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = "ExperienceArqMfOrderPreviewAdapter";
    private Context context;
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    private List<ArqValues> list = new ArrayList<>();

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

        /**
         * ButterKnife.bind fills the annotated fields from v, and it must run before any bind call
         * touches them.
         */
        public ListItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public ExperienceArqMfOrderPreviewAdapter(Activity context, List<ArqValues> list) {
        this.context = context;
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

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Skips binding when the list is null or the position is outside it, which leaves the
        // holder's views as they were.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            ArqValues arqValues = list.get(position);
            if (ObjectUtils.isNotNull(arqValues)) {
                // Each text is written only when its source value is present; otherwise the view
                // keeps whatever it already shows.
                if (!TextUtils.isEmpty(arqValues.getSchemeName())) {
                    holder.txtSchemeName.setText(arqValues.getSchemeName());
                }
                if (!TextUtils.isEmpty(String.valueOf(arqValues.getAmount()))) {
                    holder.txtAmount.setText(ObjectUtils.get2DecimalStringFromFloat(arqValues.getAmount()));
                }

                if (!TextUtils.isEmpty(arqValues.getNav())) {
                    // The NAV is trimmed first and then split twice. The call with false fills the
                    // first view, with a dot appended, and the call with true fills the second
                    // view, so the two views read as one number.
                    String nav = arqValues.getNav().trim();
                    holder.txtNavBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(nav, false) + ".");
                    holder.txtNavAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(nav, true));
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new row is inflated from the order preview layout and wrapped in a holder, whose
        // constructor performs the view binding.
        View v = AppUiHelper.inflateView(parent, R.layout.layout_mf_arq_order_preview, parent, false);
        ListItemViewHolder viewHolder = new ListItemViewHolder(v);
        return viewHolder;
    }
}
