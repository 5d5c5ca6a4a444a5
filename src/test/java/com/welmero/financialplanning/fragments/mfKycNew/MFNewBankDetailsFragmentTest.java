/*
 * Robolectric tests that drive MFKycRegistrationActivityNew through the bank-details page. They
 * type into its fields, wait for the requests that BackendStandIn records, and check those request
 * bodies together with the ClientInfo stored by MFNewClientInfoDataSource. The ApplicationHelper
 * singleton and the database outlive a single test in the same JVM, so setUp and clearJourney
 * empty both around every test. Each test waits for one server round trip before it types the next
 * field: PAN, then birth date, then bank details.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.pelrevia.paymentSdk.PaymentActivityV2;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.digilocker.DigiLockerActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.ifscSearch.IfscSearchBankDetailsActivity;
import com.welmero.financialplanning.ifscSearch.IfscSearchBankDetailsActivityTest;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;

import backendstandin.BackendStandIn;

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

import java.util.ArrayList;
import java.util.Collections;

/** KYC job 6: bank and investment details of a fresh account opening (MFNewBankDetailsFragment). */
@RunWith(RobolectricTestRunner.class)
public class MFNewBankDetailsFragmentTest {
    /**
     * JUnit creates this folder before each test and deletes it after; useReply writes a test's
     * replacement reply into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs before every test, so each one starts from an empty request log, a guest login and no
     * stored or in-memory journey.
     */
    @Before
    public void setUp() {
        // Starts BackendStandIn, which answers the app's requests and records them for sent,
        // wasSent and lastRequest.
        BackendStandIn.start();
        // Empties the request log, so lastRequest and wasSent only see requests made by the
        // current test.
        BackendStandIn.clearReceived();
        DatabaseManager.clearLoginCredentials(); // an earlier test's stored sign-in outlives it
        // The mobile set on this guest login is the one freshJourneyGetsAKycIdAndVerifiesThePan
        // later finds copied into the stored identity details.
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setEmail("asha@example.com");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        // a fresh journey: nothing stored, nothing in memory
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        // The in-memory copy is cleared as well as the table, so the activity cannot pick up a
        // journey from either place.
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }

    /** The journey opened as a new investor's "Normal Journey", once the server's application (KYC id 24680) is stored. */
    private static MFKycRegistrationActivityNew openJourney() throws Exception {
        // Builds the same launch intent as the first test, but without a CAMPNAME extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        intent.putExtra("Normal Journey", true);
        // setup() takes the activity through create, start and resume, so its first requests are
        // already under way when this returns.
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Polls until the stored row carries the KYC id 24680 from the server's reply. The null
        // check comes first because the row is absent until that reply has been stored.
        waitUntil(() -> store.getMFClientInfo() != null && store.getMFClientInfo().getMFKycId() == 24680);
        return activity;
    }

    /**
     * Covers a fresh journey from launch through a successful PAN check.
     */
    @Test
    public void freshJourneyGetsAKycIdAndVerifiesThePan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        intent.putExtra("Normal Journey", true);
        intent.putExtra("CAMPNAME", "");
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        waitUntil(() -> store.getMFClientInfo() != null && store.getMFClientInfo().getMFKycId() == 24680);
        // GetClientFormDetails only has to have been called; its body is not checked.
        assertTrue(sent("MfKycNew_GetClientFormDetails") != null);
        // Checks only that Field1 in the GenerateApplication body equals this exact string.
        assertEquals("PlanApp_13.2.1_179", new JSONObject(sent("MfKycNew_GenerateApplication").plainBody).getString("Field1"));

        // The PAN field sits on the bank-details page, found by its tag rather than by container
        // id.
        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // In this test the application number shows up in the store only after the PAN has been
        // typed, so waiting for it waits for the whole PAN round trip.
        waitUntil(() -> "MF0024680".equals(store.getMFClientInfo().getApplicationNo()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_pan_verify).getVisibility());
        // The check sends the typed PAN together with the KYC id of the stored journey.
        JSONObject check = new JSONObject(sent("MF_CheckPan").plainBody);
        assertEquals("ABCPV1234K", check.getString("panNumber"));
        assertEquals(24680, check.getInt("MFKycId"));
        // The stored identity takes the PAN, the verified flag and the mobile number of the guest
        // login from setUp.
        ClientInfo client = store.getMFClientInfo();
        assertEquals("ABCPV1234K", client.getIdentityDetails().getPan());
        assertTrue(client.getIdentityDetails().isPanVerified());
        assertEquals("9876543210", client.getIdentityDetails().getMobile());
    }

    @Test
    public void panOfANonIndividualIsRefusedWithoutAServerCheck() throws Exception {
        MFKycRegistrationActivityNew activity = openJourney();
        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        // openJourney has already made requests, so the log is emptied to let the last assertion
        // see only what the typed PAN caused.
        BackendStandIn.clearReceived();
        // The fourth character of an individual's PAN is P; C (a company) is refused.
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCCV1234K");
        // Runs the main-looper work that the text change posted, so the error has been set before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout pan = page.findViewById(R.id.input_pan_number);
        // getError returns a CharSequence that may be null; String.valueOf turns a missing error
        // into "null", which then fails the comparison.
        assertEquals(activity.getString(R.string.lbl_please_enter_valid_pan), String.valueOf(pan.getError()));
        assertEquals(View.GONE, page.findViewById(R.id.txt_pan_verify).getVisibility());
        assertFalse(wasSent("MF_CheckPan"));
    }

    @Test
    public void typedBirthDateGoesToTheKraCheckAndProceedSavesTheBank() throws Exception {
        MFKycRegistrationActivityNew activity = openJourney();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // The birth date is typed only after the PAN check has finished, the same order a user
        // follows.
        waitUntil(() -> "MF0024680".equals(store.getMFClientInfo().getApplicationNo()));
        ((EditText) page.findViewById(R.id.edt_dob)).setText("01021990");
        // A complete eight-digit date is enough to start the KRA/CKYC lookup.
        waitUntil(() -> wasSent("Mf_CallKraCkyc"));
        // The date typed as 01021990 goes out as 01-02-1990: day 01, month 02, year 1990, joined
        // with hyphens.
        assertEquals("01-02-1990", new JSONObject(sent("Mf_CallKraCkyc").plainBody).getString("DOB"));

        ((EditText) page.findViewById(R.id.edt_account_number)).setText("50100099990000");
        // The IFSC found through "Search IFSC" (bank, then branch) fills the box and gives the page its bank.
        tap(page.findViewById(R.id.txt_search_ifsc));
        // Takes the queued intent for the search screen and keeps it, because receiveResult needs
        // that same intent to match the request.
        Intent find = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The search screen runs as a separate activity built from the captured intent.
        IfscSearchBankDetailsActivity search = Robolectric.buildActivity(IfscSearchBankDetailsActivity.class, find).setup().get();
        // The pick helper of IfscSearchBankDetailsActivityTest chooses the bank suggestion for the
        // prefix HDF, then the branch for FORT.
        IfscSearchBankDetailsActivityTest.pick(search, R.id.auto_bank_name, "HDF");
        IfscSearchBankDetailsActivityTest.pick(search, R.id.auto_branch_name, "FORT");
        tap(search.findViewById(R.id.btn_search));
        // Lets the search reply show the result row before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the result row sets the search screen's result.
        tap(search.findViewById(R.id.rl_ifsc_result_container));
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are handed to the journey activity here.
        shadowOf(activity).receiveResult(find, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("HDFC0000060", ((EditText) page.findViewById(R.id.edt_ifsc)).getText().toString());
        tap(page.findViewById(R.id.btn_pay));
        // Pay saves the bank details first; the test waits for that save.
        waitUntil(() -> wasSent("SaveBankDetails"));
        JSONObject bank = new JSONObject(sent("SaveBankDetails").plainBody);
        assertEquals("50100099990000", bank.getString("accountNo"));
        assertEquals("HDFC0000060", bank.getString("ifsc"));
        // The stand-in's KRA answer makes the client compliant: personal details come next.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewPersonalDetailFragment);
        // The bank name comes from the IFSC lookup, not from anything typed on the page.
        assertEquals("HDFC Bank", store.getMFClientInfo().getBankAndInvestmentDetails().getBank());
    }

    @Test
    public void paidFirstInstalmentShowsThePaymentResultWhoseButtonGoesOnToKyc() throws Exception {
        // Replaces the KRA reply with one where the client is neither KRA nor CKYC registered and
        // not compliant; later this sends Complete KYC through DigiLocker.
        useReply(folder, "DIYLiteAuth/api/Mf_CallKraCkyc.json",
                "{\"success\":true,\"statuscode\":200,\"data\":{\"Name\":\"ASHA VERMA\",\"isKRA\":false,\"isCKYC\":false,\"isKRACompliant\":false}}");
        // A guest with no mobile (journey "D"): the lump-sum order stores its journey and opens the router,
        // which deletes that stored row (no mobile); the bank step stores it again when it saves.
        ApplicationHelper.getInstance().getLoginCredentials().setMobNum("");
        UserProfileResponse.UserProfileData profile = new UserProfileResponse.UserProfileData(); // a guest's sign-in leaves its profile
        profile.setLoginID("asha@example.com");
        ApplicationHelper.getInstance().setUserProfileData(profile);
        ApplicationHelper.setToken("T-1"); // and its session
        // Builds one plan: a single scheme with a minimum of 500, and basket order 7 with the same
        // minimum.
        MfSchemeDetails scheme = new MfSchemeDetails();
        scheme.setSchemeCode("INF000K01AB1");
        scheme.setSipMinAmount("500");
        MfBasketOrder order = new MfBasketOrder();
        order.setId(7);
        order.setSipMinAount("500");
        MfData plan = new MfData();
        plan.setMfSchemeDetailsList(new ArrayList<>(Collections.singletonList(scheme)));
        plan.setMfBasketOrder(order);
        // Journey type D with campaign lumpsum and an empty mobile; this is the stored journey
        // that the router removes on launch.
        IdentityDetails identity = new IdentityDetails();
        identity.setEmail("asha@example.com");
        identity.setMobile("");
        identity.setJourneyType("D");
        identity.setCampName("lumpsum");
        // The journey is written both to the table and to memory before the activity starts.
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        client.setIdentityDetails(identity);
        client.setMfDataList(new ArrayList<>(Collections.singletonList(plan)));
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        store.createMFClientInfo(client);
        ApplicationHelper.getInstance().setMfNewClientInfo(client);
        // The plan goes in as the scheme list under the lumpsum campaign, with isSchemeLandingPage
        // set to false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                .putExtra("isSchemeLandingPage", false).putExtra("CAMPNAME", "lumpsum")
                .putParcelableArrayListExtra("schemeList", new ArrayList<>(Collections.singletonList(plan)));
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        // Runs the router's posted work; after it the stored row has been removed, as the
        // following assertion confirms.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.getMFClientInfo());
        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // With no row stored, the typed PAN ends in MfKycNew_SaveClientDetails, which the test
        // waits for instead of an application number.
        waitUntil(() -> wasSent("MfKycNew_SaveClientDetails"));
        ((EditText) page.findViewById(R.id.edt_dob)).setText("01021990");
        waitUntil(() -> wasSent("Mf_CallKraCkyc"));
        ((EditText) page.findViewById(R.id.edt_account_number)).setText("50100099990000");
        // The IFSC typed on: once it is whole, the search answers with its bank.
        ((EditText) page.findViewById(R.id.edt_ifsc)).setText("HDFC");
        ((EditText) page.findViewById(R.id.edt_ifsc)).append("0000060");
        waitUntil(() -> wasSent("GetIfscDetailsByBankAndBranchName"));
        ((EditText) page.findViewById(R.id.edt_amnt_invested)).setText("5000");
        tap(page.findViewById(R.id.btn_pay));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof PayNowFragment_V3);

        // Pay now shows the bank of the IFSC and opens the gateway with it; the gateway's answer goes back to the bank step, which shows the result.
        View payNow = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // The pay-now view fills in its bank line only after its own setup, so the test waits for
        // that view.
        waitUntil(() -> payNow.findViewById(R.id.txt_bankname) != null);
        // The line joins the bank name from the IFSC lookup and the account number with " - ".
        assertEquals("HDFC Bank - 50100099990000", ((TextView) payNow.findViewById(R.id.txt_bankname)).getText().toString());
        tap(payNow.findViewById(R.id.txt_paynow_transfer));
        shadowOf(Looper.getMainLooper()).idle();
        // peek reads the started gateway intent without taking it off the queue.
        Intent gateway = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(PaymentActivityV2.class.getName(), gateway.getComponent().getClassName());
        assertEquals("HDFC Bank", gateway.getStringExtra("bank_name"));
        // Empties the log so that the SaveBankDetails read below is the save made after payment,
        // not the one made before pay-now.
        BackendStandIn.clearReceived();
        // The gateway answer is a pipe-separated string. The assertions below check that its third
        // part becomes BankTransactionNo and its fourth part is shown after the transaction
        // reference label.
        shadowOf(activity).receiveResult(gateway, Activity.RESULT_OK, new Intent().putExtra("res", "IR7|success|BR7|MT7"));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckOrderResultV2);
        JSONObject saved = new JSONObject(sent("SaveBankDetails").plainBody);
        assertTrue(saved.getBoolean("isPaymentDone"));
        assertEquals("BR7", saved.getString("BankTransactionNo"));
        assertEquals(activity.getString(R.string.transaction_reference) + " MT7",
                ((TextView) activity.findViewById(R.id.txt_paymentstatus_note)).getText().toString());
        // Not KRA-compliant (this test's KRA answer): "Complete KYC" goes through DigiLocker, which asks with the stored journey's KYC id.
        tap(activity.findViewById(R.id.txt_paymentstatus_status_button));
        Intent digiLocker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The DigiLocker screen has to be built before it sends its own request.
        Robolectric.buildActivity(DigiLockerActivity.class, digiLocker).setup();
        waitUntil(() -> wasSent("DigiLockReq"));
        // SourceRequestId is the KYC id, which the bank step stored again after the router removed
        // the row.
        assertEquals(24680, new JSONObject(sent("DigiLockReq").plainBody).getInt("SourceRequestId"));
        // Its manual choice opens the address form; back on the result, DigiLocker's success opens personal details.
        shadowOf(activity).receiveResult(digiLocker, DigiLockerActivity.ResultCodes.RESULT_DIGILOCKER_MANUAL, null);
        // The manual choice opens MFNewUpdateAadhaarDialogFragment as the main fragment.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewUpdateAadhaarDialogFragment);
        // Back returns to the payment result, so the status button can be tapped a second time.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.txt_paymentstatus_status_button));
        // Each tap starts a new DigiLocker request, so the new intent is taken for the second
        // result.
        digiLocker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(digiLocker, DigiLockerActivity.ResultCodes.RESULT_DIGILOCKER_SUCCESS, null);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewPersonalDetailFragment);
        // Once DigiLocker succeeds, the stored journey still carries KYC id 24680.
        assertEquals(24680, store.getMFClientInfo().getMFKycId());
    }

    @Test
    public void sipOrderResultWithoutAPaymentStatusOffersToReinitiate() throws Exception {
        MFKycRegistrationActivityNew activity = openJourney();
        // Built directly with two empty lists and user id U-1, without going through a payment.
        HealthCheckOrderResultV2 result = new HealthCheckOrderResultV2(new ArrayList<>(), new ArrayList<>(), "U-1");
        Bundle args = new Bundle();
        // Order type 2 with empty lists and no payment status is the case whose status button
        // offers reinitiation.
        args.putInt("payment_order_type", 2);
        result.setArguments(args);
        // commitNow attaches the fragment at once, so its view is there for the assertion that
        // follows.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, result).commitNow();
        assertEquals(activity.getString(R.string.reinitiate_qsip),
                ((TextView) result.getView().findViewById(R.id.txt_paymentstatus_status_button)).getText().toString());
    }

    /**
     * Returns the last recorded request for the path and fails the test with the path in the
     * message if there was none, so callers can read its body without a null check.
     */
    static BackendStandIn.Received sent(String path) {
        BackendStandIn.Received found = lastRequest(path);
        assertNotNull(path + " was not called", found);
        return found;
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        // Clears the table and memory again, so a journey stored during a test cannot reach the
        // setUp of the next one.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        // Removes the profile that the payment test set up for its guest session.
        ApplicationHelper.getInstance().setUserProfileData(null);
        // Restores the default replies, undoing any useReply made during the test.
        useDefaultData();
    }
}
