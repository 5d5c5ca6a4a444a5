package com.welmero.financialplanning.OnboardingJourney.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.AppPreferences;

/**
 * Launcher. Logs the app launch and routes at once: the first run goes to the language screen,
 * which leads on to the intro tour and the login; later runs go to the home screen, which shows
 * the login when nobody is logged in and the dashboard otherwise. It has no layout and finishes in
 * onCreate, so it is never resumed and the MPIN check runs on the home screen instead.
 */
public class SplashScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isFirstRun = AppPreferences.getFirstRun(AppContext.getInstance());

        BaseAnalytics.Companion.getInstance(getApplicationContext()).saveAnalyticsData("",
                EventTypeConstants.Companion.getAPP_LAUNCH(),
                isFirstRun ? EventTypeConstants.Companion.getSUB_FIRST_TIME() : EventTypeConstants.Companion.getSUB_LOAD_TO_RAM(),
                EventNameConstants.Companion.getAPP_LAUNCH(), EventIDConstants.Companion.get0_0_1_0_0(), "");

        // With nobody logged in, the MF account-opening data of an earlier user is wiped.
        if (TradeLoginManager.isLogout()) {
            getHelper().getAppExecutors().diskIO().execute(new ClearSplashDataTask(this));
        }

        Intent nextIntent;
        if (isFirstRun) {
            AppPreferences.setFirstRun(AppContext.getInstance(), false);
            // The language screen goes on to the intro, so the intro counts as shown.
            AppPreferences.setPromptedAppIntro(AppContext.getInstance(), true);
            nextIntent = new Intent(this, LanguageSelectActivity.class);
        } else if (TradeLoginManager.isLogout() && !AppPreferences.hasPromptedAppIntro(AppContext.getInstance())) {
            AppPreferences.setPromptedAppIntro(AppContext.getInstance(), true);
            nextIntent = new Intent(this, Onboarding_ViewPagerActivity.class);
        } else {
            nextIntent = new Intent(this, MainActivityV2.class);
            // A tapped push notification starts the launcher with its payload as extras; the home
            // screen routes it.
            if (getIntent() != null && getIntent().getExtras() != null) {
                nextIntent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(nextIntent);
        finish();
    }
}
