/*
 * Shows a pending UPI collect request: it displays the VPA passed in the arguments, counts down
 * ten minutes with a progress bar and seconds text, and asks the server for the request's status.
 * Status calls go through getAsyncCollectInitiateCall, which posts the "unique_id" argument and,
 * depending on the action ("resume", "end" or "cancel") and the returned Status, either keeps
 * waiting or finishes the host activity with RESULT_OK and the transaction details as extras.
 * Calls are made from the timer, from onResume after a pause, and from the cancel dialog. The
 * timer runs from onCreateView until onDestroyView cancels it.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;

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

public class UPICollectionRequestFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = UPICollectionRequestFragment.class.getSimpleName();

    private TextView txtUpiVpa;
    AppCompatTextView countText;
    ProgressBar timerProgress, loadingProgress;
    /**
     * Raised once per timer tick and once on finish, and used as the progress bar value, so it
     * counts elapsed seconds rather than a percentage.
     */
    int tickCount = 0;


    //10 min as millisecond
    private int MAX_COUNTDOWN = 10 * 60 * 1000;
    /**
     * Created and started in initialiseRes; kept so onDestroyView can stop further ticks and
     * status calls.
     */
    CountDownTimer cT;
    private ProgressDialog progressDialog;
    /**
     * Set in onPause and checked in onResume so that a status call is made only when returning to
     * the screen, not on the first resume.
     */
    private boolean isPaused = false;

    public UPICollectionRequestFragment() {
        // Required empty public constructor
    }

    /**
     * Posts a one-element JSON array to the status endpoint and handles the reply on OkHttp's
     * background thread. The action decides what an empty Status means: "resume" keeps waiting,
     * "cancel" reports Failure, and "end" passes the empty Status on. Any other reply finishes the
     * host with the details.
     */
    private void getAsyncCollectInitiateCall(final String action, final Activity activity) {

        showProgress();
        final Bundle bundle = getArguments();
        try {
            JSONArray jsonArray;
            JSONObject jsonObject;
            jsonObject = new JSONObject();
            jsonObject.put("name", "RequestUIN");
            // Without arguments the "value" key is left out, so the body is only
            // [{"name":"RequestUIN"}].
            if (bundle != null)
                jsonObject.put("value", bundle.getString("unique_id"));

            jsonArray = new JSONArray();
            jsonArray.put(jsonObject);

            OkHttpClient client = new OkHttpClient();

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonArray.toString());
            Request request = new Request.Builder().url("https://tabadmin.example/sdk/PGSDK.svc/api/GetPGStatusDetails").post(body).build();

            // This client carries the 30-second connect, read and write timeouts, and it is the
            // one that makes the call.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // enqueue returns at once; both callbacks run off the main thread, which is why UI
            // work is posted with runOnUiThread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    hideProgress();
                    // A detached fragment has no activity, so the error is dropped rather than
                    // shown.
                    final Activity host = getActivity();
                    if (host == null) {
                        return;
                    }
                    host.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(host, AppUiHelper.newStringBuilderWith("Error : ").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
                            // After the toast, the screen is left as if Back had been pressed.
                            host.onBackPressed();
                        }
                    });

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    hideProgress();
                    // A non-2xx reply has its body closed and goes through the same toast-and-back
                    // path as a network failure.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        onFailure(call, new IOException("Error response " + response));
                        return;
                    }

                    // string() reads the whole body and closes it. Only the first object of the
                    // returned array is used.
                    String jsonData = response.body().string();
                    try {
                        JSONArray Jarray = new JSONArray(jsonData);

                        JSONObject Jobject = Jarray.getJSONObject(0);
                        final Bundle bundleToFragment = new Bundle();
                        bundleToFragment.putString("MerchantRefNo", Jobject.get("InternalReferenceNo").toString());
                        // A confirmed cancel with no status yet is reported to the caller as
                        // "Failure".
                        if (action.equals("cancel") && Jobject.get("Status").toString().equals("")) {
                            bundleToFragment.putString("Status", "Failure");
                        } else {
                            bundleToFragment.putString("Status", Jobject.get("Status").toString());
                        }
                        // A poll that finds no status yet returns without a result, so the
                        // countdown keeps running.
                        if (action.equals("resume") && Jobject.get("Status").toString().equals("")) {
                            return;
                        } else {
                            bundleToFragment.putString("BankReferenceNo", Jobject.get("BankRefNo").toString());
                            bundleToFragment.putString("MerchantTxnId", Jobject.get("MerchantTxnId").toString());
                            bundleToFragment.putString("txnAmount", Jobject.get("Amount").toString());
                            bundleToFragment.putString("RequestUIN", bundle.getString("unique_id"));
                            bundleToFragment.putString("payerVA", "");
                            bundleToFragment.putString("Message", "");

                            Intent intent = new Intent();
                            intent.putExtras(bundleToFragment);
                            Activity host = getActivity();
                            if (host == null) {
                                return;
                            }
                            // The result extras carry MerchantRefNo, Status, BankReferenceNo,
                            // MerchantTxnId, txnAmount and RequestUIN, with empty payerVA and
                            // Message.
                            host.setResult(Activity.RESULT_OK, intent);
                            host.finish();
                        }

                    } catch (JSONException e) {
                        // On unparsable JSON or a missing key, the stack trace is printed and the
                        // screen stays as it is.
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {

        }

    }

    private void getData() {

        Bundle bundle = getArguments();

        if (bundle != null) {

            txtUpiVpa.setText(bundle.getString("VPA"));

        }
    }

    /**
     * Binds the views and starts the countdown, so calling it again would start a second timer.
     */
    private void initialiseRes(View view) {
        timerProgress = (ProgressBar) view.findViewById(R.id.progressbar);
        countText = (AppCompatTextView) view.findViewById(R.id.txt_count);
        txtUpiVpa = (TextView) view.findViewById(R.id.txt_upi_vpa);
        loadingProgress = (ProgressBar) view.findViewById(R.id.progressBar);

        timerProgress.setProgress(tickCount);


        // Runs for 600000 ms and ticks every 1000 ms.
        cT = new CountDownTimer(MAX_COUNTDOWN, 1000) {

            @Override
            public void onFinish() {

                tickCount++;
                // The bar is set to 180, and a last "end" call finishes the host with whatever
                // Status the server gives, empty or not.
                timerProgress.setProgress(180);
                getAsyncCollectInitiateCall("end", getActivity());
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.v("Log_tag", AppUiHelper.newStringBuilderWith("Tick of Progress").append(tickCount).append(millisUntilFinished).toString());
                tickCount++;
                // Whole seconds are shown, e.g. 45300 ms displays "45 secs..".
                countText.setText((millisUntilFinished / 1000) + " secs..");
                timerProgress.setProgress(tickCount);

                // poll the status every 30 seconds
                long milliSec = millisUntilFinished / 1000;
                // A poll is made when the whole seconds left divide by 30. For example, 570000 ms
                // gives 570, which polls, while 569990 ms gives 569, which does not.
                if (milliSec % 30 == 0) {
                    getAsyncCollectInitiateCall("resume", getActivity());
                }
            }
        }.start();
    }

    /**
     * Called from OkHttp callbacks, so the visibility change is posted to the UI thread. It does
     * nothing once the fragment is detached.
     */
    public void hideProgress() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upicollection_request, container, false);
        initialiseRes(view);
        getData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks that would otherwise update released views and keep issuing
        // status calls.
        if (cT != null) {
            cT.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof UPIDashboardActivity) {
            ((UPIDashboardActivity) getActivity()).setToolBarTitle("UPI request pending");
        }
        // Coming back from the background triggers one immediate status check instead of waiting
        // for the next 30-second mark.
        if (isPaused) {
            getAsyncCollectInitiateCall("resume", getActivity());
            isPaused = false;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();


    }


    /**
     * The dialog cannot be dismissed by touching outside it. "Yes" sends the "cancel" status call
     * and "No" only closes the dialog.
     */
    public void showCancelDialogue(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure you want to cancel transaction?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getAsyncCollectInitiateCall("cancel", activity);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Runs on the caller's thread, unlike hideProgress. It is skipped before initialiseRes has
     * bound the view.
     */
    public void showProgress() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }

    }

}
