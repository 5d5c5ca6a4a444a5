/*
 * When the bound view is clicked, asks the portfolio activity to call its family member list API;
 * the listener does nothing else.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class PortfolioFamilyMemberListListener implements View.OnClickListener {
    public final PortfolioActivity activity;

    public PortfolioFamilyMemberListListener(PortfolioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callFamilyMemberListAPI();
    }
}
