/*
 * Checks how the app routes from its launcher entry through SplashScreenActivity,
 * LanguageSelectActivity and Onboarding_ViewPagerActivity to MainActivityV2. The route depends on
 * the first-run flag and stored language in AppPreferences and on the credentials held by
 * ApplicationHelper. Robolectric does not start the next activity itself. Each test therefore
 * reads the intent an activity started from the application's shadow and builds the next activity
 * from it. Tests that set preferences do so before launching, because the splash reads them during
 * setup.
 */
package com.welmero.financialplanning.OnboardingJourney;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.LanguageSelectActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.Onboarding_ViewPagerActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.SplashScreenActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1-3 of the start area: launch and route, choose the language, the intro tour. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    /**
     * Builds and resumes the activity, runs pending main-looper work so its routing happens, and
     * returns the next intent queued on the application, or null if none was started.
     */
    private static Intent launch(Class<? extends Activity> type, Intent intent) {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * One method serves as both setup and teardown.
     */
    @Before
    @After
    public void signedOut() {
        // The helper is process-wide: these tests start signed out, whatever ran before them, and leave no one signed in.
        ApplicationHelper.getInstance().setLoginCredentials(null);
    }

    @Test
    public void firstRunOpensLanguageScreenThenTourThenLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the launcher entry resolves to the splash screen before that intent is
        // used.
        assertEquals(SplashScreenActivity.class.getName(), start.getComponent().getClassName());
        Intent next = launch(SplashScreenActivity.class, start);
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        // After one splash launch the first-run flag reads false, so the same launch would not
        // reach the language screen a second time.
        assertTrue(!AppPreferences.getFirstRun(app));

        // Job 2: Hindi is stored and the screen restarts itself; Proceed goes on to the tour.
        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class, next).setup().get();
        tap(language, R.id.btn_hindi);
        // A plain idle runs only tasks due now. Advancing the clock by 600 ms also lets delayed
        // work run, such as the self-restart.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals("hi", AppPreferences.getApplicationLanguage(AppContext.getInstance()));
        Intent restart = shadowOf(app).getNextStartedActivity();
        // The restarted screen is rebuilt from this intent, which carries isLanguageChanged.
        assertTrue(restart.getBooleanExtra("isLanguageChanged", false));
        language = Robolectric.buildActivity(LanguageSelectActivity.class, restart).setup().get();
        tap(language, com.welmero.melroro.R.id.btn_proceed);
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(Onboarding_ViewPagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());

        // Job 3: Next through the four pages; Done opens the home screen, which shows the login.
        Onboarding_ViewPagerActivity tour = Robolectric.buildActivity(Onboarding_ViewPagerActivity.class, next).setup().get();
        // The tap count must match the page count. With fewer taps no MainActivityV2 intent is
        // queued, and next becomes null below.
        for (int i = 0; i < 4; i++) {
            tap(tour, R.id.tv_next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(tour.isFinishing());
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Login_Fragment"));
    }

    /** Job 2: Proceed tapped at once after choosing Hindi goes on to the tour, and the language screen does not come back. */
    @Test
    public void proceedRightAfterChoosingLanguageOpensOnlyTheTour() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageSelectActivity language = Robolectric.buildActivity(LanguageSelectActivity.class,
                new Intent(app, LanguageSelectActivity.class)).setup().get();
        tap(language, R.id.btn_hindi);
        tap(language, com.welmero.melroro.R.id.btn_proceed);
        // Both taps happen before the clock moves, so anything Hindi posted with a delay is still
        // pending when Proceed is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(Onboarding_ViewPagerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A second empty poll proves that only one activity was started, with no language-screen
        // restart behind the tour.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loggedOutReturnBeforeTourSeesTourOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // The first-run flag is already false, but the tour has not been seen. The first splash
        // opens the tour and a second one goes home, so having seen the tour persists between
        // launches.
        AppPreferences.setFirstRun(app, false);
        Intent next = launch(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class));
        assertEquals(Onboarding_ViewPagerActivity.class.getName(), next.getComponent().getClassName());
        next = launch(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class));
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
    }

    /** Job 2: the stored language is applied again when the app is started afresh. */
    @Test
    public void storedLanguageShowsAtAFreshStart() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setFirstRun(app, false);
        AppPreferences.setApplicationLanguage(app, "hi");
        Intent next = launch(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class));
        Onboarding_ViewPagerActivity tour = Robolectric.buildActivity(Onboarding_ViewPagerActivity.class, next).setup().get();
        // The Next label must come out in the stored language, read from preferences at this fresh
        // start.
        assertEquals("आगे", ((TextView) tour.findViewById(R.id.tv_next)).getText().toString());
    }

    @Test
    public void signedInUserGoesStraightToHome() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setFirstRun(app, false);
        LoginCredentials credentials = new LoginCredentials();
        // Credentials with logout set to false count as signed in, and the splash skips the tour.
        credentials.setLogout(false);
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        Intent next = launch(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class));
        assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
    }
}
