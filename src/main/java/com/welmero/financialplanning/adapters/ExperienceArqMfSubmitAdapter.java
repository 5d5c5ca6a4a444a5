/*
 * Feeds a RecyclerView with one editable row per recommended fund entry: a checkbox, scheme
 * details and an amount field. Each checkbox change is stored in its entry and reported to the
 * callback as an equity or a debt update, depending on the constructor flag. A tap on the row
 * container asks the callback for that fund's details. Each holder owns one text watcher, which
 * writes amount edits back into the entry at the holder's last bound position and then calls
 * notifyAdapterAmountChange.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.welmero.financialplanning.utils.Util;
import com.welmero.financialplanning.viewInterfaces.ExperienceArqRecommViewUpdate;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ExperienceArqMfSubmitAdapter extends RecyclerView.Adapter<ExperienceArqMfSubmitAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = "ExperienceArqMfSubmitAdapter";
    private Context context;
    private List<ArqValues> list = new ArrayList<>();
    private ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate;
    /**
     * Selects which callback method receives checkbox changes: the equity update when true, the
     * debt update otherwise.
     */
    private boolean isEquity;

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chk_mf_arq)
        CheckBox chkMfArq;

        @BindView(R.id.txt_scheme_name)
        CustomTextView txtSchemeName;

        @BindView(R.id.txt_min_inv)
        TextView txtMinInv;

        @BindView(R.id.txt_nav)
        TextView txtNav;

        @BindView(R.id.edt_amount)
        EditText edtAmount;

        @BindView(R.id.txt_allocation_mul)
        CustomTextView txtAllocationMul;

        @BindView(R.id.txt_pur_mul_amount)
        CustomTextView txtPurMulAmount;

        @BindView(R.id.txt_slash)
        TextView txtSlash;

        @BindView(R.id.ll_data)
        LinearLayout llData;

        /**
         * Created once per holder in onCreateViewHolder and attached to edtAmount for the holder's
         * whole lifetime; binding changes only its position and holder fields.
         */
        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View v, CustomEditTextListener customEditTextListener) {
            super(v);
            ButterKnife.bind(this, v);
            this.customEditTextListener = customEditTextListener;
            edtAmount.addTextChangedListener(customEditTextListener);
        }
    }

    public ExperienceArqMfSubmitAdapter(Activity context, List<ArqValues> list, ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate, boolean isEquity) {
        this.context = context;
        this.list = list;
        this.experienceArqRecommViewUpdate = experienceArqRecommViewUpdate;
        this.isEquity = isEquity;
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
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            ArqValues arqValues = list.get(position);
            // The old listener is removed first because a recycled holder still carries the
            // listener of its previous entry. Without this step, setChecked below would write this
            // entry's state into that earlier entry and fire a callback for it.
            holder.chkMfArq.setOnCheckedChangeListener(null);
            if (arqValues.isChecked()) {
                holder.chkMfArq.setChecked(true);
            } else {
                holder.chkMfArq.setChecked(false);
            }
            if (ObjectUtils.isNotNull(arqValues)) {
                // Captures this position's entry, so a toggle stores the new checked flag on that
                // entry and reports it to the callback along with the new state.
                holder.chkMfArq.setOnCheckedChangeListener((compoundButton, b) -> {
                    arqValues.setChecked(b);
                    if (isEquity) {
                        experienceArqRecommViewUpdate.updateExpArqEquityView(arqValues, b);
                    } else {
                        experienceArqRecommViewUpdate.updateExpArqDebtView(arqValues, b);
                    }
                });
                // Must come before edtAmount.setText below, because that call fires the watcher;
                // without the new position, the text would be parsed into the entry the holder
                // showed before.
                holder.customEditTextListener.updatePosition(position, holder);
                holder.llData.setOnClickListener(view -> experienceArqRecommViewUpdate.callGetMfDetailsService(arqValues, true));
                ApplicationUtils.setMarquee(holder.txtSchemeName);
                if (!TextUtils.isEmpty(arqValues.getNav())) {
                    Util.setTextWithFormat(holder.txtNav, arqValues.getNav(), true);
                }
                if (!TextUtils.isEmpty(arqValues.getSchemeName())) {
                    holder.txtSchemeName.setText(arqValues.getSchemeName().trim());
                }
                if (!TextUtils.isEmpty(arqValues.getMin_Pur_Amt_FrNewInvest())) {
                    holder.txtMinInv.setText(arqValues.getMin_Pur_Amt_FrNewInvest().trim());
                }
                // With no purchase multiple, the text is cleared and both it and the slash are
                // hidden, so a recycled row shows no leftover multiple.
                if (!TextUtils.isEmpty(arqValues.getPur_Mul_Amt_FrNewInvest())) {
                    holder.txtPurMulAmount.setText(arqValues.getPur_Mul_Amt_FrNewInvest());
                    holder.txtPurMulAmount.setVisibility(View.VISIBLE);
                    holder.txtSlash.setVisibility(View.VISIBLE);
                } else {
                    holder.txtPurMulAmount.setText("");
                    holder.txtPurMulAmount.setVisibility(View.GONE);
                    holder.txtSlash.setVisibility(View.GONE);
                }
                // Setting the text fires the watcher. onTextChanged parses the text back into this
                // same entry, and afterTextChanged calls notifyAdapterAmountChange, so every bind
                // also produces an amount-change notification.
                holder.edtAmount.setText(ObjectUtils.get2DecimalStringFromFloat(arqValues.getAmount()));

                if (!TextUtils.isEmpty(arqValues.getPercentageAllo())) {
                    holder.txtAllocationMul.setText(arqValues.getPercentageAllo());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUiHelper.inflateView(parent, R.layout.layout_adapter_experiece_arq_submit_adapter, parent, false);
        // Each holder gets its own watcher, so no two rows share a stored position.
        ListItemViewHolder viewHolder = new ListItemViewHolder(v, new CustomEditTextListener());
        return viewHolder;
    }

    /**
     * Maps the edited text of one holder back to the list entry at the position it was last bound
     * to.
     */
    private class CustomEditTextListener implements TextWatcher {
        public int position;
        public ListItemViewHolder holder;

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignores a text change when the stored position is no longer inside the list.
            if (ObjectUtils.indexExists(list, position)) {
                ArqValues arqValues = list.get(position);
                // On every change, the parsed float replaces the entry's amount, and set writes
                // the same object back into its slot.
                arqValues.setAmount(ObjectUtils.getFloatFromString(s.toString()));
                list.set(position, arqValues);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // After Edit Text changed call Method here for next step
            experienceArqRecommViewUpdate.notifyAdapterAmountChange();
        }
    }
}
