/*
 * Robolectric tests for the Big Savings invest flow in LiquidFundActivity. open() starts
 * BackendStandIn, signs in a trading client and builds the activity with lf_fragment_type 201,
 * which shows the invest form. enter() clears toasts, types an amount, taps the transfer button
 * and idles the main looper, so either the refusal toast or the next fragment is in place. The
 * tests move between screens by tapping view ids and check which fragment sits in framelayout_main
 * after each idle. They also check the PayNow arguments, the payment intent, or the refusal toast
 * for each amount rule.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.helper.ApplicationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Liquid-fund job: Big Savings invest, opened as the dashboard opens it for a trading client (lf_fragment_type 201). */
@RunWith(RobolectricTestRunner.class)
public class LFInvestFragmentTest {

    @Test
    public void investAmountGoesToPayNow() throws Exception {
        LiquidFundActivity activity = open();
        // The form's "How it works" opens Why Big Savings; its Insta withdrawal opens that page, and Invest now comes back to the form.
        tap(activity, R.id.text_how_it_work);
        shadowOf(Looper.getMainLooper()).idle();
        // The shown fragment's string form is the assertion message, so a failure names the
        // fragment that was shown instead.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BigSavingsFragment);
        tap(activity, R.id.text_insta_withdrawal_24_7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof InstaWithdrawFragment);
        // Back leaves the Insta withdrawal page; the Invest now tap that follows must then lead
        // back to the invest form.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.btn_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LFInvestFragment);
        // 1500 passes every amount rule (at least 1000, a whole amount), so the form hands over to
        // PayNowFragment_V3.
        enter(activity, "1500");
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(shown), shown instanceof PayNowFragment_V3);
        // The amount travels as the string lf_amount, and comin_from set to lf_page names the
        // caller.
        assertEquals("1500", shown.getArguments().getString("lf_amount"));
        assertEquals("lf_page", shown.getArguments().getString("comin_from"));

        // Pay now places the purchase order first, then opens the gateway for its amount.
        waitUntil(() -> ((RecyclerView) shown.getView().findViewById(R.id.recycler_view)).getAdapter() != null);
        // This tap comes after the wait for recycler_view's adapter, so the pay-now screen has
        // loaded its list before paying.
        tap(shown.getView().findViewById(R.id.txt_paynow_transfer));
        // The gateway is started for a result. Peeking leaves the intent queued so it can be read
        // again below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The purchase request lfpurchase_v2 must have been sent by the time the gateway starts.
        assertTrue(wasSent("lfpurchase_v2"));
        Intent gateway = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivityV2.class.getName(), gateway.getComponent().getClassName());
        // The gateway receives the same 1500 as the string extra amount.
        assertEquals("1500", gateway.getStringExtra("amount"));
    }

    /** The amount rules: empty, below 1000, and not a whole rupee amount are each refused with their message, staying on the form. */
    @Test
    public void investAmountRules() throws Exception {
        LiquidFundActivity activity = open();
        // An empty amount is refused first, with error_amount.
        enter(activity, "");
        assertEquals(activity.getString(R.string.error_amount), toastText());
        // 999 is one below the 1000 minimum.
        enter(activity, "999");
        assertEquals(activity.getString(R.string.lf_minimum_error), toastText());
        // 1000.5 passes the minimum but is not a whole amount, so the multiple rule refuses it.
        enter(activity, "1000.5");
        assertEquals(activity.getString(R.string.lf_multiple_error), toastText());
        // After all three refusals the invest form is still the shown fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof LFInvestFragment);
    }

    /** Big Savings opened with no page named: a trading client without a folio reads why, Invest now opens the dashboard, and its open transactions the Big Savings orders. */
    @Test
    public void dashboardOpensBigSavingsOrders() throws Exception {
        // This test builds the activity without lf_fragment_type, so it starts and signs in here
        // rather than through open().
        BackendStandIn.start();
        signInTrading();
        // The folio number N is set before the activity is built, so the first screen is chosen
        // with it in place.
        ApplicationHelper.getInstance().setLfFolioNumber("N");
        LiquidFundActivity activity = Robolectric.buildActivity(LiquidFundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiquidFundActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof BigSavingsFragment);
        tap(activity, R.id.btn_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof LiquidFundDashBoardFragment);
        tap(activity, R.id.open_tarns_container);
        // getNextStartedActivity takes the intent that the open-transactions tap started.
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllOrdersActivity.class.getName(), orders.getComponent().getClassName());
        // investmentType must be 193; 0 is only the fallback when the extra is absent.
        assertEquals(193, orders.getIntExtra("investmentType", 0));
    }

    /**
     * Returns the fragment now in framelayout_main, or null.
     */
    private static Fragment shown(LiquidFundActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    private static LiquidFundActivity open() {
        BackendStandIn.start();
        signInTrading();
        // lf_fragment_type 201 opens straight on the invest form, as investAmountRules checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiquidFundActivity.class).putExtra("lf_fragment_type", 201);
        LiquidFundActivity activity = Robolectric.buildActivity(LiquidFundActivity.class, intent).setup().get();
        // Idling attaches the first fragment before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void enter(LiquidFundActivity activity, String amount) {
        // Resetting toasts first means a toast from an earlier entry can't be read as this one's.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edittextAmount)).setText(amount);
        tap(activity, R.id.buttonTransfer);
        // Idling runs the work posted by the tap, such as a fragment change, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
