/*
 * Robolectric tests for the Big Savings withdraw screen, opened with lf_fragment_type 200. setUp
 * signs in a trading client, empties the stored redemption scheme detail, builds the activity
 * through an ActivityController and waits until TradeLoginManager holds a scheme detail again.
 * Keeping the controller lets tests recreate, pause, stop and restart the activity; after
 * recreate, activity is reassigned from the controller. withdraw() types an amount, taps transfer
 * and returns the toast text, where null means the amount was accepted. The tests cover a
 * confirmed withdrawal, which amount is redeemed, two self-closing dialogs across recreation and
 * the background, and the amount rules.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.dialog.AuthorizationDialog;
import com.welmero.financialplanning.dialog.VerificationResultDialogFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.OneStepVerificationListner;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Big Savings withdraw (lf_fragment_type 200, as the dashboard opens it). */
@RunWith(RobolectricTestRunner.class)
public class LFWithdrawFragmentTest {
    /**
     * Kept so tests can drive lifecycle changes after setUp; its get() gives the current activity
     * instance.
     */
    private ActivityController<LiquidFundActivity> screen;
    /**
     * Reassigned after each recreate, because fragments and dialogs must then be looked up in the
     * new instance.
     */
    private LiquidFundActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signInTrading();
        TradeLoginManager.setLFRedSchemeDetailObjectToEmpty(); // the folio comes from this screen's own request
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiquidFundActivity.class).putExtra("lf_fragment_type", 200);
        screen = Robolectric.buildActivity(LiquidFundActivity.class, intent).setup();
        activity = screen.get();
        // The tests read the bank line and depend on the withdrawable amount, so they start only
        // once the scheme detail is set again.
        waitUntil(() -> TradeLoginManager.getLFRedSchemeDetailObject() != null);
    }

    @Test
    public void confirmedWithdrawalPlacesTheRedemption() throws Exception {
        // The bank line is the label string, a space, then the bank name and account number joined
        // by a dash.
        assertEquals(activity.getString(R.string.lbl_lf_bank_details) + " HDFC BANK-50100012345678",
                ((TextView) activity.findViewById(R.id.txt_bank_name)).getText().toString());
        // No toast means 500 passed every rule and the flow went on to a dialog.
        assertEquals(null, withdraw("500"));
        // Tapping btn_no on the latest dialog is what leads to lfredeem_v2 being sent, as the wait
        // below shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        waitUntil(() -> wasSent("lfredeem_v2"));
        // Both the exit-load request and the redemption carry 500; each assertion shows the body
        // as its message if it fails.
        assertTrue(sentBody("lfexitloaddetails"), sentBody("lfexitloaddetails").contains("500"));
        assertTrue(sentBody("lfredeem_v2"), sentBody("lfredeem_v2").contains("500"));
        // The final dialog, recognised by its ll_submit view, shows the withdrawal confirmation
        // text.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ll_submit) != null);
        assertEquals(activity.getString(R.string.lf_withdrawal_conf),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message_text)).getText().toString());
    }

    /** The amount confirmed is the amount redeemed, though the field is changed before the exit load is answered. */
    @Test
    public void confirmedAmountIsRedeemedAfterTheFieldChanges() throws Exception {
        // 500 is accepted and its dialog opens before the field is changed.
        assertEquals(null, withdraw("500"));
        ((EditText) activity.findViewById(R.id.edittextWithdrawAmount)).setText("900");
        // The field now reads 900, but the dialog tapped here belongs to the 500 entry.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        waitUntil(() -> wasSent("lfredeem_v2"));
        // unitAmtValue, parsed as a double, must be exactly 500.0 with a delta of 0, not 900.
        assertEquals(500.0, Double.parseDouble(sent("lfredeem_v2").getString("unitAmtValue")), 0);
    }

    /** The eDIS page comes back without a request id: the cancelled result shows, is rebuilt when the phone turns,
     * and closes by itself, reporting once. */
    @Test
    public void verificationResultSurvivesRecreation() throws Exception {
        LFWithdrawFragment withdraw = (LFWithdrawFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // The fragment is handed the eDIS result directly: the CDSL result code, RESULT_OK and an
        // empty ReqId, which the screen treats as cancelled.
        withdraw.onActivityResult(AppConstants.EDIS_CDSL_RESULT_CODE, Activity.RESULT_OK, new Intent().putExtra("ReqId", ""));
        shadowOf(Looper.getMainLooper()).idle();
        // The result dialog is found by its tag before any recreation.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("VerificationResultDialogFragment") instanceof VerificationResultDialogFragment);

        // A one-element array lets the anonymous listener count calls.
        int[] reports = {0};
        // The listener is set through the companion after the dialog shows and before recreation,
        // so the restored dialog reports to it.
        VerificationResultDialogFragment.Companion.setOneStepVerificationListner(new OneStepVerificationListner() {
            @Override public void onProceedClick() { }
            @Override public void onRegenerationOfTPinClick() { }
            @Override public void dismissDialog(int typeOfDismiss, int serviceType) { reports[0]++; }
        });
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // fragment under the same tag.
        screen.recreate();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        VerificationResultDialogFragment result = (VerificationResultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerificationResultDialogFragment");
        assertTrue(result.getDialog().isShowing());
        // The restored dialog still shows the edis_verification_cancel message.
        assertEquals(activity.getString(R.string.edis_verification_cancel),
                ((TextView) result.getDialog().findViewById(R.id.txt_message)).getText().toString());
        // Moving the main looper's clock forward two seconds runs the delayed close, after which
        // the tag finds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("VerificationResultDialogFragment"));
        // Exactly one dismiss call must reach the counter.
        assertEquals("reported once, by the restored sheet", 1, reports[0]);
    }

    /** The CDSL PIN is sent: its note shows, is rebuilt when the phone turns, and closes by itself. */
    @Test
    public void pinSentNoteSurvivesRecreation() throws Exception {
        showPinSentNote();
        // The note must survive recreation, so it is looked up again in the new activity.
        screen.recreate();
        activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        AuthorizationDialog note = pinSentNote();
        assertTrue(note.getDialog().isShowing());
        // Two seconds of looper time lets the note close by itself; afterwards no
        // AuthorizationDialog is among the fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, pinSentNote());
    }

    /** The PIN note and the verification result, each left for the background before it closes by itself,
     * close without a crash; the note still opens the CDSL page. */
    @Test
    public void notesClosingInTheBackgroundDoNotCrash() throws Exception {
        showPinSentNote();
        // Pausing and stopping before the timed close makes it run while the activity is in the
        // background.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, pinSentNote());
        // Even when it closes in the background, the note has started WebViewUrlActivity for a
        // result.
        assertEquals(WebViewUrlActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Restarting and resuming brings the activity back before the second dialog is shown.
        screen.restart().resume();
        LFWithdrawFragment withdraw = (LFWithdrawFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        withdraw.onActivityResult(AppConstants.EDIS_CDSL_RESULT_CODE, Activity.RESULT_OK, new Intent().putExtra("ReqId", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("VerificationResultDialogFragment") instanceof VerificationResultDialogFragment);
        // The verification result also gets its timed close while stopped.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("VerificationResultDialogFragment"));
    }

    /** As the BO PIN answer does: the note that the PIN went to the registered mobile. */
    private void showPinSentNote() {
        // The mobile number is set on the credentials before the note is built.
        ApplicationHelper.getInstance().getLoginCredentials().setMobNum("9876543210");
        // A successful answer carrying a CDSL URL and request id R-1, handed to onLimitSuccess
        // with request code 13007.
        DISVerifyResponse.DISObject cdsl = new DISVerifyResponse.DISObject();
        cdsl.setURL("https://cdsl.example/edis");
        cdsl.setReqID("R-1");
        DISVerifyResponse answer = new DISVerifyResponse();
        answer.setSuccess(true);
        answer.setStatuscode(200);
        answer.setData(cdsl);
        ((LFWithdrawFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main)).onLimitSuccess(13007, answer, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Callers start from a note that is already showing.
        assertTrue(pinSentNote().getDialog().isShowing());
    }

    /**
     * Returns the first AuthorizationDialog in the activity's fragment list, or null, which tests
     * use to check that the note has closed.
     */
    private AuthorizationDialog pinSentNote() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof AuthorizationDialog) return (AuthorizationDialog) f;
        return null;
    }

    /** Empty, under 100, and above the withdrawable amount are each refused with their message. */
    @Test
    public void partialWithdrawRules() {
        // An empty amount is refused first.
        assertEquals(activity.getString(R.string.error_amount), withdraw(""));
        // 50 is under the 100 minimum.
        assertEquals(activity.getString(R.string.lf_withdraw_minimum_amount), withdraw("50"));
        // 30000 is above what can be withdrawn under the scheme detail loaded in setUp.
        assertEquals(activity.getString(R.string.lf_unable_to_withdraw), withdraw("30000"));
        // After every refusal the withdraw form stays in place.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof LFWithdrawFragment);
    }

    /**
     * Clears toasts, types the amount, taps transfer and idles, then returns the toast text. Tests
     * treat null as an accepted amount.
     */
    private String withdraw(String amount) {
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.edittextWithdrawAmount)).setText(amount);
        tap(activity, R.id.buttonTransfer);
        shadowOf(Looper.getMainLooper()).idle();
        return toastText();
    }
}
