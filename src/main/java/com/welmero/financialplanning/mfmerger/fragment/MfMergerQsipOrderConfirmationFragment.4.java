package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.localdatasource.MfMergerQsipOrderConfirmationFragmentFileSystem;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.BankMandateOptionTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.CheckPreviousMandateTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.SavePlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateTransactionStatusTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

// Order confirmation for Q-SIP baskets: payment and mandate checks, amount distribution across
// schemes, analytics events and the plan-saving request.
@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface,
        ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner,
        HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener,
        AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants, AmountDistributionInterface,
        NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner,
        GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback,
        BankMandateOptionTask.BankMandateListener, MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener,
        UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    private final String TAG;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    @BindView(R.id.txt_min_inv_text)
    AppCompatTextView txtMinInvText;

    private ProgressDialog progressDialog;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private boolean isABTesting;

    private String strAccNo, strBankName, strAmount;
    private MfMergerQsipOrderConfirmationFragmentFileSystem localFileSystem;
    private IdentityDetails identityDetails;
    private ClientInfo clientInfo;
    private MFNewClientInfoDataSource mfClientInfoDataSource;
    private MFNewDocumentListDataSource listDataSource;
    boolean isKycRequested = false;
    private int minInvAmt;
    private String campName;
    private ArrayList<MfData> listMfDataToPass;
    private String strEventSource;
    private boolean isNewMandateFlow;
    private boolean isMandateXSip;

    private void checkSignature(ClientInfo clientInfo) {
        // This looks for a locally kept signature.png for this KYC id under uploaded_docs.
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList documentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature",
                    file.getName(), file.getPath(), "local", "Signature");
            // Any existing row with the same document type and path is deleted before inserting.
            // Repeated calls therefore leave one signature entry instead of duplicates.
            listDataSource.deleteMFDocumentListByDocTypeNPath(documentList);
            listDataSource.createMFDocumentList(documentList);
        }
    }

    private void distributeAmount() {
        // Nothing is recalculated while the amount is empty or exactly "0". The amounts already
        // shown stay as they are.
        if (!ObjectUtils.isEmpty(edtAmountToBeInvested.getText().toString()) && !"0".equals(edtAmountToBeInvested.getText().toString())) {
            ArrayList<MergerSchemeModel> listMergerSchemeModel = new ArrayList<>();
            int minInv = 0;
            // Only the first ISIN entry of each scheme counts. Schemes that are null or have no
            // ISIN entries are left out of both the split and the minimum. Float strings are
            // truncated to int, so "499.9" counts as 499.
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : mfMergerSchemeListDetailsResponse.getData()) {
                if (null != object && null != object.getIsin_value() && object.getIsin_value().size() > 0) {
                    listMergerSchemeModel.add(new MergerSchemeModel(object.getIsin_value().get(0).getScheme_code(),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMulAmt()),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt()),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt())));
                    minInv += (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt());
                }
            }
            // minInvAmt is the sum of the per-scheme SIP minimums. For example, 500 and 1000 give
            // 1500, shown in Indian grouping as "1,500".
            minInvAmt = minInv;
            // When no scheme has a positive minimum, the label is not updated and keeps its
            // earlier text.
            if (minInv > 0)
                txtMinInvText.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvAmt)));

            Collections.sort(listMergerSchemeModel);

            // Commas are stripped first, so an entry such as "5,000" is split as 5000.
            // Distribution runs on the list after it is put in its natural sort order.
            AmountDistributionUtils.calculate(listMergerSchemeModel, edtAmountToBeInvested.getText().toString().replace(",", ""));

            for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                for (int j = 0; j < listMergerSchemeModel.size(); j++) {
                    // Amounts are matched back to schemes by trimmed scheme code, ignoring case.
                    // The distributed amount is cast to int, so any fraction is dropped: 1666.67
                    // is stored as "1666".
                    if (mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getScheme_code().trim().equalsIgnoreCase(listMergerSchemeModel.get(j).getSchemeName())) {
                        mfMergerSchemeListDetailsResponse.getData().get(i).setSipInstallmentAmount(AppUiHelper.newStringBuilderWith("").append((int) listMergerSchemeModel.get(j).getAmountDistributed()).toString());
                    }
                }
            }
            setValue();
        }
    }

    private void checkPayment() {


        // A stored client info is used only when it exists and has a non-zero KYC id. Otherwise
        // the empty ClientInfo fails the check below, and a new KYC id is requested.
        ClientInfo clientInfo = new ClientInfo();
        if (mfClientInfoDataSource.getMFClientInfo() != null) {
            if (mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
                clientInfo = mfClientInfoDataSource.getMFClientInfo();
        }
        // Either eSign or a completed payment is enough to reuse the stored client. Without
        // either, the method returns before persisting anything or adding the journey.
        if (clientInfo.isEsign() || (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
            this.clientInfo.setMFKycId(clientInfo.getMFKycId());
            this.clientInfo.setApplicationNo(clientInfo.getApplicationNo());
            // campName is taken from the stored identity only when this copy helper returns false.
            if (null != clientInfo.getIdentityDetails() && !AppUiHelper.copyIdentityAndCheckCamp(clientInfo, this.clientInfo))
                campName = clientInfo.getIdentityDetails().getCampName();
            if (null != AppUiHelper.copyBankAndGetMfData(clientInfo, this.clientInfo))
                this.clientInfo.setMfData(clientInfo.getMfData());
            // The stored plan list replaces the current one only when it is non-empty. An empty
            // stored list leaves the current list in place.
            if (null != clientInfo.getMfDataList() && clientInfo.getMfDataList().size() > 0) {
                if (null != this.clientInfo.getMfDataList() && this.clientInfo.getMfDataList().size() > 0)
                    this.clientInfo.setMfDataList(null);
                this.clientInfo.setMfDataList(clientInfo.getMfDataList());
            }
        } else {
            generateMFKYCId();
            return;
        }

        // The merged client info is written to the local data source before it is handed to the
        // helper and before the journey is added.
        mfClientInfoDataSource.updateMFClientInfo(this.clientInfo);
        getHelper().setMfNewClientInfo(this.clientInfo);

        addDiscreteJourney();

    }

    private void generateMFKYCId() {
        JSONObject object;
        // This is set before any request goes out and is never cleared in this method.
        isKycRequested = true;
        // Progress is shown only if it is not already visible, so repeated calls do not stack
        // dialogs.
        if (progressDialog == null || (null != progressDialog && !progressDialog.isShowing()))
            showProgress();
        try {

            String url = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            // stays true only for an existing KYC id with bank details, outside A/B testing
            boolean isNewClientInfo = true;

            JSONArray jsonArrayPlanDetail = new JSONArray();
            object = new JSONObject();
            object.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            object.put("CreatedBy", 0);
            // Under A/B testing the camp name is always "sip", whatever campName holds.
            object.put("campName", isABTesting ? "sip" : campName);
            object.put("Token", ApplicationHelper.getToken());
            object.put("AppId", ApplicationHelper.getUniqueID());

            BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            // If there is a KYC id, an IFSC is on file and no A/B test is running, only
            // saveIdentityDetailsToAngel runs and no request is sent from here. If there is a KYC
            // id otherwise, the update endpoint is used and MFKycId is sent. If there is no KYC
            // id, the save endpoint is used and Field1 is sent.
            if (clientInfo != null && clientInfo.getMFKycId() > 0) {
                if (bankAndInvestmentDetails != null && !TextUtils.isEmpty(bankAndInvestmentDetails.getIfsc()) && !isABTesting) {
                    url = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
                } else {

                    isNewClientInfo = false;

                    object.put("MFKycId", clientInfo.getMFKycId());
                    url = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                }
            } else {
                object.put("Field1", "FinPlanner_13.2.1_179");
                isNewClientInfo = false;
            }

            if (isNewClientInfo) {
                saveIdentityDetailsToAngel(identityDetails);
            } else {

                // Each MfData adds at most one plan, built from its first scheme detail. Entries
                // without scheme details add nothing, so "obj" can be an empty array.
                for (MfData mfData : listMfDataToPass) { //for each mf data
                    String planId;
                    JSONObject jsonObjPlan1 = new JSONObject();
                    if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                        MfSchemeDetails schemeDetail = mfData.getMfSchemeDetailsList().get(0);
                        planId = schemeDetail.getSchemeIsin();
                        jsonObjPlan1.put("PlanId", planId != null ? schemeDetail.getSchemeIsin() : "");
                        jsonObjPlan1.put("PlanName", schemeDetail.getSchemeName() != null ? schemeDetail.getSchemeName() : "");
                        jsonObjPlan1.put("coCode", schemeDetail.getMfSchCode());
                        jsonObjPlan1.put("schemeIsin", schemeDetail.getSchemeIsin() != null ? schemeDetail.getSchemeIsin() : "");
                        jsonObjPlan1.put("schemeName", schemeDetail.getSchemeName() != null ? schemeDetail.getSchemeName() : "");
                        jsonObjPlan1.put("AmcCode", schemeDetail.getAmcCode() != null ? schemeDetail.getAmcCode() : "");
                        jsonObjPlan1.put("sipMinAount", schemeDetail.getSipMinAmount() != null ? schemeDetail.getSipMinAmount() : "");
                        jsonObjPlan1.put("SchemeCode", schemeDetail.getSchemeCode() != null ? schemeDetail.getSchemeCode() : "");
                        jsonObjPlan1.put("amcCode", schemeDetail.getAmcCode() != null ? schemeDetail.getAmcCode() : "");
                        // An empty multiplier is sent as "1.0". Other missing string fields are
                        // sent as "". "AmcCode" and "amcCode" carry the same value.
                        jsonObjPlan1.put("sipMultiplierAmount", !TextUtils.isEmpty(schemeDetail.getSipMultiplierAmount()) ? schemeDetail.getSipMultiplierAmount() : "1.0");
                        jsonObjPlan1.put("distributedAmount", schemeDetail.getDistributedAmount() != null ? schemeDetail.getDistributedAmount() : "");

                        jsonArrayPlanDetail.put(jsonObjPlan1);
                    }

                }
                object.put("obj", jsonArrayPlanDetail);

                ApplicationUtils.log(TAG + "  _Account_Opening", " Request " + url);
                ConnectionFactory<DiyGlobalResponseV2> connectionFactory = new ConnectionFactory<>(this, DiyGlobalResponseV2.class, url, "https://api.broker.example/", getActivity());
                connectionFactory.setPostParams(object.toString());
                connectionFactory.createEncryptedConnection(99004);
            }
        } catch (Exception e1) {
            StackTraceWriter.printStackTrace(e1);
            hideProgress();
        }
    }

    private void checkForSign() {
        // On Marshmallow and later, the generated dispatcher checks the runtime permission before
        // calling createSignature. Earlier versions have no runtime permissions, so it is called
        // directly.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher.createSignatureWithPermissionCheck(MfMergerQsipOrderConfirmationFragment.this);
        } else {
            createSignature();
        }
    }

    private void deleteCartScheme() {
        try {
            QsipShoppingBagDataSource dataSource = new QsipShoppingBagDataSource();
            // All Q-SIP bag items are removed. A failure is only logged, so callers continue
            // either way.
            dataSource.deleteAllSchemeItem();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void eventOrderConfirmationImpression(MFMergerSchemeListDetailsResponse selectedScheme) {
        // Events are recorded only when the source is "MF", ignoring case. strEventSource must be
        // non-null before any of these event methods run.
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ORDER_CONSFIRMATION(), EventIDConstants.Companion.get4_6_0_0_0(),
                    AppUiHelper.concatStrings("", "{{investmentType:SIP,amount:" + selectedScheme.getUserAmount() + ",period:" + selectedScheme.getUserPeriod() + "," + EventUtils.Companion.getSelectedSchemeNames(selectedScheme.getData()) + "}"));
    }

    private void eventConfirmButton() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getCONFIRM(), EventIDConstants.Companion.get4_6_1_0_0(), "");
    }

    private void eventChange() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getCHANGE(), EventIDConstants.Companion.get4_7_4_0_0(), "");
    }

    private void eventAddBankAccount() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getADD_NEW_BANK_ACCOUNT(), EventIDConstants.Companion.get4_7_3_0_0(), "");
    }

    // Returns the screener category, or the preference key of the cached ARQ response for it.
    private String getCategoryOrPreferenceKey(boolean isToReturnCategory) {
        String categoryVal = "";
        String prefName = "";
        // Outside the MF screener, both the category and the key are empty. An empty category
        // defaults to "EQUITY MF".
        if (isFromMfScreener()) {
            categoryVal = getCategoryFromBundle();
            if (TextUtils.isEmpty(categoryVal))
                categoryVal = "EQUITY MF";
            // Categories match ignoring case. Any category other than ELSS, DEBT MF or EQUITY MF
            // gives an empty preference key.
            if (categoryVal.equalsIgnoreCase("ELSS")) {
                prefName = "qsip_ask_arq_elss_response";
            } else if (categoryVal.equalsIgnoreCase("DEBT MF")) {
                prefName = "qsip_ask_arq_debt_response";
            } else if (categoryVal.equalsIgnoreCase("EQUITY MF")) {
                prefName = "qsip_ask_arq_equity_response";
            }

        }
        return isToReturnCategory ? categoryVal : prefName;
    }

    private String getCategoryFromBundle() {
        String categoryVal = "";
        // With no arguments bundle, or no "category_type", this returns "".
        if (null != getArguments())
            categoryVal = getArguments().getString("category_type", "");
        return categoryVal;
    }

    private void checkMandateCreationOption() {
        try {
            // Both flags are cleared before every request so values from an earlier answer are not
            // reused.
            isNewMandateFlow = false;
            isMandateXSip = false;
            BankMandateOptionTask task = new BankMandateOptionTask(MfMergerQsipOrderConfirmationFragment.this);
            // The third argument is true only when the basket holds more than one scheme.
            task.requestBankMandateOption(strBankName, strAmount, (mfMergerSchemeListDetailsResponse.getData().size() > 1) ? true : false);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void checkMandateStatus() {
        try {
            showProgress();
            // The first scheme's SIP date is converted from ddMMMyyyy to yyyy-MM-dd. If conversion
            // yields an empty string, the raw date is sent as the start date.
            String dateStr = DateUtils.getDateFromtoToFormat(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd");
            if (dateStr.trim().equalsIgnoreCase(""))
                dateStr = mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate();
            else
                dateStr = DateUtils.getDateFromtoToFormat(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd");
            CheckPreviousMandateTask task = new CheckPreviousMandateTask(MfMergerQsipOrderConfirmationFragment.this, strAccNo, strAmount);
            task.requestPreviousMandateOption(dateStr); //start date
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void callUpdateTransactionStatus(String transactionId, String transactionStatus) {
        // Progress is shown before the request, with no check for a dialog already showing.
        showProgress();
        new UpdateTransactionStatusTask(this, transactionId, transactionStatus).requestUpdateStatus("", false, "Y", "sip");
    }

}
