/*
 * Lists items for submission, each row with a checkbox, an editable amount, last trade price and
 * allocation, and reports the user's changes outward. onBindViewHolder copies an ArqValues entry
 * into the row. It writes checkbox changes back into the entry, forwards them to
 * ExperienceArqRecommViewUpdate, and sends row taps to StockArqInterface. Each holder owns one
 * CustomEditTextListener, created in onCreateViewHolder and repointed to the current position on
 * every bind. That listener reports every amount edit at once and also posts a
 * GoldAmountChangeTask that runs only after a 100 ms pause in typing. The list, both callbacks and
 * the handler are shared by all rows.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.stockArqActivity.StockArqInterface;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.ExperienceArqRecommViewUpdate;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class ExperienceArqGoldSubmitAdapter extends RecyclerView.Adapter<ExperienceArqGoldSubmitAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = ExperienceArqGoldSubmitAdapter.class.getSimpleName();
    List<ArqValues> list = new ArrayList<>();
    private Context context;
    private ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate;
    private StockArqInterface interfaceCallback;
    /**
     * Created without a Looper argument, so delayed amount tasks run on the Looper of the thread
     * that constructs the adapter.
     */
    private Handler handler = new Handler();

    public ExperienceArqGoldSubmitAdapter(Activity context, List<ArqValues> list, ExperienceArqRecommViewUpdate experienceArqRecommViewUpdate, StockArqInterface interfaceCallback) {
        this.list = list;
        this.context = context;
        this.experienceArqRecommViewUpdate = experienceArqRecommViewUpdate;
        this.interfaceCallback = interfaceCallback;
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
    public void onBindViewHolder(final ExperienceArqGoldSubmitAdapter.ListItemViewHolder holder, final int position) {
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                final ArqValues arqValues = list.get(position);

                if (ObjectUtils.isNotNull(arqValues)) {
                    // Setting the amount fires the watcher already attached to edtAmount. Each
                    // bind therefore itself triggers notifyAdapterAmountChange and schedules a
                    // delayed amount task.
                    holder.edtAmount.setText(ObjectUtils.get2DecimalStringFromFloat(arqValues.getAmount()));
                    ApplicationUtils.setMarquee(holder.txtScripName);

                    // The holder's watcher is reused as rows are recycled, so its position and
                    // holder are refreshed on each bind. Later edits then refer to this row.
                    holder.customEditTextListener.updatePosition(position, holder);
                    // The old listener captured the previous row's entry. Removing it before
                    // setChecked keeps the restore of this row's state from writing into that
                    // entry or raising a view update.
                    holder.chkArq.setOnCheckedChangeListener(null);
                    holder.chkArq.setChecked(arqValues.isChecked());
                    // A user toggle stores the new state in the entry so it survives recycling. It
                    // then tells the view update callback which entry changed and to what.
                    holder.chkArq.setOnCheckedChangeListener((buttonView, b) -> {
                        arqValues.setChecked(b);
                        experienceArqRecommViewUpdate.updateExpArqGoldView(arqValues, b);
                    });
                    // Tapping anywhere on the row asks the interface callback to load details for
                    // this row's entry.
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.llData, v -> interfaceCallback.callGoldDetailsService(arqValues));

                    // Quantity is blanked on every bind instead of being read from the entry.
                    holder.txtQty.setText("");

                    if (!TextUtils.isEmpty(arqValues.getSchemeName()))
                        holder.txtScripName.setText(arqValues.getSchemeName().trim());


                    if (!TextUtils.isEmpty(arqValues.getLastTradePrice())) {
                        holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqValues.getLastTradePrice().trim()), false) + ".");
                        holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqValues.getLastTradePrice().trim()), true));
                    } else {
                        holder.txtLtpBeforeDecimal.setText("");
                        holder.txtLtpAfterDecimal.setText("");
                    }
                    holder.txtAllocation.setText(String.valueOf(arqValues.getPercentageAllo()));
                }
            }
        }
    }

    @Override
    public ExperienceArqGoldSubmitAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_recomm_submit, viewGroup, false);
        // Each new holder gets its own watcher instance.
        return new ExperienceArqGoldSubmitAdapter.ListItemViewHolder(view, new CustomEditTextListener());
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chk_arq)
        CheckBox chkArq;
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
        @BindView(R.id.txt_qty)
        TextView txtQty;
        @BindView(R.id.txt_allocation)
        CustomTextView txtAllocation;
        @BindView(R.id.ll_data)
        LinearLayout llData;

        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View view, CustomEditTextListener customEditTextListener) {
            super(view);

            ButterKnife.bind(this, view);
            this.customEditTextListener = customEditTextListener;
            // The watcher is attached once here, not on bind, so binding only repoints it and
            // never adds a second one.
            edtAmount.addTextChangedListener(customEditTextListener);
        }
    }

    /**
     * Tracks which row an amount field currently belongs to. updatePosition sets position and
     * holder, and each edit hands this listener and the new text to a GoldAmountChangeTask.
     */
    class CustomEditTextListener implements TextWatcher {
        final ExperienceArqGoldSubmitAdapter adapter = ExperienceArqGoldSubmitAdapter.this;
        public int position;
        public ListItemViewHolder holder;

        /**
         * Last task this listener posted, kept so the next edit can cancel it. Tasks posted by
         * other rows' listeners are not affected.
         */
        private GoldAmountChangeTask pendingAmountTask;

        private CustomEditTextListener() {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Runs for every change without waiting for the delay, so notifyAdapterAmountChange
            // sees each keystroke.
            experienceArqRecommViewUpdate.notifyAdapterAmountChange();
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
            // Edits for a position outside the list are ignored, and only the newest task
            // survives. For example, typing 1, 12, 125 within 100 ms of each other removes the
            // first two tasks and runs only the one for 125.
            if (ObjectUtils.indexExists(list, position)) {
                // debounce amount edits by 100 ms
                GoldAmountChangeTask amountChangeTask = new GoldAmountChangeTask(this, charSequence);
                handler.removeCallbacks(pendingAmountTask);
                pendingAmountTask = amountChangeTask;
                handler.postDelayed(amountChangeTask, 100);
            }
        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }
    }
}
