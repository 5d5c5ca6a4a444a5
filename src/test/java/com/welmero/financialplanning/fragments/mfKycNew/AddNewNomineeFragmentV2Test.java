/*
 * Tests the nominee step of the MF KYC journey. openNominees seeds a guest client in
 * MFNewClientInfoDataSource and ApplicationHelper, resumes MFKycRegistrationActivityNew after
 * personal details and puts AddNewNomineeFragmentV2 in R.id.framelayout_main. The step opens with
 * an add-nominee alert, answered through answerAddNominee: yes fills a row from the saved nominee,
 * no skips the nominees. The body posted to MfKycNew_SaveNomineeDetails_V1 is read back from
 * BackendStandIn, and the next screen follows the client's KRA compliance flag. openNominees sets
 * the shared activity field that current and answerAddNominee read, so each test calls it first.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** KYC job 15: the nominee step after personal details (add the saved nominee, or skip). */
@RunWith(RobolectricTestRunner.class)
public class AddNewNomineeFragmentV2Test {

    /**
     * Set by openNominees; current() and answerAddNominee read it, so it is null until that has
     * run.
     */
    private MFKycRegistrationActivityNew activity;

    @Before
    public void signedInGuest() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // Default backend data is restored before sign-in so that replies swapped by earlier tests
        // do not leak in.
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setLoginID("asha.verma@mail.example");
        credentials.setMobNum("9876543210");
        // The guest credentials are set after signIn, making them the last ones set in
        // ApplicationHelper.
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
    }

    @Test
    public void savedNomineeWithATypedRelationIsSavedAndACompliantClientIsESignedToTheThankYouPage() throws Exception {
        RecyclerView rows = openNominees(true);
        // Yes on the alert keeps the nominee rows for editing.
        answerAddNominee(DialogInterface.BUTTON_POSITIVE);
        // The saved nominee is no minor; the relation "Son" is not one of the four boxes, so the row asks for it as text.
        assertEquals("No", ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.cbNo1)).getText().toString());
        assertEquals("Spouse", ((android.widget.CheckBox) rows.getChildAt(0).findViewById(R.id.cbSpouse1)).getText().toString());
        // Each box says what it asks for, and the Yes / No pair asks whether the nominee is a minor.
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        int[][] hints = {{R.id.input_nominee_name1, R.string.label_nominee_name}, {R.id.input_nominee_percentage1, R.string.label_nominee_percentage},
                {R.id.text_input_relationship1, R.string.label_relationship}, {R.id.input_nominee_dob1, R.string.label_date_of_birth_dd_mm_yyyy},
                {R.id.input_gaurdianName1, R.string.label_guardian_name}};
        // Each pair is a field id and the string resource its TextInputLayout hint must equal.
        for (int[] hint : hints) assertEquals(activity.getString(hint[1]), String.valueOf(((TextInputLayout) row.findViewById(hint[0])).getHint()));
        // The minor question is the sibling just before the Yes box, found by its index within the
        // row.
        android.widget.TextView question = (android.widget.TextView) row.getChildAt(row.indexOfChild(row.findViewById(R.id.cbYes1)) - 1);
        assertTrue(question.isShown());
        assertEquals(activity.getString(R.string.label_nominee_minor), question.getText().toString());
        tap(rows.getChildAt(0).findViewById(R.id.cbNo1));
        shadowOf(Looper.getMainLooper()).idle();
        type(((TextInputLayout) rows.getChildAt(0).findViewById(R.id.text_input_relationship1)).getEditText(), "SON");
        tap(activity.findViewById(R.id.btnSave));
        // idleFor also runs main-looper work delayed by up to 300 ms after Save, not only work
        // posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ExtrasTestSupport.waitFor(() -> current() instanceof KycESignFragment);

        JSONObject sent = ExtrasTestSupport.sent("MfKycNew_SaveNomineeDetails_V1");
        assertTrue(sent.getBoolean("isDisclaimer"));
        assertEquals(24680, sent.getInt("MfKycId"));
        JSONObject nominee = sent.getJSONArray("NomineeDetailsList").getJSONObject(0);
        assertEquals("Rohan Verma", nominee.getString("Nominee_Name"));
        assertEquals("SON", nominee.getString("Relationship"));
        // isOther is true because the relation was typed rather than picked from a box; the only
        // nominee holds the whole 100 percent.
        assertTrue(nominee.getBoolean("isOther"));
        assertEquals("100", nominee.getString("Percentage"));
        // The nominee is also written to the local client record, not only sent.
        assertEquals("Rohan Verma", new MFNewClientInfoDataSource().getMFClientInfo().getPersonalDetails().getNomineeList().get(0).getNomineeName());

        // Signed: the e-sign screen hands its result back to this step, which goes on to "KYC submitted".
        while (shadowOf(activity).getNextStartedActivityForResult() != null) ; // what the journey started earlier (a permission request)
        // The first child of the fragment root's first child is the control that starts e-signing.
        tap(((ViewGroup) ((ViewGroup) current().getView()).getChildAt(0)).getChildAt(0));
        ExtrasTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // RESULT_OK with a status=true return Url is the signed answer; for a KRA-compliant client
        // the step goes on to MFNewThankYouFragment.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("Url", "https://wealthapi.broker.example/DIYLiteAuth/api/Esign-Return?status=true"));
        ExtrasTestSupport.waitUntil(() -> current() instanceof MFNewThankYouFragment);
        // The thank-you page offers no skip.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.txtSkip).getVisibility());
    }

    @Test
    public void answeringNoSkipsNomineesAndAClientWhoIsNotCompliantGoesToIpv() throws Exception {
        // A client who is not KRA compliant is sent to StartIPVFragment instead of e-sign.
        openNominees(false);
        answerAddNominee(DialogInterface.BUTTON_NEGATIVE);
        ExtrasTestSupport.waitFor(() -> current() instanceof StartIPVFragment);

        JSONObject sent = ExtrasTestSupport.sent("MfKycNew_SaveNomineeDetails_V1");
        assertFalse(sent.getBoolean("isDisclaimer"));
        // Answering no still posts the save, with isDisclaimer false and no nominee list at all.
        assertFalse(sent.has("NomineeDetailsList"));
        assertTrue(current() instanceof StartIPVFragment);
    }

    @Test
    public void sharesNotAddingUpToHundredAreRefusedAndNothingIsSent() throws Exception {
        RecyclerView rows = openNominees(true);
        answerAddNominee(DialogInterface.BUTTON_POSITIVE);
        tap(rows.getChildAt(0).findViewById(R.id.cbNo1));
        shadowOf(Looper.getMainLooper()).idle();
        type(((TextInputLayout) rows.getChildAt(0).findViewById(R.id.text_input_relationship1)).getEditText(), "SON");
        // 60 in the only row totals 60, not 100, so Save is refused before any request goes out.
        type(((TextInputLayout) rows.getChildAt(0).findViewById(R.id.input_nominee_percentage1)).getEditText(), "60");
        tap(activity.findViewById(R.id.btnSave));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // The refusal is a plain dialog rather than an AlertDialog, so ShadowDialog gives it and
        // its txt_validation text is read.
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(activity.getString(R.string.total_nominee_percentage_equal_to_hundred_message),
                ((android.widget.TextView) refused.findViewById(R.id.txt_validation)).getText().toString());
        assertFalse(ExtrasTestSupport.wasSent("MfKycNew_SaveNomineeDetails_V1"));
        // The refused save keeps the user on the nominee step.
        assertTrue(current() instanceof AddNewNomineeFragmentV2);
    }

    @Test
    public void aTypedRelationOfTwoWordsIsSavedWhole() throws Exception {
        RecyclerView rows = openNominees(true);
        answerAddNominee(DialogInterface.BUTTON_POSITIVE);
        tap(rows.getChildAt(0).findViewById(R.id.cbNo1));
        shadowOf(Looper.getMainLooper()).idle();
        // The relation contains a space and must reach the request as one string.
        type(((TextInputLayout) rows.getChildAt(0).findViewById(R.id.text_input_relationship1)).getEditText(), "STEP SON");
        tap(activity.findViewById(R.id.btnSave));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // This test waits for the request itself rather than for the next screen.
        ExtrasTestSupport.waitFor(() -> ExtrasTestSupport.wasSent("MfKycNew_SaveNomineeDetails_V1"));

        JSONObject nominee = ExtrasTestSupport.sent("MfKycNew_SaveNomineeDetails_V1").getJSONArray("NomineeDetailsList").getJSONObject(0);
        assertEquals("STEP SON", nominee.getString("Relationship"));
    }

    /** Types into a row's field as the user does: the row keeps the text when the field loses focus. */
    private static void type(EditText field, String text) {
        // Focus is requested first so that the later clearFocus is a real loss of focus for the
        // row to react to.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
    }

    /** A guest's journey after personal details: the nominee step as MFNewPersonalDetailFragment opens it. */
    private RecyclerView openNominees(boolean kraCompliant) throws Exception {
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        IdentityDetails identity = new IdentityDetails();
        identity.setMobile("9876543210");
        client.setIdentityDetails(identity);
        AddressDetail address = new AddressDetail();
        address.setName("ASHA VERMA");
        address.setIsKRACompliant(kraCompliant);
        client.setAddressDetail(address);
        // Empty bank and personal details are set so the client has every section the journey may
        // read.
        client.setBankAndInvestmentDetails(new BankAndInvestmentDetails());
        client.setPersonalDetails(new PersonalDetails());
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        // The same client goes to both the database and ApplicationHelper, and clearJourney
        // empties both.
        ApplicationHelper.getInstance().setMfNewClientInfo(client);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        // Resuming at the personal-details step places the journey just before the nominees.
        intent.putExtra("HalfFilled", "MFNewPersonalDetailFragment");
        // visible() attaches the views to a window, which isShown checks in the tests rely on.
        activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The nominee fragment is committed by hand onto the back stack, as the personal-details
        // step would open it.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.framelayout_main, new AddNewNomineeFragmentV2()).addToBackStack(null).commitAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.rvAddNominee);
        // The rows come from the client's saved nominees.
        ExtrasTestSupport.waitFor(() -> rows.getAdapter() != null);
        // Exactly one row is expected before the alert is answered.
        assertEquals(1, rows.getAdapter().getItemCount());
        return rows;
    }

    private void answerAddNominee(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Matching the nominee_message text makes sure the add-nominee alert is the one being
        // answered.
        assertEquals(activity.getString(R.string.nominee_message), shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
    }

    @After
    public void clearJourney() {
        // The database and the in-memory client are both cleared so the next test's openNominees
        // starts from nothing.
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
