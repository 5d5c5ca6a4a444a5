/*
 * Background task that builds a verify-OTP request from the stored email and mobile number, the
 * entered OTP, the token and the unique ID. It posts the request with callAPI as an auth call and
 * delivers the response body, which is empty on failure, to onVerifyOtpResponse on the main
 * thread.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.TradeLoginManager;

public final class VerifyOtpRunnable implements Runnable {
    public final SetMPinFragment fragment;
    public final String otp;

    @Override
    public final void run() {
        String requestParams = LoginRequestGenerator.getVerifyOtpRequest(TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), otp, ApplicationHelper.getToken(), ApplicationHelper.getUniqueID());
        String responseBody = fragment.callAPI("https://wealthapi.example/WealthAuth/api/VerifyOTP", requestParams, true);
        AppUiHelper.getMainThreadExecutor().execute(() -> fragment.onVerifyOtpResponse(responseBody));
    }

    public VerifyOtpRunnable(SetMPinFragment fragment, final String otp) {
        this.fragment = fragment;
        this.otp = otp;
    }


}
