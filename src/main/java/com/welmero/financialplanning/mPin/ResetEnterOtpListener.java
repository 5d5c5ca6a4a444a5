/*
 * OTP listener for the reset screen: once its view's entry is complete, it focuses the first field
 * of the fragment's otpViewEnterNew and opens the soft keyboard for it.
 */
package com.welmero.financialplanning.mPin;

import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.OtpListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class ResetEnterOtpListener implements OtpListener {
    public final ResetMPinFragment fragment;

    @Override
    public final void onOtpEntered(String otp) {

        fragment.otpViewEnterNew.getFirstEditText().requestFocus();
        ApplicationUtils.showKeyboard(fragment.otpViewEnterNew.getFirstEditText(), fragment.getActivity());
    }

    public ResetEnterOtpListener(ResetMPinFragment fragment) {
        this.fragment = fragment;
    }


}
