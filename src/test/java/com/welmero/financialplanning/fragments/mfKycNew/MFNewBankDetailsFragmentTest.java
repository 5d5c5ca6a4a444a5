package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 6: bank and investment details of a fresh account opening (MFNewBankDetailsFragment). */
@RunWith(RobolectricTestRunner.class)
public class MFNewBankDetailsFragmentTest {
    @Before
    public void setUp() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        DatabaseManager.clearLoginCredentials(); // an earlier test's stored sign-in outlives it
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setEmail("asha@example.com");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        // a fresh journey: nothing stored, nothing in memory
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }

    @Test
    public void freshJourneyGetsAKycIdAndVerifiesThePan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        intent.putExtra("Normal Journey", true);
        intent.putExtra("CAMPNAME", "");
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        waitUntil(() -> store.getMFClientInfo() != null && store.getMFClientInfo().getMFKycId() == 24680);
        assertTrue(sent("MfKycNew_GetClientFormDetails") != null);
        assertEquals("PlanApp_13.2.1_179", new JSONObject(sent("MfKycNew_GenerateApplication").plainBody).getString("Field1"));

        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        waitUntil(() -> "MF0024680".equals(store.getMFClientInfo().getApplicationNo()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_pan_verify).getVisibility());
        JSONObject check = new JSONObject(sent("MF_CheckPan").plainBody);
        assertEquals("ABCPV1234K", check.getString("panNumber"));
        assertEquals(24680, check.getInt("MFKycId"));
        ClientInfo client = store.getMFClientInfo();
        assertEquals("ABCPV1234K", client.getIdentityDetails().getPan());
        assertTrue(client.getIdentityDetails().isPanVerified());
        assertEquals("9876543210", client.getIdentityDetails().getMobile());
    }

    @Test
    public void panOfANonIndividualIsRefusedWithoutAServerCheck() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        intent.putExtra("Normal Journey", true);
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        waitUntil(() -> store.getMFClientInfo() != null && store.getMFClientInfo().getMFKycId() == 24680);
        View page = activity.getSupportFragmentManager().findFragmentByTag("MFNewBankDetailsFragment").getView();
        BackendStandIn.clearReceived();
        // The fourth character of an individual's PAN is P; C (a company) is refused.
        ((EditText) page.findViewById(R.id.edt_pan_number)).setText("ABCCV1234K");
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout pan = page.findViewById(R.id.input_pan_number);
        assertEquals(activity.getString(R.string.lbl_please_enter_valid_pan), String.valueOf(pan.getError()));
        assertEquals(View.GONE, page.findViewById(R.id.txt_pan_verify).getVisibility());
        assertTrue(BackendStandIn.received().isEmpty());
    }

    static BackendStandIn.Received sent(String path) {
        BackendStandIn.Received found = lastRequest(path);
        assertNotNull(path + " was not called", found);
        return found;
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
