/*
 * Fetches the user's net positions from a web service and shows them in a list with a buy, sell,
 * profit and loss summary. A refresh starts from onResume, from setUserVisibleHint when the page
 * becomes visible, or from the adapter's convert callback. Each refresh builds a request from the
 * trade session, posts it through the app's request queue and shows a blocking progress dialog. A
 * successful response replaces listPositionItem, attaches a new adapter and recomputes the counts.
 * Tapping the buy or sell row opens the details screen with that list.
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitServiceAsynkTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type All position fragment.
 */
public class AllPositionFragment extends Fragment implements View.OnClickListener, HelperInterface, NetPositionAdapter.ConvertDataCallBack, LimitServiceAsynkTask.LimitsListener {

    private static final String TAG = AllPositionFragment.class.getSimpleName();

    /*ViewIds*/
    @BindView(R.id.rv_fragallposition_view)
    RecyclerView reAllListPosition;
    @BindView(R.id.progressDownload)
    ProgressBar progressProfit;

    @BindView(R.id.ll_fragallposition_option)
    LinearLayout llBuyerView;

    @BindView(R.id.txt_fragallposition_buy)
    TextView txtBuyPosition;
    @BindView(R.id.txt_fragallposition_sell)
    TextView txtSellPosition;
    @BindView(R.id.txt_fragallpos_norecord)
    TextView txtNoRecord;
    @BindView(R.id.txt_fragallposition_profit)
    TextView txtProfit;
    @BindView(R.id.txt_fragallposition_loss)
    TextView txtLoss;
    @BindView(R.id.ll_fragallposition_buy)
    LinearLayout llBuy;
    @BindView(R.id.ll_fragallposition_sell)
    LinearLayout llSell;


    /*AllPositionList*/
    private ArrayList<NetPositionItem> listPositionItem = new ArrayList<>();
    private NetPositionAdapter adapterNetPosition;
    private ProgressDialog progressDialog;

    /**
     * Built when the fragment is created, using the application context, so it exists before any
     * view is bound; it is opened only while the exchange map is read.
     */
    ExchangeDataSource exchangeDataSource = new ExchangeDataSource(AppContext.getInstance());

    /**
     * Call get limit service.
     */
    private void callGetLimitService() {
        try {
            new LimitServiceAsynkTask(getContext(), this, 111).requestLimitServiceAPI();
        }catch (Exception ex){}
    }

    /**
     * Call position details view.
     */
    private void callPositionDetailsView(){
        Intent intent = new Intent(getActivity(), PositionDetailsActivity.class);
        intent.putParcelableArrayListExtra("netDetails", listPositionItem);
        intent.putExtra("viewType", "ALL");
        startActivity(intent);
    }

    /**
     * Call webservice.
     */
    private void callWebservice(){
        // The party code, group and session come from TradeLoginManager, so the request reflects
        // whoever is logged in at call time; the remaining fields are the same literals on every
        // call.
        NetPositionRequest netPositionRequest = new NetPositionRequest();
        netPositionRequest.setAngelID(TradeLoginManager.getPartyCode());
        netPositionRequest.setGroupID(TradeLoginManager.getGroupId());
        netPositionRequest.setSessionID(TradeLoginManager.getSessionId());
        netPositionRequest.setPosition("1");
        netPositionRequest.setProductType("A");
        netPositionRequest.setIsForNetPositionDetails("false");
        netPositionRequest.setMarketSegmentID("");
        netPositionRequest.setSecurityCode("");
        // getAllPositionRequest needs getActivity() and getString(), so a detached fragment sends
        // no request.
        if(isAdded()) {
            getAllPositionRequest(netPositionRequest);
        }

    }

    /**
     * Gets all position request.
     *
     * @param netPositionRequest the net position request
     */
    private void getAllPositionRequest(NetPositionRequest netPositionRequest){
        // The dialog stays up until one of the two listeners below calls hideProgress.
        showProgress();

        String netPositionURL = "https://api.example/Wealth/AEWealth.svc/netpositionbook";
        CustomVolleyPostRequestWithTextPlain jsObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                netPositionURL, ApplicationUtils.toJson(netPositionRequest), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before the isAdded check, so it is closed even when the
                // fragment has detached while the request was running.
                hideProgress();
                if (!isAdded()) {
                    return;
                }

                // An empty or malformed body takes the generic authentication toast. Valid JSON
                // without a "success" key shows nothing at all.
                if (!TextUtils.isEmpty(response)&&ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("success")) {
                            if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                parseNetPositionResponse(response);
                            } else {
                                if (jsonObject.has("message")) {
                                    String message = jsonObject.getString("message");
                                    // A failure whose message equals the session-error string
                                    // opens the host's login dialog instead of a toast, but only
                                    // when the host is a BaseActivity.
                                    if (message.equalsIgnoreCase(getString(R.string.session_error))) { // Check for session expired message
                                        FragmentActivity activity = getActivity();
                                        if (activity != null && (activity instanceof BaseActivity)) {
                                            ((BaseActivity) activity).showLoginDialog();
                                        }
                                    } else {
                                        ApplicationUtils.showToast(getActivity(), message);
                                    }
                                }
                            }
                        }

                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                } else {
                    // The application context is used so the toast can still be shown if the
                    // activity is gone.
                    ApplicationUtils.showToast(AppContext.getInstance(),
                            getString(R.string.error_authentication));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                hideProgress();
                ApplicationUtils.showToast(AppContext.getInstance(),
                        AppContext.getInstance().getString(R.string.error_authentication));
            }
        });
        // The helper sets up the request and returns the AppContext that owns the queue.
        AppContext appContext = AppUiHelper.configurePostRequest(jsObjectRequest, false, 60000, 1, 1.0F);
        // Pending requests under this URL tag are cancelled before the new request is queued under
        // the same tag. Overlapping refreshes, such as onResume followed by setUserVisibleHint,
        // therefore do not both run to the end.
        appContext.cancelPendingRequests(netPositionURL);
        // Adding request to request queue
        appContext.addToRequestQueue(jsObjectRequest, netPositionURL);
    }


    /**
     * Hide progress.
     */

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field is what lets showProgress create a new dialog for the next
            // request.
            progressDialog = null;
        }

    }

    /**
     * Initialize resources.
     */
    private void initializeResources() {
        // The layout manager takes the application context rather than the activity.
        reAllListPosition.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        reAllListPosition.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(reAllListPosition);

        // Both rows go to onClick, which tells them apart by view id.
        llBuy.setOnClickListener(this);
        llSell.setOnClickListener(this);
    }

    /**
     * Parse net position response.
     */
    private void parseNetPositionResponse(String netPositionResponse) {

        // The success flag is checked again on the typed response, even though the caller already
        // checked it on the raw JSON.
        NetPositionResponse netPositionResponseData = DeserializeUtils.deserializeNetPositionResponse(netPositionResponse);
        if (netPositionResponseData != null && netPositionResponseData.getSuccess().equalsIgnoreCase("true")) {

            listPositionItem = (ArrayList<NetPositionItem>) netPositionResponseData.getData();
            // If the data source or the exchange map is null, no new adapter is attached and the
            // list keeps its previous contents. The counts below are still recomputed from the new
            // data.
            if (ObjectUtils.isNotNull(exchangeDataSource)) {
                exchangeDataSource.open();
                Map<Integer, String> exchangesMap = exchangeDataSource.getAllExchangeMap();
                exchangeDataSource.close();
                if (ObjectUtils.isNotNull(exchangesMap)) {
                    adapterNetPosition = new NetPositionAdapter(listPositionItem, getActivity(), "ALL", this, exchangesMap);
                    adapterNetPosition.notifyDataSetChanged();
                    reAllListPosition.setAdapter(adapterNetPosition);
                }
            }
            int netPositionResponseSize = listPositionItem.size();

            if (netPositionResponseSize > 0) {

                txtNoRecord.setVisibility(View.GONE);

                int countBuy = 0;
                int countSell = 0;
                int profitCount = 0;
                int lossCount = 0;

                for (int position = 0; position < netPositionResponseSize; position++) {
                    // A position counts as buy when its parsed net quantity is positive and its
                    // buy and sell quantity strings differ; sell is the same test with a negative
                    // net quantity. A net quantity of zero counts as neither. For example, net
                    // "5", buy "10", sell "5" is a buy.
                    if(ObjectUtils.getIntFromString(listPositionItem.get(position).getNetQuantity()) > 0 && !listPositionItem.get(position).getBuyQuantity().equalsIgnoreCase(listPositionItem.get(position).getSellQuantity())) {
                        countBuy++;
                    } else if(ObjectUtils.getIntFromString(listPositionItem.get(position).getNetQuantity()) < 0 && !listPositionItem.get(position).getBuyQuantity().equalsIgnoreCase(listPositionItem.get(position).getSellQuantity())) {
                        countSell++;
                    }
                    // Unrealized and realized gain are added together. Only a strictly positive
                    // total counts as profit, so a total of exactly zero is counted as a loss.
                    float diffInMtm = ObjectUtils.getFloatFromString(listPositionItem.get(position).getUnrealizedGainLoss());
                    diffInMtm = diffInMtm + ObjectUtils.getFloatFromString(listPositionItem.get(position).getRealizedGainLoss());

                    if (diffInMtm > 0) {
                        profitCount++;
                    } else {
                        lossCount++;
                    }
                }
                txtBuyPosition.setText(countBuy + "");
                txtSellPosition.setText(countSell + "");
                txtProfit.setText(profitCount + "");
                txtLoss.setText(lossCount + "");

                // The product is divided as integers before Math.round, so the fraction is cut
                // off. For 3 profitable positions out of 7, the result is 300 / 7 = 42.
                int profitPercentage = Math.round((profitCount * 100) / netPositionResponseSize);
                progressProfit.setProgress(profitPercentage);

                // The summary panel is shown only when there is at least one position. An empty
                // list hides it and shows the no-record text.
                llBuyerView.setVisibility(View.VISIBLE);
            }else{
                llBuyerView.setVisibility(View.GONE);
                txtNoRecord.setVisibility(View.VISIBLE);
            }

        } else {
            // If the response has a non-blank message, that message is shown trimmed. Otherwise,
            // including when deserialization returned null, a fixed credentials error is shown.
            if (netPositionResponseData != null && !TextUtils.isEmpty(netPositionResponseData.getMessage()))
                ApplicationUtils.showToast(AppContext.getInstance(), netPositionResponseData.getMessage().trim());
            else ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.error_userid_password));
        }
    }


    /**
     * Show progress.
     */
    private void showProgress() {
        // A dialog is created only while the field is null. hideProgress dismisses it and clears
        // the field.
        if (progressDialog == null) {
            if (progressDialog != null)
                progressDialog.dismiss();

            // The dialog has an empty title and an indeterminate spinner, and it is tied to the
            // current activity.
            progressDialog = ProgressDialog.show(getActivity(),
                    "",
                    getString(R.string.please_wait), true);
        }

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fragallposition_buy:
                // The check compares the displayed count text, so a row whose count shows "0" does
                // not navigate. Both rows open the same "ALL" details view with the full list.
                if(!txtBuyPosition.getText().toString().equalsIgnoreCase("0")) {
                    callPositionDetailsView();
                }
                break;
            case R.id.ll_fragallposition_sell:
                if(!txtSellPosition.getText().toString().equalsIgnoreCase("0")) {
                    callPositionDetailsView();
                }
                break;
        }
    }

    @Override
    public void onConvertClick() {
        // A conversion done in the adapter triggers a full reload of the position book.
        callWebservice();
    }

    @Override
    public void onLimitCalculated(double marginUtilized, String coloredMarginUtilized, double[] actualAndUncoloredMargin) {

    }

    @Override
    public void onLimitError(String errorMessage) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_all_position, container, false);
        // The views must be bound before initializeResources, which uses the bound views.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads the positions.
        callWebservice();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The reload runs only when the page is shown to the user and ApplicationUtils also
        // reports the fragment as visible.
        if (isVisibleToUser)
            if(ApplicationUtils.isFragmentVisible(this)) {
                callWebservice();
            }

    }
}
