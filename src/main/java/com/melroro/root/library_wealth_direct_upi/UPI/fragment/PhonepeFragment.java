/*
 * Reads payment details from the fragment's arguments when its view is created, then posts them as
 * a JSON array of name/value pairs to a save endpoint. A reply containing "pgparams" is handed to
 * the hosting UPIDashboardActivity to launch the payment app. getData must run before
 * getAsyncSAVECall because the request body is built from the fields it fills. A progress dialog
 * is shown before the request and hidden in both network callbacks. A non-2xx status finishes the
 * host activity with a failure bundle, while an I/O failure or a reply without "pgparams" goes
 * back instead.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.io.IOException;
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

public class PhonepeFragment extends Fragment {

    public static final String TAG = "PhonepeFragment";
    /**
     * Request values that getData copies from the argument bundle; a key missing from the bundle
     * leaves its field null. getData never sets UPIRequestType or UPIType, so those keep their
     * initial values and are sent as they are.
     */
    private String EXCHG_SEG, CLIENT_CODE, REQ_SOURCE, AMOUNT, BANK_NAME, BANK_ACCOUNT, REQUEST_TYPE,
            ALLOWED_EXCHANGE, REQ_DATETIME, IS_REQ_VALID, TOKEN, IS_BASKET, UNIQUE_ID, UPIRequestType = "Intent",
            UPIType = "HDFC";

    /**
     * Kept so hideProgress dismisses the same dialog showProgress opened; it is replaced only when
     * no dialog is showing.
     */
    private ProgressDialog progressDialog;


    /**
     * Builds a result bundle marking the payment FAILURE with the message "Cancelled by user",
     * echoing this request's UNIQUE_ID and AMOUNT, and finishes the host activity with it. The
     * result code is RESULT_OK, so the caller has to read the Status extra to see the failure. If
     * the fragment is detached, nothing is delivered.
     */
    private void forceCancelTransaction() {
        // Cancelled / return a failure bundle to the caller
        Bundle result = AppUiHelper.createTwoKeyBundle(
                "MerchantRefNo", "",
                "Status", "FAILURE");
        // The remaining keys get empty strings or "NA" because no bank, transaction or payer data
        // came back.
        result.putString("BankReferenceNo", "NA");
        result.putString("MerchantTxnId", "");
        result.putString("RequestUIN", UNIQUE_ID);
        result.putString("Message", "Cancelled by user");
        result.putString("txnAmount", this.AMOUNT);
        result.putString("payerVA", "");


        Intent intent = new Intent();
        intent.putExtras(result);

        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Sends every request field to the save endpoint in a fixed order, each as an object with
     * "name" and "value". The reply arrives through the callback below on an OkHttp worker thread.
     * The try block covers only building the JSON, so a JSONException skips the request entirely.
     */
    private void getAsyncSAVECall() {

        try {
            // Show loading dialog
            showProgress();


            // The array order follows the put calls below. A null field makes JSONObject.put
            // remove the "value" key, so that entry is sent with only its name.
            JSONArray jsonArray = new JSONArray();

            //Client Code
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("name", "ClientCode");
            jsonObject1.put("value", this.CLIENT_CODE);
            jsonArray.put(jsonObject1);

            //Exchange Segment
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("name", "ExchangeSegment");
            // A segment whose upper-cased text contains EQUITY, COMMODITY, FNO or CURRENCY is
            // collapsed to "All Segments". For example, "Equity Cash" becomes "EQUITY CASH", which
            // contains "EQUITY". The field itself is overwritten, so later reads see the collapsed
            // value.
            if (this.EXCHG_SEG.toUpperCase().contains("EQUITY") || this.EXCHG_SEG.toUpperCase().contains("COMMODITY")
                    || this.EXCHG_SEG.toUpperCase().contains("FNO") || this.EXCHG_SEG.toUpperCase().contains("CURRENCY")) {
                this.EXCHG_SEG = "All Segments";
            }
            jsonObject2.put("value", this.EXCHG_SEG);
            jsonArray.put(jsonObject2);

            //Bank Name
            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("name", "BankName");
            jsonObject3.put("value", this.BANK_NAME);
            jsonArray.put(jsonObject3);

            //Bank Account Number
            JSONObject jsonObject4 = new JSONObject();
            jsonObject4.put("name", "BankAccountNumber");
            jsonObject4.put("value", this.BANK_ACCOUNT);
            jsonArray.put(jsonObject4);

            //Amount
            JSONObject jsonObject5 = new JSONObject();
            jsonObject5.put("name", "Amount");
            jsonObject5.put("value", this.AMOUNT);
            jsonArray.put(jsonObject5);

            //allow_exchanges
            JSONObject jsonObject6 = new JSONObject();
            jsonObject6.put("name", "AllowedExchanges");
            jsonObject6.put("value", this.ALLOWED_EXCHANGE);
            jsonArray.put(jsonObject6);

            //Request Source
            JSONObject jsonObject7 = new JSONObject();
            jsonObject7.put("name", "ReqSource");
            jsonObject7.put("value", this.REQ_SOURCE);
            jsonArray.put(jsonObject7);

            //Request Type
            JSONObject jsonObject8 = new JSONObject();
            jsonObject8.put("name", "RequestType");
            jsonObject8.put("value", this.REQUEST_TYPE);
            jsonArray.put(jsonObject8);

            //Request Date Time
            JSONObject jsonObject9 = new JSONObject();
            jsonObject9.put("name", "RequestDateTime");
            jsonObject9.put("value", this.REQ_DATETIME);
            jsonArray.put(jsonObject9);

            //IsRequestValid
            JSONObject jsonObject10 = new JSONObject();
            jsonObject10.put("name", "IsRequestValid");
            jsonObject10.put("value", this.IS_REQ_VALID);
            jsonArray.put(jsonObject10);

            //Token Code
            JSONObject jsonObject11 = new JSONObject();
            jsonObject11.put("name", "TokenCode");
            jsonObject11.put("value", this.TOKEN);
            jsonArray.put(jsonObject11);

            //Is Basket
            JSONObject jsonObject12 = new JSONObject();
            jsonObject12.put("name", "IsBasket");
            jsonObject12.put("value", this.IS_BASKET);
            jsonArray.put(jsonObject12);

            //RequestUIN
            JSONObject jsonObject13 = new JSONObject();
            jsonObject13.put("name", "RequestUIN");
            jsonObject13.put("value", this.UNIQUE_ID);
            jsonArray.put(jsonObject13);

            //UPIRequestType
            JSONObject jsonObject14 = new JSONObject();
            jsonObject14.put("name", "UPIRequestType");
            jsonObject14.put("value", this.UPIRequestType);
            jsonArray.put(jsonObject14);

            //UPIType
            JSONObject jsonObject15 = new JSONObject();
            jsonObject15.put("name", "UPIType");
            jsonObject15.put("value", this.UPIType);
            jsonArray.put(jsonObject15);



            final OkHttpClient client1 = new OkHttpClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // The body is the array's JSON text, sent with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());

            //Build the request
            Request.Builder requestBuilder = new Request.Builder()
                    .url("https://payments.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(body);
            // The builder goes to the imported OkHttp3 helper's Enter hook before build(), so the
            // hook receives the builder rather than the finished Request.
            OkHttp3.Request.Builder.build.Enter(requestBuilder);
            Request request = requestBuilder.build();

            //Timeout
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Connect, read and write each time out after 30 seconds; a timeout reaches onFailure
            // as an IOException.
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.readTimeout(30, TimeUnit.SECONDS);
            builder.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();

            Call call = client.newCall(request);

            // enqueue returns at once. Both callbacks run off the main thread, which is why the UI
            // work below is posted through runOnUiThread.
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, final IOException e) {
                    // To Hide Loading
                    hideProgress();
                    final Activity activity = getActivity();
                    // The fragment may have been detached while the call ran; with no activity
                    // there is nowhere to show the error, so the callback just returns.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,
                                    AppUiHelper.newStringBuilderWith("Error : ").append(e.getMessage()).toString(),
                                    Toast.LENGTH_LONG).show();
                            // Goes back after the toast. No result bundle is set here, unlike the
                            // non-2xx path.
                            activity.onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // To Hide Loading
                    hideProgress();
                    // isSuccessful means a 2xx status; any other status is handled as a
                    // cancellation.
                    if (response.isSuccessful()) {
                        // string() reads the whole body and closes it, so only the non-2xx branch
                        // needs response.close().
                        String resp = response.body().string();
                        // A body containing "pgparams" anywhere counts as ready for payment. The
                        // raw text, the original arguments and the target app's package name go to
                        // the host activity's callIntentUPI.
                        if (resp.contains("pgparams")) {
                            ((UPIDashboardActivity) getActivity()).callIntentUPI(getArguments(), resp, "com.phonepe.app");
                        } else {
                            final Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // An exception thrown while going back is printed and
                                            // swallowed so it does not escape the posted Runnable.
                                            activity.onBackPressed();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        response.close();
                        // Cancelled / return a failure bundle to the caller
                        forceCancelTransaction();
                    }
                }

            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the argument strings into the fields under fixed keys; "IsBasket" is the only key not
     * in lower snake case. With no arguments at all, every field stays null.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.EXCHG_SEG = bundle.getString("exchg_seg");
            this.CLIENT_CODE = bundle.getString("client_code");
            this.REQ_SOURCE = bundle.getString("req_source");
            this.AMOUNT = bundle.getString("amount");
            this.BANK_NAME = bundle.getString("bank_name");
            this.BANK_ACCOUNT = bundle.getString("bank_account");
            this.REQUEST_TYPE = bundle.getString("request_type");
            this.ALLOWED_EXCHANGE = bundle.getString("allowed_exchg");
            this.REQ_DATETIME = bundle.getString("req_date_time");
            this.IS_REQ_VALID = bundle.getString("is_request_valid");
            this.TOKEN = bundle.getString("token");
            this.IS_BASKET = bundle.getString("IsBasket");
            this.UNIQUE_ID = bundle.getString("unique_id");
        }
    }

    private void initialiseRes() {
        // Only starts the save request; the fields must already be filled.
        getAsyncSAVECall();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getData runs before initialiseRes because the request reads the fields it sets. Since
        // both calls sit here, the save request goes out every time the view is created, including
        // when the view is recreated.
        View view = inflater.inflate(R.layout.fragment_googlepay, container, false);
        getData();
        initialiseRes();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is UPIDashboardActivity, the same type onResponse
        // casts the activity to.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI Transaction");
        }
    }

    public void showProgress() {
        // isAdded ensures getActivity is non-null for the dialog's context and string lookup. The
        // isShowing check stops repeated calls from opening a second dialog.
        if (isAdded()) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(R.string.please_wait), true);
            }
        }
    }

    public void hideProgress() {
        // Does nothing when the fragment is detached, no dialog was created, or it is already
        // dismissed.
        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
