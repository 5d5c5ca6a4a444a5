/*
 * Robolectric tests of the identity step, MfKycNewIdentityDetailsFragments, built with the
 * campaign sip. Each test starts BackendStandIn, signs in a trading user, clears any stored
 * journey and launches the activity with isSchemeLandingPage. Next it stores a client with a KYC
 * id and commits the fragment into framelayout_main. The first test taps save to request the OTP,
 * then checks that a wrong code is refused and a right one is accepted. The second swaps in a
 * form-details reply that carries no identity details and checks that the stored record gains them
 * with the campaign name.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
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
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KYC job 5: verify the investor's email and mobile with an OTP before the PAN (MfKycNewIdentityDetailsFragments). */
@RunWith(RobolectricTestRunner.class)
public class MfKycNewIdentityDetailsFragmentsTest {
    /**
     * Holds the reply file that useReply writes; JUnit creates and deletes it around each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void mobileOtpIsSentAndOnlyTheRightOneIsAccepted() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        store.deleteAllMFClientInfo();
        // The in-memory copy is cleared as well, so the activity cannot pick up an earlier
        // journey.
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                        .putExtra("isSchemeLandingPage", true)).setup().get();
        // A plan saved from the scheme dialog: the journey has its KYC id, then the identity step opens.
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        // Stored after the activity is up and before the fragment is committed, so the fragment
        // finds the KYC id.
        store.createMFClientInfo(client);
        MfKycNewIdentityDetailsFragments identity = new MfKycNewIdentityDetailsFragments("sip");
        // commitNow runs the transaction at once, so getView() on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, identity).commitNow();
        View page = identity.getView();
        ((EditText) page.findViewById(R.id.auto_email)).setText("ASHA@EXAMPLE.COM");
        ((EditText) page.findViewById(R.id.edt_mobile)).setText("9876543210");
        // Cleared after launch, so sent() below finds the verification request made by the tap.
        BackendStandIn.clearReceived();
        // The OTP panel stays hidden until save has sent the verification request.
        assertEquals(View.GONE, page.findViewById(R.id.layout_angel_otp).getVisibility());
        tap(page.findViewById(R.id.btn_save));
        waitUntil(() -> page.findViewById(R.id.layout_angel_otp).getVisibility() == View.VISIBLE);
        // The request carries the typed mobile under mobile and the typed email under EmailId.
        JSONObject sent = sent("DiyLiteService.svc/MF_VerifyMobileandEmail");
        assertEquals("9876543210", sent.getString("mobile"));
        assertEquals("ASHA@EXAMPLE.COM", sent.getString("EmailId"));

        ((EditText) page.findViewById(R.id.edt_angel_otp)).setText("111111");
        tap(page.findViewById(R.id.btn_submit_angel_otp));
        shadowOf(Looper.getMainLooper()).idle();
        TextInputLayout otpInput = page.findViewById(R.id.input_angel_otp);
        // A refused code sets this error on the OTP input and leaves the panel open for another
        // try.
        assertEquals(activity.getString(R.string.please_enter_correct_otp_message), String.valueOf(otpInput.getError()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_angel_otp).getVisibility());

        ((EditText) page.findViewById(R.id.edt_angel_otp)).setText("482913");
        tap(page.findViewById(R.id.btn_submit_angel_otp));
        shadowOf(Looper.getMainLooper()).idle();
        // An accepted code hides the panel and shows btn_continue in its place.
        assertEquals(View.GONE, page.findViewById(R.id.layout_angel_otp).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_continue).getVisibility());
        // The email is written into the stored record's identity details once the code is
        // accepted.
        assertEquals("ASHA@EXAMPLE.COM", store.getMFClientInfo().getIdentityDetails().getEmail());
    }

    @Test
    public void aServerApplicationWithoutIdentityDetailsIsStoredWithTheCampaign() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        // The form details reply carries only the KYC id, so the fragment has no identity details
        // from the server.
        useReply(folder, "DIYLiteAuth/api/MfKycNew_GetClientFormDetails.json",
                "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":{\"MFKycId\":24680}}");
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        store.deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class)
                        .putExtra("isSchemeLandingPage", true)).setup().get();
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        store.createMFClientInfo(client);
        MfKycNewIdentityDetailsFragments identity = new MfKycNewIdentityDetailsFragments("sip");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, identity).commitNow();
        ((EditText) identity.getView().findViewById(R.id.edt_mobile)).setText("9876543210");
        waitUntil(() -> store.getMFClientInfo() != null && store.getMFClientInfo().getIdentityDetails() != null);
        // The campaign name comes from the fragment's constructor argument.
        assertEquals("sip", store.getMFClientInfo().getIdentityDetails().getCampName());
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        // Restores the default replies that useReply replaced, for the tests that run after this
        // one.
        useDefaultData();
    }
}
