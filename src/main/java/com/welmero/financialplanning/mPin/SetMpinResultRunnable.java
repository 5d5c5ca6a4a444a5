/*
 * Main-thread step after a set-MPIN call from the reset screen. It hides the fragment's progress
 * and parses the response body. On success it stores the MPIN locally for the current email and
 * login ID and swaps in MPinSetSuccessfulFragment; otherwise it shows an error toast.
 */
package com.welmero.financialplanning.mPin;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;

public final class SetMpinResultRunnable implements Runnable {
    public final ResetMPinFragment resetFragment;

    public final String responseBody;

    public final String mpin;

    @Override
    public final void run() {
        resetFragment.hideProgress();
        // An empty body, which is callAPI's failure value, or a non-JSON body gets the network
        // error toast rather than the save error.
        if (!TextUtils.isEmpty(responseBody) && ApplicationUtils.isValidJson(responseBody)) {

            RegisterUserResponse setMpinResponse = DeserializeUtils.deSerializeResponseV2(responseBody, RegisterUserResponse.class);
            // A parsed response whose isSuccess is false falls through to the save-error toast.
            if (setMpinResponse != null && setMpinResponse.isSuccess()) {
                String loginId = TradeLoginManager.getLoginId();
                // The same mpin string that was sent to the server is the one saved, with false
                // passed as the last argument.
                LoginUtils.setMpin(TradeLoginManager.getEmail(), loginId, mpin, false);
                Fragment mPinSetSuccessfulFragment = new MPinSetSuccessfulFragment();
                Bundle mPinArgs = new Bundle();
                // The success fragment receives 3 under the key mpinStatus, then replaces this
                // screen under the tag ResetMPinFragment.
                mPinArgs.putInt("mpinStatus", 3);
                mPinSetSuccessfulFragment.setArguments(mPinArgs);
                resetFragment.replaceFragment(mPinSetSuccessfulFragment, false, "ResetMPinFragment");

            } else {
                AppUiHelper.showToastFromContextResource(R.string.error_occurred_saving_mpin_try_again, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.network_error_try_again, AppContext.getInstance());
        }

    }


    public SetMpinResultRunnable(ResetMPinFragment resetFragment, String responseBody, final String mpin) {
        this.resetFragment = resetFragment;
        this.responseBody = responseBody;
        this.mpin = mpin;
    }


}
