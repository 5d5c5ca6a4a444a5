/*
 * Robolectric tests that drive UploadCamActivity through both ways of bringing in a CAMS
 * statement: asking for one to be mailed, and uploading a PDF by hand from either a file or a
 * content provider. They also cover a guest who must enter a PAN first. Each test starts
 * BackendStandIn, clears what it has received, loads the default data and signs in before building
 * the activity. Between taps the test runs the main looper so that posted UI work lands before the
 * next view lookup. Results are checked on screen and in the request bodies read back through
 * ExtrasTestSupport.sent and lastRequest.
 */
package com.welmero.financialplanning.UploadCam;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;

import backendstandin.BackendStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** KYC job 21: outside MF holdings, by asking CAMS to mail the client's statement. */
@RunWith(RobolectricTestRunner.class)
public class UploadCamActivityTest {

    @Test
    public void requestedStatementIsConfirmedAndTheChoiceShowsAgain() throws Exception {
        BackendStandIn.start();
        // Clearing here means the requests read back at the end can only come from this test's
        // taps, not from earlier tests in the same run.
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
        // As Portfolio -> MF -> "Add investments" starts it.
        UploadCamActivity activity = Robolectric.buildActivity(UploadCamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCamActivity.class)).setup().get();
        // Setup queues work on the main looper, and idle() runs it so the first screen's views
        // exist before they are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_request_statement));
        shadowOf(Looper.getMainLooper()).idle();
        EditText email = activity.findViewById(R.id.edit_cam_request_email);
        // The request form is prefilled with the signed-in user's email from the default data, and
        // that same address is expected in the request below.
        assertEquals("asha.verma@mail.example", email.getText().toString());
        tap(activity.findViewById(R.id.btn_generate_statement));
        // The dialog holding ll_submit only appears once the request has been answered, so the
        // test waits on that condition rather than idling once.
        ExtrasTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit) != null);

        JSONObject sent = ExtrasTestSupport.sent("savecamsclientdetails");
        assertEquals("asha.verma@mail.example", sent.getString("emailID"));
        assertEquals("A123456", sent.getString("angelID"));
        // A request made by hand from this screen carries isAutomation "n", alongside the form's
        // email and the signed-in client's angelID.
        assertEquals("n", sent.getString("isAutomation"));
        Dialog info = ShadowDialog.getLatestDialog();
        tap(info.findViewById(R.id.ll_submit));
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting the confirmation dialog brings back UploadCamBaseFragment in the main frame,
        // the screen offering both routes again.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof UploadCamBaseFragment);
    }

    /** KYC job 21 by hand: Upload Manually, Choose File, a PDF statement picked with its password goes up; its folios go to the server and the screen closes. */
    @Test
    public void manualStatementUploadsWithItsPassword() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
        // Storage permissions are granted before the activity is built, so a permission check on
        // the attachment path finds them already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UploadCamActivity activity = Robolectric.buildActivity(UploadCamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCamActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_upload_manually));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_choose_file));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select File", ((EditText) activity.findViewById(R.id.edtChooseFile)).getHint().toString());
        // The attachment tap starts a picker for a result; that request is answered below with a
        // chosen file.
        tap(activity.findViewById(R.id.imgAttachment));
        java.io.File pdf = java.io.File.createTempFile("cams", ".pdf");
        // The file holds a short PDF header text so its bytes can be searched for in the upload
        // body.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 statement".getBytes());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        shadowOf(Looper.getMainLooper()).idle();
        EditText file = activity.findViewById(R.id.edtChooseFile);
        // The picked file's own name, such as cams123.pdf, replaces the "Select File" hint.
        assertEquals(pdf.getName(), file.getText().toString());
        EditText password = activity.findViewById(R.id.edtCAMSPassword);
        assertEquals("Password", password.getHint().toString());
        password.setText("cams1234");
        tap(activity.findViewById(R.id.btnUploadStatement));
        // A successful upload ends with the activity finishing, so isFinishing is what the test
        // waits on.
        ExtrasTestSupport.waitUntil(activity::isFinishing);

        String upload = ExtrasTestSupport.lastRequest("cams").body;
        // The statement request must carry both the typed password and the file's bytes; the body
        // is the failure message, so a mismatch prints it.
        assertTrue(upload, upload.contains("cams1234") && upload.contains("%PDF-1.4 statement"));
        // A second request, uploadcams_v2, sends the folios read from the statement as rows of a
        // data array; only the first row is checked.
        JSONObject row = ExtrasTestSupport.sent("uploadcams_v2").getJSONArray("data").getJSONObject(0);
        assertEquals("1234567/89", row.getString("folio"));
        assertEquals("5000.0", row.getString("amount")); // the folio row's own amount
        assertEquals("A123456", ExtrasTestSupport.sent("uploadcams_v2").getString("angelID"));
    }

    /** A statement picked from a cloud documents app, which gives no file path and names it with its folder: a copy
     *  in the app's cache goes up. */
    @Test
    public void statementPickedFromACloudAppUploads() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider reads this static field when asked to open a file, so it must be set before
        // the picked URI is handled.
        CloudDocuments.statement = java.io.File.createTempFile("cloud", ".pdf");
        java.nio.file.Files.write(CloudDocuments.statement.toPath(), "%PDF-1.4 cloud statement".getBytes());
        // The provider is registered under the authority in the content URI below, so the resolver
        // routes that URI to CloudDocuments.
        Robolectric.buildContentProvider(CloudDocuments.class).create("com.welmero.test.cloud");
        UploadCamActivity activity = Robolectric.buildActivity(UploadCamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCamActivity.class)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_upload_manually));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_choose_file));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.imgAttachment));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://com.welmero.test.cloud/document/7")));
        shadowOf(Looper.getMainLooper()).idle();
        // The provider reports "Statements/cams.pdf"; only the part after the folder is shown as
        // the file name.
        assertEquals("cams.pdf", ((EditText) activity.findViewById(R.id.edtChooseFile)).getText().toString());
        ((EditText) activity.findViewById(R.id.edtCAMSPassword)).setText("cams1234");
        tap(activity.findViewById(R.id.btnUploadStatement));
        ExtrasTestSupport.waitUntil(activity::isFinishing);

        String upload = ExtrasTestSupport.lastRequest("cams").body;
        // The upload carries the cloud file's bytes, which could only have been read through the
        // resolver, into the app's own copy.
        assertTrue(upload, upload.contains("cams1234") && upload.contains("%PDF-1.4 cloud statement"));
    }

    /** A cloud documents app's provider: one PDF, shown as "Statements/cams.pdf", readable only through the resolver. */
    public static class CloudDocuments extends android.content.ContentProvider {
        /**
         * The field is static because Robolectric creates the provider itself, and the test cannot
         * hand data to that instance directly.
         */
        static java.io.File statement;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its URI or projection, gets one row holding only the display
            // name with its folder prefix.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Statements/cams.pdf"});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Any URI and mode open the same file, read-only.
            return android.os.ParcelFileDescriptor.open(statement, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "application/pdf";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A guest, who has no PAN on the login, gives it first; Generate sends the request with that PAN. */
    @Test
    public void guestRequestCarriesTheGivenPan() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        ExtrasTestSupport.useDefaultData();
        ExtrasTestSupport.signIn();
        // The user is made a guest with no PAN, and the accountDetails preferences are emptied, so
        // no PAN is found anywhere and the screen asks for one.
        com.welmero.financialplanning.helper.ApplicationHelper.getInstance().getLoginCredentials().setUserType("Guest");
        com.welmero.financialplanning.helper.ApplicationHelper.getInstance().getLoginCredentials().setPanNumber(null);
        RuntimeEnvironment.getApplication().getSharedPreferences("accountDetails", 0).edit().clear().commit();
        UploadCamActivity activity = Robolectric.buildActivity(UploadCamActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadCamActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // Proceed accepts the typed PAN and moves on to the choice between requesting and
        // uploading.
        tap(activity.findViewById(R.id.btn_proceed));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.ll_request_statement));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.btn_generate_statement));
        ExtrasTestSupport.waitFor(() -> ExtrasTestSupport.wasSent("savecamsclientdetails"));
        // An empty error text shows the typed PAN passed whatever checks the screen makes before
        // sending.
        assertEquals("", ((android.widget.TextView) activity.findViewById(R.id.txt_error)).getText().toString());
        assertEquals("ABCPV1234K", ExtrasTestSupport.sent("savecamsclientdetails").getString("panNumber"));
    }
}
