/*
 * Drives the mutual-fund ARQ journey in Robolectric: the questionnaire in MfArqActivity leads to
 * MfArqRecommendationFragmentV2, then MfDetailsFragment, HealthCheckMFConfirmOrderFragment,
 * PayNowFragment_V3 and HealthCheckOrderResult. Each step is checked by reading whichever fragment
 * sits in R.id.framelayout_main. Requests go to BackendStandIn, and what the app posted is read
 * back through lastRequest, sent, sentBody and wasSent. Each test starts the backend and signs in
 * a trading user before building the activity. The main looper is idled after taps so posted work
 * and fragment transactions finish before the next check.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.payByGateway;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckMFConfirmOrderFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;

import backendstandin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Advice job 4: mutual-fund ARQ recommendations (the "arq/mutualfunds" push and its questionnaire), how the amount is spread, and paying the shortfall before the basket is placed. */
@RunWith(RobolectricTestRunner.class)
public class MfDetailsFragmentTest {

    @Test
    public void recommendedFundsGetMinimumPlusEqualShare() throws Exception {
        BackendStandIn.start();
        // Clearing the received log means the later wasSent checks for the basket order see only
        // calls made by this test.
        BackendStandIn.clearReceived();
        // Sign-in happens before the activity is built; the lumsum_mfarq and basket-order bodies
        // are later checked for A123456.
        signInTrading();

        // The "arq/mutualfunds" push opens the questionnaire: equity funds, lesser risk (Large), then Invest now.
        MfArqActivity activity = Robolectric.buildActivity(MfArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MfArqActivity.class)).setup().get();
        // setup() creates, starts and resumes the activity; idling the main looper runs its posted
        // work so tv_proceed is there to tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.tv_proceed);
        // The idle commits the move to the questionnaire before its radio buttons are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Debt schemes are answered with the debt fund: the recommendations follow the category chosen.
        tap(activity, R.id.radio_debt_schemes);
        tap(activity, R.id.ll_submit);
        // The recommendations arrive from a request rather than at once, so waitFor polls until
        // the recommendation fragment replaces the questionnaire.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MfArqRecommendationFragmentV2);
        // The recommendations reach the fragment as the parcelable list argument
        // mfArqRecommItemList, so they are read from its arguments rather than from the screen.
        List<MfArqResponse.MfArqRecommItem> debt = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)
                .getArguments().getParcelableArrayList("mfArqRecommItemList");
        assertEquals(1, debt.size());
        assertEquals("Short Term Debt Fund", debt.get(0).getSchemeName());
        // Back pops the recommendation fragment and returns to the questionnaire, where the
        // answers are changed to equity and lesser risk.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.radio_equity_schemes);
        tap(activity, R.id.radio_lesser_risk);
        tap(activity, R.id.ll_submit);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MfArqRecommendationFragmentV2);
        tap(activity, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // lastRequest gives the most recent lumsum_mfarq call, or null when none arrived, hence
        // the assertNotNull first.
        BackendStandIn.Received sent = lastRequest("lumsum_mfarq");
        assertNotNull("lumsum_mfarq was not called", sent);
        // plainBody is the request body as text, also used as the failure message; the Large
        // category follows from the lesser-risk answer.
        assertTrue(sent.plainBody, sent.plainBody.contains("\"categoryType\":\"Large\"") && sent.plainBody.contains("A123456"));
        assertTrue("recommendations not shown", details instanceof MfDetailsFragment);

        // The minimum shown is the sum of the funds' minimums.
        EditText amount = activity.findViewById(R.id.edt_amount_to_be_invested);
        // The split below implies minimums of 5,000 and 1,000, so the total shown is 6,000,
        // written with a grouping comma.
        assertEquals("6,000", ((TextView) activity.findViewById(R.id.txt_min_inv_amount)).getText().toString());

        // 10,000: each fund gets its minimum, the remaining 4,000 is split equally.
        amount.setText("10000");
        // The amount is applied through the editor's done action, the way the keyboard sends it.
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.re_list_mf_arq_recomm_submit)).getAdapter().getItemCount());
        // Worked example: 10,000 minus the 6,000 of minimums leaves 4,000, halved to 2,000 each,
        // so 5,000 + 2,000 = 7,000 and 1,000 + 2,000 = 3,000.
        List<MfArqResponse.MfArqRecommItem> funds = details.getArguments().getParcelableArrayList("mfArqRecommItemList");
        assertEquals(7000.0, funds.get(0).getAmount(), 0.001);
        assertEquals(3000.0, funds.get(1).getAmount(), 0.001);

        // 5,500 is under the 6,000 minimum: refused with a message, the amounts stay.
        amount.setText("5500");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        // startsWith is used because the toast may carry more text after the string resource.
        String toast = toastText();
        assertTrue(toast, toast.startsWith(activity.getString(R.string.amount_to_be_invested_should_be_greater_than_minimum_investment_amount_message)));
        // funds is the list read before the refused entry, so an unchanged 7,000 shows that 5,500
        // wrote no amounts.
        assertEquals(7000.0, funds.get(0).getAmount(), 0.001);

        // The 10,000 order is above the limit shown (0: no allocation balance): Confirm opens Pay now for the difference, and no order goes out yet.
        waitFor(() -> !((TextView) activity.findViewById(R.id.txt_limit)).getText().toString().isEmpty());
        assertEquals("0", ((TextView) activity.findViewById(R.id.txt_limit)).getText().toString());
        // Re-entering 10,000 restores a valid order after the refused 5,500.
        amount.setText("10000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.txt_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMFConfirmOrderFragment);
        // Next on the confirm screen leads to Pay now for the shortfall: 10,000 ordered minus a
        // limit of 0 gives lf_amount 10000.
        tap(activity, R.id.ll_next);
        waitFor(() -> !(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckMFConfirmOrderFragment));
        Fragment pay = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(pay), pay instanceof PayNowFragment_V3);
        assertEquals("10000", pay.getArguments().getString("lf_amount"));
        assertFalse("ordered before the funds were added", wasSent("lumsum_placebasketorder_pg_v3"));

        // Transfer hands the gateway (then UPI) the difference; a failure answer orders nothing, a success answer places the basket.
        RecyclerView banks = pay.getView().findViewById(R.id.recycler_view);
        // Waiting for the bank list's adapter makes sure Pay now has finished loading before
        // payment starts.
        waitFor(() -> banks.getAdapter() != null);
        // A failure answer from the gateway must leave a toast and no
        // lumsum_placebasketorder_pg_v3 call.
        payByGateway(activity, pay, "10000", "failure");
        assertEquals(activity.getString(R.string.unable_to_process_your_orders_text), toastText());
        assertFalse("ordered after a failed payment", wasSent("lumsum_placebasketorder_pg_v3"));
        tap(pay.getView().findViewById(R.id.ll_paynow_upi)); // paid by UPI the second time
        tap(pay.getView().findViewById(R.id.txt_paynow_transfer));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivityForResult takes the UPI start off Robolectric's queue, giving the
        // intent to answer.
        Intent upi = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UPIDashboardActivity.class.getName(), upi.getComponent().getClassName());
        assertEquals("10000", upi.getStringExtra("amount"));
        // RESULT_OK with Status SUCCESS is the answer that moves the journey on to placing the
        // basket.
        shadowOf(activity).receiveResult(upi, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS")
                .putExtra("MerchantRefNo", "MR2").putExtra("BankReferenceNo", "UPI2").putExtra("txnAmount", "10000"));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckOrderResult);
        // sentBody is the basket request's text; it must carry the same A123456 as the
        // recommendation request.
        assertTrue(sentBody("lumsum_placebasketorder_pg_v3").contains("A123456"));
        assertEquals(activity.getString(R.string.payment_successful_message),
                ((TextView) activity.findViewById(R.id.txt_paymentstatus_status)).getText().toString());
        // The result names the reference the basket went out with.
        assertEquals(activity.getString(R.string.transaction_reference) + " " + sent("lumsum_placebasketorder_pg_v3").getJSONArray("orders").getJSONObject(0).getString("transactionRefNo"),
                ((TextView) activity.findViewById(R.id.txt_paymentstatus_note)).getText().toString());
    }

    /** The greater-returns answer (Mid) tags its orders with the mid-cap ARQ flag. */
    @Test
    public void midCategoryOrdersCarryMidCapFlag() throws Exception {
        // The received log is not cleared here, since this test reads the confirm fragment's
        // arguments rather than the request log.
        BackendStandIn.start();
        signInTrading();
        MfArqActivity activity = Robolectric.buildActivity(MfArqActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MfArqActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.tv_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.radio_equity_schemes);
        // The greater-returns answer selects the Mid category, which is why the flag checked below
        // differs from the lesser-risk path.
        tap(activity, R.id.radio_greater_returns);
        tap(activity, R.id.ll_submit);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MfArqRecommendationFragmentV2);
        tap(activity, R.id.ll_invest_now);
        shadowOf(Looper.getMainLooper()).idle();
        EditText amount = activity.findViewById(R.id.edt_amount_to_be_invested);
        // 5000 is entered and confirmed; this test only needs proceeding to reach the confirm
        // screen.
        amount.setText("5000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.txt_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment confirm = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(confirm), confirm instanceof HealthCheckMFConfirmOrderFragment);
        // The confirm step receives its orders as the healthDataList argument; the first order
        // carries the ARQ flag checked here.
        List<ConfirmOrderModel> orders = confirm.getArguments().getParcelableArrayList("healthDataList");
        assertEquals("XMAMCMF", orders.get(0).getArqFlag());
    }
}
