/*
 * Handles a failed Volley request on the email login screen. It logs the error, clears the stored
 * login credentials and hides the fragment's progress indicator, so a failed lookup leaves no
 * partial login behind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.utils.ApplicationUtils;

public final class EmailErrorListener implements Response.ErrorListener {
    public final Login_EmailFragment fragment;

    public EmailErrorListener(Login_EmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ApplicationUtils.log("Login_EmailFragment", "onErrorResponse of Coporate_GetClientFormDetails with error " + volleyError.getLocalizedMessage());
        // Credentials are cleared before the progress is hidden, so by the time the screen can be
        // used again the login state is already reset.
        DatabaseManager.clearLoginCredentials();
        fragment.hideProgress();
    }
}
