/*
 * Robolectric tests drive the guest open-account screen through the intents it receives and
 * starts. The first test replaces the notifications reply with one rejected-KYC alert and taps
 * that alert's button in the alert centre. It then builds the guest screen from the captured
 * intent and checks that Open account starts KYC registration. The second test checks Back with
 * and without the dont_clearBackStack extra.
 */
package com.welmero.financialplanning.fragments.guestOpenAccount;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.AlertCenter.activity.AB_AlertCenterActivity;
import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15: opening an account as a guest, reached from the alert centre's "restart KYC" alert. */
@RunWith(RobolectricTestRunner.class)
public class GuestOpenAccountTest {

    /**
     * Gives useReply a per-test directory for its overriding reply file; JUnit deletes it after
     * each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Empties the requests recorded by earlier tests before this test signs in.
        BackendStandIn.clearReceived();
        signIn();
    }

    @After
    public void tearDown() {
        // Puts the default replies back after useReply has overridden them, so later tests do not
        // get the one-alert list.
        useDefaultData();
    }

    /** Job 15: the KYC-rejected alert restarts KYC on the open-account screen; Open account goes on to KYC registration. */
    @Test
    public void restartKycAlertLeadsToKycRegistration() throws Exception {
        // The single notification is read and enabled, with the button text "Restart KYC"; the
        // list check below expects exactly this one row.
        useReply(folder, "WealthAPI/api/UserNotifications.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{\"TotalRecords\":1,\"UnreadCount\":0,"
                + "\"Notifications\":[{\"NotificationId\":\"N2001\",\"NotificationTagCode\":\"6\",\"NotificationTag\":\"KYC\",\"Message\":\"Your KYC was rejected.\","
                + "\"CreatedDate\":\"12/11/2026 11:00:00 AM\",\"ButtonTag\":\"Restart KYC\",\"IsRead\":true,\"IconUrl\":\"\",\"MandateId\":\"\",\"IsDisable\":false}]}}");
        AB_AlertCenterActivity alerts = Robolectric.buildActivity(AB_AlertCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AB_AlertCenterActivity.class)).setup().visible().get();
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        // The list fills only after the reply arrives, and until then getChildAt(0) below would
        // return null.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.btn_status));
        // The alert opens the guest screen for a result, so the intent is read from that queue;
        // its extras then drive the guest activity built below.
        Intent open = shadowOf(alerts).getNextStartedActivityForResult().intent;
        assertEquals(GuestOpenAccountActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("Normal Journey", false));

        GuestOpenAccountActivity guest = Robolectric.buildActivity(GuestOpenAccountActivity.class, open).setup().visible().get();
        // Runs posted work, such as the fragment transaction, so findFragmentById can see the main
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof GuestOpenAccountFragmentMain);
        tap(guest, R.id.tv_openaccount);
        Intent kyc = shadowOf(guest).getNextStartedActivity();
        assertEquals(MFKycRegistrationActivityNew.class.getName(), kyc.getComponent().getClassName());
        // The guest screen finishes itself once KYC registration starts.
        assertTrue(guest.isFinishing());
    }

    /** Back from the open-account screen returns home, unless the caller asked to keep its back stack. */
    @Test
    public void backReturnsHomeUnlessTheStackIsKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestOpenAccountActivity.class).putExtra("Normal Journey", true);
        GuestOpenAccountActivity guest = Robolectric.buildActivity(GuestOpenAccountActivity.class, intent).setup().get();
        guest.onBackPressed();
        assertEquals(MainActivityV2.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // Copies the first intent, so the added dont_clearBackStack flag is the only difference
        // between the two cases.
        GuestOpenAccountActivity kept = Robolectric.buildActivity(GuestOpenAccountActivity.class,
                new Intent(intent).putExtra("dont_clearBackStack", true)).setup().get();
        kept.onBackPressed();
        // Null means that no activity was started.
        assertEquals(null, shadowOf(kept).getNextStartedActivity());
    }
}
