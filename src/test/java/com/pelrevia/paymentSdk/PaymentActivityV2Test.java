/*
 * Tests the PG SDK screen, whose REQ_TYPE extra picks the request: net banking, e-mandate, IPO or,
 * with 4, a term insurance premium. Each test opens the screen with one caller's extras and waits
 * for the WebView to load the gateway page. It checks the name/value pairs sent in the first
 * request, then plays the gateway's last redirect through the screen's WebViewClient, or presses
 * back, and reads the res extra of the result. Replies set through useReply drive the error
 * dialogs, and tearDown restores the defaults.
 */
package com.pelrevia.paymentSdk;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.app.AlertDialog;

import backendstandin.BackendStandIn;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/**
 * Payments jobs: pay by net banking (REQ_TYPE 1), register an e-mandate (REQ_TYPE 2) and apply for an IPO (REQ_TYPE 3)
 * through the PG SDK screen.
 * The bank's pages are an outside site: the test plays the gateway's final redirect into the screen's WebViewClient.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Starting the backend and clearing its log before each test lets received().get(0) stand
        // for the screen's first request.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
    }

    @After
    public void tearDown() {
        useDefaultData();
    }

    @Test
    public void netBankingLoadsTheGatewayPageAndReturnsTheBanksAnswer() throws Exception {
        PaymentActivityV2 activity = open(payNow());
        WebView web = activity.findViewById(R.id.webviewfrag);
        // The page load follows the save reply, so the URL and the request are read only after the
        // WebView has loaded something.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The trim allows for surrounding whitespace in the URL the screen loads from the reply.
        assertEquals("https://payments.example/pg/GetPage?ref=MR7001", shadowOf(web).getLastLoadedUrl().trim());
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("live.payments.example", sent.host);
        assertTrue(sent.path, sent.path.endsWith("pgsdk.svc/api/SavePGSDKDetails"));
        // The pairs are read from plainBody rather than body.
        JSONArray body = new JSONArray(sent.plainBody);
        assertEquals("5000", value(body, "Amount"));
        assertEquals("HDFC BANK", value(body, "BankName"));

        // The res parameter carries Base64 text. The screen hands back its decoded form, the pipe
        // string with the word success, as res with RESULT_OK.
        redirect(activity, "https://payments.example/pg/Response?res=" + encode("IR1|success|BR1|MT1"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("IR1|success|BR1|MT1", shadowOf(activity).getResultIntent().getStringExtra("res"));
    }

    @Test
    public void mandateReturnsTheBanksAnswerOrCancelsWithoutOne() throws Exception {
        PaymentActivityV2 activity = open(mandate());
        WebView web = activity.findViewById(R.id.webviewfrag);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        JSONArray body = new JSONArray(BackendStandIn.received().get(0).plainBody);
        assertEquals("AWA_Emandate", value(body, "RequestType"));
        // The same success word ends the mandate journey with the decoded res.
        redirect(activity, "https://payments.example/sdk/EMandateSDK?res=" + encode("EM7001|success|MND42"));
        assertEquals("EM7001|success|MND42", shadowOf(activity).getResultIntent().getStringExtra("res"));

        // A non-ICICI bank's page that carries no status word ends the journey without a result.
        PaymentActivityV2 second = open(mandate());
        waitUntil(() -> shadowOf((WebView) second.findViewById(R.id.webviewfrag)).getLastLoadedUrl() != null);
        // Without a status word such as success, the second screen finishes with RESULT_CANCELED.
        redirect(second, "https://payments.example/sdk/EMandateSDK?res=" + encode("EM7002|queued"));
        assertTrue(second.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    }

    @Test
    public void ipoApplicationSendsItsOwnFieldsToTheIpoEndpoint() throws Exception {
        // IPO callers use their own extra names (clientName, panNo, ipo_code, quantity1,
        // finalAmount, reqUin), which the request sends as ClientName, PANNo, IPOCode, Qty1,
        // FinalAmount and RequestUIN.
        Intent ipo = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV2.class)
                .putExtra("client_code", "A123456").putExtra("clientName", "Asha Verma").putExtra("panNo", "ABCDE1234F")
                .putExtra("ipo_code", "ACME").putExtra("quantity1", "150").putExtra("finalAmount", "15000")
                .putExtra("bank_name", "HDFC BANK").putExtra("reqUin", "IPO77").putExtra("REQ_TYPE", "3").putExtra("URL_TYPE", "LIVE");
        PaymentActivityV2 activity = open(ipo);
        waitUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webviewfrag)).getLastLoadedUrl() != null);
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertTrue(sent.path, sent.path.endsWith("pgsdk.svc/api/IPOSDK"));
        JSONArray body = new JSONArray(sent.plainBody);
        assertEquals("Asha Verma", value(body, "ClientName"));
        assertEquals("ABCDE1234F", value(body, "PANNo"));
        assertEquals("ACME", value(body, "IPOCode"));
        assertEquals("HDFC BANK", value(body, "BankName"));
        assertEquals("150", value(body, "Qty1"));
        assertEquals("15000", value(body, "FinalAmount"));
        assertEquals("IPO77", value(body, "RequestUIN"));
    }

    @Test
    public void unmappedBankShowsTheMappingErrorAndBackOffersPending() throws Exception {
        // This exception reply to the save call should bring up the bank-name mapping error
        // instead of a page.
        useReply(folder, "sdk/pgsdk.svc/api/SavePGSDKDetails.json", "<Exception><Message>1001</Message></Exception>");
        PaymentActivityV2 activity = open(payNow());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        android.widget.TextView text = error.findViewById(android.R.id.message);
        // Only the start is compared, because the message continues past the fixed opening text.
        assertTrue(String.valueOf(text.getText()), text.getText().toString().startsWith(activity.getString(R.string.missing_bank_name_mapping_start)));

        // Back opens the exit dialog once the looper has run. Its cancel_continue button finishes
        // the screen with res set to Pending.
        activity.onBackPressed();
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        tap(exit.findViewById(R.id.cancel_continue));
        assertTrue(activity.isFinishing());
        assertEquals("Pending", shadowOf(activity).getResultIntent().getStringExtra("res"));
    }

    @Test
    public void termInsurancePremiumUsesTheLiveHostAndExitReturnsPending() throws Exception {
        Intent premium = new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV2.class)
                .putExtra("ClientCode", "A123456").putExtra("BankName", "HDFC BANK").putExtra("BankAccountNo", "50100012345678")
                .putExtra("InsName", "Term Plan").putExtra("Amount", "1200").putExtra("RequestUIN", "INS000000000001")
                .putExtra("REQ_TYPE", "4").putExtra("URL_TYPE", "UAT");
        // Insurance premium extras use capitalised names, and although URL_TYPE is UAT the request
        // still goes to the live host.
        PaymentActivityV2 activity = open(premium);
        waitUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webviewfrag)).getLastLoadedUrl() != null);
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("live.payments.example", sent.host);
        assertEquals("SDK/PGSDK.svc/api/SaveInsSDKDetails", sent.path);
        assertEquals("1200", value(new JSONArray(sent.plainBody), "Amount"));

        activity.onBackPressed();
        idle();
        // The premium exit dialog's confirm button is ll_cancel_yes, not the cancel_continue
        // button of the net-banking test.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_cancel_yes));
        assertTrue(activity.isFinishing());
        assertEquals("Pending", shadowOf(activity).getResultIntent().getStringExtra("res"));
    }

    @Test
    public void mandateReturnsTheBanksAnswerFromFinEmandateRes() throws Exception {
        PaymentActivityV2 activity = open(mandate());
        waitUntil(() -> shadowOf((WebView) activity.findViewById(R.id.webviewfrag)).getLastLoadedUrl() != null);
        // A FinEmandateRes parameter is read the same way as res, so the decoded text comes back
        // with RESULT_OK.
        redirect(activity, "https://payments.example/sdk/EMandateSDK?FinEmandateRes=" + encode("EM7003|success|MND43"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("EM7003|success|MND43", shadowOf(activity).getResultIntent().getStringExtra("res"));
    }

    @Test
    public void failedRequestShowsAnErrorInsteadOfABlankPage() throws Exception {
        // An empty save reply should give the network-error dialog instead of leaving the WebView
        // blank.
        useReply(folder, "sdk/pgsdk.svc/api/SavePGSDKDetails.json", "");
        PaymentActivityV2 activity = open(payNow());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        android.widget.TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.check_your_network_connection_and_try_again_message), text.getText().toString());
    }

    /** The extras PayNowFragment_V3.callNetBankingDataPGSDK sends. */
    private static Intent payNow() {
        // REQ_TYPE 1 with URL_TYPE LIVE gives the net-banking request on live.payments.example
        // that the first test checks.
        return new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV2.class)
                .putExtra("client_code", "A123456").putExtra("req_source", "XMF").putExtra("Addparam1", "")
                .putExtra("Addparam2", "").putExtra("exchg_seg", "All Segments").putExtra("amount", "5000")
                .putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA-Trading-PG-PGSDK").putExtra("allowed_exchg", "NSE")
                .putExtra("req_date_time", "20261217").putExtra("is_request_valid", "1")
                .putExtra("unique_id", "XMF000000000001").putExtra("token", "").putExtra("IsBasket", "N")
                .putExtra("REQ_TYPE", "1").putExtra("URL_TYPE", "LIVE");
    }

    /** The extras an e-mandate caller (MandateListFragment) sends. */
    private static Intent mandate() {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentActivityV2.class)
                .putExtra("client_code", "A123456").putExtra("exchg_seg", "MF").putExtra("group_id", "HO")
                .putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA_Emandate").putExtra("sip_start_date", "01/01/2027")
                .putExtra("sip_end_date", "01/01/2037").putExtra("sip_amount", "1000").putExtra("reg_amount", "100000")
                .putExtra("unique_id", "EM000000000001").putExtra("frequency", "Monthly").putExtra("period", "120")
                .putExtra("token", "").putExtra("inv_type", "SIP").putExtra("REQ_TYPE", "2").putExtra("URL_TYPE", "LIVE");
    }

    private static PaymentActivityV2 open(Intent intent) {
        // Clearing here matters when a test opens a second screen, as the mandate test does,
        // because get(0) must then be that screen's request.
        BackendStandIn.clearReceived();
        return Robolectric.buildActivity(PaymentActivityV2.class, intent).setup().get();
    }

    /** The gateway's last page redirects to the merchant's return address. */
    private static void redirect(PaymentActivityV2 activity, String url) {
        WebView web = activity.findViewById(R.id.webviewfrag);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The URL is sent straight to the client's shouldOverrideUrlLoading, as the WebView would
        // on navigation, and idle() then runs what the screen posts, such as finishing.
        client.shouldOverrideUrlLoading(web, url);
        idle();
    }

    private static String encode(String text) {
        // NO_WRAP keeps the Base64 text on one line, so no line break ends up inside the URL.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String value(JSONArray pairs, String name) throws Exception {
        for (int i = 0; i < pairs.length(); i++) {
            // The first pair whose name matches is used, with an empty string for a missing value
            // and null when no pair matches.
            if (name.equals(pairs.getJSONObject(i).getString("name"))) return pairs.getJSONObject(i).optString("value");
        }
        return null;
    }

    private static void idle() {
        // This runs the main-looper tasks already due without moving the clock forward, so delayed
        // work stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
