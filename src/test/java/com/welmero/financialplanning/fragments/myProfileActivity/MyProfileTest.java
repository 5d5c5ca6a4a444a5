/*
 * Opens MyProfileActivity after signIn and checks what it shows and what it sends. It checks both
 * addresses built from the profile service's answer, and the date of birth taken from stored login
 * details when no profile is cached. It also checks the verification-link request sent after the
 * email dialog is confirmed, and the address save payload. Answers arrive asynchronously, so tests
 * poll with waitFor until the correspondence address contains the expected street before
 * asserting. One test checks the no-request paths: with the email marked verified, tapping the
 * email row opens no dialog, and a second activity shows the stored address without a
 * GetAddressDetails or users_sendverifylink request.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.R;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Job 18: my profile shows the stored details and the addresses the profile service answers, and sends a verification link. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    /** Opened as Settings' My profile row (and the drawer header) open it. */
    @Test
    public void profileShowsAddressesAndSendsVerificationLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class);
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView address = activity.findViewById(R.id.tv_user_address);
        // Waits for the fetched address; reading the view before the reply lands would fail the
        // checks below.
        waitFor(() -> address.getText().toString().contains("MG Road"));
        assertEquals("A123456", sent("GetAddressDetails").getString("PartyCode"));
        // The address fields are joined with commas, and the city and pincode are separated by a
        // space.
        assertEquals("12 MG Road,Camp,India,Maharashtra,Pune 411001", address.getText().toString());
        assertEquals("4 Lake View,India,Maharashtra,Nashik 422001",
                ((TextView) activity.findViewById(R.id.tv_user_permanent_address)).getText().toString());
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());

        tap(activity, R.id.ll_email_layout);
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the confirmation opened by the tap on the email row; its proceed
        // button id comes from the com.welmero.melroro resources, not this app's R.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(com.welmero.melroro.R.id.btn_proceed));
        waitFor(() -> wasSent("users_sendverifylink"));
        assertEquals("asha.verma@mail.example", sent("users_sendverifylink").getString("emailId"));
        // The confirmation must be dismissed once the link request has been sent.
        assertFalse(confirm.isShowing());
    }

    /** Without a cached profile the date of birth comes from the stored login details. */
    @Test
    public void dateOfBirthShownWithoutCachedProfile() throws Exception {
        // With no cached profile the date of birth must come from the login details, while the
        // activity still fetches the profile for the address.
        com.welmero.financialplanning.helper.ApplicationHelper.getInstance().setUserProfileData(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class);
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15 Jun 1985", ((TextView) activity.findViewById(R.id.tv_user_dob)).getText().toString());
        TextView address = activity.findViewById(R.id.tv_user_address); // the profile it fetches then brings the address
        waitFor(() -> address.getText().toString().contains("MG Road"));
    }

    /** A verified email asks nothing and sends no link; a stored address is shown without asking the profile service again. */
    @Test
    public void verifiedEmailAndStoredAddressNeedNoRequest() throws Exception {
        com.welmero.financialplanning.utils.AppPreferences.setEmailVerified(RuntimeEnvironment.getApplication(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class);
        MyProfileActivity first = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().visible().get();
        TextView address = first.findViewById(R.id.tv_user_address);
        waitFor(() -> address.getText().toString().contains("MG Road"));
        // before is whichever dialog was shown last, possibly null; a dialog opened by the tap
        // would make getLatestDialog return a different object.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(first, R.id.ll_email_layout);
        assertEquals(before, ShadowDialog.getLatestDialog());

        // Cleared so the final check sees only what the second activity sends.
        BackendStandIn.clearReceived();
        MyProfileActivity again = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 MG Road,Camp,India,Maharashtra,Pune 411001",
                ((TextView) again.findViewById(R.id.tv_user_address)).getText().toString());
        // A missing request cannot be polled for, so this is a fixed wait; a request sent after it
        // would go unnoticed.
        Thread.sleep(300);
        assertFalse(wasSent("GetAddressDetails") || wasSent("users_sendverifylink"));
    }

    /** With "permanent same as correspondence" ticked, an edited correspondence address is sent as the permanent one too,
     *  though the hidden permanent fields still hold the old permanent address. */
    @Test
    public void permanentSameAsCorrespondenceSendsTheEditedAddressAsPermanent() throws Exception {
        // The storage permissions are granted up front so that the upload tap is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class);
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().visible().get();
        TextView address = activity.findViewById(R.id.tv_user_address);
        waitFor(() -> address.getText().toString().contains("MG Road"));
        tap(activity, R.id.tv_address_detail_edit);
        shadowOf(Looper.getMainLooper()).idle();
        EditText line1 = activity.findViewById(R.id.et_user_correspondence_address_1);
        // The edit form is filled from the shown address after the tap, so the test waits for the
        // first correspondence line before changing it.
        waitFor(() -> "12 MG Road".contentEquals(line1.getText()));
        ((EditText) activity.findViewById(R.id.et_correspondence_country)).setText("India"); // the form leaves the country to the user
        ((EditText) activity.findViewById(R.id.et_country)).setText("India");
        // The box is ticked before the correspondence line is edited; the payload must still carry
        // the edited text as the permanent address.
        tap(activity, R.id.checkbox_permanent_address);
        line1.setText("7 Hill Road");
        tap(activity, R.id.rl_upload_address_document);
        shadowOf(Looper.getMainLooper()).idle();
        // A small temporary file is returned as the picked document, through the result of the
        // activity that the upload tap started.
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        View document = activity.findViewById(R.id.tv_corr_address_upload_document_name);
        // Submit is tapped only once the chosen document's name is on screen.
        waitFor(document::isShown);
        tap(activity, R.id.btn_address_submit);
        waitFor(() -> wasSent("SaveAddressInfo_v1"));

        JSONArray addresses = sent("SaveAddressInfo_v1").getJSONArray("addressModel");
        // Two entries are expected; the second, AddressType 2, must carry the edited first line
        // and the correspondence pincode, not the old values in the hidden permanent fields.
        assertEquals(2, addresses.length());
        assertEquals("2", addresses.getJSONObject(1).getString("AddressType"));
        assertEquals("7 Hill Road", addresses.getJSONObject(1).getString("Address1"));
        assertEquals("411001", addresses.getJSONObject(1).getString("Pincode"));
    }
}
