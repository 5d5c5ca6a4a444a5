/*
 * Hosts KycESignFragment in a bare AppCompatActivity, with a Caller fragment as its target. Each
 * test follows e-sign from the proceed button, through the Esign-Tokens request, to the web page's
 * result. On a successful return the test waits for Caller to receive REQUEST_CODE_ESIGN. It then
 * checks that the stored client is marked e-signed and that the personal info was saved with the
 * father flag and first name. On a failed return nothing is sent, the client is not marked
 * e-signed and Caller sees no result. setUp writes the same ClientInfo to the database and to
 * ApplicationHelper, so the fragment finds it whichever one it reads.
 */
package com.welmero.financialplanning.fragments.mfKycNew.esign;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** KYC job 17: e-sign the KYC application (KycESignFragment, target request 2345). */
@RunWith(RobolectricTestRunner.class)
public class KycESignFragmentTest {
    private final MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
    private AppCompatActivity activity;
    private KycESignFragment eSign;
    private Caller caller;

    /** Stands for the step that opened e-sign (nominee or IPV) and gets its result. */
    public static class Caller extends Fragment {
        /**
         * Stays 0 until a result arrives; it then holds the request code on RESULT_OK and -1 on
         * any other result code, so 0 means no result was delivered.
         */
        int requestCode;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = resultCode == Activity.RESULT_OK ? requestCode : -1;
        }
    }

    @Before
    public void setUp() {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ApplicationHelper.setToken("T-1");
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        client.setApplicationNo("MF0024680");
        PersonalDetails personal = new PersonalDetails();
        // A father flag with a father's first name is expected to come back as FatherSpouseFlag F
        // in the saved personal info.
        personal.setFather(true);
        personal.setF_FirstName("RAVI");
        personal.setGender("4");
        client.setPersonalDetails(personal);
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        ApplicationHelper.getInstance().setMfNewClientInfo(client);

        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        caller = new Caller();
        eSign = (KycESignFragment) KycESignFragment.newInstance();
        // commitNow attaches the caller to the manager immediately, before e-sign is pointed at it
        // as the target.
        activity.getSupportFragmentManager().beginTransaction().add(caller, "nominee").commitNow();
        eSign.setTargetFragment(caller, KycESignFragment.REQUEST_CODE_ESIGN);
        // commit is asynchronous, so idle() below is what makes getView usable in the tests.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, eSign).addToBackStack(null).commit();
        idle();
    }

    @Test
    public void signedApplicationIsStoredAndHandedBack() throws Exception {
        Intent web = proceedToSigningPage();
        assertEquals("https://esign-gateway.example/sign?app=MF0024680", web.getStringExtra("Url"));
        assertTrue(web.getBooleanExtra("isKycESign", false));
        // The token request must carry the application number set in setUp.
        JSONObject tokenRequest = new JSONObject(last("DIYLiteAuth/api/Esign-Tokens").plainBody);
        assertEquals("MF0024680", tokenRequest.getString("Application_No"));

        shadowOf(activity).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("Url", "https://wealthapi.broker.example/DIYLiteAuth/api/Esign-Return?status=true"));
        // The result reaches Caller only after the follow-up work, so the test polls with
        // waitUntil instead of idling once.
        waitUntil(() -> caller.requestCode == KycESignFragment.REQUEST_CODE_ESIGN);
        assertTrue(store.getMFClientInfo().isEsign());
        JSONObject saved = new JSONObject(last("MfKycNew_SavePersonalInfo").plainBody);
        assertEquals(24680, saved.getInt("MFKycId"));
        assertEquals("F", saved.getString("FatherSpouseFlag"));
        assertEquals("RAVI", saved.getString("FS_First_Name"));
    }

    @Test
    public void failedSigningSavesNothing() throws Exception {
        Intent web = proceedToSigningPage();
        // Cleared after the signing page is reached, so the empty check below covers only what the
        // failed return sends.
        BackendStandIn.clearReceived();
        shadowOf(activity).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("Url", "https://wealthapi.broker.example/DIYLiteAuth/api/Esign-Return?status=false&message=OTP%20expired"));
        idle();
        assertTrue(BackendStandIn.received().isEmpty());
        assertFalse(store.getMFClientInfo().isEsign());
        // 0 is Caller's initial value; -1 would mean a non-OK result had been delivered.
        assertEquals(0, caller.requestCode);
    }

    private Intent proceedToSigningPage() throws Exception {
        // The proceed button is found by position, as the first child of the root's first child,
        // so reordering those views in the layout breaks this helper.
        View proceed = ((ViewGroup) ((ViewGroup) eSign.getView()).getChildAt(0)).getChildAt(0);
        tap(proceed);
        // The peek leaves the entry queued, so the get on the next line still returns it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebViewUrlActivity.class.getName(), web.getComponent().getClassName());
        return web;
    }

    private static BackendStandIn.Received last(String path) {
        BackendStandIn.Received found = lastRequest(path);
        // Fails with the path in the message when no request to it was recorded, instead of a
        // NullPointerException later in the caller.
        assertTrue(path + " was not called", found != null);
        return found;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
