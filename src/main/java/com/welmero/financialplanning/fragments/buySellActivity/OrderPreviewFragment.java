/*
 * Shows a read-only preview of a buy or sell order passed in the fragment arguments, then sends it
 * to the trading backend once the user confirms. onCreateView binds the views and calls
 * initializeResources, which reads the bundle, fills the labels and picks setNewView for a new
 * order (previewRequest) or setView for any other (modifyRequest). Both setters may rewrite
 * quantity and disclosed quantity on the request object itself, so the object that onClick later
 * sends carries those adjusted values. onClick multiplies price and trigger price by the divider,
 * and callConfirmView or callModifyView posts the encrypted JSON through Volley. A reply whose
 * "response" is "0" swaps in OrderResultFragment, and valid replies and network errors both log a
 * buy or sell event.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.OrderModifyRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.OrderPreviewRequest;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its three action rows, and its HelperInterface getHelper returns
 * the shared ApplicationHelper instance.
 */
public class OrderPreviewFragment extends Fragment implements View.OnClickListener, HelperInterface {
    @BindView(R.id.ll_orderpreview_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.ll_orderpreview_modify)
    LinearLayout llModify;
    @BindView(R.id.ll_orderpreview_cancel)
    LinearLayout llCancel;
    @BindView(R.id.txt_orderpreview_arrow)
    CustomTextView customArrow;
    @BindView(R.id.txt_orderpreview_cancel)
    CustomTextView customCancel;
    @BindView(R.id.txt_orderpreview_confirm)
    CustomTextView customConfirm;
    @BindView(R.id.txt_orderpreview_modify)
    CustomTextView customModify;
    @BindView(R.id.txt_orderpreview_company)
    TextView txtCompany;
    @BindView(R.id.txt_orderpreview_exchange)
    TextView txtExchange;
    @BindView(R.id.txt_orderpreview_producttype)
    TextView txtProductType;
    @BindView(R.id.txt_orderpreview_limit)
    TextView txtLimit;
    @BindView(R.id.txt_orderpreview_ltp)
    TextView txtMarketPrice;
    @BindView(R.id.txt_orderpreview_ltp_dec)
    TextView txtMarketPriceDecimal;
    @BindView(R.id.txt_orderpreview_symbol)
    TextView txtSymbol;
    @BindView(R.id.txt_orderpreview_action)
    TextView txtAction;
    @BindView(R.id.txt_orderpreview_quantity)
    TextView txtQuantity;
    @BindView(R.id.txt_orderpreview_lotsize)
    TextView txtLotSize;
    @BindView(R.id.txt_orderpreview_lotsizetext)
    TextView txtLotSizeText;
    @BindView(R.id.txt_orderpreview_price)
    TextView txtPrice;
    @BindView(R.id.txt_orderpreview_pricetext)
    TextView txtPriceText;
    @BindView(R.id.txt_orderpreview_ordertype)
    TextView txtOrderType;
    @BindView(R.id.txt_orderpreview_validity)
    TextView txtValidity;
    @BindView(R.id.txt_orderpreview_trigger)
    TextView txtTriggerPrice;
    @BindView(R.id.txt_orderpreview_triggertext)
    TextView txtTriggerPriceText;
    @BindView(R.id.txt_orderpreview_disclosed)
    TextView txtDisclosed;
    @BindView(R.id.txt_orderpreview_disclosedtext)
    TextView txtDisclosedQuantityText;
    /**
     * Read from the "orderRequest" argument and used only when strOrderType is "new"; setNewView
     * and onClick change it in place before it is serialised.
     */
    OrderPreviewRequest previewRequest;
    /**
     * Read from the "orderModifyRequest" argument and used whenever strOrderType is anything other
     * than "new"; setView and onClick change it in place before sending.
     */
    OrderModifyRequest modifyRequest;
    private ProgressDialog progressDialog;
    /**
     * strOrderType comes from "orderNew" and is checked against "new" both in initializeResources
     * and in onClick, so the view that was built and the request that is sent always match;
     * strDivider comes from "divider" and is parsed as the integer multiplier for prices.
     */
    private String strOrderType = "", strDivider = "", strExchange = "";
    private Bundle bundle;
    /**
     * Defaults to 1 so the divisions by lot size in setNewView and setView still have a divisor
     * when the "lotsize" argument is missing or empty.
     */
    private int intLotSize = 1;
    /**
     * Read by the modify response callback, and set by callModifyView before the request is
     * queued, so the decrypt step in that callback is active for its reply.
     */
    private boolean isEncriptionEnabled = false;
    /**
     * Set after the first confirm tap so a second tap, for example after a failed request, does
     * not multiply the stored price or trigger price again: with divider 100, a price of 12.5
     * becomes 1250 once and not 125000.
     */
    private boolean isPriceScaled = false;

    /**
     * Leaves the preview once the backend has accepted the order, replacing the main container's
     * content with OrderResultFragment.
     */
    private void addOrderResultFragment() {
        // Runs before the activity check, so the helper's buy/sell marker is cleared even when the
        // fragment is already detached.
        getHelper().setOrderBuySell("");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager mFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        OrderResultFragment orderResultFragment = new OrderResultFragment();
        mFragmentTransaction.replace(R.id.framelayout_main, orderResultFragment);
        // The Volley callback can arrive after the host has saved its state; commit would throw
        // IllegalStateException at that point, while commitAllowingStateLoss goes ahead and
        // accepts that the change may be lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sends previewRequest as JSON, encrypted with the true flag of getEncryptedService, in a
     * plain-text POST body; the reply goes through decrypt, JSON check, parseConfirmResponse and
     * analytics in that order.
     */
    private void callConfirmView() {
        showProgress();
        final String url = "https://trading.example/api/submitorder_v1";
        CustomVolleyPostRequestWithTextPlain jsonObjectPasswordRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(previewRequest), true),
                response -> {
                    hideProgress();
                    String data = response;
                    // A plaintext reply passes through unchanged; only a non-blank body that
                    // ApplicationUtils.isEncrypted accepts is run through getEncryptedService with
                    // the false flag.
                    if (ObjectUtils.isNotNull(data) && data.trim().length() > 0 && ApplicationUtils.isEncrypted(data)) {
                        data = EncryptDecryptUtils.getEncryptedService(data, false);
                    }
                    if (!TextUtils.isEmpty(data) && ApplicationUtils.isValidJson(data)) {
                        parseConfirmResponse(data);
                        // Runs after parsing, so the event carries an empty error message whenever
                        // the body was valid JSON, whatever response code it held.
                        sendRequestCleverTap(previewRequest, "");
                    } else {
                        // An empty or non-JSON body only shows the authentication error toast and
                        // logs no analytics event.
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                    }
                },
                e -> {
                    hideProgress();
                    // A Volley error logs the event with the authentication error text as its
                    // message, then shows the same text as a toast.
                    sendRequestCleverTap(previewRequest, AppContext.getInstance().getString(R.string.error_authentication));
                    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
                });
        // AppUiHelper configures the request and returns the AppContext that owns the request
        // queue used below.
        AppContext context = AppUiHelper.configurePostRequest(jsonObjectPasswordRequest, false, 30000, 1, 1f);
        // Any earlier request tagged with this URL that is still pending is dropped, so repeated
        // confirm taps leave only the latest submission in flight.
        context.cancelPendingRequests(url);
        // Tagged with its URL so that the cancel call above can find it on the next submission.
        context.addToRequestQueue(jsonObjectPasswordRequest, url);
    }

    /**
     * Works like callConfirmView but sends modifyRequest and logs through
     * sendModifyRequestCleverTap; only the endpoint depends on the order type and status codes.
     */
    private void callModifyView() {
        String url;
        // Stop-loss orders that are not in status 5, and orders in status 11 or 15, go through the submit endpoint
        if ((!modifyRequest.getOrderType().equalsIgnoreCase("3") && !modifyRequest.getOrderType().equalsIgnoreCase("4")
                || modifyRequest.getStatus().equalsIgnoreCase("5")) && !modifyRequest.getStatus().equalsIgnoreCase("11")
                && !modifyRequest.getStatus().equalsIgnoreCase("15")) {
            // For example, type "3" with status "5", or type "1" with status "2", lands here; type
            // "1" with status "11" falls to the submit endpoint.
            url = "https://trading.example/api/modifyorder_v3";
            isEncriptionEnabled = true;
        } else {
            url = "https://trading.example/api/submitorder_v1";
            isEncriptionEnabled = true;
        }
        // The dialog appears only after the endpoint is chosen, and both callbacks below dismiss
        // it first.
        showProgress();
        CustomVolleyPostRequestWithTextPlain jsonObjectPasswordRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(modifyRequest), true),
                response -> {
                    hideProgress();
                    String data = response;
                    // Apart from the isEncriptionEnabled check, this decrypt rule matches the one
                    // in callConfirmView.
                    if (isEncriptionEnabled && ObjectUtils.isNotNull(data) && data.trim().length() > 0 && ApplicationUtils.isEncrypted(data)) {
                        data = EncryptDecryptUtils.getEncryptedService(data, false);
                    }
                    if (!TextUtils.isEmpty(data) && ApplicationUtils.isValidJson(data)) {
                        parseConfirmResponse(data);
                        sendModifyRequestCleverTap(modifyRequest, "");
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                    }
                },
                e -> {
                    hideProgress();
                    sendModifyRequestCleverTap(modifyRequest, AppContext.getInstance().getString(R.string.error_authentication));
                    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
                });
        AppContext context = AppUiHelper.configurePostRequest(jsonObjectPasswordRequest, false, 30000, 1, 1f);
        context.cancelPendingRequests(url);
        context.addToRequestQueue(jsonObjectPasswordRequest, url);
    }

    /**
     * Null-safe so that showProgress can call it before any dialog has ever been shown.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Casts the host to BuySellActivity to retitle its toolbar, so this fragment works only inside
     * that activity. Without arguments no order views are filled and no click listeners are
     * attached, which leaves the three action rows inert.
     */
    private void initializeResources() {
        ((TextView) ((BuySellActivity) getActivity()).getToolbar()
                .findViewById(com.welmero.melroro.R.id.txt_common_toolbar))
                .setText(R.string.toolbar_title_order_preview);

        bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {

            // Both parcelables are read, but only the one that matches strOrderType is used by the
            // view setters and by onClick.
            previewRequest = bundle.getParcelable("orderRequest");
            modifyRequest = bundle.getParcelable("orderModifyRequest");
            strOrderType = bundle.getString("orderNew");
            strDivider = bundle.getString("divider");
            txtCompany.setText(bundle.getString("companyname"));
            strExchange = bundle.getString("exchange");
            String strLotSize = bundle.getString("lotsize");
            // An empty or missing lot size keeps the default of 1, which hides the lot rows below
            // and leaves quantities unchanged when divided.
            if (!TextUtils.isEmpty(strLotSize)) {
                intLotSize = ObjectUtils.getIntFromString(strLotSize);
            }
            txtProductType.setText(bundle.getString("product"));
            // The sign in "ltparrow" picks the arrow glyph and the colour used for both arrow and
            // ratio: "+" uses background_color and "-" uses colorSellRed. A value with neither
            // sign leaves the arrow and ratio views as laid out.
            if (!TextUtils.isEmpty(bundle.getString("ltparrow"))) {
                if (bundle.getString("ltparrow").contains("+")) {
                    customArrow.setText(Html.fromHtml("W"));
                    AppUiHelper.setTextColorFromCustomView(R.color.background_color, customArrow);
                    AppUiHelper.setTextColorFromResource(R.color.background_color, txtLimit);
                    txtLimit.setText(bundle.getString("ratio"));
                } else if (bundle.getString("ltparrow").contains("-")) {
                    customArrow.setText(Html.fromHtml("X"));
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, customArrow);
                    AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtLimit);
                    txtLimit.setText(bundle.getString("ratio"));
                }
            }
            customConfirm.setText(Html.fromHtml("O"));
            customCancel.setText(Html.fromHtml("t"));
            customModify.setText(Html.fromHtml("I"));
            // The lot rows appear only for lot sizes above 1, so a lot size of "1", or a missing
            // one, hides both views.
            if (intLotSize > 1) {
                txtLotSize.setText("" + intLotSize);
                txtLotSize.setVisibility(View.VISIBLE);
                txtLotSizeText.setVisibility(View.VISIBLE);
            } else {
                txtLotSize.setVisibility(View.GONE);
                txtLotSizeText.setVisibility(View.GONE);
            }
            // The comparison ignores case, so "New" also selects setNewView; previewRequest must
            // then be present, and for any other value modifyRequest must be.
            if (strOrderType.equalsIgnoreCase("new")) {
                setNewView();
            } else {
                setView();
            }
            // Listeners are attached only after the views and request objects are ready, so a tap
            // cannot reach onClick with half-filled state.
            llConfirm.setOnClickListener(this);
            llModify.setOnClickListener(this);
            llCancel.setOnClickListener(this);
        }
    }

    /**
     * Only a "response" value of "0" counts as success. Any other value, or a missing key, passes
     * the server's "message" to showError. If "message" is also missing, the JSONException is only
     * logged, and the user sees no feedback after the progress dialog closes.
     */
    private void parseConfirmResponse(String data) {
        try {
            JSONObject confirmObject = new JSONObject(data);
            if (confirmObject.has("response") && confirmObject.getString("response").equalsIgnoreCase("0")) {
                addOrderResultFragment();
            } else {
                showError(confirmObject.getString("message"));
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Trade action "1" sends a buy confirmation event and any other value sends a sell one.
     * Symbol, exchange, quantity and order type are read back from the preview's TextViews, while
     * price, product and validity come from the request. By then onClick has already multiplied
     * the price by the divider.
     */
    private void sendModifyRequestCleverTap(OrderModifyRequest request, String errorMessage) {
        if (request.getTradeAction().equalsIgnoreCase("1")) {
            CleverTapManager.sendBuyConfirmationEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(),
                    true, AppUiHelper.getTrimmedTextViewText(txtSymbol),
                    txtExchange.getText().toString(),
                    ObjectUtils.getIntFromString(txtQuantity.getText().toString()),
                    request.getPrice(),
                    request.getProductType(),
                    txtOrderType.getText().toString(),
                    request.getOrderValidity(), txtOrderType.getText().toString(), "Equity",
                    errorMessage, "Equity");
        } else {
            CleverTapManager.sendSellConfirmationEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(),
                    true, AppUiHelper.getTrimmedTextViewText(txtSymbol),
                    txtExchange.getText().toString(),
                    ObjectUtils.getIntFromString(txtQuantity.getText().toString()),
                    request.getPrice(),
                    request.getProductType(),
                    txtOrderType.getText().toString(),
                    request.getOrderValidity(), txtOrderType.getText().toString(), "Equity",
                    errorMessage, "Equity");
        }
    }

    /**
     * Mirrors sendModifyRequestCleverTap for a new order, using previewRequest's fields together
     * with the same TextViews.
     */
    private void sendRequestCleverTap(OrderPreviewRequest request, String errorMessage) {
        if (request.getTradeAction().equalsIgnoreCase("1")) {
            CleverTapManager.sendBuyConfirmationEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(),
                    true, AppUiHelper.getTrimmedTextViewText(txtSymbol),
                    txtExchange.getText().toString(),
                    ObjectUtils.getIntFromString(txtQuantity.getText().toString()),
                    request.getPrice(),
                    request.getProductType(),
                    txtOrderType.getText().toString(),
                    request.getOrderValidity(), txtOrderType.getText().toString(), "Equity",
                    errorMessage, "Equity");
        } else {
            CleverTapManager.sendSellConfirmationEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(),
                    true, AppUiHelper.getTrimmedTextViewText(txtSymbol),
                    txtExchange.getText().toString(),
                    ObjectUtils.getIntFromString(txtQuantity.getText().toString()),
                    request.getPrice(),
                    request.getProductType(),
                    txtOrderType.getText().toString(),
                    request.getOrderValidity(), txtOrderType.getText().toString(), "Equity",
                    errorMessage, "Equity");
        }
    }

    /**
     * Formats the "ltp" argument to 4 decimals when checkCurrencyExchange accepts the symbol and
     * to 2 otherwise, then splits it at the decimal point into two views. If the formatted text is
     * "1520.50", they show " 1520." and "50".
     */
    private void setLtp(String strSymbol) {
        try {
            String strLtp = ObjectUtils.checkCurrencyExchange(strSymbol) ?
                    ObjectUtils.get4DecimalString(String.valueOf(new BigDecimal(ObjectUtils.getDoubleFromString("" + bundle.getString("ltp"))))) :
                    ObjectUtils.get2DecimalString(String.valueOf(new BigDecimal(ObjectUtils.getDoubleFromString("" + bundle.getString("ltp")))));
            // Any failure in this block, such as a string with no decimal point, is caught below
            // and only logged, so the price views keep their layout text.
            String arr[] = strLtp.split("\\.");

            txtMarketPrice.setText(" " + arr[0] + ".");
            txtMarketPriceDecimal.setText("" + arr[1]);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Fills the preview from previewRequest. For currency or commodity symbols, or exchange "5",
     * it also converts the request's quantity to lots, and it scales a positive disclosed quantity
     * by lot size in the other case.
     */
    private void setNewView() {
        txtSymbol.setText(previewRequest.getTradingSymbol());
        txtExchange.setText(strExchange);
        if (previewRequest.getTradeAction().equalsIgnoreCase("1"))
            AppUiHelper.setTextFromResource(R.string.mf_buy, txtAction);
        else
            AppUiHelper.setTextFromResource(R.string.mf_sell, txtAction);

        txtQuantity.setText(previewRequest.getQuantity());

        txtQuantity.setText(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getIntFromString(previewRequest.getQuantity())).toString());

        txtPrice.setText(previewRequest.getPrice());

        // Integer division gives whole lots, so quantity 250 with lot size 100 shows 2 and the
        // remainder is dropped.
        txtLotSize.setText("" + ObjectUtils.getIntFromString(previewRequest.getQuantity()) / intLotSize);
        setLtp(previewRequest.getTradingSymbol());
        boolean isCurrencyOrComm = ObjectUtils.checkCurrencyExchange(previewRequest.getTradingSymbol());

        // The request is changed only after the quantity label has been set, so with quantity
        // "300" and lot size 100 the screen still shows 300 while the request now holds "3".
        if (isCurrencyOrComm || previewRequest.getExchange().trim().equalsIgnoreCase("5")) {
            previewRequest.setQuantity("" + ObjectUtils.getIntFromString(previewRequest.getQuantity()) / intLotSize);
        }
        // Order type "1" shows Limit, "2" Market, "3" SL_Limit, and any other value SL_Market; the
        // price row is hidden for both market kinds.
        if (previewRequest.getOrderType().equalsIgnoreCase("1")) {
            txtOrderType.setText("Limit");
        } else if (previewRequest.getOrderType().equalsIgnoreCase("2")) {
            txtOrderType.setText("Market");
            txtPrice.setVisibility(View.GONE);
            txtPriceText.setVisibility(View.GONE);
        } else if (previewRequest.getOrderType().equalsIgnoreCase("3")) {
            txtOrderType.setText("SL_Limit");
        } else {
            txtOrderType.setText("SL_Market");
            txtPrice.setVisibility(View.GONE);
            txtPriceText.setVisibility(View.GONE);
        }

        // Validity "1" shows Day and any other value shows IOC.
        if (previewRequest.getOrderValidity().equalsIgnoreCase("1")) {
            txtValidity.setText("Day");
        } else {
            txtValidity.setText("IOC");
        }

        // The trigger row is shown only for a non-empty value that is not literally "0"; the
        // figure uses 4 decimals for currency or commodity symbols and 2 otherwise.
        if (!TextUtils.isEmpty(previewRequest.getTriggerPrice()) && !previewRequest.getTriggerPrice().equalsIgnoreCase("0")) {
            txtTriggerPrice.setVisibility(View.VISIBLE);
            txtTriggerPriceText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(previewRequest.getTriggerPrice())) {
                if (isCurrencyOrComm)
                    txtTriggerPrice.setText(ObjectUtils.get4DecimalString(AppUiHelper.newStringBuilderWith("").append(new BigDecimal(ObjectUtils.getDoubleFromString("" + previewRequest.getTriggerPrice()))).toString()));
                else
                    txtTriggerPrice.setText(ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(new BigDecimal(ObjectUtils.getDoubleFromString("" + previewRequest.getTriggerPrice()))).toString()));
            }
        } else {
            txtTriggerPrice.setVisibility(View.GONE);
            txtTriggerPriceText.setVisibility(View.GONE);
        }

        // An empty disclosed quantity leaves the row's visibility as laid out, and zero or less
        // hides it. A positive value is displayed as entered, but the request is rewritten: for
        // other exchanges it is multiplied by the lot size, so 2 with lot size 50 becomes "100".
        // For currency, commodity or exchange "5" it stays as it is.
        if (!TextUtils.isEmpty(previewRequest.getDisclosedQuantity())) {
            int intDisclosedQuantity = ObjectUtils.getIntFromString(previewRequest.getDisclosedQuantity());
            if (intDisclosedQuantity > 0) {
                txtDisclosed.setText("" + intDisclosedQuantity);
                txtDisclosed.setVisibility(View.VISIBLE);
                txtDisclosedQuantityText.setVisibility(View.VISIBLE);
                int total = 0;
                if (isCurrencyOrComm || previewRequest.getExchange().trim().equalsIgnoreCase("5")) {
                    total = intDisclosedQuantity * 1;
                } else {
                    total = intDisclosedQuantity * intLotSize;
                }
                previewRequest.setDisclosedQuantity("" + total);
            } else {
                txtDisclosed.setVisibility(View.GONE);
                txtDisclosedQuantityText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Multiplies the price by the integer divider and rounds the double to the nearest whole
     * number, so "99.75" with divider "100" gives 9975.
     */
    private int setPrice(String strPrice) {
        double dPrice = ObjectUtils.getDoubleFromString(strPrice);
        dPrice = dPrice * ObjectUtils.getIntFromString(strDivider);
        return (int) Math.round(dPrice);
    }

    /**
     * The product is rounded to the nearest whole number. An empty divider gives 0. With "12.5"
     * and divider "100" the result is 1250.
     */
    private int setTriggerPrice(String strTP) {
        // Uses float precision, unlike the double in setPrice, so large trigger values are rounded
        // with fewer significant digits.
        Float dPrice = ObjectUtils.getFloatFromString(strTP);
        return Math.round(!TextUtils.isEmpty(strDivider) ?
                dPrice * ObjectUtils.getIntFromString(strDivider) : 0);
    }

    /**
     * Same steps as setNewView, applied to modifyRequest; the price label is set after the
     * quantity has been converted to lots.
     */
    private void setView() {
        txtSymbol.setText(modifyRequest.getTradingSymbol());
        txtExchange.setText(strExchange);
        if (modifyRequest.getTradeAction().equalsIgnoreCase("1"))
            AppUiHelper.setTextFromResource(R.string.mf_buy, txtAction);
        else
            AppUiHelper.setTextFromResource(R.string.mf_sell, txtAction);


        // Shows the quantity as parsed before any conversion to lots below, so the label keeps the
        // unit count.
        txtQuantity.setText(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getIntFromString(modifyRequest.getQuantity())).toString());
        setLtp(modifyRequest.getTradingSymbol());
        txtLotSize.setText("" + ObjectUtils.getIntFromString(modifyRequest.getQuantity()) / intLotSize);
        boolean isCurrencyOrComm = ObjectUtils.checkCurrencyExchange(modifyRequest.getTradingSymbol());

        if (isCurrencyOrComm || modifyRequest.getExchange().trim().equalsIgnoreCase("5")) {
            modifyRequest.setQuantity("" + ObjectUtils.getIntFromString(modifyRequest.getQuantity()) / intLotSize);
        }
        // Shown exactly as received; onClick reads this text back to build the scaled modify
        // price.
        txtPrice.setText(modifyRequest.getPrice());

        if (modifyRequest.getOrderType().equalsIgnoreCase("1")) {
            txtOrderType.setText("Limit");
        } else if (modifyRequest.getOrderType().equalsIgnoreCase("2")) {
            txtOrderType.setText("Market");
            txtPrice.setVisibility(View.GONE);
            txtPriceText.setVisibility(View.GONE);
        } else if (modifyRequest.getOrderType().equalsIgnoreCase("3")) {
            txtOrderType.setText("SL_Limit");
        } else {
            txtOrderType.setText("SL_Market");
            txtPrice.setVisibility(View.GONE);
            txtPriceText.setVisibility(View.GONE);
        }

        if (modifyRequest.getOrderValidity().equalsIgnoreCase("1")) {
            txtValidity.setText("Day");
        } else {
            txtValidity.setText("IOC");
        }

        if (!TextUtils.isEmpty(modifyRequest.getTriggerPrice()) && !modifyRequest.getTriggerPrice().equalsIgnoreCase("0")) {
            txtTriggerPrice.setVisibility(View.VISIBLE);
            txtTriggerPriceText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(modifyRequest.getTriggerPrice())) {
                if (isCurrencyOrComm)
                    txtTriggerPrice.setText(ObjectUtils.get4DecimalString(AppUiHelper.newStringBuilderWith("").append(new BigDecimal(ObjectUtils.getDoubleFromString("" + modifyRequest.getTriggerPrice()))).toString()));
                else
                    txtTriggerPrice.setText(ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(new BigDecimal(ObjectUtils.getDoubleFromString("" + modifyRequest.getTriggerPrice()))).toString()));
            }
        } else {
            txtTriggerPrice.setVisibility(View.GONE);
            txtTriggerPriceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(modifyRequest.getDisclosedQuantity())) {
            int intDisclosedQuantity = ObjectUtils.getIntFromString(modifyRequest.getDisclosedQuantity());
            if (intDisclosedQuantity > 0) {
                txtDisclosed.setText("" + intDisclosedQuantity);
                txtDisclosed.setVisibility(View.VISIBLE);
                txtDisclosedQuantityText.setVisibility(View.VISIBLE);
                int total = 0;
                if (isCurrencyOrComm || modifyRequest.getExchange().trim().equalsIgnoreCase("5")) {
                    total = intDisclosedQuantity * 1;
                } else {
                    total = intDisclosedQuantity * intLotSize;
                }
                modifyRequest.setDisclosedQuantity("" + total);
            } else {
                txtDisclosed.setVisibility(View.GONE);
                txtDisclosedQuantityText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If the message equals the session_error string, the login dialog opens, but only when the
     * host is a BaseActivity. Any other message is shown as a toast, and nothing happens when the
     * fragment is detached.
     */
    private void showError(String error) {
        if (AppUiHelper.equalsResourceString(R.string.session_error, error)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        }
    }

    private void showProgress() {
        // Any dialog still showing is dismissed before the reference is replaced.
        hideProgress();
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    /**
     * Returns the shared ApplicationHelper instance; addOrderResultFragment uses it to clear the
     * buy/sell marker.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        // Cancel and modify both go back to the previous screen, where the order can be edited;
        // only confirm sends a request.
        switch (view.getId()) {
            case R.id.ll_orderpreview_cancel:
            case R.id.ll_orderpreview_modify:
                getActivity().onBackPressed();
                break;
            case R.id.ll_orderpreview_confirm:
                if (strOrderType.equalsIgnoreCase("new")) {
                    // The session id is refreshed at tap time, so the request carries the current
                    // trading session and not the one from when the order was built.
                    previewRequest.setSessionID(TradeLoginManager.getSessionId());
                    String strPrice = previewRequest.getPrice();
                    // Only a positive price is scaled, so a market order with an empty or zero
                    // price is sent as it is.
                    if (!isPriceScaled && !TextUtils.isEmpty(strPrice) && ObjectUtils.getFloatFromString(strPrice) > 0) {
                        int dPrice = setPrice(previewRequest.getPrice());
                        previewRequest.setPrice("" + dPrice);
                    }
                    if (!isPriceScaled && previewRequest.getTriggerPrice() != null) {
                        String strTriggerPrice = previewRequest.getTriggerPrice();
                        if (!TextUtils.isEmpty(strTriggerPrice) && ObjectUtils.getFloatFromString(strTriggerPrice) > 0) {
                            int dPrice = setTriggerPrice(strTriggerPrice);
                            previewRequest.setTriggerPrice("" + dPrice);
                        }
                    }
                    // Set even when nothing was scaled or the network check below fails, so a
                    // retry after the no-network toast sends the already scaled values unchanged.
                    isPriceScaled = true;
                    // With no connection, only a toast is shown and nothing is sent or logged.
                    if (NetworkUtils.isConnected(AppContext.getInstance()))
                        callConfirmView();
                    else
                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());

                } else {
                    modifyRequest.setSessionID(TradeLoginManager.getSessionId());
                    // Rebuilt from the unscaled price label on every tap, so repeated taps give
                    // the same scaled value without relying on isPriceScaled.
                    String strPrice = AppUiHelper.getTrimmedTextViewText(txtPrice);

                    if (!TextUtils.isEmpty(strPrice) && ObjectUtils.getFloatFromString(strPrice) > 0) {
                        int dPrice = setPrice(strPrice);
                        modifyRequest.setPrice("" + dPrice);
                    }
                    String strTriggerPrice = modifyRequest.getTriggerPrice();
                    // The trigger price is stored on the request itself, so here the isPriceScaled
                    // guard keeps it from being multiplied a second time.
                    if (!isPriceScaled && !TextUtils.isEmpty(strTriggerPrice) && ObjectUtils.getFloatFromString(strTriggerPrice) > 0) {
                        int dPrice = setTriggerPrice(strTriggerPrice);
                        modifyRequest.setTriggerPrice("" + dPrice);
                    }
                    isPriceScaled = true;
                    if (NetworkUtils.isConnected(AppContext.getInstance()))
                        callModifyView();
                    else
                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife.bind must run before initializeResources, because that method writes straight
     * into the bound view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_preview, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }
}
