/*
 * Shows the signed-in user's mutual fund order book as a paged list that can be filtered by
 * investment tab, order type, status and date range. getAllOrderBook posts a request. onResponse
 * stores the result both here and in the host AllOrdersActivity, so a view rebuilt after returning
 * from the detail screen can reuse it without a refetch. getFilteredList filters that stored list
 * on a worker thread and then, on the UI thread, cuts it to pages of ten rows with a trailing
 * load-more row. A counter drops results from passes that are no longer current. Row taps either
 * grow the page or open a detail fragment, and the start-investing button routes the user to KYC,
 * account opening or a new investment screen depending on login state and the active tab.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.AllOrdersAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.mfArqActivity.MutualFundOrderDetailFragmentV3;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.item.AllOrderbookItem;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.request.GetAllOrderBookRequest;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.response.GetAllOrderBookResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the click handler for its own tabs, as the network callback for the order book and folio
 * requests, and as the callback for the KYC id request started from the start-investing button.
 */
public class AllOrdersFragment extends AllOrdersBaseFragment implements View.OnClickListener, ConnectionListener, GetKYCIdTask.KYCIdListner {

    /**
     * Tab labels for the four investment-type filters; each has a matching underline view that the
     * *TypeSelection methods make visible to mark the active tab.
     */
    @BindView(R.id.tvAll)
    AppCompatTextView tvAll;
    @BindView(R.id.tvLumpsum)
    AppCompatTextView tvLumpsum;
    @BindView(R.id.tvBigSavingsAccount)
    AppCompatTextView tvBigSavingsAccount;

    /**
     * Underline views: clearTextSelections hides all four, then a selection method shows exactly
     * one.
     */
    @BindView(R.id.viewAll)
    View viewAll;
    @BindView(R.id.viewLumpsum)
    View viewLumpsum;
    @BindView(R.id.viewBigSavingsAccount)
    View viewBigSavingsAccount;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Its refreshing spinner is the only progress indicator used here, shared by network fetches
     * and filter passes.
     */
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.rvAllTransactions)
    RecyclerView rvAllTransactions;

    /**
     * rlOrderContent and rlNoOrders are swapped by showNoOrderLayout and hideNoOrderLayout, so
     * only one of them is visible at a time.
     */
    @BindView(R.id.rlOrderContent)
    RelativeLayout rlOrderContent;

    @BindView(R.id.rlNoOrders)
    RelativeLayout rlNoOrders;

    /**
     * Shown only when the device is offline and no order list has been loaded yet.
     */
    @BindView(R.id.tvNoRecordFound)
    AppCompatTextView tvNoRecordFound;

    @BindView(R.id.start_investing)
    AppCompatTextView tvStartInvesting;
    /**
     * Shown when orders exist but the current filters leave none of them.
     */
    @BindView(R.id.tvNoRecordFoundForFilter)
    AppCompatTextView tvNoRecordFoundForFilter;

    /**
     * Tab bar that is hidden while the screen opens on a specific order reference or after account
     * opening, and is shown again once a load, error or filter pass finishes.
     */
    @BindView(R.id.llHeaderButtons)
    LinearLayoutCompat llHeaderButtons;
    @BindView(R.id.tvSIP)
    AppCompatTextView tvSIP;
    @BindView(R.id.viewSIP)
    View viewSIP;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    /**
     * Created once by createAdapter; getFilteredList skips updating it while it is still null.
     */
    private AllOrdersAdapter allOrdersAdapter;

    /**
     * One of "ALL", "Big Savings", "Lumpsum" or "SIP". Any value other than ALL is matched as a
     * case-sensitive substring of each order's order type.
     */
    private String investmentType = "ALL";
    /**
     * Status and order-type filters default to ALL/All. Every comparison against the default uses
     * equalsIgnoreCase, so the differing case has no effect.
     */
    private String orderStatusFilter = "ALL";
    private String orderTypeFilter = "All";

    /**
     * Number of load-more taps per tab. Each tap adds ten rows, and the counters are kept per tab
     * so switching tabs does not lose how far each one was expanded.
     */
    private int showMoreCountAll = 0;
    private int showMoreCountLumpsum = 0;
    private int showMoreCountBigSaving = 0;
    private int showMoreCountSIP = 0;

    /**
     * Filter dates in yyyy-MM-dd; when either is empty and every other filter is at its default,
     * the date check is skipped entirely.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Controls adapter creation: while false, createAdapter builds a new adapter, then sets it
     * true so later calls only update the list.
     */
    private boolean isRefresh = false;
    /**
     * False while an order book request is in flight, which stops hideProgress from clearing the
     * spinner when a filter pass ends first.
     */
    private boolean isNetworkCallCompleted = true;
    private Dialog alert, alertPending;
    private PopupWindow ratingPopupWindow;

    /**
     * Page size: the list first shows ten rows and each load-more tap adds ten more.
     */
    private static final int NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST = 10;
    /**
     * Full unfiltered order list, the input of every filter pass; null until a response arrives or
     * the activity's cached list is reused.
     */
    private List<AllOrderbookItem> orderBookResponse;
    /**
     * Makes the automatic actions on first display (opening a matching order, rating prompt,
     * auto-click) run at most once.
     */
    private boolean isOrderDetailsShownOnReferenceNumber = false;
    /**
     * Reference from the "strUniqueRefNo" argument; the first row whose user reference matches it
     * is scrolled to and opened.
     */
    private String orderReferenceNumber = "";
    /**
     * Incremented on every filter pass, and only the pass whose number is still current may touch
     * the UI. For example, two quick tab taps start passes 5 and 6; if pass 5 finishes last, it
     * sees the count at 6 and returns.
     */
    private int filterRequestCount = 0;
    /**
     * Locally stored MF client info read in initializeResources; null decides the guest path in
     * the start-investing handler.
     */
    ClientInfo clientInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_all_orders;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields above are bound only after the base class has returned the inflated view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void setupViews() {
        // Routes taps on the four tabs and the start-investing button to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(tvAll, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvLumpsum, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvBigSavingsAccount, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvSIP, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvStartInvesting, this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.heading_my_order_book);
    }

    @Override
    public void onClick(View view) {
        // Each tab tap sends an analytics event, switches the tab and re-filters the already
        // loaded list without a network call.
        switch (view.getId()) {
            case R.id.tvAll: {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-BnAll");
                allTypeSelection();
                getFilteredList();
            }
            break;
            case R.id.tvLumpsum: {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-BnLS");
                lumpsumTypeSelection();
                getFilteredList();
            }
            break;
            case R.id.tvBigSavingsAccount: {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-BnBigSaving");
                bigSavingTypeSelection();
                getFilteredList();
            }
            break;
            case R.id.tvSIP: {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MyT-SMytransact-BnSIP");
                sipTypeSelection();
                getFilteredList();
            }
            break;
            // Guests with no stored client info first fetch a KYC id (the result arrives in
            // getKYCIdListner). Guests whose stored info shows payment done get the
            // account-opening dialog. Everyone else, including guests whose payment is not done,
            // goes straight to a new investment screen.
            case R.id.start_investing: {
                if (clientInfo == null && TradeLoginManager.isGuestUser()){
                    callKYCIdRequest();
                } else if (clientInfo != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()
                        && TradeLoginManager.isGuestUser()) {
                    showOpenAccountDialog(clientInfo);
                } else {
                    // ALL, Lumpsum, SIP and XSIP open MFNewJourneyActivity and Big Savings opens
                    // LiquidFundActivity; in each case the host activity is finished, so Back does
                    // not return to this list.
                    if (ObjectUtils.isNotNull(investmentType)){
                        if (investmentType.equalsIgnoreCase("ALL")) {
                            startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                            if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                        }else if (investmentType.equalsIgnoreCase("Big Savings")) {
                            Intent intent = new Intent(getActivity(), LiquidFundActivity.class);
                            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                                intent.putExtra("lf_fragment_type", 201);
                            }
                            intent.putExtra("isfromDashboard", true);
                            startActivity(intent);
                            if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                        } else if (investmentType.equalsIgnoreCase("Lumpsum") || investmentType.equalsIgnoreCase("SIP") || investmentType.equalsIgnoreCase("XSIP")) {
                            startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                            if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    protected void initializeResources() {
        clientInfo = new MFNewClientInfoDataSource().getMFClientInfo();
        rvAllTransactions.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        rvAllTransactions.setLayoutManager(linearLayoutManager);

        // Enables the drawer for the list; onItemClick disables it when the detail fragment is
        // shown.
        setDrawerState(true);

        Bundle bundle = getArguments();
        // A cached list in the host activity means the view is being rebuilt, for example after
        // Back from the detail screen. It is reused unless the activity asks for a refresh. The
        // casts assume the host is AllOrdersActivity.
        if (ObjectUtils.isNotNull(((AllOrdersActivity) getActivity()).getAllOrderbookList()) && ((AllOrdersActivity) getActivity()).getAllOrderbookList().size() > 0) {
            // A rebuilt view has no adapter on its RecyclerView, so isRefresh is cleared to make
            // createAdapter build a new one.
            isRefresh = false;
            // Blocks the one-time auto-open from firing again when returning from the order that
            // was just opened.
            isOrderDetailsShownOnReferenceNumber = true;
            if (((AllOrdersActivity) getActivity()).isShouldRefreshList()) {
                getAllOrderBook();
            } else {
                orderBookResponse = ((AllOrdersActivity) getActivity()).getAllOrderbookList();
                createAdapter(((AllOrdersActivity) getActivity()).getAllOrderbookList());
                ((AllOrdersActivity) getActivity()).performFilterClick();
                getFilteredList();
            }
            // After a back-stack return the fragment instance keeps its fields, so this restores
            // the underline of the tab that was active before.
            if (ObjectUtils.isNotNull(investmentType) && !TextUtils.isEmpty(investmentType)) {
                if (investmentType.equalsIgnoreCase("ALL")) {
                    allTypeSelection();
                } else if (investmentType.equalsIgnoreCase("Big Savings")) {
                    bigSavingTypeSelection();
                } else if (investmentType.equalsIgnoreCase("Lumpsum")) {
                    lumpsumTypeSelection();
                } else if (investmentType.equalsIgnoreCase("SIP")) {
                    sipTypeSelection();
                }
            }
        } else {
            // First display with explicit arguments: optional folio refresh, an optional target
            // order, then the starting tab, and finally a fetch.
            if (ObjectUtils.isNotNull(bundle) && bundle.containsKey("investmentType")) {

                // Requests folio details with id 3003; onResponse stores the result and does not
                // change the list.
                if (bundle.containsKey("updateFromBSA") && bundle.getBoolean("updateFromBSA", false)) {
                    requestLFAccountAmountDetails();
                }

                // With a target order, the tab bar stays hidden until a filter pass has located
                // the order. Without one, the rating prompt may appear unless the screen was
                // opened after account opening.
                if (bundle.containsKey("strUniqueRefNo")) {
                    this.orderReferenceNumber = bundle.getString("strUniqueRefNo");
                    setOrderTypeHeaderVisibility(false);
                } else if (!bundle.containsKey("isAccountOpen")) {
                    showRatingIfApplicable(bundle);
                } else if (bundle.containsKey("isAccountOpen")) {
                    setOrderTypeHeaderVisibility(false);
                }

                this.orderStatusFilter = "ALL";
                this.orderTypeFilter = "All";

                // The integer argument maps 192 to Lumpsum, 193 to Big Savings and 194 to SIP; any
                // other value selects ALL.
                switch (bundle.getInt("investmentType")) {
                    case 192:
                        lumpsumTypeSelection();
                        break;
                    case 193:
                        bigSavingTypeSelection();
                        break;
                    case 194:
                        sipTypeSelection();
                        break;
                    default:
                        allTypeSelection();
                        break;
                }
                getAllOrderBook();
            } else {
                // Without arguments, fetches the list and resets every filter to its default.
                getAllOrderBook();
                this.investmentType = "ALL";
                this.orderStatusFilter = "ALL";
                this.orderTypeFilter = "All";
                allTypeSelection();
            }
        }
        // Pull-to-refresh refetches the list and sets isRefresh, so createAdapter keeps the
        // current adapter and only replaces its rows.
        swipeRefresh.setOnRefreshListener(() -> {
            getAllOrderBook();
            isRefresh = true;
        });
    }

    public void clearTextSelections() {
        if (ObjectUtils.isNotNull(tvAll)) viewAll.setVisibility(View.INVISIBLE);
        if (ObjectUtils.isNotNull(tvLumpsum)) viewLumpsum.setVisibility(View.INVISIBLE);
        if (ObjectUtils.isNotNull(tvBigSavingsAccount))
            viewBigSavingsAccount.setVisibility(View.INVISIBLE);
        if (ObjectUtils.isNotNull(tvSIP)) viewSIP.setVisibility(View.INVISIBLE);
    }


    /**
     * Each selection method only sets investmentType, moves the underline and mirrors the value to
     * the activity; callers must call getFilteredList themselves to refresh the rows.
     */
    private void sipTypeSelection() {
        this.investmentType = "SIP";
        clearTextSelections();
        if (ObjectUtils.isNotNull(tvSIP)) viewSIP.setVisibility(View.VISIBLE);
        setSelectedInvestmentTypeInActivity(this.investmentType);
    }

    private void allTypeSelection() {
        this.investmentType = "ALL";
        clearTextSelections();
        if (ObjectUtils.isNotNull(tvAll)) viewAll.setVisibility(View.VISIBLE);
        setSelectedInvestmentTypeInActivity(this.investmentType);
    }

    private void bigSavingTypeSelection() {
        this.investmentType = "Big Savings";
        clearTextSelections();
        if (ObjectUtils.isNotNull(tvBigSavingsAccount))
            viewBigSavingsAccount.setVisibility(View.VISIBLE);
        setSelectedInvestmentTypeInActivity(this.investmentType);
    }

    private void lumpsumTypeSelection() {
        this.investmentType = "Lumpsum";
        clearTextSelections();
        if (ObjectUtils.isNotNull(tvLumpsum)) viewLumpsum.setVisibility(View.VISIBLE);
        setSelectedInvestmentTypeInActivity(this.investmentType);
    }

    /**
     * Does nothing if the host is not AllOrdersActivity.
     */
    private void setSelectedInvestmentTypeInActivity(String investmentType) {
        if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof AllOrdersActivity) {
            ((AllOrdersActivity) getActivity()).setInvestmentTypeString(investmentType);
        }
    }

    /**
     * Adapter callback for any row. A row with view type 1 is the load-more row; every other row
     * is an order.
     */
    public void onItemClick(View view, int position) {
        if (ObjectUtils.isNotNull(allOrdersAdapter.getOrders()) && allOrdersAdapter.getOrders().size() > 0
                && ObjectUtils.isNotNull(allOrdersAdapter.getOrders().get(position))) {
            AllOrderbookItem orderbookItem = allOrdersAdapter.getOrders().get(position);
            // When last position of list is load more, hide it.
            if (orderbookItem.getViewType() == 1) {
                // Removes the load-more row; the filter pass below rebuilds the page with ten more
                // rows and adds a new load-more row if more remain.
                allOrdersAdapter.getOrders().remove(position);
                allOrdersAdapter.notifyItemRemoved(position);
                allOrdersAdapter.notifyDataSetChanged();

                // Increments the counter of the current tab; XSIP shares the SIP counter.
                if (ObjectUtils.isNotNull(this.investmentType)) {
                    if (this.investmentType.equalsIgnoreCase("ALL")) {
                        showMoreCountAll = showMoreCountAll + 1;
                    } else if (this.investmentType.equalsIgnoreCase("Big Savings")) {
                        showMoreCountBigSaving = showMoreCountBigSaving + 1;
                    } else if (this.investmentType.equalsIgnoreCase("Lumpsum")) {
                        showMoreCountLumpsum = showMoreCountLumpsum + 1;
                    } else if (this.investmentType.equalsIgnoreCase("SIP") || this.investmentType.equalsIgnoreCase("XSIP")) {
                        showMoreCountSIP = showMoreCountSIP + 1;
                    }
                }

                getFilteredList();
            } else {

                Fragment fragment = null;
                Bundle bundle = new Bundle();
                // The launch arguments are forwarded as "showRating" only once. This happens
                // either for the row matching the target reference, or, after account opening,
                // when the list holds exactly one row.
                if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")
                        && !isOrderDetailsShownOnReferenceNumber
                        && ApplicationUtils.containsIgnoreCase(this.orderReferenceNumber, orderbookItem.getsUserRefNo())) {
                    bundle.putBundle("showRating", getArguments());
                    isOrderDetailsShownOnReferenceNumber = true;
                } else if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("isAccountOpen")
                        && getArguments().getBoolean("isAccountOpen") && allOrdersAdapter.getOrders().size() == 1
                        && !isOrderDetailsShownOnReferenceNumber) {
                    bundle.putBundle("showRating", getArguments());
                    isOrderDetailsShownOnReferenceNumber = true;
                }

                bundle.putParcelable("lumpsumOrderDetail", orderbookItem);
                // A detail screen is opened only for orders with a non-null order type; a
                // purchase/redeem code of "R" is reported as Redeem and any other code as Buy.
                if (ObjectUtils.isNotNull(orderbookItem.getsOrderType())) {
                    String purType = orderbookItem.getsPurchaseRedeem().equalsIgnoreCase("R") ? "Redeem" : "Buy";
                    CleverTapManager.sendTransactionDetailsClickEvent(AppContext.getInstance(), orderbookItem.getsSchemeName(), orderbookItem.getSorderstatus(), purType, orderbookItem.getsOrderType());
                    fragment = new MutualFundOrderDetailFragmentV3();
                }
                if (ObjectUtils.isNotNull(fragment)) {
                    setDrawerState(false);
                    fragment.setArguments(bundle);
                    // Replaces the main frame and adds the transaction to the back stack so Back
                    // returns to this list. commitAllowingStateLoss lets the commit go through
                    // even after the activity state has been saved.
                    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
                        fragmentTransaction.replace(R.id.framelayout_main, fragment);
                        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Stores new filter criteria and reruns filtering. Status and type are matched by contains, so
     * a filter string holding several codes matches an order with any one of them.
     */
    public void filter(String status, String type, String fromDate, String toDate) {
        orderTypeFilter = type;
        orderStatusFilter = status;
        this.fromDate = fromDate;
        this.toDate = toDate;
        getFilteredList();
    }

    /**
     * Filters orderBookResponse on a new worker thread, then pages and displays the result on the
     * UI thread.
     */
    private void getFilteredList() {
        showProgress();
        final int requestNumber = ++filterRequestCount;
        // Snapshots the fields into finals so the worker reads one consistent set of criteria even
        // if the user changes them mid-pass.
        final List<AllOrderbookItem> orderBookResponse = this.orderBookResponse;
        final String investmentType = this.investmentType;
        final String orderStatusFilter = this.orderStatusFilter;
        final String orderTypeFilter = this.orderTypeFilter;
        final String fromDate = this.fromDate;
        final String toDate = this.toDate;

        new Thread(() -> {
            try {
                // Nothing loaded yet: the pass only stops the spinner.
                if (ObjectUtils.isNotNull(orderBookResponse)) {

                    boolean isFilterMatched;
                    List<AllOrderbookItem> filteredList = new LinkedList<>();

                    // Fast path when every filter is at its default and a date is missing: the
                    // whole list is copied unchecked. Unlike the loop below, this also keeps
                    // orders whose status is empty.
                    if (investmentType.equalsIgnoreCase("ALL") && orderStatusFilter.equalsIgnoreCase("ALL")
                            && orderTypeFilter.equalsIgnoreCase("All") && (fromDate.isEmpty() || toDate.isEmpty())) {

                        filteredList.addAll(orderBookResponse);

                    } else {
                        for (AllOrderbookItem item : orderBookResponse) {

                            boolean isInvestmentTypeMatched = false;
                            boolean isOrderTypeMatched = false;
                            boolean isOrderStatusMatched = false;

                            // The ALL tab accepts every investment type, but order type and status
                            // are still checked.
                            if (investmentType.equalsIgnoreCase("ALL")) {

                                if (orderTypeFilter.equalsIgnoreCase("All")) {
                                    isOrderTypeMatched = true;
                                } else {
                                    // A non-empty purchase/redeem code must appear in the filter,
                                    // and an empty code counts only when the filter is "P". For
                                    // example, with filter "R", an item coded "R" matches and an
                                    // item coded "" does not; with filter "P", the "" item
                                    // matches.
                                    if ((!item.getsPurchaseRedeem().isEmpty() && orderTypeFilter.contains(item.getsPurchaseRedeem())) || (orderTypeFilter.equalsIgnoreCase("P") && item.getsPurchaseRedeem().isEmpty())) {
                                        isOrderTypeMatched = true;
                                    }
                                }

                                // Status ALL accepts any non-empty status; a specific filter needs
                                // a non-empty status contained in the filter string.
                                if (orderStatusFilter.equalsIgnoreCase("ALL")) {
                                    if (!TextUtils.isEmpty(item.getSorderstatus())) {
                                        isOrderStatusMatched = true;
                                    }
                                } else {
                                    if (orderStatusFilter.contains(item.getSorderstatus()) && !TextUtils.isEmpty(item.getSorderstatus())) {
                                        isOrderStatusMatched = true;
                                    }
                                }

                                isInvestmentTypeMatched = true;

                            } else if (ObjectUtils.isNotNull(item.getsOrderType()) && item.getsOrderType().contains(investmentType)) {

                                isInvestmentTypeMatched = true;

                                if (orderTypeFilter.equalsIgnoreCase("All")) {
                                    isOrderTypeMatched = true;
                                } else {
                                    if ((!item.getsPurchaseRedeem().isEmpty() && orderTypeFilter.contains(item.getsPurchaseRedeem())) || (orderTypeFilter.equalsIgnoreCase("P") && item.getsPurchaseRedeem().isEmpty())) {
                                        isOrderTypeMatched = true;
                                    }
                                }

                                if (orderStatusFilter.equalsIgnoreCase("ALL")) {
                                    if (!TextUtils.isEmpty(item.getSorderstatus())) {
                                        isOrderStatusMatched = true;
                                    }
                                } else {
                                    if (orderStatusFilter.contains(item.getSorderstatus()) && !TextUtils.isEmpty(item.getSorderstatus())) {
                                        isOrderStatusMatched = true;
                                    }
                                }
                            }

                            // An order is kept only if all three checks pass and its insertion
                            // time, parsed as MM/dd/yyyy hh:mm:ss a, falls in the yyyy-MM-dd
                            // range.
                            isFilterMatched = isInvestmentTypeMatched && isOrderTypeMatched && isOrderStatusMatched && DateUtils.isWithinDateRange(fromDate, "yyyy-MM-dd", toDate, "yyyy-MM-dd", item.getdInsertedOn(), "MM/dd/yyyy hh:mm:ss a");

                            if (isFilterMatched) {
                                filteredList.add(item);
                            }
                        }
                    }

                    getActivity().runOnUiThread(() -> {
                        // A newer pass has started since this one; its result will replace this
                        // one, so this pass does nothing.
                        if (requestNumber != filterRequestCount) return;

                        hideProgress();

                        List<AllOrderbookItem> orderList = filteredList;
                        if (ObjectUtils.isNotNull(orderBookResponse) && orderBookResponse.size() > 0) {
                            // No rows left: with no status, type or start-date filter the general
                            // empty layout appears (the tab simply has no orders); otherwise the
                            // filter-specific message appears.
                            if (filteredList.size() == 0) {
                                if (orderStatusFilter.equalsIgnoreCase("ALL") && orderTypeFilter.equalsIgnoreCase("All") && fromDate.isEmpty()) {
                                    showNoOrderLayout();
                                } else {
                                    shoNoOrderForSelectedFilterLayout();
                                }
                            } else {
                                // Rows shown = 10 + counter × 10; for example, two load-more taps
                                // on Lumpsum show up to 30 rows.
                                int itemsToShow = NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST;
                                if (ObjectUtils.isNotNull(investmentType)) {
                                    if (investmentType.equalsIgnoreCase("ALL")) {
                                        itemsToShow += showMoreCountAll * NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST;
                                    } else if (investmentType.equalsIgnoreCase("Big Savings")) {
                                        itemsToShow += showMoreCountBigSaving * NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST;
                                    } else if (investmentType.equalsIgnoreCase("Lumpsum")) {
                                        itemsToShow += showMoreCountLumpsum * NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST;
                                    } else if (investmentType.equalsIgnoreCase("SIP") || investmentType.equalsIgnoreCase("XSIP")) {
                                        itemsToShow += showMoreCountSIP * NUMBER_OF_ITEMS_TO_DISPLAY_IN_LIST;
                                    }
                                }

                                // The sublist is a view backed by filteredList, so the load-more
                                // row appended below is also inserted into filteredList at that
                                // point.
                                orderList = getSublist(orderList, itemsToShow);
                                // The load-more row is added only when rows were cut off.
                                if (orderList.size() < filteredList.size()) {
                                    // Trailing item that loads more entries when clicked
                                    AllOrderbookItem orderbookItem = new AllOrderbookItem();
                                    orderbookItem.setViewType(1);
                                    orderList.add(orderbookItem);
                                }
                                hideNoOrderLayout();
                            }
                        } else {
                            showNoOrderLayout();
                        }

                        if (ObjectUtils.isNotNull(allOrdersAdapter))
                            allOrdersAdapter.updateList(orderList);

                        if (!isOrderDetailsShownOnReferenceNumber) {
                            // After account opening, several rows bring up the rating prompt. A
                            // single row is opened automatically by clicking its view 1 ms later,
                            // once the adapter has had a chance to lay it out.
                            if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("isAccountOpen") && getArguments().getBoolean("isAccountOpen")) {
                                if (orderList.size() > 1) {
                                    showRatingIfApplicable(getArguments());
                                } else if (orderList.size() == 1) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> {
                                        try {
                                            rvAllTransactions.smoothScrollToPosition(0);
                                            // findViewHolderForAdapterPosition returns null when
                                            // the row is not laid out yet; the resulting exception
                                            // is caught, so the auto-open just does not happen.
                                            rvAllTransactions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearLayoutCompat).performClick();
                                            setOrderTypeHeaderVisibility(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }, 1);
                                }
                            } else {
                                // Finds the first row whose user reference matches the target and,
                                // after 100 ms, posts a ScrollToPositionRunnable for that index;
                                // an empty target matches nothing.
                                for (int index = 0, sizeOfList = orderList.size(); index < sizeOfList; index++) {
                                    AllOrderbookItem allOrderbookItem = orderList.get(index);
                                    if (!TextUtils.isEmpty(orderReferenceNumber) && ApplicationUtils.containsIgnoreCase(this.orderReferenceNumber, allOrderbookItem.getsUserRefNo())) {
                                        Handler handler = new Handler();
                                        handler.postDelayed(new ScrollToPositionRunnable(this, index), 100);
                                        break;
                                    }
                                }
                            }
                        }

                        setOrderTypeHeaderVisibility(true);
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(this::hideProgress);
                }
            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(this::hideProgress);
            }
        }).start();
    }

    /**
     * Shown after a fetch returns more than ten orders, and only when no target reference was
     * given; the 3-second duration overrides LENGTH_LONG.
     */
    private void showLatTenRecordSnackBar() {
        try {
            if (ObjectUtils.isEmpty(this.orderReferenceNumber)) {
                Snackbar snackbar = Snackbar.make(rl_parent, "Showing last 10 transactions", Snackbar.LENGTH_LONG);
                snackbar.setDuration(3 * 1000).setActionTextColor(Color.parseColor("#FFFFFF"));
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first min(size, itemsCount) items as a view, not a copy, of the given list.
     */
    private List<AllOrderbookItem> getSublist(List<AllOrderbookItem> list, int itemsCount) {
        return list.subList(0, list.size() < itemsCount ? list.size() : itemsCount);
    }

    /**
     * Builds and attaches the adapter only while isRefresh is false; a null list leaves the
     * adapter's current rows unchanged.
     */
    private void createAdapter(List<AllOrderbookItem> orderList) {
        if (!isRefresh) {
            allOrdersAdapter = new AllOrdersAdapter(this::onItemClick);
            rvAllTransactions.setAdapter(allOrdersAdapter);
            isRefresh = true;
        }
        if (ObjectUtils.isNotNull(orderList)) {
            allOrdersAdapter.updateList(orderList);
        }
    }

    /**
     * Leaves the spinner running while an order book request is still pending.
     */
    private void hideProgress() {
        if (ObjectUtils.isNotNull(swipeRefresh) && isNetworkCallCompleted)
            swipeRefresh.setRefreshing(false);
    }

    /**
     * Fetches the full order book under request id 12000. MF and trading clients send their party
     * code with pre-order "0"; others send their email with pre-order "1". Dates and status are
     * left blank, and all narrowing is done locally by getFilteredList.
     */
    private void getAllOrderBook() {
        hideNoOrderLayout();
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            // Must be cleared before any filter pass can run, so those passes do not hide the
            // spinner during the fetch.
            isNetworkCallCompleted = false;
            showProgress();
            GetAllOrderBookRequest orderBookRequest = new GetAllOrderBookRequest();
            if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
                orderBookRequest.setClientCode(TradeLoginManager.getPartyCode());
                orderBookRequest.setEmail("");
                orderBookRequest.setIsPreOrder("0");
            } else {
                orderBookRequest.setClientCode("");
                orderBookRequest.setEmail(TradeLoginManager.getEmail());
                orderBookRequest.setIsPreOrder("1");
            }
            orderBookRequest.setFromdate("");
            orderBookRequest.setTodate("");
            orderBookRequest.setOrderStatus("");
            orderBookRequest.setUserType("");
            orderBookRequest.setRegistrationStatus("");

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, GetAllOrderBookResponse.class, "getallorderdetails_v2", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(orderBookRequest));
            connectionFactory.createConnection(12000);

        } else {
            // Offline: stops the spinner, ensures an adapter exists, and shows the no-network text
            // only if no list was ever loaded.
            hideProgress();
            setOrderTypeHeaderVisibility(true);
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
            createAdapter(null);
            if (!ObjectUtils.isNotNull(orderBookResponse) || orderBookResponse.size() <= 0) {
                showNoRecordFoundDueToInternet();
            }
        }
    }

    private void hideNoRecordFoundDueToInternet() {
        tvNoRecordFound.setVisibility(View.GONE);
    }

    private void showNoRecordFoundDueToInternet() {
        tvNoRecordFound.setVisibility(View.VISIBLE);
    }

    /**
     * tvAll.performClick goes through onClick, which sends the analytics event, selects ALL and
     * starts a filter pass. The explicit call below then starts a newer pass, which discards the
     * first through filterRequestCount.
     */
    public void reset() {
        investmentType = "ALL";
        orderStatusFilter = "ALL";
        orderTypeFilter = "All";
        fromDate = "";
        toDate = "";

        tvAll.performClick();
        getFilteredList();
    }

    private void setDrawerState(boolean drawerState) {
        if (getActivity() instanceof AllOrdersActivity)
            ((AllOrdersActivity) getActivity()).setDrawerState(drawerState);
    }

    private void setOrderTypeHeaderVisibility(boolean isVisible) {
        if (isVisible) {
            llHeaderButtons.setVisibility(View.VISIBLE);
        } else {
            llHeaderButtons.setVisibility(View.GONE);
        }
    }

    /**
     * On success for a user who is no longer a guest, routes by tab as the start-investing button
     * does and finishes the host activity. On error or for a still-guest user, shows the account
     * dialog using freshly read client info.
     */
    @Override
    public void getKYCIdListner(int requestCode, boolean isError, String message) {
        if (!isError && !TradeLoginManager.isGuestUser()) {
            if (ObjectUtils.isNotNull(investmentType)) {
                if (investmentType.equalsIgnoreCase("ALL")){
                    startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                    if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                }else if (investmentType.equalsIgnoreCase("Big Savings")) {
                    Intent intent = new Intent(getActivity(), LiquidFundActivity.class);
                    if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                        intent.putExtra("lf_fragment_type", 201);
                    }
                    intent.putExtra("isfromDashboard", true);
                    startActivity(intent);
                    if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                } else if (investmentType.equalsIgnoreCase("Lumpsum") || investmentType.equalsIgnoreCase("SIP") || investmentType.equalsIgnoreCase("XSIP")) {
                    startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                    if (ObjectUtils.isNotNull(getActivity()))getActivity().finish();
                }
            }
        } else {
            showOpenAccountDialog(new MFNewClientInfoDataSource().getMFClientInfo());
            hideProgress();
        }
    }

    /**
     * Shows the spinner and clears the stored MF document list before asking for a KYC id;
     * getKYCIdListner receives the result.
     */
    private void callKYCIdRequest() {
        showProgress();
        MFNewDocumentListDataSource mfDocumentListDataSource = new MFNewDocumentListDataSource();
        mfDocumentListDataSource.deleteAllMFDocumentList();
        new GetKYCIdTask(this).requestForKYCId();
    }

    /**
     * Only the order book ids stop the spinner and show the message, but the tab bar is restored
     * for every request id.
     */
    @Override
    public void onError(int serviceCode, int requestId, String message, Response errorResponse) {
        switch (requestId) {
            case 12000:
            case 12001: {
                isNetworkCallCompleted = true;
                hideProgress();
                ApplicationUtils.showToast(AppContext.getInstance(), message);
            }
            break;
        }
        setOrderTypeHeaderVisibility(true);
    }

    /**
     * Order book: isNetworkCallCompleted is set before hideProgress, otherwise the spinner would
     * stay on. The list is cached in both the fragment and the activity, and the activity's
     * refresh flag is cleared.
     */
    @Override
    public void onResponse(int serviceCode, int requestId, Response response) {
        switch (requestId) {
            case 12000:
            case 12001: {
                isNetworkCallCompleted = true;
                setOrderTypeHeaderVisibility(true);
                hideProgress();

                // isAdded guards against responses that arrive after the fragment has left its
                // activity.
                if (response instanceof GetAllOrderBookResponse && isAdded()) {
                    hideNoRecordFoundDueToInternet();

                    if (ObjectUtils.isNotNull(getActivity()))
                        ((AllOrdersActivity) getActivity()).setShouldRefreshList(false);
                    GetAllOrderBookResponse allOrderBookResponse = (GetAllOrderBookResponse) response;
                    orderBookResponse = allOrderBookResponse.getData();
                    ((AllOrdersActivity) getActivity()).setAllOrderbookList(orderBookResponse);

                    if (orderBookResponse.size() > 0) {
                        if (orderBookResponse.size() > 10) {
                            showLatTenRecordSnackBar();
                        }
                        createAdapter(orderBookResponse);
                        ((AllOrdersActivity) getActivity()).performFilterClick();
                        hideNoOrderLayout();
                    } else {
                        showNoOrderLayout();
                    }
                }
            }
            break;
            // Folio response from requestLFAccountAmountDetails: non-null data is kept both in the
            // app-wide helper and in preferences.
            case 3003: {
                if (response != null && response instanceof LFFolioResponse) {
                    LFFolioResponse lfFolioResponse = (LFFolioResponse) response;
                    if (lfFolioResponse.getData() != null) {
                        ApplicationHelper.getInstance().setLfRedSchemeObject(lfFolioResponse.getData());
                        AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), lfFolioResponse.getData());
                    }
                }
            }
            break;
        }
    }

    /**
     * Switches to the no-orders layout and hides the filter-specific message, so only one empty
     * state shows at a time.
     */
    private void showNoOrderLayout() {
        rlNoOrders.setVisibility(View.VISIBLE);
        rlOrderContent.setVisibility(View.GONE);
        this.hideNoOrderForSelectedFilterLayout();
    }

    private void shoNoOrderForSelectedFilterLayout() {
        this.hideNoOrderLayout();
        this.tvNoRecordFoundForFilter.setVisibility(View.VISIBLE);
    }

    private void hideNoOrderForSelectedFilterLayout() {
        this.tvNoRecordFoundForFilter.setVisibility(View.GONE);
    }

    /**
     * Shows the list area and clears all three empty-state views.
     */
    private void hideNoOrderLayout() {
        rlNoOrders.setVisibility(View.GONE);
        rlOrderContent.setVisibility(View.VISIBLE);
        tvNoRecordFound.setVisibility(View.GONE);
        hideNoOrderForSelectedFilterLayout();
    }

    private void showProgress() {
        if (ObjectUtils.isNotNull(swipeRefresh)) swipeRefresh.setRefreshing(true);
    }

    /**
     * Opens the row at a position by clicking its inner layout; if that row is not laid out, the
     * exception is printed and nothing opens.
     */
    public void scrollAndClickItem(int position) {
        try {
            rvAllTransactions.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linearLayoutCompat).performClick();
            setOrderTypeHeaderVisibility(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Users not in process get the account-opening dialog, whose confirm action dismisses it and
     * starts the pending MF registration. Users in process get the KYC-pending dialog instead. The
     * lambdas read the alert field when clicked, after it has been assigned.
     */
    private void showOpenAccountDialog(ClientInfo clientInfo) {
        if (!TradeLoginManager.isInProcessUser()) {
            alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert, (dialog, which) -> {
                if (null != alert) {
                    alert.dismiss();
                }
                startPendingMFAcc(clientInfo);
            }), view -> {
                if (null != alert) {
                    alert.dismiss();
                }
            }, "");
        } else {
            showKYCPendingDialog();
        }
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private void showKYCPendingDialog() {
        alertPending = DialogUtils.showKYCPendingDialog(getActivity(), new CustomOnClickListener(alert, (dialog, which) -> {
            if (null != alertPending) {
                alertPending.dismiss();
            }
        }), view -> {
            if (null != alertPending) {
                alertPending.dismiss();
            }
        });
    }

    /**
     * Only when a "rate" argument exists, a rating other than 4.0 or 5.0 combined with screen
     * "yes" brings up the rating popup after 300 ms. The popup opens only if the fragment and
     * activity are still alive; ratings 1.0 to 3.0 are pre-filled.
     */
    private void showRatingIfApplicable(Bundle bundle) {
        if (bundle.containsKey("rate")) {
            String rate = bundle.getString("rate");
            boolean strProceed = false;
            if (!rate.isEmpty() && (rate.equalsIgnoreCase("4.0") || rate.equalsIgnoreCase("5.0"))) {
                strProceed = true;
            }
            String other = "";
            if (bundle.containsKey("screen"))
                other = bundle.getString("screen");
            boolean isCancelled = new SharedPreferenceManager(AppContext.getInstance()).getRatingsCancelled();
            if (!strProceed && other.equalsIgnoreCase("yes")) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (AppContext.isAppRunning() && isAdded() && getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                        ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                        if (null != rate && (rate.equalsIgnoreCase("1.0") || rate.equalsIgnoreCase("2.0") || rate.equalsIgnoreCase("3.0"))) {
                            PopupWindowUtils.displayRatings(rate);
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * Only for guests not already in process and with non-null client info. Launches KYC
     * registration with the trimmed campaign name, the scheme list and the half-filled step, using
     * request code 8100.
     */
    public void startPendingMFAcc(ClientInfo clientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            Intent intent = new Intent(getContext(), MFKycRegistrationActivityNew.class);
            if (ObjectUtils.isNotNull(clientInfo)) {
                if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                    String campName = clientInfo.getIdentityDetails().getCampName();
                    intent.putExtra("CAMPNAME", campName.trim());
                }
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    ArrayList mfDataList = (ArrayList) clientInfo.getMfDataList();
                    intent.putParcelableArrayListExtra("schemeList", mfDataList);
                }
                String half_filled = ApplicationUtils.getMFHalfFilledFragment(clientInfo);
                intent.putExtra("HalfFilled", half_filled);
                startActivityForResult(intent, 8100);
            }
        }
    }

    /**
     * Posts the trading id as clientCode under request id 3003; JSON or connection setup errors
     * are only logged.
     */
    private void requestLFAccountAmountDetails() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientCode", TradeLoginManager.getTradingId());

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(3003);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
