/*
 * Robolectric tests for the folio switch screen. open() signs in, sets a session token, and builds
 * the activity from the first holding in the stub portfolio file plus a folio built by hand. Each
 * test waits for the SchemeSearch reply to fill the list, then taps rows and buttons and follows
 * the fragments swapped into framelayout_main: units, confirmation, status or search. useReply
 * replaces one reply for a single test, and the @After hook restores the defaults.
 */
package com.welmero.financialplanning.switchoption;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.redemption.models.FolioListModelItem;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Job 14: switching a holding's folio, opened as the portfolio opens it for a single folio; the AMC's recommended schemes are offered, a pick asks for units, and the order ends on the status page. */
@RunWith(RobolectricTestRunner.class)
public class FolioSwitchActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void switchOffersRecommendedSchemesAndPickAsksUnits() throws Exception {
        FolioSwitchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits until the adapter holds at least the header and one scheme.
        waitFor(() -> !(list.getAdapter() == null || list.getAdapter().getItemCount() < 2));
        String sent = sentBody("SchemeSearch");
        assertNotNull(sent);
        // The search must name the holding's scheme code and the folio's ISIN that open() set.
        assertTrue(sent, sent.contains("BEF-G") && sent.contains("INF000A01011"));
        // a header and the two schemes that carry an ISIN (the blank one is dropped)
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the header, so position 1 is the first recommended scheme.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Alpha Flexi Cap Fund - Growth", ((TextView) row.itemView.findViewById(R.id.txtSchemeName)).getText().toString());

        // Tapping the row swaps the units fragment into the main frame.
        tap(row.itemView);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof FolioSwitchSelectUnitsFragment);

        // all units, Proceed, then Proceed on the summary places the order and the status page shows
        tap(shown.getView().findViewById(R.id.btnProceed));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment summary = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(summary), summary instanceof FolioSwitchOrderConfirmationFragment);
        tap(summary.getView().findViewById(R.id.btnProceed));
        // The status fragment appears only after the PlaceSwitchOrder reply, so the test waits for
        // it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof FolioSwitchStatusFragment);
        // The order must carry the code of the scheme picked from the list.
        assertTrue(sentBody("PlaceSwitchOrder").contains("AFC-G"));
        // This tap overload finds the view by id in the activity itself.
        tap(activity, R.id.txtPrimaryCTA);
        // The primary call to action on the status page opens the all-orders screen.
        assertEquals(com.welmero.financialplanning.AllOrdersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** No scheme to switch into: the server's message is shown and the list holds only its header. */
    @Test
    public void noRecommendationsShowsServerMessage() throws Exception {
        // success true with an empty data array: no schemes is not an error, and the message still
        // reaches the user.
        useReply(folder, "WealthAuth/Api/SchemeSearch.json", "{\"success\":true,\"statuscode\":200,\"message\":\"No schemes available to switch into\",\"data\":[]}");
        // Clears earlier toasts so the wait below sees only the one raised by this open.
        ShadowToast.reset();
        FolioSwitchActivity activity = open();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No schemes available to switch into", toastText());
        // Only the header row remains.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** No scheme to switch into: Search still opens, and says that no scheme is available. */
    @Test
    public void searchWithoutRecommendationsShowsNoSchemes() throws Exception {
        useReply(folder, "WealthAuth/Api/SchemeSearch.json", "{\"success\":true,\"statuscode\":200,\"message\":\"No schemes available to switch into\",\"data\":[]}");
        ShadowToast.reset();
        FolioSwitchActivity activity = open();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The search button belongs to the activity, not the fragment, and swaps the search
        // fragment in.
        tap(activity, R.id.btnSearch);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof FolioSwitchSearchSwitchInFragment);
        assertEquals(View.VISIBLE, shown.getView().findViewById(R.id.con_no_schemes).getVisibility());
    }

    /** Partial units with a lone decimal point typed: the field asks for more than zero units. */
    @Test
    public void loneDecimalPointAsUnitsAsksForMoreThanZero() throws Exception {
        FolioSwitchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> !(list.getAdapter() == null || list.getAdapter().getItemCount() < 2));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        View units = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // Picking partial units makes Proceed check the typed value instead of taking all the
        // units.
        tap(units.findViewById(R.id.rbPartialUnits));
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout field = units.findViewById(R.id.etEnterUnits);
        field.getEditText().setText(".");
        tap(units.findViewById(R.id.btnProceed));
        shadowOf(Looper.getMainLooper()).idle();
        // The error is read from the TextInputLayout, which holds it, not from its EditText.
        assertEquals(activity.getString(R.string.units_should_be_more_than_zero), String.valueOf(field.getError()));
    }

    /** Opens the switch screen for the first portfolio holding and its single folio, as the portfolio does. */
    private static FolioSwitchActivity open() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        com.welmero.financialplanning.helper.ApplicationHelper.setToken("T-1"); // a signed-in session: the ARN and POA checks need its token
        // Reads the default stub file relative to the working directory, so tests must run from
        // the project root.
        String portfolio = new String(Files.readAllBytes(Paths.get("stubs/backend/data/WealthAuth/Api/GetMFPortfolio.json")), "UTF-8");
        // Gson maps the first entry of data.portfolioList onto PortfolioMutual.
        PortfolioMutual holding = new Gson().fromJson(JsonParser.parseString(portfolio).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("portfolioList").get(0), PortfolioMutual.class);
        FolioListModelItem folio = new FolioListModelItem();
        folio.setFolioNo("1029384/56");
        folio.setIsin("INF000A01011");
        folio.setAngelUnit("1102.400");
        // The numeric redeemable units match the text 1102.400 set just above.
        folio.setRedeemableUnit(1102.4);
        folio.setLastNAVPrice("46.85");
        // The units passed are all 1102.4 redeemable units, and the value passed is those units
        // times the 46.85 NAV, about 51647.44.
        Intent intent = FolioSwitchActivity.getIntent(RuntimeEnvironment.getApplication(), holding, folio, "Units", 1102.4, 1102.4 * 46.85);
        FolioSwitchActivity activity = Robolectric.buildActivity(FolioSwitchActivity.class, intent).setup().get();
        return activity;
    }
}
