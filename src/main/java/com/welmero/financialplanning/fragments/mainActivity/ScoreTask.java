package com.welmero.financialplanning.fragments.mainActivity;

import com.welmero.financialplanning.interfaces.SmsListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Reads the OTP out of an incoming SMS and fills it into the change-password screen.
 */
public final class ScoreTask implements SmsListener {
    public final ChangePasswordFragmentV2 fragment;

    public ScoreTask(ChangePasswordFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void messageReceived(String messageText) {
        String otpValue = ApplicationUtils.getPasswordFromSms(messageText);
        if (otpValue != null && otpValue.trim().length() > 0) {
            fragment.setOtpValue(otpValue);
        }
    }
}
