/*
 * Shared success callback for starting the SMS retriever; it only reads SetMPinFragment.TAG, so a
 * successful start changes nothing on screen.
 */
package com.welmero.financialplanning.mPin;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsStartSuccessListener implements OnSuccessListener<Void> {
    public static final SmsStartSuccessListener instance = new SmsStartSuccessListener();

    @Override
    public final void onSuccess(Void voidResponse) {
        String tag = SetMPinFragment.TAG;

    }

    private SmsStartSuccessListener() {
    }
}
