/*
 * Callback that PaymentAppAdapter uses to hand back a launch intent or a selected entry's string.
 */
package com.belretec.intent.modules.intentpay;

import android.content.Intent;

public interface IntentAppListener {
    void onIntentReady(Intent intent);
    void onAppSelected(String appPackageName);
}
