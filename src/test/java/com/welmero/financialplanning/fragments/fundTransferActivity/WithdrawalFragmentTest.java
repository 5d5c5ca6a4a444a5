/*
 * Drives the Withdrawal tab of FundTransferActivity: setUp opens the screen, finds
 * WithdrawalFragment, switches to its tab and waits for the data request and the segment list.
 * Each test picks a segment with segment(), types an amount and taps transfer, then checks the
 * update request, the toast or the button state. DATA and UPDATE are the two request paths;
 * useReply can swap the update reply for one test, and defaultData puts the normal replies back
 * after each test.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.FundTransferActivity;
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

/** Payments job: withdraw funds from the trading account (the "Withdrawal" tab of FundTransferActivity). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalFragmentTest {
    /**
     * Fetched when the page shows, and fetched again after a withdrawal is sent.
     */
    private static final String DATA = "WealthAuth/api/GetFundsWithdrawalData";
    /**
     * Receives the withdrawal amounts and accounts for each segment.
     */
    private static final String UPDATE = "Wealth/AEWealth.svc/getfundswithdrawalupdate";

    /**
     * Holds the reply file that useReply writes for the failing test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The withdrawal fragment's view; every field is looked up inside it.
     */
    private View root;

    @After
    public void defaultData() {
        useDefaultData();
    }

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        FundTransferActivity activity = Robolectric.buildActivity(FundTransferActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), FundTransferActivity.class)).setup().get();
        idle();
        // The fragment sits among nested fragments, so find searches the child managers too.
        WithdrawalFragment fragment = find(activity.getSupportFragmentManager());
        assertNotNull(fragment);
        root = fragment.getView();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab 1 is Withdrawal; slide lets the pager settle on it.
        tap(tabs.getTabAt(1).view);
        slide(activity.findViewById(R.id.viewPager));
        waitUntil(() -> wasSent(DATA) && ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter() != null);
        // Each visible pass before the first answer fetches again, and each answer shows the first segment: let them all land.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 100 ms sleep and an idle, about 1 s in all.
            Thread.sleep(100);
            idle();
        }
    }

    @Test
    public void withdrawFromAllSegments() throws Exception {
        // The data request carries the session.
        assertTrue(sentBody(DATA).contains("sessionID"));
        assertEquals("HDFC BANK - 50100012345678", ((TextView) root.findViewById(R.id.txt_bankname)).getText().toString());
        segment("AllSegment");
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("500");
        idle();
        // Cleared so that the DATA check below proves a fresh fetch after the update.
        BackendStandIn.clearReceived();
        tap(root.findViewById(R.id.txt_paynow_transfer));
        waitUntil(() -> wasSent(UPDATE) && wasSent(DATA));
        JSONObject request = sent(UPDATE);
        // With AllSegment picked, the amount goes in eqAmount to the first account, and nbfcAmount
        // is 0.
        assertEquals("500", request.getString("eqAmount"));
        assertEquals("0", request.getString("nbfcAmount"));
        assertEquals("50100012345678", request.getString("eqAccountNumber"));
        assertEquals(root.getContext().getString(R.string.info_thanks_updating_withdrawal_amount), toastText());
    }

    /** A withdrawal the server fails (HTTP 500) tells the user so. */
    @Test
    public void failedWithdrawalShowsError() throws Exception {
        // For this test only, the update reply becomes an HTTP 500.
        useReply(folder, UPDATE + ".json", "{\"$status\":500}");
        segment("AllSegment");
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("500");
        idle();
        tap(root.findViewById(R.id.txt_paynow_transfer));
        waitUntil(() -> root.getContext().getString(R.string.server_error_alert).equals(toastText()));
    }

    @Test
    public void otherSegmentsShowAndSendTheirOwnBalanceAndAccount() throws Exception {
        segment("NBFC");
        assertEquals("AXIS BANK - 918010098765432", ((TextView) root.findViewById(R.id.txt_bankname)).getText().toString());
        // The NBFC balance is shown with two decimals.
        assertTrue(((TextView) root.findViewById(R.id.txt_avialable_balance_amount)).getText().toString().endsWith("300.00"));
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("200");
        idle();
        tap(root.findViewById(R.id.txt_paynow_transfer));
        waitUntil(() -> wasSent(UPDATE));
        JSONObject request = sent(UPDATE);
        // Picking NBFC fills nbfcAmount and that segment's own account, and eqAmount is 0.
        assertEquals("200", request.getString("nbfcAmount"));
        assertEquals("0", request.getString("eqAmount"));
        assertEquals("918010098765432", request.getString("nbfcAccountNumber"));

        // The page fetches again and shows the first segment's account with no segment picked: a second amount waits for a pick.
        TextView bank = root.findViewById(R.id.txt_bankname);
        waitUntil(() -> bank.getText().toString().equals("HDFC BANK - 50100012345678"));
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("1000");
        idle();
        // With no segment picked after the refetch, the button stays off.
        assertFalse(root.findViewById(R.id.txt_paynow_transfer).isEnabled());
    }

    @Test
    public void submitStaysOffWithoutSegmentAndRefusesAboveTheBalanceTypedPastTheGrouping() {
        ((EditText) root.findViewById(R.id.edt_withdrawal_amount)).setText("500");
        idle();
        // With no segment picked, the button stays off whatever amount is typed.
        assertFalse(root.findViewById(R.id.txt_paynow_transfer).isEnabled());

        segment("AllSegment");
        EditText amount = root.findViewById(R.id.edt_withdrawal_amount);
        amount.setText("1300");
        amount.append("0"); // typed after the field grouped "1,300"
        idle();
        // The field regroups after each change, so 13000 shows as "13,000".
        assertEquals("13,000", amount.getText().toString());
        tap(root.findViewById(R.id.txt_paynow_transfer));
        idle();
        // The refusal shows the grouped text was read as 13,000, which is above the available
        // balance, and nothing is sent.
        assertEquals(root.getContext().getString(R.string.error_amount_less_available_balance), toastText());
        assertFalse(wasSent(UPDATE));
    }

    /** Taps the segment button showing the name. */
    private void segment(String name) {
        // Rows are scrolled in one at a time because a row has a view holder only once it is laid
        // out; the whole window is measured at 1080 by 1920 for that.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            View screen = list.getRootView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            TextView button = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_segment);
            if (name.contentEquals(button.getText())) {
                tap(button);
                idle();
                return;
            }
        }
        // Reached when no row's button shows the name.
        throw new AssertionError("no segment " + name);
    }

    /**
     * Depth-first search that returns the first WithdrawalFragment, or null if there is none.
     */
    private static WithdrawalFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof WithdrawalFragment) return (WithdrawalFragment) fragment;
            WithdrawalFragment inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
