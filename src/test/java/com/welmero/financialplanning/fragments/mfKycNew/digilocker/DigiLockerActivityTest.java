/*
 * Opens DigiLockerActivity with a stored client whose MF KYC id is 24680 and checks the two ways
 * it can end. A successful DigiLocker round trip sets RESULT_DIGILOCKER_SUCCESS and finishes the
 * activity. A failed one keeps the activity open until the manual option is picked, which sets
 * RESULT_DIGILOCKER_MANUAL. setUp starts BackendStandIn, clears its log, sets a token and waits
 * until the option bottom sheet has a view; each test then reaches that sheet through sheet(). No
 * web page runs: each test feeds back a result intent whose Url extra carries the IsSuccess flag.
 */
package com.welmero.financialplanning.fragments.mfKycNew.digilocker;

import static com.welmero.financialplanning.ExtrasTestSupport.lastRequest;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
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

/** KYC job 11: complete KYC through DigiLocker (DigiLockerActivity, request 69 of the journey). */
@RunWith(RobolectricTestRunner.class)
public class DigiLockerActivityTest {
    private DigiLockerActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        // Empties the request log so that lastRequest only sees what this activity sends.
        BackendStandIn.clearReceived();
        ApplicationHelper.setToken("T-1"); // a signed-in session
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        store.deleteAllMFClientInfo();
        // The KYC id in this stored row is expected back as SourceRequestId in the DigiLocker
        // request.
        store.createMFClientInfo(client);
        Intent intent = DigiLockerActivity.getIntent(RuntimeEnvironment.getApplication(), "ASHA VERMA");
        activity = Robolectric.buildActivity(DigiLockerActivity.class, intent).setup().get();
        // The sheet is shown asynchronously, so setUp waits for both the fragment and its view
        // before any test calls findViewById on it.
        waitUntil(() -> sheet() != null && sheet().getView() != null);
    }

    @Test
    public void digiLockerPagesReturnSuccessToTheJourney() throws Exception {
        // The last DigiLocker request, not the last request: an analytics upload may come after it.
        BackendStandIn.Received sent = lastRequest("WealthAuth/api/DigiLockReq");
        assertTrue("no DigiLocker request", sent != null);
        assertEquals(24680, new JSONObject(sent.plainBody).getInt("SourceRequestId"));
        // The name passed to getIntent in upper case is expected in the title in mixed case, and
        // only containment is checked, so the text around it may vary.
        assertTrue(((TextView) sheet().getView().findViewById(R.id.txtTitle)).getText().toString().contains("Asha"));

        tap(sheet().getView().findViewById(R.id.layoutDigiLockerOption));
        idle();
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WebViewUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://digilocker.example/authorize?request=24680", web.getStringExtra("Url"));

        // receiveResult hands the WebViewUrlActivity result to the activity as if the page had
        // returned; the activity reads the IsSuccess flag from the Url extra.
        shadowOf(activity).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("Url", "https://wealthapi.example/WealthAuth/api/DigiLockResp?IsSuccess=true"));
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(DigiLockerActivity.ResultCodes.RESULT_DIGILOCKER_SUCCESS, shadowOf(activity).getResultCode());
    }

    @Test
    public void failedDigiLockerStaysOpenAndManualChoiceReturnsManual() {
        tap(sheet().getView().findViewById(R.id.layoutDigiLockerOption));
        idle();
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(web, Activity.RESULT_OK,
                new Intent().putExtra("Url", "https://wealthapi.example/WealthAuth/api/DigiLockResp?IsSuccess=false"));
        idle();
        // After a failed DigiLocker return the activity must stay open, so the sheet can still
        // take the manual choice tapped next.
        assertTrue(!activity.isFinishing());

        tap(sheet().getView().findViewById(R.id.layoutManualOption));
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(DigiLockerActivity.ResultCodes.RESULT_DIGILOCKER_MANUAL, shadowOf(activity).getResultCode());
    }

    private DialogFragment sheet() {
        // The sheet is found by its class name used as the tag; null means it has not been added
        // yet, which the wait in setUp depends on.
        return (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DigiLockerActivity.DigiLockerKycOptionBottomSheetFragment.class.getName());
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by a tap has taken effect
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        // The database rows and ApplicationHelper's in-memory copy are separate, so each one is
        // reset.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
