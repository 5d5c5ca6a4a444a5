/*
 * Takes a guest through MFKycRegistrationActivityNew resumed at the Aadhaar step. The client
 * record is seeded in MFNewClientInfoDataSource and the credentials in ApplicationHelper before
 * the activity is built. The activity first starts DigiLockerActivity for a result, and a
 * DigiLocker error answer leaves AadhaarYesNoFragment showing. Consent enables Proceed, which
 * requests getECSToken and starts DownloadKycZipAadhaarSiteActivity. That activity's result is fed
 * back to the fragment by hand, and the After method empties the stored journey for later tests.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;


import com.torletec.offlinekyc.zip.api.DownloadKycZipAadhaarSiteActivity;
import com.torletec.offlinekyc.zip.xsd.OfflineKycZipApiParams;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.digilocker.DigiLockerActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** KYC job 10: offline Aadhaar e-KYC, offered when DigiLocker fails (request 69, result 77). */
@RunWith(RobolectricTestRunner.class)
public class AadhaarYesNoFragmentTest {

    @Test
    public void consentRequestsATokenAndOpensTheOfflineKycSite() throws Exception {
        BackendStandIn.start();
        // Clearing the log makes the closing wasSent("AngelBee_OfflineAadhaar") check cover only
        // this test.
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ClientInfo client = new ClientInfo();
        // MfKycId 24680 is what the getECSToken body is later expected to carry.
        client.setMFKycId(24680);
        IdentityDetails identity = new IdentityDetails();
        identity.setMobile("9876543210");
        client.setIdentityDetails(identity);
        AddressDetail address = new AddressDetail();
        address.setName("ASHA VERMA");
        client.setAddressDetail(address);
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Deleting first leaves this client as the only stored record.
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);

        // A guest resuming at the Aadhaar step is sent to DigiLocker first; DigiLocker fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        // HalfFilled names the step the journey resumes at.
        intent.putExtra("HalfFilled", "AadhaarYesNoFragment");
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        // setup() has already started DigiLocker; getNextStartedActivityForResult pulls that start
        // so it can be answered.
        Intent digiLocker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DigiLockerActivity.class.getName(), digiLocker.getComponent().getClassName());
        // The DigiLocker error result code with no data intent is the failure that brings up the
        // Aadhaar choice.
        shadowOf(activity).receiveResult(digiLocker, DigiLockerActivity.ResultCodes.RESULT_DIGILOCKER_ERROR, null);
        idle();
        // The cast fails with a ClassCastException if any other fragment is showing.
        AadhaarYesNoFragment choice = (AadhaarYesNoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);

        // Proceed waits for the consent tick.
        assertFalse(choice.btnProceed.isEnabled());
        tap(choice.getView().findViewById(R.id.aadhaar_checkbox));
        assertTrue(choice.btnProceed.isEnabled());
        tap(choice.btnProceed);
        // The site starts only after the token request answers, so the test waits for a queued
        // start.
        waitUntil(() -> shadowOf(choice.getActivity()).peekNextStartedActivityForResult() != null);
        Intent site = shadowOf(choice.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(DownloadKycZipAadhaarSiteActivity.class.getName(), site.getComponent().getClassName());
        OfflineKycZipApiParams params = site.getParcelableExtra("API_PARAMS");
        assertEquals("https://resident.uidai.gov.in/offline-kyc", params.getAadhaarZipFileWebSiteUrl());
        // last fails the test if getECSToken was never called; otherwise its body is parsed for
        // the KYC id.
        assertEquals(24680, new JSONObject(last("getECSToken").plainBody).getInt("MfKycId"));

        // The UIDAI site is an outside host: the stand-in SDK answers that it cannot be reached.
        Activity sdk = Robolectric.buildActivity(DownloadKycZipAadhaarSiteActivity.class, site).setup().get();
        sdk.onBackPressed();
        Intent error = shadowOf(sdk).getResultIntent();
        // The result goes straight to the fragment with request code 0 and RESULT_OK; the error
        // itself travels inside the intent.
        choice.onActivityResult(0, Activity.RESULT_OK, error);
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The alert must show the OKYC-503 error, no offline Aadhaar save may be sent, and the
        // user stays on AadhaarYesNoFragment.
        assertTrue(shadowOf(alert).getMessage().toString().startsWith("OKYC-503: "));
        assertFalse(wasSent("AngelBee_OfflineAadhaar"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof AadhaarYesNoFragment);
    }

    /**
     * Wraps lastRequest so that a missing call fails with the path named, and callers always get a
     * non-null record.
     */
    private static BackendStandIn.Received last(String path) {
        BackendStandIn.Received found = lastRequest(path);
        assertTrue(path + " was not called", found != null);
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        // Both the database and the in-memory client are cleared, since each test seeds them
        // before building its activity.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
