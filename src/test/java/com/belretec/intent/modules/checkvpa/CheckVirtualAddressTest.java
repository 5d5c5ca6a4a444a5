/*
 * Robolectric tests that start CheckVirtualAddress with the extras IntentPayActivity sends, let it
 * send its request to BackendStandIn, then read the result Intent it finishes with. setUp starts
 * the backend and clears what it recorded, so received().get(0) is the current test's request.
 * Requests and replies are ciphertext under KEY, so the tests use CryptoHelper with KEY to read a
 * request or build a reply. The second and third tests replace the reply through useReply before
 * opening the screen, and tearDown calls useDefaultData afterwards.
 */
package com.belretec.intent.modules.checkvpa;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import backendstandin.BackendStandIn;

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
 * Payments job: check a VPA before a UPI collect request (IntentPayActivity.submitVpaRequest starts this screen for result 1).
 * The UPI service's reply is encrypted with the merchant key.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckVirtualAddressTest {
    private static final String KEY = "ENCKEY01"; // the merchant key of the stand-in's UPI data
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; reply() writes its file
     * there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
    }

    @After
    public void tearDown() {
        useDefaultData();
    }

    @Test
    public void verifiedAddressComesBackWithTheHolderName() throws Exception {
        CheckVirtualAddress activity = open();
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("IntentSDK/api/CheckVPA", sent.path);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("MER001", body.getString("pgMerchantId"));
        // Decrypted with KEY, the request must hold merchant id, address, transaction id and
        // request type in that order, all taken from the extras in open(); startsWith leaves the
        // later fields unchecked.
        String request = new CryptoHelper().decrypt(body.getString("requestMsg"), KEY);
        assertTrue(request, request.startsWith("MER001|asha.verma@okhdfc|TXN42|T|"));

        // The result is already set when open() returns, because open() waits for the screen to
        // finish.
        Bundle result = shadowOf(activity).getResultIntent().getExtras();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("VE", result.getString("status"));
        assertEquals("ASHA VERMA", result.getString("maskName"));
        assertEquals("asha.verma@okhdfc", result.getString("virtualAddress"));
        assertEquals("TXN42", result.getString("merchantTxnId"));
    }

    @Test
    public void unreadableReplyIsATechnicalError() throws Exception {
        // Text that is not ciphertext under KEY makes the screen finish with MC05 instead of the
        // server's fields.
        reply("not encrypted");
        Bundle result = shadowOf(open()).getResultIntent().getExtras();
        assertEquals("MC05", result.getString("status"));
        assertEquals("Technical Error", result.getString("statusDesc"));
    }

    @Test
    public void replyWithEmptyLastFieldsKeepsTheServersStatus() throws Exception {
        // These are fifteen pipe-separated fields whose last two are empty; the screen still takes
        // the name from the third field and the status from the fourth, and add10 comes back as an
        // empty string, not null.
        reply(new CryptoHelper().encrypt("YBL9|asha.verma@okhdfc|ASHA VERMA|VE|Verified|a1|a2|a3|a4|a5|a6|a7|a8||", KEY));
        Bundle result = shadowOf(open()).getResultIntent().getExtras();
        assertEquals("VE", result.getString("status"));
        assertEquals("ASHA VERMA", result.getString("maskName"));
        assertEquals("", result.getString("add10"));
    }

    private void reply(String text) throws Exception {
        useReply(folder, "IntentSDK/api/CheckVPA.json", text);
    }

    /** Opens the screen with the extras IntentPayActivity sends and waits until it finishes. */
    private static CheckVirtualAddress open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckVirtualAddress.class)
                .putExtra("merchantId", "MER001").putExtra("enckey", KEY).putExtra("merchantTxnId", "TXN42")
                .putExtra("virtualAddress", "asha.verma@okhdfc").putExtra("vaReqtype", "T");
        CheckVirtualAddress activity = Robolectric.buildActivity(CheckVirtualAddress.class, intent).setup().get();
        waitUntil(activity::isFinishing);
        return activity;
    }
}
