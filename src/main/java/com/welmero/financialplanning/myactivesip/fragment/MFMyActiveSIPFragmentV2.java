/*
 * Fetches the user's SIP orders, sorts each one into All, Pending, Active or Inactive lists by its
 * status fields, and shows the lists as tabs in a ViewPager. onCreate reads the fragment
 * arguments. onCreateView registers the four lists in an ordered map and fires the order request,
 * and swipe-to-refresh repeats that request. A successful order response is classified, sorted and
 * followed by a mandate-details request, and the pager is built only once that second call ends or
 * an error arrives. The map's values are the same list objects that are cleared and refilled on
 * each response, so every rebuilt adapter reads the current lists.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.databinding.FragmentMfmyActiveSiV2Binding;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.adapter.MFMyActiveSIPPagerAdapter;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipBookBasketSchemeDataObject;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipMandateDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.request.MyActiveSipAllSchemeDetailRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own network listener: both requests pass this fragment, and onResponse and onError
 * tell the calls apart by the codes 100002 and 100006.
 */
public class MFMyActiveSIPFragmentV2 extends LiquidFundBaseFragment implements ConnectionListener, View.OnClickListener, AppConstants {

    public MFMyActiveSIPPagerAdapter adapter;
    private FragmentMfmyActiveSiV2Binding binding;

    /**
     * Keys are the tab titles and values are the four list fields themselves, not copies, so
     * clearing or filling a list changes what the adapter shows without touching the map.
     */
    private final LinkedHashMap<String, ArrayList<MySipSchemeOrderDetails>> map = new LinkedHashMap<>();

    /**
     * Holds every classified order. Each other list holds a subset, because every branch that adds
     * to Pending, Active or Inactive also adds to this one.
     */
    private final ArrayList<MySipSchemeOrderDetails> allSipObjectList = new ArrayList<>();
    private final ArrayList<MySipSchemeOrderDetails> activeSipObjectList = new ArrayList<>();
    private final ArrayList<MySipSchemeOrderDetails> pendingSipObjectList = new ArrayList<>();
    private final ArrayList<MySipSchemeOrderDetails> expiredSipObjectList = new ArrayList<>();

    /**
     * The latest order-details response. It is replaced only when a 100002 response has the
     * expected type, and setData reads it.
     */
    private MySipSchemeDetailObject sipArqResponse;

    /**
     * Reference number taken from the arguments. It is handed to the first adapter and then set to
     * null in initializeViewPager, so later rebuilds pass null.
     */
    private String sUserRefNo;
    /**
     * Index of the last selected tab, written by the page listener and restored on each rebuild.
     * It starts at 0, which is the All tab.
     */
    private int currentPosition;
    /**
     * Flag read from the arguments under "isViewTransaction" and passed to every adapter that is
     * created.
     */
    private boolean isViewTransaction = false;

    /**
     * Empties the four lists in place rather than replacing them, so the map and any adapter keep
     * pointing at the same list objects. The map itself is left as it is.
     */
    private void clearPreviousData() {
        allSipObjectList.clear();
        pendingSipObjectList.clear();
        activeSipObjectList.clear();
        expiredSipObjectList.clear();
    }

    /**
     * Called after the mandate response and from both error paths, so it can run many times. Each
     * call makes a new adapter over the same map.
     */
    private void initializeViewPager() {

        // Skips all UI work when the fragment is not attached, which can happen if a network
        // callback arrives after the fragment is removed.
        if (isAdded()) {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.slidingTabs.setVisibility(View.VISIBLE);
            binding.llMfSipTrackGoal.setVisibility(View.VISIBLE);
            // The adapter gets the child fragment manager, so the tab pages belong to this
            // fragment.
            adapter = new MFMyActiveSIPPagerAdapter(getChildFragmentManager(), map, sUserRefNo, isViewTransaction);
            binding.viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Drops listeners left by earlier builds so that repeated calls do not stack page
            // listeners and send one analytics event per stale listener.
            binding.viewPager.clearOnPageChangeListeners();
            // Links the tabs after the adapter is set, so the tab titles come from the new
            // adapter.
            binding.slidingTabs.setupWithViewPager(binding.viewPager);
            // Restores the tab that was selected before a refresh or error rebuild.
            binding.viewPager.setCurrentItem(this.currentPosition);

            // Clearing the reference here means only the first adapter ever receives it.
            sUserRefNo = null;
            // The listener only reacts to selection. It reports the tab and records it in
            // currentPosition so the next rebuild can return to that tab.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                    // Positions 0 to 3 follow the map's insertion order (All, Pending SIPs, Active
                    // SIPs, Inactive SIPs). The analytics label for position 3 is "Inactive",
                    // matching the Inactive SIPs tab. Any other position sends no event.
                    if (position == 0) {
                        CleverTapManager.sendSIPBookTabSelectionEvent(AppContext.getInstance(), "ALL");

                    } else if (position == 1) {
                        CleverTapManager.sendSIPBookTabSelectionEvent(AppContext.getInstance(), "Pending");
                    } else if (position == 2) {
                        CleverTapManager.sendSIPBookTabSelectionEvent(AppContext.getInstance(), "Active");
                    } else if (position == 3) {
                        CleverTapManager.sendSIPBookTabSelectionEvent(AppContext.getInstance(), "Inactive");
                    }

                    // Turns swipe-to-refresh back on after every page change.
                    binding.mySipSwipeRefreshLayout.setEnabled(true);
                    // Position is saved before any rebuild can happen. For example, selecting
                    // position 2 makes the next initializeViewPager open the Active SIPs tab.
                    currentPosition = position;
                }
            });
            // The limit equals the number of map entries, 4, so every tab page stays in memory and
            // switching tabs never recreates one.
            binding.viewPager.setOffscreenPageLimit(map.size());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, before onCreateView, so the reference number and flag are set
        // before the first adapter is built.
        super.onCreate(savedInstanceState);
        // The returned index is not stored, and the starting tab comes from currentPosition
        // instead.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, and the root is returned at the end of this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mfmy_active_si_v2, container, false);

        // one tab per entry, in insertion order
        map.put("All", allSipObjectList);
        // put on an existing key replaces the value without changing its position, so recreating
        // the view keeps four entries in the same order.
        map.put("Pending SIPs", pendingSipObjectList);
        map.put("Active SIPs", activeSipObjectList);
        map.put("Inactive SIPs", expiredSipObjectList);

        // The map is filled before the request goes out, so the map already holds its four entries
        // when any later callback builds the pager.
        requestArqMyActiveSipAPI();

        // A pull repeats the full chain: orders, then mandate details, then a pager rebuild.
        binding.mySipSwipeRefreshLayout.setOnRefreshListener(this::requestArqMyActiveSipAPI);

        InstrumentationCallbacks.setOnClickListenerCalled(binding.llMfSipTrackGoal, this);

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume, which needs the host to be MFMyActiveSIPActivity
        // because setTitle casts to it.
        setTitle();
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response response) {
        hideProgress();
        // With code 100006 the lists keep whatever the last classification put in them and only
        // the pager is rebuilt.
        if (errorCode == 100006) {
            initializeViewPager();
        } else {
            // Every other error empties all four tabs, stops the refresh spinner and rebuilds the
            // pager over the empty lists.
            clearPreviousData();
            hideProgressBar();
            binding.mySipSwipeRefreshLayout.setRefreshing(false);
            initializeViewPager();
            // Hidden after initializeViewPager, because that method makes the track-goal view
            // visible again.
            binding.llMfSipTrackGoal.setVisibility(View.GONE);
            // The no-network toast appears only when the device is offline, and other failures are
            // silent apart from the empty tabs.
            if (!NetworkUtils.isConnected(AppContext.getInstance()))
                AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());

        }
    }

    @Override
    public void onResponse(int requestCode, int responseCode, Response response) {
        // Stops the pull-to-refresh spinner for every response code, before the code is checked.
        binding.mySipSwipeRefreshLayout.setRefreshing(false);
        switch (responseCode) {
            case 100002:
                // The lists are cleared and refilled only for a non-null response of the expected
                // type. Otherwise the previous lists stay as they were.
                if (ObjectUtils.isNotNull(response) && response instanceof MySipSchemeDetailObject) {
                    sipArqResponse = (MySipSchemeDetailObject) response;
                    clearPreviousData();
                    setData();
                }
                hideProgressBar();
                hideProgress();

                // Requested even when the order response was unusable, so the pager is still built
                // when the mandate call ends.
                requestGetOtmSipDetailAPI();
                break;
            case 100006:
                // The activity cast needs the host to be MFMyActiveSIPActivity.
                if (response instanceof MySipMandateDetailResponse && getActivity() != null) {
                    MySipMandateDetailResponse responseMandate = (MySipMandateDetailResponse) response;
                    // An empty or missing data list is not passed on, so the activity keeps any
                    // mandate data it already had.
                    if (responseMandate.getData() != null && responseMandate.getData().size() > 0) {
                        ((MFMyActiveSIPActivity) getActivity()).setMandateData(responseMandate);
                    }
                }

                hideProgress();
                // The pager is built whether or not the mandate data was usable, so the tabs still
                // appear after a 100006 response that carries no data.
                initializeViewPager();
                break;
        }

    }

    /**
     * Only stops the swipe spinner. The progress indicator is hidden separately by hideProgress.
     */
    private void hideProgressBar() {
        binding.mySipSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Each inner list is one basket. The pending members of a basket are merged into one summary
     * entry in the Pending tab, and the non-pending members are placed in their own tabs as
     * individual orders.
     */
    private void addBasketSipToList(List<List<MySipSchemeOrderDetails>> basketSchemeList) {

        if (ObjectUtils.isNotNull(basketSchemeList)) {
            // A null inner list would throw when it is copied on the next line, so each basket is
            // expected to be non-null.
            for (int i = 0; i < basketSchemeList.size(); i++) {
                // The copy is a new list, but it holds the same order objects, so setting status
                // on them changes the response data.
                ArrayList<MySipSchemeOrderDetails> nonArrayList = new ArrayList<MySipSchemeOrderDetails>(basketSchemeList.get(i));
                if (ObjectUtils.isNotNull(nonArrayList)) {
                    double dTotalAmount = 0;
                    // Collects this basket's pending members. dTotalAmount sums their installment
                    // amounts.
                    ArrayList<MySipSchemeOrderDetails> basketSipList = new ArrayList<MySipSchemeOrderDetails>();
                    for (int j = 0; j < nonArrayList.size(); j++) {
                        MySipSchemeOrderDetails sPickOrderDetails = nonArrayList.get(j);
                        MySipSchemeOrderDetails mySipSchemeOrderDetails = new MySipSchemeOrderDetails();
                        mySipSchemeOrderDetails = nonArrayList.get(j);
                        if (ObjectUtils.isNotNull(sPickOrderDetails)) {

                            String mandateStatus = sPickOrderDetails.getSipRegistrationStatus().trim();
                            String payModeStatus = sPickOrderDetails.getTransactionStatus().trim();
                            String statusMandate = sPickOrderDetails.getMandateStatus().trim();
                            String sMandatetype = null;
                            if (sPickOrderDetails.getMandateType() != null) {
                                sMandatetype = sPickOrderDetails.getMandateType().trim();
                            }

                            // With the flag set, a pending member is not added to any list and
                            // only returns true. A member in any other state is placed in its
                            // Active or Inactive tab right here and returns false.
                            boolean breturnStatus = addSipToPendingSIPList(sPickOrderDetails, true);

                            // Example: members with installment amounts "500" and "1000" both
                            // return true, so dTotalAmount becomes 1500.0 and basketSipList holds
                            // two entries.
                            if (breturnStatus) {
                                // The installment amount string is turned into a number by
                                // ObjectUtils before it is added to the total.
                                double dScheme = ObjectUtils.getDoubleFromString(mySipSchemeOrderDetails.getInstallmentAmount());
                                dTotalAmount = dTotalAmount + dScheme;
                                mySipSchemeOrderDetails.setOrderStatus("Pending");
                                basketSipList.add(mySipSchemeOrderDetails);
                            }
                        }

                    }
                    // A basket with no pending member gets no summary entry.
                    if (basketSipList.size() > 0) {

                        MySipSchemeOrderDetails sObj = new MySipSchemeOrderDetails();
                        // The summary is the first pending member itself, not a new object. Its
                        // fields are overwritten, and the detail list set below includes that same
                        // object.
                        sObj = basketSipList.get(0);
                        // The mandate type and status are read before the status setters run, so
                        // the checks below use the member's own values.
                        final String sMandatetype = sObj.getMandateType();
                        final String statusMandate = sObj.getMandateStatus();

                        sObj.setOrderStatus("Pending");
                        sObj.setSipBookStatus("Basket SIPs");
                        sObj.setSipCallToActionStatus("CANCEL ALL");
                        sObj.setSipFrontEndStatus("Pending");
                        // The label is built as the basket text, " - ", the count and the schemes
                        // text. For two members it reads "<basket text> - 2 <schemes text>".
                        sObj.setBasketSipSchemeName(AppContext.getInstance().getString(R.string.sip_book_basket_text).concat(" - ").concat(String.valueOf(basketSipList.size())).concat(" ").concat(AppContext.getInstance().getString(R.string.sip_book_schemes_text)));
                        // String.valueOf on a double gives text such as "1500.0" for a total of
                        // 1500.
                        sObj.setBasketSipTotalSchemeAmt(String.valueOf(dTotalAmount));
                        sObj.setIsBasket(true);
                        sObj.setBasketSipSchemeDetailList(basketSipList);
                        // For Esign or Dsign mandates with status Rejected, the summary is
                        // classified again through addSipToPendingSIPList with the flag off, and
                        // may land in a non-pending tab. Any other summary goes straight to
                        // Pending and All.
                        if (!TextUtils.isEmpty(sMandatetype) && sMandatetype.equalsIgnoreCase("Esign") && statusMandate.equalsIgnoreCase("Rejected")) {
                            addSipToPendingSIPList(sObj, false);
                        } else if (!TextUtils.isEmpty(sMandatetype) && sMandatetype.equalsIgnoreCase("Dsign") && statusMandate.equalsIgnoreCase("Rejected")) {
                            addSipToPendingSIPList(sObj, false);
                        } else {
                            pendingSipObjectList.add(sObj);
                            allSipObjectList.add(sObj);
                        }

                    }
                }
            }
        }

    }

    /**
     * Classifies each order outside a basket directly. Null entries are skipped, and a null or
     * empty list adds nothing.
     */
    private void addNonBasketSipToList(List<MySipSchemeOrderDetails> nonBasketSchemeList) {

        if (ObjectUtils.isNotNull(nonBasketSchemeList)) {

            if (nonBasketSchemeList.size() > 0) {

                if (nonBasketSchemeList.size() > 0) {

                    for (MySipSchemeOrderDetails sObj : nonBasketSchemeList) {

                        if (ObjectUtils.isNotNull(sObj)) {
                            // The flag is off, so every pending order is actually added to the
                            // lists.
                            addSipToPendingSIPList(sObj, false);
                        }
                    }
                }
            }
        }
    }

    // Puts the SIP into the tab lists by its statuses; with sFOrPendingNotification set,
    // a SIP that would be pending is only reported by returning true and not added.
    private boolean addSipToPendingSIPList(MySipSchemeOrderDetails sObj, boolean sFOrPendingNotification) {
        // The method returns true only from the early returns in pending branches when the flag is
        // set. Every other path reaches the final return and yields false.
        final boolean bReturnValue = false;
        // An order with a null order status is ignored, so it appears in no tab and false is
        // returned. The three status getters are dereferenced below, so they must be non-null too.
        if (ObjectUtils.isNotNull(sObj) && ObjectUtils.isNotNull(sObj.getOrderStatus())) {
            String mandateStatus = sObj.getSipRegistrationStatus();
            String payModeStatus = sObj.getTransactionStatus();
            String statusMandate = sObj.getMandateStatus();
            String sMandatetype = null;
            // A missing mandate type becomes an empty string so the comparisons below cannot fail
            // on null.
            if (sObj.getMandateType() != null) {
                sMandatetype = sObj.getMandateType().trim();
            } else sMandatetype = "";

            // The type is compared after trimming and ignoring case. QuickSip orders use this
            // chain, and every other type, including an empty one, uses the else chain.
            if (sMandatetype.equalsIgnoreCase("QuickSip")) {
                // Branches are tried top to bottom and the first match wins, so an order that fits
                // two conditions goes where the earlier one sends it. An order that matches no
                // branch is added to no list.
                if (mandateStatus.equalsIgnoreCase("In Process") && (payModeStatus.equalsIgnoreCase("Auto Debit")
                        || payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Success")) {
                    // With the flag set, the pending checks return before anything is changed or
                    // added. The caller then decides where the order goes.
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    sObj.setSipBookStatus("Pending SIPs");
                    sObj.setSipFrontEndStatus(mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Pending") && (payModeStatus.equalsIgnoreCase("Auto Debit")
                        || payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Success")) {
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    sObj.setSipBookStatus("Pending SIPs");
                    // Orders whose order status is "In Process" get no Cancel SIP action in this
                    // branch, and any action set earlier stays on the object.
                    if (!sObj.getOrderStatus().trim().equalsIgnoreCase("In Process"))
                        sObj.setSipCallToActionStatus("Cancel SIP");
                    sObj.setSipFrontEndStatus(mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Cancelled") || payModeStatus.equalsIgnoreCase("C"))
                        && statusMandate.equalsIgnoreCase("Cancelled")) {

                    // The three text arguments are the book status, the call to action and the
                    // front-end status. They mirror the separate setters used in branches such as
                    // the one above.
                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order",  mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Pending") || payModeStatus.equalsIgnoreCase("P"))
                        && statusMandate.equalsIgnoreCase("Pending")) {

                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order","Cancelled");
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Success") && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {

                    // Needs all three statuses to be Success or S and an order status other than
                    // Rejected. A Rejected order with these statuses falls through to the final
                    // branch of this chain.
                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "Cancel SIP", mandateStatus);
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                } else if (mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Auto Debit")
                        || payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")
                        && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {

                    // Same as the branch above, but also accepts Auto Debit as a transaction
                    // status and leaves the front-end status empty.
                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "Cancel SIP", "");
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if ((mandateStatus.equalsIgnoreCase("Cancellation InProcess") || mandateStatus.equalsIgnoreCase("Cancellation In Process")
                        || mandateStatus.equalsIgnoreCase("Cancellation Initiated"))
                        && (payModeStatus.equalsIgnoreCase("Auto Debit")
                        || payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")) {

                    // Orders whose cancellation is still in progress stay Active, and no
                    // call-to-action is set here.
                    sObj.setSipBookStatus("Active SIPs");
                    sObj.setSipFrontEndStatus("");
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Auto Debit")
                        || payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")) {

                    // A registration of Cancelled with a mandate of Success still goes to Inactive
                    // with a Re Order action.
                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Success") && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {

                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "Cancel SIP", mandateStatus);
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Pending") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Approved") || statusMandate.equalsIgnoreCase("Success"))) {
                    // Example: registration "Pending", transaction "S" and mandate "Approved"
                    // reach this branch. With the flag off the order becomes a pending SIP showing
                    // "Pending".
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    sObj.setSipBookStatus("Pending SIPs");
                    if (!sObj.getOrderStatus().trim().equalsIgnoreCase("In Process"))
                        sObj.setSipCallToActionStatus("Cancel SIP");
                    sObj.setSipFrontEndStatus(mandateStatus);

                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                } else if (mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Rejected")) {

                    // A successful registration with a rejected mandate stays Active but offers
                    // the re-initiate action.
                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "RE-INITIATE MANDATE","Mandate Rejected");
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Rejected") && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {

                    // A cancelled registration with a rejected mandate goes to Inactive, unless
                    // the order status is Rejected.
                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if ((mandateStatus.equalsIgnoreCase("Pending") || mandateStatus.equalsIgnoreCase("Cancelled")) && (payModeStatus.equalsIgnoreCase("Success")
                        || payModeStatus.equalsIgnoreCase("S")) && (statusMandate.equalsIgnoreCase("Reinitiated") || statusMandate.equalsIgnoreCase("Re initiated")) && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")
                        || mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Reinitiated") || statusMandate.equalsIgnoreCase("Re initiated")) && !sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {
                    // Within the reinitiated case, Cancelled registrations go to Inactive and
                    // Pending or Success registrations stay Active, and both are added to All
                    // below.
                    if (mandateStatus.equalsIgnoreCase("Cancelled")) {

                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                        expiredSipObjectList.add(sObj);

                    } else {
                        AppUiHelper.setSipStatuses(sObj, "Active SIPs", "RE-INITIATE MANDATE", "Mandate Reinitiated");
                        activeSipObjectList.add(sObj);
                    }

                    allSipObjectList.add(sObj);

                } else if (!TextUtils.isEmpty(statusMandate) && !statusMandate.equalsIgnoreCase("Success")
                        && !statusMandate.equalsIgnoreCase("Pending")) {
                    // Reached only when the mandate status is non-empty and neither Success nor
                    // Pending. A cancelled order status takes priority over a rejection check
                    // here.
                    if (sObj.getOrderStatus().equalsIgnoreCase("Cancelled")) {
                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                        expiredSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);

                    } else if (mandateStatus.equalsIgnoreCase("Rejected") || sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {
                        // rejected
                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Call Support", "Rejected");
                        expiredSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);
                    } else {
                        // Anything else with an unusual mandate status counts as pending. With the
                        // flag set it is only reported and not added.
                        if (sFOrPendingNotification) {
                            return true;
                        }
                        // all other statuses
                        AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", "Pending");
                        pendingSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);
                    }

                } else if (mandateStatus.equalsIgnoreCase("Pending")) {
                    // A pending registration that matched none of the more specific QuickSip
                    // branches above is treated as pending.
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    // all other statuses
                    AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                } else if (mandateStatus.equalsIgnoreCase("Cancelled")) {


                    // Any cancelled registration not caught above goes to Inactive.
                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);


                } else if (mandateStatus.equalsIgnoreCase("Success") && sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {
                    // The front-end status shows the order status as it comes back, which this
                    // condition requires to be Rejected, compared ignoring case.
                    sObj.setSipBookStatus("Inactive SIPs");
                    sObj.setSipCallToActionStatus("Call Support");
                    sObj.setSipFrontEndStatus(sObj.getOrderStatus());
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                }
            } else {
                // In the non-QuickSip chain a rejection wins over every other status: a Rejected
                // registration or order status always goes to Inactive with Call Support.
                if (mandateStatus.equalsIgnoreCase("Rejected") || sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {

                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Call Support", "Rejected");
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Pending") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Pending") || statusMandate.equalsIgnoreCase("In Process"))) {
                    // Pending and In Process mandate statuses are treated the same way here. The
                    // front-end status is fixed to "Pending" rather than copied from the
                    // registration.
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    sObj.setSipBookStatus("Pending SIPs");

                    if (!sObj.getOrderStatus().trim().equalsIgnoreCase("In Process"))
                        sObj.setSipCallToActionStatus("Cancel SIP");

                    sObj.setSipFrontEndStatus("Pending");

                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                } else if (mandateStatus.equalsIgnoreCase("In Process") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Pending") || statusMandate.equalsIgnoreCase("In Process"))) {
                    if (sFOrPendingNotification) {
                        return true;
                    }

                    // Example: registration "In Process", transaction "Success" and mandate
                    // "Pending" give a pending SIP whose front-end status is "In Process".
                    AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Pending") || payModeStatus.equalsIgnoreCase("P"))
                        && (statusMandate.equalsIgnoreCase("Pending") || statusMandate.equalsIgnoreCase("In Process"))) {

                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order","Cancelled");
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);


                } else if (mandateStatus.equalsIgnoreCase("Success") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Pending") || statusMandate.equalsIgnoreCase("In Process"))) {

                    // The registration succeeded but the mandate is not approved yet, so the order
                    // counts as Active and shows "Mandate Pending".
                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "Cancel SIP", "Mandate Pending");

                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if ((mandateStatus.equalsIgnoreCase("Success") || mandateStatus.equalsIgnoreCase("Cancellation InProcess") ||
                        mandateStatus.equalsIgnoreCase("Cancellation In Process") || mandateStatus.equalsIgnoreCase("Cancellation Initiated"))
                        && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Rejected")) {

                    // A rejected mandate keeps Dsign orders in Active, either as cancellation in
                    // progress or with a re-initiate action. Every other type goes to Inactive
                    // with the re-initiate action.
                    if (sMandatetype.equalsIgnoreCase("Dsign")) {

                        if (mandateStatus.equalsIgnoreCase("Cancellation InProcess") || mandateStatus.equalsIgnoreCase("Cancellation In Process") ||
                                mandateStatus.equalsIgnoreCase("Cancellation Initiated")) {
                            //mandate cancellation inprocess

                            sObj.setSipBookStatus("Active SIPs");
                            sObj.setSipFrontEndStatus("");
                            activeSipObjectList.add(sObj);
                            allSipObjectList.add(sObj);

                        } else {

                            AppUiHelper.setSipStatuses(sObj, "Active SIPs", "RE-INITIATE MANDATE", "Mandate Rejected");

                            activeSipObjectList.add(sObj);
                            allSipObjectList.add(sObj);
                        }
                    } else {
                        // The order is Inactive but still offers the re-initiate action rather
                        // than Re Order.
                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "RE-INITIATE MANDATE", "Mandate Rejected");
                        expiredSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);
                    }

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && statusMandate.equalsIgnoreCase("Rejected")) {

                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "RE-INITIATE MANDATE", "Mandate Rejected");
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Success")
                        && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")) {

                    // The plain fully successful case. It sits after the rejected-mandate branches
                    // but needs the mandate status to be Success, so those branches never take it.
                    AppUiHelper.setSipStatuses(sObj, "Active SIPs", "Cancel SIP", mandateStatus);
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if ((mandateStatus.equalsIgnoreCase("Cancellation InProcess") ||
                        mandateStatus.equalsIgnoreCase("Cancellation In Process") || mandateStatus.equalsIgnoreCase("Cancellation Initiated"))
                        && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")) {

                    // Cancellation in progress with a successful mandate stays Active, with an
                    // empty front-end status.
                    sObj.setSipBookStatus("Active SIPs");
                    sObj.setSipFrontEndStatus("");
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled") && (payModeStatus.equalsIgnoreCase("Success")
                        || payModeStatus.equalsIgnoreCase("S")) && statusMandate.equalsIgnoreCase("Success")) {

                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Pending") && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Approved") || statusMandate.equalsIgnoreCase("Success"))) {
                    if (sFOrPendingNotification) {
                        return true;
                    }

                    AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                } else if ((mandateStatus.equalsIgnoreCase("Pending") || mandateStatus.equalsIgnoreCase("Cancelled") || mandateStatus.equalsIgnoreCase("Success"))
                        && (payModeStatus.equalsIgnoreCase("Success")
                        || payModeStatus.equalsIgnoreCase("S")) && (statusMandate.equalsIgnoreCase("Reinitiated") || statusMandate.equalsIgnoreCase("Re initiated"))) {

                    // The type is trimmed again though it was already trimmed above. Esign orders
                    // and cancelled registrations go to Inactive, and the rest stay Active, all
                    // showing "Mandate Reinitiated".
                    if (sMandatetype.trim().equalsIgnoreCase("Esign") || mandateStatus.equalsIgnoreCase("Cancelled")) {

                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "RE-INITIATE MANDATE",	"Mandate Reinitiated");
                        expiredSipObjectList.add(sObj);
                    } else {
                        AppUiHelper.setSipStatuses(sObj, "Active SIPs", "RE-INITIATE MANDATE","Mandate Reinitiated");
                        activeSipObjectList.add(sObj);
                    }
                    allSipObjectList.add(sObj);

                } else if ((mandateStatus.equalsIgnoreCase("Cancellation InProcess") ||
                        mandateStatus.equalsIgnoreCase("Cancellation In Process") || mandateStatus.equalsIgnoreCase("Cancellation Initiated"))
                        && (payModeStatus.equalsIgnoreCase("Success") || payModeStatus.equalsIgnoreCase("S"))
                        && (statusMandate.equalsIgnoreCase("Reinitiated") || statusMandate.equalsIgnoreCase("Re initiated"))) {

                    sObj.setSipBookStatus("Active SIPs");
                    sObj.setSipFrontEndStatus("");
                    activeSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (!TextUtils.isEmpty(statusMandate) && !statusMandate.equalsIgnoreCase("Success")
                        && !statusMandate.equalsIgnoreCase("Pending")) {
                    // Failed mandates are the only unusual mandate status that keeps an order
                    // pending with a Call Support action instead of a cancel action.
                    if (statusMandate.equalsIgnoreCase("Failed")) {
                        if (sFOrPendingNotification) {
                            return true;
                        }
                        AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Call Support", statusMandate);
                        pendingSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);

                    } else if (mandateStatus.equalsIgnoreCase("Rejected") || sObj.getOrderStatus().equalsIgnoreCase("Rejected")) {
                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Call Support", "Rejected");
                        expiredSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);

                    } else if (sObj.getOrderStatus().equalsIgnoreCase("Cancelled")) {
                        AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                        expiredSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);

                    } else {
                        // Other unusual mandate statuses that are neither rejected nor cancelled
                        // end up pending, like the matching QuickSip branch.
                        if (sFOrPendingNotification) {
                            return true;
                        }
                        AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", "Pending");
                        pendingSipObjectList.add(sObj);
                        allSipObjectList.add(sObj);
                    }

                } else if (mandateStatus.equalsIgnoreCase("Pending")) {
                    if (sFOrPendingNotification) {
                        return true;
                    }
                    AppUiHelper.setSipStatuses(sObj, "Pending SIPs", "Cancel SIP", mandateStatus);
                    pendingSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);

                } else if (mandateStatus.equalsIgnoreCase("Cancelled")) {
                    AppUiHelper.setSipStatuses(sObj, "Inactive SIPs", "Re Order", mandateStatus);
                    expiredSipObjectList.add(sObj);
                    allSipObjectList.add(sObj);
                }
            }
        }
        // Always false at this point, because every true result comes from an early return above.
        return bReturnValue;
    }

    /**
     * Non-basket orders are classified before basket ones, so before sorting the basket summaries
     * come after them in each list. The caller must clear the lists first or orders are added
     * twice.
     */
    private void setData() {
        // The same null check appears twice. The real guards are the response and its basket data
        // object.
        if (ObjectUtils.isNotNull(sipArqResponse) && ObjectUtils.isNotNull(sipArqResponse)
                && ObjectUtils.isNotNull(sipArqResponse.getLstSipBasketData())) {
            MySipBookBasketSchemeDataObject sipBasketData = sipArqResponse.getLstSipBasketData();
            if (ObjectUtils.isNotNull(sipBasketData)) {

                if (ObjectUtils.isNotNull(sipBasketData.getLstnonBasket())) {

                    addNonBasketSipToList(sipBasketData.getLstnonBasket());
                }

                if (ObjectUtils.isNotNull(sipBasketData.getLstBasket())) {

                    addBasketSipToList(sipBasketData.getLstBasket());
                }

                // Sorting runs separately on each list, after all four are filled. If any sort
                // throws, the error is only logged and the remaining lists keep the order they
                // were filled in.
                try {

                    if (ObjectUtils.isNotNull(allSipObjectList)) {
                        // Sorts the list in place, so the map and adapter see the new order
                        // without being given anything new.
                        ObjectUtils.sortMySipBookList(allSipObjectList);
                    }

                    if (ObjectUtils.isNotNull(pendingSipObjectList)) {
                        ObjectUtils.sortMySipBookList(pendingSipObjectList);
                    }

                    if (ObjectUtils.isNotNull(activeSipObjectList)) {
                        ObjectUtils.sortMySipBookList(activeSipObjectList);
                    }

                    if (ObjectUtils.isNotNull(expiredSipObjectList)) {
                        ObjectUtils.sortMySipBookList(expiredSipObjectList);
                    }


                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }


            }
        }
    }

    /**
     * Public so it can serve as the refresh listener. Users who are neither MF users nor trading
     * clients send nothing, so no progress is shown and no callback ever builds the pager.
     */
    public void requestArqMyActiveSipAPI() {

        if ((TradeLoginManager.isMFUser()) || TradeLoginManager.isTradingClient()) {
            MyActiveSipAllSchemeDetailRequest request = new MyActiveSipAllSchemeDetailRequest();
            request.setAngelID(TradeLoginManager.getPartyCode());
            // Empty from and to dates are sent as they are, and no date range is set here.
            request.setFromDate("");
            request.setToDate("");
            // The fragment's own progress is shown and the swipe spinner is stopped right away, so
            // a pull never shows both at once.
            showProgress();
            binding.mySipSwipeRefreshLayout.setRefreshing(false);
            // The response is parsed as MySipSchemeDetailObject and delivered to onResponse or
            // onError on this fragment.
            ConnectionFactory factory = new ConnectionFactory<>(MFMyActiveSIPFragmentV2.this, MySipSchemeDetailObject.class, "getallqsiporderdetails_V1", getActivity());
            factory.setPostParams(ApplicationUtils.toJson(request));
            // Request code 100002 is matched in onResponse, where a usable response is classified
            // and then leads to the mandate request.
            factory.createConnection(100002);
        }
    }

    /**
     * Called after each order response. Its result, under code 100006, is what finally triggers
     * the pager build in onResponse.
     */
    public void requestGetOtmSipDetailAPI() {
        try {
            JSONObject jsonobj = new JSONObject();
            // The body is a JSON object with the single field "angelID". JSONObject.put can throw
            // JSONException, which the catch below only logs.
            jsonobj.put("angelID", TradeLoginManager.getPartyCode());
            showProgress();
            ConnectionFactory factory = new ConnectionFactory<>(this, MySipMandateDetailResponse.class, "getmandatedetails", getActivity());
            factory.setPostParams(jsonobj.toString());
            // If building the body throws, the catch block below runs instead and this call is
            // never made, so no callback rebuilds the pager.
            factory.createConnection(100006);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills sUserRefNo and isViewTransaction from the arguments before the first adapter is built.
     * A missing reference number leaves the field null.
     */
    private int getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // selectedId is read with a default of 0 when the key is absent.
            int index = bundle.getInt("selectedId", 0);

            sUserRefNo = bundle.getString("sUserRefNo");

            isViewTransaction = bundle.getBoolean("isViewTransaction");

            return index;
        }
        // With no arguments at all, 1 is returned and both fields keep their defaults.
        return 1;
    }

    private void addTransactionFragment(MySipSchemeOrderDetails sipBookSchemeDetail, int from) {

        Bundle bundle = new Bundle();
        bundle.putParcelable("mfSIPData", sipBookSchemeDetail);
        Fragment fragment = new MySIPBookTransaction();
        fragment.setArguments(bundle);
        FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
        tx.setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out);
        tx.replace(R.id.framelayout_main, fragment, "MFSIPTransactionFragment");
        tx.addToBackStack(MySIPBookTransaction.class.getSimpleName());
        tx.commitAllowingStateLoss();

    }

    /**
     * The cast fails if the fragment is hosted by any other activity.
     */
    private void setTitle() {
        ((MFMyActiveSIPActivity) getActivity()).setActivityTitle(this.getString(R.string.mf_drawer_heading_active_sip));
    }

    private void openOderDetailsPageAlertCenter() {
        if (allSipObjectList.size() > 0) {
            int selectedIndex = -1;
            for (int i = 0; i < allSipObjectList.size(); i++) {
                if (allSipObjectList.get(i).getSipRegistrationNo().equalsIgnoreCase(sUserRefNo)) {
                    selectedIndex = i;
                    break;
                }
            }

            if (selectedIndex != -1) {
                addTransactionFragment(allSipObjectList.get(selectedIndex), 6);
            }
        }
    }

    /**
     * Gives the base class the same title resource that setTitle passes to the activity.
     */
    @Override
    protected int getTitleRes() {
        return R.string.mf_drawer_heading_active_sip;
    }


    /**
     * Only the track-goal view's id is handled. Clicks on any other view do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mf_sip_track_goal:

                // Ignores the click when the fragment is detached or not visible, so no event is
                // sent and no activity is started.
                if (getActivity() == null || !isAdded() || !ApplicationUtils.isFragmentVisible(MFMyActiveSIPFragmentV2.this)) {
                    return;
                }

                // The analytics event is sent before the goal screen opens, once per accepted
                // click.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "SBk-SMySBk-BnTrackGoals");

                // Opens the goal screen with the extra "from" set to "Goal Tracking".
                Intent i = new Intent(getActivity(), GoalActivityV2.class);
                i.putExtra("from", "Goal Tracking");
                startActivity(i);
                break;
        }

    }
}
