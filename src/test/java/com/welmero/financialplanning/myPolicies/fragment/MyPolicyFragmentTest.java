/*
 * Tests the my-policies screens under Robolectric. openMyPolicies signs in a trading client,
 * starts MyPolicyActivity and waits until the active-policy list has an adapter, which shows the
 * policy reply has been bound. Each test lays out lists, taps rows and buttons, and idles the main
 * looper so fragment transactions and posted work run. It then checks the fragment in the main
 * frame, dialogs, toasts and the requests BackendStandIn recorded. One test swaps in a changed
 * reply through the TemporaryFolder, and defaultData restores the default replies after every
 * test. Two tests recreate the activity to check that open screens survive, and pickFile answers a
 * file-picker request with a small PDF.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.welmero.financialplanning.ExtrasTestSupport.layOut;
import static com.welmero.financialplanning.ExtrasTestSupport.waitFor;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.welmero.financialplanning.terminsuracenew.fragment.TermInsuranceDocumentSubmittedFragment;
import com.welmero.financialplanning.terminsuracenew.fragment.TermInsurancePolicyUploadDocumentFragment;

import java.io.File;

import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.welmero.financialplanning.ExtrasTestSupport;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.MyPolicyActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;

import backendstandin.BackendStandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Insurance job 15: see my insurance policies (MyPolicyActivity, as the insurance hub opens it). */
@RunWith(RobolectricTestRunner.class)
public class MyPolicyFragmentTest {

    /**
     * Holds the replacement reply files passed to useReply; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultData() {
        // Runs after every test, even a failed one, so a reply one test replaced cannot change the
        // data a later test sees.
        ExtrasTestSupport.useDefaultData();
    }

    /**
     * Clears earlier requests before the activity starts, so the checks that follow see only
     * requests made from this point on.
     */
    private static MyPolicyActivity openMyPolicies() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        LoginCredentials credentials = signInTrading();
        // Set on the signed-in credentials before the activity is built, so the policy request
        // sent during setup carries this e-mail, as the first test checks.
        credentials.setEmail("asha.verma@mail.example");

        MyPolicyActivity activity = Robolectric.buildActivity(MyPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPolicyActivity.class)).setup().get();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        // Waiting for the adapter, rather than for a count, is enough because the adapter is set
        // once the reply is bound.
        waitFor(() -> active.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsCurrentPoliciesOfTradingClient() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        // sentBody gives the raw body of the recorded request, or null when none was recorded.
        String sent = ExtrasTestSupport.sentBody("GetMyPolicyDetails");
        assertNotNull("GetMyPolicyDetails was not called", sent);
        // A trading client is identified by party code, the e-mail goes along.
        assertTrue(sent, sent.contains("\"angelID\":\"A123456\"") && sent.contains("asha.verma@mail.example"));
        assertNotNull("active policies not listed", active.getAdapter());
        // The default data has two current policies: a health policy at position 0 and a term
        // policy at position 1, which later tests rely on.
        assertEquals(2, active.getAdapter().getItemCount());
        // The expired policy: its card only says so; its contact link offers the insurer's addresses and number.
        RecyclerView past = activity.findViewById(R.id.recyclerPastPolicy);
        assertEquals(1, past.getAdapter().getItemCount());
        // Laying out the whole window gives rows real bounds, so findViewHolderForAdapterPosition
        // returns holders instead of null.
        layOut(activity.getWindow().getDecorView());
        tap(past.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llPastPolicyCard));
        assertEquals("your policy is expired", ExtrasTestSupport.toastText());
        tap(past.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtPolicyRenewNow));
        AlertDialog contacts = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the contact list is the insurer's address and item 2 its number; item 1 is not
        // checked.
        assertEquals("renewals@shield-health.example", contacts.getListView().getAdapter().getItem(0));
        assertEquals("1800000112", contacts.getListView().getAdapter().getItem(2));
    }

    /** A client with no past policies: the server sends no past list, and the current ones are listed all the same. */
    @Test
    public void clientWithoutPastPoliciesSeesCurrentOnes() throws Exception {
        // The default reply is read from a path relative to the test run's working directory, then
        // changed and handed to useReply in place of the original.
        JSONObject reply = new JSONObject(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/data/Wealth/AEWealth.svc/GetMyPolicyDetails.json")), java.nio.charset.StandardCharsets.UTF_8));
        // PreviousPolicy becomes JSON null rather than being removed, as a server with no past
        // list sends it.
        reply.getJSONObject("data").getJSONObject("myPolicyDetails").put("PreviousPolicy", JSONObject.NULL);
        ExtrasTestSupport.useReply(folder, "Wealth/AEWealth.svc/GetMyPolicyDetails.json", reply.toString());
        MyPolicyActivity activity = openMyPolicies();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        assertEquals(2, active.getAdapter().getItemCount());
        // The past list never gets an adapter when there is no past data, yet the current ones
        // still count 2.
        assertEquals(null, ((RecyclerView) activity.findViewById(R.id.recyclerPastPolicy)).getAdapter());
    }

    /** Insurance job 16: tap an active policy to open its details. */
    @Test
    public void tappingPolicyOpensItsDetails() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        // An exact 1080 width and an at-most 1920 height let the list measure its rows before
        // layout creates the holders.
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(top), top instanceof MyPolicyInfoFragment);
        // "YES" under ISCURRENT marks a current policy; INSUREDIND carries the two insured people.
        assertEquals("YES", top.getArguments().getString("ISCURRENT"));
        assertEquals(2, top.getArguments().getParcelableArrayList("INSUREDIND").size());
        // Its dates come month first ("04/01/2026").
        assertEquals("01 Apr 2026", ((TextView) top.getView().findViewById(R.id.txtPolicyCommencementDate)).getText().toString());
        // Its documents: one picked (its tick shows only then) and asked for by e-mail.
        tap(top.getView().findViewById(R.id.txtPolicyDocuments));
        android.app.Dialog documents = ShadowDialog.getLatestDialog();
        RecyclerView list = documents.findViewById(R.id.RecyclePolicyDoc);
        layOut(documents.getWindow().getDecorView());
        // Position 1 is the document picked; its badge stays hidden until its name is tapped.
        View picked = list.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(picked.findViewById(R.id.txtPolicyBadge).isShown());
        tap(picked.findViewById(R.id.txtPolicy));
        assertTrue(picked.findViewById(R.id.txtPolicyBadge).isShown());
        // Its row bound to the unpicked document and back, as a scroll does, shows each one's own tick.
        RecyclerView.ViewHolder pickedHolder = list.findViewHolderForAdapterPosition(1);
        // Binding the same holder to position 0 and back to 1 imitates recycling; the badge must
        // follow each document's own picked state, not the holder's last state.
        list.getAdapter().bindViewHolder(pickedHolder, 0);
        assertFalse(picked.findViewById(R.id.txtPolicyBadge).isShown());
        list.getAdapter().bindViewHolder(pickedHolder, 1);
        assertTrue(picked.findViewById(R.id.txtPolicyBadge).isShown());
        tap(documents.findViewById(R.id.btnSendMailPolicyDocuments));
        waitFor(() -> ExtrasTestSupport.wasSent("amhi_insert_customer_doc_details"));
        // The mail request carries the value the picked document maps to, not its list position.
        assertEquals("2", ExtrasTestSupport.sent("amhi_insert_customer_doc_details").getString("requestedDocs"));

        // The term policy: its details show the cover its card shows; it has no documents, and its empty
        // dialog still closes by its close icon.
        waitFor(() -> !documents.isShowing());
        // Opened again, no row is ticked, so Send asks for a pick and sends nothing.
        tap(top.getView().findViewById(R.id.txtPolicyDocuments));
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        tap(again.findViewById(R.id.btnSendMailPolicyDocuments));
        // With nothing ticked, Send only toasts "Select Documents" and sends no request.
        assertEquals("Select Documents", ExtrasTestSupport.toastText());
        tap(again.findViewById(R.id.imgCancelPolicyDocuments));
        // Back pops the details fragment; the list is laid out again before row 1 is read.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(activity.getWindow().getDecorView());
        View term = active.findViewHolderForAdapterPosition(1).itemView;
        // The cover is read off the card so the details screen can be checked against the same
        // text.
        String cover = ((TextView) term.findViewById(R.id.txtPolicyCoverValue)).getText().toString();
        tap(term.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertEquals("iProtect Smart", ((TextView) details.getView().findViewById(R.id.txtPolicyName)).getText().toString());
        assertEquals(cover, ((TextView) details.getView().findViewById(R.id.txtPolicyCoverValue)).getText().toString());
        tap(details.getView().findViewById(R.id.txtPolicyDocuments));
        android.app.Dialog none = ShadowDialog.getLatestDialog();
        // The term policy has no documents, so the dialog's list has no rows, yet its close icon
        // still dismisses it.
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.RecyclePolicyDoc)).getChildCount());
        layOut(none.getWindow().getDecorView());
        tap(none.findViewById(R.id.imgCancelPolicyDocuments));
        assertFalse(none.isShowing());
    }

    /** Job 16 after a rotation: the recreated activity still shows the policy's details. */
    @Test
    public void recreatedActivityKeepsPolicyDetails() throws Exception {
        BackendStandIn.start();
        signInTrading();
        // The controller is kept so recreate() can destroy and rebuild the activity; afterwards
        // controller.get() returns the new instance and views must be looked up again.
        ActivityController<MyPolicyActivity> controller = Robolectric.buildActivity(MyPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPolicyActivity.class)).setup();
        RecyclerView active = controller.get().findViewById(R.id.recyclerActivePolicy);
        waitFor(() -> active.getAdapter() != null);
        layOut(controller.get().getWindow().getDecorView());
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = controller.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The FragmentManager restores the details fragment into the main frame of the rebuilt
        // activity.
        assertTrue(String.valueOf(top), top instanceof MyPolicyInfoFragment);
    }

    /** The policy's inclusions and exclusions, open as the phone turns: both pages are rebuilt with their lists. */
    @Test
    public void recreatedInclusionsAndExclusionsKeepTheirLists() throws Exception {
        BackendStandIn.start();
        signInTrading();
        ActivityController<MyPolicyActivity> controller = Robolectric.buildActivity(MyPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPolicyActivity.class)).setup();
        RecyclerView active = controller.get().findViewById(R.id.recyclerActivePolicy);
        waitFor(() -> active.getAdapter() != null);
        layOut(controller.get().getWindow().getDecorView());
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the inclusions and exclusions pages before the rotation.
        tap(controller.get().getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.txtPolicyInclusionsOrExclusions));
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Both lists are looked up by id in the new activity, so both pages must be rebuilt with
        // their adapters, not only the visible one.
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.recyclerInclusionTab)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.recyclerExclusionTab)).getAdapter().getItemCount());
    }

    /** Insurance job 17: "Renew now" on a health policy asks whether to request a call back; OK sends the
     * request for that policy number and shows the server's answer. */
    @Test
    public void renewNowRequestsCallBack() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        // Renew now on the health policy at position 0 asks for confirmation first.
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtPolicyRenewNow));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "Call back requested".equals(ExtrasTestSupport.toastText()));
        assertTrue(!ask.isShowing());
        JSONObject sent = ExtrasTestSupport.sent("amhi_insert_contact_timeslot");
        // The call-back request names the health policy and the client's party code.
        assertEquals("SHI/2026/004512", sent.getString("policyNo"));
        assertEquals("A123456", sent.getString("angelID"));
    }

    /** Insurance job 14: "Submit now" on a term policy whose documents are missing opens the upload screen, which
     * loads the document types and marks what the insurer already has; with a file picked for each missing page,
     * Submit uploads them one after another and shows the submitted page, whose Done goes home. */
    @Test
    public void submitNowOpensDocumentUpload() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        // On the term policy at position 1 the same button reads "Submit now" and opens the upload
        // screen.
        tap(active.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtPolicyRenewNow));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(top), top instanceof TermInsurancePolicyUploadDocumentFragment);
        RecyclerView documents = top.getView().findViewById(R.id.rv_document_list);
        waitFor(() -> documents.getAdapter() != null);
        assertNotNull("document list not shown", documents.getAdapter());
        assertEquals(4, documents.getAdapter().getItemCount());
        // The uploaded-documents lookup is keyed by the term policy's application number.
        assertEquals("AP5001", ExtrasTestSupport.sent("ICICI_GetCustomersUploadedDocs").getString("appNo"));
        documents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        documents.layout(0, 0, 1080, 1920);
        TextView front = documents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.front_side_file_name);
        // The PAN row already shows the file the insurer holds, so it needs no pick.
        assertEquals("AP5001_PAN_front.jpg", front.getText().toString());

        // The other three kinds: the first document of each, its pages picked on the device (a passport has two).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Rows 1 to 3 each get the spinner's entry at index 1 and a front page; row 1, the
        // passport, also gets a back page, which makes 3 + 1 = 4 files.
        for (int row = 1; row < 4; row++) {
            ((android.widget.Spinner) documents.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.spinner_document_type_list)).setSelection(1);
            shadowOf(Looper.getMainLooper()).idle();
            pickFile(activity, documents.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.front_sie_container));
            if (row == 1) pickFile(activity, documents.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.back_side_container));
        }
        // Cleared just before Submit, so the upload count below covers only the submit.
        BackendStandIn.clearReceived();
        tap(top.getView().findViewById(R.id.submit_document));
        shadowOf(Looper.getMainLooper()).idle();
        // Submit first shows a confirmation, and its positive button starts the uploads.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof TermInsuranceDocumentSubmittedFragment);
        int uploads = 0;
        // Counts upload requests by path; 4 matches the four picked pages, since the PAN page the
        // insurer already has is not sent again.
        for (BackendStandIn.Received r : BackendStandIn.received()) uploads += r.path.endsWith("term_uploadkycdata") ? 1 : 0;
        assertEquals(4, uploads);
        tap(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.btn_done));
        // Done on the submitted page starts MainActivityV2.
        assertEquals(MainActivityV2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Insurance job 14: the holder of the PAN row, whose page the insurer has, bound again to the passport row with a
     * document chosen and nothing uploaded (as a scroll does), shows the passport's front page without the upload tick. */
    @Test
    public void reusedRowShowsNoTickOfTheEarlierRow() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        layOut(active);
        tap(active.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtPolicyRenewNow));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView documents = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.rv_document_list);
        waitFor(() -> documents.getAdapter() != null);
        layOut(documents);
        ((android.widget.Spinner) documents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.spinner_document_type_list)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder pan = documents.findViewHolderForAdapterPosition(0);
        android.widget.ImageView camera = pan.itemView.findViewById(R.id.camera_front_view);
        // The PAN row's camera shows the tick because the insurer already holds that page.
        assertEquals(R.drawable.ic_term_tick, shadowOf(camera.getDrawable()).getCreatedFromResId());
        // Rebinding the PAN holder to the passport row must reset the image to the upload icon,
        // since nothing has been uploaded for that row.
        documents.getAdapter().bindViewHolder(pan, 1);
        assertEquals(R.drawable.ic_upload_cheque, shadowOf(camera.getDrawable()).getCreatedFromResId());
    }

    /** Taps a page's slot, chooses "from files" and answers the file picker with a PDF on the device. */
    private static void pickFile(MyPolicyActivity activity, View slot) throws Exception {
        // Tapping a page slot opens a chooser dialog whose item 0 is taken as "from files".
        tap(slot);
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 0, 0);
        // The temp file goes in the system temp directory and holds only a PDF header line.
        File pdf = File.createTempFile("page", ".pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        // Answers the intent the activity started for a result with RESULT_OK and the file's URI,
        // as a file picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(pdf)));
        // The dialog has closed once the picked file has been handled; idle then runs any posted
        // work.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Insurance job 14: a page whose file picker is closed without a file stays empty, though another page got a file
     * just before; Submit names that page. */
    @Test
    public void cancelledPickLeavesPageEmpty() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        layOut(active);
        tap(active.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtPolicyRenewNow));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        RecyclerView documents = top.getView().findViewById(R.id.rv_document_list);
        waitFor(() -> documents.getAdapter() != null);
        layOut(documents);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View passport = documents.findViewHolderForAdapterPosition(1).itemView;
        ((android.widget.Spinner) passport.findViewById(R.id.spinner_document_type_list)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        pickFile(activity, passport.findViewById(R.id.front_sie_container));

        tap(passport.findViewById(R.id.back_side_container));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The back page's picker returns RESULT_CANCELED with no data, right after the front page
        // got a file.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        tap(top.getView().findViewById(R.id.submit_document));
        // Submit names the empty back page with its own error, showing the cancelled pick did not
        // reuse the front page's file.
        assertEquals(activity.getString(R.string.ti_policy_address_id_back_page_error), ExtrasTestSupport.toastText());
    }

    /** Insurance job 18: "How to claim" on a policy's details opens the claim process; its reimbursement link
     * opens the reimbursement documents page. */
    @Test
    public void howToClaimShowsReimbursementDocuments() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.btnHowToClaim));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment process = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // How to claim replaces the details with the claim process fragment.
        assertTrue(String.valueOf(process), process instanceof MyPolicyClaimProcess);
        tap(process.getView().findViewById(R.id.text_reimbursement_claim_docs));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(top), top instanceof MyPolicyReimbursementClaimFragment);
        assertTrue(top.getView().isShown());
    }

    /** Insurance job 19: "Raise claim" on a policy's details opens the claim intimation form; Submit on the empty form
     * asks for the admitted person; with the form filled (the hospital state's cities asked for, the client's city
     * taken from them), Submit hands the rendered form to an e-mail app, with the policy in the subject. */
    @Test
    public void raiseClaimSharesFilledIntimation() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        // The client's city is set before the form opens, so it can be matched against the cities
        // loaded for the hospital's state.
        ApplicationHelper.getInstance().getLoginCredentials().setCity("Pune");
        View screen = activity.getWindow().getDecorView();
        layOut(screen);
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView().findViewById(R.id.btnRaiseClaim));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment claim = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(claim), claim instanceof MyPolicyClaimIntimationFragment);
        View form = claim.getView();
        tap(form.findViewById(R.id.txt_policy_submit_intimation));
        // Submit checks the admitted person first, so an empty form gets that toast.
        assertEquals("Select admitted person", ExtrasTestSupport.toastText());

        layOut(screen);
        // Ticks the family member in row 1 of the admitted-person list.
        tap(((RecyclerView) form.findViewById(R.id.RecyclePersonAdmit)).getChildAt(1).findViewById(R.id.cb_family));
        tap(form.findViewById(R.id.input_date_of_admission));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePickerGoal)).updateDate(2026, 11, 10);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AutoCompleteTextView state = form.findViewById(R.id.input_policy_state);
        state.setText("Mahara");
        // Calling the item listener with position 0 picks the first suggestion for "Mahara"
        // without showing the dropdown, which triggers the city request.
        state.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Waits for the city request and for any progress dialog to close before the form is
        // filled.
        waitFor(() -> ExtrasTestSupport.wasSent("amhi_GetCity") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("MH", ExtrasTestSupport.sent("amhi_GetCity").getString("stateId"));
        ((TextView) form.findViewById(R.id.input_policy_city)).setText("Pune");
        ((TextView) form.findViewById(R.id.input_hospital_name)).setText("City Care Hospital");
        ((TextView) form.findViewById(R.id.input_claim_reason)).setText("Fever");
        tap(form.findViewById(R.id.radio_claim_process_cashless));
        tap(form.findViewById(R.id.radio_policy_hospitalisation_type_planned));
        tap(((RecyclerView) form.findViewById(R.id.rec_policy_person_inform)).getChildAt(0).findViewById(R.id.radio_person));
        shadowOf(Looper.getMainLooper()).idle();
        ExtrasTestSupport.forgetSharedFileFolders();
        layOut(screen);
        tap(form.findViewById(R.id.txt_policy_submit_intimation));
        // Submit wraps the mail intent in a chooser; the inner intent is taken from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject joins the client's name and the policy number.
        assertEquals("Hospitalization / Claim intimation - Asha Verma - Policy Number - SHI/2026/004512", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("10/12/2026", ((TextView) form.findViewById(R.id.input_date_of_admission)).getText().toString());
        // EXTRA_STREAM carries the rendered form as an attachment.
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Insurance job 20: "See all hospitals" (once the policy's nearby hospitals have come) opens the hospital search;
     * its city tab asks for the hospitals of the policy's city and lists those in the area of the first nearby one;
     * a hospital's row opens its address page, which covers the search; the area's "Change" clears it; the pincode
     * tab's search image lists the hospitals of a pincode. */
    @Test
    public void seeAllHospitalsListsHospitalsOfCity() throws Exception {
        MyPolicyActivity activity = openMyPolicies();
        RecyclerView active = activity.findViewById(R.id.recyclerActivePolicy);
        active.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        active.layout(0, 0, 1080, 1920);
        tap(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llActivePolicyCard));
        shadowOf(Looper.getMainLooper()).idle();
        View details = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        // See all is used only after the nearby hospitals have an adapter, since the search reads
        // the first nearby hospital's area.
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.recyclerNetworkHospitals)).getAdapter() != null);
        tap(details.findViewById(R.id.linearNetworkHospitals));
        tap(details.findViewById(R.id.txtSeeAllNetworkHospitals));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment search = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        assertTrue(String.valueOf(search), search instanceof MyPolicyNetworkHospitalFragment);
        TextView area = search.getView().findViewById(R.id.editTextArea);
        // The area field is filled from the first nearby hospital.
        waitFor(() -> "Camp".contentEquals(area.getText()));
        RecyclerView list = search.getView().findViewById(R.id.recyclerSearchByCity);
        assertNotNull("hospitals not listed", list.getAdapter());
        assertEquals(1, list.getAdapter().getItemCount());
        BackendStandIn.Received sent = null;
        // Every recorded request is scanned because both the city and the pincode searches use the
        // same path; the last one carrying the city is kept.
        for (BackendStandIn.Received r : BackendStandIn.received()) {
            if (r.path.endsWith("NetworkHospitalsByPincodeOrCity") && r.plainBody.contains("\"city\":\"Pune\"")) sent = r;
        }
        assertNotNull("hospitals of the city not asked for", sent);
        // A hospital's row opens its address page.
        layOut(activity.getWindow().getDecorView());
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearNetworkHospital));
        shadowOf(Looper.getMainLooper()).idle();
        // The address page replaces the search in the main frame.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MyPolicyNetworkHospitalList);
        // A finger on "By Pincode" under the address page does not switch the tab.
        ViewPager pager = search.getView().findViewById(R.id.viewPager);
        View byPin = ((TabLayout) search.getView().findViewById(R.id.tabs)).getTabAt(1).view;
        layOut(activity.getWindow().getDecorView());
        // The tab's window position plus 10 px gives a point inside the tab, and both events go to
        // the decor view, as a real finger would.
        int[] at = new int[2];
        byPin.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10, at[1] + 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The pager stays on page 0 because the address page covers the tabs and takes the touch.
        assertEquals(0, pager.getCurrentItem());
        // Back pops the address page, so the search and its views are showing again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // "Change" beside the area empties it for another search.
        View change = search.getView().findViewById(R.id.txtChangeArea);
        tap(change);
        assertEquals("", area.getText().toString());
        // Change empties the area, hides itself and shows the search image for a new area.
        assertFalse(change.isShown());
        assertTrue(search.getView().findViewById(R.id.imgSearchArea).isShown());
        // By pincode: its search image sends the pincode and lists the hospitals found.
        tap(byPin);
        // Tapping the tab selects it, and slide settles the pager on the pincode page before its
        // views are used.
        ExtrasTestSupport.slide(pager);
        ((TextView) search.getView().findViewById(R.id.editTextPincode)).setText("411001");
        tap(search.getView().findViewById(R.id.imgSearchPincode));
        RecyclerView byPincode = search.getView().findViewById(R.id.recyclerSearchByPin);
        waitUntil(() -> byPincode.getAdapter() != null);
        assertEquals(2, byPincode.getAdapter().getItemCount());
        // The pincode request carries the text typed into the pincode field.
        assertEquals("411001", ExtrasTestSupport.sent("NetworkHospitalsByPincodeOrCity").getString("pincode"));
    }
}
