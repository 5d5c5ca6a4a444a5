package com.welmero.financialplanning;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_Fragment;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.fragments.mainActivity.DashBoardFragmentV2;
import com.welmero.financialplanning.mPin.MpinActivity;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 11 (home dashboard), 12 (drawer and push routing) and 17 (log out) on MainActivityV2 for the stand-in's signed-in
 * trading client, then the routing rules for a user who is logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    private static MainActivityV2 open(Intent intent) {
        MainActivityV2 activity = Robolectric.buildActivity(MainActivityV2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The drawer as the toolbar's menu button opens it. */
    private static MainActivityV2 withDrawer(MainActivityV2 activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        return activity;
    }

    private static Intent home() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class);
    }

    private static Fragment shown(MainActivityV2 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Job 11: the dashboard asks for the trading client's allocation and shows the portfolio's current value. */
    @Test
    public void dashboardShowsThePortfolioValue() throws Exception {
        MainActivityV2 activity = open(home());
        assertTrue(shown(activity) instanceof DashBoardFragmentV2);
        TextView value = shown(activity).getView().findViewById(R.id.current_value_amount);
        waitFor(() -> wasSent("allocationdetails") && value.getText().length() > 0);
        assertTrue(BackendStandIn.received().toString(), wasSent("allocationdetails"));
        assertTrue(wasSent("GetServiceDownInfo"));
        assertEquals("261951", value.getText().toString().replaceAll("\\D", ""));
    }

    /** Job 12: a drawer row opens its screen; a push payload opens the screen its type names. */
    @Test
    public void drawerAndPushOpenTheirScreens() {
        MainActivityV2 activity = open(home());
        tap(withDrawer(activity), R.id.layout_nav_trading);
        tap(activity, R.id.layout_nav_holdings);
        assertEquals(HoldingsActivity.class.getName(), started(activity));
        MainActivityV2 pushed = open(home().putExtra("notificationType", "positions"));
        assertEquals(PositionActivity.class.getName(), started(pushed));
        // A portfolio push opens the tab its type names, the scheme its ISIN names, and the portfolio without a type.
        Intent mfTab = shadowOf(open(home().putExtra("notificationType", "portfolio").putExtra("portfolioType", "mf"))).getNextStartedActivity();
        assertEquals(PortfolioActivity.class.getName(), mfTab.getComponent().getClassName());
        assertEquals(2, mfTab.getIntExtra("selectedId", 0));
        Intent equityTab = shadowOf(open(home().putExtra("notificationType", "portfolio").putExtra("portfolioType", "equity"))).getNextStartedActivity();
        PortfolioActivity portfolio = Robolectric.buildActivity(PortfolioActivity.class, equityTab).setup().visible().get();
        androidx.viewpager.widget.ViewPager pages = portfolio.findViewById(R.id.viewPager);
        slide(pages); // the pager moves to its starting page 100 ms after it opens
        assertEquals(portfolio.getString(R.string.lbl_equity), pages.getAdapter().getPageTitle(pages.getCurrentItem()));
        Intent scheme = shadowOf(open(home().putExtra("notificationType", "portfolio").putExtra("portfolioType", "mf")
                .putExtra("ISIN", "INF0000A1001"))).getNextStartedActivity();
        assertEquals("INF0000A1001", scheme.getBundleExtra("bundleValues").getString("notify_isin"));
        assertEquals(PortfolioActivity.class.getName(), started(open(home().putExtra("notificationType", "portfolio"))));
    }

    /** Job 12: a health insurance push opens its screen once. */
    @Test
    public void healthInsurancePushOpensItsScreenOnce() {
        MainActivityV2 pushed = open(home().putExtra("notificationType", "HealthInsurance"));
        assertEquals(HealthInsuranceV2Activity.class.getName(), started(pushed));
        assertNull(started(pushed));
    }

    /** Job 12: a store push on a device without a store app opens the store's web page. */
    @Test
    public void storePushWithoutAStoreOpensTheWebPage() {
        Intent store = shadowOf(open(home().putExtra("notificationType", "playstore"))).getNextStartedActivity();
        assertEquals("https", store.getData().getScheme());
    }

    /** Job 12: the drawer's Register (shown to a guest) opens the open-account landing, whose "Start an SIP" row opens the MF journey. */
    @Test
    public void drawerRegisterLandingStartsAnSip() {
        DatabaseManager.updateUserType("Guest");
        MainActivityV2 activity = open(home());
        tap(withDrawer(activity), R.id.layout_nav_register_with_angel);
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestOpenAccountActivity.class.getName(), register.getComponent().getClassName());
        GuestOpenAccountActivity landing = Robolectric.buildActivity(GuestOpenAccountActivity.class, register).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView rows = landing.findViewById(R.id.recyclerview_list);
        android.view.View sip = rows.getChildAt(0);
        assertEquals("Start an SIP", ((TextView) sip.findViewById(R.id.tv_scheme_title)).getText().toString());
        assertEquals("Start an SIP from \u20b9500", ((TextView) sip.findViewById(R.id.tv_scheme_title_notes)).getText().toString());
        tap(sip.findViewById(R.id.layout_scheme_landing_row));
        assertEquals(com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity.class.getName(), started(landing));
        assertTrue(landing.isFinishing());
        // "Save Tax" opens the journey's tax saving; "One-time investment", under a note of its own, opens the journey
        for (int row = 1; row <= 2; row++) {
            landing = Robolectric.buildActivity(GuestOpenAccountActivity.class, register).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            android.view.View item = ((androidx.recyclerview.widget.RecyclerView) landing.findViewById(R.id.recyclerview_list)).getChildAt(row);
            String title = ((TextView) item.findViewById(R.id.tv_scheme_title)).getText().toString();
            assertTrue(title, !title.equals(((TextView) item.findViewById(R.id.tv_scheme_title_notes)).getText().toString()));
            tap(item.findViewById(R.id.layout_scheme_landing_row));
            Intent journey = shadowOf(landing).getNextStartedActivity();
            assertEquals(title, com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity.class.getName(), journey == null ? null : journey.getComponent().getClassName());
            assertEquals(row == 1 ? "Tax Saving" : null, journey.getStringExtra("from"));
        }
    }

    /** Job 17: Settings returns with sourceIntent 1 after the user confirmed; the session ends and the login screen shows. */
    @Test
    public void logoutFromSettingsEndsTheSession() {
        MainActivityV2 activity = open(home());
        tap(withDrawer(activity), R.id.layout_nav_setting);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(HomeSettingsActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK,
                new Intent().putExtra("sourceIntent", AppConstants.RESULT_CODE_FROM_SETTING_ACTIVITY));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TradeLoginManager.isLogout());
        assertNull(DatabaseManager.getLoginCredentials());
        assertTrue(shown(activity) instanceof Login_Fragment);
    }

    /** A logged-out user (session ended) gets the login screen, and a push payload opens nothing. */
    @Test
    public void loggedOutUserGetsTheLoginScreen() {
        DatabaseManager.updateLogoutStatus(true);
        MainActivityV2 activity = open(home().putExtra("notificationType", "positions"));
        assertTrue(shown(activity) instanceof Login_Fragment);
        assertNull(started(activity));
    }

    /** Job 10's entry: the home screen coming to the foreground asks a user with an MPIN for it. */
    @Test
    public void foregroundHomeAsksForTheMpin() {
        LoginUtils.setMpin("asha.verma@mail.example", "A123456", ApplicationUtils.getSHA256("1357"), false);
        MainActivityV2 activity = open(home());
        Intent lock = shadowOf(activity).getNextStartedActivity();
        assertEquals(MpinActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(4, lock.getIntExtra("fragmentType", 0));
    }

    /** Settings closing without the logout confirmation leaves the session as it was. */
    @Test
    public void settingsWithoutLogoutKeepsTheSession() {
        MainActivityV2 activity = open(home());
        tap(withDrawer(activity), R.id.layout_nav_setting);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!TradeLoginManager.isLogout());
        assertTrue(shown(activity) instanceof DashBoardFragmentV2);
    }
}
