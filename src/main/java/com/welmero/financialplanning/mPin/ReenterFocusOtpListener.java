/*
 * When the first PIN view reports a complete entry, this moves focus to the first field of the
 * fragment's re-enter PIN view and opens the soft keyboard on it.
 */
package com.welmero.financialplanning.mPin;

import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.OtpListener;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class ReenterFocusOtpListener implements OtpListener {
    public final SetMPinFragment fragment;

    @Override
    public final void onOtpEntered(String otp) {
        fragment.pinViewReenter.getFirstEditText().requestFocus();
        ApplicationUtils.showKeyboard(fragment.pinViewReenter.getFirstEditText(), fragment.getActivity());
    }

    public ReenterFocusOtpListener(SetMPinFragment fragment) {
        this.fragment = fragment;
    }


}
