/*
 * Exercises PaymentActivityV4 for an IPO ASBA block (REQ_TYPE 3) and for a net-banking page
 * (REQ_TYPE 1). open builds the activity with the full IPO extras, waits for the gateway page and
 * checks its address, so each check starts from a loaded page. redirect then feeds a return
 * address through the WebView client, as the gateway's last page would. Results are read back from
 * the activity's shadow. A success answer is expected split into separate extras; a failure answer
 * is expected to cancel and carry its status.
 */
package com.pelrevia.paymentSdk;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import backendstandin.BackendStandIn;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Payments job: an IPO application with an ASBA block through PaymentActivityV4 (REQ_TYPE 3), which returns the
 * gateway's answer as separate extras. Nothing in the app starts V4 yet; the test opens it with the IPO extras.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV4Test {
    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // open clears the list again, so a second activity opened in the same test also finds its
        // own request at index 0.
        BackendStandIn.clearReceived();
    }

    @Test
    public void ipoBlockReturnsTheMandateAndBidOrCancelsOnFailure() throws Exception {
        PaymentActivityV4 activity = open();
        // Index 0 is the first request since open cleared the list, the IPO submission to IPOSDK.
        JSONArray body = new JSONArray(BackendStandIn.received().get(0).plainBody);
        assertTrue(BackendStandIn.received().get(0).path.endsWith("pgsdk.svc/api/IPOSDK"));
        assertEquals("Asha Verma", value(body, "ClientName"));
        assertEquals("ABCDE1234F", value(body, "PANNo"));
        assertEquals("IPO77", value(body, "RequestUIN"));

        // The answer's fields are read as internal reference, status, mandate and bid; the test
        // expects each back under its own extra rather than as one res string.
        redirect(activity, "https://payments.example/sdk/EMandateSDK?res=" + encode("IR9|success|ASBA77|B1"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("IR9", result.getStringExtra("internal_ref_no"));
        assertEquals("ASBA77", result.getStringExtra("mandate_no"));
        assertEquals("B1", result.getStringExtra("bid"));

        // A second, separate activity: open clears the recorded requests before building it.
        PaymentActivityV4 failed = open();
        // A failure answer with an empty last field must yield RESULT_CANCELED and the status
        // "failure".
        redirect(failed, "https://payments.example/sdk/EMandateSDK?res=" + encode("IR10|failure|"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
        assertEquals("failure", shadowOf(failed).getResultIntent().getStringExtra("status"));
    }

    @Test
    public void bankPageWithResInItsAddressStaysOpenAndCancelledPaymentIsNoSuccess() throws Exception {
        Intent netBanking = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV4.class)
                .putExtra("client_code", "A123456").putExtra("exchg_seg", "All Segments").putExtra("amount", "5000")
                .putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA-Trading-PG-PGSDK").putExtra("unique_id", "XMF000000000001")
                .putExtra("REQ_TYPE", "1").putExtra("URL_TYPE", "LIVE");
        PaymentActivityV4 activity = Robolectric.buildActivity(PaymentActivityV4.class, netBanking).setup().get();
        WebView web = activity.findViewById(R.id.webviewfrag);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The word address contains the letters res, so a bank page with it in its path must not
        // be taken as the gateway's answer: the activity stays open and the page loads.
        redirect(activity, "https://netbanking.bank.example/address/confirm");
        assertFalse(activity.isFinishing());
        assertEquals("https://netbanking.bank.example/address/confirm", shadowOf(web).getLastLoadedUrl());

        // Called directly with request code 100 and no data, as when a started screen is backed
        // out of; the activity must finish with RESULT_CANCELED, not a success.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * Returns only after the gateway page's address is present and checked, so callers can
     * redirect at once.
     */
    private static PaymentActivityV4 open() throws InterruptedException {
        BackendStandIn.clearReceived();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV4.class)
                .putExtra("client_code", "A123456").putExtra("clientName", "Asha Verma").putExtra("panNo", "ABCDE1234F")
                .putExtra("dematAccountNo", "1208160000000001").putExtra("ipo_code", "ACME").putExtra("ipo_name", "Acme Ltd")
                .putExtra("bid1", "100").putExtra("lotSize1", "150").putExtra("quantity1", "150").putExtra("amnt1", "15000")
                .putExtra("is_cut_off", "Y").putExtra("finalAmount", "15000").putExtra("bank_name", "HDFC BANK")
                .putExtra("bankAccountNum", "50100012345678").putExtra("reqUin", "IPO77").putExtra("IPOSource", "APP")
                .putExtra("REQ_TYPE", "3").putExtra("URL_TYPE", "LIVE");
        PaymentActivityV4 activity = Robolectric.buildActivity(PaymentActivityV4.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webviewfrag);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The IPO request is expected to get its own page reference, distinct from the net-banking
        // one.
        assertEquals("https://payments.example/pg/GetPage?ref=IPO1", String.valueOf(shadowOf(web).getLastLoadedUrl()).trim());
        return activity;
    }

    /** The gateway's last page redirects to the return address. */
    private static void redirect(PaymentActivityV4 activity, String url) {
        WebView web = activity.findViewById(R.id.webviewfrag);
        // Idling after the call lets the activity's posted finish and result run before the caller
        // asserts.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String encode(String text) {
        // NO_WRAP keeps the encoded answer on one line inside the query string.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String value(JSONArray pairs, String name) throws Exception {
        // First pair with that name wins; null when none matches, "" when its value is missing.
        for (int i = 0; i < pairs.length(); i++) {
            if (name.equals(pairs.getJSONObject(i).getString("name"))) return pairs.getJSONObject(i).optString("value");
        }
        return null;
    }
}
