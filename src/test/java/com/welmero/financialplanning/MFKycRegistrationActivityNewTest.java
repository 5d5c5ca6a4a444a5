/*
 * Drives MFKycRegistrationActivityNew under Robolectric, with the client journey kept in the
 * MFNewClientInfoDataSource table. setUp and clearJourney empty that table and the in-memory
 * journey, so each test starts fresh. The first test opens a normal journey without a mobile and
 * expects the bank-details page and no stored record. The second reopens a stored journey at the
 * Aadhaar step three times. Each time it feeds the DigiLocker request back with a different result
 * code and checks that personal details, the manual Aadhaar dialog or closing the screen follows.
 */
package com.welmero.financialplanning;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewBankDetailsFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewPersonalDetailFragment;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewUpdateAadhaarDialogFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 1: the account-opening router, its fresh start and the DigiLocker results it handles. */
@RunWith(RobolectricTestRunner.class)
public class MFKycRegistrationActivityNewTest {
    /**
     * One data source serves setUp and the tests; resumeAtAadhaarStep writes through it, and the
     * tests read the stored record back through it.
     */
    private final MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();

    @Before
    public void setUp() {
        // Start BackendStandIn and clear its log, so received() holds only this test's requests.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        store.deleteAllMFClientInfo();
        // Without clearing the in-memory journey, one left by an earlier test could stand in for
        // the table.
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }

    @Test
    public void freshJourneyWithoutAMobileOpensBankDetailsOnANewRecord() {
        LoginCredentials credentials = signInTrading();
        // An e-mail but no mobile, the case in which the page skips the request for the client's
        // form.
        credentials.setEmail("asha@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                .putExtra("Normal Journey", true).putExtra("CAMPNAME", "sip");
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        // Idling the main looper lets posted fragment transactions commit before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MFNewBankDetailsFragment);
        // Without a mobile the page does not ask the server for the client's form.
        assertTrue(BackendStandIn.received().isEmpty());
        // No record is written on this fresh start.
        assertNull(store.getMFClientInfo());
    }

    @Test
    public void digiLockerResultsLeadToPersonalDetailsOrManualAadhaarOrClose() {
        MFKycRegistrationActivityNew activity = resumeAtAadhaarStep();
        // The DigiLocker launch is the next started-for-result intent; result code 88 leads on to
        // personal details.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 88, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MFNewPersonalDetailFragment);
        // The DigiLocker outcome is written to the stored client as its offline Aadhaar details.
        assertNotNull(store.getMFClientInfo().getAadhaarOfflineDetails());

        activity = resumeAtAadhaarStep();
        // Result code 99 leads to the dialog for entering the Aadhaar by hand.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 99, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof MFNewUpdateAadhaarDialogFragment);

        activity = resumeAtAadhaarStep();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled DigiLocker closes the router, yet it still reports RESULT_OK to its caller.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A guest whose stored journey stops at the Aadhaar step: the router sends them to DigiLocker. */
    private MFKycRegistrationActivityNew resumeAtAadhaarStep() {
        // A guest with a mobile, unlike the first test's sign-in without one.
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ClientInfo client = new ClientInfo();
        // A stored KYC id and an address name make the record look like a journey already under
        // way.
        client.setMFKycId(24680);
        IdentityDetails identity = new IdentityDetails();
        identity.setMobile("9876543210");
        client.setIdentityDetails(identity);
        AddressDetail address = new AddressDetail();
        address.setName("ASHA VERMA");
        client.setAddressDetail(address);
        // Emptying the table first leaves exactly one record, since this helper runs three times
        // in one test.
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                .putExtra("HalfFilled", "AadhaarYesNoFragment");
        return Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
    }

    /**
     * The fragment currently in the main container, which is where the router places each step.
     */
    private static Fragment current(MFKycRegistrationActivityNew activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        // A new data source is enough here; it reaches the same table as the field.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
