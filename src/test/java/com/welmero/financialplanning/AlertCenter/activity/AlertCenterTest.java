/*
 * Opens AB_AlertCenterActivity for a signed-in client and checks the notification list against the
 * requests BackendStandIn received and the UNREAD_COUNT preference. setUp signs in before every
 * test. tearDown restores the default data folder, because the empty-state test overrides the
 * UserNotifications reply through useReply.
 */
package com.welmero.financialplanning.AlertCenter.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: the alert centre lists the client's notifications; reading, acting on and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class AlertCenterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        useDefaultData();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // signIn stores the client's token and profile, so the requests carry ClientCode A123456.
        signIn();
    }

    /** Opened as the home screen's bell opens it; a read row lowers the unread count, its button opens its screen. */
    @Test
    public void alertsAreListedReadActedOnAndDeleted() throws Exception {
        // The count extra is passed as the home screen's bell passes it; after loading,
        // UNREAD_COUNT is expected to be 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AB_AlertCenterActivity.class).putExtra("count", "1");
        // visible() attaches the window, so the RecyclerView lays out its rows and getChildCount
        // counts them.
        AB_AlertCenterActivity activity = Robolectric.buildActivity(AB_AlertCenterActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three rows are expected from the default notification data.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("A123456", sent("UserNotifications").getString("ClientCode"));
        assertEquals("2", sent("UserNotifications").getString("ApiVersion"));
        View first = list.getChildAt(0);
        assertEquals("SIP", ((TextView) first.findViewById(R.id.title)).getText().toString());
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        assertEquals("1", preferences.getOptimizeAPI("UNREAD_COUNT"));

        // Reading the first row sends ReadNotification for N1002 and lowers the stored unread
        // count from 1 to 0.
        tap(first.findViewById(R.id.rl_mlayout));
        waitFor(() -> wasSent("ReadNotification"));
        assertEquals("N1002", sent("ReadNotification").getString("NotificationId"));
        assertEquals("0", preferences.getOptimizeAPI("UNREAD_COUNT"));

        // The row's action button must start PortfolioActivity with from set to Angel_fund.
        tap(list.getChildAt(0).findViewById(R.id.btn_status));
        Intent portfolio = shadowOf(activity).getNextStartedActivity();
        assertEquals(PortfolioActivity.class.getName(), portfolio.getComponent().getClassName());
        assertEquals("Angel_fund", portfolio.getStringExtra("from"));

        // Deleting the second row sends DeleteNotification for N1001; its layout is hidden rather
        // than removed, so index 1 still finds it.
        tap(list.getChildAt(1).findViewById(R.id.rl_deletebutton));
        // Idling runs work the delete tap posted before waiting for the request.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> wasSent("DeleteNotification"));
        assertEquals("N1001", sent("DeleteNotification").getString("NotificationId"));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.rl_mlayout).getVisibility());
    }

    /** With no notifications the empty state shows, and the stored unread count is left as it was. */
    @Test
    public void noAlertsShowTheEmptyState() throws Exception {
        SharedPreferenceManager preferences = new SharedPreferenceManager(RuntimeEnvironment.getApplication());
        // Seeded to 3 so the test can show that an empty reply with UnreadCount 0 leaves it
        // unchanged.
        preferences.setOptimizeAPI("UNREAD_COUNT", "3");
        useReply(folder, "WealthAPI/api/UserNotifications.json",
                "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{\"TotalRecords\":0,\"UnreadCount\":0,\"Notifications\":[]}}");
        // No count extra is passed here, unlike when the bell opens the screen.
        AB_AlertCenterActivity activity = Robolectric.buildActivity(AB_AlertCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AB_AlertCenterActivity.class)).setup().visible().get();
        View empty = activity.findViewById(R.id.llNoNotification);
        // The empty state shows only after the reply arrives, so the wait bounds how long that
        // takes.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("3", preferences.getOptimizeAPI("UNREAD_COUNT"));
    }
}
