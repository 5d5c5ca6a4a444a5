/*
 * Lets the user look up trading scripts by symbol and open the details of one. Typing in the
 * search box schedules a delayed ScriptSearchRunnable through the handler, while the refresh icon
 * calls callSearchScriptService at once. That request's callback fills scriptSearchResponseList
 * and shows it in the list. Until a result arrives, the list shows recentScriptSearchResponseList,
 * loaded from RecentScriptSearchDataSourceV2 for the current party code. A tap is matched against
 * the search results first and the recent list second, then sends the symbol to the script details
 * endpoint, whose reply puts ScriptShowFragment in this fragment's place on the back stack.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.welmero.financialplanning.adapters.SearchScriptAdapter;
import com.welmero.financialplanning.database.userDataSource.RecentScriptSearchDataSourceV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScriptSearchFragment extends Fragment implements View.OnClickListener, HelperInterface, RecyclerItemClickListener.OnItemClickListener {

    private static final String TAG = ScriptSearchFragment.class.getSimpleName();
    /**
     * ButterKnife fills these view fields in onCreateView, so they are null until then, and every
     * method below that touches them depends on that bind having run.
     */
    @BindView(R.id.img_refresh_list)
    ImageView imgRefreshList;
    @BindView(R.id.progress_wheel_search_script)
    CircularProgressWheel progressWheelSearchScript;
    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;
    @BindView(R.id.edt_search_script)
    EditText edtSearchScript;
    @BindView(R.id.txt_recent_searches)
    TextView txtRecentSearches;

    /**
     * Posts and cancels the delayed search runnables scheduled by searchTextWatcher; the watcher
     * needs this one instance so it can remove a runnable it posted earlier.
     */
    private Handler handler = new Handler();
    /**
     * Holds the latest search results, and onItemClick checks it before the recent list. The
     * response callback replaces the whole reference rather than only its contents.
     */
    private List<ScriptSearchResponseV2> scriptSearchResponseList = new ArrayList<>();
    /**
     * Recent searches read from the data source when the view is built; taps fall back to it when
     * the search list has no item at the tapped position.
     */
    private List<ScriptSearchResponseV2> recentScriptSearchResponseList = new ArrayList<>();
    RecentScriptSearchDataSourceV2 recentScriptSearchDataSource = new RecentScriptSearchDataSourceV2();

    /**
     * Clears the search box and, when the activity, its fragment manager and the detail response
     * are all non-null, swaps ScriptShowFragment into framelayout_main. The response and trimmed
     * symbol are passed as arguments under the keys scriptDetailResponse and scriptSymbol.
     */
    private void addShowScriptFragment(ScriptDetailResponse scriptDetailResponse, String symbol) {
        // detach the watcher before clearing the search box
        edtSearchScript.removeTextChangedListener(searchTextWatcher);
        // With the watcher detached, clearing the box schedules no search. The watcher is attached
        // again right after the box is cleared, so typing keeps searching if nothing is shown.
        edtSearchScript.setText("");
        edtSearchScript.addTextChangedListener(searchTextWatcher);
        // The search box is cleared even when this check fails, for example when the details could
        // not be deserialized.
        if (ObjectUtils.isNotNull(getActivity()) && ObjectUtils.isNotNull(getActivity().getSupportFragmentManager()) && ObjectUtils.isNotNull(scriptDetailResponse)) {
            Bundle args = new Bundle();
            args.putParcelable("scriptDetailResponse", scriptDetailResponse);
            args.putString("scriptSymbol", symbol);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment scriptShowFragment = new ScriptShowFragment();
            scriptShowFragment.setArguments(args);
            // Adding to the back stack lets the back button bring the search screen back instead
            // of leaving it.
            fragmentTransaction.replace(R.id.framelayout_main, scriptShowFragment).addToBackStack(null);
            // This runs inside a network callback, which can arrive after the activity has saved
            // its state; a plain commit would throw IllegalStateException in that case, while this
            // form commits anyway.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Posts the script's exchanges and trimmed symbol to the script details endpoint and opens the
     * result through addShowScriptFragment. A null script or an empty symbol sends nothing.
     */
    private void callGetScriptDetailsService(final ScriptSearchResponseV2 scriptSearchResponse) {
        if (ObjectUtils.isNotNull(scriptSearchResponse) && !TextUtils.isEmpty(scriptSearchResponse.getsSymbol())) {
            try {
                JSONObject jsonObject = new JSONObject();
                // With no allowed exchange, no request is built and the progress wheel is never
                // shown.
                if (ObjectUtils.isNotNull(TradeLoginManager.getExchangeAllowed()) && !TextUtils.isEmpty(TradeLoginManager.getExchangeAllowed())) {
                    // Allowed exchanges are stored separated by dollar signs and sent separated by
                    // commas, so "A$B" becomes "A,B".
                    jsonObject.put("exchange", TradeLoginManager.getExchangeAllowed().replaceAll("\\$", ","));
                    jsonObject.put("symbol", scriptSearchResponse.getsSymbol().trim());
                    showProgress();
                    Request<String> request = new CustomVolleyPostRequestWithTextPlain(
                            Request.Method.POST,
                            "https://wealthapi.example/Wealth/AEWealth.svc/scripdetails",
                            jsonObject.toString(),
                            response -> {
                                // The wheel is hidden before parsing, so it disappears on every
                                // reply, including ones that are empty, not JSON or lack a success
                                // key.
                                hideProgress();
                                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(response);
                                        if (jsonObject1.has("success")) {
                                            // The success flag is read as a string and compared
                                            // without regard to case, so "true" and "TRUE" both
                                            // count as success.
                                            if (jsonObject1.getString("success").equalsIgnoreCase("true")) {
                                                if (jsonObject1.has("data")) {
                                                    addShowScriptFragment(DeserializeUtils.deserializeScriptDetailResponse(jsonObject1.getString("data")), scriptSearchResponse.getsSymbol().trim());
                                                }
                                            } else {
                                                if (jsonObject1.has("message")) {
                                                    String message = jsonObject1.getString("message");
                                                    // A message matching the session error string,
                                                    // ignoring case, asks a BaseActivity host to show
                                                    // its login dialog; any other message is shown as a
                                                    // toast.
                                                    if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                                        FragmentActivity activity = getActivity();
                                                        if (activity != null) {
                                                            if (activity instanceof BaseActivity) {
                                                                ((BaseActivity) activity).showLoginDialog();
                                                            }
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
                                }
                            },
                            error -> hideProgress());
                    request.setShouldCache(false);
                    // Gives each attempt 30000 ms before timing out, with Volley's default retry
                    // count and backoff multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(
                            30000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    AppContext appContext = new AppContext();
                    // The endpoint URL is both the cancel tag here and the queue tag on the next
                    // line, so the cancel targets requests this method queued earlier.
                    appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/scripdetails");
                    appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/scripdetails");
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Posts the search text and allowed exchanges to the symbol search endpoint. The results reach
     * the list only through the response callback and the returned value is always null, so
     * callers ignore it.
     */
    final List<ScriptSearchResponse> callSearchScriptService(final String searchText) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (ObjectUtils.isNotNull(TradeLoginManager.getExchangeAllowed()) && !TextUtils.isEmpty(TradeLoginManager.getExchangeAllowed())) {
                jsonObject.put("exchange", TradeLoginManager.getExchangeAllowed().replaceAll("\\$", ","));
                jsonObject.put("searchText", searchText);
                showProgress();
                Request<String> request = new CustomVolleyPostRequestWithTextPlain(
                        Request.Method.POST,
                        "https://wealthapi.example/Wealth/AEWealth.svc/searchsymbol",
                        jsonObject.toString(),
                        response -> {
                            hideProgress();
                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                try {
                                    JSONObject jsonObject14 = new JSONObject(response);
                                    if (jsonObject14.has("success")) {
                                        if (jsonObject14.getString("success").equalsIgnoreCase("true")) {
                                            if (jsonObject14.has("data")) {
                                                scriptSearchResponseList.clear();
                                                // The field now points at the deserialized list,
                                                // which becomes what onItemClick reads positions
                                                // from.
                                                scriptSearchResponseList = DeserializeUtils.deserializeScriptSearchResponseV2(jsonObject14.getString("data"));
                                                if (scriptSearchResponseList != null && scriptSearchResponseList.size() > 0) {
                                                    setListToAdapter(scriptSearchResponseList);
                                                } else {
                                                    // A null or empty result becomes a fresh empty list,
                                                    // so the list shows nothing and onItemClick's size
                                                    // checks skip this list.
                                                    scriptSearchResponseList = new ArrayList<>();
                                                    setListToAdapter(scriptSearchResponseList);
                                                }
                                            }
                                        } else {
                                            if (jsonObject14.has("message")) {
                                                String message = jsonObject14.getString("message");
                                                if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                                    FragmentActivity activity = getActivity();
                                                    if (activity != null) {
                                                        if (activity instanceof BaseActivity) {
                                                            ((BaseActivity) activity).showLoginDialog();
                                                        }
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
                            }
                        },
                        error -> hideProgress());
                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(
                        30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/searchsymbol");
                appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/searchsymbol");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return null;
    }

    /**
     * Shows the refresh icon and hides the wheel; showProgress does the opposite, so only one of
     * the two is visible at a time.
     */
    private void hideProgress() {
        imgRefreshList.setVisibility(View.VISIBLE);
        progressWheelSearchScript.setVisibility(View.GONE);
    }

    /**
     * Sets up the result list, the refresh icon and the text watcher, then shows stored recent
     * searches. It reads the bound views, so it must run after ButterKnife.bind.
     */
    private void initializeResources() {
        // initialize list
        reListSearchResult.setHasFixedSize(true);
        reListSearchResult.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSearchResult);
        // Routes taps on list rows to onItemClick with the adapter position.
        reListSearchResult.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));

        imgRefreshList.setColorFilter(ContextCompat.getColor(AppContext.getInstance(), R.color.background_color));
        // Passes this fragment as the refresh icon's click listener; onClick reacts to the
        // img_refresh_list id.
        InstrumentationCallbacks.setOnClickListenerCalled(imgRefreshList, this);
        imgRefreshList.setVisibility(View.VISIBLE);

        edtSearchScript.addTextChangedListener(searchTextWatcher);

        // Retrieve all recent search from database
        if (ObjectUtils.isNotNull(recentScriptSearchDataSource)) {
            // Emptying the search list here makes the first taps fall through to the recent list
            // in onItemClick.
            scriptSearchResponseList.clear();
            // Recent searches are stored per party code, so each trading login sees only its own.
            recentScriptSearchResponseList = recentScriptSearchDataSource.getAllScriptsSearch(TradeLoginManager.getPartyCode());
            // With no recent searches, no adapter is set and the list stays blank.
            if (recentScriptSearchResponseList != null && recentScriptSearchResponseList.size() > 0) {
                setListToAdapter(recentScriptSearchResponseList);
            }
        }
    }

    /**
     * Sorts the given list in place when it has items, then binds a new SearchScriptAdapter to it.
     * The parameter hides the field of the same name, so whatever list is passed is what gets
     * shown.
     */
    private void setListToAdapter(List<ScriptSearchResponseV2> scriptSearchResponseList) {
        if (scriptSearchResponseList.size() > 0) {
            ObjectUtils.sortScripSearch(scriptSearchResponseList);
        }
        SearchScriptAdapter adapter = new SearchScriptAdapter(scriptSearchResponseList);
        reListSearchResult.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the refresh icon while a request runs, so it cannot be tapped to start another search
     * meanwhile.
     */
    private void showProgress() {
        imgRefreshList.setVisibility(View.GONE);
        progressWheelSearchScript.setVisibility(View.VISIBLE);
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared ApplicationHelper instance rather than one per fragment.
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_refresh_list: {
                String searchText = edtSearchScript.getText().toString();
                // An empty search box makes the refresh icon do nothing.
                if (!TextUtils.isEmpty(searchText)) {
                    callSearchScriptService(searchText);
                }
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_script_search, container, false);
        // Binding must come before initializeResources, which uses the bound views straight away.
        ButterKnife.bind(this, v);
        initializeResources();
        return v;
    }

    /**
     * Resolves the tapped position against the search results first. For example, with three
     * results, tapping position 1 records that item as a recent search and requests its details.
     * Only when the search list has no such index is the recent list used, and then nothing is
     * stored again.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (scriptSearchResponseList != null && scriptSearchResponseList.size() > 0 && ObjectUtils.indexExists(scriptSearchResponseList, position)) {
            ScriptSearchResponseV2 scriptSearchResponse = scriptSearchResponseList.get(position);
            if (ObjectUtils.isNotNull(scriptSearchResponse)) {
                if (ObjectUtils.isNotNull(recentScriptSearchDataSource) && !TextUtils.isEmpty(scriptSearchResponse.getsSymbol())) {
                    // The party code is set before saving so that the row is found by the
                    // party-code lookup in initializeResources.
                    scriptSearchResponse.setPartyCode(TradeLoginManager.getPartyCode());
                    // Existence is checked by trimmed symbol alone, so repeat taps on one symbol
                    // update its stored row instead of adding another.
                    boolean isSymbolExist = recentScriptSearchDataSource.isSymbolExist(scriptSearchResponse.getsSymbol().trim());
                    if (isSymbolExist) {
                        recentScriptSearchDataSource.updateRecentScriptSearch(scriptSearchResponse);
                    } else {
                        recentScriptSearchDataSource.createRecentScriptSearch(scriptSearchResponse);
                    }
                }
                callGetScriptDetailsService(scriptSearchResponse);
            }
        } else if (recentScriptSearchResponseList != null && recentScriptSearchResponseList.size() > 0 && ObjectUtils.indexExists(recentScriptSearchResponseList, position)) {
            ScriptSearchResponseV2 scriptSearchResponse = recentScriptSearchResponseList.get(position);
            if (ObjectUtils.isNotNull(scriptSearchResponse)) {
                callGetScriptDetailsService(scriptSearchResponse);
            }
        }
    }

    /**
     * Delays the search until typing pauses. For example, typing A and then B 300 ms later first
     * schedules a search for A at 1500 ms, and the second keystroke cancels it and schedules AB at
     * 1800 ms, so only one search runs.
     */
    TextWatcher searchTextWatcher = new TextWatcher() {

        // search scheduled by the previous keystroke, cancelled when a new one arrives
        private ScriptSearchRunnable pendingSearch;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(final Editable text) {
            final String searchString = text.toString();
            // Any pending search is cancelled first, even when the box is now empty, so clearing
            // the text stops a search that was about to run.
            if (pendingSearch != null) {
                handler.removeCallbacks(pendingSearch);
            }
            // Empty text schedules nothing and leaves the label and the list as they are.
            if (!TextUtils.isEmpty(searchString)) {
                txtRecentSearches.setVisibility(View.GONE);
                // The shown list is emptied while waiting for the new search;
                // scriptSearchResponseList itself is left unchanged.
                setListToAdapter(new ArrayList<>());
                ScriptSearchRunnable scriptSearchRunnable = new ScriptSearchRunnable(ScriptSearchFragment.this, searchString);
                pendingSearch = scriptSearchRunnable;
                // start new search after 1 and half second
                handler.postDelayed(scriptSearchRunnable, 1500);
            }
        }
    };
}
