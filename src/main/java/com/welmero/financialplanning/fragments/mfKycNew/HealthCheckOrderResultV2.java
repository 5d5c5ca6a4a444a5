/*
 * Shows the outcome of a mutual fund payment and lets the user move on from it. onCreateView reads
 * the order type, fund-transfer status and reference number from the arguments and picks one of
 * three displays: failed, pending or success. It sends the matching analytics events and sets
 * which buttons show. The status button, or for a failed SIP order the dashboard button, leads
 * into addNextFragmentInJourney. That method loads the stored client info and either opens the
 * personal details step directly or starts DigiLocker for a result. onActivityResult then routes
 * DigiLocker's result code to one of three follow-up screens, all given the guest lists and UUID
 * passed to the constructor.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.digilocker.DigiLockerActivity;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;

import java.util.List;

import kotlin.text.StringsKt;

public class HealthCheckOrderResultV2 extends Fragment implements View.OnClickListener, OnBackPressed {
    /**
     * Request code given to startActivityForResult in checkDigiLockerAvailability;
     * onActivityResult handles only results carrying this code.
     */
    private static final int DIGI_LOCKER_REQUEST_CODE = 69;
    /**
     * Loaded in addNextFragmentInJourney and reused by onDigiLockerKycSuccess, which reloads it if
     * it is still null.
     */
    private ClientInfo clientInfo;
    /**
     * Taken from the "fund_transfer_response" argument. "Fail" and "Pending" (any case) choose
     * those displays, and every other value, null and empty included, is shown as success.
     * onBackPressed and the SIP button setup check for "Success" itself.
     */
    String fundTransferStatus;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private PopupWindow ratingPopupWindow;
    private View rootView;
    /**
     * Order type from "payment_order_type"; Bundle.getInt gives 0 when the key is absent.
     * Analytics labels 0, 1 and 2 as BSA, LS and SIP.
     */
    private int intOrderStatus = 0;
    /**
     * Journey identifier forwarded unchanged, with both guest lists, to every fragment this screen
     * opens next.
     */
    private String RANDOM_UUID = "";
    private List<MfData> mListMfDataForGuestUser = null;
    private List<MfData> mListMfDataForGuestUserForUpdate = null;
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    @BindView(R.id.txt_paymentstatus_note)
    AppCompatTextView txtNote = null;
    @BindView(R.id.txt_paymentstatus_boldnote)
    AppCompatTextView txtBoldNote = null;
    @BindView(R.id.txt_paymentstatus_pendingnote)
    AppCompatTextView txtPendingNote = null;
    @BindView(R.id.txt_paymentstatus_status_button)
    AppCompatTextView txtOrderStatus = null;
    @BindView(R.id.txt_paymentstatus_dashboard_button)
    AppCompatTextView txtDashboard = null;
    @BindView(R.id.txt_paymentstatus_track_goal)
    AppCompatTextView txtTrackGoal = null;
    @BindView(R.id.txt_paymentstatus_status)
    AppCompatTextView txtStatus = null;
    @BindView(R.id.img_paymentstatus_success)
    AppCompatImageView imgSuccess = null;
    @BindView(R.id.img_paymentstatus_fail)
    AppCompatImageView imgFail = null;
    @BindView(R.id.cv_paymentstatus_know)
    CardView cvBSAInfo = null;
    /**
     * Stays "QSIP" unless the order is type 2 and the arguments carry "from_xsip" set to true.
     */
    String sipType = "QSIP";
    String stpType = "";
    /**
     * Set to "Fail", "Success" or "Pending" while the view is built, and sent as the status in
     * callOrderBook's analytics events.
     */
    String paymentStatus = "";

    public HealthCheckOrderResultV2() {
    }

    /**
     * Stores the guest data lists and UUID so that the next journey fragments can receive them.
     */
    public HealthCheckOrderResultV2(List<MfData> mfData, List<MfData> mfData1, String randomUuid) {
        new MFNewDocumentListDataSource();
        this.mListMfDataForGuestUser = mfData;
        this.mListMfDataForGuestUser = mfData;
        this.mListMfDataForGuestUserForUpdate = mfData1;
        this.RANDOM_UUID = randomUuid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_health_check_order_result_v2, container, false);
        ButterKnife.bind(this, this.rootView);
        // onClick handles the three buttons; a SIP order sets its own listeners below.
        this.txtOrderStatus.setOnClickListener(this);
        this.txtDashboard.setOnClickListener(this);
        this.txtTrackGoal.setOnClickListener(this);
        ((TextView) getActivity().findViewById(com.welmero.melroro.R.id.txt_title)).setText("");
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Bundle b = getArguments();
        // Without arguments none of the status setup runs, and every view keeps its layout
        // defaults.
        if (b != null) {
            // The dashboard button starts hidden. It is shown again only by the failure branch or
            // by the SIP setup for orders that are not successful.
            this.txtDashboard.setVisibility(View.GONE);
            this.fundTransferStatus = b.getString("fund_transfer_response");
            this.intOrderStatus = b.getInt("payment_order_type");
            this.cvBSAInfo.setVisibility(View.GONE);
            // The STP label feeds only the analytics calls below: in-process users get "NSTP", all
            // others "STP".
            if (TradeLoginManager.isInProcessUser())
                this.stpType = "NSTP";
            else
                this.stpType = "STP";
            boolean isXsip = false;
            // "from_xsip" is read only for SIP orders, so for types 0 and 1 isXsip stays false and
            // sipType stays "QSIP".
            if (this.intOrderStatus == 2 && b.containsKey("from_xsip")) {

                isXsip = getArguments().getBoolean("from_xsip");
                if (isXsip) {
                    this.sipType = "XSIP";
                } else {
                    this.sipType = "QSIP";
                }
            }
            String refNum = "";
            if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")) {
                refNum = getArguments().getString("strUniqueRefNo");


                // The reference may hold several comma-separated values. The first entry is used
                // if it is not empty, otherwise the second. For example "A1,B2" gives "A1" and
                // ",B2" gives "B2".
                if (!TextUtils.isEmpty(refNum)) {
                    final String[] splitRefNums = refNum.split(",");
                    if (!TextUtils.isEmpty(splitRefNums[0]))
                        refNum = splitRefNums[0];
                    else if (splitRefNums.length > 1 && !TextUtils.isEmpty(splitRefNums[1]))
                        refNum = splitRefNums[1];
                    else refNum = "";
                }
            }
            txtNote.setText(AppContext.getInstance().getString(R.string.transaction_reference) + " " + refNum);
            // Failure is tested first. The next branch takes everything that is not "Pending", so
            // pending is the only remaining case.
            if (!TextUtils.isEmpty(this.fundTransferStatus) && this.fundTransferStatus.equalsIgnoreCase("Fail")) {

                if (this.intOrderStatus == 0) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), this.stpType, "FT-SOrdrResult-PgLdBSAFail");
                } else if (this.intOrderStatus == 1) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), this.stpType, "FT-SOrdrResult-PgLdLSFail");
                } else if (this.intOrderStatus == 2) {
                    CleverTapManager.sendPaymentSIPResultScreen(AppContext.getInstance(), this.stpType, this.sipType, "FT-SOrdrResult-PgLdSIPFail");
                }
                paymentStatus="Fail";
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), paymentStatus);
                this.imgSuccess.setVisibility(View.GONE);
                this.imgFail.setVisibility(View.VISIBLE);
                AppUiHelper.setTextColorFromContext(R.color.black, this.txtStatus);
                this.txtDashboard.setVisibility(View.VISIBLE);
                // Types 0 and 1 get the payment-failed texts. Any other type gets the SIP-failed
                // texts and a relabelled status button.
                if (this.intOrderStatus == 0 || this.intOrderStatus == 1) {
                    this.txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.order_payment_failed));
                    this.txtBoldNote.setText(AppContext.getInstance().getString(R.string.bsa_payment_fail_ref1) + "\n\n" + AppContext.getInstance().getString(R.string.bsa_payment_fail_note));
                } else {
                    this.txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.order_sip_failed));
                    AppUiHelper.setTextFromAppResource(R.string.reinitiatetxtqsip, this.txtBoldNote);
                    this.txtOrderStatus.setText(AppUiHelper.newStringBuilderWith("").append(AppContext.getInstance().getString(R.string.reinitiate_qsip)).toString());
                }
            } else if (TextUtils.isEmpty(this.fundTransferStatus) || !this.fundTransferStatus.equalsIgnoreCase("Pending")) {
                paymentStatus="Success";
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), paymentStatus);
                this.imgSuccess.setVisibility(View.VISIBLE);
                this.imgFail.setVisibility(View.GONE);
                this.txtDashboard.setVisibility(View.GONE);
                if (this.intOrderStatus == 2) {
                    CleverTapManager.sendPaymentSIPResultScreen(AppContext.getInstance(), this.stpType, this.sipType, "FT-SOrdrResult-PgLdSIPSuccess");
                    this.txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message_sip));
                    // In-process users see the KYC note; other users see the QSIP success note.
                    if (TradeLoginManager.isInProcessUser()) {
                        if (isXsip) {
                            AppUiHelper.setTextFromAppResource(R.string.kyc_payment_note, this.txtBoldNote);
                        } else {
                            AppUiHelper.setTextFromAppResource(R.string.kyc_payment_note, this.txtBoldNote);
                        }
                    } else {
                        AppUiHelper.setTextFromAppResource(R.string.qsip_success_payment_note, this.txtBoldNote);
                    }
                } else {
                    this.txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_successful_message));
                    if (TradeLoginManager.isInProcessUser()) {
                        AppUiHelper.setTextFromAppResource(R.string.kyc_payment_note, this.txtBoldNote);
                    } else {
                        AppUiHelper.setTextFromAppResource(R.string.bsa_payment_success_note, this.txtBoldNote);
                    }
                }
                AppUiHelper.setTextColorFromContext(R.color.green_success, this.txtStatus);
                // The BSA info card appears only for a successful type 0 order. Type 2 already
                // logged its success event above.
                if (this.intOrderStatus == 0) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), this.stpType, "FT-SOrdrResult-PgLdBSASuccess");
                    this.cvBSAInfo.setVisibility(View.VISIBLE);
                } else if (this.intOrderStatus == 1) {
                    CleverTapManager.sendPaymentResultScreen(AppContext.getInstance(), this.stpType, "FT-SOrdrResult-PgLdLSSuccess");
                }
            } else {
                // The pending display reuses the fail icon and overwrites the reference number
                // line with the pending text.
                paymentStatus="Pending";
                AppFlyerManager.sendNewPaymentSuccessFailEvent(AppContext.getInstance(), paymentStatus);
                this.imgSuccess.setVisibility(View.GONE);
                this.imgFail.setVisibility(View.VISIBLE);

                this.txtStatus.setText(AppContext.getInstance().getResources().getText(R.string.payment_pending_status));
                AppUiHelper.setTextColorFromContext(R.color.payment_status, this.txtStatus);
                AppUiHelper.setTextFromAppResource(R.string.bsa_payment_pending, this.txtNote);
                AppUiHelper.setTextFromAppResource(R.string.bsa_payment_pending_note, this.txtBoldNote);
                this.txtPendingNote.setVisibility(View.VISIBLE);
            }
            // The track-goal button shows only when the arguments flag the order as a goal order,
            // whatever its status.
            if (b.getBoolean("goal_order", false)) {
                this.txtTrackGoal.setVisibility(View.VISIBLE);
            }
            // A lumpsum result empties the stored shopping bag, whatever the payment status, and
            // logs an AppsFlyer order-result event.
            if(this.intOrderStatus == 1){
                new QsipShoppingBagDataSource().deleteAllSchemeItem();
                AppFlyerManager.getInstance().createAppFlyerEventForSipAndLumsunOrderResult(TradeLoginManager.getUserName(),TradeLoginManager.getEmail(),TradeLoginManager.getMobileNumber(),false);

            }
            // For SIP orders these listeners replace the ones set above. On "Success" the status
            // button continues the KYC journey. Otherwise it pops back to retry, and the dashboard
            // button is relabelled to continue KYC instead of opening the dashboard.
            if (this.intOrderStatus == 2) {
                if("Success".equalsIgnoreCase(fundTransferStatus)){
                    this.txtOrderStatus.setText(AppUiHelper.newStringBuilderWith("").append(AppContext.getInstance().getString(R.string.completekyc_qsip)).toString());
                    this.txtOrderStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addNextFragmentInJourney();
                        }
                    });
                }else{
                    this.txtOrderStatus.setText(AppUiHelper.newStringBuilderWith("").append(AppContext.getInstance().getString(R.string.reinitiate_qsip)).toString());
                    this.txtOrderStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getFragmentManager().popBackStackImmediate();
                        }
                    });
                    this.txtDashboard.setText(AppUiHelper.newStringBuilderWith("").append(AppContext.getInstance().getString(R.string.completeyourkyc_qsip)).toString());
                    this.txtDashboard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addNextFragmentInJourney();
                        }
                    });
                }
            }
        }
        return this.rootView;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Each of the three result codes calls its own handler, and any other result code is
        // ignored. For example, 88 leads to onDigiLockerKycSuccess.
        if (requestCode == DIGI_LOCKER_REQUEST_CODE) {
            if (resultCode == 77) {
                onDigiLockerKycError();
            } else if (resultCode == 88) {
                onDigiLockerKycSuccess();
            } else if (resultCode == 99) {
                onManualAadharKycOptionClicked();
            }
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(getContext()).saveDeviceBackPressEvent();
        if (getActivity() != null) {
            // After a successful transfer, back opens the dashboard. Otherwise the back stack is
            // popped, returning to the previous step.
            if (!TextUtils.isEmpty(fundTransferStatus) && fundTransferStatus.equalsIgnoreCase("Success")) {
                callDashboard();
            } else
                getFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This case runs only while the listener set in onCreateView is still attached. SIP
            // orders replace it with their own listeners.
            case R.id.txt_paymentstatus_status_button:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdrResult-BnOrdrStatus");
                addNextFragmentInJourney();
                return;
            case R.id.txt_paymentstatus_dashboard_button:

                // Any type other than 0 or 1 is reported as "SIP".
                String ctPaymentType = intOrderStatus == 0 ? "BSA" : intOrderStatus == 1 ? "LS" : "SIP";

                CleverTapManager.sendPaymentResultDashboardClick(AppContext.getInstance(), ctPaymentType, "FT-SOrdrResult-BnSGoToDashBoard");
                callDashboard();
                return;
            case R.id.txt_paymentstatus_track_goal:
                // The host activity is finished first. The goal screen is then started as a new
                // task with clear-top, carrying the rating count from PopupWindowUtils.
                if (getActivity() != null) {
                    getActivity().finish();
                    PopupWindowUtils.NumberOfRatings();
                    Intent intent = new Intent(getActivity(), GoalActivityV2.class);
                    String strNumberOfRatings = PopupWindowUtils.NumberOfRatings();
                    intent.putExtra("screen", "yes");
                    intent.putExtra("rate", strNumberOfRatings);
                    intent.putExtra("from", "Goal Tracking");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * NEW_TASK with CLEAR_TOP brings MainActivityV2 forward and removes activities above it if it
     * is already in the task.
     */
    private void callDashboard() {
        Intent i = new Intent(getActivity(), MainActivityV2.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Finishes the host activity and opens the order book. It passes the raw "strUniqueRefNo"
     * argument, not the split value shown on screen, and an investmentType number for each of the
     * three order types.
     */
    private void callOrderBook() {
        getActivity().finish();
        Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
        intent.putExtra("screen", "yes");
        intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
        if (ObjectUtils.isNotNull(getArguments()) && getArguments().containsKey("strUniqueRefNo")) {
            intent.putExtra("strUniqueRefNo", getArguments().getString("strUniqueRefNo"));
        }
        if (this.intOrderStatus == 1) {

            CleverTapManager.sendPaymentResultOrderStatusClick(AppContext.getInstance(), "LS", paymentStatus, "FT-SOrdrResult-BnSeeOrderStauts");
            intent.putExtra("investmentType", 192);
        } else if (this.intOrderStatus == 0) {

            CleverTapManager.sendPaymentResultOrderStatusClick(AppContext.getInstance(), "BSA", paymentStatus, "FT-SOrdrResult-BnSeeOrderStauts");
            intent.putExtra("investmentType", 193);
        } else if (this.intOrderStatus == 2) {
            CleverTapManager.sendPaymentResultSIPOrderStatusClick(AppContext.getInstance(), paymentStatus, "FT-SOrdrResult-BnSeeSIPStauts");
            intent.putExtra("investmentType", 194);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The client info is reloaded on every call. A KRA-compliant client goes straight to personal
     * details, whatever its CKYC flag. Any other client is sent to DigiLocker, and the transaction
     * is then committed without operations.
     */
    final void addNextFragmentInJourney() {

        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-BnProceed");
        // This expects stored client info with an address detail. Both results are dereferenced
        // without a null check.
        clientInfo = clientInfoDataSource.getMFClientInfo();
        AddressDetail addressDetail = clientInfo.getAddressDetail();

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) {
                fragmentTransaction.replace(R.id.framelayout_main, new MFNewPersonalDetailFragment(mListMfDataForGuestUser, mListMfDataForGuestUserForUpdate, RANDOM_UUID), "MFNewPersonalDetailFragment").
                        addToBackStack(null);
            } else if (addressDetail.getIsKRACompliant() && !(addressDetail.getIsCKYC())) {

                fragmentTransaction.replace(R.id.framelayout_main, new MFNewPersonalDetailFragment(mListMfDataForGuestUser, mListMfDataForGuestUserForUpdate, RANDOM_UUID), "MFNewPersonalDetailFragment").
                        addToBackStack(null);
            } else {
                checkDigiLockerAvailability();
            }
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, at the cost of losing the transaction if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    private void checkDigiLockerAvailability() {
        // Builds the display name for DigiLocker from the "NAME" argument: first name, lowercased,
        // then first letter capitalised. If getFirstName returns "ABC", DigiLocker receives "Abc".
        String name = ApplicationUtils.getFirstName(getArguments().getString("NAME", ""));
        name = name.toLowerCase();
        name = StringsKt.capitalize(name);
        startActivityForResult(DigiLockerActivity.getIntent(getContext(), name), DIGI_LOCKER_REQUEST_CODE);
    }

    /**
     * Handles DigiLocker result 77 by opening the Aadhaar yes/no step with the same journey data.
     */
    private void onDigiLockerKycError() {
        AadhaarYesNoFragment aadhaarYesNoFragment = new AadhaarYesNoFragment(mListMfDataForGuestUser, mListMfDataForGuestUserForUpdate, RANDOM_UUID);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, aadhaarYesNoFragment, "AadhaarYesNoFragment").addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Uses the clientInfo loaded in addNextFragmentInJourney, or loads it again from the data
     * source when it is no longer held.
     */
    private void onDigiLockerKycSuccess() {
        if (clientInfo == null) {
            clientInfo = clientInfoDataSource.getMFClientInfo();
        }
        // The offline Aadhaar details are replaced with a fresh empty object. The client info is
        // then saved and shared through ApplicationHelper before the personal details step opens.
        clientInfo.setAadhaarOfflineDetails(new AadhaarOfflineDetails());
        updateClientInfo(clientInfo);
        ApplicationHelper.getInstance().setMfNewClientInfo(clientInfo);
        MFNewPersonalDetailFragment fragment = new MFNewPersonalDetailFragment(mListMfDataForGuestUser, mListMfDataForGuestUserForUpdate, RANDOM_UUID);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, fragment, "MFNewPersonalDetailFragment").addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Handles DigiLocker result 99 by opening the manual Aadhaar update fragment in the main
     * frame.
     */
    private void onManualAadharKycOptionClicked() {
        MFNewUpdateAadhaarDialogFragment mfNewUpdateAadhaarDialogFragment = new MFNewUpdateAadhaarDialogFragment();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, mfNewUpdateAadhaarDialogFragment, "MFNewUpdateAadhaarDialogFragment").addToBackStack(null).commitAllowingStateLoss();
    }

    private void updateClientInfo(ClientInfo clientInfo) {
        // Corporate guest users are not written to the local store. The caller still publishes the
        // in-memory copy to ApplicationHelper.
        if (!TradeLoginManager.isCorporateGuestUser()) {
            clientInfoDataSource.updateMFClientInfo(clientInfo);
        }
    }

    /**
     * Heading used as the toolbar title for the journey, liquid fund and quick SIP host activities
     * in onResume.
     */
    protected String getHeading() {
        return AppUiHelper.getAppResourceString(R.string.order_result_heading);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each known host activity gets its cart or title set and its action bar hidden.
        // MutualFundBuyActivity is handled after this block, and an unknown or missing activity
        // changes nothing.
        if (getActivity() == null || !(getActivity() instanceof MutualFundBuyActivity)) {
            if (getActivity() != null && (getActivity() instanceof MFMergerActivity)) {
                MFMergerActivity mfMergerActivity = (MFMergerActivity) getActivity();
                mfMergerActivity.disableOrEnableCart(8);
                mfMergerActivity.getSupportActionBar().hide();
            } else if (getActivity() != null && (getActivity() instanceof MFNewJourneyActivity)) {
                MFNewJourneyActivity mfNewJourneyActivity = (MFNewJourneyActivity) getActivity();
                mfNewJourneyActivity.disableOrEnableCart(8);
                mfNewJourneyActivity.setCartBadge();
                ((MFNewJourneyActivity) getActivity()).setToolBarTitle(getHeading());
                mfNewJourneyActivity.getSupportActionBar().hide();
            } else if (isAdded() && (getActivity() instanceof LiquidFundActivity)) {
                ((LiquidFundActivity) getActivity()).setToolbarTitle(getHeading());
                ((LiquidFundActivity) getActivity()).getSupportActionBar().hide();
            } else if (getActivity() instanceof QuickSipSchemeActivity) {
                QuickSipSchemeActivity activity = (QuickSipSchemeActivity) getActivity();
                // The title is set and the action bar hidden only when the heading is not empty.
                if (activity != null && !TextUtils.isEmpty(getHeading())) {
                    activity.setActivityTitle(getHeading());
                    activity.getSupportActionBar().hide();
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when the host is a MutualFundBuyActivity, so this cast cannot fail.
        final MutualFundBuyActivity mfBuyActivity = (MutualFundBuyActivity) getActivity();
        mfBuyActivity.disableOrEnableCart(8);
        mfBuyActivity.getSupportActionBar().hide();
    }
}
