/*
 * Shows one row per equity profit-and-loss entry, filling text views from the entry and wiring the
 * row's taps: the top area toggles a details panel, and the buttons start a buy, a sell or the
 * transaction history. Buy and sell first check for a logged-in trading client with a live
 * session, otherwise ask for login, then post the holding's party code and ISIN to a trade-info
 * service. createScriptObject turns the parsed ISIN response into ScriptDetails, marks the one on
 * holdingExchange as selected and opens either the quote screen or the buy/sell screen.
 * holdingExchange, cash, objScripForQuote and fromMore carry state between these calls.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PortfolioTransactionActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioFragmentV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnl;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class PortfolioEquityPnlAdapter extends RecyclerView.Adapter<PortfolioEquityPnlAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * Used as the key under which the login-success callbacks are registered with the helper.
     */
    private static final String TAG = PortfolioEquityPnlAdapter.class.getSimpleName();
    /**
     * Exchange used to pick the selected script. A buy sets it from the holding, and
     * createScriptObject replaces it with the segment id of the returned script on the holding's
     * exchange, or of the first returned script when none is on it.
     */
    public String holdingExchange;
    /**
     * Script picked by the last createScriptObject call and handed to the quote screen; it keeps
     * its earlier value when a response selects nothing.
     */
    public ScriptDetails objScripForQuote;
    View headerView;
    View placeholderView;
    /**
     * The list passed in is stored by reference, so later changes made by the caller show up once
     * the adapter is notified.
     */
    private List<PortfolioEquityPnl> portfolioEquityResponseForAdapters = new ArrayList<>();
    public PortfolioFragmentV2 context;
    /**
     * When true, the next createScriptObject call opens the quote screen instead of the buy/sell
     * screen and sets this back to false, so it applies to one response only.
     */
    public boolean fromMore = false;
    /**
     * Scripts built from the last ISIN response; the quote screen reads its size to report how
     * many exchanges trade the holding.
     */
    private ArrayList<ScriptDetails> cash = null;
    public Activity activity;
    public PortfolioEquityPnlAdapter(PortfolioFragmentV2 context , Activity activity, List<PortfolioEquityPnl> portfolioEquityResponse) {
        this.portfolioEquityResponseForAdapters = portfolioEquityResponse;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return portfolioEquityResponseForAdapters.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        // Binding is skipped when the list is null or empty or the position falls outside it,
        // leaving the recycled row as it was.
        if (portfolioEquityResponseForAdapters != null && portfolioEquityResponseForAdapters.size() > 0 && ObjectUtils.indexExists(portfolioEquityResponseForAdapters, position)) {
            PortfolioEquityPnl portfolioEquity = portfolioEquityResponseForAdapters.get(position);

            if (portfolioEquity != null) {

                // Name and exchange scroll as a marquee, so long values stay readable on one line.
                ApplicationUtils.setMarquee(holder.txtEquityCompanyName);
                ApplicationUtils.setMarquee(holder.txtEquityCompanyType);

                if (portfolioEquity.getCoName() != null)
                    holder.txtEquityCompanyName.setText(portfolioEquity.getCoName());

                // A null or empty exchange is shown as the fixed text "(NSE)".
                if (!TextUtils.isEmpty(portfolioEquity.getExchange()))
                    holder.txtEquityCompanyType.setText(portfolioEquity.getExchange());
                else
                    holder.txtEquityCompanyType.setText("(NSE)");

                // Each amount is written only when present; a null value leaves whatever text the
                // recycled view already holds.
                if (portfolioEquity.getPnLIntraday() != null) {
                    holder.txtEquityIntraday.setText(ObjectUtils.get2DecimalString(portfolioEquity.getPnLIntraday()));
                }

                if (portfolioEquity.getBuyValue() != null) {
                    holder.txtEquityPnlBuy.setText(ObjectUtils.get2DecimalString(portfolioEquity.getBuyValue()));
                }

                if (portfolioEquity.getSellValue() != null) {
                    // The sell value is wrapped in parentheses, so a formatted value x appears as
                    // "(x)".
                    holder.txtEquityPnlSell.setText(AppUiHelper.newStringBuilderWith("(").append(ObjectUtils.get2DecimalString(portfolioEquity.getSellValue())).append(")").toString());
                }

                if (portfolioEquity.getRealizedGainLoss() != null) {
                    holder.txtEquityRealizedGainLoss.setText(ObjectUtils.get2DecimalString(portfolioEquity.getRealizedGainLoss()));
                }

                // Only a percentage above zero is shown in blue; zero and negatives are red, so
                // 0.0 displays red, and the value is followed by a percent sign.
                if(ObjectUtils.isNotNull(portfolioEquity.getRealizedGainLossPercent())){
                    if(portfolioEquity.getRealizedGainLossPercent()>0){
                        holder.txtEquityRealizedPercent.setTextColor(Color.parseColor("#0A7EC4"));
                    }else{
                        holder.txtEquityRealizedPercent.setTextColor(Color.RED);
                    }
                    holder.txtEquityRealizedPercent.setText(ObjectUtils.get2DecimalStringFromFloat(portfolioEquity.getRealizedGainLossPercent())+"%");
                }

                if (portfolioEquity.getPnLDelivery() != null) {
                    holder.txtEquityPnlDeliver.setTextColor(Color.BLACK);
                    holder.txtEquityPnlDeliver.setText(ObjectUtils.get2DecimalString(portfolioEquity.getPnLDelivery()));
                }

                // Tapping the top area flips the bottom panel between visible and gone; listeners
                // are set again on every bind, replacing those of the item last shown in this
                // holder.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.rlBottomEquity.getVisibility() == View.VISIBLE) {
                            holder.rlBottomEquity.setVisibility(View.GONE);
                        } else {
                            holder.rlBottomEquity.setVisibility(View.VISIBLE);

                        }
                    }
                });


                // Clicks read the entry again by the position captured at bind time, while the
                // analytics call uses the entry captured then; the buy event carries that entry's
                // exchange and the logged-in party code and email.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llBuyBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startScriptSearchActivityBuy(portfolioEquityResponseForAdapters.get(position));
                        CleverTapManager.sendBuySellOrBuySellConfirmation(holder.llBuyBtn.getContext(),"Buy","",portfolioEquity.getExchange(),"","",TradeLoginManager.getPartyCode(),TradeLoginManager.getEmail());
                    }
                });

                InstrumentationCallbacks.setOnClickListenerCalled(holder.llSellBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startScriptSearchActivitySell(portfolioEquityResponseForAdapters.get(position));
                        // The sell event takes its context from the buy button, which sits in the
                        // same row and so gives the same context.
                        CleverTapManager.sendBuySellOrBuySellConfirmation(holder.llBuyBtn.getContext(),"sell","",portfolioEquity.getExchange(),"","",TradeLoginManager.getPartyCode(),TradeLoginManager.getEmail());
                    }
                });
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llViewTransaction, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startTransactionDetailActivity(portfolioEquityResponseForAdapters.get(position));
                    }

                });
                // Each icon view gets one fixed character, set only when the view was bound.
                if (holder.txtMfBuyIcon != null) {
                    holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
                }
                if (holder.txtMfSellIcon != null) {
                    holder.txtMfSellIcon.setText(Html.fromHtml("r"));
                }
                if (holder.txtMfTransIcon != null) {
                    holder.txtMfTransIcon.setText(Html.fromHtml("U"));
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since the RecyclerView adds the
        // holder's view itself.
        final View view = AppUiHelper.inflateView(parent, R.layout.layout_portfolio_equity_pnl_details, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public ApplicationHelper getHelper() {
        // All helper calls in this adapter go to the one shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }

    /**
     * Only the company code and ISIN are copied into a new PortfolioEquity, and the extra "fromEq"
     * set to "yes" goes along with it to PortfolioTransactionActivity.
     */
    public void startTransactionDetailActivity(PortfolioEquityPnl portfolio) {
        Intent intent = new Intent(AppContext.getInstance(), PortfolioTransactionActivity.class);
        PortfolioEquity equityModel = new PortfolioEquity();
        equityModel.setCoCode(portfolio.getCoCode());
        equityModel.setIsin(portfolio.getIsin());
        intent.putExtra("objPortfolio", equityModel);
        intent.putExtra("fromEq", "yes");
        activity.startActivity(intent);
    }
    /**
     * Builds the quote screen's bundle from the selected script: a trimmed segment id of "1" gives
     * exchange "Nse", anything else "Bse", and numberOfExchange is "2" only when cash holds more
     * than one script. For example, with cash holding two scripts and a selected segment "3", the
     * bundle gets "Bse", "2" and the cash list.
     */
    private void startGetQuoteActivity(ScriptDetails holdingScriptDetails) {
        Bundle mBundle = new Bundle();
        mBundle.putString("companyname", holdingScriptDetails.getsSymbol());
        mBundle.putString("companySymbol", holdingScriptDetails.getsSymbol());
        mBundle.putString("fromholding", "fromholding");
        if (holdingScriptDetails.getnMarketSegmentId().trim().equalsIgnoreCase("1")) {
            mBundle.putString("exchange", "Nse");
        } else {
            mBundle.putString("exchange", "Bse");
        }

        if (ObjectUtils.isNotNull(cash) && cash.size() > 1) {
            mBundle.putString("numberOfExchange", "2");
        } else {
            mBundle.putString("numberOfExchange", "1");
        }

        // The cash list is attached only for segment "1" or "3"; this check does not trim, so " 1"
        // is reported as "Nse" above but no list is attached.
        if (holdingScriptDetails.getnMarketSegmentId().equalsIgnoreCase("1") || holdingScriptDetails.getnMarketSegmentId().equalsIgnoreCase("3"))
            mBundle.putParcelableArrayList("cashScriptDetailsList", cash);

        final Intent getQuoteIntent = new Intent(AppContext.getInstance(), GetQuoteActivity.class);
        getQuoteIntent.putExtra("mBundle", mBundle);
        activity.startActivity(getQuoteIntent);
    }

    //Service started for buy btn usage
    private void startScriptSearchActivityBuy(PortfolioEquityPnl equityHolding) {
        // A buy clears the order side to an empty string, whereas a sell sets it to "SELL".
        getHelper().setOrderBuySell("");

        // A trading client with a live session sends the request now; anyone else gets the login
        // dialog instead.
        if (TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()) {
            holdingExchange = equityHolding.getExchange();
            callGetScriptDetailsService(equityHolding);
        } else
            context.showLoginDialog(AppContext.getInstance().getString(R.string.session_expired_text));

        // The login-success callback is registered under TAG in both branches, so a later
        // successful login repeats the request for this same holding.
        getHelper().setLoginSuccessListener(ignored -> {
            holdingExchange = equityHolding.getExchange();
            callGetScriptDetailsService(equityHolding);
        },TAG);
    }

    //Service started for Sell btn usage
    private void startScriptSearchActivitySell(PortfolioEquityPnl equityHolding) {

        // Unlike a buy, a sell leaves holdingExchange unchanged before the request.
        if (TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()) {
            getHelper().setOrderBuySell("SELL");
            callGetScriptDetailsService(equityHolding);
        } else
            context.showLoginDialog(AppContext.getInstance().getString(R.string.session_expired_text));

        getHelper().setLoginSuccessListener(ignored -> {
            getHelper().setOrderBuySell("SELL");
            callGetScriptDetailsService(equityHolding);
        },TAG);
    }


    /**
     * Fields stay package-visible because the generated binding class assigns them directly.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_equity_company_name)
        TextView txtEquityCompanyName;
        @BindView(R.id.txt_equity_company_type)
        TextView txtEquityCompanyType;
        @BindView(R.id.txt_equity_realized_gainloss)
        TextView txtEquityRealizedGainLoss;
        @BindView(R.id.txt_equity_pnl_intrday)
        TextView txtEquityIntraday;
        @BindView(R.id.txt_equity_pnl_buy)
        TextView txtEquityPnlBuy;
        @BindView(R.id.txt_equity_pnl_sell)
        TextView txtEquityPnlSell;
        @BindView(R.id.txt_equity_realized_percent)
        TextView txtEquityRealizedPercent;
        @BindView(R.id.txt_equity_pnl_deliver)
        TextView txtEquityPnlDeliver;

        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.rl_bottom_equity_pnl)
        RelativeLayout rlBottomEquity;
        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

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
        @BindView(R.id.txt_mf_trans_icon)
        CustomTextView txtMfTransIcon;


        public ListItemViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields through
            // PortfolioEquityPnlAdapter$ListItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Non-trading clients send nothing. activity must be a PortfolioActivity for the progress
     * call; any exception thrown here, including from building the JSON, is printed and no request
     * is queued.
     */
    private void callGetScriptDetailsService(PortfolioEquityPnl equityHolding) {
        try {
            final JSONObject params = new JSONObject();
            if (TradeLoginManager.isTradingClient()) {
                params.put("angelID", equityHolding.getParty_Code());
                params.put("isins", equityHolding.getIsin());
                ((PortfolioActivity) activity).showProgress();
                String WEALTH_TRADE_INFO = "https://wealthapi.trading.example/Wealth/AEWealth.svc/tradeinfoisin";
                String url = WEALTH_TRADE_INFO;
                // The request body is the JSON text, and both listeners get this adapter plus, for
                // the response, the holding it asked about.
                CustomVolleyPostRequestWithTextPlain jsonObjReq = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, params.toString(), new PortfolioPnlResponseListener(this, equityHolding), new PortfolioEquityPnlErrorListener(this));

                int socketTimeout = 30000;
                // Volley's DefaultRetryPolicy with one retry and multiplier 1.0 waits 30000 ms on
                // the first attempt and 60000 ms on the retry.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
                jsonObjReq.setRetryPolicy(policy);
                AppContext appContext = new AppContext();
                // Pending requests tagged with this url are cancelled before the new one is
                // queued, so repeated taps leave only the latest request.
                appContext.cancelPendingRequests(url);
                appContext.addToRequestQueue(jsonObjReq, url);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }
    /**
     * A null response does nothing, and a response without the holding's ISIN returns before cash,
     * holdingExchange or the selection change.
     */
    public void createScriptObject(PortfolioEquityPnl equityHolding, IsinResponseObject isinResponseObject) {
        if(ObjectUtils.isNotNull(isinResponseObject)){
            java.util.Map<String, java.util.List<IsinResponseItem>> data = isinResponseObject.getData();
            ArrayList<ScriptDetails> temp = new ArrayList<ScriptDetails>();
            List<IsinResponseItem> isinData = data.get(equityHolding.getIsin());
            if (isinData == null) {
                return;
            }
            int size = isinData.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    IsinResponseItem scriptItem = isinData.get(i);
                    // holdingExchange becomes the first returned segment id, unless a script on
                    // the holding's own exchange replaces it below.
                    if(i==0){
                        holdingExchange = scriptItem.getnMarketSegmentId();
                    }
                    ScriptDetails scriptObject = new ScriptDetails();
                    scriptObject.setnToken(scriptItem.getnToken());
                    scriptObject.setsSymbol(scriptItem.getsSymbol());
                    scriptObject.setsSeries(scriptItem.getsSeries());
                    scriptObject.setnRegularLot(scriptItem.getnRegularLot());
                    scriptObject.setnPriceTick(scriptItem.getnPriceTick());
                    scriptObject.setsInstrumentName(scriptItem.getsInstrumentName());
                    scriptObject.setExpiryDate(scriptItem.getExpiryDate());
                    scriptObject.setnStrikePrice(scriptItem.getnStrikePrice());
                    scriptObject.setsOptionType(scriptItem.getsOptionType());
                    // Segment id "1" is labelled NSE and every other id BSE. For example, a BSE
                    // holding returning segments "1" then "3" sets holdingExchange to "1" at the
                    // first item, then to "3" when the BSE-labelled item matches.
                    scriptObject.setnMarketSegmentId(scriptItem.getnMarketSegmentId());
                    scriptObject.setsISINCode(scriptItem.getsISINCode());
                    scriptObject.setsSecurityDesc(scriptItem.getsSecurityDesc());
                    scriptObject.setnExpiryDate(scriptItem.getnExpiryDate());
                    scriptObject.setsDivider(scriptItem.getsDivider());
                    if(scriptObject.getnMarketSegmentId().equalsIgnoreCase("1")){
                        scriptObject.setsType("NSE");
                    }else{
                        scriptObject.setsType("BSE");
                    }
                    if(scriptObject.getsType().equalsIgnoreCase(equityHolding.getExchange())){
                        holdingExchange = scriptObject.getnMarketSegmentId();
                    }
                    temp.add(scriptObject);
                }
            }
            // cash is replaced even by an empty list, which the quote screen then counts as one
            // exchange.
            cash = temp;
            Iterator<ScriptDetails> selectionIterator = temp.iterator();
            // The script on holdingExchange is marked and picked. An empty result selects nothing
            // and keeps the previous objScripForQuote.
            while (selectionIterator.hasNext()) {
                ScriptDetails scriptDetails = selectionIterator.next();
                // If several scripts share the chosen segment id, all are marked selected and the
                // last one becomes objScripForQuote.
                if(scriptDetails.getnMarketSegmentId().equalsIgnoreCase(holdingExchange)){
                    scriptDetails.setSelected(true);
                    objScripForQuote = scriptDetails;
                }
            }

            // Sorting happens after selection, so objScripForQuote still points to the same object
            // inside the reordered list.
            ObjectUtils.sortScriptDetailsList(temp);

            if(fromMore){
                fromMore = false;
                startGetQuoteActivity(objScripForQuote);
            }else{
                final Intent buySellIntent = new Intent(activity, BuySellActivity.class);
                // The buy/sell screen gets a copy of the sorted list, with the selected flags
                // already set.
                buySellIntent.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<ScriptDetails>(temp));
                // The current screen is finished before BuySellActivity starts, so going back does
                // not return to it.
                activity.finish();
                activity.startActivity(buySellIntent);
            }


        }

    }

}
