/*
 * Robolectric tests of the Quick SIP flow in QuickSipSchemeActivity, from the ARQ's recommended
 * schemes to a placed basket order. Each test starts from a cleared shopping bag, cleared
 * ApplicationHelper order state and no cached ARQ answer, so schemes and orders cannot carry over
 * between tests. openOrderForm goes from Proceed through sorting to Start SIP and waits for the
 * first SIP date, and submit fills the form and taps Submit. The tests then follow the
 * confirmation, result, basket and chooser fragments shown in framelayout_main, and read the
 * placed order back from BackendStandIn. Replies changed through the temporary folder are reset
 * after each test.
 */
package com.welmero.financialplanning.fragments.quickSip;

import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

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

/** Job 18: the "qsip" push (equity page) -> Proceed -> the ARQ's top equity scheme -> Start SIP -> order form -> confirmation -> basket order placed. */
@RunWith(RobolectricTestRunner.class)
public class QuickSipPlaceOrderFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openOrderForm or by a test building the screen itself; the helpers below read the
     * current screen from it.
     */
    private QuickSipSchemeActivity activity;

    @Before
    public void signedInWithEmptyBasket() throws Exception {
        BackendStandIn.start();
        ExtrasTestSupport.signIn();
        // Sets toWhichPageSIP on the shared ApplicationHelper state before each test, so no test
        // inherits a value left by another.
        ApplicationHelper.toWhichPageSIP = 1;
        // The screen fills its basket from the bag table, so emptying the table is what starts
        // each test with an empty basket.
        new QsipShoppingBagDataSource().deleteAll(); // the screen refills the basket from the bag table
        ApplicationHelper.getInstance().getqSipMainSchemeObject().clear();
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
        // An empty cached ARQ equity answer makes the screen fetch the recommendations again.
        new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("qsip_ask_arq_equity_response", "");
    }

    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void startSipPlacesBasketOrder() throws Exception {
        openOrderForm();
        submit("1000", true);
        // After a valid submit the confirmation fragment replaces the form in framelayout_main.
        Fragment confirm = shown();
        assertTrue(String.valueOf(confirm), confirm instanceof QuickSipOrderConfirmFragment);
        assertEquals("₹1,000", text(R.id.txt_total_amount));
        assertEquals("State Bank of India", text(R.id.txt_bank_name));

        // Clearing here means sent("sip_placebasketorder") can only match the order placed by the
        // confirm tap.
        BackendStandIn.clearReceived();
        tap(activity, R.id.txt_confirm_order);
        waitFor(() -> shown() instanceof QuickSipOrderResultFragment);
        // The order is read from the first element of orderData in the basket request.
        JSONObject order = sent("sip_placebasketorder").getJSONArray("orderData").getJSONObject(0);
        assertEquals("BEF-G", order.getString("schemeCode"));
        assertEquals("1000", order.getString("installmentAmt"));
        // The start date is the server's first SIP date that openOrderForm waited for.
        assertEquals("05Jan2027", order.getString("startDate"));
        assertEquals("30211234821", order.getString("bankAccountNo"));
        assertTrue(String.valueOf(shown()), shown() instanceof QuickSipOrderResultFragment);

        // the result's View Orders opens the order book on the SIP orders
        tap(activity, R.id.ll_orderresult_order);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllOrdersActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(194, orders.getIntExtra("investmentType", 0));
    }

    /** A basket order the server fails (HTTP 500) tells the user so and stays on the confirmation. */
    @Test
    public void failedBasketOrderShowsError() throws Exception {
        // The reply file sets $status to 500, so the basket order call fails as a server error.
        useReply(folder, "WealthAuth/Api/sip_placebasketorder.json", "{\"$status\":500}");
        openOrderForm();
        submit("1000", true);
        tap(activity, R.id.txt_confirm_order);
        waitUntil(() -> activity.getString(R.string.server_error_alert).equals(toastText()));
        // After the error the confirmation is still the shown fragment.
        assertTrue(String.valueOf(shown()), shown() instanceof QuickSipOrderConfirmFragment);
    }

    /** A failed answer for the ARQ's schemes is not kept: opening the page again asks again and lists them. */
    @Test
    public void failedRecommendationsAreAskedAgain() throws Exception {
        // success here is the string "false", not a boolean.
        useReply(folder, "Wealth/AEWealth.svc/sip_gettoparqrecommendations.json", "{\"success\":\"false\",\"message\":\"Please try again later\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickSipSchemeActivity.class).putExtra("whichFragment", 0);
        // The activity is created without visible(); the taps and searches below work without it.
        activity = Robolectric.buildActivity(QuickSipSchemeActivity.class, intent).setup().get();
        tap(activity, R.id.tv_proceed);
        waitUntil(() -> "Please try again later".equals(toastText()));
        useDefaultData();
        // A second activity is built from the same intent, standing for opening the page again.
        activity = Robolectric.buildActivity(QuickSipSchemeActivity.class, intent).setup().get();
        // Cleared after the second screen is built, so the check below sees only requests made
        // after its Proceed tap.
        BackendStandIn.clearReceived();
        tap(activity, R.id.tv_proceed);
        waitUntil(() -> find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth") != null);
        assertTrue(wasSent("sip_gettoparqrecommendations"));
    }

    /** Ticking then unticking "until cancelled" keeps the chosen period: the order ends that many months after its start. */
    @Test
    public void untickedUntilCancelledEndsAfterChosenPeriod() throws Exception {
        openOrderForm();
        Spinner period = activity.findViewById(R.id.spin_period);
        // The spinner is searched for the item "36" and set to it, since the item's position is
        // not known here.
        for (int i = 0; i < period.getCount(); i++) {
            if ("36".equals(period.getItemAtPosition(i))) period.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The first tap ticks "until cancelled" and the second unticks it, which must leave the
        // chosen period in place.
        tap(activity, R.id.chk_until_cancelled);
        tap(activity, R.id.chk_until_cancelled);
        submit("1000", true);
        assertTrue(String.valueOf(shown()), shown() instanceof QuickSipOrderConfirmFragment);
        BackendStandIn.clearReceived();
        tap(activity, R.id.txt_confirm_order);
        waitFor(() -> wasSent("sip_placebasketorder"));
        JSONObject order = sent("sip_placebasketorder").getJSONArray("orderData").getJSONObject(0);
        // 36 installments from 05Jan2027 end 36 months later, on 05Jan2030.
        assertEquals("36", order.getString("installmentNo"));
        assertEquals("05Jan2030", order.getString("endDate"));
    }

    /** Other schemes under the ARQ's list opens the scheme chooser: Submit asks for a fund first; its recommended schemes go back to the ARQ's pages. */
    @Test
    public void otherSchemesChooserAsksForFund() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickSipSchemeActivity.class).putExtra("whichFragment", 0);
        activity = Robolectric.buildActivity(QuickSipSchemeActivity.class, intent).setup().get();
        tap(activity, R.id.tv_proceed);
        waitFor(() -> find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth") != null);
        View row = find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(((View) row.getParent().getParent()).findViewById(R.id.txt_askarq_more_scheme));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown()), shown() instanceof QuicksipSchemeDetailFragment);
        // Submit with no fund chosen shows the toast and keeps the chooser shown.
        tap(activity, R.id.ll_qsip_submit);
        assertEquals(activity.getString(R.string.please_select_fund_name_message), toastText());
        assertTrue(String.valueOf(shown()), shown() instanceof QuicksipSchemeDetailFragment);
        tap(activity, R.id.ll_ask_arq);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown()), shown() instanceof QuickSipAskArqMainFragment);
    }

    /** The form refuses an order without the terms, below the scheme's SIP minimum, or off its multiple; nothing is placed. */
    @Test
    public void orderFormRules() throws Exception {
        openOrderForm();
        submit("1000", false);
        assertEquals(activity.getString(R.string.please_accept_terms_and_conditions_message), toastText());
        // Both amount messages start with this prefix and a space.
        String amount = activity.getString(R.string.please_enter_amount_message) + " ";
        submit("400", true);
        // 400 is below the scheme's minimum of 500.
        assertEquals(amount + activity.getString(R.string.equal_to_greater_than_message) + " 500", toastText());
        submit("1050", true);
        // 1050 passes the minimum but 1050 mod 100 = 50, so it is off the multiple of 100; the
        // message ends with " 100 )".
        assertEquals(amount + activity.getString(R.string.in_multiple_of_message) + " 100 )", toastText());
        // After all three refusals the form is still shown and no basket request went out.
        assertTrue(String.valueOf(shown()), shown() instanceof QuickSipPlaceOrderFragment);
        assertFalse(wasSent("sip_placebasketorder"));
        // the basket icon beside: nothing in the basket yet
        tap(activity, R.id.img_shopping_cart);
        assertEquals(activity.getString(R.string.sip_basket_is_empty_text), toastText());
        // Add to basket puts the scheme in the basket: the cart lists it, its edit image opens its form, Proceed the confirmation
        ((EditText) activity.findViewById(R.id.edt_min_investment)).setText("1000");
        tap(activity, R.id.ll_qsip_add_to_basket);
        waitFor(() -> shown() instanceof QuickSipAskArqMainFragment);
        tap(activity, R.id.img_shopping_cart);
        waitUntil(() -> find(activity.findViewById(R.id.rv_shopping_bag), "Bluechip Equity Fund - Growth") != null);
        tap(activity, R.id.imgv_edit_scheme);
        waitUntil(() -> shown() instanceof QuickSipPlaceOrderFragment);
        // Back from the edit form returns to the shopping bag, whose Proceed then opens the
        // confirmation.
        activity.onBackPressed();
        waitFor(() -> shown() instanceof QuickSipShoppingBagFragment);
        tap(activity, R.id.txt_proceed);
        // The confirmation must show the basket's total of 1000.
        waitUntil(() -> shown() instanceof QuickSipOrderConfirmFragment && "₹1,000".equals(text(R.id.txt_total_amount)));
    }

    /** Opens the screen as the push does and follows it to the order form, waiting for the server's first SIP date. */
    private void openOrderForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickSipSchemeActivity.class).putExtra("whichFragment", 0);
        activity = Robolectric.buildActivity(QuickSipSchemeActivity.class, intent).setup().get();
        // Cleared before Proceed, so the check below sees the recommendations request made by this
        // tap.
        BackendStandIn.clearReceived();
        tap(activity, R.id.tv_proceed);
        waitFor(() -> find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth") != null);
        // The recommendations request must ask for the equity category.
        assertTrue(BackendStandIn.received().stream().anyMatch(r -> r.path.endsWith("sip_gettoparqrecommendations") && r.plainBody.contains("\"category\":\"equity\"")));
        View row = find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(((View) row.getParent().getParent()).findViewById(R.id.txt_return_3yr)); // the page's 3Y column sorts its schemes
        shadowOf(Looper.getMainLooper()).idle();
        // Sorting rebinds the list, so the row is found again before Start SIP is tapped instead
        // of reusing the old view.
        row = find(activity.getWindow().getDecorView(), "Bluechip Equity Fund - Growth");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.txt_start_sip));
        // The form appears before the server's SIP date arrives, so the wait needs both.
        waitFor(() -> shown() instanceof QuickSipPlaceOrderFragment && "05Jan2027".equals(text(R.id.txt_sip_startdate)));
        assertEquals("05Jan2027", text(R.id.txt_sip_startdate));
    }

    /**
     * Sets the amount, sets the terms box, taps Submit and idles the looper so the form's checks
     * and any fragment change finish before the caller asserts.
     */
    private void submit(String amount, boolean terms) {
        ((EditText) activity.findViewById(R.id.edt_min_investment)).setText(amount);
        ((CheckBox) activity.findViewById(R.id.chk_terms_and_cond)).setChecked(terms);
        tap(activity, R.id.ll_qsip_submit);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment currently in framelayout_main, which is where the flow's pages replace
     * each other.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /**
     * Returns null when the view is not in the current layout, so wait conditions built on it
     * yield false instead of throwing.
     */
    private String text(int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text matches and
     * which is shown on screen; hidden copies of the same text are skipped.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
