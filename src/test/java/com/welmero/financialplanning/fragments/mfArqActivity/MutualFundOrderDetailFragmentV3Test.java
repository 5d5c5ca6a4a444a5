/*
 * Checks the MF order list in AllOrdersActivity and the MutualFundOrderDetailFragmentV3 screen
 * that a tapped row opens, with BackendStandIn answering getallorderdetails_v2 from its data
 * files. A TemporaryFolder rule lets one test swap in an edited reply through useReply, and the
 * After method puts the default data back so later tests get the stock reply. Rows are tapped
 * through their linearLayoutCompat child, and the detail screen is read from R.id.framelayout_main
 * after the main looper idles.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;

import backendstandin.BackendStandIn;

import java.nio.file.Files;
import java.nio.file.Paths;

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

/** Advice job 12: one MF order's details, opened from the MF order list (the drawer's MF order status). */
@RunWith(RobolectricTestRunner.class)
public class MutualFundOrderDetailFragmentV3Test {

    /**
     * TemporaryFolder gives each test a fresh directory, removed after the test; useReply is
     * handed it along with the edited reply text.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Clearing the log first means wasSent("getallorderdetails_v2") can only pass on the list
        // request this test's activity makes.
        BackendStandIn.clearReceived();
        ExtrasTestSupport.signIn();
    }

    /** On the Lumpsum tab, tapping an executed lump-sum order shows its details (the SIP tab lists the SIP); an executed order offers no cancel or modify. */
    @Test
    public void executedLumpsumOrderShowsItsDetails() throws Exception {
        AllOrdersActivity activity = Robolectric.buildActivity(AllOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvAllTransactions);
        // The list fills only after getallorderdetails_v2 answers, so the adapter may at first be
        // null or empty.
        ExtrasTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(ExtrasTestSupport.wasSent("getallorderdetails_v2"));
        // the Lumpsum tab (no date range set) lists the lump-sum order alone
        ExtrasTestSupport.tap(activity, R.id.tvLumpsum);
        // Both counts are awaited so that the single row is filtered and also laid out before
        // getChildAt(0) is used.
        ExtrasTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        ExtrasTestSupport.tap(list.getChildAt(0).findViewById(R.id.linearLayoutCompat));
        shadowOf(Looper.getMainLooper()).idle();

        // The detail fragment replaces the list in framelayout_main, so the current fragment there
        // is the one checked.
        Fragment detail = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(detail), detail instanceof MutualFundOrderDetailFragmentV3);
        View view = detail.getView();
        assertEquals("XMFA1234561765701120000", ((TextView) view.findViewById(R.id.tvReferenceNumber)).getText().toString());
        assertEquals("Bluechip Equity Fund - Growth", ((TextView) view.findViewById(R.id.tv_scheme_name)).getText().toString());
        assertEquals("14 Dec 2026, 11:32 AM", ((TextView) view.findViewById(R.id.tv_header_date)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.action_container).getVisibility());
        assertTrue(!view.findViewById(R.id.tvSIPStartDate).isShown()); // a lump sum shows no SIP block

        // the XSIP order's details show no "Cancel SIP" either: its words sit in the hidden cancel button
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is fetched from the activity again after the pop rather than reused.
        RecyclerView again = activity.findViewById(R.id.rvAllTransactions);
        ExtrasTestSupport.tap(activity, R.id.tvSIP);
        // Waiting on the scheme name as well as the count passes only once the SIP tab's row has
        // replaced the lump-sum row.
        ExtrasTestSupport.waitUntil(() -> again.getChildCount() == 1 && "Balanced Advantage Fund - Growth".contentEquals(
                ((TextView) again.getChildAt(0).findViewById(R.id.tvSchemeName)).getText()));
        ExtrasTestSupport.tap(again.getChildAt(0).findViewById(R.id.linearLayoutCompat));
        shadowOf(Looper.getMainLooper()).idle();
        View sip = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        assertEquals("XSIP7781001", ((TextView) sip.findViewById(R.id.tvReferenceNumber)).getText().toString());
        assertEquals("Cancel SIP", ((TextView) sip.findViewById(R.id.txt_mf_cancel)).getText().toString());
        // The cancel button holds the words "Cancel SIP" but is not shown.
        assertTrue(!sip.findViewById(R.id.txt_mf_cancel).isShown());
        assertTrue(sip.findViewById(R.id.tvSIPStartDate).isShown());
        // its registered stage's Track now opens the SIP book at that SIP; no stage of a placed order offers "Contact us"
        android.view.ViewGroup stages = sip.findViewById(R.id.ll_orderstages);
        // After the loop, track holds the last stage whose Track now link is visible, and every
        // stage has been checked for a hidden tv_callsupport.
        View track = null;
        for (int i = 0; i < stages.getChildCount(); i++) {
            View link = stages.getChildAt(i).findViewById(R.id.tv_track_nowsip);
            if (link.getVisibility() == View.VISIBLE) track = link;
            assertEquals(View.GONE, stages.getChildAt(i).findViewById(R.id.tv_callsupport).getVisibility());
        }
        ExtrasTestSupport.tap(track);
        // Track now starts MFMyActiveSIPActivity, passing the SIP's reference as sUserRefNo.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("XSIP7781001", started.getStringExtra("sUserRefNo"));
    }

    /** An order the server sends without an order type is listed with the others; the Lumpsum tab still lists the lump sum alone. */
    @Test
    public void orderWithoutATypeIsListed() throws Exception {
        // The stock reply is read from the backend data folder by a path relative to the directory
        // the tests run from.
        JSONObject reply = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data/Wealth/AEWealth.svc/getallorderdetails_v2.json"))));
        // Re-parsing the first order's text makes a separate copy, so removing sOrderType leaves
        // the original entry untouched.
        JSONObject untyped = new JSONObject(reply.getJSONArray("data").getJSONObject(0).toString());
        untyped.remove("sOrderType");
        // A distinct sUserRefNo keeps the copy from repeating the first order's reference.
        untyped.put("sUserRefNo", "XMFA1234561765701130000");
        reply.getJSONArray("data").put(untyped);
        // From here the backend answers getallorderdetails_v2 with the edited JSON; the After
        // method restores the default data.
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/getallorderdetails_v2.json", reply.toString());
        AllOrdersActivity activity = Robolectric.buildActivity(AllOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllOrdersActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvAllTransactions);
        // Three rows: the two stock orders plus the copy without a type.
        ExtrasTestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        ExtrasTestSupport.tap(activity, R.id.tvLumpsum);
        // The Lumpsum tab still shows one row, so the untyped copy is not counted as a lump sum.
        ExtrasTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }

    @After
    public void defaultData() {
        ExtrasTestSupport.useDefaultData();
    }
}
