/*
 * Shows the user's alert-center notifications and routes taps on them to KYC or mandate screens.
 * Each onResume posts a UserNotifications request, and onResponse handles its reply under request
 * id 990000. A successful reply replaces the shared AppUtil.mListNotifications and builds a fresh
 * adapter; an error shows the empty-state layout. Taps come back through clickNotif: tag "6"
 * restarts KYC onboarding, and tags "27" and "28" go through GetKYCIdTask and a rejection-status
 * POST to the re-upload screen. Mandate notifications open the mandate screen, whose result (code
 * 123) triggers a reload.
 */
package com.welmero.financialplanning.AlertCenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AlertCenter.Utils.AppUtil;
import com.welmero.financialplanning.AlertCenter.adapter.AB_AlertCenterAdapter;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.myactivesip.activity.OTMsipNewActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.models.alertcenter.AB_AlertCenterResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network listener for the notification request, the adapter's tap callback and the
 * KYC-id task's listener.
 */
public class AB_AlertCenterActivity extends BaseActivity implements ConnectionListener,
        AB_AlertCenterAdapter.AlertCenter, GetKYCIdTask.KYCIdListner {

    LinearLayout noNotificationLayout;
    private RecyclerView rv_alertCenter;
    LinearLayoutManager layoutManager;
    AB_AlertCenterAdapter adapter;
    private ProgressDialog progressDialog;
    private TextView txtAlertCenterMessage;
    private static final String TAG = "AB_AlertCenterActivity";
    private SharedPreferenceManager sharedPreferenceManager;
    private static final String SOURCE = "source";
    private static final String REASONS = "reasons";


    /**
     * Must run before setActionBar, because getSupportActionBar only returns the toolbar after
     * setSupportActionBar here. It clears whatever list the shared field currently holds, so a
     * list from an earlier visit is not shown before the new reply arrives.
     */
    private void IntiUI() {
        rv_alertCenter = findViewById(R.id.recycler_view);
        noNotificationLayout = findViewById(R.id.llNoNotification);
        setSupportActionBar(findViewById(R.id.toolbar));
        AppUtil.mListNotifications.clear();
        sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // No dialog exists yet on first creation, so this call only matters if IntiUI is reached
        // with a dialog already showing.
        hideProgress();
    }

    private void setActionBar() {
        getSupportActionBar().setTitle(getResources().getString(R.string.title_alertcenter));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Called on every successful reply, so each reload creates a new layout manager and adapter
     * over the given list rather than updating the old adapter.
     */
    private void initViews(List<AB_AlertCenterResponseModel.AC_NotificationModel> storyNotificationModelList) {
        rv_alertCenter.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rv_alertCenter.setLayoutManager(layoutManager);
        adapter = new AB_AlertCenterAdapter(this
                , getApplicationContext(), storyNotificationModelList, this);
        rv_alertCenter.setAdapter(adapter);
    }

    private void setFont() {
        txtAlertCenterMessage = findViewById(R.id.txt_alertcenter_message);
        Typeface typefaceRegular = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        txtAlertCenterMessage.setTypeface(typefaceRegular);
    }

    /**
     * The request id 990000 passed to createConnection is the value onResponse switches on;
     * changing one without the other drops every reply. The empty-state layout is hidden first so
     * it does not flash while loading.
     */
    private void getAPICall() {
        try {
            showProgress();
            noNotificationLayout.setVisibility(View.GONE);
            ConnectionFactory objConBse = new ConnectionFactory<>(this, AB_AlertCenterResponseModel.class, "UserNotifications",
                    "https://wealth.example/WealthAPI/api/", 6,
                    AppContext.getInstance());
            objConBse.setPostParams(returnJSONObj());
            objConBse.createConnection(990000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(int requestType, int requestId, Response response) {
        hideProgress();

        // Only the notification request uses this listener's id space here; any other id is
        // ignored.
        switch (requestId) {
            case 990000:
                try {
                    // A null, non-MutualFundBaseResponse or unsuccessful reply leaves the screen
                    // with neither list nor empty-state layout, since getAPICall already hid that
                    // layout.
                    if (ObjectUtils.isNotNull(response) &&
                            response instanceof MutualFundBaseResponse
                            && ((MutualFundBaseResponse) response).isSuccess()) {
                        AB_AlertCenterResponseModel mAlertCenterResponseModel = (AB_AlertCenterResponseModel)
                                response;
                        AB_AlertCenterResponseModel.DataObjectModel dataObjectModel =
                                mAlertCenterResponseModel.getData();

                        // Replaces the shared field with the server's list. If getNotifications
                        // returns null, size() throws a NullPointerException, which the outer
                        // catch swallows.
                        AppUtil.mListNotifications = dataObjectModel.getNotifications();
                        if (AppUtil.mListNotifications.size() > 0) {
                            noNotificationLayout.setVisibility(View.GONE);
                            initViews(AppUtil.mListNotifications);
                            try {
                                // The unread count is saved as a string under UNREAD_COUNT only
                                // when the list has entries. An empty list leaves the previously
                                // saved count in place.
                                sharedPreferenceManager.setOptimizeAPI("UNREAD_COUNT",
                                        String.valueOf(dataObjectModel.getUnreadCount()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            noNotificationLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int requestType, int requestId, String errorMessage, Response response) {
        hideProgress();
        noNotificationLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the request body; a guest is identified by TradeLoginManager.getTempId(), anyone else
     * by the party code. For a guest with temp id T the body is
     * {"ClientCode":T,"MobileNo":…,"EmailId":…,"From":"1","PageSize":"-1","ApiVersion":"2"}, with
     * the paging and version values sent as strings.
     */
    private String returnJSONObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("ClientCode", TradeLoginManager.getTempId());
            } else {
                jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
            }

            jsonObject.put("MobileNo", TradeLoginManager.getMobileNumber());
            jsonObject.put("EmailId", TradeLoginManager.getEmail());
            jsonObject.put("From", "1");
            jsonObject.put("PageSize", "-1");
            jsonObject.put("ApiVersion", "2");
        } catch (JSONException e) {
            // A JSONException here still returns whatever keys were added before it.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alertcentermain);
        IntiUI();
        setFont();
        setActionBar();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAPICall();
    }

    @Override
    public void showProgress() {
        if (progressDialog == null || (progressDialog != null
                && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(this, "",
                    AppContext.getInstance().getString(R.string.please_wait_message)
                    , true);
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void clickNotif(AB_AlertCenterResponseModel.AC_NotificationModel notificationModel, String notifType) {
        if (ObjectUtils.isNotNull(notificationModel)) {
            if (notificationModel.getNotificationTagCode().equalsIgnoreCase("6")) {
                restartKYC();
            } else if (notificationModel.getNotificationTagCode().equalsIgnoreCase(AppUtil.str_KYCOnHold)) {
                callKYCIdRequest();
            } else if (notificationModel.getNotificationTagCode().equalsIgnoreCase(AppUtil.str_KYCInfoRequired)) {
                callKYCIdRequest();
            } else if (ObjectUtils.isNotNull(notificationModel.getMandateId()) && !notifType.isEmpty()) {
                callMfNewJourneyOTM(notificationModel, notificationModel.getMandateId(), notifType);
            }
        }
    }


    /**
     * Deletes the stored client info (and clears it from the helper) and all stored documents
     * before opening onboarding. Request code 8100 is not handled in onActivityResult, so the list
     * refreshes only through onResume.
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

        // The two deleteAll calls run as part of building the log message, so removing this log
        // line would also remove those deletions.
        ApplicationUtils.log("Delete Status:", documentListDataSource.deleteAllMFDocumentList() + " Another"
                + clientInfoDataSource.deleteAllMFClientInfo());
        Intent intent = new Intent(this, GuestOpenAccountActivity.class);
        intent.putExtra("Normal Journey", true);
        startActivityForResult(intent, 8100);
    }


    /**
     * The raw rejection-status response body is passed through unchanged as the reasons extra.
     */
    private void reUploadKYC(String reasons) {
        Intent intent = new Intent(this, MFReuploadKYC.class);
        intent.putExtra("Normal Journey", true);
        intent.putExtra(REASONS, reasons);
        intent.putExtra(SOURCE, "Alert Center");
        startActivityForResult(intent, 8100);
    }

    /**
     * Shows progress and wipes the stored document list, then hands this activity, as
     * GetKYCIdTask.KYCIdListner, to the task that requests the KYC id.
     */
    private void callKYCIdRequest() {
        showProgress();
        MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
        documentListDataSource.deleteAllMFDocumentList();
        GetKYCIdTask getKYCTaskClass = new GetKYCIdTask(this);
        getKYCTaskClass.requestForKYCId();
    }

    @Override
    public void getKYCIdListner(int requestType, boolean success, String errorMessage) {
        try {
            showProgress();
            String mUrl = "https://diylite.example/DiyLiteService.svc/GetRejectionStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Value", TradeLoginManager.getEmail());
            jsonObject.put("Type", 1);

            CustomVolleyPostRequestWithTextPlain mCustomVolleyJsonRequest =
                    new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, mUrl,
                            jsonObject.toString(), (String response) -> {
                        hideProgress();
                        reUploadKYC(response);
                    }, new HideProgressErrorListener(AB_AlertCenterActivity.this));
            mCustomVolleyJsonRequest.setShouldCache(false);
            // Volley's 60000 ms initial timeout, one retry and a backoff multiplier of 1 give at
            // most two attempts, the second with its timeout doubled to 120000 ms.
            mCustomVolleyJsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000, 1, 1));
            // Pending requests tagged with this URL are cancelled before the new one is queued
            // under the same tag.
            AppContext app = new AppContext();
            app.cancelPendingRequests(mUrl);
            app.addToRequestQueue(mCustomVolleyJsonRequest, mUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }

    }

    /**
     * Passes the notification's bank, amount, account and IFSC details plus the mandate id and
     * status; the other keys are sent as empty strings. Request code 123 is what onActivityResult
     * listens for to reload the list.
     */
    private void callMfNewJourneyOTM(AB_AlertCenterResponseModel.AC_NotificationModel notificationModel, String mandateId, String mandateStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("strBankName", notificationModel.getBankName());
        bundle.putString("strAmount", notificationModel.getAmount());
        bundle.putString("strAccNo", notificationModel.getAccountNo());
        bundle.putString("strIfsc", notificationModel.getIFSCCode());
        bundle.putString("transactionNumForSIPCancel", "");
        bundle.putString("transactionNum", "");
        bundle.putString("strUniqueRefNo", "");
        bundle.putString("strStartDate", "");
        bundle.putString("strEndDate", "");
        bundle.putString("paymentStatus", "");
        bundle.putString("strMandateId", mandateId);
        bundle.putString("strMandateStatus", mandateStatus);
        bundle.putString("strMandateFormSubmitDtae", "");
        bundle.putString("strMandateApprovedDtae", "");

        bundle.putBoolean("isFromMysipAlert", true);
        Intent i = new Intent(this, OTMsipNewActivity.class);
        i.putExtra("bundle", bundle);
        startActivityForResult(i, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            AppUtil.mListNotifications.clear();
            getAPICall();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        super.onBackPressed();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
