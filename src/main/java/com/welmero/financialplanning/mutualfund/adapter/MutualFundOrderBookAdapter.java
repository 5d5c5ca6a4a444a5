/*
 * Shows a list of mutual-fund order status records as expandable rows, turning raw response codes
 * into display text and colours. onCreateViewHolder inflates a row and ButterKnife fills its view
 * fields; onBindViewHolder then copies one record into the row and reapplies the expanded or
 * collapsed state. The row whose index equals expandedPosition is drawn expanded, with its modify
 * and cancel buttons wired to this adapter. Every click on a row or button comes back to onClick.
 * onClick reads the position stored in the view's tag and passes it to the listener with an action
 * code.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundOrderBookResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundOrderBookAdapter extends RecyclerView.Adapter<MutualFundOrderBookAdapter.ListItemViewHolder> implements View.OnClickListener {

    /**
     * Highest position bound so far; -1 before any bind.
     */
    int lastBoundPosition = -1;
    /**
     * Index of the one row drawn expanded; -1 matches no row, so all rows start collapsed.
     */
    int expandedPosition=-1;
    /**
     * The constructor replaces this empty default with the caller's list, which may be null;
     * getItemCount and onBindViewHolder both guard against that.
     */
    private List<MutualFundOrderBookResponse.MutualFundOrderStatusObject> mResultList = new ArrayList<>();
    private Context mContext;
    private RecycleViewButtonClickListener buttonClickListener;

    public MutualFundOrderBookAdapter(Context mContext, List<MutualFundOrderBookResponse.MutualFundOrderStatusObject> result, RecycleViewButtonClickListener recycleViewButtonClickListener) {
        this.mContext = mContext;
        this.mResultList = result;
        this.buttonClickListener = recycleViewButtonClickListener;
    }

    /**
     * Purchase is tested first, so a type passing both tests becomes "BUY"; a type passing neither
     * is returned unchanged. transType must be non-null, which the only caller ensures by checking
     * for empty first.
     */
    private String getTransectionString(String transType){
        if(isPurchaseRequest(transType)){
            transType = "BUY";
        }else if(isRedeemRequest(transType)){
            transType = "REDEEM";
        }
        return transType;
    }

    /**
     * True for "P-Purchase" in any case or for any string containing an uppercase "P" anywhere.
     */
    private boolean isPurchaseRequest(String purchaseType){
        return ((purchaseType.equalsIgnoreCase("P-Purchase")) || (purchaseType.contains("P")));
    }

    /**
     * True for "R-Redeem" in any case or for any string containing an uppercase "R" anywhere.
     */
    private boolean isRedeemRequest(String purchaseType){
        return ((purchaseType.equalsIgnoreCase("R-Redeem")) || (purchaseType.contains("R")));
    }

    /**
     * Maps order status text, ignoring case, to a colour resource; any other text keeps black.
     * status must be non-null. Example: "In Process" gives yellow_color and "cancelled" gives
     * colorSellRed.
     */
    private void setMFTextColor(TextView view, String status){
        int color = R.color.black;
        if(status.equalsIgnoreCase("Pending")){
            color = R.color.pending_color;
        }else if(status.equalsIgnoreCase("Rejected") || status.equalsIgnoreCase("cancelled")){
            color = R.color.colorSellRed;
        }else if(status.equalsIgnoreCase("In-Process") || status.equalsIgnoreCase("In Process")){
            color = R.color.yellow_color;
        }else if(status.equalsIgnoreCase("executed")){
            color = R.color.colorPrimaryDark;
        }
        if(view != null) {
            AppUiHelper.setTextColorFromResource(color, view);
        }
    }

    /**
     * Skips a null view or empty data, leaving the view's current text in place; callers therefore
     * pass "-" for a missing value when the old text must be replaced.
     */
    private void setText(TextView textView, String data){
        if(textView != null && !TextUtils.isEmpty(data)){
            textView.setText(data);
        }
    }

    /**
     * Decodes a single-letter code ignoring case: P is Pending, F is Failure, S is Success; empty
     * or any other code shows "-".
     */
    private void setTransactionStatus(TextView textView, String transactionStatus){
        String status = "-";
        if(!TextUtils.isEmpty(transactionStatus)){
            if(transactionStatus.equalsIgnoreCase("P")){
                status = "Pending";
            }else if(transactionStatus.equalsIgnoreCase("F")){
                status = "Failure";
            }else if(transactionStatus.equalsIgnoreCase("S")){
                status = "Success";
            }
        }
        setText(textView, status);
    }

    // Status codes: 1 pending, 2 in process, 3 executed, 4 rejected, 5 cancelled
    private void setTextColor(TextView view, int status){
        // Values outside 1 to 5 keep black; 4 and 5 fall through to the same red.
        int color = R.color.black;
        switch (status){
            case 1:
                color = R.color.pending_color;
                break;
            case 2:
                color = R.color.yellow_color;
                break;
            case 3:
                color = R.color.colorPrimaryDark;
                break;
            case 4:
            case 5:
                color = R.color.colorSellRed;
                break;
        }
        if(view != null) {
            AppUiHelper.setTextColorFromResource(color, view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        if (mResultList != null) {
            return mResultList.size();
        } else {
            return 0;
        }
    }

    /**
     * Maps the codes "1" to "5" to status labels and anything else to an empty string; index must
     * be non-null.
     */
    public String getOrderStatus(String index) {

        if (index.equalsIgnoreCase("1")) {
            return "Pending";
        } else if (index.equalsIgnoreCase("2")) {
            return "In-Process";
        } else if (index.equalsIgnoreCase("3")) {
            return "Executed";
        } else if (index.equalsIgnoreCase("4")) {
            return "Rejected";
        } else if (index.equalsIgnoreCase("5")) {
            return "Cancelled";
        } else {
            return "";
        }
    }

    @Override
    public void onClick(View view) {

        // The tag holds the adapter position stored at bind time and is unboxed here, so a view
        // must be tagged before this listener is attached to it.
        int position = (int) view.getTag();
        // 4 modify, 5 cancel, 6 order details
        int action = 5;
        switch (view.getId()) {
            case R.id.order_row:
                action = 6;
                break;
            case R.id.ll_mf_modify:
                action=4;
                break;
            case R.id.ll_mf_cancel:
                action=5;
                break;
        }
        // Example: tapping the modify button of row 3 calls onButtonClicked(3, 4).
        buttonClickListener.onButtonClicked(position, action);
    }
    /**
     * Collapses a row: hides the detail block, restores a white background and detaches the modify
     * and cancel listeners so a collapsed row cannot start either action.
     */
    public void setExapandableViewGone(final ListItemViewHolder item)
    {
        item.llFullViewContainer.setVisibility(View.GONE);
        item.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        item.llMfModify.setOnClickListener(null);
        item.llMfCancel.setOnClickListener(null);
    }

    /**
     * Expands a row: shows the detail block on a grey background and tags the modify and cancel
     * buttons with the position that onClick reads back.
     */
    public void setExapandableViewVisible(final ListItemViewHolder item, int position)
    {
        item.llFullViewContainer.setVisibility(View.VISIBLE);
        item.rlContainer.setBackgroundColor(Color.parseColor("#E4E4E4"));
        item.llMfModify.setOnClickListener(this);
        item.llMfModify.setTag(position);
        item.llMfCancel.setOnClickListener(this);
        item.llMfCancel.setTag(position);
    }

    /**
     * Only swaps the list reference; nothing here tells the RecyclerView to redraw.
     */
    public void setmResultList(List<MutualFundOrderBookResponse.MutualFundOrderStatusObject> mResultList) {
        this.mResultList = mResultList;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {
        // Binds only when the list has items and the position is within range; otherwise the
        // holder keeps whatever it showed before.
        if (mResultList != null && mResultList.size() > 0) {
            if (ObjectUtils.indexExists(mResultList, position)) {
                MutualFundOrderBookResponse.MutualFundOrderStatusObject info = mResultList.get(position);

                if (!TextUtils.isEmpty(info.getSchemeName())) {
                    setText(holder.txtFundName, info.getSchemeName());
                    setText(holder.txtFullFundName, info.getSchemeName());
                } else {
                    setText(holder.txtFundName, "-");
                    setText(holder.txtFullFundName, "-");
                }

                // When the type is empty, the date line, amount and units are all left as they
                // were.
                String transactionType = info.getTransType();
                if (!TextUtils.isEmpty(transactionType)) {

                    // Shows the type label with the modified time reformatted from "ddMMMyyyy
                    // HH:mm" to "ddMMMyyyy", which drops the time of day.
                    setText(holder.txtHoldingNav,getTransectionString(transactionType) + " (" +DateUtils.getDateFromtoToFormat(info.getDtModifiedTime(), "ddMMMyyyy HH:mm", "ddMMMyyyy")+")");

                    // For a purchase, the unit column shows the rupee amount without decimals and
                    // the market-value column shows units to 4 decimals, or "-" when zero. For a
                    // redemption, the unit column shows "-" and the market-value column shows the
                    // amount.
                    if (!TextUtils.isEmpty(info.getnAppAmount())) {
                        if(isPurchaseRequest(transactionType)) {
                            setText(holder.txtHoldingUnit, AppContext.getInstance().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(info.getnAppAmount())));
                            if (!TextUtils.isEmpty(info.getnAppUnits())) {
                                setText(holder.txtHoldingMarketValue, (ObjectUtils.getDoubleFromString(info.getnAppUnits()) == 0) ? "-" : ObjectUtils.get4DecimalString(info.getnAppUnits()));
                            } else {
                                setText(holder.txtHoldingMarketValue, "-");
                            }
                        }else {
                            setText(holder.txtHoldingUnit, "-");
                        }
                        // A type that passes both tests reaches this branch too, and overwrites
                        // the market value set above. The amount is shown to 4 decimals when
                        // IsAmount is "N" and to 2 decimals otherwise; zero shows "-".
                        if(isRedeemRequest(transactionType)){
                            if(!TextUtils.isEmpty(info.getIsAmount()) && info.getIsAmount().equalsIgnoreCase("N")){
                                setText(holder.txtHoldingMarketValue, (ObjectUtils.getDoubleFromString(info.getnAppAmount()) == 0) ? "-" : ObjectUtils.get4DecimalString(info.getnAppAmount()));
                            }else{
                                setText(holder.txtHoldingMarketValue, (ObjectUtils.getDoubleFromString(info.getnAppAmount()) == 0) ? "-" : ObjectUtils.get2DecimalString(info.getnAppAmount()));
                            }
                        }
                    }else{
                        // Both the market value column and the unit column are reset here.
                        setText(holder.txtHoldingMarketValue, "-");
                        setText(holder.txtHoldingUnit, "-");
                    }
                }

                // "In Process", "Under process", "send to rta" and "executed" all display as "In
                // Process". "Pending" displays as "Ordered" and "success" as "executed". Any other
                // status is shown as received.
                if(!TextUtils.isEmpty(info.getnOrderStatus())){
                    if(info.getnOrderStatus().equalsIgnoreCase("In Process") || info.getnOrderStatus().equalsIgnoreCase("Under process")
                            || info.getnOrderStatus().equalsIgnoreCase("send to rta") || info.getnOrderStatus().equalsIgnoreCase("executed")) {
                        setText(holder.txtHoldingNavDate, "In Process");
                    }else if(info.getnOrderStatus().equalsIgnoreCase("Pending")){
                        setText(holder.txtHoldingNavDate, "Ordered");
                    }else if(info.getnOrderStatus().equalsIgnoreCase("success")){
                        setText(holder.txtHoldingNavDate, "executed");
                    }else{
                        setText(holder.txtHoldingNavDate, info.getnOrderStatus());
                    }
                }

                // A missing PG reference shows "--".
                if (!TextUtils.isEmpty(info.getsPGRefNo())) {
                    setText(holder.txtMfRedeemUnit, info.getsPGRefNo());
                }
                else {
                    setText(holder.txtMfRedeemUnit, "--");
                }

                if (!TextUtils.isEmpty(info.getnBaseTransactionNo())) {
                    setText(holder.txtOrderNoData, info.getnBaseTransactionNo());
                } else {
                    setText(holder.txtOrderNoData, "-");
                }

                if(!TextUtils.isEmpty(info.getTransactionStatus())){
                    setTransactionStatus(holder.txtTransactionStatus, info.getTransactionStatus());
                }else{
                    setText(holder.txtTransactionStatus, "-");
                }

                // Modify and cancel are offered only for a Pending order whose user is neither an
                // in-process nor a guest in-process user. The colour is chosen from the raw
                // status, not the text shown above it.
                if (!TextUtils.isEmpty(info.getnOrderStatus())) {
                    boolean isShowActions = (info.getnOrderStatus().equalsIgnoreCase("Pending") && (!TradeLoginManager.isInProcessUser()) && (!TradeLoginManager.isGuestInProcessUser())) ? true:false;
                    setMFTextColor(holder.txtHoldingNavDate, info.getnOrderStatus());
                    if(isShowActions){
                        holder.llActionContainer.setVisibility(View.VISIBLE);
                    }else{
                        holder.llActionContainer.setVisibility(View.GONE);
                    }
                }

                // Recycled holders may carry another row's state, so expanded or collapsed is
                // reapplied on every bind.
                if(expandedPosition == position)
                    setExapandableViewVisible(holder,position);
                else
                    setExapandableViewGone(holder);
                // Tapping the row itself reaches onClick with this position and action 6.
                if(holder.llOrderRow != null) {
                    holder.llOrderRow.setTag(position);
                    holder.llOrderRow.setOnClickListener(this);
                }

                if (position > lastBoundPosition) {
                    lastBoundPosition = position;
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because the RecyclerView adds it
        // itself.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_order_book_fragment, parent, false);
        ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemView);
        return listItemViewHolder;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the generated
     * binding class for this holder.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_row)
        LinearLayout llOrderRow;

        @BindView(R.id.full_view_container)
        RelativeLayout llFullViewContainer;

        @BindView(R.id.container)
        RelativeLayout rlContainer;

        @BindView(R.id.txt_fund_name)
        TextView txtFundName;

        @BindView(R.id.txt_holding_nav)
        TextView txtHoldingNav;

        @BindView(R.id.txt_holding_nav_date)
        TextView txtHoldingNavDate;

        @BindView(R.id.txt_holding_unit)
        TextView txtHoldingUnit;

        @BindView(R.id.txt_holding_market_value)
        TextView txtHoldingMarketValue;

        @BindView(R.id.txt_transaction_status_heading)
        TextView txtTransactionStatusHeading;

        @BindView(R.id.txt_transaction_status)
        TextView txtTransactionStatus;

        @BindView(R.id.txt_full_fund_name)
        TextView txtFullFundName;

        @BindView(R.id.txt_mf_redeem_unit)
        TextView txtMfRedeemUnit;

        @BindView(R.id.txt_order_no_data)
        TextView txtOrderNoData;

        @BindView(R.id.ll_mf_modify)
        LinearLayout llMfModify;

        @BindView(R.id.ll_mf_cancel)
        LinearLayout llMfCancel;

        @BindView(R.id.txt_mf_modify)
        TextView txtMfModify;

        @BindView(R.id.txt_mf_cancel)
        TextView txtMfCancel;

        @BindView(R.id.txt_mf_modify_icon)
        TextView txtMfModifyIcon;

        @BindView(R.id.txt_mf_cancel_icon)
        TextView txtMfCancelIcon;

        @BindView(R.id.action_container)
        LinearLayout llActionContainer;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
