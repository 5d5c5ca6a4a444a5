/*
 * Shows a live quote screen for one script: company, symbol, exchange, last traded price, change
 * ratio and update time, with buy and sell actions and an NSE/BSE toggle. onCreateView binds the
 * views, reads the fragment arguments, then loadData fills the header and schedules a broadcast
 * socket service request one second later. Quote responses arrive through the quote listener on
 * BroadcastHelper, and also through a broadcast receiver that is registered only between onResume
 * and onPause and forwards each quote to that same listener. Both paths cache quotes in mapQuote
 * by security code. The current segment and token pairs decide which cached quote goes to the
 * exchange info listener, and buy or sell hands the selection to BuySellActivity.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PagerAdapterGetQuote;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.services.BroadcastSocketService;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GetQuoteFragment extends Fragment implements View.OnClickListener, HelperInterface, BroadcastHelperInterface {
    private static final String TAG = GetQuoteFragment.class.getSimpleName();
    /**
     * Created with the application context when the fragment instance is constructed;
     * getExchangeName opens and closes it around each lookup.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());
    @BindView(R.id.ll_fragment_getquote_buy)
    LinearLayout linBuyOption;
    @BindView(R.id.ll_fragment_getquote_sell)
    LinearLayout linSellOption;
    @BindView(R.id.textDate_editOrCreateTransaction)
    TextView txtDate;
    @BindView(R.id.txt_buysell_company)
    TextView txtCompany;
    @BindView(R.id.txt_symbol)
    TextView txtSymbol;
    @BindView(R.id.txt_symbol_type)
    TextView txtSymbolType;
    @BindView(R.id.txt_buysell_ratio)
    TextView txtBuysellRatio;
    @BindView(R.id.txt_buysell_ltp)
    TextView txtLtp;
    @BindView(R.id.txt_buysell_ltp_dec)
    TextView txtLtpDec;
    @BindView(R.id.txt_buysell_arrow)
    CustomTextView txtLtpArrow;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txt_nse)
    TextView txtNSE;
    @BindView(R.id.layout_exchange_type)
    LinearLayout layoutExchangeType;
    @BindView(R.id.txt_bse)
    TextView txtBSE;
    /**
     * Cash script entries from the "cashScriptDetailsList" argument, set in initializeResources
     * before loadData reads them; null when the argument is missing.
     */
    private List<ScriptDetails> cashScriptDetails;
    private String strOrderType = "";
    private String strSymbolName;
    private String strDivider = "";
    private String strExchange = "";
    /**
     * Segment and token taken from the arguments, used to pick quotes when the exchange is neither
     * NSE nor BSE.
     */
    private String currentSegmentId = "";
    private String currentToken = "";
    /**
     * Segment and token of the NSE or BSE cash entry chosen by setCurrentCashSelection; they stay
     * empty until a matching entry is found.
     */
    private String currentCashToken = "";
    private String currentCashSegmentId = "";
    private Map<String, BroadcastValues> map = new HashMap<>();
    /**
     * Latest quote per security code, filled by the socket listener and the broadcast receiver,
     * and read to replay a quote after an exchange switch or on returning to the first page.
     */
    private Map<String, QuoteBroadcastResponse> mapQuote = new HashMap<>();

    /**
     * This method return handler class object for broadcast receiver
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    /**
     * This method return helper class object
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * This method return list of cash data from bundle
     */
    private ArrayList<ScriptDetails> getCashDataFromBundle() {
        // Returns null when there are no arguments or the key is absent, so every caller must
        // accept a null list.
        Bundle bundle = getArguments();
        ArrayList<ScriptDetails> list = null;

        if (ObjectUtils.isNotNull(bundle)) {
            list = bundle.getParcelableArrayList("cashScriptDetailsList");
        }

        return list;
    }

    /**
     * This method return exchange name
     */
    private String getExchangeName(String exchangeId) {
        // Starts empty so that, without a data source, the lookup falls through to the "-" result
        // instead of using a null map.
        Map<Integer, String> exchangeMap = new HashMap<>();
        if (ObjectUtils.isNotNull(exchangeDataSource)) {
            exchangeDataSource.open();
            exchangeMap = exchangeDataSource.getAllExchangeMap();
            exchangeDataSource.close();
        }

        if (exchangeMap != null && exchangeMap.size() > 0) {
            // An id of 0 and an id missing from the map are both treated as unknown and give "-".
            int id = ObjectUtils.getIntFromString(exchangeId);
            if (id != 0 && exchangeMap.containsKey(id)) {
                String exchange = exchangeMap.get(id);
                // A blank stored name also gives "-"; otherwise every occurrence of "Cash" is
                // removed, so a name like "XCash" shows as "X".
                return TextUtils.isEmpty(exchange) ? "-" : exchange.replace("Cash", "");
            }
        }
        return "-";
    }

    /**
     * This method returns the cash script details of the given exchange type
     */
    private ScriptDetails getScriptDetails(String type) {
        // Matching trims the stored type and ignores case, and the first match wins; returns null
        // for a null or empty list or when nothing matches.
        if (cashScriptDetails != null && cashScriptDetails.size() > 0) {
            for (ScriptDetails scriptDetails : cashScriptDetails) {
                if (ObjectUtils.isNotNull(scriptDetails) && !TextUtils.isEmpty(scriptDetails.getsType()) && scriptDetails.getsType().trim().equalsIgnoreCase(type)) {
                    return scriptDetails;
                }
            }
        }

        return null;
    }

    /**
     * This method starts best five socket monitoring for the bundle's script
     */
    private void initializeBestFiveSocket(Bundle bundle) {
        // A non-blank security code and segment id, with a segment id other than "1" or "3", take
        // the single request path; every other case falls back to the NSE and BSE cash entries.
        if (!TextUtils.isEmpty(bundle.getString("security_code")) && !TextUtils.isEmpty(bundle.getString("segment_id")) && !bundle.getString("segment_id").equalsIgnoreCase("1") && !bundle.getString("segment_id").equalsIgnoreCase("3")) {
            // Pipe-delimited segment id and security code fields, appended after the fixed header
            // and session id on the next line.
            String requestStr = AppUiHelper.newStringBuilderWith("|1=").append(bundle.getString("segment_id")).append("|7=").append(bundle.getString("security_code")).toString();
            String finalRequest = AppUiHelper.newStringBuilderWith("63=FT3.0|64=127|65=|4=").append(TradeLoginManager.getSessionId()).append(requestStr).append("|230=1").toString();
            // Monitoring starts after a one-second delay; startMonitoring then checks isAdded, so
            // a fragment removed in the meantime starts no new service.
            new Handler().postDelayed(() -> startSingleMonitoring(finalRequest), 1000);
            // The error handler receives the same request string that was scheduled.
            getBroadcastHelper().setBroadcastSocketError(new GetQuoteErrorRetry(this, finalRequest));
        } else {
            ScriptDetails nse = getScriptDetails("NSE");
            ScriptDetails bse = getScriptDetails("BSE");
            // Both entries are required; with only one of them, no monitoring is scheduled and no
            // error handler is set.
            if (ObjectUtils.isNotNull(nse) && ObjectUtils.isNotNull(bse)) {
                String finalRequest = AppUiHelper.newStringBuilderWith("63=FT3.0|64=127|65=|4=").append(TradeLoginManager.getSessionId())
                        .append("|1=").append(nse.getnMarketSegmentId()).append("|7=")
                        .append(nse.getnToken()).append("|230=1").toString();

                // Same layout as the NSE request, built from the BSE entry's segment and token.
                String finalRequest1 = AppUiHelper.newStringBuilderWith("63=FT3.0|64=127|65=|4=").append(TradeLoginManager.getSessionId())
                        .append("|1=").append(bse.getnMarketSegmentId()).append("|7=")
                        .append(bse.getnToken()).append("|230=1").toString();

                new Handler().postDelayed(() -> startDualMonitoring(finalRequest, finalRequest1), 1000);
                getBroadcastHelper().setBroadcastSocketError(new GetQuoteErrorRetryWithArgs(this, finalRequest, finalRequest1));
            }
        }

        // The listener is installed on both paths, even when nothing was scheduled. It reads
        // strExchange and the current ids when each response arrives, so values assigned later in
        // loadData apply to every response.
        getBroadcastHelper().setQuoteBroadcastSocketResponseListener(quoteBroadcastResponse -> {
            if (ObjectUtils.isNotNull(quoteBroadcastResponse)) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                // View updates go through runOnUiThread because they touch views; the cache update
                // below runs on whichever thread calls the listener.
                activity.runOnUiThread(() -> {
                    loadDataFromSocket(quoteBroadcastResponse);
                });

                // For NSE or BSE scripts the cash pair picks the quote to forward; otherwise the
                // argument pair does. Example: with exchange "BSE" and currentCashToken T, once
                // any response with code T is cached, every later response forwards the cached T
                // quote.
                if (strExchange.equalsIgnoreCase("NSE") || strExchange.equalsIgnoreCase("BSE")) {
                    mapQuote.put(quoteBroadcastResponse.getBroadcastQuoteSecurityCode(), quoteBroadcastResponse);
                    if (mapQuote.containsKey(currentCashToken)) {
                        getBroadcastHelper().getExchangeInfoListener().onExchangeChanged(currentCashSegmentId, currentCashToken, mapQuote.get(currentCashToken));
                    }
                } else {
                    mapQuote.put(quoteBroadcastResponse.getBroadcastQuoteSecurityCode(), quoteBroadcastResponse);
                    if (mapQuote.containsKey(currentToken)) {
                        getBroadcastHelper().getExchangeInfoListener().onExchangeChanged(currentSegmentId, currentToken, mapQuote.get(currentToken));
                    }
                }
            }
        });
    }

    /**
     * This method initialize resources
     */
    private void initializeResources() {

        //Custom toolbar
        TextView textView = (TextView) ((GetQuoteActivity) getActivity()).getToolbar().findViewById(com.welmero.melroro.R.id.txt_common_toolbar);
        // The host is cast to GetQuoteActivity to reach its toolbar, so this fragment must be
        // hosted by that activity.
        textView.setText(R.string.toolbar_title_get_quote);

        //cash script data
        cashScriptDetails = getCashDataFromBundle();

        //viewPager page listener
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //nothing
            }

            @Override
            public void onPageSelected(int i) {
                // Only selecting the first page replays the cached quote for the current token to
                // both the exchange info listener and the quote listener; other pages and a
                // missing cache entry do nothing.
                if (i == 0) {
                    if (strExchange.equalsIgnoreCase("NSE") || strExchange.equalsIgnoreCase("BSE")) {
                        if (mapQuote.containsKey(currentCashToken)) {
                            getBroadcastHelper().getExchangeInfoListener().onExchangeChanged(currentCashSegmentId, currentCashToken, mapQuote.get(currentCashToken));
                            getBroadcastHelper().getQuoteBroadcastSocketResponseListener().notifyQuoteBroadcast(mapQuote.get(currentCashToken));
                        }
                    } else {
                        if (mapQuote.containsKey(currentToken)) {
                            getBroadcastHelper().getExchangeInfoListener().onExchangeChanged(currentSegmentId, currentToken, mapQuote.get(currentToken));
                            getBroadcastHelper().getQuoteBroadcastSocketResponseListener().notifyQuoteBroadcast(mapQuote.get(currentToken));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //nothing
            }
        });

        // adapter
        viewPager.setAdapter(new PagerAdapterGetQuote(getActivity().getSupportFragmentManager(), getArguments()));
    }

    /**
     * This method load data from socket
     */
    private void loadDataFromSocket(QuoteBroadcastResponse quoteBroadcastResponse) {
        if (ObjectUtils.isNotNull(quoteBroadcastResponse)) {
            try {
                // The LTP integer is divided by the separator value; for example, 123450 and 100
                // give 1234.5, which setLTP shows as "1234" and "50". Exceptions are logged and
                // the rest of the update still runs.
                double quotientValue = ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtp()) / (double) ObjectUtils.getIntFromString(quoteBroadcastResponse.getBroadcastQuoteLtpDecimalSeprator());
                try {
                    setLTP(quotientValue + "");
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            // A ratio containing "+" gets the first glyph and background_color; any other ratio
            // gets the second glyph and colorSellRed.
            if (quoteBroadcastResponse.getBroadcastQuoteLtpRatio().contains("+")) {
                txtLtpArrow.setText(Html.fromHtml("W"));
                AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
            } else {
                txtLtpArrow.setText(Html.fromHtml("X"));
                AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
            }
            // Shown as the ratio followed by the net change in parentheses.
            txtBuysellRatio.setText(AppUiHelper.newStringBuilderWith(quoteBroadcastResponse.getBroadcastQuoteLtpRatio()).append("(").append(quoteBroadcastResponse.getBroadcastQuoteNetChangeFromPrevioud()).append(")").toString());

            // Expects a date and a time separated by a single space; any other shape leaves the
            // date label unchanged.
            String strDateTime[] = quoteBroadcastResponse.getBroadcastQuoteLastUpdateTime().split(" ");
            if (strDateTime != null && strDateTime.length == 2) {
                StringBuffer stringBufferTime = new StringBuffer();
                // The date part must have three dash-separated fields, which are written in
                // reverse order with slashes; otherwise the label is set to an empty string.
                String strDate[] = strDateTime[0].split("-");
                if (strDate != null && strDate.length == 3) {
                    stringBufferTime.append(strDate[2] + "/" + strDate[1] + "/" + strDate[0] + " ");
                    int consecutifInteger = 0;

                    // A colon goes before every character at an even index other than 0, so a
                    // six-character time "abcdef" becomes "ab:cd:ef".
                    for (char character : strDateTime[1].toCharArray()) {
                        if (consecutifInteger != 0 && consecutifInteger % 2 == 0) {
                            stringBufferTime.append(":");
                        }
                        consecutifInteger++;
                        stringBufferTime.append(character);
                    }
                }
                txtDate.setText(stringBufferTime.toString());
            }
        }
    }

    /**
     * This method notify exchange type switch listener
     */
    private void notifyFragmentsAboutExchangeSwitch(String exchangeType) {
        // Sends the current cash segment and token, so callers must update them first, as
        // switchExchange does; nothing happens when no switch listener is set.
        if (getBroadcastHelper().getExchangeTypeSwitchListener() != null) {
            getBroadcastHelper().getExchangeTypeSwitchListener().onExchangeChanged(exchangeType, currentCashSegmentId, currentCashToken);
        }
    }

    /**
     * This method return data according to selection
     */
    private void returnResult(String selectedOption) {
        Intent data = new Intent(getActivity(), BuySellActivity.class);
        // The selected exchange is added only for NSE or BSE scripts, and it is read from the
        // symbol-type label that the toggle keeps up to date.
        if (!TextUtils.isEmpty(strExchange) && (strExchange.trim().equalsIgnoreCase("BSE") || strExchange.trim().equalsIgnoreCase("NSE"))) {
            data.putExtra("selectedExchange", txtSymbolType.getText().toString().trim());
        }
        data.putExtra("selectedOption", selectedOption);
        // The cash list is read again from the arguments and forwarded as is, including when it is
        // null.
        data.putParcelableArrayListExtra("cashScriptDetailsList", getCashDataFromBundle());

        // Without a non-blank "fromholding" argument, the intent becomes this activity's result
        // with code 100 and the activity closes; otherwise BuySellActivity is started and this
        // screen stays open.
        if (getArguments().getString("fromholding") == null || getArguments().getString("fromholding").trim().length() <= 0) {
            getActivity().setResult(100, data);
            getActivity().finish();
        } else {
            getActivity().startActivity(data);
        }
    }

    /**
     * This select exchange type
     */
    private void selectExchangeType(TextView selectedView, TextView disabledView, String primaryType) {
        selectedView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_background_color_button));
        selectedView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.colorBackground));

        // The unselected view gets the right-corner shape when NSE is chosen and the left-corner
        // shape when BSE is chosen; any other type leaves its background unchanged but still shows
        // the toggle.
        if (primaryType.trim().equalsIgnoreCase("NSE")) {
            setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_right_corner, disabledView);
        } else if (primaryType.trim().equalsIgnoreCase("BSE")) {
            setSecondaryTextViewBackground(R.drawable.background_script_option_ce_pe_left_corner, disabledView);
        }
        layoutExchangeType.setVisibility(View.VISIBLE);
    }

    /**
     * This method sets the current selection
     */
    private void setCurrentCashSelection(String exchange) {
        // Unlike getScriptDetails, the loop does not stop at a match, so the last matching entry
        // wins. With no match, both fields keep their previous values, and names other than NSE or
        // BSE change nothing.
        if (exchange.equalsIgnoreCase("BSE")) {
            if (cashScriptDetails != null && cashScriptDetails.size() > 0) {
                for (ScriptDetails scriptDetails : cashScriptDetails) {
                    if (ObjectUtils.isNotNull(scriptDetails) && !TextUtils.isEmpty(scriptDetails.getsType()) && scriptDetails.getsType().trim().equalsIgnoreCase("BSE")) {
                        currentCashSegmentId = scriptDetails.getnMarketSegmentId();
                        currentCashToken = scriptDetails.getnToken();
                    }
                }
            }
        } else if (exchange.equalsIgnoreCase("NSE")) {
            if (cashScriptDetails != null && cashScriptDetails.size() > 0) {
                for (ScriptDetails scriptDetails : cashScriptDetails) {
                    if (ObjectUtils.isNotNull(scriptDetails) && !TextUtils.isEmpty(scriptDetails.getsType()) && scriptDetails.getsType().trim().equalsIgnoreCase("NSE")) {
                        currentCashSegmentId = scriptDetails.getnMarketSegmentId();
                        currentCashToken = scriptDetails.getnToken();
                    }
                }
            }
        }
    }

    /**
     * This method sets the primary last traded price
     */
    private void setLTP(String ltp) {
        try {
            String primaryForwardingRate;
            // Currency-exchange symbols get four decimals and others get two. Locale.US fixes '.'
            // as the separator that the split below relies on. Example: "82.1" gives "82.1000" for
            // a currency symbol and "82.10" otherwise.
            if (ObjectUtils.checkCurrencyExchange(strSymbolName)) {
                primaryForwardingRate = String.format(Locale.US, "%.4f", new BigDecimal(ObjectUtils.getDoubleFromString(ltp)));
            } else {
                primaryForwardingRate = String.format(Locale.US, "%.2f", new BigDecimal(ObjectUtils.getDoubleFromString(ltp)));
            }
            String[] primaryForwardingRateArray = primaryForwardingRate.split("\\.");
            // The integer part, with a leading space, and the decimals go to separate views; any
            // exception while formatting is logged and not rethrown.
            txtLtp.setText(" " + primaryForwardingRateArray[0]);
            txtLtpDec.setText("" + primaryForwardingRateArray[1]);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * This method sets the secondary text view component background
     */
    private void setSecondaryTextViewBackground(int id, TextView disabledView) {
        disabledView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), id));
        disabledView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_500));
    }

    /**
     * This method starts monitoring a single request
     */
    public void startSingleMonitoring(String request) {
        // Single mode sends an empty second request and sets the pair flag to false.
        startMonitoring(request, "", false);
    }

    /**
     * This method starts monitoring a pair of requests
     */
    public void startDualMonitoring(String nseRequest, String bseRequest) {
        startMonitoring(nseRequest, bseRequest, true);
    }

    /**
     * This method restarts the broadcast socket service with the given requests
     */
    private void startMonitoring(String request, String request1, boolean isPairValue) {
        // Each call first stops the current broadcast service, even when a check below then
        // returns without starting a new one.
        TradeLoginManager.stopBroadcastService();
        if (!isAdded()) {
            return;
        }
        // Starting a service requires a trading client and a non-blank broadcast address and port;
        // a port that parses to 0 is also rejected.
        if (!TradeLoginManager.isTradingClient()) {
            return;
        }
        if (TextUtils.isEmpty(TradeLoginManager.getBroadcastIP()) || TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastIP()) <= 0) {
            return;
        }
        if (TextUtils.isEmpty(TradeLoginManager.getBroadcastPort()) || TextUtils.getTrimmedLength(TradeLoginManager.getBroadcastPort()) <= 0) {
            return;
        }
        String broadcastIP = TradeLoginManager.getBroadcastIP();
        int intPort = ObjectUtils.getIntFromString(TradeLoginManager.getBroadcastPort());
        if (intPort == 0) {
            return;
        }
        // These extras carry the pair flag, both requests, the address and the port to
        // BroadcastSocketService, which is started through the application context.
        Intent broadcastIntent = new Intent(getActivity(), BroadcastSocketService.class);
        broadcastIntent.putExtra("flag", isPairValue);
        broadcastIntent.putExtra("requestString", request);
        broadcastIntent.putExtra("requestString1", request1);
        broadcastIntent.putExtra("broadcastAddress", broadcastIP);
        broadcastIntent.putExtra("broadcastPort", intPort);
        AppContext.getInstance().startService(broadcastIntent);
    }

    /**
     * This method call to switch exchanges
     */
    private void switchExchange(String exchangeType) {
        // Order matters: the cash ids must change before the switch listener is notified and the
        // cache is read, or both would use the previous exchange's token.
        txtSymbolType.setText(exchangeType);
        setCurrentCashSelection(exchangeType);
        notifyFragmentsAboutExchangeSwitch(exchangeType);

        // Without a cached quote for the new token, the header keeps its old values until the next
        // update arrives.
        if (mapQuote.containsKey(currentCashToken)) {
            loadDataFromSocket(mapQuote.get(currentCashToken));
        }
    }

    /**
     * This method load data
     */
    public void loadData() {
        // The date label starts at the current date and is replaced once a quote with a
        // well-formed update time arrives.
        txtDate.setText(AppUiHelper.newStringBuilderWith("").append(DateUtils.getCurrentDateForQuote()).toString());
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // Called before strExchange and the tokens are set; its listener reads them later,
            // when responses arrive.
            initializeBestFiveSocket(bundle);
            strOrderType = bundle.getString("orderNew");
            strDivider = bundle.getString("divider");
            txtCompany.setText(bundle.getString("companyname"));
            txtSymbol.setText(bundle.getString("companySymbol"));
            strSymbolName = bundle.getString("companySymbol");
            txtBuysellRatio.setText(bundle.getString("ratio"));
            strExchange = bundle.getString("exchange");

            // Fills the cash pair from the matching cash entry; this requires the "exchange"
            // argument to be present.
            if (strExchange.equalsIgnoreCase("BSE")) {
                setCurrentCashSelection("BSE");
            } else if (strExchange.equalsIgnoreCase("NSE")) {
                setCurrentCashSelection("NSE");
            }

            currentSegmentId = bundle.getString("segment_id");
            currentToken = bundle.getString("security_code");
            // The initial LTP comes from the arguments and is shown until the first socket quote
            // arrives.
            setLTP(bundle.getString("ltp"));
            // Shows the exchange name for the argument segment id, or "-" when it is unknown; the
            // toggle later replaces it with NSE or BSE.
            txtSymbolType.setText(getExchangeName(currentSegmentId));
            // A "+" or a "-" each pick an arrow glyph and color; any other value leaves the arrow
            // as laid out.
            if (!TextUtils.isEmpty(bundle.getString("ltparrow"))) {
                if (bundle.getString("ltparrow").contains("+")) {
                    txtLtpArrow.setText(Html.fromHtml("W"));
                    AppUiHelper.setTextColorFromCustomView(R.color.background_color, txtLtpArrow);
                } else if (bundle.getString("ltparrow").contains("-")) {
                    txtLtpArrow.setText(Html.fromHtml("X"));
                    AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, txtLtpArrow);
                }
            }

            //Check if having bse and nse data
            if (strExchange.trim().equalsIgnoreCase("BSE")) {
                selectExchangeType(txtBSE, txtNSE, "BSE");
                notifyFragmentsAboutExchangeSwitch("BSE");
            } else if (strExchange.trim().equalsIgnoreCase("NSE")) {
                selectExchangeType(txtNSE, txtBSE, "NSE");
                notifyFragmentsAboutExchangeSwitch("NSE");
            } else {
                layoutExchangeType.setVisibility(View.GONE);
            }

            // Disable if number of exchanges equals 1
            if (bundle.getString("numberOfExchange").trim().equalsIgnoreCase("1")) {
                layoutExchangeType.setEnabled(false);
                txtNSE.setEnabled(false);
                txtBSE.setEnabled(false);
            }

            // Forwards a cached cash quote only if quotes were already received before loadData
            // ran.
            if (getBroadcastHelper().getExchangeInfoListener() != null) {
                if (mapQuote.containsKey(currentCashToken)) {
                    getBroadcastHelper().getExchangeInfoListener().onExchangeChanged(currentCashSegmentId, currentCashToken, mapQuote.get(currentCashToken));
                }
            }
        }
    }

    /**
     * This method start resource
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * This method create view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initializeResources and loadData, and initializeResources sets
        // cashScriptDetails, which loadData depends on.
        View view = inflater.inflate(R.layout.fragment_get_quote, container, false);

        ButterKnife.bind(this, view);
        initializeResources();
        setEvent();
        loadData();
        return view;
    }

    /**
     * This method on click listener
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_fragment_getquote_buy:
                // returnResult may finish the activity, but the helper call still runs afterwards;
                // buy stores an empty string and sell stores "Sell".
                returnResult("buy");
                getHelper().setOrderBuySell("");
                break;

            case R.id.ll_fragment_getquote_sell:
                returnResult("sell");
                getHelper().setOrderBuySell("Sell");
                break;

            case R.id.txt_bse:
                // Highlights the pressed option first, then moves labels, cash ids and the shown
                // quote to that exchange.
                selectExchangeType(txtBSE, txtNSE, "BSE");
                switchExchange("BSE");
                break;

            case R.id.txt_nse:
                selectExchangeType(txtNSE, txtBSE, "NSE");
                switchExchange("NSE");
                break;
        }
    }

    /**
     * Receives broadcast values and quote updates
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ObjectUtils.isNotNull(intent)) {
                // Broadcast values are cached by security code. Quote responses are cached and
                // passed to the quote listener, which redraws the header and applies its own
                // forwarding rules.
                if (intent.hasExtra("broadcastValues")) {
                    BroadcastValues broadcastValues = intent.getParcelableExtra("broadcastValues");
                    map.put(broadcastValues.getSecurityCode(), broadcastValues);
                } else if (intent.hasExtra("quoteBroadcastResponse")) {
                    QuoteBroadcastResponse broadcastResponse = intent.getParcelableExtra("quoteBroadcastResponse");
                    mapQuote.put(broadcastResponse.getBroadcastQuoteSecurityCode(), broadcastResponse);
                    if (ObjectUtils.isNotNull(getBroadcastHelper().getQuoteBroadcastSocketResponseListener())) {
                        getBroadcastHelper().getQuoteBroadcastSocketResponseListener().notifyQuoteBroadcast(broadcastResponse);
                    }
                }
            }
        }
    };

    /**
     * This method unregisters the broadcast receiver
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver works only while the fragment
        // is resumed; quotes broadcast while it is paused are not cached.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * This method registers the broadcast receiver
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registered as not exported, so it only accepts broadcasts sent from within this app.
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_BROADCAST");
        ContextCompat.registerReceiver(getActivity(), broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * This method set events
     */
    public void setEvent() {
        // The toggle and the buy and sell clicks all go to onClick, which tells them apart by view
        // id.
        txtNSE.setOnClickListener(GetQuoteFragment.this);
        txtBSE.setOnClickListener(GetQuoteFragment.this);
        linBuyOption.setOnClickListener(GetQuoteFragment.this);
        linSellOption.setOnClickListener(GetQuoteFragment.this);
    }
}
