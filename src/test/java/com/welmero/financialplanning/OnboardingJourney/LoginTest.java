/*
 * Drives the login fragment of MainActivityV2 through two sign-in flows under Robolectric: email
 * then OTP, and mobile number then OTP. openLogin starts BackendStandIn, empties its record of
 * received requests and clears the stored credentials before the activity is built, so each test
 * begins at Login_Fragment and counts only its own requests. Each test taps views, fills EditTexts
 * and polls with waitUntil until the expected request paths were sent and the expected fragment is
 * showing. Both flows end in assertSignedInToDashboard. logOut clears the credentials again
 * because ApplicationHelper's instance outlives the test.
 */
package com.welmero.financialplanning.OnboardingJourney;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_OTPfragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.MobileLoginOtpFragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mPin.MpinActivity;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 4 and 5: sign in on the home screen's login with email + OTP and with mobile + OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUnrootedDevice.class)
public class LoginTest {
    /**
     * Built anew in openLogin for each test; shown() and the dashboard check read its fragment
     * manager.
     */
    private MainActivityV2 main;

    @Before
    public void openLogin() {
        BackendStandIn.start();
        // Emptied after start so that wasSent and sentBody see only what this test sends.
        BackendStandIn.clearReceived();
        // Cleared before the activity is built, so it starts signed out, the state in which the
        // assertion below expects the login fragment.
        ApplicationHelper.getInstance().setLoginCredentials(null);
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Runs the main-looper tasks posted during setup, such as fragment transactions, before
        // the tag is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Login_Fragment"));
    }

    @After
    public void logOut() {
        ApplicationHelper.getInstance().setLoginCredentials(null);
    }

    /**
     * Whichever fragment sits in framelayout_main at the moment; the tests use it to tell which
     * step of a flow is on screen.
     */
    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /**
     * Sign-in finishes only after replies arrive off the main thread, so this first polls until
     * TradeLoginManager no longer reports a logout. It then idles the looper so the dashboard
     * transaction runs. The MpinActivity intent must carry fragmentType 1; the default of 0 means
     * a missing extra fails the check.
     */
    private void assertSignedInToDashboard() throws InterruptedException {
        waitUntil(() -> !TradeLoginManager.isLogout());
        assertEquals("A123456", TradeLoginManager.getPartyCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("DashBoardFragmentV2"));
        // This consumes the queued intent, so a second call here would not return the same one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MpinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("fragmentType", 0));
    }

    @Test
    public void emailAndOtpSignIn() throws Exception {
        tap(main, R.id.btn_registerLogin);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.et_emailid)).setText("asha.verma@mail.example");
        tap(main, R.id.btn_next);
        // The OTP fragment appears only after the user-type reply, so the wait covers both the
        // request and the fragment change.
        waitUntil(() -> wasSent("/Get_UserType") && shown() instanceof Login_OTPfragment);
        assertTrue(sentBody("/Get_UserType").contains("asha.verma@mail.example"));
        waitUntil(() -> wasSent("/GenerateOTP"));
        // Only an email was typed, yet this body is expected to carry the mobile number.
        assertTrue(sentBody("/GenerateOTP").contains("9800000001"));

        // Switches to manual entry so that et_otp can be filled directly.
        tap(main, R.id.txt_entermanually);
        ((EditText) main.findViewById(R.id.et_otp)).setText("123456");
        tap(main, R.id.btn_next);
        // Verification is followed by a profile request. Both must be sent before the signed-in
        // state is checked.
        waitUntil(() -> wasSent("/VerifyOTP") && wasSent("/UserProfile"));
        assertTrue(sentBody("/VerifyOTP").contains("123456"));
        assertSignedInToDashboard();
    }

    @Test
    public void mobileAndOtpSignIn() throws Exception {
        tap(main, R.id.btnSignInMobile);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(com.welmero.melroro.R.id.editMobileNumber)).setText("9800000001");
        tap(main, com.welmero.melroro.R.id.btnMobileNext);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof MobileLoginOtpFragment);
        // The auto-read OTP group becomes visible only once the mobile OTP has been requested, so
        // the wait covers both.
        waitUntil(() -> wasSent("/GenerateOTP_Mobile") && main.findViewById(com.welmero.melroro.R.id.grpAutoReadOtp).getVisibility() == View.VISIBLE);
        assertTrue(sentBody("/GenerateOTP_Mobile").contains("9800000001"));

        tap(main, com.welmero.melroro.R.id.txtAutoOtpManual);
        ((EditText) main.findViewById(com.welmero.melroro.R.id.editMobileOtp)).setText("654321");
        tap(main, com.welmero.melroro.R.id.btnOtpNext);
        // Same ending as the email flow: verification, then profile.
        waitUntil(() -> wasSent("/VerifyOTP_Mobile") && wasSent("/UserProfile"));
        assertTrue(sentBody("/VerifyOTP_Mobile").contains("654321"));
        assertSignedInToDashboard();
    }
}
