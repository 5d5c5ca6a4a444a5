package com.welmero.financialplanning.financialPlanner;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.financialPlanner.fragments.FPAssessmentDashboardFragmentV3;
import com.welmero.financialplanning.financialPlanner.fragments.FpBasicDetailsInputFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpDashboardPagerFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpTourFragment;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;

import backendstandin.BackendStandIn;

import android.app.Activity;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;

import com.welmero.financialplanning.financialPlanner.fragments.FpInsuranceFragmentV2;
import com.welmero.financialplanning.financialPlanner.fragments.FpLoansFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpTaxPlanningFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpNetWorthDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpEmergencyFundDetailAssessmentFragmentV2;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpTaxPlanningDetailAssessmentFragment;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Advice jobs 13-16: the financial planner, opened from the home dashboard's planner tile. */
@RunWith(RobolectricTestRunner.class)
public class FpMainActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
        defaultData = System.getProperty("backend.data");
        FpHelper.getInstance().clearFpSingleton();
    }

    @After
    public void restoreData() throws InterruptedException {
        // The answers a test caused are let in while its screens stand, so none lands in the next test's start.
        ThreadPoolExecutor network = (ThreadPoolExecutor) ApplicationHelper.getInstance().getAppExecutors().networkIO();
        waitFor(() -> network.getActiveCount() == 0 && network.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty("backend.data", defaultData);
    }

    private String defaultData;

    @org.junit.Rule
    public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();

    /** The next activity the given one started, once it has been started (requests answered on background threads). */
    private static Intent started(Activity from, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(cls.getName())) found[0] = next;
            return found[0] != null;
        });
        assertNotNull(cls.getSimpleName() + " was not started", found[0]);
        return found[0];
    }

    /** The home screen, once its portfolio value has loaded (so no answer for it arrives later). */
    public static MainActivityV2 openHome() throws InterruptedException {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView value = home.findViewById(R.id.current_value_amount);
        waitFor(() -> value.getText().length() > 0);
        return home;
    }

    /** The home screen the planner was opened from, and the planner's intent. */
    private MainActivityV2 home;
    private Intent planner;

    /** A returning planner user (the client detail carries an fpCode) opens the planner from the home tile and skips the tour. */
    private FpMainActivity openDashboard() throws Exception {
        // A test's own replies (put in folder before this) come first.
        System.setProperty("backend.data", folder.getRoot().getAbsolutePath() + ":" + new File("src/test/resources/backend/fpreturning").getAbsolutePath() + ":" + defaultData);
        home = openHome();
        // The home screen (another part) lays its tiles out; its planner tile is clicked as it stands.
        shown(home).getView().findViewById(R.id.ll_financial_planner).performClick();
        planner = started(home, FpMainActivity.class);
        FpMainActivity activity = Robolectric.buildActivity(FpMainActivity.class, planner).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.ll_skip_Click);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FpDashboardPagerFragment);
        return activity;
    }

    private static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** Job 13: the planner tile asks for the client's details; a new planner user goes through the tour, gives basic details and lands on the dashboard. */
    @Test
    public void newUserGivesBasicDetailsAndGetsTheDashboard() throws Exception {
        MainActivityV2 home = openHome();
        shown(home).getView().findViewById(R.id.ll_financial_planner).performClick();
        Intent planner = null;
        for (int i = 0; i < 100 && planner == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(FpMainActivity.class.getName())) planner = next;
        }
        assertNotNull("FpMainActivity was not started", planner);
        BackendStandIn.Received details = lastRequest("api/clientinfo/GetFPClientDetail");
        assertNotNull(details);
        assertTrue(details.plainBody, details.plainBody.contains("FP0003"));

        FpMainActivity activity = Robolectric.buildActivity(FpMainActivity.class, planner).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FpTourFragment);
        tap(activity, R.id.ll_skip_Click);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FpBasicDetailsInputFragment);

        // A client's DOB comes from the login (only guests pick it).
        assertEquals("15 Jun 1985", ((TextView) activity.findViewById(R.id.txt_dob)).getText().toString());
        tap(activity, R.id.ll_married);
        // Another city is searched for, the search cleared and closed; Pune is picked from the list.
        tap(activity, R.id.ll_search_city);
        FpSearchCityActivity search = Robolectric.buildActivity(FpSearchCityActivity.class, started(activity, FpSearchCityActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText city = search.findViewById(R.id.edt_search_script);
        city.setText("Na");
        waitUntil(() -> lastRequest("api/Master/GetOtherCitySearch") != null);
        tap(search, R.id.actv_ClearButton);
        assertEquals("", city.getText().toString());
        // A new search after Clear shows its results again.
        city.setText("Pu");
        View results = search.findViewById(R.id.re_list_search_result);
        waitUntil(() -> results.isShown());
        tap(search, R.id.img_search_script);
        assertTrue(search.isFinishing());
        tap(activity, R.id.ll_pune);
        ((EditText) activity.findViewById(R.id.edt_monthly_income)).setText("80000");
        ((EditText) activity.findViewById(R.id.edt_expenditure)).setText("30000");
        tap(activity, R.id.btn_proceed);
        waitFor(() -> shown(activity) instanceof FpDashboardPagerFragment);
        BackendStandIn.Received save = lastRequest("api/clientinfo/SaveFPClientDetail");
        assertNotNull("SaveFPClientDetail was not called", save);
        assertTrue(save.plainBody, save.plainBody.contains("FP0004") && save.plainBody.contains("80000") && save.plainBody.contains("30000"));
        assertNotNull(lastRequest("api/FpDashboard/GetFPDashboardSummaryInfo"));
        assertTrue(shown(activity) instanceof FpDashboardPagerFragment);
        assertEquals("FP1001", FpHelper.getInstance().getFpCode());
        assertEquals(72, FpHelper.getInstance().getScore());
        // The basic-details card tells what was saved.
        TextView basic = activity.findViewById(R.id.tv_basic_details_sub_title_1);
        waitUntil(() -> basic.isShown() && basic.getText().length() > 0);
        assertEquals("Married, Pune", basic.getText().toString());
    }

    /** Job 15: a returning user's planner opens on the dashboard, with the score band and the card messages from the summary. */
    @Test
    public void returningUserSeesScoreAndCards() throws Exception {
        FpMainActivity activity = openDashboard();
        BackendStandIn.Received summary = lastRequest("api/FpDashboard/GetFPDashboardSummaryInfo");
        assertNotNull(summary);
        assertTrue(summary.plainBody, summary.plainBody.contains("FP0034"));
        assertEquals("FP1001", FpHelper.getInstance().getFpCode());
        TextView banner = activity.findViewById(R.id.tv_banner_title);
        waitFor(() -> banner.getText().length() > 0);
        assertEquals("You are doing good", banner.getText().toString());
        assertEquals("Add your investments", ((TextView) activity.findViewById(R.id.tv_investments_sub_title_1)).getText().toString());
    }

    /** Job 14: the loans card fetches the loans, opens the carousel on them, and a new home loan is saved. */
    @Test
    public void homeLoanIsSavedFromTheLoansCard() throws Exception {
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_loans);
        Intent carouselIntent = started(activity, FpCarouselActivity.class);
        assertEquals(6, carouselIntent.getIntExtra("fragment", 0));
        assertNotNull(lastRequest("api/loan/GetFpLoans"));
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, carouselIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpLoansFragment);
        tap(carousel, R.id.ll_home_loan_collapse_click);
        tap(carousel, R.id.ll_home_loan_outstanding_loan_question_click);
        android.app.Dialog question = ShadowDialog.getLatestDialog();
        tap(question.findViewById(R.id.ll_got_it_clicked));
        assertTrue(!question.isShowing());
        // The field's watcher writes the amount back grouped with commas.
        ((EditText) carousel.findViewById(R.id.edt_home_loan_outstanding_loan)).setText("2500000");
        // Going back with the amount changed asks whether to save it; Save saves.
        carousel.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog saveChanges = ShadowDialog.getLatestDialog();
        assertEquals(carousel.getString(R.string.label_fp_save_changes), ((TextView) saveChanges.findViewById(R.id.txt_save_changes_title)).getText().toString());
        tap(saveChanges.findViewById(R.id.ll_save_clicked));
        waitFor(carousel::isFinishing);
        BackendStandIn.Received save = lastRequest("api/loan/SaveFpHomeLoan");
        assertNotNull("SaveFpHomeLoan was not called", save);
        assertTrue(save.plainBody, save.plainBody.contains("FP0025") && save.plainBody.contains("\"outstandingAmount\":\"2500000\"") && save.plainBody.contains("FP1001"));
        assertTrue("the carousel closes once the dashboard summary is back", carousel.isFinishing());
        assertEquals(72, FpHelper.getInstance().getScore());
    }

    /** Job 14: loans kept with no home loan: the home section opens, and back with nothing changed leaves the loans. */
    @Test
    public void loansWithoutAHomeLoanGoBackFromTheHomeSection() throws Exception {
        ExtrasTestSupport.useReply(folder, "api/loan/GetFpLoans.json", "{\"success\":true,\"errorCode\":\"\",\"errorMessage\":\"\",\"data\":{\"fpCode\":\"FP1001\",\"userScore\":\"72.8\","
                + "\"updatedData\":{\"otherLoan\":{\"fpCode\":\"FP1001\",\"noInputFlag\":\"N\",\"outstandingAmount\":\"150000\"}}}}");
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_loans);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpLoansFragment);
        tap(carousel, R.id.ll_home_loan_collapse_click);
        carousel.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(carousel.isFinishing());
    }

    /** Job 14: a user with no insurance kept opens the health card and closes it again without entering anything. */
    @Test
    public void healthCardClosesWithNoInsuranceKept() throws Exception {
        ExtrasTestSupport.useReply(folder, "api/insurance/GetFpInsurance.json",
                "{\"success\":true,\"errorCode\":\"\",\"errorMessage\":\"\",\"data\":{\"fpCode\":\"FP1001\",\"totalScore\":\"100\",\"userScore\":\"72.8\"}}");
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_insurance);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpInsuranceFragmentV2);
        View premium = carousel.findViewById(R.id.edt_health_insurance_premium);
        ExtrasTestSupport.layOut(carousel.getWindow().getDecorView());
        tap(carousel, R.id.ll_health_insurance_collapse);
        waitUntil(premium::isShown);
        tap(carousel, R.id.ll_health_insurance_collapse);
        waitUntil(() -> !premium.isShown());
    }

    /** Job 14: tax planning opens with both cards closed; a card's header opens its amount, and moving to the other card
     *  saves it; Done saves the open card's amount. */
    @Test
    public void taxPlanningSavesEachCardsAmount() throws Exception {
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_tax_planning);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpTaxPlanningFragment);
        EditText amount80c = carousel.findViewById(R.id.edt_80c_invest_current_finance);
        EditText amount80ccd = carousel.findViewById(R.id.edt_80ccd_invest_current_finance);
        ExtrasTestSupport.layOut(carousel.getWindow().getDecorView());
        assertTrue("80C box shown before its header opens it", !amount80c.isShown());
        assertTrue("80CCD box shown before its header opens it", !amount80ccd.isShown());
        tap(carousel, R.id.ll_tp_80ccd_click);
        waitUntil(() -> amount80ccd.isShown() && !amount80c.isShown());
        amount80ccd.setText("30000");
        tap(carousel, R.id.ll_tp_80c_click);
        waitUntil(() -> amount80c.isShown() && !amount80ccd.isShown());
        BackendStandIn.Received save80ccd = lastRequest("api/TaxPlanning/SaveFpInvestmentUnder80CCD");
        assertTrue(save80ccd.plainBody, save80ccd.plainBody.contains("\"investedAmount\":\"30000\""));
        amount80c.setText("90000");
        tap(carousel, R.id.ll_done);
        waitFor(carousel::isFinishing);
        BackendStandIn.Received save80c = lastRequest("api/TaxPlanning/SaveFpInvestmentUnder80C");
        assertNotNull("SaveFpInvestmentUnder80C was not called", save80c);
        assertTrue(save80c.plainBody, save80c.plainBody.contains("FP0020") && save80c.plainBody.contains("\"investedAmount\":\"90000\""));
        assertTrue("the carousel closes once the dashboard summary is back", carousel.isFinishing());
    }

    /** Job 14: insurance opens with both cards closed; the life card's header opens it, Done refuses a zero cover for monthly
     *  income and then saves the life cover. */
    @Test
    public void lifeCoverIsSavedFromTheInsuranceCard() throws Exception {
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_insurance);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpInsuranceFragmentV2);
        EditText income = carousel.findViewById(R.id.edt_life_insurance_monthly_income);
        ExtrasTestSupport.layOut(carousel.getWindow().getDecorView());
        assertTrue("life cover shown before its header opens it", !income.isShown());
        assertTrue("health cover shown before its header opens it", !carousel.findViewById(R.id.edt_health_insurance_premium).isShown());
        tap(carousel, R.id.ll_life_insurance_collapse);
        waitUntil(income::isShown);
        tap(carousel, R.id.ll_chip_1_crore_click);
        tap(carousel, R.id.ll_done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your cover for monthly income cannot be ₹ 0", ExtrasTestSupport.toastText());
        assertEquals(null, lastRequest("api/insurance/SaveFpLifeInsurance"));
        income.setText("50000");
        tap(carousel, R.id.ll_done);
        waitFor(carousel::isFinishing);
        BackendStandIn.Received save = lastRequest("api/insurance/SaveFpLifeInsurance");
        assertNotNull("SaveFpLifeInsurance was not called", save);
        assertTrue(save.plainBody, save.plainBody.contains("FP0008") && save.plainBody.contains("\"lifeCover\":\"10000000\"")
                && save.plainBody.contains("\"coverForMonthlyIncome\":\"50000\""));
        assertTrue("the carousel closes once the dashboard summary is back", carousel.isFinishing());
    }

    /** Job 16: the net-worth card of the assessment tab fetches the assessment and opens its detail screen, whose Update details offers the loans editor; back home, the planner asks for feedback. */
    @Test
    public void netWorthAssessmentOpensFromItsCard() throws Exception {
        LoginUtils.setFpFeedbackShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), 1); // one assessment read before
        FpMainActivity activity = openDashboard();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.cv_networth);
        Intent carouselIntent = started(activity, FpCarouselActivity.class);
        assertEquals(12, carouselIntent.getIntExtra("fragment", 0));
        BackendStandIn.Received request = lastRequest("api/AssessmentSummary/GetFPNetworth");
        assertTrue(request.plainBody, request.plainBody.contains("FP0029"));
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, carouselIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpNetWorthDetailAssessmentFragment);
        String amount = ((TextView) carousel.findViewById(R.id.tv_amount)).getText().toString()
                + ((TextView) carousel.findViewById(R.id.tv_amount_suffix)).getText().toString();
        assertEquals("35.50Lakh", amount.replace(" ", ""));
        // The user already has the wealth goal: no "Create goal" and no goal chips.
        android.view.View createGoal = carousel.findViewById(R.id.ll_create_goal);
        waitUntil(() -> !createGoal.isShown());

        tap(carousel, R.id.ll_UpdateDetails_Click);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) carousel.getSupportFragmentManager().findFragmentByTag("fpBottomSheetFragment");
        assertEquals("Loans", ((TextView) sheet.getDialog().findViewById(R.id.txt_right_click_title)).getText().toString());
        tap(sheet.getDialog().findViewById(R.id.cv_right));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(carousel) instanceof FpLoansFragment);

        // This was the user's second assessment read: back on the home screen the planner asks for feedback.
        assertEquals(2, LoginUtils.getFpFeedbackCount(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()));
        shadowOf(home).receiveResult(planner, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment feedback = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("FpFeedbackDialogFragment");
        assertNotNull("no feedback asked", feedback);
        android.app.Dialog form = feedback.getDialog();
        // What went wrong and its reasons show only for a score below 5 stars.
        android.view.View reason = form.findViewById(R.id.ll_slow_response_click);
        waitUntil(() -> !reason.isShown());
        tap(form.findViewById(R.id.ll_score_4_click));
        tap(form.findViewById(R.id.ll_score_5_click));
        waitUntil(() -> !reason.isShown());
        tap(form.findViewById(R.id.ll_score_4_click));
        tap(reason);
        tap(form.findViewById(R.id.ll_submit_clicked));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!form.isShowing());
        assertEquals(3, LoginUtils.getFpFeedbackCount(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()));
    }

    /** Job 16: Buy life insurance on the life insurance assessment opens the term plan with the user's own gender. */
    @Test
    public void buyLifeInsuranceSendsTheUsersGender() throws Exception {
        FpMainActivity activity = openDashboard();
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.cv_life_insurance_click);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(carousel, R.id.ll_buy_life_insurance);
        // The signed-in client's profile says "F".
        assertEquals("F", started(carousel, TermInsuranceActivity.class).getStringExtra("ti_gender"));
    }

    /** Job 15: Explore all goals on the goals page opens the goal list with the user's monthly income and expense. */
    @Test
    public void exploreAllGoalsPassesTheMonthlyIncome() throws Exception {
        FpMainActivity activity = openDashboard();
        tap(activity, R.id.card_goals);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, started(activity, FpCarouselActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(carousel, R.id.ll_explore_all_goal);
        Intent goals = started(carousel, GoalActivityV2.class);
        assertEquals("80000", goals.getStringExtra("goalIncome"));
        assertEquals("30000", goals.getStringExtra("goalMonthlyExpense"));
    }

    /** The assessment screen the carousel opens as the given fragment number, from what FpHelper holds. */
    private static FpCarouselActivity openAssessment(int fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FpCarouselActivity.class).putExtra("fragment", fragment);
        FpCarouselActivity carousel = Robolectric.buildActivity(FpCarouselActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return carousel;
    }

    /** A tax planning assessment held without its updated data opens its detail screen. */
    @Test
    public void taxPlanningAssessmentWithoutUpdatedDataOpens() {
        FpHelper.getInstance().setTaxPlanning(new GetTaxPlanningResponse());
        assertTrue(shown(openAssessment(13)) instanceof FpTaxPlanningDetailAssessmentFragment);
    }

    /** Invest on an emergency fund assessment without its emergency fund section stays on the screen. */
    @Test
    public void emergencyFundInvestWithoutFundSectionStays() {
        FpHelper.getInstance().setEmergencyFundAssessmentResponse(new GetEmergencyFundObject());
        FpCarouselActivity carousel = openAssessment(9);
        assertTrue(shown(carousel) instanceof FpEmergencyFundDetailAssessmentFragmentV2);
        // A planner fetch left running by an earlier test may have stored its full answer meanwhile.
        FpHelper.getInstance().setEmergencyFundAssessmentResponse(new GetEmergencyFundObject());
        tap(carousel, R.id.ll_invest);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(carousel).getNextStartedActivity());
    }

    /** The assessment summary's cash flow card shows each of its three messages when the portfolio quality card has none. */
    @Test
    public void cashFlowCardShowsAllItsMessagesWithoutPortfolioQualityMessages() throws Exception {
        FpMainActivity activity = openDashboard();
        System.setProperty("backend.data", new File("src/test/resources/backend/fpcashflowonly").getAbsolutePath() + ":" + defaultData);
        tap(activity, R.id.img_your_financial_assessment_background);
        waitUntil(() -> shown(activity) instanceof FPAssessmentDashboardFragmentV3);
        View summary = shown(activity).getView();
        TextView third = summary.findViewById(R.id.tv_cash_flow_message_3_visible);
        assertEquals(View.VISIBLE, third.getVisibility());
        assertEquals("Review your expenses every month", third.getText().toString());
    }

    /** Basic details are refused, with no save sent, when income does not cover expenses and EMI, or expenses are under 2,000. */
    @Test
    public void basicDetailsIncomeRulesBlockTheSave() {
        ApplicationUtils.setFpTourShownForUser(TradeLoginManager.getLoginId(), true);
        FpMainActivity activity = Robolectric.buildActivity(FpMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FpMainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof FpBasicDetailsInputFragment);
        tap(activity, R.id.ll_single);
        tap(activity, R.id.ll_pune);
        EditText income = activity.findViewById(R.id.edt_monthly_income);
        EditText expenses = activity.findViewById(R.id.edt_expenditure);
        EditText emi = activity.findViewById(R.id.edt_emi);

        income.setText("40000");
        expenses.setText("30000");
        emi.setText("15000");
        tap(activity, R.id.btn_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg_fp_income_morethan_expense), snackbar(activity));

        emi.setText("");
        expenses.setText("1500");
        tap(activity, R.id.btn_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.msg_fp_expense_morethen2k), snackbar(activity));
        assertEquals(null, lastRequest("api/clientinfo/SaveFPClientDetail"));
    }

    /** The text of the newest snackbar on the screen. */
    private static String snackbar(Activity activity) {
        String text = null;
        java.util.ArrayDeque<android.view.View> queue = new java.util.ArrayDeque<>();
        queue.add(activity.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            android.view.View view = queue.poll();
            if (view.getId() == R.id.snackbar_text && view.getParent() instanceof com.google.android.material.snackbar.SnackbarContentLayout) text = ((TextView) view).getText().toString();
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) queue.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return text;
    }
}
