/*
 * Robolectric tests that drive the portfolio screen through its equity and mutual fund tabs, using
 * BackendStandIn's record of the requests the app sent. Each test builds PortfolioActivity with a
 * selectedId extra and lets the pager slide. It then finds the tab fragment among the child
 * fragments of the activity's fragments and waits until that fragment's list is visible. From a
 * row the tests follow Transactions, Buy, Profit & loss, Transact or Switch, and check the started
 * intents and the request bodies. Tests that change the backend's answers restore them in a
 * finally block, so later tests again get the default data.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PortfolioTransactionActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Job 15: the equity tab of the portfolio lists the holdings with totals and switches to profit and loss and trading holdings; job 17: a row's Transactions opens its trades. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioFragmentV2Test {

    /**
     * Runs before every test: it starts BackendStandIn, empties its list of received requests so
     * later checks see only this test's traffic, then signs in for trading.
     */
    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTradingByLogin();
    }

    @Test
    public void equityHoldingsListAndOpenTransactions() throws Exception {
        // The intent carries selectedId 1 and an empty "from"; with those extras the test then
        // picks tab 0, the equity tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class);
        intent.putExtra("selectedId", 1); // as MainActivityV2.startPortfolioActivity sends it
        intent.putExtra("from", "");
        PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible().get();
        // The pager is slid both before and after the tab tap, so the pager settles on the equity
        // page before the fragment is looked up.
        slide(activity);
        tap(((TabLayout) activity.findViewById(R.id.portfolio_tabs)).getTabAt(0).view);
        slide(activity);
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // cannot assign to a local variable.
        PortfolioFragmentV2[] equity = new PortfolioFragmentV2[1];
        waitFor(() -> {
            // The tab fragments sit inside the child fragment managers of the activity's
            // fragments, so the search walks both levels; the wait ends only once the list has an
            // adapter and is visible, which means the holdings answer has been shown.
            for (Fragment main : activity.getSupportFragmentManager().getFragments())
                for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioFragmentV2) equity[0] = (PortfolioFragmentV2) f;
            return equity[0] != null && equity[0].getView() != null && list(equity[0]).getAdapter() != null && list(equity[0]).getVisibility() == View.VISIBLE;
        });
        View page = equity[0].getView();
        assertEquals(true, sentBody("GetEquityPortfolio").contains("AppId"));
        RecyclerView rows = list(equity[0]);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Commas are stripped so the check holds whatever digit grouping the formatter uses.
        assertEquals("\u20b9152340", ((TextView) page.findViewById(R.id.txt_total_result)).getText().toString().replace(",", ""));
        // These figures fit a gain of 21140 on a cost of 152340 − 21140 = 131200, and 21140 /
        // 131200 ≈ 16.11%.
        assertEquals("21140 (16.11%)", ((TextView) page.findViewById(R.id.txt_total_unrealized_gl_result)).getText().toString().replace(",", ""));
        // RecyclerView creates view holders only on layout, so findViewHolderForAdapterPosition
        // would return null without this measure and layout; the 4000 px height leaves room for
        // both rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunrise Power Ltd", ((TextView) first.findViewById(R.id.txt_equity_company_name)).getText().toString());

        // open expands the row only if its bottom part is not already shown, so the row ends up
        // open either way.
        open(first, R.id.rl_top_equity, R.id.rl_bottom_equity);
        tap(first.findViewById(R.id.ll_view_transaction));
        // getNextStartedActivity takes the intent off the application's queue, so the next check
        // further down sees only intents started after this one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PortfolioTransactionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("fromEq"));
        // The started intent is fed into a new PortfolioTransactionActivity, so that screen is
        // tested with exactly what the row sent.
        PortfolioTransactionActivity trades = Robolectric.buildActivity(PortfolioTransactionActivity.class, next).setup().visible().get();
        // The wait needs both the equitytrans request and a set adapter; the adapter alone could
        // be checked before the request is recorded.
        waitFor(() -> wasSent("equitytrans") && ((RecyclerView) trades.findViewById(R.id.re_list_limits)).getAdapter() != null);
        JSONObject sent = sent("equitytrans");
        // PartyCode, CoCode and ISIN are read from the recorded request body and must match the
        // signed-in client and the first holding.
        assertEquals("A123456", sent.getString("PartyCode"));
        assertEquals("5001", sent.getString("CoCode"));
        assertEquals("INE000S01011", sent.getString("ISIN"));
        assertEquals(2, ((RecyclerView) trades.findViewById(R.id.re_list_limits)).getAdapter().getItemCount());
        openFirst(trades.findViewById(R.id.re_list_limits), R.id.rl_bottom_equity); // a trade's top shows its details

        // Buy on the NSE holding hands the buy/sell screen its NSE script as the selected one (the lookup lists BSE first).
        tap(first.findViewById(R.id.ll_buy_btn));
        // peekNextStartedActivity only looks at the queue, so the intent is still there for
        // getNextStartedActivity on the next line.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuySellActivity.class.getName(), buy.getComponent().getClassName());
        // Each script must be selected exactly when its nMarketSegmentId is "1"; its sType is the
        // assertion message, so a failure names the script.
        for (ScriptDetails script : buy.<ScriptDetails>getParcelableArrayListExtra("cashScriptDetailsList"))
            assertEquals(script.getsType(), "1".equals(script.getnMarketSegmentId()), script.isSelected());

        // "Profit & loss" loads the year's realized P&L; a row's View transactions opens its trades; "Trading holdings" lists the demat holdings with their totals.
        tap(page.findViewById(R.id.btn_ProfitLoss));
        // The list swaps its adapter to the P&L one once the P&L answer arrives, so the adapter
        // type is the signal to wait on.
        waitFor(() -> rows.getAdapter() instanceof com.welmero.financialplanning.adapters.PortfolioEquityPnlAdapter);
        assertEquals("A123456", sent("equitypnl").getString("PartyCode"));
        tap(openFirst(rows, R.id.rl_bottom_equity_pnl).findViewById(R.id.ll_view_transaction));
        // The P&L row's transactions carry a holding with CoCode 5003 in the objPortfolio extra,
        // not the 5001 of the holdings list, which shows the P&L rows come from their own answer.
        assertEquals("5003", ((PortfolioEquity) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("objPortfolio")).getCoCode());
        tap(page.findViewById(R.id.btn_trading_holding));
        // contentEquals compares the CharSequence from getText directly; the wait ends only when
        // the trading-holdings totals have replaced the ones shown before.
        waitFor(() -> "(0.78%)".contentEquals(((TextView) page.findViewById(R.id.txt_day_gl_per)).getText())); // the holdings answer's totals
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_holdings_available).getVisibility());
        assertEquals("(0.78%)", ((TextView) page.findViewById(R.id.txt_day_gl_per)).getText().toString());
    }

    /** Buy on a profit and loss row of an NSE holding hands the buy/sell screen its NSE script as the selected one, though the lookup lists BSE first. */
    @Test
    public void profitLossBuySelectsTheHoldingsExchange() throws Exception {
        // This class has no TemporaryFolder rule, so the folder is created here and deleted in the
        // finally block.
        org.junit.rules.TemporaryFolder folder = new org.junit.rules.TemporaryFolder();
        folder.create();
        // The answer for this ISIN lists a segment "3" script first and a segment "1" script
        // second, so selecting the first entry would fail the check below.
        useReply(folder, "Wealth/AEWealth.svc/tradeinfoisin.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{\"INE000R03033\":["
                + "{\"nToken\":\"503033\",\"sSymbol\":\"RIVERFIN\",\"sSeries\":\"A\",\"nMarketSegmentId\":\"3\"},"
                + "{\"nToken\":\"3033\",\"sSymbol\":\"RIVERFIN\",\"sSeries\":\"EQ\",\"nMarketSegmentId\":\"1\"}]}}");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class);
            intent.putExtra("selectedId", 1);
            intent.putExtra("from", "");
            PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible().get();
            slide(activity);
            tap(((TabLayout) activity.findViewById(R.id.portfolio_tabs)).getTabAt(0).view);
            slide(activity);
            PortfolioFragmentV2[] equity = new PortfolioFragmentV2[1];
            // Same search and wait as in the first test: the list must have an adapter and be
            // visible before Profit & loss is tapped.
            waitFor(() -> {
                for (Fragment main : activity.getSupportFragmentManager().getFragments())
                    for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioFragmentV2) equity[0] = (PortfolioFragmentV2) f;
                return equity[0] != null && equity[0].getView() != null && list(equity[0]).getAdapter() != null && list(equity[0]).getVisibility() == View.VISIBLE;
            });
            RecyclerView rows = list(equity[0]);
            tap(equity[0].getView().findViewById(R.id.btn_ProfitLoss));
            waitFor(() -> rows.getAdapter() instanceof com.welmero.financialplanning.adapters.PortfolioEquityPnlAdapter);
            // openFirst opens the first P&L row and returns it, and Buy is tapped inside that row.
            tap(openFirst(rows, R.id.rl_bottom_equity_pnl).findViewById(R.id.ll_buy_btn));
            waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(BuySellActivity.class.getName(), buy.getComponent().getClassName());
            for (ScriptDetails script : buy.<ScriptDetails>getParcelableArrayListExtra("cashScriptDetailsList"))
                assertEquals(script.getsType(), "1".equals(script.getnMarketSegmentId()), script.isSelected());
        } finally {
            // Restoring the default answers in finally keeps the changed reply from leaking into
            // later tests even when an assertion fails.
            useDefaultData();
            folder.delete();
        }
    }

    /** Job 16: the Mutual Fund tab (the page the portfolio opens on) lists the schemes; job 17: a scheme's transactions; job 14: a switch returns to the tab. */
    @Test
    public void mutualFundHoldingsListAndOpenTransactions() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class);
        // selectedId 2 opens the portfolio on its Mutual Fund page, so the test never taps a tab.
        intent.putExtra("selectedId", 2);
        intent.putExtra("from", "");
        PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible().get();
        slide(activity); // the portfolio slides to its Mutual Fund page 100 ms after it opens
        PortfolioMutualFundFragmentV2[] mf = new PortfolioMutualFundFragmentV2[1];
        waitFor(() -> {
            for (Fragment main : activity.getSupportFragmentManager().getFragments())
                for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioMutualFundFragmentV2) mf[0] = (PortfolioMutualFundFragmentV2) f;
            return mf[0] != null && mf[0].getView() != null && list(mf[0]).getAdapter() != null && list(mf[0]).getVisibility() == View.VISIBLE;
        });
        // Only the fact that the request went out is checked here, not its body.
        assertEquals(true, wasSent("GetMFPortfolio"));
        RecyclerView rows = list(mf[0]);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        open(first, R.id.rl_top_mf, R.id.rl_bottom_mf);
        tap(first.findViewById(R.id.ll_view_transaction));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PortfolioTransactionActivity.class.getName(), next.getComponent().getClassName());
        // The mutual fund row sends an empty fromEq where the equity row sends "yes".
        assertEquals("", next.getStringExtra("fromEq"));
        PortfolioTransactionActivity trades = Robolectric.buildActivity(PortfolioTransactionActivity.class, next).setup().visible().get();
        waitFor(() -> wasSent("getmftransactionmanualcams") && ((RecyclerView) trades.findViewById(R.id.re_list_limits)).getAdapter() != null);
        JSONObject sent = sent("getmftransactionmanualcams");
        // The mutual fund transactions request names the client as angelID and the scheme by its
        // lowercase isin key.
        assertEquals("A123456", sent.getString("angelID"));
        assertEquals("INF000A01011", sent.getString("isin"));
        assertEquals(2, ((RecyclerView) trades.findViewById(R.id.re_list_limits)).getAdapter().getItemCount());
        openFirst(trades.findViewById(R.id.re_list_limits), R.id.rl_bottom_equity);

        // "Transact" offers invest more, switch and withdraw; invest more asks for the scheme's order details.
        tap(first.findViewById(R.id.txt_transact));
        // Idling the main looper lets the Transact sheet show before ShadowDialog.getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.card_invest));
        waitFor(() -> wasSent("mflumsumsipdatabyisin_v2"));
        assertEquals(true, sentBody("mflumsumsipdatabyisin_v2").contains("INF000A01011"));
        // Switch (job 14) opens the switch for the scheme's one folio; once it is done the portfolio restarts on this page.
        tap(first.findViewById(R.id.txt_transact));
        shadowOf(Looper.getMainLooper()).idle();
        // This time the sheet is reached through the parent fragment manager by its
        // TRANSACTION_TYPE tag and its dialog, instead of the latest dialog.
        tap(((androidx.fragment.app.DialogFragment) mf[0].getParentFragmentManager().findFragmentByTag("TRANSACTION_TYPE")).getDialog().findViewById(R.id.card_switch));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Handing RESULT_OK back for the switch screen's intent acts as a switch that ended well;
        // the idle then runs the activity's result handling.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of 1 makes a missing selectedId fail the check, so the restart must carry 2,
        // the Mutual Fund page.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("selectedId", 1));
        // "Profit & loss" loads the year's realized gains.
        tap(mf[0].getView().findViewById(R.id.btn_profitLoss));
        waitFor(() -> rows.getAdapter() instanceof com.welmero.financialplanning.adapters.PortfolioMutualFundPnlAdapter);
        assertEquals(View.VISIBLE, mf[0].getView().findViewById(R.id.layout_mutual_pnl).getVisibility());
        // openFirst always taps R.id.rl_top_equity, so this step passes only if the P&L row's top
        // carries that id and its rl_bottom_mf_pnl then shows.
        tap(openFirst(rows, R.id.rl_bottom_mf_pnl).findViewById(R.id.ll_view_transaction)); // the year's trades of the scheme
        assertEquals(PortfolioTransactionActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on the holdings' scheme header puts the schemes in name order. */
    @Test
    public void mutualFundHoldingsSortBySchemeName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class);
        intent.putExtra("selectedId", 2);
        intent.putExtra("from", "");
        PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible().get();
        slide(activity);
        PortfolioMutualFundFragmentV2[] mf = new PortfolioMutualFundFragmentV2[1];
        waitFor(() -> {
            for (Fragment main : activity.getSupportFragmentManager().getFragments())
                for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioMutualFundFragmentV2) mf[0] = (PortfolioMutualFundFragmentV2) f;
            return mf[0] != null && mf[0].getView() != null && list(mf[0]).getAdapter() != null && list(mf[0]).getVisibility() == View.VISIBLE;
        });
        // Before sorting, the first row is the scheme shown first by the holdings answer.
        assertEquals("Bluechip Equity Fund - Growth", firstSchemeName(list(mf[0])));

        // The tap on the scheme name header re-sorts the list, and the first row changes as
        // asserted.
        tap(mf[0].getView().findViewById(R.id.txt_scheme_name_mf));
        assertEquals("Balanced Advantage Fund - Growth", firstSchemeName(list(mf[0])));
    }

    /**
     * Lays out the list so the first view holder exists and returns the scheme name text of row 0.
     */
    private static String firstSchemeName(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_mutual_scheme_name)).getText().toString();
    }

    /** An empty equity portfolio shows the no-holdings panel; a refused transactions answer shows the server's message. */
    @Test
    public void emptyPortfolioAndRefusedTransactions() throws Exception {
        // The previous backend.data value is kept so the finally block can put it back.
        String defaultData = System.getProperty("backend.data");
        // The portfolioempty folder is placed before the previous value in the colon-separated
        // backend.data property.
        System.setProperty("backend.data", new File("src/test/resources/backend/portfolioempty").getAbsolutePath() + ":" + defaultData);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PortfolioActivity.class);
            // No selectedId extra is given, so the test moves the pager to page 0 itself after
            // idling.
            PortfolioActivity activity = Robolectric.buildActivity(PortfolioActivity.class, intent).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
            PortfolioFragmentV2[] equity = new PortfolioFragmentV2[1];
            waitFor(() -> {
                for (Fragment main : activity.getSupportFragmentManager().getFragments())
                    for (Fragment f : main.getChildFragmentManager().getFragments()) if (f instanceof PortfolioFragmentV2) equity[0] = (PortfolioFragmentV2) f;
                // An empty portfolio hides the list, so the wait is for GONE rather than for an
                // adapter.
                return equity[0] != null && equity[0].getView() != null && list(equity[0]).getVisibility() == View.GONE;
            });
            assertEquals(View.VISIBLE, equity[0].getView().findViewById(R.id.rlNoOrders).getVisibility());
            assertEquals(null, list(equity[0]).getAdapter());

            // The holding is built directly with the CoCode and ISIN of the first test's holding,
            // because the empty portfolio has no row to tap.
            PortfolioEquity holding = new PortfolioEquity();
            holding.setCoCode("5001");
            holding.setIsin("INE000S01011");
            Intent trades = new Intent(RuntimeEnvironment.getApplication(), PortfolioTransactionActivity.class)
                    .putExtra("objPortfolio", holding).putExtra("fromEq", "yes");
            PortfolioTransactionActivity screen = Robolectric.buildActivity(PortfolioTransactionActivity.class, trades).setup().visible().get();
            // The refused answer shows as a toast, and no adapter is set on the trades list.
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("No transactions found", toastText());
            assertEquals(null, ((RecyclerView) screen.findViewById(R.id.re_list_limits)).getAdapter());
        } finally {
            // Put back even when an assertion fails, so other tests read the default data.
            System.setProperty("backend.data", defaultData);
        }
    }

    /** The screen opens its first row by itself once the row is laid out; a user taps a row that is still closed. */
    private static void open(View row, int top, int bottom) {
        // Ten milliseconds of looper time give the screen's own opening of the first row a chance
        // to run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // Tapping a row that is already open could close it again, so the tap is made only when
        // the bottom part is not visible.
        if (row.findViewById(bottom).getVisibility() != View.VISIBLE) tap(row.findViewById(top));
    }

    /** Taps the first row's top, which shows the row's details (bottom) below it; returns the row. */
    private static View openFirst(RecyclerView rows, int bottom) {
        // Lays out the list so view holder 0 exists, taps its top and asserts the given bottom
        // view is shown.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.rl_top_equity));
        org.junit.Assert.assertTrue(row.findViewById(bottom).isShown());
        return row;
    }

    /** Frames of the pager's slide between its pages. */
    private static void slide(PortfolioActivity activity) {
        // The qualified name is needed: this private slide(PortfolioActivity) hides the statically
        // imported slide, so an unqualified call would not resolve to the helper.
        com.welmero.financialplanning.ExtrasTestSupport.slide(activity.findViewById(R.id.viewPager));
    }

    private static RecyclerView list(Fragment f) {
        // Both tab fragments use the same re_list_portfolio id, so one helper serves both.
        return f.getView().findViewById(R.id.re_list_portfolio);
    }
}
