/*
 * Runs one UPI payment screen: it lists installed UPI apps the user can pick, or sends a collect
 * request to a VPA the user types and waits for the outcome. onCreateView reads the payment
 * parameters from the fragment arguments, prefills the last saved VPA, and matches installed
 * packages against a package list to build the app list, which goes to the adapter along with the
 * save-request payload. On Proceed the VPA is checked locally, then by ValidateVPA; an accepted
 * VPA is stored and the request is posted to SaveUPISDKDetails. A success answer starts a
 * ten-minute countdown that polls GetPGStatusDetails, and polls again on resume after a pause. The
 * shared Utils.isTransactionDone flag gates polling, and results reach the host through setResult
 * and finish, or through the callBack "cancel" signal.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.AppUtils.Utils;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPI_HDFC_IntentFlowAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.interfaces.callBack;
import com.melroro.root.library_wealth_direct_upi.UPI.model.IntentUPI_Apps;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Host activity is expected to implement callBack; callback_interface is set only when it does,
 * and it is called only on the validate and save network paths.
 */
public class HDFC_UPIFragment extends Fragment {

    public static final String TAG = HDFC_UPIFragment.class.getSimpleName();

    /**
     * Payment parameters copied from the fragment arguments by getData; each is null when the
     * arguments or that key are missing, and they feed the validate and save payloads and the
     * forced-cancel result.
     */
    private String ALLOWED_EXCHANGE, AMOUNT, BANK_NAME, BANK_ACCOUNT, IS_REQ_VALID, REQ_SOURCE, REQ_DATETIME, REQUEST_TYPE, EXCHG_SEG, CLIENT_CODE,IS_BASKET,TOKEN, UNIQUE_ID;
    private TextView txt_selectupiapp;

    /**
     * Starts as "Intent" and switches to "Collect" once Proceed passes the local checks, so only
     * save payloads built after that report Collect; the adapter's payload, built earlier in
     * showData, still carries "Intent".
     */
    private  String UPIRequestType="Intent";
    /**
     * Overwritten in campareInstalledUPIApps with the type taken from the package-list string,
     * before any save payload is built.
     */
    private String UPIType="HDFC";
    /**
     * Recreated in getData and filled only by campareInstalledUPIApps, after which it is sorted
     * and handed to the adapter.
     */
    private List<IntentUPI_Apps> mListApps;
    private RecyclerView rv_upi_apps;
    private EditText edt_vpa;
    private Button btn_proceed;
    private LinearLayoutManager layoutManager;
    private SharedPreferences sharedPrefs;
    private UPI_HDFC_IntentFlowAdapter adapter;
    private RelativeLayout rl_loader,rl_or;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Default package-list string used when the arguments carry no intentapps value; the text
     * after '=' is a type, then '|', then comma-separated package names.
     */
    private String intentapplist="https://uatpg.broker.example/PGSDK?pgparams=Razor Pay|in.org.npci.upiapp,com.phonepe.app,com.YesBank,com.whatsapp,com.google.android.apps.nbu.paisa.user,net.one97.paytm,com.truecaller,in.amazon.mShop.android.shopping";
    private List<String> packageNames;
    private List<Drawable> appIcons;
    private List<String> appNames;
            /**
             * Counts countdown ticks, one per second, and is the value shown on the countdown
             * progress bar.
             */
            private  int progressTicks=0;
            /**
             * Countdown length in milliseconds: 600000 ms is ten minutes, ticked every 1000 ms.
             */
            private int MAX_COUNTDOWN = 600000;
            private ProgressBar mProgressBar;
            private AppCompatTextView txtCount;
            private CountDownTimer mCountDownTimer;
        private LinearLayout ll_mainlayout;
    /**
     * onResume polls only when both are true: isCollectFlow is set once the save call answers
     * success, and isPaused is set in onPause and cleared after that resume poll.
     */
    private boolean isPaused = false,isCollectFlow = false;
    private String intentapps;

            @Override
            public void onAttach(Context context) {
                super.onAttach(context);
            }

            @Override
            public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
            }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback_interface = (callBack) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    private callBack callback_interface;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hdfc_upi, container, false);
        // Order matters: initUI finds the views that getData writes the saved VPA into, and
        // getData fills intentapps and the payment fields that showData and the save payload read.
        initUI(view);
        getData();
        setListner();
        showData();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initUI(View view) {
        rv_upi_apps = view.findViewById(R.id.recycler_view);

        edt_vpa = view.findViewById(R.id.edt_vpa);
        btn_proceed = view.findViewById(R.id.btn_proceed);
        ll_mainlayout = view.findViewById(R.id.ll_mainlayout);
                    mProgressBar=view.findViewById(R.id.progressbar);
                    txtCount=view.findViewById(R.id.txt_count);
        rl_loader = view.findViewById(R.id.rl_loaderlayout);
        progressBar = view.findViewById(R.id.mProgress);
        rl_or= view.findViewById(R.id.rl_or);
        txt_selectupiapp=view.findViewById(R.id.txt_selectupiapp);
    }

    private void setListner() {

        // Three outcomes: empty text shows a toast, text without '@' after trimming shows another,
        // and anything else such as "name@bank" switches to Collect, hides the keyboard and starts
        // validation. Whitespace-only text passes the length check but fails the '@' check.
        InstrumentationCallbacks.setOnClickListenerCalled(btn_proceed, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edt_vpa.getText().length() == 0){
                    Toast.makeText(getActivity(), "Please enter your VPA to proceed.",Toast.LENGTH_SHORT).show();
                }
                else if (!edt_vpa.getText().toString().trim().contains("@")){
                    Toast.makeText(getActivity(), "Please enter valid VPA.",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Set before validation so the save payload built after a successful validate
                    // reports the collect flow.
                    UPIRequestType ="Collect";
                    Utils.hideSoftKeyboard(getActivity());
                    getValidateVPA(getValidateVPAJSONArray());
                }
            }
        });
    }
    public void setVPA(String vpa,Context c) {
        // Stores the VPA under "vpa" in the private "upi_pref" file; apply writes it
        // asynchronously.
        sharedPrefs = c.getSharedPreferences("upi_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("vpa",vpa);
        editor.apply();
    }
    public String getVPA(Context c) {
        // Returns "" when nothing was saved, which getData treats as no prefill.
        sharedPrefs = c.getSharedPreferences("upi_pref", Context.MODE_PRIVATE);
        String vpa = sharedPrefs.getString("vpa", "");
        return vpa;
    }
    private JSONArray getSaveAPIJSONArray() {
        // Builds sixteen name/value objects in a fixed order from the fields and current input.
        // With org.json, putting a null value removes the key, so a missing argument yields an
        // entry with only its name.
        JSONArray array = new JSONArray();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("name", "ClientCode");
            object1.put("value", CLIENT_CODE);
            array.put(object1);

            JSONObject object2 = new JSONObject();
            object2.put("name", "ExchangeSegment");
            // Any segment text containing one of these four words, ignoring case, becomes "All
            // Segments"; for example "Equity,FNO" maps to "All Segments". The field itself is
            // rewritten, and later calls keep it. A null segment throws here, and the catch
            // returns the array holding only ClientCode.
            if(EXCHG_SEG.toUpperCase().contains("EQUITY") || EXCHG_SEG.toUpperCase().contains("COMMODITY") || EXCHG_SEG.toUpperCase().contains("FNO") || EXCHG_SEG.toUpperCase().contains("CURRENCY")) {
                EXCHG_SEG = "All Segments";
            }
            object2.put("value", EXCHG_SEG);
            array.put(object2);

            JSONObject object3 = new JSONObject();
            object3.put("name", "BankName");
            object3.put("value", BANK_NAME);
            array.put(object3);

            JSONObject object4 = new JSONObject();
            object4.put("name", "BankAccountNumber");
            object4.put("value", BANK_ACCOUNT);
            array.put(object4);

            JSONObject object5 = new JSONObject();
            object5.put("name", "Amount");
            object5.put("value", AMOUNT);
            array.put(object5);

            JSONObject object6 = new JSONObject();
            object6.put("name", "AllowedExchanges");
            object6.put("value", ALLOWED_EXCHANGE);
            array.put(object6);

            JSONObject object7 = new JSONObject();
            object7.put("name", "ReqSource");
            object7.put("value", REQ_SOURCE);
            array.put(object7);

            JSONObject object8 = new JSONObject();
            object8.put("name", "RequestType");
            object8.put("value", REQUEST_TYPE);
            array.put(object8);

            JSONObject object9 = new JSONObject();
            object9.put("name", "RequestDateTime");
            object9.put("value", REQ_DATETIME);
            array.put(object9);

            JSONObject object10 = new JSONObject();
            object10.put("name", "IsRequestValid");
            object10.put("value", IS_REQ_VALID);
            array.put(object10);

            JSONObject object11 = new JSONObject();
            object11.put("name", "TokenCode");
            object11.put("value", TOKEN);
            array.put(object11);

            JSONObject object12 = new JSONObject();
            object12.put("name", "IsBasket");
            object12.put("value", IS_BASKET);
            array.put(object12);

            JSONObject object13 = new JSONObject();
            object13.put("name", "RequestUIN");
            object13.put("value", UNIQUE_ID);
            array.put(object13);

            JSONObject object14 = new JSONObject();
            object14.put("name", "UPIRequestType");
            object14.put("value",UPIRequestType);
            array.put(object14);

            JSONObject object15 = new JSONObject();
            object15.put("name", "UPIType");
            object15.put("value", UPIType);
            array.put(object15);

            JSONObject object16 = new JSONObject();
            object16.put("name", "VPA");
            // The VPA is trimmed here, while the validate payload sends the text untrimmed.
            object16.put("value", edt_vpa.getText().toString().trim());
            array.put(object16);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    private void getAsyncSAVECall(JSONArray array) {
        // Shows the wait dialog and posts the payload; the callbacks run on an OkHttp worker
        // thread, so every UI change inside them is posted through runOnUiThread.
        try {
            showProgress();
            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, array.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://tabadmin.broker.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(body);
            OkHttp3.Request.Builder.build.Enter(builder);
            Request request = builder.build();
            OkHttpClient.Builder bulder = new OkHttpClient.Builder();
            // Connect, read and write each time out after 30 seconds, and a timeout arrives in
            // onFailure as an IOException.
            bulder.connectTimeout(30, TimeUnit.SECONDS);
            bulder.readTimeout(30, TimeUnit.SECONDS);
            bulder.writeTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client1 =  bulder.build();


            client1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    hideProgress();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                            callback_interface.getcallBack("cancel");
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideProgress();
                    // Any non-2xx answer closes the body and tells the host to cancel.
                    if (!response.isSuccessful()) {
                        response.close();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback_interface.getcallBack("cancel");
                            }
                        });
                    } else {
                        final String responseBody = response.body().string();
                        Utils.hideSoftKeyboard(getActivity());
                        // The body is matched by substring, ignoring case: text containing
                        // "success" starts the collect wait even if it also holds "failed", and
                        // every other body cancels.
                        if (responseBody.toLowerCase().contains("success")) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows the countdown overlay, disables every view under the
                                    // main layout, flags the collect flow for onResume and starts
                                    // the polling timer.
                                    rl_loader.setVisibility(View.VISIBLE);
                                    enableDisableView(ll_mainlayout, false);
                                    isCollectFlow = true;
                                            showLoader();

                                }
                            });


                        }
                        else if (responseBody.toLowerCase().contains("failed")) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback_interface.getcallBack("cancel");
                                }
                            });


                        }
                        else {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback_interface.getcallBack("cancel");
                                }
                            });


                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void enableDisableView(View view, boolean enabled) {
        // Applies the flag to the view, then recursively to each child, so a whole layout tree is
        // switched in one call.
        view.setEnabled(enabled);
        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;
            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }
        private void getAsyncCollectInitiateCall(final String status,final Activity activity){

                    Bundle b=getArguments();
                    // Cleared at the start of each poll and set true only when a result is
                    // delivered, so countdown ticks keep polling until then.
                    Utils.isTransactionDone=false;

            try {

            JSONArray array = new JSONArray();

            JSONObject object = new JSONObject();
            object.put("name", "RequestUIN");
            // Without arguments the object carries only its name and no value.
            if (b != null) { object.put("value", b.getString("unique_id")); }
            array.put(object);

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, array.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://tabadmin.broker.example/sdk/PGSDK.svc/api/GetPGStatusDetails")
                    .post(body);
            OkHttp3.Request.Builder.build.Enter(builder);
            Request request = builder.build();
            OkHttpClient.Builder bulder = new OkHttpClient.Builder();
            bulder.connectTimeout(30, TimeUnit.SECONDS);
            bulder.readTimeout(30, TimeUnit.SECONDS);
            bulder.writeTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client1 =  bulder.build();

            client1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    final Activity host = getActivity();
                    // Returns quietly if the fragment has already left its activity.
                    if (host == null) {
                        return;
                    }
                    host.runOnUiThread(new Runnable() {
                            @Override
                        public void run() {
                        Toast.makeText(host, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                        // A failed poll while resuming leaves polling active.
                        if (!status.equals("resume")) {
                            forceCancelTransaction();
                        }
                    }
                });
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Any non-2xx answer ends the transaction as a failure, even for a
                        // "resume" poll.
                        if (!response.isSuccessful()) {
                            response.close();
                            forceCancelTransaction();
                        }
                        else {
                        try {
                            final String responseBody = response.body().string();

                            // The answer must be a JSON array whose first object holds
                            // InternalReferenceNo, Status, BankRefNo, MerchantTxnId and Amount; a
                            // parse error or missing key falls into the catch and forces a cancel.
                            JSONArray resArray = new JSONArray(responseBody);
                            JSONObject resObje = resArray.getJSONObject(0);

                            Bundle bundle = new Bundle();
                            bundle.putString("MerchantRefNo", resObje.get("InternalReferenceNo").toString());

                            // For a "cancel" poll an empty Status is reported as "Failure";
                            // otherwise the server value is passed through as it is.
                            if(status.equals("cancel") && resObje.get("Status").toString().equals(""))
                            {
                                bundle.putString("Status", "Failure");
                            }
                            else {
                                bundle.putString("Status", resObje.get("Status").toString());
                            }
                            // A pending status while resuming keeps polling
                            if((!status.equals("resume")) || (!resObje.get("Status").toString().equals("")))
                            {
                                // Example: a "resume" poll with Status "" skips this block and the
                                // timer keeps running; an "end" poll with Status "" still delivers
                                // a result, with an empty Status.
                                Utils.isTransactionDone=true;
                            bundle.putString("BankReferenceNo", resObje.get("BankRefNo").toString());
                            bundle.putString("MerchantTxnId", resObje.get("MerchantTxnId").toString());
                            bundle.putString("txnAmount", resObje.get("Amount").toString());
                            bundle.putString("RequestUIN", b.getString("unique_id"));
                            // payerVA and Message are always empty for results delivered from a
                            // status poll.
                            bundle.putString("payerVA","");
                            bundle.putString("Message","");
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            // RESULT_OK is returned whatever the payment status; the caller must
                            // read the Status extra to tell success from failure.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                                // The timer is cancelled on the UI thread so no further ticks
                                // start polls after the result is sent.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCountDownTimer.cancel();
                                    }
                                });
                            }


                        } catch (Exception e) {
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
    private void getValidateVPA(JSONArray array) {
        // Posts the validate payload. Only a JSON object whose Status equals "VE", ignoring case,
        // accepts the VPA; any other status shows a toast and leaves the input enabled for another
        // try. A body that is not such an object is only printed, and the dialog is already
        // hidden.
        try {
            showProgress();
            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, array.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://tabadmin.broker.example/sdk/PGSDK.svc/api/ValidateVPA")
                    .post(body);
            OkHttp3.Request.Builder.build.Enter(builder);
            Request request = builder.build();
            OkHttpClient.Builder bulder = new OkHttpClient.Builder();
            bulder.connectTimeout(30, TimeUnit.SECONDS);
            bulder.readTimeout(30, TimeUnit.SECONDS);
            bulder.writeTimeout(30, TimeUnit.SECONDS);
            OkHttpClient client1 =  bulder.build();

            client1.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    hideProgress();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                            callback_interface.getcallBack("cancel");
                        }
                    });


                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        response.close();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback_interface.getcallBack("cancel");
                            }
                        });
                    } else {
                        final String responseBody = response.body().string();

                        try {
                            JSONObject object = new JSONObject(responseBody);
                            String status = object.getString("Status");
                            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("VE")) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Saves the untrimmed text, disables the field and button
                                        // so the same request cannot be sent twice, then chains
                                        // the save call.
                                        setVPA(edt_vpa.getText().toString(),getActivity());
                                        edt_vpa.setEnabled(false);
                                        btn_proceed.setEnabled(false);
                                        getAsyncSAVECall(getSaveAPIJSONArray());
                                    }
                                });


                            } else {

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "Kindly enter valid VPA", Toast.LENGTH_LONG).show();

                                    }
                                });

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private JSONArray getValidateVPAJSONArray() {
        // Builds seven name/value objects; ReqSource, UPIRequestType and UPIType are fixed
        // literals here rather than the fields used by the save payload.
        JSONArray array = new JSONArray();
        try {
            JSONObject object1 = new JSONObject();
            object1.put("name", "ClientCode");
            object1.put("value", CLIENT_CODE);
            array.put(object1);

            JSONObject object2 = new JSONObject();
            object2.put("name", "ReqSource");
            object2.put("value", "Mobapp");
            array.put(object2);

            JSONObject object3 = new JSONObject();
            object3.put("name", "UPIRequestType");
            object3.put("value", "Collect");
            array.put(object3);

            JSONObject object4 = new JSONObject();
            object4.put("name", "UPIType");
            object4.put("value", "HDFC");
            array.put(object4);

            JSONObject object5 = new JSONObject();
            object5.put("name", "Amount");
            object5.put("value", AMOUNT);
            array.put(object5);

            JSONObject object6 = new JSONObject();
            object6.put("name", "VPA");
            object6.put("value", edt_vpa.getText().toString());
            array.put(object6);


            JSONObject object7 = new JSONObject();
            object7.put("name", "UniqueVal");
            object7.put("value", UNIQUE_ID);
            array.put(object7);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    private void getData() {

        // Reset on each view creation so a rebuilt view does not append apps to a previous list.
        mListApps = new ArrayList<>();

        Bundle b = getArguments();

        if (b != null) {
            EXCHG_SEG = b.getString("exchg_seg");
            CLIENT_CODE = b.getString("client_code");
            REQ_SOURCE = b.getString("req_source");
            AMOUNT = b.getString("amount");
            BANK_NAME = b.getString("bank_name");
            BANK_ACCOUNT = b.getString("bank_account");
            REQUEST_TYPE = b.getString("request_type");
            ALLOWED_EXCHANGE = b.getString("allowed_exchg");
            REQ_DATETIME = b.getString("req_date_time");
            IS_REQ_VALID = b.getString("is_request_valid");
            TOKEN=b.getString("token");
            IS_BASKET=b.getString("IsBasket");
            UNIQUE_ID=b.getString("unique_id");
            intentapps=b.getString("intentapps");

        }
        // An empty saved value leaves the field as inflated.
        if (!TextUtils.isEmpty(getVPA(getActivity()))) {
            edt_vpa.setText(getVPA(getActivity()));
        }

    }

    private void showData() {
        // A non-empty intentapps argument takes priority; null or "" falls back to the default
        // list string.
        if(!TextUtils.isEmpty(intentapps))
        {
            getInstalledAppsInfo(intentapps);
        }
        else {
            getInstalledAppsInfo(intentapplist);
        }


    }



    private void  getInstalledAppsInfo(String androidpathpay) {
        // Collects the package name of every package the PackageManager returns, resets the icon
        // and name lists, and passes the names on for matching.
        PackageManager manager = getActivity().getPackageManager();
        List<PackageInfo> packageInfos = manager.getInstalledPackages(0);
        packageNames = new ArrayList<String>();
        appIcons = new ArrayList<>();
        appNames = new ArrayList<>();

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            packageNames.add(packageInfo.packageName);
        }
        campareInstalledUPIApps(androidpathpay,packageNames);
    }

    private void campareInstalledUPIApps(String androidpathpay, List<String> packageNames) {
        // Expected format: ...=<UPI type>|<comma separated package names>
        String pathParts[]=androidpathpay.split("=");
        if(pathParts.length > 0)
        {
            String typeAndApps[]=pathParts[1].split("\\|");
            String upiAppPackages[]=typeAndApps[1].split(",");
            UPIType=typeAndApps[0];
            List<String> list =Arrays.asList(upiAppPackages);


            ArrayList<String> installedUpiApps = new ArrayList<>(packageNames);
            // retainAll keeps installed packages that appear in the list, in installed order:
            // installed [c, z, a] against [a, b, c] gives [c, a].
            installedUpiApps.retainAll(list);
            int len=installedUpiApps.size();
            if (len > 0) {
                for (int i=0;i<len;i++) {
                    try {
                        PackageManager pm = getActivity().getPackageManager();
                        Drawable d = getActivity().getPackageManager().getApplicationIcon(installedUpiApps.get(i));
                        appIcons.add(d);

                        ApplicationInfo ai = pm.getApplicationInfo(installedUpiApps.get(i), 0);
                        // Uses "(unknown)" as the label when no ApplicationInfo is returned.
                        final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
                        appNames.add(applicationName);
                        mListApps.add(new IntentUPI_Apps(appNames.get(i), installedUpiApps.get(i), appIcons.get(i)));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            else {
                // With no matching apps the app header, the "or" divider and the list are hidden,
                // leaving only the VPA entry.
                txt_selectupiapp.setVisibility(View.GONE);
                rl_or.setVisibility(View.GONE);
                rv_upi_apps.setVisibility(View.GONE);
                Toast.makeText(getActivity(),"No UPI enabled apps found on device!",Toast.LENGTH_SHORT).show();
            }

        }
        if (!mListApps.isEmpty()) {
            // Sorts by label ignoring case, so "beta" and "Alpha" become "Alpha", "beta".
            Collections.sort(mListApps, (app1, app2) -> app1.getAppName().compareToIgnoreCase(app2.getAppName()));
            // The payload is built now, so it holds the "Intent" request type and whatever VPA
            // text is present at this moment.
            setAdapter(mListApps, getSaveAPIJSONArray());
        }
    }

    private void setAdapter(List<IntentUPI_Apps> listapps, JSONArray saveAPIJSONArray) {
        // Posted to the UI thread; the adapter receives the arguments, activity, sorted list and
        // save payload.
        getActivity().runOnUiThread(() -> {
            rv_upi_apps.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            rv_upi_apps.setLayoutManager(layoutManager);
            adapter = new UPI_HDFC_IntentFlowAdapter(getArguments(), getActivity(), listapps, saveAPIJSONArray);
            rv_upi_apps.setAdapter(adapter);
        });
    }


    public void showProgressBar() {
        // Shows the inline progress bar, separate from the wait dialog; it does nothing before
        // initUI has found the view.
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // Returns when detached, otherwise hides the inline bar on the UI thread.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
            }
        });
    }

    public void showProgress() {
        // Acts only while attached and opens a new indeterminate dialog only when none is showing,
        // so repeated calls do not stack dialogs.
        if (isAdded()) {
            if (progressDialog == null
                    || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(R.string.please_wait), true);
            }
        }
    }

    public void hideProgress() {
        // Dismisses only a dialog that is attached and showing, so extra calls are harmless.
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {

                progressDialog.dismiss();

            }
        }
    }

            private void showLoader() {
                // Starts the countdown. Each one-second tick raises progressTicks, shows whole
                // seconds left and polls when that value is a multiple of 15, such as 585 or 570,
                // about every 15 seconds.
                mProgressBar.setProgress(progressTicks);

                // Cleared so tick polls run until a poll delivers a result.
                Utils.isTransactionDone=false;
                mCountDownTimer = new CountDownTimer(MAX_COUNTDOWN, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                     Log.v("Log_tag", "Tick of Progress" + progressTicks + millisUntilFinished);
                        progressTicks++;
                        txtCount.setText((millisUntilFinished / 1000) + " Seconds remaining");
                        mProgressBar.setProgress(progressTicks);
                        // Poll the transaction status every 15 seconds
                        if ((millisUntilFinished/1000)%15 == 0){
                            // Skips the poll once a result has been delivered.
                            if(!Utils.isTransactionDone){
                                getAsyncCollectInitiateCall("resume",getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        progressTicks++;
                        mProgressBar.setProgress(180);
                        // Set true before the last poll so the final "end" call delivers whatever
                        // status the server holds.
                        Utils.isTransactionDone=true;
                        getAsyncCollectInitiateCall("end",getActivity());
    }
}.start();
}
    public void forceCancelTransaction()
    {
        Bundle bundle = new Bundle();
        bundle.putString("MerchantRefNo", "");
        bundle.putString("Status", "FAILURE");
        bundle.putString("BankReferenceNo", "NA");
        bundle.putString("MerchantTxnId", "");
        bundle.putString("RequestUIN",UNIQUE_ID);
        bundle.putString("Message", "Cancelled by user");
        bundle.putString("txnAmount", AMOUNT);
        bundle.putString("payerVA","");
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }

    }
            @Override
            public void onDestroy() {
                super.onDestroy();
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }

            @Override
            public void onResume() {
                super.onResume();

                if (getActivity() instanceof UPIDashboardActivity) {
                    ((UPIDashboardActivity) getActivity()).setToolBarTitle("Add funds");
                }
                if (isCollectFlow && isPaused){
                    getAsyncCollectInitiateCall("resume", getActivity());
                    isPaused=false;
                }
            }

            @Override
            public void onPause() {
                // Marks the pause so onResume can poll once on return.
                super.onPause();
                isPaused = true;
            }
        }
