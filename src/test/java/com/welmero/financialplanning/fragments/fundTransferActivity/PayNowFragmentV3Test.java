/*
 * Drives the Deposit tab of FundTransferActivity. setUp installs a wallet app package, opens the
 * screen, finds PayNowFragment_V3 among the nested fragments and waits until its payment mode list
 * has an adapter. The tests type an amount, tap transfer and read the intent started for a result,
 * then answer it with receiveResult as a payment screen would and read the dialog or toast that
 * follows. Net banking goes to PaymentActivityV2, UPI goes to UPIDashboardActivity, and an
 * account-opening journey runs from its own arguments.
 */
package com.welmero.financialplanning.fragments.fundTransferActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.welmero.financialplanning.FundTransferActivity;
import com.welmero.financialplanning.LimitsActivity;
import com.welmero.financialplanning.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Payments job: pay now (the "Deposit" tab of FundTransferActivity) by net banking or UPI; the payment screens answer through onActivityResult. */
@RunWith(RobolectricTestRunner.class)
public class PayNowFragmentV3Test {
    /**
     * The screen built in setUp; it is used to read started intents and to feed results back.
     */
    private FundTransferActivity activity;
    /**
     * The deposit fragment's view; every field and button is looked up inside it.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        PackageInfo phonePe = new PackageInfo(); // a wallet app on the phone: its tile shows
        phonePe.packageName = "com.phonepe.app";
        // Registers the package with Robolectric's package manager, so the screen finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(phonePe);
        activity = Robolectric.buildActivity(FundTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FundTransferActivity.class)).setup().get();
        idle();
        // The fragment sits inside other fragments, so find searches depth-first through the child
        // managers.
        PayNowFragment_V3 fragment = find(activity.getSupportFragmentManager());
        assertNotNull(fragment);
        root = fragment.getView();
        // The mode list fills after the screen's first replies, and the tests need its tiles.
        waitUntil(() -> ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter() != null);
    }

    @Test
    public void depositByNetBankingOpensTheGatewayAndShowsItsAnswer() throws Exception {
        // The UPI request sent while the screen opened carries the angelID field.
        assertTrue(sentBody("upi_v1").contains("angelID"));
        amount("5000");
        tap(root.findViewById(R.id.txt_paynow_transfer));
        idle();
        // peek leaves the intent in the queue; receiveResult below matches the reply to this
        // intent.
        Intent gateway = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivityV2.class.getName(), gateway.getComponent().getClassName());
        assertEquals("1", gateway.getStringExtra("REQ_TYPE"));
        assertEquals("5000", gateway.getStringExtra("amount"));
        assertEquals("50100012345678", gateway.getStringExtra("bank_account"));
        assertEquals("AWA-Trading-PG-PGSDK", gateway.getStringExtra("request_type"));
        assertEquals("All Segments", gateway.getStringExtra("exchg_seg"));
        // unique_id begins with XMF; the rest of it is not checked.
        assertTrue(gateway.getStringExtra("unique_id").startsWith("XMF"));

        // The gateway's answer is pipe-separated, and the dialog shows its fourth field as the
        // merchant reference.
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "IR1|success|BR1|MT1"));
        idle();
        String message = dialogText(R.id.txt_message_text);
        assertTrue(message, message.contains("Transaction Amount: Rs.5000") && message.contains("Merchant Reference no.: MT1"));
        // The dialog's No button leads on to LimitsActivity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertEquals(LimitsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void depositByUpiHandsOverToTheUpiScreenAndShowsItsAnswer() throws Exception {
        tap(root.findViewById(R.id.ll_paynow_upi));
        tap(root.findViewById(R.id.ll_phonepe_wallet)); // the installed wallet app's tile
        amount("1450");
        tap(root.findViewById(R.id.txt_paynow_transfer));
        idle();
        // get takes the intent out of the queue, unlike peek.
        Intent upi = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(UPIDashboardActivity.class.getName(), upi.getComponent().getClassName());
        assertEquals("phonepe", upi.getStringExtra("wallet"));
        assertEquals("1450", upi.getStringExtra("amount"));
        assertEquals("A123456", upi.getStringExtra("client_code"));
        assertEquals("AWA-Trading-PG-UPI", upi.getStringExtra("request_type"));
        // The default replies give one user account and one whitelisted account.
        assertEquals(1, upi.getParcelableArrayListExtra("userAccnts").size());
        assertEquals("[{\"accNo\":\"50100012345678\",\"ifscCode\":\"HDFC0000123\"}]", upi.getStringExtra("whitelistedAccnts"));

        // The UPI screen runs: the wallet app (an outside app) gets the payment and answers as such an app does.
        UPIDashboardActivity screen = Robolectric.buildActivity(UPIDashboardActivity.class, upi).setup().visible().get();
        // The UPI screen starts the wallet app for a result; the wait lasts until it has done so.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // The wallet's answer is a query string carrying the transaction id, response code, status
        // and reference.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI778899&responseCode=00&Status=SUCCESS&txnRef=MR5001"));
        waitUntil(screen::isFinishing);
        // The UPI screen's own result is handed to the fund screen as the reply to the first
        // intent.
        shadowOf(activity).receiveResult(upi, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        idle();
        assertEquals(activity.getString(R.string.amount_transferred_successfully_message), toast());
        String message = dialogText(R.id.txt_message_text);
        // The dialog names the amount, the reference MR5001 and the transaction id UPI778899.
        assertTrue(message, message.contains("Rs.1450") && message.contains("MR5001") && message.contains("UPI778899"));
    }

    @Test
    public void amountRulesPerModeAndAPendingGatewayAnswer() {
        // The amount is empty at first.
        tap(root.findViewById(R.id.txt_paynow_transfer));
        assertEquals(activity.getString(R.string.please_enter_amount_message), toast());
        // 40 is below the minimum of 50.
        amount("40");
        tap(root.findViewById(R.id.txt_paynow_transfer));
        assertEquals(activity.getString(R.string.minimum_limit_amount_is_fifty_message), toast());
        // After switching to UPI, 150000 is above its maximum; none of the three refusals may
        // start a payment screen.
        tap(root.findViewById(R.id.ll_paynow_upi));
        amount("150000");
        tap(root.findViewById(R.id.txt_paynow_transfer));
        assertEquals(activity.getString(R.string.please_enter_amount_less_than_maximum_limit_message), toast());
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());

        // Net banking accepts the same 150000, so that maximum applies to UPI only.
        tap(root.findViewById(R.id.ll_paynow_netbanking));
        amount("150000");
        tap(root.findViewById(R.id.txt_paynow_transfer));
        Intent gateway = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals("150000", gateway.getStringExtra("amount"));
        // A "Pending" answer opens LimitsActivity and finishes the screen.
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "Pending"));
        idle();
        assertEquals(LimitsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountOpeningPaysFromTheGivenBankAndSavesThePlan() throws Exception {
        // The arguments of an account-opening journey; the amount comes from lf_amount, so nothing
        // is typed.
        Bundle args = new Bundle();
        args.putString("comin_from", "account_opening_page");
        args.putString("bank_name", "HDFC BANK");
        args.putString("bank_account", "50100099990000");
        args.putString("bank_ifsc", "HDFC0000123");
        args.putString("bank_netbanking", "1");
        args.putString("unique_id", "KYC000000000042");
        args.putString("pan_no", "ABCDE1234F");
        args.putString("order_type", "Lumpsum");
        args.putString("lf_amount", "5000");
        PayNowFragment_V3 journey = new PayNowFragment_V3();
        journey.setArguments(args);
        // Replaces the whole content with the journey's own fragment; commitNow adds it at once,
        // so its view exists for the tap.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, journey).commitNow();
        idle();
        // Empties the received requests so that only what this journey sends is checked.
        BackendStandIn.clearReceived();
        tap(journey.getView().findViewById(R.id.txt_paynow_transfer));
        idle();
        Intent gateway = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // Here the client code is the PAN from the arguments, and the request type names the KYC
        // source and the Lumpsum order type.
        assertEquals("ABCDE1234F", gateway.getStringExtra("client_code"));
        assertEquals("KYC", gateway.getStringExtra("req_source"));
        assertEquals("KYC000000000042", gateway.getStringExtra("unique_id"));
        assertEquals("50100099990000", gateway.getStringExtra("bank_account"));
        assertEquals("5000", gateway.getStringExtra("amount"));
        assertEquals("AWA-KYC-Lumpsum-PGSDK", gateway.getStringExtra("request_type"));

        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "IR7|success|BR7|MT7"));
        // After a successful answer, the fragment saves the payment together with the unique id
        // and the merchant reference MT7.
        waitUntil(() -> wasSent("Planner_SavePaymentDetails"));
        String plan = sentBody("Planner_SavePaymentDetails");
        assertTrue(plan, plan.contains("KYC000000000042") && plan.contains("MT7"));
    }

    /**
     * Sets the amount and runs the posted work, so the fragment sees the new text before the next
     * tap.
     */
    private void amount(String text) {
        ((EditText) root.findViewById(R.id.edt_paynow_amount)).setText(text);
        idle();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first PayNowFragment_V3 found depth-first, or null if there is none.
     */
    private static PayNowFragment_V3 find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof PayNowFragment_V3) return (PayNowFragment_V3) fragment;
            PayNowFragment_V3 inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The app's toasts carry their text in a custom view. */
    private static String toast() {
        // Runs pending work so that a toast posted by the last tap is already showing.
        idle();
        return toastText();
    }

    /**
     * Runs everything on the main looper that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
