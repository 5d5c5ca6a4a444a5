/*
 * Robolectric test of the manual address step of the KYC registration activity. Setup saves a
 * guest login and one stored client record, then launches the activity with the HalfFilled extra
 * so it resumes at MFNewUpdateAadhaarDialogFragment. Each test fills the fields through type(),
 * picks state and city through pick(), taps save and waits for MFNewPersonalDetailFragment to
 * become current in framelayout_main. The tests then check the requests recorded by BackendStandIn
 * and what the data source holds. clearJourney deletes the record and the in-memory client info so
 * the next test starts empty.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 12: the address typed by hand, with state and city picked from the server's lists. */
@RunWith(RobolectricTestRunner.class)
public class MFNewUpdateAadhaarDialogFragmentTest {

    /**
     * Built in setup; the second test overwrites it with a fresh launch over its reseeded record.
     */
    private MFKycRegistrationActivityNew activity;

    @Before
    public void guestResumingAtTheManualAddress() {
        BackendStandIn.start();
        // Called before any step, so the later wasSent and sent checks see only this test's
        // requests.
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        IdentityDetails identity = new IdentityDetails();
        identity.setMobile("9876543210");
        // A stored date of birth is why the fragment keeps edt_dob hidden, which the first test
        // asserts.
        identity.setDob("01/01/1990");
        client.setIdentityDetails(identity);
        // An empty bank details object; the second test covers the same journey with this set to
        // null.
        client.setBankAndInvestmentDetails(new BankAndInvestmentDetails());
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Deleting first leaves the store with just this client, which getMFClientInfo reads back
        // later.
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        // The fragment's simple class name tells the activity which half-filled step to reopen.
        intent.putExtra("HalfFilled", "MFNewUpdateAadhaarDialogFragment");
        // visible() attaches the window, which isShown() needs to report a view as shown.
        activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().visible().get();
        // Runs the fragment transactions and callbacks that setup posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressWithListedStateAndCityIsSavedAndPersonalDetailsOpen() throws Exception {
        assertTrue(current() instanceof MFNewUpdateAadhaarDialogFragment);
        assertFalse(activity.findViewById(R.id.edt_dob).isShown()); // the stored date of birth is not asked again
        type(R.id.edt_aadhaar_name, "ASHA VERMA");
        type(R.id.edt_address_line1, "FLAT 4");
        type(R.id.edt_address_line2, "MG ROAD");
        type(R.id.edt_address_line3, "CAMP");
        pick(R.id.auto_state, "MAH", R.id.rec_state);
        pick(R.id.auto_city, "PUN", R.id.rec_city);
        type(R.id.edt_postal_code, "411001");
        tap(activity.findViewById(R.id.btn_address_save));
        // Save sends its request and replaces the fragment, so the test polls for the switch
        // before checking what was sent.
        ExtrasTestSupport.waitFor(() -> current() instanceof MFNewPersonalDetailFragment);

        assertTrue(ExtrasTestSupport.wasSent("GetStateList?StateName=MAH"));
        // The city lookup uses the full state name taken from the picked row, not the typed
        // prefix: typing MAH and tapping the first row gives StateName=MAHARASHTRA here.
        assertTrue(ExtrasTestSupport.wasSent("GetCityList?StateName=MAHARASHTRA&CityName=PUN"));
        // The payload carries the seeded KYC id 24680 and the picked state and city names, not the
        // typed prefixes.
        JSONObject sent = ExtrasTestSupport.sent("MF_SavePhysicalDetails");
        assertEquals(24680, sent.getInt("MFKycId"));
        assertEquals("ASHA VERMA", sent.getString("FullName"));
        assertEquals("MAHARASHTRA", sent.getString("State"));
        assertEquals("PUNE", sent.getString("City"));
        assertEquals("411001", sent.getString("Pincode"));
        assertTrue(current() instanceof MFNewPersonalDetailFragment);
        // A new data source reads the record back, so this checks what was written to the store.
        AadharManualDetails saved = new MFNewClientInfoDataSource().getMFClientInfo().getPersonalDetails().getAadharManualDetails();
        assertEquals("FLAT 4", saved.getAddressLine1());
        assertEquals("PUNE", saved.getCity());
    }

    @Test
    public void addressOfAClientWithoutBankDetailsYetIsSavedAndPersonalDetailsOpen() throws Exception {
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        ClientInfo client = store.getMFClientInfo();
        // Reuses the record seeded in setup, keeping its KYC id and identity, with only the bank
        // details cleared.
        client.setBankAndInvestmentDetails(null);
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        intent.putExtra("HalfFilled", "MFNewUpdateAadhaarDialogFragment");
        // A second activity is launched so the fragment reads the reseeded record.
        activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        type(R.id.edt_aadhaar_name, "ASHA VERMA");
        type(R.id.edt_address_line1, "FLAT 4");
        type(R.id.edt_address_line2, "MG ROAD");
        type(R.id.edt_address_line3, "CAMP");
        pick(R.id.auto_state, "MAH", R.id.rec_state);
        pick(R.id.auto_city, "PUN", R.id.rec_city);
        type(R.id.edt_postal_code, "411001");
        tap(activity.findViewById(R.id.btn_address_save));
        ExtrasTestSupport.waitUntil(() -> current() instanceof MFNewPersonalDetailFragment);

        assertEquals("FLAT 4", new MFNewClientInfoDataSource().getMFClientInfo().getPersonalDetails().getAadharManualDetails().getAddressLine1());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets work posted by the field's text listeners run before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the start of a name, waits for the server's list and taps its first row. */
    private void pick(int field, String start, int list) throws InterruptedException {
        // Typing the prefix is what leads to the list request the next wait depends on.
        type(field, start);
        RecyclerView rows = activity.findViewById(list);
        // Waits for an adapter and at least one laid-out row, because getChildAt(0) below needs a
        // row to exist.
        ExtrasTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        tap(rows.getChildAt(0).findViewById(R.id.txt_ifsc));
        shadowOf(Looper.getMainLooper()).idle();
        // A pick must also hide the suggestion list.
        assertEquals(View.GONE, rows.getVisibility());
    }

    private androidx.fragment.app.Fragment current() {
        // Whatever fragment currently sits in the main container, or null if none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    @After
    public void clearJourney() {
        // Removes both the stored record and the in-memory copy left by the journey.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
