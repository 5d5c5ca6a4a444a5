/*
 * Builds, checks and submits a buy or sell order ticket for one instrument. The instrument is a
 * cash script listed on one or two exchanges, a futures contract or an option strike, depending on
 * which one the fragment arguments carry. Setup loads the script into shared fields and views,
 * fills the spinners and fetches trading funds and market status; only after that request ends
 * does it start a socket service, whose prices reach the header through a BroadcastHelper listener
 * or a local broadcast receiver. Submitting runs a chain of checks on quantity, price tick,
 * trigger price and disclosed quantity, then asks CheckAmoOrderService whether the order is
 * after-market, confirms with the user when needed, and pushes an OrderPreviewFragment with a
 * new-order or modify-order request. In modify mode the form is pre-filled from an OrderBook in
 * the arguments and the buy/sell toggle is locked.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.interfaces.BroadcastSocketResponseListener;
import com.welmero.financialplanning.interfaces.InfoDialogListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ProductInfo;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.DpHoldingRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.LtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.OrderModifyRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.OrderPreviewRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.SpanMarginRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.services.BroadcastSocketService;
import com.welmero.financialplanning.services.CheckAmoOrderService;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.InfoDialogbox;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click, spinner, helper, broadcast-helper and AMO-check listener, so every
 * callback lands on this instance and reads the same fields the initialize*View methods filled.
 */
public class BuySellFragment extends Fragment implements View.OnClickListener, HelperInterface, AdapterView.OnItemSelectedListener,BroadcastHelperInterface, CheckAmoOrderService.CheckAmoOrderListner {

    private static final String TAG = BuySellFragment.class.getSimpleName();

    /**
     * Product choices behind the product spinner, rebuilt by setProductType whenever a script is
     * loaded. modifyView matches the order's product against this list by position, so the list
     * must be filled before modifyView runs.
     */
    private List<ProductInfo> listProductType;

    /**
     * Last traded price as stored by setLtp. The stop-loss checks compare trigger prices against
     * it, and it stays 0 until the first price update arrives.
     */
    private float floatMarketPrice;

    /**
     * True when the arguments carry isModify. It locks the buy/sell toggle, blocks stop-loss for
     * segment '5', and sends submission to callModifyOrderView unless the order's status is '7'.
     */
    private boolean boolModify;

    /**
     * Dialog from the latest showProgress call; hideProgress dismisses whichever dialog was stored
     * last.
     */
    private ProgressDialog progressDialog;

    private LtpResponse futureLtp, optionLtp;
    /**
     * Token of the current script, sent as the order's symbol field. Every initialize*View path
     * sets it to the same value as strToken.
     */
    private String strSymbol;
    /**
     * Client and gateway order numbers copied from the order book in modifyView and passed back
     * unchanged in the modify request.
     */
    private String strExchangeNumber;
    private String strGatewayNumber;
    /**
     * Instrument, series and expiry sent with the order. Only the cash path fills instrument and
     * series, and every path sets expiry to an empty string.
     */
    private String strInstrument;
    private String strSeries;
    private String strExpiryDate;
    /**
     * Strike and option type are filled only by initializeOptionView; the cash and futures paths
     * clear both to empty strings.
     */
    private String strStrikePrice;
    private String strOptionType;
    /**
     * Market segment id of the current script. It chooses the tick rule, the disclosed-quantity
     * rule and the market-status entry, and it is sent as the order's exchange and to the AMO
     * check.
     */
    private String strSegmentId;
    /**
     * Security code of the current script. Incoming broadcast values are matched against it, and
     * cash prices are cached in the map under it.
     */
    private String strToken;
    /**
     * Sign of the latest net change, '+' or '-', handed to the quote and preview screens. It stays
     * null until a signed change has been received.
     */
    private String strArrowResponse;
    /**
     * Minimum price step of the current script, parsed from its price tick text. Only the segment
     * '5' tick check reads it.
     */
    float priceTick;
    /**
     * Script whose details drive the form: the chosen cash listing, the futures contract, or the
     * option strike that matches the requested strike.
     */
    ScriptDetails selectedScript;
  /**
   * Cash listings from the arguments, one per exchange. It is null or empty when the ticket is for
   * a derivative, and that is what setScriptDetailObject tests first.
   */
  private ArrayList<ScriptDetails> cash = null;
    /**
     * Regular lot of the script as text. The typed quantity is multiplied by it to get the
     * quantity sent with the order.
     */
    private String strLotSize;
    /**
     * Exchange shown in the cash view. It stays empty until getSelected adopts the listing marked
     * selected, and after that it changes only through the NSE/BSE toggles or the quote screen
     * result.
     */
    private String selectedExchange = "";
    /**
     * ISIN of the current script, sent with the holding request.
     */
    private String strISINCode = "";
    /**
     * Decimal locator passed to the quote and preview screens. modifyView replaces the script's
     * value with the order book's value.
     */
    private String strDivider;
    /**
     * Order being modified. Submission reads its status to choose between a new order and a
     * modification.
     */
    OrderBook orderBook;
    /**
     * 0 for cash, 1 for futures and 2 for options, set in setScriptDetailObject according to which
     * argument is present. It picks the socket request, the quote bundle contents, the security
     * type label and whether the receiver caches prices.
     */
    private int intExchangeType = 0;
    public static final int cashExchangeType = 0;

    /**
     * Complete socket requests built in setScriptDetailObject. getLimitService starts monitoring
     * with the one that matches intExchangeType.
     */
    private String cashRequestString = "";
    private String futuresRequestString = "";
    private String optionRequestString = "";

    /**
     * Inner part of each socket request, handed to the quote screen so it can subscribe to the
     * same script.
     */
    private String cashString = "";
    private String futureString = "";
    private String optionString = "";

    /**
     * Order entry time from the order book, sent back as the exchange order time when modifying.
     */
    private String strOrderEntryTime="";
    /**
     * Lot size passed to the preview. The cash path never sets it, so it stays 1 for cash scripts.
     */
    private int intLotSize=1;
    /**
     * True when ObjectUtils.checkCurrencyExchange accepts the current symbol. It switches prices
     * to four decimals, the tick check to 0.0025, and makes the disclosed field visible for
     * derivatives.
     */
    private boolean boolExchnageCurrency = false;
    /**
     * False until the validity spinner first reports Day. That first report only sets the flag, so
     * the initial selection does not pull focus to the disclosed field.
     */
    private boolean boolFocus=false;

    /**
     * Views bound by ButterKnife in onCreateView; each is null until that bind call has run.
     */
    @BindView(R.id.edt_buysell_quantity)
    EditText edtQuantity;

    @BindView(R.id.edt_buysell_disclosedqty)
    EditText edtDisclosed;

    @BindView(R.id.edt_buysell_price)
    EditText edtPrice;

    @BindView(R.id.edt_buysell_triggerprice)
    EditText edtTriggerPrice;

    @BindView(R.id.ll_buysell_buyoption)
    LinearLayout llBuyOption;

    @BindView(R.id.ll_buysell_selloption)
    LinearLayout llSellOption;

    @BindView(R.id.ll_buysell_submit)
    LinearLayout llSubmit;

    @BindView(R.id.ll_buysell_more)
    LinearLayout llMore;

    @BindView(R.id.ll_buysell_parent)
    LinearLayout llParentView;

    @BindView(R.id.txt_buysell_holding)
    TextView txtMyHolding;

    @BindView(R.id.txt_limits)
    TextView txtLimits;

    @BindView(R.id.txt_market_status)
    TextView txtMarketStatus;

    @BindView(R.id.txt_buysell_view)
    CustomTextView txtBuySellLogo;

    @BindView(R.id.txt_buysell_buy)
    CustomTextView txtBuy;

    @BindView(R.id.txt_buysell_sell)
    CustomTextView txtSell;

    @BindView(R.id.txt_buysell_viewtext)
    TextView txtBuySellText;

    @BindView(R.id.txt_buysell_disclosedtext)
    TextView txtDisclosed;

    @BindView(R.id.txt_buysell_company)
    TextView txtCompany;

    @BindView(R.id.txt_symbol)
    TextView txtSymbol;

    @BindView(R.id.txt_buysell_ltp)
    TextView txtLtp;

    @BindView(R.id.txt_buysell_ltp_dot)
    TextView txtLtpDot;

    @BindView(R.id.txt_buysell_ltp_dec)
    TextView txtLtpDec;

    @BindView(R.id.txt_buysell_ratio)
    TextView txtRatio;

    @BindView(R.id.txt_buysell_arrow)
    CustomTextView txtLtpArrow;

    @BindView(R.id.txt_symbol_type)
    TextView txtSymbolType;

    @BindView(R.id.txt_buysell_submittext)
    TextView txtSubmitText;

    @BindView(R.id.spin_buysell_product)
    Spinner spinProduct;

    @BindView(R.id.spin_buysell_order)
    Spinner spinOrder;

    @BindView(R.id.spin_buysell_validity)
    Spinner spinValidity;

    @BindView(R.id.rdo_buysell_normal)
    RadioButton rdoNormal;

    @BindView(R.id.rdo_buysell_stoploss)
    RadioButton rdoStop;

    @BindView(R.id.txt_nse)
    TextView txtNSE;

    @BindView(R.id.txt_bse)
    TextView txtBSE;

    @BindView(R.id.txt_buysell_quantityincrease)
    CustomTextView txtQuantityIncrease;

    @BindView(R.id.txt_buysell_quantitydecrease)
    CustomTextView txtQuantityDecrease;

    @BindView(R.id.txt_buysell_trigger)
    TextView txtTriggerText;

    @BindView(R.id.txt_biusell_qntytext)
    TextView txtQuantityText;

    @BindView(R.id.rl_buysell_circle)
    RelativeLayout rlCircle;

    @BindView(R.id.layout_exchange_type)
    LinearLayout layoutExchangeType;

    @BindView(R.id.txt_buysell_submit)
    CustomTextView txtSubmit;

    @BindView(R.id.txt_buysell_more)
    CustomTextView txtMore;

    /**
     * Latest broadcast per security code for cash scripts, filled by the receiver. Switching
     * between NSE and BSE can then show a cached price at once through setCashLtpFromMap, without
     * waiting for the next tick.
     */
    private Map<String, BroadcastValues> map = new HashMap<>();

    /**
     * Binds the views before initializeResources and initializeViews, because both use the bound
     * fields. initializeViews also starts the funds request, which in turn starts the price feed.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_buy_sell_v1, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        initializeViews();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Restores the buy/sell side. A saved state wins; otherwise the side stored in
     * ApplicationHelper is used; with neither, no side method is called here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Any saved value other than SELL, in any case, selects buy.
            if (savedInstanceState.getString("BuySell").equalsIgnoreCase("SELL")) {
                onSellOptionClick();
            } else {
                onBuyOptionClick();
            }
        } else {
            // addOrderPreviewFragment and onSaveInstanceState store this side, so coming back to
            // the ticket keeps the side used last. A blank stored value is ignored.
            if (getHelper().getOrderBuySell() != null&&!getHelper().getOrderBuySell().trim().equalsIgnoreCase("")) {
                if (getHelper().getOrderBuySell().equalsIgnoreCase("SELL")) {
                    onSellOptionClick();
                } else {
                    onBuyOptionClick();
                }
            }
        }
    }


    /**
     * Shared ApplicationHelper instance that carries the buy/sell side between screens.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Handles the quote screen started with request code 100. A chosen exchange reloads the cash
     * view and shows any cached price for it; a chosen side switches the ticket to buy or sell.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 100) {
            if (ObjectUtils.isNotNull(intent)) {
                if (intent.hasExtra("selectedExchange")) {
                    selectedExchange = intent.getStringExtra("selectedExchange");
                    txtSymbolType.setText(selectedExchange);
                    initializeCashView();
                    setCashLtpFromMap();
                }
                if (intent.hasExtra("selectedOption")) {
                    // 'buy' in any case selects buy; any other value selects sell.
                    if (intent.getStringExtra("selectedOption").equalsIgnoreCase("buy"))
                        onBuyOptionClick();
                    else
                        onSellOptionClick();
                }
            }

        }
    }

    /**
     * Dispatches every click registered in initializeResources; ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both exchange toggles set selectedExchange before calling initializeCashView,
            // because getSelected picks the listing by that name. The cached price then fills the
            // header without waiting for the next tick.
            case R.id.txt_bse: {
                selectedExchange = "BSE";
                txtSymbolType.setText(selectedExchange);
                initializeCashView();
                setCashLtpFromMap();
                break;
            }

            case R.id.txt_nse: {
                selectedExchange = "NSE";
                txtSymbolType.setText(selectedExchange);
                initializeCashView();
                setCashLtpFromMap();
                break;
            }


            // The side cannot change while an existing order is being modified; modifyView has
            // already set it from the order.
            case R.id.ll_buysell_buyoption: {
                if (!boolModify) {
                    onBuyOptionClick();
                }
                break;
            }

            case R.id.ll_buysell_selloption: {
                if (!boolModify) {
                    onSellOptionClick();
                }
                break;
            }

            // Starts the submit chain: quantity, tick, trigger and disclosed checks, then the AMO
            // check over the network.
            case R.id.ll_buysell_submit: {
                validateQuantity();
                break;
            }

            case R.id.ll_buysell_more: {
                startGetQuoteActivity();
                break;
            }


            // One label serves two purposes. Derivative views set it to the check-margin text, so
            // a click requests span margin; the cash view leaves it alone, so a click requests DP
            // holdings.
            case R.id.txt_buysell_holding: {
                // The decision rests on the label's text compared with the resource string, not on
                // intExchangeType.
                if (AppUiHelper.equalsResourceString(R.string.check_margine_text, txtMyHolding.getText().toString())) {


                    // Maps the script type to an exchange code, and the order of the tests
                    // matters. For example, 'MCX SX CURR' matches its exact test before the
                    // broader contains('MCX') test and gives MCD, not MCX. Any type that matches
                    // nothing falls back to NFO.
                    String exchange = selectedScript.getsType();
                    if (exchange.equalsIgnoreCase("NSE DERIVATIVES"))
                        exchange = "NFO";
                    else if (exchange.equalsIgnoreCase("BSE DERIVATIVES"))
                        exchange = "BFO";
                    else if (exchange.equalsIgnoreCase("MCX SX CURR"))
                        exchange = "MCD";
                    else if (exchange.equalsIgnoreCase("MCX SX EQUITY"))
                        exchange = "MFO";
                    else if (exchange.contains("NSE CURR"))
                        exchange = "NCD";
                    else if (exchange.contains("MCX"))
                        exchange = "MCX";
                    else if (exchange.contains("NCDEX"))
                        exchange = "NCX";
                    else if (exchange.contains("BSE CURR"))
                        exchange = "BCD";
                    else exchange = "NFO";

                    // Pipe-joined scrip made of symbol, exchange code, expiry formatted by
                    // DateUtils, a fixed -1, option type and regular lot, e.g.
                    // SYM|NFO|expiry|-1|CE|50.
                    String scrip =

                            selectedScript.getsSymbol() + "|" + exchange + "|" + DateUtils.getDateTimeForMargin(selectedScript.getExpiryDate()) + "|-1|" + selectedScript.getsOptionType() + "|" + selectedScript.getnRegularLot();
                    // The margin request carries only the party code and the scrip string.
                    SpanMarginRequest spanMarginRequest = new SpanMarginRequest();
                    spanMarginRequest.setAngelID(TradeLoginManager.getPartyCode());
                    spanMarginRequest.setScrip(scrip);
                    callMarginService(spanMarginRequest);
                } else {
                    // Holding request for the cash listing on the selected exchange, keyed by the
                    // symbol text and the ISIN, with value sent as '1'.
                    DpHoldingRequest dpHoldingRequest = new DpHoldingRequest();
                    dpHoldingRequest.setSessionID(TradeLoginManager.getSessionId());
                    dpHoldingRequest.setAngelID(TradeLoginManager.getPartyCode());
                    dpHoldingRequest.setGroupID(TradeLoginManager.getGroupId());
                    dpHoldingRequest.setExchange(selectedExchange);
                    dpHoldingRequest.setSymbol(txtSymbol.getText().toString().trim());
                    dpHoldingRequest.setIsin(strISINCode);
                    dpHoldingRequest.setValue("1");
                    callHoldingService(dpHoldingRequest);
                }
                break;
            }

            // An empty quantity counts as 0, so the first tap shows 1. No upper limit is applied.
            case R.id.txt_buysell_quantityincrease: {
                String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);

                int value = 0;

                if (!TextUtils.isEmpty(strQuantity)) {
                    value = ObjectUtils.getIntFromString(strQuantity);
                }
                value = value + 1;
                edtQuantity.setText("" + value);
                break;
            }

            // Stops at 0 and ignores an empty field, so the count never goes below zero.
            case R.id.txt_buysell_quantitydecrease: {
                String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);

                if (!TextUtils.isEmpty(strQuantity)) {
                    int value = ObjectUtils.getIntFromString(strQuantity);

                    if (value > 0) {
                        value = value - 1;
                        edtQuantity.setText("" + value);
                    }
                }
                break;
            }

            // A normal order hides the trigger row. INVISIBLE keeps the row's space in the layout.
            case R.id.rdo_buysell_normal: {
                txtTriggerText.setVisibility(View.INVISIBLE);
                edtTriggerPrice.setVisibility(View.INVISIBLE);
                break;
            }

            // When modifying a segment '5' order, a stop-loss choice is undone and a toast
            // explains why. Otherwise the trigger row is shown.
            case R.id.rdo_buysell_stoploss: {

                if((strSegmentId.trim().equalsIgnoreCase("5"))&&boolModify){
                    rdoNormal.setChecked(true);
                    rdoStop.setChecked(false);
                    AppUiHelper.showToastFromContextResource(R.string.error_modification_slorder_mcx, AppContext.getInstance());
                }else {
                    txtTriggerText.setVisibility(View.VISIBLE);
                    edtTriggerPrice.setVisibility(View.VISIBLE);
                }
                break;
            }

        }
    }

    /**
     * Packs the header values and the socket request for the current type, so the quote screen can
     * show the same script and subscribe to it. The result comes back to onActivityResult under
     * code 100.
     */
    private void startGetQuoteActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("companyname", "" + txtCompany.getText().toString());
        bundle.putString("product", "" + spinProduct.getSelectedItem().toString().trim());
        bundle.putString("ltp", "" + txtLtp.getText().toString());
        bundle.putString("ltpDec", "" + txtLtpDec.getText().toString());
        bundle.putString("ratio", "" + txtRatio.getText().toString());
        bundle.putString("ltparrow", strArrowResponse);
        bundle.putString("exchange", "" + txtSymbolType.getText().toString().trim());
        bundle.putString("divider", strDivider);
        bundle.putString("companySymbol","" +txtSymbol.getText().toString());
        // More than one cash listing tells the quote screen that both exchanges can be offered.
        if(ObjectUtils.isNotNull(cash) && cash.size()> 1)
            bundle.putString("numberOfExchange", "2");
        else
            bundle.putString("numberOfExchange", "1");
        // exchangeType lets the quote screen tell which of the payloads below it has received.
        bundle.putInt("exchangeType",intExchangeType);
        // Cash passes the full listing from the arguments; futures and options pass the segment
        // and token instead.
        if (intExchangeType == cashExchangeType) {
            bundle.putString("socket_request_string", cashString);
            bundle.putParcelableArrayList("cashScriptDetailsList",
                    getArguments().getParcelableArrayList("cashScriptDetailsList"));
            bundle.putString("segment_id", strSegmentId);
        } else if (intExchangeType == 1) {
            bundle.putString("socket_request_string", futureString);
            bundle.putString("segment_id", strSegmentId);
            bundle.putString("security_code", strToken);
        } else if (intExchangeType == 2) {
            bundle.putString("socket_request_string", optionString);
            bundle.putString("segment_id", strSegmentId);
            bundle.putString("security_code", strToken);
        }
        Intent intent = new Intent(getActivity(), GetQuoteActivity.class);
        intent.putExtra("mBundle", bundle);
        startActivityForResult(intent, 100);
    }

    /**
     * Reacts to the three spinners. Order type toggles price entry, validity controls the
     * disclosed field, and product shows an intraday warning.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (adapterView.getId()) {
            case R.id.spin_buysell_order: {
                String value = adapterView.getItemAtPosition(position).toString();
                // Limit makes the price field editable again. Market clears and disables it and
                // moves focus to quantity, since a market order is sent with price 0.
                if (value.equalsIgnoreCase("Limit")) {
                    edtPrice.setEnabled(true);
                    edtPrice.setFocusable(true);
                    edtPrice.setFocusableInTouchMode(true);
                    edtPrice.setClickable(true);
                } else if (value.equalsIgnoreCase("Market")) {
                    edtPrice.setFocusable(false);
                    edtPrice.clearFocus();
                    edtPrice.setText("");
                    edtPrice.setClickable(false);
                    edtPrice.setEnabled(false);
                    edtQuantity.setFocusable(true);
                    edtQuantity.setFocusableInTouchMode(true);
                    edtQuantity.requestFocus();
                }
                break;
            }

            case R.id.spin_buysell_validity: {
                String value = adapterView.getItemAtPosition(position).toString();
                // The first Day report, such as the one the spinner makes after its adapter is
                // set, only arms boolFocus. Later Day choices move focus to the disclosed field.
                if (value.equalsIgnoreCase("Day")) {
                    if(boolFocus) {
                        edtDisclosed.setFocusable(true);
                        edtDisclosed.setFocusableInTouchMode(true);
                        edtDisclosed.requestFocus();
                    }
                    boolFocus=true;
                } else if (value.equalsIgnoreCase("IOC")) {
                    edtDisclosed.setFocusable(false);
                    edtDisclosed.clearFocus();
                    edtDisclosed.setText("");
                }
                break;
            }
            case R.id.spin_buysell_product: {
                String value = adapterView.getItemAtPosition(position).toString();
                // Choosing the intraday product shows a warning dialog. Neither listener body adds
                // any action of its own.
                if(AppUiHelper.equalsResourceString(R.string.intraday, value)){
                    new InfoDialogbox(getActivity(), AppContext.getInstance().getString(R.string.intraday_warning_message), new InfoDialogListener() {
                        @Override
                        public void onInfoOkButtonClickListener() {

                        }

                        @Override
                        public void onInfoCloseButtonClickListener() {

                        }
                    }).show();
                }
                break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Wires the listeners and sets the fixed label text. It runs once per view from onCreateView,
     * before any script data is loaded.
     */
    private void initializeResources() {
        spinValidity.setOnItemSelectedListener(this);
        spinProduct.setOnItemSelectedListener(this);
        spinOrder.setOnItemSelectedListener(this);
        // Sets single-letter texts on the CustomTextView widgets. onBuyOptionClick and
        // onSellOptionClick later swap the logo letter to match the side.
        txtBuySellLogo.setText(Html.fromHtml("q"));
        AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtBuySellLogo);
        txtQuantityDecrease.setText(Html.fromHtml("k"));
        txtQuantityIncrease.setText(Html.fromHtml("j"));
        txtSubmit.setText(Html.fromHtml("O"));
        txtMore.setText(Html.fromHtml("h"));
        txtBuy.setText(Html.fromHtml("q"));
        txtSell.setText(Html.fromHtml("r"));
        txtNSE.setOnClickListener(this);
        txtBSE.setOnClickListener(this);
        txtMyHolding.setOnClickListener(this);
        llBuyOption.setOnClickListener(this);
        llSellOption.setOnClickListener(this);
        txtQuantityDecrease.setOnClickListener(this);
        txtQuantityIncrease.setOnClickListener(this);
        llSubmit.setOnClickListener(this);
        llMore.setOnClickListener(this);
        rdoNormal.setOnClickListener(this);
        rdoStop.setOnClickListener(this);
        // Initial focus goes to the price field.
        edtPrice.requestFocus();
        // When quantity gains focus, a value of 0 becomes 1. An empty field is left empty.
        edtQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);
                    if (!TextUtils.isEmpty(strQuantity)) {
                        if (ObjectUtils.getIntFromString(strQuantity) == 0) {
                            edtQuantity.setText("1");
                        }
                    }
                }
            }
        });
    }

    /**
     * The order of these calls matters. setScriptDetailObject sets the segment id, the currency
     * flag and the product list, which setPriceLength, getLimitService and modifyView read.
     * modifyView must come after setSpinnerValue because it selects positions in those spinners.
     */
    private void initializeViews() {
        Bundle bundle = getArguments();
        setScriptDetailObject();
        setSpinnerValue();
        setPriceLength();
        getLimitService();
        if (ObjectUtils.isNotNull(bundle)) {
            boolModify = bundle.getBoolean("isModify", false);
            // Modify mode needs both the flag and an OrderBook. With the flag but no book the form
            // stays unfilled, yet submission still takes the modify path.
            if (boolModify) {
                orderBook = bundle.getParcelable("orderBook");
                if (ObjectUtils.isNotNull(orderBook)) {
                    modifyView(orderBook);
                }
            }
        }
    }

    private void setSpinnerValue() {
        setOrderType();
        setValidity();
    }

    /**
     * Limits price input through ApplicationUtils.inputPriceFilter, with (6, 4) for currency
     * symbols and (6, 2) otherwise. boolExchnageCurrency must already be set, which is why
     * initializeViews calls this after setScriptDetailObject.
     */
    private void setPriceLength() {
        if(boolExchnageCurrency){
            edtPrice.setFilters(new InputFilter[]{ApplicationUtils.inputPriceFilter(6, 4)});
        }else {
            edtPrice.setFilters(new InputFilter[]{ApplicationUtils.inputPriceFilter(6, 2)});
        }
    }

    /**
     * Fills the form from an existing order: quantity, side, order type with stop-loss state,
     * price, description, disclosed quantity, validity and product. It also keeps the entry time
     * and order numbers for the modify request.
     */
    private void modifyView(OrderBook book) {
        // Currency and exchange '5' orders show the raw quantity; others show it divided by the
        // market lot, e.g. pending 150 with lot 50 shows 3. Pending quantity is used when it is
        // above 0, otherwise the total quantity.
        if(boolExchnageCurrency||book.getExchange().trim().equalsIgnoreCase("5")) {
            if (book.getPendingQuantity() != null && ObjectUtils.getIntFromString(book.getPendingQuantity()) > 0) {
                edtQuantity.setText("" + ObjectUtils.getIntFromString(book.getPendingQuantity()));
            } else {
                edtQuantity.setText("" + ObjectUtils.getIntFromString(book.getTotalQuantity()));
            }
        }else{
            if (book.getPendingQuantity() != null && ObjectUtils.getIntFromString(book.getPendingQuantity()) > 0) {
                edtQuantity.setText("" + (ObjectUtils.getIntFromString(book.getPendingQuantity()) / ObjectUtils.getIntFromString(book.getMarketLot())));
            } else {
                edtQuantity.setText("" + (ObjectUtils.getIntFromString(book.getTotalQuantity()) / ObjectUtils.getIntFromString(book.getMarketLot())));
            }
        }
        // Kept for callModifyOrderView, which sends it back as the exchange order time.
        strOrderEntryTime=book.getOrderEntryTime();

        // The order's decimal locator replaces the script's, and it is also the divisor for the
        // trigger and strike values below.
        strDivider=book.getDecimalLocator();

        // The side follows the order: 'buy' in any case selects buy, and anything else selects
        // sell.
        if (book.getTransactionType().equalsIgnoreCase("buy"))
            onBuyOptionClick();
        else
            onSellOptionClick();

        // Limit and SL Limit select spinner position 0, while Market and SL Market select position
        // 1, matching the list built in setOrderType.
        if (book.getOrderType().equalsIgnoreCase("Limit")) {
            spinOrder.setSelection(0);
            rdoNormal.setChecked(true);
            rdoStop.setChecked(false);
            edtTriggerPrice.setVisibility(View.INVISIBLE);
            txtTriggerText.setVisibility(View.INVISIBLE);
            // For exchanges '1' and '3', stop-loss and the NSE/BSE toggles are disabled.
            if(book.getExchange().equalsIgnoreCase("1")||book.getExchange().equalsIgnoreCase("3")){
                rdoStop.setEnabled(false);
                txtNSE.setEnabled(false);
                txtBSE.setEnabled(false);
            }
            // Stop-loss is also disabled for futures and options and for every currency order, so
            // a plain Limit or Market order there cannot become stop-loss.
            if(!boolExchnageCurrency){
                if(intExchangeType==1||intExchangeType==2){
                    rdoStop.setEnabled(false);
                }
            }else {
                rdoStop.setEnabled(false);
            }
        } else if (book.getOrderType().equalsIgnoreCase("Market")) {
            spinOrder.setSelection(1);
            rdoNormal.setChecked(true);
            rdoStop.setChecked(false);
            edtTriggerPrice.setVisibility(View.INVISIBLE);
            txtTriggerText.setVisibility(View.INVISIBLE);
            if(book.getExchange().equalsIgnoreCase("1")||book.getExchange().equalsIgnoreCase("3")){
                rdoStop.setEnabled(false);
                txtNSE.setEnabled(false);
                txtBSE.setEnabled(false);
            }
            if(!boolExchnageCurrency){
                if(intExchangeType==1||intExchangeType==2){
                    rdoStop.setEnabled(false);
                }
            }else {
                rdoStop.setEnabled(false);
            }
        } else if (book.getOrderType().replace(" ","_").toString().equalsIgnoreCase("SL_Limit")) {
            spinOrder.setSelection(0);
            rdoNormal.setChecked(false);
            rdoStop.setChecked(true);
            edtTriggerPrice.setVisibility(View.VISIBLE);
            txtTriggerText.setVisibility(View.VISIBLE);
            // The trigger is stored scaled by the decimal locator, e.g. trigger '10050' with
            // locator '100' gives 100.5, which is shown with two decimals.
            edtTriggerPrice.setText(ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString(book.getTriggerPrice()) / ObjectUtils.getIntFromString(book.getDecimalLocator()))));
        } else if (book.getOrderType().replace(" ","_").toString().equalsIgnoreCase("SL_Market")) {
            spinOrder.setSelection(1);
            rdoNormal.setChecked(false);
            rdoStop.setChecked(true);
            edtTriggerPrice.setVisibility(View.VISIBLE);
            txtTriggerText.setVisibility(View.VISIBLE);
            edtTriggerPrice.setText(ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString(book.getTriggerPrice()) / ObjectUtils.getIntFromString(book.getDecimalLocator()))));
        }
        // Price shows four decimals for currency orders and two otherwise.
        if(boolExchnageCurrency){
            edtPrice.setText(ObjectUtils.get4DecimalString(book.getPrice()));
        }else {
            edtPrice.setText(ObjectUtils.get2DecimalString(book.getPrice()));
        }
        try {
            // Exchange '2' shows the strike with two decimals and '13' with four. A parse failure
            // is swallowed and leaves the earlier description.
            if (book.getExchange() != null && book.getExchange().trim().equalsIgnoreCase("2")) {

                txtCompany.setText("" + book.getExpiryDate() + " " + book.getOptionType() + " " + ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString(book.getStrikePrice()) / ObjectUtils.getIntFromString(book.getDecimalLocator()))));
            } else if (book.getExchange() != null && book.getExchange().trim().equalsIgnoreCase("13")) {

                txtCompany.setText("" + book.getExpiryDate() + " " + book.getOptionType() + " " + ObjectUtils.get4DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString(book.getStrikePrice()) / ObjectUtils.getIntFromString(book.getDecimalLocator()))));
            }
        } catch (Exception e) {

        }


        // Option type XX replaces the description with the expiry date alone.
        if (book.getOptionType().trim().equalsIgnoreCase("XX"))
            txtCompany.setText("" + book.getExpiryDate());


        // Disclosed quantity follows the same lot rule as quantity; a value that is 0 or blank
        // clears the field.
        if (!TextUtils.isEmpty(book.getDisclosedQuantity()) && ObjectUtils.getIntFromString(book.getDisclosedQuantity()) > 0) {

            // For currency and exchange '5' orders the raw disclosed quantity is shown, and the
            // description is reduced to the expiry date.
            if(boolExchnageCurrency||book.getExchange().trim().equalsIgnoreCase("5")){
                edtDisclosed.setText("" + ObjectUtils.getIntFromString(book.getDisclosedQuantity()));
                try{
                    txtCompany.setText(""+book.getExpiryDate());
                }catch (Exception e){

                }

            }else {
                // Other exchanges show disclosed quantity in lots, e.g. 100 with lot 50 shows 2.
                edtDisclosed.setText("" + (ObjectUtils.getIntFromString(book.getDisclosedQuantity()) / ObjectUtils.getIntFromString(book.getMarketLot())));
            }
        } else {
            edtDisclosed.setText("");
        }
        // Only 'DAY ORDER' maps to Day; any other validity selects IOC.
        if (book.getOrderValidity().equalsIgnoreCase("DAY ORDER")) {
            spinValidity.setSelection(0);
        } else {
            spinValidity.setSelection(1);
        }
        // Matches the product by name after removing an 'AMO ' prefix, e.g. 'AMO X' selects
        // product 'X'. If nothing matches, the spinner keeps its current choice.
        int size = listProductType.size();
        String productType = book.getProductType().replace("AMO ", "");
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (listProductType.get(i).getStrValue().equalsIgnoreCase(productType)) {
                    spinProduct.setSelection(i);
                    break;
                }
            }
        }
        // Status '5' locks the product spinner.
        if (ObjectUtils.isNotNull(book.getStatus()) && book.getStatus().trim().equalsIgnoreCase("5")) {
            spinProduct.setEnabled(false);
            spinProduct.setFocusable(false);
        }
        // Both numbers go back unchanged in the modify request.
        strExchangeNumber = book.getClientOrderNumber();
        strGatewayNumber = book.getGatewayOrderNumber();
    }

    /**
     * First link of the submit chain. Each check calls the next one only when it passes; otherwise
     * it shows a toast and stops. An empty quantity and a zero quantity get the same message.
     */
    private void validateQuantity() {
        String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);
        if (!TextUtils.isEmpty(strQuantity)) {
            if (ObjectUtils.getIntFromString(strQuantity) > 0) {
                checkForTickSize();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_quantity_greater_zero, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_quantity_greater_zero, AppContext.getInstance());
        }
    }

    /**
     * Applies to Limit orders only. The price must be present and above zero, and a price with
     * digits after the point must fit the tick: 0.0025 for currency, the script's priceTick for
     * segment '5', and 0.05 for all others.
     */
    private void checkForTickSize() {
        String strPrice = AppUiHelper.getTrimmedEditText(edtPrice);
        String strOrderType = spinOrder.getSelectedItem().toString().trim();
        if (strOrderType.equalsIgnoreCase("Limit")) {
            if (TextUtils.isEmpty(strPrice)) {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_price));
            } else {
                if (ObjectUtils.getFloatFromString(strPrice) <= 0) {
                    AppUiHelper.showToastFromContextResource(R.string.error_price_greater_zero, AppContext.getInstance());
                } else {
                    // Taking the substring from the point and then from index 1 leaves the
                    // fraction digits, e.g. '101.25' gives '25'.
                    if (strPrice.contains(".")) {
                        String afterDecimalValue = strPrice.substring(strPrice.indexOf(".")).substring(1);
                        if (!TextUtils.isEmpty(afterDecimalValue)) {
                            if(boolExchnageCurrency){
                                if (!ObjectUtils.checkTickValue(strPrice, "0.0025")) {
                                    AppUiHelper.showToastFromContextResource(R.string.tick_currency_buysell_error, AppContext.getInstance());
                                } else {
                                    checkForTriggerPrice();
                                }
                            }else {
                                if (strSegmentId.trim().equalsIgnoreCase("5")) {
                                    if (!ObjectUtils.checkTickValue(strPrice, new StringBuilder().append(priceTick).toString())) {
                                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_order_price_should_be_multiples_of_tick_size_message) + " (" + priceTick + ") " + AppContext.getInstance().getString(R.string.for_that_particular_contract_message));
                                    } else {
                                        checkForTriggerPrice();
                                    }
                                } else {
                                    if (!ObjectUtils.checkTickValue(strPrice, "0.05")) {
                                        AppUiHelper.showToastFromContextResource(R.string.tick_buysell_error, AppContext.getInstance());
                                    } else {
                                        checkForTriggerPrice();
                                    }
                                }
                            }
                        }else{
                            // A price ending in a point with no digits after it, like '101.',
                            // skips the tick test, as a whole number such as '101' does.
                            checkForTriggerPrice();
                        }
                    } else {
                        checkForTriggerPrice();
                    }
                }
            }
        } else {
            checkForTriggerPrice();
        }
    }

    /**
     * Runs only when stop-loss is checked, and requires a positive trigger. A Limit buy may not
     * have a trigger above the limit price; a Limit sell needs limit ≤ trigger ≤ last price; any
     * Market order needs trigger ≤ last price. E.g. limit 100 and last price 105: a sell trigger
     * of 102 passes, while 99 or 106 is refused.
     */
    private void checkForTriggerPrice() {
        String strPrice = AppUiHelper.getTrimmedEditText(edtPrice);
        String strOrderType = spinOrder.getSelectedItem().toString().trim();

        if (rdoStop.isChecked()) {
            String strTriggerPrice = AppUiHelper.getTrimmedEditText(edtTriggerPrice);
            if (!TextUtils.isEmpty(strTriggerPrice)) {
                if (ObjectUtils.getFloatFromString(strTriggerPrice) <= 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_trigger_price_greater_zero));
                } else {
                    if (strOrderType.equalsIgnoreCase("Limit")) {
                        // The side is read from the label text, which onBuyOptionClick and
                        // onSellOptionClick keep in step with the toggle.
                        if (AppUiHelper.equalsResourceString(R.string.mf_buy, txtBuySellText.getText().toString())) {
                            if (ObjectUtils.getFloatFromString(strTriggerPrice) > ObjectUtils.getFloatFromString(strPrice)) {
                                AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_limit_price, AppContext.getInstance());
                            } else {
                                checkForDisclosedQuantity();
                            }
                        } else {
                            // floatMarketPrice is 0 until the first price update, so before then
                            // any positive trigger fails this test.
                            if (ObjectUtils.getFloatFromString(strTriggerPrice) > floatMarketPrice) {
                                AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_market_price, AppContext.getInstance());
                            } else {
                                // A sell trigger below the limit price is refused, e.g. trigger 98
                                // with limit 100.
                                if (ObjectUtils.getFloatFromString(strTriggerPrice) < ObjectUtils.getFloatFromString(strPrice)) {
                                    AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_greater_limit_price, AppContext.getInstance());
                                } else {
                                    checkForDisclosedQuantity();
                                }
                            }
                        }
                    } else {
                        if (ObjectUtils.getFloatFromString(strTriggerPrice) > floatMarketPrice) {
                            AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_market_price, AppContext.getInstance());
                        } else {
                            checkForDisclosedQuantity();
                        }
                    }
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_trigger_price, AppContext.getInstance());
            }
        } else {
            checkForDisclosedQuantity();
        }
    }

    /**
     * Disclosed quantity is optional, but when given it may not exceed the quantity. Segment '5'
     * needs at least 25 percent, e.g. 20 of 100 is refused and 25 passes. Other segments need at
     * least a tenth, e.g. 9 of 95 is refused because 9.5 > 9, while 10 passes.
     */
    private void checkForDisclosedQuantity() {
        String strDisclosedQuantity = AppUiHelper.getTrimmedEditText(edtDisclosed);
        String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);

        if (!TextUtils.isEmpty(strDisclosedQuantity)) {
            // A disclosed quantity above the order quantity is refused, e.g. 120 against 100.
            if (ObjectUtils.getIntFromString(strQuantity) < ObjectUtils.getIntFromString(strDisclosedQuantity)) {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_disclosed_quantity_less_equal_minimum_dq_percentage_order));
            } else {
                if(strSegmentId.trim().equalsIgnoreCase("5")){
                    // Float division keeps the fraction, e.g. 1 of 3 gives 33.3 percent, which is
                    // below 25 only if the ratio is smaller.
                    float dqPerc=(ObjectUtils.getFloatFromString(strDisclosedQuantity)/ObjectUtils.getFloatFromString(strQuantity))*100;
                    if (dqPerc< 25) {
                        AppUiHelper.showToastFromContextResource(R.string.error_disclosed_quantity_minimum_25_perc, AppContext.getInstance());
                    } else {
                        // The AMO check is a network call, so without a connection it is skipped
                        // and a toast is shown.
                        if(NetworkUtils.isConnected(AppContext.getInstance())){
                            getServerTimeService();
                        }else{
                            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                        }
                    }
                }else {
                    // Compares a tenth of the quantity with the disclosed amount, e.g. 200 needs
                    // at least 20.
                    if ((ObjectUtils.getFloatFromString(strQuantity) / 10f) > ObjectUtils.getIntFromString(strDisclosedQuantity)) {
                        AppUiHelper.showToastFromContextResource(R.string.error_disclosed_quantity_greater_than_dq_percentage_order, AppContext.getInstance());
                    } else {
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            getServerTimeService();
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                        }
                    }
                }
            }
        } else {
            if(NetworkUtils.isConnected(AppContext.getInstance())) {
                getServerTimeService();
            }else{
                AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
            }
        }
    }

    private boolean validation() {
        String strQuantity = AppUiHelper.getTrimmedEditText(edtQuantity);
        String strPrice = AppUiHelper.getTrimmedEditText(edtPrice);
        String strOrderType = spinOrder.getSelectedItem().toString().trim();

        if (!TextUtils.isEmpty(strQuantity)) {
            if (ObjectUtils.getIntFromString(strQuantity) > 0) {
                if (strOrderType.equalsIgnoreCase("Limit")) {
                    if (TextUtils.isEmpty(strPrice)) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_price));
                        return false;
                    } else {
                        if (ObjectUtils.getFloatFromString(strPrice) <= 0) {
                            AppUiHelper.showToastFromContextResource(R.string.error_price_greater_zero, AppContext.getInstance());
                            return false;
                        } else {
                            if (strPrice.contains(".")) {
                                String afterDecimalValue = strPrice.substring(strPrice.indexOf(".")).substring(1);
                                if (!TextUtils.isEmpty(afterDecimalValue)) {
                                    if(boolExchnageCurrency){
                                        if (!ObjectUtils.checkTickValue(strPrice, "0.0025")) {
                                            AppUiHelper.showToastFromContextResource(R.string.tick_currency_buysell_error, AppContext.getInstance());
                                            return false;
                                        }
                                    }else {
                                        if (strSegmentId.trim().equalsIgnoreCase("5")) {
                                            if (!ObjectUtils.checkTickValue(strPrice, new StringBuilder().append(priceTick).toString())) {
                                                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_order_price_should_be_multiples_of_tick_size_message) + " (" + priceTick + ") " + AppContext.getInstance().getString(R.string.for_that_particular_contract_message));
                                                return false;
                                            }
                                        } else {
                                            if (!ObjectUtils.checkTickValue(strPrice, "0.05")) {
                                                AppUiHelper.showToastFromContextResource(R.string.tick_buysell_error, AppContext.getInstance());
                                                return false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (rdoStop.isChecked()) {
                    String strTriggerPrice = AppUiHelper.getTrimmedEditText(edtTriggerPrice);
                    if (!TextUtils.isEmpty(strTriggerPrice)) {
                        if (ObjectUtils.getFloatFromString(strTriggerPrice) <= 0) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_trigger_price_greater_zero));
                            return false;
                        } else {
                            if (strOrderType.equalsIgnoreCase("Limit")) {
                                if ((txtBuySellText.getText().toString().equalsIgnoreCase("BUY"))) {
                                    if (ObjectUtils.getFloatFromString(strTriggerPrice) > ObjectUtils.getFloatFromString(strPrice)) {
                                        AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_limit_price, AppContext.getInstance());
                                        return false;
                                    }
                                } else {
                                    if (ObjectUtils.getFloatFromString(strTriggerPrice) > floatMarketPrice) {
                                        AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_market_price, AppContext.getInstance());
                                        return false;
                                    }
                                    if (ObjectUtils.getFloatFromString(strTriggerPrice) < ObjectUtils.getFloatFromString(strPrice)) {
                                        AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_greater_limit_price, AppContext.getInstance());
                                        return false;
                                    }
                                }
                            } else {
                                if (ObjectUtils.getFloatFromString(strTriggerPrice) > floatMarketPrice) {
                                    AppUiHelper.showToastFromContextResource(R.string.error_trigger_price_less_market_price, AppContext.getInstance());
                                    return false;
                                }
                            }
                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_trigger_price, AppContext.getInstance());
                        return false;
                    }
                }

                String strDisclosedQuantity = AppUiHelper.getTrimmedEditText(edtDisclosed);
                if (!TextUtils.isEmpty(strDisclosedQuantity)) {
                    if (ObjectUtils.getIntFromString(strQuantity) < ObjectUtils.getIntFromString(strDisclosedQuantity)) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_disclosed_quantity_less_equal_minimum_dq_percentage_order));
                        return false;
                    } else {
                        if(strSegmentId.trim().equalsIgnoreCase("5")){
                            float dqPerc=(ObjectUtils.getFloatFromString(strDisclosedQuantity)/ObjectUtils.getFloatFromString(strQuantity))*100;
                            if (dqPerc< 25) {
                                AppUiHelper.showToastFromContextResource(R.string.error_disclosed_quantity_minimum_25_perc, AppContext.getInstance());
                                return false;
                            }
                        }else {
                            if ((ObjectUtils.getFloatFromString(strQuantity) / 10f) > ObjectUtils.getIntFromString(strDisclosedQuantity)) {
                                AppUiHelper.showToastFromContextResource(R.string.error_disclosed_quantity_greater_than_dq_percentage_order, AppContext.getInstance());
                                return false;
                            }
                        }
                    }
                }
                return true;
            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_quantity_greater_zero, AppContext.getInstance());
                return false;
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_quantity_greater_zero, AppContext.getInstance());
            return false;
        }
    }

    /**
     * Switches the ticket to buy. It hides the buy toggle, shows the sell toggle, and sets the
     * label, colours and backgrounds; the label text is what later decides the trade action.
     */
    private void onBuyOptionClick() {
        txtBuySellLogo.setText(Html.fromHtml("q"));
        llBuyOption.setVisibility(View.INVISIBLE);
        llSellOption.setVisibility(View.VISIBLE);
        AppUiHelper.setTextFromResource(R.string.mf_buy, txtBuySellText);
        AppUiHelper.setTextColorFromCustomView(R.color.text_color, txtBuySellLogo);
        AppUiHelper.setTextColorFromResource(R.color.text_color, txtBuySellText);
        txtSubmit.setBackgroundResource(R.drawable.rounded_background_color_button);
        llSubmit.setBackgroundResource(R.drawable.custom_background_border);
        llParentView.setBackgroundResource(R.drawable.custom_background_border);
        AppUiHelper.setTextColorFromResource(R.color.text_color, txtSubmitText);
        rlCircle.setBackgroundResource(R.drawable.custom_circular_blue);
    }

    /**
     * Mirror of onBuyOptionClick for the sell side, using the red resources.
     */
    private void onSellOptionClick() {
        llBuyOption.setVisibility(View.VISIBLE);
        llSellOption.setVisibility(View.INVISIBLE);
        AppUiHelper.setTextFromResource(R.string.mf_sell, txtBuySellText);
        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtBuySellLogo);
        AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtBuySellText);
        txtSubmit.setBackgroundResource(R.drawable.background_red_left_corner_rounded);
        llParentView.setBackgroundResource(R.drawable.custom_border_buysell_red);
        AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtSubmitText);
        txtBuySellLogo.setText(Html.fromHtml("r"));
        llSubmit.setBackgroundResource(R.drawable.custom_background_submit_red);
        rlCircle.setBackgroundResource(R.drawable.custom_circular_red);
    }

    /**
     * Position 0 is Limit and position 1 is Market; modifyView selects by these positions.
     */
    private void setOrderType() {
        final List<String> list = new ArrayList<>();
        list.add("Limit");
        list.add("Market");
        // Uses the app's spinner item layout for the closed spinner and the platform dropdown
        // layout for the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinOrder.setAdapter(adapter);
    }

    /**
     * Position 0 is Day and position 1 is IOC, which modifyView also relies on.
     */
    private void setValidity() {
        final List<String> list = new ArrayList<>();
        list.add("Day");
        list.add("IOC");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinValidity.setAdapter(adapter);
    }

    /**
     * Fills the product spinner from the client's risk preferences for the segment, then sorts it
     * through ObjectUtils.sortProduct. An empty preference list leaves the spinner with no
     * selection.
     */
    private void setProductType(String segmentId) {
        listProductType = new ArrayList<>();
        List<ClientRiskPreference> listRisk = new ArrayList<>();
        listRisk = TradeLoginManager.getClientRiskPreferenceList(segmentId);
        int size = listRisk.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // checkProductContains keeps one entry per preference name, so the first id seen
                // for a name is the one kept.
                if (!ObjectUtils.checkProductContains(listProductType, listRisk.get(i).getRiskPreference())) {
                    listProductType.add(new ProductInfo(listRisk.get(i).getRiskPreferenceId(), listRisk.get(i).getRiskPreference()));
                }
            }
        }
        ObjectUtils.sortProduct(listProductType);
        ArrayAdapter<ProductInfo> productAdapter = new ArrayAdapter<ProductInfo>(getActivity(), R.layout.simple_spinner_item, listProductType);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinProduct.setAdapter(productAdapter);
    }

    /**
     * Returns the key of the selected product. The order request carries this key, not the display
     * name.
     */
    private String getProductKey() {
        ProductInfo info = (ProductInfo) spinProduct.getSelectedItem();
        return info.getStrKey();
    }


    /**
     * Chooses the ticket type from the arguments in the order cash, futures, option, loads that
     * view, and builds the socket request. E.g. futures segment 2 with token 1234 gives
     * '63=FT3.0|64=206|65=|1=2$7=1234|230=1|'. The request is only stored and the callbacks
     * registered here; monitoring starts after the funds request ends.
     */
    private void setScriptDetailObject() {

        cash = getCashDataFromBundle();
        // The futures argument is read into selectedScript here; initializeCashView or
        // initializeOptionView replaces it in the other branches.
        selectedScript = getFutureDataFromBundle();
        ScriptDetailsOption scriptDetailsOption = getOptionDataFromBundle();
        if (ObjectUtils.isNotNull(cash) && cash.size() > 0) {
            intExchangeType = cashExchangeType;
            initializeCashView();
            // A single listing disables the exchange toggles, so only that exchange can be shown.
            if(cash.size()==1){
                layoutExchangeType.setEnabled(false);
                txtNSE.setEnabled(false);
                txtBSE.setEnabled(false);
            }else {
                layoutExchangeType.setEnabled(true);
                txtNSE.setEnabled(true);
                txtBSE.setEnabled(true);
            }
            // TradeLoginManager builds one request payload covering every cash listing, so both
            // exchanges are subscribed at once.
            cashString = TradeLoginManager.getCashFutureBroadcastString(cash);
            cashRequestString = "63=FT3.0|64=206|65=" + cashString + "|230=1|";
            initializeSocketResponse(cashRequestString);
        } else if (ObjectUtils.isNotNull(selectedScript)) {
            intExchangeType = 1;
            initializeFuturesView(selectedScript);
            futureString = "|1=" + selectedScript.getnMarketSegmentId() + "$7=" + selectedScript.getnToken();
            futuresRequestString = "63=FT3.0|64=206|65=" + futureString + "|230=1|";
            initializeSocketResponse(futuresRequestString);
        } else if (ObjectUtils.isNotNull(scriptDetailsOption)) {
            intExchangeType = 2;
            initializeOptionView(scriptDetailsOption);
            optionString = "|1=" + strSegmentId + "$7=" + strToken;
            optionRequestString = "63=FT3.0|64=206|65=" + optionString + "|230=1|";
            initializeSocketResponse(optionRequestString);
        }
    }

    /**
     * This and the next two getters return null when the fragment has no arguments.
     */
    private ArrayList<ScriptDetails> getCashDataFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("cashScriptDetailsList");
        }
        return null;
    }

    private ScriptDetails getFutureDataFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("futuresScriptDetails");
        }
        return null;
    }

    private ScriptDetailsOption getOptionDataFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("scriptDetailsOption");
        }
        return null;
    }

    /**
     * Picks the listing for selectedExchange and, for a BSE or NSE type, highlights that toggle
     * and loads its details. Any other type leaves the view as it was, apart from priceTick.
     */
    private void initializeCashView() {
        selectedScript = getSelected(cash);
        if (ObjectUtils.isNotNull(selectedScript)) {
            // Tick is refreshed for each exchange, since the listings can differ.
            priceTick=ObjectUtils.getFloatFromString(selectedScript.getnPriceTick());
            if (ObjectUtils.isNotNull(selectedScript)) {
                if (!TextUtils.isEmpty(selectedScript.getsType()) && selectedScript.getsType().trim().equalsIgnoreCase("BSE")) {
                    selectExchangeType(txtBSE, txtNSE, selectedScript, "BSE");

                } else if (!TextUtils.isEmpty(selectedScript.getsType()) && selectedScript.getsType().trim().equalsIgnoreCase("NSE")) {
                    selectExchangeType(txtNSE, txtBSE, selectedScript, "NSE");
                }
            }
        }
    }

    /**
     * Highlights the chosen toggle and greys the other with the corner shape for its side. It then
     * copies the listing's details into the header and the order fields, clearing strike, option
     * type and expiry.
     */
    private void selectExchangeType(TextView textView, TextView negativeTextView, ScriptDetails scriptDetails, String strExchangeType) {
        textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));
        if (strExchangeType.trim().equalsIgnoreCase("NSE")) {
            setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_right_corner, negativeTextView);
        } else if (strExchangeType.trim().equalsIgnoreCase("BSE")) {
            setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_left_corner, negativeTextView);
        }
        // The cash view always shows the exchange row and the disclosed field.
        layoutExchangeType.setVisibility(View.VISIBLE);
        txtDisclosed.setVisibility(View.VISIBLE);
        edtDisclosed.setVisibility(View.VISIBLE);
        txtCompany.setText(scriptDetails.getsSecurityDesc());
        txtSymbol.setText(scriptDetails.getsSymbol());
        setCurrencyExchange(scriptDetails.getsSymbol());
        strISINCode = scriptDetails.getsISINCode();
        setProductType(scriptDetails.getnMarketSegmentId());
        strSymbol = scriptDetails.getnToken();
        strInstrument = scriptDetails.getsInstrumentName();
        strSeries = scriptDetails.getsSeries();
        strDivider = scriptDetails.getsDivider();
        strExpiryDate = "";
        strStrikePrice = "";
        strOptionType = "";
        strLotSize = scriptDetails.getnRegularLot();
        strToken = scriptDetails.getnToken();
        strSegmentId = scriptDetails.getnMarketSegmentId();
    }

    /**
     * Greys the unselected toggle and gives it the given background.
     */
    private void setSecondaryTextViewBackground(int resId, TextView textView) {
        textView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), resId));
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_500));
    }


    /**
     * Loads a futures contract: lot size label and intLotSize, the check-margin label, hidden
     * exchange toggles, and a disclosed field that is visible only for currency or for segments
     * '7' and '5'.
     */
    private void initializeFuturesView(ScriptDetails scriptDetails) {
        priceTick=ObjectUtils.getFloatFromString(scriptDetails.getnPriceTick());
        // Label is the resource text followed by the lot and a closing bracket.
        txtQuantityText.setText(AppContext.getInstance().getString(R.string.lot_size_text) + scriptDetails.getnRegularLot() + ")");
        // A blank lot keeps the previous intLotSize.
        if (!TextUtils.isEmpty(scriptDetails.getnRegularLot()))
            intLotSize = ObjectUtils.getIntFromString(scriptDetails.getnRegularLot());
        AppUiHelper.setTextFromResource(R.string.check_margine_text, txtMyHolding);
        layoutExchangeType.setVisibility(View.GONE);
        setCurrencyExchange(scriptDetails.getsSymbol());
        // The currency flag was set just above, so it is current for this test.
        if(boolExchnageCurrency||scriptDetails.getnMarketSegmentId().equalsIgnoreCase("7")||scriptDetails.getnMarketSegmentId().equalsIgnoreCase("5")) {
            txtDisclosed.setVisibility(View.VISIBLE);
            edtDisclosed.setVisibility(View.VISIBLE);
        }else {
            txtDisclosed.setVisibility(View.INVISIBLE);
            edtDisclosed.setVisibility(View.INVISIBLE);
        }
        strSymbol = scriptDetails.getnToken();
        strInstrument = "";
        strSeries = "";
        strExpiryDate = "";
        txtCompany.setText(scriptDetails.getExpiryDate());
        txtSymbolType.setText(scriptDetails.getsType());
        txtSymbol.setText(scriptDetails.getsSymbol());
        strISINCode = scriptDetails.getsISINCode();
        strDivider = scriptDetails.getsDivider();
        setProductType(scriptDetails.getnMarketSegmentId());
        strStrikePrice = "";
        strOptionType = "";
        strLotSize = scriptDetails.getnRegularLot();
        strToken = scriptDetails.getnToken();
        strSegmentId = scriptDetails.getnMarketSegmentId();
    }

    /**
     * The currency flag depends only on the symbol, and must be set before the price format, input
     * filters and disclosed visibility are chosen.
     */
    private void setCurrencyExchange(String strSymbol) {
        boolExchnageCurrency = ObjectUtils.checkCurrencyExchange(strSymbol);
    }

    /**
     * Picks the strike from the CE list when the option type is CE and from the PE list otherwise,
     * matching the strike text exactly but ignoring case. If no strike matches, selectedScript
     * stays null, the catch below only prints the stack trace, and the fields after the failing
     * call stay unset.
     */
    private void initializeOptionView(ScriptDetailsOption scriptDetailsOption) {
        AppUiHelper.setTextFromResource(R.string.check_margine_text, txtMyHolding);
        layoutExchangeType.setVisibility(View.GONE);
        strExpiryDate = "";
        strStrikePrice = scriptDetailsOption.getStrikePrice();
        List<ScriptDetails> list = new ArrayList<>();
        selectedScript = null;
        strOptionType = scriptDetailsOption.getOptionType();
        int size = 0;
        // Any type other than CE, in any case, reads the PE list.
        if (strOptionType.equalsIgnoreCase("CE")) {
            list = scriptDetailsOption.getCeList();
            size = scriptDetailsOption.getCeList().size();
        } else {
            list = scriptDetailsOption.getPeList();
            size = scriptDetailsOption.getPeList().size();
        }
        for (int i = 0; i < size; i++) {
            if (strStrikePrice.equalsIgnoreCase(list.get(i).getnStrikePrice())) {
                selectedScript = list.get(i);
                break;
            }
        }
        // The currency flag and tick come from the matched strike, not from the option wrapper.
        try {
            setCurrencyExchange(selectedScript.getsSymbol());
            priceTick=ObjectUtils.getFloatFromString(selectedScript.getnPriceTick());
            if(boolExchnageCurrency){
                txtDisclosed.setVisibility(View.VISIBLE);
                edtDisclosed.setVisibility(View.VISIBLE);
            }else {
                if(selectedScript.getnMarketSegmentId().equalsIgnoreCase("7")||selectedScript.getnMarketSegmentId().equalsIgnoreCase("5")) {
                    txtDisclosed.setVisibility(View.VISIBLE);
                    edtDisclosed.setVisibility(View.VISIBLE);
                }else {
                    txtDisclosed.setVisibility(View.INVISIBLE);
                    edtDisclosed.setVisibility(View.INVISIBLE);
                }
            }

            strSymbol = selectedScript.getnToken();
            strInstrument = "";
            strSeries = "";
            strLotSize = selectedScript.getnRegularLot();
            txtQuantityText.setText(AppContext.getInstance().getString(R.string.lot_size_text) + selectedScript.getnRegularLot() + ")");
            if (!TextUtils.isEmpty(selectedScript.getnRegularLot()))
                intLotSize = ObjectUtils.getIntFromString(selectedScript.getnRegularLot());
            strToken = selectedScript.getnToken();
            strSegmentId = selectedScript.getnMarketSegmentId();
            txtCompany.setText(selectedScript.getsSecurityDesc());
            txtSymbol.setText(selectedScript.getsSymbol());
            strISINCode = selectedScript.getsISINCode();
            strDivider = selectedScript.getsDivider();
            setProductType(selectedScript.getnMarketSegmentId());
            // Replaces the description set a few lines above with expiry, option type and strike.
            txtCompany.setText(selectedScript.getExpiryDate() + " " + selectedScript.getsOptionType() + " " + selectedScript.getnStrikePrice());
            txtSymbolType.setText(selectedScript.getsType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * With no exchange chosen yet, returns the first listing flagged selected and adopts its type
     * as the exchange. After that, returns the first listing whose type equals selectedExchange,
     * ignoring case. Null entries are skipped, and null is returned when nothing matches.
     */
    private ScriptDetails getSelected(List<ScriptDetails> list) {
        ScriptDetails scriptDetails = null;
        if (ObjectUtils.isNotNull(list) && list.size() > 0) {
            for (ScriptDetails scriptDetails1 : list) {
                if (TextUtils.isEmpty(selectedExchange)) {
                    if (ObjectUtils.isNotNull(scriptDetails1) && scriptDetails1.isSelected()) {
                        selectedExchange = scriptDetails1.getsType();
                        txtSymbolType.setText(selectedExchange);
                    } else {
                        continue;
                    }
                } else if (!ObjectUtils.isNotNull(scriptDetails1) || !scriptDetails1.getsType().equalsIgnoreCase(selectedExchange)) {
                    continue;
                }
                return scriptDetails1;
            }
        }
        return scriptDetails;
    }

    /**
     * Registers callbacks on the shared BroadcastHelper. Each notification refreshes the header
     * from the helper's list, and a socket error restarts monitoring with the same request after
     * 1000 ms.
     */
    private void initializeSocketResponse(String strRequestString) {
        getBroadcastHelper().setBroadcastSocketResponseListener(new BroadcastSocketResponseListener() {
            @Override
            public void notifyBroadcast(BroadcastValues result) {
                refreshBroadcast();
            }
        });

        getBroadcastHelper().setBroadcastSocketError(new BroadcastSocketError() {
            @Override
            public void onError(BroadcastSocketService socketService, Exception websocketException) {
                // The captured request string lets the retry rebuild the same subscription.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        monitorRequest(strRequestString);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Reads the helper's broadcast list, keeps the entry whose security code equals strToken, and
     * fills the header from it. A zero price or divider leaves the shown price unchanged.
     */
    private void parseBroadcastResponse() {
        // Futures are read from the broadcast list as well, so the futures branch below is never reached
        if (intExchangeType == cashExchangeType || intExchangeType == 1) {
            if (ObjectUtils.isNotNull(getBroadcastHelper().getBroadcastList()) && getBroadcastHelper().getBroadcastList().size() > 0) {
                BroadcastValues broadcastValue = null;
                for (BroadcastValues broadcastValues : getBroadcastHelper().getBroadcastList()) {
                    // The loop does not break, so the last matching entry in the list wins.
                    if (ObjectUtils.isNotNull(broadcastValues) && !TextUtils.isEmpty(broadcastValues.getSecurityCode()) && broadcastValues.getSecurityCode().trim().equalsIgnoreCase(strToken)) {
                        broadcastValue = broadcastValues;
                    }
                }
                if (broadcastValue != null) {
                    if (!TextUtils.isEmpty(broadcastValue.getLastTradePrice()) && TextUtils.getTrimmedLength(broadcastValue.getLastTradePrice()) > 0 && !TextUtils.isEmpty(broadcastValue.getDivider()) && TextUtils.getTrimmedLength(broadcastValue.getDivider()) > 0) {
                        float present = ObjectUtils.getFloatFromString(broadcastValue.getLastTradePrice().trim());
                        int divider = ObjectUtils.getIntFromString(broadcastValue.getDivider().trim());
                        // Price = last trade price / divider, e.g. 250075 / 100 = 2500.75.
                        if (present != 0 && divider != 0) {
                            setLtp(present / divider);
                        }
                    }
                    if (!TextUtils.isEmpty(broadcastValue.getNetChange()) && !TextUtils.isEmpty(broadcastValue.getNetChangePercentage())) {
                        setRatioText(broadcastValue.getNetChange(), broadcastValue.getNetChangePercentage());
                        // The sign is read from the text, so a change written without '+' or '-'
                        // leaves the arrow as it was.
                        if (broadcastValue.getNetChange().trim().contains("+")) {
                            strArrowResponse = "+";
                            txtLtpArrow.setText(Html.fromHtml("W"));
                            AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
                        } else if (broadcastValue.getNetChange().trim().contains("-")) {
                            strArrowResponse = "-";
                            txtLtpArrow.setText(Html.fromHtml("X"));
                            AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                        }
                    } else {
                        txtRatio.setText("-");
                    }
                }
            }
        } else if (intExchangeType == 1) {
            if (ObjectUtils.isNotNull(futureLtp)) {
                if (futureLtp.getLtp() != 0) {
                    setLtp(futureLtp.getLtp());
                    setRatioText("" + futureLtp.getNetChange(), "" + futureLtp.getNetPercentChange());
                    if (futureLtp.getNetChange() > 0) {
                        strArrowResponse = "+";
                        txtLtpArrow.setText(Html.fromHtml("W"));
                        AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
                    } else if (futureLtp.getNetChange() < 0) {
                        strArrowResponse = "-";
                        txtLtpArrow.setText(Html.fromHtml("X"));
                        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                    }
                }
            }

        } else if (intExchangeType == 2) {
            if (ObjectUtils.isNotNull(optionLtp)) {
                if (optionLtp.getLtp() != 0) {
                    setLtp(optionLtp.getLtp());
                    setRatioText("" + optionLtp.getNetChange(), "" + optionLtp.getNetPercentChange());
                    if (optionLtp.getNetChange() > 0) {
                        strArrowResponse = "+";
                        txtLtpArrow.setText(Html.fromHtml("W"));
                        AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
                    } else if (optionLtp.getNetChange() < 0) {
                        strArrowResponse = "-";
                        txtLtpArrow.setText(Html.fromHtml("X"));
                        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                    }
                }
            }
        } else {
            txtRatio.setText("-");
            txtLtp.setText("-");
            txtLtpDot.setText("");
        }
    }

    /**
     * Stops any running broadcast service, then, for a trading client with a non-blank broadcast
     * IP and port, starts a new one with the request. A port that parses to 0, or a detached
     * fragment, starts nothing.
     */
    private void startMonitoring(String request) {
        // Stopping first means only one service runs, holding the latest request.
        TradeLoginManager.stopBroadcastService();
        if (TradeLoginManager.isTradingClient() && !TextUtils.isEmpty(TradeLoginManager.getBroadcastIP()) && TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastIP()) > 0 && !TextUtils.isEmpty(TradeLoginManager.getBroadcastPort()) && TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastPort()) > 0) {
            if (isAdded()) {
                if (TradeLoginManager.isTradingClient() && !TextUtils.isEmpty(TradeLoginManager.getBroadcastIP()) && TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastIP()) > 0 && !TextUtils.isEmpty(TradeLoginManager.getBroadcastPort()) && TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastPort()) > 0) {
                    String strBroadCastIP = TradeLoginManager.getBroadcastIP();
                    int intBroadcastPort = ObjectUtils.getIntFromString(TradeLoginManager.getBroadcastPort());

                    // The port comes from text, and 0 is treated as unusable.
                    if (intBroadcastPort != 0) {
                        Intent intent = new Intent(getActivity(), BroadcastSocketService.class);
                        intent.putExtra("requestString", request);
                        intent.putExtra("broadcastAddress", strBroadCastIP);
                        intent.putExtra("broadcastPort", intBroadcastPort);
                        getActivity().startService(intent);
                    }
                }
            }
        }
    }

    /**
     * Builds the new-order preview request from the form and the shared fields, opens the preview,
     * and reports the order through CleverTapManager. Order type codes: Limit '1', Limit with
     * stop-loss '3', Market '2', Market with stop-loss '4'.
     */
    private void callNewOrderView(boolean boolAmo) {
        String strScript = AppUiHelper.getTrimmedTextViewText(txtSymbol);
        OrderPreviewRequest orderPreviewRequest = new OrderPreviewRequest();
        orderPreviewRequest.setAngelID(TradeLoginManager.getPartyCode());
        orderPreviewRequest.setSessionID(TradeLoginManager.getSessionId());
        orderPreviewRequest.setExchange(strSegmentId);
        orderPreviewRequest.setTradingSymbol(strScript);
        String strTriggerPrice = AppUiHelper.getTrimmedEditText(edtTriggerPrice);
        String strOrderType = "";
        // The trigger is sent only when stop-loss is checked and the field is not empty; otherwise
        // '0' is sent.
        if (!TextUtils.isEmpty(strTriggerPrice) && rdoStop.isChecked()) {
            orderPreviewRequest.setTriggerPrice(strTriggerPrice);
        } else {
            orderPreviewRequest.setTriggerPrice("0");
        }

        if (spinOrder.getSelectedItem().toString().trim().equalsIgnoreCase("Limit")) {
            if (rdoStop.isChecked()) {
                orderPreviewRequest.setOrderType("3");
                strOrderType = "Stop Loss";
            } else {
                orderPreviewRequest.setOrderType("1");
                strOrderType = "Normal";

            }
            if(boolExchnageCurrency){
                // Price is formatted with four or two decimals, and spaces from the formatter
                // become zeros; market orders send '0'.
                orderPreviewRequest.setPrice(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(edtPrice.getText().toString().trim())).replace(' ', '0'));
            }else {
                orderPreviewRequest.setPrice(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(edtPrice.getText().toString().trim())).replace(' ', '0'));
            }
        } else {
            if (rdoStop.isChecked()) {
                orderPreviewRequest.setOrderType("4");
            } else {
                orderPreviewRequest.setOrderType("2");
            }
            orderPreviewRequest.setPrice("0");
        }

        // Quantity is entered in lots, e.g. 3 lots of 50 send 150. For cash, the lot is the
        // listing's regular lot.
        int intQty = ObjectUtils.getIntFromString(edtQuantity.getText().toString());
        int finalQty = intQty * ObjectUtils.getIntFromString(strLotSize);
        orderPreviewRequest.setQuantity("" + finalQty);
        // After-market orders map product keys D and CF to AD, and every other key to AM.
        if (boolAmo) {
            String strProductKey = getProductKey();
            if (strProductKey.equalsIgnoreCase("D") || strProductKey.equalsIgnoreCase("CF")) {
                strProductKey = "AD";
            } else {
                strProductKey = "AM";
            }
            orderPreviewRequest.setProductType(strProductKey);
        } else {
            orderPreviewRequest.setProductType(getProductKey());
        }
        orderPreviewRequest.setSymbol(strSymbol);
        orderPreviewRequest.setInstrument(strInstrument);
        orderPreviewRequest.setSeries(strSeries);
        orderPreviewRequest.setExpiryDate(strExpiryDate);

        // Options send the stored strike and option type unchanged; futures send an empty type and
        // strike '0'.
        if (intExchangeType == 2) {
            orderPreviewRequest.setStrikePrice(strStrikePrice);
            orderPreviewRequest.setOptionType(strOptionType);
        } else {
            orderPreviewRequest.setOptionType("");
            orderPreviewRequest.setStrikePrice("0");
        }


        // Cash scripts then replace the strike with an empty string.
        if (ObjectUtils.isNotNull(cash) && cash.size() > 0) {
            orderPreviewRequest.setStrikePrice("");
        }
        // Each preview carries a fresh order number from ApplicationUtils.getRandomNumber.
        orderPreviewRequest.setOrderNumber("" + ApplicationUtils.getRandomNumber());
        // Trade action '1' for buy and '2' for sell, decided by the side label.
        if (AppUiHelper.equalsResourceString(R.string.mf_buy, txtBuySellText.getText().toString()))
            orderPreviewRequest.setTradeAction("1");
        else
            orderPreviewRequest.setTradeAction("2");

        // Disclosed quantity is sent only for cash, currency, or segments '7' and '5', where the
        // field is visible; otherwise '0' is sent. An empty field also sends '0'.
        if(intExchangeType == 0 || boolExchnageCurrency || strSegmentId.equalsIgnoreCase("7") ||strSegmentId.equalsIgnoreCase("5")){
            String disclosedQty = edtDisclosed.getText().toString();
            if (TextUtils.isEmpty(disclosedQty))
                orderPreviewRequest.setDisclosedQuantity("0");
            else
                orderPreviewRequest.setDisclosedQuantity(disclosedQty);
        }else{
            orderPreviewRequest.setDisclosedQuantity("0");
        }
        // Day sends validity '1' and IOC sends '4'; GTD is always '0'.
        String strValidity = spinValidity.getSelectedItem().toString().trim();
        if (strValidity.equalsIgnoreCase("Day"))
            orderPreviewRequest.setOrderValidity("1");
        else
            orderPreviewRequest.setOrderValidity("4");
        orderPreviewRequest.setGtd("0");

        Bundle bundle = new Bundle();
        bundle.putParcelable("orderRequest", orderPreviewRequest);
        // orderNew is 'new' here and 'modify' in callModifyOrderView, next to orderRequest or
        // orderModifyRequest.
        bundle.putString("orderNew", "new");
        bundle.putString("companyname", "" + txtCompany.getText().toString());
        bundle.putString("product", "" + spinProduct.getSelectedItem().toString().trim());
        // ltp joins the integer and fraction views, e.g. ' 2500.' and '75'.
        bundle.putString("ltp", "" + txtLtp.getText().toString() + txtLtpDot.getText().toString());
        bundle.putString("ltpDec", "" + txtLtpDec.getText().toString());
        bundle.putString("ratio", "" + txtRatio.getText().toString());
        bundle.putString("ltparrow", strArrowResponse);
        bundle.putString("exchange", "" + txtSymbolType.getText().toString().trim());
        bundle.putString("divider", strDivider);

        bundle.putString("lotsize", "" + intLotSize);
        addOrderPreviewFragment(bundle);
        // Reports the order through CleverTapManager's buy or sell event, with the category
        // 'Equity' and the type from setSecurityTYpe.
        if (orderPreviewRequest.getTradeAction().equalsIgnoreCase("1"))
            CleverTapManager.sendBuyEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, strScript, AppUiHelper.getTrimmedTextViewText(txtSymbolType), finalQty,
                    orderPreviewRequest.getPrice(), orderPreviewRequest.getProductType(),
                    spinOrder.getSelectedItem().toString(), orderPreviewRequest.getOrderValidity(), strOrderType, "Equity",setSecurityTYpe());
        else
            CleverTapManager.sendSellEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, strScript, AppUiHelper.getTrimmedTextViewText(txtSymbolType), finalQty,
                    orderPreviewRequest.getPrice(), orderPreviewRequest.getProductType(),
                    spinOrder.getSelectedItem().toString(), orderPreviewRequest.getOrderValidity(), strOrderType, "Equity",setSecurityTYpe());
    }

    /**
     * Maps the form to a modify request the same way callNewOrderView does, adding the entry time,
     * status and both order numbers from the order book. Non-stop-loss orders always send trigger
     * '0'.
     */
    private void callModifyOrderView(boolean boolAmo) {
        String strScript = AppUiHelper.getTrimmedTextViewText(txtSymbol);
        OrderModifyRequest orderModifyRequest = new OrderModifyRequest();
        orderModifyRequest.setAngelID(TradeLoginManager.getPartyCode());
        orderModifyRequest.setSessionID(TradeLoginManager.getSessionId());
        orderModifyRequest.setExchange(strSegmentId);
        orderModifyRequest.setTradingSymbol(strScript);
        orderModifyRequest.setExchangeOrderTime(strOrderEntryTime);
        String strTriggerPrice = AppUiHelper.getTrimmedEditText(edtTriggerPrice);
        String strOrderType = "";
        // Status comes from the order book; when there is no book, the status is left unset.
        try {
            orderModifyRequest.setStatus(orderBook.getStatus());
        }catch (Exception e){

        }
        if (!TextUtils.isEmpty(strTriggerPrice) && rdoStop.isChecked()) {
            orderModifyRequest.setTriggerPrice(strTriggerPrice);
        } else {
            orderModifyRequest.setTriggerPrice("0");
        }


        if (spinOrder.getSelectedItem().toString().trim().equalsIgnoreCase("Limit")) {
            if (rdoStop.isChecked()) {
                orderModifyRequest.setOrderType("3");
                strOrderType = "Stop Loss";
            } else {
                orderModifyRequest.setOrderType("1");
                // A plain Limit order resets the trigger to '0', even if the trigger field still
                // has a value.
                orderModifyRequest.setTriggerPrice("0");
                strOrderType = "Normal";

            }
            if(boolExchnageCurrency){
                orderModifyRequest.setPrice(ObjectUtils.get4DecimalString("" + ObjectUtils.getFloatFromString(edtPrice.getText().toString().trim())).replace(' ', '0'));
            }else {
                orderModifyRequest.setPrice(ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(edtPrice.getText().toString().trim())).replace(' ', '0'));
            }
        } else {
            if (rdoStop.isChecked()) {
                orderModifyRequest.setOrderType("4");
            } else {
                orderModifyRequest.setOrderType("2");
                orderModifyRequest.setTriggerPrice("0");
            }
            orderModifyRequest.setPrice("0");
        }
        int intQty = ObjectUtils.getIntFromString(edtQuantity.getText().toString());
        int finalQty = intQty * ObjectUtils.getIntFromString(strLotSize);
        orderModifyRequest.setQuantity("" + finalQty);
        if (boolAmo) {
            String strProductKey = getProductKey();
            if (strProductKey.equalsIgnoreCase("D") || strProductKey.equalsIgnoreCase("CF")) {
                strProductKey = "AD";
            } else {
                strProductKey = "AM";
            }
            orderModifyRequest.setProductType(strProductKey);
        } else {
            orderModifyRequest.setProductType(getProductKey());
        }

        orderModifyRequest.setSymbol(strSymbol);
        orderModifyRequest.setInstrument(strInstrument);
        orderModifyRequest.setSeries(strSeries);
        orderModifyRequest.setExpiryDate(strExpiryDate);
        orderModifyRequest.setExchangeOrderNumber(strExchangeNumber);
        orderModifyRequest.setGatewayOrderNumber(strGatewayNumber);
        if (intExchangeType == 2) {
            // The option strike is scaled by 100 here, e.g. 105.5 becomes 10550 before
            // ApplicationUtils formats it, while new orders send the strike as stored.
            orderModifyRequest.setStrikePrice(ObjectUtils.getStringFromFloat(ObjectUtils.getFloatFromString(strStrikePrice) * 100).replace(' ', '0'));
            orderModifyRequest.setOptionType(strOptionType);
        } else {
            orderModifyRequest.setOptionType("");
            orderModifyRequest.setStrikePrice("0");
        }

        // Cash scripts send an empty strike, as in the new-order path.
        if (ObjectUtils.isNotNull(cash) && cash.size() > 0) {
            orderModifyRequest.setStrikePrice("");
        }
        orderModifyRequest.setOrderNumber("" + ApplicationUtils.getRandomNumber());
        if (AppUiHelper.equalsResourceString(R.string.mf_buy, txtBuySellText.getText().toString()))
            orderModifyRequest.setTradeAction("1");
        else
            orderModifyRequest.setTradeAction("2");
        if(intExchangeType == 0 || boolExchnageCurrency || strSegmentId.equalsIgnoreCase("7") ||strSegmentId.equalsIgnoreCase("5")){
            String disclosedQty = edtDisclosed.getText().toString();
            if (TextUtils.isEmpty(disclosedQty))
                orderModifyRequest.setDisclosedQuantity("0");
            else
                orderModifyRequest.setDisclosedQuantity(disclosedQty);
        }else{
            orderModifyRequest.setDisclosedQuantity("0");
        }

        String strValidity = spinValidity.getSelectedItem().toString().trim();
        if (strValidity.equalsIgnoreCase("Day"))
            orderModifyRequest.setOrderValidity("1");
        else
            orderModifyRequest.setOrderValidity("4");
        orderModifyRequest.setGtd("0");
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderModifyRequest", orderModifyRequest);
        bundle.putString("orderNew", "modify");
        bundle.putString("companyname", "" + txtCompany.getText().toString());
        bundle.putString("product", "" + spinProduct.getSelectedItem().toString().trim());
        bundle.putString("ltp", "" + txtLtp.getText().toString() + txtLtpDot.getText().toString());
        bundle.putString("ltpDec", "" + txtLtpDec.getText().toString());
        bundle.putString("ratio", "" + txtRatio.getText().toString());
        bundle.putString("ltparrow", strArrowResponse);
        bundle.putString("exchange", "" + txtSymbolType.getText().toString().trim());
        bundle.putString("divider", strDivider);
        bundle.putString("lotsize", "" + intLotSize);
        addOrderPreviewFragment(bundle);
        if (orderModifyRequest.getTradeAction().equalsIgnoreCase("1"))
            CleverTapManager.sendBuyEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, strScript, AppUiHelper.getTrimmedTextViewText(txtSymbolType), finalQty,
                    orderModifyRequest.getPrice(), orderModifyRequest.getProductType(),
                    spinOrder.getSelectedItem().toString(), orderModifyRequest.getOrderValidity(), strOrderType, "Equity",setSecurityTYpe());
        else
            CleverTapManager.sendSellEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, strScript, AppUiHelper.getTrimmedTextViewText(txtSymbolType), finalQty,
                    orderModifyRequest.getPrice(), orderModifyRequest.getProductType(),
                    spinOrder.getSelectedItem().toString(), orderModifyRequest.getOrderValidity(), strOrderType, "Equity",setSecurityTYpe());
    }

    /**
     * Posts the holding request as JSON text. Success with data whose quantity is above 0 and
     * which has a value opens the holding dialog; incomplete data shows no-data; a non-true
     * success shows its message. Empty or non-JSON replies and network errors show the
     * authentication toast.
     */
    private void callHoldingService(DpHoldingRequest dpHoldingRequest) {
        showProgress();
        Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/dpholding", ApplicationUtils.toJson(dpHoldingRequest), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.has("success")) {
                            // success is compared as text, so 'true' in any case counts.
                            if (root.getString("success").equalsIgnoreCase("true")) {
                                if (root.has("data")) {
                                    JSONObject objectData = root.getJSONObject("data");
                                    if (objectData.has("quantity")) {
                                        String strQuantity = objectData.getString("quantity");
                                        int intQuantity = ObjectUtils.getIntFromString(strQuantity);
                                        if (intQuantity > 0) {
                                            if (objectData.has("value")) {
                                                String strValue = objectData.getString("value");
                                                showMyHoldingDialog(intQuantity, strValue);
                                            } else {
                                                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.info_no_data_found));
                                            }
                                        } else {
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.info_no_data_found));
                                        }
                                    } else {
                                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.info_no_data_found));
                                    }
                                }
                            } else {
                                if (root.has("message"))
                                    showErrorMessage(root.getString("message"));
                            }
                        } else {
                            if (root.has("message"))
                                showErrorMessage(root.getString("message"));
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
            }
        });
        // 60000 ms timeout with one retry and no caching; any pending request under the same tag
        // is cancelled before this one is queued.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        AppContext appContext = new AppContext();
        appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/dpholding");
        appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/dpholding");
    }

    /**
     * Posts an encrypted span margin request and decrypts the reply when ApplicationUtils reports
     * it as encrypted. The three margin figures are parsed as integers for the dialog. A missing
     * key raises JSONException, which is only logged, so no dialog appears.
     */
    private void callMarginService(SpanMarginRequest spanMarginRequest) {
        showProgress();
        CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/spanmargin_v1", EncryptDecryptUtils.getEncryptedService(ApplicationUtils.toJson(spanMarginRequest), true), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgress();
                if (ObjectUtils.isNotNull(response)) {
                    if (response.trim().length() > 0 && ApplicationUtils.isEncrypted(response)) {
                        response = EncryptDecryptUtils.getEncryptedService(response, false);
                    }
                }
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject root = new JSONObject(response);
                        if (root.has("success")) {
                            if (root.getString("success").equalsIgnoreCase("true")) {
                                if (root.has("data")) {
                                    JSONObject objectData = root.getJSONObject("data");

                                    // Each figure goes through getIntFromString, so the dialog
                                    // shows whole numbers.
                                    int exposureMargin = ObjectUtils.getIntFromString(objectData.getString("exposureMargin"));
                                    int totalRequirement = ObjectUtils.getIntFromString(objectData.getString("totalRequirement"));
                                    int spreadBenefit = ObjectUtils.getIntFromString(objectData.getString("spreadBenefit"));
                                    showCheckMarginDialog(exposureMargin, totalRequirement, spreadBenefit);
                                }
                            } else {
                                if (root.has("message"))
                                    showErrorMessage(root.getString("message"));
                            }
                        } else {
                            if (root.has("message"))
                                showErrorMessage(root.getString("message"));
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
            }
        });
        // configurePostRequest applies the same 60000 ms timeout and single retry as the holding
        // request.
        AppContext appContext = AppUiHelper.configurePostRequest(request, false, 60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/spanmargin_v1");
        appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/spanmargin_v1");
    }

    /**
     * Returns early when the fragment is detached, because the dialog is built from the activity.
     * It shows the margin figures full-width with no title.
     */
    private void showCheckMarginDialog(Integer exposureMargin, Integer totalRequirement, Integer spreadBenefit) {
        if (!isAdded()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_buysell_checkmargin, null);
        LinearLayout llSubmit = dialogView.findViewById(R.id.ll_dlgholding_submit);
        TextView txtExposure = dialogView.findViewById(R.id.txt_dlgmargin_exposure);
        TextView txtTotalMargin = dialogView.findViewById(R.id.txt_dlgmargin_total);
        TextView txtSpread = dialogView.findViewById(R.id.txt_dlgmargin_span);
        CustomTextView txtDialogSubmit = dialogView.findViewById(R.id.txt_dlgholding_submit);
        txtDialogSubmit.setText(Html.fromHtml("O"));
        txtExposure.setText("" + exposureMargin);
        txtTotalMargin.setText("" + totalRequirement);
        txtSpread.setText("" + spreadBenefit);
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Dialog needs the title feature requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        // Window size is set after the content, so the dialog fills the screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Same detached guard and layout as the margin dialog; shows the holding value and total
     * quantity.
     */
    private void showMyHoldingDialog(Integer totalQuantity, String strPrice) {
        if (!isAdded()) {
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_buysell_myholding, null);
        LinearLayout llSubmit = dialogView.findViewById(R.id.ll_dlgholding_submit);
        TextView txtMyHolding = dialogView.findViewById(R.id.txt_dlgholding_holdingvalue);
        TextView txtQuantity = dialogView.findViewById(R.id.txt_dlgholding_totalqty);
        CustomTextView txtDialogSubmit = dialogView.findViewById(R.id.txt_dlgholding_submit);
        txtDialogSubmit.setText(Html.fromHtml("O"));
        txtMyHolding.setText(strPrice);
        txtQuantity.setText("" + totalQuantity);
        llSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    /**
     * Fetches trading funds and market status. On a reply or an error it schedules startMonitoring
     * after 1000 ms with the request for the current type, so the price feed starts only after
     * this call ends. The Trading amount of the 'For Trading' entry goes to txtLimits, and the
     * marketStatus string goes to parseMarketResponse.
     */
    private void getLimitService() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("groupID", TradeLoginManager.getGroupId());

            if (strSegmentId.trim().equalsIgnoreCase("5")||strSegmentId.trim().equalsIgnoreCase("7")) {
                jsonObject.put("periodicity", "8589934591");
            } else {
                jsonObject.put("periodicity", "8589934591");
            }
            jsonObject.put("sessionID", TradeLoginManager.getSessionId());
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3", EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgress();
                    // The reply is decrypted only when ApplicationUtils reports it as encrypted.
                    if (ObjectUtils.isNotNull(response)) {
                        if (response.trim().length() > 0 && ApplicationUtils.isEncrypted(response)) {
                            response = EncryptDecryptUtils.Decrypt(response);
                        }
                    }
                    // Monitoring is scheduled on both the reply path and the error path, so prices
                    // start even when funds cannot be loaded.
                    if (intExchangeType == cashExchangeType) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(cashRequestString);
                            }
                        }, 1000);
                    } else if (intExchangeType == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(futuresRequestString);
                            }
                        }, 1000);
                    } else if (intExchangeType == 2) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(optionRequestString);
                            }
                        }, 1000);
                    }
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        try {
                            JSONObject root = new JSONObject(response);
                            if (ObjectUtils.isNotNull(root)) {
                                if (root.has("success")) {
                                    if (root.getString("success").equalsIgnoreCase("true")) {

                                        if (root.has("data")) {

                                            JSONArray arrayData = root.getJSONArray("data");
                                            int size = arrayData.length();
                                            if (size > 0) {
                                                JSONArray jsonArray = new JSONArray();
                                                JSONObject object = new JSONObject();
                                                // data is an array of arrays. The break leaves only
                                                // the inner loop, so a later group with the same
                                                // description overwrites the amount.
                                                for (int i = 0; i < size; i++) {
                                                    JSONArray tempArray = arrayData.getJSONArray(i);
                                                    int intTempSize = tempArray.length();
                                                    for (int j = 0; j < intTempSize; j++) {
                                                        object = tempArray.getJSONObject(j);
                                                        if (object.has("Description") && object.getString("Description").equalsIgnoreCase("For Trading")) {
                                                            // Formats with the en-IN currency format; BigDecimal
                                                            // keeps the amount text exact before formatting.
                                                            Format formatLocale = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                                                            txtLimits.setText(formatLocale.format(new BigDecimal(object.getString("Trading"))));
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        showErrorMessage(root.getString("message"));
                                    }
                                } else {
                                    showErrorMessage(root.getString("message"));
                                }
                                // Market status is parsed whatever the success value was.
                                if (root.has("marketStatus")) {
                                    parseMarketResponse(root.getString("marketStatus"));
                                } else {
                                    // A reply without marketStatus clears the status line.
                                    txtMarketStatus.setText("");
                                }
                            }
                        } catch (JSONException e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgress();
                    if (intExchangeType == cashExchangeType) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(cashRequestString);
                            }
                        }, 1000);
                    } else if (intExchangeType == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(futuresRequestString);
                            }
                        }, 1000);
                    } else if (intExchangeType == 2) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startMonitoring(optionRequestString);
                            }
                        }, 1000);
                    }

                    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
                }
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3");
            appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Splits on '|' and looks for the token containing '1=' followed by the segment id. A later
     * non-empty token must split on '$' into exactly two parts with '38=1' in the first; the value
     * after '=' in the second is then mapped by getmarketStatus. E.g. segment 5 with
     * '1=5|38=1$x=1' shows Open.
     */
    private void parseMarketResponse(String response) {

        String[] strResponse = response.split("\\|");
        boolean boolFound = false, boolMarketStatus = false;
        for (String strToken : strResponse) {
            if (!TextUtils.isEmpty(strToken) && TextUtils.getTrimmedLength(strToken) > 0) {
                // The found flag is checked before it is set, so the token that sets it is never
                // parsed as a status itself.
                if (boolFound) {
                    String[] marketStatus = strToken.trim().split("\\$");
                    if (ObjectUtils.isNotNull(marketStatus) && marketStatus.length == 2) {
                        for (int j = 0; j < marketStatus.length; j++) {
                            if (marketStatus[0].contains("38=1")) {
                                String[] markettime = marketStatus[1].trim().split("=");
                                if (ObjectUtils.isNotNull(markettime) && markettime.length == 2) {
                                    setMarketStatusValue(getmarketStatus(ObjectUtils.getIntFromString(markettime[1])));
                                    boolMarketStatus = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (boolMarketStatus) {
                    break;
                }
                // Matching is by substring, and only the first status after a match is used,
                // because boolMarketStatus ends the loop.
                if (!TextUtils.isEmpty(strToken) && strToken.contains("1=" + strSegmentId)) {
                    boolFound = true;
                }
            }
        }
    }

    private String getMarketType(int type) {
        switch (type) {
            case 1:
                return "Normal";
            case 2:
                return "Odd Lot";
            case 3:
                return "Spot";
            case 6:
                return "Special Pre-Open";
            case 8:
                return "Extended Session";
            case 12:
                return "Call Auction";
            case 47:
                return "AMO";
            default:
                return "";
        }
    }

    /**
     * Maps the numeric status to a label; any unknown code gives an empty label.
     */
    private String getmarketStatus(int status) {
        switch (status) {
            case 0:
                return "PreOpen";
            case 1:
                return "Open";
            case 2:
                return "Close";
            case 3:
                return "PreOpen End";
            case 20:
                return "Matching Open";
            case 21:
                return "Matching Close";
            default:
                return "";
        }
    }

    /**
     * Stores the price for the trigger checks and splits the formatted text at the point into the
     * two header views, using four decimals for currency and two otherwise.
     */
    private void setLtp(float ltp) {
        floatMarketPrice = ltp;
        txtLtp.setText(ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString("" + ltp))));
        try {
            String ltpText=boolExchnageCurrency?ObjectUtils.get4DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString("" + ltp))):ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString("" + ltp)));

            // E.g. '2500.75' shows ' 2500.' in txtLtp and '75' in txtLtpDot.
            String strLtp[] = ltpText.split("\\.");
            txtLtp.setText(" " + strLtp[0] + ".");
            txtLtpDot.setText("" + strLtp[1]);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Skips when the view has not been bound.
     */
    private void setMarketStatusValue(String text){
        if (ObjectUtils.isNotNull(txtMarketStatus)) {
            txtMarketStatus.setText(AppContext.getInstance().getString(R.string.market_status_text)+" : "+text);
        }
    }

    /**
     * Shows 'change (percent)', with the change in four decimals for currency and two otherwise;
     * the percent is shown as received.
     */
    private void setRatioText(String netChange, String netChangePercentage) {
        String netChangeText=boolExchnageCurrency?ObjectUtils.get4DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString("" + netChange))):ObjectUtils.get2DecimalString("" + new BigDecimal(ObjectUtils.getDoubleFromString("" + netChange)));

        txtRatio.setText(netChangeText + " (" + netChangePercentage + ")");
    }


    /**
     * Stores the dialog so hideProgress can dismiss it later.
     */
    private void showProgress() {
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    private void hideProgress() {
        if (ObjectUtils.isNotNull(progressDialog)) {
            progressDialog.dismiss();
        }
    }

    /**
     * A session-error message opens the login dialog when the host is a BaseActivity; any other
     * message is shown as a toast.
     */
    private void showErrorMessage(String message) {
        if (AppUiHelper.equalsResourceString(R.string.session_error, message)) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    /**
     * Ignores updates while detached, since parsing writes to views.
     */
    public void refreshBroadcast() {
        if (isAdded()) {
            parseBroadcastResponse();
        }
    }

    /**
     * Public entry that the socket error callback uses to restart monitoring.
     */
    public void monitorRequest(String request) {
        startMonitoring(request);
    }

    /**
     * Registers the price receiver for the app's action as not exported, so only broadcasts from
     * inside the app reach it, and sets the toolbar title. The host must be a BuySellActivity for
     * the cast to hold.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_BROADCAST");
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The toolbar title view is looked up through the host activity's toolbar.
        TextView textToolbar =(TextView) (((BuySellActivity) getActivity()).getToolbar()).findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        textToolbar.setText(R.string.toolbar_title_place_order);
    }

    /**
     * Unregisters the receiver that onResume registered, keeping the two calls paired.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onPause();
    }

    /**
     * For cash, caches each value by security code before showing it, so the other exchange's
     * price is ready when the user switches. For other types the value goes straight to
     * parseLtpFromObject, which ignores codes other than strToken.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ObjectUtils.isNotNull(intent) && intent.hasExtra("broadcastValues")) {
                BroadcastValues broadcastValues = intent.getParcelableExtra("broadcastValues");
                // Only cash values are cached, since the other types have a single token.
                if (intExchangeType == 0) {
                    if (ObjectUtils.isNotNull(broadcastValues) && !TextUtils.isEmpty(broadcastValues.getSecurityCode())) {
                        map.put(broadcastValues.getSecurityCode(), broadcastValues);
                        parseLtpFromObject(broadcastValues);
                    }
                } else {
                    parseLtpFromObject(broadcastValues);
                }
            }
        }
    };

    /**
     * Unlike parseBroadcastResponse, a zero price or divider here sets the price to 0, and
     * txtRatio is coloured along with the arrow. A change with neither sign keeps the previous
     * arrow and colours.
     */
    private void parseLtpFromObject(BroadcastValues broadcastValue) {
        if (ObjectUtils.isNotNull(broadcastValue) && !TextUtils.isEmpty(broadcastValue.getSecurityCode()) && broadcastValue.getSecurityCode().trim().equalsIgnoreCase(strToken)) {
            if (!TextUtils.isEmpty(broadcastValue.getLastTradePrice()) && TextUtils.getTrimmedLength(broadcastValue.getLastTradePrice()) > 0 && !TextUtils.isEmpty(broadcastValue.getDivider()) && TextUtils.getTrimmedLength(broadcastValue.getDivider()) > 0) {
                float present = ObjectUtils.getFloatFromString(broadcastValue.getLastTradePrice().trim());
                int divider = ObjectUtils.getIntFromString(broadcastValue.getDivider().trim());
                // E.g. '250075' with divider '100' gives 2500.75.
                if (present != 0 && divider != 0) {
                    setLtp(present / divider);
                } else {
                    setLtp(0);
                }
            }
            if (!TextUtils.isEmpty(broadcastValue.getNetChange()) && !TextUtils.isEmpty(broadcastValue.getNetChangePercentage())) {
                setRatioText(broadcastValue.getNetChange(), broadcastValue.getNetChangePercentage());
                // '+' gives the up arrow colour and '-' the sell red.
                if (broadcastValue.getNetChange().trim().contains("+")) {
                    strArrowResponse = "+";
                    txtLtpArrow.setText(Html.fromHtml("W"));
                    AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
                    AppUiHelper.setTextColorFromResource(R.color.background_color, txtRatio);
                } else if (broadcastValue.getNetChange().trim().contains("-")) {
                    strArrowResponse = "-";
                    txtLtpArrow.setText(Html.fromHtml("X"));
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                    AppUiHelper.setTextColorFromResource(R.color.colorSellRed, txtRatio);
                }
            } else {
                txtRatio.setText("-");
            }
        }
    }

    /**
     * Shows the cached value for the current token, if there is one; called right after the
     * exchange changes.
     */
    private void setCashLtpFromMap() {
        if (map.containsKey(strToken)) {
            BroadcastValues broadcastValues = map.get(strToken);
            if (ObjectUtils.isNotNull(broadcastValues)) {
                parseLtpFromObject(broadcastValues);
            }
        }
    }

    /**
     * Stores the side in ApplicationHelper and adds the preview over framelayout_main on the back
     * stack, so going back returns to this ticket with its state.
     */
    private void addOrderPreviewFragment(Bundle bundle) {
        getHelper().setOrderBuySell("" + txtBuySellText.getText().toString());
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new OrderPreviewFragment();
        fragment.setArguments(bundle);
        // add rather than replace keeps this fragment's view in place beneath the preview.
        transaction.add(R.id.framelayout_main, fragment).addToBackStack(null);
        transaction.commit();
    }

    /**
     * 0 gives 'Equity', 1 gives 'Derivaties', and any other type gives 'Currency'.
     */
    private String setSecurityTYpe() {
        return intExchangeType == cashExchangeType ? "Equity" : intExchangeType == 1 ? "Derivaties" : "Currency";
    }

    /**
     * Saves the side label under BuySell for onActivityCreated, and mirrors it in
     * ApplicationHelper.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("BuySell", txtBuySellText.getText().toString());
        getHelper().setOrderBuySell("" + txtBuySellText.getText().toString());
    }

    /**
     * Last step before the order opens. It shows progress and asks CheckAmoOrderService about the
     * segment and symbol; the answer comes back through onSuccessAmo, onErrorAmo or onToastError,
     * each of which hides the progress.
     */
    private void getServerTimeService() {
      showProgress();
        CheckAmoOrderService checkAmoOrderService = new CheckAmoOrderService(AppContext.getInstance(), this);
        checkAmoOrderService.checkAmoOrder(strSegmentId,txtSymbol.getText().toString().trim());
    }

    /**
     * An answer that carries an error message asks for confirmation in ShowBanDialog first;
     * otherwise the order goes through checkAmo.
     */
    @Override
    public void onSuccessAmo(boolean isAmo,boolean isError,String errorMessage) {
        hideProgress();
        if(isError){
            ShowBanDialog(isAmo,errorMessage);
        }else{
            checkAmo(isAmo);
        }
    }

    /**
     * An after-market answer asks the user first; otherwise the order opens at once. New orders
     * and modifications whose status is '7' use the new-order request; other modifications use the
     * modify request.
     */
    private void checkAmo(boolean isAmo) {

        if (isAmo) {
            showAMOnDialog(getString(R.string.info_amo_order));
        } else {
            if (!boolModify) {
                callNewOrderView(false);
            } else {
                // Modify mode with status '7' places a fresh order instead of modifying the old
                // one.
                if(ObjectUtils.isNotNull(orderBook) && orderBook.getStatus().toString().trim().equalsIgnoreCase("7")){
                    callNewOrderView(false);
                }else {
                    callModifyOrderView(false);
                }
            }
        }
    }

    /**
     * Failure with a message from the AMO check; a session error leads to the login dialog.
     */
    @Override
    public void onErrorAmo(String errorMessage) {
        hideProgress();
        showErrorMessage(errorMessage);
    }

    /**
     * Failure without a usable message shows the authentication toast.
     */
    @Override
    public void onToastError() {
        hideProgress();
        AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
    }

    /**
     * Yes repeats the routing of checkAmo with the after-market flag set to true, so the product
     * keys become AD or AM; No only closes the dialog.
     */
    private Dialog showAMOnDialog(String message) {

        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_save_cancel_v2, null);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message_text);
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        txtMessage.setText(message);
        btnYes.setText(AppContext.getInstance().getString(R.string.yes));
        btnNo.setText(AppContext.getInstance().getString(R.string.no));
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog closes before the preview is added.
                dialog.dismiss();
                if (!boolModify) {
                    callNewOrderView(true);
                } else {
                    if(ObjectUtils.isNotNull(orderBook) && orderBook.getStatus().toString().trim().equalsIgnoreCase("7")){
                        callNewOrderView(true);
                    }else {
                        callModifyOrderView(true);
                    }
                }

            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the message with a header. Yes continues to checkAmo with the original after-market
     * flag, and No drops the order.
     */
    private Dialog ShowBanDialog(boolean isAmo, String message) {

        final Dialog dialog = new Dialog(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_save_cancel_v2, null);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message_text);
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        RelativeLayout layoutHeader =dialogView.findViewById(R.id.rl_savegoal_header);
        TextView txtHeader = dialogView.findViewById(R.id.txt_header_text);
        txtHeader.setVisibility(View.VISIBLE);
        txtMessage.setText(message);
        btnYes.setText(AppContext.getInstance().getString(R.string.yes));
        btnNo.setText(AppContext.getInstance().getString(R.string.no));
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            dialog.dismiss();
            // Continues with the same flag the AMO check returned, so an after-market order still
            // gets its own confirmation.
            checkAmo(isAmo);

            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }
}
