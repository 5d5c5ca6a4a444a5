/*
 * Shows the user's positions for the current day. It builds a net-position request from the trade
 * login session, posts it through Volley, and on success fills a RecyclerView and the buy, sell,
 * profit and loss counters. A refresh starts from onResume, from setUserVisibleHint when the tab
 * becomes visible, and from the adapter's convert callback. Each refresh cancels any pending
 * request to the same URL before queuing a new one. ButterKnife binds the view fields in
 * onCreateView and clears them in onDestroyView, so the response handlers check isAdded and
 * getView before they touch them.
 */
package com.welmero.financialplanning.fragments.positionActivity;

import app.text.AppUiHelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.PositionDetailsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.NetPositionAdapter;
import com.welmero.financialplanning.database.masterDataSource.ExchangeDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayPositionFragment extends Fragment implements View.OnClickListener,HelperInterface,NetPositionAdapter.ConvertDataCallBack {

    @BindView(R.id.rv_fragtodayposition_view)
    RecyclerView reTodayListPosition;
    @BindView(R.id.txt_fragtodayposition_buy)
    TextView txtBuyPosition;
    @BindView(R.id.txt_fragtodayposition_sell)
    TextView txtSellPosition;
    @BindView(R.id.txt_fragallposition_profit)
    TextView txtProfit;
    @BindView(R.id.txt_fragallposition_loss)
    TextView txtLoss;
    @BindView(R.id.txt_fragtodayposition_norecord)
    TextView txtNoRecord;
    @BindView(R.id.ll_fragtodayposition_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_fragtodayposition_sell)
    LinearLayout llSell;
    @BindView(R.id.progressdownload_today)
    ProgressBar progressProfit;
    @BindView(R.id.ll_fragtodayposition_option)
    LinearLayout llBuyerView;

    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Replaced, not appended to, on each successful parse, and handed whole to the details screen;
     * until the first response it is an empty list.
     */
    ArrayList<NetPositionItem> netPositions = new ArrayList<>();
    NetPositionAdapter netPositionAdapter;
    /**
     * Opened only for the exchange-map read in parseNetPositionResponse and closed right after it.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today, container, false);
        // Binding must come before initializeResources, which uses the bound RecyclerView and
        // tiles.
        unbinder = ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard and the reset to null keep unbind from being called twice, which the binding
        // class rejects with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_fragtodayposition_buy:
                // A tile whose counter reads "0" opens nothing. Both tiles open the same details
                // screen with the full list, not only that side's rows.
                if (!txtBuyPosition.getText().toString().equalsIgnoreCase("0")) {
                    callPositioDetailsView();
                }
                break;
            case R.id.ll_fragtodayposition_sell:
                if (!txtSellPosition.getText().toString().equalsIgnoreCase("0")) {
                    callPositioDetailsView();
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This and onResume can both fire for one appearance. The cancel in
        // getTodayPositionRequest drops the earlier request, so only one response is applied.
        if (isVisibleToUser && ApplicationUtils.isFragmentVisible(this)) {
            callWebservice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        callWebservice();
    }

    private void initializeResources() {

        reTodayListPosition.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        reTodayListPosition.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(reTodayListPosition);

        InstrumentationCallbacks.setOnClickListenerCalled(llBuy, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llSell, this);
    }

    private void callWebservice() {

        NetPositionRequest netPositionRequestData = new NetPositionRequest();
        netPositionRequestData.setAngelID(TradeLoginManager.getPartyCode());
        netPositionRequestData.setGroupID(TradeLoginManager.getGroupId());
        netPositionRequestData.setSessionID(TradeLoginManager.getSessionId());
        // The today view uses fixed filter values, and leaves the segment and security code empty.
        netPositionRequestData.setPosition("0");
        netPositionRequestData.setProductType("A");
        netPositionRequestData.setIsForNetPositionDetails("false");
        netPositionRequestData.setMarketSegmentID("");
        netPositionRequestData.setSecurityCode("");

        // Skipped when there is no view yet, for example when setUserVisibleHint arrives before
        // onCreateView, because txtNoRecord would still be null. The "no record" text stays
        // visible until a parse with rows hides it.
        if (isAdded() && getView() != null) {
            txtNoRecord.setVisibility(View.VISIBLE);
            getTodayPositionRequest(netPositionRequestData);
        }
    }

    private void getTodayPositionRequest(final NetPositionRequest netPositionRequest) {
        showProgress();
        String url = "https://wealthapi.broker.example/Wealth/AEWealth.svc/netpositionbook";
        // The request object is serialized to JSON and sent as the POST body.
        CustomVolleyPostRequestWithTextPlain jsonRequest = new CustomVolleyPostRequestWithTextPlain( Request.Method.POST, url, ApplicationUtils.toJson(netPositionRequest), response -> {
            hideProgress();
            // The progress dialog is dismissed before the lifecycle check, so it is not left open
            // when the fragment has gone.
            if (!isAdded() || getView() == null) {
                return;
            }
            try {
                // An empty or non-JSON body shows the authentication error. A body with no
                // "success" key, or with a non-true "success" and no "message", shows nothing.
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    JSONObject responseObj = new JSONObject(response);
                    if (responseObj.has("success")) {
                        String success = responseObj.getString("success");
                        if (success.equalsIgnoreCase("true")) {
                            parseNetPositionResponse(response);
                        } else if (responseObj.has("message")) {
                            String message = responseObj.getString("message");
                            // The session-expired text is matched case-insensitively against the
                            // string resource, and only BaseActivity hosts get the login dialog.
                            // Any other server message appears as a toast.
                            if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                                FragmentActivity activity = getActivity();
                                if (activity != null && activity instanceof BaseActivity) {
                                    ((BaseActivity) activity).showLoginDialog();
                                }
                            } else {
                                ApplicationUtils.showToast(getActivity(), message);
                            }
                        }
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
                }
            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
        }, volleyError -> {
            // A Volley error shows the same authentication toast as an unreadable response, but
            // only while the fragment is added.
            hideProgress();
            if (!isAdded()) {
                return;
            }
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_authentication));
        });
        AppContext appContext = AppUiHelper.configurePostRequest(jsonRequest, false, 60000, 1, 1.0F);
        // The URL serves as the request tag, so cancelling by it and queuing under it leaves at
        // most one position request in flight.
        appContext.cancelPendingRequests(url);
        appContext.addToRequestQueue(jsonRequest, url);
    }

    private void parseNetPositionResponse(String response){

        // The body is parsed again into the typed model, and "success" is checked again on that
        // model.
        NetPositionResponse netPositionResponse = DeserializeUtils.deserializeNetPositionResponse(response);

        if (netPositionResponse != null && netPositionResponse.getSuccess().equalsIgnoreCase("true")) {

            // The cast relies on getData returning an ArrayList, which the Parcelable list extra
            // in callPositioDetailsView needs.
            netPositions = (ArrayList<NetPositionItem>) netPositionResponse.getData();

            if (ObjectUtils.isNotNull(exchangeDataSource)) {
                exchangeDataSource.open();
                Map<Integer, String> exchangeHashmap = exchangeDataSource
                        .getAllExchangeMap();
                exchangeDataSource.close();
                // The adapter is replaced only when the exchange map is non-null. Otherwise the
                // list keeps its previous adapter while the counters below reflect the new data.
                if (ObjectUtils.isNotNull(exchangeHashmap)) {
                    netPositionAdapter = new NetPositionAdapter(netPositions, getActivity(), "TODAY", this, exchangeHashmap);
                    netPositionAdapter.notifyDataSetChanged();
                    reTodayListPosition.setAdapter(netPositionAdapter);
                }
            }

            int intcount = netPositions.size();

            if (intcount > 0) {

                txtNoRecord.setVisibility(View.GONE);
                int buyPositionCount = 0, sellPositionCount = 0, profitCount = 0, lossCount = 0;
                for (int it = 0; it < intcount; it++) {

                    // A row counts as buy when net quantity is positive and the buy and sell
                    // quantity strings differ, and as sell when net is negative with the same
                    // check. A zero net counts as neither. Example: buy "10", sell "4", net "6"
                    // gives buy.
                    if (ObjectUtils.getIntFromString(netPositions.get(it).getNetQuantity()) > 0
                            && !netPositions.get(it).getBuyQuantity().equalsIgnoreCase(netPositions.get(it).getSellQuantity())) {
                        buyPositionCount++;
                    } else if (ObjectUtils.getIntFromString(netPositions.get(it).getNetQuantity()) < 0
                            && !netPositions.get(it).getBuyQuantity().equalsIgnoreCase(netPositions.get(it).getSellQuantity())) {
                        sellPositionCount++;
                    }
                    // Realized plus unrealized above zero counts as profit; zero or below counts
                    // as loss, so profit plus loss always equals intcount. Example: unrealized
                    // "-50.5" and realized "80" sum to 29.5, which counts as profit.
                    if (ObjectUtils.getFloatFromString(netPositions.get(it).getUnrealizedGainLoss())
                            + ObjectUtils.getFloatFromString(netPositions.get(it).getRealizedGainLoss()) > 0) {
                        profitCount++;
                    } else {
                        lossCount++;
                    }
                }

                txtBuyPosition.setText(buyPositionCount + "");
                txtSellPosition.setText(sellPositionCount + "");
                txtProfit.setText(profitCount + "");
                txtLoss.setText(lossCount + "");

                // intcount is above zero here, so there is no division by zero. Integer division
                // floors the percentage: 2 profitable rows of 3 gives 200 / 3 = 66, and Math.round
                // on that int changes nothing.
                int porofitLength = (profitCount * 100) / intcount;
                progressProfit.setProgress(Math.round(porofitLength));

                llBuyerView.setVisibility(View.VISIBLE);
            } else {
                // An empty list hides the summary block, but the counter texts keep their earlier
                // values.
                llBuyerView.setVisibility(View.GONE);
                txtNoRecord.setVisibility(View.VISIBLE);
            }

        } else {
            // The fallback toast covers a null model and a model with an empty message.
            if (netPositionResponse != null && !TextUtils.isEmpty(netPositionResponse.getMessage())) {
                ApplicationUtils.showToast(AppContext.getInstance(), netPositionResponse.getMessage().trim());
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_userid_password));
            }

        }
    }

    private void callPositioDetailsView() {
        Intent positionDetails = new Intent(getActivity(), PositionDetailsActivity.class);
        // The details screen gets every row plus the "TODAY" view type, whichever tile was tapped.
        positionDetails.putParcelableArrayListExtra("netDetails", netPositions);
        positionDetails.putExtra("viewType", "TODAY");
        startActivity(positionDetails);
    }

    private void showProgress() {
        // Any earlier dialog is dismissed first, so repeated refreshes do not stack dialogs.
        hideProgress();
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onConvertClick() {
        callWebservice();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
