/*
 * Walks from the MF hub to the risk-profile questions and checks how the answers, the
 * investment-type dialog and the plan screen work together. openQuestions opens the hub, taps the
 * footer and the categories banner, and waits for the question text from the backend.
 * waitForDialog then waits for the investment-type dialog under the fragment_edit tag. Requests
 * are judged by the bodies the backend received after clearReceived. Before each test the stored
 * question list is emptied, and after each test any swapped reply is restored.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.FundDetails_fragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the hub's "More categories" footer opens the fund categories, whose risk-profile banner opens the five questions; the answers build the investment plan. */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneyProfileQuestionsFragmentTest {

    /**
     * Set by openQuestions and read by the tests and waitForDialog, so openQuestions must run
     * first.
     */
    private MFNewJourneyActivity activity;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        ExtrasTestSupport.useDefaultData();
    }

    @Before
    public void askQuestionsAfresh() {
        // Clears the saved question_list so each test waits on the questions fetched again, not on
        // a copy left by an earlier test.
        new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("question_list", "");
    }

    @Test
    public void answersBuildSipPlan() throws Exception {
        View questions = openQuestions();
        // The three taps choose option 2, 3 and 1, which appear in the sent qalist as the pairs
        // 3,2, 4,3 and 5,1.
        tap(questions.findViewById(R.id.rb_investment_experience_q2));
        tap(questions.findViewById(R.id.rb_investment_priority_q3));
        tap(questions.findViewById(R.id.rb_investment_risk_q1));
        tap(questions.findViewById(R.id.btn_build_investment));
        Fragment dialog = waitForDialog();
        ((EditText) dialog.getView().findViewById(R.id.edt_min_investment)).setText("5000");
        // The SIP amount typed as 5000 is sent as "5000.0".
        tap(dialog.getView().findViewById(R.id.btn_dlg_mf_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment plan = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(plan), plan instanceof MFNewJourneyInvestmentPlanFragment);
        TextView equityTab = plan.getView().findViewById(R.id.tvEquityTab);
        // Waits until the plan lists one equity scheme, which follows the recommendation reply.
        waitFor(() -> "EQUITY(1)".contentEquals(equityTab.getText()));

        // age and horizon keep their first options; the three radio answers follow
        assertTrue(sentBody("experiencearq"), sentBody("experiencearq").contains("\"qalist\":\"1,1;2,1;3,2;4,3;5,1\""));
        String asked = sentBody("goal_schemerecommendation_v5");
        assertTrue(asked, asked.contains("\"investmentType\":\"sip\"") && asked.contains("\"sipAmount\":\"5000.0\""));
        assertEquals("EQUITY(1)", equityTab.getText().toString());
        assertEquals("DEBT(1)", ((TextView) plan.getView().findViewById(R.id.tvDebtTab)).getText().toString());
        // The 5000 SIP splits into 3,000 for equity and 2,000 for debt, each shown in rupees with
        // grouping.
        assertEquals("₹3,000", ((TextView) plan.getView().findViewById(R.id.tvEquityPrecentageValue)).getText().toString());
        assertEquals("₹2,000", ((TextView) plan.getView().findViewById(R.id.tvDebtPercentageValue)).getText().toString());
    }

    /** Build waits for all three radio answers; a lump sum below 10,000 is refused in the dialog and no plan is asked for. */
    @Test
    public void buildNeedsAllAnswersAndLumpSumMinimum() throws Exception {
        View questions = openQuestions();
        View build = questions.findViewById(R.id.btn_build_investment);
        tap(questions.findViewById(R.id.rb_investment_experience_q1));
        tap(questions.findViewById(R.id.rb_investment_priority_q1));
        // Two of the three radio answers leave Build disabled; the third enables it.
        assertFalse(build.isEnabled());
        tap(questions.findViewById(R.id.rb_investment_risk_q3));
        assertTrue(build.isEnabled());
        tap(build);
        Fragment dialog = waitForDialog();
        // Choosing lump sum brings in the 10,000 minimum, so the 5000 typed below is refused.
        tap(dialog.getView().findViewById(R.id.rb_lumpsum));
        ((EditText) dialog.getView().findViewById(R.id.edt_min_investment)).setText("5000");
        tap(dialog.getView().findViewById(R.id.btn_dlg_mf_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.err_mf_inv_dialog_min_amount), toastText());
        // The questions page stays in place and no recommendation request is sent.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyProfileQuestionsFragment);
        assertFalse(wasSent("goal_schemerecommendation_v5"));
    }

    /** A plan holding a balanced scheme shows its BALANCED tab, and a tap on that tab opens it. */
    @Test
    public void balancedTabOpens() throws Exception {
        // String.replace turns every Debt scheme type in the recommendation reply into Balanced,
        // so the plan holds a balanced scheme.
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/goal_schemerecommendation_v5.json", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/data/Wealth/AEWealth.svc/goal_schemerecommendation_v5.json")), "UTF-8").replace("\"schemeType\":\"Debt\"", "\"schemeType\":\"Balanced\""));
        View questions = openQuestions();
        tap(questions.findViewById(R.id.rb_investment_experience_q2));
        tap(questions.findViewById(R.id.rb_investment_priority_q3));
        tap(questions.findViewById(R.id.rb_investment_risk_q1));
        tap(questions.findViewById(R.id.btn_build_investment));
        Fragment dialog = waitForDialog();
        ((EditText) dialog.getView().findViewById(R.id.edt_min_investment)).setText("5000");
        tap(dialog.getView().findViewById(R.id.btn_dlg_mf_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment plan = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        TextView balancedTab = plan.getView().findViewById(R.id.tvBalanced);
        // Waits until the balanced tab counts one scheme.
        waitFor(() -> "BALANCED(1)".contentEquals(balancedTab.getText()));
        assertEquals("BALANCED(1)", balancedTab.getText().toString());
        tap(plan.getView().findViewById(R.id.linearLayoutBalancedTab));
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap, the balanced tab's underline is shown and the equity tab's is hidden.
        assertTrue(plan.getView().findViewById(R.id.viewLineBalanced).isShown());
        assertFalse(plan.getView().findViewById(R.id.viewLineEquity).isShown());
    }

    /** Hub -> footer -> categories -> risk-profile banner; waits for the questions the backend sends. */
    private View openQuestions() throws Exception {
        // Reuses the card tests' hub opener, then clears received requests so only this path's
        // requests are checked later.
        activity = MFNewJourneyArqSchemeRecommondationFragmentV2Test.openHub();
        BackendStandIn.clearReceived();
        tap(activity, R.id.tv_top_scheme);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment categories = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(categories), categories instanceof FundDetails_fragment);
        tap(categories.getView().findViewById(R.id.img_background));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof MFNewJourneyProfileQuestionsFragment);
        TextView risk = shown.getView().findViewById(R.id.tv_investment_risk);
        // Waits for the risk question's text, which comes from the backend's question list.
        waitFor(() -> "If your investment fell 20%, you would".contentEquals(risk.getText()));
        assertEquals("If your investment fell 20%, you would", risk.getText().toString());
        return shown.getView();
    }

    /**
     * Waits for a fragment under fragment_edit and checks it is the investment-type dialog before
     * handing it back.
     */
    private Fragment waitForDialog() throws Exception {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertTrue(String.valueOf(dialog), dialog instanceof com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyInvestmentTypeDialogFragment);
        return dialog;
    }
}
