/*
 * Robolectric tests of the IFSC search activity against BackendStandIn. The pick helper taps a
 * form field to open a search screen, types text and taps the first row of results; lastSearch
 * parses the body of the latest search request. The first test picks a bank, then a branch, runs
 * the search and returns the chosen IFSC and MICR as the activity's result. The second checks that
 * under three letters sends nothing, that the clear and cancel controls work, and that search with
 * no picked rows opens no result.
 */
package com.welmero.financialplanning.ifscSearch;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** KYC job: find an IFSC code by bank and branch name (opened for result 12619 from the bank details step). */
@RunWith(RobolectricTestRunner.class)
public class IfscSearchBankDetailsActivityTest {
    /**
     * The path ending that identifies search requests in the backend's request record.
     */
    private static final String PATH = "DiyLiteService.svc/GetIfscDetailsByBankAndBranchName";

    /**
     * Runs before each test, so no request recorded earlier counts toward the checks on
     * received().
     */
    @Before
    public void setUp() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
    }

    @Test
    public void searchByBankThenBranchReturnsTheChosenBranch() throws Exception {
        ActivityController<IfscSearchBankDetailsActivity> controller =
                Robolectric.buildActivity(IfscSearchBankDetailsActivity.class, new Intent()).setup();
        IfscSearchBankDetailsActivity activity = controller.get();
        idle();
        Button search = activity.findViewById(R.id.btn_search);

        // Searching with three letters and picking the first row fills the bank field with that
        // row's full bank name.
        pick(activity, R.id.auto_bank_name, "HDF");
        JSONObject sent = lastSearch();
        assertEquals("HDF", sent.getString("BankName"));
        // The bank search sends an empty branch name.
        assertEquals("", sent.getString("BranchName"));
        AutoCompleteTextView bank = activity.findViewById(R.id.auto_bank_name);
        assertEquals("HDFC BANK", bank.getText().toString());

        // The trailing space is typed in but sent trimmed, as "FORT", and the picked bank name
        // goes with it.
        pick(activity, R.id.auto_branch_name, "FORT ");
        sent = lastSearch();
        assertEquals("HDFC BANK", sent.getString("BankName"));
        assertEquals("FORT", sent.getString("BranchName"));
        assertEquals("FORT MUMBAI", ((TextView) activity.findViewById(R.id.auto_branch_name)).getText().toString());
        // Search is enabled once a bank and a branch are both picked.
        assertTrue(search.isEnabled());

        tap(search);
        idle();
        assertEquals("IFSC: HDFC0000060", ((TextView) activity.findViewById(R.id.txt_ifsc_code)).getText().toString());
        // Tapping the result finishes the activity with RESULT_OK and a parcelable BankFromServer.
        tap(activity.findViewById(R.id.rl_ifsc_result_container));
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankFromServer result = shadowOf(activity).getResultIntent().getParcelableExtra("ifsc_result");
        assertEquals("HDFC0000060", result.getIfscCode());
        assertEquals("400240004", result.getMicr());
    }

    @Test
    public void searchWaitsForThreeCharactersAndNeedsAPickedRow() throws Exception {
        IfscSearchBankDetailsActivity activity =
                Robolectric.buildActivity(IfscSearchBankDetailsActivity.class, new Intent()).setup().get();
        idle();
        // Tapping the bank field opens the search screen, where the box and the result list live.
        tap(activity, R.id.auto_bank_name);
        idle();
        EditText text = activity.findViewById(R.id.edt_search_script);
        View list = activity.findViewById(R.id.recyler_search_result);
        text.setText("HD");
        idle();
        // setUp cleared the record, so an empty record means two letters sent no search.
        assertTrue(BackendStandIn.received().isEmpty());
        assertEquals(View.GONE, list.getVisibility());
        // Three letters list banks; the clear control empties the box and hides them, the cancel goes back to the form.
        text.setText("HDF");
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // The clear control empties the text and hides the list at once, with no idle needed.
        tap(activity.findViewById(R.id.edt_clear_script));
        assertEquals("", text.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        // Cancel removes the search screen, so its fragment tag is gone.
        tap(activity.findViewById(R.id.img_cancel));
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bankDetailsSearchFragment"));
        // Search with no bank or branch picked adds no result fragment.
        tap(activity.findViewById(R.id.btn_search));
        idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ifscResultFragment"));
    }

    /** Opens the search screen by a tap on a form field, types the text and picks the first row shown. */
    public static void pick(IfscSearchBankDetailsActivity activity, int field, String text) throws Exception {
        // The request count before the search, so the wait below can tell a new request from an
        // old one.
        int before = BackendStandIn.received().size();
        tap(activity.findViewById(field));
        idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The search screen is the last fragment added, so it is taken from the end of the list.
        View top = fragments.get(fragments.size() - 1).getView();
        ((EditText) top.findViewById(R.id.edt_search_script)).setText(text);
        RecyclerView list = top.findViewById(R.id.recyler_search_result);
        // Waits for a new request and for a visible list with at least one row.
        waitUntil(() -> BackendStandIn.received().size() > before && list.getVisibility() == View.VISIBLE
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Exact width and at-most height, then layout, make the RecyclerView create its child rows
        // so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0).findViewById(R.id.txt_ifsc));
        idle();
    }

    private static JSONObject lastSearch() throws Exception {
        // The last search sent (the analytics upload may come after it at any time).
        BackendStandIn.Received last = com.welmero.financialplanning.ExtrasTestSupport.lastRequest(PATH);
        // On failure the message lists every request that was received.
        assertTrue(String.valueOf(BackendStandIn.received()), last != null);
        // Parses the plain body of the latest search as JSON so fields can be read by name.
        return new JSONObject(last.plainBody);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
