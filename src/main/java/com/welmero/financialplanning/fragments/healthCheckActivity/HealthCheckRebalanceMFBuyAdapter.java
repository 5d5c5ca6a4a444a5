/*
 * Shows a list of items in a RecyclerView with two row kinds: header rows that carry a name, and
 * buy rows whose checkbox turns an amount field on or off. Binding reads each item, and the
 * checkbox writes its checked flag back to the item. Each buy holder owns one text watcher for its
 * life; every bind points that watcher at the current position, and typing schedules an
 * ImprooveQtyUpdateTask on a shared Handler, cancelling any task still pending from the same
 * field.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HealthCheckStockSubmitAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ImprooveScoreResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class HealthCheckRebalanceMFBuyAdapter extends RecyclerView.Adapter<HealthCheckRebalanceMFBuyAdapter.ListItemBaseViewHolder> implements HelperInterface {

    private final static String TAG = HealthCheckStockSubmitAdapter.class.getSimpleName();
    /**
     * View type of every non-header row; it must differ from 0, which onCreateViewHolder reserves
     * for headers.
     */
    int itemViewType = 1;
    HealthCheckMFRebalance rebalanceView;
    private Context context;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * adapter; the delayed updates of all rows share it.
     */
    private Handler handler = new Handler();

    ArrayList<ImprooveScoreResponse.ImprooveItem> list = new ArrayList<>();

    public HealthCheckRebalanceMFBuyAdapter(Activity context, ArrayList<ImprooveScoreResponse.ImprooveItem> response, HealthCheckMFRebalance mView) {
        this.context = context;
        // The caller's list object is kept, not copied, so the caller and the adapter see the same
        // items.
        this.list = response;
        this.rebalanceView = mView;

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
    public int getItemViewType(int position) {
        // Example: items [header, buy, buy] give types 0, 1, 1, which choose the layouts in
        // onCreateViewHolder.
        if (list.get(position).isHeader())
            return 0;
        else
            return itemViewType;
    }


    @Override
    public void onBindViewHolder(final ListItemBaseViewHolder holder, final int pos) {

        // When the list is null or pos is outside it, nothing is bound and the holder keeps what
        // it showed before.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, pos)) {
            final ImprooveScoreResponse.ImprooveItem item = list.get(pos);
            if (item.isHeader()) {
                if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder holder1 = (HeaderViewHolder) holder;
                    holder1.txtSchemeName.setText(item.getHeaderName());
                    holder1.txtScore.setText(item.getScore());
                    // The score is written, but the view is hidden, so headers show only the name.
                    holder1.txtScore.setVisibility(View.GONE);
                }
            } else {
                if (holder instanceof ListItemViewHolder) {
                    final ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
                    // Several steps below set the amount field's text, which fires the holder's
                    // watcher; the watcher is pointed at pos first so those changes are scheduled
                    // against this item and not the one the recycled holder showed before.
                    if (ObjectUtils.isNotNull(item)) {
                        //set data to listener object
                        listItemViewHolder.customEditTextListener.updatePosition(pos, listItemViewHolder);

                        if (!TextUtils.isEmpty(item.getSchemeName()))
                            listItemViewHolder.txtScripName.setText(item.getSchemeName());

                        if (!TextUtils.isEmpty(item.getMin_Pur_Amt_FrNewInvest())) {
                            // The formatted minimum is shown as a label; the field shows the
                            // item's amount, which starts at the minimum and keeps what was typed.
                            String minInv = ObjectUtils.get2DecimalString(item.getMin_Pur_Amt_FrNewInvest());
                            listItemViewHolder.txtMinInv.setText(minInv);
                            // This setText also fires the watcher, scheduling an update with the
                            // item's own quantity.
                            listItemViewHolder.edtBuyAmount.setText(item.getUserQty());
                        } else {
                            listItemViewHolder.txtMinInv.setText("");
                            listItemViewHolder.edtBuyAmount.setText("");
                        }

                        if (!TextUtils.isEmpty(item.getPercentage_Allocation()) && !TextUtils.isEmpty(item.getPur_Mul_Amt_FrNewInvest())) {
                            // Example: allocation "20" and multiple "100" show as "20/100".
                            listItemViewHolder.txtAllocation.setText(item.getPercentage_Allocation() + "/" + item.getPur_Mul_Amt_FrNewInvest());
                        }

                        if (!TextUtils.isEmpty(item.getLastNAVPrice()))
                            listItemViewHolder.txtNav.setText(ObjectUtils.get4DecimalString(item.getLastNAVPrice()));

                        // The old listener is removed before setChecked, so restoring this item's
                        // state does not run a listener left over from the item the holder showed
                        // before.
                        listItemViewHolder.chkArq.setOnCheckedChangeListener(null);
                        if (item.isChecked()) {
                            listItemViewHolder.chkArq.setChecked(true);
                            enableEditText(listItemViewHolder.edtBuyAmount);
                        } else {
                            listItemViewHolder.chkArq.setChecked(false);
                            // Disabling also empties the field, so an unchecked row shows no
                            // amount after bind; that clear fires the watcher too.
                            disableEditText(listItemViewHolder.edtBuyAmount);
                        }

                        listItemViewHolder.chkArq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // The choice is stored on the item, so it survives recycling and
                                // is restored by the branch above on the next bind.
                                item.setChecked(b);
                                if (b)
                                    enableEditText(listItemViewHolder.edtBuyAmount);
                                else {
                                    disableEditText(listItemViewHolder.edtBuyAmount);
                                }
                            }
                        });

                    }
                }
            }
        }
    }


    /**
     * Turns the field off and empties it; setFocusable(false) also turns off focus in touch mode,
     * which is why enableEditText sets both back.
     */
    private void disableEditText(EditText editText) {
        if (editText != null) {
            editText.setFocusable(false);
            editText.clearFocus();
            editText.setText("");
            editText.setClickable(false);
        }
    }

    private void enableEditText(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setClickable(true);

            // Puts the cursor after any existing text, so typing appends to the amount.
            if (!TextUtils.isEmpty(editText.getText().toString()))
                editText.setSelection(editText.getText().length());
        }
    }

    @Override
    public ListItemBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is the header type from getItemViewType; any other value gets a buy row with a new
        // watcher of its own.
        if (viewType == 0) {
            View v = AppUiHelper.inflateView(parent, R.layout.layout_adapter_header_view, parent, false);
            return new HeaderViewHolder(v);
        } else {
            View v = AppUiHelper.inflateView(parent, R.layout.layout_health_check_mf_buy, parent, false);
            return new ListItemViewHolder(v, new CustomEditTextListener());
        }
    }


    public class ListItemBaseViewHolder extends RecyclerView.ViewHolder {

        public ListItemBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class HeaderViewHolder extends ListItemBaseViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;

        @BindView(R.id.txt_score)
        TextView txtScore;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class ListItemViewHolder extends ListItemBaseViewHolder {

        @BindView(R.id.ll_data)
        LinearLayout llData;

        @BindView(R.id.chk_arq)
        CheckBox chkArq;

        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;

        @BindView(R.id.txt_min_inv)
        TextView txtMinInv;

        @BindView(R.id.txt_nav)
        TextView txtNav;

        @BindView(R.id.txt_allocation)
        TextView txtAllocation;

        @BindView(R.id.edt_amount)
        EditText edtBuyAmount;
        /**
         * Created once per holder in onCreateViewHolder and kept for the holder's life; bind only
         * moves its position.
         */
        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View view, CustomEditTextListener customEditTextListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.customEditTextListener = customEditTextListener;
            // Attached once here rather than in bind, so a recycled row never collects more than
            // one watcher.
            this.edtBuyAmount.addTextChangedListener(this.customEditTextListener);
        }
    }

    class CustomEditTextListener implements TextWatcher {
        public int position;
        public ListItemViewHolder holder;
        final HealthCheckRebalanceMFBuyAdapter adapter = HealthCheckRebalanceMFBuyAdapter.this;

        /**
         * The last task this watcher posted, kept so the next change can cancel it before it runs.
         */
        private ImprooveQtyUpdateTask pendingQtyTask;

        private CustomEditTextListener() {
        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // apply the typed amount after a short delay
            if (ObjectUtils.indexExists(list, position)) {
                // Each change cancels the previous change's task and posts a new one 500 ms out;
                // typing 5, 50, 500 within half a second runs only the task built with 500, half a
                // second after the last key.
                ImprooveQtyUpdateTask updateQtyTask = new ImprooveQtyUpdateTask(this, s);
                handler.removeCallbacks(pendingQtyTask);
                pendingQtyTask = updateQtyTask;
                handler.postDelayed(updateQtyTask, 500);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
