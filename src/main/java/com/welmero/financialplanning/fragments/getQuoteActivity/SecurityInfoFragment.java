/*
 * Shows a security's data, fetched from a security-info web service, plus a spot price row for
 * currency symbols. When the view is created, it binds its views and reads its arguments: when
 * exchangeType is 0 it takes the NSE or BSE entry from a passed ScriptDetails list for a segment
 * id and token, otherwise it takes the segment id and security code directly. Both paths call
 * requestSecurityInfoAPI, whose callback fills the labels through setPageData, which may start
 * requestSpotPrize, whose callback shows the matching spot price. The first path also registers an
 * exchange-switch listener on the shared BroadcastHelper; onDestroyView removes it.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.quote.SecurityInfoResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.quote.SpotPriceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.quote.SpotPrizeItem;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityInfoFragment extends Fragment implements View.OnClickListener, HelperInterface, BroadcastHelperInterface {

    private static final String TAG = SecurityInfoFragment.class.getSimpleName();
    @BindView(R.id.ll_spot_prize)
    LinearLayout llSpotPrize;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.data_layout)
    RelativeLayout rlDataLayout;
    @BindView(R.id.no_data_text)
    TextView txtNoDataText;
    @BindView(R.id.symbol)
    TextView txtSymbol;
    @BindView(R.id.symbol_data)
    TextView txtSymbolData;
    @BindView(R.id.series)
    TextView txtSeries;
    @BindView(R.id.series_data)
    TextView textSeriesData;
    @BindView(R.id.ticksize)
    TextView txtTickSize;
    @BindView(R.id.ticksize_data)
    TextView txtTickSizeData;
    @BindView(R.id.exchange)
    TextView txtExchange;
    @BindView(R.id.exchange_data)
    TextView txtExchangeData;
    @BindView(R.id.facevalue)
    TextView txtFaceValue;
    @BindView(R.id.facevalue_data)
    TextView txtFaceValueData;
    @BindView(R.id.pricenum)
    TextView txtPriceNum;
    @BindView(R.id.pricenum_data)
    TextView txtPricenumData;
    @BindView(R.id.priceden)
    TextView txtPriceDen;
    @BindView(R.id.priceden_data)
    TextView txtPricedenData;
    @BindView(R.id.lotsize)
    TextView txtLotsize;
    @BindView(R.id.lotsize_data)
    TextView txtLotsizeData;
    @BindView(R.id.price_quatation)
    TextView txtPriceQuatation;
    @BindView(R.id.price_quatation_data)
    TextView txtPriceQuatationData;
    @BindView(R.id.freez)
    TextView txtFreez;
    @BindView(R.id.freez_data)
    TextView txtFreezData;
    @BindView(R.id.symbol_label)
    TextView txtQty;
    @BindView(R.id.qty_data)
    TextView txtQtyData;
    @BindView(R.id.priceunit)
    TextView txtPriceUnit;
    @BindView(R.id.priceunit_data)
    TextView txtPriceUnitData;
    @BindView(R.id.delivery)
    TextView txtDelivery;
    @BindView(R.id.delivery_data)
    TextView txtDeliveryData;
    @BindView(R.id.oi_data)
    TextView txtOiData;
    @BindView(R.id.oiper_data)
    TextView txtOiPerData;
    @BindView(R.id.mature_data)
    TextView txtMatureData;
    @BindView(R.id.maxorder_data)
    TextView txtMaxOrdeData;
    @BindView(R.id.instrumenttype)
    TextView txtInstrumentType;
    @BindView(R.id.instrumenttype_data)
    TextView txtInstrumenttypeData;
    @BindView(R.id.txt_spotprize)
    TextView txtSpotprize;
    @BindView(R.id.txt_perc_change)
    TextView txtPercChange;


    /**
     * Entries for the same instrument on different exchanges, taken from the arguments; null when
     * no arguments or no list was passed.
     */
    private List<ScriptDetails> cashScriptDetails;

    /**
     * Segment id and token of the chosen entry; they stay empty strings when no entry matches, and
     * the request is then sent with those empty values.
     */
    private String currentCashToken = "", currentCashSegmentId = "";


    /**
     * Built with the application context when the fragment is constructed; getExchangeName opens
     * and closes it around each lookup.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());

    /**
     * Android re-creates fragments through a public no-argument constructor, so all input arrives
     * through the arguments bundle instead.
     */
    public SecurityInfoFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_security_info, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener set in initializeResources, so an exchange switch after the view is
        // gone no longer starts a new security-info request for this fragment.
        getBroadcastHelper().setExchangeTypeSwitchListener(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns the parcelable list under cashScriptDetailsList, or null when there are no arguments
     * or the key is absent.
     */
    private ArrayList<ScriptDetails> getCashDataFromBundle() {
        ArrayList<ScriptDetails> arrayList = null;
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            arrayList = bundle.getParcelableArrayList("cashScriptDetailsList");
        }
        return arrayList;
    }

    /**
     * Turns a market segment id into a display name via the exchange table, removing the word Cash
     * and trimming; for example a stored name "NSE Cash" would come out as "NSE". The input is
     * returned unchanged when it is empty, parses to 0, has no entry in the map, or when any step
     * throws, since the catch swallows every exception.
     */
    private String getExchangeName(String exchangeId) {

        try {
            if (!TextUtils.isEmpty(exchangeId)) {
                int intId = ObjectUtils.getIntFromString(exchangeId);
                if (ObjectUtils.isNotNull(exchangeDataSource)) {
                    exchangeDataSource.open();
                    Map<Integer, String> allExchangeMap = exchangeDataSource.getAllExchangeMap();
                    exchangeDataSource.close();
                    if (ObjectUtils.isNotNull(allExchangeMap)) {
                        if (intId != 0 && allExchangeMap.containsKey(intId)) {
                            exchangeId = allExchangeMap.get(intId);
                            exchangeId = exchangeId.replace("Cash", "").trim();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return exchangeId;
    }

    /**
     * The null check skips the change when the wheel is not bound, as before onCreateView binds
     * it.
     */
    private void hideProgress() {
        if (ObjectUtils.isNotNull(circularProgressWheel)) {
            circularProgressWheel.setVisibility(View.GONE);
        }
    }

    private void initializeResources() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            // Bundle.getInt returns 0 for a missing key, so arguments without exchangeType take
            // this branch too.
            if (bundle.getInt("exchangeType") == 0) {
                cashScriptDetails = getCashDataFromBundle();
                if ((bundle.getString("exchange")).equalsIgnoreCase("NSE")) {
                    // The selection must be made before the request below, since it fills the
                    // segment id and token that request sends.
                    setCurrentCashSelection("NSE");
                } else if (bundle.getString("exchange").equalsIgnoreCase("BSE")) {
                    setCurrentCashSelection("BSE");
                }
                requestSecurityInfoAPI(currentCashSegmentId, currentCashToken);

                // Reload the info whenever the user switches the exchange
                getBroadcastHelper().setExchangeTypeSwitchListener((exchangeType, segmentId, token) ->
                        requestSecurityInfoAPI(segmentId, token));
            } else {
                // In this branch the segment id and security code come straight from the
                // arguments, and no switch listener is registered.
                requestSecurityInfoAPI(bundle.getString("segment_id"), bundle.getString("security_code"));
            }
        }
    }

    /**
     * Shows the spot price row only when the response succeeded, has items, and the symbol already
     * shown in txtSymbolData is a currency symbol; it reads that label, so setPageData must have
     * set it first, which it does before starting this request. The first item whose trimmed
     * symbol matches case-insensitively wins, and the row stays as it was when none matches.
     */
    private void parseSpotPrizeResponse(SpotPriceResponse spotPriceResponse) {
        if (spotPriceResponse != null && spotPriceResponse.isSuccess()) {
            List<SpotPrizeItem> spotPrizeItemList = new ArrayList<>();
            spotPrizeItemList = spotPriceResponse.getData();
            String symbol = AppUiHelper.getTrimmedTextViewText(txtSymbolData);
            if (spotPrizeItemList != null && spotPrizeItemList.size() > 0 && ObjectUtils.checkCurrencyExchange(symbol)) {
                SpotPrizeItem spotPrizeItem;
                Iterator<SpotPrizeItem> iterator = spotPrizeItemList.iterator();
                while (iterator.hasNext()) {
                    spotPrizeItem = iterator.next();
                    if (ObjectUtils.isNotNull(spotPrizeItem) && !TextUtils.isEmpty(spotPrizeItem.getSymbol()) && (spotPrizeItem.getSymbol().trim()
                            ).equalsIgnoreCase(symbol)) {
                        llSpotPrize.setVisibility(View.VISIBLE);
                        txtSpotprize.setText(spotPrizeItem.getLtp());
                        txtPercChange.setText(spotPrizeItem.getNetChangeFromPrevClose() + " %");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Posts the login fields (upper-cased party code, group id, session id) with the segment id as
     * exchange and the security code as symbol, showing the progress wheel until an answer or
     * error arrives.
     */
    private void requestSecurityInfoAPI(String segmentId, String securityCode) {
        showProgress();
        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode().toUpperCase());
            jsonObject.put("groupID", TradeLoginManager.getGroupId());
            jsonObject.put("sessionID", TradeLoginManager.getSessionId());
            jsonObject.put("exchange", segmentId);
            jsonObject.put("symbol", securityCode);

            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://wealthapi.example/Wealth/AEWealth.svc/securityinfo", jsonObject.toString(), response -> {
                // The callback may run after the fragment has left its activity; isAdded gates all
                // view work.
                if (isAdded()) {
                    hideProgress();
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        try {
                            JSONObject responseJson = new JSONObject(response);
                            // success is read with getString, so both a JSON true and the string
                            // "true" pass; a valid reply with success false just hides the
                            // progress wheel and shows nothing else.
                            if (responseJson.has("success") && responseJson.getString("success").equalsIgnoreCase("true")) {
                                SecurityInfoResponse securityInfoResponse = DeserializeUtils.deserializeSecurityInfoResponse(response);
                                if (securityInfoResponse != null && securityInfoResponse.getData() != null && securityInfoResponse.getData().size() > 0) {
                                    // Only the first data item is shown; an empty or missing data
                                    // list leaves the labels untouched.
                                    setPageData(securityInfoResponse.getData().get(0));
                                }
                            }
                        } catch (JSONException e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    } else {
                        // An empty or non-JSON reply reveals the no-data text and shows a toast.
                        txtNoDataText.setVisibility(View.VISIBLE);
                        AppUiHelper.showToastFromContextResource(R.string.error_no_holding_swipe_refresh, AppContext.getInstance());
                    }
                }
            }, error -> {
                hideProgress();
            });
            request.setShouldCache(false);
            // Volley retry policy with a 30000 ms initial timeout, one retry and backoff
            // multiplier 1, so the retry waits up to 60000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, (float) 1));
            AppContext appContext = new AppContext();
            // The URL serves as the request tag for both calls, and the cancel comes before the
            // enqueue, so it cannot reach the request just built.
            appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/securityinfo");
            appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/securityinfo");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Posts only the party code and hands any non-empty valid JSON reply to
     * parseSpotPrizeResponse; errors hide the wheel and log the stack trace.
     */
    private void requestSpotPrize() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            showProgress();

            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/getspotprice", jsonObject.toString(), response -> {
                if (isAdded()) {
                    hideProgress();
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        // parseSpotPrizeResponse accepts a null result, so no check is needed
                        // between these calls.
                        SpotPriceResponse spotPriceResponse = DeserializeUtils.deserializeSpotPrizeResponse(response);
                        parseSpotPrizeResponse(spotPriceResponse);
                    }
                }
            }, error -> {
                hideProgress();
                StackTraceWriter.printStackTrace(error);
            });
            request.setShouldCache(false);
            // Same retry setup and tag order as the security-info request.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, (float) 1));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/getspotprice");
            appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/getspotprice");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Scans every entry and copies the segment id and token of each whose trimmed sType equals the
     * segment, ignoring case; with no break the last match wins, so with two NSE entries the
     * second one's values are used. Any segment other than NSE or BSE, or a null or empty list,
     * leaves the current values unchanged.
     */
    private void setCurrentCashSelection(String segment) {
        if (segment.equalsIgnoreCase("BSE")) {
            if (ObjectUtils.isNotNull(cashScriptDetails) && cashScriptDetails.size() > 0) {
                for (ScriptDetails data : cashScriptDetails) {
                    if (ObjectUtils.isNotNull(data)) {
                        if (!TextUtils.isEmpty(data.getsType()) && ((data.getsType()).trim()).equalsIgnoreCase("BSE")) {
                            currentCashSegmentId = data.getnMarketSegmentId();
                            currentCashToken = data.getnToken();
                        }
                    }
                }
            }
        } else if (segment.equalsIgnoreCase("NSE")) {
            if (ObjectUtils.isNotNull(cashScriptDetails) && cashScriptDetails.size() > 0) {
                for (ScriptDetails data : cashScriptDetails) {
                    if (ObjectUtils.isNotNull(data)) {
                        if (!TextUtils.isEmpty(data.getsType()) && data.getsType().trim().equalsIgnoreCase("NSE")) {
                            currentCashSegmentId = data.getnMarketSegmentId();
                            currentCashToken = data.getnToken();
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the labels from one security-info item. The spot price request starts first for
     * currency symbols, but Volley delivers its reply later on the main thread, after
     * txtSymbolData has been set here.
     */
    private void setPageData(SecurityInfoResponse.SecurityInfoObject securityInfoObject) {
        txtSymbolData.setText(securityInfoObject.getsSymbol());
        boolean isForex = ObjectUtils.checkCurrencyExchange(securityInfoObject.getsSymbol());
        if (isForex) {
            requestSpotPrize();
        }
        textSeriesData.setText(securityInfoObject.getsSeries());
        txtLotsizeData.setText(securityInfoObject.getnRegularLot());
        try {
            // Tick size is shown times 100: currency symbols keep the fraction as a float, so
            // "0.25" becomes 25.0, while others are truncated to int, so "5" becomes 500.
            double tickVal = ObjectUtils.getDoubleFromString(securityInfoObject.getnPriceTick());
            if (isForex) {
                tickVal = tickVal * 100;
                txtTickSizeData.setText("" + (float) tickVal);
            } else {
                txtTickSizeData.setText("" + (int) (tickVal * 100));
            }
        } catch (Exception e) {
            // If anything in the conversion throws, the raw tick text is shown instead.
            txtTickSizeData.setText(securityInfoObject.getnPriceTick());
        }
        // The segment id is shown as its exchange name, or as the raw id when getExchangeName
        // finds none.
        txtExchangeData.setText(getExchangeName(securityInfoObject.getnMarketSegmentId()));
        txtFaceValueData.setText(securityInfoObject.getnFaceValue());
        txtPricenumData.setText(securityInfoObject.getnPriceNum());
        txtPricedenData.setText(securityInfoObject.getnPriceDen());
        txtPriceQuatationData.setText(securityInfoObject.getnPriceQuotFactor());
        txtFreezData.setText(securityInfoObject.getnFreezePercent());
        txtQtyData.setText(securityInfoObject.getsQtyUnit());
        txtPriceUnitData.setText(securityInfoObject.getsPriceQuotUnit());
        txtDeliveryData.setText(securityInfoObject.getsDeliveryUnit());
        txtOiData.setText(securityInfoObject.getnOpenInterest());
        txtOiPerData.setText("--");
        txtMatureData.setText(securityInfoObject.getnIssueMaturityDate());
        txtMaxOrdeData.setText(securityInfoObject.getnMaxSingleTransactionQty());
        txtInstrumenttypeData.setText(securityInfoObject.getnInstrumentType());
    }

    private void showProgress() {
        if (ObjectUtils.isNotNull(circularProgressWheel)) {
            circularProgressWheel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the shared instance; the exchange-switch listener lives there, which is why this
     * fragment sets it with its view and clears it in onDestroyView.
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

}
