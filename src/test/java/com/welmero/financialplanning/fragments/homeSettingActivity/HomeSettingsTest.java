/*
 * Robolectric tests for the settings screen and the change-password screen. setUp starts
 * BackendStandIn, clears it and signs in before each test. The screen is then built through open()
 * or openChangePassword(), which run the main looper until idle so the first fragment is attached
 * before any view is read. Assertions read views of the fragment in R.id.framelayout_main, request
 * bodies fetched with sent(...), the next started activity and the latest toast. Two tests change
 * a reply with useReply before tapping, and tearDown calls useDefaultData after every test.
 */
package com.welmero.financialplanning.fragments.homeSettingActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.ChangePasswordActivity;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFWebViewFragment;
import com.welmero.financialplanning.fragments.mainActivity.ChangePasswordFragmentV2;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.utils.ApplicationUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16 (settings: nominees, rows to other screens) and job 8 (change the trading password). */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    /**
     * Passed to useReply by the tests that replace a reply. JUnit creates a new folder for each
     * test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, whether it passed or failed, because two tests here change a reply
     * with useReply.
     */
    @After
    public void tearDown() {
        useDefaultData();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Clearing happens before sign-in and before any screen is built, so the later sent and
        // wasSent checks look at what this test caused.
        BackendStandIn.clearReceived();
        signIn();
    }

    /** Opened as the home drawer's Settings row opens it. */
    private static HomeSettingsActivity open() {
        // No extras are added, so the activity starts with the plain settings list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSettingsActivity.class);
        HomeSettingsActivity activity = Robolectric.buildActivity(HomeSettingsActivity.class, intent).setup().visible().get();
        // Idling the main looper runs posted work such as fragment transactions, so
        // shown(activity) finds the settings fragment once open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns whichever fragment currently occupies framelayout_main, or null if none is attached
     * there.
     */
    private static Fragment shown(HomeSettingsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** Job 16: Settings asks for the client's nominees and lists them; My profile opens the profile screen. */
    @Test
    public void settingsListNomineesAndOpenProfile() throws Exception {
        HomeSettingsActivity activity = open();
        View page = shown(activity).getView();
        TextView nominee = page.findViewById(R.id.txtNomineeNameSettings1);
        // The nominee name appears only after the getnomineedetails reply is handled. Waiting for
        // Rohan means the checks below see the answered state, not the loading one.
        waitFor(() -> nominee.getText().toString().contains("Rohan"));
        // The nominee request must carry angelID A123456.
        assertEquals("A123456", sent("getnomineedetails").getString("angelID"));
        assertEquals("Name : Rohan Verma", nominee.getText().toString());
        // With a nominee returned, the first nominee block is visible and the add-nominee prompt
        // is GONE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llNomineeDetailsLayout1).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.txtAddNominee).getVisibility());

        tap(page.findViewById(R.id.ll_my_profile));
        // getNextStartedActivity removes the recorded intent from the queue, and its component
        // must name MyProfileActivity.
        assertEquals(MyProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A failed nominee request leaves the nominee row tappable and hides the please-wait text. */
    @Test
    public void nomineeRowWorksAfterAFailedRequest() throws Exception {
        // The reply is replaced before the screen opens, so the very first nominee request gets a
        // failure with status 500 and an empty message.
        useReply(folder, "Wealth/AEWealth.svc/getnomineedetails.json", "{\"$status\":500,\"success\":false,\"statuscode\":500,\"message\":\"\"}");
        HomeSettingsActivity activity = open();
        View page = shown(activity).getView();
        // The please-wait text turning GONE marks that the failed reply has been handled.
        waitUntil(() -> page.findViewById(R.id.txtPleaseWait).getVisibility() == View.GONE);
        // After the failure the nominee row must still accept taps.
        assertTrue(page.findViewById(R.id.ll_nominee_details).isClickable());
    }

    /** Opened as a login whose logon status asks for a new password opens it (BaseActivity); Settings keeps its row hidden. */
    private static ChangePasswordActivity openChangePassword() {
        // The trading id A123456 set here is the value changePassword later expects,
        // Base64-encoded, as angelID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("change_pwd_trading_id", "A123456").putExtra("is_old_password", true);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().visible().get();
        // Idling attaches ChangePasswordFragmentV2 before the caller looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Job 8: Change password sends the current and new password (Base64, encrypted) and signs in again with the answer. */
    @Test
    public void changePassword() throws Exception {
        ChangePasswordActivity activity = openChangePassword();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The fields are filled only after this check confirms the change-password fragment is the
        // one shown.
        assertTrue(shown instanceof ChangePasswordFragmentV2);
        View page = shown.getView();
        ((EditText) page.findViewById(R.id.edt_password)).setText("Oldpass@1");
        ((EditText) page.findViewById(R.id.edt_new_password)).setText("Newpass@2");
        ((EditText) page.findViewById(R.id.edt_confirm_new_password)).setText("Newpass@2");
        // The new password and its confirmation match, so this tap passes the screen's own checks
        // and sends the request.
        tap(page.findViewById(R.id.btn_change_password));
        // A lambda can only capture effectively final locals, so a one-element array lets the wait
        // condition store the peeked intent.
        Intent[] next = new Intent[1];
        // peekNextStartedActivity leaves the intent in the queue. The wait ends only when the next
        // started activity is MainActivityV2.
        waitFor(() -> (next[0] = shadowOf(activity).peekNextStartedActivity()) != null
                && MainActivityV2.class.getName().equals(next[0].getComponent().getClassName()));
        JSONObject body = sent("changepassword_v3");
        // Each field is compared with the app's own encodeToBase64 of the typed text, so the test
        // holds for whatever that encoding yields.
        assertEquals(ApplicationUtils.encodeToBase64("Oldpass@1"), body.getString("oldPassword"));
        assertEquals(ApplicationUtils.encodeToBase64("Newpass@2"), body.getString("newPassword"));
        assertEquals(ApplicationUtils.encodeToBase64("A123456"), body.getString("angelID"));
        assertEquals(MainActivityV2.class.getName(), next[0].getComponent().getClassName());
        // The stored session id must be S-3 afterwards, showing the stored credentials were
        // replaced after the change.
        assertEquals("S-3", DatabaseManager.getLoginCredentials().getSessionID());
    }

    /** The current password is required and the confirmation must match before anything is sent; a refusal shows the server's message. */
    @Test
    public void changePasswordRulesAndRefusal() throws Exception {
        ChangePasswordActivity activity = openChangePassword();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // With every field empty, the first rule to refuse is the missing current password.
        tap(page.findViewById(R.id.btn_change_password));
        assertEquals(activity.getString(R.string.eror_input_old_password), toastText());
        ((EditText) page.findViewById(R.id.edt_password)).setText("Oldpass@1");
        ((EditText) page.findViewById(R.id.edt_new_password)).setText("Newpass@2");
        ((EditText) page.findViewById(R.id.edt_confirm_new_password)).setText("Newpass@3");
        // The confirmation Newpass@3 differs from Newpass@2, so the mismatch message is shown
        // instead.
        tap(page.findViewById(R.id.btn_change_password));
        assertEquals(activity.getString(R.string.error_password_confirm_mismatch), toastText());
        // Neither refused tap may have sent changepassword_v3.
        assertFalse(wasSent("changepassword_v3"));

        // The reply is swapped only after the local rules are checked. The new reply is a success
        // with logonStatusValue 10001 and a loginMessage, which the screen must show as a toast
        // rather than moving on.
        useReply(folder, "Wealth/AEWealth.svc/changepassword_v3.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":"
                + "{\"angelID\":\"A123456\",\"logonStatusValue\":\"10001\",\"loginMessage\":\"Current password is wrong\"}}");
        ((EditText) page.findViewById(R.id.edt_confirm_new_password)).setText("Newpass@2");
        // The confirmation now matches, so this tap gets past the local checks and sends the
        // request.
        tap(page.findViewById(R.id.btn_change_password));
        waitFor(() -> "Current password is wrong".equals(toastText()));
        assertEquals("Current password is wrong", toastText());
        // The refusal must not start any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** A push for FAQs opens settings on the web page it names; "contact us" shows the contact sheet instead of the settings list. */
    @Test
    public void pushExtrasOpenAPageOrTheContactSheet() {
        // The web_url and title extras are set as a FAQ push sets them.
        Intent faq = new Intent(RuntimeEnvironment.getApplication(), HomeSettingsActivity.class)
                .putExtra("web_url", "http://help.example/Articles/Faq.html").putExtra("title", "FAQs");
        HomeSettingsActivity page = Robolectric.buildActivity(HomeSettingsActivity.class, faq).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The web page fragment is found by the tag webViewFragment. Its arguments must carry the
        // pushed URL unchanged.
        Fragment web = page.getSupportFragmentManager().findFragmentByTag("webViewFragment");
        assertTrue(web instanceof LFWebViewFragment);
        assertEquals("http://help.example/Articles/Faq.html", web.getArguments().getString("web_url"));
        // The settings list fragment must not be added alongside the web page.
        assertEquals(null, page.getSupportFragmentManager().findFragmentByTag("HomeSettingsFragment"));

        // from=contact_us_value opens the contact sheet, which is found below under a tag equal to
        // that value.
        HomeSettingsActivity contact = Robolectric.buildActivity(HomeSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSettingsActivity.class).putExtra("from", "contact_us_value")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contact.getSupportFragmentManager().findFragmentByTag("contact_us_value") instanceof ContactUsBottomSheet);
        // Here too the settings list is not added.
        assertEquals(null, contact.getSupportFragmentManager().findFragmentByTag("HomeSettingsFragment"));
    }
}
