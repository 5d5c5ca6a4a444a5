/*
 * Closes the guest open-account activity once a login succeeds; the data object passed to the
 * callback is ignored, so any value, including null, gives the same result.
 */
package com.welmero.financialplanning;

import com.welmero.financialplanning.interfaces.LoginSuccessListener;

public final class GuestOpenAccountLoginFinishListener implements LoginSuccessListener {
    public final GuestOpenAccountActivity activity;

    public GuestOpenAccountLoginFinishListener(GuestOpenAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyLoginSuccess(Object data) {
        activity.finish();
    }
}
