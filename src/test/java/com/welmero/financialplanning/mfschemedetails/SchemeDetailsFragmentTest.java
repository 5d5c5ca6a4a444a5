package com.welmero.financialplanning.mfschemedetails;

import static com.welmero.financialplanning.ExtrasTestSupport.layOut;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: a scheme's details, opened by ISIN the way the chatbot link opens them (bundleValues with is_scheme_details). */
@RunWith(RobolectricTestRunner.class)
public class SchemeDetailsFragmentTest {

    @Test
    public void detailsByIsinShowSchemeAndQuestions() throws Exception {
        MFNewJourneyActivity activity = openDetails("N");
        View root = activity.getWindow().getDecorView();
        // Both bodies are read as soon as openDetails returns; the test relies on both requests
        // having been sent by the time the ratings title appears.
        String byIsin = sentBody("mflumsumsipdatabyisin_v2"), details = sentBody("mfschemequestionsanswers");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(shown instanceof SchemeDetailsFragment);
        // The by-ISIN body is only checked to contain the ISIN anywhere, while the questions body
        // must carry it as the "isin" field.
        assertTrue(byIsin.contains("INF000A01011"));
        assertTrue(details.contains("\"isin\":\"INF000A01011\""));
        assertNotNull(find(root, "Bluechip Equity Fund - Growth"));
        assertNotNull(find(root, "How is this fund rated?"));
        // each agency's stars carry the agency's name
        assertNotNull(find(root, "Value Research"));
        assertNotNull(find(root, "Morningstar"));
        assertNotNull(find(root, "CRISIL"));
    }

    /** Top holdings open from their title (the stand-in's answer), the Sectors tab shows the sectors alone, and the title folds them away. */
    @Test
    public void topHoldingsOpenInTheirTabsAndFold() throws Exception {
        MFNewJourneyActivity activity = openDetails("N");
        View root = activity.getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recyclerViewSchemeDetails)).scrollToPosition(1);
        assertFalse(shown(root, "Sectors"));
        // The tap goes to the title's parent view, not to the TextView itself.
        tap((View) find(root, "What does this fund hold?").getParent());
        // The two leading spaces and the spacing around "|" must match exactly, because find
        // compares the whole text.
        waitFor(() -> shown(root, "  9.8 % | HDFC Bank Ltd"));
        // The holdings answer is fetched on demand; question 6 is the request the tap triggers.
        assertTrue(sentBody("mfdynamicquestionsanswers").contains("\"questionId\":6"));
        assertTrue(shown(root, "  7.1 % | Infosys Ltd"));
        tap(find(root, "Sectors"));
        assertTrue(shown(root, "Financial services"));
        // Switching to Sectors hides the holdings rows, though they stay in the tree, which is why
        // shown checks visibility and not just presence.
        assertFalse(shown(root, "  9.8 % | HDFC Bank Ltd"));
        tap((View) find(root, "What does this fund hold?").getParent());
        // A second tap on the title folds the panel, hiding the holdings, the sectors and the tab
        // itself.
        assertFalse(shown(root, "Financial services") || shown(root, "  9.8 % | HDFC Bank Ltd") || shown(root, "Sectors"));
    }

    /** Job 6 from the details screen: Add to cart stores the scheme in the bag and sets the badge. */
    @Test
    public void addToCartStoresSchemeAndSetsBadge() throws Exception {
        MFNewJourneyActivity activity = openDetails("N");
        clickAddToCart(activity);
        assertEquals(activity.getString(R.string.scheme_added_to_cart_successfully), toastText());
        // A count of exactly 1 holds only because openDetails emptied the bag first.
        assertEquals(1, new QsipShoppingBagDataSource().getShoppingBagCount());
        assertTrue(new QsipShoppingBagDataSource().isSymbolExist("INF000A01011"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.cart_badge)).getText().toString());
    }

    /** Cart rules: a scheme already in the bag, a full bag of 4, and a Direct plan are each refused with their message. */
    @Test
    public void addToCartRefusals() throws Exception {
        MFNewJourneyActivity activity = openDetails("N");
        clickAddToCart(activity);
        // A second click on the same scheme must be refused as a duplicate.
        clickAddToCart(activity);
        assertEquals(activity.getString(R.string.scheme_already_added_to_cart), toastText());

        QsipShoppingBagDataSource bag = new QsipShoppingBagDataSource();
        // The bag is cleared and then filled with four distinct placeholder ISINs, so the shown
        // scheme would be a fifth item.
        bag.deleteAll();
        for (int i = 0; i < 4; i++) bag.createShoppingBagItem("INF000X0000" + i, "{}");
        clickAddToCart(activity);
        assertEquals(activity.getString(R.string.err_item_schemes_selection), toastText());
        // Besides the toast, the refused scheme must not have been written to the bag.
        assertFalse(bag.isSymbolExist("INF000A01011"));

        // A separate activity is opened with isDirect set to "Direct", and its refusal is checked
        // independently of the earlier bag state.
        MFNewJourneyActivity direct = openDetails("Direct");
        ShadowToast.reset();
        clickAddToCart(direct);
        assertEquals(direct.getString(R.string.err_direct_plan_not_allowed), toastText());
    }

    /**
     * isDirect goes into the bundle unchanged; the tests pass "N" for a regular plan and "Direct"
     * for a direct one.
     */
    private static MFNewJourneyActivity openDetails(String isDirect) throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        new QsipShoppingBagDataSource().deleteAll(); // the bag's database outlives a test in this runner
        Bundle bundle = new Bundle();
        bundle.putString("notify_isin", "INF000A01011");
        bundle.putString("isDirect", isDirect);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        bundle.putBoolean("is_lumsum", false);
        bundle.putBoolean("is_scheme_details", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Returning only once the ratings title is present makes the screen's first load part of
        // every test's setup.
        waitFor(() -> find(root, "How is this fund rated?") != null);
        return activity;
    }

    private static void clickAddToCart(MFNewJourneyActivity activity) throws Exception {
        ShadowToast.reset();
        tap(activity, R.id.buttonAddToCart_schemeDetails);
        // Polls up to 50 times at 50 ms, about 2.5 seconds, and stops as soon as a toast exists;
        // if none appears, toastText stays null and the caller's assertEquals fails on it.
        for (int i = 0; i < 50 && toastText() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a view with that text shows once the window is laid out at phone size (the list binds its rows then). */
    private static boolean shown(View root, String text) {
        // Without a layout pass the list has not bound its rows, so their texts would not be
        // found.
        layOut(root);
        TextView view = find(root, text);
        // Returns false both when no view has the text and when the view or any ancestor is
        // hidden.
        return view != null && view.isShown();
    }

    /**
     * Depth-first search that checks the view itself, then each child in order, and returns the
     * first match or null. contentEquals compares characters only, so styled text still matches
     * the plain string.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
