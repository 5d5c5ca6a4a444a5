/*
 * Volley error callback for GoalInvestmentPlanFragment. On any network error it hides that
 * fragment's progress dialog and shows the authentication-error string as a toast, using the
 * application-wide context from AppContext.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public final class InvestmentPlanErrorListener implements Response.ErrorListener {
  public final GoalInvestmentPlanFragment investmentPlanFragment;

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    investmentPlanFragment.hideProgressDialog();
    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
  }

  public InvestmentPlanErrorListener(GoalInvestmentPlanFragment investmentPlanFragment) {
    this.investmentPlanFragment = investmentPlanFragment;
  }
}
