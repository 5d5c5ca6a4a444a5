/*
 * Background task for the reset screen: it sends the given MPIN string to the SetOrUpdateMPIN
 * endpoint through the fragment's callAPI. It then posts a SetMpinResultRunnable, carrying the
 * response body and the same MPIN, to the main thread.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import com.welmero.financialplanning.kotlin.MpinRequestGenerator;

public final class ResetSetMpinRunnable implements Runnable {
    public final ResetMPinFragment fragment;
    public final String mpin;

    @Override
    public final void run() {

        String responseBody = fragment.callAPI("https://wealthapi.example/Wealth/AEWealth.svc/SetOrUpdateMPIN", MpinRequestGenerator.getSetMpinRequest(mpin));
        AppUiHelper.getMainThreadExecutor().execute(new com.welmero.financialplanning.mPin.SetMpinResultRunnable(fragment, responseBody, mpin));
    }

    public ResetSetMpinRunnable(ResetMPinFragment fragment, final String mpin) {
        this.fragment = fragment;
        this.mpin = mpin;
    }
}
