/*
 * Shows the signed-in user's SIP order book: it fetches orders from the server, filters them by
 * status from a spinner, sorts them by tapped column headers and lists them in a RecyclerView.
 * Every network call is a request code whose answer comes back through onResponse or onError on
 * this fragment; order-book codes fill listData, and cancel codes trigger a fresh fetch. listData
 * holds the raw server list, and listDataFiltered is rebuilt from it for each filter change; the
 * adapter and every row position refer to listDataFiltered. Modifying a row first loads that
 * scheme's details, then opens QuickSipPlaceOrderFragment with the selected order copied into a
 * PlaceOrderRequestDetails.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.QuickSipOrderBookAdapter;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.InProcessRequest;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ListSipOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipOrderBookRequest;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipOrderBookResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QsipOrderStatusFragment extends QsipBaseFragment implements View.OnClickListener, ConnectionListener, RecycleViewButtonClickListener, SharedPreferenceCacheConstants, AdapterView.OnItemSelectedListener {

    /**
     * Set from the default date texts in onCreateView and replaced by the date pickers; the Go
     * button only proceeds when toDateCalendar is not before fromDateCalendar.
     */
    Calendar toDateCalendar, fromDateCalendar;
    @BindView(R.id.re_list_order_book)
    RecyclerView reListOrderBook;
    @BindView(R.id.support_layout_sip)
    LinearLayout supportLayout;
    @BindView(R.id.txt_no_data)
    TextView txtNoDataFound;
    @BindView(R.id.spin_order_status)
    Spinner spinOrderStatus;
    @BindView(R.id.mf_order_book_proceed_btn_text)
    TextView btnGo;
    @BindView(R.id.llTrackGoals)
    LinearLayout llTrackGoals;
    @BindView(R.id.llStartSip)
    LinearLayout llStartSip;
    @BindView(R.id.mf_order_book_from_date_txt)
    TextView txtFromDate;
    @BindView(R.id.mf_order_book_to_date_txt)
    TextView txtToDate;
    @BindView(R.id.tvTrackGoalsImageIcon)
    CustomTextView tvTrackGoalsImageIcon;
    @BindView(R.id.tvStartSipImageIcon)
    CustomTextView tvStartSipImageIcon;
    @BindView(R.id.txt_scheme_name)
    TextView txtSchemeName;
    @BindView(R.id.txt_action)
    TextView txtAction;
    @BindView(R.id.txt_investment)
    TextView txtInvestment;
    @BindView(R.id.start_investing)
    AppCompatTextView investButton;
    @BindView(R.id.from_data_layout)
    LinearLayout llFromDataLayout;
    @BindView(R.id.to_data_layout)
    LinearLayout llToDataLayout;

    /**
     * Each header keeps its own 0/1 state, which is passed to the sort before being flipped;
     * resetting one header's arrow leaves the other headers' states unchanged.
     */
    int schemeSortState = 0, actionSortState = 0, investmentSortState = 0;
    List<Info> statusOptions = new ArrayList<>();
    String toDate = "", fromDate = "", mfLimit;
    /**
     * listData is the list last received from the server; listDataFiltered is a new list built
     * from it by filterAdapter and is the one the adapter shows, sorts in place and indexes by row
     * position.
     */
    private List<ListSipOrderDetails> listData, listDataFiltered;
    private static final String TAG = "QsipOrderStatusFragment";
    private String strOrderStatusResponse;
    private Dialog alert;
    /**
     * sortScheme, sortAum and sortDate are the sort-key arguments given to
     * ObjectUtils.sortQsipOrderBookResponse; selectedFilterId starts at 1 (Active/Pending) until
     * the spinner reports a selection.
     */
    private int sortScheme = 0, sortAum = 1, sortDate = 2, selectedFilterId = 1;
    /**
     * Set when a row's modify button is tapped and read later, after the scheme-details response,
     * to build placeOrderDetails; a later tap before that response replaces it.
     */
    ListSipOrderDetails selectedOrderDetails;
    MainSchemeDetails schemeDetails;
    PlaceOrderRequestDetails placeOrderDetails;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qsip_orderbook_layout, container, false);
        ButterKnife.bind(this, view);
        // The header sort arrows start gray, and each header tap sets one directional arrow and
        // grays the other two.
        setCartGone();
        reListOrderBook.setHasFixedSize(true);
        reListOrderBook.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListOrderBook);

        drawGrayDownArrow(txtSchemeName);
        drawGrayDownArrow(txtAction);
        drawGrayDownArrow(txtInvestment);

        llTrackGoals.setOnClickListener(this);
        tvTrackGoalsImageIcon.setText(Html.fromHtml("T"));

        llStartSip.setOnClickListener(this);


        // Default range is one week back to today; both strings are parsed with the same
        // dd/MMM/yyyy pattern into the calendars, and a parse failure is ignored, leaving the
        // calendar unset from the text.
        toDate = DateUtils.getCurrentDateMMM();
        txtToDate.setText(toDate);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
            toDateCalendar = Calendar.getInstance();
            toDateCalendar.setTime(sdf.parse(toDate));
        } catch (Exception e) {

        }

        fromDate = DateUtils.getPastWeekDate();
        txtFromDate.setText(fromDate);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.ENGLISH);
            fromDateCalendar = Calendar.getInstance();
            fromDateCalendar.setTime(sdf.parse(fromDate));
        } catch (Exception e) {

        }
        spinOrderStatus.setOnItemSelectedListener(this);
        // The spinner adapter is installed before setData, so a selection callback that arrives
        // before any data is loaded finds listData null and createAdapter does nothing.
        setOrderType();
        setData();
        // When the login dialog completes, setData runs again, which either redraws a cached list
        // or refetches it.
        getHelper().setLoginSuccessListener(bundle -> setData(), TAG);
        txtSchemeName.setOnClickListener(this);
        txtAction.setOnClickListener(this);
        txtInvestment.setOnClickListener(this);
        investButton.setOnClickListener(this);

        // This anonymous listener is the last one set on investButton, so it is the one that runs:
        // it opens the new mutual-fund journey with CLEAR_TOP and finishes the current activity.
        investButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MFNewJourneyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });

        llFromDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current from-date; the chosen day replaces both the
                // shown text (day/month/year with month shifted from 0-based, e.g. month 2 becomes
                // "3") and the calendar used for validation.
                ApplicationUtils.showDatePickerWithMaxDate(getFragmentManager(), (datePicker, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    fromDate = dayOfMonth + "/" + (month + 1) + "/" + year;
                    txtFromDate.setText(fromDate);
                    fromDateCalendar = calendar;
                }, fromDateCalendar);
            }
        });

        llToDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.showDatePickerWithMaxDate(getFragmentManager(), (datePicker, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, dayOfMonth);
                    toDate = dayOfMonth + "/" + (month + 1) + "/" + year;
                    txtToDate.setText(toDate);
                    toDateCalendar = calendar;
                }, toDateCalendar);
            }
        });

        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation only compares the two calendars, so equal dates pass; for example
                // from 5 March and to 5 March proceeds, while to 4 March shows the invalid-date
                // toast.
                if (!toDateCalendar.before(fromDateCalendar)) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        callRequestOrder();
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.error_enter_valid_date, AppContext.getInstance());
                }
            }
        });

        setTitle(AppContext.getInstance().getResources().getString(R.string.sip_order_book));
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Clears every child of the activity's main frame before the normal view teardown; any
            // exception here is swallowed.
            ViewGroup parent = (ViewGroup) getActivity().findViewById(R.id.framelayout_main);
            parent.removeAllViews();
            super.onDestroyView();
        } catch (Exception e) {

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Pops once per current back-stack entry so the stack is emptied, then shows the
            // start-SIP question screen without adding it to the back stack.
            case R.id.llStartSip:
                if (getActivity() != null) {
                    FragmentManager fm = getFragmentManager();
                    for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }
                    Fragment qsipStartSipFragment = new QuickSipAskArqMainFragment();
                    replaceFragmentOptionalBackStack(qsipStartSipFragment, false);
                }
                break;

            case R.id.llTrackGoals:
                // Opens goal tracking only while this fragment is attached and visible, which
                // keeps a late tap on a detached fragment from starting the activity.
                if (getActivity() != null && isAdded() && ApplicationUtils.isFragmentVisible(QsipOrderStatusFragment.this)) {
                    Intent intent = new Intent(getActivity(), GoalActivityV2.class);
                    intent.putExtra("from", "Goal Tracking");
                    startActivity(intent);
                }
                break;

            case R.id.txt_scheme_name:
                // Sorting works in place on listDataFiltered and needs at least one row; the
                // current state is passed to the sort and then flipped, so the first tap sorts
                // with 0 and draws the arrow with true, the second with 1 and false.
                if (listDataFiltered != null && listDataFiltered.size() > 0) {
                    ObjectUtils.sortQsipOrderBookResponse(listDataFiltered, schemeSortState, sortScheme);
                    if (schemeSortState == 0) {
                        schemeSortState = 1;
                        drawDirectionalArrow(txtSchemeName, true);
                    } else {
                        schemeSortState = 0;
                        drawDirectionalArrow(txtSchemeName, false);
                    }
                    drawGrayDownArrow(txtAction);
                    drawGrayDownArrow(txtInvestment);
                    setSortedAdapter();
                }
                break;

            case R.id.txt_action:
                if (listDataFiltered != null && listDataFiltered.size() > 0) {
                    ObjectUtils.sortQsipOrderBookResponse(listDataFiltered, actionSortState, sortAum);
                    if (actionSortState == 0) {
                        actionSortState = 1;
                        drawDirectionalArrow(txtAction, true);
                    } else {
                        actionSortState = 0;
                        drawDirectionalArrow(txtAction, false);
                    }
                    drawGrayDownArrow(txtSchemeName);
                    drawGrayDownArrow(txtInvestment);
                    setSortedAdapter();
                }
                break;

            case R.id.txt_investment:
                if (listDataFiltered != null && listDataFiltered.size() > 0) {
                    ObjectUtils.sortQsipOrderBookResponse(listDataFiltered, investmentSortState, sortDate);
                    if (investmentSortState == 0) {
                        investmentSortState = 1;
                        drawDirectionalArrow(txtInvestment, true);
                    } else {
                        investmentSortState = 0;
                        drawDirectionalArrow(txtInvestment, false);
                    }
                    drawGrayDownArrow(txtSchemeName);
                    drawGrayDownArrow(txtAction);
                    setSortedAdapter();
                }
                break;
        }
    }

    @Override
    public void onResponse(int statusCode, int requestCode, Response response) {
        // The progress indicator is hidden for every response code before it is routed, including
        // codes this switch does not handle.
        hideProgress();
        switch (requestCode) {
            // 5001 answers the trading or MF user fetch and 5009 the in-process user fetch; both
            // carry the same response type and fill listData the same way.
            case 5001:
            case 5009:
                // A response of any other type is ignored here, leaving the screen as it was.
                if (ObjectUtils.isNotNull(response) && response instanceof QsipOrderBookResponse) {
                    QsipOrderBookResponse orderBookResponse = (QsipOrderBookResponse) response;
                    if (ObjectUtils.isNotNull(orderBookResponse)) {
                        if (orderBookResponse != null) {
                            if (ObjectUtils.isNotNull(orderBookResponse.getData()) && ObjectUtils.isNotNull(orderBookResponse.getData().getLstSipOrderDetails())) {
                                listData = orderBookResponse.getData().getLstSipOrderDetails();
                                showData();
                            } else {
                                supportLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            supportLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        supportLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // 5007 and 5002 are the two cancel requests sent by callCancelOrderRequestAPI; on
            // success the whole order book is fetched again so the cancelled order shows its new
            // status.
            case 5007:
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    if (mutualFundBaseResponse.isSuccess()) {
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            callRequestOrder();
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getMessage());
                    }
                }
                break;

            case 5002:
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    if (mutualFundBaseResponse.isSuccess()) {
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            callRequestOrder();
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void onError(int statusCode, int requestCode, String message, Response response) {
        hideProgress();
        // status 4 means the session has expired
        if (statusCode == 4) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).showLoginDialog();
            }
        } else {

            // Any failure other than an expired session shows the server's message as a toast.
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Rebuilds listDataFiltered from listData with the current filter and installs a new adapter
     * on it; when listData is null, nothing changes on screen.
     */
    private void createAdapter() {
        QuickSipOrderBookAdapter adapter = null;
        if (listData != null) {
            filterAdapter(selectedFilterId);
            if (listDataFiltered != null) {
                adapter = new QuickSipOrderBookAdapter(getContext(), listDataFiltered, this);
                reListOrderBook.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            // An empty filtered list hides the RecyclerView and shows the support layout instead,
            // e.g. choosing Cancelled when no order has that status.
            if (listDataFiltered != null && listDataFiltered.size() > 0) {
                reListOrderBook.setVisibility(View.VISIBLE);
                txtNoDataFound.setVisibility(View.GONE);
                supportLayout.setVisibility(View.GONE);
            } else {
                reListOrderBook.setVisibility(View.GONE);
                supportLayout.setVisibility(View.VISIBLE);
            }
            if (adapter.getItemCount() > 0) {
                supportLayout.setVisibility(View.GONE);
            } else {
                supportLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onButtonClicked(int position, int buttonType) {

        // 4: modify the order, 5: cancel it
        switch (buttonType) {

            case 4:
                startQSipPlaceOrderFragment(position);
                break;

            case 5:
                showCancelDialog(position);
                break;
        }
    }

    /**
     * Only a non-empty server list reaches the adapter; an empty list goes straight to the support
     * layout.
     */
    private void showData() {
        if (listData != null && listData.size() > 0) {
            createAdapter();
        } else {
            supportLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int buttonType) {

    }

    /**
     * Both click handlers read the alert field when clicked, by which time it holds the dialog
     * returned from showCancelOrderDialog; confirming dismisses the dialog and then starts the
     * cancel.
     */
    private void showCancelDialog(final int position) {
        alert = DialogUtils.showCancelOrderDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    cancelOrder(position);
                }

        ), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alert != null) {
                    alert.dismiss();
                }
            }
        });
    }

    private void cancelOrder(final int position) {
        // position indexes listDataFiltered, matching the adapter built on that same list,
        // including after in-place sorting.
        ListSipOrderDetails mobile = listDataFiltered.get(position);
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            callCancelOrderRequestAPI(mobile);
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
        }
    }

    private void callCancelOrderRequestAPI(ListSipOrderDetails obj) {
        try {
            // The request names the order by its internal reference number and the user by trading
            // id; a JSON error is swallowed, so no request is sent and no progress is shown.
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("angelID", TradeLoginManager.getTradingId());
            jsonBody.put("internalRefNo", obj.getInternalRefNo());
            jsonBody.put("remarks", TradeLoginManager.getTradingId());
            jsonBody.put("transactionType", "XSIP");

            ConnectionFactory connectionFactory = new ConnectionFactory(QsipOrderStatusFragment.this);
            connectionFactory.setPostParams(jsonBody.toString());
            // orders of type "SIP" are cancelled through a separate request
            if (TextUtils.isEmpty(obj.getOrderType()) || (!obj.getOrderType().trim().equalsIgnoreCase("SIp"))) {
                connectionFactory.createEncryptedConnection(5007);
            } else {
                connectionFactory.createEncryptedConnection(5002);
            }
            showProgress();
        } catch (Exception e) {

        }

    }

    /**
     * The spinner lists All (id 3), Active/Pending (id 1) and Cancelled (id 2); the ids are what
     * filterAdapter tests, and ArrayAdapter displays each Info through its toString.
     */
    private void setOrderType() {
        statusOptions.clear();
        statusOptions.add(new Info(3, "All"));
        statusOptions.add(new Info(1, "Active/Pending"));
        statusOptions.add(new Info(2, "Cancelled"));

        ArrayAdapter<Info> adapter = new ArrayAdapter<Info>(getActivity(), R.layout.simple_spinner_item, statusOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinOrderStatus.setAdapter(adapter);
    }

    /**
     * A list already held, such as after the view is rebuilt, is redrawn without a request;
     * otherwise the order book is fetched when a network is present.
     */
    private void setData() {
        if (listData != null && listData.size() > 0) {
            showData();
        } else if (NetworkUtils.isConnected(AppContext.getInstance())) {
            callRequestOrder();
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
        }

    }

    /**
     * User type chooses the request: in-process users, checked first, are looked up by email under
     * code 5009; trading and MF users by party code under code 5001; anyone else only sees the
     * support layout.
     */
    final void callRequestOrder() {
        if (TradeLoginManager.isInProcessUser() || TradeLoginManager.isGuestInProcessUser()) {
            InProcessRequest mInProcessRequest = new InProcessRequest();
            mInProcessRequest.setAngelID("");
            mInProcessRequest.setEmail(TradeLoginManager.getEmail());
            mInProcessRequest.setOrderType("SIP");
            ConnectionFactory<QsipOrderBookResponse> connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(mInProcessRequest));
            connectionFactory.createConnection(5009);
            showProgress();
        } else if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            // Dates and status are sent empty and the transaction type as ALL, so the date range
            // picked on screen is not part of this request body.
            QsipOrderBookRequest qsipOrderBookRequest = new QsipOrderBookRequest();
            qsipOrderBookRequest.setAngelID(TradeLoginManager.getPartyCode());
            qsipOrderBookRequest.setFromDate("");
            qsipOrderBookRequest.setToDate("");
            qsipOrderBookRequest.setOrderStatus("");
            qsipOrderBookRequest.setTransactionType("ALL");
            qsipOrderBookRequest.setTransactionRefNo("");

            ConnectionFactory<QsipOrderBookResponse> connectionFactory = new ConnectionFactory(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(qsipOrderBookRequest));
            connectionFactory.createConnection(5001);
            showProgress();
        } else {
            supportLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // Only the status spinner is handled; its selected Info id becomes the filter and the list
        // is rebuilt at once.
        switch (parent.getId()) {
            case R.id.spin_order_status:
                Info options = (Info) parent
                        .getItemAtPosition(position);
                if (ObjectUtils.isNotNull(options)) {
                    selectedFilterId = options.getId();
                    createAdapter();
                }
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // filter ids: 3 = all, 1 = active/pending, 2 = cancelled
    public void filterAdapter(int selectedFilterId) {
        listDataFiltered = new ArrayList<>();
        for (ListSipOrderDetails data : listData) {
            if (!TextUtils.isEmpty(data.getOrderStatus())) {
                if (selectedFilterId == 3) {
                    if (!TextUtils.isEmpty(data.getOrderStatus())) {
                        listDataFiltered.add(data);
                    }

                } else if (selectedFilterId == 1) {

                    if (!TextUtils.isEmpty(data.getOrderStatus())) {
                        // Status is trimmed and compared without case, so " pending " or
                        // "EXECUTED" count as active, while "Rejected" falls in neither group and
                        // only appears under All.
                        if (data.getOrderStatus().trim().equalsIgnoreCase("Active") ||
                                data.getOrderStatus().trim().equalsIgnoreCase("Pending") ||
                                data.getOrderStatus().trim().equalsIgnoreCase("In Process") ||
                                data.getOrderStatus().trim().equalsIgnoreCase("Success") ||
                                data.getOrderStatus().trim().equalsIgnoreCase("Send to RTA") ||
                                data.getOrderStatus().trim().equalsIgnoreCase("Executed")) {
                            listDataFiltered.add(data);
                        }
                    }
                } else if (selectedFilterId == 2) {

                    if (!TextUtils.isEmpty(data.getOrderStatus()) && data.getOrderStatus().trim().equalsIgnoreCase("Cancelled")) {
                        listDataFiltered.add(data);
                    }
                }
            }
        }
    }

    /**
     * Reinstalls an adapter over the already sorted listDataFiltered without refiltering, so the
     * current filter and order are kept.
     */
    private void setSortedAdapter() {
        if (listDataFiltered != null) {
            QuickSipOrderBookAdapter adapter = new QuickSipOrderBookAdapter(getContext(), listDataFiltered, this);
            reListOrderBook.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only trading and MF users send this request; for other users nothing is sent and no progress
     * is shown.
     */
    private void callSchemeDetailsService(String schemeCode, String schemeName, String amcCode) {
        try {
            JSONObject jsonBody = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonBody.put("angelID", TradeLoginManager.getPartyCode());
                jsonBody.put("schemeCode", schemeCode);
                jsonBody.put("isin", "");
                jsonBody.put("sessionID", TradeLoginManager.getSessionId());
                jsonBody.put("groupID", TradeLoginManager.getGroupId());
                showProgress();

                String URL = "https://wealthapi.example/Wealth/AEWealth.svc/sip_getschemedetails";
                // The body is sent as plain text; the reply is parsed by hand rather than through
                // ConnectionFactory, so errors are routed to OrderStatusErrorListener.
                CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, jsonBody.toString(), new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String responseBody) {
                        hideProgress();
                        if (!TextUtils.isEmpty(responseBody) && ApplicationUtils.isValidJson(responseBody)) {
                            try {
                                JSONObject responseJson = new JSONObject(responseBody);

                                // success is read with getString and compared to "true", so a JSON
                                // boolean true or the string "true" both pass.
                                if (responseJson.has("success")) {
                                    if (responseJson.getString("success").equalsIgnoreCase("true")) {
                                        if (responseJson.has("data")) {
                                            String dataString = responseJson.getString("data");
                                            // A usable scheme object sets mfLimit and then opens
                                            // the place-order screen; a null result leaves the
                                            // user on the order book with no message.
                                            schemeDetails = DeserializeUtils.deserializeSchemeDetailsResponse(dataString);
                                            if (ObjectUtils.isNotNull(schemeDetails)) {
                                                mfLimit = schemeDetails.getMfLimit();
                                                callPlaceOrderFrag(schemeName, amcCode);
                                            }

                                        }
                                    } else {
                                        if (responseJson.has("message")) {
                                            String message = responseJson.getString("message");
                                            // A message equal to the session error text opens the
                                            // login dialog instead of a toast.
                                            if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                                                FragmentActivity activity = getActivity();
                                                if (activity != null && activity instanceof BaseActivity) {
                                                    ((BaseActivity) activity).showLoginDialog();
                                                }
                                            } else
                                                ApplicationUtils.showToast(getActivity(), message);
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    }
                }, new OrderStatusErrorListener(this));
                stringRequest.setShouldCache(false);
                // Each attempt gets a 30-second timeout with Volley's default retry count and
                // backoff.
                RetryPolicy policy = new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                stringRequest.setRetryPolicy(policy);
                AppContext appContext = new AppContext();
                // Requests are tagged with the URL, and any still pending under that tag are
                // cancelled first, so only the latest scheme lookup can answer.
                appContext.cancelPendingRequests(URL);
                appContext.addToRequestQueue(stringRequest, URL);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void startQSipPlaceOrderFragment(int position) {
        // Stores the tapped order for setPlaceOrderObject, which runs only after the scheme
        // details arrive.
        selectedOrderDetails = listDataFiltered.get(position);
        if (ObjectUtils.isNotNull(selectedOrderDetails)) {
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                callSchemeDetailsService(selectedOrderDetails.getSchemeCode(), selectedOrderDetails.getSchemeName(), selectedOrderDetails.getAmcCode());
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
            }
        }
    }

    private void callPlaceOrderFrag(String schemeName, String amcCode) {
        // placeOrderDetails must be rebuilt from selectedOrderDetails before it is put in the
        // bundle; otherwise the previous order's values would be passed.
        setPlaceOrderObject();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", schemeDetails);
        bundle.putString("schemeName", schemeName);
        bundle.putString("mfLimit", mfLimit);
        bundle.putString("selectedAmcCode", amcCode);
        // fromOrderBook marks the place-order screen as a modification of an existing SIP, and the
        // replacement goes on the back stack so back returns here.
        bundle.putBoolean("fromOrderBook", true);
        bundle.putParcelable("placeOrderObject", placeOrderDetails);

        Fragment qsipPlaceOrder = new QuickSipPlaceOrderFragment();
        qsipPlaceOrder.setArguments(bundle);
        replaceFragmentOptionalBackStack(qsipPlaceOrder, true);
    }

    private void setPlaceOrderObject() {
        // Copies the selected order's scheme, dates, frequency, amount, folio, bank and remarks
        // into a new request object; without a selection, placeOrderDetails is left as it was.
        if (ObjectUtils.isNotNull(selectedOrderDetails)) {
            placeOrderDetails = new PlaceOrderRequestDetails();
            placeOrderDetails.setAmcCode(selectedOrderDetails.getAmcCode());
            placeOrderDetails.setSchemeCode(selectedOrderDetails.getSchemeCode());
            placeOrderDetails.setInternalRefNo(selectedOrderDetails.getInternalRefNo());
            placeOrderDetails.setStartDate(selectedOrderDetails.getStartDate());
            placeOrderDetails.setNextDate(selectedOrderDetails.getNextSipDate());
            placeOrderDetails.setRegistrationDate(selectedOrderDetails.getRegistrationDate());
            placeOrderDetails.setFreqType(selectedOrderDetails.getFrequencyType());
            placeOrderDetails.setFreqAllowed(selectedOrderDetails.getFrequencyAllowed());
            placeOrderDetails.setInstallmentAmt(selectedOrderDetails.getInstallmentAmount());
            placeOrderDetails.setFolioNo(selectedOrderDetails.getFolioNo());
            placeOrderDetails.setDpId(selectedOrderDetails.getDpId());
            placeOrderDetails.setInstallmentNo(selectedOrderDetails.getInstallmentNo());
            placeOrderDetails.setIsFirstOrderToday(selectedOrderDetails.getFirstOrderToday());
            placeOrderDetails.setSbArnCode(selectedOrderDetails.getSbARNCode());
            placeOrderDetails.setEndDate(selectedOrderDetails.getEndDate());
            placeOrderDetails.setBankAccountNo(selectedOrderDetails.getBankAccNo());
            placeOrderDetails.setBankName(selectedOrderDetails.getBankName());
            placeOrderDetails.setSchemeName(selectedOrderDetails.getSchemeName());
            placeOrderDetails.setRemarks(selectedOrderDetails.getSipRemarks());

            // The first-order flag maps to the investment type, compared without case: "Y" or "y"
            // gives "0", any other value such as "N" gives "1".
            if (selectedOrderDetails.getFirstOrderToday().equalsIgnoreCase("Y")) {
                placeOrderDetails.setTypeOfInvestment("0");
            } else {
                placeOrderDetails.setTypeOfInvestment("1");
            }
        }
    }

}
