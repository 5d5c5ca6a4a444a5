/*
 * Robolectric tests of the goal summary, GoalActivityV2 opened on "Goals Summary" with the flag
 * that asks for a summary request. Each starts BackendStandIn, clears its request record, signs in
 * with a trading login and opens the activity. Each then waits for the summary list to have rows
 * and checks the body of the summary request. The second test stores an investment plan flag
 * before opening and expects it in that request.
 */
package com.welmero.financialplanning.goal.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.utils.AppPreferences;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice job 18: track goals, the goal summary (GoalActivityV2 opened on "Goals Summary"). */
@RunWith(RobolectricTestRunner.class)
public class GoalSummaryFragmentTest {

    @Test
    public void summaryListsTheUsersGoals() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Goals Summary");
        intent.putExtra("makeGoalSummaryAPiCall", true);
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        RecyclerView goals = null;
        // Polls for up to 100 rounds of a 100 ms sleep and a main-looper idle; if the list never
        // fills, goals may be null and the checks below fail.
        for (int i = 0; i < 100 && (goals == null || goals.getAdapter() == null || goals.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            goals = activity.findViewById(R.id.recyclerGoal);
        }
        BackendStandIn.Received sent = lastRequest("goal_usersummarydata_v6");
        assertNotNull("goal_usersummarydata_v6 was not called", sent);
        // The signed-in login id goes into the request, and the skip-debt flag is the upper-case
        // N.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"loginID\":\"A123456\"") && sent.plainBody.contains("\"skipDebtFlag\":\"N\""));
        // The default summary reply holds one goal.
        assertEquals(1, goals.getAdapter().getItemCount());
    }

    @Test
    public void savedInvestmentFlagIsSentWithTheFirstSummaryRequest() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        // Stored before the activity opens, so the first summary request already has it.
        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "1");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Goals Summary");
        intent.putExtra("makeGoalSummaryAPiCall", true);
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        // Waits for the answer too, so that what it starts ends within this test.
        waitUntil(() -> wasSent("goal_usersummarydata_v6") && activity.findViewById(R.id.recyclerGoal) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerGoal)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerGoal)).getAdapter().getItemCount() > 0);
        // The stored "1" is sent as the string withInvestmentFlag.
        assertTrue(sentBody("goal_usersummarydata_v6"), sentBody("goal_usersummarydata_v6").contains("\"withInvestmentFlag\":\"1\""));
    }
}
