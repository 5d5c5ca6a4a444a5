/*
 * Shows header rows and mutual-fund rows in a RecyclerView, where each fund row lets the user tick
 * a scheme for selling and enter a quantity. getItemViewType gives headers type 0 and all other
 * rows type 1. onCreateViewHolder inflates the matching layout, and onBindViewHolder copies item
 * fields into the views and adds checkbox listeners that write back into the item. Each fund
 * holder has one CustomEditTextListener whose position is reset on every bind. Edits go through
 * the shared handler with a 500 ms delay, so a burst of keystrokes in one row posts only its last
 * value as an MFSellQtyUpdateTask.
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
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class HealthCheckRebalanceMFSellAdapter extends RecyclerView.Adapter<HealthCheckRebalanceMFSellAdapter.ListItemBaseViewHolder> implements
        HelperInterface {
    private static final String TAG = HealthCheckStockSubmitAdapter.class.getSimpleName();
    HealthCheckMFRebalance view;
    /**
     * The constructor replaces this with the caller's list object, so checkbox state written to
     * items here shows in the caller's list too.
     */
    ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> list = new ArrayList<>();
    /**
     * Type given to non-header rows; onCreateViewHolder treats any type other than 0 as a fund
     * row.
     */
    int itemViewType = 1;
    private Context context;

    public HealthCheckRebalanceMFSellAdapter(Activity context, ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> list, HealthCheckMFRebalance fragment) {
        this.context = context;
        this.list = list;
        this.view = fragment;
    }

    /**
     * The no-argument constructor ties this handler to the Looper of the thread that creates the
     * adapter; every delayed quantity update is queued here.
     */
    private Handler handler = new Handler();

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
        // ArrayList.get throws for a position outside the list; RecyclerView asks only for
        // positions below getItemCount.
        if (list.get(position).isHeader()) {
            return 0;
        } else {
            return itemViewType;
        }
    }

    @Override
    public HealthCheckRebalanceMFSellAdapter.ListItemBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the header layout. Any other type gets the fund layout and a new
        // CustomEditTextListener, which stays with that holder while the holder is reused.
        if (viewType == 0) {
            View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_header_view, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = AppUiHelper.inflateView(parent, R.layout.layout_health_check_mf_sell, parent, false);
        return new ListItemViewHolder(view, new CustomEditTextListener());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (ObjectUtils.isNotNull(list)) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final HealthCheckRebalanceMFSellAdapter.ListItemBaseViewHolder viewHolder, final int position) {
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                final ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item item = list.get(position);
                // isHeader decides which holder kind is expected; the instanceof checks skip
                // binding when the holder is the other kind.
                if (item.isHeader()) {
                    if (viewHolder instanceof HeaderViewHolder) {
                        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
                        holder.txtSchemeName.setText(item.getHeaderName());
                        holder.txtScore.setText(item.getScore());
                        // The score is set but hidden, so header rows show only the name.
                        holder.txtScore.setVisibility(View.GONE);
                    }
                } else {
                    if (viewHolder instanceof ListItemViewHolder) {
                        final ListItemViewHolder holder = (ListItemViewHolder) viewHolder;
                        if (ObjectUtils.isNotNull(item)) {
                            // Point the listener at this row before any setText below, so text set
                            // during binding updates this item and not the row the holder showed
                            // before.
                            holder.customEditTextListener.updatePosition(position, holder);

                            // Detach old listeners before restoring check states; otherwise
                            // setChecked on a reused holder would run the previous row's callbacks
                            // against that row's item.
                            holder.chkArq.setOnCheckedChangeListener(null);
                            holder.chkAll.setOnCheckedChangeListener(null);
                            if (item.isChecked()) {
                                holder.chkArq.setChecked(true);
                                enableEditText(holder.edtSellQuantity);
                            } else {
                                holder.chkArq.setChecked(false);
                                holder.chkAll.setChecked(false);
                                // disableEditText also empties the field, but the next line sets
                                // the text again from getUserQty.
                                disableEditText(holder.edtSellQuantity);
                            }
                            // This setText fires the watcher, which queues an update with the same
                            // value 500 ms later.
                            holder.edtSellQuantity.setText(item.getUserQty());
                            holder.chkArq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // The tick is stored on the item so it survives reuse of the
                                    // holder; unticking also empties the quantity through
                                    // disableEditText.
                                    item.setChecked(isChecked);
                                    if (isChecked) {
                                        enableEditText(holder.edtSellQuantity);
                                    } else {
                                        disableEditText(holder.edtSellQuantity);
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(item.getSchemeName()))
                                holder.txtScripName.setText(item.getSchemeName().trim());
                            if (!TextUtils.isEmpty(item.getScore())) {
                                // The score string is parsed as a float and passed through
                                // MathUtils.roundUp, and only that whole number is shown.
                                int score = MathUtils.roundUp(ObjectUtils.getFloatFromString(item.getScore()));
                                holder.txtScore.setText(String.valueOf(score));
                            } else {
                                holder.txtScore.setText("");
                            }

                            // An empty holding is shown as 0.
                            if (!TextUtils.isEmpty(item.getAngelHolding())) {
                                holder.txtHolding.setText(item.getAngelHolding());
                            } else {
                                holder.txtHolding.setText("0");
                            }
                            // Sell-all works only while the scheme is ticked. Checking it locks
                            // the field and fills it with the full holding, and unchecking it
                            // unlocks the field and sets 0. Each setText fires the watcher, but
                            // the delay keeps only the last value. If the scheme is not ticked,
                            // the box unchecks itself; that re-enters this listener with false,
                            // and setChecked(false) on an unchecked box fires nothing more.
                            holder.chkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (item.isChecked()) {
                                        if (isChecked) {
                                            disableEditText(holder.edtSellQuantity);
                                            holder.edtSellQuantity.setText(item.getAngelHolding());
                                        } else {
                                            enableEditText(holder.edtSellQuantity);
                                            holder.edtSellQuantity.setText("0");
                                        }
                                    } else {
                                        holder.chkAll.setChecked(false);
                                    }
                                }
                            });
                            if (!TextUtils.isEmpty(item.getLastNAVPrice())) {
                                // The trimmed NAV string is formatted by
                                // ObjectUtils.get4DecimalString; the field is blank when there is
                                // no NAV.
                                holder.txtNav.setText(ObjectUtils.get4DecimalString(item.getLastNAVPrice().trim()));
                            } else {
                                holder.txtNav.setText("");
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the field editable again and moves the cursor to the end of any existing text;
     * setSelection is skipped when the text is empty.
     */
    private void enableEditText(EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setClickable(true);
            if (!TextUtils.isEmpty(editText.getText().toString()))
                editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Besides locking the field, this clears its focus and text; the setText("") fires the row's
     * watcher like any other edit.
     */
    private void disableEditText(EditText editText) {
        if (editText != null) {
            editText.setFocusable(false);
            editText.clearFocus();
            editText.setText("");
            editText.setClickable(false);
        }
    }

    /**
     * Common holder type the adapter is declared with, so onCreateViewHolder can return either
     * kind of row.
     */
    public class ListItemBaseViewHolder extends RecyclerView.ViewHolder {
        public ListItemBaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ListItemViewHolder extends ListItemBaseViewHolder {
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.chk_arq)
        CheckBox chkArq;
        @BindView(R.id.chk_all)
        CheckBox chkAll;
        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;
        @BindView(R.id.txt_score)
        TextView txtScore;
        @BindView(R.id.txt_nav)
        TextView txtNav;
        @BindView(R.id.txt_holding)
        TextView txtHolding;
        @BindView(R.id.edt_units)
        EditText edtSellQuantity;

        /**
         * Kept with the holder so binding only updates its position and never adds another watcher
         * to edtSellQuantity.
         */
        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;
            // Added once, after binding has filled edtSellQuantity.
            edtSellQuantity.addTextChangedListener(this.customEditTextListener);
        }
    }

    public class HeaderViewHolder extends ListItemBaseViewHolder {
        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_score)
        TextView txtScore;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One instance serves a single fund holder across all the rows it shows; position and holder
     * name the row it serves now.
     */
    class CustomEditTextListener implements TextWatcher {
        public int position;
        public ListItemViewHolder holder;
        final HealthCheckRebalanceMFSellAdapter adapter = HealthCheckRebalanceMFSellAdapter.this;

        /**
         * Last task this listener posted, kept so the next edit can cancel it.
         */
        private MFSellQtyUpdateTask pendingQtyTask;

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
            // Edits are ignored while position is outside the list.
            if (ObjectUtils.indexExists(list, position)) {
                // apply the entered quantity after a short delay
                MFSellQtyUpdateTask updateTask = new MFSellQtyUpdateTask(this, s);
                // Cancel only this listener's previous task; other rows' tasks on the shared
                // handler stay queued. Example: typing 1, 12 and 125 within 500 ms removes the
                // first two tasks, so only 125 is applied.
                handler.removeCallbacks(pendingQtyTask);
                pendingQtyTask = updateTask;
                handler.postDelayed(updateTask, 500);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
