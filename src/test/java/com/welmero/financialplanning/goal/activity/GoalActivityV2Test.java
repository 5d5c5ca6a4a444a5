/*
 * Robolectric tests that drive GoalActivityV2 against BackendStandIn: choosing and saving a wealth
 * goal, deleting a wish-list goal, leaving the investment plan with back, a plan that fails across
 * a recreate, and a bank list that fails. Each test starts the backend, clears its record of
 * requests, signs in, and builds the activity from an intent whose "from" extra picks the first
 * screen. It then pumps the main looper and checks both the views and the request bodies the
 * backend recorded. Request checks read that record through lastRequest, sentBody and received, so
 * clearing it first keeps requests from earlier tests out of them.
 */
package com.welmero.financialplanning.goal.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.financialPlanner.FpMainActivityTest;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.goal.fragment.GoalFragment;
import com.welmero.financialplanning.goal.fragment.GoalInvestmentPlanFragment;
import com.welmero.financialplanning.goal.fragment.GoalSelectFragment;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Advice job 17: choose a goal from the list the server offers and plan it (a wealth-builder goal). */
@RunWith(RobolectricTestRunner.class)
public class GoalActivityV2Test {

    /**
     * Gives each test its own folder, which JUnit deletes afterwards; tests that swap a server
     * reply with useReply write the reply file into it.
     */
    @org.junit.Rule
    public org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();

    /**
     * Runs after every test, even one that fails, so a reply swapped in by useReply does not reach
     * the next test.
     */
    @org.junit.After
    public void restoreData() {
        ExtrasTestSupport.useDefaultData();
    }

    @Test
    public void wealthGoalIsChosenAndSaved() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
        MainActivityV2 home = FpMainActivityTest.openHome();
        // The home screen only starts the goal screen; the Intent it starts is captured next and
        // reused, so the activity under test gets the same extras the app would pass.
        home.startGoalScreen("dashboard");
        Intent goals = shadowOf(home).getNextStartedActivity();
        assertEquals("Select a Goal", goals.getStringExtra("from"));

        // setup() takes the activity through create, start and resume, then the looper is idled so
        // that work posted during those steps runs before the list is read.
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, goals).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewGoal);
        // The goal list fills only when the list request answers; until then the adapter is null
        // or empty.
        waitFor(() -> !(list.getAdapter() == null || list.getAdapter().getItemCount() == 0));
        assertNotNull(lastRequest("goal_getlistbyprofile_v3"));
        // The default data offers two goals.
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        tap(list.getChildAt(0));
        // idleFor moves the paused looper clock ahead one second, which lets delayed posts run,
        // such as those that add the details fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment details = null;
        // Keeps the last GoalFragment in the manager's list; if none is there, details stays null
        // and the assert below fails with its message.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoalFragment) details = f;
        }
        assertNotNull("the goal details did not open", details);
        // The details page, added over the goal list, hides the list and takes its touches.
        assertEquals(PixelFormat.OPAQUE, details.getView().getBackground().getOpacity());
        // The down event at (540, 1500), with down and event times of 0, lands on the details
        // view; a return of true means that view consumed it, so it cannot reach the list.
        assertTrue(details.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 1500, 0)));

        ((EditText) activity.findViewById(R.id.edittextGoalName)).setText("Retirement corpus");
        ((EditText) activity.findViewById(R.id.edittextAmount_wealthOrSecondGoal)).setText("5000");
        ((EditText) activity.findViewById(R.id.edittextAge_wealthGoal)).setText("10");
        // With a 5000 target and 10 in the age field, Next shows a toast; only the end of the
        // text, "10,000", is checked, so the wording before it can change.
        tap(activity, R.id.buttonnext_wealthOrSecondIncomeGoal);
        shadowOf(Looper.getMainLooper()).idle();
        String toast = toastText();
        assertTrue(toast, toast.endsWith("10,000"));

        ((EditText) activity.findViewById(R.id.edittextAmount_wealthOrSecondGoal)).setText("500000");
        tap(activity, R.id.buttonnext_wealthOrSecondIncomeGoal);
        // Once added, the goal summary opens and loads the user's goals.
        RecyclerView summary = null;
        // Polls for up to 100 rounds of a 100 ms sleep and a main-looper idle, about ten seconds,
        // and stops early once the summary list has rows. If the time runs out, summary may still
        // be null or empty and the asserts below fail.
        for (int i = 0; i < 100 && (summary == null || summary.getAdapter() == null || summary.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            summary = activity.findViewById(R.id.recyclerGoal);
        }
        BackendStandIn.Received save = lastRequest("goal_addusergoal_v2");
        assertNotNull("goal_addusergoal_v2 was not called", save);
        // The save must carry the typed name, the 500000 amount and the quoted value 11, though 10
        // was typed in the age field.
        assertTrue(save.plainBody, save.plainBody.contains("Retirement corpus") && save.plainBody.contains("500000") && save.plainBody.contains("\"11\""));
        assertNotNull("the goal summary did not open", lastRequest("goal_usersummarydata_v6"));
        // The default data's summary holds one goal.
        assertEquals(1, summary.getAdapter().getItemCount());
    }

    @Test
    public void wishlistGoalIsDeletedByItsId() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Wishlist");
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerWishlist);
        // The wish list in the default data holds one row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Lays out the whole window so that the row's views and the more icon exist to be tapped.
        ExtrasTestSupport.layOut(activity.getWindow().getDecorView());

        // The more icon opens a popup menu, whose ListView is then fetched from the latest popup
        // window.
        tap(list.getChildAt(0).findViewById(R.id.txt_more_icon));
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1); // Delete
        // The confirm dialog must be answered before any delete request is sent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_deleteGoal));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // The delete is sent with the id of the wish-list row, 5002, as the string goalInfoID.
        assertTrue(sentBody("goal_deleteusergoal_v2"), sentBody("goal_deleteusergoal_v2").contains("\"goalInfoID\":\"5002\""));
    }

    /** The investment plan screen (GoalInvestmentPlanFragment), opened over the wish list, lists its asset types in
     * the legend; back leaves that screen. */
    @Test
    public void backLeavesTheInvestmentPlan() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class);
        intent.putExtra("from", "Wishlist");
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        // The plan fragment is added straight into the goal container and onto the back stack, so
        // back pops it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.containerGoal, new GoalInvestmentPlanFragment(), "GoalInvestmentPlanFragment")
                .addToBackStack("GoalInvestmentPlanFragment").commit();
        // isShown is true only when the view and all its parents are visible; that shows the
        // fragment's view is attached and displayed.
        waitUntil(() -> activity.findViewById(R.id.nestedScrollViewInvestment) != null && activity.findViewById(R.id.nestedScrollViewInvestment).isShown());
        // Lays out the window so that the legend RecyclerView has child rows.
        ExtrasTestSupport.layOut(activity.getWindow().getDecorView());
        RecyclerView legend = activity.findViewById(R.id.recyclerGoalLegend);
        // Only the end of the first legend label is checked: a percentage followed by EQUITY.
        assertTrue(((android.widget.TextView) legend.getChildAt(0).findViewById(R.id.textViewLegentName)).getText().toString().endsWith("% EQUITY"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // One entry is expected to remain, the same count the stack held before the plan was
        // added.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("GoalInvestmentPlanFragment"));
    }

    /** A plan that fails to load while the screen is turned: the turned-away screen lets the failure go, the new one shows it. */
    @Test
    public void planFailingAcrossATurnShowsOnTheNewScreen() throws Exception {
        // Every scheme recommendation request now gets a 500 failure.
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/goal_schemerecommendation_v3.json", "{\"success\":false,\"statuscode\":500,\"message\":\"Service unavailable\"}");
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class).putExtra("from", "Wishlist");
        ActivityController<GoalActivityV2> controller = Robolectric.buildActivity(GoalActivityV2.class, intent).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.containerGoal, new GoalInvestmentPlanFragment(), "GoalInvestmentPlanFragment")
                .addToBackStack("GoalInvestmentPlanFragment").commit();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from saved state; the plan fragment
        // is restored with it and asks for the plan again.
        controller.recreate();
        // Waits for two requests, one from each activity instance, and for no dialog to be
        // showing.
        waitUntil(() -> BackendStandIn.received().stream().filter(r -> r.path.endsWith("goal_schemerecommendation_v3")).count() == 2
                && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        // controller.get() now returns the new activity, whose empty view is the one that must
        // show the failure.
        assertTrue(controller.get().findViewById(R.id.rlGoalEmptyView).isShown());
    }

    /** A bank list that fails to load is asked for once; the plan's banks then come from the user's profile. */
    @Test
    public void failingBankListIsAskedForOnce() throws Exception {
        // Every bank list request now gets a 500 failure.
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/sip_getdpbankdetails.json", "{\"success\":false,\"statuscode\":500,\"message\":\"Service unavailable\"}");
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalActivityV2.class).putExtra("from", "Wishlist");
        GoalActivityV2 activity = Robolectric.buildActivity(GoalActivityV2.class, intent).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.containerGoal, new GoalInvestmentPlanFragment(), "GoalInvestmentPlanFragment")
                .addToBackStack("GoalInvestmentPlanFragment").commit();
        // Waits for the profile request and for the bank spinner to have an adapter, which means
        // the plan has its banks.
        waitFor(() -> ExtrasTestSupport.wasSent("WealthAuth/Api/UserProfile") && activity.findViewById(R.id.spinnerBankNames) != null
                && ((android.widget.Spinner) activity.findViewById(R.id.spinnerBankNames)).getAdapter() != null);
        // Exactly one bank list request was sent after the failure: it is not asked for again.
        assertEquals(1, BackendStandIn.received().stream().filter(r -> r.path.endsWith("sip_getdpbankdetails")).count());
        // The first bank in the spinner is the account number from the profile reply.
        assertEquals("30211234821", ((android.widget.Spinner) activity.findViewById(R.id.spinnerBankNames)).getAdapter().getItem(0));
    }
}
