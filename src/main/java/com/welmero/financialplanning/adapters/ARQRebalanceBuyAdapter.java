/*
 * Shows rebalance buy items as editable rows, each with a check box, a quantity field, the LTP and
 * an amount computed from them. onCreateViewHolder gives every new holder its own
 * CustomEditTextListener. onBindViewHolder fills the row from the item at its position and then
 * points that listener at the row. Quantity typing is debounced through the shared Handler. Each
 * change cancels the pending RebalanceBuyQuantityUpdater and posts a new one 1.5 seconds later.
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

public class ARQRebalanceBuyAdapter extends RecyclerView.Adapter<ARQRebalanceBuyAdapter.ListItemViewHolder> {

    private Context mContext = null;

    PortfolioListener listner;

    List<ARQRebalanceResponse.RebalanceItem> mResultList = new ArrayList<>();

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter. One instance is shared by every row's listener.
     */
    private Handler     handler = new Handler();

    public ARQRebalanceBuyAdapter(Context mContext, List<ARQRebalanceResponse.RebalanceItem> responses, PortfolioListener portfolioListener) {
        this.mContext = mContext;

        this.mResultList = responses;
        this.listner = portfolioListener;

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
            if(!TextUtils.isEmpty(mItemData.getLTP())) {
                Util.setTextWithFormat(myViewHolder.txtLtp, ObjectUtils.get2DecimalString(mItemData.getLTP()), true);
            }
            if(!TextUtils.isEmpty(mItemData.getUserQuantity())) {
                setText(myViewHolder.edtQty, mItemData.getUserQuantity());
            } else {
                // Cleared explicitly because setText skips empty values. Without this, a recycled
                // holder would keep the quantity of the row it showed earlier.
                myViewHolder.edtQty.setText("");
            }
            // The listener is replaced before setChecked. A change event raised by setChecked then
            // goes to a listener built for this item, not for the item the recycled holder showed
            // earlier.
            myViewHolder.chkArq.setOnCheckedChangeListener(new RebalanceBuyItemCheckListener(mItemData));

            myViewHolder.chkArq.setChecked(mItemData.isChecked());

            // The amount is read back from the quantity field just filled. For example, quantity
            // 10 and LTP 125.5 give 1255.0, while a quantity of zero or below gives 0.0.
            int qty = ObjectUtils.getIntFromString(myViewHolder.edtQty.getText().toString());
            double ltp = ObjectUtils.getDoubleFromString( mItemData.getLTP());
            double   amount = qty > 0? qty * ltp: 0.0d;
            Util.setTextWithFormat(myViewHolder.txtAmount, ObjectUtils.get2DecimalString(String.valueOf(amount)), true);

            // Re-targets this holder's watcher so that later typing is tied to this position and
            // holder.
            myViewHolder.editTextListener.updatePosition(position,myViewHolder);
        }
    }


    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = AppUiHelper.inflateView(parent, R.layout.layout_arq_portfolio_next_buy_adapter, parent, false);
        return new ListItemViewHolder(mView, new CustomEditTextListener());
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
        @BindView(R.id.txt_amount)
        TextView txtAmount;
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
     * Debounces quantity typing for one holder. position and holder start as 0 and null, and
     * updatePosition resets them on every bind.
     */
    class CustomEditTextListener implements TextWatcher {
        final ARQRebalanceBuyAdapter adapter = ARQRebalanceBuyAdapter.this;
        public int position;

        public ARQRebalanceBuyAdapter.ListItemViewHolder holder;

        private RebalanceBuyQuantityUpdater pendingUpdate;

        private CustomEditTextListener() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if(ObjectUtils.indexExists(mResultList, position)) {
                // Removing the previous runnable before posting the new one keeps only the newest.
                // Typing 1, 2 and 5 within 1.5 seconds runs a single updater, built from the last
                // change.
                RebalanceBuyQuantityUpdater  mRunnable = new RebalanceBuyQuantityUpdater(this, s);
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

        public void updatePosition(int position, ARQRebalanceBuyAdapter.ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }
}
