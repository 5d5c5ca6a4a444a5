/*
 * Robolectric tests of MpinActivity and the MPIN rules, for the client signed in before each test.
 * The open helper builds the activity with a fragmentType extra: 2 sets a PIN, 3 resets one and 4
 * unlocks with one. The shown fragment's view is then driven through its OTP views, its buttons or
 * the on-screen keypad. The tests check the requests sent, the toasts, the activity's result and
 * what LoginUtils stores for the user. Tests that need a stored PIN store its SHA-256 through
 * LoginUtils.setMpin first.
 */
package com.welmero.financialplanning.mPin;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.mPinViews.CustomOtpView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 9 (set the MPIN) and 10 (unlock with it) on MpinActivity, for the stand-in's signed-in client, then the MPIN rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MpinTest {
    /**
     * The email the MPIN is stored and checked under, paired with login id A123456.
     */
    private static final String EMAIL = "asha.verma@mail.example";

    /**
     * Each test starts with an empty request record and a signed-in client, so wasSent only sees
     * this test's requests.
     */
    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    /**
     * Idles after setup so that the fragment picked by fragmentType is in place before the test
     * reads it.
     */
    private static MpinActivity open(int fragmentType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MpinActivity.class).putExtra("fragmentType", fragmentType);
        MpinActivity activity = Robolectric.buildActivity(MpinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(MpinActivity activity) {
        // The fragment now shown in the main frame; it changes as the flow moves on, so tests ask
        // again rather than keep it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private static String text(int id) {
        return AppContext.getInstance().getString(id);
    }

    /**
     * setOTP fills the whole field at once, and the idle runs whatever the fragment posts in
     * response.
     */
    private static void type(View root, int otpViewId, String digits) {
        ((CustomOtpView) root.findViewById(otpViewId)).setOTP(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No OTP or MPIN request (a late request of an earlier screen may still arrive). */
    private static boolean sentNoMpinRequest() {
        // Checks the three request paths of the OTP and MPIN flow; a request from an earlier
        // screen is not among them.
        return !wasSent("GenerateOTP") && !wasSent("VerifyOTP") && !wasSent("SetOrUpdateMPIN");
    }

    private static void click(View root, int id) {
        tap(root.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 9: PIN twice, the SMS OTP, SetOrUpdateMPIN with the PIN's SHA-256, then the success screen. */
    @Test
    public void setMpinSendsItsHashAndStoresIt() throws Exception {
        MpinActivity activity = open(2);
        View root = shown(activity).getView();
        // The OTP field stays hidden until both PINs are entered and Set is tapped.
        assertEquals(View.GONE, root.findViewById(R.id.otp_view_otp).getVisibility());
        type(root, R.id.otp_view_enter, "2580");
        type(root, R.id.otp_view_reenter, "2580");
        click(root, R.id.btn_set_mpin);
        waitFor(() -> root.findViewById(R.id.group_otp).getVisibility() == View.VISIBLE);
        // On failure the message shows the received requests and the last toast, which tell why no
        // OTP was asked for.
        assertTrue(BackendStandIn.received() + " " + toastText(), wasSent("GenerateOTP"));
        // Entering the OTP is enough to verify it; no further button is tapped.
        type(root, R.id.otp_view_otp, "1234");
        waitFor(() -> shown(activity) instanceof MPinSetSuccessfulFragment);
        assertTrue(wasSent("VerifyOTP"));
        String set = sentBody("SetOrUpdateMPIN");
        assertNotNull(set);
        String hash = ApplicationUtils.getSHA256("2580");
        // The request carries the PIN's hash, not the four digits.
        assertTrue(set, set.contains(hash));
        assertTrue(shown(activity) instanceof MPinSetSuccessfulFragment);
        // The stored MPIN for the signed-in user is that same hash.
        assertEquals(hash, LoginUtils.getMpinForUser(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()));
        assertTrue(LoginUtils.isMPinEnabledForUser(EMAIL, "A123456"));
    }

    private static void press(View root, String digits) {
        ViewGroup keyboard = root.findViewById(R.id.keyboard_view);
        // For each digit, scans every row of the keypad and taps every key whose text equals the
        // digit, then idles. Each row child is cast to TextView, so the keypad may hold only text
        // keys.
        for (char c : digits.toCharArray()) {
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup keys = (ViewGroup) keyboard.getChildAt(row);
                for (int k = 0; k < keys.getChildCount(); k++) {
                    TextView key = (TextView) keys.getChildAt(k);
                    if (key.getText().toString().equals(String.valueOf(c))) tap(key);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 10: the stored PIN typed on the keypad unlocks: result mpinStatus 7 and the screen closes. */
    @Test
    public void rightMpinUnlocks() {
        // With false as the last argument the stored PIN is usable; the lock test shows that true
        // keeps the lock from opening.
        LoginUtils.setMpin(EMAIL, "A123456", ApplicationUtils.getSHA256("1357"), false);
        MpinActivity activity = open(4);
        press(shown(activity).getView(), "1357");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Unlocking returns mpinStatus 7, and the default of 0 would show that the extra is
        // missing.
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("mpinStatus", 0));
        assertTrue(BackendStandIn.received().toString(), sentNoMpinRequest());
    }

    /** A wrong PIN keeps the screen, clears the entry and tells so. */
    @Test
    public void wrongMpinIsRefused() {
        LoginUtils.setMpin(EMAIL, "A123456", ApplicationUtils.getSHA256("1357"), false);
        MpinActivity activity = open(4);
        press(shown(activity).getView(), "1358");
        assertTrue(!activity.isFinishing());
        // After 1358 the screen stays and the wrong-PIN toast is shown.
        assertEquals(text(R.string.mpin_error_wrong_mpin_entered), toastText());
    }

    /** Unlock with no MPIN stored for the user: the login error is told and the keypad takes digits again. */
    @Test
    public void unlockWithNoStoredMpinClearsTheEntry() {
        MpinActivity activity = open(4);
        View root = shown(activity).getView();
        press(root, "1357");
        // With no MPIN stored, the full entry gives the login error toast.
        assertEquals(text(R.string.login_error), toastText());
        assertTrue(!activity.isFinishing());
        // Two digits typed after the error must appear alone, which shows the first entry was
        // cleared.
        press(root, "24");
        // The show/hide control reveals the digits; non-digits are stripped before the compare.
        click(root, R.id.img_show_hide_mpin);
        ViewGroup shownPin = root.findViewById(R.id.ll_pin_code);
        assertEquals("24", ((TextView) shownPin.getChildAt(0)).getText().toString().replaceAll("\\D", ""));
    }

    /** Set: two PINs that differ stop before any OTP is asked for. */
    @Test
    public void differentPinsAreRefused() {
        MpinActivity activity = open(2);
        View root = shown(activity).getView();
        type(root, R.id.otp_view_enter, "2580");
        type(root, R.id.otp_view_reenter, "2581");
        click(root, R.id.btn_set_mpin);
        // Set stops at the mismatch with a toast, before any OTP request.
        assertEquals(text(R.string.mpin_error_mpin_not_matching), toastText());
        assertTrue(BackendStandIn.received().toString(), sentNoMpinRequest());
    }

    /** Reset: an old PIN that is not the stored one stops the reset before anything is sent. */
    @Test
    public void resetNeedsTheStoredOldMpin() {
        LoginUtils.setMpin(EMAIL, "A123456", ApplicationUtils.getSHA256("1357"), false);
        MpinActivity activity = open(3);
        View root = shown(activity).getView();
        type(root, R.id.otp_view_enter_old, "1358");
        type(root, R.id.otp_view_enter_new, "2468");
        type(root, R.id.otp_view_reenter_new, "2468");
        click(root, R.id.btn_reset_mpin);
        assertEquals(text(R.string.enter_correct_old_mpin), toastText());
        assertTrue(BackendStandIn.received().toString(), sentNoMpinRequest());
        // The stored hash is left as it was.
        assertEquals(ApplicationUtils.getSHA256("1357"), LoginUtils.getMpinForUser(EMAIL, "A123456"));
    }

    /** The lock opens only for a user with an enabled, stored MPIN who has not logged out. */
    @Test
    public void lockOpensOnlyWithAnEnabledMpin() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No MPIN is stored yet, so nothing starts.
        LoginUtils.openMpinActivity(host, 4);
        assertNull(shadowOf(host).getNextStartedActivity());
        LoginUtils.setMpin(EMAIL, "A123456", ApplicationUtils.getSHA256("1357"), true);
        // The stored MPIN with true as the last argument still starts nothing.
        LoginUtils.openMpinActivity(host, 4);
        assertNull(shadowOf(host).getNextStartedActivity());
        LoginUtils.setMpin(EMAIL, "A123456", ApplicationUtils.getSHA256("1357"), false);
        LoginUtils.openMpinActivity(host, 4);
        // With false, MpinActivity starts and the requested fragmentType is passed on.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MpinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("fragmentType", 0));
        DatabaseManager.updateLogoutStatus(true);
        // Once the logout status is set, the stored, enabled MPIN no longer opens the lock.
        LoginUtils.openMpinActivity(host, 4);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
