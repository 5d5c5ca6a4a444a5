package com.welmero.financialplanning.mutualfund.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.HealthCheckActivityV3;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21 (and job 20's sell form): "more" on a held scheme of the MF health check opens its quote; Sell there opens the redeem order form with the units the server says are redeemable. */
@RunWith(RobolectricTestRunner.class)
public class MutualFundGetQuoteFragmentTest {

    /**
     * useReply writes its replacement replies under this folder, which JUnit deletes after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void quoteAndSellForm() throws Exception {
        BackendStandIn.start();
        ExtrasTestSupport.signIn();
        // The user type is set after signing in, so it overrides whatever the sign-in stored.
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        // More than one item is required because position 0 is the equity header, not a scheme.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Without measure and layout the RecyclerView has no child views, and getChildAt(1) would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1); // the first scheme, under the equity header
        // The row itself is tapped before its more control.
        tap(row.findViewById(R.id.stock_row));
        // Clearing here, after the portfolio has loaded, leaves only the quote's own requests for
        // sent to find.
        BackendStandIn.clearReceived();
        tap(row.findViewById(R.id.ll_mf_more));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MutualFundGetQuoteFragment);
        // the scheme-info page is built when the scheme's answer is in
        waitFor(() -> "Regular".equals(text(activity, R.id.txt_mf_plan_value)));
        // sent returns the parsed request body, so the ISIN is compared as a field, not as a
        // substring.
        assertEquals("INF000B01012", sent("lumsum_schemedetails_v4").getString("isin"));
        assertEquals("Bluechip Equity Fund", text(activity, R.id.txt_fund_name));
        assertEquals("Regular", text(activity, R.id.txt_mf_plan_value));

        tap(activity, R.id.ll_sell_container);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment form = shown(activity);
        assertTrue(String.valueOf(form), form instanceof MutualFundPlaceOrderFragmentTradeMF);
        // The sell control hands the form a redeem option of "P".
        assertEquals("P", form.getArguments().getString("redeem_option"));
        // The units value arrives with the lfgetclientredeemunits reply and is compared as an
        // exact string with four decimals.
        waitFor(() -> "1102.4000".equals(text(activity, R.id.txt_multiple_of_value)));
        assertEquals("INF000B01012", sent("lfgetclientredeemunits").getString("isin"));
        assertEquals("1102.4000", text(activity, R.id.txt_multiple_of_value));
        // Submit without the terms ticked is refused with its message
        org.robolectric.shadows.ShadowToast.reset();
        // The submit tap comes without ticking the terms, so only the terms refusal can raise the
        // toast read next.
        tap(activity, R.id.ll_place_order_submit);
        assertEquals(activity.getString(R.string.error_terms_and_codition), com.welmero.financialplanning.ExtrasTestSupport.toastText());
        // the form's terms link opens the terms page
        tap(activity, R.id.txt_link_term_and_cond);
        shadowOf(Looper.getMainLooper()).idle();
        // The terms link replaces the sell form in the main frame with the web page fragment.
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof MutualFundWebUrlFragment);
    }

    /** Buy on the quote asks the server for the scheme's purchase data; when that request fails, its please-wait dialog goes away. */
    @Test
    public void failedBuyRequestReleasesTheScreen() throws Exception {
        useReply(folder, "Wealth/AEWealth.svc/mflumsumsipdatabyisin_v2.json", "{\"success\":false,\"statuscode\":200,\"message\":\"Scheme not available\",\"data\":null}");
        BackendStandIn.start();
        ExtrasTestSupport.signIn();
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1);
        tap(row.findViewById(R.id.stock_row));
        tap(row.findViewById(R.id.ll_mf_more));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "Regular".equals(text(activity, R.id.txt_mf_plan_value)));
        // The log is cleared after the quote has loaded, so wasSent below sees only the Buy
        // request.
        BackendStandIn.clearReceived();

        tap(activity, R.id.ll_buy_container);
        // The dialog is captured right after the tap, so the latest dialog is the one the Buy
        // request raised.
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(wait != null && wait.isShowing());
        // Both conditions must hold: the request must have been sent, so the dismissal follows the
        // failed reply and does not come earlier.
        waitFor(() -> wasSent("mflumsumsipdatabyisin_v2") && !wait.isShowing());
        assertFalse(wait.isShowing());
    }

    /** The sell form's terms link: when the terms request fails, its please-wait dialog goes away and the failure is told. */
    @Test
    public void failedTermsRequestReleasesTheScreen() throws Exception {
        // The terms reply is replaced; the test expects this reply to end in the server-error
        // toast.
        useReply(folder, "Wealth/AEWealth.svc/mfterms.json", "{\"$status\":500}");
        BackendStandIn.start();
        ExtrasTestSupport.signIn();
        ApplicationHelper.getInstance().getLoginCredentials().setUserType("MF");
        HealthCheckActivityV3 activity = Robolectric.buildActivity(HealthCheckActivityV3.class,
                new Intent(RuntimeEnvironment.getApplication(), HealthCheckActivityV3.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.re_list_portfolio);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1);
        tap(row.findViewById(R.id.stock_row));
        tap(row.findViewById(R.id.ll_mf_more));
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "Regular".equals(text(activity, R.id.txt_mf_plan_value)));
        tap(activity, R.id.ll_sell_container);
        waitFor(() -> "1102.4000".equals(text(activity, R.id.txt_multiple_of_value)));
        // Clearing after the sell form has loaded means wasSent("mfterms") refers only to the
        // link's request.
        BackendStandIn.clearReceived();

        tap(activity, R.id.txt_link_term_and_cond);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog wait = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The type check makes sure the captured dialog is the please-wait ProgressDialog, not
        // another dialog.
        assertTrue(String.valueOf(wait), wait instanceof android.app.ProgressDialog);
        waitFor(() -> wasSent("mfterms") && !wait.isShowing());
        assertFalse(wait.isShowing());
        // The failure toast is read only after the dialog is gone.
        assertEquals(activity.getString(R.string.server_error_alert), ExtrasTestSupport.toastText());
    }

    /**
     * Returns null when the view is absent, so the waitFor checks can run before the target screen
     * exists.
     */
    private static String text(HealthCheckActivityV3 activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Returns whatever fragment occupies the main frame, or null if none does; callers print it in
     * assertion messages.
     */
    private static Fragment shown(HealthCheckActivityV3 activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }
}
