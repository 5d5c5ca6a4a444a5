/*
 * Drives the mutual fund all-schemes search end to end under Robolectric. openSearch signs in,
 * shows the ARQ fund list, taps "other schemes" and builds MutualFundBuyActivity from the intent
 * that tap started, so each test begins on the search screen. The tests type into the box and
 * advance the main looper until the request is recorded and the result list fills. They then check
 * the recorded request fields and the fragment or dialog that appears. find walks a view tree for
 * the first view a predicate accepts, which reaches views identified by type or text rather than
 * by id.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MutualFundSchemeNameDataSource;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.fragments.mfArqActivity.MfDetailsFragment;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.function.Predicate;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: "other schemes" on the ARQ fund list opens the all-schemes search; a typed name is searched on the server, a picked result opens its scheme details, and Invest there offers the investment type. */
@RunWith(RobolectricTestRunner.class)
public class MutualFundSchemeSearchFragmentTradeMFTest {

    @Test
    public void searchAndPickOpensSchemeDetails() throws Exception {
        MutualFundBuyActivity activity = openSearch();
        // Cleared after opening, so sent() and wasSent() see only requests caused by the typing,
        // not those made while the ARQ screens loaded.
        BackendStandIn.clearReceived();
        // find searches depth first and returns the first EditText inside the floating search
        // view, which is the box the user types into.
        EditText query = (EditText) find(activity.findViewById(R.id.floating_search_view), v -> v instanceof EditText);
        query.setText("Bluechip");
        RecyclerView results = activity.findViewById(R.id.re_list_search_result);
        // the search goes out 500 ms (timer) + 1500 ms (main-thread delay) after typing: the wait moves the main clock on
        waitFor(() -> {
            // Each poll moves the paused main looper's clock on by 100 ms, so the 1500 ms delayed
            // post eventually comes due; a plain idle() runs only work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The adapter is checked for null before its count because the list has no adapter
            // until the first answer is bound.
            return wasSent("mf_scheme_search") && results.getAdapter() != null && results.getAdapter().getItemCount() > 0;
        });
        // The request carries the typed text unchanged as schemeName.
        assertEquals("Bluechip", sent("mf_scheme_search").getString("schemeName"));

        // Measuring with unspecified specs and laying out at a fixed 1080 x 2400 makes the
        // RecyclerView create its rows; before layout getChildAt(0) returns null.
        results.measure(0, 0);
        results.layout(0, 0, 1080, 2400);
        View first = results.getChildAt(0);
        // The tap point is the centre of the first row in list coordinates; a row at top 0 and 200
        // px high gives y = 100.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart reach the list as a click on that row.
        results.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        results.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the details screen's questions come with the scheme's answer
        waitFor(() -> find(activity.getWindow().getDecorView(), v -> v instanceof TextView && "How is this fund rated?".contentEquals(((TextView) v).getText())) != null);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof SchemeDetailsFragment);
        assertTrue(find(shown.getView(), v -> v instanceof TextView && "How is this fund rated?".contentEquals(((TextView) v).getText())) != null);
        // The details request carries the tapped row's ISIN, which ties the screen shown to the
        // row picked.
        assertEquals("INF000A01011", sent("mflumsumsipdatabyisin_v2").getString("isin"));

        // Invest on the picked scheme offers the investment type
        tap(activity, R.id.buttonInvest_schemeDetails);
        // idle() runs the pending transaction that adds the investment-type dialog, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") instanceof com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment);
    }

    /** Typing on while the server search for the first words is out: its answer is shown filtered by the whole text in the box. */
    @Test
    public void answerFollowsTheWholeQuery() throws Exception {
        MutualFundBuyActivity activity = openSearch();
        BackendStandIn.clearReceived();
        EditText query = (EditText) find(activity.findViewById(R.id.floating_search_view), v -> v instanceof EditText);
        RecyclerView results = activity.findViewById(R.id.re_list_search_result);
        // The first text goes in alone; the 700 ms real sleep outlasts the 500 ms typing timer on
        // its own thread, and idle() then runs what it posted to the main looper.
        query.setText("Bluechip");
        Thread.sleep(700); // the 500 ms typing timer runs on its own thread
        shadowOf(Looper.getMainLooper()).idle();
        // The longer text is typed while the first search still waits out its 1500 ms main-thread
        // delay.
        query.setText("Bluechip Growth");
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return wasSent("mf_scheme_search") && results.getAdapter() != null && results.getAdapter().getItemCount() > 0;
        });
        // The recorded request still holds only "Bluechip", the text at the moment the timer
        // fired.
        assertEquals("Bluechip", sent("mf_scheme_search").getString("schemeName"));
        // One row remains because the answer to "Bluechip" is filtered by the full "Bluechip
        // Growth" in the box.
        assertEquals(1, results.getAdapter().getItemCount());
    }

    /** The category cards under the search: Equity lists the equity schemes; the bag beside opens the cart. */
    @Test
    public void categoryCardAndBagOnSearch() throws Exception {
        MutualFundBuyActivity activity = openSearch();
        BackendStandIn.clearReceived();
        tap(activity, R.id.cv_equity_container);
        waitFor(() -> wasSent("mf_getscoreandrating_v4"));
        // The Equity card asks for scores and ratings with schemeType "EQMF".
        assertEquals("EQMF", sent("mf_getscoreandrating_v4").getString("schemeType"));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof com.welmero.financialplanning.mfmerger.fragment.MfMergerArqSchemeRecommondationFragment);
        RecyclerView schemes = activity.findViewById(R.id.re_list_mf_arq_recomm_submit);
        waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0);
        // Invest now asks for a scheme first; with one ticked it offers the investment type
        tap(activity, R.id.txt_invest_now);
        // With no scheme ticked, Invest now only shows the err_select_scheme toast and opens
        // nothing.
        assertEquals(activity.getString(R.string.err_select_scheme), toastText());
        tap(schemes.getChildAt(0).findViewById(R.id.chk_item_selection));
        tap(activity, R.id.txt_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment type = activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertTrue(String.valueOf(type), type instanceof com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment);
        ((androidx.fragment.app.DialogFragment) type).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.shopping_bag);
        shadowOf(Looper.getMainLooper()).idle();
        // The bag replaces the main frame's fragment with the cart.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof com.welmero.financialplanning.mfmerger.fragment.MFMergerAddToCartFragment);
    }

    /** Other schemes on the dashboard's recommendations opens the search, as the app does. */
    private static MutualFundBuyActivity openSearch() throws Exception {
        BackendStandIn.start();
        // Stored recent picks appear in the same result list, so leftovers would make the
        // item-count waits pass before the server answers.
        new MutualFundSchemeNameDataSource().deleteAll(); // recent picks share the result list
        signInTrading();
        // The "Dashboard" and "Large" extras open the ARQ screen as the dashboard's
        // recommendations do.
        Intent arq = new Intent(RuntimeEnvironment.getApplication(), MfArqActivity.class).putExtra("from", "Dashboard").putExtra("category_type", "Large");
        MfArqActivity arqActivity = Robolectric.buildActivity(MfArqActivity.class, arq).setup().get();
        // The link is tapped only after the fund-details fragment is in the main frame.
        waitFor(() -> arqActivity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MfDetailsFragment);
        tap(arqActivity, R.id.txt_other_scheme);
        // Robolectric records the intent instead of launching it; the recorded intent builds the
        // next activity, so its extras carry over.
        Intent next = shadowOf(arqActivity).getNextStartedActivity();
        assertEquals(MutualFundBuyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MutualFundBuyActivity.class, next).setup().get();
    }

    /**
     * Pre-order depth-first search that returns the view itself when it matches, otherwise the
     * first match among its descendants, or null when none match.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }
}
