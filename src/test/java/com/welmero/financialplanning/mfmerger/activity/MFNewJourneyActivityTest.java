/*
 * Robolectric tests that open MFNewJourneyActivity with different intents and check what it shows
 * against the BackendStandIn replies and the local shopping bag. Each test builds the activity
 * through Robolectric. It then drives the main looper, through waitFor, waitUntil or a
 * sleep-and-idle loop, until the expected views appear, because the content shows up only after
 * later looper work. The hub test checks the request the activity sent. The two cart tests seed
 * the bag with one scheme, open the activity with bundleValues from=ADD2CART and delete that
 * scheme through the row's dialog. find walks the view tree to locate text drawn anywhere in the
 * window.
 */
package com.welmero.financialplanning.mfmerger.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerAddToCartFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the MF hub opened as the portfolio's "Start investing" opens it, listing the recommended schemes by category. */
@RunWith(RobolectricTestRunner.class)
public class MFNewJourneyActivityTest {

    @Test
    public void hubListsRecommendedSchemesByCategory() throws Exception {
        // Starting the backend and then clearing its record means lastRequest below sees only the
        // requests this activity makes.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // Blocks until the scheme name is drawn somewhere in the decor view, so the list request
        // has been answered before its body is inspected.
        waitFor(() -> find(root, "Bluechip Equity Fund - Growth") != null);
        BackendStandIn.Received sent = lastRequest("mf_getarqdetails_v4");
        assertNotNull(sent);
        // The list request must carry flag A in its JSON body; the check is a plain substring
        // match on the sent text.
        assertTrue(sent.plainBody.contains("\"flag\":\"A\""));
        assertTrue(activity.isMFNewJourneyArqSchemeListFragmentMainV2());
        assertNotNull(find(root, "Bluechip Equity Fund - Growth"));
    }

    /** Job 6: the cart push (bundleValues from=ADD2CART) opens the cart with the schemes stored in the bag. */
    @Test
    public void cartPushOpensCartWithBagItems() throws Exception {
        // Emptying the bag first makes the single item below the whole cart, which is why the
        // badge is expected to read 1.
        QsipShoppingBagDataSource bag = new QsipShoppingBagDataSource();
        bag.deleteAll();
        bag.createShoppingBagItem("INF000C03033", "{\"isin\":\"INF000C03033\",\"checked\":true,\"isin_value\":[{\"isin\":\"INF000C03033\","
                + "\"SchemeName\":\"Tax Saver ELSS Fund - Growth\",\"categoryName\":\"ELSS\",\"lumPurchase_allowed\":\"Y\",\"sipPurchaseAllowed\":\"Y\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("from", "ADD2CART");
        // The cart route is chosen by a nested Bundle under bundleValues whose from key is
        // ADD2CART, not by a top-level extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Idles the main looper in 100 ms steps, up to 50 times (about 5 s), until the bag's
        // scheme is drawn; the asserts below then check what was reached.
        for (int i = 0; i < 50 && find(root, "Tax Saver ELSS Fund - Growth") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFMergerAddToCartFragment);
        assertNotNull(find(root, "Tax Saver ELSS Fund - Growth"));
        assertEquals("1", ((TextView) activity.findViewById(R.id.cart_badge)).getText().toString());

        // Invest now offers the investment type; the row's delete asks, and Yes empties the bag
        tap(activity, R.id.txt_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        // Invest now shows the investment-type fragment under the tag fragment_edit; it is
        // dismissed so the cart row underneath can be tapped next.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fragment_edit") instanceof MutualFundInvestmentTypeFragment);
        ((MutualFundInvestmentTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_edit")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) activity.findViewById(R.id.re_cart)).getChildAt(0);
        tap(row.findViewById(R.id.img_delete));
        shadowOf(Looper.getMainLooper()).idle();
        // The delete tap opens a confirmation dialog, and tapping its btn_yes is what removes the
        // item from the bag.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        waitFor(() -> bag.getShoppingBagCount() == 0);
        assertEquals(0, bag.getShoppingBagCount());
        // the emptied cart says so
        TextView none = activity.findViewById(R.id.txt_no_data);
        // Passes only once txt_no_data is visible and holds text, so a visible but empty view
        // would not satisfy it.
        waitUntil(() -> none.isShown() && none.getText().length() > 0);
    }

    /** Job 6: after the cart's only scheme is deleted, coming back to the screen (resume) still shows the empty cart, not a blank page. */
    @Test
    public void emptiedCartStaysEmptyOnResume() throws Exception {
        QsipShoppingBagDataSource bag = new QsipShoppingBagDataSource();
        bag.deleteAll();
        bag.createShoppingBagItem("INF000C03033", "{\"isin\":\"INF000C03033\",\"checked\":true,\"isin_value\":[{\"isin\":\"INF000C03033\","
                + "\"SchemeName\":\"Tax Saver ELSS Fund - Growth\",\"categoryName\":\"ELSS\",\"lumPurchase_allowed\":\"Y\",\"sipPurchaseAllowed\":\"Y\"}]}");
        Bundle bundle = new Bundle();
        bundle.putString("from", "ADD2CART");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        // The controller is kept, not just the activity, so the same instance can be paused and
        // resumed after the delete.
        org.robolectric.android.controller.ActivityController<MFNewJourneyActivity> controller = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup();
        MFNewJourneyActivity activity = controller.get();
        waitFor(() -> find(activity.getWindow().getDecorView(), "Tax Saver ELSS Fund - Growth") != null);
        View row = ((RecyclerView) activity.findViewById(R.id.re_cart)).getChildAt(0);
        tap(row.findViewById(R.id.img_delete));
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        TextView none = activity.findViewById(R.id.txt_no_data);
        // Waits for both an empty bag and a shown empty-cart view, so the resume below starts from
        // the emptied state.
        waitUntil(() -> bag.getShoppingBagCount() == 0 && none.isShown());
        // Pausing and resuming the same activity and then idling lets any resume-time reload run
        // before the view is checked again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(none.isShown());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * contentEquals compares against the CharSequence, so styled text matches too. Returns null
     * when nothing matches, which the waits above treat as not yet shown.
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
