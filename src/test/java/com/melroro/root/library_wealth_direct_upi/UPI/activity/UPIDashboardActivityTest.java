package com.melroro.root.library_wealth_direct_upi.UPI.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backendstandin.BackendStandIn;

import com.belretec.intent.modules.intentpay.IntentPayActivity;
import com.melroro.root.library_wealth_direct_upi.R;
import com.melroro.root.library_wealth_direct_upi.UPI.adapter.UPIInstalledAppsAdapter;
import com.melroro.root.library_wealth_direct_upi.UPI.fragment.HDFC_UPIFragment;

import org.json.JSONArray;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * Payments job: pay by UPI from the screen PayNowFragment_V3 opens. The UPI service names the route: by default the
 * intent SDK's, else (the tests' own answer) HDFC's, where an installed UPI app is chosen. The UPI app is an outside
 * app: the test checks the upi://pay Intent handed to it and answers the way such an app does, with a "response"
 * extra of key=value pairs.
 */
@RunWith(RobolectricTestRunner.class)
public class UPIDashboardActivityTest {
    /**
     * BHIM comes first in hdfcRoute's package list, so row 0 of the app list, tapped in several
     * tests, is BHIM.
     */
    private static final String BHIM = "in.org.npci.upiapp";
    private static final String PHONEPE = "com.phonepe.app";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // Both apps are installed before each test, so both packages named in hdfcRoute's reply
        // are found on the device.
        install(BHIM, "BHIM");
        install(PHONEPE, "PhonePe");
    }

    @After
    public void tearDown() {
        useDefaultData();
    }

    @Test
    public void intentSdkRouteHandsTheSavedOrderToTheIntentSdk() throws Exception {
        // With no hdfcRoute reply, the screen saves the order and hands it to IntentPayActivity
        // during setup, with no tap needed.
        UPIDashboardActivity activity = Robolectric.buildActivity(UPIDashboardActivity.class, extras()).setup().visible().get();
        // A one-element array lets the lambda store the peeked request for later use, because a
        // local captured by a lambda must be effectively final.
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        // The host of the SaveUPISDKDetails call shows the route taken: tabadmin.broker.example
        // here, payments.example for the PhonePe tile and sdk-admin.example for Google Pay.
        assertEquals("tabadmin.broker.example", lastRequest("SaveUPISDKDetails").host);
        assertEquals("YesBank", value(new JSONArray(sentBody("SaveUPISDKDetails")), "UPIType"));
        Intent pay = handOff[0].intent;
        assertEquals(IntentPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("MER001", pay.getStringExtra("mid"));
        assertEquals("MR5001", pay.getStringExtra("orderNo"));
        assertEquals("1450", pay.getStringExtra("amount"));

        // Clearing the log means the UpdatePGTransaction checked next can only have come from the
        // answer fed in below.
        BackendStandIn.clearReceived();
        // The intent SDK answers with a lower-case status of S, which is recorded as Success in
        // the update and as SUCCESS in the result extras.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("status", "S").putExtra("pgMeTrnRefNo", "YBL1").putExtra("orderNo", "MR5001"));
        waitUntil(activity::isFinishing);
        JSONObject update = sent("UpdatePGTransaction");
        assertEquals("Success", update.getString("TxnStatus"));
        assertEquals("YBL1", update.getString("BankReferenceNo"));
        assertEquals("SUCCESS", shadowOf(activity).getResultIntent().getStringExtra("Status"));
        assertEquals("1450", shadowOf(activity).getResultIntent().getStringExtra("txnAmount")); // what the user pays
        assertEquals("YBL1", shadowOf(activity).getResultIntent().getStringExtra("BankReferenceNo"));
    }

    @Test
    public void chosenUpiAppGetsThePayIntentAndItsAnswerIsRecorded() throws Exception {
        // The route must be set before open(), because the screen reads it from the GetUPIAppIds
        // reply while starting.
        hdfcRoute();
        UPIDashboardActivity activity = open();
        JSONArray appList = new JSONArray(sentBody("GetUPIAppIds"));
        // The app-list request sends the client code first and All Segments second, not the Equity
        // value of the exchg_seg extra.
        assertEquals("All Segments", appList.getJSONObject(1).getString("value"));
        assertEquals("A123456", appList.getJSONObject(0).getString("value")); // the client code
        RecyclerView apps = appList(activity);
        assertEquals(2, apps.getAdapter().getItemCount()); // BHIM, PhonePe: the listed apps that are installed

        // Tapping the name of row 0, BHIM, saves the order as an Intent-type request and then
        // starts the pay Intent.
        tap(row(apps).findViewById(R.id.ll_app_name));
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        JSONArray save = new JSONArray(sentBody("SaveUPISDKDetails"));
        assertEquals("1450", value(save, "Amount"));
        assertEquals("Intent", value(save, "UPIRequestType"));
        Intent pay = handOff[0].intent;
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The pay Intent is aimed at BHIM's package explicitly, so only the tapped app can receive
        // it.
        assertEquals(BHIM, pay.getComponent().getPackageName());
        Uri uri = pay.getData();
        assertEquals("broker.pay@hdfcbank", uri.getQueryParameter("pa"));
        assertEquals("MR5001", uri.getQueryParameter("tr"));
        assertEquals("6211", uri.getQueryParameter("mc"));
        assertEquals("1450", uri.getQueryParameter("am"));

        BackendStandIn.clearReceived();
        // A UPI app answers with a response extra of key=value pairs joined by &. Here Status is
        // spelled with a capital S, and txnId ends up as BankReferenceNo.
        shadowOf(activity).receiveResult(pay, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI778899&responseCode=00&Status=SUCCESS&txnRef=MR5001"));
        waitUntil(activity::isFinishing);
        JSONObject update = sent("UpdatePGTransaction");
        assertEquals("Success", update.getString("TxnStatus"));
        assertEquals("MR5001", update.getString("MerchantRefNo"));
        // RequestUIN is the unique_id extra from extras(), not a value taken from the app's
        // answer.
        assertEquals("XMF000000000001", update.getString("RequestUIN"));
        assertEquals("HDFC", update.getString("UPIType"));
        Bundle result = shadowOf(activity).getResultIntent().getExtras();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("SUCCESS", result.getString("Status"));
        assertEquals("UPI778899", result.getString("BankReferenceNo"));
        assertEquals("1450", result.getString("txnAmount"));
    }

    /** The installed-apps sheet of UPIHowitWorksFragment: the tapped app is the only one the payment is offered to. */
    @Test
    public void tappedInstalledAppAloneGetsThePayment() throws Exception {
        hdfcRoute();
        UPIDashboardActivity activity = open();
        // The test builds the popup sheet itself from the layout and the adapter, then checks
        // which packages the adapter offers when an icon is tapped.
        Dialog sheet = new Dialog(activity, R.style.MaterialDialogSheet);
        sheet.setContentView(R.layout.upi_installed_apps_popup);
        sheet.show();
        RecyclerView apps = sheet.findViewById(R.id.recyler_installed_apps);
        // A horizontal layout manager matches the sheet's row of icons, and row() still lays it
        // out so position 0 gets a view.
        apps.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        GradientDrawable icon = new GradientDrawable();
        icon.setSize(96, 96);
        // The last argument is a pipe-separated string whose final field is the comma-separated
        // package list, with BHIM first.
        apps.setAdapter(new UPIInstalledAppsAdapter(activity, Arrays.asList(BHIM, PHONEPE), Arrays.asList("BHIM", "PhonePe"),
                Arrays.<Drawable>asList(icon, icon), activity.getIntent().getExtras(),
                "success|MR5001|MER001|KEY1|6211|broker.pay@hdfcbank|" + BHIM + "," + PHONEPE));

        tap(row(apps).findViewById(R.id.img_app_icon));
        // getNext takes the request off the queue. The chooser wraps a BHIM-targeted Intent, and
        // its empty initial-intents array means no other app is offered.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BHIM, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getComponent().getPackageName());
        assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
    }

    @Test
    public void upiAppThatAnswersFailureIsRecordedAsFailure() throws Exception {
        hdfcRoute();
        UPIDashboardActivity activity = open();
        tap(row(appList(activity)).findViewById(R.id.ll_app_name));
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        BackendStandIn.clearReceived();
        // This answer has no response extra, only Status and txnRef extras. FAILURE is recorded as
        // Failure, and with no txnId the reference falls back to txnRef MR5001.
        shadowOf(activity).receiveResult(handOff[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("Status", "FAILURE").putExtra("txnRef", "MR5001"));
        waitUntil(activity::isFinishing);
        JSONObject update = sent("UpdatePGTransaction");
        assertEquals("Failure", update.getString("TxnStatus"));
        assertEquals("MR5001", update.getString("BankReferenceNo"));
    }

    @Test
    public void upiAppAnswerWithoutStatusKeyGoesToTheServer() throws Exception {
        hdfcRoute();
        UPIDashboardActivity activity = open();
        tap(row(appList(activity)).findViewById(R.id.ll_app_name));
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        BackendStandIn.clearReceived();
        shadowOf(activity).receiveResult(handOff[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=UPI778899&responseCode=00&status=SUCCESS&txnRef=MR5001"));
        waitUntil(activity::isFinishing);
        assertEquals("UPI778899", sent("UpdatePGTransaction").getString("BankReferenceNo"));
        assertEquals("UPI778899", shadowOf(activity).getResultIntent().getStringExtra("BankReferenceNo")); // the server's answer
    }

    @Test
    public void updateServerErrorAfterPaymentStillEndsTheScreen() throws Exception {
        // Even when the update call fails after an S answer, the screen finishes with RESULT_OK
        // and reports FAILURE.
        useReply(folder, "FundTransfer/UpdatePGTransaction.json", "{\"$status\":500}");
        UPIDashboardActivity activity = Robolectric.buildActivity(UPIDashboardActivity.class, extras()).setup().visible().get();
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        shadowOf(activity).receiveResult(handOff[0].intent, Activity.RESULT_OK,
                new Intent().putExtra("status", "S").putExtra("pgMeTrnRefNo", "YBL1").putExtra("orderNo", "MR5001"));
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("FAILURE", shadowOf(activity).getResultIntent().getStringExtra("Status"));
    }

    @Test
    public void vpaCheckServerErrorEndsTheScreen() throws Exception {
        hdfcRoute();
        // A server error on ValidateVPA ends the screen with FAILURE instead of leaving it
        // waiting.
        useReply(folder, "sdk/PGSDK.svc/api/ValidateVPA.json", "{\"$status\":500}");
        UPIDashboardActivity activity = open();
        // The root view reaches the whole page, so the VPA field and the Proceed button are found
        // next to the list.
        View page = appList(activity).getRootView();
        ((EditText) page.findViewById(R.id.edt_vpa)).setText("asha.verma@okhdfc");
        tap(page.findViewById(R.id.btn_proceed));
        waitUntil(activity::isFinishing);
        assertEquals("FAILURE", shadowOf(activity).getResultIntent().getStringExtra("Status"));
    }

    @Test
    public void phonePeTileGoesStraightToPhonePe() throws Exception {
        // The wallet extra phonepe skips the app list. The order is saved on payments.example and
        // the pay Intent goes straight to PhonePe's package with the same pa and am values.
        UPIDashboardActivity activity = Robolectric.buildActivity(UPIDashboardActivity.class,
                extras().putExtra("wallet", "phonepe")).setup().visible().get();
        ShadowActivity.IntentForResult[] handOff = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (handOff[0] = shadowOf(activity).peekNextStartedActivityForResult()) != null);
        assertEquals("payments.example", lastRequest("SaveUPISDKDetails").host);
        assertEquals(PHONEPE, handOff[0].intent.getComponent().getPackageName());
        assertEquals("broker.pay@hdfcbank", handOff[0].intent.getData().getQueryParameter("pa"));
        assertEquals("1450", handOff[0].intent.getData().getQueryParameter("am"));
    }

    @Test
    public void collectRequestToTheUsersVpaIsPolledUntilItsStatusComes() throws Exception {
        hdfcRoute();
        // The second field of this save reply, MR5002, comes back as the result's MerchantRefNo.
        useReply(folder, "tabadmin.broker.example/sdk/PGSDK.svc/api/SaveUPISDKDetails.json", "success|MR5002");
        UPIDashboardActivity activity = open();
        View page = appList(activity).getRootView();
        EditText vpa = page.findViewById(R.id.edt_vpa);
        // An empty VPA and then one without an @ are both refused with a toast before any request
        // is sent.
        tap(page.findViewById(R.id.btn_proceed));
        assertEquals("Please enter your VPA to proceed.", ShadowToast.getTextOfLatestToast());
        vpa.setText("asha.verma");
        tap(page.findViewById(R.id.btn_proceed));
        assertEquals("Please enter valid VPA.", ShadowToast.getTextOfLatestToast());
        // The single request is the GetUPIAppIds call made by open(), which shows that neither
        // refused tap reached the server.
        assertEquals(1, BackendStandIn.received().size()); // only the app list so far

        vpa.setText("asha.verma@okhdfc");
        tap(page.findViewById(R.id.btn_proceed));
        waitUntil(() -> wasSent("SaveUPISDKDetails"));
        assertEquals("asha.verma@okhdfc", value(new JSONArray(sentBody("ValidateVPA")), "VPA"));
        assertEquals("Collect", value(new JSONArray(sentBody("SaveUPISDKDetails")), "UPIRequestType"));
        // While the collect is pending, the VPA field is disabled and the loader is shown.
        waitUntil(() -> !vpa.isEnabled() && page.findViewById(R.id.rl_loaderlayout).getVisibility() == View.VISIBLE);

        // Moving the main-looper clock 16 seconds forward passes one 15-second poll, which sends
        // GetPGStatusDetails and ends the screen on its answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the status is polled every 15 s
        waitUntil(activity::isFinishing);
        assertEquals("XMF000000000001", value(new JSONArray(sentBody("GetPGStatusDetails")), "RequestUIN"));
        Bundle result = shadowOf(activity).getResultIntent().getExtras();
        assertEquals("Success", result.getString("Status"));
        assertEquals("UPI991", result.getString("BankReferenceNo"));
        assertEquals("MR5002", result.getString("MerchantRefNo"));
        assertEquals("1450", result.getString("txnAmount")); // the amount the collect was saved with
    }

    @Test
    public void googlePayThatCancelsIsRecordedAsFailure() throws Exception {
        // The Google Pay stand-in answers every payment request as cancelled by the user.
        UPIDashboardActivity activity = Robolectric.buildActivity(UPIDashboardActivity.class,
                extras().putExtra("wallet", "gpay")).setup().visible().get();
        // The screen finishes by itself, with no receiveResult call, because the cancelled Google
        // Pay answer comes back without any test action.
        waitUntil(activity::isFinishing);
        assertEquals("sdk-admin.example", lastRequest("SaveUPISDKDetails").host);
        JSONObject update = sent("UpdatePGTransaction");
        assertEquals("Failure", update.getString("TxnStatus"));
        assertEquals("Cancel by user", update.getString("Response"));
        assertEquals("MR5001", update.getString("MerchantRefNo"));
        assertEquals("FAILURE", shadowOf(activity).getResultIntent().getStringExtra("Status"));
    }

    /** The UPI service names the HDFC route. */
    private void hdfcRoute() throws Exception {
        // The reply names the HDFC route before the pipe, followed by the comma-separated packages
        // to list.
        useReply(folder, "sdk/PGSDK.svc/api/GetUPIAppIds.json", "pgparams=HDFC|in.org.npci.upiapp,com.phonepe.app");
    }

    /** A UPI app on the device that answers upi://pay. */
    private static void install(String name, String label) {
        PackageInfo app = new PackageInfo();
        app.packageName = name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = name;
        app.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setApplicationIcon(name, new ColorDrawable(Color.BLUE));
        ComponentName pay = new ComponentName(name, name + ".PayActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(pay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(pay, filter);
    }

    /** Opens the screen with the extras PayNowFragment_V3.callTransaction sends and waits for the app list. */
    private static UPIDashboardActivity open() throws InterruptedException {
        UPIDashboardActivity activity = Robolectric.buildActivity(UPIDashboardActivity.class, extras()).setup().visible().get();
        // Both the fragment's view and the adapter must exist, because the list is filled only
        // after the GetUPIAppIds reply.
        waitUntil(() -> appList(activity) != null && appList(activity).getAdapter() != null);
        return activity;
    }

    private static Intent extras() {
        // These extras supply the client code, the 1450 amount and the XMF000000000001 unique_id
        // checked throughout the tests.
        return new Intent(RuntimeEnvironment.getApplication(), UPIDashboardActivity.class)
                .putExtra("exchg_seg", "Equity").putExtra("client_code", "A123456").putExtra("req_source", "XMF")
                .putExtra("amount", "1450").putExtra("bank_name", "HDFC BANK").putExtra("bank_account", "50100012345678")
                .putExtra("request_type", "AWA-Trading-PG-UPI").putExtra("allowed_exchg", "NSE")
                .putExtra("req_date_time", "20261217").putExtra("is_request_valid", "1").putExtra("token", "")
                .putExtra("IsBasket", "N").putExtra("app_type", "EXAMPLE_APP").putExtra("unique_id", "XMF000000000001")
                .putExtra("whitelistedAccnts", "[]");
    }

    private static RecyclerView appList(UPIDashboardActivity activity) {
        // The method returns null until an HDFC_UPIFragment with a view is attached, which never
        // happens on the intent-SDK route.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HDFC_UPIFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    private static View row(RecyclerView list) {
        // An exact 1080×1200 measure and layout make the RecyclerView bind its rows; without them
        // findViewHolderForAdapterPosition(0) would give no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Requests send a JSON array of name/value objects. The first pair with that name is used,
     * optString gives an empty string when its value is missing, and the method returns null when
     * no pair matches.
     */
    private static String value(JSONArray pairs, String name) throws Exception {
        for (int i = 0; i < pairs.length(); i++) {
            if (name.equals(pairs.getJSONObject(i).getString("name"))) return pairs.getJSONObject(i).optString("value");
        }
        return null;
    }
}
