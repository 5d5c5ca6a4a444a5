/*
 * Inflates its screen and at once posts the payment details from its arguments to the save
 * endpoint as a JSON array of name/value pairs. A progress dialog stays up while OkHttp runs the
 * call on a background thread. Both callbacks move their UI work to the main thread through
 * runOnUi, which drops the work if the fragment no longer has an activity. A successful reply
 * either continues to the dashboard's intent flow or leads back. An HTTP error or a failure to
 * build the JSON ends the activity through forceCancelTransaction with a failure bundle.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;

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

/**
 * The Yes Bank UPI step. It registers the payment with SaveUPISDKDetails (UPIType YesBank, intent
 * request) from the dashboard's extras. A reply that carries "pgparams" is handed to
 * UPIDashboardActivity.callIntentFlow, which opens the intent SDK (IntentPayActivity); any other
 * reply goes back, and a failed call returns a FAILURE result.
 */
public class UPIStatusFragment extends Fragment {

    private static final String SAVE_URL = "https://tabadmin.broker.example/sdk/PGSDK.svc/api/SaveUPISDKDetails";

    /**
     * Request field names and the argument keys they are read from, in the order sent.
     */
    private static final String[][] FIELDS = {
            {"ClientCode", "client_code"}, {"ExchangeSegment", "exchg_seg"}, {"BankName", "bank_name"},
            {"BankAccountNumber", "bank_account"}, {"Amount", "amount"}, {"AllowedExchanges", "allowed_exchg"},
            {"ReqSource", "req_source"}, {"RequestType", "request_type"}, {"RequestDateTime", "req_date_time"},
            {"IsRequestValid", "is_request_valid"}, {"TokenCode", "token"}, {"IsBasket", "IsBasket"},
            {"RequestUIN", "unique_id"}};

    /**
     * Kept so hideProgress can dismiss the dialog that showProgress opened; it is null until the
     * first call.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_googlepay, container, false);
        // saveUpiDetails runs each time the view is created, so each newly created view sends the
        // request again.
        saveUpiDetails();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check lets the fragment sit in another activity without a cast failure;
        // only the dashboard gets the title.
        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI Transaction");
        }
    }

    private void saveUpiDetails() {
        // With no arguments, every lookup below returns null, and JSONObject.put with a null value
        // leaves the "value" key out, so such a field is sent with its name only.
        final Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        JSONArray fields = new JSONArray();
        try {
            for (String[] field : FIELDS) {
                // Pairs keep the order of FIELDS; e.g. {"ClientCode","client_code"} becomes
                // {"name":"ClientCode","value":<the client_code argument>}.
                fields.put(new JSONObject().put("name", field[0]).put("value", arguments.getString(field[1])));
            }
            // The two fixed entries go last, after the thirteen built from FIELDS, for fifteen
            // entries in all.
            fields.put(new JSONObject().put("name", "UPIRequestType").put("value", "Intent"));
            fields.put(new JSONObject().put("name", "UPIType").put("value", "YesBank"));
        } catch (JSONException e) {
            e.printStackTrace();
            // If the array cannot be built, nothing is sent and the activity is closed with the
            // failure bundle instead.
            forceCancelTransaction(arguments);
            return;
        }

        // Shown before the call is queued so the dialog covers the whole call; each outcome below
        // hides it first.
        showProgress();
        // A new client is built for each call, and each phase is limited to 30 seconds; a timeout
        // reaches onFailure as an IOException.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(SAVE_URL)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), fields.toString()))
                .build();
        // enqueue returns at once and runs the call off the UI thread; both callbacks also run
        // there, which is why every UI step goes through runOnUi.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        Toast.makeText(getActivity(), "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
                        // A network failure only leaves the screen; unlike the cancel path, no
                        // result bundle is set.
                        getActivity().onBackPressed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread, before the response is closed; a
                // non-2xx status skips the body and leaves reply empty.
                final boolean ok = response.isSuccessful();
                final String reply = ok ? response.body().string() : "";
                response.close();
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        // Checked in this order: an HTTP error cancels, a reply containing the
                        // text "pgparams" (a plain substring test, not a JSON parse) goes on, and
                        // anything else goes back.
                        if (!ok) {
                            forceCancelTransaction(arguments);
                        } else if (reply.contains("pgparams")) {
                            ((UPIDashboardActivity) getActivity()).callIntentFlow(arguments, reply);
                        } else {
                            getActivity().onBackPressed();
                        }
                    }
                });
            }
        });
    }

    /**
     * Callbacks that arrive after the fragment is detached find no activity and are dropped, so no
     * toast, navigation or result follows from them.
     */
    private void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * Ends the flow with the FAILURE bundle the payment screens read.
     */
    private void forceCancelTransaction(Bundle arguments) {
        // The ids are blank or "NA" because no transaction was made; only RequestUIN and txnAmount
        // come from the arguments, and they are null when those keys are absent.
        Bundle result = new Bundle();
        result.putString("MerchantRefNo", "");
        result.putString("Status", "FAILURE");
        result.putString("BankReferenceNo", "NA");
        result.putString("MerchantTxnId", "");
        result.putString("RequestUIN", arguments.getString("unique_id"));
        result.putString("Message", "Cancelled by user");
        result.putString("txnAmount", arguments.getString("amount"));
        result.putString("payerVA", "");
        if (getActivity() != null) {
            // The result code is RESULT_OK even though Status is FAILURE, so callers must read the
            // outcome from the extras.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(result));
            getActivity().finish();
        }
    }

    private void showProgress() {
        // The isShowing check keeps a second call from stacking another dialog, and isAdded makes
        // sure getActivity is not null.
        if (isAdded() && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(R.string.please_wait), true);
        }
    }

    private void hideProgress() {
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
