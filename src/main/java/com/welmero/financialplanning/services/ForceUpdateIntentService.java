/*
 * Fetches app info once per intent through ConnectionFactory and passes the parsed
 * ForceUpdateResponse back through the ResultReceiver carried in the intent. onHandleIntent starts
 * the request, and onResponse packs the model under UPDATE_MODEL and sends it with result code 0.
 * onError shows the message as a toast instead.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.proguardExcluded.models.ForceUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceUpdateIntentService extends IntentService implements ConnectionListener {

    private ResultReceiver rec;

    public ForceUpdateIntentService() {
        super(ForceUpdateIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A null intent starts no request and leaves rec unset.
        if (intent != null) {
            ConnectionFactory<ForceUpdateResponse> connectionFactory;
            connectionFactory = new ConnectionFactory<ForceUpdateResponse>(
                    this, ForceUpdateResponse.class,
                    "getappinfodata", null);
            JSONObject jsonObject = new JSONObject();
            // If building the body fails, the error is only printed and the request is still sent
            // with whatever fields were set.
            try {
                jsonObject.put("angelID", "Acme");
                jsonObject.put("osType", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            connectionFactory.setRequestType(5);
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(11009);
            rec = intent.getParcelableExtra("rec");
        }
    }

    @Override
    public void onResponse(int connectionID, int statusCode, Response response) {
        // The cast assumes the factory returns the ForceUpdateResponse class given to its
        // constructor.
        ForceUpdateResponse result = (ForceUpdateResponse) response;
        Bundle bundle = new Bundle();
        // putParcelable requires the model to be Parcelable, and the receiver reads it under the
        // key UPDATE_MODEL.
        bundle.putParcelable("UPDATE_MODEL", result);
        if (ObjectUtils.isNotNull(bundle))
            rec.send(0, bundle);
    }

    @Override
    public void onError(int err_code, int connectionID, String message, Response response) {
        // Only a toast is shown; rec gets no result on error.
        ApplicationUtils.showToast(this, message);
    }
}
