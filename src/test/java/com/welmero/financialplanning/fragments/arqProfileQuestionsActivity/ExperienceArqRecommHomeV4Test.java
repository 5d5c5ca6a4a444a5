/*
 * Follows "Invest now" from the ARQ profile through the recommendation, confirm, preview, pay-now
 * and result fragments that ArqProfileQuestionsActivity swaps into framelayout_main. The test
 * clears stored logins, signs in with client id 123456 and marks the session as live. It then
 * waits for ExperienceArqActivity to load a profile into ApplicationHelper, enters 100000, and
 * checks the experiencearq request and the adapters that replace the profile's own split. After
 * the terms are accepted it checks the ISIN lookup, the order preview and the add-funds choice. It
 * then pays through the gateway twice: a failure must place no basket order, and a success must
 * place it and show the placed message.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.payByGateway;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.database.userDataSource.LoginCredentialDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Advice job 3: invest in the ARQ mix, reached by "Invest now" on the ARQ profile, up to paying the shortfall and the placed order. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceArqRecommHomeV4Test {

    @After
    public void tearDown() {
        // The test sets the session-expired flag to false, so it is set back to true after each
        // test.
        AppContext.setIsSessionExpired(true);
    }

    @Test
    public void investNowProceedSplitsTheAmountByProfile() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        DatabaseManager.clearLoginCredentials(); // an earlier test's stored sign-in outlives it
        LoginCredentials credentials = signInTrading();
        credentials.setClientID(123456L);
        new LoginCredentialDataSource().createLoginCredentials(credentials);
        // Clearing the cached profile makes the wait below depend on the profile screen loading
        // one of its own.
        ApplicationHelper.getInstance().setArqProfileInfo(null);
        AppContext.setIsSessionExpired(false);

        ExperienceArqActivity profile = Robolectric.buildActivity(ExperienceArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExperienceArqActivity.class)).setup().get();
        waitFor(() -> ApplicationHelper.getInstance().getArqProfileInfo() != null);
        tap(profile, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ArqProfileQuestionsActivity.class.getName(), next.getComponent().getClassName());
        // The Invest now intent carries data FRAGMENT, and the recommendation fragment is expected
        // in framelayout_main instead of the questions.
        assertEquals("FRAGMENT", next.getStringExtra("data"));

        ArqProfileQuestionsActivity invest = Robolectric.buildActivity(ArqProfileQuestionsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof ExperienceArqRecommHomeV4);
        // Requests made while the screens opened are cleared, so lastRequest below sees only the
        // one sent by Proceed.
        BackendStandIn.clearReceived();
        ((EditText) invest.findViewById(R.id.edt_amount_to_be_invested)).setText("100000");
        tap(invest, R.id.ll_proceed);
        RecyclerView equity = invest.findViewById(R.id.re_list_equity_mf_recomm);
        // The profile's split is drawn at once; the server's answer replaces the adapters.
        RecyclerView.Adapter<?> fromProfile = equity.getAdapter();
        // The wait compares adapters by identity, so it ends only when the adapter from the
        // server's answer has replaced the one drawn from the profile.
        waitFor(() -> !(lastRequest("/experiencearq") == null || equity.getAdapter() == fromProfile));
        BackendStandIn.Received request = lastRequest("/experiencearq");
        assertNotNull("experiencearq was not called", request);
        assertTrue(request.plainBody, request.plainBody.contains("\"option\":\"3\"")
                && request.plainBody.contains("\"assetType\":\"MF\"") && request.plainBody.contains("123456"));
        // The expected counts follow the reply: two equity funds, one debt fund, one gold ETF and
        // two stocks.
        assertEquals(2, equity.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) invest.findViewById(R.id.re_list_debt_mf_recomm)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) invest.findViewById(R.id.re_list_gold_etf_recomm)).getAdapter().getItemCount());

        assertEquals(2, ((RecyclerView) invest.findViewById(R.id.re_list_stocks_recomm)).getAdapter().getItemCount());

        // The terms link shows the server's terms; their OK closes them.
        tap(invest, R.id.txt_terms_and_conditions);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.web_view_message_text) != null);
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        android.widget.LinearLayout ok = terms.findViewById(R.id.ll_submit);
        // The OK label is read from the last child of ll_submit.
        assertEquals("OK", ((android.widget.TextView) ok.getChildAt(ok.getChildCount() - 1)).getText().toString());
        tap(ok);
        assertFalse(terms.isShowing());

        // With the terms accepted, the stocks and the gold ETF go to the confirm screen, which looks their ISINs up for the exchange symbols.
        tap(invest, R.id.chk_terms_and_conditions);
        tap(invest, R.id.ll_submit);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof ExperienceArqConfirmOrderFragment);
        RecyclerView rows = invest.findViewById(R.id.re_list_stock_arq_confirm_order);
        waitFor(() -> rows.getAdapter() != null);
        assertTrue(sentBody("tradeinfoisin").contains("INF000A01045") && sentBody("tradeinfoisin").contains("INE000A01011"));
        // Three rows, the two stocks and the gold ETF, are expected once the ISIN lookup has
        // answered.
        assertEquals(3, rows.getAdapter().getItemCount());

        // The 1,00,000 order is above the trading limit: Confirm offers to add funds first, and that opens Pay now for the difference.
        tap(invest, R.id.ll_next);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof ExperienceArqOrderPreviewFragment);
        RecyclerView stocks = invest.findViewById(R.id.re_list_stocks_order_preview);
        // The list needs a measure and layout pass to create its item views; without one,
        // findViewHolderForAdapterPosition returns null.
        stocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        stocks.layout(0, 0, 1080, stocks.getMeasuredHeight());
        View stock = stocks.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Alpha Industries", ((android.widget.TextView) stock.findViewById(R.id.txt_scrip_name)).getText().toString());
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(stock.findViewById(R.id.txt_price).isShown()); // a market order's row has no price
        tap(invest, R.id.ll_confirm_order);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choices = ShadowDialog.getLatestDialog();
        assertTrue("no add-funds choice shown", choices != null && choices.isShowing());
        tap(choices.findViewById(R.id.ll_fund_transfer_container));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pay = invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(pay), pay instanceof PayNowFragment_V3);
        // Pay now is opened with comin_from set to experience_arq_page, and no basket order may
        // have been sent yet.
        assertEquals("experience_arq_page", pay.getArguments().getString("comin_from"));
        assertFalse("ordered before the funds were added", wasSent("placebasketorder"));

        // Transfer hands the gateway the difference; its failure answer orders nothing, its success answer places the basket.
        RecyclerView banks = pay.getView().findViewById(R.id.recycler_view);
        // The bank list adapter appearing shows the bank data has loaded; after it, every
        // for-result intent queued while reaching this screen is drained from the shadow.
        waitFor(() -> banks.getAdapter() != null);
        while (shadowOf(invest).getNextStartedActivityForResult() != null) ; // the screens opened on the way here
        payByGateway(invest, pay, "100000", "failure"); // the order less the limit, 0
        // A failure answer must show unable_to_process_your_orders_text as a toast and leave
        // placebasketorder unsent.
        assertEquals(invest.getString(R.string.unable_to_process_your_orders_text), toastText());
        assertFalse("ordered after a failed payment", wasSent("placebasketorder"));
        payByGateway(invest, pay, "100000", "success");
        // Only a success answer is expected to lead to the result fragment, and placebasketorder
        // must have been sent by then.
        waitUntil(() -> invest.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof ExperienceArqOrderResultFragment);
        assertTrue(wasSent("placebasketorder"));
        ArrayList<View> placed = new ArrayList<>();
        invest.findViewById(R.id.framelayout_main).findViewsWithText(placed,
                invest.getString(R.string.label_your_orders_have_been_placed), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view inside framelayout_main may carry the placed-orders text, and it must
        // be visible.
        assertTrue("no order message", placed.size() == 1 && placed.get(0).isShown());
    }
}
