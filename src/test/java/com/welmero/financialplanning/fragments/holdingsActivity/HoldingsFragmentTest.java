/*
 * Robolectric tests check the holdings screen against the replies that BackendStandIn serves after
 * a trading sign-in. The first test checks the stockview request fields, the summary figures and
 * both rows. It then taps a row and its Buy, and checks that the scripdetails request leads to the
 * order screen with two contracts. The second test makes scripdetails fail and checks the error
 * toast from More. It then restores the default replies and checks that Sell opens the order
 * screen with only the holding's segment-1 contract selected.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.HoldingsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import java.util.ArrayList;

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

/** Job 8: the drawer's Holdings item opens HoldingsActivity, which loads stockview and lists the holdings; a row's Buy opens the order screen. */
@RunWith(RobolectricTestRunner.class)
public class HoldingsFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signIn() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // The stockview body checks below expect A123456 and S-1, which the test sets nowhere
        // else.
        signInTrading();
    }

    @Test
    public void holdingsScreenShowsStockviewHoldings() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoldingsActivity.class);
        HoldingsActivity activity = Robolectric.buildActivity(HoldingsActivity.class, intent).setup().get();
        TextView amount = activity.findViewById(R.id.txt_amount);
        RecyclerView list = activity.findViewById(R.id.rec_holdings);
        // Wait for the answer to fill the list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // sent gives the recorded request body as JSON, so the fields can be read by name.
        JSONObject body = sent("stockview");
        assertEquals("A123456", body.getString("angelID"));
        assertEquals("S-1", body.getString("sessionID"));
        assertEquals("0", body.getString("exchange"));
        // The not-available panel must stay hidden once holdings have arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_holdings_not_available).getVisibility());
        assertEquals("1184.20", ((TextView) activity.findViewById(R.id.txt_day_gl)).getText().toString());
        // Day gain shows with two decimals, and its percentage shows in parentheses.
        assertEquals("(0.78%)", ((TextView) activity.findViewById(R.id.txt_day_gl_per)).getText().toString());
        // Only a non-empty total is checked, so its format is not pinned.
        assertTrue(amount.getText().length() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

        // A row's tap shows its Buy, Sell and More; Buy asks for the script's contracts and opens the order screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates and binds holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("BSE", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_exchange)).getText().toString());
        tap(row.findViewById(R.id.layout_container));
        // Buy is tapped only after the container tap has revealed it.
        tap(row.findViewById(R.id.layout_buy));
        // The order intent is read only after the request is recorded and the screen is finishing.
        waitFor(() -> wasSent("scripdetails") && activity.isFinishing());
        // This is the symbol of the first holding row.
        assertEquals("SUNPOWER-EQ", sent("scripdetails").getString("symbol"));
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuySellActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getParcelableArrayListExtra("cashScriptDetailsList").size());
    }

    /** More on a holding whose contracts cannot be fetched says so; Sell then opens the order screen (not the quote) with the holding's exchange chosen. */
    @Test
    public void sellAfterAFailedMoreOpensTheOrderOnTheHoldingsExchange() throws Exception {
        // Only the scripdetails reply fails; stockview keeps its default reply, so the list still
        // fills.
        useReply(folder, "Wealth/AEWealth.svc/scripdetails.json", "{\"$status\":500,\"success\":false,\"statuscode\":500,\"message\":\"\"}");
        HoldingsActivity activity = Robolectric.buildActivity(HoldingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), HoldingsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_holdings);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A holder must be laid out before it can be read, as in the first test.
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.layout_container));
        tap(row.findViewById(R.id.layout_more));
        // The toast appears only after the failed answer has been handled, so the test polls for
        // it.
        waitUntil(() -> toastText() != null);
        assertEquals(activity.getString(R.string.error_from_server_text), toastText());

        // Restores the default scripdetails reply, so the Sell below gets contracts back.
        useDefaultData();
        tap(row.findViewById(R.id.layout_sell));
        waitUntil(() -> activity.isFinishing());
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuySellActivity.class.getName(), order.getComponent().getClassName());
        // The order side is kept on the ApplicationHelper singleton, not in the intent.
        assertEquals("SELL", ApplicationHelper.getInstance().getOrderBuySell());
        // The holding is on NSE (segment 1), the second contract of the answer.
        ArrayList<ScriptDetails> contracts = order.getParcelableArrayListExtra("cashScriptDetailsList");
        // Joins the segment ids of the selected contracts with commas. No selection gives "" and
        // two give "a,b", so "1" proves that only the segment-1 contract is chosen.
        assertEquals("1", contracts.stream().filter(ScriptDetails::isSelected).map(ScriptDetails::getnMarketSegmentId).reduce((a, b) -> a + "," + b).orElse(""));
    }

    @After
    public void defaultData() {
        // Undoes any reply a test overrode, so later tests start from the default data.
        useDefaultData();
    }
}
