/*
 * A next tap compares the buy total with the limit argument. A shortfall opens PayNowFragment_V3,
 * whose result comes back through orderConfirmAfterPayment; otherwise placeBasketOrder posts the
 * basket at once. The reply reaches onResponse, which filters by request code. MF users go
 * straight to the result screen; others first run the limit reduction, whose success and error
 * callbacks both lead there. refNo is created in placeBasketOrder and read by
 * addOrderResultFragment. The progress indicator is hidden by the failure, error, MF-success and
 * limit callbacks.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.MutualFundRequestCreator;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitReductionAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms the mutual fund buy orders of a health-check rebalance or an ARQ recommendation
 * ("healthDataList") and places them as one lump sum basket. An order above the "limit" passed
 * in is placed only after the difference has been paid. Trading clients then have their limit
 * reduced by the order total ("limit_array"); the result screen follows.
 */
public class HealthCheckMFConfirmOrderFragment extends BaseFragment implements View.OnClickListener, ConnectionListener, LimitReductionAsynkTask.LimitReductionListener, HealthCheckOrderConfirmListener {

    public static final int DEFAULT_SELECTED_TYPE = 0;
    /**
     * This request code is passed to the connection and checked in onResponse; replies with any
     * other code are ignored.
     */
    private static final int PLACE_ORDER_REQUEST = 1021;

    /**
     * The list starts empty, so when healthDataList is missing, placeBasketOrder stops with the
     * select-scheme error.
     */
    private List<ConfirmOrderModel> orderList = new ArrayList<>();
    /**
     * Set each time a basket is sent and read when the result screen is built.
     */
    private String refNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_arq_confirm_order, container, false);
        if (getArguments() != null && getArguments().getParcelableArrayList("healthDataList") != null) {
            // The argument list itself becomes orderList, which the adapter shares, so the shown
            // rows and the totalled orders are the same list.
            orderList = getArguments().getParcelableArrayList("healthDataList");
        }
        RecyclerView recyclerView = view.findViewById(R.id.re_list_stock_arq_confirm_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), HealthCheckMFConfirmOrderItemClickListener.instance));
        recyclerView.setAdapter(new OrderAdapter(orderList));
        view.findViewById(R.id.ll_cancel).setOnClickListener(this);
        view.findViewById(R.id.ll_next).setOnClickListener(this);
        return view;
    }

    @Override
    protected String getScreenTitle() {
        return AppContext.getInstance().getString(R.string.arq_mf_confirm_order_heading);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_cancel) {
            getActivity().onBackPressed();
        } else if (view.getId() == R.id.ll_next) {
            // Worked example: buys of 5000 and 3000 with a limit of 6000 give a total of 8000, so
            // 2000 must be paid first. With a limit of 8000, or no limit argument, the basket goes
            // out directly.
            double total = getTotalAmount();
            if (getArguments() != null && getArguments().containsKey("limit") && getArguments().getDouble("limit") < total) {
                callPayNowFragment(total - getArguments().getDouble("limit"));
            } else {
                placeBasketOrder();
            }
        }
    }

    @Override
    public void orderConfirmAfterPayment(String status) {
        // Any status other than Success, in any case, shows the unable-to-process toast and places
        // nothing.
        if (status.equalsIgnoreCase("Success")) {
            placeBasketOrder();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.unable_to_process_your_orders_text));
        }
    }

    private void callPayNowFragment(double amountToPay) {
        // The payment screen is given this fragment, which is the HealthCheckOrderConfirmListener
        // declaring orderConfirmAfterPayment.
        Fragment fragment = new PayNowFragment_V3(this);
        Bundle bundle = new Bundle();
        bundle.putString("lf_amount", ObjectUtils.get0DecimalString(ObjectUtils.getStringFromDouble(amountToPay)));
        bundle.putString("comin_from", "experience_arq_page");
        fragment.setArguments(bundle);
        replaceFragmentWithBackStack(fragment);
    }

    private void placeBasketOrder() {
        // This check comes before the progress indicator appears, so an empty basket never leaves
        // a spinner showing.
        if (orderList.isEmpty()) {
            ApplicationUtils.showToast(AppContext.getInstance(), AppUiHelper.getAppResourceString(R.string.err_select_scheme));
            return;
        }
        showProgress();
        // A new reference is built on every call, so a basket sent after a payment or a retry
        // never reuses an earlier attempt's reference.
        refNo = AppUiHelper.newStringBuilderWith("XMF").append(ApplicationUtils.getRandomAlphaNumber(12)).toString();
        // The whole orderList is passed, sell rows included, while getTotalAmount counts only the
        // buys.
        MFArqLumsumPurchaseBasketOrderRequest request = MutualFundRequestCreator.createMfArqBasketOrderRequest(orderList, "S", refNo, "0", false, false);
        // This fragment is the connection listener; the reply class and service name are passed
        // along with it.
        ConnectionFactory factory = new ConnectionFactory<>(this, MFArqLumsumPurchaseBasketOrderResponse.class, "lumsum_placebasketorder_pg_v3", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createEncryptedConnection(PLACE_ORDER_REQUEST);
    }

    @Override
    public void onResponse(int responseCode, int requestCode, Response response) {
        if (requestCode != PLACE_ORDER_REQUEST) {
            return;
        }
        if (response instanceof MFArqLumsumPurchaseBasketOrderResponse && ((MFArqLumsumPurchaseBasketOrderResponse) response).isSuccess()) {
            if (TradeLoginManager.isMFUser()) {
                hideProgress();
                addOrderResultFragment();
            } else {
                // The buy total is passed as both amount arguments, together with the limit_array
                // argument, which may be null.
                String amount = ObjectUtils.getStringFromDouble(getTotalAmount());
                double[] limitArray = getArguments() != null ? getArguments().getDoubleArray("limit_array") : null;
                new LimitReductionAsynkTask(AppContext.getInstance(), this).requestLimitApi(amount, amount, limitArray);
            }
        } else {
            hideProgress();
            // A failed basket shows the server message; any other response type only hides the
            // progress.
            if (response instanceof MFArqLumsumPurchaseBasketOrderResponse) {
                ApplicationUtils.showToast(AppContext.getInstance(), ((MFArqLumsumPurchaseBasketOrderResponse) response).getMessage());
            }
        }
    }

    @Override
    public void onError(int responseCode, int requestCode, String message, Response response) {
        // Network or service errors hide the progress and show the message, leaving the user on
        // this screen to try again.
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    @Override
    public void onLimitSuccess(LimitEnhancementResponse response, String status) {
        hideProgress();
        addOrderResultFragment();
    }

    @Override
    public void onLimitError(Response response, int error) {
        // A failed limit reduction still leads to the result screen, because the basket was
        // already placed.
        hideProgress();
        addOrderResultFragment();
    }

    /**
     * Sell rows are skipped, so a basket of a 5000 buy, a 3000 buy and a 2000 sell totals 8000; an
     * empty list totals 0.
     */
    private double getTotalAmount() {
        double total = 0;
        for (ConfirmOrderModel order : orderList) {
            if (!order.isSellOrder()) {
                total += ObjectUtils.getDoubleFromString(order.getAmount());
            }
        }
        return total;
    }

    private void addOrderResultFragment() {
        Fragment fragment = new HealthCheckOrderResult();
        Bundle arguments = new Bundle();
        // Marks the result screen as a lump sum order with payment order type 1 and passes the
        // reference of the last basket sent.
        arguments.putBoolean("lumsum_order", true);
        arguments.putInt("payment_order_type", 1);
        arguments.putString("strUniqueRefNo", refNo);
        fragment.setArguments(arguments);
        replaceFragmentWithBackStack(fragment);
    }

    /**
     * Binds each order to a built-in two-line row: the scheme name on the first line and the rupee
     * label plus the formatted amount on the second.
     */
    private static final class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
        private final List<ConfirmOrderModel> orders;

        OrderAdapter(List<ConfirmOrderModel> orders) {
            this.orders = orders;
        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderViewHolder(AppUiHelper.inflateView(parent, android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {
            ConfirmOrderModel order = orders.get(position);
            holder.name.setText(order.getSchemeName());
            holder.amount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(order.getAmount())));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        static final class OrderViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView amount;

            OrderViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
                amount = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
