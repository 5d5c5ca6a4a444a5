/*
 * Sets which navigation drawer items MainActivityV2 shows, based on the user type reported by
 * TradeLoginManager. It first applies defaults: register and offers hidden, My Policy shown. Then
 * exactly one of three branches sets the rest: trading client, mutual fund user, or neither.
 * Trading clients are checked first, so a user who is both a trading client and an MF user takes
 * the trading branch. The task only touches views the activity already holds; it reads no other
 * state.
 */
package com.welmero.financialplanning;

import android.view.View;

import app.text.AppUiHelper;

import com.welmero.financialplanning.managers.TradeLoginManager;

public final class MainActivityNavRefreshTask implements Runnable {

    public final MainActivityV2 activity;

    public MainActivityNavRefreshTask(MainActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //hide register with angel and offers layouts by default
        activity.layoutNavRegisterWithAngel.setVisibility(View.GONE);
        activity.layoutNavOffers.setVisibility(View.GONE);

        // My Policy is shown for every user type, because no branch below changes it.
        activity.layoutNavMyPolicy.setVisibility(View.VISIBLE);

        //show/hide nav items, logout, and register with angel layout depending on the user type
        if (TradeLoginManager.isTradingClient()) {
            activity.layoutNavMutualFundActiveSIP.setVisibility(View.VISIBLE);
            activity.layoutNavFundTransfer.setVisibility(View.GONE);
            // Overrides the GONE default set at the top; the defaults only hold for the user types
            // whose branch does not set them again.
            activity.layoutNavOffers.setVisibility(View.VISIBLE);
            activity.txtLogoutIcon.setVisibility(View.VISIBLE);
            activity.txtLoginIcon.setVisibility(View.GONE);
            activity.layoutNavLogout.setVisibility(View.VISIBLE);
            // Only the trading branch sets the logout label text here; the MF branch shows the
            // same items but leaves the label text as it was.
            AppUiHelper.setTextFromResourceString(R.string.nav_logout, activity.txtLogoutLogin);
            activity.layoutMandates.setVisibility(View.VISIBLE);
        } else if (TradeLoginManager.isMFUser()) {
            activity.layoutNavMutualFundActiveSIP.setVisibility(View.VISIBLE);
            activity.layoutNavFundTransfer.setVisibility(View.GONE);
            activity.layoutNavOffers.setVisibility(View.VISIBLE);
            activity.txtLogoutIcon.setVisibility(View.VISIBLE);
            activity.txtLoginIcon.setVisibility(View.GONE);
            activity.layoutNavLogout.setVisibility(View.VISIBLE);
            activity.layoutMandates.setVisibility(View.VISIBLE);
        } else {
            // Neither trading nor MF user: the login and logout icons are not set in this branch,
            // so they keep their previous visibility.
            activity.layoutNavMutualFundActiveSIP.setVisibility(View.GONE);
            activity.layoutNavFundTransfer.setVisibility(View.GONE);
            activity.layoutNavOffers.setVisibility(View.GONE);
            activity.layoutNavLogout.setVisibility(View.GONE);
            activity.layoutNavRegisterWithAngel.setVisibility(View.VISIBLE);
            activity.layoutMandates.setVisibility(View.GONE);
        }
    }
}
