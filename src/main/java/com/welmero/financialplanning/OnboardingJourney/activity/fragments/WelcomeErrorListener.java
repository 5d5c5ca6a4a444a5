/*
 * A Volley error listener for the corporate client-details request on the welcome-back screen. It
 * logs the error under the fragment's tag, clears the stored login credentials and hides the
 * fragment's progress, as the inline error handler in getCorporateClientDetails does.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class WelcomeErrorListener implements Response.ErrorListener {
    public final WelcomeBackFragment fragment;

    public WelcomeErrorListener(WelcomeBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ApplicationUtils.log(WelcomeBackFragment.TAG, "onErrorResponse of Coporate_GetClientFormDetails with error " + volleyError.getLocalizedMessage());
        DatabaseManager.clearLoginCredentials();
        fragment.hideProgress();
    }
}
