/*
 * Covers the trading re-login popup and the forgotten-password flow of Login help. Before each
 * test, setUp starts BackendStandIn, clears its received requests and signs in. Each test then
 * either opens the LoginDialogBox from GuestOpenAccountActivity through openLoginDialog or builds
 * LoginHelpMainActivity directly. forgotPage finds the forgot-password fragment nested inside the
 * activity's fragments. Requests are read back by name with sent and wasSent, and the session id
 * stored in DatabaseManager shows which reply took effect. tearDown restores the default replies
 * after useReply has swapped one in.
 */
package com.welmero.financialplanning.fragments.LoginHelpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.LoginHelpMainActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginDialogBox;

import org.json.JSONObject;
import static com.welmero.financialplanning.ExtrasTestSupport.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Job 6 (trading re-login from the popup) and job 7 (forgotten trading password through Login help) for the
 * stand-in's client.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards;
     * popupRulesAndRefusedLogin hands it to useReply together with a replacement reply body.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Putting the default replies back keeps the refused-login reply from one test out of
        // every later test.
        useDefaultData();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // Every test starts signed in; popupLoginStoresTheNewSession expects the popup to show
        // A123456 as the user id.
        signIn();
    }

    /**
     * Kept in a field so forgottenPasswordIsResetWithTheOtp can read, from this activity's shadow,
     * the intent that the Help tap starts.
     */
    private GuestOpenAccountActivity guest;

    private LoginDialogBox openLoginDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestOpenAccountActivity.class).putExtra("Normal Journey", true);
        guest = Robolectric.buildActivity(GuestOpenAccountActivity.class, intent).setup().get();
        guest.showLoginDialog(); // what a screen does on a session-expired answer
        // Idling lets the dialog be shown and recorded before getLatestDialog reads it; the cast
        // assumes the latest dialog is the LoginDialogBox.
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginDialogBox) ShadowDialog.getLatestDialog();
    }

    /** Job 6: the popup takes the user id and password, logs in by id and stores the new trading session. */
    @Test
    public void popupLoginStoresTheNewSession() throws Exception {
        LoginDialogBox box = openLoginDialog();
        assertEquals("A123456", box.getUseId());
        ((EditText) box.findViewById(R.id.edt_password)).setText("Pass@123");
        tap(box.findViewById(R.id.btn_login_angel_client));
        // The box closing is the sign that the login reply was handled, so the test waits for it
        // as well as for the request.
        waitFor(() -> wasSent("loginbyid_v3") && !box.isShowing());
        JSONObject body = sent("loginbyid_v3");
        // The popup encodes the id and password with encodeToBase64, while forgotpassword_v3 below
        // is checked against oldEncodeToBase64.
        assertEquals(ApplicationUtils.encodeToBase64("A123456"), body.getString("angelID"));
        assertEquals(ApplicationUtils.encodeToBase64("Pass@123"), body.getString("password"));
        assertFalse(box.isShowing());
        // S-2 is the session id this test expects the login reply to store in place of the one
        // written by signIn.
        assertEquals("S-2", DatabaseManager.getLoginCredentials().getSessionID());
    }

    /** Job 7: Help on the popup opens Login help; the user id and mobile ask for an OTP, the OTP and a new password change it. */
    @Test
    public void forgottenPasswordIsResetWithTheOtp() throws Exception {
        LoginDialogBox box = openLoginDialog();
        tap(box.findViewById(R.id.help_container));
        Intent help = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginHelpMainActivity.class.getName(), help.getComponent().getClassName());

        // The activity is built from the intent the Help tap started, so whatever extras it
        // carries reach LoginHelpMainActivity.
        LoginHelpMainActivity activity = Robolectric.buildActivity(LoginHelpMainActivity.class, help).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the mobile number is typed; the request is still expected to carry A123456 as
        // angelID.
        LoginHelpForgotPasswordFragment forgot = forgotPage(activity);
        ((EditText) forgot.getView().findViewById(R.id.edt_mobile_or_pan)).setText("9800000001");
        tap(forgot.getView().findViewById(R.id.submit_container));
        // The dialog holding ll_submit is the notice shown after the OTP request, and waiting for
        // it ensures the reply has been handled.
        waitFor(() -> wasSent("forgotpassword_v3") && ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit) != null);
        JSONObject asked = sent("forgotpassword_v3");
        assertEquals(ApplicationUtils.oldEncodeToBase64("A123456"), asked.getString("angelID"));
        assertEquals(ApplicationUtils.oldEncodeToBase64("9800000001"), asked.getString("mobileNumber"));

        Dialog sentInfo = ShadowDialog.getLatestDialog();
        tap(sentInfo.findViewById(R.id.ll_submit));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the notice's button is expected to switch the fragment to OTP mode, which uses
        // the OTP and new-password fields filled next.
        assertTrue(forgot.isOtpMode);
        ((EditText) forgot.getView().findViewById(R.id.edt_otp)).setText("123456");
        ((EditText) forgot.getView().findViewById(R.id.edt_new_password)).setText("Newpass@1");
        ((EditText) forgot.getView().findViewById(R.id.edt_confirm_new_password)).setText("Newpass@1");
        tap(forgot.getView().findViewById(R.id.submit_container));
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && MainActivityV2.class.getName().equals(next[0].getComponent().getClassName()));
        JSONObject changed = sent("changepassword_v3");
        // The OTP travels as oldPassword in changepassword_v3, Base64-encoded like the new
        // password.
        assertEquals(ApplicationUtils.encodeToBase64("123456"), changed.getString("oldPassword"));
        assertEquals(ApplicationUtils.encodeToBase64("Newpass@1"), changed.getString("newPassword"));
        assertEquals(MainActivityV2.class.getName(), next[0].getComponent().getClassName());
        // S-3 is the session id expected after the change; it differs from the session written by
        // signIn.
        assertEquals("S-3", DatabaseManager.getLoginCredentials().getSessionID());
    }

    /** The popup checks the password length before sending; a refused login shows the server's message and keeps the popup. */
    @Test
    public void popupRulesAndRefusedLogin() throws Exception {
        LoginDialogBox box = openLoginDialog();
        EditText password = box.findViewById(R.id.edt_password);
        // Five characters are refused locally with error_input_password_length, so loginbyid_v3
        // must not be sent.
        password.setText("12345");
        tap(box.findViewById(R.id.btn_login_angel_client));
        assertEquals(box.getContext().getString(R.string.error_input_password_length), box.txtError.getText().toString());
        assertFalse(wasSent("loginbyid_v3"));

        // The replacement keeps a success envelope but its data carries logonStatusValue 10001 and
        // a login message; the popup is expected to show that message and stay open.
        useReply(folder, "Wealth/AEWealth.svc/loginbyid_v3.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":"
                + "{\"angelID\":\"A123456\",\"logonStatusValue\":\"10001\",\"loginMessage\":\"Invalid password, 2 attempts left\"}}");
        password.setText("Wrong@123");
        tap(box.findViewById(R.id.btn_login_angel_client));
        // Only the replacement message contains "attempts", so this waits until it has reached the
        // error text.
        waitFor(() -> box.txtError.getText().toString().contains("attempts"));
        assertEquals("Invalid password, 2 attempts left", box.txtError.getText().toString());
        assertTrue(box.isShowing());
    }

    /** Login help asks for the user id, then the mobile or PAN, then the OTP, before it sends anything. */
    @Test
    public void forgotPasswordAsksForEachField() throws Exception {
        LoginHelpMainActivity activity = Robolectric.buildActivity(LoginHelpMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginHelpMainActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginHelpForgotPasswordFragment forgot = forgotPage(activity);
        TextView error = forgot.getView().findViewById(R.id.txt_error);
        ((EditText) forgot.getView().findViewById(R.id.edt_user_id)).setText("");
        tap(forgot.getView().findViewById(R.id.submit_container));
        assertEquals(activity.getString(R.string.err_forgot_pass_user_id_blank), error.getText().toString());
        ((EditText) forgot.getView().findViewById(R.id.edt_user_id)).setText("A123456");
        tap(forgot.getView().findViewById(R.id.submit_container));
        assertEquals(activity.getString(R.string.err_forgot_pass_pan_mobile_no_blank), error.getText().toString());

        // OTP mode is set up directly, without an OTP request, so that submitting with an empty
        // OTP field shows error_input_OTP.
        forgot.setOtpContainerData();
        forgot.isOtpMode = true;
        tap(forgot.getView().findViewById(R.id.submit_container));
        assertEquals(activity.getString(R.string.error_input_OTP), error.getText().toString());
        // The sleep gives any background request time to be recorded before the test checks that
        // neither password request went out.
        Thread.sleep(200);
        assertFalse(wasSent("forgotpassword_v3") || wasSent("changepassword_v3"));
    }

    /**
     * Looks through the child fragment managers of every top-level fragment, because the forgot
     * page sits one level down. It returns null when none matches, and callers then fail on
     * getView.
     */
    static LoginHelpForgotPasswordFragment forgotPage(LoginHelpMainActivity activity) {
        for (Fragment main : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : main.getChildFragmentManager().getFragments())
                if (f instanceof LoginHelpForgotPasswordFragment) return (LoginHelpForgotPasswordFragment) f;
        return null;
    }
}
