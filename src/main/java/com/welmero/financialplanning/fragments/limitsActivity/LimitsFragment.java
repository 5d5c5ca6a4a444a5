/*
 * Loads fund limits from a remote funds-view service through Volley and shows them as a list, with
 * a segment spinner and a detail row that opens LimitsDetailFragment. onCreateView binds the
 * views, sets up the list and the spinner, and sends the first request; each spinner selection
 * clears the data and sends another. The response callback decrypts when needed, parses a JSON
 * array of row groups, and fills two shared lists: limitChildResponseForAdaptersList feeds this
 * screen's list, and combinedArrayList is handed to the detail screen when the row is tapped. Both
 * lists are cleared on each response and on each error, so they only hold the result of the latest
 * completed call.
 */
package com.welmero.financialplanning.fragments.limitsActivity;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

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
import com.welmero.financialplanning.adapters.limitMainAdapter;
import com.welmero.financialplanning.adapters.limitMainAdapter2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitHeader;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitSubChild;
import com.welmero.financialplanning.proguardExcluded.models.limits.limitChild;
import com.welmero.financialplanning.proguardExcluded.ui.CircularProgressWheel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LimitsFragment extends Fragment implements View.OnClickListener,
        HelperInterface, AdapterView.OnItemSelectedListener {
    /**
     * *************************************
     * CONST
     * **************************************
     */
    private static final String TAG = LimitsFragment.class.getSimpleName();
    /**
     * ***********************************************
     * BIND VIEW
     * ***********************************************
     */
    @BindView(R.id.progress_bar)
    CircularProgressWheel circularProgressWheel;
    @BindView(R.id.re_list_limits)
    RecyclerView reListLimits;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.txt_details)
    CustomTextView txtDetailSymbol;
    @BindView(R.id.spin_limit_currency_product)
    Spinner spinOrder;
    @BindView(R.id.limit_container_curr)
    LinearLayout limitContainerCurr;
    @BindView(R.id.limit_container_comm_nbfc)
    LinearLayout limitContainerCommNbfc;
    /**
     * Spinner labels. The spinner adapter is built from this list, so a spinner position is also
     * an index into it.
     */
    List<String> orderTypes = new ArrayList<>();
    /**
     * **************************************************
     * APPLICATION SPECIFIC PRIVATE MEMBER VARIABLE
     * **************************************************
     */
    private List<limitChild> limitChildResponseForAdaptersList = new ArrayList<>();
    /**
     * One LimitHeader per group or named row. Each header key has the form
     * description#trading#mutualFund#flag and is paired with that group's sub-rows; the list is
     * passed whole to the detail screen.
     */
    private ArrayList<LimitHeader> combinedArrayList = new ArrayList<>();

    /**
     * ************************************************
     * CORE FRAGMENT CALLBACK IMPLEMENTATION
     * ***********************************************
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_limits,
                container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        // Matches the spinner's first label, "All Segments", whose container is the currency one.
        limitContainerCurr.setVisibility(View.VISIBLE);
        // The request is sent before the spinner is set up; its result fills the list once it
        // arrives on the main thread.
        callLimitsService("8589934591");
        setOrderType();
        // The listener is attached last, after the adapter exists, so selections are handled only
        // once the labels are in place.
        spinOrder.setOnItemSelectedListener(this);
        return rootView;
    }

    /**
     * *************************************************
     * ACTIVITY CALLBACK IMPLEMENTATION
     * **************************************************
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail:
                // Passes the label of the current spinner item, which the detail screen uses to
                // pick its adapter and container.
                replaceFragment(orderTypes.get(spinOrder.getSelectedItemPosition()));
                break;
        }
    }

    /**
     * *************************************************
     * APPLICATION SPECIFIC METHOD IMPLEMENTATION HERE
     * *************************************************
     */
    private void initializeResources() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        reListLimits.setLayoutManager(mLayoutManager);
        llDetail.setOnClickListener(this);
        txtDetailSymbol.setText(Html.fromHtml("w"));
    }

    /**
     * The detail screen is added over this one rather than replacing it, and the back stack entry
     * lets Back remove it again. This fragment keeps its views and lists in the meantime.
     */
    private void replaceFragment(String limitName) {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTx = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            Fragment fragment = new LimitsDetailFragment();
            Bundle bundle = AppUiHelper.createStringBundle("limit_name", limitName);
            // The bundle gets combinedArrayList as it stands at tap time. Before the first
            // successful response it is empty, and the detail screen then shows no list.
            bundle.putParcelableArrayList("limit_list", combinedArrayList);
            fragment.setArguments(bundle);
            fragmentTx.add(R.id.framelayout_main, fragment);
            fragmentTx.addToBackStack(null);
            fragmentTx.commit();
        }
    }

    private void showProgress() {
        circularProgressWheel.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        circularProgressWheel.setVisibility(View.GONE);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Sends one POST with the login party code, group, session and the given periodicity, and
     * shows the progress wheel until a response or an error arrives. The periodicity also chooses
     * the adapter when the response comes in. Every call in this class passes the same value, so
     * they all get limitMainAdapter.
     */
    public void callLimitsService(String peridocity) {
        showProgress();
        try {
            JSONObject params = new JSONObject();
            params.put("angelID", TradeLoginManager.getPartyCode());
            params.put("groupID", TradeLoginManager.getGroupId());
            params.put("periodicity", peridocity);
            params.put("sessionID", TradeLoginManager.getSessionId());

            Request<String> request = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3",
                    EncryptDecryptUtils.getEncryptedService(params.toString(), true),
                    response -> {
                        // The body is decrypted only when ApplicationUtils.isEncrypted reports it
                        // as encrypted; otherwise it is parsed as it came.
                        if (ObjectUtils.isNotNull(response)) {
                            if (ApplicationUtils.isEncrypted(response)) {
                                response = EncryptDecryptUtils.Decrypt(response);
                            }
                        }
                        // The response may arrive after the fragment was removed. The guard keeps
                        // the callback from touching views or calling getString, which needs an
                        // attached fragment. In that case the lists are not cleared either.
                        if (isAdded()) {
                            clearLists();
                            hideProgress();
                            // An empty body or one that is not valid JSON only shows the "limits
                            // not available" toast. The lists have already been cleared, but the
                            // adapter that is attached keeps its state.
                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // A body without "success" is ignored without any message.
                                    // Only the text "true", in any case, counts as success.
                                    if (jsonObject.has("success")) {
                                        if (jsonObject.getString("success")
                                                .equalsIgnoreCase("true")) {
                                            // "data" must be an array of arrays, with one inner
                                            // array per group of rows. Any other shape throws, and
                                            // the catch below stops the rest of the parsing.
                                            JSONArray jsonArray = (JSONArray) jsonObject.get("data");
                                            int size = jsonArray.length();
                                            for (int valueIndex = 0; valueIndex < size; valueIndex++) {
                                                ArrayList<LimitSubChild> limitSubChildList = new ArrayList<>();
                                                JSONArray parentJasonObject = jsonArray.getJSONArray(valueIndex);
                                                int count = parentJasonObject.length();
                                                // Tracks whether the current row is an unnamed one.
                                                // After the loop it tells whether the group ended on
                                                // such a row and so still needs its header.
                                                boolean isLastOb = true;
                                                for (int i = 0; i < count; i++) {
                                                    JSONObject jsonObjectChild = parentJasonObject.getJSONObject(i);
                                                    // Description is optional and defaults to "". IPO,
                                                    // MutualFund, Trading and Total must be present,
                                                    // since getString throws when a key is missing and
                                                    // that ends all parsing.
                                                    String description="";
                                                    if(jsonObjectChild.has("Description")){
                                                        description = jsonObjectChild.getString("Description");
                                                    }

                                                    String ipo;
                                                    // An empty amount is formatted from "0", so each of
                                                    // the four amounts is always set to a formatted
                                                    // value.
                                                    if (TextUtils.isEmpty(jsonObjectChild.getString("IPO"))) {
                                                        ipo = ObjectUtils.get2DecimalString("0");
                                                    } else {
                                                        ipo = ObjectUtils.get2DecimalString(jsonObjectChild.getString("IPO"));
                                                    }
                                                    String mutuleF;
                                                    if (TextUtils.isEmpty(jsonObjectChild.getString("MutualFund"))) {
                                                        mutuleF = ObjectUtils.get2DecimalString("0");
                                                    } else {
                                                        mutuleF = ObjectUtils.get2DecimalString(jsonObjectChild.getString("MutualFund"));
                                                    }
                                                    String trading;
                                                    if (TextUtils.isEmpty(jsonObjectChild.getString("Trading"))) {
                                                        trading = ObjectUtils.get2DecimalString("0");
                                                    } else {
                                                        trading = ObjectUtils.get2DecimalString(jsonObjectChild.getString("Trading"));
                                                    }
                                                    String total;
                                                    if (TextUtils.isEmpty(jsonObjectChild.getString("Total"))) {
                                                        total = ObjectUtils.get2DecimalString("0");
                                                    } else {
                                                        total = ObjectUtils.get2DecimalString(jsonObjectChild.getString("Total"));
                                                    }
                                                    // The three named rows ("Net Available Funds", "For
                                                    // Trading" and "For Allocation/Withdrawal") each get
                                                    // a header of their own. Every other row is either
                                                    // the group's head, at index 0, or a sub-row.
                                                    if (description.equalsIgnoreCase("Net Available Funds") || description.equalsIgnoreCase("For Trading") || description.equalsIgnoreCase("For Allocation/Withdrawal")) {
                                                        isLastOb = false;
                                                    } else {
                                                        isLastOb = true;
                                                    }


                                                    // Worked example: a group [Opening, Payin, Payout]
                                                    // makes Opening a main-list row and Payin and Payout
                                                    // sub-rows, and after the loop it gets one header
                                                    // "Opening#…#true". A group [Net Available Funds]
                                                    // gives one main-list row and one header ending in
                                                    // "#false".
                                                    if ((i == 0) || !isLastOb) {
                                                        limitChild limitChild = new limitChild();
                                                        limitChild.setDescription(description);
                                                        limitChild.setIPO(ipo);
                                                        limitChild.setMutualFund(mutuleF);
                                                        limitChild.setTotal(total);
                                                        limitChild.setTrading(trading);
                                                        //To make a display as LimitHeader and LimitSubchild
                                                        if (!isLastOb) {
                                                            // A named row enters the main list only when it
                                                            // opens its group; a named row later in the group
                                                            // shows only as a header.
                                                            if (i == 0) {
                                                                limitChildResponseForAdaptersList.add(limitChild);
                                                            }
                                                            // The header is built with the group's sub-row list
                                                            // object itself, so sub-rows added after this point
                                                            // also appear under it. The key always ends in
                                                            // "#false" here.
                                                            combinedArrayList.add(new
                                                                    LimitHeader(description + "#" + trading + "#" + mutuleF + "#" + isLastOb, limitSubChildList));
                                                        } else {
                                                            // An unnamed row at index 0 is the group's head. Its
                                                            // header is built after the loop, once all its
                                                            // sub-rows are known.
                                                            limitChildResponseForAdaptersList.add(limitChild);
                                                        }
                                                    } else {
                                                        // Sub-rows keep only description, trading and
                                                        // mutual-fund values; IPO and Total are dropped.
                                                        limitSubChildList.add(new LimitSubChild(description, "" + trading, "" + mutuleF));
                                                    }
                                                }
                                                // True when the last row of the group was unnamed.
                                                // The header then reuses the most recent main-list
                                                // row as its title and gets the flag true when the
                                                // group collected any sub-rows.
                                                if (isLastOb) {
                                                    int lastIndexInSublist = limitChildResponseForAdaptersList.size() - 1;
                                                    limitChild lastlimitSubOb = limitChildResponseForAdaptersList.get(lastIndexInSublist);
                                                    boolean islastObblank = false;
                                                    if (limitSubChildList.size() > 0) {
                                                        islastObblank = true;
                                                    }
                                                    combinedArrayList.add(new LimitHeader(lastlimitSubOb.getDescription() + "#"
                                                            + lastlimitSubOb.getTrading() + "#" + lastlimitSubOb.getMutualFund() + "#" + islastObblank, limitSubChildList));
                                                }
                                            }
                                            // The list becomes visible again only when at least
                                            // one main row was parsed. A successful but empty
                                            // result leaves it hidden after a spinner change.
                                            if (limitChildResponseForAdaptersList.size() > 0) {
                                                reListLimits.setVisibility(View.VISIBLE);
                                                // Compares against the periodicity this call was
                                                // made with, which the lambda captures, so a late
                                                // response uses its own value and not that of a
                                                // newer call.
                                                if (peridocity.equalsIgnoreCase("8589934591")) {
                                                    limitMainAdapter limitsMainAdapter = new limitMainAdapter(limitChildResponseForAdaptersList);
                                                    reListLimits.setAdapter(limitsMainAdapter);
                                                    limitsMainAdapter.notifyDataSetChanged();
                                                } else {
                                                    limitMainAdapter2 limitsMainAdapter2 = new limitMainAdapter2(limitChildResponseForAdaptersList);
                                                    reListLimits.setAdapter(limitsMainAdapter2);
                                                    limitsMainAdapter2.notifyDataSetChanged();
                                                }
                                            }
                                        } else {
                                            if (jsonObject.has("message")) {
                                                String message = jsonObject.getString("message");
                                                // A message equal to the session-error string opens
                                                // the login dialog, but only when the host is a
                                                // BaseActivity. Any other message is shown as a
                                                // toast, and a failure without a message shows
                                                // nothing.
                                                if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                                                    FragmentActivity activity = getActivity();
                                                    if (activity != null && activity instanceof BaseActivity)
                                                        ((BaseActivity) activity).showLoginDialog();
                                                } else {
                                                    ApplicationUtils.showToast(getActivity(), message);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception ex) {
                                    // A parsing error logs the stack trace and abandons the
                                    // response, keeping whatever rows were added before it.
                                    StackTraceWriter.printStackTrace(ex);
                                }
                            } else {
                                // Uses the application context for the toast; getString is still
                                // safe here, because this branch runs only inside the isAdded
                                // check.
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_limits_not_available));
                            }
                        }
                    },
                    error -> {
                        // On a network error the lists are emptied and the spinner stops, with no
                        // message. The recycler keeps its current adapter and visibility.
                        clearLists();
                        hideProgress();
                    });
            // Caching is off, so every call goes to the network.
            request.setShouldCache(false);
            // Volley waits 30000 ms, retries once, and keeps the same timeout for the retry, since
            // the backoff multiplier is 1.
            request.setRetryPolicy(
                    new DefaultRetryPolicy(30000,
                            1, 1f));
            // Adding request to request queue
            AppContext appContext = new AppContext();
            // Called with the service URL as the tag, just before this request is queued under the
            // same tag.
            appContext.cancelPendingRequests("https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3");
            appContext.addToRequestQueue(request, "https://wealthapi.example/Wealth/AEWealth.svc/fundsview_v3");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Only the data lists are cleared; adapters already attached keep references to these same
     * list objects.
     */
    private void clearLists() {
        limitChildResponseForAdaptersList.clear();
        combinedArrayList.clear();
    }

    private void setOrderType() {
        //Creating the ArrayAdapter instance having the segment list
        orderTypes.clear();
        // The order of these labels matters: the first one is the spinner's initial selection, and
        // onCreateView shows the currency container to match it.
        orderTypes.add("All Segments");
        orderTypes.add("NBFC");
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item, orderTypes);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting ArrayAdapter data on the Spinner
        spinOrder.setAdapter(arrayAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int idVal = parent.getId();
        // Only selections from the segment spinner are handled.
        if (idVal == R.id.spin_limit_currency_product) {
            String mode = parent.getItemAtPosition(position).toString();
            // Both labels reload with the same periodicity and differ only in which container is
            // visible. The list stays hidden until the new response has at least one main row.
            if (mode.equalsIgnoreCase("All Segments")) {
                clearLists();
                reListLimits.setVisibility(View.GONE);
                callLimitsService("8589934591");
                limitContainerCommNbfc.setVisibility(View.GONE);
                limitContainerCurr.setVisibility(View.VISIBLE);
            } else if (mode.equalsIgnoreCase("NBFC")) {
                clearLists();
                reListLimits.setVisibility(View.GONE);
                callLimitsService("8589934591");
                limitContainerCommNbfc.setVisibility(View.VISIBLE);
                limitContainerCurr.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
