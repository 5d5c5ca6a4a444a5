/*
 * Exercises the scheme cards and pages of the MF hub in MFNewJourneyActivity under Robolectric,
 * against the backend's replies. It covers adding and removing watchlist schemes, the watchlist's
 * sort sheet, comparing two schemes, the fund stories and sharing a card. openHub starts the
 * backend and the activity and polls for the Bluechip card; rowOf and find locate a card by
 * visible text, and taxSavingTab moves to the last tab. Requests are judged by what the backend
 * received, cleared with clearReceived before the action under test. Tests that swap a reply with
 * useReply rely on tearDown to restore the default data.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scheme cards of the MF hub: the watchlist heart (job 5) and the compare icon (job 4). */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneyArqSchemeRecommondationFragmentV2Test {

    /**
     * Holds the files useReply writes for swapped replies; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        // Restores the default reply data after each test so a reply swapped by one test does not
        // carry into the next.
        com.welmero.financialplanning.ExtrasTestSupport.useDefaultData();
    }

    /** Job 5: on the hub's second opening (the first stored the server's list, the ELSS fund) the heart on a card adds the scheme to the
     *  watchlist, and the toolbar heart opens the watchlist page holding both, each once; there it sorts, and its heart asks before removing. */
    @Test
    public void heartAddsToWatchlistAndWatchlistPageShowsIt() throws Exception {
        // Empties the local watchlist store so the first opening stores only what the server
        // lists.
        new com.welmero.financialplanning.database.userDataSource.WatchListDataSource().deleteAll();
        MFNewJourneyActivity first = openHub();
        // Waits until the first opening has stored the server's watchlist entry, found by its
        // isin.
        waitUntil(() -> new com.welmero.financialplanning.database.userDataSource.WatchListDataSource().isSymbolExist("INF000C03033"));
        // An empty task is queued on the disk executor and waited on with get(), so the test holds
        // until that executor reaches it before the looper is drained.
        java.util.concurrent.FutureTask<Object> stored = new java.util.concurrent.FutureTask<>(() -> null);
        new com.welmero.financialplanning.threadExecuter.AppExecutors().diskIO().execute(stored); // runs once the store has handed on
        stored.get();
        shadowOf(Looper.getMainLooper()).idle();
        // storing the server's list on opening tells the user of no addition
        assertEquals(null, find(first.getWindow().getDecorView(), first.getString(R.string.njv2_watchlist_message)));
        // The second opening is the one under test; the list stored by the first is now on disk.
        MFNewJourneyActivity activity = openHub();
        // The stored copies (marked added) show the list at once; the server's list replaces them when it answers, as before a user taps.
        waitUntil(() -> activity.getWatchList().size() == 1 && !activity.getWatchList().get(0).isAddedInWhishlist());
        View row = rowOf(activity, "Bluechip Equity Fund - Growth");
        // Cleared just before the tap so the add request found below can only come from it.
        BackendStandIn.clearReceived();
        tap(row.findViewById(R.id.imgv_whishlist));
        waitFor(() -> wasSent("mfwatchlistadd"));
        String added = sentBody("mfwatchlistadd");
        assertNotNull(added);
        // The body is passed as the message so a failed check prints what was sent.
        assertTrue(added, added.contains("\"isin\":\"INF000A01011\""));
        TextView message = null;
        // Polls up to 100 times at 100 ms, about 10 s, draining the looper each time, until the
        // watchlist message is on screen; find only matches shown views.
        for (int i = 0; i < 100 && (message == null || !activity.getString(R.string.njv2_watchlist_message).contentEquals(message.getText())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            message = find(activity.getWindow().getDecorView(), activity.getString(R.string.njv2_watchlist_message));
        }
        assertNotNull(message);
        boolean inList = false;
        // Polls up to about 5 s for the tapped scheme's isin to appear in the activity's
        // watchlist.
        for (int i = 0; i < 50 && !inList; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // The list is read untyped, so each entry is cast to the scheme detail type for its
            // isin; |= keeps inList true once any entry matches.
            for (Object o : activity.getWatchList()) inList |= "INF000A01011".equals(((com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject) o).getIsin());
        }
        assertTrue(inList);
        // Two entries: the server's ELSS fund and the added scheme, with neither repeated.
        assertEquals(2, activity.getWatchList().size());

        tap(activity, R.id.watchlist_bag);
        shadowOf(Looper.getMainLooper()).idle();
        // The watchlist page is the same fragment class as the hub's list and is told apart by its
        // whichpage argument.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof MFNewJourneyArqSchemeRecommondationFragmentV2);
        assertEquals("mf_watchlist", shown.getArguments().getString("whichpage"));
        waitFor(() -> find(shown.getView(), "Bluechip Equity Fund - Growth") != null);
        assertNotNull(find(shown.getView(), "Bluechip Equity Fund - Growth"));
        assertNotNull(find(shown.getView(), "Tax Saver ELSS Fund - Growth"));

        // The toolbar's sort opens the watchlist's sort sheet; a choice closes it and the list is laid out again.
        tap(activity, R.id.img_sort);
        shadowOf(Looper.getMainLooper()).idle();
        // The sort sheet is found under the fragment_edit tag, which other dialogs in these tests
        // also use, so its class is checked too.
        androidx.fragment.app.DialogFragment sort = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertTrue(String.valueOf(sort), sort instanceof com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyWatchSortDialogFragment);
        // "Sort By" and its close head the sheet, above the first choices' heading
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // Index 1 of each location array is the y coordinate; a smaller y sits higher on screen.
        int[] title = new int[2], heading = new int[2];
        sort.getDialog().findViewById(R.id.txt_title).getLocationOnScreen(title);
        sort.getDialog().findViewById(R.id.txt_watchlist_time).getLocationOnScreen(heading);
        assertTrue(title[1] + " / " + heading[1], title[1] < heading[1]);
        tap(sort.getDialog().findViewById(R.id.btn_old_to_new));
        // Waits for the choice to dismiss the sheet and for the ELSS card to be shown again in the
        // reordered list.
        waitUntil(() -> !sort.isAdded() && find(shown.getView(), "Tax Saver ELSS Fund - Growth") != null);

        // On the watchlist page (the server's list by now) the heart asks first: Not now keeps the scheme, Remove sends its removal.
        BackendStandIn.clearReceived();
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_whishlist));
        // getLatestDialog returns the dialog shown most recently, here the removal question.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(find(ask.getWindow().getDecorView(), activity.getString(R.string.are_you_sure_you_want_to_remove_this_scheme_text)));
        tap(ask.findViewById(R.id.btn_not_now));
        shadowOf(Looper.getMainLooper()).idle();
        // Not now must close the dialog and send no removal request.
        assertTrue(!ask.isShowing() && !wasSent("mfwatchlistremove"));
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_whishlist));
        android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(again.findViewById(R.id.btn_remove));
        waitUntil(() -> wasSent("mfwatchlistremove"));
        // The removal request must carry the isin the watchlist entry was stored under.
        assertTrue(!again.isShowing() && sentBody("mfwatchlistremove").contains("INF000C03033"));
    }

    /** The watchlist's sort sheet, open when the screen rotates, is shown again on the recreated screen. */
    @Test
    public void sortSheetSurvivesRotation() throws Exception {
        // Opens the hub with a bare intent, as openHub does, but keeps the controller so the
        // activity can be recreated.
        BackendStandIn.start();
        org.robolectric.android.controller.ActivityController<MFNewJourneyActivity> controller = Robolectric.buildActivity(MFNewJourneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class)).setup();
        waitFor(() -> find(controller.get().getWindow().getDecorView(), "Bluechip Equity Fund - Growth") != null);
        tap(controller.get(), R.id.watchlist_bag);
        shadowOf(Looper.getMainLooper()).idle();
        tap(controller.get(), R.id.img_sort);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does; controller.get() then returns the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sort = (androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("fragment_edit");
        assertTrue(String.valueOf(sort), sort instanceof com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyWatchSortDialogFragment);
        assertTrue(sort.getDialog().isShowing());
    }

    /** The sort page shown inside the watchlist reports a tapped choice to it: the watchlist's sort sheet then opens on that choice. */
    @Test
    public void sortPageReportsChoiceToWatchlist() throws Exception {
        // Checks that a sort page inside the watchlist passes its tapped choice on to the
        // watchlist.
        MFNewJourneyActivity activity = openHub();
        tap(activity, R.id.watchlist_bag);
        waitFor(() -> activity.findViewById(R.id.img_sort).isShown());
        Fragment watchlist = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The hosting frame is made visible by hand, and the sort page is added through the
        // watchlist's child fragment manager, so the watchlist is its parent.
        watchlist.getView().findViewById(R.id.frame).setVisibility(View.VISIBLE);
        MFNewJourneyWatchListFragment sortPage = new MFNewJourneyWatchListFragment();
        // commitNow adds the page synchronously, so its view exists for the tap below.
        watchlist.getChildFragmentManager().beginTransaction().add(R.id.frame, sortPage).commitNow();
        tap(sortPage.getView().findViewById(R.id.btn_old_to_new));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.img_sort);
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sort = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit");
        // White text on the old-to-new button is how the test checks that the sheet opened on the
        // reported choice.
        assertEquals(activity.getResources().getColor(R.color.white), ((TextView) sort.getDialog().findViewById(R.id.btn_old_to_new)).getCurrentTextColor());
    }

    /** The heart on a card already in the server's watchlist (the ELSS fund) removes it instead, and says so. */
    @Test
    public void heartOnWatchedSchemeRemovesIt() throws Exception {
        MFNewJourneyActivity activity = openHub();
        taxSavingTab(activity);
        // Polls up to about 5 s for the ELSS card to show on the tax-saving page.
        for (int i = 0; i < 50 && find(activity.getWindow().getDecorView(), "Tax Saver ELSS Fund - Growth") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BackendStandIn.clearReceived();
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_whishlist));
        TextView message = null;
        for (int i = 0; i < 100 && message == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            message = find(activity.getWindow().getDecorView(), "Scheme removed from your watchlist");
        }
        String removed = null;
        // Every request received since clearing is checked: none may be an add, and the plain body
        // of the last removal is kept.
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            assertTrue(r.path, !r.path.endsWith("mfwatchlistadd"));
            if (r.path.endsWith("mfwatchlistremove")) removed = r.plainBody;
        }
        assertNotNull(removed);
        assertTrue(removed, removed.contains("INF000C03033"));
        assertNotNull(message);
    }

    /** Job 4: the compare icon on an equity card and on the tax-saving card fills the compare sheet; Compare opens the side-by-side screen. */
    @Test
    public void compareTwoSchemes() throws Exception {
        MFNewJourneyActivity activity = openHub();
        tap(rowOf(activity, "Bluechip Equity Fund - Growth").findViewById(R.id.imgv_compare));
        shadowOf(Looper.getMainLooper()).idle();
        // Each compare tap adds one scheme to the activity's compare list.
        assertEquals(1, activity.getCompareFundList().size());
        taxSavingTab(activity);
        for (int i = 0; i < 50 && find(activity.getWindow().getDecorView(), "Tax Saver ELSS Fund - Growth") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_compare));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getCompareFundList().size());

        BackendStandIn.clearReceived();
        tap(activity, R.id.btn_compare);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof MFNewJourneyV2SchemeComparisonFragment);
        RecyclerView rows = shown.getView().findViewById(R.id.rvSchemeDetails);
        // Waits for the adapter, which is set once the comparison reply is handled; the sent body
        // is read only after that.
        waitFor(() -> rows.getAdapter() != null);
        String sent = sentBody("getschemeComparison_v2");
        assertNotNull(sent);
        // The request must name both chosen schemes by isin.
        assertTrue(sent, sent.contains("INF000A01011") && sent.contains("INF000C03033"));
        assertNotNull(rows.getAdapter());

        // The quality card opens with its ratings shown; its header's tap hides them
        waitUntil(() -> {
            // Each poll advances the clock 100 ms so rows can lay out; the card at adapter
            // position 1 is the one whose ratings are checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // lets the rows lay out
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            return row != null && row.itemView.findViewById(R.id.txt_arq_rating_desc_1).isShown();
        });
        View quality = rows.findViewHolderForAdapterPosition(1).itemView;
        tap(quality.findViewById(R.id.quality_header_container));
        // Checked without draining the looper, so the hide must take effect within the click
        // itself.
        assertTrue(!quality.findViewById(R.id.txt_arq_rating_desc_1).isShown());

        // Buy on the comparison asks which scheme; the first one ticked, Proceed offers the investment type
        tap(shown.getView().findViewById(R.id.txt_buy));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.chk_first_scheme));
        tap(sheet.findViewById(R.id.txt_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        // Proceed on the scheme sheet must leave the investment-type fragment under the
        // fragment_edit tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") instanceof com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment);
    }

    /** Job 4: a right-hand scheme with fewer return periods than the left (a younger fund) shows "NA" in the missing row. */
    @Test
    public void compareSchemeWithFewerReturnPeriods() throws Exception {
        String reply = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data/Wealth/AEWealth.svc/getschemeComparison_v2.json")), java.nio.charset.StandardCharsets.UTF_8);
        // The cut starts at the right-hand scheme's name, so only that scheme's 3 Years entry is
        // removed and the left keeps all its periods.
        int right = reply.indexOf("Tax Saver ELSS Fund - Growth");
        reply = reply.substring(0, right) + reply.substring(right).replace(",{\"Key\":\"3 Years\",\"Value\":\"12.1\"}", "");
        // Serves the edited text as the comparison reply for this test only; tearDown restores the
        // default.
        com.welmero.financialplanning.ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/getschemeComparison_v2.json", reply);
        MFNewJourneyActivity activity = openHub();
        tap(rowOf(activity, "Bluechip Equity Fund - Growth").findViewById(R.id.imgv_compare));
        taxSavingTab(activity);
        waitFor(() -> find(activity.getWindow().getDecorView(), "Tax Saver ELSS Fund - Growth") != null);
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_compare));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_compare);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.rvSchemeDetails);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            // Waits until the returns block of the card at position 1 holds two rows.
            return row != null && ((ViewGroup) row.itemView.findViewById(R.id.return_container)).getChildCount() == 2;
        });
        ViewGroup returns = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.return_container);
        // Row 1 shows the left's 3 Years value, 12.1 shown with two decimals and a percent sign,
        // and NA where the right has no such period.
        assertEquals("12.10%", ((TextView) returns.getChildAt(1).findViewById(R.id.txt_value_1)).getText().toString());
        assertEquals("NA", ((TextView) returns.getChildAt(1).findViewById(R.id.txt_value_2)).getText().toString());
    }

    /** Job 4: a failed comparison request stops the loader and shows the server's message. */
    @Test
    public void failedComparisonStopsLoaderWithMessage() throws Exception {
        // The reply reports success false with null data, though its status code is 200.
        com.welmero.financialplanning.ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/getschemeComparison_v2.json",
                "{\"success\":false,\"statuscode\":200,\"message\":\"Comparison not available\",\"data\":null}");
        MFNewJourneyActivity activity = openHub();
        tap(rowOf(activity, "Bluechip Equity Fund - Growth").findViewById(R.id.imgv_compare));
        taxSavingTab(activity);
        waitFor(() -> find(activity.getWindow().getDecorView(), "Tax Saver ELSS Fund - Growth") != null);
        tap(rowOf(activity, "Tax Saver ELSS Fund - Growth").findViewById(R.id.imgv_compare));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_compare);
        shadowOf(Looper.getMainLooper()).idle();
        View loader = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.progress_bar);
        // The loader must be hidden once the failed reply is handled.
        waitFor(() -> !loader.isShown());
        assertTrue(!loader.isShown());
        assertEquals("Comparison not available", com.welmero.financialplanning.ExtrasTestSupport.toastText());
    }

    /** Fund stories: the new investor's scheme list offers Learn now, which opens the stories; a section label turns to its
     *  page, and the close image leaves. */
    @Test
    public void learnNowOpensFundStories() throws Exception {
        BackendStandIn.start();
        // A plain signIn, not the trading sign-in of the lump-sum tests.
        com.welmero.financialplanning.ExtrasTestSupport.signIn();
        com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity onboarding = Robolectric.buildActivity(
                com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity.class)).setup().get();
        waitFor(() -> onboarding.findViewById(R.id.cl_newinvestor) != null);
        tap(onboarding, R.id.cl_newinvestor);
        waitFor(() -> onboarding.findViewById(R.id.cl_learnnow) != null);
        tap(onboarding, R.id.cl_learnnow);
        // Robolectric records the started intent but does not launch it, so the stories activity
        // is built from that intent by hand.
        Intent started = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(com.welmero.financialplanning.OnboardingJourney.activity.FundDetails_VideoPlayActivity.class.getName(), started.getComponent().getClassName());

        com.welmero.financialplanning.OnboardingJourney.activity.FundDetails_VideoPlayActivity stories =
                Robolectric.buildActivity(com.welmero.financialplanning.OnboardingJourney.activity.FundDetails_VideoPlayActivity.class, started).setup().get();
        // After tapping the third section's label and letting the pager slide, item index 2 must
        // be current.
        tap(stories, R.id.txt_three);
        com.welmero.financialplanning.ExtrasTestSupport.slide(stories.findViewById(R.id.pager));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) stories.findViewById(R.id.pager)).getCurrentItem());
        assertNotNull(find(stories.getWindow().getDecorView(), stories.getString(R.string.str_three_desc)));
        tap(stories, R.id.img_close);
        // The close image must finish the stories activity.
        assertTrue(stories.isFinishing());
    }

    /** A card's share icon offers the card's picture to share on the first tap. */
    @Test
    public void shareOffersCardPictureOnFirstTap() throws Exception {
        // Starts with no remembered shared-file folders, so this tap is the first share.
        com.welmero.financialplanning.ExtrasTestSupport.forgetSharedFileFolders();
        MFNewJourneyActivity activity = openHub();
        tap(rowOf(activity, "Bluechip Equity Fund - Growth").findViewById(R.id.imgv_share));
        Intent[] chooser = new Intent[1];
        // The one-slot array lets the lambda store the intent it polls for; the chooser carries
        // the share intent in EXTRA_INTENT.
        waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(chooser[0]);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Taps the last tab (Tax Saving) and lets its page slide in. */
    static void taxSavingTab(MFNewJourneyActivity activity) {
        // A TabLayout's first child is the strip holding one view per tab, so the strip's last
        // child is the last tab.
        android.view.ViewGroup strip = (android.view.ViewGroup) ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabs)).getChildAt(0);
        tap(strip.getChildAt(strip.getChildCount() - 1));
        // Slides the pager so the tapped tab's page settles before callers search it.
        com.welmero.financialplanning.ExtrasTestSupport.slide(activity.findViewById(R.id.viewPager));
    }

    /**
     * Polls up to 100 times at 100 ms for the Bluechip card; it returns after about 10 s whether
     * or not the card showed.
     */
    static MFNewJourneyActivity openHub() throws Exception {
        BackendStandIn.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100 && find(root, "Bluechip Equity Fund - Growth") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity;
    }

    /** The card (a direct child of its RecyclerView) showing the given scheme name. */
    static View rowOf(MFNewJourneyActivity activity, String name) {
        // Climbs parents from the matching text until the parent is a RecyclerView; the name must
        // be shown, since find skips hidden views.
        View view = find(activity.getWindow().getDecorView(), name);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Depth-first search from view for a shown TextView whose text equals text exactly; it returns
     * the first match in child order, or null.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
