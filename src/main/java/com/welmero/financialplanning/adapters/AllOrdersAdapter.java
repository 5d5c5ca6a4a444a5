/*
 * Feeds a RecyclerView with order-book entries and a "show more" footer row, both taken from one
 * list of AllOrderbookItem. Each item's getViewType chooses both the holder created (0 for an
 * order row, 1 for the footer) and how it is bound. The adapter owns the list, replaces it through
 * updateList or shrinks it through removeItem, and notifies the view each time. An order row's
 * bind derives units and amount from the item's string fields, then setOrderStatus sets the status
 * label and colour and calls setBuyOrRedeem for the action label, icon and date. Switch orders
 * then override those. Both row kinds register a click listener built from the holder and its
 * position.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.item.AllOrderbookItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class AllOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looked up once in the constructor and placed before every non-zero amount shown.
     */
    private final String rupeeSymbol;
    final RecyclerItemClickListener.OnItemClickListener recyclerItemClickListener;
    /**
     * Application-wide context, used only to resolve status colours in setOrderStatus.
     */
    private Context context = AppContext.getInstance();
    private List<AllOrderbookItem> allOrderBookItemList;

    public AllOrdersAdapter(RecyclerItemClickListener.OnItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
        allOrderBookItemList = new ArrayList<>();
        rupeeSymbol = AppUiHelper.getAppResourceString(R.string.Rs_symbol);
    }

    @Override
    public int getItemCount() {
        return allOrderBookItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own row kind; values other than 0 or 1 have no holder in
        // onCreateViewHolder.
        return allOrderBookItemList.get(position).getViewType();
    }

    /**
     * Returns the adapter's live list, not a copy, so callers that edit it must notify the adapter
     * themselves.
     */
    public List<AllOrderbookItem> getOrders() {
        return allOrderBookItemList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the item's type again instead of the holder's class. The casts are sound
        // only because onCreateViewHolder built the holder from the same getItemViewType value.
        switch (allOrderBookItemList.get(position).getViewType()) {
            case 0:
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
                listItemViewHolder.bind(position, allOrderBookItemList.get(position));
                break;
            case 1:
                LoadingItemViewHolder loadingItemViewHolder = (LoadingItemViewHolder) holder;
                loadingItemViewHolder.bind(position);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the order row and type 1 the footer. Any other type falls through to
        // return null.
        switch (viewType) {
            case 0:
                View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_all_transaction_row_item_v2, parent, false);
                return new ListItemViewHolder(itemView);

            case 1:
                View loadingView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_all_transaction_row_loading, parent, false);
                return new LoadingItemViewHolder(loadingView);
            default:
                break;
        }
        return null;
    }


    /**
     * The position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        allOrderBookItemList.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Clears first, then copies, so the caller's list is not kept. Passing the list returned by
     * getOrders empties it before the copy, leaving no rows. Passing null throws from addAll after
     * the list is already cleared.
     */
    public void updateList(List<AllOrderbookItem> allOrderbookItemList) {
        allOrderBookItemList.clear();
        allOrderBookItemList.addAll(allOrderbookItemList);
        // A full refresh rebinds every row, which also recomputes the footer's count.
        notifyDataSetChanged();
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Exposes the enclosing adapter to code that holds only this holder.
         */
        public final AllOrdersAdapter adapter = AllOrdersAdapter.this;

        /**
         * This id is resolved through com.welmero.melroro.R, while the other fields use this
         * package's R. The generated binding class mirrors that.
         */
        @BindView(com.welmero.melroro.R.id.tvSchemeName)
        AppCompatTextView tvSchemeName;

        @BindView(R.id.tvInvestmentType)
        AppCompatTextView tvInvestmentType;

        @BindView(R.id.tvUnits)
        AppCompatTextView tvUnits;

        @BindView(R.id.tvAmount)
        AppCompatTextView tvAmount;

        @BindView(R.id.tvStatus)
        AppCompatTextView tvStatus;

        @BindView(R.id.ivArrowRight)
        AppCompatImageView ivArrowRight;

        @BindView(R.id.tvOrderType)
        AppCompatTextView tvOrderType;

        @BindView(R.id.tvOrderDate)
        AppCompatTextView tvOrderDate;

        @BindView(R.id.linearLayoutCompat)
        LinearLayoutCompat linearLayoutCompat;

        @BindView(R.id.img_buysell)
        AppCompatImageView img_buysell;


        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class; it must run before
            // bind touches any of them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The parameter carries the same name as its class, so every call in this method goes to
         * the item, not to static members.
         */
        public void bind(int position, AllOrderbookItem AllOrderbookItem) {
            double alloted_unit, amount, nav;

            tvSchemeName.setText(AllOrderbookItem.getsSchemeName());

            if (!TextUtils.isEmpty(AllOrderbookItem.getsOrderType())) {
                // The order type "XSIP" is shown as "SIP", and any other non-empty type is shown
                // as received.
                tvInvestmentType.setText(AllOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP") ? "SIP" : AllOrderbookItem.getsOrderType());
            } else {
                tvInvestmentType.setText("-");
            }

            // A missing NAV is taken as 0, which later switches off both the units and the amount
            // derivations.
            if (!TextUtils.isEmpty(AllOrderbookItem.getnNavValue()))
                nav = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnNavValue());
            else nav = 0.0;

            // For redemptions, the amount/unit field holds either an amount or a unit count,
            // depending on getsIsAmount.
            if (!TextUtils.isEmpty(AllOrderbookItem.getsPurchaseRedeem()) && AllOrderbookItem.getsPurchaseRedeem().equalsIgnoreCase("R")) {

                // "Y" means the field is an amount, so units = amount / nav. For example, amount
                // "10000" at nav "250" gives 40 units. If either value is not positive, units stay
                // 0.
                if (AllOrderbookItem.getsIsAmount().equalsIgnoreCase("Y")) {
                    if (!TextUtils.isEmpty(AllOrderbookItem.getnAmountUnit()))
                        amount = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAmountUnit());
                    else amount = 0.0;

                    if (nav > 0 && amount > 0)
                        alloted_unit = (amount / nav);
                    else alloted_unit = 0.0;
                } else if (AllOrderbookItem.getsIsAmount().equalsIgnoreCase("N")) {
                    // "N" means the field is a unit count, so amount = nav × units. For example,
                    // 40 units at nav 250 gives 10000.
                    if (!TextUtils.isEmpty(AllOrderbookItem.getnAmountUnit()))
                        alloted_unit = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAmountUnit());
                    else alloted_unit = 0.0;

                    if (nav > 0 && alloted_unit > 0)
                        amount = (nav * alloted_unit);
                    else amount = 0.0;
                } else {
                    // Any other flag leaves both values at 0, which later shows both as "-".
                    alloted_unit = 0.0;
                    amount = 0.0;
                }


            } else {
                // Purchases, and any action other than "R", take units from the allotted field and
                // the amount from the amount/unit field directly, with no NAV involved.
                alloted_unit = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAllotedAmtUnit());
                amount = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAmountUnit());

            }


            // Must run before the Switch checks below. Its call to setBuyOrRedeem sets the
            // order-type label and icon, which those checks then overwrite for switch orders.
            setOrderStatus(AllOrderbookItem);

            // Switch orders replace the values derived above. "Switch OUT" reads units from the
            // amount/unit field and the amount from the invested amount. Both switch kinds hide
            // the arrow, and the final else turns it back on because recycled holders may have
            // hidden it earlier.
            if ("Switch OUT".equalsIgnoreCase(AllOrderbookItem.getsOrderType())) {
                alloted_unit = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAmountUnit());
                amount = ObjectUtils.getDoubleFromString(AllOrderbookItem.getInvestedAmount());
                tvOrderType.setText("Switch OUT");
                img_buysell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_redeem));
                ivArrowRight.setVisibility(View.GONE);
            } else if ("Switch IN".equalsIgnoreCase(AllOrderbookItem.getsOrderType())) {
                amount = ObjectUtils.getDoubleFromString(AllOrderbookItem.getInvestedAmount());
                alloted_unit = ObjectUtils.getDoubleFromString(AllOrderbookItem.getnAllotedAmtUnit());
                tvOrderType.setText("Switch IN");
                img_buysell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_buy));
                ivArrowRight.setVisibility(View.GONE);
            } else ivArrowRight.setVisibility(View.VISIBLE);

            // Exactly 0.0 is the missing-value marker and shows "-"; any other value is shown with
            // four decimals.
            tvUnits.setText(alloted_unit == 0.0 ?
                    "-" :
                    ObjectUtils.get4DecimalString(ObjectUtils.getStringFromDouble(alloted_unit)));

            // A zero amount shows "-". Otherwise the amount is cut to no decimals, grouped by
            // getAmountInIndianFormatWithoutDecimal and prefixed with rupeeSymbol and a space.
            tvAmount.setText(amount == 0.0 ?
                    "-" : (rupeeSymbol + " " +
                    ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.get0DecimalString(ObjectUtils.getStringFromDouble(amount)))));
            // Every bind registers a new OrderItemClickListener on the row container, carrying
            // this holder and the position passed to bind.
            InstrumentationCallbacks.setOnClickListenerCalled(linearLayoutCompat, new OrderItemClickListener(this, position));

        }

        /**
         * Maps the raw order status to a label and colour. Several raw values share a label:
         * "Success" shows as Executed, and "Send To RTA" and "UNDER PROCESS" show as In Process.
         * Where two colours are set in a row, the later one is what shows. A null status matches
         * no branch, because each check calls equalsIgnoreCase on the literal.
         */
        private void setOrderStatus(AllOrderbookItem AllOrderbookItem) {

            if ("Executed".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Executed");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_executed));
                AllOrderbookItem.getExecuted();

            } else if ("Success".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Executed");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_executed));
                AllOrderbookItem.getProfolioUdate();

            } else if ("In Process".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("In Process");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_color));
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_a6a6a6));
                AllOrderbookItem.getInProcess();

            } else if ("Send To RTA".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("In Process");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_color));

                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_in_process));
                AllOrderbookItem.getSendToRTA();

            } else if ("UNDER PROCESS".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("In Process");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_color));
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_in_process));
                AllOrderbookItem.getPending();

            } else if ("Cancelled".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Cancelled");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_canceled));
                AllOrderbookItem.getCancelled();

            } else if ("Rejected".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Rejected");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_canceled));
                AllOrderbookItem.getRejected();

            } else if ("Ordered".equalsIgnoreCase(AllOrderbookItem.getSorderstatus()) || "Pending".equals(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Ordered");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_color));
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_a6a6a6));
                AllOrderbookItem.getPending();

            } else if ("Cancellation In Process".equalsIgnoreCase(AllOrderbookItem.getSorderstatus()) || "Cancellation InProcess".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Cancellation In Process");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_canceled));
                AllOrderbookItem.getCancellationInProcess();

            } else if ("Cancellation Initiated".equalsIgnoreCase(AllOrderbookItem.getSorderstatus())) {
                tvStatus.setText("Cancellation Initiated");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_canceled));
                AllOrderbookItem.getCancellationInitiated();

            } else {
                // An unrecognised status leaves the label empty.
                tvStatus.setText("");
            }

            // For SIP and XSIP orders whose registration status is Executed or Success, this
            // overrides the label set above. The label becomes Rejected if the order itself was
            // rejected, and Executed otherwise. For example, order status "In Process" with
            // registration "Success" ends up showing Executed.
            if (("SIP".equalsIgnoreCase(AllOrderbookItem.getsOrderType()) || "XSIP".equalsIgnoreCase(AllOrderbookItem.getsOrderType())) && !TextUtils.isEmpty(AllOrderbookItem.getSipregnstatus())) {
                if (AllOrderbookItem.getSipregnstatus().equalsIgnoreCase("Executed") || (AllOrderbookItem.getSipregnstatus().equalsIgnoreCase("Success"))) {
                    if (AllOrderbookItem.getSorderstatus().equalsIgnoreCase("Rejected")) {
                        tvStatus.setText("Rejected");
                        tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_canceled));
                        AllOrderbookItem.getProfolioUdate();
                    } else {
                        tvStatus.setText("Executed");
                        tvStatus.setTextColor(context.getResources().getColor(R.color.color_order_status_executed));
                        AllOrderbookItem.getProfolioUdate();
                    }

                }
            }

            String date = AllOrderbookItem.getdInsertedOn();
            setBuyOrRedeem(AllOrderbookItem.getsPurchaseRedeem(), date);
        }


        /**
         * Converts the date from "MM/dd/yyyy hh:mm:ss a" to "dd MMM yyyy", and shows "-" when the
         * conversion yields an empty string. "R" gives Redeem with the redeem icon. "P", null and
         * any other value all give Buy with the buy icon.
         */
        private void setBuyOrRedeem(String orderAction, String orderDate) {

            String date = "";
            date = DateUtils.getDateFromtoToFormat(orderDate, "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy");
            if ("P".equalsIgnoreCase(orderAction)) {
                tvOrderType.setText("Buy");
                img_buysell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_buy));
                tvOrderDate.setText(TextUtils.isEmpty(date) ? "-" : date);
            } else if ("R".equalsIgnoreCase(orderAction)) {
                tvOrderType.setText("Redeem");
                img_buysell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_redeem));
                tvOrderDate.setText(TextUtils.isEmpty(date) ? "-" : date);
            } else {
                tvOrderType.setText("Buy");
                img_buysell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_buy));
                tvOrderDate.setText(TextUtils.isEmpty(date) ? "-" : date);
            }

        }
    }

    /**
     * Footer row that shows how many orders are listed, with a tap target to load more.
     */
    public class LoadingItemViewHolder extends RecyclerView.ViewHolder {

        public final AllOrdersAdapter adapter = AllOrdersAdapter.this;

        @BindView(R.id.tvShowMore)
        AppCompatTextView tvShowMore;

        @BindView(R.id.llShowMoreLayout)
        RelativeLayout llShowMoreLayout;

        @BindView(R.id.tvLastNTransactions)
        AppCompatTextView tvLastNTransactions;

        public LoadingItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * The count is size - 1 because the footer itself is an item in the list. For example, 20
         * orders plus the footer gives size 21, which shows 20. The position is used only by the
         * click listener.
         */
        public void bind(int position) {
            tvLastNTransactions.setText
                    (String.format("%s %d %s",
                            AppContext.getInstance().getString(R.string.showing_last),
                            allOrderBookItemList.size() - 1,
                            AppContext.getInstance().getString(R.string.order_transactions)));
            InstrumentationCallbacks.setOnClickListenerCalled(llShowMoreLayout, new LoadingItemClickListener(this, position));

        }
    }
}
