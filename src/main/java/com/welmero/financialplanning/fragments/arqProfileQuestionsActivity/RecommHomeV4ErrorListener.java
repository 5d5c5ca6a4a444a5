/*
 * On any Volley error, hides the progress display of the ExperienceArqRecommHomeV4 fragment it was
 * built with; the error details are not examined.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RecommHomeV4ErrorListener implements Response.ErrorListener {
    public final ExperienceArqRecommHomeV4 recommHomeFragment;

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.recommHomeFragment.hideProgress();
    }

    public RecommHomeV4ErrorListener(ExperienceArqRecommHomeV4 recommHomeFragment) {
        this.recommHomeFragment = recommHomeFragment;
    }
}
