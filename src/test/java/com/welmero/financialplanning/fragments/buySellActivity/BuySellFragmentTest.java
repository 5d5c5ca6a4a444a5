/*
 * Drives the order screen end to end under Robolectric: each test types a name in the script
 * search, taps the first result and then one contract, and builds BuySellActivity from the intent
 * that the tap started. openFromSearch leaves the built activity and its controller in two fields,
 * which the tests and text() then read. Requests are checked through the ExtrasTestSupport helpers
 * wasSent and sent, and useReply swaps a reply for one test. The touch, layout and looper helpers
 * do by hand the layout and touch handling that a device does on its own.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.ScriptSearchActivity;
import com.welmero.financialplanning.adapters.ScriptDetailsCashAdapter;
import com.welmero.financialplanning.adapters.ScriptDetailsFuturesAdapter;
import com.welmero.financialplanning.fragments.scriptSearchActivity.ScriptDetailsFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

/** Job 2: a contract tapped in the search opens the order screen, with the trading login's products; "My holding" shows the holding; a limit buy is previewed and confirmed; a future's "Check margin" shows its margin. */
@RunWith(RobolectricTestRunner.class)
public class BuySellFragmentTest {

    /**
     * The order screen built by openFromSearch; it stays null until a test calls that method.
     */
    private BuySellActivity activity;
    /**
     * Kept so that a test can drive the screen's lifecycle, as
     * closingBeforeTheOrderStatusOpensDoesNotCrash does with pause, stop and destroy.
     */
    private ActivityController<BuySellActivity> screen;

    /**
     * Holds the reply files that useReply writes; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test and puts the normal replies back, so a reply swapped in by useReply
     * cannot reach the next test.
     */
    @After
    public void tearDown() {
        useDefaultData();
    }

    /**
     * Starts BackendStandIn and empties its received requests, so wasSent and sent see only this
     * test's calls, then signs in with the trading login.
     */
    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTradingByLogin();
        ApplicationHelper.getInstance().setOrderBuySell("BUY"); // a holdings row's Sell leaves "SELL" behind
    }

    /** The order screen as the script search opens it: "SUN" typed, the first result tapped, then the contract in that row of that page. */
    private void openFromSearch(int page, int row) throws Exception {
        // The search screen is built visible so that its views can be measured and touched.
        ScriptSearchActivity search = Robolectric.buildActivity(ScriptSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScriptSearchActivity.class)).setup().visible().get();
        ((EditText) search.findViewById(R.id.edt_search_script)).setText("SUN");
        // Moves the main looper's clock on by 1.6 s, so work that the search posts with a delay
        // after typing runs before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        RecyclerView results = search.findViewById(R.id.re_list_search_result);
        // The default replies give two results for "SUN"; any other count keeps the wait going.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        touch(results, 0); // the results listen to touches (RecyclerItemClickListener), not clicks
        // The tapped result swaps in the script screen, and its pager exists only after that.
        waitFor(() -> search.findViewById(R.id.viewPager) != null);
        ViewPager pager = search.findViewById(R.id.viewPager);
        // Page 0 holds the cash contracts and page 1 the futures; slide then lets the pager settle
        // on the chosen page.
        pager.setCurrentItem(page);
        slide(pager);
        // The adapter class is what tells a cash page from a futures page.
        Class<?> list = page == 0 ? ScriptDetailsCashAdapter.class : ScriptDetailsFuturesAdapter.class;
        RecyclerView contracts = null;
        // The pager can keep neighbouring pages built, so several ScriptDetailsFragment views may
        // exist at once. The loop keeps the one whose list adapter matches the page; if none
        // matches, contracts stays null and lay fails.
        for (Fragment f : search.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getChildFragmentManager().getFragments()) { // the script screen's pages
            RecyclerView shown = f instanceof ScriptDetailsFragment && f.getView() != null ? f.getView().findViewById(R.id.re_list_script_details) : null;
            if (shown != null && list.isInstance(shown.getAdapter())) contracts = shown;
        }
        // findViewByPosition returns only rows that have been laid out, so the list is measured
        // first.
        lay(contracts);
        View contract = contracts.getLayoutManager().findViewByPosition(row);
        // Cash rows and futures rows use different card ids, and the same page test picks the
        // right one.
        tap(contract.findViewById(page == 0 ? R.id.card_view_cash : R.id.card_view_futures));
        // Robolectric records the started intent instead of launching it, so the order screen is
        // built here from that same intent.
        Intent order = shadowOf(search).getNextStartedActivity();
        screen = Robolectric.buildActivity(BuySellActivity.class, order).setup();
        activity = screen.get();
        // The screen counts as ready once the funds request has gone out and the limits text shows
        // the 50,000 from its reply.
        waitFor(() -> wasSent("fundsview_v3") && text(R.id.txt_limits).contains("50,000"));
    }

    /**
     * Taps a list row with a real down/up pair at the row's centre, 50 ms apart, because the
     * results react only to touch events.
     */
    private static void touch(RecyclerView list, int position) {
        lay(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        // For example, a row laid out at top 0 with height 200 gets y = 100.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the touch posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out a view at exactly 1080 by 1920 pixels, so that its children get
     * positions.
     */
    private static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Opens the second cash listing, checks the holding dialog, then previews and confirms a limit
     * buy of 5 at 243.85.
     */
    @Test
    public void limitBuyIsPreviewedAndSubmitted() throws Exception {
        // Row 1 is the second listing on the cash page; the symbol type check below tells it apart
        // from row 0.
        openFromSearch(0, 1); // the BSE listing: the trading login gives its segment products too
        assertEquals("SUNPOWER", text(R.id.txt_symbol));
        assertEquals("BSE", text(R.id.txt_symbol_type));
        // The funds request carries the session id of the trading login.
        assertEquals("S-2", sent("fundsview_v3").getString("sessionID"));

        // "My holding" shows the client's quantity and value of the script.
        tap(activity, R.id.txt_buysell_holding);
        // The dialog's total-quantity view appears only once the holding reply has filled it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_dlgholding_totalqty) != null);
        assertEquals("SUNPOWER", sent("dpholding").getString("symbol"));
        Dialog holding = ShadowDialog.getLatestDialog();
        assertEquals("300", ((TextView) holding.findViewById(R.id.txt_dlgholding_totalqty)).getText().toString());
        // Closes the holding dialog before the order form is used.
        tap(holding.findViewById(R.id.ll_dlgholding_submit));

        // Picking Sell and then Buy leaves Buy chosen through the screen itself, not only through
        // the value that signIn preset.
        tap(activity, R.id.ll_buysell_selloption);
        tap(activity, R.id.ll_buysell_buyoption);
        ((EditText) activity.findViewById(R.id.edt_buysell_quantity)).setText("5");
        ((EditText) activity.findViewById(R.id.edt_buysell_price)).setText("243.85");
        // Submit first runs the form checks and asks for the server time; only after that does the
        // preview with its confirm button appear.
        tap(activity, R.id.ll_buysell_submit);
        waitFor(() -> activity.findViewById(R.id.ll_orderpreview_confirm) != null);
        assertTrue(wasSent("getservertime_v1"));

        tap(activity, R.id.ll_orderpreview_confirm);
        waitFor(() -> activity.findViewById(R.id.ll_orderresult_order) != null);
        JSONObject order = sent("submitorder_v1");
        // The exchange and symbol go out as the contract's codes, not as the names the screen
        // shows.
        assertEquals("3", order.getString("exchange"));
        assertEquals("532001", order.getString("symbol"));
        assertEquals("5", order.getString("quantity"));
        // The price travels in hundredths: 243.85 × 100 = 24385.
        assertEquals("24385", order.getString("price"));
        assertEquals("1", order.getString("orderType"));
        assertEquals("1", order.getString("tradeAction"));
        assertEquals("D", order.getString("productType"));
        assertEquals("1", order.getString("orderValidity"));
    }

    /** Confirm tapped again after the server failed the first one sends the price scaled once, not twice. */
    @Test
    public void confirmAgainAfterAFailedSubmitSendsTheSamePrice() throws Exception {
        openFromSearch(0, 1);
        ((EditText) activity.findViewById(R.id.edt_buysell_quantity)).setText("5");
        ((EditText) activity.findViewById(R.id.edt_buysell_price)).setText("243.85");
        tap(activity, R.id.ll_buysell_submit);
        waitFor(() -> activity.findViewById(R.id.ll_orderpreview_confirm) != null);
        // From here on the submit reply is an HTTP 500, so the first confirm ends in the
        // authentication error toast.
        useReply(folder, "api/submitorder_v1.json", "{\"$status\":500}");
        tap(activity, R.id.ll_orderpreview_confirm);
        waitUntil(() -> activity.getString(R.string.error_authentication).equals(toastText()));

        // With the normal reply back, the second confirm succeeds; its price must still be 24385,
        // where scaling the already scaled value again would give 2438500.
        useDefaultData();
        tap(activity, R.id.ll_orderpreview_confirm);
        waitUntil(() -> activity.findViewById(R.id.ll_orderresult_order) != null);
        assertEquals("24385", sent("submitorder_v1").getString("price"));
    }

    /** Job 5: "More" opens the quote screen; its security info page loads, and Sell goes back to the order screen. */
    /** The order status row tapped, its wait cancelled and the screen closed within the 3 s: the app stays up and opens nothing. */
    @Test
    public void closingBeforeTheOrderStatusOpensDoesNotCrash() throws Exception {
        openFromSearch(0, 1);
        ((EditText) activity.findViewById(R.id.edt_buysell_quantity)).setText("5");
        ((EditText) activity.findViewById(R.id.edt_buysell_price)).setText("243.85");
        tap(activity, R.id.ll_buysell_submit);
        waitFor(() -> activity.findViewById(R.id.ll_orderpreview_confirm) != null);
        tap(activity, R.id.ll_orderpreview_confirm);
        waitUntil(() -> activity.findViewById(R.id.ll_orderresult_order) != null);
        // Drops the intents started so far, so the final check sees only what starts after the
        // screen closes.
        shadowOf(activity).clearNextStartedActivities();

        tap(activity, R.id.ll_orderresult_order);
        // Cancels the dialog that the order-row tap shows while it waits.
        ShadowDialog.getLatestDialog().cancel();
        activity.onBackPressed(); // pops the preview's back-stack entry
        shadowOf(Looper.getMainLooper()).idle();
        // This second back finishes the activity, which the next line checks.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Destroys the screen before the 3 s are up, then runs the delayed work; that work must
        // start nothing.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreOpensQuoteAndSellReturnsToTheOrder() throws Exception {
        openFromSearch(0, 0);
        tap(activity, R.id.ll_buysell_more);
        // The quote screen is opened for a result, so its request code and its reply can both be
        // checked.
        ShadowActivity.IntentForResult quoteIntent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GetQuoteActivity.class.getName(), quoteIntent.intent.getComponent().getClassName());
        assertEquals(100, quoteIntent.requestCode & 0xffff); // the fragment index rides in the upper bits
        GetQuoteActivity quote = Robolectric.buildActivity(GetQuoteActivity.class, quoteIntent.intent).setup().visible().get();
        ((ViewPager) quote.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the quote pager is the security info page; it counts as loaded once its
        // request has gone out and the symbol shows.
        waitFor(() -> wasSent("securityinfo") && "SUNPOWER".contentEquals(((TextView) quote.findViewById(R.id.symbol_data)).getText()));
        JSONObject request = sent("securityinfo");
        assertEquals("1", request.getString("exchange"));
        // Row 0's contract goes out with its own exchange and symbol codes, which differ from
        // those of the order in the first test.
        assertEquals("3045", request.getString("symbol"));
        assertEquals("NSE", ((TextView) quote.findViewById(R.id.exchange_data)).getText().toString());

        // Sell finishes the quote screen with result code 100 and hands back the chosen exchange
        // and the cash contract list.
        tap(quote, R.id.ll_fragment_getquote_sell);
        assertEquals(true, quote.isFinishing());
        assertEquals(100, shadowOf(quote).getResultCode());
        Intent result = shadowOf(quote).getResultIntent();
        assertEquals("NSE", result.getStringExtra("selectedExchange"));
        // Both cash listings from the search come back in the result.
        assertEquals(2, result.getParcelableArrayListExtra("cashScriptDetailsList").size());
    }

    @Test
    public void invalidEntriesStopBeforeTheServerCheck() throws Exception {
        openFromSearch(0, 0);
        EditText quantity = activity.findViewById(R.id.edt_buysell_quantity);
        EditText price = activity.findViewById(R.id.edt_buysell_price);
        EditText disclosed = activity.findViewById(R.id.edt_buysell_disclosedqty);
        // Each row holds a quantity, a price, a disclosed quantity and the toast that must appear;
        // an empty string leaves that field blank.
        String[][] cases = {
                {"0", "243.85", "", activity.getString(R.string.error_quantity_greater_zero)},
                {"5", "", "", activity.getString(R.string.error_price)},
                {"5", "0", "", activity.getString(R.string.error_price_greater_zero)},
                {"5", "243.87", "", activity.getString(R.string.tick_buysell_error)},
                {"100", "243.85", "101", activity.getString(R.string.error_disclosed_quantity_less_equal_minimum_dq_percentage_order)},
                {"100", "243.85", "9", activity.getString(R.string.error_disclosed_quantity_greater_than_dq_percentage_order)},
        };
        for (String[] c : cases) {
            quantity.setText(c[0]);
            price.setText(c[1]);
            disclosed.setText(c[2]);
            // Each case is submitted on its own, and the assertion reads the toast that this tap
            // raised.
            tap(activity, R.id.ll_buysell_submit);
            // Runs the posted work so that the toast is up before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[3], toastText());
        }
        // Gives any request still on its way time to arrive before asserting that none was sent.
        Thread.sleep(300);
        assertFalse(wasSent("getservertime_v1"));
    }

    /** A futures contract's "Check margin" asks the span margin of its NFO scrip and shows the requirement. */
    @Test
    public void checkMarginShowsTheFuturesRequirement() throws Exception {
        // Page 1, row 0 is the first futures contract; on this screen the holding view acts as
        // "Check margin".
        openFromSearch(1, 0);
        tap(activity, R.id.txt_buysell_holding);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_dlgmargin_total) != null);
        // The scrip value joins the symbol, segment, expiry and further contract fields with
        // pipes.
        assertEquals("SUNPOWER|NFO|31DEC2026|-1|XX|1500", sent("spanmargin_v1").getString("scrip"));
        assertEquals("96500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dlgmargin_total)).getText().toString());
    }

    /**
     * Reads a text view on the order screen; it throws if the id is missing or is not a TextView.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
