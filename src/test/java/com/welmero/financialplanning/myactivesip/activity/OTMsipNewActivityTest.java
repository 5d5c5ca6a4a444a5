/*
 * Drives the mandate screen through the resend path for a pending mandate and the new-mandate path
 * for a rejected one, checking request bodies in the backend's log and texts found in the view
 * tree. openMandate starts the backend, signs in a trading user and builds the activity from a
 * bundle of mandate details, in which only the status differs between tests. Each test clears the
 * request log after opening, so only requests caused by its taps are seen. Results are awaited by
 * polling: sleep, idle the main looper, then search the view tree with find for an exact text.
 */
package com.welmero.financialplanning.myactivesip.activity;

import static com.welmero.financialplanning.ExtrasTestSupport.sentBody;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.signInTrading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyOTMFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10: a pending physical mandate, opened as the mandates list opens it; "Resend form" mails the form again.
 * (Uploading the signed form goes on in the camera or gallery, which this host has not.)
 */
@RunWith(RobolectricTestRunner.class)
public class OTMsipNewActivityTest {

    /** The mandate screen as My SIPs opens it for the client's Union bank mandate in the given status. */
    private static OTMsipNewActivity openMandate(String status) {
        BackendStandIn.start();
        signInTrading();
        Bundle bundle = new Bundle();
        bundle.putString("strBankName", "Union Co-operative Bank");
        bundle.putString("strAmount", "25000");
        bundle.putString("strAccNo", "11020045566");
        bundle.putString("strIfsc", "UCBA0000456");
        bundle.putString("transactionNumForSIPCancel", "");
        bundle.putString("transactionNum", "");
        bundle.putString("strMandateId", "XMND20261205");
        // Callers pass "Pending" or "REJECTED"; every other detail is the same.
        bundle.putString("strMandateStatus", status);
        bundle.putBoolean("isFromMysipAlert", false);
        // The details travel as one nested Bundle under the extra "bundle", not as separate
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OTMsipNewActivity.class).putExtra("bundle", bundle);
        OTMsipNewActivity activity = Robolectric.buildActivity(OTMsipNewActivity.class, intent).setup().get();
        // Idles so the fragment added during setup is attached before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pendingMandateResendsForm() throws Exception {
        OTMsipNewActivity activity = openMandate("Pending");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyOTMFragment);
        // Cleared after opening, so requests made while the screen loaded are not taken for the
        // resend.
        BackendStandIn.clearReceived();

        tap(activity, R.id.tv_resendform);
        String sent = null;
        TextView shown = null;
        String confirmation = activity.getString(R.string.mandate_form_send_email_id);
        // Polls up to 100 times, 100 ms apart (about 10 seconds): the sleep lets the background
        // request finish, the idle runs its main-thread result, and the loop stops once a TextView
        // shows the confirmation text.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = find(activity.getWindow().getDecorView(), confirmation);
        }
        // Read after the loop whether or not the confirmation showed; a null body fails the next
        // assertion.
        sent = sentBody("ReSendMandateForm");
        assertNotNull(sent);
        // Matches the JSON text for the mandate id and client code with the key spelling as sent:
        // mandateid here, MANDATEID in the rejected case.
        assertTrue(sent, sent.contains("\"mandateid\":\"XMND20261205\"") && sent.contains("\"ClientCode\":\"A123456\""));
        assertNotNull(shown);
    }

    /** Job 10, rejected mandate: "Send new form" and the reinitiate dialog's Got it create a new mandate for it; the form is mailed and upload opens, offering the camera or the gallery. */
    @Test
    public void rejectedMandateCreatesNewMandate() throws Exception {
        OTMsipNewActivity activity = openMandate("REJECTED");
        BackendStandIn.clearReceived();

        tap(activity, R.id.tv_resendform);
        shadowOf(Looper.getMainLooper()).idle();
        // The reinitiate dialog is the latest one shown, and its btn_yes is the "Got it" press.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        TextView shown = null;
        String confirmation = activity.getString(R.string.mandate_form_send_email_id);
        // Waits until both the confirmation text is shown and a DisableButton request is logged,
        // or until 100 rounds pass.
        for (int i = 0; i < 100 && (shown == null || !com.welmero.financialplanning.ExtrasTestSupport.wasSent("DisableButton")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = find(activity.getWindow().getDecorView(), confirmation);
        }
        String sent = sentBody("RejectedMandate_V1/MandateCreation");
        assertNotNull(sent);
        assertTrue(sent, sent.contains("\"MANDATEID\":\"XMND20261205\"") && sent.contains("\"ClientCode\":\"A123456\""));
        assertNotNull(shown);
        assertTrue(activity.findViewById(R.id.tv_upload).isEnabled());
        // find compares exact characters, so the label must read "RESEND FORM" in capitals.
        assertNotNull(find(activity.getWindow().getDecorView(), "RESEND FORM"));

        // Upload offers the camera or the gallery; Gallery asks the system for an image.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, R.id.tv_upload);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(chooser.findViewById(R.id.ll_cam));
        tap(chooser.findViewById(R.id.ll_gallary));
        // Choosing the gallery dismisses the chooser before the picker starts.
        assertTrue(!chooser.isShowing());
        // The picker is started for a result as an ACTION_CHOOSER wrapping an ACTION_GET_CONTENT
        // intent in EXTRA_INTENT.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, using contentEquals so styled text also matches; returns null when none is found.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
