/*
 * Shared failure callback for starting the SMS retriever; it only reads SetMPinFragment.TAG, so a
 * failed start has no visible effect.
 */
package com.welmero.financialplanning.mPin;

import com.google.android.gms.tasks.OnFailureListener;

public final class SmsStartFailureListener implements OnFailureListener {
    public static final SmsStartFailureListener instance = new SmsStartFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        String tag = SetMPinFragment.TAG;
    }

    private SmsStartFailureListener() {
    }
}
