/*
 * Shows one flash-alert notification per pager page and runs the action that belongs to its
 * notification code. newInstance stores the alert list in a static field and the page position in
 * the arguments, and onCreateView uses both to fill the title, message and action button. A click
 * passes the alert to setDataToRespectivePage, which either hands it to the host activity's
 * callback or opens a screen itself. Order-confirmation codes instead post an order-detail request
 * with flag 9114. onResponse then runs proceedInvestNow, which prepares the returned schemes, and
 * onProceedClick, which opens the mutual-fund journey; isLumpsum and the running totals carry
 * state across that round trip.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.showKYCDailogs_FlashAlert;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.models.flashAlert.FlashAlertModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements ConnectionListener so that the result of the order-detail request arrives through
 * onResponse or onError.
 */
public class FlashAlertPagerFragment extends Fragment implements ConnectionListener {
    @BindView(com.welmero.melroro.R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.txt_action_btn)
    AppCompatTextView txtActionBtn;
    @BindView(R.id.txt_sub_title)
    AppCompatTextView txtSubTitle;
    /**
     * Static, so every instance shares it and each newInstance call replaces it; every page reads
     * whichever list was passed most recently, indexed by its own "position" argument.
     */
    private static List<FlashAlertModel.NotificationModel> mData;
    /**
     * Set in onAttach only when the host activity implements the interface; the codes that call
     * getKYC_FlashData need such a host.
     */
    private showKYCDailogs_FlashAlert mCallBack;
    /**
     * Holds the order-detail response; proceedInvestNow replaces it with a new response that
     * contains only the usable schemes, and onProceedClick sends that one on.
     */
    private MFMergerSchemeListDetailsResponse arqResponse;
    /**
     * Set by each order-confirmation code before the request (false for SIP codes, true for
     * lump-sum codes) and read only after the response to choose onProceedClick(1) or (2).
     */
    boolean isLumpsum = false;
    /**
     * These totals are reset and then summed in proceedInvestNow; totalMinAmount becomes the
     * minimum investment amount, and totalAmountUnit becomes the user amount in onProceedClick.
     */
    double totalMinAmount = 0;
    double totalSipMinAmount = 0;
    double totalAmountUnit = 0;
    /**
     * Shown while the order-detail request runs and dismissed in both onResponse and onError.
     */
    ProgressDialog progressDialog;




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallBack = (showKYCDailogs_FlashAlert) activity;
        } catch (ClassCastException e) {
            e.getStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flash_alert_pager, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // Defaults to page 0 when no position was stored; the position must be a valid index
            // into the current mData.
            int pos = getArguments().getInt("position", 0);
            if(ObjectUtils.isNotNull(mData)){
                txtSubTitle.setText(mData.get(pos).getMessage().trim());
                // An action of exactly "-" means the alert has no button, so the button is hidden
                // rather than labelled.
                if(mData.get(pos).getAction().equals("-")){
                    txtActionBtn.setVisibility(View.GONE);
                }else {
                    txtActionBtn.setVisibility(View.VISIBLE);
                    txtActionBtn.setText(mData.get(pos).getAction());
                }
                txtTitle.setText(mData.get(pos).getTitle());

                // The lambda reads mData when it is clicked, not when the view is built, so it
                // acts on whatever list newInstance stored last.
                txtActionBtn.setOnClickListener(v -> setDataToRespectivePage(mData.get(pos)));
            }
        }
        return view;
    }

    private void callBSAPayment(String amount) {
        Intent objIntent = new Intent(getActivity(), LiquidFundActivity.class);
        // Fragment type 201 and the dashboard flag are read by LiquidFundActivity; the amount
        // travels as a whole-number string built by the caller.
        objIntent.putExtra("lf_fragment_type", 201);
        objIntent.putExtra("isfromDashboard", true);
        objIntent.putExtra("amount_from_mf_acc_opening", amount);
        startActivityForResult(objIntent, 8100);
    }

    private void navigateContactScreen() {
        ContactUsBottomSheet contactUsBottomSheet = ContactUsBottomSheet.Companion.newInstance();
        // The bottom sheet is shown through the fragment manager under the tag "contact_us_value".
        contactUsBottomSheet.show(getFragmentManager(), "contact_us_value");
    }

    /**
     * Only the position goes into the arguments Bundle; the list is kept in the static field. For
     * example, newInstance(2, list) produces a page that shows list.get(2).
     */
    public static FlashAlertPagerFragment newInstance(int pos, List<FlashAlertModel.NotificationModel> notificationList) {
        FlashAlertPagerFragment obj = new FlashAlertPagerFragment();
        Bundle args = new Bundle();
        args.putInt("position", pos);
        obj.setArguments(args);
        FlashAlertPagerFragment.mData = notificationList;
        return obj;
    }

    /**
     * Adds the page marker and the lump-sum flag to the caller's bundle, which already carries the
     * scheme data, and nests the whole bundle under "bundleValues". Nothing is opened once the
     * fragment is detached.
     */
    private void openMFNewJourneyActivity(MFMergerSchemeListDetailsResponse arqResponse, boolean isLumpsum, Bundle bundle) {

        if(getActivity() != null) {
            Intent intent = new Intent(getActivity(), MFNewJourneyActivity.class);
            bundle.putString("whichpage", "portfolio_mf_fragment");
            bundle.putBoolean("is_lumsum", isLumpsum);

            intent.putExtra("bundleValues", bundle);
            startActivityForResult(intent, 8100);
        }
    }

    private void openMyTransactionPage(int investmentType, FlashAlertModel.NotificationModel model) {
        Intent allOrders = new Intent(getActivity(), AllOrdersActivity.class);
        // The reference number is passed only when it is present, so AllOrdersActivity receives no
        // "strUniqueRefNo" extra for alerts without one.
        if(model.getUserRefNo() != null && !model.getUserRefNo().isEmpty()) {
            allOrders.putExtra("strUniqueRefNo", model.getUserRefNo());
        }
        allOrders.putExtra("rate", PopupWindowUtils.NumberOfRatings()).putExtra("screen", "");
        allOrders.putExtra("investmentType", investmentType);
        // CLEAR_TOP brings an existing AllOrdersActivity to the front and closes the activities
        // above it, instead of stacking a second copy.
        allOrders.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(allOrders);

    }

    /**
     * Turns the order-detail response into a purchase request: it keeps the usable schemes,
     * derives each scheme's SIP amount and date, sums the minimums, and then either stops with a
     * toast or calls onProceedClick.
     */
    private void proceedInvestNow() {
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> selectedList = new ArrayList<>();
        ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> tempList = new ArrayList<>();
        boolean isValidData = true;
        int maxInstallments = 0;
        boolean chkSipSelect = true;
        boolean chkLumpsumSelect = true;
        int maxMinInstNo = 0;
        int checkedCount = 0;
        totalMinAmount = 0;
        totalSipMinAmount = 0;
        totalAmountUnit = 0;
        // A scheme is kept only when it has an ISIN and a non-empty isin_value list, so the get(0)
        // calls below always have an element to read.
        if (null != arqResponse.getData()) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject item : arqResponse.getData()) {
                if (null != item && !TextUtils.isEmpty(item.getIsin()) && null != item.getIsin_value() && item.getIsin_value().size() > 0) {
                    tempList.add(item);
                }
            }
        }
        if (tempList.size() > 0) {
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject arqBean : tempList) {
                // Sorting by the elements' natural order fixes which entry sits at index 0; every
                // value this loop reads or writes comes from that first entry.
                Collections.sort(arqBean.getIsin_value());
                // The SIP installment amount keeps the minimum SIP amount when it is at least 2000
                // and falls back to "2000" otherwise; for example "2500" stays "2500", while "500"
                // or a null value becomes "2000".
                if (null != arqBean.getIsin_value().get(0).getSipMinAmt()
                        && (int) ObjectUtils.getFloatFromString(arqBean.getIsin_value().get(0).getSipMinAmt()) >= 2000) {
                    arqBean.setSipInstallmentAmount(arqBean.getIsin_value().get(0).getSipMinAmt());
                } else if (null != arqBean.getIsin_value().get(0).getSipMinAmt()
                        && (int) ObjectUtils.getFloatFromString(arqBean.getIsin_value().get(0).getSipMinAmt()) == 2000) {
                    arqBean.setSipInstallmentAmount("0");
                } else {
                    arqBean.setSipInstallmentAmount("2000");
                }
                // A non-empty amount unit overrides the amount chosen above with its value
                // formatted as a double; for example "1500" becomes "1500.0".
                if (!TextUtils.isEmpty(arqBean.getIsin_value().get(0).getAmountUnit())) {
                    arqBean.setSipInstallmentAmount(AppUiHelper.newStringBuilderWith("")
                            .append(ObjectUtils.getDoubleFromString(arqBean.getIsin_value().get(0).getAmountUnit())).toString());
                }
                // A blank lump-sum flag is defaulted to "Y", so the later checks treat that scheme
                // as allowing lump-sum purchases.
                if (TextUtils.isEmpty(arqBean.getIsin_value().get(0).getLumPurchase_allowed())) {
                    arqBean.getIsin_value().get(0).setLumPurchase_allowed("Y");
                }
                // Seeded from the first non-zero maximum and then lowered at the check further
                // down, so it ends as the smallest maximum installment count; for example 120, 60
                // and 240 give 60.
                if (maxInstallments == 0) {
                    maxInstallments = ObjectUtils.getIntFromString(arqBean.getIsin_value().get(0).getSipMaxInstallmentNo());
                }
                selectedList.add(arqBean);
                checkedCount++;
                // For example, two schemes with minimum fresh purchase amounts of 500 and 1000
                // give a totalMinAmount of 1500.0.
                totalMinAmount = totalMinAmount + ObjectUtils.getDoubleFromString(arqBean.getIsin_value().get(0).getMinimum_pur_amt_fresh());
                totalSipMinAmount = totalSipMinAmount + ObjectUtils.getDoubleFromString(arqBean.getIsin_value().get(0).getSipMinAmt());
                totalAmountUnit = totalAmountUnit + ObjectUtils.getDoubleFromString(arqBean.getIsin_value().get(0).getAmountUnit());

                ObjectUtils.getDoubleFromString(arqBean.getSipInstallmentAmount());
                // Reformat the start date into the SIP date shown to the user
                if (!TextUtils.isEmpty(arqBean.getIsin_value().get(0).getStartDate())) {
                    // The output pattern keeps only the day, short month name and year, so the
                    // substituted time never reaches the SIP date.
                    String startDateTemp = arqBean.getIsin_value().get(0).getStartDate().replace("00:00:00", "11:11:11");
                    startDateTemp = DateUtils.getDateFromtoToFormatForSIP(startDateTemp, "MM/dd/yyyy hh:mm:ss", "dd MMM yyyy");
                    arqBean.getIsin_value().get(0).setSipDate("" + startDateTemp);
                }

                /** To handle lump-sum and sip merge cases**/
                if (null == arqBean.getIsin_value().get(0).getSipPurchaseAllowed() || TextUtils.isEmpty(arqBean.getIsin_value().get(0).getSipPurchaseAllowed())) {
                    chkSipSelect = false;
                } else {
                    if (chkSipSelect && arqBean.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                        chkSipSelect = false;
                    }
                }
                if (null == arqBean.getIsin_value().get(0).getLumPurchase_allowed() || TextUtils.isEmpty(arqBean.getIsin_value().get(0).getLumPurchase_allowed())) {
                    chkLumpsumSelect = false;
                } else {
                    if (chkLumpsumSelect && arqBean.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N")) {
                        chkLumpsumSelect = false;
                    }
                }
                // Tracks the largest minimum installment count across the schemes.
                if (ObjectUtils.getIntFromString(arqBean.getIsin_value().get(0).getSipMinInstallmentNo()) > maxMinInstNo) {
                    maxMinInstNo = ObjectUtils.getIntFromString(arqBean.getIsin_value().get(0).getSipMinInstallmentNo());
                }
                if (ObjectUtils.getIntFromString(arqBean.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxInstallments) {
                    maxInstallments = ObjectUtils.getIntFromString(arqBean.getIsin_value().get(0).getSipMaxInstallmentNo());
                }
            }

            // Applies only when exactly one scheme survives; if it allows neither lump-sum nor SIP
            // purchases, a toast is shown and nothing is opened.
            if (selectedList.size() == 1
                    && (null != selectedList.get(0).getIsin_value().get(0).getLumPurchase_allowed()
                    && null != selectedList.get(0).getIsin_value().get(0).getSipPurchaseAllowed())
                    && selectedList.get(0).getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N")
                    && selectedList.get(0).getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N")) {
                isValidData = false;
                AppUiHelper.showToastFromContextResource(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
            }

            if (!isValidData) {
                //Nothing to do
            } else if (checkedCount > 0) {
                // Builds a fresh response holding only the prepared schemes; the minimum amount is
                // stored as String.valueOf of a double, for example "1500.0".
                arqResponse = new MFMergerSchemeListDetailsResponse();
                arqResponse.setData(selectedList);
                arqResponse.setMinInvestmentAmount(String.valueOf(totalMinAmount));

                if (isLumpsum) {
                    onProceedClick(1);
                } else {
                    onProceedClick(2);
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.err_select_scheme, AppContext.getInstance());
            }
        } else {
            // Reached when no scheme passed the filter above, including when the response data was
            // null.
            AppUiHelper.showToastFromContextResource(R.string.err_select_scheme, AppContext.getInstance());
        }
    }



    /**
     * Mode 1 sends lump-sum data under "mf_merger_data" with is_additional_buy set to false; any
     * other value sends SIP data under "MFMergerSchemeListDetailsResponse". The two modes use
     * different bundle keys for the same response.
     */
    public void onProceedClick(int schemeIndex) {
        Bundle bundle = new Bundle();
        if (1 == schemeIndex) {// Lumpsum
            // The user amount is the summed amount unit as a double string, so schemes with no
            // amount unit give "0.0".
            arqResponse.setUserAmount(AppUiHelper.newStringBuilderWith("").append(totalAmountUnit).toString());
            bundle.putParcelable("mf_merger_data", arqResponse);
            bundle.putBoolean("is_additional_buy", false);
            openMFNewJourneyActivity(arqResponse, true, bundle);
        } else {
            // For SIP, each scheme's period is taken from the installment number of its first
            // isin_value entry, and each scheme is marked as checked.
            for (int i = 0; i < arqResponse.getData().size(); i++) {
                arqResponse.getData().get(i).setSipPeriod(AppUiHelper.newStringBuilderWith("")
                        .append(arqResponse.getData().get(i).getIsin_value().get(0).getInstallmentNo()).toString());
                arqResponse.getData().get(i).setChecked(true);
            }
            arqResponse.setUserAmount(AppUiHelper.newStringBuilderWith("").append(totalAmountUnit).toString());
            bundle.putParcelable("MFMergerSchemeListDetailsResponse", arqResponse);
            openMFNewJourneyActivity(arqResponse, false, bundle);

        }
    }

    private void requestReorderSchemeetails(String mfKycId, String transactionRefNo, String investmentType) {
        // The dialog is created only while the fragment is attached, because getActivity and
        // getString need the host.
        if(isAdded())
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);

        try {
            JSONObject requestParams = new JSONObject();
            requestParams.put("MfKycId", mfKycId);
            requestParams.put("TransactionRefNo", transactionRefNo);
            requestParams.put("Ordertype", investmentType);

            // Flag 9114, passed to createConnection, is the value onResponse uses to pick this
            // result out from other requests.
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MFMergerSchemeListDetailsResponse.class,
                    "GetOrderDetailByTransactionID", "https://api.invest.example/WealthAPI/api/", 2, AppContext.getInstance());
            connectionFactory.setPostParams(requestParams.toString());
            connectionFactory.createConnection(9114);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setDataToRespectivePage(FlashAlertModel.NotificationModel data) {

        // Each code first logs a click event with a label for the target screen. Codes 0, 2, 4, 5,
        // 6, 14, 15, 16 and 100 are handed to the host callback; the others are handled here.
        switch (data.getNotificationCode()) {
            case "0":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Dashboard screen");
                mCallBack.getKYC_FlashData(data);
                break;
            case "1":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "My Transactions");
                openMyTransactionPage(191, data);
                break;
            case "2":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Complete KYC screen");
                mCallBack.getKYC_FlashData(data);
                break;
            case "3":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Contact us");
                navigateContactScreen();
                break;
            case "4":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Reupload KYC");
                mCallBack.getKYC_FlashData(data);
                break;
            case "5":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Dashboard screen");
                mCallBack.getKYC_FlashData(data);
                break;
            case "6":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Reinitiate KYC");
                mCallBack.getKYC_FlashData(data);
                break;
            case "7":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "SIP order confirmation");
                // SIP-type codes 7, 12 and 13 clear isLumpsum so that proceedInvestNow later opens
                // the SIP flow.
                isLumpsum = false;
                // Users who are neither MF users nor trading clients send the KYC id as given.
                // Everyone else sends it only when it is non-null and non-empty, and sends ""
                // otherwise.
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "SIP");
                } else {
                    if (ObjectUtils.isNotNull(data.getMfKycId()) && !TextUtils.isEmpty(data.getMfKycId())) {
                        requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "SIP");
                    } else {
                        requestReorderSchemeetails("", data.getTransactionRefNo(), "SIP");
                    }

                }
                break;
            case "8":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Lumsum order confirmation");
                isLumpsum = true;
                // For lump-sum code 8, only users who are neither MF users nor trading clients
                // send a KYC id; all others send "".
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "Lumpsum");
                } else {
                    requestReorderSchemeetails("", data.getTransactionRefNo(), "Lumpsum");
                }
                break;
            case "9":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "BSA");
                // The amount is parsed as a float and then truncated to an int, so "2500.75" is
                // sent as "2500".
                callBSAPayment("" + (int) ObjectUtils.getFloatFromString(data.getAmount()));
                break;
            case "10":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Lumsum order confirmation");
                isLumpsum = true;
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "Lumpsum");
                } else {
                    requestReorderSchemeetails("", data.getTransactionRefNo(), "Lumpsum");
                }
                break;
            case "11":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "BSA");
                callBSAPayment("" + (int) ObjectUtils.getFloatFromString(data.getAmount()));
                break;
            case "12":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Qsip order confirmation");
                isLumpsum = false;
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "SIP");
                } else {
                    if (ObjectUtils.isNotNull(data.getMfKycId()) && !TextUtils.isEmpty(data.getMfKycId())) {
                        requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "SIP");
                    } else {
                        requestReorderSchemeetails("", data.getTransactionRefNo(), "SIP");
                    }

                }
                break;
            case "13":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Xsip order confirmation");
                isLumpsum = false;
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isTradingClient()) {
                    requestReorderSchemeetails(data.getMfKycId(), data.getTransactionRefNo(), "SIP");
                } else {
                    requestReorderSchemeetails("", data.getTransactionRefNo(), "SIP");
                }
                break;
            case "14":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Create OTM screen");
                mCallBack.getKYC_FlashData(data);
                break;
            case "15":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Create OTM screen");
                mCallBack.getKYC_FlashData(data);
                break;
            case "16":
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Reupload KYC");
                mCallBack.getKYC_FlashData(data);
                break;
            case "100":
                // Code 100 also records a dashboard analytics event before the usual click event.
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(),
                        EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getWELCOME_TOUR_CONTINUE(), EventIDConstants.Companion.get2_0_5_0_0(), "");
                CleverTapManager.sendFlashAlertClickEvent(getActivity() , data.getAction() , "Onboarding journey start screen");
                mCallBack.getKYC_FlashData(data);
                break;
            // Unknown codes do nothing, so the button has no effect for them.
            default:
                break;
        }
    }

    @Override
    public void onResponse(int requestType, int flag, Response response) {
        // Only flag 9114 is handled. A null response or one of another type just closes the
        // dialog, and no journey is opened.
        switch (flag) {
            case 9114:
                if (progressDialog != null)
                    progressDialog.dismiss();
                if (null != response && response instanceof MFMergerSchemeListDetailsResponse) {
                    arqResponse = (MFMergerSchemeListDetailsResponse) response;
                    proceedInvestNow();
                }
                break;
        }

    }


    @Override
    public void onError(int requestType, int flag, String response, Response failureResponse) {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
