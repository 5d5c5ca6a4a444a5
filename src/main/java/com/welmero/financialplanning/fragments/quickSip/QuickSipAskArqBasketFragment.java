/*
 * Shows recommended schemes for one category as a selectable basket and turns the chosen rows into
 * order request details for a confirm screen. Loading is a chain: initializeResources gets bank
 * and DP details from a cached string or the network, parseBankDetailsResponse then loads the
 * recommendations (cached per category or fetched), and parseAskArqResponse builds
 * placeOrderDetailsList and binds the adapter. Replies are cached through SharedPreferenceManager
 * under keys built from the category and scheme name, row selection lives in the host activity's
 * selectedSchemeList, and order details go into ApplicationHelper maps shared with other screens.
 * Adapter callbacks send edits to a scheme-details request that opens the place-order fragment,
 * and info taps to a ConnectionFactory request whose reply arrives in onResponse. Submitting
 * checks that a row is selected and that amounts reach their minimum and fit their multiple, then
 * fills the basket.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.QuickSipShoppingBagBasketAdapter;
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
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendationBasketItem;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BasketBankDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, spinner listener, adapter callback and ConnectionFactory
 * listener; the host activity must be a QuickSipSchemeActivity, since initializeResources casts
 * getActivity() to it and the list-building code reads its selectedSchemeList and isSet flags.
 */
public class QuickSipAskArqBasketFragment extends QsipBaseFragment implements QSipArqRecommenBasketInterface, View.OnClickListener, ConnectionListener, SharedPreferenceCacheConstants
        , AdapterView.OnItemSelectedListener {
    /**
     * Each of the three sort-state fields flips between 0 and 1 on a header tap: at 0 the tap
     * sorts with order 1 and draws a white up arrow, at 1 it sorts with order 0 and draws a white
     * down arrow.
     */
    int schemeNameSortState = 0;
    int aumSortState = 0;
    int returnSortState = 0;
    /**
     * Category sent to the recommendation service and used as the prefix of the scheme cache keys;
     * it comes from the bundle (default EQUITY) on the screener path, or from selectionId as elss,
     * equity or debt otherwise.
     */
    String category = "";
    private ArqRecommendCodes arqRecommendCodes;
    private String strArqDetailsResponseData;
    private String strBankResponse;
    /**
     * Latest recommendation reply, from the cache or the network; the lambda parameter in
     * callAskArqRecommendationService has the same name, which is why the handler writes through
     * this.
     */
    private String strResponseData;
    private String strSchemeDetailsResponseData;
    /**
     * The bank and DP fields are copied into every newly built order detail and again into each
     * selected row by prepareBasket; parseBankDetailsResponse fills them first and
     * setAllBankDetail overrides them with the shared basket bank detail when that has a bank
     * name.
     */
    private String bankIfsc;
    private String bankName;
    private String bankAccount;
    private String dpId;
    /**
     * Limit read from the scheme details in parseSchemeDetailsResponse and handed to the
     * place-order fragment.
     */
    private String mfLimit;
    @BindView(R.id.spin_equity_filter)
    Spinner spinEquityFilter;
    @BindView(R.id.re_list_recomm)
    RecyclerView recyclerViewRecomm;
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_scheme_aum)
    TextView txtSchemeAum;
    @BindView(R.id.txt_return_3yr)
    TextView txtReturn3yr;
    @BindView(R.id.txt_askarq_more_scheme)
    TextView txtMoreScheme;
    @BindView(R.id.txt_askarq_submit_basket)
    TextView txtAskarqSubmitBasket;
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.layout_no_records_found)
    LinearLayout layoutNoRecordsFound;
    @BindView(R.id.progress_qsip_askarq)
    ProgressBar progressQsip;
    /**
     * Distinct non-null subcategory names, rebuilt by parseAskArqResponse only when selectionId is
     * 0; it is the data list of the spinner adapter made in setOrderType.
     */
    List<String> subcategoryNames = new ArrayList<>();
    /**
     * One order detail per non-null recommendation, in list order; onEditClicked and onItemClick
     * index it with the same position as arqRecommendationsList, which lines up only while no
     * recommendation is null. Null until the first successful parse.
     */
    List<PlaceOrderRequestDetails> placeOrderDetailsList;
    private SharedPreferenceManager sharedPreferenceManager;
    private List<ArqRecommendationBasketItem> arqRecommendationsList;
    private List<BankDetails> bankDetailsList;
    private List<DpIdDetails> dpIdDetailsList;
    /**
     * Sort type codes 0, 1 and 2 passed to sortEquityResult from the scheme name, AUM and return
     * headers.
     */
    private int sortSchemeEquity = 0, sortAumEquity = 1, sortReturnEquity = 2;
    /**
     * Scheme name to codes lookup read by getSchemeCode.
     */
    private HashMap<String, ArqRecommendCodes> arqCodesHash = new HashMap<>();
    private MainSchemeDetails mainSchemeDetails;
    private BankDpDetailsResponse bankDpDetailsResponse;
    private QuickSipSchemeActivity quickSipSchemeActivityObj;
    /**
     * boolRowClick is reset to false once the info fragment opens; boolStartSip is set by
     * onEditClicked and reset after the place-order fragment is shown.
     */
    private boolean boolRowClick = false;
    private boolean boolStartSip = false;
    private QSipSchemeDetailsResponse qSipSchemeDetailsResponse;
    /**
     * 0, 1 or 2 selects elss, equity or debt off the screener path; it also decides subcategory
     * building and auto-selection. The no-argument constructor leaves it at 0.
     */
    private int selectionId;
    /**
     * "true" or "false" string: whether the edited scheme was already in the ApplicationHelper
     * basket map before onEditClicked stored the row there.
     */
    private String schCodePresent;
    private String strSchemeName;

    /**
     * Sets the category index. Android recreates fragments through the no-argument constructor,
     * which leaves selectionId at 0 after such a rebuild.
     */
    public QuickSipAskArqBasketFragment(int i) {
        selectionId = i;
    }

    public QuickSipAskArqBasketFragment() {
    }

    /**
     * Records the analytics event through AppFlyerManager only when isOrderFlow is true;
     * onEditClicked passes true.
     */
    private void addCleverTapEvent(boolean isOrderFlow) {

        if (isOrderFlow) {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
        }

    }

    /**
     * Replaces the main frame with a QSipInfoFragment carrying the scheme details and
     * strSchemeName, with custom slide animations and a back-stack entry; commitAllowingStateLoss
     * lets this run from a network callback after state is saved. Nothing happens when the
     * fragment has no activity.
     */
    private void addQSipInfoFragment(QSipSchemeDetailsResponse qSipSchemeDetailsResponse) {

        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("qsipArqRecommItemDetails", qSipSchemeDetailsResponse);
            bundle.putString("qsipArqSchemeName", strSchemeName);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            QSipInfoFragment qSipInfoFragment = new QSipInfoFragment();
            qSipInfoFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, qSipInfoFragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     * Picks the category and its cached reply, parses the cache when present, and otherwise posts
     * angelID, category and sipDate and caches the answer. Example: a screener bundle with
     * category_type "Debt" matches DEBT ignoring case and reads the debt key. A bundle category
     * matching none of ELSS, DEBT or EQUITY reads no key, so whatever strResponseData already
     * holds is parsed, or when it is empty the reply is fetched and stored under no key.
     */
    private void callAskArqRecommendationService() {

        if (isFromMfScrener()) {
            category = getCategoryFromBundle();
            // An absent or empty bundle category falls back to EQUITY.
            if (TextUtils.isEmpty(category)) {
                category = "EQUITY";
            }

            if (category.equalsIgnoreCase("ELSS")) {
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_elss_response");
            } else if (category.equalsIgnoreCase("DEBT")) {
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_debt_response");
            } else if (category.equalsIgnoreCase("EQUITY")) {
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_equity_response");
            }
        } else {
            // A selectionId outside 0 to 2 leaves both category and strResponseData as they were.
            if (selectionId == 0) {
                category = "elss";
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_elss_response");
            } else if (selectionId == 1) {
                category = "equity";
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_equity_response");
            } else if (selectionId == 2) {
                category = "debt";
                strResponseData = sharedPreferenceManager.getOptimizeAPI("qsip_ask_arq_debt_response");
            }

        }
        // A non-empty cached reply is parsed at once with no network call.
        if (!TextUtils.isEmpty(strResponseData)) {
            parseAskArqResponse(strResponseData);
        } else {
            // The thin progress bar stays visible until parseAskArqResponse or the error handler
            // hides it.
            showProgressView();

            try {
                String currentDate = null;

                if (ApplicationUtils.compareTimeForQsip()) {
                    currentDate = DateUtils.getCurrentJodaDateForBeeWise();
                } else {
                    currentDate = DateUtils.getNextDateForGoal();
                }

                // sipDate is sent as DateUtils.showDate in the ddMMMyyyy pattern, with the boolean
                // taken from DateUtils.compareTimeForQsip.
                if (DateUtils.compareTimeForQsip()) {
                    currentDate = DateUtils.showDate(true, "ddMMMyyyy");
                } else {
                    currentDate = DateUtils.showDate(false, "ddMMMyyyy");
                }

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("category", category);
                jsonObject.put("sipDate", currentDate);

                // The response handler parses the data first, then caches it under a key chosen by
                // the bundle category on the screener path, and by selectionId otherwise.
                CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations_basket",
                        jsonObject.toString(), strResponseData -> {
                    // The reply is parsed before it is cached, so a reply that fails to parse is
                    // still stored under the category key.
                    this.strResponseData = strResponseData;
                    parseAskArqResponse(strResponseData);
                    if (isFromMfScrener()) {
                        if (category.equalsIgnoreCase("ELSS")) {
                            sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_elss_response", this.strResponseData);
                        } else if (category.equalsIgnoreCase("DEBT")) {
                            sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_debt_response", this.strResponseData);
                        } else if (category.equalsIgnoreCase("EQUITY")) {
                            sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_equity_response", this.strResponseData);
                        }
                    } else if (selectionId == 0) {
                        category = "elss";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_elss_response", this.strResponseData);
                    } else if (selectionId == 1) {
                        category = "equity";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_equity_response", this.strResponseData);
                    } else if (selectionId == 2) {
                        category = "debt";
                        sharedPreferenceManager.setOptimizeAPI("qsip_ask_arq_debt_response", this.strResponseData);
                    }
                }, error -> {
                    hideView();
                });

                // Volley retry policy: 30000 ms first timeout and one retry; with backoff
                // multiplier 1.0 the retry timeout grows to 30000 + 30000 × 1.0 = 60000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(30000,
                        1, 1.0f));

                // The same string tag is used to cancel and to add, so each new call drops an
                // earlier queued recommendation request before queuing its own.
                AppContext appContext = new AppContext();
                // Cancel previous request, if any.
                appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations");

                // Add request to request queue.
                appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/sip_gettoparqrecommendations");


            } catch (Exception e) {
                // Failures building the body or the request are only logged.
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * First step of the load chain. A connection is required even when the cached bank reply could
     * serve; offline the user gets a toast and neither bank details nor recommendations load.
     */
    private void callBankDetailService() {

        if (NetworkUtils.isConnected(AppContext.getInstance())) {

            strBankResponse = sharedPreferenceManager.getOptimizeAPI("qsip_bank_details_response");

            // If we have OPTIMIZE response, then load it.
            if (!TextUtils.isEmpty(strBankResponse)) {
                parseBankDetailsResponse();
            } else {
                // Else do API calling.
                callBankDpDetailsService();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
        }

    }

    /**
     * Fetches bank and DP details with source ifsc, but only for trading or MF users; for other
     * users nothing is sent, so the recommendation load that follows the bank parse does not start
     * from here.
     */
    private void callBankDpDetailsService() {

        try {
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("source", "ifsc");
                // showProgress pairs with hideProgress in parseBankDetailsResponse, which runs
                // only when the reply has a success key.
                showProgress();
                CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getdpbankdetails",
                        jsonObject.toString(), strBankResponse -> {
                    // Only a non-empty valid JSON reply is cached and parsed; any other reply is
                    // dropped without further action.
                    if (!TextUtils.isEmpty(strBankResponse) && ApplicationUtils.isValidJson(strBankResponse)) {
                        this.strBankResponse = strBankResponse;
                        sharedPreferenceManager.setOptimizeAPI("qsip_bank_details_response", strBankResponse);
                        parseBankDetailsResponse();
                    }
                }, new AskArqBasketErrorListener(this));

                // Volley's own HTTP cache is turned off; the reply is kept through
                // SharedPreferenceManager instead.
                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

                AppContext appContext = new AppContext();
                // Cancel previous request, if any.
                appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_getdpbankdetails");
                // Add request to request queue.
                appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getdpbankdetails");


            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Opens the place-order fragment for one recommendation with its code, score and minimum
     * amount. The (int) cast truncates: a parsed minimum of 500.75 becomes "500".
     */
    private void callEditBasket(ArqRecommendationBasketItem recommendCurrItem) {
        Bundle bundle = new Bundle();
        bundle.putString("schemeCode", recommendCurrItem.getSchemeCode());
        bundle.putBoolean("fromRecBasket", true);
        bundle.putString("minInstallAmt", "" + (int) ObjectUtils.getFloatFromString(recommendCurrItem.getSipMinAmt()));
        bundle.putString("arqScore", recommendCurrItem.getScore());
        QuickSipPlaceOrderFragment goal = new QuickSipPlaceOrderFragment();
        goal.setArguments(bundle);
        replaceFragmentOptionalBackStack(goal, true);
    }

    /**
     * Shows the info screen for a scheme, from the cache key category + "_" + strSchemeName when
     * present (for example "debt_XYZ Fund"), else by asking ConnectionFactory for
     * mfschemedetailsbycocode with code 5003; that reply is handled and cached in onResponse. An
     * empty coCode with no cache does nothing.
     */
    private void callGetQSipDetailsService(String coCode) {

        strArqDetailsResponseData = sharedPreferenceManager.getOptimizeAPI(category + "_" + strSchemeName);
        if (!TextUtils.isEmpty(strArqDetailsResponseData)) {
            qSipSchemeDetailsResponse = DeserializeUtils.deSerializeResponse(strArqDetailsResponseData, QSipSchemeDetailsResponse.class);
            addQSipInfoFragment(qSipSchemeDetailsResponse);
            boolRowClick = false;
        } else {

            if (!TextUtils.isEmpty(coCode)) {
                showProgressView();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("coCode", coCode);
                    ConnectionFactory factory = new ConnectionFactory(this, QSipSchemeDetailsResponse.class, "mfschemedetailsbycocode", getActivity());
                    factory.setPostParams(jsonObject.toString());
                    factory.createConnection(5003);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }

        }
    }

    /**
     * Opens the place-order fragment for the chosen row after clearing the back stack. schemeCode,
     * selectedCoCode and schCode all carry the item's scheme code, and edtAmcName carries the AMC
     * code.
     */
    private void callPlaceOrderFrag(ArqRecommendationBasketItem financialGoal) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);
        bundle.putString("schemeName", financialGoal.getSchemeName());
        bundle.putString("mfLimit", mfLimit);
        bundle.putString("selectedAmcCode", financialGoal.getAmcCode());
        bundle.putString("edtAmcName", financialGoal.getAmcCode() + "");
        bundle.putString("selectedCoCode", financialGoal.getSchemeCode() + "");
        bundle.putString("schemeCode", financialGoal.getSchemeCode());
        bundle.putBoolean("fromRecBasket", true);
        bundle.putString("minInstallAmt", "" + (int) ObjectUtils.getFloatFromString(financialGoal.getSipMinAmt()));
        bundle.putString("arqScore", financialGoal.getScore());
        bundle.putString("schCode", financialGoal.getSchemeCode());
        bundle.putString("schCodePresent", schCodePresent);

        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the entry count does not drop inside the loop; it
            // queues one pop per entry present when the loop starts, emptying the stack before the
            // replace.
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
        }

        QuickSipPlaceOrderFragment quickSipPlaceOrderFragment = new QuickSipPlaceOrderFragment();
        quickSipPlaceOrderFragment.setArguments(bundle);

        replaceFragmentOptionalBackStack(quickSipPlaceOrderFragment, true);
        boolStartSip = false;
    }

    /**
     * Loads recommendations only while mainSchemeDetails is null; once scheme details have parsed,
     * further calls do nothing.
     */
    private void callRecommedationScheme() {
        if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                callAskArqRecommendationService();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
            }
        }
    }

    /**
     * Gets scheme details for a row, then opens the place-order fragment. A cached reply is used
     * only when its success is "true"; a cached failure or no cache leads to a fresh post of
     * angelID, schemeCode, isin, sessionID and groupID, sent only for trading or MF users. The
     * cache key is "scheme_" + category + "_" + strSchemeName, so strSchemeName must be set first,
     * as onEditClicked does.
     */
    private void callSchemeDetailsService(ArqRecommendationBasketItem arqRecommendationBasketItem) {

        strSchemeDetailsResponseData = sharedPreferenceManager.getOptimizeAPI("scheme_" + category + "_" + strSchemeName);

        if (!TextUtils.isEmpty(strSchemeDetailsResponseData)) {
            if (checkSuccess()) {
                parseSchemeDetailsResponse(arqRecommendationBasketItem);
            } else {
                showProgressView();

                try {
                    JSONObject jsonObject = new JSONObject();
                    if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                        jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                        jsonObject.put("schemeCode", arqRecommendationBasketItem.getSchemeCode());
                        jsonObject.put("isin", arqRecommendationBasketItem.getISIN());
                        jsonObject.put("sessionID", TradeLoginManager.getSessionId());
                        jsonObject.put("groupID", TradeLoginManager.getGroupId());
                        CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails",
                                jsonObject.toString(), strSchemeDetailsResponseData -> {
                            hideView();
                            // A valid reply replaces the cache entry and is parsed; an empty or
                            // invalid reply only hides the progress bar.
                            if (!TextUtils.isEmpty(strSchemeDetailsResponseData) && ApplicationUtils.isValidJson(strSchemeDetailsResponseData)) {
                                this.strSchemeDetailsResponseData = strSchemeDetailsResponseData;
                                sharedPreferenceManager.setOptimizeAPI("scheme_" + category + "_" + strSchemeName, this.strSchemeDetailsResponseData);
                                parseSchemeDetailsResponse(arqRecommendationBasketItem);
                            }
                        }, error -> {
                            hideView();
                        });

                        request.setShouldCache(false);
                        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

                        AppContext appContext = new AppContext();
                        appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");

                        appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        } else {
            // With no cached reply, the same request as above is sent.
            showProgressView();

            try {
                JSONObject jsonObject = new JSONObject();
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                    jsonObject.put("schemeCode", arqRecommendationBasketItem.getSchemeCode());
                    jsonObject.put("isin", arqRecommendationBasketItem.getISIN());
                    jsonObject.put("sessionID", TradeLoginManager.getSessionId());
                    jsonObject.put("groupID", TradeLoginManager.getGroupId());
                    CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails",
                            jsonObject.toString(), strSchemeDetailsResponseData -> {
                        hideView();
                        if (!TextUtils.isEmpty(strSchemeDetailsResponseData) && ApplicationUtils.isValidJson(strSchemeDetailsResponseData)) {
                            this.strSchemeDetailsResponseData = strSchemeDetailsResponseData;
                            sharedPreferenceManager.setOptimizeAPI("scheme_" + category + "_" + strSchemeName, this.strSchemeDetailsResponseData);
                            parseSchemeDetailsResponse(arqRecommendationBasketItem);
                        }
                    }, error -> {
                        hideView();
                    });

                    request.setShouldCache(false);
                    request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));

                    AppContext appContext = new AppContext();
                    appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");

                    appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails");
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * True only when strSchemeDetailsResponseData parses and its success value, trimmed, equals
     * "true" ignoring case; a missing key or any parse failure gives false.
     */
    private boolean checkSuccess() {
        boolean success = false;
        try {
            JSONObject jsonObject = new JSONObject(strSchemeDetailsResponseData);
            if (jsonObject.has("success") && jsonObject.getString("success").trim().equalsIgnoreCase("true")) {
                success = true;
            }
        } catch (Exception e) {

        }
        return success;
    }

    /**
     * Returns "" when there are no arguments or no category_type key.
     */
    private String getCategoryFromBundle() {
        if (getArguments() != null) {
            return getArguments().getString("category_type", "");
        }
        return "";
    }

    /**
     * The name must be a key of arqCodesHash; for any other name get returns null and the call
     * throws NullPointerException.
     */
    private String getSchemeCode(String schName) {
        return arqCodesHash.get(schName).getSchCode();
    }

    /**
     * Hides only the thin progress bar used by the network calls; the circular wheel is handled by
     * hideProgressQSip.
     */
    private void hideView() {
        progressQsip.setVisibility(View.GONE);
    }

    /**
     * Order matters here: sharedPreferenceManager and quickSipSchemeActivityObj must be set before
     * callBankDetailService, because a cached bank reply leads straight to the recommendation
     * parse, which reads the cache and the activity's selectedSchemeList in the same call.
     */
    private void initializeResources() {

        txtMoreScheme.setBackground(AppCompatResources.getDrawable(AppContext.getInstance()
                , R.drawable.rounded_yellow_button));
        txtAskarqSubmitBasket.setBackground(AppCompatResources.getDrawable(AppContext.getInstance()
                , R.drawable.rounded_yellow_button));

        sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        recyclerViewRecomm.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerViewRecomm.setItemAnimator(new DefaultItemAnimator());
        recyclerViewRecomm.setNestedScrollingEnabled(false);
        spinEquityFilter.setOnItemSelectedListener(this);
        quickSipSchemeActivityObj = (QuickSipSchemeActivity) getActivity();

        //hitting bank api and getting response

        callBankDetailService();
        // The ApplicationHelper ask bundle is cleared after the load chain has started.
        ApplicationHelper.getInstance().setQsipAskBundle(null);
    }

    /**
     * Reads the mfscrener boolean argument; false when there are no arguments.
     */
    private boolean isFromMfScrener() {
        if (getArguments() != null) {
            return getArguments().getBoolean("mfscrener", false);
        }
        return false;
    }

    /**
     * Turns a recommendation reply into the basket list. The isAdded guard matters because this
     * can run from a network callback after the fragment has left its activity, when views and
     * getString are not usable.
     */
    private void parseAskArqResponse(String strResponse) {

        if (!isAdded()) return;
        hideView();
        // An empty or invalid reply only hides the progress bar and leaves the list and the
        // no-records layout unchanged.
        if (!TextUtils.isEmpty(strResponse) && ApplicationUtils.isValidJson(strResponse)) {
            try {
                JSONObject jsonObject = new JSONObject(strResponse);
                if (jsonObject.has("success")) {
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        if (jsonObject.has("data")) {
                            if (jsonObject.has("data")) {
                                arqRecommendationsList = DeserializeUtils.deserializeArqRecommBasketResponse(jsonObject.getString("data"));

                                layoutNoRecordsFound.setVisibility(View.GONE);
                                if (selectionId == 0) {
                                    // Builds distinct subcategory names in first-seen order: Large
                                    // Cap, Mid Cap, Large Cap, null gives Large Cap, Mid Cap.
                                    subcategoryNames.clear();
                                    for (int i = 0; i < arqRecommendationsList.size(); i++) {
                                        if (arqRecommendationsList.get(i).getSubcategoryName() != null) {
                                            if (!subcategoryNames.contains(arqRecommendationsList.get(i).getSubcategoryName())) {
                                                subcategoryNames.add(arqRecommendationsList.get(i).getSubcategoryName());
                                            }

                                        }
                                    }
                                }

                                // placeOrderDetailsList must be rebuilt before the adapter is
                                // created, since the adapter is given that list.
                                setupQuickSipOrderList();

                                ArrayList<String> installmentNoList = new ArrayList<String>();
                                // Installment count choices from 12 to 120 inclusive, 109 entries.
                                for (int i = 12; i <= 120; i++) {
                                    installmentNoList.add(String.valueOf(i));
                                }

                                // The fragment is passed as the adapter callback, so row events
                                // come back through onItemClick and onEditClicked.
                                QuickSipShoppingBagBasketAdapter adapter = new QuickSipShoppingBagBasketAdapter(getActivity(), placeOrderDetailsList,
                                        this, installmentNoList);
                                recyclerViewRecomm.setAdapter(adapter);
                            }
                        }
                    } else if (jsonObject.has("message")) {
                        String message = jsonObject.getString("message");
                        // A failure message equal to the session error text is not shown.
                        if (!message.equalsIgnoreCase(getString(R.string.session_error))) {
                            ApplicationUtils.showToast(getActivity(), message);
                        }

                    }
                }
            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }

        }
    }

    /**
     * Reads strBankResponse, stores the DP id of the first DP entry and chooses a bank, then
     * starts the recommendation load. Everything after parsing runs only when the reply has a
     * success key, including hideProgress and the load, which also runs when success is not
     * "true".
     */
    private void parseBankDetailsResponse() {

        try {
            JSONObject jsonObject = new JSONObject(strBankResponse);
            if (jsonObject.has("success")) {
                hideProgress();
                if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                    if (jsonObject.has("data")) {
                        //deserialize bank and DP details
                        bankDpDetailsResponse = DeserializeUtils.deserializeDpIdBankDetailsResponse(
                                jsonObject.getString("data"));
                        dpIdDetailsList = bankDpDetailsResponse.getDpIdDetaisList();
                        if (dpIdDetailsList != null && dpIdDetailsList.size() > 0) {
                            dpId = dpIdDetailsList.get(0).getDpId();
                        }

                        if (bankDetailsList != null) {
                            bankDetailsList.clear();
                        }
                        bankDetailsList = bankDpDetailsResponse.getBankDetailsList();
                        if (bankDetailsList != null && bankDetailsList.size() > 0) {
                            //pick the first valid QSIP bank, else the first bank with an IFSC

                            for (BankDetails bankDetails : bankDetailsList) {
                                if (ApplicationUtils.isValidBankForQSIP(bankDetails.getBankName())) {
                                    bankName = bankDetails.getBankName();
                                    bankAccount = bankDetails.getAccountNo();
                                    bankIfsc = bankDetails.getBankIfsc();
                                    break;
                                } else if (!TextUtils.isEmpty(bankDetails.getBankIfsc())) {
                                    bankName = bankDetails.getBankName();
                                    bankAccount = bankDetails.getAccountNo();
                                    bankIfsc = bankDetails.getBankIfsc();
                                    break;
                                }
                            }
                        }

                    }
                } else if (jsonObject.has("message")) {
                    String message = jsonObject.getString("message");
                    ApplicationUtils.showToast(getActivity(), message);
                }
                //load recommendations unless scheme details are already present
                if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        callAskArqRecommendationService();
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                }

            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Parses scheme details; on success it stores mfLimit and opens the place-order fragment for
     * the row. On failure a session error opens the login dialog when the host is a BaseActivity,
     * and any other message is shown as a toast.
     */
    private void parseSchemeDetailsResponse(ArqRecommendationBasketItem financialGoal) {
        try {
            JSONObject jsonObject = new JSONObject(strSchemeDetailsResponseData);
            if (jsonObject.has("success")) {
                if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                    if (jsonObject.has("data")) {
                        mainSchemeDetails = DeserializeUtils.deserializeSchemeDetailsResponse(jsonObject.getString("data"));
                        if (ObjectUtils.isNotNull(mainSchemeDetails)) {
                            mfLimit = mainSchemeDetails.getMfLimit();
                            callPlaceOrderFrag(financialGoal);
                        }
                    }
                } else if (jsonObject.has("message")) {
                    String message = jsonObject.getString("message");
                    if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                        FragmentActivity activity = getActivity();
                        if (activity != null && activity instanceof BaseActivity)
                            ((BaseActivity) activity).showLoginDialog();
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), message);
                    }

                }
                // Runs whenever the reply has a success key; it reloads recommendations only if
                // mainSchemeDetails is still null, that is when this reply did not yield details.
                callRecommedationScheme();
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Clears the shared place-order map and the direct order, copies the current bank and DP
     * values into each selected row, and stores those rows keyed by scheme code before opening the
     * confirm fragment. Two selected rows with the same code leave only the later one in the map.
     */
    private void prepareBasket() {

        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);

        for (PlaceOrderRequestDetails placeOrderRequestDetails : placeOrderDetailsList) {
            if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {

                placeOrderRequestDetails.setBankAccountNo(bankAccount);
                placeOrderRequestDetails.setBankName(bankName);
                placeOrderRequestDetails.setBankIfsc(bankIfsc);
                placeOrderRequestDetails.setDpId(dpId);

                ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(placeOrderRequestDetails.getSchemeCode(), placeOrderRequestDetails);
            }
        }
        replaceFragmentOptionalBackStack(new QuickSipOrderConfirmFragment(), true);

    }

    /**
     * Takes bank and DP values from the shared basket bank detail only when it exists and has a
     * non-empty bank name; otherwise the values from parseBankDetailsResponse stay.
     */
    private void setAllBankDetail() {

        BasketBankDetail basketBankDetail = new BasketBankDetail();

        if (ApplicationHelper.getInstance().getBasketBankDetail() != null && !TextUtils.isEmpty(ApplicationHelper.getInstance().getBasketBankDetail().getSbBankName())) {
            basketBankDetail = ApplicationHelper.getInstance().getBasketBankDetail();
            bankName = basketBankDetail.getSbBankName();
            bankAccount = basketBankDetail.getSbBankAccount();
            bankIfsc = basketBankDetail.getSbBankIfsc();
            dpId = basketBankDetail.getSbDpId();
        }

    }

    /**
     * Fills the filter spinner from subcategoryNames with the app's item layout and the platform
     * dropdown layout.
     */
    private void setOrderType() {

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, subcategoryNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinEquityFilter.setAdapter(adapter);

    }

    /**
     * Rebuilds placeOrderDetailsList from arqRecommendationsList. A scheme already in the
     * ApplicationHelper basket keeps its stored details and only gets its selected flag from
     * selectedSchemeList; any other scheme gets a fresh monthly order with 60 installments, the
     * minimum amount and the current bank and DP values.
     */
    private void setupQuickSipOrderList() {
        placeOrderDetailsList = new ArrayList<>();

        // selectedSchemeSize is fixed before the loop, so codes added during the loop do not
        // change how later rows are treated.
        int selectedSchemeSize = 0;
        if (quickSipSchemeActivityObj.selectedSchemeList.size() >= 0) {
            selectedSchemeSize = quickSipSchemeActivityObj.selectedSchemeList.size();
        }

        // Runs before the loop so fresh rows get the shared basket bank details when those exist.
        setAllBankDetail();

        for (int iSchemeData = 0; iSchemeData < arqRecommendationsList.size(); iSchemeData++) {
            // The installment count is forced to "60" before the item is read, so addMonth below
            // is 60 and the end date lies 60 months after the start.
            arqRecommendationsList.get(iSchemeData).setMinInstallmentNo("60");
            ArqRecommendationBasketItem schemeData = arqRecommendationsList.get(iSchemeData);

            if (schemeData != null) {

                if (ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(schemeData.getSchemeCode())) {
                    PlaceOrderRequestDetails placeOrderRequestDetails = new PlaceOrderRequestDetails();
                    placeOrderRequestDetails = ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(schemeData.getSchemeCode());
                    if (quickSipSchemeActivityObj.selectedSchemeList.contains(placeOrderRequestDetails.getSchemeCode())) {
                        placeOrderRequestDetails.setIsSchemeSeleceted("true");
                    } else {
                        placeOrderRequestDetails.setIsSchemeSeleceted("false");
                    }
                    placeOrderDetailsList.add(placeOrderRequestDetails);
                } else {

                    PlaceOrderRequestDetails placeOrderRequestDetails = new PlaceOrderRequestDetails();
                    placeOrderRequestDetails.setAmcCode(schemeData.getAmcCode());
                    placeOrderRequestDetails.setSchemeName(schemeData.getSchemeName());
                    // Amount truncated to a whole number: a parsed 1000.0 becomes "1000".
                    placeOrderRequestDetails.setInstallmentAmt("" + (int) ObjectUtils.getDoubleFromString(schemeData.getSipMinAmt()));
                    placeOrderRequestDetails.setSchemeCode(schemeData.getSchemeCode());

                    placeOrderRequestDetails.setDpId(dpId);
                    placeOrderRequestDetails.setFolioNo("");


                    String sipStartDate = DateUtils.getSipStartDateFormatForGoal(schemeData.getSipDate());

                    placeOrderRequestDetails.setStartDate(sipStartDate);

                    int addMonth = ObjectUtils.getIntFromString(schemeData.getMinInstallmentNo());
                    placeOrderRequestDetails.setInstallmentNo(schemeData.getMinInstallmentNo());

                    String endDate = DateUtils.getDateFromParticularMonth(addMonth, sipStartDate);

                    placeOrderRequestDetails.setEndDate(endDate);

                    // The next date is 30 days after the start date, computed from the same start
                    // string.
                    endDate = DateUtils.getDateFromDays(30, sipStartDate);

                    placeOrderRequestDetails.setNextDate(endDate);


                    placeOrderRequestDetails.setSbArnCode("");
                    placeOrderRequestDetails.setBankName(bankName);
                    placeOrderRequestDetails.setBankAccountNo(bankAccount);
                    // The internal reference number is generated from the row index.
                    placeOrderRequestDetails.setInternalRefNo(ApplicationUtils.generateQsipInternalReferenceNo(iSchemeData));
                    placeOrderRequestDetails.setFreqType("Monthly");
                    placeOrderRequestDetails.setRemarks("XMF");
                    placeOrderRequestDetails.setIsFirstOrderToday("N");
                    placeOrderRequestDetails.setBankIfsc(bankIfsc);

                    placeOrderRequestDetails.setArqScore(schemeData.getScore());

                    placeOrderRequestDetails.setIsSchemeSeleceted("true");

                    // Selection rule for fresh rows: when selectedSchemeList was empty at the
                    // start, or already holds the code, the row is selected and its code kept in
                    // the list. Otherwise the row starts unselected, except for selectionId 0 or
                    // 2, where the code is added and the row selected. Example: selectionId 1 with
                    // list [A] and recommendations A, B gives A selected and B unselected; with an
                    // empty list both are added and selected.
                    if (!quickSipSchemeActivityObj.selectedSchemeList.contains(placeOrderRequestDetails.getSchemeCode())
                            && selectedSchemeSize != 0) {
                        placeOrderRequestDetails.setIsSchemeSeleceted("false");

                        if ((selectionId == 0 || selectionId == 2) && !quickSipSchemeActivityObj.selectedSchemeList.contains(placeOrderRequestDetails.getSchemeCode())) {
                            quickSipSchemeActivityObj.selectedSchemeList.add(placeOrderRequestDetails.getSchemeCode());
                            placeOrderRequestDetails.setIsSchemeSeleceted("true");
                        }

                    } else {
                        if (!quickSipSchemeActivityObj.selectedSchemeList.contains(placeOrderRequestDetails.getSchemeCode())) {
                            quickSipSchemeActivityObj.selectedSchemeList.add(placeOrderRequestDetails.getSchemeCode());
                        }
                        placeOrderRequestDetails.setIsSchemeSeleceted("true");
                    }

                    placeOrderRequestDetails.setIsUCancelSelected("false");
                    placeOrderRequestDetails.setTypeOfInvestment("0");
                    // Minimum and multiple amounts are stored truncated to whole numbers;
                    // validateList and validateMultiplier read them back.
                    placeOrderRequestDetails.setMinInstallmentAmt("" + (int) ObjectUtils.getFloatFromString(schemeData.getSipMinAmt()));
                    placeOrderRequestDetails.setMulAmt("" + (int) ObjectUtils.getFloatFromString(schemeData.getSipMulAmt()));

                    placeOrderDetailsList.add(placeOrderRequestDetails);
                }
            }
        }
    }

    private void showProgressView() {
        progressQsip.setVisibility(View.VISIBLE);
    }

    private void sortEquityResult(int order, int sortType) {
        if (arqRecommendationsList != null) {
            int size = arqRecommendationsList.size();
        }
    }

    /**
     * Returns the minimum of the first selected row whose installment is below its minimum, or 0
     * when every selected row passes. Example: amount "400" with minimum "500" returns 500.0,
     * which onClick appends to its message.
     */
    private float validateList() {

        for (PlaceOrderRequestDetails placeOrderRequestDetails : placeOrderDetailsList) {
            if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                if (!(ObjectUtils.getFloatFromString(placeOrderRequestDetails.getInstallmentAmt()) >= ObjectUtils.getFloatFromString(placeOrderRequestDetails.getMinInstallmentAmt()))) {
                    return ObjectUtils.getFloatFromString(placeOrderRequestDetails.getMinInstallmentAmt());
                }
            }
        }
        return 0;
    }

    /**
     * Returns the amount of the first selected row whose amount is not a whole multiple of its
     * multiple, after showing a toast that names the multiple; 0 means every row passes. Example:
     * 1050 with multiple 100 leaves 50 and returns 1050. A multiple of 0 skips the check, which
     * avoids a division by zero, and an amount of 0 always passes the modulo test.
     */
    private float validateMultiplier() {

        for (PlaceOrderRequestDetails placeOrderRequestDetails : placeOrderDetailsList) {
            if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                if (ObjectUtils.getIntFromString(placeOrderRequestDetails.getMulAmt()) != 0
                        && ObjectUtils.getIntFromString(placeOrderRequestDetails.getInstallmentAmt()) % ObjectUtils.getIntFromString(placeOrderRequestDetails.getMulAmt()) != 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_message) + " "
                            + AppContext.getInstance().getString(R.string.in_multiple_of_message) + " " + placeOrderRequestDetails.getMulAmt() + " )");
                    return ObjectUtils.getIntFromString(placeOrderRequestDetails.getInstallmentAmt());
                }
            }
        }
        return 0;
    }

    /**
     * Shows the list and hides the circular wheel.
     */
    public void hideProgressQSip() {
        recyclerViewRecomm.setVisibility(View.VISIBLE);
        circularProgressWheel.setVisibility(View.GONE);
    }

    /**
     * Header taps toggle their sort state and arrow and reset the other two headers to gray down
     * arrows. The more-schemes button opens the scheme detail fragment and records an event, and
     * submit validates and fills the basket.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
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
                if (returnSortState == 0) {
                    sortEquityResult(1, sortReturnEquity);
                    returnSortState = 1;
                    drawWhiteUpArrow(txtReturn3yr);
                } else {
                    sortEquityResult(0, sortReturnEquity);
                    returnSortState = 0;
                    drawWhiteDownArrow(txtReturn3yr);
                }
                drawGrayDownArrow(txtSchemeAum);
                drawGrayDownArrow(txtSchemeName);
                break;
            case R.id.txt_askarq_more_scheme:
                replaceFragmentOptionalBackStack(new QuicksipSchemeDetailFragment(), true);
                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEvent("More Scheme SIP DB");
                break;

            case R.id.txt_askarq_submit_basket:

                // flag stays true only when no row is selected.
                boolean flag = true;

                // With a null or empty list, submit does nothing.
                if (placeOrderDetailsList != null && placeOrderDetailsList.size() > 0) {
                    for (PlaceOrderRequestDetails placeOrderRequestDetails : placeOrderDetailsList) {
                        if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                            flag = false;
                        }
                    }

                    if (flag) {
                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_one_scheme_or_choose_other_schemes_message));
                    } else {
                        // The minimum check runs first and shows its own toast; the multiple check
                        // shows its toast inside validateMultiplier, so at most one message
                        // appears per tap.
                        float validated = validateList();
                        if (validated == 0) {
                            if (validateMultiplier() == 0) {
                                prepareBasket();
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_greater_than_message)
                                    + " " + validated);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Views must be bound before setEvent and initializeResources, since both use the bound
     * fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_sip_ask_arq, container, false);
        ButterKnife.bind(this, view);
        setEvent();
        initializeResources();


        return view;
    }

    /**
     * Handles the edit button of a row: position indexes both arqRecommendationsList and
     * placeOrderDetailsList. The presence check runs before the row is stored in the basket map,
     * so schCodePresent reflects the earlier state. The activity flags become elss for 0, debt for
     * 2 and both false for 1, then the scheme details are fetched.
     */
    @Override
    public void onEditClicked(int position, String key) {
        boolStartSip = true;
        if (NetworkUtils.isConnected(AppContext.getInstance())) {

            ArqRecommendationBasketItem arqRecommendationBasketItem = arqRecommendationsList.get(position);
            strSchemeName = arqRecommendationBasketItem.getSchemeName();

            if (ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(arqRecommendationBasketItem.getSchemeCode())) {
                schCodePresent = "true";
            } else {
                schCodePresent = "false";
            }

            quickSipSchemeActivityObj.isSetElss = false;
            quickSipSchemeActivityObj.isSetDebt = false;
            if (selectionId == 0) {
                //elss
                quickSipSchemeActivityObj.isSetElss = true;
                quickSipSchemeActivityObj.isSetDebt = false;
            } else if (selectionId == 2) {
                //debt
                quickSipSchemeActivityObj.isSetElss = false;
                quickSipSchemeActivityObj.isSetDebt = true;
            }

            ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(placeOrderDetailsList.get(position).getSchemeCode(),
                    placeOrderDetailsList.get(position));
            callSchemeDetailsService(arqRecommendationBasketItem);


            addCleverTapEvent(true);
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
        }
    }

    /**
     * A ConnectionFactory error only hides the progress bar.
     */
    @Override
    public void onError(int requestCode, int httpErrorCode, String errorMessage, Response data) {
        hideView();
    }

    /**
     * Row callbacks: 111 checks or unchecks a row, 112 opens scheme info when the row has an MF
     * scheme code, 113 opens the score screen.
     */
    @Override
    public void onItemClick(int category, int position, boolean isClicked) {
        switch (category) {
            case 111:
                if (isClicked) {
                    // Checking adds the trimmed code without a duplicate test; unchecking removes
                    // the first occurrence and assumes the code is present, since indexOf returns
                    // -1 otherwise and remove(int) then throws.
                    quickSipSchemeActivityObj.selectedSchemeList.add(placeOrderDetailsList.get(position).getSchemeCode().trim());
                } else {
                    quickSipSchemeActivityObj.selectedSchemeList.remove(quickSipSchemeActivityObj.selectedSchemeList.indexOf(placeOrderDetailsList.get(position).getSchemeCode().trim()));
                }

                break;
            case 112:

                ArqRecommendationBasketItem arqRecommendationBasketItem = arqRecommendationsList.get(position);
                strSchemeName = arqRecommendationBasketItem.getSchemeName();

                if (!TextUtils.isEmpty(arqRecommendationBasketItem.getMfSchCode())) {
                    callGetQSipDetailsService(arqRecommendationBasketItem.getMfSchCode());
                }
                break;
            case 113:
                replaceFragmentWithBackStack(new ARQScoreFragment());
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int viewId = parent.getId();
        if (viewId == R.id.spin_order_status) {
            String selectedOrderType = (String) parent.getItemAtPosition(position);
            ObjectUtils.isNotNull(selectedOrderType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles the ConnectionFactory reply for code 5003: the details are serialized to JSON and
     * cached under category + "_" + strSchemeName, the key callGetQSipDetailsService reads, then
     * the info fragment opens.
     */
    @Override
    public void onResponse(int requestType, int responseCode, Response data) {
        hideView();


        if (responseCode == 5003 && data != null && data instanceof QSipSchemeDetailsResponse) {
            qSipSchemeDetailsResponse = (QSipSchemeDetailsResponse) data;
            strArqDetailsResponseData = ApplicationUtils.toJson(qSipSchemeDetailsResponse);
            sharedPreferenceManager.setOptimizeAPI(category + "_" + strSchemeName, strArqDetailsResponseData);
            addQSipInfoFragment(qSipSchemeDetailsResponse);
            boolRowClick = false;

        }
    }

    /**
     * Needs bound views; routes the three sort headers, the more-schemes button and the submit
     * button to onClick.
     */
    public void setEvent() {
        txtSchemeName.setOnClickListener(this);
        txtSchemeAum.setOnClickListener(this);
        txtReturn3yr.setOnClickListener(this);
        txtMoreScheme.setOnClickListener(this);
        txtAskarqSubmitBasket.setOnClickListener(this);
    }

    /**
     * Shows the circular wheel and hides the no-records layout; the list itself stays as it was.
     */
    public void showProgressQSip() {
        circularProgressWheel.setVisibility(View.VISIBLE);
        layoutNoRecordsFound.setVisibility(View.GONE);
    }
}
