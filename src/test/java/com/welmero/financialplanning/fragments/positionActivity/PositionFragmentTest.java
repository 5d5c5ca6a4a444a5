/*
 * Robolectric tests of the positions screen, run with BackendStandIn after a trading sign-in. The
 * single test opens PositionActivity and waits for AllPositionFragment inside a child fragment
 * manager. It checks the netpositionbook request and the buy, sell, profit and loss counts, then
 * follows the buy count into PositionDetailsActivity. There it squares off and converts the first
 * position, reading the requests back from the backend's record. A reply changed mid-test through
 * the temporary folder is reset after each test.
 */
package com.welmero.financialplanning.fragments.positionActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.PositionActivity;
import com.welmero.financialplanning.PositionDetailsActivity;
import com.welmero.financialplanning.R;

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

/** Job 9: the drawer's Positions item loads the net positions, counts buy/sell and profit/loss, opens the detail list and squares off and converts an open position. */
@RunWith(RobolectricTestRunner.class)
public class PositionFragmentTest {

    /**
     * Holds the reply files that useReply writes for this test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after each test so a changed reply does not reach the next test.
     */
    @After
    public void defaultData() {
        useDefaultData();
    }

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTradingByLogin();
    }

    @Test
    public void allPositionsShowCountsAndOpenDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionActivity.class);
        PositionActivity activity = Robolectric.buildActivity(PositionActivity.class, intent).setup().visible().get();
        AllPositionFragment[] all = new AllPositionFragment[1];
        waitFor(() -> {
            for (Fragment tabs : activity.getSupportFragmentManager().getFragments())
                for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (f instanceof AllPositionFragment) all[0] = (AllPositionFragment) f;
            // The options row becomes visible once the positions have loaded, and that is what the
            // wait looks for.
            return all[0] != null && all[0].getView() != null && all[0].getView().findViewById(R.id.ll_fragallposition_option).getVisibility() == View.VISIBLE;
        });
        View page = all[0].getView();
        JSONObject sent = null;
        // Every netpositionbook request with position "1" is scanned and the last match is kept;
        // if none matched, sent stays null and the next line throws.
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith("netpositionbook") && new JSONObject(r.plainBody).optString("position").equals("1")) sent = new JSONObject(r.plainBody);
        }
        assertEquals("A", sent.getString("productType"));
        assertEquals("S-2", sent.getString("sessionID"));
        // The two positions count as one buy, no sell, two in profit and none in loss.
        assertEquals("1", ((TextView) page.findViewById(R.id.txt_fragallposition_buy)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.txt_fragallposition_sell)).getText().toString());
        assertEquals("2", ((TextView) page.findViewById(R.id.txt_fragallposition_profit)).getText().toString());
        assertEquals("0", ((TextView) page.findViewById(R.id.txt_fragallposition_loss)).getText().toString());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_fragallposition_view)).getAdapter().getItemCount());

        // With a sell count of 0, tapping sell must start no activity.
        tap(page.findViewById(R.id.ll_fragallposition_sell));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        tap(page.findViewById(R.id.ll_fragallposition_buy));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PositionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ALL", details.getStringExtra("viewType"));
        PositionDetailsActivity detail = Robolectric.buildActivity(PositionDetailsActivity.class, details).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The details list travels in the intent as netDetails and holds both positions.
        assertEquals(2, details.getParcelableArrayListExtra("netDetails").size());

        // Square-off of the open position: its row opens, the dialog takes a limit price and the order goes out encrypted.
        RecyclerView rows = detail.findViewById(R.id.rv_fragpositiondetails_view);
        // Exact 1080 by 1920 specs give the list a real size so layout creates the first view
        // holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View open = rows.findViewHolderForAdapterPosition(0).itemView;
        // The header tap opens the row, so its square-off action can then be reached.
        tap(open.findViewById(R.id.ll_fragheader_parentview));
        tap(open.findViewById(R.id.ll_fragchild_squareoff));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dlgsquareoff_price)).setText("243.85");
        // An AMO check answered with a message ends the wait: the progress closes, the message shows, no order goes out.
        useReply(folder, "Wealth/AEWealth.svc/getservertime_v1.json", "{\"message\":\"Square-off is not allowed now\"}");
        tap(dialog.findViewById(R.id.ll_dlgsquareoff_submit));
        // The latest dialog right after submit is the progress dialog, and it is kept so the wait
        // can watch it close.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        assertEquals("Square-off is not allowed now", toastText());
        assertFalse(wasSent("squareoff_v1"));
        // With the defaults back, the same still-open square-off dialog is submitted again, and
        // this time the order is sent.
        useDefaultData();
        tap(dialog.findViewById(R.id.ll_dlgsquareoff_submit));
        waitFor(() -> wasSent("squareoff_v1"));
        JSONObject squareOff = sent("squareoff_v1");
        assertEquals("SUNPOWER", squareOff.getString("symbol"));
        assertEquals("S-2", squareOff.getString("sessionID"));

        // Convert: the open intraday position goes to delivery; the dialog names its product by the login's products.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        tap(row.findViewById(R.id.ll_fragchild_convert));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog convert = ShadowDialog.getLatestDialog();
        // Upper-casing makes the check independent of the label's letter case.
        assertEquals("INTRADAY", ((TextView) convert.findViewById(R.id.txt_dlgconversion_convert)).getText().toString().toUpperCase());
        tap(convert.findViewById(R.id.ll_dlgconversion_submit));
        String converted = activity.getString(R.string.position_converted_succcessfully_please_check_your_net_position_message);
        waitFor(() -> converted.equals(toastText()));
        assertEquals(converted, toastText());
        JSONObject conversion = sent("positionconversion_v1");
        // The conversion request moves the position from source product M to product D.
        assertEquals("M", conversion.getString("sourceProductType"));
        assertEquals("D", conversion.getString("productType"));
    }
}
