package com.welmero.financialplanning.services;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.OnboardingJourney.activity.LanguageSelectActivity;
import com.welmero.financialplanning.database.userDataSource.GoalListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.ForceUpdateResponse;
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

/** Job 23 (data kept in sync after login by the background services) and job 24 (a request through the request layer). */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private final Context app = RuntimeEnvironment.getApplication();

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
        signIn();
    }

    /** The unread-alert count the load-data service broadcasts to the home screen, once it comes. */
    private String[] alertBadge() {
        String[] badge = new String[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                badge[0] = intent.getStringExtra("key");
            }
        }, new IntentFilter("AlertCentre"));
        return badge;
    }

    /**
     * Job 23: the load-data service that login starts (TaskType 2) refreshes the profile, DP id and liquid-fund folio,
     * counts the unread alerts (stored and broadcast to the home screen), and starts the goal list fetch.
     */
    @Test
    public void loadDataAfterLoginRefreshesTheClientsData() throws Exception {
        String[] badge = alertBadge();
        Intent intent = new Intent(app, LoadDataServiceV4.class).putExtra("TaskType", 2).putExtra("change_pwd_trading_id", "A123456");
        LoadDataServiceV4 service = Robolectric.buildService(LoadDataServiceV4.class, intent).create().get();
        service.onHandleIntent(intent);
        waitFor(() -> badge[0] != null);
        assertEquals("A123456", sent("WealthAuth/Api/UserProfile").getString("angelID"));
        assertEquals("A123456", sent("sip_getdpids").getString("angelID"));
        assertTrue(wasSent("lfcheckfolio"));
        assertEquals("A123456", sent("UserNotifications").getString("ClientCode"));
        assertEquals("1", badge[0]);
        assertEquals("1", new SharedPreferenceManager(app).getOptimizeAPI("UNREAD_COUNT"));
        assertEquals("1208160000123456", ApplicationHelper.getInstance().getUserDpId());
        assertEquals(GoalService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /** Job 23: a profile refresh answered 411 (forced logout) logs the user out and opens the language screen. */
    @Test
    public void forcedLogoutOpensTheLanguageScreen() throws Exception {
        useReply(folder, "WealthAuth/Api/UserProfile.json", "{\"$status\":411,\"success\":false,\"statuscode\":411,\"message\":\"\",\"data\":{}}");
        String[] badge = alertBadge();
        Intent intent = new Intent(app, LoadDataServiceV4.class).putExtra("TaskType", 2);
        Robolectric.buildService(LoadDataServiceV4.class, intent).create().get().onHandleIntent(intent);
        waitFor(() -> badge[0] != null); // the service's later calls are answered within this test
        assertTrue(TradeLoginManager.isLogout());
        assertEquals(LanguageSelectActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 23: the goal service stores the goal list and the planning assumptions it answers with. */
    @Test
    public void goalServiceStoresTheGoalList() throws Exception {
        ApplicationHelper.getInstance().setGoalModel(null); // the helper outlives a test
        GoalService service = Robolectric.buildService(GoalService.class, new Intent(app, GoalService.class)).create().get();
        service.onHandleIntent(new Intent(app, GoalService.class));
        waitFor(() -> ApplicationHelper.getInstance().getGoalModel() != null);
        assertEquals("A123456", sent("goal_getlistbyprofile_v3").getString("loginID"));
        assertEquals(2, new GoalListDataSource().getAllGoalRecord().size());
        assertEquals("Select a goal to plan for", ApplicationHelper.getInstance().getGoalModel().getGoalMessage());
        assertEquals("0.5", ApplicationHelper.getInstance().getGoalModel().getNominal_monthly());
    }

    /** Job 24: a plain-text POST through ConnectionFactory comes back parsed into its type and reaches the caller's receiver. */
    @Test
    public void forceUpdateCheckAnswersThroughTheReceiver() throws Exception {
        Bundle[] answer = new Bundle[1];
        Intent intent = new Intent(app, ForceUpdateIntentService.class).putExtra("rec", new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                answer[0] = resultData;
            }
        });
        ForceUpdateIntentService service = Robolectric.buildService(ForceUpdateIntentService.class, intent).create().get();
        service.onHandleIntent(intent);
        waitFor(() -> answer[0] != null);
        assertEquals("Android", sent("getappinfodata").getString("osType"));
        ForceUpdateResponse response = answer[0].getParcelable("UPDATE_MODEL");
        assertNotNull(response);
        assertEquals("force_update", response.getData().get(0).getBehaviour());
        assertEquals("1.0.1", response.getData().get(0).getVersion());
    }
}
