/*
 * Runs a UPI payment from choosing a screen, through handing off to a payment app, to returning
 * the result to the caller. onCreate reads the launch extras and either shows a wallet-specific
 * fragment or asks a server which flow to use, then shows one of two fragments. The public launch
 * methods take a pipe-delimited merchant string and start a payment activity or app. They record
 * the amount, client, unique id, merchant reference and request text in fields that the later
 * update and cancel steps read. onActivityResult sends the returned extras to an update endpoint,
 * and that reply, or a fixed FAILURE bundle on cancel or error, becomes this activity's result.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.AppUtils.Utils;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.GooglePayFragment;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.HDFC_UPIFragment;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.PhonepeFragment;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.UPICollectionRequestFragment;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.UPIStatusFragment;
import com.melroro.root.library_wealth_direct_upi.UPI.interfaces.callBack;
import com.belretec.intent.modules.intentpay.IntentPayActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements callBack so hosted fragments can report a "cancel" string, which getcallBack turns
 * into a forced cancellation.
 */
public class UPIDashboardActivity extends AppCompatActivity implements callBack {
    private static final String TAG = UPIDashboardActivity.class.getSimpleName();
    /**
     * One shared dialog, so overlapping requests reuse it instead of stacking dialogs;
     * showProgress and hideProgress manage it.
     */
    private ProgressDialog progressDialog;
    /**
     * The three request codes are treated the same in onActivityResult, and every launch here uses
     * this one.
     */
    private static int CONST_INTENT_PAY = 100;
    private static int CONST_COLLECT_PAY = 101;
    private static int CONST_REGISTRATION_PAY = 102;
    //Core
    private String CLIENT_CODE, AMOUNT, REQUESTUIN, EXCHG_SEG, REQ_DATETIME, MERCHENTREFNO, payerVA="";
    /**
     * Text of the most recent outgoing payment request (a Bundle's toString or a UPI URI), later
     * posted as "Request" to the update endpoint.
     */
    private String REQUEST ="";
    /**
     * Starts true and becomes false only when the app-list reply routes to the status fragment; it
     * picks the "UPIType" value sent with the update.
     */
    private boolean isHDFCBank = true;

    /*************************** Global Methods **************************************/

    private void InitUI() {

        // The toolbar's navigation icon goes through onBackPressed, so it shows the same cancel
        // confirmation as the system back key.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Picks the first screen from the "wallet" extra: two fixed names, matched ignoring case, each
     * get their own fragment with the launch extras as arguments; any other value, including null,
     * falls through to the server lookup.
     */
    private void callFragment() {

        // Cleared at the start of every flow and set true again only in forceCancelTransaction.
        Utils.isTransactionDone = false;
        Intent intent = getIntent();
        // Without launch extras no fragment is added and the frame stays empty.
        if (getSupportFragmentManager() == null || intent.getExtras() == null) {
            return;
        }

        Fragment fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String wallet = intent.getExtras().getString("wallet");

        if ("gpay".equalsIgnoreCase(wallet)) {
            fragment = new GooglePayFragment();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            // The two wallet fragments are not put on the back stack, so the back-stack count
            // stays 0 and back shows the cancel dialog.
            transaction.replace(R.id.framelayout_main, fragment);
            // commitAllowingStateLoss lets the commit run even after the activity state was saved,
            // at the cost that the transaction may not survive a restore.
            transaction.commitAllowingStateLoss();
        } else if ("phonepe".equalsIgnoreCase(wallet)) {
            fragment = new PhonepeFragment();
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            transaction.replace(R.id.framelayout_main, fragment);
            transaction.commitAllowingStateLoss();
        } else {
            getIntentAppListAPI();
        }
    }


    /**
     * Shows the app-picker fragment, passing the server reply (or "") under "intentapps" along
     * with the launch extras.
     */
    private void callHdfcUPI(String apps) {

        Fragment fragment = new HDFC_UPIFragment();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.putString("intentapps", apps);
            fragment.setArguments(bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, fragment);
        // The back-stack entry is named after the status fragment, so onBackPressed treats this
        // screen as the status screen and asks before cancelling.
        transaction.addToBackStack(UPIStatusFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the status fragment with the launch extras; it is reached when the server reply's
     * first segment contains "Yes".
     */
    private void callYesBankUPI() {

        Bundle bundle = getIntent().getExtras();
        Fragment fragment = new UPIStatusFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack(UPIStatusFragment.class.getSimpleName());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Ends the flow with a fixed failure bundle built from the current fields. The result code is
     * still RESULT_OK, so callers must read "Status" ("FAILURE") to know the payment did not go
     * through. Values not yet set by a launch method go out as null.
     */
    private void forceCancelTransaction() {

        Bundle bundle = new Bundle();
        bundle.putString("MerchantRefNo", MERCHENTREFNO);
        bundle.putString("Status", "FAILURE");
        bundle.putString("BankReferenceNo", "NA");
        bundle.putString("MerchantTxnId", "");
        bundle.putString("RequestUIN", REQUESTUIN);
        bundle.putString("Message", "Cancelled by user");
        bundle.putString("txnAmount", AMOUNT);
        bundle.putString("payerVA", payerVA);
        Utils.isTransactionDone = true;
        Intent returnIntent = new Intent();
        returnIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Needs launch extras: callFragment's own guard runs after this, so a missing bundle fails
     * here first. "exchg_seg" must be present too, because getIntentAppListAPI calls toUpperCase
     * on it.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        EXCHG_SEG = bundle.getString("exchg_seg");
        REQ_DATETIME = bundle.getString("req_date_time");
        CLIENT_CODE = bundle.getString("client_code");
    }


    /*************************** WebServices Methods **************************************/


    private void getIntentAppListAPI() {

        // Posts the client code, exchange segment, request source and request time as a JSON array
        // of name/value objects. The reply decides between the status fragment and the app-picker
        // fragment.
        try {
            showProgress();
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("name", "ClientCode");
            jsonObject1.put("value", CLIENT_CODE);
            jsonArray.put(jsonObject1);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("name", "ExchangeSegment");
            // Any segment containing one of the four words, ignoring case, is sent as "All
            // Segments"; for example "nse_fno" becomes "All Segments" and overwrites the field.
            if(EXCHG_SEG.toUpperCase().contains("EQUITY") || EXCHG_SEG.toUpperCase().contains("COMMODITY")
              || EXCHG_SEG.toUpperCase().contains("FNO") || EXCHG_SEG.toUpperCase().contains("CURRENCY"))
            {
                EXCHG_SEG = "All Segments";
            }
            jsonObject2.put("value", EXCHG_SEG);
            jsonArray.put(jsonObject2);

            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("name", "ReqSource");
            jsonObject3.put("value", "Mobapp");
            jsonArray.put(jsonObject3);

            JSONObject jsonObject5 = new JSONObject();
            jsonObject5.put("name", "RequestDateTime");
            jsonObject5.put("value", REQ_DATETIME);
            jsonArray.put(jsonObject5);

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The body is the array text, for example [{"name":"ClientCode","value":"C1"},...],
            // sent as UTF-8 JSON.
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());

            Request request = new Request.Builder()
                    .url("https://tabadmin.broker.example/SDK/PGSDK.svc/api/GetUPIAppIds")
                    .post(body)
                    .build();

            // The request runs on the client built here, with 30-second connect, read and write
            // timeouts.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);
            client = builder.build();

            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp runs callbacks on a background thread, so the toast and navigation
                    // are posted to the UI thread with runOnUiThread.
                    hideProgress();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UPIDashboardActivity.this, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                            // Going back on a network error shows the cancel dialog, because no
                            // fragment is on the back stack yet.
                            onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call,final Response response) throws IOException {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        // Closes the unread body to release the connection before returning the
                        // user through the back path.
                        response.close();
                        runOnUiThread(() -> {
                        try {
                            onBackPressed();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        });
                    } else {
                        // The body is read here on the background thread, because string() blocks
                        // while it reads the network.
                        String res = response.body().string();
                        // Fragments are made and committed on the main thread.
                        runOnUiThread(() -> {
                        if (res.contains("pgparams")) {
                            // For example, "Yes...|pgparams|..." routes to the status fragment,
                            // "X|pgparams|..." routes to the app picker with the whole reply, and
                            // a reply without "pgparams" routes to the app picker with "".
                            String arrParams[] = res.split("\\|");
                            if (arrParams[0].contains("Yes")) {
                                isHDFCBank = false;
                                callYesBankUPI();
                            } else {
                                isHDFCBank = true;
                                callHdfcUPI(res);
                            }
                        } else {
                            callHdfcUPI("");
                        }
                        });
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after InitUI, because getSupportActionBar is only set once setSupportActionBar has
     * run.
     */
    private void setActionBar() {
        getSupportActionBar().setTitle("Add funds");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Launches the SDK payment activity from a pipe-delimited string. Index 1 is the
     * order/merchant reference, 2 the mid, 3 the key and 5 the virtual address, and an optional
     * index 6 is the sequence number. For example "a|R1|M|K|c|v@x" gives orderNo R1, no sequence,
     * and index 4 unused.
     */
    public void callIntentFlow(Bundle bundle, String res) {

        String[] arrParams = res.split("\\|");
        AMOUNT = bundle.getString("amount");
        CLIENT_CODE = bundle.getString("client_code");
        REQUESTUIN = bundle.getString("unique_id");
        // split always returns at least one element, so this check does not guard the index reads
        // that follow; a string with fewer than six segments throws
        // ArrayIndexOutOfBoundsException.
        if (arrParams.length == 0)
            return;
        // Stored for forceCancelTransaction and the update call, which both report it as
        // MerchantRefNo.
        MERCHENTREFNO = arrParams[1];

        Bundle bundle1 = new Bundle();
        bundle1.putString("mid", arrParams[2]);
        bundle1.putString("merchantKey", arrParams[3]);
        bundle1.putString("orderNo", arrParams[1]);
        bundle1.putString("amount", bundle.getString("amount"));
        bundle1.putString("virtualAddress", arrParams[5]);
        bundle1.putString("txnNote", "UPI");
        bundle1.putString("expiryTime", "3");
        bundle1.putString("whitelistedAccnts", bundle.getString("whitelistedAccnts"));
        bundle1.putString("intentorCollect", "intent");
        bundle1.putString("merchantPriSecKey", "");
        bundle1.putString("refurl", "https://www.yesbank.in");
        if (arrParams.length > 6)
            bundle1.putString("seqeunceNo", arrParams[6]);
        else
            bundle1.putString("seqeunceNo", "");
        // The logo is encoded on the calling thread each time a payment starts.
        bundle1.putString("logoByteCode", getBase64Image());
        bundle1.putString("currency", "INR");
        bundle1.putString("payeeName", "SAMPLE PAY");
        bundle1.putString("add1", "");
        bundle1.putString("add2", "");
        bundle1.putString("add3", "");
        bundle1.putString("add4", "");
        bundle1.putString("add5", "");
        bundle1.putString("add6", "");
        bundle1.putString("add7", "");
        bundle1.putString("add8", "");
        bundle1.putString("add9", "NA");
        bundle1.putString("add10", "NA");

        // Saved so the update call can report exactly what was sent.
        REQUEST = bundle1.toString();

        Intent intent = new Intent(this, IntentPayActivity.class);
        intent.putExtras(bundle1);
        startActivityForResult(intent, CONST_INTENT_PAY);
    }

    public void callIntentUPI(Bundle bundle, String res, String str_package) {

        if (!res.startsWith("<Exception>")) {

            PackageManager pm = getPackageManager();
            AMOUNT = bundle.getString("amount");
            CLIENT_CODE = bundle.getString("client_code");
            REQUESTUIN = bundle.getString("unique_id");

            String[] arrParams = res.split("\\|");
            MERCHENTREFNO = arrParams[1];
            Uri uri = Uri.parse("upi://pay?pa="+arrParams[5]+"&pn=SAMPLE BROKERS&mc="+arrParams[4]+"&tid=&tr="+arrParams[1]+"&tn=Pay&am="+AMOUNT+"&cu=INR&refUrl=https://google.com");
            REQUEST = uri.toString();

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            List<ResolveInfo> pinfo = pm.queryIntentActivities(intent, 0);

            // The first handler whose package name contains str_package gets an explicit
            // component. If none matches, the intent stays implicit and the system resolves it,
            // which may show its own chooser.
            for (int i = 0; i < pinfo.size(); ++i) {
                ResolveInfo rinfo = pinfo.get(i);
                String pkg = rinfo.activityInfo.packageName;

                if (pkg.contains(str_package)) {
                    intent.setComponent(new ComponentName(pkg, rinfo.activityInfo.name));
                    break;
                }
            }
            startActivityForResult(intent, CONST_INTENT_PAY);
        } else {
            forceCancelTransaction();
        }
    }

    /**
     * Returns the bundled logo as a JPEG at quality 100, Base64-encoded with DEFAULT flags, so the
     * text contains line breaks.
     */
    public String getBase64Image() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.angel_bee_logo);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Turns whatever extras a payment app returned into one "Success"/"Failure" status and a bank
     * reference. It posts them with the stored request fields to the update endpoint and finishes
     * with the server's answer as the result.
     */
    public void getUpdateAsyncCall(Bundle bundle) {

        try {
            // Stays "Failure" when a parsed response contains "FAILURE" or lacks a success status.
            String status = "Failure";
            showProgress();
            JSONObject params = new JSONObject();

            // Lower-case "status" is checked before "Status"; "Success", "S" and "SUCCESS" in any
            // case count as success, and any other value counts as failure.
            if (bundle.getString("status") != null) {
                if (bundle.getString("status").equalsIgnoreCase("Success") || bundle.getString("status").equalsIgnoreCase("S") || bundle.getString("status").equalsIgnoreCase("SUCCESS")) {
                    status = "Success";
                } else {
                    status = "Failure";
                }
            } else if (bundle.getString("Status") != null) {
                if (bundle.getString("Status").equalsIgnoreCase("Success") || bundle.getString("Status").equalsIgnoreCase("S") || bundle.getString("Status").equalsIgnoreCase("SUCCESS")) {
                    status = "Success";
                } else {
                    status = "Failure";
                }
            } else {
                // Falls back to reading the bundle's toString text, which looks like
                // Bundle[{response=txnId=T1&Status=SUCCESS}]. The wrapper is stripped, the rest is
                // split on '&' and then on '=', and pairs with no '=' are dropped. That example
                // yields status "Success" and BankReferenceNo "T1".
                if (bundle.toString().contains("response=txnId")) {

                    String obj = bundle.toString().replace("Bundle[{response=", "").toString();
                    obj = obj.replace("}]", "");
                    String[] arrValues = obj.split("&");

                    if (!obj.contains("FAILURE"))
                    {
                        JSONObject jObj = new JSONObject();
                        for (String s : arrValues) {
                            String[] arrKeyValue = s.split("=");
                            if (arrKeyValue.length > 1)
                                jObj.put(arrKeyValue[0], arrKeyValue[1]);
                        }
                        if (jObj.optString("Status", "").toLowerCase().contains("success")) {
                            status = "Success";
                        } else {
                            status = "Failure";
                        }
                        if (jObj.has("txnId"))
                            params.put("BankReferenceNo", jObj.getString("txnId"));
                    }
                } else {
                    // Extras with none of the recognised shapes send an empty TxnStatus.
                    status = "";
                }
            }

            // These keys, in this priority, overwrite any txnId taken from the parsed response
            // text.
            if (bundle.getString("pgMeTrnRefNo") != null) {
                params.put("BankReferenceNo", bundle.getString("pgMeTrnRefNo"));
            } else if (bundle.getString("txnId") != null) {
                params.put("BankReferenceNo", bundle.getString("txnId"));
            } else if (bundle.getString("txnRef") != null) {
                params.put("BankReferenceNo", bundle.getString("txnRef"));
            }
            params.put("MerchantRefNo", MERCHENTREFNO);
            params.put("RequestUIN", REQUESTUIN);
            params.put("TxnStatus", status);
            params.put("MerchantTxnId", "");
            params.put("ClientCode", CLIENT_CODE);
            params.put("TxnAmount", AMOUNT);
            params.put("VPA", "");
            // Double quotes are removed from the stored request text before it goes into the JSON.
            params.put("Request", REQUEST.replace("\"",""));
            params.put("Response", bundle.toString());
            if (isHDFCBank) {
                params.put("UPIType", "HDFC");
            } else {
                params.put("UPIType", "");
            }

            if (isHDFCBank) {
                params.put("UPIType", "HDFC");
            } else {
                params.put("UPIType", "");
            }

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, params.toString());
            Request request = new Request.Builder()
                    .url("https://tab.broker.example/FundTransfer/UpdatePGTransaction")
                    .post(body)
                    .build();

            // Update calls get 40-second timeouts, longer than the 30 seconds used for the
            // app-list lookup.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(40, TimeUnit.SECONDS);
            builder.readTimeout(40, TimeUnit.SECONDS);
            builder.writeTimeout(40, TimeUnit.SECONDS);
            client = builder.build();

            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    hideProgress();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(UPIDashboardActivity.this, "Network error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                            onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-success HTTP code ends the flow as a user cancellation, on the UI
                        // thread.
                        runOnUiThread(() -> forceCancelTransaction());
                    } else {
                        String res = response.body().string();
                        try {
                            // Each of the seven required keys must be present; a missing one
                            // throws JSONException and leads to a forced cancel.
                            // ErrorCodeDescription is optional. payerVA comes from
                            // onActivityResult, not from the server.
                            JSONObject jsonObject = new JSONObject(res);
                            Bundle bundle = new Bundle();
                            bundle.putString("MerchantRefNo", jsonObject.get("MerchantRefNo").toString());
                            bundle.putString("Status", jsonObject.get("Status").toString());
                            bundle.putString("BankReferenceNo", jsonObject.get("BankReferenceNo").toString());
                            bundle.putString("MerchantTxnId", jsonObject.get("MerchantTxnId").toString());
                            bundle.putString("RequestUIN", jsonObject.get("RequestUIN").toString());
                            bundle.putString("Message", jsonObject.get("Message").toString());
                            bundle.putString("txnAmount", jsonObject.get("TxnAmount").toString());
                            bundle.putString("payerVA", payerVA);
                            if (jsonObject.has("ErrorCodeDescription"))
                                bundle.putString("ErrorCodeDescription", jsonObject.get("ErrorCodeDescription").toString());
                            Intent returnIntent = new Intent();
                            returnIntent.putExtras(bundle);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            forceCancelTransaction();
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            forceCancelTransaction();
        }
    }


    /*************************** callBack Override Method **************************************/

    @Override
    public void getcallBack(String callBack) {

        // Only the exact string "cancel" is acted on; any other value is ignored.
        if (callBack.equals("cancel")) {
            Toast.makeText(UPIDashboardActivity.this, "Something went wrong!!", Toast.LENGTH_LONG).show();
            forceCancelTransaction();
        }
    }

    /*************************** All App Overrides Method ************************************/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Extras are forwarded only when data is non-null and the code is one of the three.
        // Without data the activity stays open with its current screen. Exceptions here, such as
        // null extras, are printed and not rethrown.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == CONST_INTENT_PAY || requestCode == CONST_COLLECT_PAY || requestCode == CONST_REGISTRATION_PAY) {
                try {
                    Bundle bundle = data.getExtras();
                    // Captured before the update call so both the success and cancel result
                    // bundles carry it.
                    payerVA = bundle.getString("payerVA");
                    getUpdateAsyncCall(bundle);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
    }

    /**
     * Order matters: the toolbar is installed before its title is set, and the extras are read
     * before callFragment may use them in the server lookup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upi__dashboard);

        InitUI();
        setActionBar();
        getBundleData();
        callFragment();
    }

    /**
     * Home finishes directly, with no cancel dialog and no result bundle, so the caller gets the
     * default cancelled result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back asks for confirmation when nothing is stacked or the top entry carries the status
     * fragment's name. A top entry named after the collection-request fragment gets that
     * fragment's own dialog, shown from a new instance; any other entry is just popped.
     */
    @Override
    public void onBackPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showCancelDialogue(this);
        } else if(getSupportFragmentManager().getBackStackEntryCount()>0){
                String fm_name = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount()-1).getName();
            if(fm_name.equalsIgnoreCase(UPIStatusFragment.class.getSimpleName())) {
                showCancelDialogue(this);
            }
            else if(fm_name.equalsIgnoreCase(UPICollectionRequestFragment.class.getSimpleName())) {
                UPICollectionRequestFragment upiCollectionRequestFragment = new UPICollectionRequestFragment();
                upiCollectionRequestFragment.showCancelDialogue(this);
            }
            else{
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /*************************** Common Global Methods **************************************/


    public void setToolBarTitle(String title) {

        // Null or empty titles are ignored, keeping the current one.
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title))
            getSupportActionBar().setTitle(title);
    }

    /**
     * The dialog cannot be dismissed by tapping outside; only OK cancels the transaction, while
     * CANCEL just closes the dialog.
     */
    public void showCancelDialogue(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("This would cancel your ongoing transaction.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        forceCancelTransaction();
                    }
                })
                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();
    }

    public void showProgress() {
        // A new dialog is created only when none exists or the last one is hidden.
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(UPIDashboardActivity.this, "", getString(R.string.please_wait), true);
        }
    }

    /**
     * Safe to call when no dialog was shown; it does nothing then.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Offers every installed UPI handler whose package contains any of the given fragments. A
     * handler matching two fragments is listed twice, and an empty list cancels the transaction.
     */
    public void standAloneIntentCall(Bundle bundle, String res, List<String> str_packages) {

        PackageManager pm = getPackageManager();
        AMOUNT = bundle.getString("amount");
        CLIENT_CODE = bundle.getString("client_code");
        REQUESTUIN = bundle.getString("unique_id");

        String[] arrParams = res.split("\\|");
        MERCHENTREFNO = arrParams[1];
        String targetUrl = "upi://pay?pa=" + arrParams[5] + "&pn=SAMPLE PAY&mc=" + arrParams[4] + "&tid=&tr=" + arrParams[1] + "&tn=Pay&am=" + AMOUNT + "&cu=INR&refUrl=https://google.com";

        Intent targetPaymentIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        List<ResolveInfo> resolveInfoList =
                pm.queryIntentActivities(targetPaymentIntent, 0);

        List<LabeledIntent> paymentIntentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resolveInfoList.size(); ++i) {
            ResolveInfo infoApp = resolveInfoList.get(i);
            String packageName = infoApp.activityInfo.packageName;
            for (int j = 0; j < str_packages.size(); j++) {
                if (packageName.contains(str_packages.get(j))) {
                    Intent packageNameIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
                    packageNameIntent.setComponent(new ComponentName(packageName, infoApp.activityInfo.name));
                    paymentIntentList.add(new LabeledIntent(packageNameIntent, packageName, infoApp.loadLabel(pm), infoApp.icon));
                }
            }
        }
        if (paymentIntentList.isEmpty()) {
            forceCancelTransaction();
            return;
        }
        //To present the user with a list of one off pickers we use Intent.createChooser to launch the "choose one of" action.
        Intent paymentChooserIntent = Intent.createChooser(paymentIntentList.remove(paymentIntentList.size() - 1), "Pay with ");
        paymentChooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, paymentIntentList.toArray(new LabeledIntent[paymentIntentList.size()]));
        startActivityForResult(paymentChooserIntent, CONST_INTENT_PAY);
    }

}
