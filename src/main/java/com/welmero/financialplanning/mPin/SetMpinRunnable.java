/*
 * Background task that sends the MPIN to SetOrUpdateMPIN through SetMPinFragment.callAPI with
 * isAuthApi false, unlike the OTP calls. It then posts a SetMpinResponseRunnable with the response
 * body and the MPIN to the main thread.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import com.welmero.financialplanning.kotlin.MpinRequestGenerator;

public final class SetMpinRunnable implements Runnable {
    public final SetMPinFragment fragment;
    public final String mpin;

    @Override
    public final void run() {
        String responseBody = fragment.callAPI("https://wealthapi.example/Wealth/AEWealth.svc/SetOrUpdateMPIN", MpinRequestGenerator.getSetMpinRequest(mpin), false);
        AppUiHelper.getMainThreadExecutor().execute(new SetMpinResponseRunnable(fragment, responseBody, mpin));
    }

    public SetMpinRunnable(SetMPinFragment fragment, final String mpin) {
        this.fragment = fragment;
        this.mpin = mpin;
    }


}
