/*
 * Lists UPI apps to pay with. On a tap, it highlights the tapped row and posts the prepared JSON
 * array to a save-details endpoint with OkHttp. On a successful reply, it hands the response body
 * and the tapped app's id to UPIDashboardActivity.callIntentUPI. A progress dialog is shown before
 * the request and dismissed in both callbacks. The JSON body and the bundle are fixed at
 * construction, so every tap sends the same payload; only the app id passed on differs.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.model.IntentUPI_Apps;

import java.io.IOException;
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

public class UPI_HDFC_IntentFlowAdapter extends RecyclerView.Adapter<UPI_HDFC_IntentFlowAdapter.UPIIntentViewHolder> {

    private Context ctx;
    private List<IntentUPI_Apps> dataList;
    /**
     * Holds the most recently inflated row view. The failure callback uses only its context for
     * the toast.
     */
    View rootView;
    private JSONArray jsonArray;
    /**
     * -1 means no row has been tapped yet, and in that case row 0 is drawn bold as the default.
     */
    private int selectedposition = -1;
    private Bundle bundle;
    /**
     * One dialog shared by all requests. showProgress makes a new one only when none is showing,
     * so a second tap during a request reuses the open dialog.
     */
    private ProgressDialog progressDialog;

    public UPI_HDFC_IntentFlowAdapter(Bundle bundle, Context ctx, List<IntentUPI_Apps> dataList, JSONArray jsonArray) {
        this.ctx = ctx;
        this.dataList = dataList;
        this.bundle = bundle;
        this.jsonArray = jsonArray;
    }

    private void getAsyncSAVECall(String appId) {
        try {
            showProgress();
            OkHttpClient client = new OkHttpClient();
            // The whole jsonArray is serialized with toString and sent as the body, whichever row
            // was tapped.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());
            Request.Builder builder = new Request.Builder()
                    .url("https://api.example/sdk/PGSDK.svc/api/SaveUPISDKDetails")
                    .post(requestBody);
            Request.Builder request = builder;
            okhttp3.Request requests = request.build();

            // Each tap builds a new client with 30-second connect, read and write timeouts.
            // enqueue runs the request off the calling thread and returns at once.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            okHttpClient.newCall(requests).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, IOException e) {
                    // The dialog is dismissed before the error toast is posted, so both happen
                    // even when the request never reached the server.
                    hideProgress();
                    // Callbacks arrive on a background thread; toasts need the main looper
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(rootView.getContext(), "Error : " + e.getMessage(), Toast.LENGTH_LONG).show());
                }

                @Override
                public void onResponse(final Call call, final Response response) throws IOException {
                    hideProgress();
                    if (response.isSuccessful()) {
                        // string() reads the whole body and consumes it. callIntentUPI then
                        // receives that raw text on OkHttp's callback thread, not on the main
                        // thread.
                        String strResp = response.body().string();
                        if (ctx != null && ctx instanceof UPIDashboardActivity && bundle != null) {
                            ((UPIDashboardActivity) ctx).callIntentUPI(bundle, strResp, appId);
                        }
                    } else {
                        // The status code is copied before close so the posted toast can still
                        // show it, for example Error : 500.
                        final int code = response.code();
                        response.close();
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(ctx, "Error : " + code, Toast.LENGTH_LONG).show());
                        throw new IOException("Error response " + response);
                    }
                }
            });

        } catch (Exception e) {
            // Only failures while showing the dialog, building the request or enqueuing it land
            // here. Network errors arrive later in onFailure.
            e.printStackTrace();
        }

    }

    @Override
    public UPIIntentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upi_apps, parent, false);
        return new UPIIntentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final UPIIntentViewHolder holder, final int position) {
        final IntentUPI_Apps apps = dataList.get(position);
        holder.appIcon.setImageDrawable(apps.getAppicon());
        holder.appName.setText(apps.getAppName());

        // A row is bold when it is the tapped one, or when nothing has been tapped and it is row
        // 0. Every other row is reset to normal, because recycled views keep the earlier typeface.
        if (selectedposition == -1 && position == 0) {
            holder.appName.setTypeface(null, Typeface.BOLD);
        } else if (position == selectedposition) {
            holder.appName.setTypeface(null, Typeface.BOLD);
        } else {
            holder.appName.setTypeface(null, Typeface.NORMAL);
        }
        holder.appLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedposition is set before the request starts. notifyDataSetChanged then
                // redraws every row, so the bold style moves to the tapped row while the request
                // is in flight.
                selectedposition = position;
                getAsyncSAVECall(apps.getAppId());
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class UPIIntentViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView appIcon;
        LinearLayoutCompat appLayout;
        AppCompatTextView appName;

        public UPIIntentViewHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.img_app);
            appName = view.findViewById(R.id.txt_appname);
            appLayout = view.findViewById(R.id.ll_app_name);
        }
    }

    public void hideProgress() {
        // Does nothing when no dialog was ever created or the current one is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            // The empty title and the true argument give an untitled, indeterminate dialog. ctx
            // must be able to host a dialog.
            progressDialog = ProgressDialog.show(ctx, "", ctx.getString(R.string.please_wait), true);
        }
    }
}
