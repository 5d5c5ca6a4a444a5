/*
 * Shows rebalance sell items as read-only rows with the script name, actual holding, quantity and
 * LTP. It is built like the buy adapter: each holder gets its own CustomEditTextListener at
 * creation, and each bind fills the row and points that listener at the row's position. After
 * filling a row, the bind hides the check box and disables the quantity field. Text changes in
 * that field, including those made by a bind, still post a debounced RebalanceSellQuantityUpdater
 * through the shared Handler.
 */
package com.welmero.financialplanning.adapters;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.PortfolioListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ARQRebalanceSellAdapter extends RecyclerView.Adapter<ARQRebalanceSellAdapter.ListItemViewHolder> {

    private Context mContext = null;

    PortfolioListener listener;

    List<ARQRebalanceResponse.RebalanceItem> mResultList = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter. One instance is shared by every row's listener.
     */
    private Handler     handler = new Handler();

    public ARQRebalanceSellAdapter(Context mContext, List<ARQRebalanceResponse.RebalanceItem> responses, PortfolioListener portfolioListener) {
        this.mContext = mContext;

        this.mResultList = responses;
        this.listener = portfolioListener;

    }

    /**
     * Writes only when the view is non-null and value has text. Otherwise the view keeps whatever
     * it showed before.
     */
    private void setText(TextView textView,String value){
        boolean isValid  = textView != null && !TextUtils.isEmpty(value);
        if (isValid)textView.setText(value);
    }

    @Override
    public int getItemCount() {
        return (mResultList !=null?mResultList.size():0);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder myViewHolder, int position) {
        if(mResultList != null && mResultList.size()>0 && ObjectUtils.indexExists(mResultList,position)) {
            ARQRebalanceResponse.RebalanceItem mItemData = mResultList.get(position);
            // Set values
            if(!TextUtils.isEmpty(mItemData.getScript())) {
                setText(myViewHolder.txtScripName,mItemData.getScript());
            }

            if(!TextUtils.isEmpty(mItemData.getActualHolding())) {
                // The holding is shown with an "AH : " prefix. When no holding is present the
                // holding is cleared and the quantity is still taken from this item.
                setText(myViewHolder.txtHoldings, "AH : " + mItemData.getActualHolding());
                // edtQty.setText is called directly, not through the setText helper. An empty
                // quantity therefore still overwrites the field of a recycled holder.
                myViewHolder.edtQty.setText(mItemData.getUserQuantity());
            } else {
                myViewHolder.txtHoldings.setText("");
                myViewHolder.edtQty.setText(mItemData.getUserQuantity());
            }
            if(!TextUtils.isEmpty(mItemData.getLTP())) {
                Util.setTextWithFormat(myViewHolder.txtLtp, ObjectUtils.get2DecimalString(mItemData.getLTP()), true);
            }
            // The listener is replaced before setChecked, so a change event raised by setChecked
            // reaches the listener built for this item.
            myViewHolder.chkArq.setOnCheckedChangeListener(new RebalanceItemCheckListener(mItemData));

            myViewHolder.chkArq.setChecked(mItemData.isChecked());

            // Re-targets this holder's watcher so that later text changes are tied to this
            // position and holder.
            myViewHolder.editTextListener.updatePosition(position,myViewHolder);
            // Applied on every bind after the values are set, so no row in this list takes check
            // or quantity input from the user.
            myViewHolder.chkArq.setVisibility(View.GONE);
            myViewHolder.edtQty.setEnabled(false);
        }
    }


    @NonNull
    @Override
    public ARQRebalanceSellAdapter.ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = AppUiHelper.inflateView(parent, R.layout.layout_arq_rebalance_next_sell_adapter, parent, false);
        return new ARQRebalanceSellAdapter.ListItemViewHolder(mView, new CustomEditTextListener());
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.chk_arq)
        CheckBox chkArq;
        @BindView(R.id.edt_qty)
        EditText edtQty;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.txt_scrip_name)
        TextView txtScripName;
        @BindView(R.id.txt_holdings)
        TextView txtHoldings;
        @BindView(R.id.txt_ltp)
        TextView txtLtp;
        CustomEditTextListener editTextListener;

        public ListItemViewHolder(@NonNull View itemView,  CustomEditTextListener editTextListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.editTextListener = editTextListener;
            // The watcher is added once here, not on each bind, so a recycled holder never carries
            // more than one. Binds only update its position.
            this.edtQty.addTextChangedListener(editTextListener);
        }
    }


    /**
     * Debounces quantity text changes for one holder. position and holder start as 0 and null, and
     * updatePosition resets them on every bind.
     */
    class CustomEditTextListener implements TextWatcher {
        final ARQRebalanceSellAdapter adapter = ARQRebalanceSellAdapter.this;
        public int position;

        public ARQRebalanceSellAdapter.ListItemViewHolder holder;

        private RebalanceSellQuantityUpdater pendingUpdate;

        private CustomEditTextListener() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if(ObjectUtils.indexExists(mResultList, position)) {
                // Removing the previous runnable before posting the new one keeps only the newest.
                // Several changes within 1.5 seconds run a single updater, built from the last
                // change.
                RebalanceSellQuantityUpdater mRunnable = new RebalanceSellQuantityUpdater(this, s);
                handler.removeCallbacks(pendingUpdate);
                pendingUpdate = mRunnable;
                handler.postDelayed(mRunnable, 1500);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // no op
        }

        @Override
        public void afterTextChanged(Editable s) {
            // no op
        }

        public void updatePosition(int position, ARQRebalanceSellAdapter.ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }
}
