package com.welmero.financialplanning.mfmerger.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.google.gson.Gson;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 8: a SIP confirmed on the SIP screen (opened as the NFO's SIP choice opens it) reuses the bank's approved e-mandate, places the basket order and shows the order result. */
@RunWith(RobolectricTestRunner.class)
public class MfMergerQsipOrderConfirmationFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        useDefaultData();
    }

    @Test
    public void sipWithApprovedMandatePlacesOrder() throws Exception {
        MFNewJourneyActivity activity = open("1000");
        tap(activity, R.id.txt_proceed);
        Fragment shown = null;
        for (int i = 0; i < 150 && !((shown = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)) instanceof HealthCheckOrderResult); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String mandates = sentBody("GetSIPXSIPMandatedetails"), order = sentBody("sip_placebasketorder");
        assertNotNull(mandates);
        assertNotNull(order);
        assertTrue(order, order.contains("\"mandateRefNo\":\"MND20261201\"") && order.contains("BEF-G"));
        // the order result for an existing mandate: SIP payment type, mandate option 4, the mandate's bank
        assertTrue(String.valueOf(shown), shown instanceof HealthCheckOrderResult);
        assertEquals(2, shown.getArguments().getInt("payment_order_type"));
        assertEquals(4, shown.getArguments().getInt("mandate_option"));
        assertEquals("30211234821", shown.getArguments().getString("bank_account"));
    }

    /** A client with no mandates: the mandate lookup answers without a data block, and the SIP goes on to ask how to create one. */
    @Test
    public void sipWithoutMandatesAsksForMandateOptions() throws Exception {
        useReply(folder, "Wealth/AEWealth.svc/GetSIPXSIPMandatedetails.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\"}");
        MFNewJourneyActivity activity = open("1000");
        tap(activity, R.id.txt_proceed);
        waitUntil(() -> wasSent("BankAuthModeMaster"));
        assertTrue(wasSent("GetSIPXSIPMandatedetails"));
    }

    /** The result for an existing mandate: "No thanks" records the skipped first payment and opens the SIP orders, also when the server answers that record with an empty body. */
    @Test
    public void skippedFirstPaymentOpensSipOrders() throws Exception {
        useReply(folder, "mutualfundtransaction/MFQuickSIP.svc/MFUpiPgTransactionInsert_Planner.json", "");
        MFNewJourneyActivity activity = open("1000");
        tap(activity, R.id.txt_proceed);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckOrderResult);
        tap(activity, R.id.txt_paymentstatus_payment_skip);
        waitUntil(() -> activity.isFinishing());
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertTrue(wasSent("MFUpiPgTransactionInsert_Planner"));
        assertEquals(AllOrdersActivity.class.getName(), orders.getComponent().getClassName());
    }

    /** Installment rules: below the scheme's SIP minimum and above its SIP maximum are refused with their message, and no mandate lookup starts. */
    @Test
    public void installmentLimits() throws Exception {
        MFNewJourneyActivity low = open("400");
        assertEquals(low.getString(R.string.minimum_amount_for_text) + " Bluechip Equity Fund - Growth " + low.getString(R.string.should_be_greater_than_text) + " 500", proceed(low));
        MFNewJourneyActivity high = open("1500000");
        assertEquals(String.format(high.getString(R.string.max_sip_validation), "Bluechip Equity Fund - Growth", "1000000"), proceed(high));
        for (BackendStandIn.Received r : BackendStandIn.received()) assertTrue(r.path, !r.path.endsWith("GetSIPXSIPMandatedetails"));
    }

    /** A SIP over three schemes (SIP minimums 1,000, 1,000 and 500 in multiples of 100, 1 and 500): 6,500 is shown and ordered as 2,100 + 2,400 + 2,000, whole rupees that add up to 6,500. */
    @Test
    public void sipOverThreeSchemes() throws Exception {
        MFNewJourneyActivity activity = open("6500", "Summit", 1000, 100, "Harbour", 1000, 1, "Mooring", 500, 500);
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(R.id.re_list_sip_arq_recomm_submit);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2400);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) shown.append(i == 0 ? "" : " ").append(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.edt_amount)).getText());
        assertEquals("2100 2400 2000", shown.toString());
        tap(activity, R.id.txt_proceed);
        waitFor(() -> sentBody("sip_placebasketorder") != null);
        String order = sentBody("sip_placebasketorder");
        assertTrue(String.valueOf(order), order != null && order.contains("\"installmentAmt\":\"2400\"") && !order.contains("2399"));
    }

    private static String proceed(MFNewJourneyActivity activity) {
        ShadowToast.reset();
        tap(activity, R.id.txt_proceed);
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }

    /** Opens the SIP screen for the equity scheme with the given monthly amount, as the NFO's SIP choice does, and waits for the bank list;
     *  with names, SIP minimums and multipliers, for schemes shaped as the equity scheme instead. */
    private static MFNewJourneyActivity open(String amount, Object... nameMinMultiplier) throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        ApplicationHelper.setToken("T-1"); // a signed-in session: the EUIN lookup needs its token
        String json = new String(Files.readAllBytes(new File("stubs/backend/data/Wealth/AEWealth.svc/mf_getarqdetails_v4.json").toPath()), "UTF-8");
        MFMergerSchemeListDetailsResponse all = new Gson().fromJson(json, MFMergerSchemeListDetailsResponse.class);
        MFMergerSchemeListDetailsResponse one = new MFMergerSchemeListDetailsResponse();
        one.setData(new java.util.ArrayList<>(java.util.Collections.singletonList(all.getData().get(0))));
        for (int i = 0; i < nameMinMultiplier.length; i += 3) {
            if (i == 0) one.getData().clear();
            com.google.gson.JsonObject scheme = com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            com.google.gson.JsonObject isin = scheme.getAsJsonArray("isin_value").get(0).getAsJsonObject();
            scheme.addProperty("isin", "INF000S0" + i);
            isin.addProperty("isin", "INF000S0" + i);
            isin.addProperty("SchemeName", nameMinMultiplier[i] + " Fund - Growth");
            isin.addProperty("scheme_code", nameMinMultiplier[i] + "-G");
            isin.addProperty("sipMinAmt", String.valueOf(nameMinMultiplier[i + 1]));
            isin.addProperty("sipMulAmt", String.valueOf(nameMinMultiplier[i + 2]));
            one.getData().add(new Gson().fromJson(scheme, MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject.class));
        }
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject scheme : one.getData()) {
            scheme.setChecked(true);
            scheme.setSipPeriod("12");
        }
        one.setUserAmount(amount);
        one.setUserPeriod("12");
        Bundle bundle = new Bundle();
        bundle.putString("eventsource", "NFO");
        bundle.putParcelable("MFMergerSchemeListDetailsResponse", one);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("is_lumsum", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFNewJourneyActivity.class).putExtra("bundleValues", bundle);
        MFNewJourneyActivity activity = Robolectric.buildActivity(MFNewJourneyActivity.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MfMergerQsipOrderConfirmationFragment);
        boolean banks = false;
        for (int i = 0; i < 100 && !banks; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            banks |= wasSent("sip_getdpbankdetails");
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        return activity;
    }
}
