/*
 * OTP listener for the reset screen that hides the soft keyboard once an entry is complete, using
 * the first field of otpViewReenterNew as the anchor view.
 */
package com.welmero.financialplanning.mPin;

import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.OtpListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class ResetOtpHideKeyboardListener implements OtpListener {
    public final ResetMPinFragment fragment;

    @Override
    public final void onOtpEntered(String otp) {
        ApplicationUtils.hideKeyboard(fragment.otpViewReenterNew.getFirstEditText(), fragment.getActivity());
    }

    public ResetOtpHideKeyboardListener(ResetMPinFragment fragment) {
        this.fragment = fragment;
    }
}
