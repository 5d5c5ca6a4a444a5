/*
 * Binds a list of HoldingsData into expandable rows showing symbol, exchange, company, last traded
 * price, change, holding value and quantity. Tapping a row reveals a buy/sell/more strip and
 * collapses the row expanded before it. Each of the three buttons records the order side in
 * ApplicationHelper, sets fromMore and holdingExchange, and posts a script-details request. Its
 * success handler passes the parsed response to createScriptObject, which preselects the matching
 * cash entry, sorts the lists and opens the quote screen (more) or the buy/sell screen (buy,
 * sell). fromMore, holdingExchange and cash are adapter fields written before a request and read
 * when its reply arrives, so the latest tap's values are the ones used.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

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
import com.welmero.financialplanning.HoldingsActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingsData;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the HelperInterface, handing out the shared ApplicationHelper through getHelper.
 */
public class HoldingsDataAdapter extends RecyclerView.Adapter<HoldingsDataAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * Exchange of the holding whose button was tapped last. createScriptObject compares each cash
     * entry's market segment id against it to preselect one.
     */
    public String holdingExchange;
    /**
     * Chooses the screen opened after a successful reply: true opens the quote screen, false the
     * buy/sell screen. Reset to false after use and on a request error.
     */
    public boolean fromMore = false;
    private List<HoldingsData> holdingsData = new ArrayList<HoldingsData>();
    /**
     * Cash entries from the last successful script-details reply, null until one arrives.
     * startGetQuoteActivity uses its size to set numberOfExchange.
     */
    private ArrayList<ScriptDetails> cash = null;
    /**
     * Strip and container of the currently expanded row, kept so the next expansion can collapse
     * and whiten them.
     */
    private View clickedView;
    private View clickedCardView;
    /**
     * Maps numeric exchange codes to display names. onBindViewHolder parses each holding's
     * exchange string to an int to look it up.
     */
    private Map<Integer, String> exchangeMap;

    private static final String TAG = "HoldingsDataAdapter";

    public Activity activity;

    /**
     * The list and map are stored by reference. getItemCount calls size() on the list, so it must
     * not be null.
     */
    public HoldingsDataAdapter(Activity activity, List<HoldingsData> holdingsData, Map<Integer, String> exchangeMap) {

        this.activity = activity;
        this.holdingsData = holdingsData;
        this.exchangeMap = exchangeMap;
    }

    /**
     * Acts only when TradeLoginManager reports a trading client: it posts a JSON body with
     * exchange "1,3" and the symbol, and shows progress while waiting. A reply whose success is
     * "true" has its data deserialized and handed to createScriptObject. Otherwise a message equal
     * to the session_error string opens the login dialog on a BaseActivity host, and any other
     * message is toasted. Exceptions while building or queueing the request are only logged.
     */
    private void callGetScriptDetailsService(final HoldingsData holdingsData, String symbol) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isTradingClient()) {
                jsonObject.put("exchange", "1,3");
                jsonObject.put("symbol", symbol);
                showProgressView();

                CustomVolleyPostRequestWithTextPlain customRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/scripdetails", jsonObject.toString(), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Progress is hidden before any parsing, so it clears even when the body
                        // is empty, is not JSON, or lacks success.
                        hideProgressView();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("success")) {
                                    // success is read as a string and compared without regard to
                                    // case, so both a JSON boolean true and the text "TRUE" pass.
                                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {


                                        if (jsonObject.has("data")) {
                                            ScriptDetailResponse scriptDetailResponse = DeserializeUtils.deserializeScriptDetailResponse(jsonObject.getString("data"));
                                            //open the buy sell or quote screen on successful response
                                            createScriptObject(holdingsData, scriptDetailResponse);
                                        }
                                    } else {
                                        if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            // On any host that is not a BaseActivity, a session
                                            // error is silently ignored: it is neither toasted nor
                                            // turned into a login prompt.
                                            if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                                if (activity != null)
                                                    if (activity instanceof BaseActivity) {
                                                        BaseActivity baseActivity = (BaseActivity) activity;
                                                        baseActivity.showLoginDialog();
                                                    }

                                            } else {
                                                ApplicationUtils.showToast(AppContext.getInstance(), message);
                                            }
                                        }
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
                        hideProgressView();
                        // Clears the More flag so it does not carry over after a failed request.
                        fromMore = false;
                        ObjectUtils.showErrorMsg404OR500(AppContext.getInstance(), error, activity);
                    }
                });


                customRequest.setShouldCache(false);
                // 30-second timeout per attempt, with Volley's default retry count and backoff
                // multiplier.
                customRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext context = new AppContext();
                // The endpoint string serves as the tag both for cancelling earlier pending
                // requests and for queueing this one.
                context.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/scripdetails");
                context.addToRequestQueue(customRequest, "https://wealthapi.example/Wealth/AEWealth.svc/scripdetails");


            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * Only HoldingsActivity and PortfolioActivity hosts have progress to hide; for any other
     * activity this does nothing.
     */
    private void hideProgressView() {
        if (activity instanceof HoldingsActivity) {
            ((HoldingsActivity) activity).hideProgress();
        } else if (activity instanceof PortfolioActivity) {
            ((PortfolioActivity) activity).hideProgress();
        }

    }

    /**
     * Mirrors hideProgressView: only the same two host types show progress.
     */
    private void showProgressView() {
        if (activity instanceof HoldingsActivity) {
            ((HoldingsActivity) activity).showProgress();
        } else if (activity instanceof PortfolioActivity) {
            ((PortfolioActivity) activity).showProgress();
        }
    }

    /**
     * Packs the holding's name, exchange and symbol into a Bundle sent under the extra "mBundle".
     * numberOfExchange is "2" when the last reply held more than one cash entry, and "1"
     * otherwise, including when cash is null. For example, exchange "3" with two cash entries
     * gives numberOfExchange "2" plus the cash list, segment_id and ltp.
     */
    private void startGetQuoteActivity(HoldingsData holdingsData) {

        Bundle mBundle = new Bundle();
        mBundle.putString("companyname", holdingsData.getCompanyName());
        mBundle.putString("exchange", holdingsData.getExchange());
        mBundle.putString("companySymbol", holdingsData.getTradingSymbol());
        mBundle.putString("fromholding", "fromholding");

        if (ObjectUtils.isNotNull(cash) && cash.size() > 1) {
            mBundle.putString("numberOfExchange", "2");
        } else {
            mBundle.putString("numberOfExchange", "1");
        }

        // getExchange() must be non-null here, because equalsIgnoreCase is called on it. Only
        // exchanges "1" and "3" get the cash list, segment_id and ltp.
        if (holdingsData.getExchange().equalsIgnoreCase("1") || holdingsData.getExchange().equalsIgnoreCase("3")) {
            mBundle.putParcelableArrayList("cashScriptDetailsList", cash);
            mBundle.putString("segment_id", holdingsData.getExchange());
            mBundle.putString("ltp", holdingsData.getLtp());
        }
        Intent intent = new Intent(AppContext.getInstance(), GetQuoteActivity.class);
        intent.putExtra("mBundle", mBundle);
        activity.startActivity(intent);


    }

    /**
     * Buy clears the order side to an empty string and clears fromMore, so a successful reply
     * opens the buy/sell screen.
     */
    private void startScriptSearchActivityBuy(HoldingsData holdingsData) {
        getHelper().setOrderBuySell("");
        fromMore = false;
        holdingExchange = holdingsData.getExchange();
        callGetScriptDetailsService(holdingsData, holdingsData.getTradingSymbol());

    }

    /**
     * More also clears the order side, but sets fromMore so the reply opens the quote screen
     * instead.
     */
    private void startScriptSearchActivityMore(HoldingsData holdingsData) {
        getHelper().setOrderBuySell("");
        fromMore = true;
        holdingExchange = holdingsData.getExchange();
        callGetScriptDetailsService(holdingsData, holdingsData.getTradingSymbol());

    }

    /**
     * Sell differs from Buy only in storing "SELL" as the order side.
     */
    private void startScriptSearchActivitySell(HoldingsData holdingsData) {
        getHelper().setOrderBuySell("SELL");
        fromMore = false;
        holdingExchange = holdingsData.getExchange();
        callGetScriptDetailsService(holdingsData, holdingsData.getTradingSymbol());
    }

    /**
     * Only the cash list drives navigation. When present it is kept in cash, entries whose market
     * segment id equals holdingExchange are flagged selected, the list is sorted and put back, and
     * the quote or buy/sell screen opens depending on fromMore. The futures list, when present, is
     * only sorted and put back. A reply without a cash list opens nothing.
     */
    public void createScriptObject(HoldingsData holdingsData, ScriptDetailResponse scriptDetailResponse) {

        if (ObjectUtils.isNotNull(scriptDetailResponse)) {

            List<ScriptDetails> cashScriptDetailsList = null;

            List<ScriptDetails> futureScriptDetailsList = null;


            if (ObjectUtils.isNotNull(scriptDetailResponse) && ObjectUtils.isNotNull(scriptDetailResponse.getCash())) {
                cashScriptDetailsList = scriptDetailResponse.getCash();

                // The cast requires getCash() to return an ArrayList; any other List
                // implementation throws ClassCastException here.
                cash = (ArrayList<ScriptDetails>) cashScriptDetailsList;

                for (ScriptDetails scriptDetails : cashScriptDetailsList) {

                    // Every matching entry is flagged, not only the first. getnMarketSegmentId()
                    // must be non-null for each entry.
                    if (scriptDetails.getnMarketSegmentId().equalsIgnoreCase(holdingExchange)) {
                        scriptDetails.setSelected(true);
                    }
                }

                // Sorting comes after flagging, so each selected flag moves with its entry.
                ObjectUtils.sortScriptDetailsList(cashScriptDetailsList);
                scriptDetailResponse.setCash(null);
                scriptDetailResponse.setCash(cashScriptDetailsList);

                if (fromMore) {

                    fromMore = false;
                    startGetQuoteActivity(holdingsData);
                } else {
                    // The list is copied into a new ArrayList for the extra, and the current
                    // activity is finished before the buy/sell screen starts.
                    Intent i = new Intent(activity, BuySellActivity.class);
                    i.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<ScriptDetails>(cashScriptDetailsList));
                    activity.finish();
                    activity.startActivity(i);
                }
            }

            // Futures are sorted so the response object holds them in order, but they take no part
            // in navigation.
            if (ObjectUtils.isNotNull(scriptDetailResponse) && ObjectUtils.isNotNull(scriptDetailResponse.getFutures())) {
                futureScriptDetailsList = scriptDetailResponse.getFutures();

                ObjectUtils.sortScriptDetailsList(futureScriptDetailsList);
                scriptDetailResponse.setFutures(null);
                scriptDetailResponse.setFutures(futureScriptDetailsList);
            }
        }
    }

    /**
     * The buy, sell and more handlers record the order side through this shared instance.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return this.holdingsData.size();
    }

    /**
     * Every bind first collapses the strip and whitens the row. A recycled holder may still show
     * another row's expanded state, and this reset clears it.
     */
    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {

        holder.layoutBSM.setVisibility(View.GONE);
        AppUiHelper.setBackgroundColorCompat(R.color.white, holder.layoutContainer);

        holder.layoutContainer.setOnClickListener(view -> {
            // The strip's visibility doubles as the row's expanded flag: GONE means a tap expands
            // it, anything else means a tap collapses it.
            if (holder.layoutBSM.getVisibility() == View.GONE) {
                holder.layoutBSM.setVisibility(View.VISIBLE);
                AppUiHelper.setBackgroundColorFromLinear(R.color.mf_adapter_expandable_color, holder.layoutContainer);


                // collapse the previously clicked row
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // isAttachedToWindow needs API 19, so the attachment check runs only from
                    // KITKAT on, and older devices collapse the remembered row without it.
                    // Skipping the remembered strip when it is this row's own keeps a rebound row
                    // from hiding the strip it just showed.
                    if (clickedView != null && clickedView != holder.layoutBSM && clickedView.isAttachedToWindow()) {
                        try {
                            clickedView.setVisibility(View.GONE);
                            clickedCardView.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }

                    }
                } else if (clickedView != null) {
                    try {
                        clickedView.setVisibility(View.GONE);
                        clickedCardView.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                    } catch (Exception e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }

                // Remembers this row as the expanded one for the next tap on another row.
                clickedView = holder.layoutBSM;
                clickedCardView = holder.layoutContainer;
            } else {
                // Collapsing a row does not clear clickedView, so a later expansion elsewhere may
                // reapply GONE to this already hidden strip.
                holder.layoutBSM.setVisibility(View.GONE);
                AppUiHelper.setBackgroundColorCompat(R.color.white, holder.layoutContainer);
            }
        });


        // indexExists guards the position against the list size. When it fails, the row keeps only
        // the collapsed look and none of its texts or buttons are rebound.
        if (this.holdingsData != null && holdingsData.size() > 0 && ObjectUtils.indexExists(holdingsData, position)) {
            // The three listeners capture this item, so a tap acts on the holding bound here.
            final HoldingsData mHoldingData = this.holdingsData.get(position);

            //On Buy Click Listener
            holder.layoutBuy.setOnClickListener(v -> startScriptSearchActivityBuy(mHoldingData));

            //On Sell Click Listener
            holder.layoutSell.setOnClickListener(v -> startScriptSearchActivitySell(mHoldingData));

            //On More Click Listener
            holder.layoutMore.setOnClickListener(v -> startScriptSearchActivityMore(mHoldingData));

            if (this.holdingsData == null) {
                return;
            }


            if (mHoldingData.getTradingSymbol() != null && mHoldingData.getTradingSymbol().trim().length() > 0) {
                holder.txtSymbol.setText(mHoldingData.getTradingSymbol().trim());
            }

            if (mHoldingData.getExchange() != null && mHoldingData.getExchange().trim().length() > 0 && exchangeMap != null && exchangeMap.size() > 0) {

                // The trimmed exchange string is parsed to an int, and a code of 0 or one absent
                // from the map leaves the text unchanged. The name is cut at its first space, or
                // failing that its first hyphen: "AB CD" shows "AB" and "AB-F" shows "AB".
                int exchangeCode = ObjectUtils.getIntFromString(mHoldingData.getExchange().trim());
                if (exchangeCode != 0 && exchangeMap.containsKey(exchangeCode)) {
                    String exchangeValue = exchangeMap.get(exchangeCode);
                    if (!TextUtils.isEmpty(exchangeValue)) {

                        if (exchangeValue != null && exchangeValue.trim().length() > 0) {
                            if (exchangeValue.contains(" ")) {
                                exchangeValue = exchangeValue.substring(0, exchangeValue.indexOf(" "));
                            } else if (exchangeValue.contains("-")) {
                                exchangeValue = exchangeValue.substring(0, exchangeValue.indexOf("-"));
                            }
                            holder.txtExchange.setText(exchangeValue);
                        } else {
                            holder.txtExchange.setText("");
                        }
                    }
                }
            }

            if (mHoldingData.getCompanyName() != null && mHoldingData.getCompanyName().trim().length() > 0) {
                holder.txtCompanyName.setText(mHoldingData.getCompanyName().trim());
                // Starts scrolling the company name so long names stay readable on one line.
                ApplicationUtils.setMarquee(holder.txtCompanyName);
            }


            if (mHoldingData.getLtp() != null && mHoldingData.getLtp().trim().length() > 0) {

                String ltp = null;
                // Symbols accepted by checkCurrencyExchange get four decimals, others two. The
                // price is parsed to float, formatted and split after the point: a formatted
                // "1234.50" puts "1234." in txtLTP and "50" in txtLTPDecimal.
                if (ObjectUtils.checkCurrencyExchange(mHoldingData.getTradingSymbol())) {
                    ltp = ObjectUtils.get4DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getFloatFromString(mHoldingData.getLtp())).toString());
                } else {
                    ltp = ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getFloatFromString(mHoldingData.getLtp())).toString());
                }

                if (ltp.contains(".")) {
                    holder.txtLTP.setText(ltp.substring(0, ltp.indexOf(".") + 1));
                    holder.txtLTPDecimal.setText(ltp.substring(ltp.indexOf(".") + 1, ltp.length()));
                } else {
                    holder.txtLTP.setText(ltp);
                    holder.txtLTPDecimal.setText("");
                }

            }

            String change = "", changePer = "";
            String holdingValue = "";

            // The getters are turned into text by string concatenation inside a try that only logs
            // NumberFormatException. On that exception the values built so far are kept, the rest
            // stay empty, and their views are skipped below.
            try {
                change = mHoldingData.getNetChange() + "";
                changePer = mHoldingData.getNetChangePercent() + "";
                holdingValue = mHoldingData.getHoldingValue() + "";
            } catch (NumberFormatException e) {
                StackTraceWriter.printStackTrace(e);
            }

            if (!TextUtils.isEmpty(change)) {
                // Colour comes from a minus sign in the raw text, before formatting: "-3.2" is
                // shown in red and "3.2" in blue.
                if (change.trim().contains("-")) {
                    AppUiHelper.setTextColorFromResource(R.color.red_800, holder.txtChange);
                } else {
                    AppUiHelper.setTextColorFromResource(R.color.blue_800, holder.txtChange);
                }
                String changeVal = ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getFloatFromString(change)).toString());
                holder.txtChange.setText(changeVal.trim());
            }

            if (!TextUtils.isEmpty(changePer)) {
                // The percent is formatted, then wrapped in brackets with a percent sign, and its
                // colour comes from the formatted text. For example, a formatted "-1.50" shows
                // "(-1.50%)" in red.
                String chagePerVal = ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getFloatFromString(changePer.trim())).toString());
                holder.txtChangePer.setText(AppUiHelper.newStringBuilderWith("(").append(chagePerVal.trim()).append("%)").toString());

                if (chagePerVal.trim().contains("-")) {
                    AppUiHelper.setTextColorFromResource(R.color.red_800, holder.txtChangePer);
                } else {
                    AppUiHelper.setTextColorFromResource(R.color.blue_800, holder.txtChangePer);

                }
            }

            if (!TextUtils.isEmpty(holdingValue)) {
                // Only a value containing a point is formatted and split. A value without one,
                // such as "5000", goes into txtHoldingValue unformatted, with an empty decimal
                // part.
                if (holdingValue.contains(".")) {
                    String holdingValueVal = ObjectUtils.get2DecimalString(holdingValue.trim());
                    holder.txtHoldingValue.setText(holdingValueVal.substring(0, holdingValueVal.indexOf(".") + 1));
                    holder.txtHoldingValueDecimal.setText(holdingValueVal.substring(holdingValueVal.indexOf(".") + 1, holdingValueVal.length()));
                } else {
                    holder.txtHoldingValue.setText(holdingValue);
                    holder.txtHoldingValueDecimal.setText("");
                }
            }

            // Quantity shows the holding's total free amount, trimmed, and is set only when it is
            // non-blank.
            if (mHoldingData.getTotalFree() != null && mHoldingData.getTotalFree().trim().length() > 0) {
                holder.txtQty.setText(mHoldingData.getTotalFree().trim());
            }
        }
    }


    @Override
    public HoldingsDataAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        View v = AppUiHelper.inflateView(parent, R.layout.layout_holding_data, parent, false);
        return new ListItemViewHolder(v);
    }

    /**
     * An inner, non-static class. Its view fields are filled by ButterKnife.bind in the
     * constructor, and onBindViewHolder reads them directly.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;

        @BindView(R.id.layout_bsm)
        LinearLayout layoutBSM;

        @BindView(R.id.layout_buy)
        LinearLayout layoutBuy;

        @BindView(R.id.layout_sell)
        LinearLayout layoutSell;

        @BindView(R.id.layout_more)
        LinearLayout layoutMore;

        @BindView(R.id.txt_symbol)
        TextView txtSymbol;

        @BindView(R.id.txt_exchange)
        TextView txtExchange;

        @BindView(R.id.txt_company_name)
        TextView txtCompanyName;

        @BindView(R.id.txt_ltp)
        TextView txtLTP;

        @BindView(R.id.txt_ltp_dec)
        TextView txtLTPDecimal;

        @BindView(R.id.txt_change)
        TextView txtChange;

        @BindView(R.id.txt_change_per)
        TextView txtChangePer;

        @BindView(R.id.txt_holding_value)
        TextView txtHoldingValue;


        @BindView(R.id.txt_holding_value_decimal)
        TextView txtHoldingValueDecimal;

        @BindView(R.id.txt_qty)
        TextView txtQty;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read, since each field stays null until binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
