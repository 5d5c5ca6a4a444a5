/*
 * Confirms and places the quick SIP basket order, reading and clearing the basket kept on the
 * shared helper. onCreateView builds orderList from the helper, shows the total and bank, and
 * wires the confirm button. A confirm tap or a successful eSign result calls placeBasketOrder,
 * which posts the encrypted order payload. onOrderResponse decrypts the reply. On success it
 * empties the helper's basket state and opens the result screen. Otherwise it shows a login dialog
 * or the server message.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.QuickSipOrderConfirmAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Quick SIP basket confirmation: lists the selected orders (the direct order when one is set,
 * otherwise the basket place-order map) with their bank and total, and places the basket order.
 * "isFromGoalScreen" shows the goal text and is passed on to the result screen.
 */
public class QuickSipOrderConfirmFragment extends QsipBaseFragment implements View.OnClickListener, QuickSipSchemeActivity.TorvenorCallback {

    /**
     * Used both as the request address and as the queue tag.
     */
    private static final String PLACE_ORDER_URL = "https://api.example/WealthAuth/api/sip_placebasketorder";

    RecyclerView recyclerViewScheme;
    AppCompatTextView txtBankName;
    AppCompatTextView txtAccountNo;
    AppCompatTextView txtTotalAmount;
    AppCompatTextView txtGoalConfirmation;
    ViewGroup orderPlacementTermsLayout;

    /**
     * Cleared and rebuilt from the helper in every onCreateView, so returning to this screen does
     * not duplicate orders.
     */
    private final List<PlaceOrderRequestDetails> orderList = new ArrayList<>();
    private boolean isFromGoalScreen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_sip_order_confirm, container, false);
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.invest_now_heading));
        // Missing arguments count as false.
        isFromGoalScreen = getArguments() != null && getArguments().getBoolean("isFromGoalScreen", false);
        txtGoalConfirmation.setVisibility(isFromGoalScreen ? View.VISIBLE : View.GONE);
        orderList.clear();
        // When a direct order is set, the basket map is ignored; otherwise the orders follow the
        // map's iteration order.
        if (getHelper().getPlaceOrderRequestDetailsDirect() != null) {
            orderList.add(getHelper().getPlaceOrderRequestDetailsDirect());
        } else {
            orderList.addAll(getHelper().getqSipPlaceOrderObject().values());
        }
        recyclerViewScheme.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerViewScheme.setAdapter(new QuickSipOrderConfirmAdapter(orderList, isFromGoalScreen));
        // Sums the installment amounts: "500" and "1000.5" give 1500.5, which is then shown
        // without its decimal part.
        double total = 0;
        for (PlaceOrderRequestDetails details : orderList) {
            total += ObjectUtils.getDoubleFromString(details.getInstallmentAmt());
        }
        txtTotalAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(total)));
        // Bank and account come from the first order only; with no orders the texts keep their
        // layout values.
        if (!orderList.isEmpty()) {
            txtBankName.setText(orderList.get(0).getBankName());
            txtAccountNo.setText(orderList.get(0).getBankAccountNo());
        }
        orderPlacementTermsLayout.setOnClickListener(v -> new ShowEuinInfoRunnable(this).run());
        view.findViewById(R.id.txt_confirm_order).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button places the order; other clicks routed here do nothing.
        if (view.getId() == R.id.txt_confirm_order) {
            placeBasketOrder();
        }
    }

    /**
     * The eSign result for the mandate of this basket: on success the order is placed, otherwise
     * the reason is shown.
     */
    @Override
    public void torvenorResult(String id, boolean success, String reason) {
        if (success) {
            placeBasketOrder();
        } else if (!TextUtils.isEmpty(reason)) {
            ApplicationUtils.showToast(AppContext.getInstance(), reason);
        }
    }

    private void placeBasketOrder() {
        if (orderList.isEmpty()) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.sip_basket_is_empty_text));
            return;
        }
        try {
            // The progress indicator is shown before the payload is built, so the catch below
            // hides it if building or queueing throws.
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("userType", "AWA");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // The order list is serialized and parsed back into a JSONArray, so it is nested as an
            // array rather than as a string.
            jsonObject.put("orderData", new JSONArray(ApplicationUtils.toJson(orderList)));
            // The whole payload is encrypted and sent as plain text; replies go to onOrderResponse
            // and failures to the error listener.
            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, PLACE_ORDER_URL,
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true), this::onOrderResponse,
                    new OrderConfirmErrorListener(this));
            request.setShouldCache(false);
            // Initial timeout of 30000 ms, with Volley's default retry count and backoff.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The order address serves as the tag for both the cancel call and the queue call.
            appContext.cancelPendingRequests(PLACE_ORDER_URL);
            appContext.addToRequestQueue(request, PLACE_ORDER_URL);
        } catch (Exception e) {
            hideProgress();
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void onOrderResponse(String response) {
        // Hidden on every reply, including replies that are then ignored.
        hideProgress();
        // Decrypted only when the reply looks encrypted; a blank reply, or one that is not valid
        // JSON afterwards, is dropped without a message.
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isEncrypted(response)) {
            response = EncryptDecryptUtils.Decrypt(response);
        }
        if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(response);
            // optString returns "" for a missing key and "true" for a boolean true, so the check
            // accepts both a boolean and a string in any letter case.
            if (object.optString("success").equalsIgnoreCase("true")) {
                // The basket map, the direct order and BID are all reset, so later quick SIP
                // screens start from an empty basket.
                getHelper().getqSipPlaceOrderObject().clear();
                getHelper().setPlaceOrderRequestDetailsDirect(null);
                getHelper().setBID("");
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromGoalScreen", isFromGoalScreen);
                bundle.putBoolean("fund_transfer_response", true);
                QuickSipOrderResultFragment fragment = new QuickSipOrderResultFragment();
                fragment.setArguments(bundle);
                // Passes false for the back-stack option, whereas this fragment's forward screens
                // from the bag pass true.
                replaceFragmentOptionalBackStack(fragment, false);
            } else if (object.has("message")) {
                String message = object.getString("message");
                // The message is compared, ignoring case, with the session-error text; a match
                // opens the login dialog instead of a toast.
                if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                    showLoginDialog(message);
                } else {
                    ApplicationUtils.showToast(getActivity(), message);
                }
            }
        } catch (Exception e) {
            // Parse errors are only logged, and the progress indicator has already been hidden.
            StackTraceWriter.printStackTrace(e);
        }
    }
}
