/*
 * Runs the script search screen under Robolectric against BackendStandIn, which records each
 * request it receives. The first test types a symbol, lets the paused main-looper clock run past
 * the search delay, and checks the searchsymbol request and the two results. It then taps the
 * first result and checks the scripdetails request and the pager's tabs. Last, it taps a cash
 * contract and checks the intent that opens BuySellActivity. The second test types twice within
 * the delay and checks that only one search, for the final text, goes out.
 */
package com.welmero.financialplanning.fragments.scriptSearchActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.ScriptSearchActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 1: the drawer's Buy/Sell item opens the script search; typing searches, a tapped result loads its contracts, a tapped contract opens the order screen. */
@RunWith(RobolectricTestRunner.class)
public class ScriptSearchFragmentV1Test {

    @Before
    public void signIn() throws Exception {
        // Clearing the recorded requests before sign-in means later lookups of a path only find
        // requests from this test's own sign-in and screen.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTradingByLogin();
    }

    @Test
    public void searchThenTapShowsCashFuturesAndOptions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptSearchActivity.class);
        // setup() takes the activity through create, start and resume; visible() attaches its
        // window so views can be found, measured and touched.
        ScriptSearchActivity activity = Robolectric.buildActivity(ScriptSearchActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.edt_search_script)).setText("SUN");
        // The search waits longer than 1000 ms after typing; the second test relies on that, and
        // 1600 ms of looper time lets it fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        RecyclerView results = activity.findViewById(R.id.re_list_search_result);
        // The answer arrives off the main thread, so the adapter is polled until it holds the two
        // results.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        JSONObject search = sent("searchsymbol");
        assertEquals("NSE,BSE,NFO", search.getString("exchange"));
        assertEquals("SUN", search.getString("searchText"));
        // Once results show, the recent-searches heading is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_recent_searches).getVisibility());

        // Row 0 is the SUNPOWER result, and tapping it triggers the scripdetails request.
        tap(results, 0);
        // The pager exists only after the details answer has been handled, so its appearance marks
        // that point.
        waitFor(() -> activity.findViewById(R.id.viewPager) != null);
        JSONObject details = sent("scripdetails");
        assertEquals("SUNPOWER", details.getString("symbol"));
        assertEquals("SUNPOWER", ((TextView) activity.findViewById(R.id.txt_selected_symbol)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Cash", pager.getAdapter().getPageTitle(0));
        assertEquals("Options", pager.getAdapter().getPageTitle(2));

        // A cash contract tapped opens the order screen with both listings.
        RecyclerView cash = activity.findViewById(R.id.re_list_script_details);
        // Without a measure and layout pass the list creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        cash.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cash.layout(0, 0, 1080, 1920);
        // The name is qualified because the class's own tap(RecyclerView, int) shadows the
        // statically imported tap(View).
        com.welmero.financialplanning.ExtrasTestSupport.tap(cash.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view_cash));
        // Robolectric records the started intent instead of launching it, so its target and extras
        // can be read here.
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuySellActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getParcelableArrayListExtra("cashScriptDetailsList").size());
    }

    /** Typing on before the search's delay is up replaces the waiting search: only the text left in the box is searched. */
    @Test
    public void typingOnSearchesOnlyTheLastText() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptSearchActivity.class);
        ScriptSearchActivity activity = Robolectric.buildActivity(ScriptSearchActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = activity.findViewById(R.id.edt_search_script);
        box.setText("SU");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        box.setText("SUN");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Network replies run in real time while the looper clock is paused, so the real sleep
        // gives any search for "SU" time to be recorded.
        Thread.sleep(500); // a search started for "SU" would reach the backend by now
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView results = activity.findViewById(R.id.re_list_search_result);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        // Counting every recorded searchsymbol request proves the "SU" search was dropped, not
        // just answered later.
        long searches = BackendStandIn.received().stream().filter(r -> r.path.endsWith("searchsymbol")).count();
        assertEquals(1, searches);
        assertEquals("SUN", sent("searchsymbol").getString("searchText"));
    }

    /**
     * Lays the list out at 480×800 so the row exists, then sends DOWN and UP at its centre 50 ms
     * apart; a row at top 0 with height 100 is tapped at y=50. The final idle runs the click
     * handler.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
