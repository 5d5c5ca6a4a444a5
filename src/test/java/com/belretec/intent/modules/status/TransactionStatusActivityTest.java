/*
 * Tests the screen that checks a UPI payment's status by opening TransactionStatusActivity with
 * merchant extras, then running the TransactionStatus step it starts for a result. The tests check
 * the encrypted Status request the step sends, the extras it hands back, and what the screen
 * returns to its own caller. The replies come from BackendStandIn, or from text a test registers
 * through useReply in the temporary folder. tearDown calls useDefaultData so the data the other
 * tests expect is back in place.
 */
package com.belretec.intent.modules.status;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.belretec.intent.R;
import com.belretec.intent.utils.CryptoHelper;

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

/**
 * Payments job: confirm a UPI payment's status after the UPI app returns (IntentPayActivity opens this screen for
 * result 2; it runs the headless TransactionStatus for result 10 and hands its answer back). The UPI service's
 * reply is encrypted with the merchant key.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionStatusActivityTest {
    private static final String KEY = "ENCKEY01"; // the merchant key of the stand-in's UPI data
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The backend is started and its log of received requests cleared before each test, so
        // received().get(0) is the first request of the current test.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
    }

    @After
    public void tearDown() {
        // Puts the default reply data back after tests that replaced the Status reply through
        // useReply.
        useDefaultData();
    }

    @Test
    public void statusIsFetchedAndHandedBackToTheCaller() throws Exception {
        // setup() has already run onCreate and onResume, so the confirm text is shown and the
        // status step has already been requested.
        TransactionStatusActivity screen = open();
        assertEquals(screen.getString(R.string.intentsdk_confirm_payment),
                ((TextView) screen.findViewById(R.id.confirmTextView)).getText().toString());
        // peek leaves the request queued; the same Intent is passed to receiveResult later so the
        // screen can pair the answer with its request.
        Intent check = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Intent answer = run(check);

        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("IntentSDK/api/Status", sent.path);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("MER001", body.getString("pgMerchantId"));
        // The requestMsg is decrypted with the same merchant key the screen was opened with; split
        // takes a regex, so the pipe is escaped.
        String request = new CryptoHelper().decrypt(body.getString("requestMsg"), KEY);
        String[] fields = request.split("\\|");
        assertEquals("MER001", fields[0]);
        assertEquals("500.00", fields[4]);
        // Both orderNo and merchantTxnId are MR5001 in open(), so this check cannot tell which of
        // the two fills index 5.
        assertEquals("MR5001", fields[5]);

        Bundle status = answer.getExtras();
        assertEquals("S", status.getString("status"));
        assertEquals("YBL123", status.getString("pgMeTrnRefNo"));
        assertEquals("asha.verma@okhdfc", status.getString("payerVA"));
        assertEquals("broker.pay@hdfcbank", status.getString("payeeVA"));
        assertEquals("NPCI9", status.getString("npciTxnId"));

        // Handing the step's answer back as RESULT_OK ends the screen, and the result it sets
        // carries the status plus the order number it was opened with.
        shadowOf(screen).receiveResult(check, Activity.RESULT_OK, answer);
        assertTrue(screen.isFinishing());
        assertEquals("S", shadowOf(screen).getResultIntent().getStringExtra("status"));
        assertEquals("MR5001", shadowOf(screen).getResultIntent().getStringExtra("orderNo"));
    }

    @Test
    public void unreadableOrShortReplyIsATechnicalErrorAndBackCancels() throws Exception {
        // A reply with only five pipe fields, against the sixteen of the full reply below, is
        // expected to come back as MC05, with the order number and amount filled from the screen's
        // own extras.
        reply(new CryptoHelper().encrypt("YBL123|MR5001|500.00|X|SUCCESS", KEY));
        TransactionStatusActivity screen = open();
        Bundle status = run(shadowOf(screen).peekNextStartedActivityForResult().intent).getExtras();
        assertEquals("MC05", status.getString("status"));
        assertEquals("MR5001", status.getString("orderNo"));
        assertEquals("500.00", status.getString("txnAmount"));

        // Back before any status arrives finishes the screen with MC07 and the cancelled-by-user
        // text as statusDesc.
        screen.onBackPressed();
        assertEquals("MC07", shadowOf(screen).getResultIntent().getStringExtra("status"));
        assertEquals(screen.getString(R.string.intentsdk_cancelled_by_user),
                shadowOf(screen).getResultIntent().getStringExtra("statusDesc"));
    }

    @Test
    public void replyWithEmptyLastFieldsKeepsTheServersStatus() throws Exception {
        // The reply ends in two empty fields after a4. The step must still accept it as full, keep
        // the server's S status and return an empty payeeVA.
        reply(new CryptoHelper().encrypt("YBL123|MR5001|500.00|X|SUCCESS|Done|00|AP1|asha.verma@okhdfc|NPCI9|R1|C1|a3|a4||", KEY));
        Bundle status = run(shadowOf(open()).peekNextStartedActivityForResult().intent).getExtras();
        assertEquals("S", status.getString("status"));
        assertEquals("NPCI9", status.getString("npciTxnId"));
        assertEquals("", status.getString("payeeVA"));
    }

    private void reply(String text) throws Exception {
        // The text must be encrypted with KEY, because the step decrypts with the merchantKey
        // extra that open() passes.
        useReply(folder, "IntentSDK/api/Status.json", text);
    }

    /** Opens the screen with the app data IntentPayActivity hands over. */
    private static TransactionStatusActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionStatusActivity.class)
                .putExtra("mid", "MER001").putExtra("merchantKey", KEY).putExtra("orderNo", "MR5001")
                .putExtra("amount", "500.00").putExtra("merchantTxnId", "MR5001");
        // mid, merchantKey, amount and merchantTxnId feed the encrypted request checked in the
        // first test, while orderNo reappears on the screen's result.
        return Robolectric.buildActivity(TransactionStatusActivity.class, intent).setup().get();
    }

    /** Runs the headless status step the screen started and returns its result. */
    private static Intent run(Intent check) throws InterruptedException {
        // This confirms the screen started TransactionStatus before building that step from the
        // very Intent the screen made, so the step sees exactly the extras the screen chose.
        assertEquals(TransactionStatus.class.getName(), check.getComponent().getClassName());
        TransactionStatus step = Robolectric.buildActivity(TransactionStatus.class, check).setup().get();
        // The step finishes only once its request has been answered, so the result is read after
        // waitUntil sees it finishing.
        waitUntil(step::isFinishing);
        return shadowOf(step).getResultIntent();
    }
}
