/*
 * Opens OrderStatusActivity after a trading sign-in with user code U77 and checks both of its
 * tabs. The order book tests cover an executed and a pending row, cancelling the pending order,
 * which reloads the list, and the stop-loss button on the executed order. The trade book tests
 * cover a row that opens TradeDetailActivity with its fills. Each list gets an explicit measure
 * and layout before rows are read, because view holders exist only after layout. The trade book
 * fragment sits in a child fragment manager under the top-level fragments, so the tests search the
 * child managers for it. The last test swaps in a tradebook answer with a larger lot size through
 * useReply, and @After restores the default data.
 */
package com.welmero.financialplanning.fragments.orderStatus;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.OrderStatusActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.TradeDetailActivity;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;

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
import org.robolectric.shadows.ShadowDialog;


/** Jobs 3 and 4: the drawer's Order Status item lists today's orders (a pending one is cancelled) and, on its second tab, the trades with their fills. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // The user code set on the returned credentials is the userCode that the orderbook and
        // tradebook requests must carry.
        signInTradingByLogin().setUserCode("U77");
    }

    @Test
    public void orderBookShowsStatusesAndCancelsAPendingOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class);
        OrderStatusActivity activity = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.re_list_limits);
        // Waits until both rows of the order book are bound, not just until an adapter exists.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        JSONObject request = sent("orderbook");
        assertEquals("U77", request.getString("userCode"));
        // The session id is not set in this file; it is expected to come from the login that
        // signInTradingByLogin performs.
        assertEquals("S-2", request.getString("sessionID"));

        // Exact 480 by 4000 specs give the list room to lay out both rows at once, so both view
        // holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View executed = list.findViewHolderForAdapterPosition(0).itemView;
        View pending = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Executed", ((TextView) executed.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("Pending", ((TextView) pending.findViewById(R.id.txt_status)).getText().toString());
        assertEquals("17 DEC 2026 | 10:02:41", ((TextView) pending.findViewById(R.id.txt_date_and_time)).getText().toString());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_btn_pending).getVisibility());

        // Cleared so that the orderbook check below proves a reload after the cancel, not the
        // first load.
        BackendStandIn.clearReceived();
        // The row header is tapped before the cancel button, which is expected to open the row's
        // action area first.
        tap(pending.findViewById(R.id.rl_top_equity));
        tap(pending.findViewById(R.id.btn_cancel_order));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_yes));
        // Both requests must arrive; waiting for the cancel alone could check for the reload too
        // early.
        waitFor(() -> wasSent("cancelorder_v3") && wasSent("orderbook"));
        JSONObject cancel = sent("cancelorder_v3");
        assertEquals("261217000001301", cancel.getString("exchangeOrderNumber"));
        assertEquals("9002", cancel.getString("orderNumber"));
        // The codes are compared as strings because the request body carries them as text.
        assertEquals("2", cancel.getString("tradeAction"));
        assertEquals("1", cancel.getString("orderType"));
        assertEquals("1", cancel.getString("orderValidity"));
        assertTrue("the list is reloaded after the cancel", wasSent("orderbook"));
    }

    /** A second tap on an executed order's stop-loss button opens the same order as the first: the other side, at the order's price. */
    @Test
    public void stopLossOnAnExecutedOrderKeepsItsSideOnASecondTap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class);
        OrderStatusActivity activity = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.re_list_limits);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        View executed = list.findViewHolderForAdapterPosition(0).itemView;
        tap(executed.findViewById(R.id.rl_top_equity));
        tap(executed.findViewById(R.id.ll_btn_executed));
        // Tapped twice; each tap queues one started activity, and the loop below reads them back
        // in order.
        tap(executed.findViewById(R.id.ll_btn_executed));

        // Both queued intents must carry the same order, SELL at SL_Limit and the same price, so a
        // second tap that flipped the side back would fail here.
        for (int i = 0; i < 2; i++) {
            OrderBook order = shadowOf(activity).getNextStartedActivity().getParcelableExtra("orderBook");
            assertEquals("SELL", order.getTransactionType());
            assertEquals("SL_Limit", order.getOrderType());
            // The price travels as text and is parsed here; a delta of 0 demands the exact value.
            assertEquals(241.5, Double.parseDouble(order.getPrice()), 0);
        }
    }

    @Test
    public void tradeBookGroupsFillsAndOpensTheirDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class);
        OrderStatusActivity activity = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().visible().get();
        tap(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view);
        // slide is expected to settle the view pager on the selected tab, so the trade book
        // fragment exists before the search below.
        slide(activity.findViewById(R.id.viewPager));
        TradeBookOrderStatusFragment tradeBook = null;
        // Searches every top-level fragment's child manager; the last match found wins, and no
        // match leaves null, so the next line fails.
        for (Fragment main : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof TradeBookOrderStatusFragment) tradeBook = (TradeBookOrderStatusFragment) f;
        RecyclerView list = tradeBook.getView().findViewById(R.id.re_list_limits);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("U77", sent("tradebook").getString("userCode"));

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Two fills of one order are grouped into a single row whose count reads 2 Trade.
        assertEquals("2 Trade", ((TextView) row.findViewById(R.id.txt_trades)).getText().toString());
        // The expected text is upper-cased here, so the row must show the product type in upper
        // case with a leading space and parentheses.
        assertEquals(" (Intraday)".toUpperCase(), ((TextView) row.findViewById(R.id.txt_transaction_product_type_small)).getText().toString());
        tap(row.findViewById(R.id.rl_top_equity));

        // The start is read from the application's shadow instead of the activity's.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TradeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Robolectric does not launch started activities, so the detail screen is built from the
        // queued intent.
        TradeDetailActivity detailScreen = Robolectric.buildActivity(TradeDetailActivity.class, detail).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUNPOWER-EQ", ((TextView) detailScreen.findViewById(R.id.txt_trading_symbol)).getText().toString());
        // The total quantity covers the grouped fills shown in the row.
        assertEquals("50", ((TextView) detailScreen.findViewById(R.id.txt_total_qty)).getText().toString());
        RecyclerView trades = detailScreen.findViewById(R.id.re_list_limits);
        assertEquals(2, trades.getAdapter().getItemCount());
        trades.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        trades.layout(0, 0, 480, 2000);
        View trade = trades.findViewHolderForAdapterPosition(0).itemView;
        tap(trade.findViewById(R.id.ll_top_date)); // a trade's date row opens its exchange order and trade numbers
        // isShown is true only if this view and all its parents are visible, so the expanded block
        // must be on screen.
        org.junit.Assert.assertTrue(trade.findViewById(R.id.ll_to_show).isShown());
    }

    /** Opening a trade's detail leaves its row as it was: 50 shares in lots of 10 still show 5 lots when the list is bound again. */
    @Test
    public void tradeBookRowKeepsItsLotsAfterOpeningTheDetail() throws Exception {
        // The default tradebook answer is read from disk, its lotSize 1 replaced by 10, and served
        // through useReply, so the row should show 50 / 10 = 5.
        useReply(folder, "Wealth/AEWealth.svc/tradebook.json", new String(Files.readAllBytes(Paths.get("stubs/backend/data/Wealth/AEWealth.svc/tradebook.json"))).replace("\"lotSize\":\"1\"", "\"lotSize\":\"10\""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity.class);
        OrderStatusActivity activity = Robolectric.buildActivity(OrderStatusActivity.class, intent).setup().visible().get();
        tap(((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).view);
        slide(activity.findViewById(R.id.viewPager));
        TradeBookOrderStatusFragment tradeBook = null;
        for (Fragment main : activity.getSupportFragmentManager().getFragments())
            for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof TradeBookOrderStatusFragment) tradeBook = (TradeBookOrderStatusFragment) f;
        RecyclerView list = tradeBook.getView().findViewById(R.id.re_list_limits);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // 5 lots before the detail is opened: 50 shares at a lot size of 10.
        assertEquals("5", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_total_qty)).getText().toString());
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_top_equity));

        // Rebinding the row after the detail has opened shows whether opening it changed the data
        // the adapter binds from.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals("5", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_total_qty)).getText().toString());
    }

    @After
    public void defaultData() {
        // Undoes the useReply change, so later tests get the default answers.
        useDefaultData();
    }
}
