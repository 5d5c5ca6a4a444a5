/*
 * Robolectric tests that reopen MFKycRegistrationActivityNew at the personal-details step through
 * the HalfFilled extra, for a signed-in guest whose journey and document rows are written straight
 * into MFNewClientInfoDataSource and MFNewDocumentListDataSource. openPersonalDetails sets up
 * login, journey, uploaded-document rows and permissions before launching, because the screen
 * reads them as it starts. Tests then drive taps and main-looper idles, and check the next
 * fragment, the requests BackendStandIn recorded, toasts, and the stored rows. clearDocuments
 * empties the document table before each test, and clearJourney empties both tables and the
 * in-memory journey afterwards, so the rows each test counts are only its own.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** KYC jobs 13 (personal details), 14 (signature) and 18 ("KYC submitted"), from a guest resuming at personal details. */
@RunWith(RobolectricTestRunner.class)
public class MFNewPersonalDetailFragmentTest {

    /**
     * Holds the replacement replies that the upload and delete failure tests write with useReply.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A client that is e-signed and KRA-compliant goes from Continue straight to the thank-you
     * page.
     */
    @Test
    public void eSignedCompliantClientContinuesToThankYouWhichRefreshesTheUserType() throws Exception {
        // The first flag sets e-signed, the second KRA-compliant; no uploaded documents are
        // listed.
        MFKycRegistrationActivityNew activity = openPersonalDetails(true, true);
        MFNewPersonalDetailFragment personal = (MFNewPersonalDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        tap(personal.getView().findViewById(R.id.btn_continue));
        idle();

        // The cast fails the test if Continue led to any fragment other than the thank-you page.
        MFNewThankYouFragment thanks = (MFNewThankYouFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The stand-in knows this login only as a trading client: no type to adopt, the progress goes.
        ExtrasTestSupport.waitFor(() -> ExtrasTestSupport.wasSent("WealthAuth/Api/Get_UserType") && !ShadowDialog.getLatestDialog().isShowing());
        // emailId is the login ID of the guest credentials set in openPersonalDetails.
        assertEquals("asha.verma@mail.example", ExtrasTestSupport.sent("WealthAuth/Api/Get_UserType").getString("emailId"));
        // No user type came back, so no profile is fetched.
        assertTrue(!ExtrasTestSupport.wasSent("WealthAuth/Api/UserProfile"));
        View root = thanks.getView();
        // A resumed guest journey is "AB": not paid yet, so only "continue investing" shows.
        assertEquals(View.GONE, root.findViewById(R.id.txt_return_dashboard).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_continue_invest).getVisibility());
        // The greeting uses the first word of the stored address name, followed by "!" and the
        // continue-to-order text.
        assertEquals("Dear ASHA! " + activity.getString(R.string.you_can_continue_place_order),
                ((TextView) root.findViewById(R.id.txt_kyc_message)).getText().toString());
    }

    @Test
    public void continueSavesTheDetailsAndOpensNomineesWhichLoadsTheSavedOnes() throws Exception {
        // A KRA-compliant client (no Aadhaar images asked) whose documents went to the server on an earlier visit.
        MFKycRegistrationActivityNew activity = openPersonalDetails(false, true, "Signature", "Pan Card", "Cancelled Cheque Leaf", "PHOTO");
        // Only its four upload sections show their words; the others are hidden with their words.
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        for (int id : new int[]{R.id.txt_signature_upload, R.id.txt_pan_upload, R.id.txt_cheque_upload, R.id.txt_photo_upload}) assertTrue(page.findViewById(id).isShown());
        // The entry name of each resource id is the assertion message, so a failure names the view
        // that was wrongly shown.
        for (int id : new int[]{R.id.txt_basic_identity_upload, R.id.txt_poa, R.id.txt_declaration, R.id.txt_other_upload,
                R.id.txt_aadhaar_front_upload, R.id.txt_aadhaar_back_upload}) assertFalse(page.getResources().getResourceEntryName(id), page.findViewById(id).isShown());
        fillDetailsAndContinue(activity);
        // Waits for the nominee step; the save and the nominee request run off the main thread.
        ExtrasTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof AddNewNomineeFragmentV2);

        // The current toast text is the assertion message, so a failure shows what the screen
        // reported instead.
        assertTrue(ExtrasTestSupport.toastText(), activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof AddNewNomineeFragmentV2);
        // Reads back the row that Continue saved, not the in-memory copy.
        PersonalDetails saved = new MFNewClientInfoDataSource().getMFClientInfo().getPersonalDetails();
        assertEquals("RAM", saved.getF_FirstName());
        assertEquals("VERMA", saved.getF_LastName());
        assertEquals("F", saved.getGender());
        assertEquals("S", saved.getMarital_Status());
        // The income bracket tapped in fillDetailsAndContinue is stored as 36.
        assertEquals(36, saved.getAnnualIncome());
        // The nominee step lists the client's saved nominees, then asks whether to add one.
        RecyclerView nominees = activity.findViewById(R.id.rvAddNominee);
        // The adapter is set only after the nominee reply arrives.
        ExtrasTestSupport.waitFor(() -> nominees.getAdapter() != null);
        // getnomineedetails is asked with angelID A123456; no setup in this file sets that value.
        assertEquals("A123456", ExtrasTestSupport.sent("getnomineedetails").getString("angelID"));
        assertEquals(1, nominees.getAdapter().getItemCount());
        // After listing the saved nominees, the step asks about adding another one in an alert
        // dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aDocumentPickedOnTheDeviceIsUploadedOnContinueAndKeptAsTheServersCopy() throws Exception {
        // The photo picked on the device, listed as the screen's picker leaves it: a "local" row pointing at the picked file.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        // Writes a real 8×8 JPEG, so the picked file is a decodable image of some size.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // A row for client 24680 whose source is local and whose path is the file on disk, the
        // same as the picker leaves it.
        new MFNewDocumentListDataSource().createMFDocumentList(new DIYDocumentList("24680", "PHOTO", "photo.jpg", picked.getPath(), "local", "PHOTO"));
        // PHOTO is missing from the server documents, so only the local row fills the photo
        // section.
        MFKycRegistrationActivityNew activity = openPersonalDetails(false, true, "Signature", "Pan Card", "Cancelled Cheque Leaf");
        fillDetailsAndContinue(activity);
        // The journey goes on to the nominees once the upload has been answered (and the nominee step has its answer too).
        ExtrasTestSupport.waitFor(() -> activity.findViewById(R.id.rvAddNominee) != null
                && ((RecyclerView) activity.findViewById(R.id.rvAddNominee)).getAdapter() != null);

        assertTrue(ExtrasTestSupport.toastText(), activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof AddNewNomineeFragmentV2);
        // The upload names the file and its document type.
        assertEquals("photo.jpg", ExtrasTestSupport.sent("DiyLiteService.svc/MF_UploadFileIos").getString("fileName"));
        assertEquals("PHOTO", ExtrasTestSupport.sent("DiyLiteService.svc/MF_UploadFileIos").getString("fileType"));
        List<DIYDocumentList> rows = new MFNewDocumentListDataSource().getAllMFDocumentListByClientID("24680");
        // After the upload the PHOTO row is rewritten: its source becomes server and its path
        // becomes the URL from the upload reply.
        DIYDocumentList photo = rows.stream().filter(r -> r.getDocType().equals("PHOTO")).findFirst().get();
        assertEquals("server", photo.getImageSource());
        assertEquals("https://diyliteapilive.broker.example/KycDocuments/upload.jpg", photo.getPath());
    }

    @Test
    public void anUploadTheServerRefusesIsNotRepeatedAndTheUserIsTold() throws Exception {
        // The upload reply reports failure, with no data.
        ExtrasTestSupport.useReply(folder, "DiyLiteService.svc/MF_UploadFileIos.json", "{\"success\":false,\"message\":\"Upload failed\",\"data\":null}");
        // The finally block restores the default replies even when an assertion fails, because
        // BackendStandIn keeps them for the tests that follow.
        try {
            File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
            new MFNewDocumentListDataSource().createMFDocumentList(new DIYDocumentList("24680", "PHOTO", "photo.jpg", picked.getPath(), "local", "PHOTO"));
            MFKycRegistrationActivityNew activity = openPersonalDetails(false, true, "Signature", "Pan Card", "Cancelled Cheque Leaf");
            fillDetailsAndContinue(activity);
            ExtrasTestSupport.waitUntil(() -> activity.getString(R.string.error_while_uploading_file_message).equals(ExtrasTestSupport.toastText()));
            // Gives any further upload attempt a chance to be posted before the requests are
            // counted.
            idle();

            // Exactly one upload request: the refusal is not followed by a retry.
            assertEquals(1, BackendStandIn.received().stream().filter(r -> r.path.endsWith("DiyLiteService.svc/MF_UploadFileIos")).count());
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewPersonalDetailFragment);
            // The refused row keeps its local source.
            assertEquals("local", new MFNewDocumentListDataSource().getAllMFDocumentListByClientID("24680").stream()
                    .filter(r -> r.getDocType().equals("PHOTO")).findFirst().get().getImageSource());
        } finally {
            ExtrasTestSupport.useDefaultData();
        }
    }

    @Test
    public void aServerDocumentTheServerFailsToDeleteIsKept() throws Exception {
        // Deletion goes through MF_UploadFile, so a refusing reply for that path makes the delete
        // fail.
        ExtrasTestSupport.useReply(folder, "DiyLiteService.svc/MF_UploadFile.json", "{\"success\":false,\"message\":\"Delete failed\",\"data\":null}");
        try {
            MFKycRegistrationActivityNew activity = openPersonalDetails(false, true, "Signature", "Pan Card", "Cancelled Cheque Leaf", "PHOTO");
            RecyclerView photos = activity.findViewById(R.id.rec_photo);
            // A layout pass creates the RecyclerView's view holders; without it,
            // findViewHolderForAdapterPosition returns null.
            ExtrasTestSupport.layOut(activity.getWindow().getDecorView());
            tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_delete));
            // Shows the confirmation dialog whose positive button is pressed next.
            idle();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            ExtrasTestSupport.waitUntil(() -> activity.getString(R.string.error_while_deleting_file_message).equals(ExtrasTestSupport.toastText()));

            // The delete request carries operation=DELETE in its query string.
            assertTrue(BackendStandIn.received().stream().anyMatch(r -> r.path.contains("DiyLiteService.svc/MF_UploadFile?") && r.path.contains("operation=DELETE")));
            // The photo stays in the list and in the table after the refusal.
            assertEquals(1, photos.getAdapter().getItemCount());
            assertTrue(new MFNewDocumentListDataSource().getAllMFDocumentListByClientID("24680").stream().anyMatch(r -> r.getDocType().equals("PHOTO")));
        } finally {
            ExtrasTestSupport.useDefaultData();
        }
    }

    @Test
    public void theStoredPersonalOccupationIsShownAgain() throws Exception {
        // A saved occupation code of 16 must come back as the Personal spinner entry.
        PersonalDetails personal = new PersonalDetails();
        personal.setOccupation(16);
        MFKycRegistrationActivityNew activity = openPersonalDetails(personal, false, true);
        Spinner occupation = activity.findViewById(R.id.spin_occupation);
        assertEquals("Personal", occupation.getSelectedItem().toString());
    }

    @Test
    public void continueStopsAtTheFirstMissingDocumentWithItsMessage() throws Exception {
        // No PHOTO document is listed, so the photo check fails when Continue is tapped.
        MFKycRegistrationActivityNew activity = openPersonalDetails(false, true, "Signature", "Pan Card", "Cancelled Cheque Leaf");
        // "Vid" unticks "Aadhaar" and shows what a VID is and Generate VID; "Spouse" unticks "Father".
        View generate = activity.findViewById(R.id.txt_generate_vid);
        // Generate VID is hidden until Vid is chosen.
        assertFalse(generate.isShown());
        tap(activity.findViewById(R.id.radio_vid));
        assertFalse(((RadioButton) activity.findViewById(R.id.radio_aadhaar)).isChecked());
        assertTrue(activity.findViewById(R.id.txt_what_is_vid).isShown() && generate.isShown());
        tap(activity.findViewById(R.id.radio_spouse));
        assertFalse(((RadioButton) activity.findViewById(R.id.radio_father)).isChecked());
        // Continue is tapped without filling any details; the missing photo is reported first.
        tap(activity.findViewById(R.id.btn_continue));
        idle();
        assertEquals(activity.getString(R.string.please_upload_your_photo_message), ExtrasTestSupport.toastText());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewPersonalDetailFragment);
        // Nothing was saved: the document check stops Continue before the personal details are
        // written.
        assertTrue(new MFNewClientInfoDataSource().getMFClientInfo().getPersonalDetails() == null);
    }

    @Test
    public void signatureDrawnOnThePadIsSavedAndListedAsALocalDocument() throws Exception {
        // Neither e-signed nor KRA-compliant, with no documents, so the signature list starts out
        // empty.
        MFKycRegistrationActivityNew activity = openPersonalDetails(false, false);
        MFNewPersonalDetailFragment personal = (MFNewPersonalDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        tap(personal.getView().findViewById(R.id.txt_signature_upload));
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureSignature.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("Signature", started.intent.getStringExtra("type"));
        // FragmentActivity places a fragment's index in the upper 16 bits of request codes; the
        // low 16 bits hold the code the screen used.
        assertEquals(12345, started.requestCode & 0xffff);

        // visible() attaches the window, so the pad's views are laid out and can take touch
        // events.
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, started.intent).setup().visible().get();
        // Child 0 of the content frame is the pad's root layout; its child 1 is the drawing view
        // and its child 2 the button row.
        ViewGroup root = (ViewGroup) ((ViewGroup) pad.findViewById(android.R.id.content)).getChildAt(0);
        View canvas = root.getChildAt(1);
        // A down event at (10,10) and a move to (60,40) draw a single stroke, so the signature is
        // not empty.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // The second button of the row saves the drawing and finishes with RESULT_OK.
        tap(((ViewGroup) root.getChildAt(2)).getChildAt(1));
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        // The pad's result is handed back by hand, with the intent it was started from.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(pad).getResultIntent());
        idle();

        List<DIYDocumentList> rows = new MFNewDocumentListDataSource().getAllMFDocumentListByClientID("24680");
        assertEquals(1, rows.size());
        assertEquals("Signature", rows.get(0).getDocType());
        assertEquals("local", rows.get(0).getImageSource());
        // The file is stored under the client id and the document type, as
        // 24680/Signature/signature.png.
        assertTrue(rows.get(0).getPath().endsWith("24680/Signature/signature.png"));
        // The PNG was written and is not empty.
        assertTrue(new File(rows.get(0).getPath()).length() > 0);
        assertEquals(1, ((RecyclerView) personal.getView().findViewById(R.id.rec_signature)).getAdapter().getItemCount());
    }

    /** Fills the required personal details (father's name, gender, marital status, income, occupation) and taps Continue. */
    private static void fillDetailsAndContinue(MFKycRegistrationActivityNew activity) {
        // Reads from the current main fragment, which must be the personal-details page.
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        ((RadioButton) root.findViewById(R.id.radio_father)).setChecked(true);
        ((EditText) root.findViewById(R.id.edt_first_name)).setText("RAM");
        ((EditText) root.findViewById(R.id.edt_last_name)).setText("VERMA");
        // Female, single and the 5–10 income bracket are chosen by taps on their labels, not by
        // setting values.
        tap(root.findViewById(R.id.txt_female));
        tap(root.findViewById(R.id.txt_single));
        tap(root.findViewById(R.id.txt_income_5_10));
        ((Spinner) root.findViewById(R.id.spin_occupation)).setSelection(1);
        tap(root.findViewById(R.id.btn_continue));
    }

    /** A signed-in guest resuming at personal details, as the router does from the saved screen name. */
    private static MFKycRegistrationActivityNew openPersonalDetails(boolean eSigned, boolean kraCompliant, String... uploadedDocs) throws Exception {
        // A null PersonalDetails means nothing was saved on an earlier visit.
        return openPersonalDetails(null, eSigned, kraCompliant, uploadedDocs);
    }

    /** As above, for a client whose personal details were saved on an earlier visit. */
    private static MFKycRegistrationActivityNew openPersonalDetails(PersonalDetails personal, boolean eSigned, boolean kraCompliant, String... uploadedDocs) throws Exception {
        // Starts BackendStandIn and empties its log, so each test sees only its own requests.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // signIn sets up the session first; the guest credentials below then replace its login
        // details.
        ExtrasTestSupport.signIn();
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUserType("Guest");
        credentials.setLoginID("asha.verma@mail.example");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ClientInfo client = new ClientInfo();
        client.setMFKycId(24680);
        // The e-sign flag set here is part of the setup for the thank-you path.
        client.setEsign(eSigned);
        IdentityDetails identity = new IdentityDetails();
        identity.setMobile("9876543210");
        client.setIdentityDetails(identity);
        AddressDetail address = new AddressDetail();
        address.setName("ASHA VERMA");
        // KRA compliance decides whether the Aadhaar upload sections are asked for; CKYC is always
        // false here.
        address.setIsKRACompliant(kraCompliant);
        address.setIsCKYC(false);
        client.setAddressDetail(address);
        // An empty bank record is stored with the journey.
        client.setBankAndInvestmentDetails(new BankAndInvestmentDetails());
        client.setPersonalDetails(personal);
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Deleting before creating leaves exactly one stored journey for the screen to read.
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        MFNewDocumentListDataSource docs = new MFNewDocumentListDataSource();
        // Each name becomes a server row of that type with a URL path, as if it had been uploaded
        // on an earlier visit.
        for (String doc : uploadedDocs) {
            docs.createMFDocumentList(new DIYDocumentList("24680", doc, "doc.png", "https://files.example/24680/doc.png", "server", doc));
        }

        // The user has granted storage and camera, which the screen asks for before it sets itself up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class);
        // HalfFilled names the fragment to resume at, in place of the router's usual order.
        intent.putExtra("HalfFilled", "MFNewPersonalDetailFragment");
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        // Runs the launch work that was posted, so the fragment has been set up when this returns.
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, which is how the tests let taps and results take
     * effect.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Document rows outlive a test; this empties the table before a test writes its own local
     * rows.
     */
    @Before
    public void clearDocuments() {
        new MFNewDocumentListDataSource().deleteAllMFDocumentList();
    }

    /**
     * Leaves no journey or document rows behind for the next test class in the JVM.
     */
    @After
    public void clearJourney() {
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        new MFNewDocumentListDataSource().deleteAllMFDocumentList();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
