/*
 * Fills the forgot-password fragment's OTP field with the code that ApplicationUtils extracts from
 * an incoming SMS, skipping messages where no usable code is found.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import com.welmero.financialplanning.interfaces.SmsListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class SmsOtpListener implements SmsListener {
    public final LoginHelpForgotPasswordFragment fragment;

    public SmsOtpListener(LoginHelpForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void messageReceived(String message) {
        String otpValue = ApplicationUtils.getPasswordFromSms(message);
        // Null, empty or whitespace-only results are ignored, so the field is not cleared by an
        // SMS that holds no code.
        if (otpValue != null && otpValue.trim().length() > 0) {
            fragment.setOtpValue(otpValue);
        }
    }
}
