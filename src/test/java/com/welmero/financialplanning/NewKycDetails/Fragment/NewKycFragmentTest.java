/*
 * Drives MFReuploadKYC under Robolectric to check the re-upload of rejected KYC items.
 * storeJourney writes a client record with KYC id 24680 and the credentials. Each test then opens
 * the re-upload, either from the Alert Center's KYC row or with the REASONS extra, and works
 * through NewKycFragment's pager. The pager's tabs follow the rejected categories: the default
 * data's rejection gives bank and documents, and an IPV rejection adds a recording tab. Requests
 * are checked through BackendStandIn's log via sent, sentBody and wasSent, and useReply swaps
 * single replies for failures or other answers. clearJourney restores default replies and empties
 * the client and document tables, so nothing carries over to later tests.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.forgetSharedFileFolders;
import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.slide;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.toastText;
import static com.welmero.financialplanning.ExtrasTestSupport.useDefaultData;
import static com.welmero.financialplanning.ExtrasTestSupport.useReply;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AlertCenter.activity.AB_AlertCenterActivity;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.OnboardingJourney.ShadowUnrootedDevice;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_MobileNumberFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_OTPfragment;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.AddNewNomineeFragmentV2;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewIpvFragmentTest;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;

/** KYC job 19: re-upload the KYC items the back office rejected (MFReuploadKYC from the Alert Center's KYC row). */
@RunWith(RobolectricTestRunner.class)
public class NewKycFragmentTest {
    /**
     * Holds reply files for useReply and the stored cheque file; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Rejection payload with the same KYC id that storeJourney stores and two categories, Bank and
     * IPV; given as the "reasons" extra it yields three tabs.
     */
    private static final String REASONS = "{\"data\":{\"MfKycId\":\"24680\",\"rejectCategories\":["
            + "{\"Category\":\"Bank\",\"rejectReasons\":[{\"RejectMessage\":\"Cheque does not show the account number\"}]},"
            + "{\"Category\":\"IPV\",\"rejectReasons\":[{\"RejectMessage\":\"Face not visible in the video\"}]}]}}";

    /** The default data's rejection (the bank) from the Alert Center: bank details, then the cheque picked through the
     *  picture sheet's gallery row; the upload ends the re-upload with RePush and the thank-you, not the nominee form. */
    @Test
    public void alertCenterKycRowReUploadsTheRejectedBankAndEndsWithTheThankYou() throws Exception {
        // The record and credentials must exist before the Alert Center opens, since the re-upload
        // reads the journey from the table.
        storeJourney();
        AB_AlertCenterActivity alerts = Robolectric.buildActivity(AB_AlertCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AB_AlertCenterActivity.class)).setup().visible().get();
        RecyclerView rows = alerts.findViewById(R.id.recycler_view);
        // The KYC row is the third of three, so the wait ensures index 2 exists before it is read.
        waitUntil(() -> rows.getChildCount() == 3);
        View kycRow = rows.getChildAt(2);
        assertEquals("KYC", ((TextView) kycRow.findViewById(R.id.title)).getText().toString());
        // The row's status button asks for the rejection status, and the answer starts the
        // re-upload.
        tap(kycRow.findViewById(R.id.btn_status));
        waitUntil(() -> shadowOf(alerts).peekNextStartedActivity() != null);
        // The status request carries the credentials' e-mail as its Value.
        assertEquals("asha@example.com", sent("GetRejectionStatus").getString("Value"));
        // The started intent, with whatever extras the Alert Center gave it, is reused to build
        // the re-upload screen.
        Intent reUpload = shadowOf(alerts).getNextStartedActivity();
        assertEquals(MFReuploadKYC.class.getName(), reUpload.getComponent().getClassName());

        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, reUpload).setup().visible().get();
        // Idling commits the pager's fragments before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NewKycFragment kyc = (NewKycFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // "Bank" asks for the bank tab and the documents tab.
        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) kyc.pager.getAdapter();
        // Only the bank was rejected here, so there is no recording tab.
        assertEquals(2, tabs.getCount());
        assertTrue(tabs.getItem(1) instanceof NewKycDocumentFragment);

        // The bank tab is found among all fragments rather than through the pager, and if it was
        // never created the next line throws.
        NewKycBankDetailsFragment bank = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewKycBankDetailsFragment) bank = (NewKycBankDetailsFragment) f;
        }
        RecyclerView warnings = bank.recWarning;
        assertTrue(warnings.getAdapter() instanceof KycReUploadWarningAdapter);
        // One warning row, for the bank's single reject reason.
        assertEquals(1, warnings.getAdapter().getItemCount());
        // A RecyclerView creates its child rows only after measure and layout, so this gives it a
        // screen-sized space before getChildAt(0) is read.
        warnings.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        warnings.layout(0, 0, 1080, 1920);
        // The reason appears somewhere within the row's joined texts.
        assertTrue(texts(warnings.getChildAt(0)).contains("Cheque does not show the account number"));

        // The PAN check's answer reads the stored journey: re-upload sets none in memory.
        BackendStandIn.clearReceived();
        ((EditText) bank.getView().findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // A full PAN triggers the check and the save of client details without any tap.
        waitUntil(() -> wasSent("MfKycNew_SaveClientDetails"));
        JSONObject saved = sent("MfKycNew_SaveClientDetails");
        // The id sent is the one storeJourney wrote to the table.
        assertEquals(24680, saved.getInt("MFKycId"));
        assertEquals("ABCPV1234K", saved.getString("panNumber"));

        // The bank form's Proceed saves the bank and moves the pager on to the documents, whose Continue asks for the cheque.
        ((EditText) bank.getView().findViewById(R.id.edt_dob)).setText("01021990");
        ((EditText) bank.getView().findViewById(R.id.edt_account_number)).setText("50100099990000");
        ((EditText) bank.getView().findViewById(R.id.edt_ifsc)).setText("HDFC0000060");
        // btn_pay serves as the bank form's Proceed.
        tap(bank.getView().findViewById(R.id.btn_pay));
        waitUntil(() -> wasSent("SaveBankDetails"));
        assertEquals("50100099990000", sent("SaveBankDetails").getString("accountNo"));
        // The pager reaching the documents shows that the bank save was accepted.
        waitUntil(() -> kyc.pager.getCurrentItem() == 1);
        // Lets the pager finish moving before the documents page's view is read.
        slide(kyc.pager);
        // For a position it already holds, instantiateItem returns the existing fragment, so this
        // is the live documents page.
        View documents = ((Fragment) tabs.instantiateItem(kyc.pager, 1)).getView();
        assertFalse(documents.findViewById(R.id.txt_photo_upload).isShown()); // only the rejected cheque is asked for
        // Clearing earlier toasts makes toastText report this tap's message.
        ShadowToast.reset();
        tap(documents.findViewById(R.id.btn_continue));
        // Continue with no cheque chosen is refused with the cheque message.
        assertEquals(activity.getString(R.string.please_upload_cancelled_cheque_docments_message), toastText());

        // The cheque is picked from the gallery (the device's pictures) through the picture sheet.
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "cheque.jpg");
        // Robolectric's media store returns a row Uri, but no file exists yet at its path.
        Uri picked = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        File cheque;
        // The DATA column gives the file path the picker result will point to.
        try (Cursor row = activity.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            cheque = new File(row.getString(0));
        }
        // The folder may not exist yet, and opening the stream would fail without it.
        cheque.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cheque)) {
            // A small real JPEG, so the page has a decodable image to list.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granting these up front lets the picture sheet open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(documents.findViewById(R.id.txt_cheque_upload));
        // The upload tap shows the bottom sheet, and idling commits it before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();
        tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Custom Bottom Sheet")).getView().findViewById(R.id.gallery));
        Intent pick;
        // Skips any other started-for-result intents until the gallery pick; if none comes, the
        // loop throws and the test fails.
        do pick = shadowOf(activity).getNextStartedActivityForResult().intent; while (!Intent.ACTION_PICK.equals(pick.getAction()));
        // Returns the picked row's Uri as the gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        RecyclerView cheques = documents.findViewById(R.id.rec_cheque);
        // The picked cheque is listed as the one document on the page.
        waitUntil(() -> cheques.getAdapter() != null && cheques.getAdapter().getItemCount() == 1);

        // Continue uploads the cheque and ends the re-upload: RePush, then the thank-you (no nominee form).
        tap(documents.findViewById(R.id.btn_continue));
        // RePush is the request that ends the re-upload, so waiting for it also covers the upload
        // before it.
        waitUntil(() -> wasSent("DiyLiteService.svc/RePush"));
        assertEquals("Cancelled Cheque Leaf", sent("MF_UploadFileIos").getString("fileType"));
        // RePush sends the KYC id as a string, while the bank save sent it as a number.
        assertEquals("24680", sent("DiyLiteService.svc/RePush").getString("MfKycId"));
        // The thank-you replaces the main container once the push is answered.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof NewKycThankYouFragment);
        // No nominee form was added at any point.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertFalse(f instanceof AddNewNomineeFragmentV2);

        // The thank-you hides the documents behind it and takes their touches; its Done leads home.
        View thanks = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // An opaque background hides the documents page left beneath.
        assertEquals(PixelFormat.OPAQUE, thanks.getBackground().getOpacity());
        // True means the thank-you consumed a touch in the lower half of the screen, so it does
        // not reach the page below.
        assertTrue(thanks.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 1500, 0)));
        tap(thanks.findViewById(R.id.txt_ipv_done));
        Intent home;
        // Skips other started intents until the home screen; if it never comes, the loop throws.
        do home = shadowOf(activity).getNextStartedActivity(); while (!new ComponentName(activity, MainActivityV2.class).equals(home.getComponent()));
    }

    /** A cheque picked on an earlier visit is still listed on the documents page when the re-upload opens again. */
    @Test
    public void chequePickedOnAnEarlierVisitShowsAgain() throws Exception {
        storeJourney();
        // An empty file is enough; only its name and path are stored.
        File cheque = folder.newFile("cheque.jpg");
        // A document row under the same KYC id and the same cheque file type the upload uses,
        // marked local.
        new MFNewDocumentListDataSource().createMFDocumentList(new DIYDocumentList("24680", "Cancelled Cheque Leaf",
                cheque.getName(), cheque.getPath(), "local", "Cancelled Cheque Leaf"));
        // Opened straight with the REASONS extra, as the Alert Center would pass it, without the
        // Alert Center itself.
        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, new Intent(RuntimeEnvironment.getApplication(), MFReuploadKYC.class)
                .putExtra("reasons", REASONS).putExtra("source", "Alert Center")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycFragment kyc = (NewKycFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // Index 1 is the documents tab.
        kyc.pager.setCurrentItem(1);
        slide(kyc.pager);
        RecyclerView cheques = ((Fragment) kyc.pager.getAdapter().instantiateItem(kyc.pager, 1)).getView().findViewById(R.id.rec_cheque);
        // The listed cheque comes from the document table, not from a new pick.
        waitUntil(() -> cheques.getAdapter() != null && cheques.getAdapter().getItemCount() == 1);
    }

    /** A stored lump-sum client's bank page opens without the SIP fields (frequency, period, start date). */
    @Test
    public void storedLumpSumClientGetsNoSipFields() throws Exception {
        storeJourney();
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Reads back the record storeJourney just wrote, so the scheme list is kept.
        ClientInfo client = store.getMFClientInfo();
        IdentityDetails identity = new IdentityDetails();
        identity.setPan("ABCPV1234K");
        // A lump-sum campaign, the case in which the SIP fields stay hidden.
        identity.setCampName("lumpsum");
        client.setIdentityDetails(identity);
        BankAndInvestmentDetails bankDetails = new BankAndInvestmentDetails();
        bankDetails.setIfsc("HDFC0000060");
        // untilCancelled is what ticks chk_unit, which the wait below uses as proof that the
        // stored details were shown.
        bankDetails.setUntilCancelled(true);
        client.setBankAndInvestmentDetails(bankDetails);
        // Update, not create, so the table keeps a single record.
        store.updateMFClientInfo(client);
        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, new Intent(RuntimeEnvironment.getApplication(), MFReuploadKYC.class)
                .putExtra("reasons", REASONS).putExtra("source", "Alert Center")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycBankDetailsFragment bank = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewKycBankDetailsFragment) bank = (NewKycBankDetailsFragment) f;
        }
        View page = bank.getView();
        waitUntil(() -> ((android.widget.CheckBox) page.findViewById(R.id.chk_unit)).isChecked()); // the stored bank details are shown
        // GONE, not merely invisible, for the frequency row.
        assertEquals(View.GONE, page.findViewById(R.id.layout_frequency).getVisibility());
    }

    /** "IPV" adds the recording tab after the documents; its start opens the recorder. */
    @Test
    public void rejectedIpvAddsTheRecordingTabWhoseStartOpensTheRecorder() throws Exception {
        storeJourney();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFReuploadKYC.class)
                .putExtra("reasons", REASONS).putExtra("source", "Alert Center");
        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycFragment kyc = (NewKycFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) kyc.pager.getAdapter();
        // The IPV category adds a third tab, the recording one.
        assertEquals(3, tabs.getCount());
        assertTrue(tabs.getItem(2) instanceof NewKycIPVFragment);

        // Swiped on to the last page, the recording's start opens the recorder, which records, plays and pauses a take.
        MFNewIpvFragmentTest.usePhoneCameras();
        // Camera, audio and storage granted ahead, so the start opens the recorder without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Index 2 is the recording tab.
        kyc.pager.setCurrentItem(2);
        slide(kyc.pager);
        tap(((Fragment) tabs.instantiateItem(kyc.pager, 2)).getView().findViewById(R.id.txt_start_rec));
        shadowOf(Looper.getMainLooper()).idle();
        // The recorder replaces the main container rather than opening as a pager page.
        Fragment recorder = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(recorder instanceof NewIPVRecordFragment);
        // The recorder hides the page below it and takes its touches.
        assertEquals(PixelFormat.OPAQUE, recorder.getView().getBackground().getOpacity());
        assertTrue(recorder.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 1500, 0)));
        // Taps the recorder's start, stop, play and pause buttons in turn through the shared
        // helper.
        MFNewIpvFragmentTest.record(recorder.getView(), R.id.aciv_Start, R.id.aciv_Stop, R.id.aciv_Play, R.id.aciv_Pause);
    }

    /** The take is sent and saved, but the push that ends the re-upload fails: the user is told so. */
    @Test
    public void failedPushAfterTheVideoUploadIsReported() throws Exception {
        storeJourney();
        forgetSharedFileFolders(); // Submit shares the take through FileProvider
        // Only RePush fails, with status 500; the upload requests before it get their usual
        // replies.
        useReply(folder, "DiyLiteService.svc/RePush.json", "{\"$status\":500,\"success\":false,\"statuscode\":500,\"message\":\"Server error\"}");
        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, new Intent(RuntimeEnvironment.getApplication(), MFReuploadKYC.class)
                .putExtra("reasons", REASONS).putExtra("source", "Alert Center")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycFragment kyc = (NewKycFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        MFNewIpvFragmentTest.usePhoneCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        kyc.pager.setCurrentItem(2);
        slide(kyc.pager);
        tap(((Fragment) kyc.pager.getAdapter().instantiateItem(kyc.pager, 2)).getView().findViewById(R.id.txt_start_rec));
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // Only start is tapped; Submit appears once enough time has passed on the clock.
        tap(page.findViewById(R.id.aciv_Start));
        View submit = page.findViewById(R.id.tv_Submit);
        // Each poll moves the main looper's clock one second on, until Submit shows.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the take's clock
            return submit.isShown();
        });
        // The test host's recorder writes no file: the take's bytes go where the recorder was told to write them.
        Files.write(new File(activity.getExternalCacheDir(), "videocaptureIPV.mp4").toPath(), new byte[250000]);
        // Clears earlier toasts so the check below matches only the failure's message.
        ShadowToast.reset();
        tap(submit);
        // The path is saved and the push is sent before the generic error is shown.
        waitUntil(() -> wasSent("SaveIpvPath") && wasSent("DiyLiteService.svc/RePush")
                && activity.getString(R.string.something_went_wrong_please_try_after_sometime_message).equals(toastText()));
    }

    /** Left while the re-upload's closing push is on its way: its answer then arrives without a crash. */
    @Test
    public void pushAnswerAfterLeavingTheReUploadDoesNotCrash() throws Exception {
        storeJourney();
        ActivityController<MFReuploadKYC> controller = Robolectric.buildActivity(MFReuploadKYC.class, new Intent(RuntimeEnvironment.getApplication(),
                MFReuploadKYC.class).putExtra("reasons", REASONS).putExtra("source", "Alert Center")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // controller.get() is the live activity; the controller is kept for the lifecycle steps
        // below.
        NewKycFragment kyc = (NewKycFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The last page, whose upload ends the re-upload.
        kyc.pager.setCurrentItem(2);
        kyc.onUploadKycNextPage(false, false); // as the last page does once its upload is done
        controller.pause().stop().destroy(); // Back, while the push is on its way
        // The push has been sent and its loading dialog has closed, with the activity already
        // destroyed.
        waitUntil(() -> wasSent("DiyLiteService.svc/RePush") && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A PAN that already has an account: the check's message shows in a dialog whose OK leads to the e-mail sign-in filled with the account's e-mail. */
    @Test
    @Config(shadows = ShadowUnrootedDevice.class)
    public void panWithAnAccountShowsTheMessageWhoseOkLeadsToTheSignIn() throws Exception {
        storeJourney();
        String message = "Our records show that you already have an account with us.";
        // The PAN check fails with a message and names the existing account's e-mail in EmpName.
        useReply(folder, "DIYLiteAuth/api/MF_CheckPan.json", "{\"success\":false,\"statuscode\":200,\"message\":\"" + message
                + "\",\"data\":{\"EmpName\":\"asha@example.com\",\"isAngePanEmployee\":false}}");
        MFReuploadKYC activity = Robolectric.buildActivity(MFReuploadKYC.class, new Intent(RuntimeEnvironment.getApplication(), MFReuploadKYC.class)
                .putExtra("reasons", REASONS).putExtra("source", "Alert Center")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewKycBankDetailsFragment bank = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewKycBankDetailsFragment) bank = (NewKycBankDetailsFragment) f;
        }
        ((EditText) bank.getView().findViewById(R.id.edt_pan_number)).setText("ABCPV1234K");
        // Waits until the newest dialog is the one with the OK row.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit) != null);
        Dialog exists = ShadowDialog.getLatestDialog();
        // The dialog shows the check's own message as the server sent it.
        assertEquals(message, ((TextView) exists.findViewById(R.id.txt_message_text)).getText().toString());
        // OK leads to the sign-in screen, whose intent is checked below.
        tap(exists.findViewById(R.id.ll_submit));
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivityV2.class.getName(), signIn.getComponent().getClassName());
        // The from value tells the sign-in why it opened, and the e-mail extra comes from EmpName.
        assertEquals("user_open_account_existing_pan", signIn.getStringExtra("from"));
        assertEquals("asha@example.com", signIn.getStringExtra("email"));
        // The sign-in opens on the e-mail box, filled with that e-mail and checked at once; the check leads on to the OTP
        // page, which sends the OTP to the account's mobile and waits for it.
        MainActivityV2 main = Robolectric.buildActivity(MainActivityV2.class, signIn).setup().get();
        waitUntil(() -> wasSent("/GenerateOTP") && main.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof Login_OTPfragment);
        // The e-mail check ran with the e-mail from the extra.
        assertTrue(sentBody("/Get_UserType").contains("asha@example.com"));
        // The OTP goes to a number other than the credentials' mobile that storeJourney set.
        assertTrue(sentBody("/GenerateOTP").contains("9800000001"));
        assertTrue(main.findViewById(R.id.txt_waiting).isShown());
        // The networkIO executor is read as a ThreadPoolExecutor to count its running tasks.
        ThreadPoolExecutor network = (ThreadPoolExecutor) ApplicationHelper.getInstance().getAppExecutors().networkIO();
        waitUntil(() -> network.getActiveCount() == 0); // GenerateOTP's answer
        // Its back arrow leads to the sign-in page alone, with no OTP page left beneath.
        tap(main, R.id.img_back);
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in button is showing again.
        assertTrue(main.findViewById(R.id.btn_registerLogin).isShown());
        // A null lookup shows the OTP page's view is gone, not just hidden.
        assertNull(main.findViewById(R.id.txt_waiting));
    }

    /** The e-mail check's "New" answer reaching a PAN-exists sign-in after the app was left: no crash, and the mobile page is
     *  there when the user comes back. */
    @Test
    @Config(shadows = ShadowUnrootedDevice.class)
    public void newUserAnswerAfterLeavingTheAppShowsTheMobilePageOnReturn() throws Exception {
        // No stored journey is needed; only the server and its log are reset.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        // The e-mail check answers that the e-mail belongs to a new user.
        useReply(folder, "WealthAuth/Api/Get_UserType.json", "{\"success\":true,\"statuscode\":200,\"message\":\"\",\"data\":"
                + "[{\"emailID\":\"asha@example.com\",\"status\":\"Active\",\"type\":\"New\"}]}");
        // The same extras that the existing-PAN dialog's OK puts on its intent.
        Intent signIn = new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)
                .putExtra("from", "user_open_account_existing_pan").putExtra("email", "asha@example.com");
        ActivityController<MainActivityV2> controller = Robolectric.buildActivity(MainActivityV2.class, signIn).setup();
        controller.pause().stop(); // Home, while the check is on its way
        ThreadPoolExecutor network = (ThreadPoolExecutor) ApplicationHelper.getInstance().getAppExecutors().networkIO();
        // Both conditions together mean the answer was handled while the activity was stopped.
        waitUntil(() -> wasSent("/Get_UserType") && network.getActiveCount() == 0);
        // Coming back to the foreground.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // On return, the new-user answer has led to the mobile-number page.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof Login_MobileNumberFragment);
    }

    /** The signed-in guest's stored journey (KYC id 24680, one scheme), as the re-upload reads it. */
    private static void storeJourney() throws Exception {
        // Starting and clearing here gives each test that calls this a log holding only its own
        // requests.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = new LoginCredentials();
        // This user type is the one the re-upload tests run with.
        credentials.setUserType("GIP");
        credentials.setEmail("asha@example.com");
        credentials.setMobNum("9876543210");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        ClientInfo client = new ClientInfo();
        // The same KYC id that REASONS and the stored document row use.
        client.setMFKycId(24680);
        MfSchemeDetails scheme = new MfSchemeDetails();
        scheme.setSchemeCode("INF000K01AB1");
        scheme.setSipMinAmount("500");
        MfData plan = new MfData();
        // Wrapping in ArrayList gives mutable lists; singletonList alone cannot be changed.
        plan.setMfSchemeDetailsList(new ArrayList<>(Collections.singletonList(scheme)));
        client.setMfDataList(new ArrayList<>(Collections.singletonList(plan)));
        MFNewClientInfoDataSource store = new MFNewClientInfoDataSource();
        // Emptying first leaves a single record in the table.
        store.deleteAllMFClientInfo();
        store.createMFClientInfo(client);
        ApplicationHelper.getInstance().setMfNewClientInfo(null); // re-upload writes the journey to the table alone
    }

    /**
     * Joins every text under a view, depth first, with '|' after each child. A TextView (or any
     * subclass) returns its own text, and any other leaf view adds nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
        }
        return all.toString();
    }

    /** Leaves no journey behind for the tests that run next in this JVM. */
    @After
    public void clearJourney() {
        // Undoes any useReply, so later tests get the default replies.
        useDefaultData();
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        // Removes stored documents such as the earlier-visit cheque row.
        new MFNewDocumentListDataSource().deleteAllMFDocumentList();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }
}
