/*
 * Runs a stock-symbol search screen and opens a detail screen for the chosen symbol. Typing at
 * least two non-blank characters clears the list and schedules a search task after a 1.5-second
 * pause; any further keystroke cancels the pending task and schedules a new one. Results arrive
 * through callSearchScriptService and go into scriptSearchResponseList; with no search results,
 * the list shows recent searches read from RecentScriptSearchDataSourceV2 for the current party
 * code. Tapping a row saves it as a recent search when it is a search result, then posts a details
 * request. A successful reply replaces this screen with ScriptShowFragmentV1 on the back stack.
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

import androidx.fragment.app.Fragment;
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

public class ScriptSearchFragmentV1 extends Fragment implements View.OnClickListener , HelperInterface, RecyclerItemClickListener.OnItemClickListener {

    private static final String TAG = "ScriptSearchFragment";
    /**
     * Local store of recent searches, keyed by party code; it is read in initializeResources and
     * written in onItemClick.
     */
    RecentScriptSearchDataSourceV2 recentScriptSearchDataSource = new RecentScriptSearchDataSourceV2();
    @BindView(R.id.re_list_search_result)
    RecyclerView reListSearchResult;
    @BindView(R.id.txt_recent_searches)
    TextView txtRecentSearches;
    @BindView(R.id.edt_search_script)
    EditText edtSearchScript;
    @BindView(R.id.progress_wheel_search_script)
    CircularProgressWheel progressWheelSearchScript;
    @BindView(R.id.img_clear_search)
    ImageView mClearSearch;
    /**
     * Bound to the looper of the thread that builds the fragment; it only delays and cancels the
     * search task.
     */
    private Handler handler = new Handler();
    /**
     * The one pending delayed search; it is kept so the next keystroke can remove it before
     * posting a new one.
     */
    private ScriptSearchV1Runnable scriptSearchRunnable;
    private RecyclerItemClickListener itemClickListener;
    /**
     * Rows from the latest search reply; onItemClick checks this list first, so it must stay in
     * the adapter's row order.
     */
    private List<ScriptSearchResponseV2> scriptSearchResponseList = new ArrayList<>();
    /**
     * Recent searches shown when no search has run; onItemClick falls back to this list when
     * scriptSearchResponseList is empty.
     */
    private List<ScriptSearchResponseV2> recentScriptSearchResponseList = new ArrayList<>();
    TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Trimmed, so leading or trailing spaces neither count toward the minimum length nor
            // reach the search.
            String scriptSymbol = editable.toString().trim();
            // Example: "R" or " R " does nothing, while "RE" hides the recent header, empties the
            // list and starts the delay.
            if (!TextUtils.isEmpty(scriptSymbol) && scriptSymbol.length()>=2) {
                txtRecentSearches.setVisibility(View.GONE);
                setListToAdapter(new ArrayList<ScriptSearchResponseV2>());
                // Cancelling the previous task before posting debounces typing: "REL" typed within
                // 1.5 s runs a single search for "REL", not one for "RE" as well.
                handler.removeCallbacks(scriptSearchRunnable);
                scriptSearchRunnable = new ScriptSearchV1Runnable(ScriptSearchFragmentV1.this,scriptSymbol);
                handler.postDelayed(scriptSearchRunnable, 1500);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The clear icon hides as soon as the field is emptied, including when the clear icon
            // itself empties it.
            if (charSequence.length() == 0) {
                hideSearchClearIcon();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_script_search_v1, container, false);

        // Views must be bound before initializeResources, which touches every bound view.
        ButterKnife.bind(this,rootView);

        initializeResources();

        // After a login succeeds, the listeners and the recent list are set up again, which
        // reloads recents for the new party code; TAG is passed as this listener's key.
        getHelper().setLoginSuccessListener(id -> {
            initializeResources();
        }, TAG);

        return rootView;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img_clear_search) {
            // Clearing an already empty field is skipped; clearing a non-empty one fires the
            // watcher, which hides the icon.
            if (!TextUtils.isEmpty(edtSearchScript.getText())) {
                edtSearchScript.setText("");
            }

        }
    }

    private void initializeResources() {
        reListSearchResult.setHasFixedSize(true);
        reListSearchResult.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSearchResult);

        // Removing the old touch listener first keeps repeated calls, such as after login, from
        // stacking listeners and firing one click several times.
        if (itemClickListener != null) {
            reListSearchResult.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new RecyclerItemClickListener(getActivity(), this);
        reListSearchResult.addOnItemTouchListener(itemClickListener);

        InstrumentationCallbacks.setOnClickListenerCalled(mClearSearch, this);

        // Remove-then-add for the same reason: the watcher stays attached exactly once, however
        // often this method runs.
        edtSearchScript.removeTextChangedListener(searchTextWatcher);
        edtSearchScript.addTextChangedListener(searchTextWatcher);

        if (ObjectUtils.isNotNull(recentScriptSearchDataSource)) {
            // Emptying the search results makes onItemClick resolve taps against the recent list
            // shown below.
            scriptSearchResponseList.clear();

            recentScriptSearchResponseList = recentScriptSearchDataSource.getAllScriptsSearch(TradeLoginManager.getPartyCode());

            // An empty or null recent list leaves whatever adapter was set before.
            if (ObjectUtils.isNotNull(recentScriptSearchResponseList) && recentScriptSearchResponseList.size() > 0) {
                if (recentScriptSearchResponseList.size() > 0) {
                    ObjectUtils.sortScripSearch(recentScriptSearchResponseList);
                }

                setListToAdapter(recentScriptSearchResponseList);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        ApplicationUtils.hideKeypad(getActivity(), view);
        // Search results win when present; indexExists guards against a tap position left from an
        // older adapter.
        if (ObjectUtils.isNotNull(scriptSearchResponseList) && scriptSearchResponseList.size() > 0 && ObjectUtils.indexExists(scriptSearchResponseList, position)) {
            ScriptSearchResponseV2 scriptSearchResponse = scriptSearchResponseList.get(position);
            if (ObjectUtils.isNotNull(scriptSearchResponse)) {
                // Only taps on search results are stored; taps on recent rows go straight to the
                // details request without rewriting the store.
                if (ObjectUtils.isNotNull(recentScriptSearchDataSource) && !TextUtils.isEmpty(scriptSearchResponse.getsSymbol())) {
                    scriptSearchResponse.setPartyCode(TradeLoginManager.getPartyCode());
                    // Existing symbols are updated and new ones created, so a symbol appears at
                    // most once in the store; the party code is set first so the row belongs to
                    // the current account.
                    if (recentScriptSearchDataSource.isSymbolExist(scriptSearchResponse.getsSymbol().trim())) {
                        recentScriptSearchDataSource.updateRecentScriptSearch(scriptSearchResponse);
                    } else {
                        recentScriptSearchDataSource.createRecentScriptSearch(scriptSearchResponse);
                    }
                }
                callGetScriptDetailsService(scriptSearchResponse);
            }
        } else if (ObjectUtils.isNotNull(recentScriptSearchResponseList) && recentScriptSearchResponseList.size() > 0 && ObjectUtils.indexExists(recentScriptSearchResponseList, position)) {
            ScriptSearchResponseV2 scriptSearchResponse = recentScriptSearchResponseList.get(position);
            if (ObjectUtils.isNotNull(scriptSearchResponse)) {
                callGetScriptDetailsService(scriptSearchResponse);
            }
        }
    }

    private void callGetScriptDetailsService(final ScriptSearchResponseV2 scriptSearchResponse) {
        // A missing or blank symbol sends no request and shows no progress.
        if (ObjectUtils.isNotNull(scriptSearchResponse) && !TextUtils.isEmpty(scriptSearchResponse.getsSymbol())) {
            try {
                JSONObject getScriptDetails = new JSONObject();
                // Without an allowed-exchange value nothing is sent; progress is not shown, so
                // there is nothing to hide.
                if (ObjectUtils.isNotNull(TradeLoginManager.getExchangeAllowed()) && !TextUtils.isEmpty(TradeLoginManager.getExchangeAllowed())) {
                    // Dollar separators become commas, e.g. "NSE$BSE" is sent as "NSE,BSE".
                    getScriptDetails.put("exchange", TradeLoginManager.getExchangeAllowed().replaceAll("\\$", ","));
                    getScriptDetails.put("symbol", scriptSearchResponse.getsSymbol().trim());

                    // Hides the clear icon while the request runs; both the reply and error
                    // handlers call hideProgress to restore it.
                    showProgress();

                    Request<String> removeIPORequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                            "https://api.example/Wealth/AEWealth.svc/scripdetails", getScriptDetails.toString(), response -> {
                        hideProgress();
                        if (!TextUtils.isEmpty(response)) {
                            if (ApplicationUtils.isValidJson(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.has("success")) {
                                        // "success" is compared as a string ignoring case, so
                                        // "TRUE" counts; on success without "data" nothing happens
                                        // beyond hiding progress.
                                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                            if (jsonObject.has("data")) {
                                                addShowScriptFragment(DeserializeUtils.deserializeScriptDetailResponse(jsonObject.getString("data")), scriptSearchResponse.getsSymbol().trim());
                                            }
                                        } else if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            // A message equal to the session-error string opens
                                            // the login dialog instead of a toast, and only when
                                            // the host is a BaseActivity.
                                            if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                                if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                                    ((BaseActivity) getActivity()).showLoginDialog();
                                                }
                                            } else if (!TextUtils.isEmpty(message)) {
                                                ApplicationUtils.showToast(getActivity(), message);
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    StackTraceWriter.printStackTrace(e);
                                }
                            }
                        }
                    }, error -> {
                        // On a network error only the progress state is reset; no message is
                        // shown.
                        hideProgress();
                    });
                    // The reply is not cached, so each tap asks the server again.
                    removeIPORequest.setShouldCache(false);

                    // Each try waits up to 30000 ms, using Volley's default retry count and
                    // backoff multiplier.
                    removeIPORequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    // Adding the request to the queue along with a unique string tag
                    AppContext mAppContext = new AppContext();
                    // The URL serves as the queue tag for both the cancel and the add, so a new
                    // details request can displace one still pending under that tag.
                    mAppContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/scripdetails");
                    mAppContext.addToRequestQueue(removeIPORequest, "https://api.example/Wealth/AEWealth.svc/scripdetails");
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    private void showProgress() {
        progressWheelSearchScript.setVisibility(View.VISIBLE);
        hideSearchClearIcon();
    }

    private void hideProgress() {
        progressWheelSearchScript.setVisibility(View.GONE);
        showSearchClearIcon();
    }

    private void showSearchClearIcon() {
        if (edtSearchScript.getText().length() > 0) {
            mClearSearch.setVisibility(View.VISIBLE);
        }
    }

    private void hideSearchClearIcon() {
        mClearSearch.setVisibility(View.GONE);
    }

    /**
     * Same request shape as the details call, with "searchText" in place of "symbol"; results
     * reach the screen through scriptSearchResponseList and the adapter, and every path returns
     * null.
     */
    final List<ScriptSearchResponse> callSearchScriptService(final String scriptSymbol) {
        try {
            JSONObject searchIPOObject = new JSONObject();
            if (ObjectUtils.isNotNull(TradeLoginManager.getExchangeAllowed()) && !TextUtils.isEmpty(TradeLoginManager.getExchangeAllowed())) {
                searchIPOObject.put("exchange", TradeLoginManager.getExchangeAllowed().replaceAll("\\$", ","));
                searchIPOObject.put("searchText", scriptSymbol);

                // If the allowed-exchange check fails, no request is sent and progress is left
                // untouched.
                showProgress();

                Request<String> removeIPORequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://api.example/Wealth/AEWealth.svc/searchsymbol", searchIPOObject.toString(), response -> {
                    hideProgress();
                    if (!TextUtils.isEmpty(response)) {
                        if (ApplicationUtils.isValidJson(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.has("success")) {
                                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                        if (jsonObject.has("data")) {
                                            // The field is replaced, not filled, so a null or
                                            // empty reply is swapped for a new empty list; the
                                            // field is never left null and the list is cleared on
                                            // screen.
                                            scriptSearchResponseList.clear();
                                            scriptSearchResponseList = DeserializeUtils.deserializeScriptSearchResponseV2(jsonObject.getString("data"));
                                            if (scriptSearchResponseList != null && scriptSearchResponseList.size() > 0) {
                                                setListToAdapter(scriptSearchResponseList);
                                            } else {
                                                scriptSearchResponseList = new ArrayList<>();
                                                setListToAdapter(scriptSearchResponseList);
                                            }

                                        }
                                    } else if (jsonObject.has("message")) {
                                        String message = jsonObject.getString("message");
                                        // Session errors and other messages are handled exactly as
                                        // in the details reply.
                                        if (message.equalsIgnoreCase(AppContext.getInstance().getString(R.string.session_error))) {
                                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                                ((BaseActivity) getActivity()).showLoginDialog();
                                            }
                                        } else if (!TextUtils.isEmpty(message)) {
                                            ApplicationUtils.showToast(getActivity(), message);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }, error -> {
                    hideProgress();
                });
                removeIPORequest.setShouldCache(false);

                removeIPORequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                // Adding the request to the queue along with a unique string tag
                AppContext mAppContext = new AppContext();
                // Tagging with the URL lets a newer search displace an older one still queued
                // under the same tag.
                mAppContext.cancelPendingRequests("https://api.example/Wealth/AEWealth.svc/searchsymbol");
                mAppContext.addToRequestQueue(removeIPORequest, "https://api.example/Wealth/AEWealth.svc/searchsymbol");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return null;
    }

    private void setListToAdapter(List<ScriptSearchResponseV2> scriptSearchResponse) {
        // A new adapter is built on every call, so the list shown is always the one passed in,
        // including an empty one.
        RecyclerView.Adapter adapter = new SearchScriptAdapter(scriptSearchResponse);
        reListSearchResult.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds and show script fragment.
     * @param scriptDetailResponse  the script details response
     */
    private void addShowScriptFragment(ScriptDetailResponse scriptDetailResponse, String scriptSymbol) {
        // The watcher is detached before the field is cleared, so clearing neither triggers a
        // search nor fires onTextChanged; it is added back only when initializeResources runs
        // again, for example when the view is recreated on returning from the back stack.
        edtSearchScript.removeTextChangedListener(searchTextWatcher);
        edtSearchScript.setText("");

        // The field is cleared even when no detail screen can be shown, for example with no
        // activity or a null detail reply.
        if (ObjectUtils.isNotNull(getActivity()) && ObjectUtils.isNotNull(getActivity().getSupportFragmentManager())) {
            if (ObjectUtils.isNotNull(scriptDetailResponse)) {
                Bundle bundle = new Bundle();
                // The detail screen receives its data under the keys "scriptDetailResponse" and
                // "scriptSymbol".
                bundle.putParcelable("scriptDetailResponse", scriptDetailResponse);
                bundle.putString("scriptSymbol", scriptSymbol);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                ScriptShowFragmentV1 fragment = new ScriptShowFragmentV1();
                fragment.setArguments(bundle);
                // Replacing the main container and adding to the back stack lets Back return to
                // this search screen.
                transaction.replace(R.id.framelayout_main, fragment)
                        .addToBackStack(null);
                // The commit runs inside a network callback that may arrive after the activity
                // saved its state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            }
        }
    }
}
