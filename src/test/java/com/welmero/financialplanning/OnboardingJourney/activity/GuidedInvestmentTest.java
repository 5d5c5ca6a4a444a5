package com.welmero.financialplanning.OnboardingJourney.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.FundDetails_fragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.InvestmentExpFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.KnowledgeHubFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.OnBoardingInvestmentDetailFragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 13: the guided first investment for a guest or new user: the investor-experience screen and where each choice leads. */
@RunWith(RobolectricTestRunner.class)
public class GuidedInvestmentTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    /** Opened as the login screens open it for a user who is neither MF nor trading. */
    private static OnboardingActivity open() throws Exception {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup().visible().get();
        waitFor(() -> shown(activity) instanceof InvestmentExpFragment);
        return activity;
    }

    private static Fragment shown(OnboardingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** Job 13: "New investor" asks for the recommended schemes, keeps them, and shows the equity ones. */
    @Test
    public void newInvestorGetsRecommendedEquitySchemes() throws Exception {
        OnboardingActivity activity = open();
        tap(activity, R.id.cl_newinvestor);
        waitFor(() -> shown(activity) instanceof MFNewJourneyArqSchemeRecommondationFragmentV2);
        assertTrue(wasSent("mf_getarqdetails_v4"));
        Fragment recommended = shown(activity);
        assertTrue(recommended instanceof MFNewJourneyArqSchemeRecommondationFragmentV2);
        assertEquals("onboard_equity", recommended.getArguments().getString("category_type"));
        assertTrue(new SharedPreferenceManager(activity).getOptimizeAPI("mf_merger_recom").length() > 0);

        // Proceed with the recommended schemes: the amount page, a preset amount, next month's start, Proceed to the SIP order.
        waitFor(() -> activity.findViewById(R.id.chk_item_selection) != null);
        tap(activity, R.id.chk_item_selection);
        tap(activity, R.id.txt_invest_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof OnBoardingInvestmentDetailFragment);
        tap(activity, R.id.tv_fivek);
        assertEquals("5,000", ((android.widget.TextView) activity.findViewById(R.id.edt_money_amount)).getText().toString());
        tap(activity, R.id.tv_nextmonth);
        // Late in a month no allowed day is left in it, and the page offers next month alone.
        if (activity.findViewById(R.id.tv_thismonth).getVisibility() == android.view.View.VISIBLE) tap(activity, R.id.tv_thismonth);
        tap(activity, R.id.tv_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MfMergerQsipOrderConfirmationFragment);
        assertEquals("5000", ((MFMergerSchemeListDetailsResponse) shown(activity).getArguments().getParcelable("MFMergerSchemeListDetailsResponse")).getUserAmount());
    }

    /** Experienced investors get the fund categories, Explore the knowledge hub, and Home (after the quit dialog) the home screen. */
    @Test
    public void otherChoicesLeadToTheirScreens() throws Exception {
        OnboardingActivity activity = open();
        tap(activity, R.id.cl_expinvestor);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FundDetails_fragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        tap(activity, R.id.txt_explore);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof KnowledgeHubFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();

        tap(activity, R.id.img_home);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_home_dlg_quit));
        assertEquals(MainActivityV2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
