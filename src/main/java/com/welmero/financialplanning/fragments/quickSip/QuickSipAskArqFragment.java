/*
 * Shows the top recommended schemes for one category and lets the user open a scheme's details or
 * start a SIP order for it. selectionId picks the category: 0 is elss, 1 is equity and 2 is debt.
 * The list comes from a shared-preference cache or from a POST request, and parseAskArqResponse
 * fills the RecyclerView and arqCodesHash. A row tap goes through arqRecommendClick and
 * callGetQSipDetailsService to QSipInfoFragment, using either the cache or request 5003 answered
 * in onResponse. An invest tap goes through investNowClicked, callSchemeDetailsService and
 * parseSchemeDetailsResponse to callPlaceOrderFrag. callPlaceOrderFrag needs the ISIN codes that
 * setSchemeCodeFromJson stored earlier. boolRowClick and boolStartSip ignore repeated taps while a
 * lookup is in flight.
 */
package com.welmero.financialplanning.fragments.quickSip;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.QuickSipArqRecommAdapter;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendCodes;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendations;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendationsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives row, invest and score taps from the adapter through QSipArqRecommInterface, and typed
 * network results through ConnectionListener.
 */
public class QuickSipAskArqFragment extends QsipBaseFragment implements QSipArqRecommInterface, View.OnClickListener, ConnectionListener, SharedPreferenceCacheConstants {
    /**
     * Only 0, 1 and 2 map to a category. Any other value leaves category as "" and strResponseData
     * null, so a request is sent with an empty category and its response is never cached.
     */
    private int selectionId;
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_scheme_aum)
    TextView txtSchemeAum;
    @BindView(R.id.txt_return_3yr)
    TextView txtReturn3yr;
    @BindView(R.id.re_list_recomm)
    RecyclerView recyclerViewRecomm;
    @BindView(R.id.txt_askarq_more_scheme)
    TextView txtMoreScheme;
    @BindView(R.id.layout_no_records_found)
    LinearLayout layoutNoRecordsFound;
    @BindView(R.id.progress_qsip_askarq)
    ProgressBar progressQsip;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;

    /**
     * Replaced on every parse. investNowClicked indexes it with adapter positions, so it must be
     * the list the current adapter was built from.
     */
    private List<ArqRecommendations> arqRecommendationsList;
    /**
     * Each header keeps its own state. 0 means the next tap passes direction 1 and shows an up
     * arrow; 1 means the next tap passes direction 0 and shows a down arrow.
     */
    int schemeNameSortState = 0, aumSortState = 0, return3yrSortState = 0;
    /**
     * Set from selectionId before any request. It is the middle part of the cache keys for both
     * detail lookups, so details are cached per category and scheme name.
     */
    String category = "";
    /**
     * Scratch holder reassigned for each ISIN key in setSchemeCodeFromJson and for each item in
     * setArqCodesToModel.
     */
    private ArqRecommendCodes arqRecommendCodes;
    private MainSchemeDetails mainSchemeDetails;
    /**
     * Raw JSON for the recommendation list, the invest-flow scheme details and the row-tap
     * details. Each is either read from the cache or taken from the latest response.
     */
    private String strResponseData, strSchemeDetailsResponseData, strArqDetailsResponseData;
    private String strSchemeName;
    private String mfLimit;
    private SharedPreferenceManager sharedPreferenceManager;
    private QSipSchemeDetailsResponse qSipSchemeDetailsResponse;

    /**
     * Sort column codes handed to sortEquityResult: 0 is scheme name, 1 is AUM and 2 is the
     * three-year return.
     */
    private int sortSchemeEquity = 0;
    private int sortAumEquity = 1;
    private int sortReturnEquity = 2;
    /**
     * Maps an ISIN to its scheme, AMC and MF codes. getSchemeCode and callPlaceOrderFrag read it,
     * so it has to be filled before the invest flow runs.
     */
    private HashMap<String, ArqRecommendCodes> arqCodesHash = new HashMap<>();
    /**
     * Set when a row lookup starts and cleared once the info fragment is shown or the request
     * fails, so a second tap meanwhile is ignored.
     */
    private boolean boolRowClick = false;
    /**
     * Guards investNowClicked the same way. Every outcome of the scheme-details flow clears it.
     */
    private boolean boolStartSip = false;

    public QuickSipAskArqFragment(int selectionId) {
        this.selectionId = selectionId;
    }

    /**
     * When the system recreates the fragment through this constructor, selectionId is restored
     * from the saved instance state in onCreateView.
     */
    public QuickSipAskArqFragment() {

    }

    /**
     * selectionId is restored before initializeResources, because the load there picks its
     * category and cache key from it. ButterKnife binds the views before setEvent and
     * initializeResources touch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current value, for example the one set by the constructor, when
            // the bundle has no entry.
            selectionId = savedInstanceState.getInt("selectionId", selectionId);
        }
        View view = inflater.inflate(R.layout.fragment_quick_sip_ask_arq, container, false);
        ButterKnife.bind(this, view);
        setEvent();
        initializeResources();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectionId", selectionId);
    }

    /**
     * Registers this fragment as the click handler for the three sort headers and the more-schemes
     * link, through the instrumentation wrapper rather than a direct setOnClickListener.
     */
    public void setEvent() {
        InstrumentationCallbacks.setOnClickListenerCalled(txtSchemeName, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSchemeAum, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtReturn3yr, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtMoreScheme, this);
    }

    /**
     * mainSchemeDetails is set only after a successful scheme-details parse. While it holds a
     * value, a recreated view skips the recommendation load. The shared Qsip ask bundle is cleared
     * in every case.
     */
    private void initializeResources() {
        sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        recyclerViewRecomm.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(recyclerViewRecomm);
        recyclerViewRecomm.setNestedScrollingEnabled(false);

        if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                callAskArqRecommendationService();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
            }
        }
        ApplicationHelper.getInstance().setQsipAskBundle(null);
    }

    /**
     * A non-empty cached response is parsed straight away and no request is made. Nothing in this
     * method checks how old the cached entry is.
     */
    private void callAskArqRecommendationService() {
        if (selectionId == 0) {
            category = "elss";
            strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_elss_response");
        } else if (selectionId == 1) {
            category = "equity";
            strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_equity_response");
        } else if (selectionId == 2) {
            category =  "debt";
            strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_debt_response");
        }

        if (!TextUtils.isEmpty(strResponseData)) {
            parseAskArqResponse(strResponseData);
        } else {
            showProgressView();
            try {
                JSONObject body = new JSONObject();
                body.put("angelID", TradeLoginManager.getPartyCode());
                body.put("category", category);
                // The body is parsed first and, when its success flag is true, cached under the key
                // for the current selectionId, so the next view creation reads it from the cache.
                Request stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations", body.toString(), response -> {
                    // The response is parsed before the success check, so a failure message can
                    // still be shown as a toast. Only a successful body is written to the cache.
                    strResponseData = response;
                    parseAskArqResponse(strResponseData);
                    if (!checkSuccess(strResponseData)) {
                        return;
                    }
                    // The key is chosen by the same selectionId mapping as the read above, so a
                    // later read finds the entry. An unmapped selectionId writes nothing.
                    if (selectionId == 0) {
                        category = "elss";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_elss_response", strResponseData);
                    } else if (selectionId == 1) {
                        category= "equity";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_equity_response", strResponseData);
                    } else if (selectionId == 2) {
                        category = "debt";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_debt_response", strResponseData);
                    }
                }
                        , error -> {
                    // A network failure only hides the progress bar, and whatever list is on
                    // screen stays there.
                    hideView();
                });
                // Volley gives each attempt a 30000 ms timeout and allows one retry. With
                // multiplier 1.0 the retry waits 30000 + 30000 × 1.0 = 60000 ms.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
                AppContext context = new AppContext();
                // The endpoint address serves as the tag for both the cancel and the enqueue, so a
                // recommendation request still queued under that tag is cancelled before the new
                // one is added.
                context.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations");
                context.addToRequestQueue(stringRequest, "https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations");
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * The isAdded check matters because a response can arrive after the fragment has left its
     * activity, when getString and the views are not usable. A body with a true success flag but
     * no data or toparqdata changes nothing on screen.
     */
    private void parseAskArqResponse(String response) {
        if (isAdded()) {
            hideView();
            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                try {
                    JSONObject arqRecommendations = new JSONObject(response);
                    if (arqRecommendations.has("success")) {
                        // Compared as text without regard to case, so "true" and "TRUE" both count
                        // as success.
                        if (arqRecommendations.getString("success").equalsIgnoreCase("true")) {
                            if (arqRecommendations.has("data")) {
                                JSONObject dataObject = arqRecommendations.getJSONObject("data");
                                if (dataObject.has("toparqdata")) {
                                    arqRecommendationsList = DeserializeUtils.deserializeArqRecommResponse(dataObject.getString("toparqdata"));
                                    layoutNoRecordsFound.setVisibility(View.GONE);

                                    // Runs after arqRecommendationsList has been assigned, because
                                    // setSchemeCodeFromJson copies codes into the items of that
                                    // list.
                                    if (dataObject.has("amcschdata")) {
                                        setSchemeCodeFromJson(dataObject.getJSONObject("amcschdata"));
                                    }
                                    QuickSipArqRecommAdapter adapter = new QuickSipArqRecommAdapter(arqRecommendationsList, QuickSipAskArqFragment.this);
                                    recyclerViewRecomm.setAdapter(adapter);
                                }
                            }
                        } else if (arqRecommendations.has("message")) {
                            String strMessage = arqRecommendations.getString("message");
                            // A message that matches the session-error string is not shown as a
                            // toast; every other failure message is.
                            if (!strMessage.equalsIgnoreCase(getString(R.string.session_error))) {
                                ApplicationUtils.showToast(getActivity(), strMessage);
                            }
                        }
                    }
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    }

    /**
     * The cache key is category + "_" + strSchemeName, for example "debt_Some Fund", so
     * strSchemeName must be set before this is called. A cache hit opens the info fragment at once
     * and clears boolRowClick.
     */
    private void callGetQSipDetailsService(String schemeCode) {
        strArqDetailsResponseData = sharedPreferenceManager.getOptimizeAPI(category + "_" + strSchemeName);
        if (!TextUtils.isEmpty(strArqDetailsResponseData)) {
            qSipSchemeDetailsResponse = DeserializeUtils.deSerializeResponse(strArqDetailsResponseData, QSipSchemeDetailsResponse.class);
            addQSipInfoFragment(qSipSchemeDetailsResponse);
            boolRowClick = false;
        } else {
            // An empty scheme code sends no request.
            if (!TextUtils.isEmpty(schemeCode)) {
                showProgressView();
                try {
                    JSONObject body = new JSONObject();
                    body.put("coCode", schemeCode);
                    // This fragment is the listener, so the result comes back to onResponse or
                    // onError with request code 5003, which is passed to createConnection below.
                    ConnectionFactory connectionFactory = new ConnectionFactory<QSipSchemeDetailsResponse>(QuickSipAskArqFragment.this, QSipSchemeDetailsResponse.class, "mfschemedetailsbycocode", getActivity());
                    connectionFactory.setPostParams(body.toString());
                    connectionFactory.createConnection(5003);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Packs the details and the scheme name into arguments and replaces the main container with
     * QSipInfoFragment. The transaction goes on the back stack, so Back returns to this list.
     */
    private void addQSipInfoFragment(QSipSchemeDetailsResponse qsipDetailsResponse) {
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("qsipArqRecommItemDetails", qsipDetailsResponse);
            bundle.putString("qsipArqSchemeName", strSchemeName);

            FragmentManager fragManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragTrans = fragManager.beginTransaction();
            // The four animations are used for enter, exit, pop-enter and pop-exit, in that order.
            fragTrans.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment qsipInfoFragment = new QSipInfoFragment();
            qsipInfoFragment.setArguments(bundle);
            fragTrans.replace(R.id.framelayout_main, qsipInfoFragment).addToBackStack(null);
            // Allows the commit even after the activity has saved its state; the cost is that the
            // transaction can be lost if that state is restored.
            fragTrans.commitAllowingStateLoss();
        }
    }

    /**
     * Trace: the first tap on scheme name calls sortEquityResult(1, 0), sets the state to 1 and
     * draws a white up arrow. The second tap calls (0, 0), resets the state to 0 and draws a white
     * down arrow. The other two headers are greyed but keep their own states.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.txt_scheme_name:
                if (schemeNameSortState == 0) {
                    sortEquityResult(1, sortSchemeEquity);
                    schemeNameSortState = 1;
                    drawWhiteUpArrow(txtSchemeName);
                } else {
                    sortEquityResult(0, sortSchemeEquity);
                    schemeNameSortState = 0;
                    drawWhiteDownArrow(txtSchemeName);
                }
                drawGrayDownArrow(txtSchemeAum);
                drawGrayDownArrow(txtReturn3yr);
                break;
            case R.id.txt_scheme_aum:
                if (aumSortState == 0) {
                    sortEquityResult(1, sortAumEquity);
                    aumSortState = 1;
                    drawWhiteUpArrow(txtSchemeAum);
                } else {
                    sortEquityResult(0, sortAumEquity);
                    aumSortState = 0;
                    drawWhiteDownArrow(txtSchemeAum);
                }
                drawGrayDownArrow(txtSchemeName);
                drawGrayDownArrow(txtReturn3yr);
                break;
            case R.id.txt_return_3yr:
                if (return3yrSortState == 0) {
                    sortEquityResult(1, sortReturnEquity);
                    return3yrSortState = 1;
                    drawWhiteUpArrow(txtReturn3yr);
                } else {
                    sortEquityResult(0, sortReturnEquity);
                    return3yrSortState = 0;
                    drawWhiteDownArrow(txtReturn3yr);
                }
                drawGrayDownArrow(txtSchemeAum);
                drawGrayDownArrow(txtSchemeName);
                break;
            case R.id.txt_askarq_more_scheme:
                // Opens the scheme detail list on the back stack and logs a "More Scheme SIP DB"
                // analytics event.
                replaceFragmentOptionalBackStack(new QuicksipSchemeDetailFragment(), true);
                AppFlyerManager.getInstance().createAppFlyerEvent("More Scheme SIP DB");
                break;

            default:
                break;
        }
    }

    /**
     * When the list is null or empty the RecyclerView is left as it is. Otherwise a new adapter is
     * built over arqRecommendationsList and set on it.
     */
    private void sortEquityResult(int direction, int sortType) {
        if (arqRecommendationsList != null && arqRecommendationsList.size() > 0) {
            QuickSipArqRecommAdapter adapter = new QuickSipArqRecommAdapter(arqRecommendationsList, this);
            recyclerViewRecomm.setAdapter(adapter);
        }
    }

    /**
     * boolStartSip is cleared straight away when there is no network, so the user can tap again.
     * Otherwise it is cleared by the callbacks in callSchemeDetailsService or by
     * callPlaceOrderFrag.
     */
    @Override
    public void investNowClicked(int position) {
        if (!boolStartSip) {
            boolStartSip = true;
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                ArqRecommendations arqRecommItemDetails = arqRecommendationsList.get(position);
                // strSchemeName is stored before the lookup, because callSchemeDetailsService
                // builds its cache key from it.
                strSchemeName = arqRecommItemDetails.getSchemeName();
                callSchemeDetailsService(arqRecommItemDetails);
                addCleverTapEvent(true);
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                boolStartSip = false;
            }
        }
    }

    /**
     * Ignores taps while boolRowClick is set. The cached path, onResponse 5003 and onError clear
     * it again.
     */
    @Override
    public void arqRecommendClick(String schCode, String schemeName) {
        if (!boolRowClick) {
            boolRowClick = true;
            strSchemeName = schemeName;
            callGetQSipDetailsService(schCode);
        }
    }

    @Override
    public void arqScoreClicked() {
        replaceFragmentWithBackStack(new ARQScoreFragment());
    }

    /**
     * The cache key is "scheme_" + category + "_" + strSchemeName. A cached body that fails
     * checkSuccess is treated like a missing one and fetched again.
     */
    private void callSchemeDetailsService(ArqRecommendations arqRecommItemDetails) {
        // use the cached scheme details when they hold a successful response, otherwise fetch them
        strSchemeDetailsResponseData = sharedPreferenceManager.getOptimizeAPI("scheme_" + category + "_" + strSchemeName);

        if (!TextUtils.isEmpty(strSchemeDetailsResponseData) && checkSuccess(strSchemeDetailsResponseData)) {
            parseSchemeDetailsResponse(arqRecommItemDetails);
        } else {
            showProgressView();
            try {
                JSONObject body = new JSONObject();

                // Only trading or MF users get a request. For anyone else the progress bar is
                // hidden and boolStartSip is reset, and nothing else happens.
                if(TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    body.put("angelID", TradeLoginManager.getPartyCode());
                    // The scheme code is looked up in arqCodesHash by ISIN, which depends on the
                    // amcschdata codes stored by setSchemeCodeFromJson.
                    body.put("schemeCode", getSchemeCode(arqRecommItemDetails.getISIN()));
                    body.put("isin", arqRecommItemDetails.getISIN());
                    body.put("sessionID", TradeLoginManager.getSessionId());
                    body.put("groupID", TradeLoginManager.getGroupId());

                    Request stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails", body.toString(), response -> {
                        hideView();
                        boolStartSip = false;
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            // Any body that is valid JSON is cached, even an unsuccessful one. The
                            // checkSuccess test above keeps such an entry from being reused.
                            strSchemeDetailsResponseData = response;
                            sharedPreferenceManager.setOptimizeAPI("scheme_" + category + "_" + strSchemeName, strSchemeDetailsResponseData);
                            parseSchemeDetailsResponse(arqRecommItemDetails);
                        }
                    }, error -> {
                        hideView();
                        boolStartSip = false;
                    });
                    // Turns off Volley's own response cache; reuse goes through the
                    // shared-preference cache instead.
                    stringRequest.setShouldCache(false);
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
                    AppContext context = new AppContext();
                    context.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");
                    context.addToRequestQueue(stringRequest, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");
                } else {
                    hideView();
                    boolStartSip = false;
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
                hideView();
                boolStartSip = false;
            }
        }
    }

    /**
     * Any parse failure, a missing key or any value other than "true" gives false. The value is
     * trimmed and compared without case, so " TRUE " passes.
     */
    private boolean checkSuccess(String response) {
        boolean status = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("success") && jsonObject.getString("success").trim().equalsIgnoreCase("true")) {
                status = true;
            }
        } catch (Exception e) {
            status = false;
        }
        return status;
    }

    /**
     * Parses the strSchemeDetailsResponseData field, not an argument, so callers set that field
     * first. A session-error message opens the login dialog when the host is a BaseActivity; any
     * other message is shown as a toast.
     */
    private void parseSchemeDetailsResponse(ArqRecommendations arqRecommItemDetails) {
        try {
            JSONObject schomeDetailsObject = new JSONObject(strSchemeDetailsResponseData);
            if (schomeDetailsObject.has("success")) {
                if (schomeDetailsObject.getString("success").equalsIgnoreCase("true")) {
                    if (schomeDetailsObject.has("data")) {
                        // mfLimit is taken from the parsed details before the order screen opens,
                        // because callPlaceOrderFrag puts it into the bundle.
                        mainSchemeDetails = DeserializeUtils.deserializeSchemeDetailsResponse(schomeDetailsObject.getString("data"));
                        if (ObjectUtils.isNotNull(mainSchemeDetails)) {
                            mfLimit = mainSchemeDetails.getMfLimit();
                            callPlaceOrderFrag(arqRecommItemDetails);
                        }
                    }
                } else if (schomeDetailsObject.has("message")) {
                    String message = schomeDetailsObject.getString("message");
                    if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
                            ((BaseActivity) fragmentActivity).showLoginDialog();
                        }
                    } else {
                        ApplicationUtils.showToast(getActivity(), message);
                    }
                }
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The order screen reads scheme details, name, limit, AMC code and name, and the MF scheme
     * code from the bundle. The AMC name comes from arqCodesHash by ISIN. Concatenating with ""
     * turns a null value into the text "null".
     */
    private void callPlaceOrderFrag(ArqRecommendations arqRecommItemDetails) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);
        bundle.putString("schemeName", arqRecommItemDetails.getSchemeName());
        bundle.putString("mfLimit", mfLimit);
        bundle.putString("selectedAmcCode", arqRecommItemDetails.getAmcCode());
        bundle.putString("edtAmcName", "" + arqCodesHash.get(arqRecommItemDetails.getISIN()).getAmcName());
        bundle.putString("selectedCoCode", "" + arqRecommItemDetails.getMfSchCode());

        if (getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count stays the same during the loop. One pop
            // is queued for each entry present when the loop starts, which clears the stack before
            // the order fragment is added.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }
        Fragment orderQsipFragment = new QuickSipPlaceOrderFragment();
        orderQsipFragment.setArguments(bundle);
        replaceFragmentOptionalBackStack(orderQsipFragment, true);
        boolStartSip = false;
    }

    /**
     * The ISIN must already be a key in arqCodesHash, that is, it must have come in the amcschdata
     * of the last parsed list.
     */
    private String getSchemeCode(String isin) {
        return arqCodesHash.get(isin).getSchCode();
    }

    /**
     * Each key is an ISIN whose value is an array, and only its first object is read. The first
     * list item with a matching ISIN, compared without case, gets the four codes. The JSON field
     * "schemeName" is stored as the AMC name.
     */
    private void setSchemeCodeFromJson(JSONObject jsonObject) {
        Iterator<String> iterator = jsonObject.keys();

        while (iterator.hasNext()) {
            String key = iterator.next();
            try {
                JSONObject object = jsonObject.getJSONArray(key).getJSONObject(0);
                // A new holder for each key. If no list item matches, an empty holder is still
                // stored under that ISIN.
                arqRecommendCodes = new ArqRecommendCodes();

                for (ArqRecommendations arqRecommendations : arqRecommendationsList) {
                    if (arqRecommendations.getISIN().equalsIgnoreCase(key)) {
                        arqRecommendations.setSchCode(object.getString("schCode"));
                        arqRecommendations.setAmcCode(object.getString("amcCode"));
                        arqRecommendations.setAmcName(object.getString("schemeName"));
                        arqRecommendations.setMfSchCode(object.getString("mfSchCode"));

                        arqRecommendCodes.setAmcCode(object.getString("amcCode"));
                        arqRecommendCodes.setSchCode(object.getString("schCode"));
                        arqRecommendCodes.setAmcName(object.getString("schemeName"));
                        arqRecommendCodes.setMfSchCode(object.getString("mfSchCode"));

                        break;
                    }
                }
                // After the loop the arqRecommendCodes field holds the codes of the last key
                // processed.
                arqCodesHash.put(key, arqRecommendCodes);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Logs the start-SIP analytics event only when the flag is true.
     */
    private void addCleverTapEvent(boolean strQsipArq) {
        if (strQsipArq) {
             AppFlyerManager.getInstance().createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
        }
    }

    /**
     * Drives the circular wheel, which is separate from the progressQsip bar toggled by
     * showProgressView and hideView.
     */
    public void showProgressQSip() {
        circularProgressWheel.setVisibility(View.VISIBLE);
        layoutNoRecordsFound.setVisibility(View.GONE);
    }

    public void hideProgressQSip() {
        recyclerViewRecomm.setVisibility(View.VISIBLE);
        circularProgressWheel.setVisibility(View.GONE);
    }

    private void showProgressView() {
        progressQsip.setVisibility(View.VISIBLE);
    }

    private void hideView() {
        progressQsip.setVisibility(View.GONE);
    }

    /**
     * Hides the bar and clears boolRowClick so another row can be tapped. The ConnectionFactory
     * request in this class is the row-details one, so boolStartSip is left alone.
     */
    @Override
    public void onError(int transactionId, int error, String errorMessage, Response rawResponse) {
        hideView();
        boolRowClick = false;
    }

    /**
     * For 5003 the typed response is serialised back to JSON and cached under the same category +
     * "_" + strSchemeName key that callGetQSipDetailsService reads. A repeat tap on that scheme in
     * that category is then served from the cache.
     */
    @Override
    public void onResponse(int transactionId, int requestCode, Response response) {
        hideView();

        switch (requestCode) {
            case 5003:
                if (response != null && response instanceof QSipSchemeDetailsResponse) {
                    strArqDetailsResponseData = ApplicationUtils.toJson(response);
                    sharedPreferenceManager.setOptimizeAPI(category + "_" + strSchemeName, strArqDetailsResponseData);
                    qSipSchemeDetailsResponse = (QSipSchemeDetailsResponse) response;
                    addQSipInfoFragment(qSipSchemeDetailsResponse);
                    boolRowClick = false;
                }
                break;

            case 5004:
                // Handles a typed recommendation list: it replaces arqRecommendationsList, copies
                // the codes onto its items and rebuilds the adapter.
                if (response != null && response instanceof ArqRecommendationsResponse) {
                    final ArqRecommendationsResponse arqRecommendationsResponse = (ArqRecommendationsResponse) response;
                    arqRecommendationsList = arqRecommendationsResponse.getData().getToparqdata();
                    setArqCodesToModel(arqRecommendationsResponse);
                    QuickSipArqRecommAdapter adapter = new QuickSipArqRecommAdapter(arqRecommendationsList, this);
                    recyclerViewRecomm.setAdapter(adapter);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the first codes entry for each item's ISIN onto that item. Unlike
     * setSchemeCodeFromJson, it does not fill arqCodesHash, and it takes the AMC name from
     * getAmcName.
     */
    private void setArqCodesToModel(ArqRecommendationsResponse arqRecommendationsResponse) {
        Map<String, List<ArqRecommendCodes>> amcDataMap = arqRecommendationsResponse.getData().getAmcschdata();

        for (ArqRecommendations arqRecommendations : arqRecommendationsList) {
            arqRecommendCodes = amcDataMap.get(arqRecommendations.getISIN()).get(0);
            arqRecommendations.setSchCode(arqRecommendCodes.getSchCode());
            arqRecommendations.setAmcCode(arqRecommendCodes.getAmcCode());
            arqRecommendations.setAmcName(arqRecommendCodes.getAmcName());
            arqRecommendations.setMfSchCode(arqRecommendCodes.getMfSchCode());
        }
    }
}
