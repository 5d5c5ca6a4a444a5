/*
 * Checks the feedback screen: a complete form posts a multipart request to userfeedback_v3 and
 * shows a thank-you dialog, while an incomplete form only raises a toast and sends nothing. Each
 * test builds a fresh screen after signIn.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.FeedbackActivity;
import com.welmero.financialplanning.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 19: feedback to support, sent as a multipart form; the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        // Starts BackendStandIn and empties its received requests, so each test checks only what
        // it sent itself.
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    /** Opened as the drawer's feedback row opens it. */
    private static FeedbackActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().visible().get();
        // Runs the work posted during setup before a test taps anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Job 19: category, e-mail reply and a description go to userfeedback_v3 with the client's details; a thank-you dialog shows. */
    @Test
    public void feedbackIsSentAndConfirmed() throws Exception {
        FeedbackActivity activity = open();
        tap(activity, R.id.text_view_refund);
        tap(activity, R.id.radio_button_email);
        ((EditText) activity.findViewById(R.id.editText_feedback)).setText("Refund not received");
        tap(activity, R.id.button_submit);
        // The dialog counts as ready once its OK button exists.
        waitFor(() -> wasSent("userfeedback_v3") && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.button_ok) != null);
        String form = sentBody("userfeedback_v3");
        // On failure, the message shows the last toast and every request received.
        assertNotNull(toastText() + " " + BackendStandIn.received(), form);
        // In a multipart body, each part puts its value after the name header and a blank line,
        // which is CRLF CRLF.
        assertTrue(form, form.contains("name=\"angelID\"\r\n\r\nA123456"));
        assertTrue(form, form.contains("name=\"issueDescription\"\r\n\r\nRefund not received"));
        // Picking the e-mail radio button sends the mode as E.
        assertTrue(form, form.contains("name=\"communicationMode\"\r\n\r\nE"));
        assertTrue(form, form.contains("name=\"emailID\"\r\n\r\nasha.verma@mail.example"));
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
    }

    /** Without a category, or without a description, the form says what is missing and sends nothing. */
    @Test
    public void incompleteFormSendsNothing() throws Exception {
        FeedbackActivity activity = open();
        // No category has been picked yet, so the category toast comes first.
        tap(activity, R.id.button_submit);
        assertEquals(activity.getString(R.string.select_feedback_category), toastText());

        tap(activity, R.id.text_view_others);
        tap(activity, R.id.radio_button_call);
        // A category and a contact mode are now set, but the description is still empty.
        tap(activity, R.id.button_submit);
        assertEquals(activity.getString(R.string.please_describe_your_experience), toastText());
        // Lets any late request arrive before asserting that none did.
        Thread.sleep(300);
        assertFalse(wasSent("userfeedback_v3"));
    }
}
