/*
 * Lists the schemes of a lump-sum order with an amount box on each row and keeps a running total
 * of all entered amounts. Each bind fills the name, the category text and the rating from the
 * item's first isin_value entry, then attaches a fresh TextWatcher to the amount box. As the user
 * types, the watcher stores the text on the item, sums userEditedAmount over the whole list and
 * passes the total to AmountDistributionInterface.amountChange. The holder keeps its current
 * watcher so the next bind can detach it before changing the text. With isFromNFO set, the rating
 * container is hidden.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MFMergerLumsumDetailAdapter extends RecyclerView.Adapter<MFMergerLumsumDetailAdapter.ListItemViewHolder> {

    private List<MFMergerSchemeDetailObject> list;
    private RecycleViewButtonClickListener listner;
    private AmountDistributionInterface amtListener;
    /**
     * Only the four-argument constructor sets this; the three-argument one leaves it false, so
     * ratings are shown.
     */
    private boolean isFromNFO;

    public MFMergerLumsumDetailAdapter(List<MFMergerSchemeDetailObject> list, RecycleViewButtonClickListener listner, AmountDistributionInterface amtListener) {
        this.list = list;
        this.listner = listner;
        this.amtListener = amtListener;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder finalHolder, final int position) {
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            final MFMergerSchemeDetailObject object = list.get(position);

            if (ObjectUtils.isNotNull(object) && object.getIsin_value() != null && object.getIsin_value().size() > 0) {
                if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSchemeName())) {
                    finalHolder.txt_scheme_name.setText(object.getIsin_value().get(0).getSchemeName());
                }

                // The category text comes from the first non-empty value among subcategory name,
                // category name and scheme type, each passed through getMFMergerSubCategoryName;
                // if all three are empty the text is not changed.
                if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSubcategoryName())) {
                    finalHolder.txt_category_type.setText(ApplicationUtils.getMFMergerSubCategoryName(object.getIsin_value().get(0).getSubcategoryName()));
                } else if (!TextUtils.isEmpty(object.getIsin_value().get(0).getCategoryName())) {
                    finalHolder.txt_category_type.setText(ApplicationUtils.getMFMergerSubCategoryName(object.getIsin_value().get(0).getCategoryName()));
                } else if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSchemeType())) {
                    finalHolder.txt_category_type.setText(ApplicationUtils.getMFMergerSubCategoryName(object.getIsin_value().get(0).getSchemeType()));
                }

                if (!isFromNFO) {
                    if (!TextUtils.isEmpty(object.getIsin_value().get(0).getArqRating())) {
                        finalHolder.arq_ratingbar.setRating(ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getArqRating()));
                        // StringBuilder.append(float) prints a decimal point, so a rating read as
                        // 4 shows as "ARQ 4.0".
                        finalHolder.txt_arqpt.setText(AppUiHelper.newStringBuilderWith("ARQ ").append(ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getArqRating())).toString());
                    }
                } else {
                    // Nothing here makes it visible again; isFromNFO is set only in the
                    // constructors, so every row of an adapter takes the same branch.
                    finalHolder.ll_rating_container.setVisibility(View.GONE);
                }

                // Must come before setText: a recycled holder still has the watcher from its
                // previous row, which would copy this item's amount onto that older position and
                // send a wrong total.
                if (finalHolder.amountWatcher != null) {
                    finalHolder.edtAmount.removeTextChangedListener(finalHolder.amountWatcher);
                }
                if (!TextUtils.isEmpty(object.getUserEditedAmount())) {
                    finalHolder.edtAmount.setText(object.getUserEditedAmount());
                } else {
                    // Clearing matters for recycled rows, which would otherwise show another
                    // item's amount.
                    finalHolder.edtAmount.setText("");
                }
                finalHolder.amountWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // position is the one captured when this watcher was created; the write is
                        // skipped when ObjectUtils.indexExists rejects it for the current list.
                        if (ObjectUtils.indexExists(list, position)) {
                            MFMergerSchemeDetailObject object = list.get(position);
                            object.setUserEditedAmount(s.toString());
                            // The object was already changed in place; set stores the same
                            // reference back.
                            list.set(position, object);
                            // The total is recomputed from every item rather than adjusted by a
                            // difference, so it reflects edits in any row; with
                            // getDoubleFromString reading "1000" and "2500.5", two rows total
                            // 3500.5.
                            double total = 0;
                            for (int i = 0; i < list.size(); i++) {
                                total += ObjectUtils.getDoubleFromString(list.get(i).getUserEditedAmount());
                            }
                            // ObjectUtils.getStringFromDouble turns the total back into a string
                            // before it is passed on.
                            amtListener.amountChange(ObjectUtils.getStringFromDouble(total));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                finalHolder.edtAmount.addTextChangedListener(finalHolder.amountWatcher);
                // Shows the min_inv_amt_rs_text_order string, a space, then the minimum fresh
                // purchase amount passed through get0DecimalString and
                // getAmountInIndianFormatWithoutDecimal.
                if (!TextUtils.isEmpty(object.getIsin_value().get(0).getMinimum_pur_amt_fresh())) {
                    finalHolder.txt_min_inv.setText(AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.get0DecimalString(object.getIsin_value().get(0).getMinimum_pur_amt_fresh())));
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_merger_lumsum_detail_v2, parent, false);
        // Each holder gets its own CustomEditTextListener.
        return new MFMergerLumsumDetailAdapter.ListItemViewHolder(cell, new CustomEditTextListener());
    }

    /**
     * Same as the three-argument constructor but also sets isFromNFO; the parameters come in a
     * different order.
     */
    public MFMergerLumsumDetailAdapter(List<MFMergerSchemeDetailObject> list, RecycleViewButtonClickListener listner, boolean isFromNFO, AmountDistributionInterface amtListener) {
        this.list = list;
        this.listner = listner;
        this.isFromNFO = isFromNFO;
        this.amtListener = amtListener;
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txt_scheme_name;

        @BindView(R.id.txt_category_type)
        AppCompatTextView txt_category_type;

        @BindView(R.id.arq_ratingbar)
        AppCompatRatingBar arq_ratingbar;

        @BindView(R.id.ll_rating_container)
        ConstraintLayout ll_rating_container;

        @BindView(R.id.edt_amount)
        AppCompatEditText edtAmount;

        @BindView(R.id.txt_min_inv)
        AppCompatTextView txt_min_inv;

        @BindView(R.id.txt_arqpt)
        AppCompatTextView txt_arqpt;

        public CustomEditTextListener customEditTextListener;

        /**
         * The watcher attached at the last bind, or null before the first one, kept so it can be
         * removed.
         */
        TextWatcher amountWatcher;

        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;
            // The filter is set once for each holder because it does not depend on the row.
            InputFilter[] filters = {ApplicationUtils.inputPriceFilter(8, 2)};
            edtAmount.setFilters(filters);
        }
    }

    private class CustomEditTextListener implements TextWatcher {
        /**
         * position and holder stay 0 and null until updatePosition sets them, so onTextChanged
         * writes to index 0 before that.
         */
        public ListItemViewHolder holder;
        public int position;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // store the edited amount on the item at this position
            if (ObjectUtils.indexExists(list, position)) {
                MFMergerSchemeDetailObject object = list.get(position);
                object.setUserEditedAmount(s.toString());
                list.set(position, object);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }
}
