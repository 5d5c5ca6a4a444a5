/*
 * Robolectric tests of the hub's toolbar search dialog and its advanced filter, run against
 * BackendStandIn with replies that single tests override through useReply. searchBlu is the shared
 * setup: it opens the hub, waits for its list, clears the request record, opens the search dialog
 * under the fragment_edit tag and types until suggestions arrive. It returns the field and hands
 * back the activity through a one-slot array. The tests then pick a suggestion, make the lookup or
 * the search fail, or open the filter from the same dialog. They check the fragment placed in
 * framelayout_main, the request bodies and the progress views.
 */
package com.welmero.financialplanning.mfmerger.dialogfragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyArqSchemeRecommondationFragmentV2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Job 2: the hub's toolbar search finds schemes by name and a pick opens that scheme's list page. */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneySearchDialogFragmentTest {

    /**
     * TemporaryFolder gives each test a fresh directory, deleted afterwards, which useReply
     * receives for the replies it sets.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, failed ones included, so useDefaultData follows any useReply override
     * a test made.
     */
    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void searchByNameAndPickOpensScheme() throws Exception {
        // A one-element array lets searchBlu hand back the activity along with the field it
        // returns.
        MFNewJourneyActivity[] host = new MFNewJourneyActivity[1];
        AutoCompleteTextView field = searchBlu(host);
        MFNewJourneyActivity activity = host[0];
        String search = sentBody("mf_scheme_search");
        assertNotNull(search);
        // The search body is passed as the failure message, so a miss shows what was sent; it must
        // contain the typed text and the MF type.
        assertTrue(search, search.contains("blu") && search.contains("\"MF\""));
        // the reply is filtered against the typed words: the two Bluechip plans, not the debt fund
        assertEquals(2, field.getAdapter().getCount());
        assertEquals("Bluechip Equity Fund - Growth", field.getAdapter().getItem(0));

        // Calling the listener directly with null views and position 0 picks the first suggestion
        // without drawing the dropdown.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Fragment shown = null;
        // Polls up to 100 times at 100 ms (about 10 s) until the main frame holds the
        // recommendation fragment; shown keeps the last fragment found for the asserts.
        for (int i = 0; i < 100 && !((shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)) instanceof MFNewJourneyArqSchemeRecommondationFragmentV2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shown instanceof MFNewJourneyArqSchemeRecommondationFragmentV2);
        assertEquals("mf_advanced_search", shown.getArguments().getString("whichpage"));
        String byIsin = sentBody("mflumsumsipdatabyisin_v2");
        // The by-ISIN request sent after the pick must contain this ISIN; its body serves as the
        // failure message.
        assertTrue(byIsin, byIsin.contains("INF000A01011"));

        // Sort on the found scheme's page offers returns over years (a long-duration scheme).
        tap(shown.getView().findViewById(R.id.sort_scheme_container));
        // The sort control opens a PopupWindow, found as the application's latest one, whose
        // 1-year button must carry the lbl_1_year string.
        android.widget.PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sort.isShowing());
        assertEquals(activity.getString(R.string.lbl_1_year),
                ((android.widget.TextView) sort.getContentView().findViewById(R.id.btn_1_year)).getText().toString());
    }

    /** A pick whose scheme lookup the backend refuses opens nothing: the search stays up over the hub's list. */
    @Test
    public void refusedLookupOpensNothing() throws Exception {
        // The by-ISIN reply is replaced with a refusal (success false, empty data) before the hub
        // opens, so the pick below receives it.
        useReply(folder, "Wealth/AEWealth.svc/mflumsumsipdatabyisin_v2.json", "{\"success\":false,\"statuscode\":200,\"message\":\"Scheme is not open for purchase\",\"data\":[]}");
        MFNewJourneyActivity[] host = new MFNewJourneyActivity[1];
        AutoCompleteTextView field = searchBlu(host);
        MFNewJourneySearchDialogFragment dialog = (MFNewJourneySearchDialogFragment) host[0].getSupportFragmentManager().findFragmentByTag("fragment_edit");
        // The dialog's progress_bar is captured before the pick so its visibility can be watched
        // while the lookup runs.
        android.view.View progress = dialog.getDialog().findViewById(R.id.progress_bar);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        boolean asked = false;
        // Polls up to 100 times at 100 ms. asked is or-ed in, so it stays true once the lookup is
        // seen, and the loop ends only after the request was sent and the progress view is no
        // longer visible.
        for (int i = 0; i < 100 && !(asked && progress.getVisibility() != android.view.View.VISIBLE); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            asked |= wasSent("mflumsumsipdatabyisin_v2");
        }
        assertTrue(asked);
        assertEquals(android.view.View.GONE, progress.getVisibility());
        // Nothing replaced the list: the hub still reports its list fragment, and the search
        // dialog is still attached.
        assertTrue(host[0].isMFNewJourneyArqSchemeListFragmentMainV2());
        assertTrue(dialog.isAdded());
    }

    /** A scheme search the server fails stops the field's spinner. */
    @Test
    public void failedSearchStopsSpinner() throws Exception {
        // A reply with $status 500 makes the scheme search fail.
        useReply(folder, "Wealth/AEWealth.svc/mf_scheme_search.json", "{\"$status\":500}");
        BackendStandIn.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        waitFor(() -> activity.isMFNewJourneyArqSchemeListFragmentMainV2());
        // Clearing here leaves only the requests made after the list has loaded, so wasSent below
        // sees the search itself.
        BackendStandIn.clearReceived();
        tap(activity, R.id.img_search);
        shadowOf(Looper.getMainLooper()).idle();
        MFNewJourneySearchDialogFragment dialog = (MFNewJourneySearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        AutoCompleteTextView field = dialog.getDialog().findViewById(R.id.edt_fund_name_search);
        android.view.View spinner = dialog.getDialog().findViewById(R.id.progressFundName);
        field.setText("b");
        field.setText("blu");
        // The search's 1.5 s delay runs it: it shows the spinner as it sends, so only the failed
        // reply can hide it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Ends once the search was sent and the spinner is no longer visible; the assert then
        // requires GONE rather than INVISIBLE.
        waitFor(() -> wasSent("mf_scheme_search") && spinner.getVisibility() != android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, spinner.getVisibility());
    }

    /** Job 2: the search's Filter opens the filter page and its choices; Apply lists the schemes the server finds for them.
     *  Debt with Short Duration, then Hybrid (no sub-categories): the request carries Hybrid alone. Long category names
     *  (drawn at their real width) wrap into rows that lie whole inside the panel. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filterListsMatchingSchemes() throws Exception {
        // The filter reply is the stub file with a long-named category, id 5, inserted in front of
        // each object that starts with id 3, so the wrapping of a wide chip can be checked.
        useReply(folder, "Wealth/AEWealth.svc/getmfadvancedfilterdata.json", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/backend/data/Wealth/AEWealth.svc/getmfadvancedfilterdata.json")), "UTF-8").replace(
                "{\"id\":\"3\"", "{\"id\":\"5\",\"title\":\"Fund of Funds (Overseas)\",\"key1\":\"Category\"},{\"id\":\"3\""));
        com.welmero.financialplanning.utils.SharedPreferenceManager spm = new com.welmero.financialplanning.utils.SharedPreferenceManager(RuntimeEnvironment.getApplication());
        // Blank saved filter data and a blank selection list make the dialog start from the
        // server's choices, not from choices kept in preferences.
        spm.setOptimizeAPI("mf_new_journey_advanced_filter", ""); // no filter choices kept from an earlier run
        spm.setOptimizeAPI("mf_new_journey_advanced_filter_selection_list", "");
        BackendStandIn.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        waitFor(() -> activity.isMFNewJourneyArqSchemeListFragmentMainV2());
        BackendStandIn.clearReceived();
        tap(activity, R.id.img_search);
        shadowOf(Looper.getMainLooper()).idle();
        MFNewJourneySearchDialogFragment search = (MFNewJourneySearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        tap(search.getDialog().findViewById(R.id.filter_container));
        // Waits until fragment_edit is the filter dialog, which replaced the search, and its
        // ll_container_2 has children.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") instanceof MFNewJourneyAdvanceFilterDialogFragment
                && ((android.view.ViewGroup) ((MFNewJourneyAdvanceFilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit"))
                .getDialog().findViewById(R.id.ll_container_2)).getChildCount() > 0); // the choices the server sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        MFNewJourneyAdvanceFilterDialogFragment filter = (MFNewJourneyAdvanceFilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertNotNull(filter);

        tap(filter.getDialog().findViewById(R.id.rl_scheme_category_name_container)); // the sections open collapsed
        // the window as the dialog sizes it (display width - 150): each category chip lies whole inside its container
        android.view.View window = filter.getDialog().getWindow().getDecorView();
        // Measures the decor view at exactly the width held in the dialog's window attributes and
        // at a fixed 1700 px height, then lays it out, so the chip positions reflect that width.
        window.measure(android.view.View.MeasureSpec.makeMeasureSpec(filter.getDialog().getWindow().getAttributes().width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1700, android.view.View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        android.view.ViewGroup chips = filter.getDialog().findViewById(R.id.ll_container_2);
        java.util.ArrayList<android.view.View> words = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by case-insensitive containment; requiring exactly three
        // views means each title matched a single chip.
        for (String title : new String[] {"Fund of Funds (Overseas)", "ELSS", "HYBRID MF"}) chips.findViewsWithText(words, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(3, words.size());
        for (android.view.View chip : words) {
            // Walks from the chip up to the container and adds each view's left offset; at every
            // level the chip's span from that offset must fit within the parent's width.
            int left = 0; // the chip's left edge in each parent's frame, up to the container: no parent may clip it
            for (android.view.View child = chip; child != chips; child = (android.view.View) child.getParent()) {
                left += child.getLeft();
                assertTrue(((android.widget.TextView) chip).getText() + " is cut", left >= 0 && left + chip.getWidth() <= ((android.view.View) child.getParent()).getWidth());
            }
        }
        // Debt, then its Short Duration sub-category, then Hybrid: the sent request must show
        // Hybrid with no sub-category.
        tapChip(filter, "DEBT MF");
        tapChip(filter, "Short Duration");
        tapChip(filter, "HYBRID MF");
        tap(filter.getDialog().findViewById(R.id.btn_invest_now));
        // Returns the results RecyclerView only while the main frame holds the recommendation
        // fragment with a view; otherwise it returns null, which keeps waitFor polling.
        java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> results = () -> {
            Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
            return list instanceof MFNewJourneyArqSchemeRecommondationFragmentV2 && list.getView() != null
                    ? list.getView().findViewById(R.id.re_list_mf_arq_recomm_submit) : null;
        };
        waitFor(() -> results.get() != null && results.get().getAdapter() != null);
        assertNotNull(results.get().getAdapter());
        assertTrue(!filter.isAdded());
        org.json.JSONObject sent = com.welmero.financialplanning.ExtrasTestSupport.sent("get_databyadvancefiltermorecategory");
        // The fields are joined by spaces: searchType AdvanceFilter, category HYBRID MF, an empty
        // subCategory (hence the double space) and plan Growth.
        assertEquals("AdvanceFilter HYBRID MF  Growth", sent.getString("searchType") + " " + sent.getString("category") + " "
                + sent.getString("subCategory") + " " + sent.getString("investmentPlan"));
        assertEquals("mf_advanced_filter", activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getArguments().getString("whichpage"));
    }

    /** Taps the filter's shown chip of that title. */
    private static void tapChip(MFNewJourneyAdvanceFilterDialogFragment filter, String title) {
        // Searches the whole dialog window and taps the first match; a title with no shown view
        // fails with that title in the message.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        filter.getDialog().getWindow().getDecorView().findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(title + " is not shown", !found.isEmpty());
        tap(found.get(0));
    }

    /** Opens the hub, waits for its list, opens the toolbar search and types "blu"; returns the field once suggestions are in. */
    private static AutoCompleteTextView searchBlu(MFNewJourneyActivity[] host) throws Exception {
        BackendStandIn.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        waitFor(() -> activity.isMFNewJourneyArqSchemeListFragmentMainV2());
        BackendStandIn.clearReceived();
        tap(activity, R.id.img_search);
        shadowOf(Looper.getMainLooper()).idle();
        MFNewJourneySearchDialogFragment dialog = (MFNewJourneySearchDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        AutoCompleteTextView field = dialog.getDialog().findViewById(R.id.edt_fund_name_search);
        field.setText("b"); // typed: the first keystrokes arm the remote search, the third character starts it
        field.setText("blu");
        // Idling 1600 ms passes the search's 1.5 s delay, so the request goes out before the wait
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Then waits until the field has an adapter that holds at least one suggestion.
        waitFor(() -> !(field.getAdapter() == null || field.getAdapter().getCount() == 0));
        host[0] = activity;
        return field;
    }
}
