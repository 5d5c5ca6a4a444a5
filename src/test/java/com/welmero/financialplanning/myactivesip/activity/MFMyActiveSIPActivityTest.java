/*
 * Tests the SIP book screen opened with the extras the order detail passes, checking which
 * requests it sends, how many rows each tab page lists, and that rows lay out. The first test uses
 * the default replies. The second edits the first non-basket SIP of the recorded reply, hands it
 * over through a temporary folder, and only then starts the backend, signs in and builds the
 * activity. After each test the default data is restored, so an edited reply is not carried into
 * later tests. The three static helpers walk the view tree depth first, acting on each
 * RecyclerView that has an adapter and otherwise descending into ViewGroup children.
 */
package com.welmero.financialplanning.myactivesip.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.myactivesip.fragment.MFMyActiveSIPDetailFragment;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: the SIP book, opened the way the order detail's "view SIP" opens it (selectedId "2" as a String). */
@RunWith(RobolectricTestRunner.class)
public class MFMyActiveSIPActivityTest {

    /**
     * Holds the edited reply file for the second test; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        ExtrasTestSupport.useDefaultData();
    }

    @Test
    public void sipBookListsActiveSipsAndLoadsMandates() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFMyActiveSIPActivity.class)
                .putExtra("selectedId", "2").putExtra("sUserRefNo", "XSIP7780420").putExtra("isViewTransaction", false);
        MFMyActiveSIPActivity activity = Robolectric.buildActivity(MFMyActiveSIPActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Polls until the activity exposes mandate data; only then are the two request names
        // checked in the backend's log.
        waitFor(() -> activity.getMandateData() != null);
        boolean book = wasSent("getallqsiporderdetails_V1"), mandates = wasSent("getmandatedetails");
        assertTrue(book);
        assertTrue(mandates);
        // the "All" tab (first page) lists both SIPs of the book; both are active (registered, paid, mandate approved)
        java.util.List<Integer> counts = new java.util.ArrayList<>();
        assertNotNull(activity.getMandateData());
        // Idles the main looper so pending adapter updates reach the lists before their items are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        recyclerCounts(root, counts);
        // counts holds one item count per adapter-bearing list in tree order, and the message
        // prints the whole list on failure.
        assertTrue(counts.toString(), counts.contains(2));
        // beside a list with SIPs the page's "no SIP" view stays hidden, and the rows show
        assertTrue(emptyViewHiddenBesideFullList(root));
        // laysOutRows acts only on a list holding exactly two items, so it returns false when no
        // list has both SIPs.
        assertTrue(laysOutRows(root));
    }

    /** A QuickSip SIP whose order was rejected though its registration went through is listed as inactive, not also as active. */
    @Test
    public void rejectedQuickSipOrderIsListedOnlyAsInactive() throws Exception {
        JSONObject reply = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/data/Wealth/AEWealth.svc/getallqsiporderdetails_V1.json")), java.nio.charset.StandardCharsets.UTF_8));
        // Only the first SIP of lstnonBasket is changed; the rest of the reply is serialised again
        // as read.
        JSONObject sip = reply.getJSONObject("data").getJSONArray("lstnonBasket").getJSONObject(0);
        sip.put("MandateType", "QuickSip");
        sip.put("OrderStatus", "Rejected");
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/getallqsiporderdetails_V1.json", reply.toString());
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        MFMyActiveSIPActivity activity = Robolectric.buildActivity(MFMyActiveSIPActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MFMyActiveSIPActivity.class)).setup().get();
        waitFor(() -> activity.getMandateData() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // One slot per tab page, indexed by the page's "position" argument; a page with no adapter
        // counts 0, and a slot with no matching page stays 0.
        int[] counts = new int[4];
        Fragment book = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The tab pages are children of the book fragment in the main frame, so they are read from
        // its child fragment manager.
        for (Fragment page : book.getChildFragmentManager().getFragments()) {
            if (page instanceof MFMyActiveSIPDetailFragment) {
                RecyclerView.Adapter<?> rows = ((RecyclerView) page.getView().findViewById(R.id.recyclerSip)).getAdapter();
                counts[page.getArguments().getInt("position")] = rows == null ? 0 : rows.getItemCount();
            }
        }
        // All, Pending, Active, Inactive
        assertEquals("[2, 0, 1, 1]", java.util.Arrays.toString(counts));
    }

    /** The list holding SIPs creates its row views when laid out. */
    static boolean laysOutRows(View view) {
        // The first list with an adapter of exactly two items, in depth-first order, decides the
        // result.
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() == 2) {
            // Measures at an exact 1080-pixel width and at most 2400 pixels tall, then lays out at
            // the measured height; RecyclerView creates its row views during layout, so a child
            // count above zero shows rows were bound.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
            return ((ViewGroup) view).getChildCount() > 0;
        }
        // Any child returning true stops the search; a tree with no such list gives false.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (laysOutRows(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /**
     * Finds the first list with at least one item and checks that txtNoResultFound, looked up from
     * that list's parent, exists and is not VISIBLE, so GONE and INVISIBLE both pass; gives false
     * when no list has items.
     */
    static boolean emptyViewHiddenBesideFullList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() > 0) {
            // findViewById searches the parent and its descendants, so the empty view must sit
            // inside the list's parent layout to be found.
            View empty = ((View) view.getParent()).findViewById(com.welmero.financialplanning.R.id.txtNoResultFound);
            return empty != null && empty.getVisibility() != View.VISIBLE;
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (emptyViewHiddenBesideFullList(((ViewGroup) view).getChildAt(i))) return true;
        return false;
    }

    /**
     * Adds the item count of every adapter-bearing list, depth first; a RecyclerView is also a
     * ViewGroup, so lists nested inside it are counted too.
     */
    static void recyclerCounts(View view, java.util.List<Integer> counts) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null)
            counts.add(((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) recyclerCounts(((ViewGroup) view).getChildAt(i), counts);
    }

}
