/*
 * Handles the server's reply to a set-MPIN request. The progress dialog is hidden first, then the
 * reply is checked. When the server confirms success, the MPIN is stored locally under the current
 * login's email and login id, and the success screen replaces this step. An empty, non-JSON or
 * failed reply shows an error toast instead.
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

public final class SetMpinResponseRunnable implements Runnable {
    public final SetMPinFragment fragment;
    public final String response;
    public final String mpin;

    public SetMpinResponseRunnable(SetMPinFragment fragment, String response, String mpin) {
        this.fragment = fragment;
        this.response = response;
        this.mpin = mpin;
    }

    @Override
    public final void run() {
        // Hidden before any check, so each of the three outcomes ends the progress dialog.
        fragment.hideProgress();
        // Empty or non-JSON text counts as a network error, not as a failed save.
        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
            RegisterUserResponse registerUserResponse = DeserializeUtils.deSerializeResponseV2(response, RegisterUserResponse.class);
            // A reply that does not parse, or that reports failure, means the MPIN was not saved.
            if (registerUserResponse == null || !registerUserResponse.isSuccess()) {
                AppUiHelper.showToastFromContextResource(R.string.error_occurred_saving_mpin_try_again, AppContext.getInstance());
            } else {
                String loginId = TradeLoginManager.getLoginId();
                LoginUtils.setMpin(TradeLoginManager.getEmail(), loginId, mpin, false);
                Fragment mPinSetSuccessfulFragment = new MPinSetSuccessfulFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("mpinStatus", 5);
                mPinSetSuccessfulFragment.setArguments(bundle);
                // With addToBackStack false, the name is ignored, and Back cannot return to the
                // MPIN entry step.
                fragment.replaceFragment(mPinSetSuccessfulFragment, false, "SetMPinFragment");
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.network_error_try_again, AppContext.getInstance());
        }
    }
}
