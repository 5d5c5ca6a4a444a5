/*
 * Robolectric tests that drive IntentPayActivity from its start extras through each screen it
 * starts for a result. setUp installs a package that answers ACTION_VIEW upi: intents, so the app
 * list the service returns has one installed match. Robolectric only records started activities,
 * so each step reads the next started Intent with getNextStartedActivityForResult and answers it
 * with receiveResult, playing the part of the other screen. The collect test instead runs
 * CollectRequestActivity itself on the recorded Intent. Requests are read and replies built with
 * CryptoHelper under KEY.
 */
package com.belretec.intent.modules.intentpay;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.belretec.intent.R;
import com.belretec.intent.modules.checkvpa.CheckVirtualAddress;
import com.belretec.intent.modules.collect.CollectRequestActivity;
import com.belretec.intent.modules.receipt.IntentPayReceiptActivity;
import com.belretec.intent.modules.status.TransactionStatusActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/**
 * Payments job: pay through the intent SDK (IntentPayActivity): the UPI service lists the allowed apps, the chosen
 * UPI app (an outside app) gets the upi://pay Intent, and on its return the status and the receipt screens run
 * before the result goes back. The service's replies are encrypted with the merchant key.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentPayActivityTest {
    /**
     * KEY is sent as merchantKey and must come back unchanged on the status Intent and the check
     * Intent.
     */
    private static final String KEY = "ENCKEY01"; // the merchant key of the stand-in's UPI data
    private static final String BHIM = "in.org.npci.upiapp";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // installPackage makes the PackageManager report the package as installed with the label
        // BHIM; the count of two rows below relies on it.
        PackageInfo app = new PackageInfo();
        app.packageName = BHIM;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = BHIM;
        app.applicationInfo.nonLocalizedLabel = "BHIM";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        // An icon is registered so that asking the PackageManager for this app's icon returns a
        // drawable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(BHIM, new ColorDrawable(Color.BLUE));
        // A PayActivity with an ACTION_VIEW, CATEGORY_DEFAULT filter for the upi scheme lets a
        // upi: view Intent resolve to this package, as it would on a device with the app
        // installed.
        ComponentName pay = new ComponentName(BHIM, BHIM + ".PayActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(pay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(pay, filter);
    }

    @After
    public void tearDown() {
        useDefaultData();
    }

    @Test
    public void chosenAppPaysThenStatusAndReceiptRunBeforeTheResult() throws Exception {
        IntentPayActivity screen = open();
        BackendStandIn.Received sent = BackendStandIn.received().get(0);
        assertEquals("IntentSDK/api/GetAppList", sent.path);
        String request = new CryptoHelper().decrypt(new JSONObject(sent.body).getString("requestMsg"), KEY);
        assertTrue(request, request.startsWith("MER001|MR5001|MR5001|1450.00|"));
        RecyclerView list = screen.findViewById(R.id.rv_payment_list);
        assertEquals(2, list.getAdapter().getItemCount()); // the installed listed app, then the collect row

        tap(row(list, 0));
        // getNextStartedActivityForResult takes the oldest recorded start, so each call here reads
        // the next step in order.
        ShadowActivity.IntentForResult handOff = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(4, handOff.requestCode);
        assertEquals(BHIM, handOff.intent.getPackage());
        Uri uri = handOff.intent.getData();
        assertEquals("broker.pay@hdfcbank", uri.getQueryParameter("pa"));
        assertEquals("MR5001", uri.getQueryParameter("tr"));
        assertEquals("1450.00", uri.getQueryParameter("am")); // the amount the screen shows
        assertEquals("6211", uri.getQueryParameter("mc"));

        // receiveResult plays the UPI app returning RESULT_OK with a response extra, and the next
        // started screen must be the status check.
        shadowOf(screen).receiveResult(handOff.intent, Activity.RESULT_OK, new Intent().putExtra("response", "Status=SUCCESS"));
        ShadowActivity.IntentForResult status = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TransactionStatusActivity.class.getName(), status.intent.getComponent().getClassName());
        assertEquals("MR5001", status.intent.getStringExtra("orderNo"));
        assertEquals(KEY, status.intent.getStringExtra("merchantKey"));

        // The status screen's answer S and the gateway reference YBL1 carry through to the receipt
        // and then to the final result.
        shadowOf(screen).receiveResult(status.intent, Activity.RESULT_OK,
                new Intent().putExtra("status", "S").putExtra("pgMeTrnRefNo", "YBL1").putExtra("orderNo", "MR5001"));
        ShadowActivity.IntentForResult receipt = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(IntentPayReceiptActivity.class.getName(), receipt.intent.getComponent().getClassName());
        // requestType 2 marks the intent path; the collect path passes 111, its request code,
        // instead.
        assertEquals(2, receipt.intent.getIntExtra("requestType", 0));
        assertEquals("1450.00", receipt.intent.getStringExtra("txnAmount"));

        // Returning the receipt's own extras makes the screen finish with status S and reference
        // YBL1 in its result.
        shadowOf(screen).receiveResult(receipt.intent, Activity.RESULT_OK, new Intent().putExtras(receipt.intent));
        assertTrue(screen.isFinishing());
        assertEquals("S", shadowOf(screen).getResultIntent().getStringExtra("status"));
        assertEquals("YBL1", shadowOf(screen).getResultIntent().getStringExtra("pgMeTrnRefNo"));
    }

    @Test
    public void collectRowChecksTheVpaThenRaisesTheCollectRequest() throws Exception {
        IntentPayActivity screen = open();
        // Row 1 follows the one installed app, so it is the collect row with the payer address
        // field and the proceed button.
        View collect = row(screen.findViewById(R.id.rv_payment_list), 1);
        ((EditText) collect.findViewById(R.id.payervpaEditText)).setText("asha.verma@okhdfc");
        // Proceed starts CheckVirtualAddress with the typed address, and with the key as enckey,
        // before any collect request.
        tap(collect.findViewById(R.id.proceedTextView));
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CheckVirtualAddress.class.getName(), check.intent.getComponent().getClassName());
        assertEquals("asha.verma@okhdfc", check.intent.getStringExtra("virtualAddress"));
        assertEquals(KEY, check.intent.getStringExtra("enckey"));

        // An address the UPI service does not know gets a dialog and no collect request.
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, new Intent().putExtra("status", "VN"));
        assertEquals(screen.getString(R.string.intentsdk_vpa_not_available),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Null means no further activity was started after the VN answer.
        assertEquals(null, shadowOf(screen).getNextStartedActivityForResult());

        // Proceeding again starts a fresh check, and this time VE with a masked name lets the
        // collect request go ahead.
        tap(collect.findViewById(R.id.proceedTextView));
        check = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK,
                new Intent().putExtra("status", "VE").putExtra("maskName", "ASHA VERMA"));
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // 111 is the collect request code, and it returns as requestType 111 on the receipt.
        assertEquals(111, request.requestCode);
        assertEquals("Collect", request.intent.getStringExtra("add1"));
        assertEquals("asha.verma@okhdfc", request.intent.getStringExtra("payerVA"));
        assertEquals("ASHA VERMA", request.intent.getStringExtra("payerName"));

        // Cleared so that get(0) below is the collect request and not the earlier GetAppList call.
        BackendStandIn.clearReceived();
        // Robolectric does not launch started activities, so the recorded Intent is used to build
        // CollectRequestActivity directly; it sends its request and finishes.
        CollectRequestActivity raise = Robolectric.buildActivity(CollectRequestActivity.class, request.intent).setup().get();
        waitUntil(raise::isFinishing);
        String sent = new CryptoHelper().decrypt(new JSONObject(BackendStandIn.received().get(0).body).getString("requestMsg"), KEY);
        // The decrypted request must begin with the merchant id and hold the payer address as a
        // whole pipe-separated field.
        assertTrue(sent, sent.startsWith("MER001|") && sent.contains("|asha.verma@okhdfc|"));
        // The collect screen finishes with status P, and that result is then handed back to the
        // pay screen.
        assertEquals("P", shadowOf(raise).getResultIntent().getStringExtra("status"));

        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(raise).getResultIntent());
        Intent receipt = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(IntentPayReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(111, receipt.getIntExtra("requestType", 0));
        assertEquals("P", receipt.getStringExtra("status"));
    }

    @Test
    public void refusedOrderAndMissingParametersEndTheScreen() throws Exception {
        // A list reply whose fifth field is F makes the screen finish at once and pass the sixth
        // field as statusdesc.
        reply("YBL1|MR5001|500.00|2026-12-17|F|Merchant blocked|TX1|broker.pay@hdfcbank|SAMPLE PAY|null|6211"
                + "|a1|a2|a3|a4|a5|a6|a7|a8|a9|a10");
        IntentPayActivity refused = open();
        assertTrue(refused.isFinishing());
        assertEquals("F", shadowOf(refused).getResultIntent().getStringExtra("status"));
        assertEquals("Merchant blocked", shadowOf(refused).getResultIntent().getStringExtra("statusdesc"));

        // Only mid is given, so with no key, order or amount the screen finishes with F and the
        // invalid-parameters text.
        IntentPayActivity incomplete = Robolectric.buildActivity(IntentPayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntentPayActivity.class).putExtra("mid", "MER001")).setup().get();
        assertTrue(incomplete.isFinishing());
        assertEquals("F", shadowOf(incomplete).getResultIntent().getStringExtra("status"));
        assertEquals(incomplete.getString(R.string.intentsdk_invalid_parameters),
                shadowOf(incomplete).getResultIntent().getStringExtra("statusDesc"));
    }

    /**
     * Replies are encrypted with KEY because the screen decrypts what GetAppList returns with the
     * merchant key.
     */
    private void reply(String plain) throws Exception {
        useReply(folder, "IntentSDK/api/GetAppList.json", new CryptoHelper().encrypt(plain, KEY));
    }

    /** Opens the screen with the extras UPIDashboardActivity.callIntentFlow sends and waits for the service's answer. */
    private static IntentPayActivity open() throws InterruptedException {
        // These are the extras the screen reads; amount must match am in the upi URI and txnAmount
        // on the receipt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntentPayActivity.class)
                .putExtra("mid", "MER001").putExtra("merchantKey", KEY).putExtra("orderNo", "MR5001")
                .putExtra("amount", "1450.00").putExtra("virtualAddress", "broker.pay@hdfcbank").putExtra("txnNote", "Add funds")
                .putExtra("payeeName", "SAMPLE PAY").putExtra("currency", "INR").putExtra("seqeunceNo", "1")
                .putExtra("intentorCollect", "intent").putExtra("whitelistedAccnts", "[]");
        IntentPayActivity screen = Robolectric.buildActivity(IntentPayActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_payment_list);
        // The wait ends either when the screen finishes, as with a refused order, or once the list
        // adapter is set after the reply.
        waitUntil(() -> screen.isFinishing() || list.getAdapter() != null);
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that are bound and laid out, so the
        // list is first measured and laid out at 1080 by 1200 pixels; a row beyond that area would
        // give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
