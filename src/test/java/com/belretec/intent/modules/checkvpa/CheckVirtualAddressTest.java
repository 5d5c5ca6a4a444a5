package com.belretec.intent.modules.checkvpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import backendstandin.BackendStandIn;

import com.belretec.intent.utils.CryptoHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Payments job: check a VPA before a UPI collect request (IntentPayActivity.submitVpaRequest starts this screen for result 1).
 * The UPI service's reply is encrypted with the merchant key, so each test writes it into its own data folder.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckVirtualAddressTest {
    private static final String KEY = "k3y0fTheMerchant";
    private String defaultData;
    private File folder;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        defaultData = System.getProperty(BackendStandIn.DATA_PROPERTY);
        folder = Files.createTempDirectory("checkvpa").toFile();
        System.setProperty(BackendStandIn.DATA_PROPERTY, folder + File.pathSeparator + defaultData);
    }

    @After
    public void tearDown() {
        System.setProperty(BackendStandIn.DATA_PROPERTY, defaultData);
    }

    @Test
    public void verifiedAddressComesBackWithTheHolderName() throws Exception {
        reply(new CryptoHelper().encrypt("YBL778|asha.verma@okhdfc|ASHA VERMA|VE|Valid VPA|a1|a2|a3|a4|a5|a6|a7|a8|a9|a10", KEY));
        CheckVirtualAddress activity = open();
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("IntentSDK/api/CheckVPA", sent.path);
        JSONObject body = new JSONObject(sent.body);
        assertEquals("MER001", body.getString("pgMerchantId"));
        String request = new CryptoHelper().decrypt(body.getString("requestMsg"), KEY);
        assertTrue(request, request.startsWith("MER001|asha.verma@okhdfc|TXN42|T|"));

        Bundle result = shadowOf(activity).getResultIntent().getExtras();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("VE", result.getString("status"));
        assertEquals("ASHA VERMA", result.getString("maskName"));
        assertEquals("asha.verma@okhdfc", result.getString("virtualAddress"));
        assertEquals("TXN42", result.getString("merchantTxnId"));
    }

    @Test
    public void unreadableReplyIsATechnicalError() throws Exception {
        reply("not encrypted");
        Bundle result = shadowOf(open()).getResultIntent().getExtras();
        assertEquals("MC05", result.getString("status"));
        assertEquals("Technical Error", result.getString("statusDesc"));
    }

    private void reply(String text) throws Exception {
        File file = new File(folder, "IntentSDK/api/CheckVPA.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the screen with the extras IntentPayActivity sends and waits until it finishes. */
    private static CheckVirtualAddress open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckVirtualAddress.class)
                .putExtra("merchantId", "MER001").putExtra("enckey", KEY).putExtra("merchantTxnId", "TXN42")
                .putExtra("virtualAddress", "asha.verma@okhdfc").putExtra("vaReqtype", "T");
        CheckVirtualAddress activity = Robolectric.buildActivity(CheckVirtualAddress.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        assertTrue("screen did not finish", activity.isFinishing());
        return activity;
    }
}
