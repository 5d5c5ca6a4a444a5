/*
 * Passes SMS Retriever broadcasts with a success status to one static listener. onReceive ignores
 * any other action, a missing extras bundle, a status that is absent or not SUCCESS, and a null
 * message text.
 */
package com.welmero.financialplanning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.welmero.financialplanning.interfaces.SmsListener;

/**
 * Receives the SMS Retriever broadcast and hands the message text to the bound listener.
 */
public class GmsSmsReceiver extends BroadcastReceiver {

    /**
     * Static so that a receiver instance created for a broadcast sees the listener bound
     * elsewhere; binding null stops delivery.
     */
    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // The local copy keeps the null check and the call on the same listener even if it is
            // rebound in between.
            SmsListener listener = mListener;
            if (listener != null && message != null) {
                listener.messageReceived(message);
            }
        }
    }
}
