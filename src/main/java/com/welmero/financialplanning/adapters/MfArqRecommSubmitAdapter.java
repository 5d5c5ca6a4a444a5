/*
 * Lists recommended mutual fund items as selectable rows, each with a checkbox, a scheme name, an
 * optional rating bar and an editable amount. onBindViewHolder copies an item into its row and
 * wires three paths back to callers. The checkbox stores the item's checked flag and reports it to
 * MfArqView. The row's CustomEditTextListener writes typed amounts into the shared list. A row
 * click passes the item's ISIN and scheme name to QSipArqRecommInterface. Because the caller's
 * list is changed in place, the caller reads selections and amounts from it.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.MfArqView;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class MfArqRecommSubmitAdapter extends RecyclerView.Adapter<MfArqRecommSubmitAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "MfArqRecommSubmitAdapter";
    /**
     * These are the caller's items; checkbox changes and typed amounts are written into them.
     */
    private List<MfArqResponse.MfArqRecommItem> list = new ArrayList<>();
    private Context context;
    private MfArqView mfView;
    private boolean isFromDashboard;
    private QSipArqRecommInterface qSipArqRecommInterface;

    /**
     * The fifth argument is neither stored nor read.
     */
    public MfArqRecommSubmitAdapter(Activity context, List<MfArqResponse.MfArqRecommItem> list, MfArqView mfView,
                                    boolean isFromDashboard, @SuppressWarnings("unused") String fromManageSipOrOneTime,
                                    QSipArqRecommInterface qSipArqRecommInterface) {
        this.context = context;
        this.list = list;
        this.mfView = mfView;
        this.isFromDashboard = isFromDashboard;
        this.qSipArqRecommInterface = qSipArqRecommInterface;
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
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {

        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            MfArqResponse.MfArqRecommItem item = list.get(position);
            if (ObjectUtils.isNotNull(item)) {

                // Detach the recycled row's listener so setChecked below does not update the previous item
                holder.chkItemSelection.setOnCheckedChangeListener(null);

                // This only sets the checkbox visibility and a starting focus state. The isChecked
                // branch below decides the final checked state and whether the amount is editable,
                // so an unchecked dashboard item still has a locked amount.
                if (isFromDashboard) {
                    holder.chkItemSelection.setVisibility(View.VISIBLE);
                    setEditTextFocusable(holder.edtAmount, true);
                } else {
                    holder.chkItemSelection.setVisibility(View.GONE);
                    holder.chkItemSelection.setChecked(true);
                    setEditTextFocusable(holder.edtAmount, false);
                }

                // The rating bar is shown only when the rating string parses to a value above
                // zero; an empty string or a value of zero or less hides it.
                if (!TextUtils.isEmpty(item.getArqRating())) {
                    float rating = ObjectUtils.getFloatFromString(item.getArqRating());
                    if (rating > 0f) {
                        holder.txtArqRating.setVisibility(View.VISIBLE);
                        holder.txtArqRating.setRating(rating);
                    } else {
                        holder.txtArqRating.setVisibility(View.GONE);
                    }
                } else {
                    holder.txtArqRating.setVisibility(View.GONE);
                }

                // An unchecked item's amount can't take focus or clicks, so only selected items
                // accept typed amounts.
                if (item.isChecked()) {
                    holder.chkItemSelection.setChecked(true);
                    setEditTextFocusable(holder.edtAmount, true);
                } else {
                    holder.chkItemSelection.setChecked(false);
                    setEditTextFocusable(holder.edtAmount, false);
                }

                // The listener is attached after the setChecked calls above, so binding does not
                // fire it.
                holder.chkItemSelection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.setChecked(isChecked);
                    mfView.onCheckChangeMfScripts(item, isChecked);
                });

                // This must run before setText on edtAmount below. setText fires the TextWatcher,
                // which writes into the list at the stored position, so a position left over from
                // a recycled row would overwrite another item's amount.
                holder.customEditTextListener.updatePosition(position, holder);

                if (!TextUtils.isEmpty(item.getSchemeName())) {
                    holder.txtSchemeName.setText(item.getSchemeName().trim());
                }

                // The amount is shown with no decimals by ObjectUtils; the TextWatcher then parses
                // that displayed text back into the item's amount.
                double amount = item.getAmount();
                holder.edtAmount.setText(ObjectUtils.get0DecimalString(String.valueOf(amount)));
            }

            // Any exception thrown while handling the click is caught and dropped, so the click
            // then has no effect.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.rlDataRow, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        qSipArqRecommInterface.arqRecommendClick(item.getISIN(), item.getSchemeName());
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row gets its own CustomEditTextListener, which stays with the holder and is pointed
        // at a new position on each bind.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_mf_arq_recomm_submit, parent, false);
        return new ListItemViewHolder(view, new CustomEditTextListener());
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public CustomEditTextListener customEditTextListener;

        @BindView(R.id.chk_item_selection)
        AppCompatCheckBox chkItemSelection;

        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txtSchemeName;

        @BindView(R.id.txt_arq_rating)
        AppCompatRatingBar txtArqRating;

        @BindView(R.id.txt_amount)
        AppCompatTextView txt_amount;

        @BindView(R.id.edt_amount)
        AppCompatEditText edtAmount;

        @BindView(R.id.rl_data_row)
        RelativeLayout rlDataRow;

        /**
         * The watcher is added once here and not on each bind, so a recycled row does not collect
         * extra watchers. The filter from ApplicationUtils.inputPriceFilter(8, 2) limits what can
         * be typed.
         */
        public ListItemViewHolder(@NonNull View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.customEditTextListener = customEditTextListener;
            this.edtAmount.addTextChangedListener(customEditTextListener);
            InputFilter[] filterArray_rate = new InputFilter[1];
            filterArray_rate[0] = ApplicationUtils.inputPriceFilter(8, 2);
            this.edtAmount.setFilters(filterArray_rate);
        }
    }

    /**
     * Writes the typed amount into the list item at the position last passed to updatePosition.
     * The same listener serves whichever item the recycled row shows.
     */
    private class CustomEditTextListener implements TextWatcher {
        public int position;
        public ListItemViewHolder holder;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int startFrom, int before, int count) {
            // Positions outside the list are ignored, and each text change stores
            // getFloatFromString's result for the new text.
            if (ObjectUtils.indexExists(list, position)) {
                MfArqResponse.MfArqRecommItem item = list.get(position);
                item.setAmount(ObjectUtils.getFloatFromString(s.toString()));
                list.set(position, item);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }

    private void setEditTextFocusable(EditText view, boolean flag) {
        if (flag) {
            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
            view.setClickable(true);
        } else {
            view.setFocusableInTouchMode(false);
            view.setFocusable(false);
            view.setClickable(false);
        }
    }
}
