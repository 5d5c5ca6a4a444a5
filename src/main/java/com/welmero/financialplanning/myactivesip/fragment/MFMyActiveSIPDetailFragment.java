/*
 * Shows one tab of a SIP list in a RecyclerView and turns the actions on each row into network
 * requests and screen changes. The hosting activity passes the rows in through
 * setMySipBookArrayList before the view is ready. onActivityCreated then builds the adapter once,
 * picks an empty-state message from the tab position and expands a row automatically. Row buttons
 * reach onButtonClicked with a numeric code. Re-order fetches scheme data by ISIN, and the 100004
 * response opens a quick-SIP confirmation screen built from selectedSip. Cancel shows a dialog
 * whose confirm button sends an insert/modification request (100003), and a successful reply asks
 * the activity (cast to MFMyActiveSIPActivity) to reload its data.
 */
package com.welmero.financialplanning.myactivesip.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.CleverTapEvents;
import com.welmero.financialplanning.databinding.FragmentMfMyActiveSipDetailBinding;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity;
import com.welmero.financialplanning.myactivesip.adapter.MFSIPListAdapterV2;
import com.welmero.financialplanning.myactivesip.interfaces.OnSIPItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipMandateDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipOrderInsertModificationResponse;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.request.MySIPOrderInsertModificationRequest;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Acts as the row-click listener and the button listener for its own adapter, and as the
 * connection listener for every request it starts, so all replies come back through onResponse and
 * onError keyed by request type.
 */
public class MFMyActiveSIPDetailFragment extends BaseFragment implements OnSIPItemClickListener, RecycleViewButtonClickListener, ConnectionListener, CleverTapEvents {
    /**
     * Argument key for the tab index. getFragmentViewPagerPosition reads it back, and it chooses
     * the empty-list message.
     */
    private static final String FRAGMENT_VIEW_PAGER_POSITION = "position";
    /**
     * Argument key for a reference number that selects which row to expand on open. An empty value
     * means the first row is expanded instead.
     */
    private static final String USER_REF_NO = "userRefNo";
    /**
     * Argument key for a flag that, together with a matching reference number, also opens the
     * transaction screen for the matched row.
     */
    private static final String IS_VIEW_TRANSACTION = "isViewTransaction";
    private static final String APP_TYPE_FOR_SIP_CANCELLATION = "AWA_ANDROID";
    /**
     * Sent as the basket flag when a whole basket is cancelled. It also switches the internal
     * reference sent to the server to the transaction reference.
     */
    private final String IS_BASKET_YES_STATUS = "Y";
    private final String IS_BASKET_NO_STATUS = "N";
    private final String ACTION_CANCEL = "cancel";
    private FragmentMfMyActiveSipDetailBinding binding;
    private MFSIPListAdapterV2 adapter;
    /**
     * The row that the 100004 response will be built from. Only the re-order button and basket
     * clicks on cancelled or rejected items set it, and each does so before starting the request.
     */
    private MySipSchemeOrderDetails selectedSip;
    /**
     * Rows for this tab, held by reference and shared with the adapter. They must be set before
     * onActivityCreated, or the empty-state view is shown.
     */
    private ArrayList<MySipSchemeOrderDetails> sipSchemeArrayList;
    /**
     * Latest dialog shown by showCancelDialog or showReinitiateDialog. The click lambdas read this
     * field when they run, so they dismiss whichever dialog is current at that moment.
     */
    private Dialog alert;
    /**
     * Confirmation payload built in callSipOrderConfirmation. It is replaced on every successful
     * 100004 response and then handed to the next screen as a Parcelable.
     */
    private MFMergerSchemeListDetailsResponse response;
    private String BASKET_ACTION_STATUS;

    /**
     * Packs the tab index, reference number and view-transaction flag into the arguments.
     * isViewTransaction is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public static MFMyActiveSIPDetailFragment newInstance(int pos, String bundle, String userRefNo, Boolean isViewTransaction) {
        MFMyActiveSIPDetailFragment fragment = new MFMyActiveSIPDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(FRAGMENT_VIEW_PAGER_POSITION, pos);
        bundle1.putString(USER_REF_NO, userRefNo);
        bundle1.putBoolean(IS_VIEW_TRANSACTION, isViewTransaction);
        fragment.setArguments(bundle1);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding so that setUpEmptyViews can set the empty-state message
        // and CTA as bound variables.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mf_my_active_sip_detail, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only after the activity exists, because setMFSIPAdapter passes getActivity() to the
        // adapter and later code casts the activity.
        initializeResources();

    }

    /**
     * The order matters only loosely: the RecyclerView is configured before the adapter is
     * attached, and the empty-state bindings are set last.
     */
    private void initializeResources() {
        setUpRecyclerview();
        setMFSIPAdapter();
        setUpEmptyViews();
    }


    private void setUpEmptyViews() {
        // Set so that bound LiveData-style values in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        int position = getFragmentViewPagerPosition();
        // Tab 0 shows the general message, then pending, active and inactive for tabs 1 to 3. Any
        // other index leaves the message unset.
        if (position == 0) {
            binding.setEmptyViewMsg(getString(R.string.no_sip_found));
        } else if (position == 1) {
            binding.setEmptyViewMsg(getString(R.string.no_pending_sip));
        } else if (position == 2) {
            binding.setEmptyViewMsg(getString(R.string.no_active_sip));
        } else if (position == 3) {
            binding.setEmptyViewMsg(getString(R.string.no_inactive_sip));
        }
        binding.setEmptyViewCtaClickListener(new NewJourneyLauncher(this));
    }

    /**
     * This function is to get the current view pager position
     */
    private int getFragmentViewPagerPosition() {
        // A missing key falls back to 0, which selects the first message. getArguments() must be
        // non-null, which holds when the fragment is created through newInstance.
        return getArguments().getInt(FRAGMENT_VIEW_PAGER_POSITION, 0);
    }

    private void setUpRecyclerview() {
        // Nested scrolling stays on so the list can scroll inside a parent that coordinates
        // scrolling.
        binding.recyclerSip.setNestedScrollingEnabled(true);
        AppUiHelper.setDefaultItemAnimator(binding.recyclerSip);

    }

    private String getUserRefNo() {
        // Returns an empty string when the key is missing. setMFSIPAdapter treats empty the same
        // as missing and expands the first row.
        return getArguments().getString(USER_REF_NO, "");
    }

    private boolean isViewTransaction() {
        return getArguments().getBoolean(IS_VIEW_TRANSACTION);
    }

    private void setMFSIPAdapter() {
        // A null list and an empty list both go to the no-record view, and no adapter is created
        // in either case.
        if (sipSchemeArrayList != null && sipSchemeArrayList.size() > 0) {
            // The adapter is built only once. On later calls only notifyDataSetChanged runs, so
            // the auto-expand logic below runs for the first binding only.
            if (adapter == null) {
                adapter = new MFSIPListAdapterV2(getActivity(), sipSchemeArrayList, this, this);
                binding.recyclerSip.setAdapter(adapter);
                if (!TextUtils.isEmpty(getUserRefNo())) {
                    // Finds the row whose reference matches the argument. A result of -1 means no
                    // row matched, and then nothing is expanded.
                    int i = openOderDetailsPageAlertCenter();
                    if (i != -1) {
                        try {
                            // Posting with a 1 ms delay lets the RecyclerView lay out its rows
                            // first. Until then findViewHolderForAdapterPosition returns null and
                            // the null checks skip the click.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A row that is off screen has no view holder yet, so a
                                    // matching row far down the list is not expanded.
                                    if (ObjectUtils.isNotNull(binding.recyclerSip.findViewHolderForAdapterPosition(i)) && ObjectUtils.isNotNull(binding.recyclerSip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_mf_sip_detail_container))) {
                                        // Clicking the row's detail container runs the same expand
                                        // path as a user tap, which includes onMfItemClick in this
                                        // fragment.
                                        binding.recyclerSip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ll_mf_sip_detail_container).performClick();
                                        // The transaction screen is opened only when the row was
                                        // found and expanded. For example, with ref "ABC" at index
                                        // 3 and the flag set, row 3 expands and its transactions
                                        // replace the list screen.
                                        if (isViewTransaction())
                                            addTransactionFragment(sipSchemeArrayList.get(i));
                                    }
                                }
                            }, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // Without a reference number, the first row is expanded after layout in the
                    // same way.
                    try {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (ObjectUtils.isNotNull(binding.recyclerSip.findViewHolderForAdapterPosition(0)) && ObjectUtils.isNotNull(binding.recyclerSip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_mf_sip_detail_container))) {
                                    binding.recyclerSip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_mf_sip_detail_container).performClick();
                                }
                            }
                        }, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else
                adapter.notifyDataSetChanged();
        } else
            showMfSipNoRecordFound();
    }

    /**
     * Returns the index of the first row that matches the reference number, or -1. The list must
     * be non-null here because the caller has already checked it.
     */
    private int openOderDetailsPageAlertCenter() {
        if (sipSchemeArrayList.size() > 0) {
            for (int i = 0; i < sipSchemeArrayList.size(); i++) {
                String userRefNo = getUserRefNo();
                // The field used for matching depends on whether containsIgnoreCase finds "X" in
                // the reference. If it does, the internal reference is compared; otherwise the SIP
                // registration number is compared. Both comparisons ignore case, and a null value
                // in the compared field throws.
                if (ApplicationUtils.containsIgnoreCase(userRefNo, "X")) {
                    if (sipSchemeArrayList.get(i).getInternalRefNo().equalsIgnoreCase(userRefNo)) {
                        return i;
                    }
                } else {
                    if (sipSchemeArrayList.get(i).getSipRegistrationNo().equalsIgnoreCase(userRefNo)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void onButtonClicked(int position, int what) {
        switch (what) {
            case 4:
                // The network check runs before anything else, so when offline only the toast is
                // shown and selectedSip is left unchanged.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (ObjectUtils.isNotNull(sipSchemeArrayList) && ObjectUtils.isNotNull(sipSchemeArrayList.get(position))) {
                        MySipSchemeOrderDetails mySipSchemeOrderDetails = sipSchemeArrayList.get(position);
                        // Stored before the request because callSipOrderConfirmation reads the
                        // selected row when the 100004 response arrives.
                        selectedSip = mySipSchemeOrderDetails;
                        if (ObjectUtils.isNotNull(mySipSchemeOrderDetails) && ObjectUtils.isNotNull(mySipSchemeOrderDetails.getIsin())) {
                            // The event-source value is set on AppContext before the request so
                            // that it is already in place when the flow continues after the 100004
                            // response.
                            AppContext.setIntEventSource(3);
                            getMfLumpsumSipDataByISIN(mySipSchemeOrderDetails.getIsin());
                            sendOnMySIPBookEvent(mySipSchemeOrderDetails, "ReOrder_SIP");
                        }
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case 5:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (ObjectUtils.isNotNull(sipSchemeArrayList) && ObjectUtils.isNotNull(sipSchemeArrayList.get(position))) {
                        MySipSchemeOrderDetails mySipSchemeOrderDetails = sipSchemeArrayList.get(position);
                        // When the server marks cancellation as not allowed ("N", ignoring case
                        // and surrounding spaces), the dialog shows the server message and no
                        // cancel event is logged.
                        if (mySipSchemeOrderDetails.getIsSIPcancelledallowed() != null && mySipSchemeOrderDetails.getIsSIPcancelledallowed().trim().equalsIgnoreCase("N")) {
                            String sipcancelledmsg = "";
                            try {
                                // Splits on a literal backslash followed by n. For example,
                                // "A\nB\nC" written with literal backslashes gives A, B and C, and
                                // the dialog text becomes A, three line breaks, then C, with B
                                // dropped.
                                String[] st = mySipSchemeOrderDetails.getSIPcancelledmsg().split("\\\\n");
                                sipcancelledmsg = st[0] + "\n\n\n" + st[2];
                            } catch (Exception e) {
                                // Fewer than three parts makes st[2] throw. The fallback then
                                // turns each literal backslash-n into a real line separator and
                                // keeps all the text.
                                sipcancelledmsg = mySipSchemeOrderDetails.getSIPcancelledmsg().replace("\\n", System.getProperty("line.separator"));
                            }
                            // isAllowedtoCancel is false here, and that flag is passed on to
                            // DialogUtils to build the blocked-cancellation dialog.
                            showCancelDialog(mySipSchemeOrderDetails, sipcancelledmsg, false, "N", position, ACTION_CANCEL);
                        } else {
                            String stringCancelMsg = AppContext.getInstance().getString(R.string.sipbook_cancel_msg);
                            showCancelDialog(mySipSchemeOrderDetails, stringCancelMsg, true, "N", position, ACTION_CANCEL);
                            sendOnMySIPBookEvent(mySipSchemeOrderDetails, "Cancel_SIP");
                        }
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case 14:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (ObjectUtils.isNotNull(sipSchemeArrayList) && ObjectUtils.isNotNull(sipSchemeArrayList.get(position))) {
                        MySipSchemeOrderDetails mySipSchemeOrderDetails = sipSchemeArrayList.get(position);
                        String alertMessage = AppContext.getInstance().getString(R.string.sipbook_cancel_msg);
                        // A basket cancel sends "Y", so callSipOrderInsertModificationApi sends
                        // the transaction reference in place of the internal reference.
                        showCancelDialog(mySipSchemeOrderDetails, alertMessage, true, IS_BASKET_YES_STATUS, position, ACTION_CANCEL);
                        // The cancel-all event is logged as soon as the dialog opens, before the
                        // user confirms.
                        setClevertapEventCancelALL(mySipSchemeOrderDetails.getBasketSipSchemeDetailList());
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case 6:
                // Passes the row object itself to MySIPBookTransaction as a Parcelable argument.
                addTransactionFragment(sipSchemeArrayList.get(position));
                break;
            case 13:
                MySipSchemeOrderDetails mySipSchemeOrderDetails = sipSchemeArrayList.get(position);
                // The row's mandate reference is used to find its limit in the activity's mandate
                // data.
                callMfNewJournyOTM(mySipSchemeOrderDetails, sipSchemeArrayList.get(position).getMandateRefNo());
                sendOnMySIPBookEvent(mySipSchemeOrderDetails, "ReInitiate_Mandate");
                break;
            case 15:
                ContactUsBottomSheet bottomSheet = ContactUsBottomSheet.Companion.newInstance();
                // Uses getFragmentManager(), the manager that holds this fragment, so the sheet
                // attaches beside it.
                bottomSheet.show(getFragmentManager(), "contact_us_value");
                break;
            default:
                break;
        }
    }

    /**
     * Logs a named analytics event with the scheme name in two slots, user identifiers from
     * TradeLoginManager and the app version. Any exception is swallowed, so a logging failure
     * never stops the user's action.
     */
    private void sendOnMySIPBookEvent(MySipSchemeOrderDetails mySipSchemeOrderDetails, String eventName) {
        try {
            CleverTapManager.sendOnMySIPBookEvent(AppContext.getInstance(), eventName,
                    mySipSchemeOrderDetails.getSchemeName(),
                    mySipSchemeOrderDetails.getSchemeName(),
                    TradeLoginManager.getPartyCode(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber(),
                    ApplicationUtils.getAppVersion());
        } catch (Exception e) {

        }
    }

    private void setClevertapEventCancelALL(ArrayList<MySipSchemeOrderDetails> basketSipSchemeDetailList) {
        try {
            // Holds up to four scheme names per slot. Unused slots stay null and are sent as null.
            String[] ls = new String[4];
            String[] lc = new String[4];
            Iterator<MySipSchemeOrderDetails> iterator = basketSipSchemeDetailList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                MySipSchemeOrderDetails basketSipSchemeDetail = iterator.next();
                // Null entries are skipped without taking a slot, so the first four non-null
                // schemes fill slots 0 to 3. A fifth non-null scheme indexes past the array and
                // throws, and the catch below then drops the whole event. A null basket list is
                // dropped the same way.
                if (basketSipSchemeDetail != null) {
                    ls[i] = basketSipSchemeDetail.getSchemeName();
                    lc[i] = basketSipSchemeDetail.getSchemeName();
                    i++;
                }
            }
            CleverTapManager.sendOnSIP_cancel_all(AppContext.getInstance(), ls[0], ls[1], ls[2], ls[3],
                    lc[0], lc[1], lc[2], lc[3],
                    TradeLoginManager.getPartyCode(),
                    TradeLoginManager.getEmail(),
                    TradeLoginManager.getMobileNumber());
        } catch (Exception e) {

        }
    }

    /**
     * Launches the mandate screen for a SIP whose mandate is marked Rejected. The bundle carries
     * the bank name, account number, mandate id and a limit; the other fields are sent as empty
     * strings.
     */
    private void callMfNewJournyOTM(MySipSchemeOrderDetails obj, String mandateId) {
        // Default limit used when no mandate matches, when mandate data is missing, or when the
        // lookup throws.
        String maxLimitt = "50000";
        try {
            // Casting assumes the host is MFMyActiveSIPActivity. Any other host throws here, the
            // catch swallows it, and the default limit is kept.
            MySipMandateDetailResponse response = ((MFMyActiveSIPActivity) getActivity()).getMandateData();
            if (response != null) {
                if (response.getData() != null) {
                    for (MySipMandateDetailResponse.OtmItem item : response.getData()) {
                        // The loop does not stop at a match, so when several mandates share an id
                        // the last one's amount wins. A null id throws, and the value found before
                        // that point is kept.
                        if (item.getMandateID().trim().equalsIgnoreCase(mandateId)) {
                            maxLimitt = item.getAmount();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        Bundle b = new Bundle();
        b.putString("strBankName", obj.getBankName());
        b.putString("strAmount", maxLimitt);
        b.putString("strAccNo", obj.getBankAccNo());
        b.putString("strIfsc", "");
        b.putString("transactionNumForSIPCancel", "");
        b.putString("transactionNum", "");
        b.putString("strUniqueRefNo", "");
        b.putString("strStartDate", "");
        b.putString("strEndDate", "");
        b.putString("paymentStatus", "");
        b.putString("strMandateId", mandateId);
        b.putString("strMandateStatus", "Rejected");
        b.putString("strMandateFormSubmitDtae", "");
        b.putString("strMandateApprovedDtae", "");
        b.putBoolean("isFromMysipAlert", false);
        Intent i = new Intent(getActivity(), OTMsipNewActivity.class);
        i.putExtra("bundle", b);
        // Request code 123 routes the result to onActivityResult, which reloads the list.
        startActivityForResult(i, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 123 the list is reloaded whatever the result code is, including when the user backs
        // out of the mandate screen.
        switch (requestCode) {
            case 123: {
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    refreshSIPData();
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
            }
            break;
        }
    }


    private void callCancelOrderRequestAPI(MySipSchemeOrderDetails sipSchemeOrderDetails) {
        try {

            JSONObject requestData = new JSONObject();
            requestData.put("angelID", TradeLoginManager.getTradingId());
            requestData.put("internalRefNo", sipSchemeOrderDetails.getInternalRefNo());
            requestData.put("remarks", TradeLoginManager.getTradingId());
            requestData.put("transactionType", sipSchemeOrderDetails.getOrderType());
            ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this);
            connectionFactory.setPostParams(requestData.toString());
            if (!TextUtils.isEmpty(sipSchemeOrderDetails.getOrderType()) && sipSchemeOrderDetails.getOrderType().trim().equalsIgnoreCase("SIP"))
                connectionFactory.createEncryptedConnection(5002);
            else
                connectionFactory.createEncryptedConnection(5007);
            showProgress();
        } catch (Exception ignored) {
        }
    }


    private void refreshSIPData() {
        if (getActivity() != null && isAdded())
            ((MFMyActiveSIPActivity) getActivity()).refreshSIPData();
    }


    @Override
    public void onResponse(int requestId, int requestType, Response response) {
        // The progress indicator is hidden first for every request type, so a reply for an
        // unhandled type still clears it.
        hideProgress();
        switch (requestType) {
            case 5002:
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    final MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    // On success the list is reloaded only when online. A failure shows the
                    // server's message as a toast.
                    if (mutualFundBaseResponse.isSuccess()) {
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            refreshSIPData();
                        } else {
                            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getMessage());
                    }
                }
                break;
            case 100004:
                // Both the type check and the success check must pass before the confirmation
                // screen is opened. Otherwise the reply is ignored without a message.
                if (ObjectUtils.isNotNull(response) && response instanceof MFMergerSchemeListDetailsResponse) {
                    MFMergerSchemeListDetailsResponse responseSClass = (MFMergerSchemeListDetailsResponse) response;
                    if (ObjectUtils.isNotNull(responseSClass) && responseSClass.isSuccess() && ObjectUtils.isNotNull(responseSClass.getData())) {
                        callSipOrderConfirmation(responseSClass);
                    }
                }
                break;
            case 100003:
                if (ObjectUtils.isNotNull(response) && response instanceof MySipOrderInsertModificationResponse) {
                    MySipOrderInsertModificationResponse mutualFundBaseResponse = (MySipOrderInsertModificationResponse) response;
                    if (ObjectUtils.isNotNull(mutualFundBaseResponse)) {
                        // Only a requestStatus of "success" (ignoring case) counts as success and
                        // reloads the list. Any other status shows the server message, or a fixed
                        // resource string when the message is empty.
                        if (ObjectUtils.isNotNull(mutualFundBaseResponse.getData()) && ObjectUtils.isNotNull(mutualFundBaseResponse.getData().getRequestStatus())) {
                            if (mutualFundBaseResponse.getData().getRequestStatus().equalsIgnoreCase("success")) {
                                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                    refreshSIPData();
                                } else {
                                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                                }
                            } else {
                                if (ObjectUtils.isNotNull(mutualFundBaseResponse.getData().getMessage()) && !TextUtils.isEmpty(mutualFundBaseResponse.getData().getMessage())) {
                                    ApplicationUtils.showToast(AppContext.getInstance(), mutualFundBaseResponse.getData().getMessage());
                                } else {
                                    AppUiHelper.showToastFromContextResource(R.string.sip_book_sip_cancelled_successfully_error_text, AppContext.getInstance());
                                }
                            }
                        } else {
                            // Reached when the reply has no data or no requestStatus. The same
                            // fixed string is shown as for a blank server message.
                            AppUiHelper.showToastFromContextResource(R.string.sip_book_sip_cancelled_successfully_error_text, AppContext.getInstance());
                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.sip_book_sip_cancelled_successfully_error_text, AppContext.getInstance());
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Copies the scheme list into this.response and prepares it for the quick-SIP confirmation
     * screen, using the selected SIP row for amount and period. Elements of the first
     * scheme's ISIN list are sorted in place by their natural order before entry 0 is read.
     */
    private void callSipOrderConfirmation(MFMergerSchemeListDetailsResponse responseSClass) {
        // The payload is built into the this.response field. The local response, mfMergerObj and
        // _mfMergerschemeList start empty and are filled only when data exists.
        MFMergerSchemeListDetailsResponse response = new MFMergerSchemeListDetailsResponse();
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerObj = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> _mfMergerschemeList = new ArrayList<>();
        // With no data the method returns early, so no screen change happens and the previous
        // payload is left untouched.
        if (ObjectUtils.isNotNull(responseSClass) && ObjectUtils.isNotNull(responseSClass.getData()) && responseSClass.getData().size() > 0) {
            this.response = new MFMergerSchemeListDetailsResponse();
            this.response.setData(responseSClass.getData());
            _mfMergerschemeList.addAll(responseSClass.getData());
            mfMergerObj = _mfMergerschemeList.get(0);
            if (ObjectUtils.isNotNull(mfMergerObj.getIsin_value())) {
                // Sorting changes the list held by the first scheme, so entry 0 below is the
                // smallest item in natural order. The elements must be Comparable, or the sort
                // throws.
                Collections.sort(mfMergerObj.getIsin_value());
            }
        } else {
            return;
        }
        if (ObjectUtils.isNotNull(mfMergerObj)) {
            if (ObjectUtils.isNotNull(mfMergerObj.getIsin_value()) && mfMergerObj.getIsin_value().size() > 0) {
                // The minimum purchase amount is converted to a number and written as both the
                // minimum and the user amount. The user amount is overwritten again below with the
                // selected SIP's installment.
                if (!TextUtils.isEmpty(mfMergerObj.getIsin_value().get(0).getMinimum_pur_amt_fresh())) {
                    this.response.setMinInvestmentAmount(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(mfMergerObj.getIsin_value().get(0).getMinimum_pur_amt_fresh())).toString());
                    this.response.setUserAmount(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(mfMergerObj.getIsin_value().get(0).getMinimum_pur_amt_fresh())).toString());
                }

                if (ObjectUtils.getIntFromString(mfMergerObj.getIsin_value().get(0).getSipMinInstallmentNo()) > 0) {
                    int minInstallment = ObjectUtils.getIntFromString(mfMergerObj.getIsin_value().get(0).getSipMinInstallmentNo());
                }

                if (ObjectUtils.getIntFromString(mfMergerObj.getIsin_value().get(0).getSipMaxInstallmentNo()) < 999) {

                    int maxInstallment = ObjectUtils.getIntFromString(mfMergerObj.getIsin_value().get(0).getSipMaxInstallmentNo());
                }
            }
        }

        if (ObjectUtils.isNotNull(this.response) && this.response.getData() != null && this.response.getData().size() > 0) {
            // Only the first scheme is marked as checked, which makes it the preselected choice on
            // the confirmation screen.
            if (ObjectUtils.isNotNull(this.response.getData().get(0)))
                this.response.getData().get(0).setChecked(true);
        }

        //Fill Data Object
        this.response.setUserAmount(ObjectUtils.get0DecimalString(selectedSip.getInstallmentAmount()));
        // selectedSip must be non-null here. It is set only on the re-order paths before the
        // request, and a 100004 reply without it throws.
        this.response.setUserPeriod(ObjectUtils.getStringFromInt(selectedSip.getInstallmentNo()));

        // Every scheme in the list gets the same period and edited amount, both taken from the
        // selected SIP's installment count and amount.
        for (int i = 0; i < this.response.getData().size(); i++) {
            this.response.getData().get(i).setSipPeriod(ObjectUtils.getStringFromInt(selectedSip.getInstallmentNo()));
            this.response.getData().get(i).setUserEditedAmount(ObjectUtils.get0DecimalString(selectedSip.getInstallmentAmount()));
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("MFMergerSchemeListDetailsResponse", this.response);
        // The event source string tells the confirmation screen which flow opened it.
        bundle.putString("eventsource", "SIPBook");

        Fragment mfMergerQsipOrderConfirmationFragment = new MfMergerQsipOrderConfirmationFragment();
        mfMergerQsipOrderConfirmationFragment.setArguments(bundle);
        // The screen is replaced with a back-stack entry, so Back returns to this list.
        replaceFragmentWithBackStack(mfMergerQsipOrderConfirmationFragment);
    }

    @Override
    public void onError(int errorCode, int requestType, String errorMessage, Response response) {
        hideProgress();
        if (errorCode == 4) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && fragmentActivity instanceof BaseActivity) {
                ((BaseActivity) fragmentActivity).showLoginDialog();
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
        switch (requestType) {
            case 100004:
                // For the scheme-data lookup, a blank error message falls back to a fixed resource
                // string.
                if (ObjectUtils.isNotNull(errorMessage) && !TextUtils.isEmpty(errorMessage)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.payment_limit_failure, AppContext.getInstance());
                }
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the whole main container in the activity, not only this fragment's view, with the
     * transaction screen for this SIP.
     */
    private void addTransactionFragment(MySipSchemeOrderDetails mfSIPDetailItem) {
        Bundle b = new Bundle();
        b.putParcelable("mfSIPData", mfSIPDetailItem);
        Fragment fragment = new MySIPBookTransaction();
        fragment.setArguments(b);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out);
        ft.replace(R.id.framelayout_main, fragment, "MFSIPTransactionFragment");
        ft.addToBackStack(MySIPBookTransaction.class.getSimpleName());
        // commitAllowingStateLoss lets the transaction go through even after state is saved, as
        // can happen from the delayed runnable in setMFSIPAdapter. Such a commit may be lost if
        // the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * Opens the transaction screen keyed by scheme name only. It shares its container and tag with
     * addTransactionFragment.
     */
    private void addMFSIPTransactionFragment(MySipSchemeOrderDetails mfSipSchemeDetailItem, int position) {
        Bundle b = new Bundle();
        b.putString("mf_sip_scheme_name", mfSipSchemeDetailItem.getSchemeName());
        Fragment fragment = new MFSIPTransactionFragment();
        fragment.setArguments(b);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.trans_left_in, R.anim.trans_left_out);
        ft.replace(R.id.framelayout_main, fragment, "MFSIPTransactionFragment");
        ft.addToBackStack(MFSIPTransactionFragment.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

    private void showProgressBar() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        binding.progress.setVisibility(View.GONE);
    }


    /**
     * Starts the ISIN lookup whose reply comes back as request type 100004. Progress is shown
     * before the JSON is built, so an exception thrown here leaves the progress indicator visible.
     */
    private void getMfLumpsumSipDataByISIN(String isin) {
        try {
            showProgress();
            JSONObject requestData = new JSONObject();
            requestData.put("angelID", TradeLoginManager.getPartyCode());
            requestData.put("isins", isin);
            @SuppressWarnings("unchecked")
            ConnectionFactory<MFMergerSchemeListDetailsResponse> connectionFactory = new ConnectionFactory(
                    this, MFMergerSchemeListDetailsResponse.class,
                    "get_mflumsum_sipdata_by_isins", getActivity());
            connectionFactory.setPostParams(requestData.toString());
            // This call uses createConnection and names an endpoint with a response class, unlike
            // the encrypted connections created elsewhere in this fragment.
            connectionFactory.createConnection(100004);

        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }

    }


    /**
     * Shows the no-result text. The RecyclerView's visibility is not changed here.
     */
    private void showMfSipNoRecordFound() {
        binding.txtNoResultFound.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the cancel dialog and stores it in alert. The confirm button dismisses it, sends the
     * modification request with the given basket flag and action, and logs a confirm event. The
     * not-now button dismisses it and logs a separate event.
     */
    private void showCancelDialog(MySipSchemeOrderDetails mySipBook, String msg, final boolean isAllowedtoCancel, String isBasket, int position, String action) {
        alert = DialogUtils.showSipBookCancelOrderDialog(getContext(), msg, isAllowedtoCancel, new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
            // The request is sent with the row object captured when the dialog opened, so later
            // changes to the list do not change which SIP is cancelled.
            callSipOrderInsertModificationApi(mySipBook, isBasket, position, action);
            sendOnMySIPBookEvent(mySipBook, "Cancel_SIP_Conf");
        }), (view) -> {
            if (alert != null) {
                alert.dismiss();
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "SBk-SMySBk-PCanConf-BnNotNow");
            }
        });
    }

    /**
     * Confirming dismisses the dialog and opens the mandate screen using the mandate reference of
     * the row at position.
     */
    private void showReinitiateDialog(MySipSchemeOrderDetails mySipBook, String isBasket, int position, String action) {
        alert = DialogUtils.showSipBookReinitiateMandateDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
            callMfNewJournyOTM(mySipBook, sipSchemeArrayList.get(position).getMandateRefNo());
        }));
    }


    private void cancelOrder(int adapterPosition) {
        MySipSchemeOrderDetails obj = sipSchemeArrayList.get(adapterPosition);
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            callCancelOrderRequestAPI(obj);

        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }


    /**
     * Builds the modification request from the row's own fields plus the device IP, the basket
     * flag and the action, and posts it as JSON under request type 100003. A null row sends
     * nothing and shows no progress.
     */
    private void callSipOrderInsertModificationApi(MySipSchemeOrderDetails sipSchemeOrderDetails, String isBasket, int position, String action) {
        if (ObjectUtils.isNotNull(sipSchemeOrderDetails)) {
            MySIPOrderInsertModificationRequest mySIPOrderInsertModificationRequest = new MySIPOrderInsertModificationRequest();
            mySIPOrderInsertModificationRequest.setAngelID(TradeLoginManager.getTradingId());
            mySIPOrderInsertModificationRequest.setAmcCode(sipSchemeOrderDetails.getAmcCode());
            mySIPOrderInsertModificationRequest.setSchemeCode(sipSchemeOrderDetails.getSchemeCode());
            mySIPOrderInsertModificationRequest.setMandateRefNo(sipSchemeOrderDetails.getMandateRefNo());
            // For a basket ("Y"), the transaction reference is sent as the internal reference.
            // Otherwise the row's internal reference is sent.
            if (isBasket.equalsIgnoreCase(IS_BASKET_YES_STATUS)) {
                mySIPOrderInsertModificationRequest.setInternalRefNo(sipSchemeOrderDetails.getTransactionRefNo());
            } else {
                mySIPOrderInsertModificationRequest.setInternalRefNo(sipSchemeOrderDetails.getInternalRefNo());
            }
            mySIPOrderInsertModificationRequest.setStartDate(sipSchemeOrderDetails.getStartDate());
            mySIPOrderInsertModificationRequest.setRegistrationDate(sipSchemeOrderDetails.getRegistrationDate());
            mySIPOrderInsertModificationRequest.setFreqType(sipSchemeOrderDetails.getFrequencyType());
            mySIPOrderInsertModificationRequest.setFreqAllowed(String.valueOf(sipSchemeOrderDetails.getFrequencyAllowed()));
            mySIPOrderInsertModificationRequest.setInstallmentAmt(String.valueOf(sipSchemeOrderDetails.getInstallmentAmount()));
            mySIPOrderInsertModificationRequest.setFolioNo(String.valueOf(sipSchemeOrderDetails.getFolioNo()));
            mySIPOrderInsertModificationRequest.setDpId(sipSchemeOrderDetails.getDpId());
            mySIPOrderInsertModificationRequest.setRemarks(sipSchemeOrderDetails.getSipRemarks());
            mySIPOrderInsertModificationRequest.setInstallmentNo(String.valueOf(sipSchemeOrderDetails.getInstallmentNo()));
            mySIPOrderInsertModificationRequest.setFirstOrderToday(sipSchemeOrderDetails.getFirstOrderToday());
            mySIPOrderInsertModificationRequest.setSbArnCode(sipSchemeOrderDetails.getSbARNCode());
            // The device IP address is read at send time and put in the request.
            mySIPOrderInsertModificationRequest.setIpAddress(MarshmallowUtils.getIPAddress(getContext(), true));
            mySIPOrderInsertModificationRequest.setUserType(sipSchemeOrderDetails.getUserType());
            mySIPOrderInsertModificationRequest.setTransactionStatus(sipSchemeOrderDetails.getTransactionStatus());
            mySIPOrderInsertModificationRequest.setTransactionRefNo(sipSchemeOrderDetails.getTransactionRefNo());
            mySIPOrderInsertModificationRequest.setUpiTranRefNo("");
            mySIPOrderInsertModificationRequest.setSipEmandateRefNo(sipSchemeOrderDetails.getMandateRefNo());
            mySIPOrderInsertModificationRequest.setBasket(isBasket);
            mySIPOrderInsertModificationRequest.setTransactionType(sipSchemeOrderDetails.getOrderType());
            mySIPOrderInsertModificationRequest.setAction(action);
            // A constant string identifying the client app goes in the accessTo field.
            mySIPOrderInsertModificationRequest.setAccessTo(APP_TYPE_FOR_SIP_CANCELLATION);
            ConnectionFactory<MySipOrderInsertModificationResponse> connectionFactory = new ConnectionFactory(this, MySipOrderInsertModificationResponse.class, "sip_order_insertModification_v1", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(mySIPOrderInsertModificationRequest));
            connectionFactory.createConnection(100003);
            // Progress is shown after the request starts, and onResponse or onError hides it.
            showProgress();

        }
    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl mfHoldingObject, int selectedItem) {

    }

    @Override
    public void onMfItemClick(MySipSchemeOrderDetails mySipSchemeOrderDetails, int position) {
        if (position >= 0) {
            adapter.notifyDataSetChanged();
            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "SBk-SMySBk-CrdSIPScheme");
            binding.recyclerSip.post(new Runnable() {
                @Override
                public void run() {
                    if (ObjectUtils.isNotNull(mySipSchemeOrderDetails) && ObjectUtils.isNotNull(mySipSchemeOrderDetails.getOrderStatus()) && ObjectUtils.isNotNull(mySipSchemeOrderDetails.getSipBookStatus())) {
                        // Basket rows are snapped to the top with a zero offset, because the row's
                        // height changes when it expands. Other rows scroll smoothly only until
                        // they are visible.
                        if (mySipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Basket SIPs")) {
                            RecyclerView.LayoutManager layoutManager = binding.recyclerSip.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                            }
                        } else {
                            binding.recyclerSip.smoothScrollToPosition(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the list reference without notifying the adapter. Rows shown later come from this
     * list only if it is set before onActivityCreated builds the adapter.
     */
    public void setMySipBookArrayList(ArrayList<MySipSchemeOrderDetails> mySipBookArrayList) {
        this.sipSchemeArrayList = mySipBookArrayList;
    }

    @Override
    public void onMfBasketSipItemClick(MySipSchemeOrderDetails mySipSchemeOrderDetails, int position) {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            if (ObjectUtils.isNotNull(mySipSchemeOrderDetails)) {
                if (mySipSchemeOrderDetails.getOrderStatus().equalsIgnoreCase("Cancelled") || mySipSchemeOrderDetails.getOrderStatus().equalsIgnoreCase("Rejected")) {
                    if (ObjectUtils.isNotNull(mySipSchemeOrderDetails.getIsin())) {
                        selectedSip = mySipSchemeOrderDetails;
                        getMfLumpsumSipDataByISIN(mySipSchemeOrderDetails.getIsin());
                    }
                } else if (mySipSchemeOrderDetails.getOrderStatus().equalsIgnoreCase("Pending")) {
                    String stringCancelMsg = AppContext.getInstance().getString(R.string.sipbook_cancel_msg);
                    // The basket flag is "N" here, so only this one scheme is cancelled, using its
                    // own internal reference.
                    showCancelDialog(mySipSchemeOrderDetails, stringCancelMsg, true, "N", position, ACTION_CANCEL);
                }
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        }
    }


    @Override
    public void onMFTransactionItemClick(MySipSchemeOrderDetails mySipSchemeOrderDetails, int position) {
        if (position >= 0) {
            addMFSIPTransactionFragment(mySipSchemeOrderDetails, position);
        }
    }
}
