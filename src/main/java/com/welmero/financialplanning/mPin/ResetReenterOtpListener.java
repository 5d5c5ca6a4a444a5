/*
 * OTP listener for the reset screen: when an entry is complete, it moves focus to the first field
 * of the fragment's otpViewReenterNew and opens the soft keyboard there.
 */
package com.welmero.financialplanning.mPin;

import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.OtpListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class ResetReenterOtpListener implements OtpListener {
    public final ResetMPinFragment fragment;

    @Override
    public final void onOtpEntered(String otp) {
        fragment.otpViewReenterNew.getFirstEditText().requestFocus();
        ApplicationUtils.showKeyboard(fragment.otpViewReenterNew.getFirstEditText(), fragment.getActivity());
    }

    public ResetReenterOtpListener(ResetMPinFragment fragment) {
        this.fragment = fragment;
    }
}
