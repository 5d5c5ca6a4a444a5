/*
 * Robolectric tests of the goal SIP plan screen against BackendStandIn. Each opens GoalActivityV2
 * on the goal summary with a summary request, waits for the user's goals, taps Proceed, and waits
 * until the plan screen is filled from the scheme recommendation reply. The first test follows the
 * default reply through the risk label, the equity and debt tabs, a new amount entered with the
 * Done key, and the placed orders that Proceed and the bank dialog leave in ApplicationHelper. The
 * second swaps in a reply that holds only debt schemes and checks that a row can be unchecked.
 * Reprofiling is turned off in both tests before the activity opens.
 */
package com.welmero.financialplanning.goal.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.utils.AppPreferences;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

/** Advice job 19: the goal SIP plan, opened by Proceed on the goal summary. */
@RunWith(RobolectricTestRunner.class)
public class GoalInvestmentFragmentV2Test {

    /**
     * Gives each test a folder that JUnit deletes afterwards; useReply writes its swapped reply
     * file there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, even one that fails, so the debt-only reply does not reach other
     * tests.
     */
    @After
    public void restoreData() {
        useDefaultData();
    }

    @Test
    public void proceedFromSummaryShowsTheRecommendedSchemes() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        // Turned off before the activity opens.
        AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        // The "from" extra opens the goal summary first, and the flag asks it to load the summary
        // from the server.
        intent.putExtra("from", "Goals Summary");
        intent.putExtra("makeGoalSummaryAPiCall", true);
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        RecyclerView goals = null;
        // Polls for up to about ten seconds, each round a 100 ms sleep and a main-looper idle,
        // until the summary list has rows; Proceed needs the goals it shows.
        for (int i = 0; i < 100 && (goals == null || goals.getAdapter() == null || goals.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            goals = activity.findViewById(R.id.recyclerGoal);
        }
        tap(activity, R.id.llProceed_goalSummary);
        shadowOf(Looper.getMainLooper()).idle();

        TextView risk = null;
        // Same polling, until the risk label has text, which is set once the recommendation reply
        // is read.
        for (int i = 0; i < 100 && (risk == null || risk.getText().length() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            risk = activity.findViewById(R.id.tvRiskValue);
        }
        BackendStandIn.Received sent = lastRequest("goal_schemerecommendation_v4");
        assertNotNull("goal_schemerecommendation_v4 was not called", sent);
        // The first request carries the default 5000 SIP, the skip-debt flag as lower-case n and
        // calculateSip 0.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"sipAmount\":\"5000\"")
                && sent.plainBody.contains("\"skipDebtFlag\":\"n\"") && sent.plainBody.contains("\"calculateSip\":\"0\""));
        assertEquals("Moderate", risk.getText().toString());
        // The tab label counts the schemes under it: one equity scheme in the default reply.
        assertEquals("Equity (1)", ((TextView) activity.findViewById(R.id.tvEquityTab)).getText().toString());
        RecyclerView schemes = activity.findViewById(R.id.recyclerViewGoalInvestmentSchemes);
        assertEquals(1, schemes.getAdapter().getItemCount());
        // The page scrolls down to its tabs: the Debt tab lists the debt fund.
        tap(activity, R.id.linearLayoutDebtTab);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewByPosition returns the view bound to adapter position 0 after the tab switch;
        // here it is the debt fund's row.
        assertEquals("Short Term Debt Fund - Growth", ((TextView) schemes.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvSchemeName_goal)).getText().toString());

        // A 12,000 plan typed in is asked for and kept, and Proceed orders its own split (60 % equity, 40 % debt).
        EditText amount = activity.findViewById(R.id.edittext_goalinvestment);
        amount.setText("12000");
        // The Done action on the amount field sends a new recommendation request; setText alone is
        // not what the wait below looks for.
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View proceed = activity.findViewById(R.id.tvProceedToInvest);
        // Waits for a request carrying 12000 and for Proceed to show again, so the new plan has
        // arrived before it is tapped.
        waitUntil(() -> sentBody("goal_schemerecommendation_v4").contains("\"sipAmount\":\"12000\"") && proceed.getVisibility() == View.VISIBLE);
        // The reply must not put the old 5000 back into the field.
        assertEquals("12000", amount.getText().toString());
        tap(proceed);
        // Proceed opens a bank dialog, whose list is read from the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewBank);
        tap(banks.getLayoutManager().findViewByPosition(1).findViewById(R.id.linearLayoutRootBankList)); // the second bank
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonSubmit_Bank));
        // The orders map fills after Submit; two entries are expected, one for each share of the
        // split.
        waitUntil(() -> ApplicationHelper.getInstance().getqSipPlaceOrderObject().size() == 2);
        Set<String> ordered = new TreeSet<>();
        for (PlaceOrderRequestDetails order : ApplicationHelper.getInstance().getqSipPlaceOrderObject().values()) {
            ordered.add(order.getInstallmentAmt());
            assertEquals("11020045566", order.getBankAccountNo());
        }
        // 12000 × 40 % = 4800.0 and 12000 × 60 % = 7200.0. The TreeSet sorts the strings, so the
        // order in which the map yields its entries does not matter.
        assertEquals(new TreeSet<>(Arrays.asList("4800.0", "7200.0")), ordered);
    }

    @Test
    public void debtOnlyPlanLetsADebtSchemeBeUnchecked() throws Exception {
        // The reply puts 100 % into DEBT and recommends two debt schemes at 50 % each, with the
        // profile named Conservative.
        useReply(folder, "Wealth/AEWealth.svc/goal_schemerecommendation_v4.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{\"sipAmount\":\"5000\","
                + "\"assetDetails\":[{\"qsAssetType\":\"DEBT\",\"qsPercentage\":\"100\"}],\"schemeRecommendations\":["
                + "{\"qsSchemeName\":\"Short Term Debt Fund - Growth\",\"qsAssetType\":\"DEBT\",\"qsSchemeIsin\":\"INF000D01012\",\"qsMinInvAllocation\":\"2500\",\"qsMinInvAmt\":\"500\",\"qsPercentage\":\"50\",\"qsSipID\":\"2\"},"
                + "{\"qsSchemeName\":\"Liquid Fund - Growth\",\"qsAssetType\":\"DEBT\",\"qsSchemeIsin\":\"INF000D01013\",\"qsMinInvAllocation\":\"2500\",\"qsMinInvAmt\":\"500\",\"qsPercentage\":\"50\",\"qsSipID\":\"3\"}],"
                + "\"profileDetails\":[{\"profileID\":\"1\",\"profileScore\":\"4\",\"profileName\":\"Conservative\"}]}}");
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Goals Summary");
        intent.putExtra("makeGoalSummaryAPiCall", true);
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        // The summary list must have rows before Proceed is tapped.
        waitUntil(() -> activity.findViewById(R.id.recyclerGoal) != null && ((RecyclerView) activity.findViewById(R.id.recyclerGoal)).getAdapter().getItemCount() > 0);
        tap(activity, R.id.llProceed_goalSummary);
        // Both debt schemes from the reply must be listed.
        waitUntil(() -> activity.findViewById(R.id.recyclerViewGoalInvestmentSchemes) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerViewGoalInvestmentSchemes)).getAdapter().getItemCount() == 2);
        RecyclerView schemes = activity.findViewById(R.id.recyclerViewGoalInvestmentSchemes);
        // Lays out the window so that the scheme rows exist as views.
        com.welmero.financialplanning.ExtrasTestSupport.layOut(activity.getWindow().getDecorView());
        View first = schemes.getLayoutManager().findViewByPosition(0);
        assertTrue(((CheckBox) first.findViewById(R.id.checkBox_investAmount)).isChecked());
        // The tap goes to the row's invest area, not to the checkbox itself.
        tap(first.findViewById(R.id.llInvestAmount));
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after the idle, since the adapter may have bound position 0
        // to a different view.
        assertFalse(((CheckBox) schemes.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkBox_investAmount)).isChecked());
    }
}
