/*
 * Background task for the resend-OTP link. It posts a generate-OTP request built from the stored
 * token, unique ID, email and mobile number, with "3" passed as an extra fifth argument that
 * callGenerateOtpService does not pass. It then hands the response body to onResendOtpResponse on
 * the main thread.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.kotlin.LoginRequestGenerator;
import com.welmero.financialplanning.managers.TradeLoginManager;

public final class ResendOtpRunnable implements Runnable {
    public final SetMPinFragment fragment;

    @Override
    public final void run() {
        String responseBody = fragment.callAPI("https://wealthapi.example/WealthAuth/api/GenerateOTP", LoginRequestGenerator.getNewGenerateOtpRequest(ApplicationHelper.getToken(), ApplicationHelper.getUniqueID(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "3"), true);
        AppUiHelper.getMainThreadExecutor().execute(() -> fragment.onResendOtpResponse(responseBody));
    }

    public ResendOtpRunnable(SetMPinFragment fragment) {
        this.fragment = fragment;
    }
}
