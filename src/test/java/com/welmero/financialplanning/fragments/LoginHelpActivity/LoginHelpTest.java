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
import org.junit.Before;
import org.junit.Test;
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

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    private GuestOpenAccountActivity guest;

    private LoginDialogBox openLoginDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestOpenAccountActivity.class).putExtra("Normal Journey", true);
        guest = Robolectric.buildActivity(GuestOpenAccountActivity.class, intent).setup().get();
        guest.showLoginDialog(); // what a screen does on a session-expired answer
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginDialogBox) ShadowDialog.getLatestDialog();
    }

    /** Job 6: the popup takes the user id and password, logs in by id and stores the new trading session. */
    @Test
    public void popupLoginStoresTheNewSession() throws Exception {
        LoginDialogBox box = openLoginDialog();
        assertEquals("A123456", box.getUseId());
        ((EditText) box.findViewById(R.id.edt_password)).setText("Pass@123");
        box.findViewById(R.id.btn_login_angel_client).performClick();
        waitFor(() -> wasSent("loginbyid_v3") && !box.isShowing());
        JSONObject body = sent("loginbyid_v3");
        assertEquals(ApplicationUtils.encodeToBase64("A123456"), body.getString("angelID"));
        assertEquals(ApplicationUtils.encodeToBase64("Pass@123"), body.getString("password"));
        assertFalse(box.isShowing());
        assertEquals("S-2", DatabaseManager.getLoginCredentials().getSessionID());
    }

    /** Job 7: Help on the popup opens Login help; the user id and mobile ask for an OTP, the OTP and a new password change it. */
    @Test
    public void forgottenPasswordIsResetWithTheOtp() throws Exception {
        LoginDialogBox box = openLoginDialog();
        box.findViewById(R.id.help_container).performClick();
        Intent help = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginHelpMainActivity.class.getName(), help.getComponent().getClassName());

        LoginHelpMainActivity activity = Robolectric.buildActivity(LoginHelpMainActivity.class, help).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginHelpForgotPasswordFragment forgot = forgotPage(activity);
        ((EditText) forgot.getView().findViewById(R.id.edt_mobile_or_pan)).setText("9800000001");
        forgot.getView().findViewById(R.id.submit_container).performClick();
        waitFor(() -> wasSent("forgotpassword_v3") && ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit) != null);
        JSONObject asked = sent("forgotpassword_v3");
        assertEquals(ApplicationUtils.oldEncodeToBase64("A123456"), asked.getString("angelID"));
        assertEquals(ApplicationUtils.oldEncodeToBase64("9800000001"), asked.getString("mobileNumber"));

        Dialog sentInfo = ShadowDialog.getLatestDialog();
        sentInfo.findViewById(R.id.ll_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forgot.isOtpMode);
        ((EditText) forgot.getView().findViewById(R.id.edt_otp)).setText("123456");
        ((EditText) forgot.getView().findViewById(R.id.edt_new_password)).setText("Newpass@1");
        ((EditText) forgot.getView().findViewById(R.id.edt_confirm_new_password)).setText("Newpass@1");
        forgot.getView().findViewById(R.id.submit_container).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && MainActivityV2.class.getName().equals(next[0].getComponent().getClassName()));
        JSONObject changed = sent("changepassword_v3");
        assertEquals(ApplicationUtils.encodeToBase64("123456"), changed.getString("oldPassword"));
        assertEquals(ApplicationUtils.encodeToBase64("Newpass@1"), changed.getString("newPassword"));
        assertEquals(MainActivityV2.class.getName(), next[0].getComponent().getClassName());
        assertEquals("S-3", DatabaseManager.getLoginCredentials().getSessionID());
    }

    static LoginHelpForgotPasswordFragment forgotPage(LoginHelpMainActivity activity) {
        for (Fragment main : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : main.getChildFragmentManager().getFragments())
                if (f instanceof LoginHelpForgotPasswordFragment) return (LoginHelpForgotPasswordFragment) f;
        return null;
    }
}
