/*
 * Shows one mutual fund order from the order book as a detail screen: header fields, amounts, SIP
 * and stamp-duty blocks, and a vertical timeline of order stages built at runtime. The order
 * arrives as an AllOrderbookItem in the fragment arguments. initializeResources reads it once, and
 * nearly every render and request method then reads the same allOrderbookItem field, so it must be
 * set before any of them run. setOrderStatusDetailV3 chooses which stage builders to call from the
 * order status, order type, purchase/redeem flag and user type. Each builder inflates one stage
 * row and appends it to linOrderStages, so the order of calls is the order on screen. Cancel and
 * KYC actions send network requests whose request codes route the replies back to onResponse,
 * onError, getKYCIdListner or the limit callbacks; these close the progress dialog and usually pop
 * this fragment.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundPlaceOrderFragmentTradeMF;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitReductionAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.flashalertkyc.KYC_VerificationPending;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundCancelOrderRequestForMFUser;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.item.AllOrderbookItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for its own modify and cancel rows, for the KYC id task, for
 * ConnectionFactory replies and for the limit-reduction task, so every asynchronous result for
 * this screen arrives in one of its methods; several of those check isAdded before touching the
 * fragment manager.
 */
public class MutualFundOrderDetailFragmentV3 extends MutualFundBaseFragment implements View.OnClickListener, GetKYCIdTask.KYCIdListner, ConnectionListener
        , LimitReductionAsynkTask.LimitReductionListener {

    /**
     * Intent extra keys used by reuploadKYC when it starts the KYC re-upload screen.
     */
    private static final String SOURCE = "source";
    private static final String REASONS = "reasons";

    @BindView(R.id.tv_mandate_txt)
    AppCompatTextView tv_mandate_txt;

    @BindView(R.id.tv_header_date)
    AppCompatTextView tv_header_date;

    @BindView(R.id.tv_scheme_name)
    AppCompatTextView tv_scheme_name;

    @BindView(R.id.iv_header_buysell)
    AppCompatImageView imgHeaderBuySell;

    @BindView(R.id.tv_header_buysell)
    AppCompatTextView txtHeaderBuySell;

    @BindView(R.id.tvInvestmentType)
    AppCompatTextView tvInvestmentType;

    @BindView(R.id.tvReferenceNumber)
    AppCompatTextView tvReferenceNumber;

    @BindView(R.id.tv_bank_txt)
    AppCompatTextView tv_bank_txt;

    @BindView(R.id.tvBankDetails)
    AppCompatTextView tvBankDetails;

    @BindView(R.id.tv_amount)
    AppCompatTextView tv_amount;


    /**
     * SIP detail block inside the additional-info card; showSIPAdditionalDetails shows it and
     * showStampDutyView hides it again when stamp duty is present.
     */
    @BindView(R.id.llSipAdditionalDetail)
    LinearLayoutCompat llSipAdditionalDetail;

    @BindView(R.id.tvSIPStartDate)
    AppCompatTextView tvSIPStartDate;


    @BindView(R.id.tvSIPAMount)
    AppCompatTextView tvSIPAMount;

    @BindView(R.id.tvSIPDuration)
    AppCompatTextView tvSIPDuration;

    @BindView(R.id.tvFrequency)
    AppCompatTextView tvFrequency;

    @BindView(R.id.tvEMandateRegNumber)
    AppCompatTextView tvEMandateRegNumber;

    /**
     * Text and card below the timeline, shown only for long-held or rejected KYC; the builder that
     * shows them also sets the card's click action.
     */
    @BindView(R.id.tv_kyc_long_hold)
    AppCompatTextView tv_kyc_long_hold;

    @BindView(R.id.crd_kyc_reject)
    CardView crd_kyc_reject;

    /**
     * Row that holds the modify and cancel actions; its visibility is decided by the two
     * hideShowCancelAndModifyButtonView methods.
     */
    @BindView(R.id.action_container)
    LinearLayout actionContainer;

    @BindView(R.id.ll_mf_modify)
    LinearLayout llMfModify;

    @BindView(R.id.ll_mf_cancel)
    LinearLayout llMfCancel;

    @BindView(R.id.txt_mf_cancel)
    TextView txtMfCancel;

    /**
     * Container that every stage builder appends to, so rows appear in the order the builders are
     * called.
     */
    @BindView(R.id.ll_orderstages)
    LinearLayout linOrderStages;

    /**
     * Kept as a field; restartKYC creates and uses its own local instance instead.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();

    /**
     * Alpha for stages not yet reached, applied to title, time and message (or to the whole row in
     * showPayment); at 1.0 pending and completed stages would look the same.
     */
    private float statusTransparency = 0.4f;

    /**
     * Stamp-duty rows (charge, invested amount, total) shown by showStampDutyView.
     */
    @BindView(R.id.grpStampDuty)
    Group stampDutyGroup;

    @BindView(R.id.txtOrderBookStampDuty)
    AppCompatTextView stampDutyChargesText;

    @BindView(R.id.txtOrderBookInvestedAmount)
    AppCompatTextView stampDutyInvestAmountText;

    @BindView(R.id.txtOrderBookTotalAmount)
    AppCompatTextView stampDutyTotalAmountText;

    /**
     * SIP-only stamp-duty rows (start date, duration, frequency), shown only when
     * showStampDutyView is called with isSip true.
     */
    @BindView(R.id.grpSIPStampDuty)
    Group stampDutySIPGroup;

    @BindView(R.id.txtOrderBookSIPStarted)
    AppCompatTextView stampDutyStartDateText;

    @BindView(R.id.txtOrderBookDuration)
    AppCompatTextView stampDutyDurationText;

    @BindView(R.id.txtOrderBookFrequency)
    AppCompatTextView stampDutyFrequencyText;

    /**
     * Card that holds both the SIP detail block and the stamp-duty groups; either
     * showSIPAdditionalDetails or showStampDutyView makes it visible.
     */
    @BindView(R.id.cl_additional_info)
    ConstraintLayout stampDutyConstraint;


    /**
     * Order being shown. It is set only in initializeResources from the lumpsumOrderDetail
     * argument, and most render methods read it without a null check, so they rely on it being
     * present.
     */
    private AllOrderbookItem allOrderbookItem;
    /**
     * Rupee symbol put before every amount; it is loaded together with the order in
     * initializeResources.
     */
    private String rs;
    /**
     * Only showProgress and hideProgress handle this dialog; the cancel flows use the
     * showProgressDialog and dismissProgressDialog pair instead.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in setOrderDetails to true when the purchase/redeem value is Withdraw or R.
     */
    private boolean isWithdraw = false;


    /**
     * Same layout that onCreateView inflates directly.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_mutualfund_order_detail_v3;
    }

    /**
     * Shows the KYC status reply as a modal dialog. Substring matches on the subtitle choose the
     * button text and which buttons appear, and the same matches decide what OK does. Example: a
     * subtitle containing KYC on hold shows Complete KYC and hides the support button, and a tap
     * starts the KYC id request before the dialog closes. A subtitle that matches none of the
     * three hides OK and makes support invisible while it still takes space.
     */
    private void launchKYCDlg(final KYC_VerificationPending.DataObjectModel dataObjectModel) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.flashalert_dailog);
        dialog.setCanceledOnTouchOutside(true);
        AppCompatTextView tv_ok = dialog.findViewById(R.id.txt_gotit);
        AppCompatTextView tv_call = dialog.findViewById(R.id.txt_callsupport);
        AppCompatTextView txtTitle = dialog.findViewById(com.welmero.melroro.R.id.txt_title);
        AppCompatTextView txtMessage = dialog.findViewById(com.welmero.melroro.R.id.txt_message);

        // The long message comes as HTML and is rendered through Html.fromHtml.
        txtTitle.setText(dataObjectModel.getSubTitle());
        txtMessage.setText(Html.fromHtml(dataObjectModel.getLongMessage()));

        if (dataObjectModel.getSubTitle().contains("KYC status")) {
            tv_call.setVisibility(View.VISIBLE);
            tv_ok.setText("GOT IT");
        } else if (dataObjectModel.getSubTitle().contains("KYC on hold")) {
            tv_call.setVisibility(View.GONE);
            tv_ok.setText("Complete KYC");
        } else if (dataObjectModel.getSubTitle().contains("KYC verified")) {
            tv_call.setVisibility(View.GONE);
            tv_ok.setText("GOT IT");
        } else {
            tv_ok.setVisibility(View.GONE);
            tv_call.setVisibility(View.INVISIBLE);
        }

        // For a subtitle that matches no branch, OK has no action, but it is hidden in that case
        // anyway.
        InstrumentationCallbacks.setOnClickListenerCalled(tv_ok, v -> {
            if (dataObjectModel.getSubTitle().contains("KYC status")) {
                dialog.dismiss();
            } else if (dataObjectModel.getSubTitle().contains("KYC on hold")) {
                getReasons();
                dialog.dismiss();
            } else if (dataObjectModel.getSubTitle().contains("KYC verified")) {
                dialog.dismiss();
            }
        });

        // The support button opens the contact bottom sheet, then closes this dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(tv_call, v -> {
            navigateContactScreen();
            dialog.dismiss();
        });

        // This later call replaces the earlier setCanceledOnTouchOutside(true), so taps outside
        // the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);

        // Keeps the soft keyboard hidden and stretches the dialog to full width, with its height
        // fitted to the content.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Opens the contact bottom sheet on the fragment manager under a fixed tag.
     */
    private void navigateContactScreen() {
        ContactUsBottomSheet contactUsBottomSheet = ContactUsBottomSheet.Companion.newInstance();
        contactUsBottomSheet.show(getFragmentManager(), "contact_us_value");
    }

    /**
     * Posts the KYC status request. The reply comes back to onResponse with code 990006, which
     * hides the progress shown here and opens launchKYCDlg. Exceptions while building the request
     * are only printed.
     */
    private void loadFlashAlertNotification() {
        try {
            showProgress();

            ConnectionFactory<KYC_VerificationPending> factory = new ConnectionFactory<>(this, KYC_VerificationPending.class, "GetKycStatus", "https://wealthapi.example/WealthAPI/api/", 2
                    , AppContext.getInstance());
            // The body is the JSON text from returnJSONObj, so allOrderbookItem must already be
            // loaded.
            factory.setPostParams(returnJSONObj());
            factory.createConnection(990006);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the KYC status request body: platform name, app version, the Android id as device id,
     * and the order's KYC id. A JSONException stops further fields from being added, but the
     * partial object is still returned as text.
     */
    private String returnJSONObj() {

        JSONObject jsondatafp = new JSONObject();
        try {
            String deviceImei = ApplicationUtils.getAndroidId();
            jsondatafp.put("osType", "android");
            jsondatafp.put("osVersion", ApplicationUtils.getAppVersion());
            jsondatafp.put("deviceID", deviceImei);
            jsondatafp.put("MfKycId", allOrderbookItem.getMfKycId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsondatafp.toString();
    }

    /**
     * Handles the two action rows. Both send an analytics event only when an order is loaded. Then
     * modify opens the place-order screen and cancel shows the confirmation dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_mf_modify) {
            if (ObjectUtils.isNotNull(allOrderbookItem)) {
                CleverTapManager.sendTransactionModifyOrderEvent(AppContext.getInstance(), allOrderbookItem.getsSchemeName(), allOrderbookItem.getsOrderType());
            }
            startMutualFundPlaceOrderFragment();
        } else if (view.getId() == R.id.ll_mf_cancel) {
            if (ObjectUtils.isNotNull(allOrderbookItem)) {
                CleverTapManager.sendTransactionCancelOrderEvent(AppContext.getInstance(), allOrderbookItem.getsSchemeName(), allOrderbookItem.getsOrderType(), allOrderbookItem.getnAmountUnit());
            }
            showCancelDialog();
        }

    }

    /**
     * Holds the dialog last shown by showReInitiateDialog, showNEFTDialog or showCancelDialog;
     * their click handlers read this field when tapped and dismiss what it holds.
     */
    private Dialog alert;

    /**
     * Entry point for every KYC-correction action. It starts the KYC id request, and that
     * request's callback fetches the rejection reasons and opens the re-upload screen.
     */
    private void getReasons() {
        callKYCIdRequest();
    }

    /**
     * Opens the place-order screen in modify mode. The existing order's reference number goes as
     * the base transaction and its amount or units as the starting value. order_type is the string
     * 2, and the transaction number and last update time are sent empty.
     */
    private void startMutualFundPlaceOrderFragment() {
        Bundle args = AppUiHelper.createStringBundle("order_type", "2");
        args.putString("scheme_code", allOrderbookItem.getsSchemeCode());
        args.putString("transection_number", "");
        args.putString("base_transaction_number", allOrderbookItem.getsUserRefNo());
        args.putString("last_updated_time", "");
        args.putString("modify_investment_amount", allOrderbookItem.getnAmountUnit());

        // Demat flag C (any case) maps to mfflag DP; an empty value, a null or any other value
        // maps to Phy.
        String dematPhysical = allOrderbookItem.getsDematPhysical();
        if (!TextUtils.isEmpty(dematPhysical) && dematPhysical.equalsIgnoreCase("C")) {
            args.putString("mfflag", "DP");
        } else {
            args.putString("mfflag", "Phy");
        }

        // Redeem orders also pass the same amount/units field as redeemable_unit so the next
        // screen knows the unit count.
        if (allOrderbookItem.getsPurchaseRedeem().equalsIgnoreCase("R")) {
            args.putString("redeemable_unit", allOrderbookItem.getnAmountUnit());
        }

        // ISIN and the is-amount flag go along so the next screen can tell an amount order from a
        // unit order.
        args.putString("isin", allOrderbookItem.getsIsin());

        args.putString("is_amount", allOrderbookItem.getsIsAmount());
        MutualFundPlaceOrderFragmentTradeMF mutualFundPlaceOrderFragmentTradeMF = new MutualFundPlaceOrderFragmentTradeMF();
        mutualFundPlaceOrderFragmentTradeMF.setArguments(args);
        // Swaps this fragment out; this screen is rebuilt from its arguments only if the user
        // comes back.
        replaceFragment(mutualFundPlaceOrderFragmentTradeMF);
    }


    /**
     * Cancels a lumpsum order through an encrypted call, with the reply routed to onResponse under
     * code 9004. The trading id is sent both as the client id and as the remarks, the bank
     * reference is empty, and each call builds a new transaction reference.
     */
    private void callCancelOrderRequestAPILumpsum() {
        MutualFundCancelOrderRequestForMFUser cancelOrderRequest = new MutualFundCancelOrderRequestForMFUser();

        cancelOrderRequest.setAngelID(TradeLoginManager.getTradingId());
        cancelOrderRequest.setRefNo(allOrderbookItem.getsUserRefNo());
        cancelOrderRequest.setLumsumRemarks(TradeLoginManager.getTradingId());
        cancelOrderRequest.setAction("cancel");
        cancelOrderRequest.setGroupID(TradeLoginManager.getGroupId());
        cancelOrderRequest.setOrderType("LR");
        cancelOrderRequest.setBankReferenceNumber("");
        cancelOrderRequest.setAmount(allOrderbookItem.getnAmountUnit());
        // The reference is the XMF prefix plus the output of getRandomAlphaNumber(12), so two
        // cancels of the same order carry different references.
        cancelOrderRequest.setTransactionRefNo("XMF" + ApplicationUtils.getRandomAlphaNumber(12));

        ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(MutualFundOrderDetailFragmentV3.this,
                MutualFundBaseResponse.class, "lumsum_cancelorder_pg_v3", getActivity());

        connectionFactory.setPostParams(ApplicationUtils.toJson(cancelOrderRequest));

        // The request starts before the progress dialog is shown; for code 9004 onResponse or
        // onError closes it.
        connectionFactory.createEncryptedConnection(9004);
        showProgressDialog();
    }

    /**
     * Cancels an SIP registration. The body is plain JSON with the trading id as both client id
     * and remarks, and transaction type XSIP. Any exception while building or sending is printed,
     * and then no progress dialog is shown.
     */
    private void callCancelOrderRequestAPISIP() {
        try {
            JSONObject object = new JSONObject();

            object.put("angelID", TradeLoginManager.getTradingId());
            object.put("internalRefNo", allOrderbookItem.getsUserRefNo());
            object.put("remarks", TradeLoginManager.getTradingId());
            object.put("transactionType", "XSIP");

            ConnectionFactory connectionFactory = new ConnectionFactory<>(MutualFundOrderDetailFragmentV3.this);
            connectionFactory.setPostParams(object.toString());

            // Order type SIP (trimmed, any case) uses code 5002; every other type, such as XSIP,
            // uses 5007. onResponse handles both codes on the same path.
            if (!TextUtils.isEmpty(allOrderbookItem.getsOrderType()) && allOrderbookItem.getsOrderType().trim().equalsIgnoreCase("SIP")) {
                connectionFactory.createEncryptedConnection(5002);
            } else {
                connectionFactory.createEncryptedConnection(5007);
            }

            // Progress is shown only after the request is queued; the 5002/5007 branch of
            // onResponse closes it before it reads the result.
            showProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the order from the arguments and renders the whole screen. Without the
     * lumpsumOrderDetail key nothing is loaded and every view keeps its layout defaults. Button
     * visibility is set first, then the header and amounts, then the stage timeline. Last, a
     * showRating sub-bundle may schedule the rating popup.
     */
    @Override
    protected void initializeResources() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle) && bundle.containsKey("lumpsumOrderDetail")) {
            allOrderbookItem = (AllOrderbookItem) bundle.get("lumpsumOrderDetail");
            rs = AppUiHelper.getAppResourceString(R.string.Rs_symbol);

            // Lumpsum and SIP/XSIP follow separate button rules; Big Savings and any other type
            // leave the action container as it is in the layout.
            if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum")) {
                hideShowCancelAndModifyButtonViewLumpsum();
            } else if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")) {
                hideShowCancelAndModifyButtonViewSIP();
            }
            setOrderDetails();
            setOrderStatusDetailV3();
            if (bundle.containsKey("showRating")) {
                showRatingIfApplicable(bundle.getBundle("showRating"));
            }

        }
    }

    /**
     * Popup returned by PopupWindowUtils once the rating prompt is shown; null until then.
     */
    private PopupWindow ratingPopupWindow = null;

    /**
     * Schedules the rating prompt when the rating is neither 4.0 nor 5.0 and the screen flag is
     * yes. Example: rate 3.0 with screen yes opens the popup after 300 ms and passes 3.0 on for
     * display; rate 5.0 shows nothing. Without a rate key nothing happens.
     */
    private void showRatingIfApplicable(Bundle bundle) {
        if (bundle.containsKey("rate")) {
            String rate = bundle.getString("rate");

            boolean showDefaultRating = rate.equalsIgnoreCase("4.0") || rate.equalsIgnoreCase("5.0");

            // A missing screen key defaults to empty, which never equals yes, so no popup is
            // scheduled.
            String fromScreen = "";
            if (bundle.containsKey("screen")) {
                fromScreen = bundle.getString("screen");
            }

            SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            preferenceManager.getRatingsCancelled();
            if (!showDefaultRating && fromScreen.equalsIgnoreCase("yes")) {
                // A Handler built without arguments posts to the looper of the current thread,
                // here the main thread. The check inside skips the popup if the app stopped or the
                // fragment was detached during the 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (AppContext.isAppRunning() && isAdded()) {
                            ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(getActivity());
                            // Only 1.0, 2.0 and 3.0 are passed to displayRatings; any other value
                            // opens the popup without that call.
                            if (rate != null && (rate.equalsIgnoreCase("1.0") || rate.equalsIgnoreCase("2.0") || rate.equalsIgnoreCase("3.0"))) {
                                PopupWindowUtils.displayRatings(rate);
                            }
                        }
                    }
                }, 300);
            }
        }
    }

    /**
     * Sets up the action row for SIP and XSIP orders from the trimmed order status and transaction
     * status. Pending with a paid transaction status picks the cancel-order label. Cancelled
     * registrations and the processing or cancellation states only hide the container. Every other
     * status picks the cancel-SIP label. In-process users, guest or not, skip the label change. An
     * empty order status leaves the views untouched.
     */
    private void hideShowCancelAndModifyButtonViewSIP() {
        if (!TextUtils.isEmpty(allOrderbookItem.getSorderstatus())) {
            String orderStatus = !TextUtils.isEmpty(allOrderbookItem.getSorderstatus()) ? allOrderbookItem.getSorderstatus().trim() : "";
            String sTransactionStatus = !TextUtils.isEmpty(allOrderbookItem.getsTransactionStatus()) ? allOrderbookItem.getsTransactionStatus().trim() : "";
            if (orderStatus.equalsIgnoreCase("Pending") && ApplicationUtils.containsIgnoreCase(sTransactionStatus, "S")) {
                if (TradeLoginManager.isInProcessUser() || TradeLoginManager.isGuestInProcessUser()) {
                    actionContainer.setVisibility(View.GONE);
                } else {
                    actionContainer.setVisibility(View.GONE);
                    llMfModify.setVisibility(View.GONE);
                    AppUiHelper.setTextFromResource(R.string.cancel_order_text, txtMfCancel);
                    llMfCancel.setVisibility(View.GONE);
                }
            } else if (allOrderbookItem.getSipregnstatus().equalsIgnoreCase("Cancelled") || orderStatus.equalsIgnoreCase("Send To RTA") || orderStatus.equalsIgnoreCase("In Process")
                    || orderStatus.equalsIgnoreCase("UNDER PROCESS") || orderStatus.equalsIgnoreCase("Cancellation Initiated") || orderStatus.equalsIgnoreCase("Cancellation In Process")
                    || orderStatus.equalsIgnoreCase("Cancellation InProcess")) {
                actionContainer.setVisibility(View.GONE);
            } else {
                if (TradeLoginManager.isInProcessUser() || TradeLoginManager.isGuestInProcessUser()) {
                    actionContainer.setVisibility(View.GONE);
                } else {
                    actionContainer.setVisibility(View.GONE);
                    llMfModify.setVisibility(View.GONE);
                    AppUiHelper.setTextFromResource(R.string.cancel_sip_text, txtMfCancel);
                    llMfCancel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Lumpsum version of the SIP rule. In the Pending-with-paid case, users who are not in process
     * also get the modify and cancel rows hidden; every other status hides only the container.
     */
    private void hideShowCancelAndModifyButtonViewLumpsum() {
        if (!TextUtils.isEmpty(allOrderbookItem.getSorderstatus())) {
            String orderStatus = !TextUtils.isEmpty(allOrderbookItem.getSorderstatus()) ? allOrderbookItem.getSorderstatus().trim() : "";
            String sTransactionStatus = !TextUtils.isEmpty(allOrderbookItem.getsTransactionStatus()) ? allOrderbookItem.getsTransactionStatus().trim() : "";
            if (orderStatus.equalsIgnoreCase("Pending") && ApplicationUtils.containsIgnoreCase(sTransactionStatus, "S")) {
                if (TradeLoginManager.isInProcessUser() || TradeLoginManager.isGuestInProcessUser()) {
                    actionContainer.setVisibility(View.GONE);
                } else {
                    actionContainer.setVisibility(View.GONE);
                    llMfModify.setVisibility(View.GONE);
                    llMfCancel.setVisibility(View.GONE);
                }
            } else {
                actionContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the header card: reference, placed date, scheme, order type, buy/redeem badge, bank
     * line, amount and the SIP mandate rows. The placed date has its dashes replaced by slashes to
     * fit the MM/dd/yyyy hh:mm:ss a input pattern, and is shown as dd MMM yyyy, hh:mm a.
     */
    private void setOrderDetails() {
        tvReferenceNumber.setText(allOrderbookItem.getsUserRefNo());
        tv_header_date.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getdInsertedOn().replace("-", "/"), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy, hh:mm a"));
        tv_scheme_name.setText(allOrderbookItem.getsSchemeName());
        tvInvestmentType.setText(allOrderbookItem.getsOrderType());
        setBuyOrRedeem(allOrderbookItem.getsPurchaseRedeem());
        // Lumpsum and Big Savings orders hide the bank label and value; the value text is still
        // filled below but stays out of view.
        if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
            tv_bank_txt.setVisibility(View.GONE);
            tvBankDetails.setVisibility(View.GONE);
        }
        // The bank line is the bank name plus a masked account number; a null or empty bank name
        // shows a single dash.
        if (ObjectUtils.isNotNull(allOrderbookItem.getsBankName()) && !allOrderbookItem.getsBankName().isEmpty()) {
            if (!TextUtils.isEmpty(allOrderbookItem.getsBankName())) {
                tvBankDetails.setText(allOrderbookItem.getsBankName() + " - " + ApplicationUtils.getMaskedBankAccountNumber(allOrderbookItem.getsAccountNo()));
            }
        } else {
            tvBankDetails.setText("-");
        }
        // The amount can follow three paths. SIP or purchase orders show a rupee amount with no
        // decimals. Redeem orders derive amount or units from the other through the NAV. Any other
        // non-purchase order uses the allotted units and the order amount as given. An empty
        // amount field leaves tv_amount as it is in the layout.
        if (!TextUtils.isEmpty(allOrderbookItem.getnAmountUnit())) {

            // isPurchaseRequest is true for every SIP and XSIP order, so those always take the
            // no-decimal rupee path.
            if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || isPurchaseRequest(allOrderbookItem.getsPurchaseRedeem())) {
                tv_amount.setText(String.format("%s %s", rs, ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(allOrderbookItem.getnAmountUnit()))));
            } else {
                // NAV stays 0 when missing. Every division and multiplication below is guarded by
                // nav > 0, so a missing NAV gives 0 units or 0 amount instead of a division by
                // zero.
                double nav = 0.0;
                if (!TextUtils.isEmpty(allOrderbookItem.getnNavValue())) {
                    nav = ObjectUtils.getDoubleFromString(allOrderbookItem.getnNavValue());
                }

                double units = 0;
                double amount = 0.0;

                // Redeem by amount (is-amount Y): amount 1000 and NAV 25 give 40 units. Redeem by
                // units (is-amount N): 40 units and NAV 25 give amount 1000. Any is-amount value
                // other than Y or N leaves both at 0.
                if (allOrderbookItem.getsPurchaseRedeem().equalsIgnoreCase("R")) {
                    if (allOrderbookItem.getsIsAmount().equalsIgnoreCase("Y")) {
                        if (!TextUtils.isEmpty(allOrderbookItem.getnAmountUnit())) {
                            amount = ObjectUtils.getDoubleFromString(allOrderbookItem.getnAmountUnit());
                        }

                        if (nav > 0 && amount > 0) {
                            units = amount / nav;
                        }
                    } else if (allOrderbookItem.getsIsAmount().equalsIgnoreCase("N")) {
                        if (!TextUtils.isEmpty(allOrderbookItem.getnAmountUnit())) {
                            units = ObjectUtils.getDoubleFromString(allOrderbookItem.getnAmountUnit());
                        }
                        if (nav > 0 && units > 0) {
                            amount = nav * units;
                        }
                    }
                } else {
                    units = ObjectUtils.getDoubleFromString(allOrderbookItem.getnAllotedAmtUnit());
                    amount = ObjectUtils.getDoubleFromString(allOrderbookItem.getnAmountUnit());
                }

                // Is-amount N shows units through get4DecimalString; any other value shows rupees
                // through get2DecimalString. A zero result shows empty text rather than 0.
                if (!TextUtils.isEmpty(allOrderbookItem.getsIsAmount()) && allOrderbookItem.getsIsAmount().equalsIgnoreCase("N")) {
                    tv_amount.setText(units != 0 ? String.format("%s units", ObjectUtils.get4DecimalString(ObjectUtils.getStringFromDouble(units))) : "");
                } else {
                    tv_amount.setText(amount != 0 ? String.format("%s %s", rs, ObjectUtils.get2DecimalString(ObjectUtils.getStringFromDouble(amount))) : "");
                }
            }
        }


        // An empty purchase/redeem value leaves isWithdraw at its previous value, false on a fresh
        // fragment.
        if (!TextUtils.isEmpty(allOrderbookItem.getsPurchaseRedeem())) {
            this.isWithdraw = allOrderbookItem.getsPurchaseRedeem().equalsIgnoreCase("Withdraw") || allOrderbookItem.getsPurchaseRedeem().equalsIgnoreCase("R");
        }
        // SIP and XSIP show the mandate label and number plus the SIP detail block; every other
        // type hides the mandate rows.
        if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")) {
            tv_mandate_txt.setVisibility(View.VISIBLE);
            tvEMandateRegNumber.setVisibility(View.VISIBLE);
            showSIPAdditionalDetails();
        } else {
            tv_mandate_txt.setVisibility(View.GONE);
            tvEMandateRegNumber.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the SIP block inside the additional-info card and hides both stamp-duty groups. If the
     * status timeline later calls showStampDutyView for an order with stamp duty, that call
     * reverses this. Frequency and mandate number show a dash when empty.
     */
    private void showSIPAdditionalDetails() {
        stampDutyConstraint.setVisibility(View.VISIBLE);
        llSipAdditionalDetail.setVisibility(View.VISIBLE);
        stampDutyGroup.setVisibility(View.GONE);
        stampDutySIPGroup.setVisibility(View.GONE);
        tvSIPStartDate.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getdStartDate(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy"));
        tvSIPAMount.setText(String.format("%s %s", rs, ObjectUtils.get0DecimalString(allOrderbookItem.getnAmountUnit())));
        // Duration text comes from calculateInstallmentNo, for example 30 installments give 2 Yr -
        // 6 Mo.
        tvSIPDuration.setText(calculateInstallmentNo());
        tvFrequency.setText(allOrderbookItem.getsFrequencyType().isEmpty() ? "-" : allOrderbookItem.getsFrequencyType());
        tvEMandateRegNumber.setText(!allOrderbookItem.getsMandateRefNo().isEmpty() ? allOrderbookItem.getsMandateRefNo() : "-");
    }

    /**
     * Treats the order as a purchase when the flag is P-Purchase or contains an upper-case P
     * anywhere, and for every SIP or XSIP order whatever the flag. Example: R on a Lumpsum order
     * gives false; R on an SIP order gives true. The flag is dereferenced first, so it must not be
     * null.
     */
    private boolean isPurchaseRequest(String strtext) {
        if (strtext.equalsIgnoreCase("P-Purchase") || strtext.contains("P") || allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * True only for Big Savings orders whose insta status is Insta (any case); showOrderInProcess
     * uses it to drop the processing stage for those redemptions.
     */
    private boolean isInstaRedemption() {
        return !TextUtils.isEmpty(allOrderbookItem.getInsta_Status()) && allOrderbookItem.getInsta_Status().equalsIgnoreCase("Insta") && allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings");
    }

    /**
     * Builds the stage timeline, always starting with Order Placed. Mutual fund users and trading
     * clients get a set of stages per order status. A grey stage is one not yet reached, and the
     * last stage hides its connector line. Other users get a KYC-driven set. A status that matches
     * none of the listed values shows only the placed stage and a possible reimbursement stage,
     * which is appended at the end when the reimbursed flag is 1.
     */
    private void setOrderStatusDetailV3() {
        String orderStatus = allOrderbookItem.getSorderstatus();
        String purchaseRedeem = allOrderbookItem.getsPurchaseRedeem();

        showOrderPlaced();
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            // SIP/XSIP orders whose registration and current order are both Executed or Success
            // show every stage as complete. Purchases also get the stamp-duty card with its SIP
            // rows.
            if ((allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP"))
                    && !TextUtils.isEmpty(allOrderbookItem.getSipregnstatus())
                    && (allOrderbookItem.getSipregnstatus().equalsIgnoreCase("Executed") || allOrderbookItem.getSipregnstatus().equalsIgnoreCase("Success"))
                    && (allOrderbookItem.getSorderstatus().equalsIgnoreCase("Executed") || allOrderbookItem.getSorderstatus().equalsIgnoreCase("Success"))) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                    this.showStampDutyView(true);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(false, false);
                this.showExecuted(false);
            } else if ("Pending".equalsIgnoreCase(orderStatus)) {
                boolean paymentPending = true;
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, true);
                    paymentPending = false;
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(true, paymentPending);
                if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
                    if (this.isPurchaseRequest(purchaseRedeem)) {
                        this.showPortfolioUpdate(true, true);
                    } else {
                        this.showInstaPortfolioUpdate(true, false);
                        this.showInstaPaymentCredit(true, true);
                    }
                } else {
                    this.showExecuted(true);
                }
            } else if ("payment_received".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, true);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(true, true);
                if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
                    if (this.isPurchaseRequest(purchaseRedeem)) {
                        this.showPortfolioUpdate(true, true);
                    } else {
                        this.showInstaPortfolioUpdate(true, false);
                        this.showInstaPaymentCredit(true, true);
                    }
                } else {
                    this.showExecuted(true);
                }
            } else if ("Rejected".equalsIgnoreCase(orderStatus) || "Cancelled".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                }

                this.showEyeballFailCase();
                this.showEyeballPendingCase();

                this.showOrderCanceled(false, true);
            } else if ("In Process".equalsIgnoreCase(orderStatus) || "Send To RTA".equalsIgnoreCase(orderStatus) || "UNDER PROCESS".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(false, false);
                if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
                    if (this.isPurchaseRequest(purchaseRedeem)) {
                        this.showPortfolioUpdate(true, true);
                    } else {
                        if (TextUtils.isEmpty(allOrderbookItem.getPayment())) {
                            this.showInstaPortfolioUpdate(true, false);
                            this.showInstaPaymentCredit(true, true);
                        } else {
                            if (!TextUtils.isEmpty(allOrderbookItem.getPayment_status()) && allOrderbookItem.getPayment_status().trim().equalsIgnoreCase("Success")) {
                                this.showInstaPaymentCredit(false, false);
                            } else {
                                this.showInstaPaymentCredit(true, false);
                            }
                            this.showInstaPortfolioUpdate(true, true);
                        }
                    }
                } else {
                    this.showExecuted(true);
                }
            } else if ("Executed".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(false, false);
                if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
                    if (this.isPurchaseRequest(purchaseRedeem)) {
                        if (orderStatus.trim().equalsIgnoreCase("Success")) {
                            this.showPortfolioUpdate(false, true);
                        } else {
                            this.showPortfolioUpdate(true, true);
                        }
                    } else {
                        this.showInstaPaymentCredit(false, false);
                        this.showInstaPortfolioUpdate(false, true);
                    }
                } else {
                    this.showExecuted(false);
                }
            } else if ("Success".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(false, false);
                if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum") || allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
                    if (this.isPurchaseRequest(purchaseRedeem)) {
                        this.showPortfolioUpdate(false, true);
                        this.showStampDutyView(false);
                    } else {
                        if (DateUtils.compareDatesforTransaction(allOrderbookItem.getProfolioUdate(), allOrderbookItem.getPayment())) {
                            if (!TextUtils.isEmpty(allOrderbookItem.getSorderstatus()) && allOrderbookItem.getSorderstatus().trim().equalsIgnoreCase("Success")) {
                                this.showInstaPortfolioUpdate(false, false);
                            } else {
                                this.showInstaPortfolioUpdate(true, false);
                            }
                            if (!TextUtils.isEmpty(allOrderbookItem.getPayment_status()) && allOrderbookItem.getPayment_status().trim().equalsIgnoreCase("Success")) {
                                this.showInstaPaymentCredit(false, true);
                            } else {
                                this.showInstaPaymentCredit(true, true);
                            }
                        } else {
                            this.alterPortfolioAndPaymentState(false, true);
                        }
                    }
                } else {
                    this.showExecuted(false);
                }
            } else if ("Cancellation InProcess".equalsIgnoreCase(orderStatus) || "Cancellation In Process".equalsIgnoreCase(orderStatus) || "Cancellation Initiated".equalsIgnoreCase(orderStatus)) {
                if (this.isPurchaseRequest(purchaseRedeem)) {
                    this.showPayment(false, false);
                }
                this.showEyeballFailCase();
                this.showEyeballPendingCase();
                this.showOrderInProcess(false, false);
                this.showExecuted(false);
            }
        } else {
            // For users who are neither mutual fund users nor trading clients, an SIP order whose
            // KYC has been on hold for long or was rejected shows only a cancelled stage after
            // placed.
            if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP")
                    && ((allOrderbookItem.getKycHoldFromLongTime() != null && allOrderbookItem.getKycHoldFromLongTime().equalsIgnoreCase("Y"))
                    || (allOrderbookItem.getKYCRejected() != null && allOrderbookItem.getKYCRejected().equalsIgnoreCase("Y")))) {
                this.showSIPKYCRejected(false);
            } else {
                // Otherwise non-SIP orders get a payment stage, and a paid transaction status (S)
                // adds the KYC stage. When KYC is neither long-held nor rejected, grey processing
                // follows, then a grey SIP Registered or portfolio stage.
                if (!allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP")) {
                    this.showPayment(false, true);
                }
                if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                    this.showKYCStages();
                }
                if ((allOrderbookItem.getKycHoldFromLongTime() == null || !allOrderbookItem.getKycHoldFromLongTime().equalsIgnoreCase("Y"))
                        && (allOrderbookItem.getKYCRejected() == null || !allOrderbookItem.getKYCRejected().equalsIgnoreCase("Y"))) {
                    this.showOrderInProcess(true, false);
                    if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")) {
                        this.showSIPRegisteredForNonSTP(true);
                    } else {
                        this.showPortfolioUpdate(true, true);
                    }
                }
            }
        }

        // The reimbursement stage closes the timeline when the reimbursed flag is 1 and is green
        // only when the grid status is success. The cancelled, payout and portfolio builders check
        // the same flag so they keep their connector line leading to this stage.
        if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_Flag()) && allOrderbookItem.getReimbursed_Flag().trim().equalsIgnoreCase("1")) {
            if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_GridStatus()) && allOrderbookItem.getReimbursed_GridStatus().trim().equalsIgnoreCase("success")) {
                this.showOrderReimbursed(false);
            } else {
                this.showOrderReimbursed(true);
            }
        }

    }

    /**
     * First stage of every timeline. Rows are inflated with a null parent, so the root's XML
     * layout parameters are not applied; the row takes the container's default parameters when it
     * is added.
     */
    private void showOrderPlaced() {
        String time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getPending(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        tvOrderTitle.setText("Order Placed");
        tvOrderTime.setText(time.isEmpty() ? "" : time);
        tvOrderMessage.setText(allOrderbookItem.getMsg_Pending());
        linOrderStages.addView(stageView);
    }

    /**
     * Cancelled stage for SIP orders dropped after KYC trouble, with its connector hidden since
     * nothing follows it. The call-support link gets a listener but stays hidden. The KYC card
     * below the timeline is shown: long hold offers Complete your KYC, which starts the KYC id
     * request; rejection offers Reinitiate KYC, which clears local KYC data through restartKYC.
     */
    private void showSIPKYCRejected(boolean isStageBackgroundGrey) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_callsupport = stageView.findViewById(R.id.tv_callsupport);

        viewOrderLine.setVisibility(View.GONE);
        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
        }

        AppUiHelper.setImageFromResource(R.drawable.ic_transact_cancelled, ivOrderIcon);

        String time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getPending(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
        tvOrderTime.setText(time.isEmpty() ? "" : time);
        tvOrderTitle.setText("Cancelled");
        tvOrderMessage.setText("Your order got cancelled due to KYC rejection");
        tv_callsupport.setVisibility(View.GONE);
        InstrumentationCallbacks.setOnClickListenerCalled(tv_callsupport, new ContactUsClickListener(this));

        if (allOrderbookItem.getKycHoldFromLongTime() != null && allOrderbookItem.getKycHoldFromLongTime().equalsIgnoreCase("Y")) {
            tv_kyc_long_hold.setText("Complete your KYC");
            crd_kyc_reject.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(crd_kyc_reject, v -> getReasons());
        } else {
            tv_kyc_long_hold.setText("Reinitiate KYC");
            crd_kyc_reject.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(crd_kyc_reject, v -> restartKYC());
        }

        linOrderStages.addView(stageView);
    }

    /**
     * Final SIP Registered stage for users outside the MF/trading branch. Grey uses the white tick
     * and translucent text, otherwise the green tick. The time stays empty and the connector is
     * hidden.
     */
    private void showSIPRegisteredForNonSTP(boolean isStageBackgroundGrey) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        viewOrderLine.setVisibility(View.GONE);
        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_tick_white));
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_tick_green, ivOrderIcon);
        }

        tvOrderTitle.setText("SIP Registered");
        tvOrderMessage.setText("Your SIP will be registered 2 days after your KYC details are successfully verified");
        linOrderStages.addView(stageView);
    }

    /**
     * Adds a KYC-in-progress stage only when the eyeball-in-progress flag is Y and the transaction
     * status is S; otherwise the inflated row is dropped. CHECK STATUS posts the KYC status
     * request and logs an analytics event.
     */
    private void showEyeballPendingCase() {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_kyc_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        AppCompatTextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_check_status = stageView.findViewById(R.id.tv_check_status);


        // Every status branch calls this builder, so the flag check here is what keeps the stage
        // off timelines that don't need it.
        if (allOrderbookItem.getKycEyeballInProgress() != null && allOrderbookItem.getKycEyeballInProgress().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("KYC verification in progress");
            tvOrderMessage.setText("Your account creation is on hold due to issues in the KYC information provided");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_onhold));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("CHECK STATUS");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                loadFlashAlertNotification();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtSubKYCConf");
            });

            if (!TextUtils.isEmpty(allOrderbookItem.getsTransactionStatus()) && allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                linOrderStages.addView(stageView);
            }
        }
    }

    /**
     * Same shape as the in-progress case, keyed on the eyeball-failed flag; its button starts the
     * KYC correction flow through getReasons.
     */
    private void showEyeballFailCase() {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_kyc_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        AppCompatTextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_check_status = stageView.findViewById(R.id.tv_check_status);

        if (allOrderbookItem.getKycEyeballFailed() != null && allOrderbookItem.getKycEyeballFailed().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("More KYC information required");
            tvOrderMessage.setText("Your account creation is on hold due to issues in the KYC information provided");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_onhold));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("SUBMIT KYC INFORMATION");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                getReasons();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtSubKYCConf");
            });

            if (!TextUtils.isEmpty(allOrderbookItem.getsTransactionStatus()) && allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                linOrderStages.addView(stageView);
            }
        }
    }

    /**
     * Shows the stamp-duty card in place of the SIP detail block, only when the order carries a
     * stamp duty value. The total is calculateTotalAmount of stamp duty and invested amount, both
     * passed as the raw strings. With isSip the start date, duration and frequency rows are filled
     * too.
     */
    private void showStampDutyView(boolean isSip) {
        if (!TextUtils.isEmpty(allOrderbookItem.getStampDuty())) {
            stampDutyConstraint.setVisibility(View.VISIBLE);
            stampDutyGroup.setVisibility(View.VISIBLE);
            llSipAdditionalDetail.setVisibility(View.GONE);
            String stampDuty = ObjectUtils.get2DecimalString(allOrderbookItem.getStampDuty());
            stampDutyChargesText.setText(String.format("%s %s", rs, stampDuty));
            String investAmount = ObjectUtils.get2DecimalString(allOrderbookItem.getInvestedAmount());
            stampDutyInvestAmountText.setText(String.format("%s %s", rs, investAmount));
            String totalAmount = ApplicationUtils.calculateTotalAmount(allOrderbookItem.getStampDuty(), allOrderbookItem.getInvestedAmount());
            stampDutyTotalAmountText.setText(String.format("%s %s", rs, totalAmount));
            if (isSip) {
                stampDutySIPGroup.setVisibility(View.VISIBLE);
                stampDutyStartDateText.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getdStartDate(), "MM/dd/yyyy hh:mm:ss a", "dd MMM yyyy"));
                stampDutyDurationText.setText(calculateInstallmentNo());
                stampDutyFrequencyText.setText(allOrderbookItem.getsFrequencyType().isEmpty() ? "-" : allOrderbookItem.getsFrequencyType());
            }

        }
    }

    /**
     * Closing stage for cancelled or rejected orders. A reimbursed flag of 1 forces isLastStage to
     * false so the connector leads on to the reimbursement stage; the connector is green when the
     * grid status is success, grey otherwise. Rejected orders get their own icon and a visible
     * contact-support link. Any other status keeps the layout's title and shows an empty message.
     */
    private void showOrderCanceled(boolean isStageBackgroundGrey, boolean isLastStage) {

        if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_Flag()) && allOrderbookItem.getReimbursed_Flag().trim().equalsIgnoreCase("1")) {
            isLastStage = false;
        }

        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_callsupport = stageView.findViewById(R.id.tv_callsupport);

        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
        }

        AppUiHelper.setImageFromResource(R.drawable.ic_transact_cancelled, ivOrderIcon);

        if (isLastStage) {
            viewOrderLine.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_GridStatus()) && allOrderbookItem.getReimbursed_GridStatus().trim().equalsIgnoreCase("success")) {
                AppUiHelper.setBackgroundColorFromResources(R.color.green_step, viewOrderLine);
            } else {
                AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            }
        }

        String time = "";
        String message = "";
        if ("Cancelled".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getCancelled(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            message = allOrderbookItem.getMsg_cancel();
            tvOrderTitle.setText("Cancelled");
        } else if ("Rejected".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getRejected(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            message = allOrderbookItem.getMsg_Reject();
            tvOrderTitle.setText("Rejected");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_rejected));
            tv_callsupport.setVisibility(View.VISIBLE);
            ContactUsClickListener contactUsClickListener = new ContactUsClickListener(this);
            InstrumentationCallbacks.setOnClickListenerCalled(tv_callsupport, contactUsClickListener);
        }
        tvOrderMessage.setText(message);
        tvOrderTime.setText(!time.isEmpty() ? time : "");

        linOrderStages.addView(stageView);
    }

    /**
     * Shows the know-more dialog for reimbursements. Both handlers read alert when tapped, so they
     * dismiss the dialog stored here.
     */
    private void showReInitiateDialog() {
        alert = DialogUtils.showTransactKnowMoreDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
        }), view -> {
            if (alert != null) {
                alert.dismiss();
            }
        });
    }

    /**
     * Payout or payment stage for Lumpsum and Big Savings redemptions: titled Payout released for
     * R orders, Payment Credited otherwise. The time appears only once payment status is Success.
     * A reimbursed flag of 1 keeps the connector for the reimbursement stage that follows.
     */
    private void showInstaPaymentCredit(boolean isStageBackgroundGrey, boolean isLastStage) {
        if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_Flag()) && allOrderbookItem.getReimbursed_Flag().trim().equalsIgnoreCase("1")) {
            isLastStage = false;
        }

        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_rs_disable));

        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);
        }

        if (isLastStage) {
            viewOrderLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(allOrderbookItem.getsPurchaseRedeem()) && allOrderbookItem.getsPurchaseRedeem().trim().equalsIgnoreCase("R")) {
            tvOrderTitle.setText("Payout released");
        } else {
            tvOrderTitle.setText("Payment Credited");
        }
        tvOrderMessage.setText(allOrderbookItem.getMsg_Payment());
        if (!TextUtils.isEmpty(allOrderbookItem.getPayment_status()) && allOrderbookItem.getPayment_status().trim().equalsIgnoreCase("Success")) {
            tvOrderTime.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getPayment(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy"));
        }

        linOrderStages.addView(stageView);
    }

    /**
     * Portfolio Updated stage used together with the payout stage. Unlike showPortfolioUpdate it
     * does not check the reimbursed flag, so isLastStage is used as passed.
     */
    private void showInstaPortfolioUpdate(boolean isStageBackgroundGrey, boolean isLastStage) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_tick_white));
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_tick_green, ivOrderIcon);
        }

        if (isLastStage) {
            viewOrderLine.setVisibility(View.GONE);
        }
        tvOrderTitle.setText("Portfolio Updated");
        tvOrderMessage.setText(allOrderbookItem.getMsg_ProfolioUpdate());
        tvOrderTime.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getProfolioUdate(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy"));

        linOrderStages.addView(stageView);
    }

    /**
     * Inflates and binds the views before initializeResources, because rendering writes straight
     * into the bound fields. Click listeners are attached after rendering.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layout_mutualfund_order_detail_v3, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        InstrumentationCallbacks.setOnClickListenerCalled(llMfModify, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llMfCancel, this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Base-class hook that attaches the same two listeners as onCreateView, so the rows end up
     * wired whichever of the two runs.
     */
    @Override
    protected void onViewsReady() {
        InstrumentationCallbacks.setOnClickListenerCalled(llMfModify, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llMfCancel, this);
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.transact_detail);
    }

    /**
     * Draws the Success-state redemption stages as payout then portfolio; used when
     * compareDatesforTransaction returns false. The payout row's connector always stays visible.
     * isLastStage, after the reimbursed-flag override, hides only the portfolio row's connector.
     * The portfolio row is grey unless the order status is Success.
     */
    private void alterPortfolioAndPaymentState(boolean isStageBackgroundGrey, boolean isLastStage) {
        if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_Flag()) && allOrderbookItem.getReimbursed_Flag().trim().equalsIgnoreCase("1")) {
            isLastStage = false;
        }

        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_rs_disable));

        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);
        }

        tvOrderTitle.setText("Payment Credited");
        tvOrderMessage.setText(allOrderbookItem.getMsg_Payment());
        if (!TextUtils.isEmpty(allOrderbookItem.getPayment_status()) && allOrderbookItem.getPayment_status().trim().equalsIgnoreCase("Success")) {
            tvOrderTime.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getPayment(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy"));
        }


        linOrderStages.addView(stageView);
        boolean isStageBackgroundGreyNext = true;
        if (!TextUtils.isEmpty(allOrderbookItem.getSorderstatus()) && allOrderbookItem.getSorderstatus().trim().equalsIgnoreCase("Success")) {
            isStageBackgroundGreyNext = false;
        }

        // A second row is inflated from the same layout; the local variables are reused for it
        // after the payout row was added.
        inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isLastStage) {
            viewOrderLine.setVisibility(View.GONE);
        }

        if (isStageBackgroundGreyNext) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_tick_white));
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_tick_green, ivOrderIcon);
        }

        tvOrderTitle.setText("Portfolio Updated");
        tvOrderMessage.setText(allOrderbookItem.getMsg_ProfolioUpdate());
        tvOrderTime.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getProfolioUdate(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM  yyyy"));
        linOrderStages.addView(stageView);
    }


    /**
     * Closing stage for SIP types and cancellation states, always without a connector. A
     * cancellation status sets the matching title and time with no message. Any other status is
     * titled SIP Registered with the executed time and message, and when not grey offers a link to
     * the active SIP page.
     */
    private void showExecuted(boolean isStageBackgroundGrey) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_track_nowsip = stageView.findViewById(R.id.tv_track_nowsip);

        viewOrderLine.setVisibility(View.GONE);
        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_tick_white));
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_tick_green, ivOrderIcon);
        }

        String time = "";
        String message = "";
        if ("Cancellation InProcess".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getCancellationInProcess(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            tvOrderTitle.setText("Cancellation In Process");

        } else if ("Cancellation Initiated".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getCancellationInitiated(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            tvOrderTitle.setText("Cancellation Initiated");
        } else {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getExecuted(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            message = allOrderbookItem.getMsg_Executed();
            tvOrderTitle.setText("SIP Registered");
            if (!isStageBackgroundGrey) {
                tv_track_nowsip.setVisibility(View.VISIBLE);
                InstrumentationCallbacks.setOnClickListenerCalled(tv_track_nowsip, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openMySIPBookPage(allOrderbookItem);
                    }
                });
            }
        }
        tvOrderMessage.setText(message);
        tvOrderTime.setText(!time.isEmpty() ? time : "");
        linOrderStages.addView(stageView);
    }

    /**
     * Opens the active SIP screen for this order's reference with selectedId 2 and
     * isViewTransaction false. The parameter hides the field of the same name, but the only caller
     * passes that field.
     */
    private void openMySIPBookPage(AllOrderbookItem allOrderbookItem) {
        Intent moveToActiveSIP = new Intent(getActivity(), MFMyActiveSIPActivity.class);
        moveToActiveSIP.putExtra("selectedId", "2");
        moveToActiveSIP.putExtra("sUserRefNo", allOrderbookItem.getsUserRefNo());
        moveToActiveSIP.putExtra("isViewTransaction", false);
        startActivity(moveToActiveSIP);
    }

    /**
     * Processing stage, skipped entirely for Big Savings insta redemptions. Grey means not
     * reached: the boundary icon when it is the current end of the line, the pending icon
     * otherwise. When not grey it uses the done icon. The time comes from the in-process date for
     * in-process, executed and success statuses, and from the send-to-RTA date for Send To RTA;
     * other statuses show no time.
     */
    private void showOrderInProcess(boolean isStageGrey, boolean isLastStage) {
        if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Big Savings")) {
            if (!isPurchaseRequest(allOrderbookItem.getsPurchaseRedeem()) && isInstaRedemption()) {
                return;
            }
        }
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isStageGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            if (isLastStage) {
                AppUiHelper.setImageFromResource(R.drawable.ic_transact_process_boundry, ivOrderIcon);
            } else {
                AppUiHelper.setImageFromResource(R.drawable.ic_transact_process_pending, ivOrderIcon);
            }
            tvOrderTitle.setAlpha(statusTransparency);
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_process_done, ivOrderIcon);
        }

        String time = "";
        String message = "";

        String orderStatus = allOrderbookItem.getSorderstatus();
        message = allOrderbookItem.getMsg_InProcess();
        if (ObjectUtils.isNotNull(orderStatus)) {
            if (orderStatus.equalsIgnoreCase("In Process") || orderStatus.equalsIgnoreCase("Under process") || orderStatus.equalsIgnoreCase("UNDER PROCESS") || orderStatus.equalsIgnoreCase("executed") || orderStatus.equalsIgnoreCase("success")) {
                time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getInProcess(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            } else if (orderStatus.equalsIgnoreCase("Send To RTA")) {
                time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getSendToRTA(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            }
        }


        tvOrderTitle.setText("Processing");
        tvOrderMessage.setText(message);
        tvOrderTime.setText(!time.isEmpty() ? time : "");
        linOrderStages.addView(stageView);

    }

    /**
     * Reimbursement stage. Its connector is made invisible rather than gone, so it keeps its
     * space. The know-more link, which opens the reinitiate dialog, is shown only in the green
     * state. Time and message are filled only for Cancelled or Rejected orders, from the
     * reimbursed date and the reimbursement message.
     */
    private void showOrderReimbursed(boolean isStageGrey) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_track_nowsip = stageView.findViewById(R.id.tv_track_nowsip);

        if (isStageGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_reimburse_white));
        } else {
            tv_track_nowsip.setVisibility(View.VISIBLE);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_reimburse_green));
        }

        String time = "";
        String message = "";
        if ("Cancelled".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getReimbursedDate(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            message = allOrderbookItem.getMsg_Payment_Reimbursed();
        } else if ("Rejected".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
            time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getReimbursedDate(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            message = allOrderbookItem.getMsg_Payment_Reimbursed();
        }
        tvOrderTitle.setText("Payment reimbursed");
        tvOrderMessage.setText(message);
        tvOrderTime.setText(!time.isEmpty() ? time : "");
        viewOrderLine.setVisibility(View.INVISIBLE);

        tv_track_nowsip.setText(AppContext.getInstance().getString(R.string.know_more_text));
        InstrumentationCallbacks.setOnClickListenerCalled(tv_track_nowsip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReInitiateDialog();
            }
        });

        linOrderStages.addView(stageView);
    }

    /**
     * Payment stage. A grey stage dims the whole row. Otherwise UPI-mandate orders show mandate
     * success or pending texts, and other orders take icon and title from transaction status: P
     * pending, S received, F or C cancelled, empty received. Non-mandate orders then get message
     * and payment time. Last, the row is added only if the order type allows it.
     */
    private void showPayment(boolean isStageGrey, boolean isLastStage) {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        if (isStageGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            // Dims the whole row at once, where the other builders dim title, time and message one
            // by one.
            stageView.setAlpha(statusTransparency);
            if (isLastStage) {
                if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                    AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);

                } else {
                    AppUiHelper.setImageFromResource(R.drawable.ic_transact_blank_rupee, ivOrderIcon);

                }
            } else {
                AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_disable, ivOrderIcon);

            }
        } else {
            // Any mandate status other than Success, Pending included, shows the pending icon and
            // texts with a grey connector.
            if (allOrderbookItem.isUPIMandate()) {
                if (allOrderbookItem.getsMandateStatus().equalsIgnoreCase("Success")) {
                    ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_upi_mandate_success));
                    tvOrderTitle.setText(AppContext.getInstance().getString(R.string.upi_transaction_mandate_success_header));
                    tvOrderMessage.setText(AppContext.getInstance().getString(R.string.upi_transaction_mandate_success));
                } else {
                    viewOrderLine.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.grey_100));
                    ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_upi_mandate_pending));
                    tvOrderTitle.setText(AppContext.getInstance().getString(R.string.upi_transaction_mandate_pending_header));
                    tvOrderMessage.setText(AppContext.getInstance().getString(R.string.upi_transaction_mandate_pending));
                }
            } else {
                // isLastStage here only changes the icon: status S gives the green rupee, any
                // other status the blank rupee plus a grey connector.
                if (!TextUtils.isEmpty(allOrderbookItem.getsTransactionStatus())) {

                    if (isLastStage) {
                        if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                            AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);

                        } else {
                            viewOrderLine.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.grey_100));
                            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_blank_rupee));
                        }
                    } else {
                        AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);

                    }
                    if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("P")) {
                        tvOrderTitle.setText("Payment Pending");
                    } else if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                        if (isLastStage) {
                            if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("S")) {
                                AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);
                            } else {
                                AppUiHelper.setImageFromResource(R.drawable.ic_transact_blank_rupee, ivOrderIcon);
                            }

                        } else {
                            AppUiHelper.setImageFromResource(R.drawable.ic_transact_rs_green, ivOrderIcon);
                        }
                        tvOrderTitle.setText("Payment Received");
                    } else if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("F")) {
                        ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_cancelled));
                        tvOrderTitle.setText("Payment Cancelled");
                    } else if (allOrderbookItem.getsTransactionStatus().toUpperCase().equalsIgnoreCase("C")) {
                        ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_cancelled));
                        tvOrderTitle.setText("Payment Cancelled");
                    }
                } else {
                    ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_rs_green));
                    tvOrderTitle.setText(R.string.payment_recieved);
                }
            }
        }
        // Mandate orders keep their mandate texts; only other orders take the payment message and
        // payment time.
        if (!allOrderbookItem.isUPIMandate()) {
            tvOrderMessage.setText(allOrderbookItem.getMsg_Payment().isEmpty() ? "" : allOrderbookItem.getMsg_Payment());
            String time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getPayment(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
            tvOrderTime.setText(time.isEmpty() ? "" : time);
        }

        // Mandate orders are added only when the mandate is Success or Pending and the order is
        // neither Rejected nor Cancelled, with the mandate registration date as time. SIP orders
        // are added only when the first order is today and the mandate is Success. Every other
        // type is always added.
        if (allOrderbookItem.isUPIMandate()) {
            if ((allOrderbookItem.getsMandateStatus().equalsIgnoreCase("Success") || allOrderbookItem.getsMandateStatus().equalsIgnoreCase("Pending")) && !"Rejected".equalsIgnoreCase(allOrderbookItem.getSorderstatus())
                    && !"Cancelled".equalsIgnoreCase(allOrderbookItem.getSorderstatus())) {
                String time = DateUtils.getDateFromtoToFormat(allOrderbookItem.getMandateRegDt(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy");
                tvOrderTime.setText(!time.isEmpty() ? time : "");
                linOrderStages.addView(stageView);
            }
        } else if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP")) {
            if (allOrderbookItem.getsFirstOrderToday().equalsIgnoreCase("Y") && allOrderbookItem.getsMandateStatus().equalsIgnoreCase("Success")) {
                linOrderStages.addView(stageView);
            }
        } else {
            linOrderStages.addView(stageView);
        }

    }


    /**
     * Portfolio Updated stage for purchases; a reimbursed flag of 1 keeps the connector for the
     * reimbursement stage that follows.
     */
    private void showPortfolioUpdate(boolean isStageBackgroundGrey, boolean isLastStage) {
        if (!TextUtils.isEmpty(allOrderbookItem.getReimbursed_Flag()) && allOrderbookItem.getReimbursed_Flag().trim().equalsIgnoreCase("1")) {
            isLastStage = false;
        }
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_order_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        TextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);

        if (isLastStage) {
            viewOrderLine.setVisibility(View.GONE);
        }

        if (isStageBackgroundGrey) {
            AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);
            tvOrderTitle.setAlpha(statusTransparency);
            tvOrderMessage.setAlpha(statusTransparency);
            tvOrderTime.setAlpha(statusTransparency);
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_tick_white));
        } else {
            AppUiHelper.setImageFromResource(R.drawable.ic_transact_tick_green, ivOrderIcon);
        }
        tvOrderTitle.setText("Portfolio Updated");
        tvOrderMessage.setText(allOrderbookItem.getMsg_ProfolioUpdate());
        tvOrderTime.setText(DateUtils.getDateFromtoToFormat(allOrderbookItem.getProfolioUdate(), "MM/dd/yyyy hh:mm:ss a", "EEE, dd MMM yyyy"));
        linOrderStages.addView(stageView);
    }

    /**
     * KYC stage for users outside the MF/trading branch, always added and always with a grey
     * connector. Flags are checked in a fixed order and the first Y wins: eyeball in progress, KYC
     * pending, hold, eyeball failed, long hold, rejected, half-filled payment received. With no
     * flag set the row keeps its layout texts.
     */
    private void showKYCStages() {
        LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stageView = inflater.inflate(R.layout.layout_transaction_kyc_stage_item, null);
        TextView tvOrderTitle = stageView.findViewById(R.id.tvOrderTitle);
        AppCompatImageView ivOrderIcon = stageView.findViewById(R.id.ivOrderIcon);
        View viewOrderLine = stageView.findViewById(R.id.viewOrderLine);
        AppCompatTextView tvOrderTime = stageView.findViewById(R.id.tvOrderTime);
        TextView tvOrderMessage = stageView.findViewById(R.id.tvOrderMessage);
        TextView tv_check_status = stageView.findViewById(R.id.tv_check_status);

        AppUiHelper.setBackgroundColorFromResources(R.color.grey_100, viewOrderLine);


        if (allOrderbookItem.getKycEyeballInProgress() != null && allOrderbookItem.getKycEyeballInProgress().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("KYC verification in progress");
            tvOrderMessage.setText("Our team is verifying your KYC details");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_verification_inprogress));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("CHECK STATUS");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                loadFlashAlertNotification();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtChkStatus");
            });

        } else if (allOrderbookItem.getKYCPending() != null && allOrderbookItem.getKYCPending().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("KYC verification in progress");
            tvOrderMessage.setText("Our team is verifying your KYC details");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_verification_inprogress));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("CHECK STATUS");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                loadFlashAlertNotification();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtChkStatus");
            });

        } else if (allOrderbookItem.getKycHold() != null && allOrderbookItem.getKycHold().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("KYC on hold");
            tvOrderMessage.setText("Your account creation is on hold due to issues in the KYC information provided");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_onhold));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("MAKE CORRECTIONS");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                getReasons();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtMakeCorrect");
            });

        } else if (allOrderbookItem.getKycEyeballFailed() != null && allOrderbookItem.getKycEyeballFailed().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("More KYC information required");
            tvOrderMessage.setText("Your account creation is on hold due to issues in the KYC information provided");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_onhold));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("SUBMIT KYC INFORMATION");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> {
                getReasons();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-TxtSubKYCConf");
            });

        } else if (allOrderbookItem.getKycHoldFromLongTime() != null && allOrderbookItem.getKycHoldFromLongTime().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("Refund processed");
            tvOrderMessage.setText(Html.fromHtml("<b>We have refunded the payment since your KYC was on hold for more than 3 days.</b> Refund has been initiated to your bank account via NEFT."));
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_reimburse_green));
            tv_check_status.setVisibility(View.VISIBLE);
            viewOrderLine.setVisibility(View.GONE);
            tv_check_status.setText("KNOW MORE");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> showNEFTDialog());


            tv_kyc_long_hold.setText("Complete your KYC");
            crd_kyc_reject.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(crd_kyc_reject, v -> {
                getReasons();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-CrdCompleteKYC");
            });


        } else if (allOrderbookItem.getKYCRejected() != null && allOrderbookItem.getKYCRejected().equalsIgnoreCase("Y")) {

            tvOrderTitle.setText("Refund processed");
            tvOrderMessage.setText(Html.fromHtml("<b>We have refunded the payment since your KYC was on hold for more than 3 days.</b> Refund has been initiated to your bank account via NEFT."));
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_transact_reimburse_green));
            tv_check_status.setVisibility(View.VISIBLE);
            viewOrderLine.setVisibility(View.GONE);
            tv_check_status.setText("KNOW MORE");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, v -> showNEFTDialog());

            tv_kyc_long_hold.setText("Reinitiate KYC");
            crd_kyc_reject.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(crd_kyc_reject, v -> {
                restartKYC();
                addTransactionKYCCleverTapEvent("MyT-SMytransact-CrdReintiateKYC");
            });


        } else if (allOrderbookItem.getHalfFilledPaymentReceived() != null && allOrderbookItem.getHalfFilledPaymentReceived().equalsIgnoreCase("Y")) {
            tvOrderTitle.setText("KYC information required");
            tvOrderMessage.setText("KYC information required to process your order.");
            ivOrderIcon.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.ic_kyc_onhold));
            tv_check_status.setVisibility(View.VISIBLE);
            tv_check_status.setText("SUBMIT KYC INFORMATION");
            InstrumentationCallbacks.setOnClickListenerCalled(tv_check_status, new PendingMfAccountClickListener(this));
        }

        linOrderStages.addView(stageView);
    }

    /**
     * NEFT explanation dialog; its handlers dismiss whatever dialog alert holds when tapped.
     */
    private void showNEFTDialog() {
        alert = DialogUtils.showNEFTDialog(getContext(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
        }), view -> {
            if (alert != null) {
                alert.dismiss();
            }
        });
    }

    /**
     * Sends a KYC analytics event tagged with the investment type: LS for Lumpsum, SIP for SIP or
     * XSIP, BSA for any other non-empty type. Nothing is sent when the order type is empty.
     */
    private void addTransactionKYCCleverTapEvent(String eventName) {
        if (!TextUtils.isEmpty(allOrderbookItem.getsOrderType())) {
            String investType = "BSA";
            if (allOrderbookItem.getsOrderType().equalsIgnoreCase("Lumpsum")) {
                investType = "LS";
            } else if (allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")) {
                investType = "SIP";
            }
            HashMap userCleverTapMap = AppUiHelper.newHashMapWithEntry("InvstType", investType);
            CleverTapManager.sendNewTransactionEvent(AppContext.getInstance(), eventName, userCleverTapMap);
        }
    }

    /**
     * Dismisses the current progress dialog if there is one; the field is not cleared, so a later
     * call dismisses the same dialog again.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called when GetKYCIdTask finishes; the success flag and message are not read. Posts the
     * account email as Value with Type 1 to the rejection-status endpoint as plain text. On reply
     * it closes progress and opens the re-upload screen with the raw response as the reasons;
     * errors go to HideProgressErrorListener.
     */
    @Override
    public void getKYCIdListner(int requestCode, boolean isSuccess, String message) {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Value", TradeLoginManager.getEmail());
            jsonObject.put("Type", 1);
            Request<String> req = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://diylite-api.example/DiyLiteService.svc/GetRejectionStatus", jsonObject.toString(), response -> {
                hideProgress();
                reuploadKYC(response);
            }, new HideProgressErrorListener(this));
            req.setShouldCache(false);
            // 60 second initial timeout, one retry and the default backoff multiplier; caching is
            // off so each status check reaches the server.
            req.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Pending requests with the same tag are cancelled before the new one is queued, so
            // repeated taps leave only one request in flight.
            appContext.cancelPendingRequests("https://diylite-api.example/DiyLiteService.svc/GetRejectionStatus");
            appContext.addToRequestQueue(req, "https://diylite-api.example/DiyLiteService.svc/GetRejectionStatus");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Opens the KYC re-upload screen for result code 8100, marked as a normal journey from the
     * flash alert source and carrying the rejection reasons text.
     */
    private void reuploadKYC(String reasons) {
        Intent intent = new Intent(getActivity(), MFReuploadKYC.class);
        intent.putExtra("Normal Journey", true);
        intent.putExtra(REASONS, reasons);
        intent.putExtra(SOURCE, "Flash Alert");
        startActivityForResult(intent, 8100);
    }

    /**
     * Deletes the locally stored KYC client info and documents, clears the helper's cached client
     * info, then restarts account opening for result code 8100. The delete results are only
     * logged.
     */
    private void restartKYC() {
        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();

        if (ObjectUtils.isNotNull(clientInfoDataSource)) {
            ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(clientInfo)) {
                clientInfoDataSource.deleteMFClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(null);
            }
        }

        ApplicationUtils.log("Delete Status:", documentListDataSource.deleteAllMFDocumentList() + " Another" + clientInfoDataSource.deleteAllMFClientInfo());

        Intent intent = new Intent(getActivity(), GuestOpenAccountActivity.class);
        intent.putExtra("Normal Journey", true);
        startActivityForResult(intent, 8100);
    }

    /**
     * Starts the KYC correction chain: shows progress, clears stored documents, then asks
     * GetKYCIdTask for the KYC id; the task reports back to getKYCIdListner through this fragment.
     */
    private void callKYCIdRequest() {
        showProgress();
        MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
        documentListDataSource.deleteAllMFDocumentList();
        GetKYCIdTask task = new GetKYCIdTask(MutualFundOrderDetailFragmentV3.this);
        task.requestForKYCId();
    }


    /**
     * Closes any existing dialog before creating the new one, so an earlier dialog is not left on
     * screen without a reference. The dialog is indeterminate with an empty title.
     */
    public void showProgress() {
        hideProgress();
        progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

    /**
     * Opens KYC registration for guest users who are not in process, carrying the campaign name,
     * the scheme list and the half-filled step from the stored client info. A null client info
     * opens nothing.
     */
    public void startPendingMFAcc(ClientInfo clientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            Intent intent = new Intent(getContext(), MFKycRegistrationActivityNew.class);
            if (ObjectUtils.isNotNull(clientInfo)) {
                if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                    intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
                }
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    intent.putParcelableArrayListExtra("schemeList", (ArrayList) clientInfo.getMfDataList());
                }
                intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
                startActivityForResult(intent, 8100);
            }
        }
    }

    /**
     * Asks the user to confirm a cancel. && binds tighter than ||, so the cancel-order text is
     * used for a Pending order with a paid status, for any non-SIP type, or for an SIP whose
     * registration is Cancelled; other SIP/XSIP orders get the cancel-SIP text. On confirm the
     * dialog closes and the network is checked. SIP types then log an event and use the SIP
     * cancel; others use the lumpsum cancel.
     */
    private void showCancelDialog() {

        int message;
        if (allOrderbookItem.getSorderstatus().equalsIgnoreCase("Pending") && ApplicationUtils.containsIgnoreCase(allOrderbookItem.getsTransactionStatus(), "S")
                || (!(allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP")))
                || allOrderbookItem.getSipregnstatus().equalsIgnoreCase("Cancelled")) {
            message = R.string.mf_cancel_order;
        } else {
            message = R.string.mf_cancel_SIP;
        }
        alert = DialogUtils.showCancelOrderDialog(getContext(), message, new CustomOnClickListener(alert, (view, dialog) -> {

            if (alert != null) {
                alert.dismiss();
            }
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                if ((allOrderbookItem.getsOrderType().equalsIgnoreCase("SIP") || allOrderbookItem.getsOrderType().equalsIgnoreCase("XSIP"))) {
                    AppFlyerManager.sendOnTransactionCancelSIPEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), allOrderbookItem.getsSchemeName(), "");
                    callCancelOrderRequestAPISIP();
                } else {
                    callCancelOrderRequestAPILumpsum();
                }
            } else {
                AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
            }
        }), view -> {
            if (alert != null) {
                alert.dismiss();
            }
        });
    }

    /**
     * Routes ConnectionFactory replies by the request code each caller passed to createConnection
     * or createEncryptedConnection.
     */
    @Override
    public void onResponse(int method, int requestCode, Response response) {
        switch (requestCode) {
            // Lumpsum cancel reply. On success, MF users close progress; non-MF purchases start
            // the limit reduction, which leaves progress open until onLimitSuccess or
            // onLimitError; others close progress. The host activity is then cast to
            // AllOrdersActivity to flag a list refresh, so this fragment must be hosted by that
            // activity. A failure shows the server message.
            case 9004: {
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse cancelOrderResponse = (MutualFundBaseResponse) response;
                    if (cancelOrderResponse.isSuccess()) {
                        if (TradeLoginManager.isMFUser()) {
                            dismissProgressDialog();
                            getFragmentManager().popBackStack();
                        } else if (isPurchaseRequest(allOrderbookItem.getsPurchaseRedeem())) {
                            LimitReductionAsynkTask limitReductionAsynkTask = new LimitReductionAsynkTask(AppContext.getInstance(), this);
                            limitReductionAsynkTask.requestLimitApi(allOrderbookItem.getnAmountUnit(), allOrderbookItem.getnAmountUnit(), getDoublArrayVlueFromBundle("limit_array"), true);
                        } else {
                            dismissProgressDialog();
                        }
                        if (ObjectUtils.isNotNull(getActivity())) {
                            ((AllOrdersActivity) getActivity()).setShouldRefreshList(true);
                        }
                        if (isAdded() && getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), cancelOrderResponse.getMessage());
                    }
                }
                break;
            }

            case 5002:
            // Both SIP cancel codes share one path. Progress closes first; on success, if the
            // network is still connected, the host list is flagged for refresh and this screen is
            // popped.
            case 5007: {
                dismissProgressDialog();
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse cancelOrderResponse = (MutualFundBaseResponse) response;
                    if (cancelOrderResponse.isSuccess()) {
                        if (NetworkUtils.isConnected(AppContext.getInstance())) {
                            if (ObjectUtils.isNotNull(getActivity())) {
                                ((AllOrdersActivity) getActivity()).setShouldRefreshList(true);
                            }
                            if (isAdded() && getFragmentManager() != null) {
                                getFragmentManager().popBackStack();
                            }
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), cancelOrderResponse.getMessage());
                    }
                }
                break;
            }

            // KYC status reply. The factory was created with KYC_VerificationPending as the
            // response class, so a successful base response is cast to it and its data opens the
            // status dialog. A failed cast lands in the catch, which only hides progress.
            case 990006: {

                try {
                    hideProgress();
                    if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                        MutualFundBaseResponse kycResponse = (MutualFundBaseResponse) response;
                        if (kycResponse.isSuccess()) {
                            KYC_VerificationPending verificationPending = (KYC_VerificationPending) response;
                            launchKYCDlg(verificationPending.getData());
                        }
                    }
                } catch (Exception e) {
                    hideProgress();
                    e.printStackTrace();
                }

                break;
            }
        }
    }

    /**
     * Network failures close the base progress dialog for every code, but only lumpsum cancel and
     * KYC status show the error toast.
     */
    @Override
    public void onError(int method, int requestCode, String errorMessage, Response response) {
        dismissProgressDialog();
        if (requestCode == 9004 || requestCode == 990006) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        }
    }

    /**
     * The limit reduction after a successful cancel failed: closes progress and shows a toast,
     * only while attached.
     */
    @Override
    public void onLimitError(Response response, int method) {
        if (isAdded()) {
            dismissProgressDialog();
            AppUiHelper.showToastFromContextResource(R.string.update_limit_failed, AppContext.getInstance());
        }
    }

    /**
     * The limit was reduced after a cancel: closes progress and pops the screen if still attached.
     */
    @Override
    public void onLimitSuccess(LimitEnhancementResponse response, String msg) {
        dismissProgressDialog();
        if (isAdded() && getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * P shows Buy, R shows Redeem, and anything else falls back to Buy. The constant-first
     * equalsIgnoreCase sends a null argument to that fallback branch.
     */
    private void setBuyOrRedeem(String buyOrRedeem) {
        if ("P".equalsIgnoreCase(buyOrRedeem)) {
            txtHeaderBuySell.setText("Buy");
            imgHeaderBuySell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_buy));
        } else if ("R".equalsIgnoreCase(buyOrRedeem)) {
            txtHeaderBuySell.setText("Redeem");
            imgHeaderBuySell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_redeem));
        } else {
            txtHeaderBuySell.setText("Buy");
            imgHeaderBuySell.setImageDrawable(AppContext.getInstance().getResources().getDrawable(R.drawable.ic_buy));
        }
    }

    private String calculateInstallmentNo() {
        StringBuffer sBuffer = new StringBuffer();
        int installmentNo = ObjectUtils.getIntFromString(allOrderbookItem.getnInstallmentNo());
        if (installmentNo == 999) {
            sBuffer.append("Until I cancel");
        } else if (installmentNo > 0) {
            int months = 0;
            int years = 0;
            years = installmentNo / 12;
            months = installmentNo % 12;
            String string = "";

            if (years > 0) {
                // With months 0 the label is Year or Years alone; otherwise it is the short Yr
                // form followed by the month count.
                sBuffer.append(string + years + (months == 0 ? (years == 1 ? " Year " : " Years ") : " Yr - ") + ((months > 0) ? months + " Mo " : ""));
            } else {
                sBuffer.append(installmentNo + " Months ");
            }
        } else {
            sBuffer.append("");
        }
        return sBuffer.toString();
    }
}
