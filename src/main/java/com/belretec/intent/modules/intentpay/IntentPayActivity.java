package com.belretec.intent.modules.intentpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belretec.intent.R;
import com.belretec.intent.R2;
import com.belretec.intent.common.AppConstants;
import com.belretec.intent.common.BaseActivity;
import com.belretec.intent.common.data.models.AppLocalData;
import com.belretec.intent.common.data.models.WhiteListAppDetails;
import com.belretec.intent.common.ErrorLogger;
import com.belretec.intent.common.dialog.DialogUtils;
import com.belretec.intent.modules.checkvpa.CheckVirtualAddress;
import com.belretec.intent.modules.collect.CollectRequestActivity;
import com.belretec.intent.modules.receipt.IntentPayReceiptActivity;
import com.belretec.intent.modules.status.TransactionStatusActivity;
import com.belretec.intent.utils.CommonUtils;
import com.belretec.intent.utils.CryptoHelper;
import com.belretec.intent.utils.HttpClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentPayActivity extends BaseActivity implements IntentPayContract.View2 {

    private static final String TAG = IntentPayActivity.class.getSimpleName();
    /**
     * Request code for launches of an external payment app; onActivityResult answers code 4 by
     * calling presenter.onSecondaryAction and does not read the returned data.
     */
    private final int INTENT_REQUEST_CODE = 4;
    @BindView(R2.id.tv_merchant_name)
    TextView payeeNameTextView;
    @BindView(R2.id.tv_merchant_ref_id)
    TextView merchantTxnIdTextView;
    @BindView(R2.id.rv_payment_list)
    RecyclerView recyclerView;
    /**
     * Hidden whenever the collect entry is added to the list.
     */
    @BindView(R2.id.tv_choose_payment_app)
    TextView payusinglabelTextView;
    @BindView(R2.id.tv_merchant_amount)
    TextView amountTextView;
    @BindView(R2.id.ll_merchant_icon)
    LinearLayout merchantImageLinearLayout;
    @BindView(R2.id.iv_merchant_logo)
    ImageView merchantImageView;
    /**
     * Created in onCreate with this activity as its view; its getAppData supplies the AppLocalData
     * used for collect, status, receipt and failure results.
     */
    private IntentPayContract.Presenter presenter;
    /**
     * Replaced with a fresh list in onCreate and again in each onPostExecute, so a second fetch
     * never adds to the entries from the first.
     */
    private ArrayList<WhiteListAppDetails> whitelistedApps;
    private PaymentAppAdapter appListAdapter;
    private String currency;
    private String refUrl;
    private String expiryTime;
    /**
     * Filled from the launch extras in onCreate; addInfo1 to addInfo10 go into the encrypted fetch
     * request in that order.
     */
    private String amount, payeeName, addInfo1, addInfo2, addInfo3, addInfo4, addInfo5, addInfo6,
            addInfo7, addInfo8, addInfo9, addInfo10;
    /**
     * Sent only inside the encrypted fetch request.
     */
    private String merchantPriSecKey;
    private String whitelistedAccounts;
    private String orderNo;
    private String merchantTxnId;
    private String merchantId;
    /**
     * Key for both CryptoHelper.encrypt and CryptoHelper.decrypt in the fetch, and also passed on
     * to the collect request.
     */
    private String merchantKey;
    private String sequenceNoText;
    /**
     * Split from sequenceNoText on commas; stays null when that text is empty, and the fetch task
     * then keeps the service's app order.
     */
    private String[] sequenceNumbers;
    private String merchantCategoryCode;
    private String txnNote;
    /**
     * Written by onAppSelected and read by launchCollectRequest once the VPA check succeeds.
     */
    private String payerVpa;
    /**
     * Compared, ignoring case, with the intentsdk_collect string to choose collect-only mode in
     * resolveIntentApps.
     */
    private String intentOrCollect;
    private String payeeVpa;

    /**
     * Puts the given intents into the RecyclerView's adapter. When the flag is set, it first
     * appends to the caller's list, in place, one marker intent whose package is the
     * intentsdk_collect string and whose type extra is 1, next to the type 0 set on real upi
     * intents.
     */
    private void setupAppList(List<Intent> intents, boolean show_collect_deffered_app) {
        if(show_collect_deffered_app){
            payusinglabelTextView.setVisibility(View.GONE);
            // The marker carries no action or data, so it only tags the collect row.
            Intent collect = new Intent();
            collect.setPackage(getResources().getString(R.string.intentsdk_collect));
            collect.putExtra("type",1);
            intents.add(collect);
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // onIntentReady launches the picked app under request code 4; if the launch throws, for
        // example because no activity matches, the error is only logged and the list stays on
        // screen.
        appListAdapter = new PaymentAppAdapter(IntentPayActivity.this, intents, new IntentAppListener() {
            @Override
            public void onIntentReady(Intent intent) {
                try{
                    startActivityForResult(intent, INTENT_REQUEST_CODE);
                }catch (Exception e){
                    ErrorLogger.logError((Object) e);
                }
            }

            @Override
            public void onAppSelected(String appName) {
                // payerVpa must be stored before onVpaEntered, because launchCollectRequest reads it
                // later.
                payerVpa = appName;
                presenter.onVpaEntered(appName);
            }
        });
        recyclerView.setAdapter(appListAdapter);
    }

    /**
     * Shows or hides the logo container. The name and reference texts are left-aligned beside a
     * visible logo and centred when there is none.
     */
    private void setMerchantImageVisible(boolean visible) {
        if (visible) {
            merchantImageLinearLayout.setVisibility(View.VISIBLE);
            payeeNameTextView.setGravity(Gravity.LEFT);
            merchantTxnIdTextView.setGravity(Gravity.LEFT);
        } else {
            merchantImageLinearLayout.setVisibility(View.GONE);
            payeeNameTextView.setGravity(Gravity.CENTER);
            merchantTxnIdTextView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Builds an AppLocalData for a collect request from the activity's fields and starts
     * CollectRequestActivity under request code 111, whose result goes to presenter.onResult.
     * payerName is the maskName from the VPA check. Account, IFSC, mobile, MMID and Aadhaar fields
     * for payer and payee are sent as empty strings, so only the two VPAs identify the parties.
     */
    private void launchCollectRequest(String payerName) {
        AppLocalData app = new AppLocalData();

        // The same merchant id fills both the mid and merchantId slots.
        app.mid = app.merchantId = merchantId;
        app.merchantKey = merchantKey;
        app.merchantTxnId = merchantTxnId;
        app.payerVA = payerVpa;
        app.amount = amount;
        app.txnNote = txnNote;
        app.expiryType = "EXPAFT";
        // Reads expiry from the presenter's app data, not from the expiryTime field. When that
        // value is empty it falls back to "3", together with the fixed EXPAFT type above.
        app.expiryTime = TextUtils.isEmpty(presenter.getAppData().expiryTime) ? "3" : presenter.getAppData().expiryTime;
        app.merchantCatCode = merchantCategoryCode;

        app.payerName = payerName;
        app.payerAccntNo = "";
        app.payerIFSC = "";
        app.payerMobileNo = "";
        app.payerMMID = "";
        app.payerAadhaarNo = "";

        app.payeeVA = payeeVpa;
        app.payeeAccntNo = "";
        app.payeeIFSC = "";
        app.payeeAadhaarNo = "";
        app.payeeMobileNo = "";
        app.payeeMMID = "";

        // add1 is the fixed text Collect and add2 carries the whitelisted accounts, so the
        // caller's addInfo1 and addInfo2 are not forwarded here; add3 to add10 pass through
        // unchanged.
        app.add1 = "Collect";
        app.add2 = whitelistedAccounts;
        app.add3= addInfo3;
        app.add4 = addInfo4;
        app.add5 = addInfo5;
        app.add6 = addInfo6;
        app.add7  = addInfo7;
        app.add8= addInfo8;
        app.add9 = addInfo9;
        app.add10 = addInfo10;


        Intent intent = new Intent(this, CollectRequestActivity.class);
        intent.putExtras(toBundle(app));
        startActivityForResult(intent, 111);
    }

    /**
     * Stamps orderNo and both merchantTxnId spellings on the presenter's app data. It then adds
     * txnAmount and requestType to the given bundle, which it changes in place, and opens the
     * receipt screen under request code 3; onActivityResult case 3 then finishes with that
     * screen's extras.
     */
    @Override
    public void handleResult(Bundle paymentResult, int REQUEST_CODE) {
        AppLocalData app = presenter.getAppData();
        app.orderNo=orderNo;
        app.merchantTxnId = app.merchantTxnID = merchantTxnId;
        paymentResult.putString("txnAmount", amount);
        paymentResult.putInt("requestType", REQUEST_CODE);
        Intent intent = new Intent(this, IntentPayReceiptActivity.class);
        intent.putExtras(paymentResult);
        startActivityForResult(intent, 3);
    }

    /**
     * Ends with RESULT_OK even on failure; the given status and statusDesc carry the outcome.
     * orderNo holds the presenter's merchantTxnId, txnAmount and add1 to add5 come from the
     * presenter's app data, and every gateway field is an empty string. onCreate uses this for
     * invalid parameters and FetchAppsTask for technical errors.
     */
    public void finishWithStatus(String status, String statusDesc) {
        Intent responseData = new Intent();
        Bundle bundleResponse = new Bundle();
        bundleResponse.putString("orderNo", presenter.getAppData().merchantTxnId);
        bundleResponse.putString("pgMeTrnRefNo", "");
        bundleResponse.putString("txnAmount", presenter.getAppData().amount);
        bundleResponse.putString("status", status);
        bundleResponse.putString("statusDesc", statusDesc);
        bundleResponse.putString("payerVA", "");
        bundleResponse.putString("payeeVA", "");
        bundleResponse.putString("responsecode", "");
        bundleResponse.putString("approvalCode", "");
        bundleResponse.putString("npciTxnId", "");
        bundleResponse.putString("refId", "");
        bundleResponse.putString("custRefNo", "");
        bundleResponse.putString("add1", presenter.getAppData().add1);
        bundleResponse.putString("add2", presenter.getAppData().add2);
        bundleResponse.putString("add3", presenter.getAppData().add3);
        bundleResponse.putString("add4", presenter.getAppData().add4);
        bundleResponse.putString("add5", presenter.getAppData().add5);

        responseData.putExtras(bundleResponse);
        setResult(Activity.RESULT_OK, responseData);
        finish();
    }

    /**
     * In collect mode the list holds only the collect marker and no apps are queried. Otherwise
     * installed handlers are queried and the collect marker is always appended after them.
     */
    public void resolveIntentApps(ArrayList<WhiteListAppDetails> whitelistedApps, final String[] ephimeralResponse) {
        if(intentOrCollect.equalsIgnoreCase(getResources().getString(R.string.intentsdk_collect))){
            setupAppList(new ArrayList<Intent>(), true);
        }else{
            buildAndQueryIntents(whitelistedApps, ephimeralResponse, true);
        }
    }

    public void buildAndQueryIntents(ArrayList<WhiteListAppDetails> whitelistedApps, final String[] ephimeralResponse, boolean showCollect){
        // Reply fields used are: index 7 payee address, 10 merchant category code, 1 transaction
        // reference and 2 amount. Each value is Uri.encode'd; mam stays empty and url falls back
        // to AppConstants.DEFAULT_REF_URL when refUrl is empty.
        String uriString = "upi://pay?pa=" + Uri.encode(ephimeralResponse[7]) + "&pn=" + Uri.encode(presenter.getAppData().payeeName) + "&mc=" + Uri.encode(ephimeralResponse[10]) + "&tr=" + Uri.encode(ephimeralResponse[1]) + "&tn=" + Uri.encode(txnNote) + "&am=" + Uri.encode(ephimeralResponse[2]) + "&mam=" + "" + "&cu=" + Uri.encode(currency) + "&url=" + Uri.encode(TextUtils.isEmpty(refUrl) ? AppConstants.DEFAULT_REF_URL : refUrl);

        ArrayList<android.content.Intent> appIntents = new ArrayList<android.content.Intent>();
        final android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uriString));
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, 0);
        // No handler shows the no-app message, then still falls through to setupAppList with an
        // empty list.
        if (resInfo.isEmpty()) {
            showErrorMessage(R.string.intentsdk_no_app_listed);
        } else {
            // An empty whitelist offers every handler in PackageManager's order, each with flags
            // cleared and type 0.
            if (whitelistedApps.isEmpty()) {
                for (Iterator<ResolveInfo> iter = resInfo.iterator(); iter.hasNext(); ) {
                    ResolveInfo info = iter.next();
                    String packageName = info.activityInfo.packageName;
                    android.content.Intent launchIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                    launchIntent.setData(Uri.parse(uriString));
                    launchIntent.setPackage(packageName);
                    launchIntent.setFlags(0);
                    launchIntent.putExtra("type",0);
                    appIntents.add(launchIntent);
                }
            } else {
                // The whitelist drives the outer loop, so the list follows whitelist order.
                // Package names match ignoring case, after trimming the whitelist entry. A package
                // listed twice, or one with two matching activities, yields duplicate rows.
                for (int i = 0; i < whitelistedApps.size(); i++) {
                    for (Iterator<ResolveInfo> iter = resInfo.iterator(); iter.hasNext(); ) {
                        ResolveInfo info = iter.next();
                        final String packageName = info.activityInfo.packageName;
                        if (packageName.equalsIgnoreCase(whitelistedApps.get(i).getPackageName().trim())) {
                            android.content.Intent launchIntent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                            launchIntent.setData(Uri.parse(uriString));
                            launchIntent.putExtra("type",0);
                            launchIntent.setPackage(packageName);
                            appIntents.add(launchIntent);
                        }
                    }
                }
            }
        }
        setupAppList(appIntents, showCollect);
    }

    /**
     * Logs the full app data at debug level, then starts CheckVirtualAddress under request code 1;
     * onActivityResult case 1 handles the reply.
     */
    @Override
    public void submitVpaRequest(AppLocalData appData) {
        ErrorLogger.logDebug(TAG, appData.toString());
        Intent intent = new Intent(this, CheckVirtualAddress.class);
        intent.putExtras(toBundle(appData));
        startActivityForResult(intent, 1);
    }

    /**
     * An empty string hides the logo. A Base64 or decoding exception also hides it, and the
     * exception is logged. If the bytes are not an image, BitmapFactory returns null and the view
     * shows nothing while its container stays visible.
     */
    public void showMerchantLogo(String merchantImage) {
        try {
            if (!TextUtils.isEmpty(merchantImage)) {
                setMerchantImageVisible(true);
                byte[] decodedString = Base64.decode(merchantImage, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0,
                        decodedString.length);
                merchantImageView.setImageBitmap(decodedByte);
            } else {
                setMerchantImageVisible(false);
            }
        } catch (Exception e) {
            setMerchantImageVisible(false);
            ErrorLogger.logError((Object) e);
        }
    }

    public void setPayeeName(String name) {
        payeeNameTextView.setText(name);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Starts the fetch behind a retry dialog, which onPostExecute dismisses on every path. Without
     * a network it only shows an alert and does not fetch.
     */
    @Override
    public void performPrimaryAction() {
        if (CommonUtils.isNetworkAvailable(this)) {
            showRetryDialog(R.string.intentsdk_fetching_application);
            // A new task is built for each call, because an AsyncTask instance can run only once.
            new FetchAppsTask().execute();
        } else {
            showAlertThenNetworkIssue(getString(R.string.intentsdk_please_check_network));
        }
    }

    /**
     * Copies orderNo, both merchantTxnId spellings and expiryTime onto the presenter's app data,
     * then opens the status screen under request code 2; its result goes to presenter.onResult.
     */
    @Override
    public void performSecondaryAction() {
        Intent intent = new Intent(this, TransactionStatusActivity.class);
        AppLocalData appData = presenter.getAppData();
        appData.orderNo = orderNo;
        appData.merchantTxnId = appData.merchantTxnID = merchantTxnId;
        appData.expiryTime = expiryTime;
        intent.putExtras(toBundle(appData));
        startActivityForResult(intent, 2);
    }

    /**
     * These overrides each report one bundle field as non-empty: merchantId, merchantKey, orderNo,
     * amount, and further down payeeVpa and txnNote (the first to sixth checks, in that order).
     */
    @Override
    public boolean passesFirstCheck() {
        return !TextUtils.isEmpty(merchantId);
    }

    @Override
    public boolean passesSecondCheck() {
        return !TextUtils.isEmpty(merchantKey);
    }

    @Override
    public boolean passesThirdCheck() {
        return !TextUtils.isEmpty(orderNo);
    }

    @Override
    public boolean passesFourthCheck() {
        return !TextUtils.isEmpty(amount);
    }

    /**
     * Dispatches by request code: 1 VPA check, 2 status, 111 collect, 3 receipt, 4 external
     * payment app. The loading dialog is dismissed first for every code, including unknown ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dismissLoadingDialog();
        switch (requestCode) {
            case 1:
                Bundle bundle = data.getExtras();
                ErrorLogger.logDebug(TAG, "status : " + bundle.getString("status"));
                ErrorLogger.logDebug(TAG, "statusDesc : " + bundle.getString("statusDesc"));
                // Accepted statuses are exactly VE and S, since a status equal to S can never
                // equal VN. Any other value, VN included, shows the VPA-not-available dialog.
                if (bundle.getString("status").equals("VE") || (!bundle.getString("status").equals("VN") && bundle.getString("status").equals("S"))) {
                    presenter.getAppData().payerName = bundle.getString("maskName");

                    // if VPA is found then call collect api
                    launchCollectRequest(bundle.getString("maskName"));

                } else {
                    // show dialog VPA not valid
                    DialogUtils.showDialog(this, getString(R.string.intentsdk_vpa_not_available), getString(R.string.intentsdk_okay));
                }
                break;
            case 2:
            // Status and collect results are forwarded with their own code, so the presenter can
            // tell them apart.
            case 111:
                presenter.onResult(data.getExtras(), requestCode);
                break;
            case 3:
                // The receipt screen's extras become this activity's result.
                finishWithResult(data.getExtras());
                break;
            case 4:
                // Coming back from a payment app, whatever the result code, moves on to the
                // presenter's secondary action.
                presenter.onSecondaryAction();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so Back always returns a cancelled transaction built from the
        // presenter's data instead of just closing.
        returnCancelledTransaction(presenter.getAppData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intentsdk_activity_intentpay);
        presenter = new IntentPayPresenter(this);
        whitelistedApps = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a failed passesAllChecks falls through to a failure result and finishes.
        if (bundle != null) {
            toAppLocalData(bundle);
            // The parsed extras become the presenter's app data, which later feeds the collect,
            // status and failure bundles.
            AppLocalData appData = toAppLocalData(getIntent().getExtras());
            presenter.setAppData(appData);

            // presenter.setAppData runs before these fields are read. passesAllChecks is checked only
            // after all of them are set.
            payeeVpa = CommonUtils.sanitize(bundle.getString("virtualAddress"));
            txnNote = CommonUtils.sanitize(bundle.getString("txnNote"));
            merchantId = CommonUtils.sanitize(bundle.getString("mid"));
            merchantKey = CommonUtils.sanitize(bundle.getString("merchantKey"));
            orderNo = CommonUtils.sanitize(bundle.getString("orderNo"));
            // The on-screen reference is the resource label followed directly by orderNo.
            merchantTxnIdTextView.setText(getResources().getString(R.string.intentsdk_Ref_id) + orderNo);
            // merchantTxnId always equals orderNo in this class, so the fetch request carries the
            // same value twice.
            merchantTxnId = orderNo;
            sequenceNoText = CommonUtils.sanitize(bundle.getString("seqeunceNo"));
            if (!TextUtils.isEmpty(sequenceNoText)) {
                // For example "2,1" becomes {"2","1"}; the spaces left by "2, 1" are trimmed only
                // at comparison time in the task.
                sequenceNumbers = sequenceNoText.split(",");
            }
            merchantPriSecKey = CommonUtils.sanitize(bundle.getString("merchantPriSecKey"));
            amount = CommonUtils.sanitize(bundle.getString("amount"));
            whitelistedAccounts = CommonUtils.sanitize(bundle.getString("whitelistedAccnts"));
            intentOrCollect = CommonUtils.sanitize(bundle.getString("intentorCollect"));
            refUrl = CommonUtils.sanitize(bundle.getString("refurl"));
            currency = CommonUtils.sanitize(bundle.getString("currency"));
            expiryTime = CommonUtils.sanitize(bundle.getString("expiryTime"));
            payeeName = CommonUtils.sanitize(bundle.getString("payeeName"));
            addInfo1 = CommonUtils.sanitize(bundle.getString("add1"));
            addInfo2 = CommonUtils.sanitize(bundle.getString("add2"));
            addInfo3 = CommonUtils.sanitize(bundle.getString("add3"));
            addInfo4 = CommonUtils.sanitize(bundle.getString("add4"));
            addInfo5 = CommonUtils.sanitize(bundle.getString("add5"));
            addInfo6 = CommonUtils.sanitize(bundle.getString("add6"));
            addInfo7 = CommonUtils.sanitize(bundle.getString("add7"));
            addInfo8 = CommonUtils.sanitize(bundle.getString("add8"));
            addInfo9 = CommonUtils.sanitizeOptional(bundle.getString("add9"));
            addInfo10 = CommonUtils.sanitizeOptional(bundle.getString("add10"));

            // A null amount is shown as a formatted empty string instead of failing.
            amountTextView.setText(formatCurrency(emptyIfNull(amount)));
            setPayeeName(payeeName);
            showMerchantLogo(bundle.getString("logoByteCode"));
            if (presenter.passesAllChecks()) {
                presenter.onPrimaryAction();
                return;
            }
        }
        finishWithStatus(getResources().getString(R.string.intentsdk_f), getResources().getString(R.string.intentsdk_invalid_parameters));
    }

    @Override
    public boolean passesFifthCheck() {
        return !TextUtils.isEmpty(payeeVpa);
    }

    @Override
    public boolean passesSixthCheck() {
        return !TextUtils.isEmpty(txnNote);
    }

    /**
     * Raw AsyncTask: doInBackground runs the encrypted exchange off the main thread, and
     * onPostExecute parses the reply on the main thread. As an inner class it reads and writes the
     * activity's fields directly.
     */
    public class FetchAppsTask extends AsyncTask {

        /**
         * Joins 16 values with "|" in fixed order: merchantId, orderNo, merchantTxnId, amount,
         * whitelistedAccounts, merchantPriSecKey, then add1 to add10. StringBuilder writes any
         * null field as the text "null". The string is encrypted with merchantKey, posted as JSON
         * with requestMsg and pgMerchantId to SERVICE_URL, and the trimmed reply is decrypted with
         * the same key.
         */
        protected String sendRequest() {

            StringBuilder request = new StringBuilder();
            request.append(merchantId).append("|");
            request.append(orderNo).append("|");
            request.append(merchantTxnId).append("|");
            request.append(amount).append("|");
            request.append(whitelistedAccounts).append("|");
            request.append(merchantPriSecKey).append("|");
            request.append(addInfo1).append("|");
            request.append(addInfo2).append("|");
            request.append(addInfo3).append("|");
            request.append(addInfo4).append("|");
            request.append(addInfo5).append("|");
            request.append(addInfo6).append("|");
            request.append(addInfo7).append("|");
            request.append(addInfo8).append("|");
            request.append(addInfo9).append("|");
            request.append(addInfo10);
            try {
                CryptoHelper cryptoHelper = new CryptoHelper();
                String encryptEphimeral = cryptoHelper.encrypt(request.toString(), merchantKey);
                JSONObject json = new JSONObject();
                json.put("requestMsg", encryptEphimeral);
                json.put("pgMerchantId", merchantId);
                HttpClient httpClient = new HttpClient();
                String response = httpClient.sendRequest(CommonUtils.SERVICE_URL, "POST", json.toString());
                return cryptoHelper.decrypt(response.trim(), merchantKey);
            } catch (Exception e) {
                ErrorLogger.logError(e);
                return "";
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return sendRequest();
        }

        @Override
        protected void onPostExecute(Object result) {
            String response = (String) result;
            super.onPostExecute(response);

            // Reset on every reply so the lists from repeated fetches don't pile up.
            whitelistedApps = new ArrayList<>();
            // The literal reply MC12 ends the flow through returnSslPinningError; every other
            // reply is parsed below.
            if (response != null && response.equalsIgnoreCase("MC12")) {
                returnSslPinningError();
                dismissRetryDialog();
            } else {
                dismissRetryDialog();
                try {
                    // The -1 limit keeps trailing empty fields, so a reply ending in empty add
                    // fields still yields all 21 slots, 0 to 20. An empty reply splits into one
                    // element, so reading index 4 throws and ends in the MC05 result.
                    String[] ephimeralResponse = response.split("\\|", -1);
                    // Index 4 is the status. Only a match with intentsdk_s, ignoring case, shows
                    // the app list; any other status is returned to the caller below.
                    if (ephimeralResponse[4].equalsIgnoreCase(getResources().getString(R.string.intentsdk_s))) {
                        // Index 9 holds a JSON array of objects with packageName and priority. An
                        // empty value or the literal text null leaves the whitelist empty, so
                        // every installed handler is offered.
                        if (!TextUtils.isEmpty(ephimeralResponse[9]) && !ephimeralResponse[9].equalsIgnoreCase("null")) {
                            JSONArray jsonarray = new JSONArray(ephimeralResponse[9]);
                            // For each sequence number in turn, takes the first entry whose
                            // priority matches after trimming; processedSequenceIds stops a
                            // repeated number from adding the same app again. Example: sequence
                            // "2,1,2" with A(priority 1) and B(priority 2) gives [B, A], and the
                            // second "2" adds nothing. Entries whose priority is not listed are
                            // dropped.
                            if (sequenceNumbers != null && sequenceNumbers.length != 0) {
                                ArrayList<String> processedSequenceIds = new ArrayList<>();
                                for (int i = 0; i < sequenceNumbers.length; i++) {
                                    for (int j = 0; j < jsonarray.length(); j++) {
                                        JSONObject jsonobject = jsonarray.getJSONObject(j);
                                        if (String.valueOf(jsonobject.getInt("priority")).trim().equalsIgnoreCase(sequenceNumbers[i].trim())) {
                                            if (!processedSequenceIds.contains(sequenceNumbers[i])) {
                                                processedSequenceIds.add(sequenceNumbers[i]);
                                                whitelistedApps.add(new WhiteListAppDetails(jsonobject.getString("packageName"), jsonobject.getInt("priority")));
                                                break;
                                            }
                                        }
                                    }
                                }
                                // If no sequence number matched any priority, falls back to every
                                // entry in the service's order.
                                if (whitelistedApps.isEmpty()) {
                                    for (int j = 0; j < jsonarray.length(); j++) {
                                        JSONObject jsonobject = jsonarray.getJSONObject(j);
                                        whitelistedApps.add(new WhiteListAppDetails(jsonobject.getString("packageName"), jsonobject.getInt("priority")));
                                    }
                                }

                            } else {
                                for (int j = 0; j < jsonarray.length(); j++) {
                                    JSONObject jsonobject = jsonarray.getJSONObject(j);
                                    whitelistedApps.add(new WhiteListAppDetails(jsonobject.getString("packageName"), jsonobject.getInt("priority")));
                                }
                            }
                        }
                        resolveIntentApps(whitelistedApps, ephimeralResponse);
                        // Kept for launchCollectRequest, which runs only after a user selection
                        // and a VPA check, so setting it after resolveIntentApps is early enough.
                        merchantCategoryCode = ephimeralResponse[10];
                    } else {
                        // Copies all 21 reply fields back to the caller under these keys and
                        // finishes with RESULT_OK. A reply with fewer than 21 fields throws here
                        // and ends in the MC05 result instead.
                        Intent responseData = new Intent();
                        Bundle bundleResponse = new Bundle();
                        bundleResponse.putString("MeTrnRefNo", ephimeralResponse[0]);
                        bundleResponse.putString("orderNo", ephimeralResponse[1]);
                        bundleResponse.putString("amount", ephimeralResponse[2]);
                        bundleResponse.putString("date", ephimeralResponse[3]);
                        bundleResponse.putString("status", ephimeralResponse[4]);
                        bundleResponse.putString("statusdesc", ephimeralResponse[5]);
                        bundleResponse.putString("txnId", ephimeralResponse[6]);
                        bundleResponse.putString("payeevpa", ephimeralResponse[7]);
                        bundleResponse.putString("payeename", ephimeralResponse[8]);
                        bundleResponse.putString("intentPackageString", ephimeralResponse[9]);
                        bundleResponse.putString("merchantCategoryCode", ephimeralResponse[10]);
                        bundleResponse.putString("add1", ephimeralResponse[11]);
                        bundleResponse.putString("add2", ephimeralResponse[12]);
                        bundleResponse.putString("add3", ephimeralResponse[13]);
                        bundleResponse.putString("add4", ephimeralResponse[14]);
                        bundleResponse.putString("add5", ephimeralResponse[15]);
                        bundleResponse.putString("add6", ephimeralResponse[16]);
                        bundleResponse.putString("add7", ephimeralResponse[17]);
                        bundleResponse.putString("add8", ephimeralResponse[18]);
                        bundleResponse.putString("add9", ephimeralResponse[19]);
                        bundleResponse.putString("add10", ephimeralResponse[20]);

                        responseData.putExtras(bundleResponse);
                        setResult(Activity.RESULT_OK, responseData);
                        finish();
                    }
                } catch (Exception e) {
                    // Any parse, index or JSON failure, including a missing packageName or
                    // priority, ends the activity with the MC05 technical-error status.
                    finishWithStatus(getResources().getString(R.string.intentsdk_mc05), getResources().getString(R.string.intentsdk_technical_error));
                }
            }
        }
    }
}
