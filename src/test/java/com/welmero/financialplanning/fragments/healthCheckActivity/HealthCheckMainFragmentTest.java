package com.welmero.financialplanning.fragments.healthCheckActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.GuestOpenAccountActivity;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;

import java.util.ArrayList;
import java.nio.file.Files;
import java.nio.file.Paths;

import backendstandin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 8: portfolio health scores. Nothing in the app starts HealthCheckActivityV3, so the test opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckMainFragmentTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    /** The stand-in's trading client signed in, as the e-mail login stores it. */
    public static void signIn() throws Exception {
        String data = "stubs/backend/data/WealthAuth/Api/";
        UserProfileResponse profile = DeserializeUtils.deserializeUserProfileResponse(
                new String(Files.readAllBytes(Paths.get(data + "UserProfile.json"))));
        EmailStatusResponse users = DeserializeUtils.deSerializeResponseV2(
                new String(Files.readAllBytes(Paths.get(data + "Get_UserType.json"))), EmailStatusResponse.class);
        ApplicationHelper.setToken(users.getData().get(0).getToken());
        DatabaseManager.addUserInfoToDatabase(profile.getData());
        DatabaseManager.addGuestUserLoginCredentialsToDatabase(profile.getData(), users.getData().get(0));
    }

    private static BackendStandIn.Received sent(String path) {
        BackendStandIn.Received found = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith(path)) found = r;
        }
        return found;
    }

    /** A trading client gets the stock and MF tabs; the stock tab asks for the EQ scores and shows the score and the holdings. */
    @Test
    public void tradingClientSeesStockHealthScores() throws Exception {
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMainFragment);
        TextView score = activity.findViewById(R.id.txt_graph_avg_score);
        for (int i = 0; i < 100 && score.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendStandIn.Received request = sent("gethealthcheckscores_v2");
        assertNotNull("gethealthcheckscores_v2 was not called", request);
        assertTrue(request.plainBody, request.plainBody.contains("\"assetType\":\"EQ\"") && request.plainBody.contains("A123456"));
        assertEquals("73/100", score.getText().toString());
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** An MF user gets the MF scores alone (MFL): equity schemes under their header first, then debt; other categories are left out. */
    @Test
    public void mfUserSeesSchemeScoresByCategory() throws Exception {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFHealthCheckV2);
        TextView equity = activity.findViewById(R.id.txt_equity_graph_avg_score);
        for (int i = 0; i < 100 && equity.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendStandIn.Received request = sent("gethealthcheckscores_v2");
        assertTrue(request.plainBody, request.plainBody.contains("\"assetType\":\"MF\"") && request.plainBody.contains("\"subAssetType\":\"MFL\""));
        assertEquals("81/100", equity.getText().toString());
        assertEquals("64/100", ((TextView) activity.findViewById(R.id.txt_debt_graph_avg_score)).getText().toString());
        // Equity header, 1 equity scheme, debt header, 1 debt scheme.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.re_list_portfolio)).getAdapter().getItemCount());
    }

    /** Advice job 9: "improve score" lists the held schemes to sell (under-50 scores ticked); Next asks for buy suggestions for their categories. */
    @Test
    public void mfRebalanceSuggestsFundsForHeldCategories() throws Exception {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = open();
        TextView equity = activity.findViewById(R.id.txt_equity_graph_avg_score);
        for (int i = 0; i < 100 && equity.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.improove_score_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HealthCheckMFRebalance rebalance = (HealthCheckMFRebalance) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        ArrayList<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> sell =
                rebalance.getArguments().getParcelableArrayList("healthDataList");
        assertEquals(4, sell.size());
        assertTrue("the debt scheme scores 42", sell.get(3).isChecked());
        assertTrue(!sell.get(1).isChecked());

        activity.findViewById(R.id.ll_next).performClick();
        RecyclerView list = rebalance.getView().findViewById(R.id.re_list_mf_arq_recomm);
        // The sell list sits in the same view until the suggestions replace it.
        for (int i = 0; i < 100 && !(list.getAdapter() instanceof HealthCheckRebalanceMFBuyAdapter); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendStandIn.Received request = sent("lumsum_arqimprovescore");
        assertTrue(request.plainBody, request.plainBody.contains("\"category\":\"Large,Mid,Debt\""));
        // Debt header and fund, Large header and fund.
        assertTrue(list.getAdapter() instanceof HealthCheckRebalanceMFBuyAdapter);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** A user who is neither an MF user nor a trading client is sent to open an account; no scores are asked for. */
    @Test
    public void guestIsSentToOpenAnAccount() {
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("Guest");
        HealthCheckActivityV3 activity = open();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestOpenAccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main));
        assertEquals(null, sent("gethealthcheckscores_v2"));
    }

    private static HealthCheckActivityV3 open() {
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
