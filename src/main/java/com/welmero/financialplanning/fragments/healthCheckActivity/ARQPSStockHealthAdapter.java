/*
 * Shows stock health-check score rows, with at most one row expanded to a panel of Buy, Sell and
 * More actions. Each action button carries its row position as a tag, and onClick uses that tag to
 * pick the item. The chosen action sets fromMore, holdingExchange and, for Buy or Sell, the order
 * side on the shared ApplicationHelper. callGetScriptDetailsService then posts the symbol. Its
 * response goes through createScriptObject, which reads those fields to mark the held exchange and
 * to open either the quote screen or the buy/sell screen.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.utils.Util;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ARQPSStockHealthAdapter extends RecyclerView.Adapter<ARQPSStockHealthAdapter.ListItemViewHolder>
        implements View.OnClickListener, HelperInterface {

    public Activity activity;
    public StockHealthCheckV2 stockHealthCheckV2;
    /**
     * Market segment id of the item whose action was last tapped. createScriptObject marks the
     * cash entries with this id as selected.
     */
    public String holdingExchange;
    /**
     * Set by More so that the next script-details response opens the quote screen. It is reset to
     * false once used, and also when Buy or Sell is tapped.
     */
    public boolean fromMore = false;
    /**
     * Position of the single expanded row, or -1 when no row is expanded.
     */
    int expandedPosition = -1;
    private Context mContext;
    /**
     * Cash entries from the latest script-details response. The quote screen launch uses them to
     * count exchanges and passes them along.
     */
    private ArrayList<ScriptDetails> cash = null;
    private List<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> mResultList = new ArrayList<>();

    /**
     * The list is stored by reference, so later changes the caller makes to it are seen by the
     * adapter.
     */
    public ARQPSStockHealthAdapter(StockHealthCheckV2 stockHealthCheckV2, Activity activity, Context context, List<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> resultList) {
        this.mContext = context;
        this.mResultList = resultList;
        this.stockHealthCheckV2 = stockHealthCheckV2;
        this.activity = activity;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_arq_stock_health, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // When the position falls outside the list, nothing is written and the recycled row keeps
        // its old content.
        if (mResultList != null && mResultList.size() > 0 && ObjectUtils.indexExists(mResultList, position)) {
            final ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item = mResultList.get(position);

            // Each field is written only when its value is non-empty. An empty value clears the
            // field, so a recycled view does not keep the previous item's text.
            if (!TextUtils.isEmpty(item.getsSecurityDesc())) {
                setText(holder.txtCompanyName, item.getsSecurityDesc());
            } else {
                holder.txtCompanyName.setText("");
            }

            if (!TextUtils.isEmpty(item.getsSymbol())) {
                setText(holder.txtSymbol, item.getsSymbol());
            } else {
                holder.txtSymbol.setText("");
            }
            // The series text is written when the symbol is present. It is a space followed by the
            // market segment name.
            if (!TextUtils.isEmpty(item.getsSymbol())) {
                setText(holder.txtSeries, AppUiHelper.newStringBuilderWith(" ").append(item.getMarketSegmentName()).toString());
            } else {
                holder.txtSeries.setText("");
            }
            if (!TextUtils.isEmpty(item.getLastTradePrice())) {
                // The last trade price is formatted to two decimal places before it is shown.
                Util.setTextWithFormat(holder.txtLtpValue, ObjectUtils.get2DecimalString(item.getLastTradePrice()), true);
            } else {
                holder.txtLtpValue.setText("");
            }
            if (!TextUtils.isEmpty(item.getScore())) {
                // The score is rounded by getRoundOffValue, and the empty-string prefix turns the
                // result into a String.
                setText(holder.txtScore, "" + ApplicationUtils.getRoundOffValue(item.getScore(), true));
            } else {
                holder.txtScore.setText("");
            }

            // Each icon view gets a fixed one-letter string on every bind. The null checks skip
            // icons the layout lacks.
            if (holder.txtMfBuyIcon != null) {
                holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
            }
            if (holder.txtMfSellIcon != null) {
                holder.txtMfSellIcon.setText(Html.fromHtml("r"));
            }
            if (holder.txtMfMoreIcon != null) {
                holder.txtMfMoreIcon.setText(Html.fromHtml("h"));
            }

            // Expanded state comes from expandedPosition, not from the view. A reused view
            // therefore shows the state of its new position.
            if (expandedPosition == position) {
                setExpandableViewVisible(holder, position);
            } else {
                setExpandableViewGone(holder);
            }

            if (holder.llStockRow != null) {
                // The listener captures the position at bind time. For example, if row 2 is
                // expanded and row 5 is tapped, row 2 is rebound collapsed, expandedPosition
                // becomes 5 and row 5 opens. Tapping row 5 again closes it and sets
                // expandedPosition back to -1.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llStockRow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyItemChanged only schedules a rebind. By the time it runs,
                        // expandedPosition already holds the new position, so the old row binds
                        // collapsed.
                        if (expandedPosition != -1 && expandedPosition != position) {
                            notifyItemChanged(expandedPosition);
                        }
                        expandedPosition = position;

                        // The panel's current visibility decides whether this tap opens or closes
                        // the row.
                        if (holder.llFullViewContainer != null && holder.llFullViewContainer.getVisibility() == View.VISIBLE) {
                            setExpandableViewGone(holder);
                            expandedPosition = -1;
                        } else {
                            setExpandableViewVisible(holder, position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Collapses the panel and resets the background to white. It also removes the three button
     * listeners, so hidden buttons cannot fire.
     */
    public void setExpandableViewGone(ListItemViewHolder holder) {
        holder.llFullViewContainer.setVisibility(View.GONE);
        holder.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfBuy, null);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfSell, null);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfMore, null);
    }

    /**
     * Opens the panel with the highlight color. It makes this adapter the listener for each button
     * and tags each button with its position for onClick.
     */
    public void setExpandableViewVisible(ListItemViewHolder holder, int position) {
        holder.llFullViewContainer.setVisibility(View.VISIBLE);
        holder.rlContainer.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.mf_adapter_expandable_color));

        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfBuy, this);
        holder.llMfBuy.setTag(position);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfSell, this);
        holder.llMfSell.setTag(position);
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llMfMore, this);
        holder.llMfMore.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mResultList != null ? mResultList.size() : 0;
    }

    /**
     * Only replaces the list reference. Rows change on screen only after a notify call.
     */
    public void setmResultList(List<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> mResultList) {
        this.mResultList = mResultList;
    }

    @Override
    public void onClick(View view) {
        // Only buttons of an expanded row have this listener, and each one carries an Integer tag
        // set by setExpandableViewVisible, which is unboxed here.
        int finalPosition = (int) view.getTag();
        switch (view.getId()) {
            case R.id.ll_mf_buy:
                startScriptSearchActivityBuy(mResultList.get(finalPosition));
                break;

            case R.id.ll_mf_sell:
                startScriptSearchActivitySell(mResultList.get(finalPosition));
                break;

            case R.id.ll_mf_more:
                startScriptSearchActivityMore(mResultList.get(finalPosition));
                break;
        }
    }

    private void startScriptSearchActivitySell(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item) {
        // Sell sets the order side to "SELL" on the shared helper.
        getHelper().setOrderBuySell("SELL");
        fromMore = false;
        holdingExchange = item.getnMarketSegmentId();
        callGetScriptDetailsService(item, item.getExchange(), item.getsSymbol());
    }

    private void startScriptSearchActivityBuy(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item) {
        // Buy sets the order side to an empty string.
        getHelper().setOrderBuySell("");
        fromMore = false;
        holdingExchange = item.getnMarketSegmentId();
        callGetScriptDetailsService(item, item.getExchange(), item.getsSymbol());
    }

    private void startScriptSearchActivityMore(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item) {
        // More leaves the order side as it was and only routes the response to the quote screen.
        fromMore = true;
        holdingExchange = item.getnMarketSegmentId();
        callGetScriptDetailsService(item, item.getExchange(), item.getsSymbol());
    }

    /**
     * Builds the quote screen's bundle from the item and from the cash list kept by the last
     * response.
     */
    private void startGetQuoteActivity(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item) {
        Bundle mBundle = new Bundle();
        mBundle.putString("companyname", item.getCoName());
        // Segment id "1" maps to "Nse". Every other id, including "3", maps to "Bse".
        if (item.getnMarketSegmentId().trim().equalsIgnoreCase("1")) {
            mBundle.putString("exchange", "Nse");
        } else {
            mBundle.putString("exchange", "Bse");
        }
        mBundle.putString("companySymbol", item.getsSymbol());
        mBundle.putString("fromholding", "fromholding");
        // With more than one cash entry the quote screen is told "2" exchanges, otherwise "1".
        if (ObjectUtils.isNotNull(cash) && cash.size() > 1) {
            mBundle.putString("numberOfExchange", "2");
        } else {
            mBundle.putString("numberOfExchange", "1");
        }

        // Segment ids "1" and "3" also pass the cash list, segment, token and last price.
        if (item.getnMarketSegmentId().equalsIgnoreCase("1") || item.getnMarketSegmentId().equalsIgnoreCase("3")) {
            mBundle.putParcelableArrayList("cashScriptDetailsList", cash);
            mBundle.putString("segment_id", item.getnMarketSegmentId());
            mBundle.putString("security_code", item.getnToken());
            mBundle.putString("ltp", item.getLastTradePrice());
        }

        Intent intent = new Intent(AppContext.getInstance(), GetQuoteActivity.class);
        intent.putExtra("mBundle", mBundle);
        activity.startActivity(intent);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Posts the symbol for exchanges "1,3" and hands the parsed reply to createScriptObject. The
     * response and error listeners both hide the progress indicator shown before sending. The
     * exchange argument is not read.
     */
    private void callGetScriptDetailsService(final ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item,String exchange, final String companySymbol) {
        try {
            JSONObject jsObRequest = new JSONObject();
            // For a non-trading client no request is sent and the tap has no effect.
            if (TradeLoginManager.isTradingClient()) {
                jsObRequest.put("exchange", "1,3");
                jsObRequest.put("symbol", companySymbol);

                ((HealthCheckActivityV3) activity).showProgress();
                Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://trading-api.example/scripdetails", jsObRequest.toString(),
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                ((HealthCheckActivityV3) activity).hideProgress();
                                // Gson parses the whole reply into ScriptDetailResponse. A null
                                // result is ignored after the progress indicator is hidden.
                                ScriptDetailResponse scriptDetailResponse = new Gson().fromJson(response, ScriptDetailResponse.class);
                                if (ObjectUtils.isNotNull(scriptDetailResponse)) {
                                    createScriptObject(item, scriptDetailResponse, companySymbol);
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ((HealthCheckActivityV3) activity).hideProgress();
                        ObjectUtils.showErrorMsg404OR500(AppContext.getInstance(), error,activity);
                    }
                });

                request.setShouldCache(false);
                // Each attempt times out after 30000 ms. The retry count and backoff use Volley's
                // defaults.
                request.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)); // 1x



                AppContext appContext = new AppContext();
                // Pending requests with the same tag are cancelled before this one is queued, so
                // quick repeated taps leave only the latest request running.
                appContext.cancelPendingRequests("https://trading-api.example/scripdetails");
                appContext.addToRequestQueue(request, "https://trading-api.example/scripdetails");
            }
        }
        catch (Exception up) {
            StackTraceWriter.printStackTrace(up);
        }
    }

    /**
     * Sorts the response's lists in place and sets them back on the response. Navigation happens
     * only inside the cash branch, so a response with no cash list opens no screen.
     */
    public void createScriptObject(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item ,ScriptDetailResponse response, String setCompanySymbol) {
        if (ObjectUtils.isNotNull(response)) {
            List<ScriptDetails> cashScriptDetailsList = null;
            List<ScriptDetails> futuresScriptDetailsList = null;
            Map<String, List<ScriptDetails>> options;

            options = response.getOptions();
            if (ObjectUtils.isNotNull(options)) {
                getScriptDetailsOptionList(options, setCompanySymbol);
            }

            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getCash())) {
                cashScriptDetailsList = response.getCash();
                // The cast needs the parsed list to be an ArrayList. The field keeps it for
                // startGetQuoteActivity.
                cash = (ArrayList<ScriptDetails>) cashScriptDetailsList;
                for (ScriptDetails scriptDetail : cashScriptDetailsList) {
                    // An entry is selected when its segment id matches holdingExchange, ignoring
                    // case. For example, with holdingExchange "1", only the entries from segment
                    // "1" are selected.
                    if(scriptDetail.getnMarketSegmentId().equalsIgnoreCase(holdingExchange))
                        scriptDetail.setSelected(true);
                }
                ObjectUtils.sortScriptDetailsList(cashScriptDetailsList);
                response.setCash(null);
                response.setCash(cashScriptDetailsList);

                // fromMore is consumed here, so a later Buy or Sell response opens the buy/sell
                // screen.
                if(fromMore) {
                    fromMore = false;
                    startGetQuoteActivity(item);
                }
                else {
                    Intent intent = new Intent(activity, BuySellActivity.class);
                    intent.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<Parcelable>(cashScriptDetailsList));
                    // The health-check activity is finished before the buy/sell screen starts. The
                    // intent carries the sorted cash list.
                    activity.finish();
                    activity.startActivity(intent);
                }
            }

            // This block still runs after the cash branch has started navigation.
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getFutures())) {
                futuresScriptDetailsList = response.getFutures();
                ObjectUtils.sortScriptDetailsList(futuresScriptDetailsList);
                response.setFutures(null);
                response.setFutures(futuresScriptDetailsList);
            }

        }
    }

    /**
     * Turns the option map, keyed by expiry, into one option per non-empty key that has at least
     * one detail. The sorted list is returned, or null for a null map.
     */
    private List<ScriptDetailsOption> getScriptDetailsOptionList(Map<String, List<ScriptDetails>> map, final String setCompanySymbol) {
        if (ObjectUtils.isNotNull(map)) {
            ArrayList<String> keyList = new ArrayList<String>(map.keySet());
            if (ObjectUtils.isNotNull(keyList)) {
                List<ScriptDetailsOption> optionList = new ArrayList<ScriptDetailsOption>();
                ScriptDetailsOption option;
                List<ScriptDetails> optionDetail;
                for (String key : keyList) {
                    if (!TextUtils.isEmpty(key)) {
                        option = new ScriptDetailsOption();
                        option.setSymbol(setCompanySymbol);
                        optionDetail = map.get(key);
                        if (ObjectUtils.isNotNull(optionDetail) && optionDetail.size() > 0) {
                            ScriptDetails detail = optionDetail.get(0);
                            if (ObjectUtils.isNotNull(detail)) {
                                option.setExpiryDate(key);
                                // Option type, strike price and type are taken from the first
                                // detail and trimmed. A missing value becomes an empty string.
                                option.setOptionType(!TextUtils.isEmpty(detail.getsOptionType()) ? detail.getsOptionType().trim() : "");
                                option.setStrikePrice(!TextUtils.isEmpty(detail.getnStrikePrice()) ? detail.getnStrikePrice().trim() : "");
                                option.setsType(!TextUtils.isEmpty(detail.getsType()) ? detail.getsType().trim() : "");
                            }
                            // CE and PE details are split from the same list. Each non-empty side
                            // is sorted by strike price.
                            List<ScriptDetails> ceList = getOptionsList(optionDetail, "CE");
                            List<ScriptDetails> peList = getOptionsList(optionDetail, "PE");

                            if (ObjectUtils.isNotNull(ceList) && ceList.size() > 0) {
                                ObjectUtils.sortScriptDetailsListForStrikePrice(ceList);
                                option.setCeList(ceList);
                            }

                            if (ObjectUtils.isNotNull(peList) && peList.size() > 0) {
                                ObjectUtils.sortScriptDetailsListForStrikePrice(peList);
                                option.setPeList(peList);
                            }

                            optionList.add(option);
                        }
                    }
                }
                ObjectUtils.sortScriptDetailsOptionList(optionList);
                return optionList;
            }
        }
        return null;
    }

    /**
     * Returns the details whose trimmed option type equals the given type, ignoring case. For
     * example, " ce", "PE" and "" with "CE" keep only the first. Empty input gives null, and no
     * match gives an empty list.
     */
    private List<ScriptDetails> getOptionsList(List<ScriptDetails> detailList, String oPeration) {
        if (ObjectUtils.isNotNull(detailList) && detailList.size() > 0) {
            List<ScriptDetails> optionsList = new ArrayList<ScriptDetails>();
            for (ScriptDetails detail : detailList) {
                if (ObjectUtils.isNotNull(detail) && !TextUtils.isEmpty(detail.getsOptionType()) && detail.getsOptionType().trim().length() > 0 && detail.getsOptionType().trim().equalsIgnoreCase(oPeration)) {
                    optionsList.add(detail);
                }
            }
            return optionsList;
        }

        return null;
    }

    /**
     * Does nothing for a null view or empty text, so the view keeps its old text. That is why
     * onBindViewHolder clears empty fields itself.
     */
    private void setText(TextView txtView, String text) {
        if (txtView != null && !TextUtils.isEmpty(text)) {
            txtView.setText(text);
        }
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.stock_row)
        LinearLayout llStockRow;

        @BindView(R.id.full_view_container)
        RelativeLayout llFullViewContainer;

        @BindView(R.id.container)
        RelativeLayout rlContainer;

        @BindView(R.id.txt_symbol)
        TextView txtSymbol;

        @BindView(R.id.txt_company_name)
        TextView txtCompanyName;

        @BindView(R.id.txt_ltp_value)
        TextView txtLtpValue;

        @BindView(R.id.txt_score)
        TextView txtScore;

        @BindView(R.id.txt_series)
        TextView txtSeries;

        @BindView(R.id.ll_mf_buy)
        LinearLayout llMfBuy;

        @BindView(R.id.ll_mf_sell)
        LinearLayout llMfSell;

        @BindView(R.id.ll_mf_more)
        LinearLayout llMfMore;

        @BindView(R.id.txt_mf_buy)
        TextView txtMfBuy;

        @BindView(R.id.txt_mf_sell)
        TextView txtMfSell;

        @BindView(R.id.txt_mf_more)
        TextView txtMfMore;

        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;

        @BindView(R.id.txt_mf_sell_icon)
        CustomTextView txtMfSellIcon;

        @BindView(R.id.txt_mf_more_icon)
        CustomTextView txtMfMoreIcon;

        @BindView(R.id.action_container)
        LinearLayout llActionContainer;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Binding fills every annotated field and throws if any required view is missing from
            // the row.
            ButterKnife.bind(this, itemView);
        }
    }

}
