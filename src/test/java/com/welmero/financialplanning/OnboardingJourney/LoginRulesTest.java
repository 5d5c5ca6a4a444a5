/*
 * Robolectric tests for the login rules: email format, mobile number length, OTP length, and where
 * each account type leads. Before each test, openLogin starts BackendStandIn, clears what it has
 * received and resets credentials and reply data. It then builds MainActivityV2, which every test
 * drives through taps and typed text. Tests check toasts, the fragment shown in framelayout_main,
 * dialogs and bottom sheets, and whether a request path such as /GenerateOTP or /VerifyOTP reached
 * the backend. Replies that override the defaults are written into the per-test TemporaryFolder
 * through useReply.
 */
package com.welmero.financialplanning.OnboardingJourney;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_MobileNumberFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_OTPfragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.MobileLoginFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.MobileLoginOtpFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.MultipleClientBottomSheet;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules the login jobs rest on: email and number checks, OTP length, routing by account type. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUnrootedDevice.class)
public class LoginRulesTest {
    /**
     * The four placeholders fill clientCode, emailID, mobileNum and type, in that order, and every
     * other field stays fixed. For example, String.format(ENTRY, "M765432", email, "9800000001",
     * "MF") gives one MF account object with that client code.
     */
    private static final String ENTRY = "{\"clientCode\":\"%s\",\"emailID\":\"%s\",\"mobileNum\":\"%s\",\"IsCorporateUser\":\"N\","
            + "\"AppId\":\"5b2f7c10-9e4d-4a3b-8c61-2f0e9d7a4b58\",\"Token\":\"TKN-r\",\"pan_no\":\"\",\"status\":\"\",\"type\":\"%s\",\"tempId\":\"\"}";

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so reply files written
     * by one test never reach the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * This is rebuilt in openLogin for every test, and every view lookup and tap goes through it.
     */
    private MainActivityV2 main;

    @Before
    public void openLogin() {
        // The backend is started, and its received record is cleared, before the activity is
        // built, so wasSent checks only see requests from the current test.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // Credentials are cleared before setup() so the activity opens logged out and shows the
        // sign-in choices.
        ApplicationHelper.getInstance().setLoginCredentials(null);
        useDefaultData();
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        // Running the queued main-looper work lets the first screen finish attaching before any
        // test looks up its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logOut() {
        // Defaults and logged-out state are restored, so a reply override or login from this test
        // cannot affect the next one.
        useDefaultData();
        ApplicationHelper.getInstance().setLoginCredentials(null);
    }

    /** Answers Get_UserType with the given entries (JSON objects), ahead of the usual data. */
    private void useData(String userTypeEntries) throws java.io.IOException {
        // The entries go inside a success envelope's data array, so passing two comma-joined ENTRY
        // objects yields a two-element array.
        useReply(folder, "WealthAuth/Api/Get_UserType.json",
                "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":[" + userTypeEntries + "]}");
    }

    private Fragment shown() {
        // This returns null when no fragment is attached to the main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private String toast() {
        // Idling first lets any posted toast appear before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }

    private void enterEmail(String email) {
        // The email field exists only after btn_registerLogin is tapped, so a second call within
        // one test skips the tap and reuses the field already on screen.
        if (main.findViewById(R.id.et_emailid) == null) {
            tap(main, R.id.btn_registerLogin);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) main.findViewById(R.id.et_emailid)).setText(email);
        tap(main, R.id.btn_next);
    }

    @Test
    public void emailMustBeGivenAndWellFormed() throws Exception {
        // An empty address gets the missing-address error, while the second address gets the
        // malformed-address error because it has no dot after the @.
        enterEmail("");
        assertEquals(main.getString(R.string.error_mail_address), toast());
        enterEmail("asha.verma@mail");
        assertEquals(main.getString(R.string.error_proper_mail_address), toast());
        // The pause gives any asynchronous lookup time to arrive before asserting that none was
        // sent.
        Thread.sleep(300);
        assertFalse(wasSent("/Get_UserType"));
    }

    @Test
    public void newEmailGoesOnToMobileNumberEntry() throws Exception {
        // A single entry of type New, with empty client code and mobile, routes to mobile number
        // entry instead of sending an OTP.
        useData(String.format(ENTRY, "", "new.investor@mail.example", "", "New"));
        enterEmail("new.investor@mail.example");
        waitUntil(() -> shown() instanceof Login_MobileNumberFragment);
        assertFalse(wasSent("/GenerateOTP"));
    }

    @Test
    public void mobileNumberWithoutNetworkLeavesNoSpinner() throws Exception {
        useData(String.format(ENTRY, "", "new.investor@mail.example", "", "New"));
        enterEmail("new.investor@mail.example");
        waitUntil(() -> shown() instanceof Login_MobileNumberFragment);
        // Clearing the active network makes the connectivity check fail just before the number is
        // submitted.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ((EditText) main.findViewById(R.id.et_mobileNumber)).setText("9800000001");
        tap(main, R.id.btn_next);
        assertEquals(main.getString(R.string.no_network_error), toast());
        // This passes if the latest dialog is not a progress dialog, or if it is one that is no
        // longer showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void severalAccountsAskWhichOneBeforeOtp() throws Exception {
        // Two accounts share the same email and mobile but have types MF and Trading, which
        // triggers the account choice.
        useData(String.format(ENTRY, "M765432", "asha.verma@mail.example", "9800000001", "MF") + ","
                + String.format(ENTRY, "A123456", "asha.verma@mail.example", "9800000001", "Trading"));
        enterEmail("asha.verma@mail.example");
        // The account choice replaces the progress dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown() instanceof Login_OTPfragment);
        assertFalse(wasSent("/GenerateOTP"));
    }

    @Test
    public void emailOtpShorterThanSixIsRefused() throws Exception {
        // With the default data this email goes straight to the OTP screen, and txt_entermanually
        // switches it to typed entry.
        enterEmail("asha.verma@mail.example");
        waitUntil(() -> shown() instanceof Login_OTPfragment && wasSent("/GenerateOTP"));
        tap(main, R.id.txt_entermanually);
        EditText otp = main.findViewById(R.id.et_otp);
        otp.setText("12345");
        // The keyboard Done action is a second submit path, and a five-digit code must be refused
        // there before any verify call.
        otp.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(main.getString(R.string.invalid_otp), toast());
        Thread.sleep(300);
        assertFalse(wasSent("/VerifyOTP"));
    }

    @Test
    public void wrongOtpShowsServerMessageAndStaysLoggedOut() throws Exception {
        // The reply reports success, yet its data is "0", so its message is expected as a toast
        // while the login stays incomplete.
        useReply(folder, "WealthAuth/Api/VerifyOTP.json", "{\"success\":true,\"statuscode\":200,\"message\":\"Incorrect OTP\",\"data\":\"0\"}");
        enterEmail("asha.verma@mail.example");
        waitUntil(() -> shown() instanceof Login_OTPfragment && wasSent("/GenerateOTP"));
        tap(main, R.id.txt_entermanually);
        ((EditText) main.findViewById(R.id.et_otp)).setText("111111");
        tap(main, R.id.btn_next);
        waitUntil(() -> wasSent("/VerifyOTP") && "Incorrect OTP".equals(toast()));
        assertFalse(wasSent("/UserProfile"));
        assertTrue(TradeLoginManager.isLogout());
        // The user is never sent to a profile load or a logged-in screen, and the OTP screen stays
        // in place for another try.
        assertTrue(shown() instanceof Login_OTPfragment);
    }

    @Test
    public void failedOtpSendingShowsTheNetworkProblem() throws Exception {
        // Even with a 503 reply, the user is shown the app's generic network-problem string rather
        // than the server message.
        useReply(folder, "WealthAuth/Api/GenerateOTP.json", "{\"$status\":503,\"success\":false,\"statuscode\":503,\"message\":\"Service unavailable\"}");
        enterEmail("asha.verma@mail.example");
        waitUntil(() -> shown() instanceof Login_OTPfragment && wasSent("/GenerateOTP")
                && main.getString(R.string.error_network_problem_try_again).equals(toast()));
    }

    /** The OTP read from the SMS and a Next tap both verify: each account choice lists the two accounts once. */
    @Test
    public void smsReadAndNextTapListEachAccountOnce() throws Exception {
        // Mobile verification answers with two accounts, so each verification should open a choice
        // listing exactly two rows.
        useReply(folder, "WealthAuth/Api/VerifyOTP_Mobile.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":["
                + String.format(ENTRY, "M765432", "asha.verma@mail.example", "9800000001", "MF") + ","
                + String.format(ENTRY, "A123456", "asha.verma@mail.example", "9800000001", "Trading") + "]}");
        tap(main, R.id.btnSignInMobile);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(com.welmero.melroro.R.id.editMobileNumber)).setText("9800000001");
        tap(main, com.welmero.melroro.R.id.btnMobileNext);
        waitUntil(() -> shown() instanceof MobileLoginOtpFragment && wasSent("/GenerateOTP_Mobile")
                && main.findViewById(com.welmero.melroro.R.id.grpAutoReadOtp).getVisibility() == android.view.View.VISIBLE);
        // The broadcast carries a SUCCESS status and a message with a six-digit code, which drives
        // the auto-read path; the Next tap that follows drives the manual path.
        new com.welmero.financialplanning.receiver.GmsSmsReceiver().onReceive(main, new android.content.Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new com.google.android.gms.common.api.Status(com.google.android.gms.common.api.CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 654321 is the OTP, for your transaction at Example Securities. FA+9qCX9VSu"));
        tap(main, com.welmero.melroro.R.id.btnOtpNext);
        // Two sheets are expected, one per verification, and each must list two accounts rather
        // than accumulating four.
        waitUntil(() -> accountChoices().size() == 2);
        for (MultipleClientBottomSheet sheet : accountChoices()) {
            assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) sheet.getView().findViewById(R.id.rvMultipleClient)).getAdapter().getItemCount());
        }
    }

    private java.util.List<MultipleClientBottomSheet> accountChoices() {
        java.util.List<MultipleClientBottomSheet> sheets = new java.util.ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only sheets whose view exists are counted, which skips any that are not yet created
            // or already destroyed.
            if (f instanceof MultipleClientBottomSheet && f.getView() != null) sheets.add((MultipleClientBottomSheet) f);
        }
        return sheets;
    }

    @Test
    public void mobileLoginNeedsTenDigitsAndSixDigitOtp() throws Exception {
        tap(main, R.id.btnSignInMobile);
        shadowOf(Looper.getMainLooper()).idle();
        EditText mobile = main.findViewById(com.welmero.melroro.R.id.editMobileNumber);
        // Nine digits is one short, so the error toast appears and the screen stays on mobile
        // entry.
        mobile.setText("980000000");
        tap(main, com.welmero.melroro.R.id.btnMobileNext);
        assertEquals(main.getString(R.string.enter_valid_Mobile_Number), toast());
        assertTrue(shown() instanceof MobileLoginFragment);

        // The same field is reused, and ten digits moves on to the OTP screen after
        // /GenerateOTP_Mobile is sent.
        mobile.setText("9800000001");
        tap(main, com.welmero.melroro.R.id.btnMobileNext);
        waitUntil(() -> shown() instanceof MobileLoginOtpFragment && wasSent("/GenerateOTP_Mobile")
                && main.findViewById(com.welmero.melroro.R.id.grpAutoReadOtp).getVisibility() == android.view.View.VISIBLE);
        // This leaves the auto-read view so the five-digit code can be typed and rejected locally.
        tap(main, com.welmero.melroro.R.id.txtAutoOtpManual);
        ((EditText) main.findViewById(com.welmero.melroro.R.id.editMobileOtp)).setText("12345");
        tap(main, com.welmero.melroro.R.id.btnOtpNext);
        assertEquals(main.getString(R.string.invalid_otp), toast());
        Thread.sleep(300);
        assertFalse(wasSent("/VerifyOTP_Mobile"));
        // The user is still logged out because no verification ever ran.
        assertTrue(TradeLoginManager.isLogout());
    }
}
