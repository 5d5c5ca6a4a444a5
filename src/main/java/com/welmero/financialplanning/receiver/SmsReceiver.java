/*
 * Passes the body of each part of an incoming SMS broadcast to one static listener, shared by all
 * receiver instances and set through bindListener. Broadcasts with any other action, or with no
 * parsed messages, are ignored.
 */
package com.welmero.financialplanning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.welmero.financialplanning.interfaces.SmsListener;

/**
 * Receives incoming SMS (RECEIVE_SMS) and hands each message body to the bound listener.
 */
public class SmsReceiver extends BroadcastReceiver {

    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        // One SmsMessage is returned per PDU, so a message sent in several parts reaches the
        // listener as several calls.
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage smsMessage : messages) {
            // Read on each pass, so a listener bound or cleared partway through applies to the
            // parts that are left.
            SmsListener listener = mListener;
            if (listener != null && smsMessage != null) {
                listener.messageReceived(smsMessage.getMessageBody());
            }
        }
    }
}
