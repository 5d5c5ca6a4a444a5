package com.welmero.financialplanning.goal.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

/** Advice job 19: the goal SIP plan, opened by Proceed on the goal summary. */
@RunWith(RobolectricTestRunner.class)
public class GoalInvestmentFragmentV2Test {

    @Test
    public void proceedFromSummaryShowsTheRecommendedSchemes() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Goals Summary");
        intent.putExtra("makeGoalSummaryAPiCall", true);
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        RecyclerView goals = null;
        for (int i = 0; i < 100 && (goals == null || goals.getAdapter() == null || goals.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            goals = activity.findViewById(R.id.recyclerGoal);
        }
        tap(activity, R.id.llProceed_goalSummary);
        shadowOf(Looper.getMainLooper()).idle();

        TextView risk = null;
        for (int i = 0; i < 100 && (risk == null || risk.getText().length() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            risk = activity.findViewById(R.id.tvRiskValue);
        }
        BackendStandIn.Received sent = lastRequest("goal_schemerecommendation_v4");
        assertNotNull("goal_schemerecommendation_v4 was not called", sent);
        assertTrue(sent.plainBody, sent.plainBody.contains("\"sipAmount\":\"5000\"")
                && sent.plainBody.contains("\"skipDebtFlag\":\"n\"") && sent.plainBody.contains("\"calculateSip\":\"0\""));
        assertEquals("Moderate", risk.getText().toString());
        assertEquals("Equity (1)", ((TextView) activity.findViewById(R.id.tvEquityTab)).getText().toString());
        RecyclerView schemes = activity.findViewById(R.id.recyclerViewGoalInvestmentSchemes);
        assertEquals(1, schemes.getAdapter().getItemCount());
    }
}
