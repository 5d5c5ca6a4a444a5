/*
 * Runs one UPI payment through Google Pay inside a hosting activity and hands the outcome back to
 * it. When the view is created, the arguments are read into fields and a save request is posted to
 * the SDK backend. A reply containing "pgparams" is split on pipes into the payee VPA and order
 * numbers, and the Google Pay payment sheet is launched. The sheet's result comes back in
 * onActivityResult and is posted to the update endpoint. That reply, or any failure along the way,
 * becomes the hosting activity's result extras, and the activity then finishes. MERCHENTREFNO and
 * paymentDataRequestJson are set when the sheet is launched and read later by the update and
 * cancel paths.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.AppUtils.PaymentsUtil;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIBankData;
import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient;
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet;
import com.google.android.apps.nbu.paisa.inapp.client.api.WalletUtils;

import java.io.IOException;
import java.util.Arrays;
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
 * Every path reports through the hosting activity with setResult(RESULT_OK) and finish(). The
 * success and cancel bundles share the same keys (MerchantRefNo, Status, BankReferenceNo,
 * MerchantTxnId, RequestUIN, Message, txnAmount, payerVA), so the caller tells outcomes apart by
 * the Status value.
 */
public class GooglePayFragment extends Fragment {

    /**
     * This request code is passed to loadPaymentData, but onActivityResult matches the literal
     * 103. Changing this value without changing that case would leave every payment result
     * unhandled.
     */
    private static int LOAD_PAYMENT_DATA_REQUEST_CODE = 103;
    public static final String TAG = "GooglePayFragment";
    /**
     * Created in initialiseRes and used once in launchTezPayment, so it must exist before the save
     * request's reply arrives.
     */
    private PaymentsClient paymentsClient;
    private ProgressDialog progressDialog;
    /**
     * Most of these fields come from the fragment arguments in getData and stay null if a key is
     * missing. UPIRequestType and UPIType are fixed values sent to both endpoints. MERCHENTREFNO
     * stays null until launchTezPayment assigns it, so a cancel before that point reports a null
     * MerchantRefNo.
     */
    private String UNIQUE_ID, AMOUNT, CLIENT_CODE, EXCHG_SEG, REQ_SOURCE, BANK_NAME, BANK_ACCOUNT,
            REQ_DATETIME, REQUEST_TYPE, IS_REQ_VALID, ALLOWED_EXCHANGE, TOKEN, IS_BASKET, MERCHENTREFNO,
            textUPIType = "", UPIRequestType = "Intent", paymentDataRequestJson, UPIType = "GPay";
    private List<UPIBankData> listBankName;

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
        // getData must run before initialiseRes, because the save request built there reads the
        // argument fields.
        View view = inflater.inflate(R.layout.fragment_googlepay, container, false);
        getData();
        initialiseRes(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * With no arguments bundle, every field keeps its initial value: null for most, and the
     * declared defaults for textUPIType, UPIRequestType and UPIType.
     */
    private void getData() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        textUPIType = bundle.getString("TYPE");
        EXCHG_SEG = bundle.getString("exchg_seg");
        CLIENT_CODE = bundle.getString("client_code");
        REQ_SOURCE = bundle.getString("req_source");
        AMOUNT = bundle.getString("amount");
        BANK_NAME = bundle.getString("bank_name");
        BANK_ACCOUNT = bundle.getString("bank_account");
        REQUEST_TYPE = bundle.getString("request_type");
        ALLOWED_EXCHANGE = bundle.getString("allowed_exchg");
        REQ_DATETIME = bundle.getString("req_date_time");
        IS_REQ_VALID = bundle.getString("is_request_valid");
        TOKEN = bundle.getString("token");
        IS_BASKET = bundle.getString("IsBasket");
        UNIQUE_ID = bundle.getString("unique_id");
    }

    private void initialiseRes(View view) {
        // Obtained before the save call starts, since the asynchronous reply may call
        // launchTezPayment, which needs this client.
        paymentsClient = com.google.android.apps.nbu.paisa.inapp.client.api.Wallet.getPaymentsClient();
        getAsyncSAVECall();
    }

    /**
     * Expects a pipe-delimited reply with at least six fields. A shorter reply makes an index
     * below throw, and the catch turns that into forceCancelTransaction.
     */
    private void callGoogleSDK(String response) {
        // String.split takes a regular expression, so the pipe is escaped. For "a|b|c|d|e|f",
        // columns[1] is "b", columns[4] is "e" and columns[5] is "f".
        String[] columns = response.split("\\|");
        if (columns == null || columns.length == 0) {
            return;
        }
        try {
            // The amount comes from the fragment arguments, not from the reply. The reply only
            // supplies the VPA (field 5), the order number (field 4) and the transaction number
            // (field 1).
            String amount = AMOUNT;
            String mVPA = columns[5];
            String mMerchantName = "SAMPLE MERCHANT";
            String mOrderNumber = columns[4];
            String mAngelOrderNumber = columns[1];

            launchTezPayment(amount, mVPA, mMerchantName, mOrderNumber, mAngelOrderNumber);

        } catch (Exception e) {
            e.printStackTrace();
            forceCancelTransaction();
        }
    }

    /**
     * Builds a JSON array of {"name","value"} pairs from the argument fields and posts it without
     * blocking. OkHttp runs the callbacks on a worker thread, which is why UI work inside them
     * goes through runOnUiThread.
     */
    private void getAsyncSAVECall() {
        try {
            showProgress();
            JSONArray postParams = new JSONArray();

            JSONObject objClientCode;
            objClientCode = new JSONObject();
            objClientCode.put("name", "ClientCode");
            objClientCode.put("value", CLIENT_CODE);
            postParams.put(objClientCode);

            JSONObject objExchangeSegment;
            objExchangeSegment = new JSONObject();
            objExchangeSegment.put("name", "ExchangeSegment");
            // Any segment naming equity, commodity, FNO or currency, in any case, is collapsed to
            // one value. For example, "Equity-Cash" uppercases to "EQUITY-CASH", matches the first
            // test and is sent as "All Segments". The field itself is overwritten, not just the
            // posted value.
            if (EXCHG_SEG.toUpperCase().contains("EQUITY")
                    || EXCHG_SEG.toUpperCase().contains("COMMODITY")
                    || EXCHG_SEG.toUpperCase().contains("FNO")
                    || EXCHG_SEG.toUpperCase().contains("CURRENCY")) {
                EXCHG_SEG = "All Segments";
            }
            objExchangeSegment.put("value", EXCHG_SEG);
            postParams.put(objExchangeSegment);


            JSONObject objBankName = new JSONObject();
            objBankName.put("name", "BankName");
            objBankName.put("value", BANK_NAME);
            postParams.put(objBankName);

            JSONObject objBankAccount = new JSONObject();
            objBankAccount.put("name", "BankAccountNumber");
            objBankAccount.put("value", BANK_ACCOUNT);
            postParams.put(objBankAccount);

            JSONObject objAmount = new JSONObject();
            objAmount.put("name", "Amount");
            objAmount.put("value", AMOUNT);
            postParams.put(objAmount);


            JSONObject objAllowedExchange = new JSONObject();
            objAllowedExchange.put("name", "AllowedExchanges");
            objAllowedExchange.put("value", ALLOWED_EXCHANGE);
            postParams.put(objAllowedExchange);

            JSONObject objReqSource = new JSONObject();
            objReqSource.put("name", "ReqSource");
            objReqSource.put("value", REQ_SOURCE);
            postParams.put(objReqSource);

            JSONObject objReqType = new JSONObject();
            objReqType.put("name", "RequestType");
            objReqType.put("value", REQUEST_TYPE);
            postParams.put(objReqType);

            JSONObject objReqDateTime = new JSONObject();
            objReqDateTime.put("name", "RequestDateTime");
            objReqDateTime.put("value", REQ_DATETIME);
            postParams.put(objReqDateTime);


            JSONObject objIsRequestValid = new JSONObject();
            objIsRequestValid.put("name", "IsRequestValid");
            objIsRequestValid.put("value", IS_REQ_VALID);
            postParams.put(objIsRequestValid);

            JSONObject objToken = new JSONObject();
            objToken.put("name", "TokenCode");
            objToken.put("value", TOKEN);
            postParams.put(objToken);

            JSONObject objIsBasket = new JSONObject();
            objIsBasket.put("name", "IsBasket");
            objIsBasket.put("value", IS_BASKET);
            postParams.put(objIsBasket);

            JSONObject objReqUIN = new JSONObject();
            objReqUIN.put("name", "RequestUIN");
            objReqUIN.put("value", UNIQUE_ID);
            postParams.put(objReqUIN);

            JSONObject objUPIRequestType = new JSONObject();
            objUPIRequestType.put("name", "UPIRequestType");
            objUPIRequestType.put("value", UPIRequestType);
            postParams.put(objUPIRequestType);

            JSONObject objUPIType = new JSONObject();
            objUPIType.put("name", "UPIType");
            objUPIType.put("value", UPIType);
            postParams.put(objUPIType);

            OkHttpClient client = new OkHttpClient();
            // The body is the serialized array, for example
            // [{"name":"ClientCode","value":"..."},...], sent as UTF-8 JSON.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://sdk-admin.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(body);
            OkHttp3.Request.Builder.build.Enter(builder);
            final Request request = builder.build();

            // The call is made on this client with 30-second connect, read and write timeouts.
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.connectTimeout(30, TimeUnit.SECONDS);
            b.readTimeout(30, TimeUnit.SECONDS);
            b.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient mOkHttpClient = b.build();
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    // A network failure shows the message and backs out through onBackPressed. It
                    // does not set a result, unlike the other failure paths. The activity check
                    // skips all of this once the fragment is detached.
                    hideProgress();
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,
                                    "Error : "+e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                            activity.onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        response.close();
                        forceCancelTransaction();
                    } else {
                        // string() reads the whole body and closes it, so the body can be read
                        // only once.
                        String mainData = response.body().string();
                        // Only a reply containing "pgparams" goes on to Google Pay. Any other
                        // successful reply backs out of the screen without setting a result.
                        if (mainData.contains("pgparams")) {
                            callGoogleSDK(mainData);
                        } else {
                            final Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            activity.onBackPressed();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });

        } catch (JSONException e) {
        }
    }

    /**
     * Called from onActivityResult with the final status and the request/response pair. It posts
     * one flat JSON object and sends MERCHENTREFNO as both MerchantRefNo and BankReferenceNo. The
     * reply, or a failure, becomes the activity result.
     */
    public void getUpdateAsyncCall(String status, String PayerVA, String strRequest, String strResponse) {
        try {
            showProgress();
            JSONObject postParams = new JSONObject();
            postParams.put("MerchantRefNo", MERCHENTREFNO);
            postParams.put("RequestUIN", UNIQUE_ID);
            postParams.put("TxnStatus", status);
            postParams.put("BankReferenceNo", MERCHENTREFNO);
            postParams.put("MerchantTxnId", "");
            postParams.put("ClientCode", CLIENT_CODE);
            postParams.put("TxnAmount", AMOUNT);
            postParams.put("VPA", PayerVA);
            postParams.put("Request", strRequest);
            postParams.put("Response", strResponse);
            postParams.put("UPIType", UPIType);

            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postParams.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://fund-transfer.example/FundTransfer/UpdatePGTransaction")
                    .post(body);
            OkHttp3.Request.Builder.build.Enter(builder);
            final Request request = builder.build();

            OkHttpClient.Builder b = new OkHttpClient.Builder();
            // The update call allows 40 seconds per phase, against 30 for the save call.
            b.connectTimeout(40, TimeUnit.SECONDS);
            b.readTimeout(40, TimeUnit.SECONDS);
            b.writeTimeout(40, TimeUnit.SECONDS);

            OkHttpClient mOkHttpClient = b.build();
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    hideProgress();
                    final Activity activity = getActivity();
                    if (activity == null)
                        return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,
                                    "Network error : " + e.getMessage(),
                                    Toast.LENGTH_LONG).show();
                            activity.onBackPressed();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    hideProgress();
                    if (!response.isSuccessful()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                forceCancelTransaction();
                            }
                        });

                    } else {
                        try {
                            String mainData = response.body().string();
                            // The reply must be a JSON object with every key read below. get()
                            // throws JSONException when a key is missing, and the catch turns that
                            // into forceCancelTransaction. Only ErrorCodeDescription is optional.
                            JSONObject jObject = new JSONObject(mainData);
                            Bundle bundle = new Bundle();
                            bundle.putString("MerchantRefNo", jObject.get("MerchantRefNo").toString());
                            bundle.putString("Status", jObject.get("Status").toString());
                            bundle.putString("BankReferenceNo", jObject.get("BankReferenceNo").toString());
                            bundle.putString("MerchantTxnId", jObject.get("MerchantTxnId").toString());
                            bundle.putString("RequestUIN", jObject.get("RequestUIN").toString());
                            bundle.putString("Message", jObject.get("Message").toString());
                            bundle.putString("txnAmount", jObject.get("TxnAmount").toString());
                            // payerVA is taken from the argument, not from the reply.
                            // onActivityResult always passes an empty string here.
                            bundle.putString("payerVA", PayerVA);
                            if (jObject.has("ErrorCodeDescription"))
                                bundle.putString("ErrorCodeDescription", jObject.get("ErrorCodeDescription").toString());
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            // RESULT_OK is used whatever the Status says, so the caller must read
                            // the Status extra to learn the outcome.
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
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

    /**
     * All five values must be non-empty, or the user sees a toast and the transaction is
     * cancelled. Any exception while building or launching the request also cancels it.
     */
    private void launchTezPayment(String amount, String vpa, String merchantName, String orderNo, String txnNo) {
        /*
         * Builds the payment request JSON from the amount, the payee VPA,
         * the payee name and the order id, then hands it to Google Pay.
         * */
        try {
            if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(vpa) || TextUtils.isEmpty(orderNo)
                    || TextUtils.isEmpty(txnNo) || TextUtils.isEmpty(merchantName)) {
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Something went wrong, please try again later.", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                forceCancelTransaction();
            } else {
                // Stored before launching so that the later update and cancel bundles carry this
                // transaction number.
                MERCHENTREFNO = txnNo;
                paymentDataRequestJson = createPaymentRequest(amount, vpa, merchantName, orderNo, txnNo);
                // Passing this fragment routes the payment sheet's result to this fragment's
                // onActivityResult under request code 103. The JSON string is kept in a field so
                // it can be sent as the Request value in the update call.
                paymentsClient.loadPaymentData(this, paymentDataRequestJson, LOAD_PAYMENT_DATA_REQUEST_CODE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            forceCancelTransaction();
        }
    }

    /**
     * Delegates to PaymentsUtil and returns the serialized request. The transaction id fills both
     * the third and sixth arguments of the payment-method spec, and empty strings fill the
     * remaining text slots. Any exception yields null.
     */
    public String createPaymentRequest(String mUpiTransactionAmount,
                                       String mUpiPayeeVpa,
                                       String mUpiPayeeName,
                                       String mUpiPayeeOrderId,
                                       String mUpiTransactionId
    ) {
        try {
            JSONObject paymentDataRequest;
            paymentDataRequest = PaymentsUtil.createPaymentDataRequest(
                    PaymentsUtil.createTransactionInfo(mUpiTransactionAmount, ""),
                    Arrays.asList(PaymentsUtil.createUpiPaymentMethodSpec(mUpiPayeeVpa, mUpiPayeeName,
                            mUpiTransactionId, mUpiPayeeOrderId, "", mUpiTransactionId))
            );
            return paymentDataRequest.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reports a failed transaction with the same keys as a successful update: Status FAILURE,
     * BankReferenceNo "NA", an empty payer VPA, and the stored reference, request id and amount.
     * Nothing happens once the fragment is detached.
     */
    private void forceCancelTransaction() {
        Bundle bundle = new Bundle();
        bundle.putString("MerchantRefNo", MERCHENTREFNO);
        bundle.putString("Status", "FAILURE");
        bundle.putString("BankReferenceNo", "NA");
        bundle.putString("MerchantTxnId", "");
        bundle.putString("RequestUIN", UNIQUE_ID);
        bundle.putString("Message", "Cancelled by user");
        bundle.putString("txnAmount", AMOUNT);
        bundle.putString("payerVA", "");
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a UPIDashboardActivity host gets the title; any other host keeps its own toolbar.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI Transaction");
        }
    }

    /**
     * Opens a non-cancelable-style indeterminate dialog only while attached and when none is
     * already showing. This way the save and update calls do not stack two dialogs.
     */
    public void showProgress() {
        if (isAdded()) {
            if (progressDialog == null
                    || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog = ProgressDialog.show(getActivity(), "", getActivity().
                        getString(R.string.please_wait), true);
            }
        }
    }

    /**
     * Dismisses only an attached, visible dialog, so calling it twice, or after detach, does
     * nothing.
     */
    public void hideProgress() {
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Maps the Google Pay result to the status sent to the update endpoint: OK gives "Success",
     * while CANCELED and result code 1 (the value of RESULT_FIRST_USER) give "Failure". Any other
     * result code for request 103 falls through and is silently ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String strResponse;
        switch (requestCode) {
            case 103:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        strResponse = WalletUtils.getPaymentDataFromIntent(data);
                        try {
                            Toast.makeText(getActivity(), "Transaction Success!!", Toast.LENGTH_LONG).show();
                            // The payment response is parsed only to check that it is a JSON
                            // object. One that does not parse cancels the transaction instead of
                            // reporting success.
                            JSONObject jObject = new JSONObject(strResponse);
                            getUpdateAsyncCall("Success", "", paymentDataRequestJson, strResponse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            forceCancelTransaction();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getActivity(), "Transaction Cancelled", Toast.LENGTH_LONG).show();
                        // A user cancel is still posted to the server, as "Failure" with the
                        // literal response text "Cancel by user".
                        getUpdateAsyncCall("Failure", "", paymentDataRequestJson, "Cancel by user");
                        break;
                    case 1:
                        // payment error result; the error code defaults to 8 when absent
                        int error = data.getIntExtra("errorCode", 8);
                        Toast.makeText(getActivity(), "Transaction Failed", Toast.LENGTH_LONG).show();
                        // The error code travels as text in the Response field. For example,
                        // errorCode 5 is sent as "5", and a missing extra is sent as "8".
                        getUpdateAsyncCall("Failure", "", paymentDataRequestJson, String.valueOf(error));
                        break;
                }
                break;

            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
