/*
 * Shows a list of equity holdings in a RecyclerView and sends each row's buttons to the buy/sell,
 * quote or transaction screens. onBindViewHolder formats the row's price, value and gain fields
 * from the string values of a PortfolioEquity and attaches click handlers. The buy, sell and more
 * handlers check trading login and session, then post a script-details request whose listeners are
 * given this adapter. createScriptObject takes such a response, marks the cash entry whose segment
 * id equals holdingExchange, and opens either the quote screen or the buy/sell screen depending on
 * fromMore. holdingExchange, fromMore, cash and objScripForQuote carry state from the click that
 * starts a request to the code that handles its result, and each new click overwrites them.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PortfolioTransactionActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioFragmentV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The HelperInterface contract is met by getHelper, which returns the shared ApplicationHelper
 * instance.
 */
public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "PortfolioAdapter";

    /**
     * Segment id of the holding whose buy, sell or more action last ran. createScriptObject
     * compares it, ignoring case, with each cash entry's segment id to decide which entry to
     * select. A null value matches nothing.
     */
    public String holdingExchange;
    /**
     * The cash entry from the last handled response whose segment id matched holdingExchange, or
     * null when none matched. Only the more path passes it on, to the quote screen.
     */
    public ScriptDetails objScripForQuote;
    public Activity activity;
    /**
     * Selects the branch in createScriptObject: true opens the quote screen, false opens the
     * buy/sell screen. It is reset to false once a quote screen is opened.
     */
    public boolean fromMore = false;
    View footerView, headerView;
    /**
     * The rows shown. The constructor stores the caller's list reference itself, and getItemCount
     * calls size on it without a null check, so the list passed in must not be null.
     */
    private List<PortfolioEquity> portfolioEquityResponseForAdapters = new ArrayList<>();
    private PortfolioFragmentV2 listener;
    /**
     * Sorted cash entries from the last response that had any, or null before then.
     * startGetQuoteActivity passes the list on and uses its size to report one or two exchanges.
     */
    private ArrayList<ScriptDetails> cash = null;

    public PortfolioAdapter(PortfolioFragmentV2 listener, Activity activity, List<PortfolioEquity> portfolioEquityList) {
        this.portfolioEquityResponseForAdapters = portfolioEquityList;
        this.listener = listener;
        this.activity = activity;

    }

    /**
     * Does nothing unless the user is a trading client. The body is a JSON object holding the
     * fixed exchange string "1,3" and the symbol.
     */
    private void callGetScriptDetailsService(final PortfolioEquity portfolioEquity, String exchange, String symbol) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isTradingClient()) {

                jsonObject.put("exchange", "1,3");
                jsonObject.put("symbol", symbol);
                ((PortfolioActivity) activity).showProgress();

                // The success listener is given this adapter, the equity and the symbol, and the
                // error listener is given this adapter, so both outcomes report back to this
                // instance.
                CustomVolleyPostRequestWithTextPlain customVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://wealthapi.tradehouse.example/Wealth/AEWealth.svc/scripdetails", jsonObject
                        .toString(), new ScriptDetailResponseListener(this, portfolioEquity, symbol), new PortfolioErrorListener(this));

                // Caching is off so each press makes a fresh request. The timeout is 30000 ms,
                // with Volley's default retry count and backoff multiplier.
                customVolley.setShouldCache(false);
                customVolley.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy
                        .DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                AppContext appContext = new AppContext();
                // Any still-pending request under the same tag is cancelled before this one is
                // queued, so after rapid presses only the latest request's response reaches a
                // listener.
                appContext.cancelPendingRequests("https://wealthapi.tradehouse.example/Wealth/AEWealth.svc/scripdetails");
                appContext.addToRequestQueue(customVolley, "https://wealthapi.tradehouse.example/Wealth/AEWealth.svc/scripdetails");
            }

        } catch (Exception e) {
            // Failures in building the JSON, the cast or the queueing are logged and swallowed, so
            // the user sees no new screen.
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Builds the nested bundle for GetQuoteActivity from one cash entry. A segment id of "1",
     * after trimming and ignoring case, gives exchange "Nse"; any other value gives "Bse".
     */
    private void startGetQuoteActivity(ScriptDetails objCashInfo, String ltp) {
        Bundle mBundle = new Bundle();
        mBundle.putString("companyname", objCashInfo.getsSecurityDesc());
        mBundle.putString("companySymbol", objCashInfo.getsSymbol());
        mBundle.putString("fromholding", "fromholding");
        if (objCashInfo.getnMarketSegmentId().trim().equalsIgnoreCase("1")) {
            mBundle.putString("exchange", "Nse");
        } else {
            mBundle.putString("exchange", "Bse");
        }

        // numberOfExchange is "2" only when cash holds two or more entries; a null list or a
        // single entry gives "1".
        if (!ObjectUtils.isNotNull(cash) || cash.size() <= 1) {
            mBundle.putString("numberOfExchange", "1");
        } else {
            mBundle.putString("numberOfExchange", "2");
        }

        // The cash list, segment id and ltp are added only for segment ids "1" and "3". For any
        // other segment the quote screen gets only the names, exchange, origin flag and count.
        if (objCashInfo.getnMarketSegmentId().equalsIgnoreCase("1") || objCashInfo.getnMarketSegmentId().equalsIgnoreCase("3")) {
            mBundle.putParcelableArrayList("cashScriptDetailsList", cash);
            mBundle.putString("segment_id", objCashInfo.getnMarketSegmentId());
            mBundle.putString("ltp", ltp);
        }

        // The intent is created with the application context but started from activity, and the
        // whole bundle travels as one extra under the key mBundle.
        Intent activityIntent = new Intent(AppContext.getInstance(), GetQuoteActivity.class);
        activityIntent.putExtra("mBundle", mBundle);
        activity.startActivity(activityIntent);
    }

    /**
     * Buy action. It clears the order side first, then either shows the login dialog, when the
     * user is not a trading client or the session has expired, or fetches script details. The
     * lambda passed to setLoginSuccessListener is registered in both cases and repeats the same
     * fetch for this holding.
     */
    private void startScriptSearchActivityBuy(PortfolioEquity portfolioEquity) {
        ApplicationHelper.getInstance().setOrderBuySell("");
        // Clearing fromMore makes the eventual response open the buy/sell screen, not the quote
        // screen.
        fromMore = false;
        if (!TradeLoginManager.isTradingClient() || AppContext.isSessionExpired()) {
            listener.showLoginDialog(listener.getString(R.string.session_expired_text));
        } else {
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }
        // The callback sets holdingExchange again but not fromMore or the order side, so it uses
        // whatever values those fields hold when it runs.
        ApplicationHelper.getInstance().setLoginSuccessListener(object -> {
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }, "PortfolioAdapter");

    }

    /**
     * More action. It runs the same checks as buy but sets fromMore, so the response opens the
     * quote screen. The order side is left unchanged.
     */
    private void startScriptSearchActivityMore(PortfolioEquity portfolioEquity) {
        if (!TradeLoginManager.isTradingClient() || AppContext.isSessionExpired()) {
            listener.showLoginDialog(listener.getString(R.string.session_expired_text));
        } else {
            // On the login-dialog path fromMore is not set here; it keeps its earlier value until
            // the registered callback sets it.
            fromMore = true;
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }
        ApplicationHelper.getInstance().setLoginSuccessListener(object -> {
            fromMore = true;
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }, "PortfolioAdapter");
    }

    /**
     * Sell action. The two login checks show the same dialog. The order side becomes "SELL" only
     * on the fetch path, and it is set before the request, so it is already in place by the time
     * any response arrives.
     */
    private void startScriptSearchActivitySell(PortfolioEquity portfolioEquity) {
        fromMore = false;
        if (!TradeLoginManager.isTradingClient()) {
            listener.showLoginDialog(listener.getString(R.string.session_expired_text));
        } else if (AppContext.isSessionExpired()) {
            listener.showLoginDialog(listener.getString(R.string.session_expired_text));
        } else {
            ApplicationHelper.getInstance().setOrderBuySell("SELL");
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }
        // Unlike the buy callback, this one sets the order side to "SELL" again before refetching.
        ApplicationHelper.getInstance().setLoginSuccessListener(object -> {
            ApplicationHelper.getInstance().setOrderBuySell("SELL");
            holdingExchange = portfolioEquity.getnMarketSegmentId();
            callGetScriptDetailsService(portfolioEquity, portfolioEquity.getExchange(), portfolioEquity
                    .getsSymbol());
        }, "PortfolioAdapter");
    }

    /**
     * Handles a script-details response for one holding; a null response does nothing. The cast
     * below requires getCash to return an ArrayList. When cash is present, matching entries are
     * selected, the list is sorted and stored back, and a screen opens. Futures, if present, are
     * then sorted and stored back.
     */
    public void createScriptObject(PortfolioEquity portfolioEquity, ScriptDetailResponse scriptDetailResponse, String ltp) {
        if (ObjectUtils.isNotNull(scriptDetailResponse)) {
            scriptDetailResponse.getOptions();
            if (ObjectUtils.isNotNull(scriptDetailResponse) && ObjectUtils.isNotNull(scriptDetailResponse.getCash
                    ())) {
                cash = (ArrayList<ScriptDetails>) scriptDetailResponse.getCash();
                objScripForQuote = null;
                // Every entry whose segment id equals holdingExchange is flagged, and the last
                // such entry becomes objScripForQuote. For example, with entries of segments "1"
                // and "3" and holdingExchange "3", only the second is flagged and kept. If none
                // match, objScripForQuote stays null.
                for (ScriptDetails objCashInfo : cash) {
                    if (objCashInfo.getnMarketSegmentId().equalsIgnoreCase(holdingExchange)) {
                        objCashInfo.setSelected(true);
                        objScripForQuote = objCashInfo;
                    }
                }
                // Sorting happens after selection, so each selected flag stays with its entry. The
                // response's cash is set to null and then to the same sorted list.
                ObjectUtils.sortScriptDetailsList(cash);
                scriptDetailResponse.setCash(null);
                scriptDetailResponse.setCash(cash);

                // fromMore is reset before the quote screen opens, so the next response defaults
                // to buy/sell. If no entry matched, no screen opens at all.
                if (fromMore) {
                    fromMore = false;
                    if (objScripForQuote != null) {
                        startGetQuoteActivity(objScripForQuote, portfolioEquity.getLtp());
                    }
                } else {
                    Intent activityIntent = new Intent(activity, BuySellActivity.class);
                    // The buy/sell screen receives a new ArrayList holding the sorted cash entries
                    // under cashScriptDetailsList.
                    activityIntent.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<>(cash));
                    activity.startActivity(activityIntent);
                }
            }
            // Futures are handled after any screen has already been started, and the result is
            // only stored back on the response object.
            if (ObjectUtils.isNotNull(scriptDetailResponse) && ObjectUtils.isNotNull(scriptDetailResponse
                    .getFutures())) {
                List<ScriptDetails> futuresResults = scriptDetailResponse.getFutures();
                ObjectUtils.sortScriptDetailsList(futuresResults);
                scriptDetailResponse.setFutures(null);
                scriptDetailResponse.setFutures(futuresResults);
            }
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return portfolioEquityResponseForAdapters.size();
    }

    /**
     * Opens the transaction screen for one holding. The equity goes in the objPortfolio extra, and
     * fromEq is set to "yes".
     */
    public void startTransactionDetailActivity(PortfolioEquity PortfolioEquity) {
        Intent intent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        intent.putExtra("objPortfolio", PortfolioEquity);
        intent.putExtra("fromEq", "yes");
        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        // An out-of-range position or a null item leaves the holder untouched. Likewise, each
        // field below whose source value is null is skipped rather than cleared, so a recycled row
        // can keep text from a previous item.
        if (portfolioEquityResponseForAdapters != null && portfolioEquityResponseForAdapters.size() > 0
                && ObjectUtils.indexExists(portfolioEquityResponseForAdapters, position)) {
            final PortfolioEquity portfolioEquity = portfolioEquityResponseForAdapters.get(position);
            if (portfolioEquity != null) {
                ApplicationUtils.setMarquee(holder.txtEquityCompanyName);
                ApplicationUtils.setMarquee(holder.txtEquityUnrealizedValueUnrealizedPercentage);

                if (portfolioEquity.getCompanyName() != null) {
                    holder.txtEquityCompanyName.setText(portfolioEquity.getCompanyName());
                }

                if (portfolioEquity.getExchange() != null) {
                    holder.txtEquityCompanyType.setText(portfolioEquity.getExchange());
                }

                if (portfolioEquity.getLtp() != null) {
                    // LTP is parsed to a double, wrapped in BigDecimal and formatted to two
                    // decimals before Indian-style formatting; a parsed value of 1234.5 becomes
                    // "1234.50".
                    BigDecimal bd = new BigDecimal(ObjectUtils.getDoubleFromString(portfolioEquity.getLtp()));
                    String ltp = String.format("%.2f", bd);
                    Util.setTextWithFormatWithIndian(holder.txtEquityLtp, ltp, true);
                }

                if (portfolioEquity.getCurrMKTValue() != null) {
                    // Current value is parsed with Double.parseDouble, so a non-numeric string
                    // throws here. It is rounded to a whole number first, for example 1049.6 gives
                    // 1050.
                    holder.txtEquityCurrMktValue.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(Double.parseDouble(portfolioEquity.getCurrMKTValue()))));
                }

                if (portfolioEquity.getTotalQty() != null) {
                    holder.txtEquityTotalQty.setText(portfolioEquity.getTotalQty());
                }
                if (portfolioEquity.getAngelQty() != null) {
                    // Shows the quantity wrapped as " (AH:" + quantity + ")", for example "
                    // (AH:5)".
                    holder.txtEquityAngelQty.setText(AppUiHelper.newStringBuilderWith(" (AH:").append(portfolioEquity.getAngelQty()).append(")").toString());
                }
                if (portfolioEquity.getAbsoluteChange() != null) {
                    if (portfolioEquity.getNetChange() != null) {
                        // Text colour follows the sign of the absolute change. A leading minus
                        // gives red with both values shown as received. Otherwise the fixed colour
                        // #0A7EC4 is used and every plus sign is stripped, so "+12.5" and "+1.3"
                        // show as "12.5 (1.3%)".
                        if (portfolioEquity.getAbsoluteChange().startsWith("-")) {
                            holder.txtEquityAbsoluteChangeNetChange.setTextColor(Color.RED);
                            holder.txtEquityAbsoluteChangeNetChange.setText(portfolioEquity.getAbsoluteChange() + " (" + portfolioEquity
                                    .getNetChange() + "%)");
                        } else {
                            holder.txtEquityAbsoluteChangeNetChange.setTextColor(Color.parseColor("#0A7EC4"));
                            holder.txtEquityAbsoluteChangeNetChange.setText(portfolioEquity.getAbsoluteChange().replace("+",
                                    "") + " (" + portfolioEquity.getNetChange().replace("+", "") + "%)");
                        }
                    }
                }

                if (portfolioEquity.getUnrealizedValue() != null) {
                    if (portfolioEquity.getUnrealizedPercentage() != null) {
                        // Unrealized gain or loss is always black, whatever its sign, and the
                        // amount is shown without decimals.
                        holder.txtEquityUnrealizedValueUnrealizedPercentage.setTextColor(Color.BLACK);
                        double unrealizedPL = ObjectUtils.getDoubleFromString(portfolioEquity.getUnrealizedValue());
                        holder.txtEquityUnrealizedValueUnrealizedPercentage.setText(ApplicationUtils
                                .getAmountInIndianFormatWithoutDecimal(unrealizedPL)
                                + " (" + portfolioEquity.getUnrealizedPercentage() + "%)");
                    }
                }

                // Taps on the top section are handed to a PortfolioEquityClickListener built with
                // this adapter and this holder.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new PortfolioEquityClickListener(this, holder));

                // Each icon view gets a fixed one-character string passed through Html.fromHtml.
                if (holder.txtMfBuyIcon != null) {
                    holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
                }

                if (holder.txtMfSellIcon != null) {
                    holder.txtMfSellIcon.setText(Html.fromHtml("r"));
                }

                if (holder.txtMfMoreIcon != null) {
                    holder.txtMfMoreIcon.setText(Html.fromHtml("h"));
                }

                if (holder.txtMfTransIcon != null) {
                    holder.txtMfTransIcon.setText(Html.fromHtml("U"));
                }

                if (portfolioEquity.getAvgPrice() != null) {
                    BigDecimal bd = new BigDecimal(ObjectUtils.getDoubleFromString(portfolioEquity.getAvgPrice()));
                    String avgPrice = String.format("%.2f", bd);
                    holder.txtAvgPriceQty.setText(avgPrice);
                }

                // Invested value is quantity times average price; for example, 10 shares at 250.5
                // gives 2505. It is computed only when the current market value is present.
                if (portfolioEquity.getCurrMKTValue() != null) {
                    double avgPrice = ObjectUtils.getDoubleFromString(portfolioEquity.getAvgPrice());
                    double totalQty = ObjectUtils.getDoubleFromString(portfolioEquity.getTotalQty());
                    double totInv = totalQty * avgPrice;
                    holder.txtEquityInvVal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totInv));
                }

                // Day gain or loss is quantity times absolute change, taking 0 when the change is
                // missing. For example, 10 × -2.5 gives -25.0, whose string form is passed to
                // get2DecimalString.
                if (portfolioEquity.getTotalQty() != null) {
                    double dayChange = 0;
                    if (portfolioEquity.getAbsoluteChange() != null) {
                        dayChange = ObjectUtils.getDoubleFromString(portfolioEquity.getAbsoluteChange());
                    }
                    double totalQty = ObjectUtils.getDoubleFromString(portfolioEquity.getTotalQty());
                    double dayGL = totalQty * dayChange;
                    holder.txtEquityDayGainloss.setText(ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("")
                            .append(dayGL).toString()));
                }

                // Each button looks up its item by the position captured at bind time, reading the
                // list when clicked, so it acts on whatever the list holds at that index at click
                // time.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llBuyBtn, view -> {
                    startScriptSearchActivityBuy(portfolioEquityResponseForAdapters.get(position));
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llSellBtn, view -> {
                    startScriptSearchActivitySell(portfolioEquityResponseForAdapters.get(position));
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llMoreBtn, view -> {
                    startScriptSearchActivityMore(portfolioEquityResponseForAdapters.get(position));
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llViewTransaction, view -> {
                    startTransactionDetailActivity(portfolioEquityResponseForAdapters.get(position));
                });
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = null;
        // Each row inflates layout_portfolio_details without attaching it to parent; the holder
        // then binds its views.
        view = AppUiHelper.inflateView(parent, R.layout.layout_portfolio_details, parent, false);
        return new ListItemViewHolder(view);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_equity_company_name)
        TextView txtEquityCompanyName;

        @BindView(R.id.txt_equity_company_type)
        TextView txtEquityCompanyType;

        @BindView(R.id.txt_equity_ltp)
        TextView txtEquityLtp;

        @BindView(R.id.txt_equity_curr_mkt_value)
        TextView txtEquityCurrMktValue;

        @BindView(R.id.txt_equity_total_qty)
        TextView txtEquityTotalQty;

        @BindView(R.id.txt_equity_angel_qty)
        TextView txtEquityAngelQty;

        @BindView(R.id.txt_equity_absolute_change_net_change)
        TextView txtEquityAbsoluteChangeNetChange;

        @BindView(R.id.txt_equity_unrealized_value_unrealized_percentage)
        TextView txtEquityUnrealizedValueUnrealizedPercentage;

        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;

        @BindView(R.id.rl_bottom_equity)
        RelativeLayout rlBottomEquity;

        @BindView(R.id.txt_avg_price_qty)
        TextView txtAvgPriceQty;

        @BindView(R.id.txt_equity_inv_val)
        TextView txtEquityInvVal;

        @BindView(R.id.txt_equity_day_gainloss)
        TextView txtEquityDayGainloss;

        @BindView(R.id.txt_equity_ltp_after_dot)
        TextView txtEquityLtpAfterDot;

        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

        @BindView(R.id.ll_more_btn)
        LinearLayout llMoreBtn;

        @BindView(R.id.ll_buy_btn)
        LinearLayout llBuyBtn;

        @BindView(R.id.ll_sell_btn)
        LinearLayout llSellBtn;

        @BindView(R.id.ll_view_transaction)
        LinearLayout llViewTransaction;

        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;

        @BindView(R.id.txt_mf_sell_icon)
        CustomTextView txtMfSellIcon;

        @BindView(R.id.txt_mf_more_icon)
        CustomTextView txtMfMoreIcon;

        @BindView(R.id.txt_mf_trans_icon)
        CustomTextView txtMfTransIcon;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
