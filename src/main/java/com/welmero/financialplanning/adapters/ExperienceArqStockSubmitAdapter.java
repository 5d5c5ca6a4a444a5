/*
 * Lists recommended stocks as editable rows where the user ticks a stock and types an amount to
 * invest. Rows are bound from a shared list of ArqScript; the checkbox writes its state back into
 * the ArqScript and reports it through ExperienceArqRecommViewUpdate. Tapping a row asks
 * StockArqInterface for stock details. Each holder owns one CustomEditTextListener that follows
 * the holder's current position and waits 100 ms after each keystroke before posting a
 * StockAmountChangeTask. Both the listener and the tasks run through one shared Handler.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqInterface;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.ExperienceArqRecommViewUpdate;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements HelperInterface, exposing the shared ApplicationHelper.
 */
public class ExperienceArqStockSubmitAdapter extends RecyclerView.Adapter<ExperienceArqStockSubmitAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = ExperienceArqStockSubmitAdapter.class.getSimpleName();

    /**
     * Package-visible and replaced by the caller's list in the constructor, so edits made by the
     * owner show up after a notify call.
     */
    List<ArqScript> list = new ArrayList<>();
    private Context context;
    /**
     * Created on the thread that builds the adapter, so the delayed amount tasks run on that
     * thread's Looper.
     */
    private Handler handler = new Handler();

    private ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate;

    private StockArqInterface interfaceCallback;

    private boolean isFirstTimeLoaded = true;

    /**
     * Takes two callbacks: one for checkbox and amount updates, one for opening stock details.
     */
    public ExperienceArqStockSubmitAdapter(Activity activity, List<ArqScript> arrList,
                                           ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate1, StockArqInterface interfaceCallback1) {
        list = arrList;
        this.context = activity;
        experienceArqRecommViewUpdate = experienceArqRecommViewUpdate1;
        this.interfaceCallback = interfaceCallback1;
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

        if (!ObjectUtils.isNotNull(list) || !ObjectUtils.indexExists(list, position)) {
            return;
        }

        ArqScript arqScript = list.get(position);

        if (!ObjectUtils.isNotNull(arqScript)) {
            return;
        }

        // Writes the stored amount with two decimals; this setText also fires the holder's text
        // listener.
        holder.edtAmount.setText(ObjectUtils.get2DecimalStringFromFloat(arqScript.getAmount()));

        ApplicationUtils.setMarquee(holder.txtScripName);

        // Points this holder's amount listener at the current position so later edits are treated
        // as this row's changes.
        holder.customEditTextListener.updatePosition(position, holder);

        // Detach the listener of a recycled row before restoring the checked state
        holder.chkArq.setOnCheckedChangeListener(null);
        // With the listener removed, this restores the row from the model without sending a change
        // back to the owner or to another row's ArqScript.
        if (arqScript.isChecked()) {
            holder.chkArq.setChecked(true);
        } else {
            holder.chkArq.setChecked(false);
        }
        // User taps store the new state on this row's ArqScript and report it with that object to
        // the view update callback.
        holder.chkArq.setOnCheckedChangeListener((compoundButton, state) -> {
            arqScript.setChecked(state);
            experienceArqRecommViewUpdate.updateExpArqStocksView(arqScript, state);
        });

        // Row taps pass this row's ArqScript to the stock-details call, wired through the
        // instrumentation wrapper so clicks are recorded.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llData,
                view -> interfaceCallback.callStockDetailsService(arqScript));

        // Quantity text is blanked on every bind.
        holder.txtQty.setText("");

        // An empty name is not cleared, so a recycled row can keep its previous name.
        if (!TextUtils.isEmpty(arqScript.getARQ_tScripName())) {
            holder.txtScripName.setText(arqScript.getARQ_tScripName().trim());
        }

        // Last traded price is formatted to two decimals and split into the part before and after
        // the point, the first with a trailing ".".
        if (!TextUtils.isEmpty(arqScript.getLastTradePrice())) {
            holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), false) + ".");
            holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), true));
        } else {
            holder.txtLtpBeforeDecimal.setText("");
            holder.txtLtpAfterDecimal.setText("");
        }

        // Allocation percentage is shown as its raw string form with no formatting.
        holder.txtAllocation.setText(String.valueOf(arqScript.getPercentageAllo()));

    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each new row gets its own text listener, which is attached once in the holder
        // constructor and reused as the holder is recycled.
        View v = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_recomm_submit, viewGroup, false);
        return new ListItemViewHolder(v, new CustomEditTextListener());

    }

    /**
     * Holds the bound views and the single amount listener for this row.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;

        @BindView(R.id.txt_ltp_before_decimal)
        TextView txtLtpBeforeDecimal;

        @BindView(R.id.txt_ltp_after_decimal)
        TextView txtLtpAfterDecimal;

        @BindView(R.id.ll_ltp)
        LinearLayout llLtp;

        @BindView(R.id.edt_amount)
        EditText edtAmount;

        @BindView(R.id.chk_arq)
        CheckBox chkArq;

        @BindView(R.id.txt_qty)
        TextView txtQty;

        @BindView(R.id.txt_allocation)
        CustomTextView txtAllocation;

        @BindView(R.id.ll_data)
        LinearLayout llData;

        /**
         * Owned by this holder and attached to edtAmount once; bind only updates its position and
         * holder fields.
         */
        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View v, CustomEditTextListener customEditTextListener1) {
            super(v);
            ButterKnife.bind(this, v);
            customEditTextListener = customEditTextListener1;
            // Added once per holder, so recycling does not stack several listeners on the same
            // field.
            edtAmount.addTextChangedListener(customEditTextListener);
        }

    }


    /**
     * Watches one row's amount field, tracking which list position the row currently shows.
     */
    class CustomEditTextListener implements TextWatcher {
        /**
         * Exposes the enclosing adapter to the posted task, which receives this listener.
         */
        final ExperienceArqStockSubmitAdapter adapter = ExperienceArqStockSubmitAdapter.this;
        /**
         * Set by updatePosition on each bind; used to check that the row still maps to a list
         * entry.
         */
        public int position;

        // Holder used to set data to and change the value of Views
        public ListItemViewHolder holder;

        /**
         * Most recent task still waiting on the handler, kept so the next keystroke can cancel it.
         */
        private StockAmountChangeTask pendingAmountTask;

        private CustomEditTextListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Debounce the amount change by 100 ms
            if (ObjectUtils.indexExists(list, position)) {
                // Each keystroke cancels the task still waiting, so typing "125" quickly posts
                // three tasks but only the last, with "125", runs once the 100 ms pass.
                if (pendingAmountTask != null) {
                    handler.removeCallbacks(pendingAmountTask);
                }
                // Text is passed to the task as it stood at this change.
                pendingAmountTask = new StockAmountChangeTask(this, charSequence);
                handler.postDelayed(pendingAmountTask, 100);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs on every change, without the delay, and only notifies the owner; it does not
            // read the edited text.
            experienceArqRecommViewUpdate.notifyAdapterAmountChange();
        }

        /**
         * Update the position of the EditText and its holder
         */
        public void updatePosition(int position, ExperienceArqStockSubmitAdapter.ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;

        }

    }


}
