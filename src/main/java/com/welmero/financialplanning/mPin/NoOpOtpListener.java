package com.welmero.financialplanning.mPin;

import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.OtpListener;

/**
 * It is stateless, so one shared instance serves every fragment.
 */
public final class NoOpOtpListener implements OtpListener {
    public static final NoOpOtpListener instance = new NoOpOtpListener();

    @Override
    public final void onOtpEntered(String otp) {
        // Only reads the log tag; entering the re-entered PIN triggers nothing.
        String tag = SetMPinFragment.TAG;
    }

    private NoOpOtpListener() {
    }
}
