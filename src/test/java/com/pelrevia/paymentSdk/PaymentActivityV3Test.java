/*
 * Drives PaymentActivityV3 under Robolectric with two sets of extras: net banking (REQ_TYPE 1) and
 * an IPO application (REQ_TYPE 3). Each test builds the activity and waits until its WebView has
 * loaded a page. It then reads what BackendStandIn recorded. The gateway's redirects are imitated
 * by calling the WebView client's shouldOverrideUrlLoading directly and then idling the main
 * looper. The res parameter carries pipe-separated answer text, Base64-encoded by encode.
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
 * Payments jobs: net banking and an IPO application through the alternative PG SDK screen PaymentActivityV3 (its own
 * SDK host). Nothing in the app starts V3 yet; the test opens it with the extras PayNowFragment_V3 gives V2 and those
 * an IPO caller gives V4.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV3Test {

    @Before
    public void setUp() {
        BackendStandIn.start();
        // Clearing the recorded requests makes received().get(0) in each test the first request
        // this activity sent, not one left from an earlier test.
        BackendStandIn.clearReceived();
    }

    @Test
    public void netBankingReturnsTheBanksAnswerAndIgnoresPagesWithoutAStatus() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV3.class)
                .putExtra("client_code", "A123456").putExtra("req_source", "XMF").putExtra("exchg_seg", "All Segments")
                .putExtra("amount", "5000").putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA-Trading-PG-PGSDK").putExtra("unique_id", "XMF000000000001")
                .putExtra("REQ_TYPE", "1").putExtra("URL_TYPE", "LIVE");
        // setup() takes the activity through create, start and resume, but the gateway page only
        // arrives after the backend answers, hence the bounded wait below.
        PaymentActivityV3 activity = Robolectric.buildActivity(PaymentActivityV3.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webviewfrag);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // String.valueOf turns a null URL into "null", so a timed-out wait fails here with a
        // readable message instead of a NullPointerException; trim ignores whitespace around the
        // loaded address.
        assertEquals("https://payments.example/pg/GetPage?ref=MR7001", String.valueOf(shadowOf(web).getLastLoadedUrl()).trim());
        // With URL_TYPE LIVE the request is expected to reach the live host.
        assertEquals("live.wealth-sdk.example", BackendStandIn.received().get(0).host);

        // An answer whose status is queued is not final, so the activity must stay open.
        redirect(web, "https://payments.example/pg/Response?res=" + encode("IR1|queued"));
        assertFalse(activity.isFinishing());
        // A four-field answer with success must finish the activity with RESULT_OK and hand the
        // decoded res text back unchanged in the res extra.
        redirect(web, "https://payments.example/pg/Response?res=" + encode("IR1|success|BR1|MT1"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("IR1|success|BR1|MT1", shadowOf(activity).getResultIntent().getStringExtra("res"));
    }

    @Test
    public void mailLinkOnTheBankPageOpensWithoutACrash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV3.class)
                .putExtra("client_code", "A123456").putExtra("req_source", "XMF").putExtra("exchg_seg", "All Segments")
                .putExtra("amount", "5000").putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA-Trading-PG-PGSDK").putExtra("unique_id", "XMF000000000001")
                .putExtra("REQ_TYPE", "1").putExtra("URL_TYPE", "LIVE");
        PaymentActivityV3 activity = Robolectric.buildActivity(PaymentActivityV3.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webviewfrag);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // A mailto link is no gateway answer: the activity must neither crash nor finish, and the
        // link is recorded as the last loaded URL.
        redirect(web, "mailto:press@bank.example");
        assertFalse(activity.isFinishing());
        assertEquals("mailto:press@bank.example", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void ipoApplicationSendsItsOwnFieldsToTheIpoEndpoint() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV3.class)
                .putExtra("client_code", "A123456").putExtra("clientName", "Asha Verma").putExtra("panNo", "ABCDE1234F")
                .putExtra("ipo_code", "ACME").putExtra("quantity1", "150").putExtra("bank_name", "HDFC BANK")
                .putExtra("reqUin", "IPO77").putExtra("REQ_TYPE", "3").putExtra("URL_TYPE", "LIVE");
        PaymentActivityV3 activity = Robolectric.buildActivity(PaymentActivityV3.class, intent).setup().get();
        waitFor(() -> shadowOf((WebView) activity.findViewById(R.id.webviewfrag)).getLastLoadedUrl() != null);
        // The path doubles as the assertion message, so a failure names the endpoint that was
        // actually hit.
        assertTrue(BackendStandIn.received().get(0).path, BackendStandIn.received().get(0).path.endsWith("pgsdk.svc/api/IPOSDK"));
        // The request body is a JSON array of name/value objects; value finds a field by its name.
        JSONArray body = new JSONArray(BackendStandIn.received().get(0).plainBody);
        assertEquals("Asha Verma", value(body, "ClientName"));
        assertEquals("ABCDE1234F", value(body, "PANNo"));
        assertEquals("ACME", value(body, "IPOCode"));
        assertEquals("HDFC BANK", value(body, "BankName"));
        assertEquals("150", value(body, "Qty1"));
        assertEquals("IPO77", value(body, "RequestUIN"));
    }

    /**
     * Scans the pairs in order and returns the first match's value; optString gives "" when a
     * matching pair has no value, and null comes back when no pair has that name.
     */
    private static String value(JSONArray pairs, String name) throws Exception {
        for (int i = 0; i < pairs.length(); i++) {
            if (name.equals(pairs.getJSONObject(i).getString("name"))) return pairs.getJSONObject(i).optString("value");
        }
        return null;
    }

    private static void redirect(WebView web, String url) {
        // Calling the client imitates the WebView asking whether to follow a redirect; idling the
        // main looper afterwards lets work the activity posted, such as finishing with a result,
        // run before the caller asserts.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String encode(String text) {
        // NO_WRAP keeps the Base64 text on one line, so no line break ends up inside the query
        // string.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
